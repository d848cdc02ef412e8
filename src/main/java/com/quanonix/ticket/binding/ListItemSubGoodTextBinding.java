/*
 * Binds two strings to two text views inside a LinearLayout for the listitem_sub_good layout. Each
 * setter sets its own dirty bit, notifies listeners and requests a rebind. executeBindings takes
 * the flags atomically and rewrites only the views whose bit, or the full-invalidate bit, is set.
 * No observable objects are watched, so changes arrive only through the setters.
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

public class ListItemSubGoodTextBinding extends ListItemSubGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView primaryText2;
    @NonNull
    private final TextView secondaryText2;

    /**
     * Bit 1 is the primary text, bit 2 the secondary text and bit 4 a full invalidate. All bits
     * stay set until invalidateAll in the constructor replaces them with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSubGoodTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemSubGoodTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, so onFieldChange is never given a real slot.
        super(bindingComponent, root, 0);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        primaryText2 = (TextView) bindings[1];
        primaryText2.setTag(null);
        secondaryText2 = (TextView) bindings[2];
        secondaryText2.setTag(null);
        setRootTag(root);
        // Queues a first pass that writes both current texts, null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132: primary text, 122: secondary text
        if (132 == variableId) {
            // A non-String value throws ClassCastException. Any other id leaves state untouched
            // and returns false.
            setPrimaryText((String) variable);
        } else if (122 == variableId) {
            setSecondaryText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryText(@Nullable String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            // The flag update is locked because executeBindings reads and clears the same field.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(@Nullable String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;

        // For example, after only setSecondaryText the flags are 2: 2&5 is 0, so the primary view
        // is left alone, and 2&6 is 2, so the secondary view is rewritten. After invalidateAll, 4
        // passes both masks.
        long secondaryDirty = (dirtyFlags & 6L);
        if ((5L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.primaryText2, primaryText);
        }
        if (secondaryDirty != 0) {
            TextViewBindingAdapter.setText(this.secondaryText2, secondaryText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field notification never triggers a rebind here.
        return false;
    }
}
