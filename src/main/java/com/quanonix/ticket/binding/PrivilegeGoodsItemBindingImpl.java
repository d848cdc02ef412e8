/*
 * Binds a goods row that wraps an included goods_item layout plus one extra view whose visibility
 * depends on whether the goods object is the last in its group. setGoodVo observes the goods
 * object as local field 0, while setPresenter only stores the presenter. Both set bits in a dirty
 * word and request a rebind. executeBindings reads and clears that word, forwards goodVo and
 * presenter to the included binding, hides the extra view for the last item of a group, and then
 * flushes the included binding.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

public class PrivilegeGoodsItemBindingImpl extends PrivilegeGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is a plain View, and 2 is the included
        // goods_item binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The goods_item layout is included inside the root view at slot 0, and its binding lands
        // in slot 2.
        sIncludes.setIncludes(0
            , new String[] {"goods_item"}
            , new int[] {2}
            , new int[] {R.layout.goods_item});
        // Every view here is located by tag, so no views are located by id alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final GoodsItemBinding mboundView1;
    @NonNull
    private final LinearLayout CustomShapeItemLayout;
    @NonNull
    private final View mboundView0;

    public PrivilegeGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrivilegeGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because goodVo is the only observed object.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (com.quanonix.ticket.binding.GoodsItemBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.CustomShapeItemLayout = (android.widget.LinearLayout) bindings[0];
        this.CustomShapeItemLayout.setTag(null);
        this.mboundView0 = (android.view.View) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the 'all' bit. Both branch masks (0x5 and 0x6) include it, so the first
                // pass writes every view.
                mDirtyFlags = 0x4L;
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setPresenter and id 103 routes to setGoodVo. Any other id returns false.
        if (2 == variableId) {
            setPresenter((GoodSelectionPresenter) variable);
        }
        else if (103 == variableId) {
            setGoodVo((GoodVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable GoodSelectionPresenter Presenter) {
        // The presenter is not registered for observation, so only calling this setter marks 0x2.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setGoodVo(@Nullable GoodVo GoodVo) {
        // Registers the new goods object as local field 0 and releases the old one, so its
        // whole-object notifications reach onChangeGoodVo.
        updateRegistration(0, GoodVo);
        this.goodVo = GoodVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodVo((GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodVo(GoodVo GoodVo, int fieldId) {
        // Only field id 0, a whole-object change, marks 0x1. A single-property notification
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        boolean goodVoLastInGroup = false;
        int goodVoLastInGroupViewGoneViewVISIBLE = 0;
        com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter presenter = this.presenter;
        GoodVo goodVo = this.goodVo;

        // Mask 0x5 means goodVo or all.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null goodVo leaves lastInGroup false, so the extra view stays VISIBLE.
                if (goodVo != null) {
                    // read goodVo.lastInGroup
                    goodVoLastInGroup = goodVo.isLastInGroup();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodVoLastInGroup) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read goodVo.lastInGroup ? View.GONE : View.VISIBLE
                goodVoLastInGroupViewGoneViewVISIBLE = ((goodVoLastInGroup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The goods object is passed straight into the included row binding.
            this.mboundView1.setGoodVo(goodVo);
            this.mboundView0.setVisibility(goodVoLastInGroupViewGoneViewVISIBLE);
        }
        // Mask 0x6 means presenter or all.
        if ((dirtyFlags & 0x6L) != 0) {

            // The presenter becomes the included row's listener.
            this.mboundView1.setListener(presenter);
        }
        // Flushes the included binding now, so the goodVo and listener just set are applied in
        // this pass.
        executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodVo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): all
        flag 3 (0x8L): goodVo.lastInGroup is false
        flag 4 (0x10L): goodVo.lastInGroup is true
    flag mapping end*/
}
