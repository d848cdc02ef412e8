/*
 * Shows the refund rule screen: the header is set to the refund-rule string, and when the
 * launching intent carries a non-empty "content" extra, that text replaces the title view's text.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.ActivityRefundTicketBinding;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.common.util.AppHelper;

public class RefundTicketRuleActivity extends TicketActivity<ActivityRefundTicketBinding> {

    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_ticket);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays null when the intent has no extras, and showRefundRule then leaves the title
            // as the layout set it.
            content = bundle.getString("content");
        }
        showRefundRule();
    }

    private void showRefundRule() {
        binding.setQuestionType(getString(R.string.refund_rule));

        if(!AppHelper.getInstance().isEmpty(content)){
            binding.tvTitle.setText(content);
        }

    }
}
