/*
 * Binds one coupon row to an OnlineCouponVo, a click listener and a list position. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, then pushes the coupon's texts, drawables and colors into the eight
 * views. Bit 0x1 marks the coupon, 0x2 the listener, 0x4 the position, and 0x10 a full refresh set
 * by invalidateAll. The text colors depend on the coupon's canUse result, and clicks on the root
 * container go to the current listener with the current position.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements the callback Listener interface so that clickCallback, built with source id 1, routes
 * root clicks into _internalCallbackOnClick.
 */
public class CouponItemBindingImpl2 extends CouponNewItemBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView stateText;
    @NonNull
    private final TextView expireTimeText;
    @NonNull
    private final TextView warningText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView priceText;
    /**
     * Every bit starts set, but invalidateAll at the end of the constructor replaces this with
     * 0x10 before any binding pass runs. Each read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CouponItemBindingImpl2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings collects 8 views. The private constructor casts indices 0 through 7 in that
        // order, so the layout and these casts must stay in step.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    private CouponItemBindingImpl2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the coupon registered in
        // setCoupon and dispatched in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.container = ((LinearLayout) _bindings[0]);
        this.container.setTag(null);
        this.infoLayout = ((LinearLayout) _bindings[1]);
        this.infoLayout.setTag(null);
        this.nameText = ((TextView) _bindings[2]);
        this.nameText.setTag(null);
        this.stateText = ((TextView) _bindings[3]);
        this.stateText.setTag(null);
        this.expireTimeText = ((TextView) _bindings[4]);
        this.expireTimeText.setTag(null);
        this.warningText = ((TextView) _bindings[5]);
        this.warningText.setTag(null);
        this.iconImage = ((ImageView) _bindings[6]);
        this.iconImage.setTag(null);
        this.priceText = ((TextView) _bindings[7]);
        this.priceText.setTag(null);
        setRootTag(_root);
        // Built before invalidateAll so that the first binding pass, driven by the 0x10 bit, can
        // attach it to the container.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. With 0x10 alone, executeBindings refreshes every coupon
            // view (mask 0x11) and attaches the click listener (mask 0x10).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matched here is the one the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (107 == variableId) {
            setCoupon((OnlineCouponVo) variable);
        } else if (315 == variableId) {
            setListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (222 == variableId) {
            setPosition((Integer) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoupon(@Nullable OnlineCouponVo Coupon) {
        // Moves the slot-0 change observer from the previous coupon to this one, so later
        // whole-object notifications from it reach onFieldChange.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCouponChanged((OnlineCouponVo) object, fieldId);
        }
        return false;
    }

    private boolean onCouponChanged(OnlineCouponVo Coupon, int fieldId) {
        // Field id 0 is data binding's whole-object id. Only that id marks the coupon dirty; a
        // notification about a single property returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits under the lock, so a setter running during this
        // pass sets fresh bits for another pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineCouponVo coupon = this.mCoupon;
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.mListener;
        Integer position = this.mPosition;
        Boolean canUse = null;
        String expireTime = null;
        String couponDetailName;
        String couponWarning;
        Drawable couponDetailPriceBackground;
        String couponDetailState;
        Drawable start;
        int expireTimeColor;
        int stateColor;
        int warningColor;
        int nameColor;
        Drawable couponDetailIcon;
        Spanned priceLabel;

        // Mask 0x11 means the coupon bit or the full-refresh bit. Example: after only setCoupon
        // the flags are 0x1, so this branch runs, but the 0x10 test below fails and the listener
        // is not reattached. The listener and position bits (0x2, 0x4) update no view, because
        // both values are read at click time.
        if ((dirtyFlags & 0x11L) != 0) {
            if (coupon != null) {
                // read coupon.leftDrawable()
                start = coupon.leftDrawable();
                // read coupon.getName()
                couponDetailName = coupon.getName();
                // read coupon.getWarning()
                couponWarning = coupon.getWarning();
                // read coupon.rightDrawable()
                couponDetailPriceBackground = coupon.rightDrawable();
                // read coupon.canUse()
                canUse = coupon.canUse();
                // read coupon.getState()
                couponDetailState = coupon.getState();
                // read coupon.getExpireTime()
                expireTime = coupon.getExpireTime();
                // read coupon.middleDrawable()
                couponDetailIcon = coupon.middleDrawable();
                // read coupon.getFormatedPriceLabel()
                priceLabel = coupon.getFormatedPriceLabel();
            } else {
                // A null coupon clears every text and drawable, and canUse stays null.
                start = null;
                couponDetailName = null;
                couponWarning = null;
                couponDetailPriceBackground = null;
                priceLabel = null;
                couponDetailState = null;
                expireTime = null;
                couponDetailIcon = null;
            }
            // safeUnbox turns a null canUse into false, so with a null coupon all four texts take
            // the unusable color.
            boolean canUseValue = ViewDataBinding.safeUnbox(canUse);
            if ((dirtyFlags & 0x11L) != 0) {
                if (canUseValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            // Usable coupons use t2 for the expire time, state and warning, and main_text for the
            // name. Otherwise all four use thirdly_text.
            expireTimeColor = canUseValue ? getColorFromResource(expireTimeText, R.color.t2) : getColorFromResource(expireTimeText, R.color.thirdly_text);
            stateColor = canUseValue ? getColorFromResource(stateText, R.color.t2) : getColorFromResource(stateText, R.color.thirdly_text);
            warningColor = canUseValue ? getColorFromResource(warningText, R.color.t2) : getColorFromResource(warningText, R.color.thirdly_text);
            nameColor = canUseValue ? getColorFromResource(nameText, R.color.main_text) : getColorFromResource(nameText, R.color.thirdly_text);
        } else {
            // These defaults are never shown, because every view write below sits behind the same
            // 0x11 test.
            start = null;
            couponDetailIcon = null;
            couponDetailName = null;
            couponWarning = null;
            couponDetailPriceBackground = null;
            priceLabel = null;
            couponDetailState = null;
            warningColor = 0;
            nameColor = 0;
            expireTimeColor = 0;
            stateColor = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Done only on a full refresh because the callback object never changes. It looks up
            // the current listener and position when a click arrives.
            this.container.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The left drawable becomes the info layout's background, the right drawable becomes
            // the price text's background, and the middle drawable becomes the icon.
            ViewBindingAdapter.setBackground(infoLayout, start);
            TextViewBindingAdapter.setText(nameText, couponDetailName);
            nameText.setTextColor(nameColor);
            TextViewBindingAdapter.setText(stateText, couponDetailState);
            stateText.setTextColor(stateColor);
            TextViewBindingAdapter.setText(expireTimeText, expireTime);
            expireTimeText.setTextColor(expireTimeColor);
            TextViewBindingAdapter.setText(warningText, couponWarning);
            warningText.setTextColor(warningColor);
            ImageViewBindingAdapter.setImageDrawable(iconImage, couponDetailIcon);
            ViewBindingAdapter.setBackground(priceText, couponDetailPriceBackground);
            ViewBindingAdapters.setSpanned(priceText, priceLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, since clickCallback is the only callback. The position is
        // passed as stored, so it is null if setPosition was never called. Without a listener the
        // click is dropped.
        Integer position = this.mPosition;
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.mListener;
        boolean isValid = listener != null;
        if (isValid) {
            listener.onClick(position);
        }
    }

}
