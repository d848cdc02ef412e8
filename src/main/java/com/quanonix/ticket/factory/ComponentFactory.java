/*
 * Hands out ready-made objects through static, argument-free methods: screen launchers (navigators
 * and routers), intent and result builders, payment, analytics and location helpers, and two small
 * action components. Every method builds a new object on each call, except
 * createActivityResultBuilder, which hands the work to ActivityResultBuilder.create(). No fields
 * are kept anywhere in the class, so callers share no state and need no call order. The later
 * methods reach the same screen types under other names, and a name does not always match the type
 * it returns. The return type, not the method name, tells a caller which screen it gets.
 */
package com.quanonix.ticket.factory;

import com.amap.api.location.APSServiceSTarget;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadServiceManager;
import com.quanonix.ticket.app.ui.activity.AboutNavigator;
import com.quanonix.ticket.app.ui.activity.ActivityDetailNavigator;
import com.quanonix.ticket.app.ui.activity.ActivityLevelOrdersNavigator;
import com.quanonix.ticket.app.ui.activity.AppGuideNewRouter;
import com.quanonix.ticket.app.ui.activity.AppGuideRouter;
import com.quanonix.ticket.app.ui.activity.ArticleDetailRouter;
import com.quanonix.ticket.app.ui.activity.ArticleListRouter;
import com.quanonix.ticket.app.ui.activity.BarcodeRouter;
import com.quanonix.ticket.app.ui.activity.BindingPhoneRouter;
import com.quanonix.ticket.app.ui.activity.BuyLevelPaySuccessRouter;
import com.quanonix.ticket.app.ui.activity.BuyLevelRouter;
import com.quanonix.ticket.app.ui.activity.CardLevelOrderDetailRouter;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaRouter;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCityRouter;
import com.quanonix.ticket.app.ui.activity.CardSupportCinemaListRouter;
import com.quanonix.ticket.app.ui.activity.CinemaDetailRouter;
import com.quanonix.ticket.app.ui.activity.CinemaListRouter;
import com.quanonix.ticket.app.ui.activity.CinemaMapRouter;
import com.quanonix.ticket.app.ui.activity.CommonSelectCinemaRouter;
import com.quanonix.ticket.app.ui.activity.CommonSelectCityRouter;
import com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderRouter;
import com.quanonix.ticket.app.ui.activity.ConfirmOrderRouter;
import com.quanonix.ticket.app.ui.activity.CouponAddRouter;
import com.quanonix.ticket.app.ui.activity.CouponDetailRouter;
import com.quanonix.ticket.app.ui.activity.CouponListRouter;
import com.quanonix.ticket.app.ui.activity.CouponSupportGoodsListRouter;
import com.quanonix.ticket.app.ui.activity.ExchangeComodityDetailRouter;
import com.quanonix.ticket.app.ui.activity.FilmCommentListNavigator;
import com.quanonix.ticket.app.ui.activity.FilmCommentNavigator;
import com.quanonix.ticket.app.ui.activity.FilmCommentReplyNavigator;
import com.quanonix.ticket.app.ui.activity.FilmDetailNavigator;
import com.quanonix.ticket.app.ui.activity.FilmTrailerNavigator;
import com.quanonix.ticket.app.ui.activity.GoodsDetailListNavigator;
import com.quanonix.ticket.app.ui.activity.InitMemberCardPasswordNavigator;
import com.quanonix.ticket.app.ui.activity.InvoiceEditNavigator;
import com.quanonix.ticket.app.ui.activity.LoginDefaultNavigator;
import com.quanonix.ticket.app.ui.activity.LoginQuickNavigator;
import com.quanonix.ticket.app.ui.activity.LoginUserNameNavigator;
import com.quanonix.ticket.app.ui.activity.LoginUserPhoneNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardAddNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardApplySuccessNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardBindNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardConfirmOrderNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardDetailNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardListNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardRechargeNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardRechargeSuccessNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardRecordNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardRenewNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardRenewSuccessNavigator;
import com.quanonix.ticket.app.ui.activity.MemberCardSecurityInfoNavigator;
import com.quanonix.ticket.app.ui.activity.MemberPerfectPersonalInfoNavigator;
import com.quanonix.ticket.app.ui.activity.MineCouponsNavigator;
import com.quanonix.ticket.app.ui.activity.MineLevelRightsNavigator;
import com.quanonix.ticket.app.ui.activity.MineLevelRuleNavigator;
import com.quanonix.ticket.app.ui.activity.MineMemberCenterNavigator;
import com.quanonix.ticket.app.ui.activity.MineMessagesNavigator;
import com.quanonix.ticket.app.ui.activity.MinePointsNavigator;
import com.quanonix.ticket.app.ui.activity.ModifyEmailNavigator;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordNavigator;
import com.quanonix.ticket.app.ui.activity.ModifyPhoneNavigator;
import com.quanonix.ticket.app.ui.activity.ModifyURLNavigator;
import com.quanonix.ticket.app.ui.activity.ModifyUserNameNavigator;
import com.quanonix.ticket.app.ui.activity.MyMessageNavigator;
import com.quanonix.ticket.app.ui.activity.NearbyDetailNavigator;
import com.quanonix.ticket.app.ui.activity.NearbyNavigator;
import com.quanonix.ticket.app.ui.activity.NewArticleListNavigator;
import com.quanonix.ticket.app.ui.activity.NewGoodListNavigator;
import com.quanonix.ticket.app.ui.activity.NewMainNavigator;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaNavigator;
import com.quanonix.ticket.app.ui.activity.NineGirdNavigator;
import com.quanonix.ticket.app.ui.activity.PagerImageNavigator;
import com.quanonix.ticket.app.ui.activity.PaySuccessNavigator;
import com.quanonix.ticket.app.ui.activity.PersonalInfoNavigator;
import com.quanonix.ticket.app.ui.activity.PointHistoryNavigator;
import com.quanonix.ticket.app.ui.activity.PointOrderDetailNavigator;
import com.quanonix.ticket.app.ui.activity.PointsGoodDetailNavigator;
import com.quanonix.ticket.app.ui.activity.PointsHomeNavigator;
import com.quanonix.ticket.app.ui.activity.PointsOrderStatusNavigator;
import com.quanonix.ticket.app.ui.activity.ProblemCommitSuccessNavigator;
import com.quanonix.ticket.app.ui.activity.ProblemFeedbackNavigator;
import com.quanonix.ticket.app.ui.activity.RefundTicketRuleNavigator;
import com.quanonix.ticket.app.ui.activity.ResetPasswordNavigator;
import com.quanonix.ticket.app.ui.activity.ScanNavigator;
import com.quanonix.ticket.app.ui.activity.SchedulePrivilegeDetailRouter;
import com.quanonix.ticket.app.ui.activity.SearchCinemaRouter;
import com.quanonix.ticket.app.ui.activity.SeatRouter;
import com.quanonix.ticket.app.ui.activity.SelectCinemaShowRouter;
import com.quanonix.ticket.app.ui.activity.SelectCountryZoneRouter;
import com.quanonix.ticket.app.ui.activity.SelectCouponsRouter;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowRouter;
import com.quanonix.ticket.app.ui.activity.SelectGenderRouter;
import com.quanonix.ticket.app.ui.activity.SelectGoodsRouter;
import com.quanonix.ticket.app.ui.activity.SelectInterestOrIndustryRouter;
import com.quanonix.ticket.app.ui.activity.SelectItemRouter;
import com.quanonix.ticket.app.ui.activity.SelectPrivilegeRouter;
import com.quanonix.ticket.app.ui.activity.SettingRouter;
import com.quanonix.ticket.app.ui.activity.ShowOrderCodeRouter;
import com.quanonix.ticket.app.ui.activity.ToCommentFilmsRouter;
import com.quanonix.ticket.app.ui.activity.UserRegisterRouter;
import com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountRouter;
import com.quanonix.ticket.app.ui.activity.WeexRouter;
import com.quanonix.ticket.app.ui.activity.YunMyOrderDetailRouter;
import com.quanonix.ticket.app.ui.activity.YunMyOrdersRouter;
import com.quanonix.ticket.app.ui.activity.YunSelectPrivilegeRouter;
import com.quanonix.ticket.common.barcode.BarCodePage;
import com.quanonix.ticket.common.intent.ActionIntentBuilder;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.common.intent.ServiceIntentBuilder;
import com.quanonix.ticket.log.LogActivityConfig;
import com.quanonix.ticket.nocaptcha.ui.NoCaptchaHelper;

/**
 * 依赖工厂类
 */
public final class ComponentFactory {

    /**
     * Builds a fresh ActionIntentBuilder with its no-argument constructor. createComponent further
     * down returns the same type the same way, so a change to how this builder is made has to be
     * repeated there.
     */
    public static ActionIntentBuilder createActionIntentBuilder() {
        return new ActionIntentBuilder();
    }

    /**
     * Nothing is cached, so each caller gets its own ServiceIntentBuilder instance and can
     * configure it without touching one obtained earlier.
     */
    public static ServiceIntentBuilder createServiceIntentBuilder() {
        return new ServiceIntentBuilder();
    }

    /**
     * This is the only factory here that calls a static creator instead of a constructor.
     * createResultBuilder returns the same type through new ActivityResultBuilder(), so set-up
     * that happens only inside create() is not applied to objects from that method.
     */
    public static ActivityResultBuilder createActivityResultBuilder() {
        return ActivityResultBuilder.create();
    }

    /**
     * Calls the no-argument constructor of com.alipay.sdk.app.c on each call. No instance is kept
     * between calls.
     */
    public static com.alipay.sdk.app.c createAlipayComponent() {
        return new com.alipay.sdk.app.c();
    }

    /**
     * Returns a new com.alipay.sdk.app.a_2, a different class from the one createAlipayComponent
     * returns, so the two results cannot be used in place of each other.
     */
    public static com.alipay.sdk.app.a_2 createAlipayHelper() {
        return new com.alipay.sdk.app.a_2();
    }

    /**
     * createFilmCommentListComponent also returns FilmCommentListNavigator. Both build a new
     * instance per call.
     */
    public static FilmCommentListNavigator createFilmCommentListNavigator() {
        return new FilmCommentListNavigator();
    }

    /**
     * commentWriteComponent, editFilmComment and filmCommentComponent return this same type.
     * createFilmCommentComponent does not: it returns the reply navigator.
     */
    public static FilmCommentNavigator createFilmCommentNavigator() {
        return new FilmCommentNavigator();
    }

    /**
     * Reachable also as commentReplyComponent, createFilmCommentComponent and filmCommentReply. A
     * caller moved from one of these to FilmCommentNavigator changes which screen it opens.
     */
    public static FilmCommentReplyNavigator createFilmCommentReplyNavigator() {
        return new FilmCommentReplyNavigator();
    }

    /**
     * No alias further down returns ToCommentFilmsRouter, so this is the only way to get it from
     * this class.
     */
    public static ToCommentFilmsRouter createToCommentFilmsRouter() {
        return new ToCommentFilmsRouter();
    }

    /**
     * The list-named aliases below (cinemaList, cinemaListPage) return CommonSelectCinemaRouter,
     * not this router. Only this method yields a CinemaListRouter.
     */
    public static CinemaListRouter createCinemaListRouter() {
        return new CinemaListRouter();
    }

    /**
     * createNewGoodListComponent, goodsPage and goodsSelection return this same type.
     */
    public static NewGoodListNavigator createNewGoodListNavigator() {
        return new NewGoodListNavigator();
    }

    /**
     * goodsSelection returns NewGoodListNavigator, not SelectGoodsRouter. This method is the only
     * source of the select-goods router.
     */
    public static SelectGoodsRouter createSelectGoodsRouter() {
        return new SelectGoodsRouter();
    }

    /**
     * createCitySelect, createCitySelectComponent, createCommonSelectCityComponent,
     * createFinishComponent and getInstance all return CommonSelectCityRouter. A change to how
     * this router is built affects every one of them.
     */
    public static CommonSelectCityRouter createCommonSelectCityRouter() {
        return new CommonSelectCityRouter();
    }

    public static NewSelectCinemaNavigator createNewSelectCinemaNavigator() {
        return new NewSelectCinemaNavigator();
    }

    /**
     * This is the most-aliased type in the class. cinemaList, cinemaListPage, cinemaSelection,
     * cinemaSelector, createCommonSelectCinemaComponent, createSelectCinemaComponent and
     * selectCinema all build it the same way.
     */
    public static CommonSelectCinemaRouter createCommonSelectCinemaRouter() {
        return new CommonSelectCinemaRouter();
    }

    public static NearbyNavigator createNearbyNavigator() {
        return new NearbyNavigator();
    }

    public static NearbyDetailNavigator createNearbyDetailNavigator() {
        return new NearbyDetailNavigator();
    }

    /**
     * createPointsComponent returns this same type. The MinePointsNavigator comes from
     * memberRightsPage instead.
     */
    public static PointHistoryNavigator createPointHistoryNavigator() {
        return new PointHistoryNavigator();
    }

    public static PointOrderDetailNavigator createPointOrderDetailNavigator() {
        return new PointOrderDetailNavigator();
    }

    /**
     * giftOrder returns PointsGoodDetailNavigator too.
     */
    public static PointsGoodDetailNavigator createPointsGoodDetailNavigator() {
        return new PointsGoodDetailNavigator();
    }

    public static PointsHomeNavigator createPointsHomeNavigator() {
        return new PointsHomeNavigator();
    }

    /**
     * createPointsOrderStatusComponent is the only alias of this factory.
     */
    public static PointsOrderStatusNavigator createPointsOrderStatusNavigator() {
        return new PointsOrderStatusNavigator();
    }

    /**
     * toCitySelect returns this card-login city router, not the common city router from
     * createCitySelect.
     */
    public static CardLoginSelectCityRouter createCardLoginSelectCityRouter() {
        return new CardLoginSelectCityRouter();
    }

    /**
     * Reachable also as createSelectFilmShowComponent, createFilmSchedule,
     * createFilmSessionComponent, filmSchedulePage and ticketPage.
     */
    public static SelectFilmShowRouter createSelectFilmShowRouter() {
        return new SelectFilmShowRouter();
    }

    /**
     * createFilmDetailComponent, createFilmDetail and filmDetailPage build the same type.
     */
    public static FilmDetailNavigator createFilmDetailNavigator() {
        return new FilmDetailNavigator();
    }

    public static FilmTrailerNavigator createFilmTrailerNavigator() {
        return new FilmTrailerNavigator();
    }

    /**
     * createPhotoGallery returns this type. createPhotoPreview returns PagerImageNavigator
     * instead.
     */
    public static NineGirdNavigator createNineGirdNavigator() {
        return new NineGirdNavigator();
    }

    public static PagerImageNavigator createPagerImageNavigator() {
        return new PagerImageNavigator();
    }

    /**
     * createHomeComponent, createStarter, getMainRouter, home, mainPage and mainRouter all call
     * this same constructor. Each returns a new object, so none of them serves as a shared
     * main-screen handle.
     */
    public static NewMainNavigator createNewMainNavigator() {
        return new NewMainNavigator();
    }

    public static SelectCinemaShowRouter createSelectCinemaShowRouter() {
        return new SelectCinemaShowRouter();
    }

    /**
     * AppGuideNewRouter is a separate type with its own factory. createGuideComponent returns
     * neither guide router; it returns ResetPasswordNavigator.
     */
    public static AppGuideRouter createAppGuideRouter() {
        return new AppGuideRouter();
    }

    /**
     * createSelectActivityCinema and toSelectActivityCinema return this type. toActivityDetail
     * returns SchedulePrivilegeDetailRouter instead.
     */
    public static ActivityDetailNavigator createActivityDetailNavigator() {
        return new ActivityDetailNavigator();
    }

    /**
     * createCinemaDetail, createCinemaDetailComponent, toCinemaDetail and toSelectCinema return
     * this router.
     */
    public static CinemaDetailRouter createCinemaDetailRouter() {
        return new CinemaDetailRouter();
    }

    /**
     * createViewModelComponent and modifyCardPasswordComponent also return
     * ModifyPasswordNavigator.
     */
    public static ModifyPasswordNavigator createModifyPasswordNavigator() {
        return new ModifyPasswordNavigator();
    }

    public static ModifyEmailNavigator createModifyEmailNavigator() {
        return new ModifyEmailNavigator();
    }

    public static SelectGenderRouter createSelectGenderRouter() {
        return new SelectGenderRouter();
    }

    /**
     * createAccountCheckComponent returns this type as well.
     */
    public static ModifyUserNameNavigator createModifyUserNameNavigator() {
        return new ModifyUserNameNavigator();
    }

    public static PersonalInfoNavigator createPersonalInfoNavigator() {
        return new PersonalInfoNavigator();
    }

    /**
     * No alias returns LoginDefaultNavigator. createLoginComponent gives the phone-login
     * navigator.
     */
    public static LoginDefaultNavigator createLoginDefaultNavigator() {
        return new LoginDefaultNavigator();
    }

    /**
     * createLoginComponent builds this same phone-login type.
     */
    public static LoginUserPhoneNavigator createLoginUserPhoneNavigator() {
        return new LoginUserPhoneNavigator();
    }

    public static LoginUserNameNavigator createLoginUserNameNavigator() {
        return new LoginUserNameNavigator();
    }

    /**
     * createRegisterComponent is the alias for this router.
     */
    public static UserRegisterRouter createUserRegisterRouter() {
        return new UserRegisterRouter();
    }

    public static SettingRouter createSettingRouter() {
        return new SettingRouter();
    }

    public static BindingPhoneRouter createBindingPhoneRouter() {
        return new BindingPhoneRouter();
    }

    /**
     * cinemaSchedulePage, toCinemaSchedule and toSelectSeat all return SeatRouter.
     */
    public static SeatRouter createSeatRouter() {
        return new SeatRouter();
    }

    /**
     * cardApplyComponent and toMemberCardGrade build this type. toMemberCardApply returns the
     * confirm-order navigator instead.
     */
    public static MemberCardApplyNavigator createMemberCardApplyNavigator() {
        return new MemberCardApplyNavigator();
    }

    public static MemberCardAddNavigator createMemberCardAddNavigator() {
        return new MemberCardAddNavigator();
    }

    /**
     * bindMemberCard returns this type. bindCardComponent does not: it returns
     * MemberCardDetailNavigator.
     */
    public static MemberCardBindNavigator createMemberCardBindNavigator() {
        return new MemberCardBindNavigator();
    }

    /**
     * bindCardComponent, createMemberCardUse, createMemberCardUseComponent, memberCardUse and
     * memberCardUsePage all return MemberCardDetailNavigator.
     */
    public static MemberCardDetailNavigator createMemberCardDetailNavigator() {
        return new MemberCardDetailNavigator();
    }

    /**
     * activateCardComponent is the alias for this navigator.
     */
    public static InitMemberCardPasswordNavigator createInitMemberCardPasswordNavigator() {
        return new InitMemberCardPasswordNavigator();
    }

    /**
     * createOrderCouponComponent returns this apply-success type.
     */
    public static MemberCardApplySuccessNavigator createMemberCardApplySuccessNavigator() {
        return new MemberCardApplySuccessNavigator();
    }

    /**
     * createOrderComponent, createOrderDetailComponent, orderDetail and orderDetailPage build this
     * router.
     */
    public static YunMyOrderDetailRouter createYunMyOrderDetailRouter() {
        return new YunMyOrderDetailRouter();
    }

    /**
     * memberCardSelectComponent and toMemberCardApply return this type.
     */
    public static MemberCardConfirmOrderNavigator createMemberCardConfirmOrderNavigator() {
        return new MemberCardConfirmOrderNavigator();
    }

    /**
     * cinemaCardList and createCardList also return MemberCardListNavigator.
     */
    public static MemberCardListNavigator createMemberCardListNavigator() {
        return new MemberCardListNavigator();
    }

    public static MemberCardIntroNavigator createMemberCardIntroNavigator() {
        return new MemberCardIntroNavigator();
    }

    public static MemberCardRecordNavigator createMemberCardRecordNavigator() {
        return new MemberCardRecordNavigator();
    }

    /**
     * cardRechargeComponent, createMemberCardRechargeComponent, memberCardRecharge,
     * memberCardRouter, rechargeMemberCard and rechargePageComponent all build this navigator.
     */
    public static MemberCardRechargeNavigator createMemberCardRechargeNavigator() {
        return new MemberCardRechargeNavigator();
    }

    /**
     * No alias returns MemberCardRenewNavigator. The renew-related aliases give the renew-success
     * type.
     */
    public static MemberCardRenewNavigator createMemberCardRenewNavigator() {
        return new MemberCardRenewNavigator();
    }

    /**
     * cardOrderComponent, createCardOrderPayComponent and memberCardOrderResult return this
     * renew-success navigator.
     */
    public static MemberCardRenewSuccessNavigator createMemberCardRenewSuccessNavigator() {
        return new MemberCardRenewSuccessNavigator();
    }

    /**
     * createRechargeResultComponent is the alias for this type.
     */
    public static MemberCardRechargeSuccessNavigator createMemberCardRechargeSuccessNavigator() {
        return new MemberCardRechargeSuccessNavigator();
    }

    /**
     * orderList and orderListRouter build this same router.
     */
    public static YunMyOrdersRouter createYunMyOrdersRouter() {
        return new YunMyOrdersRouter();
    }

    public static ActivityLevelOrdersNavigator createActivityLevelOrdersNavigator() {
        return new ActivityLevelOrdersNavigator();
    }

    public static CardLoginSelectCinemaRouter createCardLoginSelectCinemaRouter() {
        return new CardLoginSelectCinemaRouter();
    }

    /**
     * createControlComponent, createForgotPasswordComponent and createGuideComponent all return
     * ResetPasswordNavigator.
     */
    public static ResetPasswordNavigator createResetPasswordNavigator() {
        return new ResetPasswordNavigator();
    }

    /**
     * ticketOrderPage and toConfirmOrder return this router.
     */
    public static ConfirmOrderRouter createConfirmOrderRouter() {
        return new ConfirmOrderRouter();
    }

    /**
     * chooseCoupon returns this type. selectPrivilege returns YunSelectPrivilegeRouter instead.
     */
    public static SelectPrivilegeRouter createSelectPrivilegeRouter() {
        return new SelectPrivilegeRouter();
    }

    /**
     * addCouponComponent and couponAddComponent build this router. The member-card add form is the
     * separate MemberCardAddNavigator.
     */
    public static CouponAddRouter createCouponAddRouter() {
        return new CouponAddRouter();
    }

    /**
     * createCinemaLocation, createNavigation and toNavigation all return CinemaMapRouter.
     */
    public static CinemaMapRouter createCinemaMapRouter() {
        return new CinemaMapRouter();
    }

    /**
     * createCountryZoneComponent and toCountryZone return this router.
     */
    public static SelectCountryZoneRouter createSelectCountryZoneRouter() {
        return new SelectCountryZoneRouter();
    }

    public static GoodsDetailListNavigator createGoodsDetailListNavigator() {
        return new GoodsDetailListNavigator();
    }

    /**
     * goodsOrderPage and toConfirmGoodsOrder build this type.
     */
    public static ConfirmGoodOrderRouter createConfirmGoodOrderRouter() {
        return new ConfirmGoodOrderRouter();
    }

    /**
     * toUsePolicy is the alias for this navigator.
     */
    public static RefundTicketRuleNavigator createRefundTicketRuleNavigator() {
        return new RefundTicketRuleNavigator();
    }

    public static ModifyPhoneNavigator createModifyPhoneNavigator() {
        return new ModifyPhoneNavigator();
    }

    public static SearchCinemaRouter createSearchCinemaRouter() {
        return new SearchCinemaRouter();
    }

    /**
     * createPaySuccessPage, createPaySuccessComponent and payRouter return this type. paySuccess
     * returns BuyLevelPaySuccessRouter instead.
     */
    public static PaySuccessNavigator createPaySuccessNavigator() {
        return new PaySuccessNavigator();
    }

    public static SelectItemRouter createSelectItemRouter() {
        return new SelectItemRouter();
    }

    /**
     * createCouponScanComponent returns this router. It is a different type from the BarCodePage
     * from createBarcodeHelper and from ScanNavigator.
     */
    public static BarcodeRouter createBarcodeRouter() {
        return new BarcodeRouter();
    }

    /**
     * createWeexComponent builds the same router.
     */
    public static WeexRouter createWeexRouter() {
        return new WeexRouter();
    }

    /**
     * No alias returns CouponListRouter. couponPage gives MineCouponsNavigator.
     */
    public static CouponListRouter createCouponListRouter() {
        return new CouponListRouter();
    }

    public static SchedulePrivilegeDetailRouter createSchedulePrivilegeDetailRouter() {
        return new SchedulePrivilegeDetailRouter();
    }

    public static ShowOrderCodeRouter createShowOrderCodeRouter() {
        return new ShowOrderCodeRouter();
    }

    /**
     * articleList returns this type. createArticleListComponent returns NewArticleListNavigator
     * instead.
     */
    public static ArticleListRouter createArticleListRouter() {
        return new ArticleListRouter();
    }

    public static NewArticleListNavigator createNewArticleListNavigator() {
        return new NewArticleListNavigator();
    }

    public static ArticleDetailRouter createArticleDetailRouter() {
        return new ArticleDetailRouter();
    }

    public static CardSupportCinemaListRouter createCardSupportCinemaListRouter() {
        return new CardSupportCinemaListRouter();
    }

    /**
     * createDebugUrlComponent is the alias for this navigator.
     */
    public static ModifyURLNavigator createModifyURLNavigator() {
        return new ModifyURLNavigator();
    }

    public static InvoiceEditNavigator createInvoiceEditNavigator() {
        return new InvoiceEditNavigator();
    }

    /**
     * growthPage returns MineMemberCenterNavigator.
     */
    public static MineMemberCenterNavigator createMineMemberCenterNavigator() {
        return new MineMemberCenterNavigator();
    }

    public static MineCouponsNavigator createMineCouponsNavigator() {
        return new MineCouponsNavigator();
    }

    /**
     * memberRightsPage builds this points navigator.
     */
    public static MinePointsNavigator createMinePointsNavigator() {
        return new MinePointsNavigator();
    }

    public static MineMessagesNavigator createMineMessagesNavigator() {
        return new MineMessagesNavigator();
    }

    public static LoginQuickNavigator createLoginQuickNavigator() {
        return new LoginQuickNavigator();
    }

    public static SelectInterestOrIndustryRouter createSelectInterestOrIndustryRouter() {
        return new SelectInterestOrIndustryRouter();
    }

    /**
     * createFeedbackComponent and supportPage also return ProblemFeedbackNavigator.
     */
    public static ProblemFeedbackNavigator createProblemFeedbackNavigator() {
        return new ProblemFeedbackNavigator();
    }

    public static ProblemCommitSuccessNavigator createProblemCommitSuccessNavigator() {
        return new ProblemCommitSuccessNavigator();
    }

    /**
     * goldSeatLimitPage and memberBenefitPage both return this router.
     */
    public static BuyLevelRouter createBuyLevelRouter() {
        return new BuyLevelRouter();
    }

    /**
     * paySuccess and productPayment build this type.
     */
    public static BuyLevelPaySuccessRouter createBuyLevelPaySuccessRouter() {
        return new BuyLevelPaySuccessRouter();
    }

    public static CardLevelOrderDetailRouter createCardLevelOrderDetailRouter() {
        return new CardLevelOrderDetailRouter();
    }

    /**
     * Returns BarCodePage from the common barcode package, not a router. BarcodeRouter comes from
     * createBarcodeRouter.
     */
    public static BarCodePage createBarcodeHelper() {
        return new BarCodePage();
    }

    public static AboutNavigator createAboutNavigator() {
        return new AboutNavigator();
    }

    /**
     * createAuthStatusComponent, createVerifyUnionPayAccountComponent and verifyPrivilege all
     * return this router.
     */
    public static VerifyUnionPayAccountRouter createVerifyUnionPayAccountRouter() {
        return new VerifyUnionPayAccountRouter();
    }

    /**
     * Builds com.unionpay.uppay.a_2 with its no-argument constructor on each call.
     */
    public static com.unionpay.uppay.a_2 createUnionPayHelper() {
        return new com.unionpay.uppay.a_2();
    }

    /**
     * Builds com.unionpay.c, a different class from the one createUnionPayHelper returns.
     */
    public static com.unionpay.c createUnionPayClient() {
        return new com.unionpay.c();
    }

    /**
     * The returned object is a LogActivityConfig. No other logger type is built here.
     */
    public static LogActivityConfig createLogger() {
        return new LogActivityConfig();
    }

    public static MyMessageNavigator createMyMessageNavigator() {
        return new MyMessageNavigator();
    }

    /**
     * No alias returns AppGuideNewRouter.
     */
    public static AppGuideNewRouter createAppGuideNewRouter() {
        return new AppGuideNewRouter();
    }

    public static MemberCardSecurityInfoNavigator createMemberCardSecurityInfoNavigator() {
        return new MemberCardSecurityInfoNavigator();
    }

    /**
     * cardPerfectInfoComponent, createInterCardComponent, interCardPage and requireInfoComponent
     * all build this navigator.
     */
    public static MemberPerfectPersonalInfoNavigator createMemberPerfectPersonalInfoNavigator() {
        return new MemberPerfectPersonalInfoNavigator();
    }

    /**
     * selectPrivilege is the alias for this router.
     */
    public static YunSelectPrivilegeRouter createYunSelectPrivilegeRouter() {
        return new YunSelectPrivilegeRouter();
    }

    /**
     * A new NoCaptchaHelper is made on each call. Nothing here keeps it alive after the caller
     * drops it.
     */
    public static NoCaptchaHelper createNoCaptchaHelper() {
        return new NoCaptchaHelper();
    }

    /**
     * No alias returns SelectCouponsRouter. chooseCoupon gives SelectPrivilegeRouter.
     */
    public static SelectCouponsRouter createSelectCouponsRouter() {
        return new SelectCouponsRouter();
    }

    public static CouponDetailRouter createCouponDetailRouter() {
        return new CouponDetailRouter();
    }

    public static CouponSupportGoodsListRouter createCouponSupportGoodsListRouter() {
        return new CouponSupportGoodsListRouter();
    }

    public static ExchangeComodityDetailRouter createExchangeComodityDetailRouter() {
        return new ExchangeComodityDetailRouter();
    }

    /**
     * createMemberLevelComponent and privilegePage return this type.
     */
    public static MineLevelRightsNavigator createMineLevelRightsNavigator() {
        return new MineLevelRightsNavigator();
    }

    public static MineLevelRuleNavigator createMineLevelRuleNavigator() {
        return new MineLevelRuleNavigator();
    }

    public static ScanNavigator createScanNavigator() {
        return new ScanNavigator();
    }

    /**
     * Constructs com.alibaba.analytics.a_2 on each call. No instance is shared.
     */
    public static com.alibaba.analytics.a_2 createAnalyticsHelper() {
        return new com.alibaba.analytics.a_2();
    }

    /**
     * Returns a new FutureResourceDownloadServiceManager.
     */
    public static FutureResourceDownloadServiceManager createServiceHelper() {
        return new FutureResourceDownloadServiceManager();
    }

    /**
     * Builds the imported APSServiceSTarget from the com.amap.api.location package with its
     * no-argument constructor.
     */
    public static APSServiceSTarget createServiceTarget() {
        return new APSServiceSTarget();
    }

    /*
     * The names the call sites use: each hands back a new launcher of the screen whose intent
     * mapper the caller passes.
     */
    public static AboutNavigator aboutPage() {
        return new AboutNavigator();
    }

    public static SettingRouter accountSettingsPage() {
        return new SettingRouter();
    }

    public static InitMemberCardPasswordNavigator activateCardComponent() {
        return new InitMemberCardPasswordNavigator();
    }

    public static CouponAddRouter addCouponComponent() {
        return new CouponAddRouter();
    }

    public static ArticleDetailRouter articleDetail() {
        return new ArticleDetailRouter();
    }

    public static ArticleListRouter articleList() {
        return new ArticleListRouter();
    }

    /**
     * Returns MemberCardDetailNavigator. The bind navigator comes from bindMemberCard just below.
     */
    public static MemberCardDetailNavigator bindCardComponent() {
        return new MemberCardDetailNavigator();
    }

    public static MemberCardBindNavigator bindMemberCard() {
        return new MemberCardBindNavigator();
    }

    public static MemberCardApplyNavigator cardApplyComponent() {
        return new MemberCardApplyNavigator();
    }

    /**
     * Returns the renew-success navigator, the same type as memberCardOrderResult and
     * createCardOrderPayComponent.
     */
    public static MemberCardRenewSuccessNavigator cardOrderComponent() {
        return new MemberCardRenewSuccessNavigator();
    }

    public static MemberPerfectPersonalInfoNavigator cardPerfectInfoComponent() {
        return new MemberPerfectPersonalInfoNavigator();
    }

    public static MemberCardRechargeNavigator cardRechargeComponent() {
        return new MemberCardRechargeNavigator();
    }

    public static MemberCardIntroNavigator cardRulesComponent() {
        return new MemberCardIntroNavigator();
    }

    /**
     * Returns SelectPrivilegeRouter, not SelectCouponsRouter.
     */
    public static SelectPrivilegeRouter chooseCoupon() {
        return new SelectPrivilegeRouter();
    }

    public static MemberCardListNavigator cinemaCardList() {
        return new MemberCardListNavigator();
    }

    public static CommonSelectCinemaRouter cinemaList() {
        return new CommonSelectCinemaRouter();
    }

    /**
     * Returns CommonSelectCinemaRouter, not CinemaListRouter.
     */
    public static CommonSelectCinemaRouter cinemaListPage() {
        return new CommonSelectCinemaRouter();
    }

    /**
     * Returns SeatRouter. The film-side schedule alias filmSchedulePage returns
     * SelectFilmShowRouter instead.
     */
    public static SeatRouter cinemaSchedulePage() {
        return new SeatRouter();
    }

    public static CommonSelectCinemaRouter cinemaSelection() {
        return new CommonSelectCinemaRouter();
    }

    public static CommonSelectCinemaRouter cinemaSelector() {
        return new CommonSelectCinemaRouter();
    }

    public static FilmCommentReplyNavigator commentReplyComponent() {
        return new FilmCommentReplyNavigator();
    }

    public static FilmCommentNavigator commentWriteComponent() {
        return new FilmCommentNavigator();
    }

    public static CouponAddRouter couponAddComponent() {
        return new CouponAddRouter();
    }

    public static CouponDetailRouter couponDetailComponent() {
        return new CouponDetailRouter();
    }

    /**
     * Returns MineCouponsNavigator, not CouponListRouter.
     */
    public static MineCouponsNavigator couponPage() {
        return new MineCouponsNavigator();
    }

    public static AboutNavigator createAboutComponent() {
        return new AboutNavigator();
    }

    /**
     * Returns ModifyUserNameNavigator.
     */
    public static ModifyUserNameNavigator createAccountCheckComponent() {
        return new ModifyUserNameNavigator();
    }

    public static NewArticleListNavigator createArticleListComponent() {
        return new NewArticleListNavigator();
    }

    /**
     * Returns VerifyUnionPayAccountRouter, the same as verifyPrivilege.
     */
    public static VerifyUnionPayAccountRouter createAuthStatusComponent() {
        return new VerifyUnionPayAccountRouter();
    }

    public static MemberCardListNavigator createCardList() {
        return new MemberCardListNavigator();
    }

    public static MemberCardRenewSuccessNavigator createCardOrderPayComponent() {
        return new MemberCardRenewSuccessNavigator();
    }

    public static CinemaDetailRouter createCinemaDetail() {
        return new CinemaDetailRouter();
    }

    public static CinemaDetailRouter createCinemaDetailComponent() {
        return new CinemaDetailRouter();
    }

    public static CinemaMapRouter createCinemaLocation() {
        return new CinemaMapRouter();
    }

    public static CommonSelectCityRouter createCitySelect() {
        return new CommonSelectCityRouter();
    }

    public static CommonSelectCityRouter createCitySelectComponent() {
        return new CommonSelectCityRouter();
    }

    /**
     * Returns an ActionIntentBuilder, not a screen launcher. The object matches what
     * createActionIntentBuilder gives.
     */
    public static ActionIntentBuilder createComponent() {
        return new ActionIntentBuilder();
    }

    /**
     * Uses the constructor directly, while createActivityResultBuilder goes through
     * ActivityResultBuilder.create().
     */
    public static ActivityResultBuilder createResultBuilder() {
        return new ActivityResultBuilder();
    }

    public static FilmCommentListNavigator createFilmCommentListComponent() {
        return new FilmCommentListNavigator();
    }

    public static VerifyUnionPayAccountRouter createVerifyUnionPayAccountComponent() {
        return new VerifyUnionPayAccountRouter();
    }

    public static NewGoodListNavigator createNewGoodListComponent() {
        return new NewGoodListNavigator();
    }

    public static CommonSelectCityRouter createCommonSelectCityComponent() {
        return new CommonSelectCityRouter();
    }

    public static CommonSelectCinemaRouter createCommonSelectCinemaComponent() {
        return new CommonSelectCinemaRouter();
    }

    public static PointsOrderStatusNavigator createPointsOrderStatusComponent() {
        return new PointsOrderStatusNavigator();
    }

    public static SelectFilmShowRouter createSelectFilmShowComponent() {
        return new SelectFilmShowRouter();
    }

    public static FilmDetailNavigator createFilmDetailComponent() {
        return new FilmDetailNavigator();
    }

    public static PaySuccessNavigator createPaySuccessPage() {
        return new PaySuccessNavigator();
    }

    /**
     * Returns ResetPasswordNavigator.
     */
    public static ResetPasswordNavigator createControlComponent() {
        return new ResetPasswordNavigator();
    }

    public static SelectCountryZoneRouter createCountryZoneComponent() {
        return new SelectCountryZoneRouter();
    }

    public static BarcodeRouter createCouponScanComponent() {
        return new BarcodeRouter();
    }

    public static ModifyURLNavigator createDebugUrlComponent() {
        return new ModifyURLNavigator();
    }

    public static ProblemFeedbackNavigator createFeedbackComponent() {
        return new ProblemFeedbackNavigator();
    }

    /**
     * Returns the reply navigator, not FilmCommentNavigator.
     */
    public static FilmCommentReplyNavigator createFilmCommentComponent() {
        return new FilmCommentReplyNavigator();
    }

    public static FilmDetailNavigator createFilmDetail() {
        return new FilmDetailNavigator();
    }

    public static SelectFilmShowRouter createFilmSchedule() {
        return new SelectFilmShowRouter();
    }

    public static SelectFilmShowRouter createFilmSessionComponent() {
        return new SelectFilmShowRouter();
    }

    /**
     * Returns CommonSelectCityRouter, the same type as createCitySelect.
     */
    public static CommonSelectCityRouter createFinishComponent() {
        return new CommonSelectCityRouter();
    }

    public static ResetPasswordNavigator createForgotPasswordComponent() {
        return new ResetPasswordNavigator();
    }

    /**
     * Returns ResetPasswordNavigator, not either guide router.
     */
    public static ResetPasswordNavigator createGuideComponent() {
        return new ResetPasswordNavigator();
    }

    public static NewMainNavigator createHomeComponent() {
        return new NewMainNavigator();
    }

    public static MemberPerfectPersonalInfoNavigator createInterCardComponent() {
        return new MemberPerfectPersonalInfoNavigator();
    }

    public static LoginUserPhoneNavigator createLoginComponent() {
        return new LoginUserPhoneNavigator();
    }

    public static MemberCardRechargeNavigator createMemberCardRechargeComponent() {
        return new MemberCardRechargeNavigator();
    }

    public static MemberCardRecordNavigator createMemberCardRecordComponent() {
        return new MemberCardRecordNavigator();
    }

    public static MemberCardDetailNavigator createMemberCardUse() {
        return new MemberCardDetailNavigator();
    }

    public static MemberCardDetailNavigator createMemberCardUseComponent() {
        return new MemberCardDetailNavigator();
    }

    /**
     * Returns MineLevelRightsNavigator.
     */
    public static MineLevelRightsNavigator createMemberLevelComponent() {
        return new MineLevelRightsNavigator();
    }

    public static CinemaMapRouter createNavigation() {
        return new CinemaMapRouter();
    }

    public static YunMyOrderDetailRouter createOrderComponent() {
        return new YunMyOrderDetailRouter();
    }

    /**
     * Returns MemberCardApplySuccessNavigator.
     */
    public static MemberCardApplySuccessNavigator createOrderCouponComponent() {
        return new MemberCardApplySuccessNavigator();
    }

    public static YunMyOrderDetailRouter createOrderDetailComponent() {
        return new YunMyOrderDetailRouter();
    }

    public static PaySuccessNavigator createPaySuccessComponent() {
        return new PaySuccessNavigator();
    }

    public static NineGirdNavigator createPhotoGallery() {
        return new NineGirdNavigator();
    }

    public static PagerImageNavigator createPhotoPreview() {
        return new PagerImageNavigator();
    }

    public static NearbyDetailNavigator createPoiDetailComponent() {
        return new NearbyDetailNavigator();
    }

    /**
     * Returns PointHistoryNavigator. MinePointsNavigator comes from memberRightsPage.
     */
    public static PointHistoryNavigator createPointsComponent() {
        return new PointHistoryNavigator();
    }

    public static MemberCardRechargeSuccessNavigator createRechargeResultComponent() {
        return new MemberCardRechargeSuccessNavigator();
    }

    public static UserRegisterRouter createRegisterComponent() {
        return new UserRegisterRouter();
    }

    /**
     * Returns ActivityDetailNavigator, the same as toSelectActivityCinema.
     */
    public static ActivityDetailNavigator createSelectActivityCinema() {
        return new ActivityDetailNavigator();
    }

    public static CommonSelectCinemaRouter createSelectCinemaComponent() {
        return new CommonSelectCinemaRouter();
    }

    public static SelectInterestOrIndustryRouter createSelectTypeComponent() {
        return new SelectInterestOrIndustryRouter();
    }

    public static NewMainNavigator createStarter() {
        return new NewMainNavigator();
    }

    public static NearbyNavigator createSurroundingComponent() {
        return new NearbyNavigator();
    }

    /**
     * Returns ModifyPasswordNavigator.
     */
    public static ModifyPasswordNavigator createViewModelComponent() {
        return new ModifyPasswordNavigator();
    }

    public static WeexRouter createWeexComponent() {
        return new WeexRouter();
    }

    public static FilmCommentNavigator editFilmComment() {
        return new FilmCommentNavigator();
    }

    public static ProblemCommitSuccessNavigator feedbackSuccess() {
        return new ProblemCommitSuccessNavigator();
    }

    public static FilmCommentNavigator filmCommentComponent() {
        return new FilmCommentNavigator();
    }

    public static FilmCommentReplyNavigator filmCommentReply() {
        return new FilmCommentReplyNavigator();
    }

    public static FilmDetailNavigator filmDetailPage() {
        return new FilmDetailNavigator();
    }

    public static SelectFilmShowRouter filmSchedulePage() {
        return new SelectFilmShowRouter();
    }

    /**
     * Builds a new CommonSelectCityRouter on every call and keeps no instance. Two calls never
     * return the same object, so identity comparisons between results are false.
     */
    public static CommonSelectCityRouter getInstance() {
        return new CommonSelectCityRouter();
    }

    public static NewMainNavigator getMainRouter() {
        return new NewMainNavigator();
    }

    /**
     * Returns PointsGoodDetailNavigator.
     */
    public static PointsGoodDetailNavigator giftOrder() {
        return new PointsGoodDetailNavigator();
    }

    /**
     * Returns BuyLevelRouter, the same as memberBenefitPage.
     */
    public static BuyLevelRouter goldSeatLimitPage() {
        return new BuyLevelRouter();
    }

    public static ConfirmGoodOrderRouter goodsOrderPage() {
        return new ConfirmGoodOrderRouter();
    }

    public static NewGoodListNavigator goodsPage() {
        return new NewGoodListNavigator();
    }

    public static NewGoodListNavigator goodsSelection() {
        return new NewGoodListNavigator();
    }

    /**
     * Returns MineMemberCenterNavigator.
     */
    public static MineMemberCenterNavigator growthPage() {
        return new MineMemberCenterNavigator();
    }

    public static NewMainNavigator home() {
        return new NewMainNavigator();
    }

    public static MemberPerfectPersonalInfoNavigator interCardPage() {
        return new MemberPerfectPersonalInfoNavigator();
    }

    public static NewMainNavigator mainPage() {
        return new NewMainNavigator();
    }

    public static NewMainNavigator mainRouter() {
        return new NewMainNavigator();
    }

    public static BuyLevelRouter memberBenefitPage() {
        return new BuyLevelRouter();
    }

    public static MemberCardRenewSuccessNavigator memberCardOrderResult() {
        return new MemberCardRenewSuccessNavigator();
    }

    public static MemberCardRechargeNavigator memberCardRecharge() {
        return new MemberCardRechargeNavigator();
    }

    public static MemberCardRechargeNavigator memberCardRouter() {
        return new MemberCardRechargeNavigator();
    }

    public static MemberCardConfirmOrderNavigator memberCardSelectComponent() {
        return new MemberCardConfirmOrderNavigator();
    }

    public static MemberCardDetailNavigator memberCardUse() {
        return new MemberCardDetailNavigator();
    }

    public static MemberCardDetailNavigator memberCardUsePage() {
        return new MemberCardDetailNavigator();
    }

    /**
     * Returns MinePointsNavigator. privilegePage returns MineLevelRightsNavigator instead.
     */
    public static MinePointsNavigator memberRightsPage() {
        return new MinePointsNavigator();
    }

    public static ModifyPasswordNavigator modifyCardPasswordComponent() {
        return new ModifyPasswordNavigator();
    }

    public static YunMyOrderDetailRouter orderDetail() {
        return new YunMyOrderDetailRouter();
    }

    public static YunMyOrderDetailRouter orderDetailPage() {
        return new YunMyOrderDetailRouter();
    }

    public static YunMyOrdersRouter orderList() {
        return new YunMyOrdersRouter();
    }

    public static YunMyOrdersRouter orderListRouter() {
        return new YunMyOrdersRouter();
    }

    public static PaySuccessNavigator payRouter() {
        return new PaySuccessNavigator();
    }

    /**
     * Returns BuyLevelPaySuccessRouter. payRouter gives PaySuccessNavigator, a different type.
     */
    public static BuyLevelPaySuccessRouter paySuccess() {
        return new BuyLevelPaySuccessRouter();
    }

    public static MineLevelRightsNavigator privilegePage() {
        return new MineLevelRightsNavigator();
    }

    public static BuyLevelPaySuccessRouter productPayment() {
        return new BuyLevelPaySuccessRouter();
    }

    public static MemberCardRechargeNavigator rechargeMemberCard() {
        return new MemberCardRechargeNavigator();
    }

    public static MemberCardRechargeNavigator rechargePageComponent() {
        return new MemberCardRechargeNavigator();
    }

    public static MemberPerfectPersonalInfoNavigator requireInfoComponent() {
        return new MemberPerfectPersonalInfoNavigator();
    }

    public static CommonSelectCinemaRouter selectCinema() {
        return new CommonSelectCinemaRouter();
    }

    /**
     * Returns YunSelectPrivilegeRouter. chooseCoupon returns SelectPrivilegeRouter.
     */
    public static YunSelectPrivilegeRouter selectPrivilege() {
        return new YunSelectPrivilegeRouter();
    }

    public static CardSupportCinemaListRouter supportCinemasComponent() {
        return new CardSupportCinemaListRouter();
    }

    /**
     * Returns ProblemFeedbackNavigator.
     */
    public static ProblemFeedbackNavigator supportPage() {
        return new ProblemFeedbackNavigator();
    }

    public static ConfirmOrderRouter ticketOrderPage() {
        return new ConfirmOrderRouter();
    }

    /**
     * Returns SelectFilmShowRouter.
     */
    public static SelectFilmShowRouter ticketPage() {
        return new SelectFilmShowRouter();
    }

    /**
     * Returns SchedulePrivilegeDetailRouter, not ActivityDetailNavigator.
     */
    public static SchedulePrivilegeDetailRouter toActivityDetail() {
        return new SchedulePrivilegeDetailRouter();
    }

    public static CinemaDetailRouter toCinemaDetail() {
        return new CinemaDetailRouter();
    }

    public static SeatRouter toCinemaSchedule() {
        return new SeatRouter();
    }

    /**
     * Returns the card-login cinema router. toSelectCinema returns CinemaDetailRouter.
     */
    public static CardLoginSelectCinemaRouter toCinemaSelect() {
        return new CardLoginSelectCinemaRouter();
    }

    public static CardLoginSelectCityRouter toCitySelect() {
        return new CardLoginSelectCityRouter();
    }

    public static ConfirmGoodOrderRouter toConfirmGoodsOrder() {
        return new ConfirmGoodOrderRouter();
    }

    public static ConfirmOrderRouter toConfirmOrder() {
        return new ConfirmOrderRouter();
    }

    public static SelectCountryZoneRouter toCountryZone() {
        return new SelectCountryZoneRouter();
    }

    /**
     * Returns the confirm-order navigator. toMemberCardGrade returns MemberCardApplyNavigator.
     */
    public static MemberCardConfirmOrderNavigator toMemberCardApply() {
        return new MemberCardConfirmOrderNavigator();
    }

    public static MemberCardApplyNavigator toMemberCardGrade() {
        return new MemberCardApplyNavigator();
    }

    public static CinemaMapRouter toNavigation() {
        return new CinemaMapRouter();
    }

    public static ActivityDetailNavigator toSelectActivityCinema() {
        return new ActivityDetailNavigator();
    }

    /**
     * Returns CinemaDetailRouter, not a cinema-selection router.
     */
    public static CinemaDetailRouter toSelectCinema() {
        return new CinemaDetailRouter();
    }

    public static SelectItemRouter toSelectItem() {
        return new SelectItemRouter();
    }

    public static SeatRouter toSelectSeat() {
        return new SeatRouter();
    }

    /**
     * Returns RefundTicketRuleNavigator.
     */
    public static RefundTicketRuleNavigator toUsePolicy() {
        return new RefundTicketRuleNavigator();
    }

    /**
     * Returns VerifyUnionPayAccountRouter.
     */
    public static VerifyUnionPayAccountRouter verifyPrivilege() {
        return new VerifyUnionPayAccountRouter();
    }

    /**
     * The settings screen's push switch: listen(activity) applies the stored push setting to the
     * app's reminders.
     */
    public static PushSwitchComponent pushSwitchComponent() {
        // The component holds no fields, so a caller can make it, call listen once and drop it.
        return new PushSwitchComponent();
    }

    /**
     * The member card list's header button (添加会员卡) calls startListening: it opens the add-card
     * form for request 105, whose OK result refreshes the list. Nothing calls stopListening and
     * nothing in the tree says what it does, so its execute(activity) does nothing.
     */
    public static ListeningComponent startListeningComponent() {
        // An anonymous subclass of ListeningComponent is returned under the base type, so callers
        // see only execute.
        return new ListeningComponent() {
            @Override
            public void execute(android.app.Activity activity) {
                // The navigator is built inside execute, so each execute call starts from a new
                // navigator. The request code is the only link to the caller's result handler, so
                // changing it needs the same change where results are checked.
                new MemberCardAddNavigator().startForResult(activity, 105);
            }
        };
    }

    /**
     * No subclass is made, so execute on this result runs the base class's empty body.
     */
    public static ListeningComponent stopListeningComponent() {
        return new ListeningComponent();
    }

    /**
     * A static nested class, so instances carry no reference to a ComponentFactory object.
     */
    public static class PushSwitchComponent {
        public void listen(android.app.Activity activity) {
            // isPushEnabled() is read on each listen call, so the setting stored at that moment is
            // applied, not one captured when the component was created.
            com.quanonix.ticket.app.presenter.format.PushAlarmHelper.applyPushSetting(activity,
                    com.quanonix.ticket.app.presenter.format.PushAlarmHelper.isPushEnabled());
        }
    }

    /**
     * startListeningComponent overrides execute on this class, and stopListeningComponent returns
     * it as is.
     */
    public static class ListeningComponent {
        /**
         * The activity parameter is never read here, so this base version returns at once for any
         * argument, including null.
         */
        public void execute(android.app.Activity activity) {
        }
    }
}
