/*
 * Connects NewFilmFragment's btnLocation field and its location-layout click handler to views in
 * the inflated layout, using ButterKnife's Unbinder contract. The constructor looks both views up
 * by id and throws if either is missing. unbind then clears the field and the click listener so
 * the views no longer reference the fragment.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;

public class NewFilmFragment_ViewBinding implements Unbinder {

    private NewFilmFragment target;

    private View layoutLocationView;

    @UiThread
    public NewFilmFragment_ViewBinding(final NewFilmFragment fragment, View source) {
        this.target = fragment;

        fragment.btnLocation = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'btnLocation'", MarqueeTextViewEx.class);
        layoutLocationView = Utils.findRequiredView(source, R.id.layout_location, "method 'onClickLocationBtn'");
        // The debouncing listener filters out rapid repeat clicks before onClickLocationBtn runs.
        layoutLocationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View target) {
                fragment.onClickLocationBtn();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewFilmFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnLocation = null;

        layoutLocationView.setOnClickListener((View.OnClickListener) null);
        layoutLocationView = null;
    }
}
