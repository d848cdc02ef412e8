/*
 * Binds a layout made of a ListView and three included layouts (a header, a personal-info block
 * and a fail/refresh block) to a MemberCardListViewModel, a position and a Skin. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads just the view-model fields whose bits are set,
 * re-registers the observables it read, and applies each value under the same mask. Click
 * listeners are numbered callbacks that come back through _internalCallbackOnClick and call the
 * current view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

/**
 * listView, position, listViewModel and skin are inherited from MemberCardListBinding;
 * implementing the callback Listener lets the three OnClickListener wrappers report their id back
 * to this object.
 */
public class MemberCardRechargeBindingImpl extends MemberCardListBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray includedIds; static {
        // Seven slots, matching the count given to mapBindings; each setIncludes call names the
        // parent slot, the include tag, the slot the child binding fills and its layout: slot 0
        // (amountLayout) holds the header in slot 4, slot 1 (cardLayout) the personal-info block
        // in slot 5, slot 2 (footerLayout) the fail/refresh block in slot 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
            1, new String[]{"include_member_card_personal_info"},
            new int[]{5}, new int[]{R.layout.include_member_card_personal_info});
        includes.setIncludes(
            2, new String[]{"include_mvvm_faill_refresh"},
            new int[]{6}, new int[]{R.layout.include_mvvm_faill_refresh});
        includes.setIncludes(
            0, new String[]{"include_header_common_mvvm2"},
            new int[]{4}, new int[]{R.layout.include_header_common_mvvm2});
        // Null means mapBindings has no id-to-slot table to consult beyond the includes above.
        includedIds = null;
    }
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    @NonNull
    private final LinearLayout amountLayout;
    @NonNull
    private final LinearLayout cardLayout;
    @Nullable
    private final MemberCardPersonalInfoBinding personalInfoBinding;
    @NonNull
    private final LinearLayout footerLayout;
    @Nullable
    private final FailRefreshBinding failRefreshBinding;
    @Nullable
    private final android.view.View.OnClickListener rechargeListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener submitListener;
    /**
     * One bit per reason to rebind: 0x1 view model replaced, 0x2 to 0x200 the observables
     * registered under local ids 1 to 9, 0x400 position, 0x800 skin, 0x1000 field 106 of the state
     * object, 0x2000 full refresh; it starts at all bits set, but invalidateAll in the constructor
     * replaces that with 0x2000.
     */
    private long dirtyFlags = -1L;
    public MemberCardRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the seven slots described by includes; the
        // private constructor then picks them apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, includedIds));
    }
    private MemberCardRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 reserves local ids 0 to 9, one per observable that onFieldChange dispatches on; slot
        // 3 is the ListView handed to the superclass.
        super(bindingComponent, root, 10
            , (ListView) bindings[3]
            );
        // Clears the tags the layout used to locate views; setRootTag below then attaches this
        // binding to root.
        this.listView.setTag(null);
        this.headerBinding = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[4];
        // setContainedBinding makes each included binding send its rebind requests through this
        // one, so all of them refresh in one pass.
        this.setContainedBinding(headerBinding);
        this.amountLayout = (LinearLayout) bindings[0];
        this.amountLayout.setTag(null);
        this.cardLayout = (LinearLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.personalInfoBinding = (com.quanonix.ticket.binding.MemberCardPersonalInfoBinding) bindings[5];
        this.setContainedBinding(personalInfoBinding);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.failRefreshBinding = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[6];
        this.setContainedBinding(failRefreshBinding);
        this.setRootTag(root);
        // listeners
        rechargeListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        backListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        submitListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass pushes all values, including the listeners that
        // are only applied under 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every apply mask in executeBindings
                // includes 0x2000.
                dirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated too, so they re-apply everything when
        // executeBindingsOn runs them at the end of the pass; requestRebind then schedules that
        // pass.
        headerBinding.invalidateAll();
        personalInfoBinding.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any included binding has dirty bits; the included ones
            // are checked outside the lock because they keep their own flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (personalInfoBinding.hasPendingBindings()) {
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false, and a value of the wrong type throws ClassCastException in the
        // cast.
        if (136 == variableId) {
            setPosition((Integer) variable);
        }
        else if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel) variable);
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
    public void setPosition(@Nullable Integer Position) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // already sees the new value.
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel ViewModel) {
        // Moves the observer for local id 0 onto the new view model, dropping it from the previous
        // one (nothing is registered for null), so its whole-object notifications set 0x1.
        this.updateRegistration(0, ViewModel);
        this.listViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every view-model compute mask, so replacing the view model re-reads all of
            // its fields and re-registers ids 1 to 9 on the new instances; only the position, skin
            // and listener-setup steps are skipped.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // 0x800 only reaches the header-skin step; it is outside 0x33ff, so no view-model
            // field is re-read.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so they observe under the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        personalInfoBinding.setLifecycleOwner(lifecycleOwner);
        failRefreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes
        // ViewDataBinding request a rebind, while false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMemberCard((androidx.databinding.ObservableField<AdapterData<MemberCardVo>>) object, fieldId);
            case 4 :
                return onChangeViewModelExtra((androidx.databinding.ObservableField<Object>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeCommonHeader((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
            case 9 :
                return onChangeViewModelState((StateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, is handled; property-specific notifications
     * from the view model are ignored here because its child fields are observed separately under
     * ids 1 to 9.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is registered in executeBindings to needPersonalInfo, so a change there sets 0x2
     * and re-runs only the cardLayout visibility step.
     */
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is registered to loading; 0x4 re-runs the loading-dialog step, which also
     * re-reads title.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is registered to cardListAdapter; 0x8 re-reads it and pushes the new data to
     * listView.
     */
    private boolean onChangeViewModelMemberCard(androidx.databinding.ObservableField<AdapterData<MemberCardVo>> ViewModelMemberCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is registered to popupViewModel; 0x10 re-runs the showDialogForObject step.
     */
    private boolean onChangeViewModelExtra(androidx.databinding.ObservableField<Object> ViewModelExtra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is registered to errorMessage; 0x20 re-runs the showToast step.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is registered to title; 0x40 shares the loading-dialog step with 0x4.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is registered to tabIndex; 0x80 re-runs bindAdapterViewNotify with the new index.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is registered to headerView; 0x100 passes the object again to
     * headerBinding.setHeader.
     */
    private boolean onChangeCommonHeader(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View CommonHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 is the state object: fieldId 0 sets 0x200, which re-runs list visibility and
     * failRefreshBinding.setViewModel.
     */
    private boolean onChangeViewModelState(StateViewModel ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so changes arriving while views are
        // updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals keep these defaults when their block is skipped; that is harmless because each
        // apply step below uses the same mask as the block that computes its value.
        String viewModelTitleGet = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener viewModelAddCardListener = null;
        boolean viewModelEmptyStateEmpty = false;
        com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> viewModelCardListAdapterGet = null;
        Object viewModelPopupViewModelGet = null;
        java.lang.Integer position = this.position;
        int positionToFragmentPosition = 0;
        boolean viewModelLoadingGet = false;
        boolean viewModelEmptyStateEmptyViewModelEmptyState2Int3 = false;
        com.quanonix.ticket.app.presenter.viewmodel.StateViewModel viewModelEmptyState = null;
        java.lang.String viewModelErrorMessageGet = null;
        // Fields are read once into locals so the whole pass works on one view model, position and
        // skin even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel listViewModel = this.listViewModel;
        int viewModelTabIndexGet = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<AdapterData<MemberCardVo>> viewModelCardListAdapter = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPopupViewModel = null;
        androidx.databinding.ObservableBoolean viewModelNeedPersonal = null;
        boolean viewModelNeedPersonalGet = false;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View viewModelHeaderView = null;
        androidx.databinding.ObservableInt viewModelTabIndex = null;
        int viewModelShowPersonalVISIBLEInteger1 = 0;
        android.text.SpannedString viewModelBuildUpdateHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        Skin skin = this.skin;
        int viewModelEmptyStateEmptyViewModelEmptyState2Int32 = 0;

        // 0x2400 is set by setPosition or a full refresh.
        if ((dirtyFlags & 0x2400L) != 0) {
                // read position unboxed, null becomes 0
                positionToFragmentPosition = ViewDataBinding.safeUnbox(position);
        }
        // 0x33ff covers the view model, its nine observables, the state's field 106 and a full
        // refresh. Example: setSkin alone leaves 0x800, which fails this test, so only the 0x2800
        // header-skin step runs.
        if ((dirtyFlags & 0x33ffL) != 0) {


            // Each block reads one field only if its own bit, the view-model bit or the
            // full-refresh bit is set. Example: a tabIndex change sets only 0x80, so the 0x2081
            // block is the only one that runs.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (listViewModel != null) {
                        // read viewModel.needPersonalInfo
                        viewModelNeedPersonal = listViewModel.needPersonalInfo;
                    }
                    // Re-registering on every pass keeps the observer on the current instance;
                    // with a null view model this passes null and drops the old observer.
                    updateRegistration(1, viewModelNeedPersonal);


                    if (viewModelNeedPersonal != null) {
                        // read viewModel.needPersonalInfo.get()
                        viewModelNeedPersonalGet = viewModelNeedPersonal.get();
                    }
                if((dirtyFlags & 0x2003L) != 0) {
                    if(viewModelNeedPersonalGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.needPersonalInfo.get() ? 0 : 8
                    viewModelShowPersonalVISIBLEInteger1 = viewModelNeedPersonalGet ? 0 : 8;
            }
            // Loading and title share one block because setLoadingDialog takes both; a change to
            // either (0x4 or 0x40) re-reads both values.
            if ((dirtyFlags & 0x2045L) != 0) {

                    if (listViewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = listViewModel.loading;
                        // read viewModel.title
                        viewModelTitle = listViewModel.title;
                    }
                    updateRegistration(2, viewModelLoading);
                    updateRegistration(6, viewModelTitle);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // A null view model or a null field passes null on to bindAdapterViewListData.
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (listViewModel != null) {
                        // read viewModel.cardListAdapter
                        viewModelCardListAdapter = listViewModel.cardListAdapter;
                    }
                    updateRegistration(3, viewModelCardListAdapter);


                    if (viewModelCardListAdapter != null) {
                        // read viewModel.cardListAdapter.get()
                        viewModelCardListAdapterGet = viewModelCardListAdapter.get();
                    }
            }
            // addCard and buildUpdateHint are plain reads, not observables, so they are refreshed
            // only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x2001L) != 0) {

                    if (listViewModel != null) {
                        // read viewModel.addCardListener
                        viewModelAddCardListener = listViewModel.addCard;
                        // read viewModel.buildUpdateHint()
                        viewModelBuildUpdateHint = listViewModel.buildUpdateHint();
                    }
            }
            // The popup value is passed on as Object; showDialogForObject receives whatever the
            // field currently holds, null included.
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (listViewModel != null) {
                        // read viewModel.popupViewModel
                        viewModelPopupViewModel = listViewModel.popupViewModel;
                    }
                    updateRegistration(4, viewModelPopupViewModel);


                    if (viewModelPopupViewModel != null) {
                        // read viewModel.popupViewModel.get()
                        viewModelPopupViewModelGet = viewModelPopupViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (listViewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = listViewModel.errorMessage;
                    }
                    updateRegistration(5, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            // With no view model or no tabIndex field the index stays 0.
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (listViewModel != null) {
                        // read viewModel.tabIndex
                        viewModelTabIndex = listViewModel.tabIndex;
                    }
                    updateRegistration(7, viewModelTabIndex);


                    if (viewModelTabIndex != null) {
                        // read viewModel.tabIndex.get()
                        viewModelTabIndexGet = viewModelTabIndex.get();
                    }
            }
            // Registered for change notifications but not unwrapped: the header view object itself
            // goes to headerBinding.setHeader.
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (listViewModel != null) {
                        // read viewModel.headerView
                        viewModelHeaderView = listViewModel.headerView;
                    }
                    updateRegistration(8, viewModelHeaderView);
            }
            // Includes 0x1000 so a change to the state object's field 106 re-evaluates the list
            // visibility.
            if ((dirtyFlags & 0x3201L) != 0) {

                    if (listViewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = listViewModel.stateViewModel;
                    }
                    updateRegistration(9, viewModelEmptyState);


                    // read viewModel.emptyState == null
                    viewModelEmptyStateEmpty = viewModelEmptyState == null;
                if((dirtyFlags & 0x3201L) != 0) {
                    if(viewModelEmptyStateEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }

            // 0x4000 is set just above only when the state object exists, so .empty is read only
            // from a non-null object; the bit lives in the local copy and is never stored back to
            // the field.
            if ((dirtyFlags & 0x4000L) != 0) {
                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.empty
                        viewModelEmptyStateEmptyViewModelEmptyState2Int3 = viewModelEmptyState.empty;
                    }
            }
            // Example: no state object gives true and visibility 8 (View.GONE); a state object
            // with empty false gives 0 (View.VISIBLE), so the list is shown only when a state
            // exists and reports not empty.
            if ((dirtyFlags & 0x3201L) != 0) {
                if(viewModelEmptyStateEmpty) {
                        viewModelEmptyStateEmptyViewModelEmptyState2Int3 = true;
                }
                if((dirtyFlags & 0x3201L) != 0) {
                    if(viewModelEmptyStateEmptyViewModelEmptyState2Int3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read (viewModel.emptyState == null ? true : viewModel.emptyState.empty) ? 8 : 0
                    viewModelEmptyStateEmptyViewModelEmptyState2Int32 = viewModelEmptyStateEmptyViewModelEmptyState2Int3 ? 8:0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3201L) != 0) {

            this.listView.setVisibility(viewModelEmptyStateEmptyViewModelEmptyState2Int32);
        }
        // Position affects only this step; ListBindingAdapters receives the unboxed value.
        if ((dirtyFlags & 0x2400L) != 0) {

            ListBindingAdapters.bindAdapterViewLayoutId(this.listView, positionToFragmentPosition);
        }
        // Each replacement of the adapter data, or of the view model, hands the new value to the
        // list.
        if ((dirtyFlags & 0x2009L) != 0) {

            ListBindingAdapters.bindAdapterViewListData(this.listView, viewModelCardListAdapterGet);
        }
        // Each change to tabIndex re-runs this with the new index.
        if ((dirtyFlags & 0x2081L) != 0) {

            ListBindingAdapters.bindAdapterViewNotify(this.listView, viewModelTabIndexGet);
        }
        // The listeners never change after construction, so they are handed to the includes only
        // on a full refresh.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Left header click goes to id 1 (clickBack), right header click to id 2
            // (startListening), and retry in the fail/refresh block to id 3 (refreshCards).
            this.headerBinding.setLeftClickListener(backListener);
            this.headerBinding.setRightClickListener(submitListener);
            this.failRefreshBinding.setRetryListener(rechargeListener);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // Skin is pushed only to the header binding.
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.headerBinding.setHeader(viewModelHeaderView);
        }
        // amountLayout is the anchor view for the popup, toast and loading-dialog adapters.
        if ((dirtyFlags & 0x2011L) != 0) {

            ViewBindingAdapters.showDialogForObject(this.amountLayout, viewModelPopupViewModelGet);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            ViewBindingAdapters.showToast(this.amountLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x2045L) != 0) {

            ViewBindingAdapters.setLoadingDialog(this.amountLayout, viewModelLoadingGet, viewModelTitleGet);
        }
        // Visibility is 0 when needPersonalInfo is true and 8 otherwise, also 8 when the view
        // model is null.
        if ((dirtyFlags & 0x2003L) != 0) {

            this.cardLayout.setVisibility(viewModelShowPersonalVISIBLEInteger1);
        }
        // Both values come from the 0x2001 block, so they change together.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.personalInfoBinding.setClickListener(viewModelAddCardListener);
            this.personalInfoBinding.setHtmlText(viewModelBuildUpdateHint);
        }
        // The same state object also drives listView visibility above, through the 0x3201 mask.
        if ((dirtyFlags & 0x2201L) != 0) {

            this.failRefreshBinding.setViewModel(viewModelEmptyState);
        }
        // Included bindings run last, after their variables above were updated, so they bind the
        // new values in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(personalInfoBinding);
        executeBindingsOn(failRefreshBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrapper ids set in the constructor; each case reads listViewModel
        // once into a local so a concurrent setViewModel(null) between the check and the call
        // cannot cause a NullPointerException, and with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listViewModel
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel listViewModel = this.listViewModel;
                // listViewModel != null
                boolean listViewModelJavaLangObjectNull = false;

                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {

                    // Left header button (backListener, id 1).
                    listViewModel.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listViewModel
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel listViewModel = this.listViewModel;
                // listViewModel != null
                boolean listViewModelJavaLangObjectNull = false;

                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {

                    // Right header button (submitListener, id 2).
                    listViewModel.startListening();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listViewModel
                com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel listViewModel = this.listViewModel;
                // listViewModel != null
                boolean listViewModelJavaLangObjectNull = false;

                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {

                    // Retry in the fail/refresh block (rechargeListener, id 3).
                    listViewModel.refreshCards();
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
}
