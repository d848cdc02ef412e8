/*
 * Connects ModifyPhoneActivity's annotated handlers to its views. It finds the clean button and
 * the history list in the given root view, routes a click on the button to onCleanClick and an
 * item tap on the list to onOptionItemSelected, and keeps both views so that unbind can remove the
 * listeners and drop every reference.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
    private ModifyPhoneActivity target;

    private View cleanButton;

    private View historyListView;

    @UiThread
    public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
        // With no root view given, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the handler
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.tx_clean, "method 'onCleanClick'");
        cleanButton = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCleanClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.listview_history, "method 'onOptionItemSelected'");
        historyListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onOptionItemSelected(p0, p1, p2, p3);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works only once: target is cleared first, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops both views from holding a reference to the activity after
        // unbinding.
        cleanButton.setOnClickListener(null);
        cleanButton = null;
        ((AdapterView<?>) historyListView).setOnItemClickListener(null);
        historyListView = null;
    }
}
