/*
 * Binds a primary and a secondary string to two text views inside a LinearLayout for
 * listitem_title_content. Each setter sets its own dirty bit, notifies listeners and requests a
 * rebind. executeBindings takes the flags atomically and rewrites only the views whose bit, or the
 * full-invalidate bit, is set. No observable objects are watched, so updates arrive only through
 * the two setters.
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

public class TitleContentItemTextBinding extends TitleContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView primaryText3;
    @NonNull
    private final TextView secondaryText3;

    /**
     * Bit 1 is the secondary text, bit 2 the primary text and bit 4 a full invalidate. All bits
     * stay set until the constructor's invalidateAll replaces them with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleContentItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleContentItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, so onFieldChange never receives a real slot.
        super(bindingComponent, root, 0);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        primaryText3 = (TextView) bindings[1];
        primaryText3.setTag(null);
        secondaryText3 = (TextView) bindings[2];
        secondaryText3.setTag(null);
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
        // 143: secondary text, 141: primary text
        if (143 == variableId) {
            // A non-String value throws ClassCastException. Any other id leaves state untouched
            // and returns false.
            setSecondaryText((String) variable);
        } else if (141 == variableId) {
            setPrimaryText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryText(@Nullable String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            // The flag update is locked because executeBindings reads and clears the same field.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            // Bit 2 belongs to the primary text here, the reverse of the bit order in
            // ListItemSubGoodTextBinding.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String secondaryText = this.secondaryText;
        String primaryText = this.primaryText;

        // For example, after only setPrimaryText the flags are 2: 2&6 is 2, so the primary view is
        // rewritten, and 2&5 is 0, so the secondary view is left alone. After invalidateAll, 4
        // passes both masks.
        long secondaryDirty = (dirtyFlags & 5L);
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText3, primaryText);
        }
        if (secondaryDirty != 0) {
            TextViewBindingAdapter.setText(this.secondaryText3, secondaryText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field notification never triggers a rebind here.
        return false;
    }
}
