/*
 * Base for the main screen's bottom tabs. Subclasses supply three parallel arrays: tab view
 * models, fragment tags and fragment classes, where index i in each describes the same tab. After
 * setActivity and setTabContainer, initFrags inflates one view per tab and adds or reuses one
 * fragment per tag. selectFragByPos then shows one fragment, hides the rest and keeps the tab and
 * fragment selection flags in step. The selected tag is also the page name given to the UT
 * tracker.
 */
package com.quanonix.ticket.app.presenter.mgr;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrerel.watlas.commonui.ext.watlasservice.ut.IUTFeature;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTPausePageTracker;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTServiceCallback;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.binding.TabItemBinding;
import com.quanonix.ticket.app.presenter.viewmodel.TabItemViewModel;
import com.quanonix.ticket.app.ui.fragment.FragmentSelectCallback;
import com.quanonix.ticket.app.ui.fragment.HeaderFeature;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.ToolbarHelper;

import java.lang.reflect.Method;

public abstract class AbstractTabManager implements IUTFeature, TabManager {
    TicketBaseActivity activity;
    int containerId = R.id.layout_fragment_main;

    /**
     * Filled by the subclass overrides while the object is being constructed, before any subclass
     * constructor body runs; tabs is filled the same way.
     */
    String[] fragTags = getFragTags();
    Fragment[] fragments;
    String selectedTag;
    TabItemViewModel[] tabs = getTabs();
    LinearLayout tabContainer;
    private UTServiceCallback utCallback;

    AbstractTabManager() {
    }

    public void setActivity(TicketBaseActivity activity) {
        this.activity = activity;
        // The tracker is created and resumed as soon as the activity is known, so setActivity must
        // come before initFrags or selectFragByPos.
        this.utCallback = new UTPausePageTracker(this.activity, this);
        this.utCallback.onResume();
    }

    public void setTabContainer(LinearLayout layout) {
        this.tabContainer = layout;
    }

    public void initFrags() {
        // Tab views are inflated only into a container that is present and still empty, so calling
        // initFrags again does not add duplicate tabs.
        if (!(this.tabContainer == null || this.tabContainer.getChildCount() > 0)) {
            for (TabItemViewModel tabViewModel : this.tabs) {
                TabItemBinding itemView = TabItemBinding.inflate(this.activity.getLayoutInflater());
                itemView.setItem(tabViewModel);
                // WRAP_CONTENT in both directions with weight 1, so every tab gets an equal share
                // of the row's spare space.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2, 1.0f);
                this.tabContainer.addView(itemView.getRoot(), layoutParams);
            }
        }
        if (!this.activity.isStop) {
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            // Flushing pending transactions lets findFragmentByTag see fragments added earlier, so
            // a recreated activity reuses restored fragments instead of adding a second copy under
            // the same tag.
            supportFragmentManager.executePendingTransactions();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            Class<? extends BaseFragment>[] clazzes = getTabClass();
            this.fragments = new Fragment[clazzes.length];
            int length = clazzes.length;
            for (int i = 0; i < length; i++) {
                this.fragments[i] = supportFragmentManager.findFragmentByTag(this.fragTags[i]);
                if (this.fragments[i] == null) {
                    try {
                        this.fragments[i] = clazzes[i].newInstance();
                        ft.add(this.containerId, this.fragments[i], this.fragTags[i]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            ((FragmentSelectCallback) this.fragments[0]).setSelected(true);
            ft.commit();
        }
    }

    public void selectFragByPos(int pos) {
        if (!this.activity.isFinishing()) {
            FragmentManager fm = this.activity.getSupportFragmentManager();
            fm.executePendingTransactions();
            FragmentTransaction fragTransaction = fm.beginTransaction();
            int length = this.fragments.length;
            // Example with pos 2 of four tabs: tabs 0, 1 and 3 are deselected and hidden, and tab
            // 2 is shown; if tab 2 is a HeaderFeature, its header is attached to the toolbar.
            // Every fragment's flag is cleared here, and only fragment 2's flag is set again after
            // the loop.
            for (int i = 0; i < length; i++) {
                this.tabs[i].setSelected(i == pos);
                ((FragmentSelectCallback) this.fragments[i]).setSelected(false);
                if (this.tabs[i].isSelected()) {
                    fragTransaction.show(this.fragments[i]);
                    if ((this.fragments[i] instanceof HeaderFeature)) {
                        setHeaderView(((HeaderFeature) this.fragments[i]).getHeaderView(), ((HeaderFeature) this.fragments[i]).getToolBarHeight());
                    }
                } else {
                    fragTransaction.hide(this.fragments[i]);
                }
            }
            ((FragmentSelectCallback) this.fragments[pos]).setSelected(true);
            fragTransaction.commit();
            // getDeclaredMethod sees only methods declared on the fragment's own class, not
            // inherited ones; a missing method or a failing call is silently ignored.
            try {
                // 选中的fragment若声明了onTabChoosed则通知它
                Method method = this.fragments[pos].getClass().getDeclaredMethod("onTabChoosed", new Class[0]);
                if (method != null) {
                    method.invoke(this.fragments[pos], new Object[0]);
                }
            } catch (Exception e) {
            }
            // selectedTag is the value getUTPageName returns to the tracker.
            this.selectedTag = this.fragTags[pos];
            this.utCallback.onPause();
        }
    }

    public void setHeaderView(View headerView, int headerViewHeight) {
        ToolbarHelper.attachHeaderView(this.activity, headerView, headerViewHeight, R.dimen.common_toolbar);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to every fragment, so initFrags must have run first.
        for (Fragment f : this.fragments) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    public TabItemViewModel[] getNowTags() {
        return this.tabs;
    }

    public String getUTPageName() {
        return this.selectedTag;
    }

    public String getUTPrePageSpm() {
        return null;
    }

    public boolean shouldSkipPage() {
        return true;
    }

    public void afterSettingChanged() {
    }
}
