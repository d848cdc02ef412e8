/*
 * Implements FragmentActivityBinding for a layout whose root holds an included header_activity
 * layout plus the web view and progress bar found by id. It binds no views itself and instead
 * forwards the vm and skin to the included HeaderActivityBinding. setVm and setSkin set bits 1 and
 * 2 and invalidateAll sets 4; executeBindings passes each value on when its bit or 4 is set, then
 * runs the header's pending bindings. Invalidation, pending checks and the lifecycle owner are
 * also forwarded to the header so both stay in step.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm;

public class FragmentActivityWebBinding extends FragmentActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the header included inside it, and 2 and 3 are views
        // located by id rather than by a binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"include_header_activity"}
                , new int[]{1}
                , new int[]{R.layout.include_header_activity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fa_bridge_webview, 2);
        sViewsWithIds.put(R.id.fa_progress, 3);
    }

    /**
     * Bit 1 means the vm was replaced or changed, 2 that the skin was replaced, and 4 invalidate
     * all. It starts at -1 so everything is pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final HeaderActivityBinding mIncludeHeader;
    @NonNull
    private final RelativeLayout mBoundView0;

    public FragmentActivityWebBinding(@Nullable DataBindingComponent parent, @NonNull View root) {
        this(parent, root, mapBindings(parent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentActivityWebBinding(DataBindingComponent _bindingComponent, View _root, @NonNull Object[] bindings) {
        super(_bindingComponent, _root, 1
                , (BridgeWebView) bindings[2]
                , (ProgressBar) bindings[3]
        );
        this.mIncludeHeader = (HeaderActivityBinding) bindings[1];
        // Registers the header as a child binding so it takes part in this binding's rebind cycle.
        setContainedBinding(this.mIncludeHeader);
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The header is invalidated too, so a full rebind also refreshes the views it binds from
        // its own state.
        mIncludeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the header has work left.
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (131 == variableId) {
            setVm((ActivityUrlVm) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ActivityUrlVm Vm) {
        // The vm is observed through slot 0 so its notifications reach onChangeVm. The skin gets
        // no registration, so only a new setSkin call rebinds it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((ActivityUrlVm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(ActivityUrlVm Vm, int fieldId) {
        // Only id 0, a change of all properties, sets bit 1; a single-property change returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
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
        ActivityUrlVm vm = mVm;
        Skin skin = mSkin;

        // Mask 6 is skin bit 2 or full bit 4, and mask 5 is vm bit 1 or 4. After only setSkin the
        // flags are 2, so the header receives the skin but not the vm.
        if ((dirtyFlags & 6) != 0) {
            mIncludeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 5) != 0) {
            mIncludeHeader.setViewModel(vm);
        }
        // Flushes the header's pending bindings within this same pass.
        executeBindingsOn(mIncludeHeader);
    }
}
