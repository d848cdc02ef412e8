/*
 * Concrete binding for the grid layout. It maps the root RelativeLayout, an included back-header
 * and the grid view, then forwards title, click listener and skin to the included header. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings takes those
 * bits, updates only the header values whose bits are set, and then flushes the header. No
 * observable objects are registered, so changes arrive only through the setters.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NightGridBindingImpl extends NightGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included header binding, and 2 the grid view, found by
        // its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.gridview_film_stills, 2);
    }
    // views
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderBackBinding includedHeader;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public NightGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NightGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no variable is observed, which is why onFieldChange has nothing to
        // match.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[2]
            );
        this.includedHeader = (com.quanonix.ticket.binding.IncludeHeaderBackBinding) bindings[1];
        setContainedBinding(this.includedHeader);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x8, which every mask in executeBindings contains, so the first pass pushes all
        // three values even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 210, 224 and 80; any other id returns false.
        if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (224 == variableId) {
            setTitle((String) variable);
        }
        else if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Setters only OR in their own bit, so several calls made before the next pass are
            // applied together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass marks a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        android.view.View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        com.quanonix.ticket.app.base.Skin skin = this.skin;

        // Each mask is one variable's bit plus the full-refresh bit 0x8. Example: after setTitle
        // alone dirtyFlags is 0x2; 0x2 & 0xa is nonzero, but 0x2 & 0x9 and 0x2 & 0xc are 0, so
        // only the title is forwarded.
        if ((dirtyFlags & 0xaL) != 0) {

                includedHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                includedHeader.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                includedHeader.setSkin(skin);
        }
        // Flushes the header in the same pass, so the values just set on it reach its views now.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): title
        flag 2 (0x4L): skin
        flag 3 (0x8L): null
    flag mapping end*/
}
