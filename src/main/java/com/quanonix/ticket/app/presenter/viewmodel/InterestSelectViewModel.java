/*
 * Drives a screen where the user checks options of one kind and saves them to their account.
 * setOptionType fills the options and pre-checks those listed in the incoming pipe-separated
 * string. The click listener changes the checks and marks the screen changed. ensure then either
 * submits through the account service or just finishes. Requests are tagged with this object's
 * hashCode, and destroy cancels them with the same tag.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.util.SparseArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.OptionListFactory;
import com.quanonix.ticket.app.presenter.intent.SelectTypeArgs;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.List;

/**
 * Screen for picking industry (1001), interests (1002) or film types (1003); the choice is
 * submitted to the account service.
 */
public class InterestSelectViewModel extends ActivityViewModel {
    /**
     * Built in the constructor through setupAdapter, so setOptionType can replaceAll into it
     * straight away.
     */
    public AdapterData<SelectParamVo> optionAdapter;
    public SelectTypeArgs optionType;
    /**
     * Set only by clicks on a 1001 option, and used only by the 1001 submit.
     */
    private String selectedId;
    public ObservableField<String> tipText = new ObservableField<>();
    public List<SelectParamVo> options = new ObservableArrayList();
    private String savedIds = null;
    private boolean changed = false;
    private OnClickListener optionClickListener = new OnClickListener() {
        @Override
        public void onClick(int i) {
            // Clicks at an index outside the current options are ignored and do not mark the
            // screen changed.
            if (InterestSelectViewModel.this.options.size() <= 0 || InterestSelectViewModel.this.options.size() <= i) {
                return;
            }
            // Set on any valid click, even one that leaves the same choice, so ensure will submit
            // rather than just close.
            InterestSelectViewModel.this.changed = true;
            int selectType = InterestSelectViewModel.this.optionType.selectType;
            if (selectType == 1001) {
                // Single choice: check the clicked option and uncheck all others
                InterestSelectViewModel.this.options.get(i).setChecked(true);
                InterestSelectViewModel interestSelectViewModel = InterestSelectViewModel.this;
                interestSelectViewModel.selectedId = interestSelectViewModel.options.get(i).getParamType();
                for (int j = 0; j < InterestSelectViewModel.this.options.size(); j++) {
                    if (j != i) {
                        InterestSelectViewModel.this.options.get(j).setChecked(false);
                    }
                }
            } else if (selectType != 1002 && selectType != 1003) {
            } else {
                // Multi-choice types flip the clicked option and leave the others alone. Any other
                // type only marks the change.
                if (InterestSelectViewModel.this.options.get(i).isChecked()) {
                    InterestSelectViewModel.this.options.get(i).setChecked(false);
                } else {
                    InterestSelectViewModel.this.options.get(i).setChecked(true);
                }
            }
        }
    };
    private AccountService service = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());

    public InterestSelectViewModel(Activity activity) {
        super(activity);
        setupAdapter();
    }

    public void setOptionType(SelectTypeArgs selectTypeArgs) {
        this.optionType = selectTypeArgs;
        int i = this.optionType.selectType;
        if (i == 1001) {
            this.tipText.set(TicketBaseApplication.getStr(R.string.select_industry_tips));
            // addAll appends to options, so the list reflects each type given to this instance.
            this.options.addAll(OptionListFactory.getIndustryOptions());
        } else if (i == 1002) {
            this.tipText.set(TicketBaseApplication.getStr(R.string.select_interest_tips));
            this.options.addAll(OptionListFactory.getInterestOptions());
        } else if (i == 1003) {
            this.tipText.set(TicketBaseApplication.getStr(R.string.select_film_interest_tips));
            this.options.addAll(OptionListFactory.getFilmTypeOptions());
        }
        if (this.options.size() > 0 && !StringUtils.isNullOrEmpty(this.optionType.selectParams)) {
            for (SelectParamVo selectParamVo : this.options) {
                // The incoming ids are split on "|" and any option whose paramType is among them
                // starts checked. For example, "2|5" checks the options with paramType 2 and 5.
                if (StringUtils.splitPipeList(this.optionType.selectParams).contains(selectParamVo.getParamType())) {
                    selectParamVo.setChecked(true);
                }
            }
        }
        this.optionAdapter.replaceAll(this.options);
    }

    @Override
    public void ensure() {
        if (this.changed) {
            submit();
        } else {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void setupAdapter() {
        // The adapter starts with no data; setOptionType supplies the items later through
        // replaceAll.
        this.optionAdapter = new AdapterData<>(null, 192, 222);
        SparseArray<OnClickListener> sparseArray = new SparseArray<>();
        // optionClickListener is registered under key 315 in the SparseArray given to the adapter.
        sparseArray.append(315, this.optionClickListener);
        this.optionAdapter.setClickListeners(sparseArray);
    }

    private void submit() {
        UpdateAccountInfoRequestMo updateAccountInfoRequestMo;
        // Industry sends selectedId in the fourth field; interests and film types send the checked
        // ids joined by "|".
        int i = this.optionType.selectType;
        if (i == 1001) {
            updateAccountInfoRequestMo = new UpdateAccountInfoRequestMo(null, null, null, this.selectedId, null, null);
        } else if (i == 1002) {
            updateAccountInfoRequestMo = new UpdateAccountInfoRequestMo(joinSelectedIds(), null);
        } else if (i == 1003) {
            updateAccountInfoRequestMo = new UpdateAccountInfoRequestMo(null, joinSelectedIds());
        } else {
            // For a type that is none of the three, nothing is sent and the screen stays open.
            updateAccountInfoRequestMo = null;
        }
        if (updateAccountInfoRequestMo != null) {
            submitRequest(updateAccountInfoRequestMo);
        }
    }

    /**
     * Joins checked paramTypes with "|". A separator is added before every checked entry except
     * the first one appended, so the result never starts with "|".
     */
    private String joinSelectedIds() {
        StringBuffer stringBuffer = new StringBuffer();
        // For example, checked options "a" and "c" give "a|c". With nothing checked the result is
        // an empty string, which is still sent.
        for (int i = 0; i < this.options.size(); i++) {
            if (this.options.get(i).isChecked()) {
                if (stringBuffer.length() == 0) {
                    stringBuffer.append(this.options.get(i).getParamType());
                } else {
                    stringBuffer.append("|");
                    stringBuffer.append(this.options.get(i).getParamType());
                }
            }
        }
        return stringBuffer.toString();
    }

    private void submitRequest(UpdateAccountInfoRequestMo updateAccountInfoRequestMo) {
        // hashCode() tags the request so that destroy can cancel it with the same value.
        this.service.updateAccountExtend(hashCode(), updateAccountInfoRequestMo, new MtopResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(InterestSelectViewModel.this.activity, null, false);
            }

            @Override
            public void hitCache(boolean z, BaseMo baseMo) {
                handleCacheHit(z, baseMo);
            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                handleSuccess(baseMo);
            }

            public void handleSuccess(BaseMo baseMo) {
                DialogManager.getInstance().dismissLoading();
                if (InterestSelectViewModel.this.activity != null) {
                    AppHelper.getInstance().showToast(InterestSelectViewModel.this.activity, InterestSelectViewModel.this.activity.getString(R.string.update_success));
                    // -1 is Activity.RESULT_OK, which tells the caller the account was updated
                    // before this screen finishes.
                    InterestSelectViewModel.this.activity.setResult(-1);
                    InterestSelectViewModel.this.activity.finish();
                }
            }

            public void handleCacheHit(boolean z, BaseMo baseMo) {
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMsg) {
                DialogManager.getInstance().dismissLoading();
                if (InterestSelectViewModel.this.activity != null) {
                    if (!AppHelper.getInstance().isEmpty(errorMsg)) {
                        AppHelper.getInstance().showToast(InterestSelectViewModel.this.activity, errorMsg);
                    } else {
                        AppHelper.getInstance().showToast(InterestSelectViewModel.this.activity, InterestSelectViewModel.this.activity.getString(R.string.update_fail));
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels with the same hashCode tag used by submitRequest, after the base class cleanup
        // has run.
        this.service.cancel(hashCode());
    }
}
