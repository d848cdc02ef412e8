/*
 * Binds a package goods row made of an included goods_item layout and a divider. The GoodVo is
 * observed in slot 0 and passed to the included GoodsItemBinding, and the selection presenter is
 * passed on as that binding's listener. The divider is hidden when good.isLastInGroup() is true.
 * Invalidation, pending-binding checks, the lifecycle owner and executeBindings all cascade into
 * the included binding, so the row and its child refresh together.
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

public class PackageGoodsItemBindingImpl extends PackageGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The goods_item include sits under the root view (index 0), and its binding is stored at
        // bindings[2].
        includes.setIncludes(0, new String[]{"goods_item"}, new int[]{2}, new int[]{R.layout.goods_item});
        viewsWithIds = null;
    }

    // dirty flags: 0x1 good, 0x2 selection, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // included binding
    @Nullable
    private final GoodsItemBinding mGoodsItemBinding;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;

    public PackageGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bindings: the root layout at 0, the divider at 1, and the included binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private PackageGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is reserved: the good is observed, the selection presenter is
        // not.
        super(bindingComponent, root, 1);
        this.mGoodsItemBinding = (GoodsItemBinding) bindings[2];
        // Registering the child binding lets it be rebound with this one and given the same
        // lifecycle owner.
        setContainedBinding(this.mGoodsItemBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both the 0x5 and 0x6 masks, so a full rebind reaches the good,
            // divider and listener branches.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are also rebuilt on the next pass.
        mGoodsItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row also reports pending work when only the included binding is dirty.
        if (mGoodsItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 maps to the selection and 103 to the good; any other id returns false.
        if (2 == variableId) {
            setSelection((GoodSelectionPresenter) variable);
        }
        else if (103 == variableId) {
            setGood((GoodVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelection(@Nullable GoodSelectionPresenter selection) {
        // The selection is stored without being observed, so only an explicit setSelection marks
        // bit 0x2, which refreshes just the child's listener.
        this.mSelection = selection;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setGood(@Nullable GoodVo good) {
        // Observing the good in slot 0 makes a whole-object change on it return through
        // onChangeGood and set bit 0x1.
        updateRegistration(0, good);
        this.mGood = good;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mGoodsItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int position, Object object, int bindingIndex) {
        switch (position) {
            case 0 :
                return onChangeGood((GoodVo) object, bindingIndex);
        }
        return false;
    }

    private boolean onChangeGood(GoodVo good, int fieldId) {
        // Only a whole-object change (fieldId 0) causes a rebind; changes to individual properties
        // of the good are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GoodSelectionPresenter selection = this.mSelection;
        GoodVo good = this.mGood;

        // Defaults to 0 (View.VISIBLE), but it is only applied when the 0x5 branch below also
        // runs.
        int fieldGoodIsLastInGroupViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean fieldGoodIsLastInGroup;
            if (good != null) {
                // read good.isLastInGroup()
                fieldGoodIsLastInGroup = good.isLastInGroup();
            }
            else {
                fieldGoodIsLastInGroup = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (fieldGoodIsLastInGroup) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read good.isLastInGroup() ? View.GONE : View.VISIBLE
            fieldGoodIsLastInGroupViewGONEViewVISIBLE = fieldGoodIsLastInGroup ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The good is passed to the child before executeBindingsOn runs, so the child binds
            // the new value in this same pass.
            this.mGoodsItemBinding.setGoodVo(good);
            this.divider.setVisibility(fieldGoodIsLastInGroupViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when the selection was replaced or on a full rebind (0x6), leaving the
            // listener alone when only the good changed.
            this.mGoodsItemBinding.setListener(selection);
        }
        // Runs the child's pending bindings now, after its variables have been set above, instead
        // of waiting for its own frame callback.
        executeBindingsOn(mGoodsItemBinding);
    }
}
