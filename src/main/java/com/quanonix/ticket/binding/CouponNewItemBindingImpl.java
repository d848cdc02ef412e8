/*
 * Binds one coupon row. The coupon supplies the background drawable, discount block, name, expiry
 * text, usage policy and their colors, and a click on clickLayout hands the row's position to the
 * listener. Setters store values into the inherited m-fields, raise a dirty bit and request a
 * rebind. executeBindings copies and clears the bits, recomputes and writes the coupon views only
 * when the coupon bit or full-refresh bit is set, and attaches the click listener only on a full
 * refresh. The coupon is registered as observable slot 0, so a whole-object change notification on
 * it triggers the same recompute.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class CouponNewItemBindingImpl extends CouponExItemBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id has no binding expressions but is still collected into slot 9,
        // which becomes the inherited arrowIcon.
        sViewsWithIds.put(R.id.xiangxiajiantou, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout backgroundLayout;
    @NonNull
    private final android.widget.LinearLayout discountLayout;
    @NonNull
    private final android.widget.TextView discountUnitText;
    @NonNull
    private final android.widget.TextView discountValueText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView expireTimeText;
    @NonNull
    private final android.widget.TextView usePolicyText;
    @NonNull
    private final android.widget.LinearLayout clickLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    public CouponNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 views: slots 0 to 8 come from binding tags and slot 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[9]
            );
        // Each tagged view is stored and its binding tag cleared immediately, so no view keeps a
        // marker after construction.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundLayout = (android.widget.LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[2];
        this.discountLayout.setTag(null);
        this.discountUnitText = (android.widget.TextView) bindings[3];
        this.discountUnitText.setTag(null);
        this.discountValueText = (android.widget.TextView) bindings[4];
        this.discountValueText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.expireTimeText = (android.widget.TextView) bindings[6];
        this.expireTimeText.setTag(null);
        this.usePolicyText = (android.widget.TextView) bindings[7];
        this.usePolicyText.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[8];
        this.clickLayout.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        callback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // invalidate all interested views
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x10. The coupon section tests 0x11 and the click
            // setup tests 0x10, so both run on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 107: coupon, 315: listener, 222: position, 210: skin
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell this layout has no variable by that
        // id.
        if (107 == variableId) {
            setCoupon((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) variable);
        }
        else if (315 == variableId) {
            setListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (222 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo Coupon) {
        // Ties change notifications from this coupon to onFieldChange case 0. A different coupon
        // moves the registration to the new object.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener) {
        // The listener is read only when a click arrives, so bit 0x2 is tested by no section of
        // executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position also feeds only the click callback. No mask in executeBindings includes bit
        // 0x4.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the coupon, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCoupon((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo Coupon, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A whole-object change marks the coupon bit and asks for a rebind. Single-property
            // ids return false and mark nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter running during this pass
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the pass works from one consistent snapshot even if a
        // setter runs meanwhile.
        com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo coupon = mCoupon;
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        android.graphics.drawable.Drawable couponDcouponBgDrawable = null;
        int couponDshowDiscountValueViewVISIBLEViewGONE = 0;
        java.lang.String couponDtitle = null;
        java.lang.String couponDexpireTime = null;
        java.lang.String couponDdiscountValue = null;
        java.lang.String couponDdiscountValueUnit = null;
        java.lang.String couponDusePolicyDesc = null;
        boolean couponDshowDiscountValue = false;
        java.lang.Boolean couponDcanUse = null;
        boolean couponCanUse = false;
        int usePolicyTextColor = 0;
        int discountValueTextColor = 0;
        int expireTimeTextColor = 0;
        int nameTextColor = 0;
        int discountUnitTextColor = 0;

        // Mask 0x11 is "coupon or full refresh". For example, flags of 0x1 after setCoupon give
        // 0x1 & 0x11 = 0x1, so every coupon view is recomputed.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null coupon leaves all values at their defaults: no background, a hidden
                // discount block, null texts, and canUse false, which selects the t3 colors.
                if (coupon != null) {
                    // read coupon.showDiscountValue()
                    couponDshowDiscountValue = coupon.showDiscountValue();
                    // read coupon.getName()
                    couponDtitle = coupon.getName();
                    // read coupon.canUse()
                    couponDcanUse = coupon.canUse();
                    // read coupon.expireTime
                    couponDexpireTime = coupon.getExpireTime();
                    // read coupon.discountValue
                    couponDdiscountValue = coupon.getDiscountValue();
                    // read coupon.couponBgDrawable
                    couponDcouponBgDrawable = coupon.getCouponBgDrawable();
                    // read coupon.getDiscountValueUnit()
                    couponDdiscountValueUnit = coupon.getDiscountValueUnit();
                    // read coupon.getUsePolicyDesc()
                    couponDusePolicyDesc = coupon.getUsePolicyDesc();
                }
            // These bits go only into the local copy to record the branch taken. They are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x11L) != 0) {
                if(couponDshowDiscountValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                    // read coupon.showDiscountValue()? (View.VISIBLE) : (View.GONE)
                    couponDshowDiscountValueViewVISIBLEViewGONE = couponDshowDiscountValue ? android.view.View.VISIBLE : android.view.View.GONE;

                // read ViewDataBinding.safeUnbox(coupon.canUse())
                couponCanUse = ViewDataBinding.safeUnbox(couponDcanUse);
            // Each canUse flag below selects t1, t2 or c3 for a usable coupon and t3 otherwise,
            // including when canUse returns null.
            if((dirtyFlags & 0x11L) != 0) {
                if(couponCanUse) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L;
                }
            }


                // read coupon.canUse()? (@color/t2) : (@color/t3)
                usePolicyTextColor = couponCanUse ? getColorFromResource(this.usePolicyText, R.color.t2) : getColorFromResource(this.usePolicyText, R.color.t3);
                // read coupon.canUse()? (@color/c3) : (@color/t3)
                discountValueTextColor = couponCanUse ? getColorFromResource(this.discountValueText, R.color.c3) : getColorFromResource(this.discountValueText, R.color.t3);
                // read coupon.canUse()? (@color/t2) : (@color/t3)
                expireTimeTextColor = couponCanUse ? getColorFromResource(this.expireTimeText, R.color.t2) : getColorFromResource(this.expireTimeText, R.color.t3);
                // read coupon.canUse()? (@color/t1) : (@color/t3)
                nameTextColor = couponCanUse ? getColorFromResource(this.nameText, R.color.t1) : getColorFromResource(this.nameText, R.color.t3);
                // read coupon.canUse()? (@color/c3) : (@color/t3)
                discountUnitTextColor = couponCanUse ? getColorFromResource(this.discountUnitText, R.color.c3) : getColorFromResource(this.discountUnitText, R.color.t3);
        }

        // Views are written under the same mask that computed their values, so defaults are never
        // written over valid text when the coupon did not change.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null drawable, from a null coupon or getter, removes the background of this
                // layout.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, couponDcouponBgDrawable);
                // When showDiscountValue is false, the whole discount block is collapsed with
                // GONE, hiding both the value and its unit.
                this.discountLayout.setVisibility(couponDshowDiscountValueViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountUnitText, couponDdiscountValueUnit);
                this.discountUnitText.setTextColor(discountUnitTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountValueText, couponDdiscountValue);
                this.discountValueText.setTextColor(discountValueTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponDtitle);
                this.nameText.setTextColor(nameTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireTimeText, couponDexpireTime);
                this.expireTimeText.setTextColor(expireTimeTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usePolicyText, couponDusePolicyDesc);
                this.usePolicyText.setTextColor(usePolicyTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The click callback is final, so it is attached once per full refresh and not on
                // every coupon change.
                this.clickLayout.setOnClickListener(callback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A missing listener makes the click do nothing. Position is passed boxed and may be null,
        // since setPosition accepts null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): skin
        flag 4 (0x10L): null
    flag mapping end*/
}
