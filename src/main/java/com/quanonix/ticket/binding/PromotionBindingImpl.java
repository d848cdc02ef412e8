/*
 * Fills an order payment layout from an OrderDetailViewModel: five TextViews show fields of the
 * current order, and a ScrollListView shows the promotion list with a configurable item layout.
 * Three observable slots are kept: slot 0 is the view model itself, slot 1 its orderDetail field
 * and slot 2 its promotionAdapter field. A whole-object change notification on any of them sets a
 * dirty bit, and the base class then schedules a rebind. executeBindings rereads only the branches
 * whose bits are set and re-registers slots 1 and 2 against whatever fields the model currently
 * holds.
 */
package com.quanonix.ticket.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.presenter.vModel.PromotionVo;
import com.quanonix.ticket.app.presenter.viewmodel.OrderDetailViewModel;

public class PromotionBindingImpl extends OrderPayInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means payViewModel was replaced or notified as a whole, 0x2 orderDetail changed,
     * 0x4 promotionAdapter changed, and 0x10 everything (set by invalidateAll).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.ScrollListView promotionList;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView remarkText;

    public PromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the three observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionList = (com.quanonix.ticket.app.ui.widget.ScrollListView) bindings[1];
        this.promotionList.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.remarkText = (TextView) bindings[6];
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 131 routes to setPayViewModel and 285 to setViewModel; any other id returns false and
        // changes nothing.
        if (131 == variableId) {
            setPayViewModel((OrderDetailViewModel) variable);
        }
        else if (285 == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayViewModel(@Nullable OrderDetailViewModel PayViewModel) {
        // Registration comes first: it moves the slot 0 listener from the previous model to this
        // one, or removes it when null is passed.
        updateRegistration(0, PayViewModel);
        this.payViewModel = PayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        // Only stores the value, with no dirty bit, notification or rebind; executeBindings never
        // reads viewModel, so setting it changes no view.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; a true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderDetailViewModel) object, fieldId);
            case 1 :
                return onChangeOrderInfo((ObservableField<OrderViewModel>) object, fieldId);
            case 2 :
                return onChangePromotions((ObservableField<AdapterData<PromotionVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object notification (BR._all); notifications for single
        // properties return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInfo(ObservableField<OrderViewModel> OrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromotions(ObservableField<AdapterData<PromotionVo>> Promotions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String orderIdOrderInfoGet = null;
        java.lang.String payMethodOrderInfoGet = null;
        java.lang.String mobileOrderInfoGet = null;
        java.lang.String priceOrderInfoGet = null;
        // The view model is read from the field inherited from OrderPayInfoBinding and may be
        // null.
        OrderDetailViewModel payViewModel = PromotionBindingImpl.this.payViewModel;
        OrderViewModel orderInfo = null;
        java.lang.String timeOrderInfoGet = null;
        ObservableField<AdapterData<PromotionVo>> promotions = null;
        AdapterData<PromotionVo> promotionsGet = null;
        int promotionsItemLayout = 0;
        ObservableField<OrderViewModel> orderInfo_ = null;

        // Example: after invalidateAll the flags are 0x10, which matches 0x17, 0x13, 0x15 and
        // 0x11, so every branch runs.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x13 means the model was replaced, orderDetail changed, or a full invalidation is
            // pending.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (payViewModel != null) {
                        // read payViewModel.orderInfo
                        orderInfo_ = payViewModel.orderDetail;
                    }
                    // Re-registers slot 1 on each pass so that a new model, or a new
                    // ObservableField inside it, is the one observed; null drops the old listener.
                    updateRegistration(1, orderInfo_);

                    if (orderInfo_ != null) {
                        // read payViewModel.orderInfo.get()
                        orderInfo = orderInfo_.get();
                    }

                    // A null model, field or value leaves all five strings null, which clears the
                    // texts.
                    if (orderInfo != null) {
                        // read payViewModel.orderInfo.get().orderId
                        orderIdOrderInfoGet = orderInfo.getOrderId();
                        // read payViewModel.orderInfo.get().payMethodName
                        payMethodOrderInfoGet = orderInfo.getPayMethodName();
                        // read payViewModel.orderInfo.get().mobile
                        mobileOrderInfoGet = orderInfo.getMaskedMobile();
                        // read payViewModel.orderInfo.get().totalMoney
                        priceOrderInfoGet = orderInfo.getTotalMoneyText();
                        // read payViewModel.orderInfo.get().createTime
                        timeOrderInfoGet = orderInfo.getCreateTimeText();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (payViewModel != null) {
                        // read payViewModel.promotions
                        promotions = payViewModel.promotionAdapter;
                    }
                    // The same re-registration for slot 2 keeps the promotion list observed after
                    // the model changes.
                    updateRegistration(2, promotions);

                    if (promotions != null) {
                        // read payViewModel.promotions.get()
                        promotionsGet = promotions.get();
                    }
            }
            // 0x11 only: the item layout id is a plain field, so it is reread only when the model
            // is replaced or everything is invalidated; a promotion change with bit 0x4 does not
            // touch it.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (payViewModel != null) {
                        // read payViewModel.promotionsItemLayout
                        promotionsItemLayout = payViewModel.promotionItemLayout;
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null model passes layout id 0.
            ListBindingAdapters.bindAdapterViewLayoutId(this.promotionList, promotionsItemLayout);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // promotionsGet is null when the model, the field or its value is null.
            ListBindingAdapters.bindAdapterViewListData(this.promotionList, promotionsGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // titleText gets the total money text, subtitleText the order id, priceText the
            // creation time, dateText the masked mobile and remarkText the pay method name.
            TextViewBindingAdapter.setText(this.titleText, priceOrderInfoGet);
            TextViewBindingAdapter.setText(this.subtitleText, orderIdOrderInfoGet);
            TextViewBindingAdapter.setText(this.priceText, timeOrderInfoGet);
            TextViewBindingAdapter.setText(this.dateText, mobileOrderInfoGet);
            TextViewBindingAdapter.setText(this.remarkText, payMethodOrderInfoGet);
        }
    }
}
