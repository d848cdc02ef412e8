/*
 * Connects a PayToolAdapter.ViewHolder to the views of one pay-tool row: the constructor looks up
 * each view by id and assigns it to the matching holder field, and unbind clears those fields
 * again. Utils.findRequiredViewAsType throws when an id is absent or the view has another type,
 * naming the field in its message, so a layout that no longer matches fails as soon as a row is
 * bound. unbind may run at most once per binding.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class PayToolAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PayToolAdapter.ViewHolder target;

    @UiThread
    public PayToolAdapter$ViewHolder_ViewBinding(PayToolAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches under source, the row view passed in, so the ids only need to be
        // found within that one row.
        target.payIcon = Utils.findRequiredViewAsType(source, R.id.lp_pay_icon, "field 'payIcon'", ImageView.class);
        target.payToolTv = Utils.findRequiredViewAsType(source, R.id.lp_pay_tool_name_tv, "field 'payToolTv'", TextView.class);
        target.memberCardNumTv = Utils.findRequiredViewAsType(source, R.id.lp_member_card_num, "field 'memberCardNumTv'", TextView.class);
        target.balanceTv = Utils.findRequiredViewAsType(source, R.id.lp_balance_tv, "field 'balanceTv'", TextView.class);
        target.btSelectImage = Utils.findRequiredViewAsType(source, R.id.lp_select_image, "field 'btSelectImage'", IconFontTextView.class);
        target.toolLayout = Utils.findRequiredViewAsType(source, R.id.lp_pay_tool_layout, "field 'toolLayout'", LinearLayout.class);
        target.payToolNormalLayout = Utils.findRequiredViewAsType(source, R.id.lp_pay_tool_name_layout, "field 'payToolNormalLayout'", LinearLayout.class);
        target.payToolNormalTv = Utils.findRequiredViewAsType(source, R.id.lp_pay_tool_name_normal_tv, "field 'payToolNormalTv'", TextView.class);
        target.balanceLabTv = Utils.findRequiredViewAsType(source, R.id.lp_balance_lab, "field 'balanceLabTv'", TextView.class);
        target.cantUse = Utils.findRequiredViewAsType(source, R.id.lp_cant_use, "field 'cantUse'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.lp_line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PayToolAdapter.ViewHolder target = this.target;
        // The target reference is cleared before the fields, so a second unbind fails with this
        // exception instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payIcon = null;
        target.payToolTv = null;
        target.memberCardNumTv = null;
        target.balanceTv = null;
        target.btSelectImage = null;
        target.toolLayout = null;
        target.payToolNormalLayout = null;
        target.payToolNormalTv = null;
        target.balanceLabTv = null;
        target.cantUse = null;
        target.line = null;
    }
}
