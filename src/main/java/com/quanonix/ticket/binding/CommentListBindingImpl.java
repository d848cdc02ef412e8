/*
 * Implements the comment list binding by forwarding five header-related variables into an included
 * header binding. Each setter stores its value, sets one bit in dirtyFlags, notifies listeners and
 * requests a rebind. executeBindings later snapshots and clears the bits and pushes only the
 * changed values into the header before running that binding's own pass. The header shares this
 * binding's lifecycle owner and invalidation, and no observable fields are registered, so only
 * setter calls trigger updates.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class CommentListBindingImpl extends CommentListBinding {
    /**
     * The header layout is included at slot 1 inside the root at slot 0; the 4 matches the total
     * number of slots filled by mapBindings, with the scroll view in slot 2 and the comment list
     * in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    @Nullable
    private final MvvmHeaderWidthRightTextBinding headerBinding;

    /**
     * Bits 1, 2, 4, 8 and 16 mark the left listener, right listener, title, skin and right text as
     * changed; 32 means everything must be rebound.
     */
    private long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] { "include_mvvm_header_width_right_text" }, new int[] { 1 }, new int[] { R.layout.include_mvvm_header_width_right_text });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.amod_scroll_view, 2);
        viewsWithIds.put(R.id.listview_comment, 3);
    }

    public CommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns four entries (root layout, header binding,
        // scroll view, comment list), which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private CommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ScrollView) bindings[2], (CommentListView) bindings[3]);
        this.dirtyFlags = -1;
        this.headerBinding = (MvvmHeaderWidthRightTextBinding) bindings[1];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the all-values bit; every mask in
            // executeBindings includes 32, so each header value is pushed on the next pass.
            this.dirtyFlags = 32L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an unknown id returns false and changes
        // nothing, while a value of the wrong type throws ClassCastException at the cast.
        if (80 == variableId) {
            this.setHeaderLeftClickListener((View.OnClickListener) variable);
        }
        else if (117 == variableId) {
            this.setHeaderRightClickListener((View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            this.setHeaderTitle((String) variable);
        }
        else if (210 == variableId) {
            this.setSkin((Skin) variable);
        }
        else if (181 == variableId) {
            this.setHeaderRightText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderLeftClickListener(@Nullable View.OnClickListener headerLeftClickListener) {
        this.headerLeftClickListener = headerLeftClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setHeaderRightClickListener(@Nullable View.OnClickListener headerRightClickListener) {
        this.headerRightClickListener = headerRightClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setHeaderTitle(@Nullable String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setHeaderRightText(@Nullable String headerRightText) {
        this.headerRightText = headerRightText;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registers no local fields (count 0), so no
        // observable change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener headerLeftClickListener = this.headerLeftClickListener;
        final View.OnClickListener headerRightClickListener = this.headerRightClickListener;
        final String headerTitle = this.headerTitle;
        final Skin skin = this.skin;
        final String headerRightText = this.headerRightText;
        // Each mask pairs one value's bit with the all flag 0x20; for example, after setSkin alone
        // the flags are 8, so only 0x28 is non-zero and only the skin reaches the header.
        final long dirtyFlagsListener = dirtyFlags & 0x21L;
        final long dirtyFlagsHeaderRightListener = dirtyFlags & 0x22L;
        final long dirtyFlagsSkin = dirtyFlags & 0x28L;
        final long dirtyFlagsHeaderRightText = dirtyFlags & 0x30L;
        final long dirtyFlagsHeaderTitle = dirtyFlags & 0x24L;
        if (dirtyFlagsHeaderTitle != 0L) {
            this.headerBinding.setLeftText(headerTitle);
        }
        if (dirtyFlagsListener != 0) {
            this.headerBinding.setLeftListener(headerLeftClickListener);
        }
        if (dirtyFlagsHeaderRightListener != 0) {
            this.headerBinding.setRightListener(headerRightClickListener);
        }
        if (dirtyFlagsHeaderRightText != 0) {
            this.headerBinding.setRightText(headerRightText);
        }
        if (dirtyFlagsSkin != 0) {
            this.headerBinding.setSkin(skin);
        }
        // Runs the header binding's pending work now, so the values just set take effect in this
        // same pass rather than on a later rebind.
        executeBindingsOn(this.headerBinding);
    }
}
