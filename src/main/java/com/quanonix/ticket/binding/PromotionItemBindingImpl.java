/*
 * Implements the promotion row binding. setPromotion observes the PromotionVo, stores it and
 * raises bit 0x1; a whole-object change notification from the item raises the same bit.
 * executeBindings then copies the discount amount and promotion name into the two text views. Bit
 * 0x2 is the full invalidation the constructor requests so the first pass runs before any item is
 * set.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding implementation for an order detail promotion list item.
 */
public class PromotionItemBindingImpl extends PromotionItemBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final  android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView promotionNameView;
    @NonNull
    private final android.widget.TextView discountAmountView;

    private long mDirtyFlags = -1L;

    /**
     * mapBindings is told there are 3 bound views: index 0 the container, 1 the name view and 2
     * the discount view.
     */
    public PromotionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, used for the PromotionVo itself.
        super(bindingComponent, root, 1
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.promotionNameView = (android.widget.TextView) bindings[1];
        this.promotionNameView.setTag(null);
        this.discountAmountView = (android.widget.TextView) bindings[2];
        this.discountAmountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only 192, the id setPromotion reports, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (192 == variableId) {
            setPromotion((com.quanonix.ticket.app.presenter.vModel.PromotionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable com.quanonix.ticket.app.presenter.vModel.PromotionVo Promotion) {
        // Registering slot 0 lets the item's notifications reach onChangePromotion, and a new item
        // takes over the slot from the previous one.
        updateRegistration(0, Promotion);
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromotion((com.quanonix.ticket.app.presenter.vModel.PromotionVo) object, fieldId);
        }
        return false;
    }
    /**
     * Notifications for a single property carry a nonzero fieldId and return false, so they
     * schedule no rebind.
     */
    private boolean onChangePromotion(com.quanonix.ticket.app.presenter.vModel.PromotionVo Promotion, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share the lock setPromotion uses, so a concurrent set either
        // lands in this pass or leaves its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // promotion
        com.quanonix.ticket.app.presenter.vModel.PromotionVo promotion = mPromotion;
        java.lang.String promotionDiscountAmount = null;
        android.text.SpannedString promotionPromotionName = null;

        // 0x3 covers an item change and full invalidation. A null promotion leaves both values
        // null, so both views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (promotion != null) {
                // read promotion.discountAmount
                promotionDiscountAmount = promotion.getDiscountAmount();
                // read promotion.promotionName
                promotionPromotionName = promotion.getPromotionName();
            }
        }
        // The name is passed as a SpannedString, so the text view keeps any styling spans it
        // carries.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionNameView, promotionPromotionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmountView, promotionDiscountAmount);
        }
    }
}
