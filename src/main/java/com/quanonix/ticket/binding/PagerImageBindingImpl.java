/*
 * Concrete binding for the image-pager layout, built like the grid binding. It maps the
 * RelativeLayout root, an included back-header, a LinearLayout and a ViewPager, and it forwards
 * title, click listener and skin to the header. Setters record a dirty bit and request a rebind.
 * executeBindings applies only the header values whose bits are set and then flushes the header.
 * Nothing is observed, and the pager and the LinearLayout are only exposed to callers, never
 * written by this class.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagerImageBindingImpl extends PagerImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included header, 2 the banner list layout and 3 the
        // pager; the last two are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_banner_list, 2);
        sViewsWithIds.put(com.quanonix.ticket.R.id.viewpager_film_still_list, 3);
    }
    // views
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderBackBinding includedHeader;
    @NonNull
    private final android.widget.RelativeLayout rootLayout4;

    public PagerImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.includedHeader = (com.quanonix.ticket.binding.IncludeHeaderBackBinding) bindings[1];
        setContainedBinding(this.includedHeader);
        // The real root is kept privately as rootLayout4, because the superclass's public
        // rootLayout already holds the view from slot 2.
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, replacing the all-ones start value; that bit is in every mask,
        // so the first pass forwards all three values.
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
        // Only this variable's bit is OR-ed in, so other pending changes are kept and applied in
        // the same pass.
        synchronized(this) {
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
        // No local fields are registered, so no slot ever matches and no property change causes a
        // rebind.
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
        // field variables
        android.view.View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        com.quanonix.ticket.app.base.Skin skin = this.skin;

        // Example: setSkin followed by setClickListener leaves 0x5. 0x5 & 0xa is 0, while 0x5 &
        // 0x9 and 0x5 & 0xc are nonzero, so the listener and the skin are forwarded and the title
        // is not.
        if ((dirtyFlags & 0xaL) != 0) {

                includedHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                includedHeader.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                includedHeader.setSkin(skin);
        }
        // Applies the header's new values in this same pass rather than waiting for a separate
        // header rebind.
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
