/*
 * Lets the user change the account email. The field is prefilled from the logged-in account.
 * Tapping the secondary action validates the trimmed input and sends an update request with only
 * the email filled in. A loading dialog covers the request. On success the trimmed email is
 * returned to the caller under the "email" extra and the screen finishes; on failure the server's
 * error text is toasted. Requests are tagged with this activity's hashCode so that onDestroy can
 * cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.binding.ActivityModifyEmailBinding;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;

public class ModifyEmailActivity extends TicketActivity<ActivityModifyEmailBinding> {

    private AccountService accountService;

    private String email = "";
    private AccountVo accountVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so the base class finds it already in place.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_email);
        super.onCreate(savedInstanceState);
        // The account service is looked up by its interface name and API class name, and the
        // result is cast to AccountService.
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());
        accountVo = new AccountVo(LoginManager.getInstance().getAccount());
        initViews();
    }

    private void initViews() {
        binding.setTitle(getString(R.string.email));
        binding.setInputText(getString(R.string.ensure));
        binding.setSecondaryClickListener(saveClickListener);

        // The field is prefilled only when AppHelper considers the account non-empty; otherwise
        // the email field stays "".
        if (!AppHelper.getInstance().isEmpty(accountVo)) {
            email = accountVo.getEmail();
            binding.editEmail.setText(email);
        }
    }

    /**
     * Field initializers run when the object is constructed, before onCreate, so this listener
     * already exists when initViews passes it to the binding.
     */
    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitEmail();
        }
    };

    private void submitEmail() {
        if (isEmailValid()) {
            // The input is re-read and trimmed here rather than using the email field, so the
            // request carries what the user typed.
            String email = binding.editEmail.getText().toString().trim();
            // Only the last of the six constructor arguments is filled; all the others are passed
            // as null.
            UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo(null, null, null, null, null, email);
            // hashCode() tags the request so that onDestroy can cancel it with the same value.
            accountService.updateAccountExtend(hashCode(), requestMo, new MtopResultListener<BaseMo>() {
                @Override
                public void hitCache(boolean isCache, BaseMo mo) {
                }

                @Override
                public void onPreExecute() {
                    // The loading dialog opens before the request runs and is dismissed in both
                    // onSuccess and onFail.
                    DialogManager.getInstance().showLoading(ModifyEmailActivity.this, null, false);
                }

                @Override
                public void onSuccess(BaseMo o) {
                    DialogManager.getInstance().dismissLoading();
                    returnResult();
                }

                @Override
                public void onFail(int operationType, int errorCode, String errorDesc) {
                    DialogManager.getInstance().dismissLoading();
                    // A null or empty error description only dismisses the loader, and no toast is
                    // shown.
                    if (!AppHelper.getInstance().isEmpty(errorDesc)) {
                        AppHelper.getInstance().showToast(ModifyEmailActivity.this, errorDesc);
                    }
                }
            });
        }
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("email", binding.editEmail.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean isEmailValid() {
        String email = binding.editEmail.getText().toString().trim();
        // Invalid input shows a toast and returns false, so submitEmail sends no request.
        if (!AppHelper.getInstance().isEmail(email)) {
            AppHelper.getInstance().showToastText(getString(R.string.illegal_email));
            return false;
        }
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This dismisses any loading dialog still showing and cancels requests registered under
        // the same hashCode tag that submitEmail used.
        DialogManager.getInstance().dismissLoading();
        accountService.cancel(hashCode());
    }
}
