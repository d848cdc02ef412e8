/*
 * Concrete binding for popup_select_activity. The setters for items and position set dirty bits
 * and request a rebind. executeBindings then feeds the list view its item layout id and its data
 * through ListBindingAdapters, acting only on the bits that changed. The constructor calls
 * invalidateAll so that the first pass applies both values.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupSelectActivityBindingImpl extends PopupSelectActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cancel text and the confirm button are stored at indexes 2 and 3. The root at 0 and
        // the list at 1 are located by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.pdsga_tv_cancel, 2);
        sViewsWithIds.put(com.quanonix.ticket.R.id.pdsga_btn_ensure, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits: 0x1 is items, 0x2 is position and 0x4 a full rebind, all guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public PopupSelectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupSelectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The cast order follows the super constructor's parameters: button from 3, list from 1,
        // text from 2.
        super(bindingComponent, root, 0
               // views
               , (android.widget.Button) bindings[3]
               , (android.widget.ListView) bindings[1]
               , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // views
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x6 and the 0x5 masks, so the first pass sets the item layout
            // id and the data.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88: items, 196: position
        if (88 == variableId) {
            setItems((com.quanonix.mvvm.adapter.data.AdapterData) variable);
        }
        else if (196 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable com.quanonix.mvvm.adapter.data.AdapterData Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Position is read on every pass but unboxed only when bit 0x2 or 0x4 is set. safeUnbox
        // turns a null Integer into 0.
        java.lang.Integer adapterViewItemLayoutId = this.position;
        int adapterViewItemLayoutIdUnboxed = 0;
        com.quanonix.mvvm.adapter.data.AdapterData items = this.items;
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(position)
            adapterViewItemLayoutIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(adapterViewItemLayoutId);
        }
        // After setPosition alone the flags are 0x2: this branch runs and the data branch below
        // does not.
        if ((dirtyFlags & 0x6L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewLayoutId(this.listView, adapterViewItemLayoutIdUnboxed);
        }
        // When both branches run, the layout id is applied before the list data. A null items
        // value is passed on as is.
        if ((dirtyFlags & 0x5L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewListData(this.listView, items);
        }
    }

    // flag mapping
    // flag 0 (0x1L): items
    // flag 1 (0x2L): position
}
