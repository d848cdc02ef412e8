/*
 * Keeps the views of a coupon and privilege selection screen in step with a
 * PrivilegeSelectViewModel and a set of plain layout variables. Setters and the onChange handlers
 * only record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * a snapshot of those bits, re-reads only the affected values, re-registers listeners on the
 * observables it reads, and writes the results into the views and the three included bindings.
 * invalidateAll sets the bit 0x4000000000, which every mask contains, so it forces a full pass;
 * the constructor calls it once. Clicks on five views come back through _internalCallbackOnClick,
 * which forwards each one to a view model method.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.binding.NavigationBindingAdapters;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.mvvm.binding.model.NavigationRequest;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeSelectViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.AppBindingAdapter;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Binds the coupon and privilege selection screen to PrivilegeSelectViewModel. It has four lists,
 * three included layouts (a header and two fail/refresh blocks) and five click targets. Every
 * observable the view model exposes is tracked by a bit in mDirtyFlags, and executeBindings
 * rewrites only views whose bits are set.
 */
public class PayInfoFragmentBinding extends ActivitySelectPrivilegeBinding implements OnClickListener.Listener {

    /**
     * Records which layouts are included inside which bound views and which binding slot each
     * included binding takes; mapBindings reads it while walking the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings still collects them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the bindings array that mapBindings fills, slots 0 through 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The fail/refresh layout inside the LinearLayout at slot 13 becomes the binding at slot
        // 24, later held as mboundView24.
        sIncludes.setIncludes(13,
            new String[] {"include_mvvm_faill_refresh"},
            new int[] {24},
            new int[] {R.layout.include_mvvm_faill_refresh});
        // The header layout inside the root at slot 0 fills slot 22, which the constructor stores
        // as mIncludeHeader.
        sIncludes.setIncludes(0,
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {22},
            new int[] {R.layout.include_mvvm_header_width_right_text});
        // A second copy of the fail/refresh layout, inside the LinearLayout at slot 3, fills slot
        // 23 and becomes mboundView23; only their slot numbers tell the two copies apart.
        sIncludes.setIncludes(3,
            new String[] {"include_mvvm_faill_refresh"},
            new int[] {23},
            new int[] {R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        // Slot 25 is the highest slot and is handed to the superclass constructor as its
        // LinearLayout argument.
        sViewsWithIds.put(R.id.apl_pos_buy_message_layout, 25);
    }
    // views
    @Nullable
    private final MvvmHeaderWidthRightTextBinding mIncludeHeader;
    /**
     * Root LinearLayout of the screen, and the view passed to finishWithResult, bindSelectedItem,
     * startNextActivity and showToast in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the view model's privilegeTitle.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Visibility follows payInfo.canUsePointCanUseCard().
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Shows the view model's pointTitle.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Section whose visibility follows payInfo.canUseOnlineCoupon(); it hosts the fail/refresh
     * binding at slot 24.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Receives the onlineCouponLoading state and the onlineCouponRetryClick listener.
     */
    @Nullable
    private final FailRefreshBinding mboundView24;
    /**
     * Shows the view model's onlineCouponTitle.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Clicking it reaches openOnlineCouponPage through source id 4.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Visible unless the onlineCouponLoading state reports empty; a null state counts as not
     * empty.
     */
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * Visible only while onlineCouponLoadingVisible is true.
     */
    @NonNull
    private final ProgressBar mboundView18;
    /**
     * Visible only while noOnlineCoupons is true.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Shows priceText after every minus sign has been removed.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Section whose visibility follows payInfo.canUseVou(); it hosts the fail/refresh binding at
     * slot 23.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Receives the couponLoading state and the couponRetryClick listener.
     */
    @Nullable
    private final FailRefreshBinding mboundView23;
    /**
     * Shows the view model's couponTitle.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Clicking it reaches openCouponPage through source id 3; its text color follows the skin's
     * theme color or a resource fallback.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Visible unless the couponLoading state reports empty; a null state counts as not empty.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Visible only while couponLoadingVisible is true.
     */
    @NonNull
    private final ProgressBar mboundView8;
    /**
     * Visible only while noCoupons is true.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * The constructor creates the five click listeners once and never replaces them. Each carries
     * the source id that _internalCallbackOnClick switches on, and executeBindings attaches them
     * only during a full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root once, guided by sIncludes and sViewsWithIds, and returns the
     * 26-slot array of views and included bindings that the private constructor unpacks.
     */
    public PayInfoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PayInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the number of local observable ids this class registers, 0 through 27, matching
        // the cases in onFieldChange. The six views passed up become the superclass's named
        // fields.
        super(bindingComponent, root, 28
            , (Button) bindings[21]
            , (LinearLayout) bindings[25]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag sets
        // the root's tag separately.
        this.confirmButton.setTag(null);
        this.privilegeList.setTag(null);
        this.cardList.setTag(null);
        this.couponList.setTag(null);
        this.historyList.setTag(null);
        this.mIncludeHeader = (MvvmHeaderWidthRightTextBinding) bindings[22];
        // Registers this binding as the container of the included header binding; both
        // fail/refresh includes below are linked the same way.
        setContainedBinding(this.mIncludeHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView24 = (FailRefreshBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (ProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView23 = (FailRefreshBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after every field is assigned, so the first pass has all views and includes to
        // write into; it replaces the all-ones starting flags with the single full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-pass bit is set. Every mask in executeBindings contains it, so the next
        // pass recomputes every value and also attaches the click listeners, which no other bit
        // does.
        synchronized(this) {
                mDirtyFlags = 0x4000000000L;
                mDirtyFlagsHigh = 0L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated too;
        // executeBindings later flushes them with executeBindingsOn.
        mIncludeHeader.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        // Only schedules a pass; the base class writes the values when it later calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding is enough to return true; the included bindings are asked
        // only when both flag words are zero.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlagsHigh != 0) {
                return true;
            }
        }
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, and each id matches the one that setter passes to
     * notifyPropertyChanged. A value of the wrong type fails its cast with ClassCastException. An
     * unknown id changes nothing and returns false, so a caller can try another binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((PrivilegeSelectViewModel) variable);
        }
        else if (224 == variableId) {
            setSubtitle((String) variable);
        }
        else if (99 == variableId) {
            setTitle((String) variable);
        }
        else if (306 == variableId) {
            setMaxCount((Integer) variable);
        }
        else if (176 == variableId) {
            setTextSize((Integer) variable);
        }
        else if (231 == variableId) {
            setMinCount((Integer) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else if (211 == variableId) {
            setTitleColor((Integer) variable);
        }
        else if (66 == variableId) {
            setTabColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivilegeSelectViewModel viewModel) {
        // Moves the listener under local id 1 from the previous view model to this one. A later
        // whole-object notification from the view model then sets bit 0x2 again through
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask, so a new view model re-reads each observable
            // field and re-registers listeners on the new instances. With null, every read falls
            // back to its default: texts become null and flags false, and both state containers
            // become visible because a null state counts as not empty.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own properties that the variable changed.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        // Each setter below follows the same order: store the value, set its bit under the lock,
        // notify, then request a rebind, so the scheduled pass sees the bit.
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }
    @Override
    public void setMaxCount(@Nullable Integer maxCount) {
        // Bit 0x40000000 makes the pass unbox maxCount and hand it to bindRecyclerLayoutId on
        // privilegeList, with null becoming 0.
        this.mMaxCount = maxCount;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    @Override
    public void setTextSize(@Nullable Integer textSize) {
        // Bit 0x80000000 makes the pass unbox textSize and hand it to bindRecyclerLayoutId on
        // cardList.
        this.mTextSize = textSize;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setMinCount(@Nullable Integer minCount) {
        // Bit 0x100000000 makes the pass unbox minCount and hand it to bindRecyclerLayoutId on
        // historyList.
        this.mMinCount = minCount;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        // Bit 0x200000000 recomputes the confirm button background, the header skin, mboundView5's
        // text color and, together with tabColor, bindRecyclerSkin on all four lists.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(@Nullable Integer titleColor) {
        // Bit 0x400000000 makes the pass unbox titleColor and hand it to bindRecyclerLayoutId on
        // couponList.
        this.mTitleColor = titleColor;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setTabColor(@Nullable Integer tabColor) {
        // Bit 0x800000000 shares only the bindRecyclerSkin step with skin, so a tabColor change
        // leaves the button, header and text color alone.
        this.mTabColor = tabColor;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header and to both fail/refresh bindings, so they are bound
        // to the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeHeader.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered under a local id reports a
        // change; the id is the first argument of the matching updateRegistration call in
        // executeBindings. A true return tells the base class the change matters, and it then
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModel((PrivilegeSelectViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPointTitle((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelNoCoupons((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPrivilegeTitle((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelCouponLoadingState((StateViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelOpenPageEvent((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelOnlineCouponTitle((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelCouponList((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelCouponLoading((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelOnlineCouponLoadingVisible((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelOnlineCouponLoadingState((StateViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelMemberCards((ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelErrorMessage((ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelOnlineCouponRetryClick((ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelOnlineCouponList((ObservableField) object, fieldId);
            case 16 :
                return onChangeViewModelPrivileges((ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelCouponTitle((ObservableField) object, fieldId);
            case 18 :
                return onChangeViewModelFinishEvent((ObservableField) object, fieldId);
            case 19 :
                return onChangeViewModelPayInfoProperty((PayInfoVo) object, fieldId);
            case 20 :
                return onChangeViewModelCouponLoadingVisible((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelNoOnlineCoupons((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelPayInfo((ObservableField) object, fieldId);
            case 23 :
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelPriceText((ObservableField) object, fieldId);
            case 25 :
                return onChangeViewModelSelectedIndex((ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelCouponRetryClick((ObservableField) object, fieldId);
            case 27 :
                return onChangeViewModelOnlineCouponLoading((ObservableField) object, fieldId);
            // An id outside 0 to 27 has no registration here, so it is ignored and triggers no
            // rebind.
            default :
                return false;
        }
    }
    // fieldId 0 means any property of the observed object changed
    private boolean onChangeViewModelSelectedItem(ObservableField<Object> viewModelSelectedItem, int fieldId) {
        // Each handler sets one bit, equal to 1 shifted left by its local id: local id 13, for
        // example, sets 0x2000. Any other field id returns false, so only whole-object
        // notifications count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raised when the view model itself notifies with field id 0. Bit 0x2 then refreshes every
     * view-model value, not just one field.
     */
    private boolean onChangeViewModel(PrivilegeSelectViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointTitle(ObservableField<String> viewModelPointTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoCoupons(ObservableBoolean viewModelNoCoupons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivilegeTitle(ObservableField<String> viewModelPrivilegeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponLoadingState(StateViewModel viewModelCouponLoadingState, int fieldId) {
        // The StateViewModel registered under id 5 can report two kinds of change, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenPageEvent(ObservableField<NavigationRequest> viewModelOpenPageEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponTitle(ObservableField<String> viewModelOnlineCouponTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponList(ObservableField<AdapterData<CouponVo>> viewModelCouponList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponLoading(ObservableField<StateViewModel> viewModelCouponLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponLoadingVisible(ObservableBoolean viewModelOnlineCouponLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponLoadingState(StateViewModel viewModelOnlineCouponLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCards(ObservableField<AdapterData<MemberCardVo>> viewModelMemberCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> viewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponRetryClick(ObservableField<View.OnClickListener> viewModelOnlineCouponRetryClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponList(ObservableField<AdapterData<OnlineCouponVo>> viewModelOnlineCouponList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivileges(ObservableField<AdapterData<PrivilegeVo>> viewModelPrivileges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponTitle(ObservableField<String> viewModelCouponTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishEvent(ObservableField<ActivityResult> viewModelFinishEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayInfoProperty(PayInfoVo viewModelPayInfoProperty, int fieldId) {
        // Raised by the PayInfoVo instance itself, which executeBindings registers under id 19. A
        // change inside the current pay info therefore re-runs the section visibility block even
        // when the ObservableField keeps the same object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponLoadingVisible(ObservableBoolean viewModelCouponLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoOnlineCoupons(ObservableBoolean viewModelNoOnlineCoupons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayInfo(ObservableField<PayInfoVo> viewModelPayInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(ObservableBoolean viewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(ObservableField<String> viewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(ObservableInt viewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponRetryClick(ObservableField<View.OnClickListener> viewModelCouponRetryClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponLoading(ObservableField<StateViewModel> viewModelOnlineCouponLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlagsHigh = 0L;
        }
        // Each variable field is read once into a local, and the whole pass works from these
        // copies.
        PrivilegeSelectViewModel viewModel = this.mViewModel;
        String subtitle = this.mSubtitle;
        Integer maxCount = this.mMaxCount;
        Integer textSize = this.mTextSize;
        Integer minCount = this.mMinCount;
        Skin skin = this.mSkin;
        Integer titleColor = this.mTitleColor;
        Integer tabColor = this.mTabColor;
        // Results start as null, false or 0 and are assigned only when their dirty bits are set;
        // views are written under the same masks.
        Integer skinThemeColor = null;
        Object selectedItem = null;
        String pointTitle = null;
        boolean noCoupons = false;
        int noCouponsVisibility = 0;
        String privilegeTitle = null;
        NavigationRequest openPageEvent = null;
        String onlineCouponTitle = null;
        AdapterData couponData = null;
        StateViewModel couponLoadingState = null;
        int couponStateVisibility = 0;
        ObservableBoolean viewModelOnlineCouponLoadingVisible = null;
        boolean onlineCouponLoadingVisible = false;
        int onlineCouponLoadingVisibility = 0;
        AdapterData memberCardData = null;
        String errorMessage = null;
        View.OnClickListener onlineCouponRetryClick = null;
        AdapterData onlineCouponData = null;
        AdapterData privilegeData = null;
        String couponTitle = null;
        ActivityResult finishEvent = null;
        ObservableBoolean viewModelCouponLoadingVisible = null;
        boolean couponLoadingVisible = false;
        int couponLoadingVisibility = 0;
        boolean noOnlineCoupons = false;
        int noOnlineCouponsVisibility = 0;
        int couponVisibility = 0;
        int pointCardVisibility = 0;
        int onlineCouponVisibility = 0;
        String submitText = null;
        String priceText = null;
        int selectedIndex = 0;
        View.OnClickListener couponRetryClick = null;
        StateViewModel onlineCouponLoadingState = null;
        int onlineCouponStateVisibility = 0;

        // 0x700fffffff covers the 28 local-id bits, the two property-106 bits and the full-pass
        // bit. When only plain variables such as skin or subtitle have changed, the whole
        // view-model section is skipped.
        if ((dirtyFlags & 0x700fffffffL) != 0L) {
            // The mask is selectedItem's own bit 0x1, the view model bit 0x2 and the full-pass
            // bit. The same own-bit, 0x2 and 0x4000000000 shape repeats for every field below.
            if ((dirtyFlags & 0x4000000003L) != 0L) {
                ObservableField<Object> viewModelSelectedItem = null;
                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;
                }
                // Re-registering under id 0 moves the listener onto the field of the current view
                // model; with a null view model the registration is dropped and selectedItem stays
                // null.
                updateRegistration(0, viewModelSelectedItem);
                if (viewModelSelectedItem != null) {
                    selectedItem = viewModelSelectedItem.get();
                }
            }
            if ((dirtyFlags & 0x4000000006L) != 0L) {
                ObservableField<String> viewModelPointTitle = null;
                if (viewModel != null) {
                    // read viewModel.pointTitle
                    viewModelPointTitle = viewModel.pointTitle;
                }
                updateRegistration(2, viewModelPointTitle);
                if (viewModelPointTitle != null) {
                    pointTitle = viewModelPointTitle.get();
                }
            }
            // The mask also holds couponLoadingVisible's bit 0x100000, because privilegeList's
            // visibility further down depends on both values. mboundView9's own visibility uses
            // the narrower 0x400000000a just below.
            if ((dirtyFlags & 0x400010000aL) != 0L) {
                ObservableBoolean viewModelNoCoupons = null;
                if (viewModel != null) {
                    // read viewModel.noCoupons
                    viewModelNoCoupons = viewModel.noCoupons;
                }
                updateRegistration(3, viewModelNoCoupons);
                if (viewModelNoCoupons != null) {
                    noCoupons = viewModelNoCoupons.get();
                }
                // Branch bits like this live only in the local copy and are never stored.
                // noCoupons false sets 0x20000000000000, which later makes the pass read
                // couponLoadingVisible even if that field's own block did not run.
                if (noCoupons) {
                    dirtyFlags |= 0x40000000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000000L;
                }
                if ((dirtyFlags & 0x400000000aL) != 0L) {
                    if (!noCoupons) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                    // read viewModel.noCoupons ? View.VISIBLE : View.GONE
                    noCouponsVisibility = noCoupons ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x4000000012L) != 0L) {
                ObservableField<String> viewModelPrivilegeTitle = null;
                if (viewModel != null) {
                    // read viewModel.privilegeTitle
                    viewModelPrivilegeTitle = viewModel.privilegeTitle;
                }
                updateRegistration(4, viewModelPrivilegeTitle);
                if (viewModelPrivilegeTitle != null) {
                    privilegeTitle = viewModelPrivilegeTitle.get();
                }
            }
            if ((dirtyFlags & 0x4000000042L) != 0L) {
                ObservableField<NavigationRequest> viewModelOpenPageEvent = null;
                if (viewModel != null) {
                    // read viewModel.openPageEvent
                    viewModelOpenPageEvent = viewModel.openPageEvent;
                }
                updateRegistration(6, viewModelOpenPageEvent);
                if (viewModelOpenPageEvent != null) {
                    openPageEvent = viewModelOpenPageEvent.get();
                }
            }
            if ((dirtyFlags & 0x4000000082L) != 0L) {
                ObservableField<String> viewModelOnlineCouponTitle = null;
                if (viewModel != null) {
                    // read viewModel.onlineCouponTitle
                    viewModelOnlineCouponTitle = viewModel.onlineCouponTitle;
                }
                updateRegistration(7, viewModelOnlineCouponTitle);
                if (viewModelOnlineCouponTitle != null) {
                    onlineCouponTitle = viewModelOnlineCouponTitle.get();
                }
            }
            if ((dirtyFlags & 0x4000000102L) != 0L) {
                ObservableField<AdapterData<CouponVo>> viewModelCouponList = null;
                if (viewModel != null) {
                    // read viewModel.couponList
                    viewModelCouponList = viewModel.couponList;
                }
                updateRegistration(8, viewModelCouponList);
                if (viewModelCouponList != null) {
                    couponData = viewModelCouponList.get();
                }
            }
            // Runs on the view model, the couponLoading field, the state object or its
            // property-106 bit. The field is read first, and the state it returns is then
            // registered under id 5, so later changes inside that state reach
            // onChangeViewModelCouponLoadingState.
            if ((dirtyFlags & 0x5000000222L) != 0L) {
                ObservableField<StateViewModel> viewModelCouponLoading = null;
                if (viewModel != null) {
                    // read viewModel.couponLoading
                    viewModelCouponLoading = viewModel.couponLoading;
                }
                updateRegistration(9, viewModelCouponLoading);
                if (viewModelCouponLoading != null) {
                    couponLoadingState = viewModelCouponLoading.get();
                }
                updateRegistration(5, couponLoadingState);
                // A missing state counts as not empty. Example: a null state gives true and
                // mboundView6 becomes VISIBLE; a state whose empty is true gives false and GONE.
                boolean couponNotEmpty = couponLoadingState != null ? !couponLoadingState.empty : true;
                if (couponNotEmpty) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
                couponStateVisibility = couponNotEmpty ? View.VISIBLE : View.GONE;
            }
            // The observable is held in a variable declared at method scope, not inside the block,
            // because the pass may read it again further down after the noOnlineCoupons check.
            if ((dirtyFlags & 0x4000000402L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.onlineCouponLoadingVisible
                    viewModelOnlineCouponLoadingVisible = viewModel.onlineCouponLoadingVisible;
                }
                updateRegistration(10, viewModelOnlineCouponLoadingVisible);
                if (viewModelOnlineCouponLoadingVisible != null) {
                    onlineCouponLoadingVisible = viewModelOnlineCouponLoadingVisible.get();
                }
                onlineCouponLoadingVisibility = onlineCouponLoadingVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000001002L) != 0L) {
                ObservableField<AdapterData<MemberCardVo>> viewModelMemberCards = null;
                if (viewModel != null) {
                    // read viewModel.memberCards
                    viewModelMemberCards = viewModel.memberCards;
                }
                updateRegistration(12, viewModelMemberCards);
                if (viewModelMemberCards != null) {
                    memberCardData = viewModelMemberCards.get();
                }
            }
            if ((dirtyFlags & 0x4000002002L) != 0L) {
                ObservableField<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(13, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    errorMessage = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x4000004002L) != 0L) {
                ObservableField<View.OnClickListener> viewModelOnlineCouponRetryClick = null;
                if (viewModel != null) {
                    // read viewModel.onlineCouponRetryClick
                    viewModelOnlineCouponRetryClick = viewModel.onlineCouponRetryClick;
                }
                updateRegistration(14, viewModelOnlineCouponRetryClick);
                if (viewModelOnlineCouponRetryClick != null) {
                    onlineCouponRetryClick = viewModelOnlineCouponRetryClick.get();
                }
            }
            if ((dirtyFlags & 0x4000008002L) != 0L) {
                ObservableField<AdapterData<OnlineCouponVo>> viewModelOnlineCouponList = null;
                if (viewModel != null) {
                    // read viewModel.onlineCouponList
                    viewModelOnlineCouponList = viewModel.onlineCouponList;
                }
                updateRegistration(15, viewModelOnlineCouponList);
                if (viewModelOnlineCouponList != null) {
                    onlineCouponData = viewModelOnlineCouponList.get();
                }
            }
            if ((dirtyFlags & 0x4000010002L) != 0L) {
                ObservableField<AdapterData<PrivilegeVo>> viewModelPrivileges = null;
                if (viewModel != null) {
                    // read viewModel.privileges
                    viewModelPrivileges = viewModel.privileges;
                }
                updateRegistration(16, viewModelPrivileges);
                if (viewModelPrivileges != null) {
                    privilegeData = viewModelPrivileges.get();
                }
            }
            if ((dirtyFlags & 0x4000020002L) != 0L) {
                ObservableField<String> viewModelCouponTitle = null;
                if (viewModel != null) {
                    // read viewModel.couponTitle
                    viewModelCouponTitle = viewModel.couponTitle;
                }
                updateRegistration(17, viewModelCouponTitle);
                if (viewModelCouponTitle != null) {
                    couponTitle = viewModelCouponTitle.get();
                }
            }
            if ((dirtyFlags & 0x4000040002L) != 0L) {
                ObservableField<ActivityResult> viewModelFinishEvent = null;
                if (viewModel != null) {
                    // read viewModel.finishEvent
                    viewModelFinishEvent = viewModel.finishEvent;
                }
                updateRegistration(18, viewModelFinishEvent);
                if (viewModelFinishEvent != null) {
                    finishEvent = viewModelFinishEvent.get();
                }
            }
            if ((dirtyFlags & 0x4000100002L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.couponLoadingVisible
                    viewModelCouponLoadingVisible = viewModel.couponLoadingVisible;
                }
                updateRegistration(20, viewModelCouponLoadingVisible);
                if (viewModelCouponLoadingVisible != null) {
                    couponLoadingVisible = viewModelCouponLoadingVisible.get();
                }
                couponLoadingVisibility = couponLoadingVisible ? View.VISIBLE : View.GONE;
            }
            // The mask adds 0x400, onlineCouponLoadingVisible's bit, because couponList's
            // visibility combines both values. mboundView19's own visibility uses 0x4000200002,
            // which leaves 0x400 out.
            if ((dirtyFlags & 0x4000200402L) != 0L) {
                ObservableBoolean viewModelNoOnlineCoupons = null;
                if (viewModel != null) {
                    // read viewModel.noOnlineCoupons
                    viewModelNoOnlineCoupons = viewModel.noOnlineCoupons;
                }
                updateRegistration(21, viewModelNoOnlineCoupons);
                if (viewModelNoOnlineCoupons != null) {
                    noOnlineCoupons = viewModelNoOnlineCoupons.get();
                }
                // noOnlineCoupons false sets 0x800000000000, which makes the pass read
                // onlineCouponLoadingVisible further down even when only noOnlineCoupons changed.
                if (noOnlineCoupons) {
                    dirtyFlags |= 0x1000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000L;
                }
                if ((dirtyFlags & 0x4000200002L) != 0L) {
                    if (!noOnlineCoupons) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                    // read viewModel.noOnlineCoupons ? View.VISIBLE : View.GONE
                    noOnlineCouponsVisibility = noOnlineCoupons ? View.VISIBLE : View.GONE;
                }
            }
            // Runs on the view model, the payInfo field or a change inside the PayInfoVo. The
            // field is registered under 22 and its current value under 19, so both a new object
            // and a change inside the current one are seen.
            if ((dirtyFlags & 0x4000480002L) != 0L) {
                ObservableField<PayInfoVo> viewModelPayInfo = null;
                if (viewModel != null) {
                    // read viewModel.payInfo
                    viewModelPayInfo = viewModel.payInfo;
                }
                updateRegistration(22, viewModelPayInfo);
                PayInfoVo payInfo = null;
                if (viewModelPayInfo != null) {
                    payInfo = viewModelPayInfo.get();
                }
                updateRegistration(19, payInfo);
                boolean canUseVou = false;
                boolean canUsePointCanUseCard = false;
                boolean canUseOnlineCoupon = false;
                // A null payInfo leaves all three flags false, which hides mboundView3,
                // mboundView10 and mboundView13 together.
                if (payInfo != null) {
                    canUseVou = payInfo.canUseVou();
                    canUsePointCanUseCard = payInfo.canUsePointCanUseCard();
                    canUseOnlineCoupon = payInfo.canUseOnlineCoupon();
                }
                if (canUseVou) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
                if ((dirtyFlags & 0x4000480002L) != 0L) {
                    if (canUsePointCanUseCard) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4000480002L) != 0L && !canUseOnlineCoupon) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // canUseVou drives mboundView3, canUsePointCanUseCard drives mboundView10, and
                // canUseOnlineCoupon drives mboundView13.
                couponVisibility = canUseVou ? View.VISIBLE : View.GONE;
                pointCardVisibility = canUsePointCanUseCard ? View.VISIBLE : View.GONE;
                onlineCouponVisibility = canUseOnlineCoupon ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000800002L) != 0L) {
                ObservableBoolean viewModelCanSubmit = null;
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.canSubmit;
                }
                updateRegistration(23, viewModelCanSubmit);
                boolean canSubmit = false;
                if (viewModelCanSubmit != null) {
                    canSubmit = viewModelCanSubmit.get();
                }
                if (canSubmit) {
                    dirtyFlags |= 0x4000000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000000L;
                }
                // The header's right text is the bind_now string only while canSubmit is true, and
                // an empty string otherwise. The right header listener is attached separately, on
                // full passes.
                submitText = canSubmit ? getRoot().getResources().getString(R.string.bind_now) : "";
            }
            if ((dirtyFlags & 0x4001000002L) != 0L) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
                updateRegistration(24, viewModelPriceText);
                String rawPriceText = null;
                if (viewModelPriceText != null) {
                    rawPriceText = viewModelPriceText.get();
                }
                // Every minus sign is removed, not only a leading one: "-12.50" becomes "12.50"
                // and "1-2" becomes "12". A null text stays null.
                if (rawPriceText != null) {
                    // read viewModel.priceText.replace("-", "")
                    priceText = rawPriceText.replace("-", "");
                }
            }
            if ((dirtyFlags & 0x4002000002L) != 0L) {
                ObservableInt viewModelSelectedIndex = null;
                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.selectedIndex;
                }
                // selectedIndex stays 0 when the view model or its field is null, and the same
                // value later goes to all four lists.
                updateRegistration(25, viewModelSelectedIndex);
                if (viewModelSelectedIndex != null) {
                    selectedIndex = viewModelSelectedIndex.get();
                }
            }
            if ((dirtyFlags & 0x4004000002L) != 0L) {
                ObservableField<View.OnClickListener> viewModelCouponRetryClick = null;
                if (viewModel != null) {
                    // read viewModel.couponRetryClick
                    viewModelCouponRetryClick = viewModel.couponRetryClick;
                }
                updateRegistration(26, viewModelCouponRetryClick);
                if (viewModelCouponRetryClick != null) {
                    couponRetryClick = viewModelCouponRetryClick.get();
                }
            }
            // The mask combines the view model bit, the onlineCouponLoading field 0x8000000, the
            // state object 0x800, its property-106 bit 0x2000000000 and the full-pass bit. It
            // mirrors the coupon state block: the field is registered under 27 and the state it
            // holds under 11.
            if ((dirtyFlags & 0x6008000802L) != 0L) {
                ObservableField<StateViewModel> viewModelOnlineCouponLoading = null;
                if (viewModel != null) {
                    // read viewModel.onlineCouponLoading
                    viewModelOnlineCouponLoading = viewModel.onlineCouponLoading;
                }
                updateRegistration(27, viewModelOnlineCouponLoading);
                if (viewModelOnlineCouponLoading != null) {
                    onlineCouponLoadingState = viewModelOnlineCouponLoading.get();
                }
                updateRegistration(11, onlineCouponLoadingState);
                // Same rule as for coupons: a null state gives true and makes mboundView16
                // VISIBLE, and a state whose empty is true makes it GONE.
                boolean onlineCouponNotEmpty = onlineCouponLoadingState != null ? !onlineCouponLoadingState.empty : true;
                if (onlineCouponNotEmpty) {
                    dirtyFlags |= 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                }
                onlineCouponStateVisibility = onlineCouponNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // Integer variables are unboxed only when their bits are set. ViewDataBinding.safeUnbox
        // turns null into 0, so a null maxCount, for example, reaches bindRecyclerLayoutId as 0.
        int maxCountValue = (dirtyFlags & 0x4040000000L) != 0L ? ViewDataBinding.safeUnbox(maxCount) : 0;
        int textSizeValue = (dirtyFlags & 0x4080000000L) != 0L ? ViewDataBinding.safeUnbox(textSize) : 0;
        int minCountValue = (dirtyFlags & 0x4100000000L) != 0L ? ViewDataBinding.safeUnbox(minCount) : 0;
        SkinStateList skinBtNextSelectorModule = null;
        boolean skinIsNull = false;
        // Both tests must hold, which comes down to skin's bit or the full-pass bit. A
        // tabColor-only change, 0x800000000, passes the first test but fails the second, so the
        // skin values are not read.
        if ((dirtyFlags & 0x4a00000000L) != 0L && (dirtyFlags & 0x4200000000L) != 0L) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            // A null skin sets branch bit 0x4000000000000. A non-null skin sets 0x2000000000000,
            // which makes the pass read the skin's theme color below.
            skinIsNull = skin == null;
            if (skinIsNull) {
                dirtyFlags |= 0x4000000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000000L;
            }
        }
        // titleColor is unboxed only under its own bit or the full-pass bit, with null becoming 0.
        int titleColorValue = (dirtyFlags & 0x4400000000L) != 0L ? ViewDataBinding.safeUnbox(titleColor) : 0;
        // Reached when noOnlineCoupons is false, since couponList's visibility then depends on
        // onlineCouponLoadingVisible. Example: only noOnlineCoupons flips to false; its block runs
        // but the loading block does not, and this read supplies the current loading value.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (viewModel != null) {
                viewModelOnlineCouponLoadingVisible = viewModel.onlineCouponLoadingVisible;
            }
            updateRegistration(10, viewModelOnlineCouponLoadingVisible);
            if (viewModelOnlineCouponLoadingVisible != null) {
                onlineCouponLoadingVisible = viewModelOnlineCouponLoadingVisible.get();
            }
        }
        // The same fallback read for the other list: with noCoupons false, couponLoadingVisible
        // decides privilegeList's visibility, so it is read here even when only noCoupons changed.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelCouponLoadingVisible = viewModel.couponLoadingVisible;
            }
            updateRegistration(20, viewModelCouponLoadingVisible);
            if (viewModelCouponLoadingVisible != null) {
                couponLoadingVisible = viewModelCouponLoadingVisible.get();
            }
        }
        boolean useDefaultThemeColor = false;
        // Only a non-null skin gets here. A null theme color from it means the default resource
        // color is used.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            useDefaultThemeColor = skinThemeColor == null;
        }
        int onlineCouponListVisibility = 0;
        // Runs under noOnlineCoupons, onlineCouponLoadingVisible, the view model or the full-pass
        // bit. Example: noOnlineCoupons false with loading visible true gives GONE for couponList;
        // both false give VISIBLE.
        if ((dirtyFlags & 0x4000200402L) != 0L) {
            // the list is hidden when there are no online coupons or they are still loading
            boolean hideOnlineCouponList = noOnlineCoupons ? true : onlineCouponLoadingVisible;
            if (hideOnlineCouponList) {
                dirtyFlags |= 0x400000000000000L;
            }
            else {
                dirtyFlags |= 0x200000000000000L;
            }
            onlineCouponListVisibility = hideOnlineCouponList ? View.GONE : View.VISIBLE;
        }
        // On a skin or full pass, chooses between the resource color and the skin's own theme
        // color. 0x20000000000 marks the skin-color case and is the only path that gives
        // themeColor a value below.
        if ((dirtyFlags & 0x4200000000L) != 0L) {
            if (skinIsNull) {
                useDefaultThemeColor = true;
            }
            if (useDefaultThemeColor) {
                dirtyFlags |= 0x40000000000L;
            }
            else {
                dirtyFlags |= 0x20000000000L;
            }
        }
        else {
            // Outside a skin change mboundView5's color is not written, so the choice is cleared.
            useDefaultThemeColor = false;
        }
        long couponListVisibilityDirty = dirtyFlags & 0x400010000aL;
        int couponListVisibility = 0;
        if (couponListVisibilityDirty != 0L) {
            // privilegeList is hidden while noCoupons is true or coupons are loading. Example:
            // noCoupons false with couponLoadingVisible true gives GONE; both false give VISIBLE.
            couponListVisibility = (noCoupons ? true : couponLoadingVisible) ? View.GONE : View.VISIBLE;
        }
        // The bit is set only for a non-null skin with a non-null theme color, so safeUnbox
        // receives that color. Otherwise themeColor stays 0 and is not used.
        int themeColor = (dirtyFlags & 0x20000000000L) != 0L
                ? ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinThemeColor) : 0;
        long skinDirty = dirtyFlags & 0x4200000000L;
        // Example: a null skin, or a skin whose theme color is null, gives the skinThemeColor
        // resource, resolved through mboundView5; a skin with a theme color gives that color.
        int couponEntryTextColor = skinDirty != 0L
                ? (useDefaultThemeColor ? getColorFromResource(this.mboundView5, R.color.skinThemeColor) : themeColor) : 0;

        // The listener objects never change, so they are attached only on a full pass: the confirm
        // button, the header's left and right sides, mboundView15 and mboundView5.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            this.confirmButton.setOnClickListener(mCallback5);
            this.mIncludeHeader.setLeftListener(mCallback1);
            this.mIncludeHeader.setRightListener(mCallback2);
            this.mboundView15.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if (skinDirty != 0L) {
            // The button background, the header skin and mboundView5's text color are recomputed
            // together under skin's bit or the full-pass bit.
            ViewBindingAdapters.setSkinBg(this.confirmButton, skinBtNextSelectorModule);
            this.mIncludeHeader.setSkin(skin);
            this.mboundView5.setTextColor(couponEntryTextColor);
        }
        if (couponListVisibilityDirty != 0L) {
            this.privilegeList.setVisibility(couponListVisibility);
        }
        if ((dirtyFlags & 0x4040000000L) != 0L) {
            ListBindingAdapters.bindRecyclerLayoutId(this.privilegeList, maxCountValue);
        }
        if ((dirtyFlags & 0x4000000102L) != 0L) {
            ListBindingAdapters.bindRecyclerListData(this.privilegeList, couponData);
        }
        // One selectedIndex goes to all four lists, in the same order each time.
        if ((dirtyFlags & 0x4002000002L) != 0L) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.privilegeList, selectedIndex);
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.cardList, selectedIndex);
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.couponList, selectedIndex);
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.historyList, selectedIndex);
        }
        // Runs for a skin or tabColor change and hands both to every list as they are, including
        // null.
        if ((dirtyFlags & 0x4a00000000L) != 0L) {
            ListBindingAdapters.bindRecyclerSkin(this.privilegeList, tabColor, skin);
            ListBindingAdapters.bindRecyclerSkin(this.cardList, tabColor, skin);
            ListBindingAdapters.bindRecyclerSkin(this.couponList, tabColor, skin);
            ListBindingAdapters.bindRecyclerSkin(this.historyList, tabColor, skin);
        }
        if ((dirtyFlags & 0x4080000000L) != 0L) {
            ListBindingAdapters.bindRecyclerLayoutId(this.cardList, textSizeValue);
        }
        if ((dirtyFlags & 0x4000001002L) != 0L) {
            ListBindingAdapters.bindRecyclerListData(this.cardList, memberCardData);
        }
        if ((dirtyFlags & 0x4000200402L) != 0L) {
            this.couponList.setVisibility(onlineCouponListVisibility);
        }
        if ((dirtyFlags & 0x4400000000L) != 0L) {
            ListBindingAdapters.bindRecyclerLayoutId(this.couponList, titleColorValue);
        }
        if ((dirtyFlags & 0x4000008002L) != 0L) {
            ListBindingAdapters.bindRecyclerListData(this.couponList, onlineCouponData);
        }
        if ((dirtyFlags & 0x4100000000L) != 0L) {
            ListBindingAdapters.bindRecyclerLayoutId(this.historyList, minCountValue);
        }
        if ((dirtyFlags & 0x4000010002L) != 0L) {
            ListBindingAdapters.bindRecyclerListData(this.historyList, privilegeData);
        }
        if ((dirtyFlags & 0x4010000000L) != 0L) {
            this.mIncludeHeader.setLeftText(subtitle);
        }
        if ((dirtyFlags & 0x4000800002L) != 0L) {
            this.mIncludeHeader.setRightText(submitText);
        }
        if ((dirtyFlags & 0x4000040002L) != 0L) {
            // The four adapters on the root view get their values whenever the matching field
            // changes, and again on every full pass, because each mask includes 0x4000000000.
            NavigationBindingAdapters.finishWithResult(this.mboundView0, finishEvent);
        }
        if ((dirtyFlags & 0x4000000003L) != 0L) {
            AppBindingAdapter.bindSelectedItem(this.mboundView0, selectedItem);
        }
        if ((dirtyFlags & 0x4000000042L) != 0L) {
            NavigationBindingAdapters.startNextActivity(this.mboundView0, openPageEvent);
        }
        if ((dirtyFlags & 0x4000002002L) != 0L) {
            ViewBindingAdapters.showToast(this.mboundView0, errorMessage);
        }
        if ((dirtyFlags & 0x4000000012L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, privilegeTitle);
        }
        // The three sections share one mask, so they switch together from the same PayInfoVo.
        if ((dirtyFlags & 0x4000480002L) != 0L) {
            this.mboundView10.setVisibility(pointCardVisibility);
            this.mboundView13.setVisibility(onlineCouponVisibility);
            this.mboundView3.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x4000000006L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, pointTitle);
        }
        // Only the online fail/refresh binding receives onlineCouponRetryClick and the
        // onlineCouponLoading state; the coupon copy receives the coupon values further down.
        if ((dirtyFlags & 0x4000004002L) != 0L) {
            this.mboundView24.setRetryListener(onlineCouponRetryClick);
        }
        if ((dirtyFlags & 0x4008000802L) != 0L) {
            this.mboundView24.setViewModel(onlineCouponLoadingState);
        }
        if ((dirtyFlags & 0x4000000082L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, onlineCouponTitle);
        }
        // Shares its mask with the online state block, so the property-106 bit also updates
        // mboundView16.
        if ((dirtyFlags & 0x6008000802L) != 0L) {
            this.mboundView16.setVisibility(onlineCouponStateVisibility);
        }
        if ((dirtyFlags & 0x4000000402L) != 0L) {
            this.mboundView18.setVisibility(onlineCouponLoadingVisibility);
        }
        if ((dirtyFlags & 0x4000200002L) != 0L) {
            this.mboundView19.setVisibility(noOnlineCouponsVisibility);
        }
        if ((dirtyFlags & 0x4001000002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, priceText);
        }
        // The coupon fail/refresh binding receives couponRetryClick and, under a mask without the
        // property-106 bit, the couponLoading state.
        if ((dirtyFlags & 0x4004000002L) != 0L) {
            this.mboundView23.setRetryListener(couponRetryClick);
        }
        if ((dirtyFlags & 0x4000000222L) != 0L) {
            this.mboundView23.setViewModel(couponLoadingState);
        }
        if ((dirtyFlags & 0x4000020002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, couponTitle);
        }
        // Shares its mask with the coupon state block, including the property-106 bit
        // 0x1000000000.
        if ((dirtyFlags & 0x5000000222L) != 0L) {
            this.mboundView6.setVisibility(couponStateVisibility);
        }
        if ((dirtyFlags & 0x4000100002L) != 0L) {
            this.mboundView8.setVisibility(couponLoadingVisibility);
        }
        if ((dirtyFlags & 0x400000000aL) != 0L) {
            this.mboundView9.setVisibility(noCouponsVisibility);
        }
        // The included bindings run last, after their listeners, skin, texts and states were set
        // above, so they apply those values in this same pass.
        executeBindingsOn(mIncludeHeader);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // The source id is the number each OnClickListener was given in the constructor: 1 header
        // left, 2 header right, 3 mboundView5, 4 mboundView15, 5 confirmButton.
        switch(sourceId) {
        case 1: {
            // The view model is read at click time, so a click always goes to the current one;
            // with no view model set the click does nothing. The other cases follow the same
            // pattern.
            PrivilegeSelectViewModel viewModelJavaLangObjectNull = this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelJavaLangObjectNull.clickBack();
            }
            break;
        }
        case 2: {
            PrivilegeSelectViewModel viewModelJavaLangObjectNull = this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelJavaLangObjectNull.ensure();
            }
            break;
        }
        case 3: {
            PrivilegeSelectViewModel viewModelJavaLangObjectNull = this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelJavaLangObjectNull.openCouponPage();
            }
            break;
        }
        case 4: {
            PrivilegeSelectViewModel viewModelJavaLangObjectNull = this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelJavaLangObjectNull.openOnlineCouponPage();
            }
            break;
        }
        case 5: {
            PrivilegeSelectViewModel viewModelJavaLangObjectNull = this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelJavaLangObjectNull.finishWithPayInfo();
            }
            break;
        }
        // An id that none of the five listeners carries is ignored.
        default:
            break;
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start as all ones, which makes every mask match. The constructor's
     * invalidateAll then replaces them with the single full-pass bit.
     */
    private  long mDirtyFlagsHigh = 0xffffffffffffffffL;
}
