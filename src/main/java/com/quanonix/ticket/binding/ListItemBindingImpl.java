/*
 * Binds a dialog option onto a list row made of a title text and a divider view. setDialogItem
 * stores the option, sets dirty bit 0x1 and requests a rebind. executeBindings then copies and
 * clears the flags under the lock. When bit 0x1 or the invalidate-all bit 0x4 is set, it reads the
 * option's text and checked fields directly. The option is not observed, so edits to its fields
 * show only after it is set again or the binding is invalidated.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.common.widget.dialog.DialogOption;

public class ListItemBindingImpl extends ListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.view.View divider;

    public ListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views, at indexes 0 to 2: the root row, the title and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes both the title and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids other than the two handled return false.
        if (192 == variableId) {
            setDialogItem((DialogOption) variable);
        }
        else if (222 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogItem(@Nullable DialogOption DialogItem) {
        this.dialogItem = DialogItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value, with no dirty bit and no rebind, so the row does not change.
        this.position = Position;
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
            // Snapshot and reset happen together under the lock, so a setDialogItem call during
            // the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        DialogOption dialogItem = this.dialogItem;
        java.lang.String dialogItemText = null;
        int dialogItemCheckedDividerGONEDividerVISIBLE = 0;
        boolean dialogItemChecked = false;

        // 0x5 is 0x1 | 0x4: the row is rewritten when the option changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no option, the text stays null and checked stays false, so the title is
                // cleared and the divider is shown.
                if (dialogItem != null) {
                    // read dialogItem.text
                    dialogItemText = dialogItem.text;
                    // read dialogItem.checked
                    dialogItemChecked = dialogItem.checked;
                }


                // read dialogItem.checked ? View.GONE : View.VISIBLE
                dialogItemCheckedDividerGONEDividerVISIBLE = ((dialogItemChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dialogItemText);
            // A checked option hides the divider with GONE, which also removes its layout space;
            // an unchecked option shows it. Example: checked true gives View.GONE.
            this.divider.setVisibility(dialogItemCheckedDividerGONEDividerVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
