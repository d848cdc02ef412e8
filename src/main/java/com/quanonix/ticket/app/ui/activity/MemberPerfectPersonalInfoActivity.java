/*
 * Personal info form. A PersonalInfoVm receives the binding itself and is also bound to the
 * layout. One TextWatcher on the phone, name and title fields re-runs validateFields after every
 * edit and enables the submit button only when it returns true. The page reports a fixed name
 * through getUTPageName.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoVm;
import com.quanonix.ticket.binding.ActivityPerfectPersonalInfoBinding;
import com.quanonix.ticket.app.base.TicketActivity;

public class MemberPerfectPersonalInfoActivity extends TicketActivity<ActivityPerfectPersonalInfoBinding> {

    private PersonalInfoVm viewModel;

    /**
     * One instance serves all three fields, and only afterTextChanged does any work. Typing,
     * pasting or clearing any field therefore re-checks the whole form.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // This reads viewModel, so the watchers must not be attached before onCreate assigns
            // it.
            binding.submitButton.setEnabled(viewModel.validateFields());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_perfect_personal_info);
        super.onCreate(savedInstanceState);
        viewModel = new PersonalInfoVm(this);
        // The model gets direct access to the views as well as to the bound values.
        viewModel.setBinding(binding);
        binding.setViewModel(viewModel);

        // This is called last, after the model exists, because afterTextChanged depends on it.
        bindTextWatchers();
    }

    private void bindTextWatchers() {
        binding.phoneEdit.addTextChangedListener(textWatcher);
        binding.nameEdit.addTextChangedListener(textWatcher);
        binding.titleView.addTextChangedListener(textWatcher);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is checked for null before unbind().
        if (binding != null) {

            binding.unbind();
        }
    }

    @Override
    public String getUTPageName() {
        return "PERFECT_PERSONAL_INFO_PAGE";
    }

}
