/*
 * Implements the modify-username binding by forwarding all five bindable values into an included
 * header binding. Each setter stores its value, sets one bit in mDirtyFlags, notifies with its
 * variable id and requests a rebind. executeBindings then copies each changed value into the
 * matching header setter and runs the header's own bindings in the same pass. The header is also
 * invalidated, checked for pending work and given the lifecycle owner together with this binding.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class ActivityModifyUsernameBindingImpl extends ActivityModifyUsernameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A 3-slot array: slot 0 is the root RelativeLayout, slot 1 the included header and slot 2
        // the editUserName view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_mvvm_header_width_right_text"},
            new int[] {1}, new int[] {R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editUserName, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.quanonix.ticket.binding.MvvmHeaderWidthRightTextBinding mboundView01;

    public ActivityModifyUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once from root, using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityModifyUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed here, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.quanonix.ticket.app.ui.widget.DeleteEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quanonix.ticket.binding.MvvmHeaderWidthRightTextBinding) bindings[1];
        // setContainedBinding registers the header as a child of this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This replaces the all-ones initial mDirtyFlags with 0x20, a full rebind, and schedules
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x20 is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, even when this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids here differ from the debug-settings binding: 224 routes to setTitle and 181 to
        // setHint. An unknown id returns false.
        boolean variableSet = true;
            if (80 == variableId) {
                setLeftClickListener((android.view.View.OnClickListener) variable);
            }
            else if (117 == variableId) {
                setRightClickListener((android.view.View.OnClickListener) variable);
            }
            else if (224 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (210 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (181 == variableId) {
                setHint((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        // Every setter writes its field before setting the bit, so executeBindings reads the new
        // value once it sees that bit.
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        java.lang.String title = this.title;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String hint = this.hint;
        // Title feeds the header's left text and hint feeds its right text. For example, after
        // only setSkin, dirtyFlags is 0x8: only 0x8 & 0x28 is nonzero, so only setSkin is
        // forwarded.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView01.setLeftText(title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView01.setLeftListener(leftClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView01.setRightListener(rightClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView01.setRightText(hint);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView01.setSkin(skin);
        }
        // The header applies the values set above within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftClickListener
        flag 1 (0x2L): rightClickListener
        flag 2 (0x4L): title
        flag 3 (0x8L): skin
        flag 4 (0x10L): hint
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
