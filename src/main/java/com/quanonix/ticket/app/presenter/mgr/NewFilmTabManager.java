/*
 * Four-tab configuration with the new film fragment first, then mall web, activity and user
 * fragments under the tags film, mall, activity and user. It uses drawable icons that refreshSkin
 * can replace with image paths taken from a Skin.
 */
package com.quanonix.ticket.app.presenter.mgr;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.TabItemContract;
import com.quanonix.ticket.app.presenter.viewmodel.TabItemViewModel;
import com.quanonix.ticket.app.ui.fragment.MallWebFragment;
import com.quanonix.ticket.app.ui.fragment.NewActivityFragment;
import com.quanonix.ticket.app.ui.fragment.NewFilmFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;
import com.quanonix.ticket.common.util.AppHelper;

public class NewFilmTabManager extends AbstractTabManager {
    @Override
    public Class<? extends BaseFragment>[] getTabClass() {
        // The index order pairs with getFragTags and getTabs.
        Class[] classes = new Class[4];
        classes[0] = NewFilmFragment.class;
        classes[1] = MallWebFragment.class;
        classes[2] = NewActivityFragment.class;
        classes[3] = NewUserFragment.class;
        return classes;
    }

    @Override
    public String[] getFragTags() {
        return new String[]{"film", "mall", "activity", "user"};
    }

    @Override
    public void refreshSkin(Skin skin) {
        // A null skin leaves every icon unchanged.
        if (skin != null) {
            // Both theme checks must pass before any tab icon is swapped; tab indices 0 to 3
            // follow the order built in getTabs.
            if (skin.isThemeValid() && skin.isThemeTabValid()) {
                this.tabs[0].setImageNormalPath(skin.filmicon);
                this.tabs[0].setImageSelectedPath(skin.filmicon_selected);
                this.tabs[0].setImageSelectedPath(skin.filmicon_selected);
                this.tabs[1].setImageNormalPath(skin.mallicon);
                this.tabs[1].setImageSelectedPath(skin.mallicon_selected);
                this.tabs[2].setImageNormalPath(skin.discoveryicon);
                this.tabs[2].setImageSelectedPath(skin.discoveryicon_selected);
                this.tabs[3].setImageNormalPath(skin.myicon);
                this.tabs[3].setImageSelectedPath(skin.myicon_selected);
            }
            // This is checked independently of the theme flags. A skin with an invalid theme but a
            // non-empty flimTabLogo still changes the film tab's selected image. With a valid
            // theme, this value wins over filmicon_selected because it is set last.
            if (!AppHelper.getInstance().isEmpty(skin.flimTabLogo)) {
                this.tabs[0].setImageSelectedPath(skin.flimTabLogo);
            }
        }
    }

    @Override
    public TabItemViewModel[] getTabs() {
        // One Logic instance is shared by all tabs and forwards the reported position to
        // selectFragByPos.
        TabItemContract.Logic logic = new TabItemContract.Logic() {
            @Override
            public void onSelect(int pos) {
                selectFragByPos(pos);
            }

            @Override
            public void start() {
            }
        };
        // Only the film tab is built with true, matching the first fragment that initFrags flags
        // as selected.
        TabItemViewModel film = new TabItemViewModel(R.drawable.tab_icon_film_selected, R.drawable.tab_icon_film_unselect, R.string.film, 0, true);
        TabItemViewModel cinema = new TabItemViewModel(R.drawable.tab_icon_mall_selected, R.drawable.tab_icon_mall_unselect, R.string.mall, 1, false);
        TabItemViewModel discovery = new TabItemViewModel(R.drawable.tab_icon_activity_selected, R.drawable.tab_icon_activity_unselect, R.string.activity, 2, false);
        TabItemViewModel user = new TabItemViewModel(R.drawable.tab_icon_mine_selected, R.drawable.tab_icon_mine_unselect, R.string.my, 3, false);
        for (TabItemViewModel item : new TabItemViewModel[]{film, cinema, discovery, user}) {
            item.setLogic(logic);
        }
        return new TabItemViewModel[]{film, cinema, discovery, user};
    }

}
