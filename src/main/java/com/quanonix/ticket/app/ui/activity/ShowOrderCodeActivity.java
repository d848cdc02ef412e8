/*
 * Shows an order's details as plain text. An OrderCodePresenter is attached with the saved state
 * and the launching intent, then asked to refresh, and it answers through the
 * AShowOrderCodeVInterface callbacks. showOrderCode writes five fields, one per line, into a
 * single TextView built in code. close finishes the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.booking.OrderCodePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;

/**
 * 取票码: loads the order named by the extras "orderId" and "orderType" and shows its details.
 */
public class ShowOrderCodeActivity extends TicketActivity<ViewDataBinding> implements AShowOrderCodeVInterface {

    private OrderCodePresenter presenter;
    private TextView codeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeText = new TextView(this);
        setContentView(codeText);
        presenter = new OrderCodePresenter();
        presenter.attachViewWithArgs(this, savedInstanceState, getIntent());
        // refreshCode comes after attachViewWithArgs, so the presenter already holds this view and
        // the extras when it loads.
        presenter.refreshCode();
    }

    @Override
    public void showOrderCode(OrderViewModel orderViewModel) {
        // Values are joined with "\n" by string concatenation, so a null getter result appears as
        // the text "null" on its own line.
        codeText.setText(orderViewModel.getCinemaName() + "\n" + orderViewModel.getCinemaAndHall() + "\n"
                + orderViewModel.getShowTimeRange() + "\n" + orderViewModel.getGoods() + "\n" + orderViewModel.getOrderStatus());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // This pairs with attachViewWithArgs in onCreate. The detach runs before super.onDestroy,
        // whereas the bound screens call super first, and false is passed as the detach flag.
        presenter.detachView(false);
        super.onDestroy();
    }
}
