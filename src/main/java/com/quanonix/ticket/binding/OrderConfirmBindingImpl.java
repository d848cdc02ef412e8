/*
 * Binds an order confirmation screen's views to an OrderConfirmViewModel and to plain variables:
 * listeners, title, enabled flag, price, skin, address and total price. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. Observables read from the view model
 * are registered under local field ids, and their change callbacks set matching bits.
 * executeBindings takes and clears the mask under the instance lock, re-reads only the values
 * whose masks intersect it, writes them into the views and three included bindings, then runs
 * those bindings. Two click callbacks route taps on the pay and delivery layouts back to the view
 * model.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the two OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class OrderConfirmBindingImpl extends ConfirmGoodOrderActivityBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are merged in, and the binding slots their bindings occupy in the
     * array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to binding slots, so mapBindings can place
     * those views in the array handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 55 is the total slot count (indices 0 to 54); it must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // Slot 12, a LinearLayout passed to the superclass, contains the member card personal info
        // layout, whose binding lands in slot 16 and is later kept as mIncludePayDetail.
        sIncludes.setIncludes(12, 
            new String[] {"include_member_card_personal_info"},
            new int[] {16},
            new int[] {com.quanonix.ticket.R.layout.include_member_card_personal_info});
        // The root in slot 0 directly contains the header layout (slot 15) and the pay detail
        // dialog layout (slot 17); the two arrays are parallel, so entry i of each describes the
        // same include.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back", "pop_pay_detail_dialog"},
            new int[] {15, 17},
            new int[] {com.quanonix.ticket.R.layout.include_header_back,
                com.quanonix.ticket.R.layout.pop_pay_detail_dialog});
        // Slots 14 and 18 to 54 are located by view id; slots 1 to 11 and 13 are located through
        // layout tags instead, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_attention_message_layout, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_pickup_address_right_arrow, 18);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_pickup_time_right_arrow, 19);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_phone_modify_tv, 20);
        sViewsWithIds.put(com.quanonix.ticket.R.id.right_arrow, 21);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_invoice_information_tv, 22);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_invoice_right_arrow, 23);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_good_layout, 24);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_select_fav_layout, 25);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_hot_tag, 26);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_select_fav_type_tv, 27);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_select_fav_type_icon_tv, 28);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_right_arrow, 29);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_select_coupon_layout, 30);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_select_coupon_type_tv, 31);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_select_coupon_type_icon_tv, 32);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_right_arrow_coupon, 33);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_good_total_price_tv, 34);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_good_fee_tv, 35);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_good_price_tv, 36);
        sViewsWithIds.put(com.quanonix.ticket.R.id.recommend_apply_card, 37);
        sViewsWithIds.put(com.quanonix.ticket.R.id.apply_card_icon, 38);
        sViewsWithIds.put(com.quanonix.ticket.R.id.recommend_card_rule_name, 39);
        sViewsWithIds.put(com.quanonix.ticket.R.id.recommend_card_settlement_msg, 40);
        sViewsWithIds.put(com.quanonix.ticket.R.id.open_card_privilege_msg, 41);
        sViewsWithIds.put(com.quanonix.ticket.R.id.open_card_privilege_amount, 42);
        sViewsWithIds.put(com.quanonix.ticket.R.id.apply_card, 43);
        sViewsWithIds.put(com.quanonix.ticket.R.id.right_arrow_grey, 44);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_refund_layout, 45);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_refund_icon, 46);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_refund_message, 47);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_dark_view, 48);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_line, 49);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_pay_layout, 50);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_show_detail_layout, 51);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_show_detail_arrow_image, 52);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_total_text_tv, 53);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acgo_total_tv, 54);
    }
    /**
     * One bit per source of change: 0x1 to 0x200 for the observables registered under local ids 0
     * to 9, 0x400 to 0x40000 for the setters, and 0x80000 for a full invalidation. It starts as -1
     * (all bits set) until the constructor's invalidateAll replaces it with 0x80000. Every read
     * and write is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Slot 1, the LinearLayout directly under the root; it gets no values, only its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding for slot 16, the member card personal info include nested in slot 12;
     * executeBindings feeds it the view model's member card click listener and tips text.
     */
    @Nullable
    private final MemberCardPersonalInfoBinding mIncludePayDetail;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created with source id 2 and attached to deliveryLayout on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root's view tree once and returns a 55-entry array of views and
     * include bindings, found through sIncludes, sViewsWithIds and layout tags, which the private
     * constructor then unpacks.
     */
    public OrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private OrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable ids this binding uses, 0 to 9, the same ids
        // onFieldChange switches on. The casts that follow fix which slot feeds which superclass
        // field, so a change in the layout's slot numbering must be matched in every index here.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (IncludeHeaderBackBinding) bindings[15]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[23]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[19]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[29]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[48]
            , (PopPayDetailDialogBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[21]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[44]
            );
        // Clears the layout tags that mapBindings used to find these tagged views, once each view
        // is held in a field.
        this.submitButton.setTag(null);
        this.couponLayout.setTag(null);
        this.couponDivider.setTag(null);
        this.payLayout.setTag(null);
        this.deliveryLayout.setTag(null);
        this.seatLayout.setTag(null);
        this.timeDivider.setTag(null);
        this.seatText.setTag(null);
        this.totalText.setTag(null);
        this.totalDivider.setTag(null);
        this.remarkText.setTag(null);
        this.payMethodLayout.setTag(null);
        // The root view is slot 0.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mIncludePayDetail = (MemberCardPersonalInfoBinding) bindings[16];
        // Registers the include as a child binding of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.mIncludePayDetail);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field including mIncludePayDetail is assigned, because it calls
        // into the included bindings and schedules the first bind.
        invalidateAll();
    }

    /**
     * Forces the next pass to rewrite everything. 0x80000 is part of every mask executeBindings
     * tests, so each block runs. The three included bindings are also invalidated before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, since 0x80000 already covers every other bit.
                mDirtyFlags = 0x80000l;
        }
        includedToolbar.invalidateAll();
        mIncludePayDetail.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its three includes still has changes to apply; the
     * own mask is read under the lock, and the includes are asked in turn, stopping at the first
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (mIncludePayDetail.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by id to its typed setter and returns false for an id this layout does
     * not declare. A value of the wrong type fails with ClassCastException at the cast, while null
     * passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel) variable);
        }
        else if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (161 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (94 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (270 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (246 == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (214 == variableId) {
            setSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) starts observing this view model under local id 1 and drops the
     * previous one. Bit 0x2 is in every view-model-derived mask, so all eight view model blocks in
     * executeBindings re-read: for example 0x2 & 0x80102 is nonzero, so pickupSeat is read again.
     */
    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Bit 0x400 matches only mask 0x80400, where this listener becomes includedToolbar's back
     * click listener.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x800 matches only mask 0x80800, where this listener is handed to
     * errorView.setClickListener.
     */
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener) {
        this.mBackClickListener = backClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 matches only mask 0x81000, which passes the title to includedToolbar.setTitle.
     */
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 matches mask 0x82000, which shows or hides couponLayout and couponDivider; a null
     * value is unboxed as false, so both views go GONE.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2000l;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 matches only mask 0x84000, which passes the price to errorView.setAmount.
     */
    @Override
    public void setPrice(@Nullable java.lang.String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x4000l;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 matches mask 0x88000, which reskins submitButton and hands the skin to
     * includedToolbar and errorView.
     */
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8000l;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 matches only mask 0x90000, which passes the address to errorView.setTitle.
     */
    @Override
    public void setAddress(@Nullable java.lang.String address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x10000l;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 matches only mask 0xa0000, which passes the value to errorView.setSubtitle.
     */
    @Override
    public void setTotalPrice(@Nullable java.lang.String totalPrice) {
        this.mTotalPrice = totalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20000l;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 matches only mask 0xc0000, which sets this listener on seatLayout.
     */
    @Override
    public void setSubmitClickListener(@Nullable android.view.View.OnClickListener submitClickListener) {
        this.mSubmitClickListener = submitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000l;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three included bindings so any lifecycle-aware values inside them
     * follow the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        mIncludePayDetail.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration, so each case receives the observable
     * registered under it: 0 is viewModel.pickupPlace, 2 hasPickupSeat, 5 memberCardVisible, 6
     * memberCardTips, 7 fulfillFlag, 8 pickupSeat, 9 pickupTime. For example, a pickupTime change
     * arrives as id 9 and sets 0x200, which only mask 0x80202 tests, so just remarkText is
     * rewritten. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelShowFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludePayDetail((PopPayDetailDialogBinding) object, fieldId);
            case 4 :
                return onChangeIncludeHeader((IncludeHeaderBackBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFeeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelInvoiceText((androidx.databinding.ObservableField<android.text.SpannedString>) object, fieldId);
            case 7 :
                return onChangeViewModelRefundFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Receives viewModel.pickupPlace (local id 0). Only fieldId 0, the whole-value change id,
     * counts; it sets 0x1, which only mask 0x80003 tests, refreshing seatText. Returning true
     * signals that a rebind is needed.
     */
    private boolean onChangeViewModelTotalText(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks 0x2; a notification for one named
     * property of the view model is ignored and returns false.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
                return true;
            }
        }
        return false;
    }
    /**
     * Receives viewModel.hasPickupSeat (local id 2); 0x4 is tested only by mask 0x80006, which
     * sets totalText's visibility.
     */
    private boolean onChangeViewModelShowFlag(androidx.databinding.ObservableBoolean ViewModelShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludePayDetail(PopPayDetailDialogBinding IncludePayDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeHeader(IncludeHeaderBackBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
                return true;
            }
        }
        return false;
    }
    /**
     * Receives viewModel.memberCardVisible (local id 5); 0x20 is tested only by mask 0x80022,
     * which sets payMethodLayout's visibility.
     */
    private boolean onChangeViewModelFeeFlag(androidx.databinding.ObservableBoolean ViewModelFeeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
                return true;
            }
        }
        return false;
    }
    /**
     * Receives viewModel.memberCardTips (local id 6); 0x40 is tested only by mask 0x80042, which
     * pushes the text into mIncludePayDetail.setHtmlText.
     */
    private boolean onChangeViewModelInvoiceText(androidx.databinding.ObservableField<android.text.SpannedString> ViewModelInvoiceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
                return true;
            }
        }
        return false;
    }
    /**
     * Receives viewModel.fulfillFlag (local id 7); 0x80 is tested only by mask 0x80082, which
     * toggles four views together.
     */
    private boolean onChangeViewModelRefundFlag(androidx.databinding.ObservableBoolean ViewModelRefundFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
                return true;
            }
        }
        return false;
    }
    /**
     * Receives viewModel.pickupSeat (local id 8); 0x100 is tested only by mask 0x80102, which sets
     * totalText's text.
     */
    private boolean onChangeViewModelAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
                return true;
            }
        }
        return false;
    }
    /**
     * Receives viewModel.pickupTime (local id 9); 0x200 is tested only by mask 0x80202, which sets
     * remarkText's text.
     */
    private boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases: first each block whose mask meets the snapshot reads its values into
     * locals, then each block with the same mask writes them into views. Last, the included
     * bindings are executed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock means a change that arrives during
        // the pass sets fresh bits in mDirtyFlags and leads to another pass, rather than being
        // wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelPickupPlaceGet = null;
        android.text.SpannedString viewModelMemberCardTipsGet = null;
        android.view.View.OnClickListener submitClickListener = mSubmitClickListener;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int viewModelFulfillFlagViewVISIBLEViewGONE = 0;
        int viewModelMemberCardVisibleViewVISIBLEViewGONE = 0;
        com.quanonix.ticket.common.skin.SkinStateList SkinBtNextSelectorModule = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickupSeat = null;
        androidx.databinding.ObservableBoolean viewModelFulfillFlag = null;
        boolean viewModelGetShowDetailFlagBoolean = false;
        int viewModelGetShowDetailFlagViewVISIBLEViewGONE = 0;
        java.lang.String price = mPrice;
        int viewModelHasPickupSeatViewVISIBLEViewGONE = 0;
        boolean viewModelHasPickupSeatBoolean = false;
        java.lang.String viewModelPickupTimeGet = null;
        java.lang.String viewModelPickupSeatGet = null;
        boolean viewModelMemberCardVisibleBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickupTime = null;
        java.lang.Boolean enabled = mEnabled;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        androidx.databinding.ObservableField<android.text.SpannedString> viewModelMemberCardTips = null;
        boolean viewModelFulfillFlagBoolean = false;
        String address = mAddress;
        String totalPrice = mTotalPrice;
        String title = mTitle;
        androidx.databinding.ObservableBoolean viewModelMemberCardVisible = null;
        androidx.databinding.ObservableBoolean viewModelHasPickupSeat = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickupPlace = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener viewModelMemberCardClickListener = null;

        // Runs on a pickupPlace change (0x1), a new view model (0x2) or a full invalidation. With
        // a null view model the observable stays null, updateRegistration(0, null) drops any
        // earlier registration and seatText is set to null.
        if ((dirtyFlags & 0x80003L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pickupPlace
                    viewModelPickupPlace = viewModel.pickupPlace;
                }
                // Registering again on every view model change moves the listener for id 0 to the
                // current view model's observable.
                updateRegistration(0, viewModelPickupPlace);


                if (viewModelPickupPlace != null) {
                    // read viewModel.pickupPlace.get()
                    viewModelPickupPlaceGet = viewModelPickupPlace.get();
                }
        }
        // Runs on 0x4, 0x2 or a full invalidation; a missing view model or observable leaves the
        // boolean false, so totalText becomes GONE.
        if ((dirtyFlags & 0x80006L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasPickupSeat
                    viewModelHasPickupSeat = viewModel.hasPickupSeat;
                }
                updateRegistration(2, viewModelHasPickupSeat);


                if (viewModelHasPickupSeat != null) {
                    // read viewModel.hasPickupSeat.get()
                    viewModelHasPickupSeatBoolean = viewModelHasPickupSeat.get();
                }
            if((dirtyFlags & 0x80006L) != 0) {
                if(viewModelHasPickupSeatBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read viewModel.hasPickupSeat ? View.VISIBLE : View.GONE
                viewModelHasPickupSeatViewVISIBLEViewGONE = ((viewModelHasPickupSeatBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on 0x20, 0x2 or a full invalidation; false, including a null view model, makes
        // payMethodLayout GONE.
        if ((dirtyFlags & 0x80022L) != 0) {


                if (viewModel != null) {
                    // read viewModel.memberCardVisible
                    viewModelMemberCardVisible = viewModel.memberCardVisible;
                }
                updateRegistration(5, viewModelMemberCardVisible);


                if (viewModelMemberCardVisible != null) {
                    // read viewModel.memberCardVisible.get()
                    viewModelMemberCardVisibleBoolean = viewModelMemberCardVisible.get();
                }
            if((dirtyFlags & 0x80022L) != 0) {
                if(viewModelMemberCardVisibleBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read viewModel.memberCardVisible ? View.VISIBLE : View.GONE
                viewModelMemberCardVisibleViewVISIBLEViewGONE = ((viewModelMemberCardVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on 0x40, 0x2 or a full invalidation; a null observable leaves the text null.
        if ((dirtyFlags & 0x80042L) != 0) {


                if (viewModel != null) {
                    // read viewModel.memberCardTips
                    viewModelMemberCardTips = viewModel.memberCardTips;
                }
                updateRegistration(6, viewModelMemberCardTips);


                if (viewModelMemberCardTips != null) {
                    // read viewModel.memberCardTips.get()
                    viewModelMemberCardTipsGet = viewModelMemberCardTips.get();
                }
        }
        // Runs on 0x80, 0x2 or a full invalidation; the one VISIBLE or GONE value is applied to
        // four views.
        if ((dirtyFlags & 0x80082L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fulfillFlag
                    viewModelFulfillFlag = viewModel.fulfillFlag;
                }
                updateRegistration(7, viewModelFulfillFlag);


                if (viewModelFulfillFlag != null) {
                    // read viewModel.fulfillFlag.get()
                    viewModelFulfillFlagBoolean = viewModelFulfillFlag.get();
                }
            if((dirtyFlags & 0x80082L) != 0) {
                if(viewModelFulfillFlagBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read viewModel.fulfillFlag ? View.VISIBLE : View.GONE
                viewModelFulfillFlagViewVISIBLEViewGONE = ((viewModelFulfillFlagBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // memberCardClickListener is read as a plain field, not registered as an observable, so it
        // is only re-read when the view model is replaced (0x2) or on a full invalidation.
        if ((dirtyFlags & 0x80002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.memberCardClickListener
                    viewModelMemberCardClickListener = viewModel.memberCardClickListener;
                }
        }
        // Runs on 0x100, 0x2 or a full invalidation; local id 8 is registered on pickupSeat here.
        if ((dirtyFlags & 0x80102L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pickupSeat
                    viewModelPickupSeat = viewModel.pickupSeat;
                }
                updateRegistration(8, viewModelPickupSeat);


                if (viewModelPickupSeat != null) {
                    // read viewModel.pickupSeat.get()
                    viewModelPickupSeatGet = viewModelPickupSeat.get();
                }
        }
        // Runs on 0x200, 0x2 or a full invalidation; local id 9 is registered on pickupTime here.
        if ((dirtyFlags & 0x80202L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pickupTime
                    viewModelPickupTime = viewModel.pickupTime;
                }
                updateRegistration(9, viewModelPickupTime);


                if (viewModelPickupTime != null) {
                    // read viewModel.pickupTime.get()
                    viewModelPickupTimeGet = viewModelPickupTime.get();
                }
        }
        // Despite its local name, this value comes from the enabled variable; safeUnbox turns null
        // into false, so for example enabled == null makes couponLayout and couponDivider GONE.
        if ((dirtyFlags & 0x82000L) != 0) {


                // read safeUnbox(enabled)
                viewModelGetShowDetailFlagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x82000L) != 0) {
                    if(viewModelGetShowDetailFlagBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read enabled ? View.VISIBLE : View.GONE
                viewModelGetShowDetailFlagViewVISIBLEViewGONE = ((viewModelGetShowDetailFlagBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null skin yields a null selector, which is still passed to setSkinBg.
        if ((dirtyFlags & 0x88000L) != 0) {


                // read Skin != null ? Skin.getSkinBtNextSelectorModule() : null
                SkinBtNextSelectorModule = ((skin != null) ? (skin.getSkinBtNextSelectorModule()) : (null));
        }

        // Only a full invalidation reaches this block, so the two click callbacks are attached and
        // errorView is made visible once per invalidation, not on each value change.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.payLayout.setOnClickListener(mCallback1);
            this.deliveryLayout.setOnClickListener(mCallback2);
            errorView.setVisible(true);
        }
        // seatText shows the pickupPlace value read above.
        if ((dirtyFlags & 0x80003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatText, viewModelPickupPlaceGet);
        }
        // submitButton's background comes from the skin's selector, and the same skin object goes
        // to both includes.
        if ((dirtyFlags & 0x88000L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.submitButton, SkinBtNextSelectorModule);
            includedToolbar.setSkin(skin);
            errorView.setSkin(skin);
        }
        // The fulfillFlag result shows or hides payLayout, deliveryLayout and both dividers as one
        // group.
        if ((dirtyFlags & 0x80082L) != 0) {

            this.payLayout.setVisibility(viewModelFulfillFlagViewVISIBLEViewGONE);
            this.deliveryLayout.setVisibility(viewModelFulfillFlagViewVISIBLEViewGONE);
            this.timeDivider.setVisibility(viewModelFulfillFlagViewVISIBLEViewGONE);
            this.totalDivider.setVisibility(viewModelFulfillFlagViewVISIBLEViewGONE);
        }
        // 0xc0000 is the submit listener bit 0x40000 plus the full-invalidation bit.
        if ((dirtyFlags & 0xc0000L) != 0) {

            this.seatLayout.setOnClickListener(submitClickListener);
        }
        // totalText's text comes from pickupSeat while its visibility comes from hasPickupSeat in
        // the next block, so a change to one never rewrites the other.
        if ((dirtyFlags & 0x80102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelPickupSeatGet);
        }
        if ((dirtyFlags & 0x80006L) != 0) {

            this.totalText.setVisibility(viewModelHasPickupSeatViewVISIBLEViewGONE);
        }
        // The back click listener variable goes to errorView, not to the toolbar.
        if ((dirtyFlags & 0x80800L) != 0) {

            errorView.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x81000L) != 0) {

            includedToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x80202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelPickupTimeGet);
        }
        // The enabled result sets the visibility of the coupon layout and its divider together.
        if ((dirtyFlags & 0x82000L) != 0) {

            this.couponLayout.setVisibility(viewModelGetShowDetailFlagViewVISIBLEViewGONE);
            this.couponDivider.setVisibility(viewModelGetShowDetailFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80022L) != 0) {

            this.payMethodLayout.setVisibility(viewModelMemberCardVisibleViewVISIBLEViewGONE);
        }
        // The clickListener variable becomes the toolbar's back click listener.
        if ((dirtyFlags & 0x80400L) != 0) {

            includedToolbar.setBackClickListener(clickListener);
        }
        // The member card click listener and tips are written into the include before it is
        // executed at the end of this method.
        if ((dirtyFlags & 0x80002L) != 0) {

            this.mIncludePayDetail.setClickListener(viewModelMemberCardClickListener);
        }
        if ((dirtyFlags & 0x80042L) != 0) {

            this.mIncludePayDetail.setHtmlText(viewModelMemberCardTipsGet);
        }
        // price, address and totalPrice feed errorView's amount, title and subtitle; each is
        // written only when its own bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x84000L) != 0) {

            errorView.setAmount(price);
        }
        if ((dirtyFlags & 0x90000L) != 0) {

            errorView.setTitle(address);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {

            errorView.setSubtitle(totalPrice);
        }
        // Included bindings run after this binding has written their variables, so the values set
        // above are applied in the same pass.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(mIncludePayDetail);
        executeBindingsOn(errorView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. mViewModel is read at tap
        // time, so the current view model receives the call, and a tap with no view model does
        // nothing. Ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A tap on payLayout (callback 1) calls openPickupPlacePage, passing an empty
                    // string.
                    viewModel.openPickupPlacePage("");
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A tap on deliveryLayout (callback 2) calls openPickupTimePage, passing an
                    // empty string.
                    viewModel.openPickupTimePage("");
                }
                break;
            }
        }
    }
}
