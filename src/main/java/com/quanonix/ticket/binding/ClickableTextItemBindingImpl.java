/*
 * Binds a clickable row, in which the amount variable sets the visibility of a root LinearLayout,
 * clicks on that root go to a listener variable, and a TextView shows the title. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose bits are set. invalidateAll sets
 * only bit 0x8, which stands for a full refresh, so the first pass after construction attaches the
 * click wrapper and applies every value.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableTextItemBindingImpl extends CardActivityBannerBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView textView;
    /**
     * Click wrapper created once in the constructor, with this binding as its Listener and source
     * id 1; executeBindings attaches it to the root only when the full-refresh bit 0x8 is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener6;

    public ClickableTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are used: index 0 is the root LinearLayout and index 1 the TextView,
        // with no included layouts and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ClickableTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootView.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener6 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Without this first full invalidation no value would reach the views until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched one at a time. An unknown id returns false and the value is
        // dropped, and a known id with a value of the wrong type throws ClassCastException at the
        // cast.
        if (268 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (120 == variableId) {
            setAmount((java.lang.Integer) variable);
        }
        else if (218 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only bit 0x1 is set and no view update in executeBindings tests it, because
        // _internalCallbackOnClick reads this field at the moment of each click.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.Integer Visibility) {
        // The amount is applied as a View visibility value on the root, not shown as text; bit 0x2
        // schedules that update.
        this.amount = Visibility;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Text) {
        this.title = Text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setter that runs during binding sets
            // its bit again for the next pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer visibility = this.amount;
        java.lang.Integer visibilityJavaLangObjectNull = null;
        java.lang.String text = this.title;

        // 0xa combines the amount bit 0x2 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read visibility == null ? null : visibility.intValue()
                    visibilityJavaLangObjectNull = (visibility)==null? (null) : visibility.intValue();
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // safeUnbox turns a null amount into 0, which is View.VISIBLE, so an unset amount
            // shows the row; an amount of 8 (View.GONE) hides it.
            this.rootView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(visibilityJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootView.setOnClickListener(clickListener6);
        }
        // 0xc combines the title bit 0x4 with 0x8; a null title is passed to setText unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // When no listener is set the click is ignored. sourceId is not checked because this
        // binding creates only the one callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
