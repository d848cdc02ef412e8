/*
 * Fills a selected-good summary row: a title string goes to titleView, a label string goes to
 * priceView, and a selected flag shows or hides the divider and spacer together. Setters record a
 * dirty bit and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * works out the visibility once, and updates only the views whose mask bits are set. onFieldChange
 * always returns false, so values change only through the setters or setVariable.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoodSummaryPriceBindingImpl extends SelectedGoodSummaryItemBinding {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final View divider;
    // dirty flags
    private long mDirtyFlags = -1L;

    public GoodSummaryPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 titleView, 2 priceView, 3 spacer, 4 divider, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodSummaryPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Space) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        // Views held by the superclass get their tags cleared the same way as the ones held here.
        this.titleView.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 hits masks 0x9, 0xa and 0xc, so every view is refreshed on the next
                // pass.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            // The cast unboxes to boolean, so a null value for id 150 throws NullPointerException
            // instead of meaning false.
            setSelected((boolean) variable);
        }
        else if (132 == variableId) {
            setTitle((String) variable);
        }
        else if (122 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so every view in this pass sees the same values.
        boolean priceSelected = mSelected;
        String priceTitle = mTitle;
        String priceLabel = mLabel;
        // Starts at 0, which is View.VISIBLE. It is only applied under mask 0x9, and that same
        // mask computes it first.
        int viewPriceViewDividerGone = 0;

        if ((dirtyFlags & 0x9L) != 0) {


            if((dirtyFlags & 0x9L) != 0) {
                if(priceSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selected ? View.VISIBLE : View.GONE
                viewPriceViewDividerGone = ((priceSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Label text lands in priceView under mask 0xc, which is the label bit 0x4 or
            // invalidate-all.
            TextViewBindingAdapter.setText(this.priceView, priceLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: after setSelected(false) the flags are 0x1. Since 0x1 & 0x9 is non-zero,
            // both views become GONE, while 0x1 & 0xc and 0x1 & 0xa are zero and neither text view
            // is touched.
            this.divider.setVisibility(viewPriceViewDividerGone);
            this.spacer.setVisibility(viewPriceViewDividerGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Title text goes to the superclass's titleView under mask 0xa.
            TextViewBindingAdapter.setText(this.titleView, priceTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): title
        flag 2 (0x4L): label
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): selected ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): selected ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
