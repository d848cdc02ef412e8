/*
 * Binds a toolbar header to a navigation click listener and a skin. Each setter sets a dirty bit
 * and queues a rebind. executeBindings then applies the skin's bg_navi to the toolbar through
 * setSkinImage, and wires the icon's click callback once. The callback forwards clicks to
 * whichever listener is stored at click time. No observable objects are watched, so only the
 * setters and invalidateAll cause updates.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.generated.callback.OnClickListener;

public class HeaderDiscoveryBindingImpl extends HeaderDiscoveryBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 nav listener, 0x2 skin, 0x4 full refresh. It starts at -1L until the constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView mboundView1;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;

    public HeaderDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 the toolbar and index 1 the icon inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The icon at index 1 is kept only here, not in the base type, and is the view that
        // receives the click callback.
        this.mboundView1 = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x4, which matches both masks, so the first pass attaches the click callback and
        // applies the skin image.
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
            // Id 300 sets the nav listener and 210 the skin. Other ids return false, and a wrong
            // type fails at the cast.
            if (300 == variableId) {
                setNavClickListener((android.view.View.OnClickListener) variable);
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
    public void setNavClickListener(@Nullable android.view.View.OnClickListener NavClickListener) {
        this.navClickListener = NavClickListener;
        synchronized(this) {
            // No mask tests 0x1; the callback reads navClickListener when clicked, so a new
            // listener works without touching the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass wait for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener navClickListener = this.navClickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String bgNavi = null;

        // 0x6 is the skin bit plus full refresh. A null skin leaves bgNavi null, and null is still
        // passed to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
                if (skin != null) {
                        // read skin.bg_navi
                        bgNavi = skin.bg_navi;
                }
        }
        // Attached only on a full refresh, as the callback object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinImage(this.toolbar, bgNavi);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean callbackArg_1 = false;
            // navClickListener != null
            callbackArg_1 = (((navClickListener) != (null)));

            // A null listener means the click does nothing. There is only one callback, so
            // sourceId is not checked.
            if (callbackArg_1) {
                this.navClickListener.onClick(callbackArg_0);
            }
    }
}
