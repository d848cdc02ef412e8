/*
 * Binds a MallViewModel, a filter map and a Skin to a root LinearLayout that holds a
 * SwipeRefreshLayout, a RecyclerView and two included layouts: a cinema-selection header and a
 * fail-and-refresh panel. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of those bits, re-reads just the affected
 * view-model fields and re-registers their listeners. It then pushes values to the header, the
 * failure panel, the list adapters, the swipe indicator, a toast and a loading dialog. Bit 0x2000
 * from invalidateAll is in every top-level mask. The header click calls selectCinema, and the
 * panel's retry calls loadMallData(false).
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

/**
 * Acts as the Listener for both click callbacks, which are told apart by source ids 1 and 2.
 */
public class CinemaListBinding extends FragmentMallBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root LinearLayout at 0 and slots 1 to 4 as cast in the
        // constructor. The two includes found under the root are stored at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_header_select_cinema", "include_mvvm_faill_refresh"},
            new int[] {3, 4},
            new int[] {R.layout.include_header_select_cinema,
                R.layout.include_mvvm_faill_refresh});
        // With no id table, every view is located by its binding tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The failure panel is kept in this class. It is registered as contained, invalidated, given
     * the lifecycle owner and executed alongside the header.
     */
    @Nullable
    private final com.quanonix.ticket.binding.FailRefreshBinding failRefresh;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener headerClickListener;
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;

    public CinemaListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CinemaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count and matches cases 0 to 9 in onFieldChange. The superclass
        // receives slots 3, 2 and 1, cast as header binding, RecyclerView and SwipeRefreshLayout.
        super(bindingComponent, root, 10
            , (com.quanonix.ticket.binding.SelectCinemaHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefresh = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[4];
        // Registers the failure panel as a child binding of this one.
        setContainedBinding(this.failRefresh);
        // mallList and swipeRefresh are superclass fields; their mapping tags are cleared like the
        // root's.
        this.mallList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        headerClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Source id 2 selects the retry branch of _internalCallbackOnClick, while id 1 is used for
        // the header.
        retryClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Comes after both listeners are created, because the first pass hands them to the
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits rather than OR-ing them loses nothing, since 0x2000 is in
                // every top-level mask. Both includes are invalidated as well.
                mDirtyFlags = 0x2000L;
        }
        includedMallRefresh.invalidateAll();
        failRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if own bits are set or either include still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedMallRefresh.hasPendingBindings()) {
            return true;
        }
        if (failRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; here id 203 carries the filter map.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.MallViewModel) variable);
        }
        else if (203 == variableId) {
            setFilterMap((java.util.HashMap) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MallViewModel ViewModel) {
        // Watches the view model as local field 1. A whole-object change sets 0x2, which every
        // view-model mask includes.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setFilterMap(@Nullable java.util.HashMap FilterMap) {
        this.mFilterMap = FilterMap;
        synchronized(this) {
            // 0x400 reaches only the 0x2400 mask, so a new map re-binds the list's layout ids and
            // nothing else.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // 0x800 reaches only 0x2800, which re-applies the skin to the header.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes are given the same lifecycle owner.
        includedMallRefresh.setLifecycleOwner(lifecycleOwner);
        failRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field behind each local id is fixed by the updateRegistration calls in
        // executeBindings. The ids are 2 adapter, 3 loading, 4 refreshing, 5 toastMessage, 6
        // titleText, 7 pageCount, 8 headerView and 9 pageHolder. Ids outside 0 to 9 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quanonix.ticket.binding.SelectCinemaHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.MallViewModel) object, fieldId);
            case 2 :
                return onChangeAdapter((androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeHeaderView((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
            case 9 :
                return onChangeConfig((com.quanonix.ticket.app.presenter.viewmodel.StateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.binding.SelectCinemaHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.MallViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 holds viewModel.adapter; 0x4 feeds the 0x2006 list-data mask.
     */
    private boolean onChangeAdapter(androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<java.lang.Object>> Adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is viewModel.toastMessage, so 0x20 feeds the toast mask 0x2022.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is viewModel.titleText, so 0x40 feeds the loading-dialog mask 0x2052.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The page holder can report two kinds of change. Field id 0 sets 0x200, which also re-passes
     * it to the failure panel. Id 106 sets 0x1000, which is in 0x3202 but not in 0x2202, so it
     * only refreshes the list's visibility.
     */
    private boolean onChangeConfig(com.quanonix.ticket.app.presenter.viewmodel.StateViewModel Config, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock; a change arriving mid-pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.viewmodel.MallViewModel viewModel = this.viewModel;
        java.util.HashMap filterMap = this.mFilterMap;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        com.quanonix.mvvm.adapter.data.AdapterData adapterVieModel = null;
        androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<java.lang.Object>> adapterAdapter = null;
        androidx.databinding.ObservableBoolean loadingLoading = null;
        boolean loadingRefresh = false;
        androidx.databinding.ObservableBoolean refreshingRefreshing = null;
        boolean refreshingGet = false;
        androidx.databinding.ObservableField<java.lang.String> titleTitleText = null;
        java.lang.String titleTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toastMessage = null;
        java.lang.String toastMessageToastMessage = null;
        androidx.databinding.ObservableInt selectedIndex = null;
        int viewSelectedIndex = 0;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View headerView = null;
        com.quanonix.ticket.app.presenter.viewmodel.StateViewModel configPageHolder = null;
        boolean configPageHolderNull = false;
        boolean viewPageHolderEmpty = false;
        int viewPageHolderEmptyViewVISIBLEViewGONE = 0;

        // 0x33fe covers every bit that needs a view-model read, so filter-map (0x400) or skin
        // (0x800) changes alone skip this block.
        if ((dirtyFlags & 0x33feL) != 0) {


                // Reads the adapter field and its current AdapterData, which bindRecyclerListData
                // receives below.
                if ((dirtyFlags & 0x2006L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            adapterAdapter = viewModel.adapter;
                        }
                    updateRegistration(2, adapterAdapter);


                        if (adapterAdapter != null) {
                            // read viewModel.adapter.get()
                            adapterVieModel = adapterAdapter.get();
                        }
                }
                // viewModel.loading is read here and later drives the swipe indicator through
                // setRefresh.
                if ((dirtyFlags & 0x200aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            loadingLoading = viewModel.loading;
                        }
                    updateRegistration(3, loadingLoading);


                        if (loadingLoading != null) {
                            // read viewModel.loading.get()
                            loadingRefresh = loadingLoading.get();
                        }
                }
                // refreshing and titleText share one mask because both go into the loading-dialog
                // call.
                if ((dirtyFlags & 0x2052L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refreshing
                            refreshingRefreshing = viewModel.refreshing;
                            // read viewModel.titleText
                            titleTitleText = viewModel.titleText;
                        }
                    updateRegistration(4, refreshingRefreshing);
                    updateRegistration(6, titleTitleText);


                        if (refreshingRefreshing != null) {
                            // read viewModel.refreshing.get()
                            refreshingGet = refreshingRefreshing.get();
                        }
                        if (titleTitleText != null) {
                            // read viewModel.titleText.get()
                            titleTitleTextGet = titleTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x2022L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toastMessage
                            toastMessage = viewModel.toastMessage;
                        }
                    updateRegistration(5, toastMessage);


                        if (toastMessage != null) {
                            // read viewModel.toastMessage.get()
                            toastMessageToastMessage = toastMessage.get();
                        }
                }
                // viewModel.pageCount is read as an int for bindRecyclerNotify; a missing view
                // model or field gives 0.
                if ((dirtyFlags & 0x2082L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pageCount
                            selectedIndex = viewModel.pageCount;
                        }
                    updateRegistration(7, selectedIndex);


                        if (selectedIndex != null) {
                            // read viewModel.pageCount.get()
                            viewSelectedIndex = selectedIndex.get();
                        }
                }
                if ((dirtyFlags & 0x2102L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headerView
                            headerView = viewModel.headerView;
                        }
                    updateRegistration(8, headerView);

                }
                // 0x3202 includes 0x1000, so a property-106 change on the page holder re-reads it
                // here.
                if ((dirtyFlags & 0x3202L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pageHolder
                            configPageHolder = viewModel.pageHolder;
                        }
                    updateRegistration(9, configPageHolder);


                        // Bits 0x4000 (holder present) and 0x8000 (holder absent) are set only on
                        // the local copy, to steer the next block; they never reach mDirtyFlags.
                        configPageHolderNull = configPageHolder == null;
                        if((dirtyFlags & 0x3202L) != 0) {
                            if(configPageHolderNull) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
        }
        // empty is read only when the holder exists; otherwise it stays false until the null case
        // below.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (configPageHolder != null) {
                    // read viewModel.pageHolder.empty
                    viewPageHolderEmpty = configPageHolder.empty;
                }
        }

        if ((dirtyFlags & 0x3202L) != 0) {

                // a missing page holder hides the list as well
                if (configPageHolderNull) {
                        viewPageHolderEmpty = true;
                }
                if((dirtyFlags & 0x3202L) != 0) {
                    if(viewPageHolderEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // For example, a holder with empty false yields VISIBLE, while empty true or no
                // holder yields GONE.
                viewPageHolderEmptyViewVISIBLEViewGONE = ((viewPageHolderEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Both listeners are attached only on a full invalidation.
            this.includedMallRefresh.setClickListener(headerClickListener);
            this.failRefresh.setRetryListener(retryClickListener);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.includedMallRefresh.setSkin(skin);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            this.includedMallRefresh.setHeader(headerView);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.showToast(this.rootLayout, toastMessageToastMessage);
        }
        if ((dirtyFlags & 0x2052L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setLoadingDialog(this.rootLayout, refreshingGet, titleTitleTextGet);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            // 0x2202 leaves out 0x1000, so a property-106 change does not re-pass the holder to
            // the panel.
            this.failRefresh.setViewModel(configPageHolder);
        }
        if ((dirtyFlags & 0x3202L) != 0) {

            this.mallList.setVisibility(viewPageHolderEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            // In a full pass, the layout-id map reaches the RecyclerView before the list data and
            // the notify value.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerLayoutIds(this.mallList, filterMap);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerListData(this.mallList, adapterVieModel);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.mallList, viewSelectedIndex);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            // viewModel.loading, not refreshing, drives the swipe indicator.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setRefresh(this.swipeRefresh, loadingRefresh);
        }
        // Both includes run their pending bindings now, so the values pushed above apply in this
        // pass.
        executeBindingsOn(includedMallRefresh);
        executeBindingsOn(failRefresh);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the header's click and source 2 the failure panel's retry; both do nothing
        // when no view model is set.
        switch(sourceId) {
            case 1: {
                com.quanonix.ticket.app.presenter.viewmodel.MallViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectCinema();
                }
                break;
            }
            case 2: {
                com.quanonix.ticket.app.presenter.viewmodel.MallViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.loadMallData(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
