/*
 * Fixed feature settings for the cloud-ticket build, made by extending DefaultFlavorConfig and
 * overriding its getters with constants. Compared with the parent, it uses NewFilmTabManager for
 * tabs and turns off user-name login, member-card login, the full personal-page module set, and
 * member-card compensation for online coupons. It also reports isCloudTicket as true.
 * openQuickLogin and useWeex are not overridden, so they keep the parent's false and true. Every
 * other override returns the same value as DefaultFlavorConfig, so changing one of those values in
 * the parent has no effect here.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.mgr.NewFilmTabManager;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;

public class CloudFlavorConfig extends DefaultFlavorConfig {

    /**
     * Replaces the parent's LegacyTabManager. A Class object is returned, not an instance.
     */
    @Override
    public Class<? extends TabManager> getTabMgrClass() {
        return NewFilmTabManager.class;
    }

    @Override
    public ForwardTarget getFirstForward() {
        return ForwardTarget.MAIN;
    }

    @Override
    public Class<? extends Activity> getArticleDetailClass() {
        return ArticleDetailActivity.class;
    }

    /**
     * Zero is not a valid Android resource id, so no loading background resource is given;
     * getLoadingView below does the same.
     */
    @Override
    public int getLoadingViewBackground() {
        return 0;
    }

    @Override
    public int getLoadingView() {
        return 0;
    }

    /**
     * LEVEL_CINEMA is 2 in FlavorConfig, and LEVEL_CITY (1) is the other defined level.
     */
    @Override
    public int getFirstSelectionLevel() {
        return LEVEL_CINEMA;
    }

    /**
     * False here but true in DefaultFlavorConfig.
     */
    @Override
    public boolean openUserNameLogin() {
        return false;
    }

    @Override
    public boolean showFilmVersionTag() {
        return true;
    }

    @Override
    public boolean loadWelcomePage() {
        return true;
    }

    @Override
    public String getDefaultLoginAction() {
        return "com.quanonix.ticket.login";
    }

    @Override
    public boolean showAllUserfragmentModule() {
        return false;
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

    @Override
    public boolean openMemberCardRechange() {
        return true;
    }

    /**
     * False here but true in DefaultFlavorConfig.
     */
    @Override
    public boolean onlineCouponCanUseMemberCardToCompensation() {
        return false;
    }

    @Override
    public boolean openMemberCardLogin() {
        return false;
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

    /**
     * DefaultFlavorConfig returns false, so this is the flag that marks the cloud-ticket build.
     */
    @Override
    public boolean isCloudTicket() {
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
