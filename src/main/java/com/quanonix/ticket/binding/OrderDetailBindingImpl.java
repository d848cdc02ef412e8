package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDetailBindingImpl extends PaySuccessYunBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of binding slots. It must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1 (the detail layout) hosts the top status include in slot 10 and the codes include
        // in slot 11. Each name, slot and layout array must line up index for index.
        sIncludes.setIncludes(1, 
            new String[] {"include_order_status", "include_order_detail_codes"},
            new int[] {10, 11},
            new int[] {com.quanonix.ticket.R.layout.include_order_status,
                com.quanonix.ticket.R.layout.include_order_detail_codes});
        sIncludes.setIncludes(3, 
            new String[] {"include_order_ticket_info", "include_order_goods_info"},
            new int[] {8, 9},
            new int[] {com.quanonix.ticket.R.layout.include_order_ticket_info,
                com.quanonix.ticket.R.layout.include_order_goods_info});
        sIncludes.setIncludes(2, 
            new String[] {"include_order_status"},
            new int[] {7},
            new int[] {com.quanonix.ticket.R.layout.include_order_status});
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {6},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // These are views that have an id but no binding expression. They are fetched into slots
        // 12 and 13 so the superclass can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.amod_bottom_divider, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amodm_bottom_pay_cancel_lay, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout detailLayout;
    @Nullable
    private final com.quanonix.ticket.binding.OrderStatusBinding2 includeOrderStatus;
    @Nullable
    private final com.quanonix.ticket.binding.CodesBinding includeOrderDetailCodes;
    @NonNull
    private final android.widget.LinearLayout orderStatusContainer;
    @Nullable
    private final com.quanonix.ticket.binding.OrderStatusBinding2 includeOrderStatusBottom;
    @NonNull
    private final android.widget.LinearLayout ticketInfoLayout;
    @Nullable
    private final com.quanonix.ticket.binding.OrderTicketInfoBinding includeOrderTicketInfo;
    @Nullable
    private final com.quanonix.ticket.binding.OrderGoodsInfoBinding includeOrderGoodsInfo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields; onFieldChange handles ids 0 to 6. The
        // bindings array slots must match the layout that sIncludes and sViewsWithIds describe.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[4]
            , (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[6]
            );
        // Clearing the tags that the layout processor wrote leaves the views untouched by later
        // tag-based lookups.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[1];
        this.detailLayout.setTag(null);
        this.includeOrderStatus = (com.quanonix.ticket.binding.OrderStatusBinding2) bindings[10];
        setContainedBinding(this.includeOrderStatus);
        this.includeOrderDetailCodes = (com.quanonix.ticket.binding.CodesBinding) bindings[11];
        setContainedBinding(this.includeOrderDetailCodes);
        this.orderStatusContainer = (android.widget.LinearLayout) bindings[2];
        this.orderStatusContainer.setTag(null);
        this.includeOrderStatusBottom = (com.quanonix.ticket.binding.OrderStatusBinding2) bindings[7];
        setContainedBinding(this.includeOrderStatusBottom);
        this.ticketInfoLayout = (android.widget.LinearLayout) bindings[3];
        this.ticketInfoLayout.setTag(null);
        this.includeOrderTicketInfo = (com.quanonix.ticket.binding.OrderTicketInfoBinding) bindings[8];
        setContainedBinding(this.includeOrderTicketInfo);
        this.includeOrderGoodsInfo = (com.quanonix.ticket.binding.OrderGoodsInfoBinding) bindings[9];
        setContainedBinding(this.includeOrderGoodsInfo);
        setRootTag(root);
        // listeners
        mCallback5 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        headerInclude.invalidateAll();
        includeOrderStatusBottom.invalidateAll();
        includeOrderTicketInfo.invalidateAll();
        includeOrderGoodsInfo.invalidateAll();
        includeOrderStatus.invalidateAll();
        includeOrderDetailCodes.invalidateAll();
        requestRebind();
    }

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
        if (includeOrderStatusBottom.hasPendingBindings()) {
            return true;
        }
        if (includeOrderTicketInfo.hasPendingBindings()) {
            return true;
        }
        if (includeOrderGoodsInfo.hasPendingBindings()) {
            return true;
        }
        if (includeOrderStatus.hasPendingBindings()) {
            return true;
        }
        if (includeOrderDetailCodes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel ViewModel) {
        // Registering slot 0 before the field is stored means swapping view models drops
        // observation of the old one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        includeOrderStatusBottom.setLifecycleOwner(lifecycleOwner);
        includeOrderTicketInfo.setLifecycleOwner(lifecycleOwner);
        includeOrderGoodsInfo.setLifecycleOwner(lifecycleOwner);
        includeOrderStatus.setLifecycleOwner(lifecycleOwner);
        includeOrderDetailCodes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLong((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTicketInfo((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTopStatus((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo>) object, fieldId);
            case 4 :
                return onChangeViewModelBottomStatus((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo>) object, fieldId);
            case 5 :
                return onChangeIncludeHeader((com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 6 :
                return onChangeHeaderViewModel((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLong(androidx.databinding.ObservableBoolean ViewModelLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketInfo(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderViewModel> ViewModelTicketInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopStatus(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo> ViewModelTopStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomStatus(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo> ViewModelBottomStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentStatusVoTips = null;
        com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel viewModel = this.viewModel;
        boolean viewModelLooLoading = false;
        androidx.databinding.ObservableBoolean viewModelLong = null;
        com.quanonix.ticket.app.presenter.vModel.OrderViewModel viewModelOrderVoGet = null;
        boolean viewModelOrderVoGetIsCardOrder = false;
        int headerIncludeSharedIsNotEmptyViewGone = 0;
        java.lang.String viewModelPaymentStatusVoStatusName = null;
        java.lang.String viewModelStatusVoTips = null;
        androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderViewModel> viewModelOrderVo = null;
        com.quanonix.ticket.app.presenter.vModel.OrderStatusVo viewModelStatusVoGet = null;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelToolbar = null;
        androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo> viewModelPaymentStatusVo = null;
        com.quanonix.ticket.app.presenter.vModel.OrderStatusVo viewModelPaymentStatusVoGet = null;
        androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo> viewModelStatusVo = null;
        int viewModelLooLoadingViewVisibleViewGone = 0;
        int viewModelStatusVoStatusDrawableId = 0;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        boolean viewModelStatusVoGetShowOrderStatus = false;
        boolean viewModelPaymentStatusVoShowStatus = false;
        int viewModelPaymentStatusVoStatusDrawableId = 0;
        int viewModelStatusVoGetShowOrderStatusGoneViewModelStatusVoGetShowOrderStatusGone = 0;
        int viewModelStatusVoStatusTextColorId = 0;
        java.lang.String viewModelStatusVoStatusName0 = null;
        int viewModelPaymentStatusVoStatusTextColorId = 0;

        // Bits 0-4, 6 and 8 are the inputs read from the view model, so 0x15F skips all view model
        // reads when only the skin (0x80) is dirty. The bit masks here and below must match the
        // flag mapping at the end of the class.
        if ((dirtyFlags & 0x15fL) != 0) {



                // 0x103 covers the view model itself (0x1), its loading field (0x2) and the full
                // rebind (0x100). Replacing the view model means the loading field must be read
                // again and re-observed.
                if ((dirtyFlags & 0x103L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLong = viewModel.loading;
                        }
                        // This re-registers local field 1 on every pass. When the view model or
                        // its loading field changes, observation moves to the current
                        // ObservableBoolean, and a null value ends the observation.
                        updateRegistration(1, viewModelLong);


                        if (viewModelLong != null) {
                            // read viewModel.loading.get()
                            viewModelLooLoading = viewModelLong.get();
                        }
                    // Bits 0x400 and 0x200 record which branch of the loading test ran. Nothing
                    // later in this method reads them.
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelLooLoading) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        viewModelLooLoadingViewVisibleViewGone = ((viewModelLooLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x105L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.orderVo
                            viewModelOrderVo = viewModel.orderVo;
                        }
                        updateRegistration(2, viewModelOrderVo);


                        if (viewModelOrderVo != null) {
                            // read viewModel.orderVo.get()
                            viewModelOrderVoGet = viewModelOrderVo.get();
                        }
                        if (viewModelOrderVoGet != null) {
                            // read viewModel.orderVo.get().isCardOrder()
                            viewModelOrderVoGetIsCardOrder = viewModelOrderVoGet.isCardOrder();
                        }
                    if((dirtyFlags & 0x105L) != 0) {
                        if(viewModelOrderVoGetIsCardOrder) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read !viewModel.orderVo.get().isCardOrder() ? View.VISIBLE : View.GONE
                        headerIncludeSharedIsNotEmptyViewGone = ((viewModelOrderVoGetIsCardOrder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x109L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.paymentStatusVo
                            viewModelPaymentStatusVo = viewModel.paymentStatusVo;
                        }
                        // When paymentStatusVo or its value is null, the top status include
                        // receives defaults: 0 for the ids, null for the text and false for the
                        // visibility.
                        updateRegistration(3, viewModelPaymentStatusVo);


                        if (viewModelPaymentStatusVo != null) {
                            // read viewModel.paymentStatusVo.get()
                            viewModelPaymentStatusVoGet = viewModelPaymentStatusVo.get();
                        }


                        if (viewModelPaymentStatusVoGet != null) {
                            // read viewModel.paymentStatusVo.get().tips
                            viewModelPaymentStatusVoTips = viewModelPaymentStatusVoGet.tips;
                            // read viewModel.paymentStatusVo.get().statusTextColorId
                            viewModelPaymentStatusVoStatusTextColorId = viewModelPaymentStatusVoGet.statusTextColorId;
                            // read viewModel.paymentStatusVo.get().statusDrawableId
                            viewModelPaymentStatusVoStatusDrawableId = viewModelPaymentStatusVoGet.statusDrawableId;
                            // read viewModel.paymentStatusVo.get().showOrderStatus
                            viewModelPaymentStatusVoShowStatus = viewModelPaymentStatusVoGet.showOrderStatus;
                            // read viewModel.paymentStatusVo.get().statusName
                            viewModelPaymentStatusVoStatusName = viewModelPaymentStatusVoGet.statusName;
                        }
                }

                if ((dirtyFlags & 0x111L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.statusVo
                            viewModelStatusVo = viewModel.statusVo;
                        }
                        updateRegistration(4, viewModelStatusVo);


                        if (viewModelStatusVo != null) {
                            // read viewModel.statusVo.get()
                            viewModelStatusVoGet = viewModelStatusVo.get();
                        }


                        if (viewModelStatusVoGet != null) {
                            // read viewModel.statusVo.get().statusDrawableId
                            viewModelStatusVoStatusDrawableId = viewModelStatusVoGet.statusDrawableId;
                            // read viewModel.statusVo.get().showOrderStatus
                            viewModelStatusVoGetShowOrderStatus = viewModelStatusVoGet.showOrderStatus;
                            // read viewModel.statusVo.get().statusTextColorId
                            viewModelStatusVoStatusTextColorId = viewModelStatusVoGet.statusTextColorId;
                            // read viewModel.statusVo.get().tips
                            viewModelStatusVoTips = viewModelStatusVoGet.tips;
                            // read viewModel.statusVo.get().statusName
                            viewModelStatusVoStatusName0 = viewModelStatusVoGet.statusName;
                        }
                    if((dirtyFlags & 0x111L) != 0) {
                        if(viewModelStatusVoGetShowOrderStatus) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read viewModel.statusVo.get().showOrderStatus ? View.VISIBLE : View.GONE
                        viewModelStatusVoGetShowOrderStatusGoneViewModelStatusVoGetShowOrderStatusGone = ((viewModelStatusVoGetShowOrderStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x141 is the view model (0x1), the toolbar (0x40) and the full rebind (0x100).
                // The toolbar header view model is observed through local field 6.
                if ((dirtyFlags & 0x141L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbar
                            viewModelToolbar = viewModel.toolbar;
                        }
                        updateRegistration(6, viewModelToolbar);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {
            this.primaryButton.setOnClickListener(mCallback5);
            this.secondaryButton.setOnClickListener(mCallback4);
            this.headerInclude.setLeftClickListener(mCallback1);
            this.includeOrderDetailCodes.setPrimaryClickListener(mCallback2);
            this.includeOrderDetailCodes.setSecondaryClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.primaryButton.setVisibility(viewModelLooLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.headerInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.headerInclude.setHeader(viewModelToolbar);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.includeOrderStatus.setImageRes(viewModelPaymentStatusVoStatusDrawableId);
            this.includeOrderStatus.setStatusName(viewModelPaymentStatusVoStatusName);
            this.includeOrderStatus.setVisible(viewModelPaymentStatusVoShowStatus);
            this.includeOrderStatus.setTextColor(viewModelPaymentStatusVoStatusTextColorId);
            this.includeOrderStatus.setStatusDesc(viewModelPaymentStatusVoTips);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.includeOrderDetailCodes.setModel(viewModelOrderVoGet);
            this.ticketInfoLayout.setVisibility(headerIncludeSharedIsNotEmptyViewGone);
            this.includeOrderTicketInfo.setOrderInfo(viewModelOrderVoGet);
            this.includeOrderGoodsInfo.setViewModel(viewModelOrderVoGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.orderStatusContainer.setVisibility(viewModelStatusVoGetShowOrderStatusGoneViewModelStatusVoGetShowOrderStatusGone);
            this.includeOrderStatusBottom.setImageRes(viewModelStatusVoStatusDrawableId);
            this.includeOrderStatusBottom.setStatusName(viewModelStatusVoStatusName0);
            this.includeOrderStatusBottom.setVisible(viewModelStatusVoGetShowOrderStatus);
            this.includeOrderStatusBottom.setTextColor(viewModelStatusVoStatusTextColorId);
            this.includeOrderStatusBottom.setStatusDesc(viewModelStatusVoTips);
        }
        // batch finished
        executeBindingsOn(headerInclude);
        executeBindingsOn(includeOrderStatusBottom);
        executeBindingsOn(includeOrderTicketInfo);
        executeBindingsOn(includeOrderGoodsInfo);
        executeBindingsOn(includeOrderStatus);
        executeBindingsOn(includeOrderDetailCodes);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 5: {
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel viewModel1 = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.openOrderDetail();
                }
                break;
            }
            case 1: {
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel viewModel1 = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel viewModel1 = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.showRefundTip();
                }
                break;
            }
            case 4: {
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel viewModel1 = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.goBack();
                }
                break;
            }
            case 3: {
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel viewModel1 = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.dialPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.orderVo
        flag 3 (0x8L): viewModel.paymentStatusVo
        flag 4 (0x10L): viewModel.statusVo
        flag 5 (0x20L): headerInclude
        flag 6 (0x40L): viewModel.toolbar
        flag 7 (0x80L): skin
        flag 8 (0x100L): all bindings
        flag 9 (0x200L): viewModel.loading.get() == false
        flag 10 (0x400L): viewModel.loading.get() == true
        flag 11 (0x800L): viewModel.orderVo.get().isCardOrder() == false
        flag 12 (0x1000L): viewModel.orderVo.get().isCardOrder() == true
        flag 13 (0x2000L): viewModel.statusVo.get().showOrderStatus == false
        flag 14 (0x4000L): viewModel.statusVo.get().showOrderStatus == true
      flag mapping end*/
}
