/*
 * Lets a presenter pass an order's view model to the screen that shows its order code, and ask
 * that screen to close.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;

public interface AShowOrderCodeVInterface extends MvpView {
    void showOrderCode(OrderViewModel orderViewModel);

    void close();
}
