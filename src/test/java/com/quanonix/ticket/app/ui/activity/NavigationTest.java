/*
 * Launches every screen through the ComponentFactory builders and checks two things per launch:
 * the started intent names the expected activity class, and the params set on the mapper are read
 * back by the mapper or key the target screen uses. A single set-up Activity is the caller for all
 * launches, and its Robolectric shadow queues each started intent; opened pops the next one, so
 * every launch must be matched by exactly one opened call in the same order. Shared cinema, film
 * and card objects let assertSame prove the same instance arrives.
 */
package com.quanonix.ticket.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quanonix.ticket.app.presenter.intent.*;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.viewmodel.ModifyPasswordViewModel;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Screens open through ComponentFactory the way the app's callers call it: each launcher starts
 * the screen that reads the extras it is given, one test per navigation family. Screens that call
 * the API in onCreate can't be created from the start, so the started intent is checked, read
 * back the way the target screen reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTest {

    /**
     * Created and moved through its lifecycle with setup so it can start activities; JUnit builds
     * a new test object for each method, so every test starts with an empty queue.
     */
    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Built from an empty CinemaMo; only its identity matters, since the checks compare
     * references.
     */
    private final CinemaVo cinema = new CinemaVo(new CinemaMo());
    private final FilmSimpleVo film = new FilmSimpleVo();
    private final MemberCardVo card = new MemberCardVo();

    /** The next intent started from {@link #from}, after checking the screen it opens. */
    private Intent opened(Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue and returns null when
        // none is left, so a launcher that starts nothing fails here with a NullPointerException
        // on getComponent.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // A launcher that builds an implicit intent has no component, so this check needs an
        // explicit target class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void startUpOpensCityPickerThenHome() {
        // The finish component opens the city picker; justFinish false and the type string must
        // both survive, read back with FinishArgsMapper.
        ComponentFactory.createFinishComponent()
                .params(FinishArgsMapper.create().setJustFinish(false).setType("firstUse"))
                .start(from);
        FinishArgs args = FinishArgsMapper.argsFromIntent(opened(CommonSelectCityActivity.class));
        assertFalse(args.justFinish);
        assertEquals("firstUse", args.type);

        // Started from the Application rather than an Activity, so the intent is queued on the
        // application's shadow, not on from's, and Android requires FLAG_ACTIVITY_NEW_TASK from a
        // non-Activity context; the mask checks that bit alone among any other flags.
        ComponentFactory.mainPage().start(from.getApplication());
        Intent intent = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void ordersOpenPayResultDetailsAndList() {
        ComponentFactory.createPaySuccessComponent()
                .params(OrderIntentMapper.create().setOrderId("o-1").setOrderType("TICKET")).start(from);
        // The pay result screen is checked through extractParams on the extras Bundle and the
        // detail screen below through extractParamsFromIntent; both readers must agree on the
        // keys.
        assertEquals("o-1", OrderIntentMapper.extractParams(opened(PaySuccessActivity.class).getExtras()).orderId);

        ComponentFactory.orderDetail()
                .params(OrderIntentMapper.create().setOrderId("o-2").setOrderType("GOODS")).start(from);
        OrderParams2 order = OrderIntentMapper.extractParamsFromIntent(opened(YunMyOrderDetailActivity.class));
        assertEquals("o-2", order.orderId);
        assertEquals("GOODS", order.orderType);

        // Card-level order details use OrderCouponIntentMapper, not OrderIntentMapper, so the
        // order id travels under that mapper's keys.
        ComponentFactory.createCardLevelOrderDetailRouter()
                .params(OrderCouponIntentMapper.create().setOrderId("o-3")).start(from);
        assertEquals("o-3", OrderCouponIntentMapper.extractParamsFromIntent(opened(CardLevelOrderDetailActivity.class)).orderId);

        // Takes no params; only the target class is checked.
        ComponentFactory.orderList().start(from);
        opened(YunMyOrdersActivity.class);
    }

    @Test
    public void filmOpensDetailSchedulesCinemasAndComments() {
        ComponentFactory.filmDetailPage().params(FilmSessionArgsMapper.create().setFilm(film)).start(from);
        // Read by the raw extra key film, so the key written by FilmSessionArgsMapper.setFilm must
        // stay film for these screens.
        assertSame(film, opened(FilmDetailActivity.class).getExtras().getSerializable("film"));

        ComponentFactory.filmSchedulePage()
                .params(FilmSessionArgsMapper.create().setFilmId("f-1").setSelectCinema(cinema)).start(from);
        Intent schedule = opened(SelectFilmShowActivity.class);
        assertEquals("f-1", schedule.getExtras().getString("filmId"));
        assertSame(cinema, schedule.getExtras().getSerializable("selectCinema"));

        // Started for a result with request code 1002; Robolectric still queues the intent on the
        // same list that opened reads.
        ComponentFactory.createSelectCinemaShowRouter()
                .params(FilmSessionArgsMapper.create().setFilm(film)).startForResult(from, 1002);
        assertSame(film, opened(SelectCinemaShowActivtiy.class).getExtras().getSerializable("film"));

        // Comment list, comment editor and reply screen each read the film back through their own
        // mapper, FilmCommentIntentMapper or FilmCommentIntent.
        ComponentFactory.createFilmCommentListComponent().params(FilmCommentIntentMapper.create().setFilm(film)).start(from);
        assertSame(film, FilmCommentIntentMapper.dataFromIntent(opened(FilmCommentListActivity.class)).film);

        ComponentFactory.editFilmComment().params(FilmCommentIntent.create().setFilm(film)).startForResult(from, 1);
        assertSame(film, FilmCommentIntent.extractFromIntent(opened(FilmCommentActivity.class)).film);

        ComponentFactory.filmCommentReply().params(FilmCommentIntent.create().setFilm(film)).startForResult(from, 2);
        assertSame(film, FilmCommentIntent.extractFromIntent(opened(FilmCommentReplyActivity.class)).film);
    }

    @Test
    public void cinemaOpensPickerDetailMapPhotosAndSurroundings() {
        // The cinema picker is opened for a result with startMainWhenBack false, and the picker
        // must see false.
        ComponentFactory.cinemaList()
                .params(MainBackArgsMapper.create().setStartMainWhenBack(false)).startForResult(from, 70);
        assertFalse(MainBackArgsMapper.argsFromIntent(opened(CommonSelectCinemaActivity.class)).startMainWhenBack);

        ComponentFactory.createCinemaDetail().params(SelectCinemaIntentMapper.create().setSelectCinema(cinema)).start(from);
        assertSame(cinema, SelectCinemaIntentMapper.paramsFromIntent(opened(CinemaDetailActivity.class)).selectCinema);

        // Location and detail screens share SelectCinemaIntentMapper, but the map screen is
        // checked by the raw selectCinema key.
        ComponentFactory.createCinemaLocation().params(SelectCinemaIntentMapper.create().setSelectCinema(cinema)).start(from);
        assertSame(cinema, opened(CinemaMapActivity.class).getExtras().getSerializable("selectCinema"));

        // A mutable ArrayList, since Intent string-list extras take an ArrayList; the same list
        // serves as thumbnails and large images.
        ArrayList<String> stills = new ArrayList<>(Arrays.asList("a.jpg", "b.jpg"));
        ComponentFactory.createPhotoGallery().params(PhotoGalleryIntentMapper.create().setPhotoList(stills)
                .setPhotoLargeList(stills).setSkipSource("cinema")).start(from);
        // Only the photoList key is checked, and an equal list is enough.
        assertEquals(stills, opened(NineGirdActivity.class).getExtras().getStringArrayList("photoList"));

        ComponentFactory.createPhotoPreview().params(PhotoGalleryIntentMapper.create().setPhotoLargeList(stills)
                .setPosition(1)).start(from);
        // The preview is given position 1 and must open on the second image, read from the
        // position int extra.
        assertEquals(1, opened(PagerImageActivity.class).getExtras().getInt("position"));

        ComponentFactory.createSurroundingComponent().params(SelectedTypeIntentMapper.create().setSelectedType("hotel")).start(from);
        assertEquals("hotel", SelectedTypeIntentMapper.extractParamsFromIntent(opened(NearbyActivity.class)).selectedType);

        ComponentFactory.createPoiDetailComponent().params(PoiDetailIntentMapper.create().setPoiName("poi")).start(from);
        // setPoiName is read back as caption, so the detail screen's field name differs from the
        // setter's.
        assertEquals("poi", PoiDetailIntentMapper.extractParamsFromIntent(opened(NearbyDetailActivity.class)).caption);

        // toSelectActivityCinema opens ActivityDetailActivity and toActivityDetail opens
        // SchedulePrivilegeDetailActivity; the test pins these pairings as they stand.
        ComponentFactory.toSelectActivityCinema()
                .params(SelectActivityCinemaIntentMapper.create().setSelectCinema(cinema)).start(from);
        assertSame(cinema, opened(ActivityDetailActivity.class).getExtras().getSerializable("selectCinema"));

        ComponentFactory.toActivityDetail().params(ActivityArgsMapper.create().setActivityId("a-1")).start(from);
        assertEquals("a-1", ActivityArgsMapper.argsFromIntent(opened(SchedulePrivilegeDetailActivity.class)).activityId);
    }

    @Test
    public void bookingOpensSeatsGoodsOrderAndPrivileges() {
        // addFlags is chained after params and before start; only the target and activity id are
        // checked, not the CLEAR_TOP flag.
        ComponentFactory.toSelectSeat().params(CinemaScheduleArgsMapper.create().setActivityId("a-1")
                .setSelectCinema(cinema)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start(from);
        assertEquals("a-1", CinemaScheduleArgsMapper.argsFromIntent(opened(SeatActivity.class)).activityId);

        ComponentFactory.goodsPage().params(SeatSelectionIntent.create().setSelectCinema(cinema)).start(from);
        assertSame(cinema, SeatSelectionIntent.extractFromIntent(opened(NewGoodListActivity.class)).selectCinema);

        // The ticket and goods order screens share LockSeatOrderIntentMapper; the same cinema
        // instance must arrive at both.
        ComponentFactory.ticketOrderPage().params(LockSeatOrderIntentMapper.create().setCinema(cinema)).start(from);
        assertSame(cinema, LockSeatOrderIntentMapper.paramsFromIntent(opened(ConfirmOrderActivity.class)).cinema);

        ComponentFactory.goodsOrderPage().params(LockSeatOrderIntentMapper.create().setCinema(cinema)).start(from);
        assertSame(cinema, LockSeatOrderIntentMapper.paramsFromIntent(opened(ConfirmGoodOrderActivity.class)).cinema);

        // Request code 102 serves both privilege pickers; the codes are only passed through and
        // are not compared here.
        ComponentFactory.selectPrivilege().params(PaymentIntentMapper.create().setCinema(cinema)).startForResult(from, 102);
        assertSame(cinema, PaymentIntentMapper.extractParamsFromIntent(opened(YunSelectPrivilegeActivity.class)).cinema);

        ComponentFactory.chooseCoupon().params(PaymentIntentMapper.create().setCinema(cinema)).startForResult(from, 102);
        assertSame(cinema, PaymentIntentMapper.extractParamsFromIntent(opened(SelectPrivilegeActivity.class)).cinema);

        // setPosition(2) must come back as the int 2 on the verify screen.
        ComponentFactory.verifyPrivilege().params(PaymentIntentMapper.create().setPosition(2)).startForResult(from, 4003);
        assertEquals(2, PaymentIntentMapper.extractParamsFromIntent(opened(VerifyUnionPayAccountActivity.class)).position);

        // Opened without params; only the target class is checked.
        ComponentFactory.goldSeatLimitPage().startForResult(from, 1);
        opened(BuyLevelActivity.class);
    }

    @Test
    public void memberCardListOpensCardPages() {
        // The card list's "add card" header button: the add-card form, whose result 105 refreshes the list.
        ComponentFactory.startListeningComponent().execute(from);
        // getNextStartedActivityForResult pops from a separate for-result queue, so the following
        // opened call still finds the same launch on the plain started queue.
        assertEquals(105, Shadows.shadowOf(from).getNextStartedActivityForResult().requestCode);
        opened(MemberCardAddActivity.class);

        ComponentFactory.cinemaCardList()
                .params(CinemaCardListArgsMapper.create().setSelectCinema(cinema).setCardType("createCard")).start(from);
        // parseIntent is a static reader on the mapper; cardType createCard must survive alongside
        // the cinema.
        assertEquals("createCard", CinemaCardListArgsMapper.parseIntent(opened(MemberCardListActivity.class)).cardType);

        ComponentFactory.memberCardUse().params(MemberCardUseArgsMapper.create().setMemberCard(card)).start(from);
        assertSame(card, MemberCardUseArgsMapper.parseIntent(opened(MemberCardDetailActivity.class)).memberCard);

        // Written with MemberCardArgsMapper and read with MemberCardUseArgsMapper, so both mappers
        // must use the same key for the card.
        ComponentFactory.cardRulesComponent().params(MemberCardArgsMapper.create().setMemberCard(card)).start(from);
        assertSame(card, MemberCardUseArgsMapper.parseIntent(opened(MemberCardIntroActivity.class)).memberCard);

        ComponentFactory.activateCardComponent().params(MemberCardUseArgsMapper.create().setMemberCard(card)).start(from);
        assertSame(card, MemberCardUseArgsMapper.parseIntent(opened(InitMemberCardPasswordActivity.class)).memberCard);

        // An ArrayList so the list can travel as one Serializable extra; it is read under its full
        // key and compared with equals.
        ArrayList<CinemaVo> cinemas = new ArrayList<>(Arrays.asList(cinema));
        ComponentFactory.supportCinemasComponent()
                .params(SupportCinemasIntentMapper.create().setSupportCinemas(cinemas)).start(from);
        assertEquals(cinemas, opened(CardSupportCinemaListActivity.class)
                .getSerializableExtra("com.quanonix.data.SUPPORT_CINEMAS"));

        ComponentFactory.createMemberCardRecordComponent().params(MemberCardArgsMapper.create().setMemberCard(card)).start(from);
        // The record screen reads the card from the plain memberCard key.
        assertSame(card, opened(MemberCardRecordActivity.class).getSerializableExtra("memberCard"));

        // The asset path is passed through unchanged; the test does not load it.
        ComponentFactory.createWeexComponent().params(AssetPageIntentMapper.create().setAsset("weex/card.js")).start(from);
        assertEquals("weex/card.js", AssetPageIntentMapper.paramsFromIntent(opened(WeexActivity.class)).asset);

        // The required-field list goes in through setIntercardRequireLis and comes out as
        // interCardRequireList, compared by equals.
        ComponentFactory.requireInfoComponent().params(InterCardArgsMapper.create()
                .setIntercardRequireLis(new ArrayList<>(Arrays.asList("email")))).startForResult(from, 104);
        assertEquals(Arrays.asList("email"), InterCardArgsMapper.argsFromIntent(
                opened(MemberPerfectPersonalInfoActivity.class)).interCardRequireList);
    }

    @Test
    public void memberCardBuyingOpensApplyRechargeAndResults() {
        // Written with MemberCardGradeIntent and read with MemberCardIntentMapper, so the two must
        // share the key for the cinema.
        ComponentFactory.toMemberCardGrade().params(MemberCardGradeIntent.create().setSelectCinema(cinema)).start(from);
        assertSame(cinema, MemberCardIntentMapper.paramsFromIntent(opened(MemberCardApplyActivity.class)).selectCinema);

        ComponentFactory.bindMemberCard().startForResult(from, 1);
        opened(MemberCardBindActivity.class);

        // The flag string is compared verbatim, so non-ASCII text must survive the extra
        // unchanged.
        ComponentFactory.toCinemaSelect().params(SelectItemArgsMapper.create().setFlag("影院")).startForResult(from, 102);
        assertEquals("影院", SelectItemArgsMapper.argsFromIntent(opened(CardLoginSelectCinemaActivity.class)).flag);

        ComponentFactory.toCitySelect().startForResult(from, 101);
        opened(CardLoginSelectCityActivity.class);

        // selectItem is an int and must come back as 2.
        ComponentFactory.toSelectItem().params(SelectItemArgsMapper.create().setSelectItem(2)).startForResult(from, 103);
        assertEquals(2, SelectItemArgsMapper.argsFromIntent(opened(SelectItemActivity.class)).selectItem);

        // These result screens take no params; only their target class is checked.
        ComponentFactory.toCountryZone().startForResult(from, 107);
        opened(SelectCountryZoneActivity.class);

        ComponentFactory.toUsePolicy().startForResult(from, 104);
        opened(RefundTicketRuleActivity.class);

        ComponentFactory.memberCardSelectComponent().params(MemberCardUseArgsMapper.create().setMemberCard(card))
                .startForResult(from, 106);
        assertSame(card, MemberCardUseArgsMapper.parseIntent(opened(MemberCardConfirmOrderActivity.class)).memberCard);

        // The apply-success screen reads its order id through OrderCouponIntentMapper, the same
        // mapper as the card-level order detail.
        ComponentFactory.createOrderCouponComponent().params(OrderCouponIntentMapper.create().setOrderId("c-1"))
                .startForResult(from, 1);
        assertEquals("c-1", OrderCouponIntentMapper.extractParamsFromIntent(opened(MemberCardApplySuccessActivity.class)).orderId);

        // The recharge screen and its result screen share MemberCardRechargeArgsMapper; each check
        // reads only the field its launcher set.
        ComponentFactory.cardRechargeComponent().params(MemberCardRechargeArgsMapper.create().setMemberCard(card)
                .setType("recharge")).startForResult(from, 106);
        assertSame(card, MemberCardRechargeArgsMapper.parseIntent(opened(MemberCardRecharegeActivity.class)).memberCard);

        ComponentFactory.createRechargeResultComponent()
                .params(MemberCardRechargeArgsMapper.create().setCardNumber("n-1")).startForResult(from, 1);
        assertEquals("n-1", MemberCardRechargeArgsMapper.parseIntent(opened(MemberCardRechargeSuccessActivity.class)).cardNumber);

        // The renew-result screen reads cardOrderId r-1 with MemberCardOrderArgsMapper.
        ComponentFactory.memberCardOrderResult()
                .params(MemberCardOrderArgsMapper.create().setCardOrderId("r-1")).startForResult(from, 1);
        assertEquals("r-1", MemberCardOrderArgsMapper.parseIntent(opened(MemberCardRenewSuccessActivity.class)).cardOrderId);
    }

    @Test
    public void accountOpensSettingsLoginAndProfilePages() {
        // Each of these pages is opened without params; the opened call only checks the target
        // class and drains the queue before the next launch.
        ComponentFactory.aboutPage().start(from);
        opened(AboutActivity.class);
        ComponentFactory.accountSettingsPage().start(from);
        opened(SettingActivity.class);
        ComponentFactory.supportPage().start(from);
        opened(ProblemFeedbackActivity.class);
        ComponentFactory.feedbackSuccess().start(from);
        opened(ProblemCommitSuccessActivity.class);
        ComponentFactory.createDebugUrlComponent().start(from);
        opened(ModifyURLActivity.class);

        // The mapper carries a Class object, and the test expects ModifyPasswordActivity to open
        // for ModifyPasswordViewModel and get that class back.
        ComponentFactory.createViewModelComponent()
                .params(ViewModelRequestArgsMapper.create().setVmClz(ModifyPasswordViewModel.class)).start(from);
        assertEquals(ModifyPasswordViewModel.class,
                ViewModelRequestArgsMapper.parseIntent(opened(ModifyPasswordActivity.class)).vmClz);

        ComponentFactory.createLoginComponent().startForResult(from, 1);
        opened(LoginUserPhoneActivity.class);

        // Register and reset-password screens both read needControl through ControlIntent, and
        // true must arrive on each.
        ComponentFactory.createRegisterComponent().params(ControlIntent.create().setNeedControl(true)).startForResult(from, 2);
        assertTrue(ControlIntent.extractFromIntent(opened(UserRegisterActivity.class)).needControl);

        ComponentFactory.createForgotPasswordComponent().params(ControlIntent.create().setNeedControl(true))
                .startForResult(from, 1);
        assertTrue(ControlIntent.extractFromIntent(opened(ResetPasswordActivity.class)).needControl);

        // selectType 1002 is an int passed through; the test only checks that it arrives.
        ComponentFactory.createSelectTypeComponent().params(SelectTypeArgsMapper.create().setSelectType(1002))
                .startForResult(from, 1);
        assertEquals(1002, SelectTypeArgsMapper.argsFromIntent(opened(SelectInterestOrIndustryActivity.class)).selectType);

        ComponentFactory.createAccountCheckComponent().startForResult(from, 2);
        opened(ModifyUserNameActivity.class);
    }

    @Test
    public void memberCentreOpensLevelsPointsAndCoupons() {
        // The growth value is set, but only the target screen is checked.
        ComponentFactory.growthPage().params(GrowthArgsMapper.create().setGrowthValue("10")).start(from);
        opened(MineMemberCenterActivity.class);

        // MemberLevelArgs both builds and parses, through create and the static parseIntent.
        ComponentFactory.createMemberLevelComponent().params(MemberLevelArgs.create().setLevelCode("L2")).start(from);
        assertEquals("L2", MemberLevelArgs.parseIntent(opened(MineLevelRightsActivity.class)).levelCode);

        ComponentFactory.productPayment().params(ProductPaymentIntentMapper.create().setProductName("金卡"))
                .startForResult(from, 1);
        assertEquals("金卡", ProductPaymentIntentMapper.extractParamsFromIntent(
                opened(BuyLevelPaySuccessActivity.class)).productName);

        // memberRightsPage opens MinePointsActivity with the point value, while
        // createPointsComponent opens PointHistoryActivity without params.
        ComponentFactory.memberRightsPage().params(PointArgsMapper.create().setPoint("30")).start(from);
        assertEquals("30", PointArgsMapper.parseIntent(opened(MinePointsActivity.class)).point);

        ComponentFactory.createPointsComponent().start(from);
        opened(PointHistoryActivity.class);

        // Request code 33 is passed through; myPoint 30 must reach the gift detail screen.
        ComponentFactory.giftOrder().params(GiftIntent.create().setMyPoint("30")).startForResult(from, 33);
        assertEquals("30", GiftIntent.extractFromIntent(opened(PointsGoodDetailActivity.class)).myPoint);

        ComponentFactory.createPointsOrderStatusComponent().params(OrderIntent.create().setOrderId("p-1")).start(from);
        assertEquals("p-1", OrderIntent.extractFromIntent(opened(PointsOrderStatusActivity.class)).orderId);

        ComponentFactory.couponPage().start(from);
        opened(MineCouponsActivity.class);

        // headerResId must come back as the same int, 7.
        ComponentFactory.couponDetailComponent().params(CouponIntentMapper.create().setHeaderResId(7)).start(from);
        assertEquals(7, CouponIntentMapper.dataFromIntent(opened(CouponDetailActivity.class)).headerResId);

        ComponentFactory.addCouponComponent().startForResult(from, 1);
        opened(CouponAddActivity.class);

        // An empty code list must arrive as an empty list, not null, for isEmpty to pass.
        ComponentFactory.createCouponScanComponent().params(CouponSelectIntentMapper.create()
                .setAllCouponCodeList(new ArrayList<>())).startForResult(from, 3);
        assertTrue(CouponSelectIntentMapper.paramsFromIntent(opened(BarcodeActivity.class)).allCouponCodes.isEmpty());
    }

    @Test
    public void discoveryOpensArticles() {
        // Built from an empty ArticleMo; the detail screen is checked by the full ARTICLE_VO key
        // and for the same instance.
        ArticleVo article = new ArticleVo(new ArticleMo());
        ComponentFactory.articleDetail().params(ArticleIntentMapper.create().setArticle(article)).start(from);
        assertSame(article, opened(ArticleDetailActivity.class).getSerializableExtra("com.quanonix.data.ARTICLE_VO"));

        ComponentFactory.articleList().start(from);
        opened(ArticleListActivity.class);

        // articleList and createArticleListComponent open different screens; only the latter takes
        // an article type.
        ComponentFactory.createArticleListComponent().params(ArticleTypeIntentMapper.create().setArticleType("news")).start(from);
        assertEquals("news", ArticleTypeIntentMapper.extractParamsFromIntent(opened(NewArticleListActivity.class)).articleType);
    }
}
