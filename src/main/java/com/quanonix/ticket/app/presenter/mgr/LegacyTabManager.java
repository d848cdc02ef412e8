/*
 * Four-tab configuration: film, mall web, activity and user fragments under the tags film, cinema,
 * discovery and user. Tab icons are given as string resource ids, and skin changes are ignored.
 */
package com.quanonix.ticket.app.presenter.mgr;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.TabItemContract;
import com.quanonix.ticket.app.presenter.viewmodel.TabItemViewModel;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.fragment.MallWebFragment;
import com.quanonix.ticket.app.ui.fragment.NewActivityFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;

public class LegacyTabManager extends AbstractTabManager {

    @Override
    public Class<? extends BaseFragment>[] getTabClass() {
        // The order here must match getFragTags and getTabs, because AbstractTabManager pairs the
        // three arrays by index.
        Class[] classes = new Class[4];
        classes[0] = FilmFragment.class;
        classes[1] = MallWebFragment.class;
        classes[2] = NewActivityFragment.class;
        classes[3] = NewUserFragment.class;
        return classes;
    }

    @Override
    public String[] getFragTags() {
        return new String[]{"film", "cinema", "discovery", "user"};
    }

    @Override
    public void refreshSkin(Skin skin) {

    }

    @Override
    public TabItemViewModel[] getTabs() {
        // One shared Logic serves all four tabs; whatever position a tab reports through onSelect
        // is passed straight to selectFragByPos.
        TabItemContract.Logic logic = new TabItemContract.Logic() {
            @Override
            public void onSelect(int pos) {
                selectFragByPos(pos);
            }

            @Override
            public void start() {

            }
        };
        // Positions 0 to 3 equal each model's index in the returned array. Only the first model is
        // built with true, matching the first fragment that initFrags marks selected.
        TabItemViewModel film = new TabItemViewModel(R.string.iconf_tabyingpianxuanzhong, R.string.iconf_tabyingpianweixuanzhong, R.string.film, 0, true);
        TabItemViewModel cinema = new TabItemViewModel(R.string.iconf_tabyingyuanxuanzhong, R.string.iconf_tabyingyuanweixuanzhong, R.string.mall, 1, false);
        TabItemViewModel discovery = new TabItemViewModel(R.string.iconf_tabfaxianxuanzhong, R.string.iconf_tabfaxianweixuanzhong, R.string.discovery, 2, false);
        TabItemViewModel user = new TabItemViewModel(R.string.iconf_tabwodexuanzhong, R.string.iconf_tabwodeweixuanzhong, R.string.my, 3, false);
        for (TabItemViewModel item : new TabItemViewModel[]{film, cinema, discovery, user}) {
            item.setLogic(logic);
        }
        return new TabItemViewModel[]{film, cinema, discovery, user};
    }

}
