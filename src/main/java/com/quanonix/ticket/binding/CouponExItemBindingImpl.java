/*
 * Renders one coupon row from four variables: coupon texts and colors, an arrow icon tinted by the
 * skin's theme color, and a click on the arrow that reports the row's position to a listener. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits, then recomputes and writes only the views whose inputs
 * changed. Bit 0x10 stands for a full refresh and is set by invalidateAll, so every section that
 * tests it runs on the first bind. The coupon is also registered as an observable, so a
 * whole-object change notification on it sets the coupon bit again.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class CouponExItemBindingImpl extends MyCouponsItemBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id has no binding expressions, but mapBindings still collects it into
        // slot 8 of the bindings array. The constructor passes that slot to the superclass as the
        // LinearLayout.
        sViewsWithIds.put(R.id.lmc_ll_state_about, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    public CouponExItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 9 views, indexed by their binding
        // tags or by sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CouponExItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the binding marker that mapBindings read to place the view in
        // the array.
        this.arrowIcon.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.validText.setTag(null);
        this.rootLayout8 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout8.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup or bind on the
        // same view returns this instance instead of building a new one.
        setRootTag(root);
        // listeners
        callback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // invalidate all interested views
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns 0x10 instead of OR-ing it, which drops any pending bits. 0x10 alone is
            // enough because every section of executeBindings tests a mask that includes it: 0x11,
            // 0x18 or 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass of executeBindings is
            // still owed.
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
        // An id not listed here returns false, so the caller can tell this layout has no variable
        // by that id.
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
        // Registering the coupon under local field 0 routes its later change notifications to
        // onFieldChange case 0. Passing a different coupon moves the registration to the new
        // object.
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new coupon first. requestRebind then schedules a
        // pass of executeBindings instead of writing views here.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener) {
        // The listener is read only at click time in _internalCallbackOnClick, so no section of
        // executeBindings tests bit 0x2.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Like the listener, position feeds only the click callback. No mask in executeBindings
        // includes bit 0x4.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Bit 0x8 is part of mask 0x18, so a new skin recomputes only the arrow icon color, not
        // the coupon texts.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the coupon registered in setCoupon, is observed. Any other id
        // reports no change.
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
            // Returning true asks for a rebind. A notification carrying a single property id
            // returns false and marks nothing, because only a whole-object change is handled.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets a fresh bit for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values even if a setter replaces one midway.
        com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo coupon = CouponExItemBindingImpl.this.coupon;
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = CouponExItemBindingImpl.this.listener;
        java.lang.Integer position = CouponExItemBindingImpl.this.position;
        com.quanonix.ticket.app.base.Skin skin = CouponExItemBindingImpl.this.skin;
        java.lang.String couponDcouponType = null;
        java.lang.String couponDname = null;
        java.lang.String couponDwarning = null;
        java.lang.Boolean couponDcanUse = null;
        java.lang.String couponDstatus = null;
        java.lang.String couponDexpireTime = null;
        java.lang.String couponDdiscountValue = null;
        boolean couponDcouponTypeNull = false;
        boolean couponCanUse = false;
        int couponTypeVisibility = 0;
        int nameTextColor = 0;
        int validTextColor = 0;
        int statusTextColor = 0;
        int priceTextColor = 0;
        boolean skinNull = false;
        java.lang.Integer skinDgetSkinThemeColor = null;
        boolean skinThemeColorNull = false;
        boolean useDefaultThemeColor = false;
        int skinThemeColorValue = 0;
        int arrowIconTextColor = 0;

        // Mask 0x11 means "coupon changed or full refresh". For example, after invalidateAll the
        // flags are 0x10, and 0x10 & 0x11 is 0x10, so this block runs even though no coupon bit is
        // set.
        if ((dirtyFlags & 0x11L) != 0) {


                // A null coupon leaves every value at its default: the texts are written as null,
                // couponType counts as null so the title hides, and canUse unboxes to false, which
                // selects the muted colors.
                if (coupon != null) {
                    // read coupon.couponType
                    couponDcouponType = coupon.getCouponType();
                    // read coupon.name
                    couponDname = coupon.getName();
                    // read coupon.warning
                    couponDwarning = coupon.getWarning();
                    // read coupon.canUse()
                    couponDcanUse = coupon.canUse();
                    // read coupon.state
                    couponDstatus = coupon.getState();
                    // read coupon.expireTime
                    couponDexpireTime = coupon.getExpireTime();
                    // read coupon.discountValue
                    couponDdiscountValue = coupon.getDiscountValue();
                }

                couponDcouponTypeNull = (couponDcouponType) == (null);

                // read ViewDataBinding.safeUnbox(coupon.canUse())
                couponCanUse = ViewDataBinding.safeUnbox(couponDcanUse);
            // The bits set below go only into the local copy to record which branch was taken.
            // They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x11L) != 0) {
                if(couponDcouponTypeNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(couponCanUse) {
                        dirtyFlags |= 0x40L | 0x400L | 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x200L | 0x800L | 0x2000L;
                }
            }


                // read coupon.couponType == null ? (View.GONE) : (View.VISIBLE)
                couponTypeVisibility = couponDcouponTypeNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // Each color pair keys on canUse. A usable coupon gets main_text, text_coupon_red
                // or t2. Anything else, including a null canUse result, gets thirdly_text.
                nameTextColor = couponCanUse ? getColorFromResource(this.nameText, R.color.main_text) : getColorFromResource(this.nameText, R.color.thirdly_text);
                validTextColor = couponCanUse ? getColorFromResource(this.validText, R.color.text_coupon_red) : getColorFromResource(this.validText, R.color.thirdly_text);
                statusTextColor = couponCanUse ? getColorFromResource(this.statusText, R.color.t2) : getColorFromResource(this.statusText, R.color.thirdly_text);
                priceTextColor = couponCanUse ? getColorFromResource(this.priceText, R.color.t2) : getColorFromResource(this.priceText, R.color.thirdly_text);
        }
        // Mask 0x18 means "skin changed or full refresh". Whether a skin is present decides if its
        // theme color is looked up at all.
        if ((dirtyFlags & 0x18L) != 0) {

                skinNull = (skin) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Bit 0x8000 is set above only for a non-null skin, so getSkinThemeColor is never called
        // on a missing skin.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    skinDgetSkinThemeColor = skin.getSkinThemeColor();
                }

                skinThemeColorNull = (skinDgetSkinThemeColor) == (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // fall back to the resource color when there is no skin or no theme color
                useDefaultThemeColor = skinNull ? true : skinThemeColorNull;
            if((dirtyFlags & 0x18L) != 0) {
                if(useDefaultThemeColor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Bit 0x80 means a skin exists and its theme color is non-null. Only in that case is the
        // Integer unboxed.
        if ((dirtyFlags & 0x80L) != 0) {

                skinThemeColorValue = ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinDgetSkinThemeColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Worked case: a null skin gives skinNull true and useDefaultThemeColor true, so
                // the skinThemeColor resource is used. A skin whose theme color is non-null sets
                // 0x8000 and then 0x80, so the skin's own integer is used.
                arrowIconTextColor = useDefaultThemeColor ? getColorFromResource(this.arrowIcon, R.color.skinThemeColor) : skinThemeColorValue;
        }

        // The click callback is attached only on a full refresh, because callback is final and
        // never changes between passes.
        if ((dirtyFlags & 0x10L) != 0) {

                this.arrowIcon.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.arrowIcon.setTextColor(arrowIconTextColor);
        }
        // Views are written under the same mask that computed their values. Otherwise locals still
        // at their defaults would overwrite valid text and colors.
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponDcouponType);
                // A null couponType sets GONE, so the title takes no space in the row.
                this.titleText.setVisibility(couponTypeVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponDname);
                this.nameText.setTextColor(nameTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, couponDstatus);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, couponDwarning);
                this.statusText.setTextColor(statusTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, couponDexpireTime);
                this.priceText.setTextColor(priceTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validText, couponDdiscountValue);
                this.validText.setTextColor(validTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = CouponExItemBindingImpl.this.position;
        // listener
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = CouponExItemBindingImpl.this.listener;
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
