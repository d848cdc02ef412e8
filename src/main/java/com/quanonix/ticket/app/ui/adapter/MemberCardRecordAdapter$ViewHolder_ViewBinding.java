/*
 * Attaches the three text views of a member card record row to a
 * MemberCardRecordAdapter.ViewHolder, and detaches them again. Each view is looked up by id under
 * the row root and cast to TextView, failing at once if it is missing. unbind nulls the fields so
 * the holder no longer references the row's views.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class MemberCardRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberCardRecordAdapter.ViewHolder target;

    @UiThread
    public MemberCardRecordAdapter$ViewHolder_ViewBinding(MemberCardRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.recordTimeTv = Utils.findRequiredViewAsType(source, R.id.lmcr_record_time, "field 'recordTimeTv'", TextView.class);
        target.cinemaBalanceTv = Utils.findRequiredViewAsType(source, R.id.lmcr_member_card_balance_type, "field 'cinemaBalanceTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.lmcr_type_text, "field 'typeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCardRecordAdapter.ViewHolder target = this.target;
        // Calling unbind after the target was already cleared throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recordTimeTv = null;
        target.cinemaBalanceTv = null;
        target.typeTv = null;
    }
}
