/*
 * Contract for per-build switches. Implementations return fixed classes, resource ids, a
 * ForwardTarget and boolean flags that decide which screens are used and which features are on.
 * DefaultFlavorConfig implements every method, and CloudFlavorConfig extends it and overrides most
 * of them.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.mgr.TabManager;

public interface FlavorConfig {
    /**
     * Interface fields are implicitly public static final. DefaultFlavorConfig and
     * CloudFlavorConfig both return LEVEL_CINEMA from getFirstSelectionLevel.
     */
    int LEVEL_CITY = 1, LEVEL_CINEMA = 2;


    /**
     * Returns a Class rather than an instance, so the implementation picks the TabManager type
     * without building one.
     */
    Class<? extends TabManager> getTabMgrClass();

    /**
     * The returned constant maps to an Activity class through ForwardTarget.getTarget.
     */
    ForwardTarget getFirstForward();

    Class<? extends Activity> getArticleDetailClass();

    int getLoadingViewBackground();

    int getLoadingView();

    int getFirstSelectionLevel();

    //用户名登陆
    boolean openUserNameLogin();

    //快速登陆
    boolean openQuickLogin();

    //会员卡登陆
    boolean openMemberCardLogin();

    boolean showFilmVersionTag();

    boolean loadWelcomePage();

    //默认登陆Action
    String getDefaultLoginAction();

    //显示所有“个人”页面功能模块
    boolean showAllUserfragmentModule();
    //向上取整
    boolean isNeedRoundUp();
    //影片列表项显示印章效果
    boolean isStampFilmListItem();

    //是否支持APP开发票
    boolean isSupportInvoice();

    int privilegeListDirectionInSchedulePage();

    boolean onlineCouponCanUseMemberCardToCompensation();

    //是否开启会员卡充值
    boolean openMemberCardRechange();

    //是否开启绑定多张会员卡
    boolean memberCardbindable();

    //是否开启申请会员卡
    boolean memberCardAppliable();

    //是否HTML5的消息可以打开电影详情
    boolean messageShowFilmDetail();

    //是否显示详情页动画
    boolean showFilmDetailAnimation();

    //是否设置代金券描述
    boolean setOnlineCouponDescribe();

    boolean gotoSelectSchedule();

    boolean openOnlineCoupon();

    boolean showGoodEntryInFilmListTopRight();

    //是否为云端票
    boolean isCloudTicket();

    //支持weex页面
    boolean useWeex();

    //显示商品入口
    boolean showGoodsEntryInMain();

    boolean showBannerInComingFilm();

    //是否开启新手引导
    boolean useGuideAnimation();
}
