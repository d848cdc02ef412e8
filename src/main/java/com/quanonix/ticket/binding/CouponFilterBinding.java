/*
 * Connects a coupon-selection screen to a CouponSelectViewModel and a Skin through Android data
 * binding. Setters and observable callbacks set bits in a shared dirtyFlags mask under this
 * object's lock and then ask for a rebind. executeBindings copies and clears that mask, re-reads
 * only the view-model fields whose bits are set, and pushes the values into the recycler, bottom
 * bar, buttons and the two included layouts. Button and header clicks come back through
 * _internalCallbackOnClick as source ids 1 to 6, and each id calls one view-model action.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views and the header binding come from SelectCouponsBinding; this subclass adds the root, the
 * retry layout, the three buttons and six click listeners that all route back into this instance.
 */
public class CouponFilterBinding extends SelectCouponsBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Nine slots match the nine-entry array that mapBindings fills, and index 8 is the slot
     * viewsWithIds assigns to the coupons title.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Both included layouts hang under the root view at index 0, and their bindings land in
        // slots 6 and 7, which the constructor casts to the header binding and the retry binding.
        includes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {6, 7},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // Only the title view needs an id lookup, because the other views are found at their
        // layout indexes during mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.quanonix.ticket.R.id.amc_coupons_title, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout6;
    @Nullable
    private final com.quanonix.ticket.binding.FailRefreshBinding failRefreshBinding;
    @NonNull
    private final android.widget.Button canUseButton;
    @NonNull
    private final android.widget.Button cantUseButton;
    @NonNull
    private final android.widget.Button confirmButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ensureListener;
    @Nullable
    private final android.view.View.OnClickListener canUseListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener retryListener;
    @Nullable
    private final android.view.View.OnClickListener cantUseListener;
    @Nullable
    private final android.view.View.OnClickListener confirmListener;

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the view and
     * binding array that the private constructor unpacks by index.
     */
    public CouponFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CouponFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the count of local field ids, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[6]
            );
        // Each view found during mapBindings has its tag cleared here; the root gets its own tag
        // through setRootTag instead.
        this.recyclerView.setTag(null);
        this.bottomBar.setTag(null);
        this.rootLayout6 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        // Slot 7 holds the retry binding; setContainedBinding links it to this binding so that it
        // is tracked together with this one.
        this.failRefreshBinding = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[7];
        setContainedBinding(failRefreshBinding);
        this.canUseButton = (android.widget.Button) bindings[1];
        this.canUseButton.setTag(null);
        this.cantUseButton = (android.widget.Button) bindings[2];
        this.cantUseButton.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[5];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        ensureListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        canUseListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        backListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        retryListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 6);
        cantUseListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        confirmListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 5);
        // Sets the invalidate-all bit so that the first executeBindings runs every block,
        // including attaching these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending bits, but that is harmless
                // because 0x800 is part of every mask tested in executeBindings, so every block
                // still runs.
                dirtyFlags = 0x800L;
        }
        // The included bindings are invalidated too so that they also rebind fully on the next
        // pass.
        headerBinding.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bits on this binding are checked under the same lock the setters use; after
        // that, each included binding is asked in turn.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.CouponSelectViewModel) variable);
        }
        else if (312 == variableId) {
            setCount((Integer) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.CouponSelectViewModel ViewModel) {
        // Observing the view model under local id 0 means that a whole-object change notification
        // reaches onChangeViewModel and sets bit 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is included in every view-model mask (0x801, 0x803, 0x805, 0x811, 0x821,
            // 0x841, 0x881, 0x901), so replacing the view model re-reads and re-registers all of
            // its fields.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Only the field is stored here: no dirty bit is set and no rebind is requested.
        this.count = Count;
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Skin is not observed; a new value sets 0x400, which only the 0xc00 block in
        // executeBindings tests, so only the header's skin is refreshed.
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included layouts use the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        failRefreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here match the updateRegistration calls: 0 view model, 1 couponStatus, 2
        // canUseCountText, 4 cantUseCountText, 5 emptyState, 6 selectedPosition, 7 titleBar, 8
        // hasUsableCoupon; 3 maps to the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.CouponSelectViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderBinding((com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 4 :
                return onChangeViewModelSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelList((com.quanonix.ticket.app.presenter.viewmodel.StateViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelRefresh((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
            case 8 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids not listed in the switch report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.CouponSelectViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a notification that the whole object changed, marks the view model
        // dirty; notifications for a single property return false and are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(com.quanonix.ticket.app.presenter.viewmodel.StateViewModel ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefresh(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo ViewModelRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied into locals so that the whole pass uses one view model and one skin
        // even if a setter runs at the same time.
        com.quanonix.ticket.app.presenter.viewmodel.CouponSelectViewModel viewModel = this.viewModel;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.util.HashMap<java.lang.String,java.lang.Integer> viewModelItemLayoutMap = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponStatus = null;
        boolean viewModelHasUsable = false;
        java.lang.Boolean viewModelHasUsableCouponGet = null;
        java.lang.String viewModelCouponStatusUsing = null;
        boolean viewModelCouponStatus_CAN_USED = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCantUseCountText = null;
        java.lang.String viewModelCantUseCountTextGet = null;
        boolean viewModelCouponStatus_CANT_USED = false;
        com.quanonix.ticket.app.presenter.viewmodel.StateViewModel viewModelEmptyState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasUsableCoupon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCanUseCountText = null;
        java.lang.String viewModelCanUseCountTextGet = null;
        int hasUsableCouponInt08 = 0;
        androidx.databinding.ObservableInt viewModelSelectedPosition = null;
        int viewModelSelectedPosition0 = 0;
        com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo> viewModelCouponAdapter = null;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelTitleBar = null;

        // 0x9f7 covers bit 0x800 plus bits 0x1 to 0x100 except 0x8; when only the skin bit 0x400
        // or the header bit 0x8 is set, no view-model field is read.
        if ((dirtyFlags & 0x9f7L) != 0) {


                // The adapter data and the item layout map are plain fields, so they are re-read
                // only when the view model itself changes or on invalidate-all.
                if ((dirtyFlags & 0x801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.couponAdapter
                            viewModelCouponAdapter = viewModel.couponAdapter;
                            // read viewModel.itemLayoutMap
                            viewModelItemLayoutMap = viewModel.itemLayoutMap;
                        }
                }
                // Example: when couponStatus fires, bit 0x2 is set; 0x2 & 0x803 is nonzero, so
                // this block and the setSelected block run, while 0x2 & 0x805 and 0x2 & 0x811 are
                // zero, so the button texts are left alone.
                if ((dirtyFlags & 0x803L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.couponStatus
                            viewModelCouponStatus = viewModel.couponStatus;
                        }
                        // Registering again on every pass ties whichever status field the current
                        // view model holds to local id 1; a null view model leaves the status
                        // null.
                        updateRegistration(1, viewModelCouponStatus);


                        if (viewModelCouponStatus != null) {
                            // read viewModel.couponStatus.get()
                            viewModelCouponStatusUsing = viewModelCouponStatus.get();
                        }


                        // read "CAN_USED".equals(viewModel.couponStatus.get())
                        viewModelCouponStatus_CAN_USED = "CAN_USED".equals(viewModelCouponStatusUsing);
                        // read "CANT_USED".equals(viewModel.couponStatus.get())
                        viewModelCouponStatus_CANT_USED = "CANT_USED".equals(viewModelCouponStatusUsing);
                }
                if ((dirtyFlags & 0x805L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canUseCountText
                            viewModelCanUseCountText = viewModel.canUseCountText;
                        }
                        // Registering under id 2 means that later text changes set bit 0x4 through
                        // onChangeViewModelFirstText, which triggers only this block and its
                        // setText.
                        updateRegistration(2, viewModelCanUseCountText);


                        if (viewModelCanUseCountText != null) {
                            // read viewModel.canUseCountText.get()
                            viewModelCanUseCountTextGet = viewModelCanUseCountText.get();
                        }
                }
                if ((dirtyFlags & 0x811L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cantUseCountText
                            viewModelCantUseCountText = viewModel.cantUseCountText;
                        }
                        updateRegistration(4, viewModelCantUseCountText);


                        if (viewModelCantUseCountText != null) {
                            // read viewModel.cantUseCountText.get()
                            viewModelCantUseCountTextGet = viewModelCantUseCountText.get();
                        }
                }
                if ((dirtyFlags & 0x821L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyState
                            viewModelEmptyState = viewModel.emptyState;
                        }
                        // The empty state is only passed on to the retry layout, so only the
                        // object reference is observed here, not a value read from it.
                        updateRegistration(5, viewModelEmptyState);
                }
                if ((dirtyFlags & 0x841L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedPosition
                            viewModelSelectedPosition = viewModel.selectedPosition;
                        }
                        updateRegistration(6, viewModelSelectedPosition);


                        // If there is no selectedPosition field, the position stays 0 and is still
                        // passed to bindRecyclerNotify.
                        if (viewModelSelectedPosition != null) {
                            // read viewModel.selectedPosition.get()
                            viewModelSelectedPosition0 = viewModelSelectedPosition.get();
                        }
                }
                if ((dirtyFlags & 0x881L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleBar
                            viewModelTitleBar = viewModel.titleBar;
                        }
                        updateRegistration(7, viewModelTitleBar);
                }
                if ((dirtyFlags & 0x901L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasUsableCoupon
                            viewModelHasUsableCoupon = viewModel.hasUsableCoupon;
                        }
                        updateRegistration(8, viewModelHasUsableCoupon);


                        if (viewModelHasUsableCoupon != null) {
                            // read viewModel.hasUsableCoupon.get()
                            viewModelHasUsableCouponGet = viewModelHasUsableCoupon.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUsableCoupon.get())
                        viewModelHasUsable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasUsableCouponGet);
                    if((dirtyFlags & 0x901L) != 0) {
                        if(viewModelHasUsable) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.hasUsableCoupon.get() ? View.VISIBLE : View.GONE
                        hasUsableCouponInt08 = viewModelHasUsable ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {

            // The layout map is bound before the list data, so the recycler's item layouts are set
            // before the new data is given to it.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerLayoutIds(this.recyclerView, viewModelItemLayoutMap);
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerListData(this.recyclerView, viewModelCouponAdapter);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // Runs when the selected position or the view model changes, passing the current
            // position to the recycler adapter helper.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.recyclerView, viewModelSelectedPosition0);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.bottomBar.setVisibility(hasUsableCouponInt08);
        }
        // Listeners are final and never change, so they are attached only on invalidate-all, which
        // the constructor triggers.
        if ((dirtyFlags & 0x800L) != 0) {

            this.headerBinding.setLeftClickListener(backListener);
            this.headerBinding.setRightClickListener(ensureListener);
            this.failRefreshBinding.setRetryListener(retryListener);
            this.canUseButton.setOnClickListener(canUseListener);
            this.cantUseButton.setOnClickListener(cantUseListener);
            this.confirmButton.setOnClickListener(confirmListener);
        }
        // 0xc00 matches either the skin bit 0x400 or invalidate-all 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.headerBinding.setHeader(viewModelTitleBar);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.failRefreshBinding.setViewModel(viewModelEmptyState);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.canUseButton, viewModelCanUseCountTextGet);
        }
        // Selection state on both buttons is driven by the one status string, so at most one of
        // them is selected at a time.
        if ((dirtyFlags & 0x803L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.canUseButton, viewModelCouponStatus_CAN_USED);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.cantUseButton, viewModelCouponStatus_CANT_USED);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cantUseButton, viewModelCantUseCountTextGet);
        }
        // The included bindings run last, so they see the skin, header, listeners and empty state
        // set above within the same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.failRefreshBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.CouponSelectViewModel viewModel = this.viewModel;



        // Each case reads the view model captured at the top of this method, and a click that
        // arrives while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.ensure();
                }
                break;
            }
            // The two filter buttons do not change the UI directly; they set couponStatus on the
            // view model, and the resulting change notification reselects the buttons on the next
            // pass.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setCouponStatus("CAN_USED");
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setCouponStatus("CANT_USED");
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.confirmSelection();
                }
                break;
            }
            // The retry listener is attached through the retry layout's setRetryListener, so a
            // retry click requests the coupon list again.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestCouponList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.couponStatus
        flag 2 (0x4L): viewModel.canUseCountText
        flag 3 (0x8L): header
        flag 4 (0x10L): viewModel.cantUseCountText
        flag 5 (0x20L): viewModel.emptyState
        flag 6 (0x40L): viewModel.selectedPosition
        flag 7 (0x80L): viewModel.titleBar
        flag 8 (0x100L): viewModel.hasUsableCoupon
        flag 10 (0x400L): skin
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): viewModel.hasUsableCoupon.get() is false
        flag 13 (0x2000L): viewModel.hasUsableCoupon.get() is true
    flag mapping end*/
}
