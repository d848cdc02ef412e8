/*
 * Fills a coupon and gift-order detail screen from a GiftOrderDetailViewModel and a Skin, and
 * drives eight included sub-bindings. Setters and onFieldChange OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes the flags and resets them to zero.
 * It walks viewModel to couponCinemaText, giftOrder, coupon and titleBar, re-registering an
 * observer on each. It pushes values only to views whose bit masks meet the dirty bits, then runs
 * the child bindings. Three numbered click listeners route back through _internalCallbackOnClick
 * to view-model methods, which run only when a view model is set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.GiftOrderDetailViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each generated OnClickListener can call
 * _internalCallbackOnClick with its own source id.
 */
public class PointOrderStatusBindingImpl extends PointOrderDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sizes the mapBindings array at 24 slots. Slots 0–15 hold views of this layout and slots
        // 16–23 hold included sub-bindings. Each setIncludes names a parent view index, the
        // include tags, their slots and their layouts. For example, view 7 hosts two
        // listitem_title_content includes stored at slots 18 and 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(8, new String[]{"member_card_intro_title_item"}, new int[]{20}, new int[]{R.layout.member_card_intro_title_item});
        sIncludes.setIncludes(2, new String[]{"listitem_my_coupon_new"}, new int[]{17}, new int[]{R.layout.listitem_my_coupon_new});
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{16}, new int[]{R.layout.include_header_common_mvvm2});
        sIncludes.setIncludes(12, new String[]{"listitem_title_content"}, new int[]{22}, new int[]{R.layout.listitem_title_content});
        sIncludes.setIncludes(7, new String[]{"listitem_title_content", "listitem_title_content"}, new int[]{18, 19}, new int[]{R.layout.listitem_title_content, R.layout.listitem_title_content});
        sIncludes.setIncludes(11, new String[]{"listitem_title_content"}, new int[]{21}, new int[]{R.layout.listitem_title_content});
        sIncludes.setIncludes(13, new String[]{"listitem_title_content"}, new int[]{23}, new int[]{R.layout.listitem_title_content});
        // A null table means mapBindings fills the array only from tagged views and the includes
        // declared above.
        sViewsWithIds = null;
    }

    /**
     * The click listeners are paired with source ids in the constructor. mCallback1 sends id 3
     * (loadSuitCinemas), mCallback3 sends id 1 (clickBack) and mCallback2 sends id 2 (ensure).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 includedLayout, 0x4 coupon, 0x8 header, 0x10 couponCinemaText,
     * 0x20 giftOrder value, 0x40 giftOrder field, 0x80 titleBar, 0x100 skin, 0x200 rebind
     * everything. Starting at -1 marks all bits dirty until the constructor's invalidateAll
     * narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final ScrollView mboundView1;

    @NonNull
    private final ExpandableTextView mboundView10;

    @NonNull
    private final LinearLayout mboundView11;

    /**
     * Each TitleContentItemBinding and the MemberCardIntroTitleBinding are child bindings. They
     * are registered with setContainedBinding, and invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings are each forwarded to all of them.
     */
    @Nullable
    private final TitleContentItemBinding mboundView111;

    @NonNull
    private final LinearLayout mboundView12;

    @Nullable
    private final TitleContentItemBinding mboundView121;

    @NonNull
    private final LinearLayout mboundView13;

    @Nullable
    private final TitleContentItemBinding mboundView131;

    @NonNull
    private final LinearLayout mboundView14;

    @NonNull
    private final TextView mboundView15;

    @NonNull
    private final LinearLayout mboundView2;

    @NonNull
    private final LinearLayout mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final LinearLayout mboundView7;

    @Nullable
    private final TitleContentItemBinding mboundView71;

    @Nullable
    private final TitleContentItemBinding mboundView81;

    @NonNull
    private final LinearLayout mboundView9;

    @Nullable
    private final MemberCardIntroTitleBinding mboundView91;

    @NonNull
    private final LinearLayout mboundView92;

    public PointOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using sIncludes and returns the views and sub-bindings indexed as
        // declared in the static block. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PointOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the superclass is the number of observer slots. It matches the
        // registration ids 0–7 used by updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 8
            , (IncludeHeaderCommonMvvm2Binding) bindings[16]
            , (MyCouponNewItemBinding) bindings[17]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view, once that view is captured.
        this.backImage.setTag(null);
        this.moreImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ExpandableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (TitleContentItemBinding) bindings[21];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (TitleContentItemBinding) bindings[22];
        setContainedBinding(this.mboundView121);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView131 = (TitleContentItemBinding) bindings[23];
        setContainedBinding(this.mboundView131);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (TitleContentItemBinding) bindings[18];
        setContainedBinding(this.mboundView71);
        this.mboundView81 = (TitleContentItemBinding) bindings[19];
        setContainedBinding(this.mboundView81);
        // The container at array index 8 is stored as mboundView9 and the one at index 9 as
        // mboundView92. executeBindings sets their visibility from hasSuitCinemas and
        // hasSuitFilmNames respectively.
        this.mboundView9 = (LinearLayout) bindings[8];
        this.mboundView9.setTag(null);
        this.mboundView91 = (MemberCardIntroTitleBinding) bindings[20];
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (LinearLayout) bindings[9];
        this.mboundView92.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // The numeric argument is the source id that _internalCallbackOnClick switches on.
        this.mCallback1 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Runs last, after every field and child binding is assigned, because invalidateAll
        // touches all children and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. That is harmless because
                // 0x200 is part of every mask executeBindings tests (0x2f5, 0x211, 0x265, 0x261,
                // 0x281, 0x300), so one full pass covers them all.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, so their own static and dynamic bindings are redone on the
        // next frame.
        headerCommon.invalidateAll();
        includedLayout.invalidateAll();
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        mboundView111.invalidateAll();
        mboundView121.invalidateAll();
        mboundView131.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. After that, any child
            // with pending work also makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerCommon.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 131 and 210 are the same ids the setters pass to notifyPropertyChanged. Any other id
            // returns false, meaning this binding has no such variable.
            if (131 == variableId) {
                setViewModel((GiftOrderDetailViewModel) variable);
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
    public void setViewModel(@Nullable GiftOrderDetailViewModel ViewModel) {
        // Slot 0 swaps the observer from the previous view model to this one, and a null argument
        // only removes it. Later _all notifications arrive in onFieldChange as slot 0 and set bit
        // 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the rebind, so listeners on the
        // variable learn of the change even before the views update.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // Skin is not registered with updateRegistration, so only a new call to setSkin sets bit
        // 0x100. Changes inside an existing Skin object do not.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerCommon.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView131.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one dirty
        // bit. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GiftOrderDetailViewModel) object, fieldId);
            case 1 :
                return onChangeCouponItem((MyCouponNewItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCoupon((OnlineCouponVo) object, fieldId);
            case 3 :
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 4 :
                return onChangeViewModelCouponCode((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelGiftOrder((GiftOrderVo) object, fieldId);
            case 6 :
                return onChangeViewModelGiftOrderField((ObservableField<GiftOrderVo>) object, fieldId);
            case 7 :
                return onChangeViewModelItemViewModel((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GiftOrderDetailViewModel ViewModel, int fieldId) {
        // Only a BR._all notification marks the bit, so a change of one named property returns
        // false and causes no rebind. An ObservableField.set notifies with id 0, which is BR._all,
        // so field updates do count.
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponItem(MyCouponNewItemBinding CouponItem, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoupon(OnlineCouponVo ViewModelCoupon, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCode(ObservableField<String> ViewModelCouponCode, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftOrder(GiftOrderVo ViewModelGiftOrder, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftOrderField(ObservableField<GiftOrderVo> ViewModelGiftOrderField, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(HeaderVo ViewModelItemViewModel, int fieldId) {
        if (fieldId == com.quanonix.ticket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so bits set by another thread during
        // this pass survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftOrderDetailViewModel viewModel = this.viewModel;
        Skin skin = this.skin;
        OnlineCouponVo viewModelCoupon = null;
        HeaderVo viewModelTitleBar = null;
        String viewModelCouponCinemaTextGet = null;
        String couponUseTypeDesc = null;
        String couponTypeName = null;
        String couponPolicyDesc = null;
        String couponSuitHallTags = null;
        Spanny couponSuitFilmNamesSpanny = null;
        String couponCode = null;
        String couponSuitFilmVersions = null;
        String couponSuitTime = null;
        int hasCouponVisibility = 0;
        int hasSuitCinemasVisibility = 0;
        int hasSuitHallTagsVisibility = 0;
        int hasPolicyDescVisibility = 0;
        int onlyOnlineUseVisibility = 0;
        int hasSuitFilmVersionsVisibility = 0;
        int hasSuitFilmNamesVisibility = 0;

        // 0x2f5 joins every view-model-derived bit with 0x200. A skin-only change (0x100) skips
        // this whole block. For example, setSkin alone leaves 0x100, so only the 0x300 block below
        // runs.
        if ((dirtyFlags & 0x2f5L) != 0) {

            // Re-registers slot 4 on every pass. If the view model is replaced or is null, the old
            // field stops being observed and the title becomes null.
            if ((dirtyFlags & 0x211L) != 0) {
                    ObservableField<String> viewModelCouponCinemaText = null;
                    if (viewModel != null) {
                        // read viewModel.couponCinemaText
                        viewModelCouponCinemaText = viewModel.couponCinemaText;
                    }
                    updateRegistration(4, viewModelCouponCinemaText);

                    if (viewModelCouponCinemaText != null) {
                        // read viewModel.couponCinemaText.get()
                        viewModelCouponCinemaTextGet = viewModelCouponCinemaText.get();
                    }
            }
            // Slot 6 watches the ObservableField and slot 5 watches the GiftOrderVo it currently
            // holds. A null at any step leaves the defaults: null strings, false flags and so GONE
            // or VISIBLE as each case chooses.
            if ((dirtyFlags & 0x265L) != 0) {
                    ObservableField<GiftOrderVo> viewModelGiftOrderField = null;
                    GiftOrderVo viewModelGiftOrder = null;
                    if (viewModel != null) {
                        // read viewModel.giftOrder
                        viewModelGiftOrderField = viewModel.giftOrder;
                    }
                    updateRegistration(6, viewModelGiftOrderField);

                    if (viewModelGiftOrderField != null) {
                        // read viewModel.giftOrder.get()
                        viewModelGiftOrder = viewModelGiftOrderField.get();
                    }
                    updateRegistration(5, viewModelGiftOrder);

                // The mask leaves out the coupon bit 0x4, so a change reported only by the coupon
                // does not recompute hasCoupon or hasSuitCinemas. The visibility block that uses
                // them tests the same 0x261.
                if ((dirtyFlags & 0x261L) != 0) {
                        boolean giftOrderHasCoupon = false;
                        boolean giftOrderHasSuitCinemas = false;
                        if (viewModelGiftOrder != null) {
                            // read viewModel.giftOrder.hasCoupon
                            giftOrderHasCoupon = viewModelGiftOrder.getHasCoupon();
                            // read viewModel.giftOrder.hasSuitCinemas
                            giftOrderHasSuitCinemas = viewModelGiftOrder.getHasSuitCinemas();
                        }
                    // Records the chosen branch in the local dirtyFlags only. mDirtyFlags was
                    // already reset, so these bits never outlive this pass.
                    if((dirtyFlags & 0x261L) != 0) {
                        if(giftOrderHasCoupon) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x261L) != 0) {
                        if(giftOrderHasSuitCinemas) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read viewModel.giftOrder.hasCoupon ? View.VISIBLE : View.GONE
                        hasCouponVisibility = (giftOrderHasCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read viewModel.giftOrder.hasSuitCinemas ? View.VISIBLE : View.GONE
                        hasSuitCinemasVisibility = (giftOrderHasSuitCinemas) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                    if (viewModelGiftOrder != null) {
                        // read viewModel.giftOrder.coupon
                        viewModelCoupon = viewModelGiftOrder.getCoupon();
                    }
                    // Slot 2 observes the coupon now held by the gift order, or unregisters when
                    // it is null.
                    updateRegistration(2, viewModelCoupon);

                    boolean couponHasSuitHallTags = false;
                    boolean couponHasPolicyDesc = false;
                    boolean couponOnlyOnlineUse = false;
                    boolean couponHasSuitFilmVersions = false;
                    boolean couponHasSuitFilmNames = false;
                    // When the coupon is null every text stays null and every flag false.
                    // onlyOnlineUse false then leaves the view it controls VISIBLE while the other
                    // sections are GONE.
                    if (viewModelCoupon != null) {
                        // read viewModel.giftOrder.coupon.useTypeDesc
                        couponUseTypeDesc = viewModelCoupon.getUseTypeDesc();
                        // read viewModel.giftOrder.coupon.hasSuitHallTags
                        couponHasSuitHallTags = viewModelCoupon.getHasSuitHallTags();
                        // read viewModel.giftOrder.coupon.couponTypeName
                        couponTypeName = viewModelCoupon.getCouponTypeName();
                        // read viewModel.giftOrder.coupon.hasPolicyDesc
                        couponHasPolicyDesc = viewModelCoupon.getHasPolicyDesc();
                        // read viewModel.giftOrder.coupon.policyDesc
                        couponPolicyDesc = viewModelCoupon.getPolicyDesc();
                        // read viewModel.giftOrder.coupon.onlyOnlineUse
                        couponOnlyOnlineUse = viewModelCoupon.isOnlyOnlineUse();
                        // read viewModel.giftOrder.coupon.hasSuitFilmVersions
                        couponHasSuitFilmVersions = viewModelCoupon.getHasSuitFilmVersions();
                        // read viewModel.giftOrder.coupon.suitHallTags
                        couponSuitHallTags = viewModelCoupon.getSuitHallTags();
                        // read viewModel.giftOrder.coupon.hasSuitFilmNames
                        couponHasSuitFilmNames = viewModelCoupon.getHasSuitFilmNames();
                        // read viewModel.giftOrder.coupon.suitFilmNamesSpanny
                        couponSuitFilmNamesSpanny = viewModelCoupon.getSuitFilmNamesSpanny();
                        // read viewModel.giftOrder.coupon.couponCode
                        couponCode = viewModelCoupon.getCouponCode();
                        // read viewModel.giftOrder.coupon.suitFilmVersions
                        couponSuitFilmVersions = viewModelCoupon.getSuitFilmVersions();
                        // read viewModel.giftOrder.coupon.suitTime
                        couponSuitTime = viewModelCoupon.getSuitTime();
                    }
                    if((dirtyFlags & 0x265L) != 0) {
                        if(couponHasSuitHallTags) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x265L) != 0) {
                        if(couponHasPolicyDesc) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x265L) != 0) {
                        if(couponOnlyOnlineUse) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x265L) != 0) {
                        if(couponHasSuitFilmVersions) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x265L) != 0) {
                        if(couponHasSuitFilmNames) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read coupon.hasSuitHallTags ? View.VISIBLE : View.GONE
                        hasSuitHallTagsVisibility = (couponHasSuitHallTags) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read coupon.hasPolicyDesc ? View.VISIBLE : View.GONE
                        hasPolicyDescVisibility = (couponHasPolicyDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read coupon.onlyOnlineUse ? View.GONE : View.VISIBLE
                        onlyOnlineUseVisibility = (couponOnlyOnlineUse) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read coupon.hasSuitFilmVersions ? View.VISIBLE : View.GONE
                        hasSuitFilmVersionsVisibility = (couponHasSuitFilmVersions) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read coupon.hasSuitFilmNames ? View.VISIBLE : View.GONE
                        hasSuitFilmNamesVisibility = (couponHasSuitFilmNames) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Slot 7 observes titleBar, which goes to the header include under mask 0x281.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleBar
                        viewModelTitleBar = viewModel.titleBar;
                    }
                    updateRegistration(7, viewModelTitleBar);
            }
        }

        // Listeners and fixed label texts are set only on a full rebind, which happens after
        // invalidateAll. Ordinary data changes never set 0x200, so these are not redone.
        if ((dirtyFlags & 0x200L) != 0) {
                headerCommon.setLeftClickListener(mCallback3);
                headerCommon.setRightClickListener(mCallback2);
                // Label strings are read from the root view's resources at bind time.
                mboundView111.setPrimaryText(getRoot().getResources().getString(R.string.can_use_dimension));
                mboundView121.setPrimaryText(getRoot().getResources().getString(R.string.can_use_hall));
                mboundView131.setPrimaryText(getRoot().getResources().getString(R.string.can_use_showtime));
                mboundView71.setPrimaryText(getRoot().getResources().getString(R.string.coupon_type));
                mboundView81.setPrimaryText(getRoot().getResources().getString(R.string.can_use_good));
                mboundView91.setEnabled(true);
                mboundView91.setClickListener(mCallback1);
                mboundView91.setSubtitle(getRoot().getResources().getString(R.string.can_use_cinema));
        }
        // Passes the skin on when setSkin was called or on a full rebind. The value may be null.
        if ((dirtyFlags & 0x300L) != 0) {

                headerCommon.setSkin(skin);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                // Passes titleBar, which is null when there is no view model, to the header.
                headerCommon.setHeader(viewModelTitleBar);
        }
        // Runs when the view model, the gift order field or its value, the coupon, or a full
        // rebind is dirty. couponCode feeds both image adapters and the code text, so one value
        // drives three views.
        if ((dirtyFlags & 0x265L) != 0) {

                includedLayout.setCoupon(viewModelCoupon);
                ViewBindingAdapters.setBarcodeBitmap(this.backImage, couponCode);
                ViewBindingAdapters.setDecodedImage(this.moreImage, couponCode);
                ViewBindingAdapters.setSpannyText(this.mboundView10, couponSuitFilmNamesSpanny);
                this.mboundView11.setVisibility(hasSuitFilmVersionsVisibility);
                this.mboundView111.setSecondaryText(couponSuitFilmVersions);
                this.mboundView12.setVisibility(hasSuitHallTagsVisibility);
                this.mboundView121.setSecondaryText(couponSuitHallTags);
                this.mboundView131.setSecondaryText(couponSuitTime);
                this.mboundView14.setVisibility(hasPolicyDescVisibility);
                TextViewBindingAdapter.setText(this.mboundView15, couponPolicyDesc);
                this.mboundView3.setVisibility(onlyOnlineUseVisibility);
                TextViewBindingAdapter.setText(this.mboundView4, couponCode);
                this.mboundView71.setSecondaryText(couponTypeName);
                this.mboundView81.setSecondaryText(couponUseTypeDesc);
                this.mboundView92.setVisibility(hasSuitFilmNamesVisibility);
        }
        if ((dirtyFlags & 0x261L) != 0) {

                // The whole ScrollView follows hasCoupon, so with no coupon the detail sections
                // are hidden even if their own flags say VISIBLE.
                this.mboundView1.setVisibility(hasCouponVisibility);
                this.mboundView9.setVisibility(hasSuitCinemasVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

                // The member-card item title tracks couponCinemaText and is refreshed by bit 0x10
                // or a view-model change.
                mboundView91.setTitle(viewModelCouponCinemaTextGet);
        }
        // Children run after this pass has pushed their new values, so those values are applied in
        // this same frame rather than on a later rebind.
        executeBindingsOn(headerCommon);
        executeBindingsOn(includedLayout);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView121);
        executeBindingsOn(mboundView131);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                GiftOrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickBack();
                }
                break;
            }
            // The header's right button carries id 2 and calls ensure.
            case 2: {
                GiftOrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.ensure();
                }
                break;
            }
            // The member-card intro item carries id 3 and calls loadSuitCinemas.
            case 3: {
                GiftOrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadSuitCinemas();
                }
                break;
            }
        }
    }
}
