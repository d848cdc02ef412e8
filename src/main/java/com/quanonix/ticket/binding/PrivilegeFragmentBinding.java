/*
 * Binds the privilege selection screen: a root LinearLayout with a RecyclerView, a confirm Button
 * and two included layouts, a common header and a fail-refresh panel. A PrivilegeViewModel and a
 * Skin come in through setVariable or their setters, each of which ORs a bit into dirtyFlags and
 * requests a rebind; observable fields of the view model report changes through onFieldChange,
 * which ORs their own bits. executeBindings takes and clears the bits, pushes only the affected
 * values into the views and includes, then flushes the includes. Header and button clicks return
 * through _internalCallbackOnClick and are forwarded to the current view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.HashMap;

public class PrivilegeFragmentBinding extends ActivityYunSelectPrivilegeBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button confirmButton;
    /**
     * Included fail-refresh layout from slot 4, registered with setContainedBinding so it is
     * handled as a child of this binding.
     */
    @Nullable
    private final FailRefreshBinding refreshLayout;
    /**
     * All three listeners call back into _internalCallbackOnClick and are told apart by the ids 1
     * to 3 given in the constructor.
     */
    @Nullable
    private final View.OnClickListener ensureClickListener;
    @Nullable
    private final View.OnClickListener extraClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    static {
        // The root, slot 0, includes the header layout at slot 3 and the fail-refresh layout at
        // slot 4; viewsWithIds is null because no view is mapped by id.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{3, 4}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        viewsWithIds = null;
    }

    public PrivilegeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 RecyclerView, 2 confirm button, 3 header include, 4 refresh
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PrivilegeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 matches the observer slots 0 to 4 that onFieldChange dispatches.
        super(bindingComponent, root, 5, (IncludeHeaderCommonMvvm2Binding) bindings[3], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (FailRefreshBinding) bindings[4];
        setContainedBinding(this.refreshLayout);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        recyclerView.setTag((Object) null);
        setRootTag(root);
        // Id 2 goes to the header's right button (ensure), id 3 to the confirm button
        // (submitPrivileges), id 1 to the header's left button (clickBack).
        ensureClickListener = new OnClickListener(this, 2);
        extraClickListener = new OnClickListener(this, 3);
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is the full-refresh bit and is part of every mask in executeBindings; the
            // includes keep their own flags, so they are invalidated as well.
            this.dirtyFlags = 64;
        }
        headerInclude.invalidateAll();
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since executeBindings is what flushes them.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id matched for setViewModel is the one notifyPropertyChanged uses in that setter;
        // unmatched ids return false.
        if (131 == variableId) {
            setViewModel((PrivilegeViewModel) variable);
        }  else if (210 != variableId) {
            variableSet = false;
        } else {
            setSkin((Skin) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivilegeViewModel ViewModel) {
        // Slot 0 watches the view model itself, and registering a new object moves the observer
        // off the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The skin is not observed; only this setter or invalidateAll (bits 32 or 64) reapplies
        // it.
        this.skin = Skin;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passing the owner on lets the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(owner);
        headerInclude.setLifecycleOwner(owner);
        refreshLayout.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PrivilegeViewModel) object, fieldId);
            case 1:
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 2:
                return onChangeCouponList((StateViewModel) object, fieldId);
            case 3:
                return onChangeCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeFooter((HeaderVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PrivilegeViewModel ViewModel, int fieldId) {
        // Like the other onChange handlers, only field id 0 marks the binding dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponList(StateViewModel couponList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(HeaderVo footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        HashMap<String, Integer> layoutMapparent = null;
        AdapterData<PrivilegeVo> suggestList = null;
        StateViewModel couponList = null;
        ObservableInt count;
        HeaderVo footer = null;

        synchronized (this) {
            // Taking and zeroing the flags together keeps a change made during the pass from being
            // lost; it sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        PrivilegeViewModel ViewModel = this.viewModel;
        Skin Skin = this.skin;
        int countGet = 0;
        // 93 is 64|16|8|4|1, so the view model is read only for a full refresh, a new view model
        // or one of its three observed fields. A Skin-only change leaves 32, 93 & 32 is 0, and
        // only the skin branches run.
        if ((93 & dirtyFlags) != 0) {
            // Mask 65 is 64|1: layoutMap and adapter are not observed, so they are read again only
            // on a full refresh or a new view model.
            if ((dirtyFlags & 65) != 0 && ViewModel != null) {

                layoutMapparent =  ViewModel.layoutMap;
                suggestList = ViewModel.adapter;
            }
            if ((dirtyFlags & 69) != 0) {
                if (ViewModel != null) {
                    couponList = ViewModel.emptyState;
                } else {
                    couponList = null;
                }
                // Registering emptyState in slot 2 routes its changes to bit 4 and follows the
                // field when it holds a different object.
                updateRegistration(2, couponList);
            }
            // If either the view model or selectedIndex is null, countGet stays 0 and 0 is what
            // bindRecyclerNotify receives.
            if ((dirtyFlags & 73) != 0) {
                if (ViewModel != null) {
                    count = ViewModel.selectedIndex;
                } else {
                    count = null;
                }
                updateRegistration(3, count);
                if (count != null) {
                    countGet = count.get();
                }
            }
            if ((dirtyFlags & 81) != 0) {
                if (ViewModel != null) {
                    footer = ViewModel.toolbar;
                } else {
                    footer = null;
                }
                // Slot 4 watches the toolbar object, which is passed below to the header include's
                // setHeader.
                updateRegistration(4, footer);
            }
        }
        SkinStateList skinGetSkinBtNextSelectorModule = null;
        if ((dirtyFlags & 96) != 0) {
            if (Skin != null) {
                skinGetSkinBtNextSelectorModule = Skin.getSkinBtNextSelectorModule();
            }
        }
        // The listeners are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 64) != 0) {

            headerInclude.setLeftClickListener(this.backClickListener);
            headerInclude.setRightClickListener(this.ensureClickListener);

            this.confirmButton.setOnClickListener(this.extraClickListener);
        }
        // Mask 96 is 64|32: the header skin and the button background change together on a new
        // Skin or full refresh; a null Skin leaves the selector null.
        if ((dirtyFlags & 96) != 0) {
            headerInclude.setSkin(Skin);
            ViewBindingAdapters.setSkinBg(this.confirmButton, skinGetSkinBtNextSelectorModule);
        }
        if ((dirtyFlags & 81) != 0) {
            headerInclude.setHeader(footer);
        }
        if ((dirtyFlags & 69) != 0) {
            refreshLayout.setViewModel(couponList);
        }
        // Both run under mask 65, so a new view model replaces the layout ids and the list data in
        // the same pass.
        if ((dirtyFlags & 65) != 0) {
            ListBindingAdapters.bindRecyclerLayoutIds(recyclerView, layoutMapparent);
            ListBindingAdapters.bindRecyclerListData(recyclerView, suggestList);
        }
        // A change to selectedIndex calls onChangeCount, which sets bit 8; 73 & 8 is nonzero, so
        // only this notify runs with the new value.
        if ((dirtyFlags & 73) != 0) {
            ListBindingAdapters.bindRecyclerNotify(recyclerView, countGet);
        }
        // Flushing the includes here applies values set on them above, such as setHeader or
        // setViewModel, within the same pass.
        executeBindingsOn(headerInclude);
        executeBindingsOn(refreshLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = true;
        switch (i) {
            case 1:
                PrivilegeViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.clickBack();
                    return;
                }
                return;
            case 2:
                PrivilegeViewModel viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    z = false;
                }
                if (z) {
                    viewModel2.ensure();
                    return;
                }
                return;
            case 3:
                PrivilegeViewModel viewModel3 = this.viewModel;
                if (viewModel3 == null) {
                    z = false;
                }
                if (z) {
                    viewModel3.submitPrivileges();
                    return;
                }
                return;
            default:
                return;
        }
    }

}
