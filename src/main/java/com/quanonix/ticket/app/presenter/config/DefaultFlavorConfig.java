/*
 * Baseline FlavorConfig implementation in which every interface method returns a fixed constant,
 * with no fields, no state and no required call order. It picks LegacyTabManager for tabs, starts
 * at ForwardTarget.MAIN and opens at the cinema selection level. It enables user-name and
 * member-card login but not quick login, and reports isCloudTicket as false. Subclasses such as
 * CloudFlavorConfig inherit any value they do not override, for example openQuickLogin and
 * useWeex.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.mgr.LegacyTabManager;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;

public class DefaultFlavorConfig implements FlavorConfig {

    /**
     * CloudFlavorConfig overrides this with NewFilmTabManager.
     */
    @Override
    public Class<? extends TabManager> getTabMgrClass() {
        return LegacyTabManager.class;
    }

    /**
     * MAIN resolves to NewMainActivity through ForwardTarget.getTarget.
     */
    @Override
    public ForwardTarget getFirstForward() {
        return ForwardTarget.MAIN;
    }

    @Override
    public Class<? extends Activity> getArticleDetailClass() {
        return ArticleDetailActivity.class;
    }

    @Override
    public int getLoadingViewBackground() {
        return 0;
    }

    @Override
    public int getLoadingView() {
        return 0;
    }

    @Override
    public int getFirstSelectionLevel() {
        return LEVEL_CINEMA;
    }

    @Override
    public boolean openUserNameLogin() {
        return true;
    }

    /**
     * CloudFlavorConfig does not override this, so it inherits false.
     */
    @Override
    public boolean openQuickLogin() {
        return false;
    }

    @Override
    public boolean openMemberCardLogin() {
        return true;
    }

    @Override
    public boolean showFilmVersionTag() {
        return true;
    }

    @Override
    public boolean loadWelcomePage() {
        return true;
    }

    /**
     * CloudFlavorConfig overrides this with the same string, so editing it here does not reach
     * that subclass.
     */
    @Override
    public String getDefaultLoginAction() {
        return "com.quanonix.ticket.login";
    }

    @Override
    public boolean showAllUserfragmentModule() {
        return true;
    }

    @Override
    public boolean isNeedRoundUp() {
        return false;
    }

    @Override
    public boolean isStampFilmListItem() {
        return false;
    }

    @Override
    public boolean isSupportInvoice() {
        return false;
    }

    @Override
    public int privilegeListDirectionInSchedulePage() {
        return 1;
    }

    /**
     * True here but false in CloudFlavorConfig.
     */
    @Override
    public boolean onlineCouponCanUseMemberCardToCompensation() {
        return true;
    }

    @Override
    public boolean openMemberCardRechange() {
        return true;
    }

    @Override
    public boolean memberCardbindable() {
        return true;
    }

    @Override
    public boolean memberCardAppliable() {
        return true;
    }

    @Override
    public boolean messageShowFilmDetail() {
        return true;
    }

    @Override
    public boolean showFilmDetailAnimation() {
        return false;
    }

    @Override
    public boolean setOnlineCouponDescribe() {
        return false;
    }

    @Override
    public boolean gotoSelectSchedule() {
        return false;
    }

    @Override
    public boolean openOnlineCoupon() {
        return true;
    }

    @Override
    public boolean showGoodEntryInFilmListTopRight() {
        return false;
    }

    @Override
    public boolean isCloudTicket() {
        return false;
    }

    /**
     * Inherited unchanged by CloudFlavorConfig.
     */
    @Override
    public boolean useWeex() {
        return true;
    }

    @Override
    public boolean showGoodsEntryInMain() {
        return false;
    }

    @Override
    public boolean showBannerInComingFilm() {
        return true;
    }



    @Override
    public boolean useGuideAnimation() {
        return true;
    }
}
