/*
 * Binds a Spanned htmlText to one TextView inside a clickable LinearLayout and keeps its variables
 * in fields of the superclass. The htmlText and clickListener setters set a dirty bit and request
 * a rebind, while setCount only stores its value. executeBindings snapshots and clears the bits
 * under the lock, then writes the text and, on a full invalidation, the root click callback. A
 * click on the root calls the listener with the constant 0, not with the stored count.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MemberCardStatusInfoTextBinding extends MemberCardPersonalInfoBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    public MemberCardStatusInfoTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 2 views: the root LinearLayout at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MemberCardStatusInfoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass, so the callback and the text are set before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 288 is routed to setCount. Unknown ids return false, and a value of the
        // wrong type fails at the cast.
        if (12 == variableId) {
            setHtmlText((android.text.Spanned) variable);
        }
        else if (25 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (288 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHtmlText(@Nullable android.text.Spanned HtmlText) {
        this.htmlText = HtmlText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // executeBindings does not test bit 0x2, because the click callback reads the listener
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // No dirty bit is set and no rebind is requested: neither executeBindings nor the click
        // callback reads the count.
        this.count = Count;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned htmlText = this.htmlText;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback35);
        }
        // Mask 0x9 means htmlText or invalidate-all; a setClickListener call on its own sets 0x2
        // and leaves the TextView untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, htmlText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped; otherwise the listener always receives 0.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(0);
        }
    }
    @Nullable
    private final View.OnClickListener mCallback35;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): htmlText
        flag 1 (0x2L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
