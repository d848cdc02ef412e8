/*
 * Attaches the two views of a goods option row to a GoodsDetailListAdapter.ViewHolder, and later
 * detaches them. The constructor looks up each id under the row's root view and casts it. A
 * missing or wrongly typed view therefore fails when the row is bound, not when the field is first
 * used.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class GoodsDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsDetailListAdapter.ViewHolder target;

    @UiThread
    public GoodsDetailListAdapter$ViewHolder_ViewBinding(GoodsDetailListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", IconFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailListAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvSelect = null;
    }
}
