/*
 * End-to-end Robolectric tests of the account screens, run against MovieBackend. Each test opens
 * home with AppRun.home() and drives the screens through their data bindings, view models or views
 * found by position or text. It waits on backend or view state with AppRun.waitFor. open() builds
 * the activity the app started last, after checking that the manifest resolves its intent to the
 * expected class. SMS codes are read back from MovieBackend.lastSmsCode, and login state from the
 * LoginManager singleton. clickText, hasText and toast() search view trees for text.
 */
package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardSecurityInfoArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MyMessageViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.RegisterVm;
import com.quanonix.ticket.app.ui.activity.BindingPhoneActivity;
import com.quanonix.ticket.app.ui.activity.LoginDefaultActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardSecurityInfoActivity;
import com.quanonix.ticket.app.ui.activity.MineMessagesActivity;
import com.quanonix.ticket.app.ui.activity.ModifyEmailActivity;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordActivity;
import com.quanonix.ticket.app.ui.activity.ModifyPhoneActivity;
import com.quanonix.ticket.app.ui.activity.ModifyUserNameActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.app.ui.activity.ResetPasswordActivity;
import com.quanonix.ticket.app.ui.activity.SelectGenderActivity;
import com.quanonix.ticket.app.ui.activity.SelectInterestOrIndustryActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.ui.activity.UserRegisterActivity;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.factory.ComponentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import backend.MovieBackend;

/** Account, profile and messages from the start, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The phone number that the first test registers; no other test uses it.
     */
    private static final String PHONE = "13900000009";

    /** Register by SMS code, change the password (which logs out), empty field, wrong password. */
    @Test
    public void registerChangePasswordAndLogBackIn() {
        NewMainActivity main = AppRun.home();
        // startLogin makes the app start its login screen, and open() then builds that activity
        // from the intent it started.
        LoginManager.getInstance().startLogin();
        LoginDefaultActivity login = open(LoginDefaultActivity.class);
        clickText(login.getWindow().getDecorView(), TicketApplication.getStr(R.string.go_register));
        UserRegisterActivity register = AppRun.next(UserRegisterActivity.class);
        RegisterVm rvm = (RegisterVm) register.getVm();
        rvm.phone.set(PHONE);
        register.binding.registerButton.performClick();
        // The register button asks the backend to send an SMS code. The backend records the code,
        // and the test polls until it appears, then types it in.
        AppRun.waitFor(() -> MovieBackend.getInstance().lastSmsCode(PHONE) != null);
        rvm.verifyCode.set(MovieBackend.getInstance().lastSmsCode(PHONE));
        rvm.password.set("abc12345");
        register.binding.loginButton.performClick();
        AppRun.waitFor(register::isFinishing);
        // Robolectric delivers activity results only when asked. receiveResult passes RESULT_OK
        // for the registration screen back to the login screen, which then finishes.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(PHONE, LoginManager.getInstance().getAccount().mobile);

        ComponentFactory.accountSettingsPage().start(main);
        SettingActivity settings = AppRun.next(SettingActivity.class);
        settings.binding.modifyPassLayout.performClick();
        ModifyPasswordActivity modify = AppRun.next(ModifyPasswordActivity.class);
        // the field named oldPassword edits the new password and the other the old one
        modify.binding.oldPassword.setText("abc45678");
        modify.binding.newPassword.setText("abc12345");
        // The session id is kept before the change so that the backend can be asked about that old
        // session afterwards.
        String sid = XState.getSessionId();
        modify.binding.submitButton.performClick();
        AppRun.waitFor(modify::isFinishing);
        // A successful password change signs the user out in the app right away.
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // the change logs out at the backend too: its reply, if it came after the login below, would log that out
        AppRun.waitFor(() -> MovieBackend.getInstance().call("mtop.alipic.lark.own.account.getAccountId", "1.0",
                "{\"larkSid\":\"" + sid + "\"}").contains("\"bizCode\":" + MovieBackend.SESSION_EXPIRED));

        LoginManager.getInstance().startLogin();
        login = open(LoginDefaultActivity.class);
        // the password tab; passwordEdit takes the phone and accountEdit the password
        login.binding.registerButton.performClick();
        login.binding.passwordEdit.setText(PHONE);
        // The password field is still empty, so login is refused with a toast and no backend call
        // is waited on.
        login.binding.loginButton.performClick();
        assertEquals(TicketApplication.getStr(R.string.phone_pass_not_null), toast());
        login.binding.accountEdit.setText("abc12345");
        login.binding.loginButton.performClick();
        // The old password is refused: the backend error shows in a dialog with the ensure_back
        // text, and nobody is logged in.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && hasText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), TicketApplication.getStr(R.string.ensure_back)));
        assertFalse(LoginManager.getInstance().isLoggedIn());
        ShadowDialog.getLatestDialog().dismiss();
        // After the dialog is closed, the new password from the change signs in, and the login
        // screen finishes.
        login.binding.accountEdit.setText("abc45678");
        login.binding.loginButton.performClick();
        AppRun.waitFor(login::isFinishing);
        assertEquals(PHONE, LoginManager.getInstance().getAccount().mobile);
    }

    /** Messages: the list request waits for a login by an SMS code sent from the login screen, then shows. */
    @Test
    public void messagesAskForLoginByCodeThenShow() {
        NewMainActivity main = AppRun.home();
        // The messages screen is opened while logged out, so its list request starts the login
        // screen. The messages screen stays open underneath.
        ComponentFactory.createMineMessagesNavigator().start(main);
        MineMessagesActivity messages = AppRun.next(MineMessagesActivity.class);
        LoginDefaultActivity login = open(LoginDefaultActivity.class);
        // Only the phone is typed. Neither a password nor a code is given, so the first tap is
        // refused with the same toast as an empty password.
        login.binding.passwordEdit.setText("13800000001");
        login.binding.loginButton.performClick();
        assertEquals(TicketApplication.getStr(R.string.phone_pass_not_null), toast());
        ((ViewGroup) ((ViewGroup) login.binding.getRoot()).getChildAt(8)).getChildAt(1).performClick(); // send the code
        // The tap above sent the code; the test waits until the backend has recorded it before
        // typing it in.
        AppRun.waitFor(() -> MovieBackend.getInstance().lastSmsCode("13800000001") != null);
        login.binding.captchaEdit.setText(MovieBackend.getInstance().lastSmsCode("13800000001"));
        login.binding.loginButton.performClick();
        AppRun.waitFor(login::isFinishing);

        MyMessageViewModel vm = (MyMessageViewModel) messages.getVm();
        // empty turns false once the message list arrives after login. The first message's title
        // is compared with the backend's seeded welcome message.
        AppRun.waitFor(() -> !vm.empty.get());
        assertEquals("欢迎加入", vm.messages.get(0).getTitle());
    }

    /**
     * A number the server doesn't know signs in with the SMS code sent to it and is registered; a wrong code fails.
     * After the code is sent, 获取验证码 stays off for the server's 60 seconds, then comes back.
     */
    @Test
    public void aNewNumberRegistersByItsSmsCodeLogin() {
        AppRun.home();
        LoginManager.getInstance().startLogin();
        LoginViewModel vm = (LoginViewModel) open(LoginDefaultActivity.class).getVm();
        // The idle label is kept so that the wait below can tell when the countdown text replaces
        // it.
        String label = vm.sendCodeText.get();
        vm.phone.set("13900000055");
        vm.sendSmsCode();
        AppRun.waitFor(() -> MovieBackend.getInstance().lastSmsCode("13900000055") != null && !label.equals(vm.sendCodeText.get()));
        // The countdown runs on main-looper time. Thirty seconds in, the button is still off and
        // shows a number followed by s. Another 31 seconds, past the 60-second wait, enables it
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(vm.sendCodeEnabled.get());
        assertTrue(vm.sendCodeText.get(), vm.sendCodeText.get().matches("[0-9]+s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(vm.sendCodeEnabled.get());
        // Appending a digit makes the code wrong, so the first login fails with the error dialog
        // and nobody is logged in.
        vm.captcha.set(MovieBackend.getInstance().lastSmsCode("13900000055") + "0");
        vm.submitLogin();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && hasText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), TicketApplication.getStr(R.string.ensure_back)));
        assertFalse(LoginManager.getInstance().isLoggedIn());
        ShadowDialog.getLatestDialog().dismiss();
        vm.captcha.set(MovieBackend.getInstance().lastSmsCode("13900000055"));
        // The right code both registers the unknown number and logs it in.
        vm.submitLogin();
        AppRun.waitFor(LoginManager.getInstance()::isLoggedIn);
        assertEquals("13900000055", LoginManager.getInstance().getAccount().mobile);
    }

    /** Reset the password from the login screen, log in with it, bind a phone. */
    @Test
    public void resetPasswordThenLogInAndBindAnotherPhone() {
        AppRun.home();
        LoginManager.getInstance().startLogin();
        LoginDefaultActivity login = open(LoginDefaultActivity.class);
        // The first button picks password login. On that tab the forgot-password entry is the
        // root's child 10.
        login.binding.registerButton.performClick();
        ((ViewGroup) login.binding.getRoot()).getChildAt(10).performClick(); // forgot password
        ResetPasswordActivity reset = AppRun.next(ResetPasswordActivity.class);
        // The reset form's views are reached by position in its data-bound root. Child 1 is the
        // phone, 2 the code, 3 the send-code button, 4 the password row and 5 submit.
        ViewGroup form = (ViewGroup) DataBindingUtil.getBinding(((ViewGroup) reset.findViewById(android.R.id.content)).getChildAt(0)).getRoot();
        ((TextView) form.getChildAt(1)).setText("13800000002");
        form.getChildAt(3).performClick();
        AppRun.waitFor(() -> MovieBackend.getInstance().lastSmsCode("13800000002") != null);
        ((TextView) form.getChildAt(2)).setText(MovieBackend.getInstance().lastSmsCode("13800000002"));
        ((TextView) ((ViewGroup) form.getChildAt(4)).getChildAt(0)).setText("new2pass"); // the password row, its eye beside it
        form.getChildAt(5).performClick();
        // Success shows only as a toast. toast() idles the main looper before reading it, so the
        // wait retries until the success text is shown.
        AppRun.waitFor(() -> TicketApplication.getStr(R.string.reset_password_success).equals(toast()));

        // The login screen is still open under the finished reset screen, and the new password
        // signs in there.
        login.binding.passwordEdit.setText("13800000002");
        login.binding.accountEdit.setText("new2pass");
        login.binding.loginButton.performClick();
        AppRun.waitFor(login::isFinishing);

        // The login activity only serves as the context that starts the binding screen.
        ComponentFactory.createBindingPhoneRouter().start(login);
        BindingPhoneActivity bind = AppRun.next(BindingPhoneActivity.class);
        bind.binding.phoneInput.setText("13900000077");
        bind.binding.cancelButton.performClick(); // the buttons themselves take the taps
        // Tapping cancelButton sends the code to the new number, and the test reads the code back
        // from the backend.
        AppRun.waitFor(() -> MovieBackend.getInstance().lastSmsCode("13900000077") != null);
        bind.binding.codeInput.setText(MovieBackend.getInstance().lastSmsCode("13900000077"));
        AppRun.idle(); // a tap in the same frame as the last one is dropped
        bind.binding.confirmButton.performClick();
        AppRun.waitFor(bind::isFinishing);
        // The screen finishes and a toast with the bind_success text confirms the new phone.
        assertEquals(TicketApplication.getStr(R.string.bind_success), toast());
    }

    /** The security check logs in with the card; a phone other than the card's is refused. */
    @Test
    public void securityCheckLogsInWithTheCard() {
        NewMainActivity main = AppRun.home();
        // The card number, its password and the cinema go in as navigator params. The screen then
        // asks for a name, an ID number and a phone.
        ComponentFactory.createMemberCardSecurityInfoNavigator().params(MemberCardSecurityInfoArgsMapper.create()
                .setMemberCardNo("8800001").setPassword("246810").setCinemaLinkId("C01")).start(main);
        MemberCardSecurityInfoActivity check = AppRun.next(MemberCardSecurityInfoActivity.class);
        check.binding.mInput2.setText("张三");
        check.binding.mInput1.setText("110101199001011234");
        check.binding.mInput3.setText("13800000002");
        // The phone given is not the card's, so the refusal shows in the error dialog and nobody
        // is logged in.
        check.binding.mSubmitButton.performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && hasText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), TicketApplication.getStr(R.string.ensure_back)));
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // With the card's own phone, the check logs that account in, and the screen finishes.
        check.binding.mInput3.setText("13800000001");
        check.binding.mSubmitButton.performClick();
        AppRun.waitFor(check::isFinishing);
        assertEquals("13800000001", LoginManager.getInstance().getAccount().mobile);
    }

    /** Name, email, gender, interests and avatar, then the screen opened again. */
    @Test
    public void profileChangesShowAgainAfterAReload() throws Exception {
        NewMainActivity main = AppRun.home();
        // Signs in by password first so that the profile screen loads an account.
        logIn("13800000001", "123456");
        ComponentFactory.createPersonalInfoNavigator().start(main);
        PersonalInfoActivity info = AppRun.next(PersonalInfoActivity.class);
        // The birthday comes from the backend's seeded account, which confirms the screen shows
        // it.
        assertEquals("1990-01-01", ((PersonalInfoViewModel) info.getVm()).accountInfo.get().getBirthdayValue());

        clickText(info.getWindow().getDecorView(), TicketApplication.getStr(R.string.user_name)); // account edit
        ModifyUserNameActivity name = AppRun.next(ModifyUserNameActivity.class);
        name.binding.editText.setText("新昵称");
        clickText(name.getWindow().getDecorView(), TicketApplication.getStr(R.string.ensure));
        AppRun.waitFor(name::isFinishing);
        // The name screen was started for a result. Passing RESULT_OK back makes the profile
        // reload, and the wait watches for the new nickname there.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppRun.waitFor(() -> "新昵称".equals(((PersonalInfoViewModel) info.getVm()).accountInfo.get().getNickname()));
        ComponentFactory.createModifyEmailNavigator().start(info);
        ModifyEmailActivity email = AppRun.next(ModifyEmailActivity.class);
        email.binding.editEmail.setText("new@example.com");
        clickText(email.getWindow().getDecorView(), TicketApplication.getStr(R.string.ensure));
        AppRun.waitFor(email::isFinishing);
        ComponentFactory.createModifyPhoneNavigator().start(info);
        ModifyPhoneActivity phone = AppRun.next(ModifyPhoneActivity.class);
        phone.binding.etPhoneNum.setText("13900000007");
        clickText(phone.getWindow().getDecorView(), TicketApplication.getStr(R.string.finish));
        AppRun.waitFor(phone::isFinishing);
        ComponentFactory.createModifyPhoneNavigator().start(info);
        // Reopening the phone screen shows the number just set as the first row of its history
        // list.
        ListView history = AppRun.next(ModifyPhoneActivity.class).binding.listviewHistory;
        assertTrue(hasText(history.getAdapter().getView(0, null, history), "13900000007")); // the number picked before
        ComponentFactory.createSelectGenderRouter().start(info);
        SelectGenderActivity gender = AppRun.next(SelectGenderActivity.class);
        ListView options = gender.binding.listView;
        // Picking the first gender row saves the gender that gender_0 names, as the final check
        // shows.
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        AppRun.waitFor(gender::isFinishing);
        ((PersonalInfoViewModel) info.getVm()).loadHobbies();
        SelectInterestOrIndustryActivity interests = AppRun.next(SelectInterestOrIndustryActivity.class);
        clickText(interests.getWindow().getDecorView(), TicketApplication.getStr(R.string.interest_photo));
        clickText(interests.getWindow().getDecorView(), TicketApplication.getStr(R.string.interest_travel));
        clickText(interests.getWindow().getDecorView(), TicketApplication.getStr(R.string.ensure));
        AppRun.waitFor(interests::isFinishing);

        Thread.sleep(900); // the screen ignores taps within 800 ms of the last one
        info.showCoverPopup();
        Thread.sleep(900);
        // The album button starts an image picker for a result. Replying with an image uri makes
        // the screen start a crop for a result, with an output uri in EXTRA_OUTPUT.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_album).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop's output file is filled with a 200 by 200 PNG before the crop reply, so the
        // screen has an image to upload.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The upload is done once the account gets a head image url, which the backend gives under
        // media/.
        AppRun.waitFor(() -> ((PersonalInfoViewModel) info.getVm()).accountInfo.get().getHeadImgUrl() != null);

        info.finish();
        AccountMo stored = LoginManager.getInstance().getAccount(); // what the reloaded screen shows until the backend answers
        ComponentFactory.createPersonalInfoNavigator().start(main);
        PersonalInfoActivity reloaded = AppRun.next(PersonalInfoActivity.class);
        // The wait needs an AccountMo other than the stored one. It therefore passes only after
        // the reloaded screen gets the backend's answer, not on the stored copy alone.
        AppRun.waitFor(() -> ((PersonalInfoViewModel) reloaded.getVm()).accountInfo.get().getMo() != stored
                && "新昵称".equals(((PersonalInfoViewModel) reloaded.getVm()).accountInfo.get().getNickname()));
        AccountVo shown = ((PersonalInfoViewModel) reloaded.getVm()).accountInfo.get();
        assertEquals("new@example.com", shown.getEmail());
        assertEquals(TicketApplication.getStr(R.string.gender_0), shown.getGender());
        assertEquals("PHOTO|TRAVEL", shown.getHobby());
        // Every field changed above must survive the reload, read from the backend's fresh
        // account.
        assertTrue(shown.getHeadImgUrl(), shown.getHeadImgUrl().startsWith("media/"));
    }

    private static void logIn(String phone, String password) {
        LoginManager.getInstance().startLogin();
        logInOnLoginScreen(phone, password);
    }

    /** Signs in with the password on the login screen that the app started last. */
    static void logInOnLoginScreen(String phone, String password) {
        LoginDefaultActivity login = open(LoginDefaultActivity.class);
        // The first button switches to password login, after which the phone and the password go
        // in their two edits.
        login.binding.registerButton.performClick();
        login.binding.passwordEdit.setText(phone);
        login.binding.accountEdit.setText(password);
        login.binding.loginButton.performClick();
        AppRun.waitFor(login::isFinishing);
    }

    /** Clicks the view that shows the text (or its clickable parent). */
    static void clickText(View root, String text) {
        // Walks the whole tree depth first and clicks once for each matching TextView. On an exact
        // text match it climbs parents until one has a click listener, then clicks that view. The
        // search does not stop at the first match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            v.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    static boolean hasText(View root, String text) {
        // A TextView is not a ViewGroup, so a TextView whose text differs ends its branch. The
        // result is true as soon as any TextView in the tree shows exactly the text.
        if (root instanceof TextView) {
            return text.equals(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (hasText(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The text of the app's toast (a custom view). */
    static String toast() {
        // Idles the main looper first so that a toast posted by pending work has been shown. The
        // app's toast uses a custom view, so its text is read from the message view inside it.
        AppRun.idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the screen the app started last, implicit intents resolved through the manifest. */
    static <T extends Activity> T open(Class<T> expected) {
        // nextIntent is the activity intent started last. Resolving it through the package manager
        // checks that an implicit intent lands on the expected activity before that activity is
        // built with it.
        Intent intent = AppRun.nextIntent();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(expected.getName(), info.activityInfo.name);
        // setup() takes the activity through create, start and resume and makes it visible. idle
        // then runs the work it posted, such as its first requests.
        T a = Robolectric.buildActivity(expected, intent).setup().get();
        AppRun.idle();
        return a;
    }
}
