/*
 * Concrete binding for the input popup: it shows a text string in a TextView and attaches the
 * confirm and cancel listeners to two buttons. Each setter sets its own bit (0x1 text, 0x2
 * confirm, 0x4 cancel) and requests a rebind, while invalidateAll sets 0x8. executeBindings
 * combines each bit with 0x8, so a full rebind updates all three views and a single setter updates
 * only its own view. The EditText is mapped by id only, so nothing here writes to it.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;

public class PopupInputLayoutBindingImpl extends PopupInputLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id value maps to slot 4, which becomes the superclass's inputView EditText.
        sViewsWithIds.put(R.id.value, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView;
    @NonNull
    private final Button cancelButton;
    @NonNull
    private final Button confirmButton;

    /**
     * Starts with every bit set until invalidateAll in the constructor leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public PopupInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views: the root, the label, the two buttons, and the id-only EditText at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.cancelButton = (Button) bindings[2];
        this.cancelButton.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask executeBindings tests (0x9, 0xc, 0xa), so all three
                // views are refreshed.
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
        // Any other variable id returns false and stores nothing.
        if (141 == variableId) {
            setText((String) variable);
        }
        else if (303 == variableId) {
            setConfirmHandler((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setCancelHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setConfirmHandler(@Nullable android.view.View.OnClickListener confirmHandler) {
        this.confirmHandler = confirmHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Override
    public void setCancelHandler(@Nullable android.view.View.OnClickListener cancelHandler) {
        this.cancelHandler = cancelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes reach this binding only through the three setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        android.view.View.OnClickListener confirmHandler = this.confirmHandler;
        android.view.View.OnClickListener cancelHandler = this.cancelHandler;

        // For example, setText("Name") sets 0x1; 0x1 & 0x9 is non-zero, so the label is updated,
        // while 0x1 & 0xc and 0x1 & 0xa are zero, so the buttons are untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        // Passing a null cancelHandler sets 0x4 and then removes the button's click listener here.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cancelButton.setOnClickListener(cancelHandler);
        }
        // Only a new confirm handler or a full rebind reattaches the confirm button's listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.confirmButton.setOnClickListener(confirmHandler);
        }
    }
}
