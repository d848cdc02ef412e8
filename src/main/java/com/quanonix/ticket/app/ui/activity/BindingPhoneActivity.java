/*
 * Binds a mobile number in two steps: request an SMS code, then submit the number with the code.
 * Both calls go through a VerifyCodeService obtained in onCreate. Each call is tagged with this
 * activity's hashCode, which onDestroy uses to cancel them. The country code comes from a text
 * view that the country picker fills through onActivityResult. A successful bind and the skip
 * button both finish with RESULT_OK.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewMo;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.remote.VerifyCodeApi;
import com.quanonix.ticket.binding.ActivityBindingPhoneBinding;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;

public class BindingPhoneActivity extends TicketActivity<ActivityBindingPhoneBinding> {

    /**
     * True only while a new code may be requested.
     */
    private boolean codeEnabled = true;

    private VerifyCodeService accountService;

    private static final int REQUEST_COUNTRY_ZONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        super.onCreate(savedInstanceState);

        binding.setPhone(getString(R.string.bind_mobile));
        ButterKnife.bind(this);

        // The service is looked up by service and API class names. Both requests and the cancel in
        // onDestroy use this instance.
        accountService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(
                VerifyCodeService.class.getName(), VerifyCodeApi.class.getName());
    }

    // 获取验证码
    @OnClick(R.id.cancel_button)
    public void onObtainVerificationCodeClick() {
        if (!codeEnabled) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(binding.phoneInput.getText().toString().trim())) {
            AppHelper.getInstance().showToastText(getString(R.string.phone_not_null));
            return;
        }
        // Cleared before the request is sent and set again only when the 60-second countdown
        // finishes, whether or not the request succeeded. Taps in between are ignored.
        codeEnabled = false;

        String mobile = binding.phoneInput.getText().toString().trim();
        String accountType = "ACCOUNT_BIND_MOBILE";
        String countryCode = getCountryCode();

        MsgCodeNewMo requestMo = new MsgCodeNewMo(mobile, accountType, countryCode);
        // The success and cache-hit handlers of this listener are empty. Only a failure gives
        // feedback, as a toast.
        accountService.requestSmsCode(hashCode(), requestMo, new MtopResultListener<VerifyCodeMo>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void hitCache(boolean isEmpty, VerifyCodeMo baseMo) {
                onVerifyCodeCache(isEmpty, baseMo);
            }

            @Override
            public void onSuccess(VerifyCodeMo baseMo) {
                onVerifyCodeSuccess(baseMo);
            }

            @Override
            public void onFail(int errorCode, int module, String errorMessage) {
                AppHelper.getInstance().showToast(BindingPhoneActivity.this, getString(R.string.send_code_fail));
            }

            public void onVerifyCodeSuccess(VerifyCodeMo baseMo) {

            }
            public void onVerifyCodeCache(boolean isEmpty, VerifyCodeMo baseMo) {

            }
        });

        // 开始计时
        new CountDownTimer(60 * 1000, 1000) {
            // Ticks once a second. The button shows whole seconds left, so 59999 ms left shows
            // "59".
            @Override
            public void onTick(long millisUntilFinished) {
                binding.cancelButton.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                binding.cancelButton.setText(getString(R.string.get_code));
                codeEnabled = true;
            }
        }.start();
    }

    /**
     * Drops the first character of the zone text and left-pads the rest with zeros to four digits.
     * For example, "+86" becomes "86" and then "0086", "+1" becomes "0001", and "+852" becomes
     * "0852". Four or more digits are returned as they are.
     */
    private String getCountryCode() {
        String code = binding.submitText.getText().toString().trim();
        code = code.substring(1, code.length());
        switch (code.length()) {
            case 1:
                code = "000" + code;
                break;
            case 2:
                code = "00" + code;
                break;
            case 3:
                code = "0" + code;
                break;
            default:
                break;
        }
        return code;
    }

    // 绑定后提交手机号和验证码
    @OnClick(R.id.binding)
    public void onBindClick() {
        String verificationCode = binding.codeInput.getText().toString().trim();
        String phone = binding.phoneInput.getText().toString().trim();

        // Only the verification code is checked for emptiness here. The phone number is sent
        // trimmed, as typed.
        if (AppHelper.getInstance().isEmpty(verificationCode)) {
            AppHelper.getInstance().showToast(BindingPhoneActivity.this, getString(R.string.verification_code_not_null));
            return;
        }

        String mobile = phone;
        String code = verificationCode;
        String countryCode = getCountryCode();

        BindPhoneRequestMo requestMo = new BindPhoneRequestMo(mobile, code, countryCode);
        accountService.submitSmsCode(hashCode(), requestMo, new MtopResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                // The loading dialog opens before the request, and the success and fail paths each
                // dismiss it.
                DialogManager.getInstance().showLoading(BindingPhoneActivity.this, null, false);
            }

            @Override
            public void hitCache(boolean isEmpty, BaseMo baseMo) {
                onBindCache(isEmpty, baseMo);
            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                onBindSuccess(baseMo);
            }

            @Override
            public void onFail(int errorCode, int module, String errorMessage) {
                DialogManager.getInstance().dismissLoading();
                DialogManager dialog = DialogManager.getInstance();
                // Both button callbacks are empty, so the dialog only shows the server's message.
                dialog.showDialogWithBack(BindingPhoneActivity.this,
                        errorMessage, getString(R.string.ensure_back), null, new SwitchLayoutCallBack() {
                            @Override
                            public void onClickLeft() {

                            }
                            @Override
                            public void onClickRight() {

                            }
                        }).show();
            }

            public void onBindSuccess(BaseMo baseMo) {
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToastText(getString(R.string.bind_success));
                finishWithResult();
            }
            public void onBindCache(boolean isEmpty, BaseMo baseMo) {

            }
        });
    }

    private void finishWithResult() {
        // The same result code is returned after a bind and after a skip, so the caller cannot
        // tell them apart from the result code alone.
        setResult(RESULT_OK);
        finish();
    }

    // 暂不绑定
    @OnClick(R.id.ignore)
    public void onIgnoreClick() {
        finishWithResult();
    }

    // 选择国家地区
    @OnClick(R.id.layout_se)
    public void onSelectCountryZoneClick() {
        Intent intent = new Intent(this, SelectCountryZoneActivity.class);
        startActivityForResult(intent, REQUEST_COUNTRY_ZONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request changes the zone. The "ChooseCountryZone" extra
        // is split on spaces, and its first token, such as "+86" from "+86 China", is shown and
        // later read by getCountryCode.
        if (REQUEST_COUNTRY_ZONE == requestCode && RESULT_OK == resultCode) {
            String value = data.getStringExtra("ChooseCountryZone");
            String[] result = value.split(" ");
            binding.submitText.setText(result[0]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the same hashCode tag that both requests were sent with.
        accountService.cancel(hashCode());
    }
}
