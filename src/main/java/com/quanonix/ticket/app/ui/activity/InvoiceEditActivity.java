/*
 * Edits invoice details. An InvoiceSelectViewModel built on this activity is loaded with the
 * InvoiceInfo from the launching intent. It is then bound to the layout together with a title
 * string. getVm exposes the view model to the base class, and the binding is unbound after
 * super.onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.InvoiceSelectViewModel;
import com.quanonix.ticket.binding.InvoiceEditBinding;

/**
 * 发票信息: edits the InvoiceInfo passed as extra "InvoiceInfo" and returns "invoiceTips" and "invoiceInfo".
 */
public class InvoiceEditActivity extends TicketActivity<InvoiceEditBinding> {

    private InvoiceSelectViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_edit);
        super.onCreate(savedInstanceState);

        viewModel = new InvoiceSelectViewModel(this);
        // The extra may be absent, so loadInvoiceInfo can receive null. If present, it must be an
        // InvoiceInfo, or the cast throws.
        viewModel.loadInvoiceInfo((InvoiceInfo) getIntent().getSerializableExtra("InvoiceInfo"));
        binding.setTitle(getString(R.string.invoice_information_tips));
        binding.setVm(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
