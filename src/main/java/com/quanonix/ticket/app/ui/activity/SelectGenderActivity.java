/*
 * Lets the user pick one of two gender labels and saves it to the account. Tapping a row shows its
 * tick, turns the label into a code and sends an account update through AccountService, tagged
 * with this activity's hashCode. On success the loading dialog closes and the activity finishes
 * with RESULT_OK and the chosen label. On failure the error is shown and the screen stays open;
 * onDestroy cancels requests under the same tag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.ActivitySelectOptionBinding;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择性别
 */
public class SelectGenderActivity extends TicketActivity<ActivitySelectOptionBinding> {

    /**
     * 展示项
     */
    private List<String> options = new ArrayList<>();

    private SelectOptionAdapter optionAdapter;
    /**
     * 选中项
     */
    private String selectedValue;
    /**
     * Fetched by interface and API class name. The activity's hashCode is the tag for both sending
     * and cancelling.
     */
    private AccountService genderService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option);
        super.onCreate(savedInstanceState);
        // Attaches the @OnItemClick handler to the listview_options view.
        ButterKnife.bind(this);
        genderService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());

        setTitle();
        initOptions();
    }

    private void initOptions() {
        options.add(getString(R.string.gender_0));
        options.add(getString(R.string.gender_1));
        // The list always holds the two labels just added, so the adapter is always created here.
        if (!AppHelper.getInstance().isEmpty(options)) {
            optionAdapter = new SelectOptionAdapter(this, options, -1);
            binding.listView.setAdapter(optionAdapter);
        }
    }

    /**
     * The gender_1 label maps to code "1" and every other value maps to "0", as readers look a
     * code up as gender_&lt;code&gt;.
     */
    private String toGenderCode(String genderValue) {
        return getString(R.string.gender_1).equals(genderValue) ? "1" : "0";
    }

    @OnItemClick(R.id.listview_options)
    public void onOptionItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Shows the tick on the tapped row and keeps its label; finishWithResult returns the
        // label, not the code.
        view.findViewById(R.id.tv_select).setVisibility(View.VISIBLE);
        selectedValue = options.get(position);

        // 更新性别
        updateGender(toGenderCode(selectedValue));
    }

    private void updateGender(String gender) {
        // Only the third argument is filled, so the request carries just the gender code and nulls
        // for everything else.
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo(null, null, gender, null, null, null);
        // hashCode() here is the activity's, matching the cancel call in onDestroy.
        genderService.updateAccountExtend(hashCode(), requestMo, new MtopResultListener<BaseMo>() {
            public void onSuccess(BaseMo o) {
                handleSuccess(o);
            }

            // Cached results go to handleCache, which is empty, so they neither close the dialog
            // nor finish.
            public void hitCache(boolean isAlipayRpc, BaseMo baseMo) {
                handleCache(isAlipayRpc, baseMo);
            }

            @Override
            public void onPreExecute() {
                // The loading dialog opens before the request and is closed in both handleSuccess
                // and onFail.
                DialogManager.getInstance().showLoading(SelectGenderActivity.this, null, false);
            }

            public void handleSuccess(BaseMo result) {
                DialogManager.getInstance().dismissLoading();
                finishWithResult();
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMessage) {
                DialogManager.getInstance().dismissLoading();
                // An empty error message only closes the dialog, with no toast.
                if (!AppHelper.getInstance().isEmpty(errorMessage)) {
                    AppHelper.getInstance().showToast(SelectGenderActivity.this, errorMessage);
                }
            }

            public void handleCache(boolean isAlipayRpcSign, BaseMo result) {
            }
        });
    }

    private void setTitle() {
        binding.setTitle(getString(R.string.select_gender));
    }

    /**
     * 返回选中值
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        // The "selectItem" extra carries the displayed label that was tapped.
        intent.putExtra("selectItem", selectedValue);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        genderService.cancel(hashCode());
    }
}
