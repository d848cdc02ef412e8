/*
 * Binds a header layout (back icon, title text view, line view and root RelativeLayout) to three
 * variables: a back click listener, a title string and a skin. The listener and title setters each
 * record a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the affected values to the views. Clicks on the back icon
 * reach _internalCallbackOnClick through mCallback, which reads the current listener when the
 * click arrives.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public class HeaderBarBindingImpl extends IncludeHeaderBackBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ihb_line has no binding expression, so it is found by id and placed at index 3 of the
        // bindings array, the slot the constructor casts to View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ihb_line, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public HeaderBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: indices 0 to 2 come from tagged views, and index
        // 3 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings read to locate the bound views.
        this.iconBack.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings pass can install it.
        mCallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8 alone, which executeBindings treats as rebind
                // everything. This also replaces the all-ones start value of the field.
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
        // An unmatched id returns false, so the caller learns this binding has no such variable.
        // An object of the wrong type throws ClassCastException at the cast.
        if (80 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A listener change marks 0x1, but executeBindings installs mCallback only under 0x8. The
        // new listener still takes effect because the callback reads the field at click time.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Only stores the skin. No flag is set, no rebind is requested, and executeBindings reads
        // no skin.
        this.skin = Skin;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means setters that run during the view
            // updates mark fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        java.lang.String title = this.title;

        // Runs only on a full rebind, such as the first one after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconBack.setOnClickListener(mCallback);
        }
        // 0xa is 0x2 (title) or 0x8 (all). A pending 0x1 alone, as after setBackClickListener,
        // skips this step.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same value.
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        // backClickListener != null
        boolean backClickListenerJavaLangObjectNull = false;

        backClickListenerJavaLangObjectNull = (backClickListener) != (null);
        // A click with no listener set does nothing.
        if (backClickListenerJavaLangObjectNull) {
            backClickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled and false is returned.
        return false;
    }

    // dirty flags: 0x1 backClickListener, 0x2 title, 0x8 all bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
