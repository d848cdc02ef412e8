/*
 * Binds an order-confirmation screen to an OrderConfirmViewModel and a set of plain variables,
 * using a 64-bit dirty mask to update only what changed. Setters and observable-field callbacks OR
 * a bit into dirtyFlags and request a rebind. executeBindings then takes and clears the mask under
 * the lock, reads each changed value, and pushes it into views and into three child bindings
 * (insuranceView, memberCardInfo, passengerInfo) before running the children's own bindings. Bit
 * 0x80000, set by invalidateAll, appears in every mask, so a full invalidation refreshes
 * everything. Two click callbacks route taps on the contact and pay layouts to view-model page
 * openers.
 */
package com.quanonix.ticket.binding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class CouponDetailBindingImpl extends ActivityConfirmOrderBinding implements OnClickListener.Listener {

    /**
     * Describes which slots in the 57-entry view array hold included layouts, filled once in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view IDs to slots in the view array for views that are reachable only by ID.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Callback id 1; attached to contactLayout and handled in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView9;
    /**
     * Callback id 2; attached to payLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView11;
    /**
     * Each bit marks one value needing a rebind; the constructor's invalidateAll replaces the
     * initial -1 with 0x80000.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final View darkView;
    /**
     * Child binding for the included member-card layout, read from slot 17 of the view array.
     */
    @Nullable
    private final MemberCardPersonalInfoBinding memberCardInfo;
    @NonNull
    private final View lineView;
    @NonNull
    private final View refundView;
    @NonNull
    private final LinearLayout payLayout2;

    public CouponDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated tree into a 57-element array indexed by the slots
        // assigned in the static block.
        this(component, view, mapBindings(component, view, 57, includes, viewsWithIds));
    }

    private CouponDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 10 is the number of observable field ids (0 to 9) handled by onFieldChange; the
        // array slots are handed to the base class in its constructor order.
        super(dataBindingComponent, view, 10, (View) objArr[15], (LinearLayout) objArr[47], (View) objArr[50], (PopPayDetailDialogBinding) objArr[18], (Button) objArr[13], (TextView) objArr[37], (TextView) objArr[36], (LinearLayout) objArr[34], (TextView) objArr[38], (TextView) objArr[35], (IncludeHeaderBackBinding) objArr[16], (IconFontTextView) objArr[23], (LinearLayout) objArr[11], (TextView) objArr[21], (LinearLayout) objArr[2], (LinearLayout) objArr[6], (View) objArr[51], (LinearLayout) objArr[12], (LinearLayout) objArr[52], (TextView) objArr[20], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[7], (IconFontTextView) objArr[48], (TextView) objArr[49], (IconFontTextView) objArr[26], (IconFontTextView) objArr[30], (RelativeLayout) objArr[27], (TextView) objArr[29], (TextView) objArr[28], (RelativeLayout) objArr[22], (TextView) objArr[25], (TextView) objArr[24], (IconFontTextView) objArr[54], (LinearLayout) objArr[53], (TextView) objArr[32], (TextView) objArr[33], (TextView) objArr[31], (View) objArr[14], (TextView) objArr[55], (TextView) objArr[56], (TextView) objArr[45], (ImageView) objArr[40], (TextView) objArr[19], (TextView) objArr[44], (TextView) objArr[43], (RelativeLayout) objArr[39], (TextView) objArr[41], (TextView) objArr[42], (IconFontTextView) objArr[46]);
        // Clearing the tags removes the binding markers the layout left on these views so they are
        // not mistaken for unbound views.
        submitButton.setTag((Object) null);
        seatLayout.setTag((Object) null);
        contactLayout.setTag((Object) null);
        payLayout.setTag((Object) null);
        timeLayout.setTag((Object) null);
        idText.setTag((Object) null);
        phoneText.setTag((Object) null);
        emailText.setTag((Object) null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.headerLayout = (LinearLayout) objArr[1];
        this.headerLayout.setTag((Object) null);
        this.darkView = (View) objArr[10];
        this.darkView.setTag((Object) null);
        this.memberCardInfo = (MemberCardPersonalInfoBinding) objArr[17];
        // Makes the member-card binding a child, so the invalidateAll, executeBindingsOn and
        // lifecycle-owner calls below reach it.
        setContainedBinding(this.memberCardInfo);
        this.lineView = (View) objArr[5];
        this.lineView.setTag((Object) null);
        this.refundView = (View) objArr[8];
        this.refundView.setTag((Object) null);
        this.payLayout2 = (LinearLayout) objArr[9];
        this.payLayout2.setTag((Object) null);
        // Marks the root view with this binding so a later lookup on the root finds it.
        setRootTag(view);
        // Listeners are created before invalidateAll so the first full binding pass can attach
        // them.
        this.mboundView9 = new OnClickListener(this, 1);
        this.mboundView11 = new OnClickListener(this, 2);
        // Schedules the first binding pass with every value treated as changed.
        invalidateAll();
    }

    static {
        // 57 matches the size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(57);
        // The view at slot 12 includes the member-card layout, whose binding lands in slot 17.
        includes.setIncludes(12, new String[]{"include_member_card_personal_info"}, new int[]{17}, new int[]{R.layout.include_member_card_personal_info});
        // The root (slot 0) includes the header and the payment-detail popup, landing in slots 16
        // and 18.
        includes.setIncludes(0, new String[]{"include_header_back", "pop_pay_detail_dialog"}, new int[]{16, 18}, new int[]{R.layout.include_header_back, R.layout.pop_pay_detail_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 14, 15 and 19 to 56 are ID lookups; the lower slots come from binding tags in the
        // layout.
        sparseIntArray.put(R.id.aco_timeLay, 14);
        viewsWithIds.put(R.id.aco_attention_message_layout, 15);
        viewsWithIds.put(R.id.middle, 19);
        viewsWithIds.put(R.id.aco_phone_modify_tv, 20);
        viewsWithIds.put(R.id.aco_invoice_information_tv, 21);
        viewsWithIds.put(R.id.aco_select_fav_layout, 22);
        viewsWithIds.put(R.id.aco_hot_tag, 23);
        viewsWithIds.put(R.id.aco_select_fav_type_tv, 24);
        viewsWithIds.put(R.id.aco_select_fav_type_icon_tv, 25);
        viewsWithIds.put(R.id.aco_right_arrow, 26);
        viewsWithIds.put(R.id.aco_select_coupon_layout, 27);
        viewsWithIds.put(R.id.aco_select_coupon_type_tv, 28);
        viewsWithIds.put(R.id.aco_select_coupon_type_icon_tv, 29);
        viewsWithIds.put(R.id.aco_right_arrow_coupon, 30);
        viewsWithIds.put(R.id.aco_ticket_total_price_tv, 31);
        viewsWithIds.put(R.id.aco_ticket_fee_tv, 32);
        viewsWithIds.put(R.id.aco_ticket_price_tv, 33);
        viewsWithIds.put(R.id.aco_good_layout, 34);
        viewsWithIds.put(R.id.aco_good_total_price_tv, 35);
        viewsWithIds.put(R.id.aco_good_fee_tv, 36);
        viewsWithIds.put(R.id.aco_good_detail_tv, 37);
        viewsWithIds.put(R.id.aco_good_price_tv, 38);
        viewsWithIds.put(R.id.recommend_apply_card, 39);
        viewsWithIds.put(R.id.apply_card_icon, 40);
        viewsWithIds.put(R.id.recommend_card_rule_name, 41);
        viewsWithIds.put(R.id.recommend_card_settlement_msg, 42);
        viewsWithIds.put(R.id.open_card_privilege_msg, 43);
        viewsWithIds.put(R.id.open_card_privilege_amount, 44);
        viewsWithIds.put(R.id.apply_card, 45);
        viewsWithIds.put(R.id.right_arrow_grey, 46);
        viewsWithIds.put(R.id.aco_cant_refund_layout, 47);
        viewsWithIds.put(R.id.aco_refund_icon, 48);
        viewsWithIds.put(R.id.aco_refund_message, 49);
        viewsWithIds.put(R.id.aco_dark_view, 50);
        viewsWithIds.put(R.id.aco_line, 51);
        viewsWithIds.put(R.id.aco_pay_layout, 52);
        viewsWithIds.put(R.id.aco_show_detail_layout, 53);
        viewsWithIds.put(R.id.aco_show_detail_arrow_image, 54);
        viewsWithIds.put(R.id.aco_total_text_tv, 55);
        viewsWithIds.put(R.id.aco_total_tv, 56);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 524288 is 0x80000, the bit every mask in executeBindings includes, so all branches
            // run on the next pass.
            dirtyFlags = 524288;
        }
        // Children are invalidated separately because their dirty state is kept in their own
        // bindings, not in this mask.
        this.insuranceView.invalidateAll();
        this.memberCardInfo.invalidateAll();
        this.passengerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or if any of the three children reports
            // pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.insuranceView.hasPendingBindings() || this.memberCardInfo.hasPendingBindings() || this.passengerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Dispatches a generated variable id to its setter; an unknown id returns false so the
        // caller knows this layout has no such variable.
        if (131 == i) {
            setViewModel((OrderConfirmViewModel) obj);
        } else if (80 == i) {
            setOnBackClick((View.OnClickListener) obj);
        } else if (161 == i) {
            setOnPayClick((View.OnClickListener) obj);
        } else if (224 == i) {
            setPriceLabel((String) obj);
        } else if (158 == i) {
            setEnabled((Boolean) obj);
        } else if (94 == i) {
            setActionText((String) obj);
        } else if (210 == i) {
            setSkin((Skin) obj);
        } else if (270 == i) {
            setHint((String) obj);
        } else if (246 == i) {
            setTitle((String) obj);
        } else if (214 != i) {
            return false;
        } else {
            setOnSubmitClick((View.OnClickListener) obj);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel orderConfirmViewModel) {
        // Field id 1 watches the view model itself; a change reported on it sets bit 2, the same
        // bit this setter sets.
        updateRegistration(1, orderConfirmViewModel);
        this.viewModel = orderConfirmViewModel;
        synchronized (this) {
            // Bit 2 (0x2) appears in every view-model mask, so a new model re-reads all of its
            // observable fields.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(@Nullable View.OnClickListener onClickListener) {
        // Stored under bit 0x400; executeBindings passes it to insuranceView.setBackClickListener.
        this.onBackClick = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setOnPayClick(@Nullable View.OnClickListener onClickListener) {
        // Stored in onSubmitClick under bit 0x800; executeBindings hands that field to
        // passengerInfo.setClickListener.
        this.onSubmitClick = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setPriceLabel(@Nullable String str) {
        // Stored in title under bit 0x1000; executeBindings passes title to
        // insuranceView.setTitle.
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean bool) {
        // Bit 0x2000 drives the visibility of seatLayout and darkView; null unboxes to false, so
        // setEnabled(null) gives 8 and hides both.
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setActionText(@Nullable String str) {
        // Bit 0x4000; the text reaches passengerInfo.setAmount.
        this.actionText = str;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        // Bit 0x8000 re-skins passengerInfo and insuranceView and sets submitButton's background
        // from the skin's next-button selector.
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String str) {
        // Stored in priceLabel under bit 0x10000; executeBindings passes priceLabel to
        // passengerInfo.setTitle.
        this.priceLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String str) {
        // Stored in hint under bit 0x20000; executeBindings passes hint to
        // passengerInfo.setSubtitle.
        this.hint = str;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setOnSubmitClick(@Nullable View.OnClickListener onClickListener) {
        // Stored in onPayClick under bit 0x40000; executeBindings sets it on payLayout2.
        this.onPayClick = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so any live data they observe follows this screen's
        // lifecycle.
        this.insuranceView.setLifecycleOwner(lifecycleOwner);
        this.memberCardInfo.setLifecycleOwner(lifecycleOwner);
        this.passengerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            switch (i) {
                case 1:
                    return onChangeViewModel((OrderConfirmViewModel) obj, i2);
                case 2:
                    return onChangeViewModelFlag((ObservableBoolean) obj, i2);
                case 3:
                    return onChangePopDialog((PopPayDetailDialogBinding) obj, i2);
                case 4:
                    return onChangeShowDetail((ObservableBoolean) obj, i2);
                case 5:
                    return onChangeRefundText((ObservableField) obj, i2);
                case 6:
                    return onChangeCanRefund((ObservableBoolean) obj, i2);
                case 7:
                    return onChangeHeaderBack((IncludeHeaderBackBinding) obj, i2);
                case 8:
                    return onChangeCouponText((ObservableField) obj, i2);
                case 9:
                    return onChangeFavTypeText((ObservableField) obj, i2);
                default:
                    return false;
            }
        } else {
            return onChangeFavTypeName((ObservableField) obj, i2);
        }
    }

    /**
     * Only property id 0, which reports a change of the whole observable, counts; any other id
     * returns false and triggers no rebind.
     */
    private boolean onChangeFavTypeName(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(OrderConfirmViewModel orderConfirmViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePopDialog(PopPayDetailDialogBinding popPayDetailDialogBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeShowDetail(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeRefundText(ObservableField<SpannedString> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeCanRefund(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeHeaderBack(IncludeHeaderBackBinding includeHeaderBackBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeCouponText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeFavTypeText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change arriving during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderConfirmViewModel viewModel = this.viewModel;
        View.OnClickListener onBackClick = this.onBackClick;
        View.OnClickListener onSubmitClick = this.onSubmitClick;
        String title = this.title;
        Boolean enabled = this.enabled;
        String actionText = this.actionText;
        Skin skin = this.skin;
        String priceLabel = this.priceLabel;
        String hint = this.hint;
        View.OnClickListener onPayClick = this.onPayClick;
        String pickupPlaceText;
        String pickupTimeText;
        int memberCardVisibility;
        SpannedString memberCardTipsText;
        int fulfillVisibility;
        com.quanonix.mvvm.adapter.listener.OnClickListener memberCardClickCommand;
        int pickupSeatVisibility;
        String pickupSeatText;
        // 0x80377 covers bits 0, 1, 2, 4, 5, 6, 8 and 9, the view model and its observed fields;
        // if none is set, the else branch leaves every result at its default.
        if ((0x80377L & dirty) != 0L) {
            if ((dirty & 0x80003L) != 0L) {
                ObservableField<String> pickupPlace;
                if (viewModel != null) {
                    pickupPlace = viewModel.pickupPlace;
                } else {
                    pickupPlace = null;
                }
                // Re-registers field id 0 on the current observable; passing null drops the
                // listener left from a previous view model.
                updateRegistration(0, pickupPlace);
                if (pickupPlace != null) {
                    pickupPlaceText = pickupPlace.get();
                } else {
                    pickupPlaceText = null;
                }
            } else {
                pickupPlaceText = null;
            }
            long pickupSeatDirty = dirty & 0x80006L;
            if (pickupSeatDirty != 0L) {
                ObservableBoolean hasPickupSeat;
                if (viewModel != null) {
                    hasPickupSeat = viewModel.hasPickupSeat;
                } else {
                    hasPickupSeat = null;
                }
                // Example: hasPickupSeat turns false, so field id 2 sets bit 4, the 0x80006 mask
                // matches, and phoneText receives 8.
                updateRegistration(2, hasPickupSeat);
                boolean hasSeat;
                if (hasPickupSeat != null) {
                    hasSeat = hasPickupSeat.get();
                } else {
                    hasSeat = false;
                }
                if (pickupSeatDirty != 0L) {
                    if (hasSeat) {
                        dirty |= 0x2000000L;
                    } else {
                        dirty |= 0x1000000L;
                    }
                }
                if (hasSeat) {
                    // 0 is View.VISIBLE and 8 is View.GONE; a null model or observable reads as
                    // false and hides the view.
                    pickupSeatVisibility = 0;
                } else {
                    pickupSeatVisibility = 8;
                }
            } else {
                // This default is never applied, since phoneText's visibility is set only under
                // the same 0x80006 mask.
                pickupSeatVisibility = 0;
            }
            long memberCardDirty = dirty & 0x80012L;
            if (memberCardDirty != 0L) {
                ObservableBoolean memberCardVisible;
                if (viewModel != null) {
                    memberCardVisible = viewModel.memberCardVisible;
                } else {
                    memberCardVisible = null;
                }
                updateRegistration(4, memberCardVisible);
                boolean isMemberCardVisible;
                if (memberCardVisible != null) {
                    isMemberCardVisible = memberCardVisible.get();
                } else {
                    isMemberCardVisible = false;
                }
                if (memberCardDirty != 0L) {
                    if (isMemberCardVisible) {
                        dirty |= 0x200000L;
                    } else {
                        dirty |= 0x100000L;
                    }
                }
                if (isMemberCardVisible) {
                    memberCardVisibility = 0;
                } else {
                    memberCardVisibility = 8;
                }
            } else {
                memberCardVisibility = 0;
            }
            if ((dirty & 0x80022L) != 0L) {
                ObservableField<SpannedString> memberCardTips;
                if (viewModel != null) {
                    memberCardTips = viewModel.memberCardTips;
                } else {
                    memberCardTips = null;
                }
                updateRegistration(5, memberCardTips);
                if (memberCardTips != null) {
                    memberCardTipsText = memberCardTips.get();
                } else {
                    memberCardTipsText = null;
                }
            } else {
                memberCardTipsText = null;
            }
            long fulfillDirty = dirty & 0x80042L;
            if (fulfillDirty != 0L) {
                ObservableBoolean fulfillFlag;
                if (viewModel != null) {
                    fulfillFlag = viewModel.fulfillFlag;
                } else {
                    fulfillFlag = null;
                }
                updateRegistration(6, fulfillFlag);
                boolean isFulfilled;
                if (fulfillFlag != null) {
                    isFulfilled = fulfillFlag.get();
                } else {
                    isFulfilled = false;
                }
                if (fulfillDirty != 0L) {
                    if (isFulfilled) {
                        dirty |= 0x8000000L;
                    } else {
                        dirty |= 0x4000000L;
                    }
                }
                if (isFulfilled) {
                    fulfillVisibility = 0;
                } else {
                    fulfillVisibility = 8;
                }
            } else {
                fulfillVisibility = 0;
            }
            // The click command is a plain field, not an observable, so it is re-read only when
            // the view model itself changes.
            if ((dirty & 0x80002L) != 0L && viewModel != null) {
                memberCardClickCommand = viewModel.memberCardClickListener;
            } else {
                memberCardClickCommand = null;
            }
            if ((dirty & 0x80102L) != 0L) {
                ObservableField<String> pickupSeat;
                if (viewModel != null) {
                    pickupSeat = viewModel.pickupSeat;
                } else {
                    pickupSeat = null;
                }
                updateRegistration(8, pickupSeat);
                if (pickupSeat != null) {
                    pickupSeatText = pickupSeat.get();
                } else {
                    pickupSeatText = null;
                }
            } else {
                pickupSeatText = null;
            }
            if ((dirty & 0x80202L) != 0L) {
                ObservableField<String> pickupTime;
                if (viewModel != null) {
                    pickupTime = viewModel.pickupTime;
                } else {
                    pickupTime = null;
                }
                updateRegistration(9, pickupTime);
                if (pickupTime != null) {
                    pickupTimeText = pickupTime.get();
                } else {
                    pickupTimeText = null;
                }
            } else {
                pickupTimeText = null;
            }
        } else {
            pickupSeatText = null;
            pickupPlaceText = null;
            pickupTimeText = null;
            memberCardClickCommand = null;
            memberCardTipsText = null;
            fulfillVisibility = 0;
            memberCardVisibility = 0;
            pickupSeatVisibility = 0;
        }
        long enabledDirty = dirty & 0x82000L;
        int enabledVisibility;
        if (enabledDirty != 0L) {
            // safeUnbox turns a null Boolean into false.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                if (isEnabled) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
            enabledVisibility = isEnabled ? 0 : 8;
        } else {
            enabledVisibility = 0;
        }
        long actionTextDirty = dirty & 0x84000L;
        long skinDirty = dirty & 0x88000L;
        SkinStateList skinStateList;
        // Read only when the skin bit is set and a skin exists; a null skin gives a null state
        // list for the button background.
        if (skinDirty != 0L && skin != null) {
            skinStateList = skin.getSkinBtNextSelectorModule();
        } else {
            skinStateList = null;
        }
        long priceLabelDirty = dirty & 0x90000L;
        long onPayClickDirty = dirty & 0xc0000L;
        // 0xa0000 is the hint bit 0x20000 plus the full-invalidation bit.
        if ((dirty & 0xa0000L) != 0L) {
            this.passengerInfo.setSubtitle(hint);
        }
        if (actionTextDirty != 0L) {
            this.passengerInfo.setAmount(actionText);
        }
        if (priceLabelDirty != 0L) {
            this.passengerInfo.setTitle(priceLabel);
        }
        if ((0x80800L & dirty) != 0L) {
            this.passengerInfo.setClickListener(onSubmitClick);
        }
        if (skinDirty != 0L) {
            this.passengerInfo.setSkin(skin);
            ViewBindingAdapters.setSkinBg(this.submitButton, skinStateList);
            this.insuranceView.setSkin(skin);
        }
        if ((0x81000L & dirty) != 0L) {
            this.insuranceView.setTitle(title);
        }
        if ((0x80400L & dirty) != 0L) {
            this.insuranceView.setBackClickListener(onBackClick);
        }
        if ((dirty & 0x82000L) != 0L) {
            this.seatLayout.setVisibility(enabledVisibility);
            this.darkView.setVisibility(enabledVisibility);
        }
        // Listeners go on only on a full invalidation, because they are fixed objects created in
        // the constructor.
        if ((0x80000L & dirty) != 0L) {
            this.contactLayout.setOnClickListener(this.mboundView9);
            this.payLayout.setOnClickListener(this.mboundView11);
        }
        // One fulfil flag controls four views together: contactLayout, payLayout, lineView and
        // refundView.
        if ((dirty & 0x80042L) != 0L) {
            this.contactLayout.setVisibility(fulfillVisibility);
            this.payLayout.setVisibility(fulfillVisibility);
            this.lineView.setVisibility(fulfillVisibility);
            this.refundView.setVisibility(fulfillVisibility);
        }
        if ((dirty & 0x80012L) != 0L) {
            // timeLayout follows the memberCardVisible observable.
            this.timeLayout.setVisibility(memberCardVisibility);
        }
        if ((dirty & 0x80003L) != 0L) {
            // Each text update is gated by the bit of its own observable plus the view-model bit,
            // so an unrelated change leaves the text untouched.
            TextViewBindingAdapter.setText(this.idText, pickupPlaceText);
        }
        if ((dirty & 0x80102L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, pickupSeatText);
        }
        if ((dirty & 0x80006L) != 0L) {
            this.phoneText.setVisibility(pickupSeatVisibility);
        }
        if ((dirty & 0x80202L) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, pickupTimeText);
        }
        if ((dirty & 0x80002L) != 0L) {
            this.memberCardInfo.setClickListener(memberCardClickCommand);
        }
        if ((dirty & 0x80022L) != 0L) {
            this.memberCardInfo.setHtmlText(memberCardTipsText);
        }
        if (onPayClickDirty != 0L) {
            this.payLayout2.setOnClickListener(onPayClick);
        }
        // Children are run after this binding has pushed new values into them, so they bind what
        // this pass computed.
        executeBindingsOn(this.insuranceView);
        executeBindingsOn(this.memberCardInfo);
        executeBindingsOn(this.passengerInfo);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = true;
        if (i != 1) {
            if (i == 2) {
                OrderConfirmViewModel orderConfirmViewModel = this.viewModel;
                if (orderConfirmViewModel == null) {
                    z = false;
                }
                if (z) {
                    orderConfirmViewModel.openPickupTimePage("TICKET_GOODS");
                }
            }
        } else {
            OrderConfirmViewModel orderConfirmViewModel2 = this.viewModel;
            if (orderConfirmViewModel2 == null) {
                z = false;
            }
            if (z) {
                orderConfirmViewModel2.openPickupPlacePage("TICKET_GOODS");
            }
        }
    }
}
