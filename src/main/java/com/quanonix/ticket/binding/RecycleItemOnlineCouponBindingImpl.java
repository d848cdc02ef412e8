/*
 * Keeps one coupon row in step with its coupon, skin, index and two click listeners. Each setter
 * stores a value, sets a dirty bit and asks for a rebind; the coupon and its selected flag are
 * also observed, so their changes set bits through onFieldChange. executeBindings snapshots and
 * clears the bits, derives visibilities and colors under bit masks, then writes only the views
 * whose masks match. Clicks on the root and on mboundView5 go through numbered callbacks to the
 * primary or secondary listener with the current index.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Each bit of mDirtyFlags marks one input as changed: 1 selected, 2 coupon, 4 secondary listener,
 * 8 index, 16 primary listener, 32 skin, 64 full rebind; higher bits only pick branches inside one
 * executeBindings pass.
 */
public class RecycleItemOnlineCouponBindingImpl extends RecycleItemOnlineCouponBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The row root; it takes the primary click, the selected state and the skin background.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shown only while the coupon has notUseOnlineCoupon set.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shown only while the coupon is usable, together with contentLayout.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Shows the coupon name.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Takes the secondary click and the skin theme color.
     */
    @NonNull
    private final IconFontTextView mboundView5;
    /**
     * Shows the expire time, kept INVISIBLE for a coupon with notUseOnlineCoupon set.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Shown only when cantUseAnyMore is true.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Id 2: dispatches to the secondary listener.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Id 1: dispatches to the primary listener.
     */
    @Nullable
    private final View.OnClickListener mCallback11;

    /**
     * Outside the constructor it is read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    public RecycleItemOnlineCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped by tag; indexes 3 and 6 go to the public fields, the rest are kept
        // private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecycleItemOnlineCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            );
        // All bits set so the first executeBindings pass writes every view.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (IconFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.contentLayout.setTag(null);
        this.discountDescribeView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        super.setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        // Both callbacks exist before invalidateAll, so the first full pass can attach them.
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 64 alone is enough because every view group also tests it, e.g. 67 = 64|2|1
                // and 96 = 64|32.
                mDirtyFlags = 64L;
        }
        // Only schedules a pass; nothing is written to views here.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for bits 4, 8 and 16, whose passes write no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the generated BR constants for the variable names; an unknown id
        // returns false so the caller can try another binding.
        if (247 == variableId) {
            setSecondaryClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (202 == variableId) {
            setIndex((Integer) variable);
        }
        else if (42 == variableId) {
            setPrimaryClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (293 == variableId) {
            setCoupon((OnlineCouponVo) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            // Bit 4 is in none of the masks executeBindings tests, so a new secondary listener
            // redraws nothing; the click reads the field when it happens.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 8 is likewise in no mask; the index only reaches the listeners at click time.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            // Bit 16 is in no mask either, so the primary listener is simply picked up on the next
            // click.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable OnlineCouponVo Coupon) {
        // Slot 1 observes the coupon itself, so its property changes set bit 2 through
        // onCouponChanged; passing null drops the old observer.
        updateRegistration(1, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            // Example: setCoupon alone gives 2, and 2 & 67 and 2 & 66 are both 2 while 2 & 96 is
            // 0, so texts, visibility and selected state are redrawn but the skin views are not.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 32 falls only in mask 96, so a new skin redraws the background and the icon text
            // color and nothing else.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * Slot 0 is the coupon's selected flag and slot 1 the coupon; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what slot 0 is registered with in executeBindings.
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onCouponChanged((OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        // Only field id 0, the whole-object change, marks the flag dirty; specific property ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponChanged(OnlineCouponVo Coupon, int fieldId) {
        // A whole-coupon change marks it as if it were set again; property-specific ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so a setter running during this pass marks a
        // fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so the pass works from one set of values even if a setter runs
        // meanwhile.
        com.quanonix.mvvm.adapter.listener.OnClickListener secondaryClickListener = mSecondaryClickListener;
        Integer index = mIndex;
        com.quanonix.mvvm.adapter.listener.OnClickListener primaryClickListener = mPrimaryClickListener;
        OnlineCouponVo coupon = mCoupon;
        Skin skin = mSkin;

        int couponCantUseAnyMoreViewVISIBLEViewGONE = 0;
        boolean couponSelectedGet = false;
        java.lang.String couponExpireTime = null;
        int couponNotUseOnlineCouponViewVISIBLEViewGONE = 0;
        java.lang.String couponName = null;
        int couponUsableViewVISIBLEViewGONE = 0;
        java.lang.String couponDiscountDescribe = null;
        int couponNotUseOnlineCouponViewINVISIBLEViewVISIBLE = 0;
        int couponUsableViewVISIBLEViewINVISIBLE = 0;
        boolean skinNull = false;
        SkinStateList skinSkinBgCircleCornerPrivilegeSelectorModule = null;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinThemeColorMissing = false;
        int skinThemeColorValue = 0;

        // 67 covers the selected flag, the coupon and a full rebind, since replacing the coupon
        // also replaces which selected flag is observed.
        if ((dirtyFlags & 67L) != 0) {
            ObservableBoolean couponSelected = null;
            // coupon.selected is read as a field, so the flag observed is whatever object the
            // coupon holds at this pass.
            if (coupon != null) {
                // read coupon.selected
                couponSelected = coupon.selected;
            }
            // Re-registering each pass moves the observer to the current coupon's flag; with a
            // null coupon it is unregistered.
            updateRegistration(0, couponSelected);
            // Example: the flag goes from false to true, onSelectedChanged sets bit 1, and 1 & 67
            // is 1 so the root is marked selected, while 1 & 66 is 0 so texts and visibility are
            // not touched.
            if (couponSelected != null) {
                // read coupon.selected.get()
                couponSelectedGet = couponSelected.get();
            }
            // 66 limits the text and visibility reads to coupon changes, so a bare selected toggle
            // skips them.
            if ((dirtyFlags & 66L) != 0) {
                boolean couponCantUseAnyMore = false;
                boolean couponNotUseOnlineCoupon = false;
                // With a null coupon the texts stay null and both flags false, so the item shows
                // as usable with empty texts.
                if (coupon != null) {
                    // read coupon.expireTime
                    couponExpireTime = coupon.getExpireTime();
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.cantUseAnyMore
                    couponCantUseAnyMore = coupon.cantUseAnyMore;
                    // read coupon.discountDescribe
                    couponDiscountDescribe = coupon.getDiscountDescribe();
                    // read coupon.notUseOnlineCoupon
                    couponNotUseOnlineCoupon = coupon.notUseOnlineCoupon;
                }
                if((dirtyFlags & 66L) != 0) {
                    // Bits 512 and 1024 only record which branch was taken; nothing later in the
                    // pass tests them.
                    if(couponCantUseAnyMore) {
                            dirtyFlags |= 1024L;
                    }
                    else {
                            dirtyFlags |= 512L;
                    }
                }
                if((dirtyFlags & 66L) != 0) {
                    // Bits 2048 to 16384 are branch marks as well and are not tested later; only
                    // the two visibility values computed next are used.
                    if(couponNotUseOnlineCoupon) {
                            dirtyFlags |= 4096L;
                            dirtyFlags |= 16384L;
                    }
                    else {
                            dirtyFlags |= 2048L;
                            dirtyFlags |= 8192L;
                    }
                }

                    // read coupon.cantUseAnyMore ? View.VISIBLE : View.GONE
                    couponCantUseAnyMoreViewVISIBLEViewGONE = ((couponCantUseAnyMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read coupon.notUseOnlineCoupon ? View.INVISIBLE : View.VISIBLE
                    couponNotUseOnlineCouponViewINVISIBLEViewVISIBLE = ((couponNotUseOnlineCoupon) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read coupon.notUseOnlineCoupon ? View.VISIBLE : View.GONE
                    couponNotUseOnlineCouponViewVISIBLEViewGONE = ((couponNotUseOnlineCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Usable and notUseOnlineCoupon are opposite, so contentLayout and mboundView2
                // show exactly when mboundView1 is gone.
                boolean couponUsable = !couponNotUseOnlineCoupon;
                if((dirtyFlags & 66L) != 0) {
                    if(couponUsable) {
                            dirtyFlags |= 256L;
                            dirtyFlags |= 1048576L;
                    }
                    else {
                            dirtyFlags |= 128L;
                            dirtyFlags |= 524288L;
                    }
                }

                    // read !coupon.notUseOnlineCoupon ? View.VISIBLE : View.GONE
                    couponUsableViewVISIBLEViewGONE = ((couponUsable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !coupon.notUseOnlineCoupon ? View.VISIBLE : View.INVISIBLE
                    couponUsableViewVISIBLEViewINVISIBLE = ((couponUsable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 96L) != 0) {
            // Bit 262144 marks a null skin and 131072 a present one; only 131072 is tested again
            // below.
            skinNull = skin == null;
            if((dirtyFlags & 96L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 262144L;
                }
                else {
                        dirtyFlags |= 131072L;
                }
            }
            // A null skin leaves the background selector null, which is then passed on to
            // setSkinBg as is.
            if (skin != null) {
                // read skin.skinBgCircleCornerPrivilegeSelectorModule
                skinSkinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
            }
        }
        // Bit 131072 is set only when the skin is present, so the theme color is read only from a
        // non-null skin.
        if ((dirtyFlags & 131072L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            // A present skin with a null theme color counts as missing here, just as a null skin
            // does below.
            skinThemeColorMissing = skinSkinThemeColor == null;
        }
        // Bit 65536 means take the resource color, 32768 means use the skin's color.
        if ((dirtyFlags & 96L) != 0) {
            // a missing skin counts as a missing theme color
            if (skinNull) {
                skinThemeColorMissing = true;
            }
            if((dirtyFlags & 96L) != 0) {
                // Example: a skin with a non-null theme color gives skinNull false, bit 131072, a
                // present color, then bit 32768, so the value is unboxed from the skin; a null
                // skin goes through 262144, missing true and 65536, and the resource color is
                // used.
                if(skinThemeColorMissing) {
                        dirtyFlags |= 65536L;
                }
                else {
                        dirtyFlags |= 32768L;
                }
            }
        }
        else {
            // Without a skin bit the flag is reset, so the resource fallback below is not taken.
            skinThemeColorMissing = false;
        }
        // safeUnbox turns a null Integer into 0, but that case is covered by the resource fallback
        // below.
        skinThemeColorValue = ((dirtyFlags & 32768L) != 0)
                ? ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor) : 0;
        if ((dirtyFlags & 96L) != 0) {
            if (skinThemeColorMissing) {
                // fall back to the theme color resource
                skinThemeColorValue = getColorFromResource(mboundView5, R.color.skinThemeColor);
            }
        }
        else {
            // This zero is never written, since the text color write below also needs mask 96.
            skinThemeColorValue = 0;
        }
        // Click listeners are fixed objects, so they are attached only on a full rebind and not on
        // every change.
        if ((dirtyFlags & 64L) != 0) {
            // The root click sends callback id 1 to the primary listener and the mboundView5 click
            // sends id 2 to the secondary listener.
            this.mboundView0.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 67L) != 0) {
            // With a null coupon or a null selected flag the root is set unselected.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.mboundView0, couponSelectedGet);
        }
        if ((dirtyFlags & 96L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.mboundView0, skinSkinBgCircleCornerPrivilegeSelectorModule);
            // Runs for a new skin and on a full rebind, writing either the skin's color or the
            // resource color.
            this.mboundView5.setTextColor(skinThemeColorValue);
        }
        if ((dirtyFlags & 66L) != 0) {
            // Visibility uses GONE where the row should collapse and INVISIBLE where its space
            // must be kept, e.g. expire time and discount text.
            this.mboundView1.setVisibility(couponNotUseOnlineCouponViewVISIBLEViewGONE);
            // Example: a coupon with notUseOnlineCoupon true and cantUseAnyMore false shows
            // mboundView1, hides mboundView2, contentLayout and mboundView8 with GONE, and makes
            // the expire time and discount text INVISIBLE.
            this.mboundView2.setVisibility(couponUsableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, couponName);
            TextViewBindingAdapter.setText(this.mboundView7, couponExpireTime);
            this.mboundView7.setVisibility(couponNotUseOnlineCouponViewINVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(couponCantUseAnyMoreViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(couponUsableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.discountDescribeView, couponDiscountDescribe);
            this.discountDescribeView.setVisibility(couponUsableViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null listener makes the click do nothing; the index passed is the value at click time,
        // which may be null.
        switch(sourceId) {
            // Id 2 comes from the mboundView5 click attached on a full rebind.
            case 2: {
                // secondaryClickListener
                com.quanonix.mvvm.adapter.listener.OnClickListener secondaryClickListener = mSecondaryClickListener;
                // index
                Integer index = mIndex;
                // secondaryClickListener != null
                boolean secondaryClickListenerJavaLangObjectNull = false;
                // secondaryClickListener != null
                secondaryClickListenerJavaLangObjectNull = (secondaryClickListener) != (null);
                if (secondaryClickListenerJavaLangObjectNull) {
                    // The listener receives the Integer index, which is null until setIndex is
                    // called with a value.
                    secondaryClickListener.onClick(index);
                }
                break;
            }
            // Id 1 comes from the root click attached on a full rebind.
            case 1: {
                // primaryClickListener
                com.quanonix.mvvm.adapter.listener.OnClickListener primaryClickListener = mPrimaryClickListener;
                // index
                Integer index = mIndex;
                // primaryClickListener != null
                boolean primaryClickListenerJavaLangObjectNull = false;

                // primaryClickListener != null
                primaryClickListenerJavaLangObjectNull = (primaryClickListener) != (null);
                if (primaryClickListenerJavaLangObjectNull) {


                    primaryClickListener.onClick(index);
                }
                break;
            }
        }
    }
}
