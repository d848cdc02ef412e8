/*
 * Fills one online-coupon row with the coupon's name, code and a summary built as policy followed
 * by the warning in parentheses. Unlike the plain coupon row, it observes the coupon:
 * setOnlineCoupon registers it in slot 0, so a change reported with field id 0 goes through
 * onFieldChange and sets dirty bit 1. setOnlineCoupon also sets bit 1 and invalidateAll sets bit
 * 4; executeBindings takes and clears the bits under the lock and rewrites all three views when
 * either bit is set. position is stored only.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

public class OnlineCouponItemBindingImpl extends OnlineCouponItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView codeView;
    @NonNull
    private final TextView summaryView;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // ac_line is mapped by id to slot 4, which the constructor passes to the base class as
        // lineView.
        viewsWithIds.put(R.id.ac_line, 4);
    }

    public OnlineCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 name, 2 code, 3 summary, 4 line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private OnlineCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the single observer slot, 0, used for the coupon.
        super(bindingComponent, root, 1, (View) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.codeView = (TextView) bindings[2];
        this.codeView.setTag(null);
        this.summaryView = (TextView) bindings[3];
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit; it lies inside mask 5 in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two handled ones returns false, meaning the variable does not
        // belong to this layout.
        if (278 == variableId) {
            setPosition((Integer) variable);
        }  else if (293 != variableId) {
            return false;
        } else {
            setOnlineCoupon((OnlineCouponVo) variable);
        }
        return true;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stores only; no dirty bit is set and executeBindings never reads position.
        this.position = Position;
    }

    @Override
    public void setOnlineCoupon(@Nullable OnlineCouponVo OnlineCoupon) {
        // Registering before storing means the row follows changes inside the new coupon;
        // registering a different object moves the observer off the old one.
        updateRegistration(0, OnlineCoupon);
        this.onlineCoupon = OnlineCoupon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeOnlineCoupon((OnlineCouponVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOnlineCoupon( OnlineCouponVo onlineCoupon, int fieldId) {
        // Only field id 0 marks the row dirty; changes reported under other property ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String policy;
        String summary;
        String code;
        String name;
        String warning;
        synchronized (this) {
            // Reading and zeroing the flags together keeps a setter that runs during the pass from
            // being lost; it sets new bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        name = null;
        summary = null;
        code = null;
        warning = null;
        policy = null;
        OnlineCouponVo onlineCoupon = this.onlineCoupon;
        // Mask 5 is bit 1 (coupon set or changed) or bit 4 (full refresh).
        if ((dirtyFlags & 5) != 0) {
            if (onlineCoupon != null) {
                code = onlineCoupon.getCouponCode();
                policy = onlineCoupon.getUsePolicyDesc();
                name = onlineCoupon.getName();
                warning = onlineCoupon.getWarning();
            }
            // Policy "Weekends" and warning "no refunds" give "Weekends(no refunds)"; with a null
            // coupon both parts print as "null".
            summary = policy + "(" + warning + ")";
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.codeView, code);
            TextViewBindingAdapter.setText(this.summaryView, summary);
        }
    }
}
