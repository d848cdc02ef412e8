/*
 * Binds one coupon list row to a CouponVo, a Skin, a position and two click listeners. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the lock, works out texts, visibilities and colors from the current values, and
 * updates only the views whose inputs changed. A full invalidate uses bit 0x20, which every update
 * block also tests. Clicks on the row and on the icon go through two shared callback objects,
 * which read the current position and listener fields at click time.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

/**
 * Binds a coupon row: CouponVo drives text and visibility, Skin drives background and icon color,
 * and two click callbacks report the bound position to the listeners.
 */
public class RecycleItemCouponBindingImpl extends RecycleItemCouponBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings resolves only the layout's tagged views, with no included
     * layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final IconFontTextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 couponVo, 0x2 position, 0x4 primary listener, 0x8 skin, 0x10 secondary
     * listener, 0x20 full rebind. Higher bits record which branch of a condition was taken during
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 9 views indexed by binding tag, and the
     * private constructor below casts each slot.
     */
    public RecycleItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecycleItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the layout views at bindings[3] and bindings[6], so the private
        // fields skip those indices.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            );
        // Each cast must match the view type in the layout at that slot, or construction fails
        // with a ClassCastException; clearing the tag after mapping removes the layout's binding
        // marker from the view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (IconFontTextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[8];
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // invalidate all to run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every update block also tests 0x20, so a
                // full invalidate refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // Called outside the lock, so scheduling the pass never happens while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first setter or invalidate until executeBindings copies and
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every field unchanged; a value of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        // Variable ids must match the ids used in notifyPropertyChanged inside each setter, or a
        // variable set through setVariable is ignored and false is returned.
        if (226 == variableId) {
            setCouponVo((CouponVo) variable);
        }
        else if (162 == variableId) {
            setPosition((Integer) variable);
        }
        else if (93 == variableId) {
            setPrimaryClickListener((OnClickListener) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else if (50 == variableId) {
            setSecondaryClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponVo(@Nullable CouponVo couponVo) {
        // The field is written before the lock, and executeBindings reads it only after taking the
        // flags, so the pass sees this value or a newer one.
        this.mCouponVo = couponVo;
        synchronized(this) {
            // Each setter sets its own bit and then requests a rebind, so several setters called
            // before the next frame collapse into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        // No update block in executeBindings tests 0x2, so a position change repaints no view; the
        // click callbacks read mPosition directly when a click happens.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(@Nullable OnClickListener primaryClickListener) {
        // Like 0x2, the 0x4 and 0x10 bits only trigger a pass; the listener fields are read at
        // click time, not bound to views.
        this.mPrimaryClickListener = primaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable OnClickListener secondaryClickListener) {
        this.mSecondaryClickListener = secondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the
            // binding pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // couponVo
        CouponVo couponVo = this.mCouponVo;
        // position
        Integer position = this.mPosition;
        // primaryClickListener
        OnClickListener primaryClickListener = this.mPrimaryClickListener;
        // skin
        Skin skin = this.mSkin;
        // secondaryClickListener
        OnClickListener secondaryClickListener = this.mSecondaryClickListener;
        // These defaults stay in place when a block's mask misses, and the matching view update is
        // then skipped as well.
        boolean selected = false;
        boolean nearlyCantUse = false;
        boolean notUseCoupon = false;
        boolean cantUseAnyMore = false;
        boolean usable = false;
        java.lang.String couponVoDiscountDescribe = null;
        java.lang.String couponVoName = null;
        java.lang.String nearlyOutdateText = null;
        int contentVisibility = 0;
        int notUseCouponVisibility = 0;
        int cantUseAnyMoreVisibility = 0;
        int discountVisibility = 0;

        // Mask 0x21 means couponVo changed or a full rebind. A null couponVo leaves every flag
        // false, which hides the not-use row and shows the content.
        if ((dirtyFlags & 0x21L) != 0) {
                if (couponVo != null) {
                    selected = couponVo.selected;
                    couponVoDiscountDescribe = couponVo.getDiscountDescribe();
                    nearlyCantUse = couponVo.isNearlyCantUse();
                    cantUseAnyMore = couponVo.cantUseAnyMore;
                    notUseCoupon = couponVo.notUseCoupon;
                    couponVoName = couponVo.getName();
                }
                // This test repeats the enclosing one, so it always passes; the branch bits it
                // sets only record which side was taken.
                if((dirtyFlags & 0x21L) != 0) {
                    if(nearlyCantUse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(cantUseAnyMore) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Of the bits set here, 0x4000 (notUseCoupon false) is the one the nearly-outdated
                // check below depends on.
                if((dirtyFlags & 0x21L) != 0) {
                    if(notUseCoupon) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Resolved through mboundView5's resources; a coupon that is not nearly outdated
                // gets an empty string rather than null.
                nearlyOutdateText = nearlyCantUse ? mboundView5.getResources().getString(R.string.nearly_outdate) : "";
                // 0 is View.VISIBLE and 8 is View.GONE, so the "can't use any more" label shows
                // only when cantUseAnyMore is true.
                cantUseAnyMoreVisibility = cantUseAnyMore ? 0 : 8;
                notUseCouponVisibility = notUseCoupon ? 0 : 8;
                usable = !notUseCoupon;
                if((dirtyFlags & 0x21L) != 0) {
                    if(usable) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Unusable (notUseCoupon) rows hide the content with GONE (8), but the discount
                // title uses INVISIBLE (4), so it still takes up its space.
                contentVisibility = usable ? 0 : 8;
                discountVisibility = usable ? 0 : 4;
        }

        // skin == null
        boolean skinIsNull = false;
        // skin.getSkinBgCircleCornerPrivilegeSelectorModule()
        com.quanonix.ticket.common.skin.SkinStateList skinGetSkinBgCircleCornerPrivilegeSelectorModule = null;
        // Mask 0x28 means skin changed or a full rebind; a null skin yields a null background
        // selector and the resource theme color.
        if ((dirtyFlags & 0x28L) != 0) {
                // Computed before the selector lookup so the later color step can force the
                // resource color without calling into a null skin.
                skinIsNull = (skin) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(skinIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            skinGetSkinBgCircleCornerPrivilegeSelectorModule = ((skin != null) ? (skin.getSkinBgCircleCornerPrivilegeSelectorModule()) : (null));
        }

        // skin.getSkinThemeColor()
        java.lang.Integer skinGetSkinThemeColor = null;
        // falls back to the resource color when there is no skin or no skin theme color
        boolean useDefaultThemeColor = false;
        // 0x100000 is set only when skin is non-null, so the theme color is read only when there
        // is a skin to read it from.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (skin != null) {
                    skinGetSkinThemeColor = skin.getSkinThemeColor();
                }
                // With a non-null skin whose getSkinThemeColor returns null, this is true and the
                // icon falls back to the resource color.
                useDefaultThemeColor = (skinGetSkinThemeColor) == (null);
        }

        // the "nearly outdated" label is hidden for unusable coupons or coupons that are not nearly outdated
        boolean hideNearlyOutdate = false;
        // 0x4000 is set when notUseCoupon is false; the later override forces the label hidden
        // whenever notUseCoupon is true.
        if ((dirtyFlags & 0x4000L) != 0) {
                // Example: notUseCoupon false and nearlyCantUse true set 0x4000 and give false
                // here, so the label stays visible with the nearly_outdate text.
                hideNearlyOutdate = !nearlyCantUse;
        }
        int nearlyOutdateVisibility = 0;
        if ((dirtyFlags & 0x21L) != 0) {
                // Example: notUseCoupon true and nearlyCantUse true skip 0x4000, and this line
                // forces hideNearlyOutdate true, so the label becomes INVISIBLE.
                if (notUseCoupon) {
                    hideNearlyOutdate = true;
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(hideNearlyOutdate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Hidden uses INVISIBLE (4), not GONE, so the row layout does not shift.
                nearlyOutdateVisibility = hideNearlyOutdate ? 4 : 0;
        }

        if ((dirtyFlags & 0x28L) != 0) {
                // A null skin always takes the resource color, whatever the theme color check
                // above left in the variable.
                if (skinIsNull) {
                    useDefaultThemeColor = true;
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(useDefaultThemeColor) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
                // When skin did not change, iconTextColor is not applied, so this value has no
                // effect.
                useDefaultThemeColor = false;
        }
        // Unboxed only on the 0x40000 branch, where the theme color is known to be non-null, so
        // safeUnbox never sees null here.
        int skinThemeColor = ((dirtyFlags & 0x40000L) != 0)
                ? ViewDataBinding.safeUnbox((skin != null) ? (skin.getSkinThemeColor()) : (skinGetSkinThemeColor)) : 0;
        // Example: a skin returning theme color 0xFF112233 sets 0x40000, so the icon gets that
        // value; a null skin or null theme color gives the color of R.color.skinThemeColor from
        // mboundView4's resources.
        int iconTextColor = ((dirtyFlags & 0x28L) != 0)
                ? ((useDefaultThemeColor) ? (getColorFromResource(mboundView4, R.color.skinThemeColor)) : (skinThemeColor)) : 0;

        // update view
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind; the callback objects stay the same and
            // read the current listener fields on each click.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null skin the selector passed here is null; the background update and icon
            // color run together under the same 0x28 mask.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.mboundView0, skinGetSkinBgCircleCornerPrivilegeSelectorModule);
            this.mboundView4.setTextColor(iconTextColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: a coupon with notUseCoupon true shows mboundView1 (0), hides mboundView2
            // and rootLayout (8), and makes titleView INVISIBLE (4).
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.mboundView0, selected);
            this.mboundView1.setVisibility(notUseCouponVisibility);
            this.mboundView2.setVisibility(contentVisibility);
            // A null couponVo passes null names and discount text, so both text views are set from
            // null.
            TextViewBindingAdapter.setText(this.mboundView3, couponVoName);
            TextViewBindingAdapter.setText(this.mboundView5, nearlyOutdateText);
            this.mboundView5.setVisibility(nearlyOutdateVisibility);
            this.mboundView6.setVisibility(cantUseAnyMoreVisibility);
            // rootLayout and mboundView2 share contentVisibility, so they are always shown or
            // hidden together.
            this.rootLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.titleView, couponVoDiscountDescribe);
            this.titleView.setVisibility(discountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other id does nothing; only the two callbacks created in the constructor call in
        // here.
        switch(sourceId) {
            // Id 1 belongs to the root view (mboundView0) and calls the secondary listener; id 2
            // belongs to the icon (mboundView4) and calls the primary listener. Position may be
            // null.
            case 1: {
                // localize variables for thread safety
                // position
                Integer position = this.mPosition;
                // secondaryClickListener
                OnClickListener secondaryClickListener = this.mSecondaryClickListener;
                if (secondaryClickListener != null) {
                    // The boxed Integer is passed as is, so a listener can receive null when no
                    // position was ever set.
                    secondaryClickListener.onClick(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                Integer position = this.mPosition;
                // primaryClickListener
                OnClickListener primaryClickListener = this.mPrimaryClickListener;
                if (primaryClickListener != null) {
                    primaryClickListener.onClick(position);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Always false, so no localFieldId ever causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
