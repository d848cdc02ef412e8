/*
 * Binds the coupon goods list layout. The constructor maps a three-slot array holding the root,
 * the included back-header binding and the list view, and passes the list view up to
 * ActivityCouponSupportGoodsListBinding. Setters for the click listener, title and skin each set
 * one bit in mDirtyFlags and request a rebind. executeBindings then forwards only the changed
 * values to the header, with bit 0x8 as the full-refresh bit that every test includes.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodsListBinding extends ActivityCouponSupportGoodsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The header is included from the root (index 0) and stored in bindings[1], so it is cast
        // to IncludeHeaderBackBinding below.
        sIncludes.setIncludes(0
            , new String[] {"include_header_back"}
            , new int[] {1}
            , new int[] {com.quanonix.ticket.R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is found by resource id; slot 0 is the root and slot 1 comes from the include
        // declared above.
        sViewsWithIds.put(com.quanonix.ticket.R.id.lv_goodsList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderBackBinding mboundView1;

    public GoodsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots once, and the private constructor unpacks them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView1 = (com.quanonix.ticket.binding.IncludeHeaderBackBinding) bindings[1];
        // Registers the header as a child binding so it is invalidated and rebound along with this
        // one.
        setContainedBinding(mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8, which every check in
                // executeBindings matches.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes inside the header also count as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 80 feeds setOnClickListener, whose value becomes the header's back-click listener;
        // unknown ids return false, and wrong types throw ClassCastException at the cast.
        if (80 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so setters running after this point mark bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        java.lang.String Title = mTitle;
        com.quanonix.ticket.app.base.Skin Skin = mSkin;

        // Example: setTitle alone leaves 0x2, and 0x2 & 0xa is nonzero, so only the title is
        // pushed; after invalidateAll, 0x8 makes all three branches run.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setTitle(Title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setBackClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setSkin(Skin);
        }
        // Runs the header's pending bindings right after its values are set above.
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to handle.
        return false;
    }

    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClickListener
        flag 1 (0x2L): Title
        flag 2 (0x4L): Skin
        flag 3 (0x8L): null
    flag mapping end*/
}
