/*
 * Contract between the main screen and a tab manager. getTabs, getFragTags and getTabClass supply
 * parallel per-tab arrays. The other methods wire in the activity and tab container, build and
 * switch fragments, forward activity results and apply a skin.
 */
package com.quanonix.ticket.app.presenter.mgr;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.TabItemViewModel;
import com.quanonix.ticket.common.base.TicketBaseActivity;

public interface TabManager {
    public TabItemViewModel[] getTabs();

    public String[] getFragTags();

    public Class<? extends BaseFragment>[] getTabClass();

    void setActivity(TicketBaseActivity activity);

    void setTabContainer(LinearLayout container);

    void setHeaderView(View header, int headerHeight);

    void selectFragByPos(int i);

    void afterSettingChanged();

    void initFrags();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void refreshSkin(Skin skin);

    TabItemViewModel[] getNowTags();
}
