/*
 * Binds an ActivityListViewModel, a skin and a params map onto the discovery screen: a
 * pull-to-refresh list, a cinema-picker header include and a failed-load include. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, rereads just the view-model fields whose bits are
 * set, moves listener registrations onto them and pushes the values to views and binding adapters.
 * Bit 0x2000 means a full rebind and is in every mask, so the first pass after construction sets
 * everything. Clicks from the two includes return through _internalCallbackOnClick and are
 * forwarded to the view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.viewmodel.ActivityListViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.HashMap;

public class FragmentDiscoveryNewBindingImpl extends FragmentDiscoveryNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 root LinearLayout, 1 SwipeRefreshLayout, 2 RecyclerView, 3 header include,
        // 4 fail-refresh include, matching the casts in the private constructor; both includes sit
        // under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_header_select_cinema", "include_mvvm_faill_refresh"}, new int[]{3, 4}, new int[]{R.layout.include_header_select_cinema, R.layout.include_mvvm_faill_refresh});
        // With no id map, every bound view is found through the binding tags set on it.
        sViewsWithIds = null;
    }

    /**
     * Both listeners wrap this binding; the int given at creation is the source id that
     * _internalCallbackOnClick switches on, 2 for this one and 1 for retryClickListener.
     */
    @Nullable
    private final View.OnClickListener refreshClickListener;
    @Nullable
    private final View.OnClickListener retryClickListener;
    @Nullable
    private final FailRefreshBinding includeFailRefresh;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Pending-work bits: 0x1 view model, 0x2 loading, 0x4 refreshing, 0x8 header binding, 0x10
     * title text, 0x20 hint text, 0x40 adapter data, 0x80 selected index, 0x100 header view, 0x200
     * status view model, 0x400 params, 0x800 skin, 0x1000 status property 106, 0x2000 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiscoveryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the five-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDiscoveryNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 10 covers registration slots 0 to 9, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 10, (SelectCinemaHeaderBinding) bindings[3]
                , (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        rootLayout.setTag(null);
        this.includeFailRefresh = (FailRefreshBinding) bindings[4];
        setContainedBinding(includeFailRefresh);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        refreshClickListener = new OnClickListener(this, 2);
        retryClickListener = new OnClickListener(this, 1);
        // Makes the first executeBindings push every value and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2000, which every branch mask in executeBindings
            // includes; the includes are invalidated as well.
            this.mDirtyFlags = 8192L;
        }
        includeHeader.invalidateAll();
        includeFailRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each include, so pending work in either include
            // also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the three known variable ids to their setters; any other id is left alone and
        // false is returned so the caller knows it was not used.
        if (131 == variableId) {
            setViewModel((ActivityListViewModel) variable);
        } else if (203 == variableId) {
            setParams((HashMap) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityListViewModel Variable) {
        // Moves observation from the old view model to this one under slot 0, so whole-object
        // changes come back through onChangeViewModel.
        updateRegistration(0, Variable);
        this.viewModel = Variable;
        synchronized (this) {
            // Bit 0x1 is in every view-model mask, so a new view model rereads all its observables
            // and moves their registrations.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setParams(@Nullable HashMap Variable) {
        // Params and skin are not observed; only calls to these setters trigger a rebind for them,
        // via bits 0x400 and 0x800.
        this.params = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Variable) {
        this.skin = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Includes get the same lifecycle owner as this binding.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeFailRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot passed to updateRegistration; true tells the base class a rebind
        // is needed, false covers unknown slots or properties.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ActivityListViewModel) object, fieldId);
            case 1:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIncludeHeader((SelectCinemaHeaderBinding) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelItems((ObservableField<AdapterData<Object>>) object, fieldId);
            case 7:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelHeader((CommonHeaderContract.View) object, fieldId);
            case 9:
                return onChangeRefreshState((StateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ActivityListViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, is acted on; other property ids of the
        // view model are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeHeader(SelectCinemaHeaderBinding includeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableField<AdapterData<Object>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeader(CommonHeaderContract.View ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshState(StateViewModel RefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared atomically, so changes arriving during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityListViewModel viewModel = this.viewModel;
        HashMap params = this.params;
        Skin skin = this.skin;
        boolean viewModelVisibleGet;
        boolean viewModelRefreshingGet;
        String viewModelHintTextGet;
        String viewModelTitleTextGet;
        AdapterData<Object> viewModelItemsGet;
        int viewModelCountGet;
        CommonHeaderContract.View viewModelHeaderGet;
        StateViewModel refreshState;
        boolean refreshStateNull;
        // 0x33f7 is the union of the view-model masks. When none match, as after setSkin alone
        // (0x800 & 0x33f7 == 0), every view-model value falls to its default and no view-model
        // field is read.
        if ((dirtyFlags & 0x33f7L) != 0) {
            if ((dirtyFlags & 0x2003L) != 0) {
                // With a null view model the slot-1 registration is dropped and the loading value
                // is false.
                ObservableBoolean viewModelVisible = viewModel != null ? viewModel.loading : null;
                updateRegistration(1, viewModelVisible);
                viewModelVisibleGet = viewModelVisible != null ? viewModelVisible.get() : false;
            } else {
                viewModelVisibleGet = false;
            }
            if ((dirtyFlags & 0x2025L) != 0) {
                ObservableBoolean viewModelRefreshing;
                ObservableField<String> viewModelHintText;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                    viewModelHintText = viewModel.hintText;
                } else {
                    viewModelRefreshing = null;
                    viewModelHintText = null;
                }
                // Refreshing state and hint text are read together because both feed the single
                // setLoadingDialog call.
                updateRegistration(2, viewModelRefreshing);
                updateRegistration(5, viewModelHintText);
                viewModelRefreshingGet = viewModelRefreshing != null ? viewModelRefreshing.get() : false;
                viewModelHintTextGet = viewModelHintText != null ? viewModelHintText.get() : null;
            } else {
                viewModelHintTextGet = null;
                viewModelRefreshingGet = false;
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                ObservableField<String> viewModelTitleText = viewModel != null ? viewModel.titleText : null;
                updateRegistration(4, viewModelTitleText);
                viewModelTitleTextGet = viewModelTitleText != null ? viewModelTitleText.get() : null;
            } else {
                viewModelTitleTextGet = null;
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                ObservableField<AdapterData<Object>> viewModelItems = viewModel != null ? viewModel.adapter : null;
                updateRegistration(6, viewModelItems);
                viewModelItemsGet = viewModelItems != null ? viewModelItems.get() : null;
            } else {
                viewModelItemsGet = null;
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                ObservableInt viewModelCount = viewModel != null ? viewModel.selectedIndex : null;
                updateRegistration(7, viewModelCount);
                // A null view model or null selectedIndex gives 0.
                viewModelCountGet = viewModelCount != null ? viewModelCount.get() : 0;
            } else {
                viewModelCountGet = 0;
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                viewModelHeaderGet = viewModel != null ? viewModel.headerView : null;
                updateRegistration(8, viewModelHeaderGet);
            } else {
                viewModelHeaderGet = null;
            }
            // Reached on a full rebind, a new view model, a new status view model or property 106;
            // bit 0x4000 or 0x8000 then records whether the status view model exists.
            long refreshStateFlags = dirtyFlags & 0x3201L;
            if (refreshStateFlags != 0) {
                refreshState = viewModel != null ? viewModel.statusViewModel : null;
                updateRegistration(9, refreshState);
                refreshStateNull = refreshState == null;
                if (refreshStateFlags != 0) {
                    if (refreshStateNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                refreshState = null;
                refreshStateNull = false;
            }
        } else {
            refreshState = null;
            viewModelHintTextGet = null;
            viewModelTitleTextGet = null;
            viewModelItemsGet = null;
            viewModelHeaderGet = null;
            viewModelVisibleGet = false;
            viewModelRefreshingGet = false;
            viewModelCountGet = 0;
            refreshStateNull = false;
        }
        // read viewModel.statusViewModel.empty only when the status view model is set
        boolean viewModelEmptyRefreshState;
        if ((dirtyFlags & 0x4000L) != 0 && refreshState != null) {
            viewModelEmptyRefreshState = refreshState.empty;
        } else {
            viewModelEmptyRefreshState = false;
        }
        long listVisibilityFlags = dirtyFlags & 0x3201L;
        int recyclerVisibility;
        if (listVisibilityFlags != 0) {
            // A missing status view model counts as empty. For example, a set view model with a
            // null statusViewModel gives GONE, while a status view model whose empty is false
            // gives VISIBLE.
            if (refreshStateNull) {
                viewModelEmptyRefreshState = true;
            }
            if (listVisibilityFlags != 0) {
                if (viewModelEmptyRefreshState) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 8 = View.GONE, 0 = View.VISIBLE
            recyclerVisibility = viewModelEmptyRefreshState ? 8 : 0;
        } else {
            recyclerVisibility = 0;
        }
        // Listeners never change, so they are attached only on a full rebind: header clicks go to
        // source 1, the fail-refresh retry to source 2.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.includeHeader.setClickListener(retryClickListener);
            this.includeFailRefresh.setRetryListener(refreshClickListener);
        }
        // Skin reaches the header only on a skin change or a full rebind.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            this.includeHeader.setHeader(viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // The current titleText value is handed to showToast on the root layout whenever it or
            // the view model changes.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.showToast(this.rootLayout, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x2025L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setLoadingDialog(this.rootLayout, viewModelRefreshingGet, viewModelHintTextGet);
        }
        // The fail-refresh include receives the status view model itself, which may be null.
        if ((dirtyFlags & 0x2201L) != 0) {
            this.includeFailRefresh.setViewModel(refreshState);
        }
        if ((dirtyFlags & 0x3201L) != 0) {
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Applied ahead of the list data and selected-index calls within one pass.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerLayoutIds(this.recyclerView, params);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerListData(this.recyclerView, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // The selected index goes to bindRecyclerNotify whenever it or the view model changes.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.recyclerView, viewModelCountGet);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setRefresh(this.refreshLayout, viewModelVisibleGet);
        }
        // Includes run their own pending bindings after they received this pass's skin, header and
        // status values.
        super.executeBindingsOn(includeHeader);
        super.executeBindingsOn(includeFailRefresh);
    }

    /**
     * Single entry for both click listeners; the source id chosen in the constructor picks the
     * action, and a null view model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ActivityListViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCinemaPicker();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ActivityListViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadActivities(false);
                }
                break;
            }
        }
    }
}
