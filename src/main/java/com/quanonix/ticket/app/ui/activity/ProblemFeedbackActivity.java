/*
 * Shows the feedback form: the binding is assigned before super, a FeedbackViewModel is bound to
 * it, and the title is set. The binding is released in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.FeedbackViewModel;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.FeedbackBinding;

/**
 * 意见反馈的activity
 */
public class ProblemFeedbackActivity extends TicketActivity<FeedbackBinding> {

    FeedbackViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_feedback);
        super.onCreate(savedInstanceState);
        viewModel = new FeedbackViewModel(this);
        binding.setViewModel(viewModel);
        // Runs after the binding is set, since the title is stored on the binding.
        initTitle();
    }

    public void initTitle() {
        binding.setTitle(getString(R.string.problem_feedback));
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds after the base class's onDestroy, detaching the view model from the layout.
        binding.unbind();
    }
}
