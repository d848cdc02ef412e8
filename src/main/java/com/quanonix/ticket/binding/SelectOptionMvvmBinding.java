/*
 * Fills the MVVM select-option list from a CinemaSelectViewModel and wires up an included header
 * and an included fail-refresh view. The setters for view model, skin and index store the value,
 * set a dirty bit and request a rebind. The view model and its header view, page state and adapter
 * field are registered in numbered slots, so their changes arrive through onFieldChange as further
 * bits. executeBindings snapshots and clears the bits, re-reads only the changed members and
 * pushes them into the header, the list and the fail-refresh binding, then runs both child
 * bindings. Back and retry clicks arrive with source ids 1 and 2 and call clickBack or
 * retryLoad(false) on the current view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.OptionItem;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaSelectViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class SelectOptionMvvmBinding extends ActivitySelectOptionMvvmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final FailRefreshBinding failRefreshBinding;
    @Nullable
    private final android.view.View.OnClickListener retryCallback;
    @Nullable
    private final android.view.View.OnClickListener backCallback;
    private long mDirtyFlags = -1l;

    static {
        // The slots are the root at 0, the list view at 1, the header include at 2 and the
        // fail-refresh include at 3, four entries in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{2, 3}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

    public SelectOptionMvvmBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectOptionMvvmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five observable slots (0 to 4), matching the switch in onFieldChange. The
        // parent constructor receives the header and list view and registers the header as
        // contained.
        super(bindingComponent, root, 5
                , (IncludeHeaderCommonMvvm2Binding) bindings[2]
                , (ListView) bindings[1]
        );
        this.listView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefreshBinding = (FailRefreshBinding) bindings[3];
        // Only the fail-refresh binding is registered here, because the parent constructor already
        // registered the header.
        setContainedBinding(this.failRefreshBinding);
        setRootTag(root);
        // listeners
        this.retryCallback = new OnClickListener(this, 2);
        // The source ids 2 for retry and 1 for back select the branch taken in
        // _internalCallbackOnClick.
        this.backCallback = new OnClickListener(this, 1);
        // Runs after both callbacks exist, so the first full refresh can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit, and every mask in executeBindings includes it. The bit
            // layout is view model 0x1, header binding 0x2, header view 0x4, page state 0x8, items
            // 0x10, skin 0x20 and index 0x40.
            mDirtyFlags = 0x80L;
        }
        // Both children are invalidated too, so a full refresh also redraws the header and the
        // fail-refresh view completely.
        headerBinding.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (failRefreshBinding.hasPendingBindings()) {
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
            setViewModel((CinemaSelectViewModel) variable);
        } else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        } else if (160 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CinemaSelectViewModel viewModel) {
        // Registering slot 0 lets property changes on the view model reach onFieldChange and set
        // bit 0x1.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer index) {
        // The index stays boxed; executeBindings unboxes null to 0.
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.failRefreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler acts only on fieldId
        // 0, a change of the whole observable, and sets its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CinemaSelectViewModel) object, fieldId);
            case 1:
                return onChangeHeaderBinding((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 2:
                return onChangeHeaderView((CommonHeaderContract.View) object, fieldId);
            case 3:
                return onChangeRefreshViewModel((StateViewModel) object, fieldId);
            case 4:
                return onChangeItems((ObservableField<AdapterData<OptionItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CinemaSelectViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(IncludeHeaderCommonMvvm2Binding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderView(CommonHeaderContract.View HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshViewModel(StateViewModel RefreshViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(ObservableField<AdapterData<OptionItem>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so updates arriving meanwhile are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateViewModel viewModelPageState = null;
        CommonHeaderContract.View headerView = null;
        CinemaSelectViewModel viewModel = this.mViewModel;
        AdapterData<OptionItem> viewModelItemsGet = null;
        ObservableField<AdapterData<OptionItem>> viewModelItems = null;
        com.quanonix.ticket.app.base.Skin skin = this.mSkin;
        java.lang.Integer index = this.mIndex;

        // 0x9d joins the view-model bit 0x1 with header view 0x4, page state 0x8, items 0x10 and
        // full refresh 0x80; changing only skin or index skips all view-model reads.
        if ((dirtyFlags & 0x9d) != 0) {
            // 0x85 re-reads the header view and moves the slot-2 registration to it.
            if ((dirtyFlags & 0x85) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerView
                    headerView = viewModel.headerView;
                }
                updateRegistration(2, headerView);
            }
            // 0x89 re-reads the page state and moves the slot-3 registration to it, so state
            // changes set bit 0x8.
            if ((dirtyFlags & 0x89) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageState
                    viewModelPageState = viewModel.pageState;
                }
                updateRegistration(3, viewModelPageState);
            }
            // 0x91 re-reads the adapter field and its current value; when the view model or field
            // is null, the list data is null.
            if ((dirtyFlags & 0x91) != 0) {
                if (viewModel != null) {
                    // read viewModel.cinemaListAdapter
                    viewModelItems = viewModel.cinemaListAdapter;
                }
                updateRegistration(4, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.cinemaListAdapter.get()
                    viewModelItemsGet = viewModelItems.get();
                }
            }
        }
        // For example, flags 0x40 with index 3 give indexValue 3, and a null index gives 0.
        int indexValue = (dirtyFlags & 0xc0) != 0 ? ViewDataBinding.safeUnbox(index) : 0;
        // Both callbacks are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x80) != 0) {
            this.headerBinding.setLeftClickListener(backCallback);
            this.failRefreshBinding.setRetryListener(retryCallback);
        }
        // 0xa0 is the skin bit 0x20 plus the full refresh.
        if ((dirtyFlags & 0xa0) != 0) {
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x85) != 0) {
            this.headerBinding.setHeader(headerView);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            // The index, with null treated as 0, is sent as the list's layout id.
            ListBindingAdapters.bindAdapterViewLayoutId(this.listView, indexValue);
        }
        if ((dirtyFlags & 0x91) != 0) {
            ListBindingAdapters.bindAdapterViewListData(this.listView, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x89) != 0) {
            // Sends the page state to the fail-refresh view whenever it is re-read, including when
            // it is null.
            this.failRefreshBinding.setViewModel(viewModelPageState);
        }
        // The children run after all their inputs are set, first the header and then the
        // fail-refresh view.
        executeBindingsOn(headerBinding);
        executeBindingsOn(failRefreshBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The sourceId identifies which callback fired: 1 is the header's back button and 2 is the
        // retry button.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CinemaSelectViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The view model is read at click time, so a click after it has been cleared
                    // does nothing.
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CinemaSelectViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Uses the same click-time null check before asking the view model to load
                    // again.
                    viewModel.retryLoad(false);
                }
                break;
            }
        }
    }
}
