/*
 * Fills one coupon row from a CouponVo: the name, code and policy-plus-warning TextViews follow
 * the coupon's canUse state, and the bind-card TextView shows a label plus the card number only
 * when a number is present. setCoupon sets dirty bit 2 and requests a rebind, invalidateAll sets
 * bit 4, and executeBindings takes and clears those bits under the lock before writing the views
 * when either is set. The coupon is not observed, so later changes inside the same CouponVo object
 * reach the views only after setCoupon or invalidateAll. position is stored but no binding reads
 * it.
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
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.common.util.AppHelper;

public class CouponItemBindingImpl extends CouponItemBinding {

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
    private final TextView warningView;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // ac_line is found by id and placed in slot 5 of the bindings array; the constructor hands
        // slot 5 to the base class as lineView.
        viewsWithIds.put(R.id.ac_line, 5);
    }

    public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indexes 0 to 5, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (View) bindings[5]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 4 set.
        this.dirtyFlags = -1;
        this.bindCardView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.codeView = (TextView) bindings[2];
        this.codeView.setTag(null);
        this.warningView = (TextView) bindings[3];
        this.warningView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means full refresh; it falls inside the mask 6 checked in executeBindings, so
            // every view is rewritten.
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
        // Unknown ids return false so the caller can tell this binding does not declare that
        // variable.
        if (157 == variableId) {
            setPosition((Integer) variable);
        }  else if (107 != variableId) {
            return false;
        } else {
            setCoupon((CouponVo) variable);
        }
        return true;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
    }

    @Override
    public void setCoupon(@Nullable CouponVo Coupon) {
        this.coupon = Coupon;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The id matches the one setVariable maps to setCoupon, so listeners on that property are
        // told.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String code;
        String policyWarning;
        String bindCardLabel;
        String bindCardText;
        boolean isEmpty;
        boolean hasBindCard;
        String bindCard;
        int bindCardNumberVisibility;
        String policy;
        String name;
        String warning;
        boolean canUse;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock means a setter that runs after this
            // point sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        bindCardNumberVisibility = 0;
        bindCard = null;
        code = null;
        policy = null;
        name = null;
        warning = null;
        policyWarning = null;
        canUse = false;
        CouponVo coupon = this.coupon;

        // Mask 6 is bit 2 (new coupon) or bit 4 (full refresh); if neither is set, no view is
        // touched.
        if ((dirtyFlags & 6) != 0) {
            String bindCardNumber = null;
            // With a null coupon every getter value stays null and canUse stays false, so all
            // three text views are disabled.
            if (coupon != null) {
                policy = coupon.getUsePolicyDesc();
                name = coupon.getName();
                warning = coupon.getWarning();
                code = coupon.getCouponCode();
                bindCardNumber = coupon.getBindCardNumber();
                canUse = coupon.canUse();
            }
            // Plain string concatenation: policy "Weekdays" and warning " only" give "Weekdays
            // only"; a null part is written as the text "null".
            policyWarning = policy + warning;
            // AppHelper decides emptiness; the card row is hidden whenever it reports the number
            // empty.
            isEmpty = AppHelper.getInstance().isEmpty(bindCardNumber);
            bindCardLabel = this.bindCardView.getResources().getString(R.string.bindcard);
            // The bindcard string resource is prefixed to the number, for example label "Card: "
            // and number "6222" give "Card: 6222".
            bindCardText = bindCardLabel + bindCardNumber;
            hasBindCard = !isEmpty;
            if ((dirtyFlags & 6) != 0) {
                if (hasBindCard) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            bindCard = bindCardText;
            // GONE rather than INVISIBLE, so a coupon without a bound card takes no space in the
            // row.
            bindCardNumberVisibility = hasBindCard ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.bindCardView, bindCard);
            this.bindCardView.setVisibility(bindCardNumberVisibility);
            // setEnabled(canUse) on name, code and warning lets the layout style unusable coupons
            // through the views' enabled state.
            this.nameView.setEnabled(canUse);
            TextViewBindingAdapter.setText(this.nameView, name);
            this.codeView.setEnabled(canUse);
            TextViewBindingAdapter.setText(this.codeView, code);
            this.warningView.setEnabled(canUse);
            TextViewBindingAdapter.setText(this.warningView, policyWarning);
        }
    }

}
