/*
 * Binds one goods-category row: a LinearLayout root and a title TextView are filled from a
 * GoodCategoryVo, and clicks on the root pass the row's categoryIndex to a click handler. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind, and observed changes to the
 * category or its hasSelected flag arrive through onFieldChange and set bits the same way.
 * executeBindings takes and clears the bits under the lock, then updates only the views those bits
 * touch.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;

public class GoodCategoryBindingImpl extends ItemGoodCategoryBinding  implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable or observed field that needs rebinding
    private long mDirtyFlags = -1L;

    public GoodCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned for two views: index 0 is the LinearLayout root and index 1 is the
        // title TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoodCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed slots: slot 0 holds the hasSelected
        // ObservableBoolean and slot 1 the GoodCategoryVo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because every view update tests this bit too: 0x10 &
                // 0x13 and 0x10 & 0x12 are both non-zero.
                mDirtyFlags = 0x10L;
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
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (315 == variableId) {
            setClickHandler((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (222 == variableId) {
            setCategoryIndex((Integer) variable);
        }
        else if (180 == variableId) {
            setGoodCategoryVo((com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener) {
        this.clickHandler = Listener;
        synchronized(this) {
            // Bits 0x4 and 0x8 are never tested in executeBindings; the click callback reads
            // clickHandler and categoryIndex when the click happens, so a new handler or index
            // applies to the next click without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setCategoryIndex(int CategoryIndex) {
        this.categoryIndex = CategoryIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setGoodCategoryVo(@Nullable com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo GoodCategoryVo) {
        // Moves the slot 1 observer to the new object, so later changes on it reach
        // onChangeCategory.
        updateRegistration(1, GoodCategoryVo);
        this.goodCategoryVo = GoodCategoryVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCategory((com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasSelected(androidx.databinding.ObservableBoolean CategoryHasSelected, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategory(com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo Category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.clickHandler;
        int categoryIndex = GoodCategoryBindingImpl.this.categoryIndex;
        com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo category = this.goodCategoryVo;
        int categoryHasSelectedTextColor = 0;
        boolean categoryHasSelected = false;
        androidx.databinding.ObservableBoolean categoryHasSelected1 = null;
        java.lang.String categoryCategoryName = null;

        // 0x13 combines the hasSelected bit, the category bit and the full-invalidate bit.
        // Example: toggling hasSelected sets only 0x1, so the row is recoloured while the 0x12
        // text branch is skipped.
        if ((dirtyFlags & 0x13L) != 0) {


                if (category != null) {
                    // read category.hasSelected
                    categoryHasSelected1 = category.hasSelected;
                }
                // Registering again on each pass keeps slot 0 on whichever ObservableBoolean the
                // current category holds, so swapping the category also moves the selection
                // observer.
                updateRegistration(0, categoryHasSelected1);


                // A null category or null hasSelected leaves categoryHasSelected false, so the row
                // shows unselected with colour t2.
                if (categoryHasSelected1 != null) {
                    // read category.hasSelected.get()
                    categoryHasSelected = categoryHasSelected1.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(categoryHasSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read categoryHasSelected ? @color/c9 : @color/t2
                categoryHasSelectedTextColor = getColorFromResource(titleText, categoryHasSelected ? R.color.c9 : R.color.t2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        // The listener is attached only on a full invalidate, because it never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.mboundView0, categoryHasSelected);
            this.titleText.setTextColor(categoryHasSelectedTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, categoryCategoryName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // categoryIndex
        int categoryIndex = GoodCategoryBindingImpl.this.categoryIndex;
        // listener
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.clickHandler;
        // listener.onClick(categoryIndex)
        boolean listenerNonnullBoolean = false;



        // sourceId and the view are not consulted, and a null handler makes the click do nothing.
        listenerNonnullBoolean = (listener) != (null);
        if (listenerNonnullBoolean) {


            listener.onClick(categoryIndex);
        }
    }
}
