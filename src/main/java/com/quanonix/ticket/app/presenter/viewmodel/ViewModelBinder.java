/*
 * Copies a message, an enabled flag, an empty flag and an optional icon onto a StateViewModel in
 * one call; a zero icon leaves clickability and image untouched.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

public class ViewModelBinder {

    public static void applyViewState(StateViewModel viewModel, String text, boolean clickable,
                                      boolean visible, int icon) {
        viewModel.setMessage(text);
        viewModel.setEnabled(clickable);
        viewModel.setEmpty(visible);
        if (icon != 0) {
            viewModel.setClickable(true);
            viewModel.setImageRes(icon);
        }
    }
}
