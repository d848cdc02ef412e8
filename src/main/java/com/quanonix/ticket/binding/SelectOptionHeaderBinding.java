/*
 * Fills an option list and an included common header from a SelectItemVm, a skin and a boxed
 * count. Each setter stores its value, sets a dirty bit and requests a rebind. The view model and
 * three of its observable members are registered in numbered slots, so their change callbacks
 * reach onFieldChange and set further bits. executeBindings snapshots the bits, re-reads and
 * re-registers only the view-model members whose bits are set, and pushes the layout id, list
 * data, checked id, click listener, skin and header into the list and the header binding.
 * Left-button clicks on the header come back through _internalCallbackOnClick and call clickBack
 * on the current view model when there is one.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.OptionItem;
import com.quanonix.ticket.app.presenter.viewmodel.SelectItemVm;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class SelectOptionHeaderBinding extends ActivitySelectItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    private long mDirtyFlags = -1l;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The slots are the root at 0, the list view at 1 and the included header at 2;
        // sViewsWithIds is null because no other ids need a separate lookup.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{2}, new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }

    public SelectOptionHeaderBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectOptionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observable slots: 0 for the view model, 1 for its adapter field, 2 for its
        // checked id and 3 for its header view, matching the switch in onFieldChange.
        super(bindingComponent, root, 4
                , (ListView) bindings[1]
        );
        this.itemList.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // Runs last, so the list tag, header and click listener (source id 1) are all in place
        // before the first full refresh is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, and it is
            // the only trigger for setting the header's left click listener.
            mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one the matching setter passes to notifyPropertyChanged; unknown ids
        // return false.
        if (131 == variableId) {
            setViewModel((SelectItemVm) variable);
        } else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        } else if (193 == variableId) {
            setCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectItemVm viewModel) {
        // Registering the view model in slot 0 lets its property changes reach onFieldChange,
        // which then marks bit 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer count) {
        // The count stays boxed here; executeBindings unboxes null to 0 before passing it on as
        // the layout id.
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0, a change of the whole observable, and sets that slot's bit: view model 0x1,
        // items 0x2, checked id 0x4, header 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SelectItemVm) object, fieldId);
            case 1:
                return onChangeItems((ObservableField<AdapterData<OptionItem>>) object, fieldId);
            case 2:
                return onChangeCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeHeader((CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SelectItemVm ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(ObservableField<AdapterData<OptionItem>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(CommonHeaderContract.View Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change during this pass
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectItemVm viewModel = this.viewModel;
        Skin skin = this.skin;
        Integer count = this.count;
        AdapterData<OptionItem> viewModelItemsGet = null;
        int viewModelCheckedId = 0;
        CommonHeaderContract.View headerView = null;

        // 0x4f gathers every bit that affects view-model reads (0x1, 0x2, 0x4, 0x8, 0x40), so a
        // change to skin or count alone does not touch the view model.
        if ((dirtyFlags & 0x4f) != 0) {
            // 0x43 covers a replaced view model, a changed adapter field or a full refresh.
            // Re-registering slot 1 moves observation to the current view model's field.
            if ((dirtyFlags & 0x43) != 0) {
                ObservableField<AdapterData<OptionItem>> viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelItems = viewModel.adapter;
                }
                updateRegistration(1, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.adapter.get()
                    viewModelItemsGet = viewModelItems.get();
                }
            }
            // 0x45 covers the checked-id observable; when the view model or that field is null,
            // the checked id stays 0.
            if ((dirtyFlags & 0x45) != 0) {
                ObservableInt viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.checkedId
                    viewModelCount = viewModel.checkedId;
                }
                updateRegistration(2, viewModelCount);

                if (viewModelCount != null) {
                    viewModelCheckedId = viewModelCount.get();
                }
            }
            // 0x49 re-reads the header view and registers it in slot 3, so the header's own
            // changes set bit 0x8.
            if ((dirtyFlags & 0x49) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerView
                    headerView = viewModel.headerView;
                }
                updateRegistration(3, headerView);
            }
        }
        // The count is unboxed only when its bit or the full-refresh bit is set. For example,
        // flags 0x20 with a null count give countValue 0.
        int countValue = (dirtyFlags & 0x60) != 0 ? ViewDataBinding.safeUnbox(count) : 0;
        if ((dirtyFlags & 0x60) != 0) {
            ListBindingAdapters.bindAdapterViewLayoutId(this.itemList, countValue);
        }
        if ((dirtyFlags & 0x43) != 0) {
            // Passed even when null, so replacing the view model with null also updates the list.
            ListBindingAdapters.bindAdapterViewListData(this.itemList, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x45) != 0) {
            // Re-sent whenever the checked id is re-read, with 0 standing in when it is
            // unavailable.
            ListBindingAdapters.bindAdapterViewNotify(this.itemList, viewModelCheckedId);
        }
        if ((dirtyFlags & 0x40) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            this.headerBinding.setLeftClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x50) != 0) {
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x49) != 0) {
            // Uses the same 0x49 mask as the read above, so the header always receives the value
            // that was just registered.
            this.headerBinding.setHeader(headerView);
        }
        // Runs the header's own bindings after its inputs are set, within the same pass.
        executeBindingsOn(headerBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SelectItemVm viewModel = this.viewModel;

        // The view model is read at click time, so a click after it has been cleared does nothing;
        // sourceId is not checked because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickBack();
        }
    }
}
