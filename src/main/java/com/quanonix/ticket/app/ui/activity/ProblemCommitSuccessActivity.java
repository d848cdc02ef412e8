/*
 * Shows the page confirming that feedback was submitted, with a fixed title.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.CommitSuccessBinding;

/**
 * 意见反馈提交成功的页面
 */

public class ProblemCommitSuccessActivity extends TicketActivity<CommitSuccessBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置容器View,在super之前调用
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_commit_success);
        super.onCreate(savedInstanceState);
        // The title is set after super.onCreate, once the binding exists.
        binding.setTitle(getString(R.string.commit_success));
    }
}
