/*
 * Binds a layout to a MemberCardRecordViewModel, a Skin and a page number. The layout holds a
 * header include, a fail-refresh include, two list views, two buttons whose selected state follows
 * the view model's tabs, and two containers whose visibility it toggles. Setters and
 * observable-field listeners record what changed as bits in mDirtyFlags. executeBindings then
 * takes and clears those bits, reads only the view-model fields whose bits are set, re-registers
 * listeners on them, and pushes the values into views and both includes. All four click listeners
 * route through one numbered callback into the view model.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

public class MemberCardRenewBindingImpl extends MemberCardRecordBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Index 0, the root, holds two included layouts, which mapBindings places at binding slots 7
     * and 8 of the 11 slots requested.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {7, 8},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // These two views are found by id rather than by binding tag and take slots 9 and 10;
        // executeBindings binds no expressions to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcr_select_layout, 9);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcr_view_switch, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Child binding for the second include. It receives the view model's stateView and the retry
     * listener, and is invalidated, checked and executed together with the header include.
     */
    @Nullable
    private final com.quanonix.ticket.binding.FailRefreshBinding mIncludeFailRefresh;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSelectFirst;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSelectSecond;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSubmit;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MemberCardRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an array of 11 slots using the include
        // and id tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MemberCardRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable registration slots, matching cases 0 to 9
        // in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ViewSwitcher) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not left on the views.
        this.recordListLayout.setTag(null);
        this.recordList.setTag(null);
        this.filterButton.setTag(null);
        this.backButton.setTag(null);
        this.contentLayout.setTag(null);
        this.orderList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        mIncludeFailRefresh = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[8];
        // Registers the fail-refresh include as a contained binding of this parent before any
        // values are bound.
        setContainedBinding(mIncludeFailRefresh);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // it.
        setRootTag(root);
        // listeners
        mCallbackBack = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallbackSelectFirst = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        mCallbackSelectSecond = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        mCallbackSubmit = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit before anything is bound, so the first executeBindings pass
        // runs every block, including the one-time listener wiring.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1 but is replaced here by 0x1000 alone. Setters and onFieldChange add
     * the per-field bits 0x1 to 0x800, and every mask tested in executeBindings includes 0x1000,
     * so this one bit forces a complete rebind. Both includes are invalidated as well so they
     * redraw with the parent.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        headerInclude.invalidateAll();
        mIncludeFailRefresh.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or when either include still has pending
     * work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (mIncludeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids to typed setters: 131 to the view model, 210 to the skin and 302
     * to the page number. An unknown id changes nothing and returns false, and a value of the
     * wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (302 == variableId) {
            setPageNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel ViewModel) {
        // Moves the slot-0 observer from the previous view model to this one, or drops it for
        // null, so onChangeViewModel hears only the new object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so replacing the view model re-reads all
            // of its fields on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x400 reaches only the skin block, which sets both buttons' text colors and the
            // header's skin. The skin is not registered as an observable, so a change inside it
            // shows only after setSkin is called again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setPageNumber(@Nullable java.lang.Integer pageNumber) {
        this.mPageNumber = pageNumber;
        synchronized(this) {
            // A null page number is allowed here; executeBindings turns it into 0 with safeUnbox
            // before handing it to the list adapters.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        mIncludeFailRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 view model, 1
        // rechargeList, 3 consumeListVisible, 4 isRechargeSelected, 5 isConsumeSelected, 6
        // rechargeListVisible, 7 consumeList, 8 titleBar and 9 stateView, while 2 is handled as
        // the header binding. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPageData((androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>>) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 3 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSelectEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItems((androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>>) object, fieldId);
            case 8 :
                return onChangeListViewModel((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
            case 9 :
                return onChangeHeaderViewModel((com.quanonix.ticket.app.presenter.viewmodel.StateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks a bit. A notification for a single property
     * id returns false and causes no rebind, and every handler below follows the same rule.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the rechargeList read and the orderList data binding, not the other
     * view-model reads.
     */
    private boolean onChangeViewModelPageData(androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>> ViewModelPageData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds consumeListVisible; bit 0x8 drives recordListLayout's visibility.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds isRechargeSelected; bit 0x10 drives backButton's selected state.
     */
    private boolean onChangeEmpty(androidx.databinding.ObservableBoolean Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only filterButton's selected state from isConsumeSelected.
     */
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds rechargeListVisible; bit 0x40 drives contentLayout's visibility.
     */
    private boolean onChangeSelectEnabled(androidx.databinding.ObservableBoolean SelectEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rebinds recordList's data from consumeList.
     */
    private boolean onChangeItems(androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads titleBar and passes it to the header include.
     */
    private boolean onChangeListViewModel(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo ListViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads stateView and passes it to the fail-refresh include.
     */
    private boolean onChangeHeaderViewModel(com.quanonix.ticket.app.presenter.viewmodel.StateViewModel HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes that arrive while views are
     * updated set fresh bits for the next pass instead of being lost. Example: after setSkin alone
     * the snapshot is 0x400, and 0x400 & 0x13fb is 0, so the whole view-model section is skipped
     * and only the 0x1400 skin block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel viewModel = this.mViewModel;
        com.quanonix.ticket.app.base.Skin skin = this.mSkin;
        java.lang.Integer pageNumber = this.mPageNumber;
        com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo> viewModelPageDataGet = null;
        int viewModelRecordListVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelFirstTabSelectedGet = false;
        boolean viewModelSecondTabSelectedGet = false;
        int viewModelContentVisibleViewVISIBLEViewGONE = 0;
        com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo> viewModelConsumeListGet = null;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelTitleBar = null;
        com.quanonix.ticket.app.presenter.viewmodel.StateViewModel viewModelState = null;
        com.quanonix.ticket.common.skin.SkinStateList skinSkinBtMyOrderTextSelectorModule = null;
        int androidxDatabindingViewDataBindingSafeUnboxPageNumber = 0;

        // 0x13fb combines the full-refresh bit with the view-model bits 0x1 to 0x200 other than
        // 0x4. The skin and page-number bits are handled in separate blocks after this section.
        if ((dirtyFlags & 0x13fbL) != 0) {


            // Runs when the view model, its rechargeList field or everything changed; for example,
            // 0x2 & 0x1003 is non-zero. With a null view model the field stays null, the slot-1
            // registration is dropped and orderList gets null data.
            if ((dirtyFlags & 0x1003L) != 0) {
                    androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>> viewModelPageData = null;

                    if (viewModel != null) {
                        // read viewModel.pageData
                        viewModelPageData = viewModel.rechargeList;
                    }
                    // Re-registering on every pass keeps slot 1 attached to whichever rechargeList
                    // the current view model holds and unhooks the previous one.
                    updateRegistration(1, viewModelPageData);


                    if (viewModelPageData != null) {
                        // read viewModel.pageData.get()
                        viewModelPageDataGet = viewModelPageData.get();
                    }
            }

            if ((dirtyFlags & 0x1009L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelRecordListVisible = null;
                    boolean viewModelRecordListVisibleGet = false;

                    if (viewModel != null) {
                        // read viewModel.recordListVisible
                        viewModelRecordListVisible = viewModel.consumeListVisible;
                    }
                    updateRegistration(3, viewModelRecordListVisible);


                    if (viewModelRecordListVisible != null) {
                        // read viewModel.recordListVisible.get()
                        viewModelRecordListVisibleGet = viewModelRecordListVisible.get();
                    }
                // These extra bits are set only on the local dirtyFlags copy and record which
                // branch of the visibility choice was taken.
                if((dirtyFlags & 0x1009L) != 0) {
                    if(viewModelRecordListVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // A false value or a missing field gives GONE, so the layout collapses instead
                    // of keeping its space.
                    viewModelRecordListVisibleViewVISIBLEViewGONE = ((viewModelRecordListVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1011L) != 0) {
                androidx.databinding.ObservableBoolean viewModelFirstTabSelected = null;

                if (viewModel != null) {
                    // read viewModel.firstTabSelected
                    viewModelFirstTabSelected = viewModel.isRechargeSelected;
                }
                updateRegistration(4, viewModelFirstTabSelected);


                if (viewModelFirstTabSelected != null) {
                    // read viewModel.firstTabSelected.get()
                    viewModelFirstTabSelectedGet = viewModelFirstTabSelected.get();
                }
            }

            if ((dirtyFlags & 0x1021L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSecondTabSelected = null;

                if (viewModel != null) {
                    // read viewModel.secondTabSelected
                    viewModelSecondTabSelected = viewModel.isConsumeSelected;
                }
                updateRegistration(5, viewModelSecondTabSelected);


                if (viewModelSecondTabSelected != null) {
                    // read viewModel.secondTabSelected.get()
                    viewModelSecondTabSelectedGet = viewModelSecondTabSelected.get();
                }
            }

            if ((dirtyFlags & 0x1041L) != 0) {
                androidx.databinding.ObservableBoolean viewModelContentVisible = null;
                boolean viewModelContentVisibleGet = false;

                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.rechargeListVisible;
                }
                updateRegistration(6, viewModelContentVisible);


                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(viewModelContentVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    viewModelContentVisibleViewVISIBLEViewGONE = ((viewModelContentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1081L) != 0) {
                    androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>> viewModelConsumeList = null;

                    if (viewModel != null) {
                        // read viewModel.consumeList
                        viewModelConsumeList = viewModel.consumeList;
                    }
                    updateRegistration(7, viewModelConsumeList);


                    if (viewModelConsumeList != null) {
                        // read viewModel.consumeList.get()
                        viewModelConsumeListGet = viewModelConsumeList.get();
                    }
            }

            // titleBar and stateView are registered but not unwrapped; the objects themselves go
            // to the two includes.
            if ((dirtyFlags & 0x1101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleBar
                    viewModelTitleBar = viewModel.titleBar;
                }
                updateRegistration(8, viewModelTitleBar);
            }

            if ((dirtyFlags & 0x1201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.stateView;
                }
                updateRegistration(9, viewModelState);
            }
        }
        // A null skin leaves the selector null, while the header include still receives the null
        // skin itself.
        if ((dirtyFlags & 0x1400L) != 0) {

            if (skin != null) {
                // read skin.getSkinBtMyOrderTextSelectorModule()
                skinSkinBtMyOrderTextSelectorModule = skin.getSkinBtMyOrderTextSelectorModule();
            }
        }
        // safeUnbox maps a null Integer to 0, so both lists get 0 instead of a
        // NullPointerException.
        if ((dirtyFlags & 0x1800L) != 0) {

                // read safeUnbox(pageNumber)
                androidxDatabindingViewDataBindingSafeUnboxPageNumber = androidx.databinding.ViewDataBinding.safeUnbox(pageNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x1009L) != 0) {
            this.recordListLayout.setVisibility(viewModelRecordListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            ListBindingAdapters.bindAdapterViewLayoutId(this.recordList, androidxDatabindingViewDataBindingSafeUnboxPageNumber);
            ListBindingAdapters.bindAdapterViewLayoutId(this.orderList, androidxDatabindingViewDataBindingSafeUnboxPageNumber);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            ListBindingAdapters.bindAdapterViewListData(this.recordList, viewModelConsumeListGet);
        }
        // The listeners never change after construction, so they are wired only on a full-refresh
        // pass, such as the one the constructor's invalidateAll triggers. filterButton gets
        // callback 3 (switchTab(1)), backButton gets callback 2 (switchTab(0)), the header's left
        // button gets callback 1 and the include's retry gets callback 4.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.filterButton.setOnClickListener(mCallbackSelectSecond);
            this.headerInclude.setLeftClickListener(mCallbackBack);
            this.backButton.setOnClickListener(mCallbackSelectFirst);
            this.mIncludeFailRefresh.setRetryListener(mCallbackSubmit);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // filterButton shows as selected while isConsumeSelected is true; backButton, further
            // down, follows isRechargeSelected.
            ViewBindingAdapters.setSelected(this.filterButton, viewModelSecondTabSelectedGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            ViewBindingAdapters.setSkinTextColor(this.filterButton, skinSkinBtMyOrderTextSelectorModule);
            this.headerInclude.setSkin(skin);
            ViewBindingAdapters.setSkinTextColor(this.backButton, skinSkinBtMyOrderTextSelectorModule);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.headerInclude.setHeader(viewModelTitleBar);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            ViewBindingAdapters.setSelected(this.backButton, viewModelFirstTabSelectedGet);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.contentLayout.setVisibility(viewModelContentVisibleViewVISIBLEViewGONE);
        }
        // orderList takes the rechargeList contents, while recordList above takes consumeList.
        if ((dirtyFlags & 0x1003L) != 0) {
            ListBindingAdapters.bindAdapterViewListData(this.orderList, viewModelPageDataGet);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.mIncludeFailRefresh.setViewModel(viewModelState);
        }
        // The includes run after the parent has pushed its values to them, so they draw with the
        // header, skin and state just set.
        executeBindingsOn(headerInclude);
        executeBindingsOn(mIncludeFailRefresh);
    }

    /**
     * Shared entry point for all four click listeners; sourceId is the id each listener was given
     * at creation.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            //is viewModel.clickBack()
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Reading mViewModel into a local means the null check and the call use the same
                // object; with no view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickBack();
                }
                break;
            }
            //is viewModel.selectTab(0)
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tab index 0 comes from backButton's listener, and index 1 below comes from
                    // filterButton's.
                    viewModel.switchTab(0);
                }
                break;
            }
            //is viewModel.selectTab(1)
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchTab(1);
                }
                break;
            }
            //is viewModel.retry()
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached through the retry listener set on the fail-refresh include.
                    viewModel.reloadCurrentTab();
                }
                break;
            }
        }
    }

}
