/*
 * Implements ActivityRefundTicketBinding for a layout with a RelativeLayout root, an included
 * include_header_back header and a content TextView. Its three setters store the value, set a
 * dirty bit and request a rebind. executeBindings then forwards each changed value to the header:
 * the question type becomes the title, the click listener the back listener, and the skin the
 * header skin. Nothing is observed, so only setter calls and invalidateAll cause rebinding.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * 退票说明
 *
 */
public class TicketContentBinding extends ActivityRefundTicketBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final IncludeHeaderBackBinding includeHeader;
    /**
     * Bits are 1 click listener, 2 question type, 4 skin and 8 full invalidate. The constructor's
     * invalidateAll replaces the initial -1 with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }


    public TicketContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TicketContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observables.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        // Marks the header as contained in this binding, so it is tied to this binding rather than
        // standing alone.
        setContainedBinding(this.includeHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings (0xa, 0x9 and 0xc), so this one bit
            // refreshes all three header values.
            mDirtyFlags = 8L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 80 maps to the click listener and 224 to the question type. Any other id returns
        // false.
        if (80 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (224 == variableId) {
            setQuestionType((String) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setQuestionType(@Nullable String title) {
        // Stored as questionType, but executeBindings shows it as the header title.
        this.questionType = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable is registered and no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.questionType;
        com.quanonix.ticket.app.base.Skin skin = this.skin;

        // 0xa is 8|2. For example, setQuestionType alone leaves dirtyFlags at 2, which passes only
        // this check. The header title changes, while its listener and skin are not reset.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.includeHeader.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // Runs after the setters above, so the header shows this pass's values at once.
        executeBindingsOn(this.includeHeader);
    }
}
