/*
 * Implements the wait-to-pay binding by holding the root LinearLayout and two TextViews taken by
 * position from the inflated tree, and by tracking which inputs changed in a bitmask. Each setter
 * stores its value, sets its own bit (description 0x1, title 0x2, visible 0x4), notifies listeners
 * and requests a rebind. invalidateAll sets 0x8, which every mask tested later includes.
 * executeBindings snapshots and clears the mask under the lock, then writes only the views whose
 * inputs are dirty: the title into the first TextView, and the description and visibility into the
 * second.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeWaitToPayBindingImpl extends IncludeWaitToPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout rootLayout;

    public IncludeWaitToPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array (root at 0, the two text views at 1 and 2); with no
        // includes and no id map, every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private IncludeWaitToPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag used to find each view, now that the reference is held in a
        // field.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Replaces the mask rather than OR-ing it, and 0x8 overlaps every mask tested
                    // in executeBindings (0xc, 0xa, 0x9), so all views get written even though no
                    // value bit is set.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask means a setter or invalidation has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // variable ids are the generated binding resource ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the three branches leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (267 == variableId) {
            // The cast throws ClassCastException if a non-String is passed under this id.
            setPayDesc((String) variable);
        }
        else if (77 == variableId) {
            setPayTitle((String) variable);
        }
        else if (241 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayDesc(@Nullable String PayDesc) {
        this.mPayDesc = PayDesc;
        synchronized(this) {
            // Bit 0x1 marks the description as dirty; executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        // requestRebind schedules a pass instead of running one now, so several setters called in
        // a row are applied together.
        super.requestRebind();
    }
    @Override
    public void setPayTitle(@Nullable String PayTitle) {
        this.mPayTitle = PayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive here and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setter that runs during the view
            // writes re-marks its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String payDesc = mPayDesc;
        java.lang.String payTitle = mPayTitle;
        java.lang.Boolean visible = mVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        int visibleViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so an unset flag yields GONE. For example,
        // setVisible(true) sets 0x4: 0x4 & 0xc is nonzero, so the description becomes VISIBLE,
        // while 0x4 & 0xa and 0x4 & 0x9 are zero, so neither text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            // read visible
            androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read visible ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.mboundView1, payTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, payDesc);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the description view's visibility follows the flag; the title view is never
            // hidden here.
            this.mboundView2.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
