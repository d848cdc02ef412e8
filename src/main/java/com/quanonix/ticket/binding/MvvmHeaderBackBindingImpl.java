/*
 * Fills the back-header views. It writes the text value into the title view and attaches a click
 * listener that calls clickBack on the current vm. Setters record dirty bits (0x1 for vm, 0x2 for
 * text, 0x8 for a full rebind) and request a rebind. executeBindings consumes the bits, attaching
 * the listener only on a full rebind and setting the title when 0x2 or 0x8 is present. The vm
 * itself is not observed; it is read only when the back button is clicked.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class MvvmHeaderBackBindingImpl extends MvvmHeaderBackBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // ihb_line is mapped by id into slot 3, which the constructor passes on as the divider.
        viewsWithIds.put(R.id.ihb_line, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts at -1 so bindings read as pending until invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MvvmHeaderBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private MvvmHeaderBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, so property changes inside vm never trigger
        // a rebind here.
        super(bindingComponent, root, 0
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.backButton.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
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
        if (131 == variableId) {
            setVm((com.quanonix.mvvm.BaseVM) variable);
        }
        else if (224 == variableId) {
            setText((java.lang.String) variable);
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
    public void setVm(@Nullable com.quanonix.mvvm.BaseVM Vm) {
        // Bit 0x1 is in neither mask of executeBindings, because vm is used only when a click
        // arrives.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Only stores the value. It sets no dirty bit, sends no property notification and requests
        // no rebind, and executeBindings reads no skin.
        this.skin = Skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every slot reports no change; no slot is ever registered.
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
        com.quanonix.mvvm.BaseVM VM = vm;
        java.lang.String Text = text;

        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
        // 0xa combines bits 0x2 and 0x8, so the title updates after setText or after a full
        // rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, Text);
        }
    }
    // Listener Stub Implementations
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VM
        com.quanonix.mvvm.BaseVM VM = vm;
        // VM != null
        boolean VMJavaLangObjectNull = false;



        // vm is read when the click happens, so a vm set after the bind is still used. With no vm
        // the click does nothing.
        VMJavaLangObjectNull = (VM) != (null);
        if (VMJavaLangObjectNull) {




            VM.clickBack();
        }
    }
}
