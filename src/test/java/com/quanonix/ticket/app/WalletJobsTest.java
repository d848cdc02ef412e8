/*
 * Walks the coupon, member-card, paid-level and points screens of the running app under
 * Robolectric, against the in-process MovieBackend. Most tests begin with login(), which resets
 * the backend, stores a chosen cinema and signs in before home opens. The last two tests in the
 * file reset and sign in without storing a cinema, to check screens that need one. Each flow takes
 * each new screen with AppRun.next, drives view models directly or clicks views found by their
 * text, and waits on asynchronous replies with AppRun.waitFor. Screens opened for a result get
 * that result fed back by hand through shadowOf(...).receiveResult, since Robolectric does not
 * route results between activities on its own.
 */
package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.intent.BuyLevelLimitArgsMapper;
import com.quanonix.ticket.app.presenter.intent.CinemaCardListArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardGradeIntent;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.intent.ViewModelRequestArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DialogConfigVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.viewmodel.AccountLevelRuleViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.AccountLevelViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.CardApplyResultViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.LevelRightsViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.CouponAddViewModel;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel2;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardInfoViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardPayViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel2;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MineCouponsViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.ModifyMemberCardPasswordViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MyPointsViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.PointGiftViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.PointHistoryViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.SelectLevelViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm;
import com.quanonix.ticket.app.ui.activity.ActivityLevelOrders;
import com.quanonix.ticket.app.ui.activity.BuyLevelActivity;
import com.quanonix.ticket.app.ui.activity.CardLevelOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.CardSupportCinemaListActivity;
import com.quanonix.ticket.app.ui.activity.CouponAddActivity;
import com.quanonix.ticket.app.ui.activity.CouponDetailActivity;
import com.quanonix.ticket.app.ui.activity.InitMemberCardPasswordActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardAddActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardApplySuccessActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardDetailActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRecharegeActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRecordActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRenewActivity;
import com.quanonix.ticket.app.ui.activity.MineCouponsActivity;
import com.quanonix.ticket.app.ui.activity.MineLevelRightsActivity;
import com.quanonix.ticket.app.ui.activity.MineLevelRuleActivity;
import com.quanonix.ticket.app.ui.activity.MineMemberCenterActivity;
import com.quanonix.ticket.app.ui.activity.MinePointsActivity;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PointHistoryActivity;
import com.quanonix.ticket.app.ui.activity.PointsGoodDetailActivity;
import com.quanonix.ticket.app.ui.activity.PointsHomeActivity;
import com.quanonix.ticket.app.ui.activity.PointsOrderStatusActivity;
import com.quanonix.ticket.app.ui.activity.YunMyOrderDetailActivity;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.factory.ComponentFactory;

import backend.MovieBackend;
import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Coupons, member cards, paid member level and points from the started app, logged in
 * with the seed's first account. Outside pay channels answer cancelled, so paid orders stay unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** A returning user with a chosen cinema, the seeded account signed in, opens the app. */
    private static NewMainActivity login() {
        // Resetting first gives each test the backend's seed data, whatever an earlier test in the
        // same process changed.
        MovieBackend.reset();
        CinemaMo cinema = new CinemaMo();
        cinema.cinemaLinkId = "C01";
        cinema.cinemaName = "星光影城(中心店)";
        // Storing cinema C01 as the choice before home opens means cinema-bound screens load
        // without a picker.
        PreferenceAccessor.setCinemaVo(new CinemaVo(cinema));
        AppRun.signIn();
        return AppRun.home();
    }

    /** The mine tab, opened by its tab. */
    private static View mineTab(NewMainActivity main) {
        // The fourth child of the tab container is the user tab. The idle call lets the fragment
        // show before its view is returned.
        main.binding.fragmentContainer.getChildAt(3).performClick();
        AppRun.idle();
        return main.getSupportFragmentManager().findFragmentByTag("user").getView();
    }

    @Test
    public void couponsListAddDetail() {
        NewMainActivity main = login();
        // the mine tab's 优惠券 row reads the count of usable coupons and opens them
        View user = mineTab(main);
        // The count arrives with a later reply, so the test polls until the 优惠券 row is labelled
        // 2张.
        AppRun.waitFor(() -> OrderJobsTest.labelled(user, "优惠券", "2张"));
        // and the member centre row tells the way up (白银会员 to 黄金会员)
        assertNotNull(OrderJobsTest.shownContaining(user, "差680可升到黄金会员"));
        // The label itself may not take clicks, so the click goes to the clickable view the helper
        // returns for it.
        OrderJobsTest.clickable(OrderJobsTest.withText(user, "优惠券")).performClick();
        MineCouponsActivity mine = AppRun.next(MineCouponsActivity.class);
        MineCouponsViewModel list = (MineCouponsViewModel) mine.getVm();
        AppRun.waitFor(() -> list.unusedCoupons.size() == 2);
        // The list's adapter also counts its footer views, so they are subtracted to get the
        // coupon rows: two.
        assertEquals(2, mine.binding.couponList.getAdapter().getCount() - mine.binding.couponList.getFooterViewsCount());

        // ensure on the coupon list opens the add-coupon screen, as the next line shows.
        list.ensure();
        CouponAddActivity add = AppRun.next(CouponAddActivity.class);
        CouponAddViewModel vm = (CouponAddViewModel) add.getVm();
        // An unknown code leaves the screen open with the backend's "not found" text in
        // errorMessage.
        vm.bindOnlineCoupon("NOPE");
        AppRun.waitFor(() -> "优惠券不存在".equals(vm.errorMessage.get()));
        vm.bindOnlineCoupon("CP2001");
        // the loading dialog shows first: wait for the one that tells the bind succeeded
        AppRun.waitFor(() -> OrderJobsTest.shownContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.bind_coupon_success)) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertTrue(add.isFinishing());
        // Pairs the list's pending for-result intent with the add screen's result code and data,
        // which makes the list reload.
        shadowOf(mine).receiveResult(shadowOf(mine).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppRun.waitFor(() -> list.unusedCoupons.stream().anyMatch(c -> "CP2001".equals(c.getCouponCode())));
        // Both the new coupon and the counter text are awaited: one added to the two seeded
        // coupons gives 未使用(3).
        AppRun.waitFor(() -> "未使用(3)".equals(list.unusedCountText.get()));
        assertEquals(3, list.unusedCoupons.size());
        // The newly bound CP2001 applies in three cinemas.
        assertEquals(3, list.unusedCoupons.stream().filter(c -> "CP2001".equals(c.getCouponCode())).findFirst().get().getSuitCinemasCount());

        list.openCouponDetail(0);
        CouponDetailActivity detail = AppRun.next(CouponDetailActivity.class);
        OnlineCouponVo coupon = detail.binding.getViewModel().onlineCoupon;
        // The detail shows the same coupon as row 0 of the list.
        assertEquals(list.unusedCoupons.get(0).getCouponCode(), coupon.getCouponCode());
        // The first coupon with use type GOODS lists 可乐(中) as its first usable good.
        OnlineCouponVo goods = list.unusedCoupons.stream().filter(c -> "GOODS".equals(c.getUseType())).findFirst().get();
        assertEquals("可乐(中)", goods.getCanUseGoods().get(0).getGoodName());
    }

    @Test
    public void memberCardsListBindDetailRechargeRenewRecordsPasswordUnbind() {
        NewMainActivity main = login();
        // The list screen is opened with the member-card row layout as its type.
        ComponentFactory.createCardList().params(CinemaCardListArgsMapper.create().setType(R.layout.listitem_member_card)).start(main);
        MemberCardListActivity cards = AppRun.next(MemberCardListActivity.class);
        MemberCardListViewModel list = (MemberCardListViewModel) cards.getVm();
        // The seed holds two cards for this account.
        AppRun.waitFor(() -> list.cardListAdapter.get() != null && list.cardListAdapter.get().items.size() == 2);

        // startListening on the card list opens the add-card screen, as the next line shows.
        list.startListening();
        MemberCardAddActivity add = AppRun.next(MemberCardAddActivity.class);
        MemberCardBindViewModel bind = (MemberCardBindViewModel) add.getVm();
        bind.cardNumber.set("8800002");
        bind.phone.set("13900000009");
        bind.submit();
        // The first submit, with only number and phone, moves the form to its verify step.
        AppRun.waitFor(() -> bind.verifyStep.get());
        bind.sendSmsCode();
        // The SMS code is read from the backend's record for that phone once it has been sent.
        AppRun.waitFor(() -> MovieBackend.getInstance().lastSmsCode("13900000009") != null);
        bind.verifyCode.set(MovieBackend.getInstance().lastSmsCode("13900000009"));
        bind.password.set("135790");
        // The second submit, with code and password, binds the card and finishes the add screen.
        // 135790 becomes its password.
        bind.submit();
        AppRun.waitFor(() -> add.isFinishing());
        shadowOf(cards).receiveResult(shadowOf(cards).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // After the result is fed back, a refresh brings the count to three.
        list.refreshCards();
        AppRun.waitFor(() -> list.cardListAdapter.get().items.size() == 3);

        // the bound card's row offers 充值: paid through an outside pay channel, the order stays unpaid, the balance as it was
        AppRun.idle();
        // The second visible row is the newly bound card, as its number confirms.
        View bound = cards.binding.listView.getChildAt(1);
        assertNotNull(OrderJobsTest.shownContaining(bound, "8800002"));
        OrderJobsTest.clickable(OrderJobsTest.shownContaining(bound, cards.getString(R.string.recharge))).performClick();
        MemberCardRecharegeActivity recharge = AppRun.next(MemberCardRecharegeActivity.class);
        MemberCardRechargeViewModel2 pay = (MemberCardRechargeViewModel2) recharge.getVm();
        // Paying needs the pay tools, which arrive in a reply of their own.
        AppRun.waitFor(() -> !pay.payToolAdapter.get().items.isEmpty());
        // the own-amount box takes whole yuan: a typed point is not taken
        View custom = recharge.findViewById(R.id.amcr_amount_input);
        // Typing 1, 0, 0, period, 5 gives "1005": the period is dropped and the 5 is appended to
        // 100.
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            custom.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("1005", pay.inputAmount.get());
        View amounts = recharge.getWindow().getDecorView();
        // The renewal days description does not appear on the recharge screen.
        assertNull(OrderJobsTest.shownContaining(amounts, pay.memberCard.get().getRenewDaysDesc()));
        // Picking the preset 1000 replaces the typed amount, so the pay button reads ¥1000.
        OrderJobsTest.clickable(OrderJobsTest.withText(amounts, "1000")).performClick();
        OrderJobsTest.clickable(OrderJobsTest.awaitShown(amounts, "确认支付 ¥1000")).performClick();
        AppRun.waitFor(() -> "支付已取消".equals(AccountJobsTest.toast()));
        assertFalse(recharge.isFinishing());
        // Reads the card from the backend itself: after the cancelled payment its balance is still
        // 5000.
        assertEquals("5000", OrderJobsTest.backend("card.getCard", "cardNumber", "8800002").getAsJsonObject().get("balance").getAsString());

        // Selecting row 1 starts the detail screen asynchronously, so the test waits until an
        // activity start is recorded.
        list.selectCard(1);
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MemberCardDetailActivity detail = AppRun.next(MemberCardDetailActivity.class);
        MemberCardDetailViewModel vm = (MemberCardDetailViewModel) detail.getVm();
        assertEquals("8800002", vm.memberCard.get().getCardNumber());
        vm.openCinemaList();
        CardSupportCinemaListActivity cinemas = AppRun.next(CardSupportCinemaListActivity.class);
        // The bound card is accepted at two cinemas.
        assertEquals(2, ((ListView) cinemas.findViewById(R.id.lv_cinemas)).getAdapter().getCount());

        ComponentFactory.createMemberCardRenewNavigator().params(MemberCardRechargeArgsMapper.create().setMemberCard(vm.memberCard.get())).start(detail);
        MemberCardRenewActivity renewal = AppRun.next(MemberCardRenewActivity.class);
        AppRun.waitFor(() -> !renewal.viewModel.payToolAdapter.get().items.isEmpty());
        renewal.viewModel.submitRecharge();
        // Waiting first for payEnabled to go false and then true catches the whole pay round trip,
        // not the state before submit.
        AppRun.waitFor(() -> !renewal.viewModel.payEnabled.get());
        AppRun.waitFor(renewal.viewModel.payEnabled::get);
        assertFalse(renewal.isFinishing());
        list.refreshCards();
        // The cancelled renewal leaves row 1's balance at 5000.
        AppRun.waitFor(() -> "5000".equals(list.cardListAdapter.get().items.get(1).getBalance()));

        ComponentFactory.createMemberCardRecordComponent().params(MemberCardArgsMapper.create().setMemberCard(vm.memberCard.get())).start(detail);
        MemberCardRecordViewModel records = (MemberCardRecordViewModel) AppRun.next(MemberCardRecordActivity.class).getVm();
        // The card's record list holds two recharge entries.
        AppRun.waitFor(() -> records.rechargeList.get().items.size() == 2);

        vm.changePassword();
        ModifyPasswordActivity change = AppRun.next(ModifyPasswordActivity.class);
        ModifyMemberCardPasswordViewModel password = (ModifyMemberCardPasswordViewModel) change.getVm();
        password.oldPassword.set("111111");
        password.newPassword.set("224466");
        password.submit();
        // An old password that does not match is refused with a 原密码错误 toast, and the screen stays
        // open.
        AppRun.waitFor(() -> "原密码错误".equals(AccountJobsTest.toast()));
        password.oldPassword.set("135790");
        // With the password set at binding as the old one, the change goes through and the screen
        // finishes. 224466 is then the card's password.
        password.submit();
        AppRun.waitFor(change::isFinishing);

        // Submitting the current password from detail finishes the detail screen and removes the
        // card: the list drops back to two.
        vm.submitPassword("224466");
        AppRun.waitFor(detail::isFinishing);
        list.refreshCards();
        AppRun.waitFor(() -> list.cardListAdapter.get().items.size() == 2);

        // the inactive card: its first password activates it and is then the one checked
        list.cardListAdapter.get().clickListeners.get().get(35).onClick(1);
        InitMemberCardPasswordActivity init = AppRun.next(InitMemberCardPasswordActivity.class);
        ((SetCardPasswordVm) init.getVm()).inputPassword("370482");
        ((SetCardPasswordVm) init.getVm()).inputPassword("370482");
        AppRun.waitFor(init::isFinishing);
        list.refreshCards();
        // After refresh, row 1 reads as activated.
        AppRun.waitFor(() -> list.cardListAdapter.get().items.get(1).getIsActivate());
        // the card sent as not chargeable shows no 充值 once active; the other card still offers it
        AppRun.idle();
        // Once the inactive card is active, row 0 still offers 充值 and row 1 does not.
        assertNotNull(OrderJobsTest.shownContaining(cards.binding.listView.getChildAt(0), cards.getString(R.string.recharge)));
        assertNull(OrderJobsTest.shownContaining(cards.binding.listView.getChildAt(1), cards.getString(R.string.recharge)));
        // Builds the password request by hand for card 8800003 at cinema C02. The view model class
        // travels with it in the arguments, so the same password screen serves it.
        ModifyMemberCardPasswordRequest req = new ModifyMemberCardPasswordRequest();
        req.cardNumber = "8800003";
        req.cinemaLinkId = "C02";
        ComponentFactory.modifyCardPasswordComponent().params(ViewModelRequestArgsMapper.create().setVmClz(ModifyMemberCardPasswordViewModel.class).setReq(req)).start(main);
        ModifyPasswordActivity check = AppRun.next(ModifyPasswordActivity.class);
        ((ModifyMemberCardPasswordViewModel) check.getVm()).oldPassword.set("370482");
        ((ModifyMemberCardPasswordViewModel) check.getVm()).newPassword.set("482037");
        ((ModifyMemberCardPasswordViewModel) check.getVm()).submit();
        // The screen finishes only if 370482 is accepted as the old password and the change goes
        // through.
        AppRun.waitFor(check::isFinishing);

        // apply from the card's rules: its order paid outside stays unpaid; paid by the test's own call, the result shows
        ComponentFactory.cardRulesComponent().params(MemberCardUseArgsMapper.create().setUsePolicyId("UP2")).start(main);
        MemberCardInfoViewModel info = (MemberCardInfoViewModel) AppRun.next(MemberCardIntroActivity.class).getVm();
        AppRun.waitFor(() -> "尊享卡".equals(info.memberCard.get().getGradeDesc()));
        info.applyCard();
        // The first applyCard shows a dialog; its confirm button is pressed before the second
        // applyCard opens the order screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        info.applyCard();
        MemberCardConfirmOrderActivity order = AppRun.next(MemberCardConfirmOrderActivity.class);
        MemberCardPayViewModel apply = (MemberCardPayViewModel) order.getVm();
        AppRun.waitFor(() -> apply.memberCard.get() != null && !apply.payToolAdapter.get().items.isEmpty());
        // The button text carries the card's price, ¥500.
        assertEquals("确认支付 ¥500", apply.payButtonText.get());
        apply.submitPay();
        // A cancelled outside payment still moves on to a new screen, and the test waits for that
        // start.
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("支付已取消", AccountJobsTest.toast());
        // the unpaid card order's detail reads as a card order, offers to pay it and cancels it
        View cardOrder = AppRun.next(YunMyOrderDetailActivity.class).getWindow().getDecorView();
        OrderJobsTest.awaitShown(cardOrder, order.getString(R.string.attention_buy_card));
        assertNotNull(OrderJobsTest.shownContaining(cardOrder, order.getString(R.string.pay_now)));
        // Cancelling from the detail shows the cancel-success toast, and the confirm-order screen
        // stays open.
        OrderJobsTest.clickable(OrderJobsTest.shownContaining(cardOrder, order.getString(R.string.cancel_order))).performClick();
        AppRun.waitFor(() -> order.getString(R.string.order_cancel_success).equals(AccountJobsTest.toast()));
        assertFalse(order.isFinishing());
        // Sets the status of the next PayTask reply. With it, submitPay finishes the order screen
        // and opens the apply-success screen.
        PayTask.setNextResultStatus("9000");
        apply.submitPay();
        AppRun.waitFor(order::isFinishing);
        CardApplyResultViewModel result = (CardApplyResultViewModel) AppRun.next(MemberCardApplySuccessActivity.class).getVm();
        // The result screen loads the card order asynchronously, so the test waits for
        // cardOrderReady before reading the grade.
        AppRun.waitFor(result.cardOrderReady::get);
        assertEquals("尊享卡", result.memberCard.get().getGradeDesc());

        // the apply form hands its chosen grade on to the same order screen
        MemberCardGradeMo grade = new MemberCardGradeMo();
        grade.gradeId = "GR2";
        // Passes the stored cinema, grade GR2 and the grade apply logic's class name to the apply
        // form.
        ComponentFactory.toMemberCardGrade().params(MemberCardGradeIntent.create().setSelectCinema(PreferenceAccessor.getCinemaVo()).setSelectGrade(
                new MemberCardGradeVo(grade)).setGiveMemberCardApplyLogicName(MemberCardApplyLogicFactory.gradeMemberCardApplyLogicClassName)).start(main);
        MemberCardBindViewModel2 form = AppRun.next(MemberCardApplyActivity.class).viewModel;
        // Waits for the form's preset selection before filling in the fields, since submitApply
        // needs it.
        AppRun.waitFor(() -> form.selectedPreFab.get() != null);
        form.memberName.set("张三");
        form.idCardNo.set("11010519491231002X");
        form.cardMobile.set("13800000001");
        form.cardPass.set("370482");
        form.confirmPass.set("370482");
        form.submitApply();
        MemberCardPayViewModel formOrder = (MemberCardPayViewModel) AppRun.next(MemberCardConfirmOrderActivity.class).getVm();
        AppRun.waitFor(() -> formOrder.memberCard.get() != null);
        // The form's order costs the same ¥500 as the one opened from the rules.
        assertEquals("确认支付 ¥500", formOrder.payButtonText.get());
    }

    @Test
    public void memberLevelCentreRightsRulesBuyAndOrders() {
        NewMainActivity main = login();
        ComponentFactory.createMineMemberCenterNavigator().start(main);
        MineMemberCenterActivity centre = AppRun.next(MineMemberCenterActivity.class);
        AccountLevelViewModel level = (AccountLevelViewModel) centre.getVm();
        // The level reply is asynchronous; the seeded account is at 白银会员.
        AppRun.waitFor(() -> level.levelInfo.get() != null && "白银会员".equals(level.levelInfo.get().getLevelName()));
        assertNotNull(OrderJobsTest.shownContaining(centre.getWindow().getDecorView(), "可升到黄金会员"));
        // loadLevelDetail opens the rights screen, as the next line shows.
        level.loadLevelDetail();
        LevelRightsViewModel rights = (LevelRightsViewModel) AppRun.next(MineLevelRightsActivity.class).getVm();
        // The rights adapter mixes row types, so only AccountLevelInfo items are counted: three
        // levels.
        AppRun.waitFor(() -> rights.levelAdapter.get().items.stream().filter(AccountLevelInfo.class::isInstance).count() == 3);
        ComponentFactory.createMineLevelRuleNavigator().start(centre);
        AccountLevelRuleViewModel rules = (AccountLevelRuleViewModel) AppRun.next(MineLevelRuleActivity.class).getVm();
        AppRun.waitFor(() -> rules.rightInfos.size() == 3);

        ComponentFactory.memberBenefitPage().params(BuyLevelLimitArgsMapper.create()).start(main);
        BuyLevelActivity buy = AppRun.next(BuyLevelActivity.class);
        SelectLevelViewModel goods = (SelectLevelViewModel) buy.getVm();
        // Exactly one level is on sale, and selecting it fills its title and description.
        AppRun.waitFor(() -> goods.levels.size() == 1);
        goods.selectLevel(0);
        assertEquals("黄金会员", goods.levels.get(0).getTitle());
        assertTrue(goods.levelDesc.get().contains("可选黄金区座位"));
        AppRun.idle();
        // the period's check, in its row beside the period and price
        ((ViewGroup) ((ViewGroup) buy.binding.levelList.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
        OrderJobsTest.clickable(OrderJobsTest.withText(buy.getWindow().getDecorView(), "购买须知")).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice dialog shows the warningInfo text the backend returns for
        // account.getChannelAccountLevels.
        assertEquals(OrderJobsTest.backend("account.getChannelAccountLevels").getAsJsonObject().get("warningInfo").getAsString(),
                ((TextView) notice.findViewById(R.id.pdc2_tv_message)).getText().toString());
        OrderJobsTest.clickable(OrderJobsTest.withText(notice.getWindow().getDecorView(), "我已阅读购买须知")).performClick();
        // 购买等级, the form's last control, below the choices it submits (the header reads the same); its pay dialog lists
        // the pay tools of a reply of their own, as they were when it opens
        AppRun.waitFor(() -> !ReflectionHelpers.<List<?>>getField(goods, "payTools").isEmpty());
        ViewGroup form = (ViewGroup) buy.binding.getRoot();
        // Searching only the root's last child keeps the header, which carries the same text, from
        // being clicked.
        OrderJobsTest.withText(form.getChildAt(form.getChildCount() - 1), buy.getString(R.string.buy_level)).performClick();
        // Confirming in the pay dialog sends the payment outside the app, where it is answered
        // cancelled.
        ShadowDialog.getLatestDialog().findViewById(R.id.pptfl_ensure_bt).performClick();

        // paid outside the app: the order stays unpaid and the level as it was
        AppRun.waitFor(() -> "支付已取消".equals(AccountJobsTest.toast()));
        ComponentFactory.createActivityLevelOrdersNavigator().start(main);
        ActivityLevelOrders orders = AppRun.next(ActivityLevelOrders.class);
        // The orders list loads asynchronously and holds the one unpaid order.
        AppRun.waitFor(() -> orders.binding.ordersList.getAdapter() != null && orders.binding.ordersList.getAdapter().getCount() == 1);
        AppRun.idle();
        // its row names the level, and its detail offers to pay it
        assertNotNull(OrderJobsTest.shownContaining(orders.binding.ordersList, "黄金会员"));
        // Clicks row 0 with its view so the list's item click opens the order detail.
        orders.binding.ordersList.performItemClick(orders.binding.ordersList.getChildAt(0), 0, 0);
        View detail = AppRun.next(CardLevelOrderDetailActivity.class).getWindow().getDecorView();
        // The detail shows the order price, ￥49, and a pay-now control.
        OrderJobsTest.awaitShown(detail, "￥49");
        assertNotNull(OrderJobsTest.shownContaining(detail, main.getString(R.string.pay_now)));
        ComponentFactory.memberBenefitPage().params(BuyLevelLimitArgsMapper.create()).start(main);
        SelectLevelViewModel again = (SelectLevelViewModel) AppRun.next(BuyLevelActivity.class).getVm();
        // The buy page opens again and still lists one level.
        AppRun.waitFor(() -> again.levels.size() == 1);
    }

    @Test
    public void pointsBalanceMallRedeemHistory() {
        NewMainActivity main = login();
        // the mine tab's 我的积分 row reads the balance and opens the points
        View user = mineTab(main);
        // The balance arrives later; the seeded account holds 800 points.
        AppRun.waitFor(() -> OrderJobsTest.labelled(user, "我的积分", "800"));
        OrderJobsTest.clickable(OrderJobsTest.withText(user, "我的积分")).performClick();
        MinePointsActivity mine = AppRun.next(MinePointsActivity.class);
        MyPointsViewModel balance = (MyPointsViewModel) mine.getVm();
        AppRun.waitFor(() -> "800".equals(balance.pointsText.get()));
        // With no records yet, the loading state reports empty.
        AppRun.waitFor(() -> balance.loadingState.empty);

        ComponentFactory.createPointsHomeNavigator().start(main);
        PointsHomeActivity mall = AppRun.next(PointsHomeActivity.class);
        PointGiftViewModel gifts = (PointGiftViewModel) mall.getVm();
        AppRun.waitFor(() -> gifts.gifts.size() == 2);
        // Redeems the gift at index 1 of the two listed.
        gifts.exchangeGift(1);
        PointsGoodDetailActivity detail = AppRun.next(PointsGoodDetailActivity.class);
        MerchandiseDetailViewModel gift = (MerchandiseDetailViewModel) detail.getVm();
        // The detail loads the gift asynchronously, and exchange needs it first.
        AppRun.waitFor(() -> gift.merchandise != null);
        // onExchangeClick puts a dialog config in consumeDialog, and its right-button callback
        // confirms the redeem without a dialog view.
        gift.onExchangeClick();
        ((DialogConfigVo) gift.consumeDialog.get()).callBack.onClickRight();
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PointsOrderStatusActivity status = AppRun.next(PointsOrderStatusActivity.class);
        // The order status reads the 100 points the redeem cost.
        assertEquals("100", ((PointConsumeViewModel) status.getVm()).order.consumePoint);

        balance.refresh();
        // 800 minus the 100 spent gives 700 after refresh.
        AppRun.waitFor(() -> "700".equals(balance.pointsText.get()));
        // the first record came with the redeem: the 暂无记录 placeholder goes
        assertFalse(balance.loadingState.empty);
        // ensure on the points screen opens the history, which holds the one redeem order.
        balance.ensure();
        PointHistoryActivity history = AppRun.next(PointHistoryActivity.class);
        PointHistoryViewModel orders = (PointHistoryViewModel) history.getVm();
        AppRun.waitFor(() -> orders.orderList.size() == 1);
    }

    @Test
    public void cardRulesOpenWhileNoCinemaIsChosen() {
        // Only the backend is reset and the account signed in; this test stores no cinema before
        // opening the rules.
        MovieBackend.reset();
        AppRun.signIn();
        NewMainActivity main = AppRun.home();
        ComponentFactory.cardRulesComponent().params(MemberCardUseArgsMapper.create().setUsePolicyId("UP2")).start(main);
        MemberCardInfoViewModel info = (MemberCardInfoViewModel) AppRun.next(MemberCardIntroActivity.class).getVm();
        // The rules still load the card's grade with no cinema chosen.
        AppRun.waitFor(() -> "尊享卡".equals(info.memberCard.get().getGradeDesc()));
    }

    @Test
    public void pointsMallWithoutACinemaLoadsOnceOneIsPicked() {
        MovieBackend.reset();
        AppRun.signIn();
        NewMainActivity main = AppRun.home();
        ComponentFactory.createPointsHomeNavigator().start(main);
        PointsHomeActivity mall = AppRun.next(PointsHomeActivity.class);
        PointGiftViewModel gifts = (PointGiftViewModel) mall.getVm();
        // no cinema yet: the mall asks for one, and the user picks 星光影城(中心店) in the picker
        Intent picker = shadowOf(mall).getNextStartedActivityForResult().intent;
        CinemaMo cinema = new CinemaMo();
        cinema.cinemaLinkId = "C01";
        cinema.cinemaName = "星光影城(中心店)";
        // Stores the cinema as the picker would, then feeds RESULT_OK back so the mall loads its
        // gifts for it.
        PreferenceAccessor.setCinemaVo(new CinemaVo(cinema));
        shadowOf(mall).receiveResult(picker, Activity.RESULT_OK, new Intent());
        AppRun.waitFor(() -> gifts.gifts.size() == 2);
        // The mall shows the picked cinema's name and its two gifts.
        assertEquals("星光影城(中心店)", gifts.cinemaName.get());
    }
}
