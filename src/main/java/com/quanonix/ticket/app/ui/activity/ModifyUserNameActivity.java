/*
 * Screen for editing the user's nickname. It shows the current account name, checks the trimmed
 * input when the title button is pressed, and sends an account update through AccountService. On
 * success it returns the name to the caller with RESULT_OK. The request is tagged with the
 * activity's hashCode so onDestroy can cancel it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.ActivityModifyUsernameBinding;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;

public class ModifyUserNameActivity extends TicketActivity<ActivityModifyUsernameBinding> {
    /**
     * Filled from the account in initViews; the value that is submitted and returned is always
     * re-read from the text field.
     */
    private String nickname = "";

    //接口依赖
    private AccountService accountService;
    private MtopResultListener<BaseMo> resultListener;
    private AccountVo account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and binding are set up before super.onCreate runs, so the binding is
        // already in place during the base class's onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_username);
        super.onCreate(savedInstanceState);
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());
        account = new AccountVo(LoginManager.getInstance().getAccount());
        // The listener must exist before the button can be clicked, because submitUserName passes
        // resultListener straight to the service.
        initResultListener();
        initViews();
    }

    private void initResultListener() {
        resultListener = new MtopResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                // Shows the loading dialog when the request starts; both onFail and onSaveSuccess
                // dismiss it.
                DialogManager.getInstance().showLoading(ModifyUserNameActivity.this, null, false);
            }

            @Override
            public void onSuccess(BaseMo data) {
                this.onSaveSuccess(data);
            }

            @Override
            public void hitCache(boolean hitCache, BaseMo data) {
                // Cache hits go to onCacheHit, which does nothing, so only onSuccess closes this
                // screen.
                this.onCacheHit(hitCache, data);
            }

            @Override
            public void onFail(int errorCode, int type, String errorMsg) {
                DialogManager.getInstance().dismissLoading();
                // An empty error message only closes the loading dialog and shows no toast.
                if (!AppHelper.getInstance().isEmpty(errorMsg)) {
                    AppHelper.getInstance().showToast(ModifyUserNameActivity.this, errorMsg);
                }
            }

            public void onCacheHit(boolean hitCache, BaseMo data) {
            }

            public void onSaveSuccess(BaseMo data) {
                DialogManager.getInstance().dismissLoading();
                returnResult();
            }
        };
    }

    private void initViews() {
        binding.setTitle(getString(R.string.user_name));
        binding.setHint(getString(R.string.ensure));

        binding.setRightClickListener(saveClickListener);

        //加载现有的用户名
        if (!AppHelper.getInstance().isEmpty(account)) {
            nickname = account.getNickname();
            // The account's nickname is compared with the nickname_is_null string, and the field
            // is left blank when they match, so that placeholder never shows as an editable name.
            if (!TicketApplication.getStr(R.string.nickname_is_null).equals(nickname)) {
                binding.editText.setText(nickname);
            }
        }
    }

    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitUserName();
        }
    };

    /**
     * 更新用户名
     */
    private void submitUserName() {
        //检验用户名的合法性
        if (!validateUserName()) {
            return;
        }

        String inputName = binding.editText.getText().toString()
            .trim();
        // Only the name is sent; the other five fields are passed as null.
        UpdateAccountInfoRequestMo updateAccountRequest = new UpdateAccountInfoRequestMo(inputName,
            null, null, null, null, null);
        // Using hashCode as the request tag lets onDestroy cancel this same request with
        // accountService.cancel.
        accountService.updateAccountExtend(this.hashCode(), updateAccountRequest,
            resultListener);//更新用户名
    }

    private void returnResult() {
        Intent intent = new Intent();
        // The result reads the field again, trimmed, so it matches what was validated and sent
        // unless the text changed while the request was running.
        intent.putExtra("userName", binding.editText
            .getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 校验用户名的合法性
     */
    private boolean validateUserName() {
        String userName = binding.editText.getText().toString()
            .trim();

        // Rules are checked in order: empty after trimming, longer than 8 characters, then letters
        // or Chinese only; for example, " Tom " trims to "Tom" (3 characters) and goes on to the
        // letter check, while a 9-character name gets the length-over message.
        if (userName.length() < 1) {
            // 长度未达要求
            AppHelper.getInstance().showToastText(getString(R.string.user_name_length_insufficient));
            return false;
        } else if (userName.length() > 8) {
            AppHelper.getInstance().showToastText(getString(R.string.user_name_length_over));
            return false;
        } else if (!AppHelper.getInstance().isLettersOrChinese(userName)) {
            // 用户名不合法
            AppHelper.getInstance().showToastText(getString(R.string.illegal_user_name));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().dismissLoading();
        // Cancels any request still tagged with this activity, and dismisses the loading dialog
        // above, so neither callback runs against a finished screen.
        accountService.cancel(this.hashCode());
    }
}
