/*
 * Implements the empty discovery item, which has a LinearLayout container whose visibility comes
 * from the visibility variable, an ImageView for the icon and a TextView for the title. Setters
 * store the value, set one dirty bit (0x1 icon, 0x2 visibility, 0x4 title) and request a rebind.
 * executeBindings takes and clears the bits under the lock and calls the matching binding adapter
 * for each dirty view. invalidateAll sets bit 0x8, which every update checks, so it refreshes all
 * three views.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyDiscoveryItemBindingImpl extends EmptyDiscoveryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;

    public EmptyDiscoveryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are used, in this order: container, icon view, title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private EmptyDiscoveryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // This first full invalidation makes the first pass apply visibility, icon and title even
        // if no setter is ever called.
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
        // Ids other than 22, 140 and 177 return false without storing anything; a value of the
        // wrong type for a known id throws at the cast.
        if (22 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (140 == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (177 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Integer Visibility) {
        // Stores the value in the visibility field declared by the parent class, which is separate
        // from the container View's own visibility.
        this.visibility = Visibility;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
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
            // Clearing inside the same lock keeps any bit that a concurrent setter sets, so the
            // next pass picks it up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.Integer visibility = this.visibility;
        java.lang.Integer visibilityJavaLangObjectNull = null;
        java.lang.String title = this.title;

        // 0xa combines the visibility bit 0x2 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read visibility == null ? null : visibility.intValue()
                    visibilityJavaLangObjectNull = (visibility)==null? (null) : visibility.intValue();
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null visibility is unboxed to 0 before setSuperVisibility receives it.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSuperVisibility(this.container, androidx.databinding.ViewDataBinding.safeUnbox(visibilityJavaLangObjectNull));
        }
        // 0x9 combines the icon bit 0x1 with 0x8; a null icon is still passed on to
        // setImgDrawable.
        if ((dirtyFlags & 0x9L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgDrawable(this.iconView, icon);
        }
        // 0xc combines the title bit 0x4 with 0x8; a null title reaches setText unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
