/*
 * Binds an OrderListViewModel, a page index and a Skin to an order list screen made of a header
 * include, a SwipeRefreshLayout wrapping a ListView, and a fail/retry include. Setters and
 * observable callbacks record work as bits in mDirtyFlags; executeBindings snapshots and clears
 * them under the lock, reads the loading flag, the adapter data, the empty state and the toolbar
 * from the model as the bits require, and applies them to the views. Bit 0x100, written by
 * invalidateAll, appears in every mask, so the constructor's pass binds all values once. Back and
 * retry clicks reach the model through _internalCallbackOnClick, and only when a model is bound.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OrdersItemVo;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.OrderListViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class OrdersBinding extends ActivityMyOrdersYunBinding implements OnClickListener.Listener {

    /**
     * Slots: 0 root LinearLayout, 1 SwipeRefreshLayout, 2 ListView, 3 header include, 4
     * fail/refresh include; no extra id-only views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
            0,
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {3, 4},
            new int[] {R.layout.include_header_common_mvvm2,
                R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final FailRefreshBinding failRefreshBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public OrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five mapped objects are cast by index in the private constructor, so the slot order
        // in sIncludes must match the casts there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are reserved, one for each case handled in onFieldChange.
        super(bindingComponent, root, 6
            , (IncludeHeaderCommonMvvm2Binding) bindings[3]
            , (ListView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clears the binding marker tags on these views, leaving their tags free for other uses.
        this.orderList.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefreshBinding = (FailRefreshBinding) bindings[4];
        // The header include is handed to the superclass constructor, while the retry include is
        // registered here, so both take part in invalidation and rebinding.
        setContainedBinding(failRefreshBinding);
        setRootTag(root);
        // listeners
        refreshClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 1);
        // Runs after the listeners are built, because the first pass under 0x100 installs them on
        // the header and the retry view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100 alone, which every branch of
                // executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        header.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include makes the whole binding report
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known id to its typed setter; an unknown id leaves the binding untouched and
        // returns false.
        if (131 == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else if (322 == variableId) {
            // A non-Integer value here throws ClassCastException; null is accepted and later
            // unboxed to 0.
            setPageIndex((Integer) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderListViewModel viewModel) {
        // Re-points slot 0 at the new model, so notifications from the previous model stop marking
        // this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is part of masks 0x103, 0x105, 0x111 and 0x121, so a new model re-reads loading,
            // items, empty state and toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setPageIndex(@Nullable Integer pageIndex) {
        this.pageIndex = pageIndex;
        synchronized(this) {
            // 0x40 is tested only by mask 0x140, which unboxes pageIndex and passes it to
            // bindAdapterViewLayoutId.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized(this) {
            // 0x80 is tested only by mask 0x180, which updates the header skin.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        failRefreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an observable slot to its own dirty bit: slot 1 to 0x2, 2 to 0x4, 3 to
        // 0x8, 4 to 0x10, 5 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderListViewModel) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItems((ObservableField<AdapterData<OrdersItemVo>>) object, fieldId);
            case 3 :
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 4 :
                return onChangeListState((StateViewModel) object, fieldId);
            case 5 :
                return onChangeHeaderState((HeaderVo) object, fieldId);
        }
        return false;
    }
    /**
     * Unlike the nearby binding, any field id other than 0 on the model is ignored here.
     */
    private boolean onChangeViewModel(OrderListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableField<AdapterData<OrdersItemVo>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListState(StateViewModel ListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderState(HeaderVo HeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and clear happen under the lock, so changes made during this pass set fresh
        // bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListViewModel viewModel = OrdersBinding.this.viewModel;
        ObservableBoolean viewModelLoading = null;
        Integer pageIndex = OrdersBinding.this.pageIndex;
        Skin skin = OrdersBinding.this.skin;
        ObservableField<AdapterData<OrdersItemVo>> viewModelItems = null;
        StateViewModel viewModelListState = null;
        boolean viewModelLoadingGet = false;
        int pageIndexGetVal0 = 0;
        HeaderVo viewModelHeaderState = null;
        AdapterData<OrdersItemVo> viewModelItemsGet = null;

        // 0x137 collects the bits that require reads from the model; page index (0x40) and skin
        // (0x80) changes skip this block.
        if ((dirtyFlags & 0x137L) != 0) {


            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Slot 1 now follows the model's current loading object, so toggling it later
                    // sets 0x2 and refreshes the spinner state.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelItems = viewModel.adapter;
                    }
                    // Observing the ObservableField itself means replacing its AdapterData sets
                    // 0x4 and rebinds the list with the new value.
                    updateRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.adapter.get()
                        viewModelItemsGet = viewModelItems.get();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelListState = viewModel.emptyState;
                    }
                    // The model's empty state drives the retry include; null is passed through
                    // when no model is bound.
                    updateRegistration(4, viewModelListState);
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbar
                        viewModelHeaderState = viewModel.toolbar;
                    }
                    updateRegistration(5, viewModelHeaderState);
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // read safeUnbox(pageIndex)
                pageIndexGetVal0 = safeUnbox(pageIndex);
        }

        if ((dirtyFlags & 0x100L) != 0) {

            this.header.setLeftClickListener(backClickListener);
            this.failRefreshBinding.setRetryListener(refreshClickListener);
        }
        // Mask 0x180 fires on a skin change or a full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {

            this.header.setSkin(skin);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.header.setHeader(viewModelHeaderState);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Applied before the list data in the same pass, so when both change together the list
            // data is bound after the page index.
            ListBindingAdapters.bindAdapterViewLayoutId(this.orderList, pageIndexGetVal0);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            ListBindingAdapters.bindAdapterViewListData(this.orderList, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // ViewBindingAdapters.setRefresh receives the loading flag read above for the
            // SwipeRefreshLayout.
            ViewBindingAdapters.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.failRefreshBinding.setViewModel(viewModelListState);
        }
        // Child bindings run last, after this pass has set all their variables.
        executeBindingsOn(header);
        executeBindingsOn(failRefreshBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        OrderListViewModel viewModel = OrdersBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A back click is ignored while no view model is bound.
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Retry from the fail/refresh include calls the model's refresh().
                    viewModel.refresh();
                }
                break;
            }
        }
    }
}
