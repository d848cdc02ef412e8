/*
 * Binds the member card recharge screen to a MemberCardRechargeViewModel2: card details, rows for
 * value cards, five preset amount buttons, a custom amount field, a gift description field, a pay
 * tool list and a submit button. Setters and observed fields set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the mask under a lock, re-registers the fields it needs, and
 * pushes only the changed values to views and included layouts. Two inverse listeners write edits
 * back into the view model. Clicks and edits do nothing until setViewModel has stored a view
 * model.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.binding.NavigationBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel2;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ObservableFieldsVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the six click listeners built in the constructor can
 * call back into this binding, each passing its own numeric source id to _internalCallbackOnClick.
 */
public class ActivityMemberCardRechargeBindingImpl extends ActivityMemberCardRechargeBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way binding for the amount field. It writes the typed text into viewModel.inputAmount.
     * It does nothing when no view model or field is set yet, so typing before setViewModel is
     * dropped.
     */
    private InverseBindingListener editTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before the view model check, so it is the view's text at the moment
            // the watcher fired.
            String amountInputAmountInputJavaLangStringTrue = TextViewBindingAdapter.getTextString(ActivityMemberCardRechargeBindingImpl.this.amountInput);
            MemberCardRechargeViewModel2 viewModel = ActivityMemberCardRechargeBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> inputAmount = viewModel.inputAmount;
                boolean inputAmountAndroidDatabindingObservableObjectNull = inputAmount != null;
                if (inputAmountAndroidDatabindingObservableObjectNull) {
                    // This binding observes inputAmount under id 6, so this set raises bit 0x40
                    // and schedules a pass. That pass calls setText on the field with the same
                    // string, which is skipped, so the edit does not loop back.
                    inputAmount.set(amountInputAmountInputJavaLangStringTrue);
                }
            }
        }
    };
    /**
     * Two-way binding for descriptionText into viewModel.giftDescription, with the same rule: no
     * view model or field means the edit is ignored.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String descriptionTextAndroidTextStringTrue = TextViewBindingAdapter.getTextString(ActivityMemberCardRechargeBindingImpl.this.descriptionText);
            MemberCardRechargeViewModel2 viewModel = ActivityMemberCardRechargeBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> giftDescription = viewModel.giftDescription;
                boolean giftDescriptionAndroidDatabindingObservableObjectNull = giftDescription != null;
                if (giftDescriptionAndroidDatabindingObservableObjectNull) {
                    // giftDescription is observed under id 4. This set raises bit 0x10, and the
                    // next pass sends the same string back to descriptionText, where it is
                    // skipped.
                    giftDescription.set(descriptionTextAndroidTextStringTrue);
                }
            }
        }
    };
    /**
     * Starts as all bits set so the first executeBindings binds every view. The constructor then
     * narrows it to the full-rebind bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout cardHeaderLayout;
    @NonNull
    private final LinearLayout cardBodyLayout;
    @NonNull
    private final TextView validDateText;
    @NonNull
    private final LinearLayout backLayout;
    @NonNull
    private final LinearLayout renewLayout;
    @NonNull
    private final LinearLayout payToolLayout;
    /**
     * This and the other four RechargeAmountBinding includes are used without null checks in
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must
     * always contain them.
     */
    @Nullable
    private final RechargeAmountBinding firstRechargeAmount;
    @Nullable
    private final RechargeAmountBinding secondRechargeAmount;
    @NonNull
    private final LinearLayout rechargeAmountLayout;
    @Nullable
    private final RechargeAmountBinding thirdRechargeAmount;
    @Nullable
    private final RechargeAmountBinding fourthRechargeAmount;
    @NonNull
    private final LinearLayout amountLayout;
    @Nullable
    private final RechargeAmountBinding fifthRechargeAmount;
    @Nullable
    private final SelectGiftBinding selectGiftInclude;
    @NonNull
    private final TextView descriptionText;
    @Nullable
    private final IncludeWaitToPayBinding waitToPayInclude;
    /**
     * The name does not match what it shows. Its adapter data comes from payToolAdapter, its
     * selection from payToolSelection, its item height from selectionToggle, and the count is
     * passed to bindAdapterViewLayoutId.
     */
    @NonNull
    private final ListView amountListView;
    /**
     * The label comes from confirmText, the enabled state from submitEnabled, and the background
     * from the skin selector. A click goes to submitRecharge through source id 6.
     */
    @NonNull
    private final Button nextButton;
    @NonNull
    private final LinearLayout cardInfoContainer;
    @Nullable
    private final MemberCardStatusInfoBinding memberCardStatusInclude;
    @NonNull
    private final TextView cardTypeText;
    @NonNull
    private final TextView gradeTypeText;
    @NonNull
    private final TextView cardNumberText;
    @NonNull
    private final LinearLayout balanceLayout;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final LinearLayout renewDaysLayout;
    @NonNull
    private final TextView renewDaysText;
    /**
     * Source id 2. A click calls showRenewDescription. The back arrow in the header uses
     * clickBackListener (id 1) instead.
     */
    @Nullable
    private final android.view.View.OnClickListener backLayoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    /**
     * Source id 3. It is set on the amount EditText, so tapping the field calls selectCustomAmount
     * as well as focusing it.
     */
    @Nullable
    private final android.view.View.OnClickListener amountInputClickListener;
    @Nullable
    private final android.view.View.OnClickListener clickBackListener;
    /**
     * Source id 4. It is handed to the gift include as its second click listener and calls
     * showActivitySelector.
     */
    @Nullable
    private final android.view.View.OnClickListener selectGiftClickListener;
    /**
     * Source id 5. It is handed to the gift include as its first click listener and calls
     * showActivityDescription.
     */
    @Nullable
    private final android.view.View.OnClickListener giftActivityClickListener;

    static {
        // Slot 0 is the root, cardHeaderLayout. Its header include is placed in slot 20, which the
        // constructor passes to the superclass as the header binding.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{20},
                new int[]{R.layout.include_header_common_mvvm2});
        // Slot 13, payToolLayout, holds the first two amount buttons in slots 22 and 23. Slot 14,
        // rechargeAmountLayout, holds slots 24 and 25. Slot 15, amountLayout, holds the fifth
        // button in slot 26.
        sIncludes.setIncludes(13, new String[]{"include_button_recharge_amount", "include_button_recharge_amount"},
                new int[]{22, 23},
                new int[]{R.layout.include_button_recharge_amount, R.layout.include_button_recharge_amount});
        sIncludes.setIncludes(15, new String[]{"include_button_recharge_amount"}, new int[]{26},
                new int[]{R.layout.include_button_recharge_amount});
        sIncludes.setIncludes(14, new String[]{"include_button_recharge_amount", "include_button_recharge_amount"},
                new int[]{24, 25},
                new int[]{R.layout.include_button_recharge_amount, R.layout.include_button_recharge_amount});
        // Slot 1, cardBodyLayout, holds the gift selector in slot 27 and the wait-to-pay panel in
        // slot 28. Slot 2, cardInfoContainer, holds the card status include in slot 21.
        sIncludes.setIncludes(1, new String[]{"include_select_gift_activity", "include_wait_to_pay"}, new int[]{27, 28},
                new int[]{R.layout.include_select_gift_activity, R.layout.include_wait_to_pay});
        sIncludes.setIncludes(2, new String[]{"include_member_card_status_info"}, new int[]{21},
                new int[]{R.layout.include_member_card_status_info});
        // Views with ids but no bindings, kept only so the base binding can hand them to the
        // superclass (indices 29 and 30).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amcr_bottom_divider, 29);
        sViewsWithIds.put(R.id.amcr_bottom_pay_lay, 30);
    }

    /**
     * The 15 passed up is the number of observed local fields. It must cover ids 0 to 14 used by
     * updateRegistration and onFieldChange. Tags are cleared so the layout's binding tags don't
     * stay on the views.
     */
    private ActivityMemberCardRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 29, 30, 16 and 20 go to the superclass: the divider, the bottom pay layout, the
        // amount EditText and the header binding. The EditText is then used here as amountInput.
        super(bindingComponent, root, 15
                , (android.view.View) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.EditText) bindings[16]
                , (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[20]
        );
        this.amountInput.setTag(null);
        this.cardHeaderLayout = (android.widget.RelativeLayout) bindings[0];
        this.cardHeaderLayout.setTag(null);
        this.cardBodyLayout = (android.widget.LinearLayout) bindings[1];
        this.cardBodyLayout.setTag(null);
        this.validDateText = (android.widget.TextView) bindings[10];
        this.validDateText.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[11];
        this.backLayout.setTag(null);
        this.renewLayout = (android.widget.LinearLayout) bindings[12];
        this.renewLayout.setTag(null);
        this.payToolLayout = (android.widget.LinearLayout) bindings[13];
        this.payToolLayout.setTag(null);
        this.firstRechargeAmount = (RechargeAmountBinding) bindings[22];
        setContainedBinding(this.firstRechargeAmount);
        this.secondRechargeAmount = (RechargeAmountBinding) bindings[23];
        setContainedBinding(this.secondRechargeAmount);
        this.rechargeAmountLayout = (android.widget.LinearLayout) bindings[14];
        this.rechargeAmountLayout.setTag(null);
        this.thirdRechargeAmount = (RechargeAmountBinding) bindings[24];
        setContainedBinding(this.thirdRechargeAmount);
        this.fourthRechargeAmount = (RechargeAmountBinding) bindings[25];
        setContainedBinding(this.fourthRechargeAmount);
        this.amountLayout = (android.widget.LinearLayout) bindings[15];
        this.amountLayout.setTag(null);
        this.fifthRechargeAmount = (RechargeAmountBinding) bindings[26];
        setContainedBinding(this.fifthRechargeAmount);
        this.selectGiftInclude = (SelectGiftBinding) bindings[27];
        setContainedBinding(this.selectGiftInclude);
        this.descriptionText = (android.widget.TextView) bindings[17];
        this.descriptionText.setTag(null);
        this.waitToPayInclude = (IncludeWaitToPayBinding) bindings[28];
        setContainedBinding(this.waitToPayInclude);
        this.amountListView = (android.widget.ListView) bindings[18];
        this.amountListView.setTag(null);
        this.nextButton = (android.widget.Button) bindings[19];
        this.nextButton.setTag(null);
        this.cardInfoContainer = (android.widget.LinearLayout) bindings[2];
        this.cardInfoContainer.setTag(null);
        this.memberCardStatusInclude = (MemberCardStatusInfoBinding) bindings[21];
        setContainedBinding(this.memberCardStatusInclude);
        this.cardTypeText = (android.widget.TextView) bindings[3];
        this.cardTypeText.setTag(null);
        this.gradeTypeText = (android.widget.TextView) bindings[4];
        this.gradeTypeText.setTag(null);
        this.cardNumberText = (android.widget.TextView) bindings[5];
        this.cardNumberText.setTag(null);
        this.balanceLayout = (android.widget.LinearLayout) bindings[6];
        this.balanceLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[7];
        this.balanceText.setTag(null);
        this.renewDaysLayout = (android.widget.LinearLayout) bindings[8];
        this.renewDaysLayout.setTag(null);
        this.renewDaysText = (android.widget.TextView) bindings[9];
        this.renewDaysText.setTag(null);
        // setRootTag ties this binding to the root view, so that the binding can later be looked
        // up from that view.
        setRootTag(root);
        // listeners
        this.backLayoutClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        this.nextClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 6);
        this.amountInputClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        this.clickBackListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        this.selectGiftClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        this.giftActivityClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 5);
        // Must run after every include field above has been assigned, because invalidateAll
        // dereferences all of them. It also queues the first binding pass.
        invalidateAll();
    }

    public ActivityMemberCardRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 31 slots, using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Sets only the full-rebind bit and invalidates every include, so the next pass rebinds this
     * layout and all children. The includes are dereferenced without null checks, so every
     * included layout must be present.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set earlier are replaced by the full-rebind bit
                // 0x80000. Every mask tested in executeBindings contains that bit, so nothing is
                // missed.
                mDirtyFlags = 0x80000L;
        }
        headerBinding.invalidateAll();
        this.memberCardStatusInclude.invalidateAll();
        this.firstRechargeAmount.invalidateAll();
        this.secondRechargeAmount.invalidateAll();
        this.thirdRechargeAmount.invalidateAll();
        this.fourthRechargeAmount.invalidateAll();
        this.fifthRechargeAmount.invalidateAll();
        this.selectGiftInclude.invalidateAll();
        this.waitToPayInclude.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so the includes
        // invalidated above are flushed in that same later pass.
        requestRebind();
    }

    /**
     * Pending if this binding or any include still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is read under its lock. Each include is asked
            // afterwards through its own hasPendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.memberCardStatusInclude.hasPendingBindings()) {
            return true;
        }
        if (this.firstRechargeAmount.hasPendingBindings()) {
            return true;
        }
        if (this.secondRechargeAmount.hasPendingBindings()) {
            return true;
        }
        if (this.thirdRechargeAmount.hasPendingBindings()) {
            return true;
        }
        if (this.fourthRechargeAmount.hasPendingBindings()) {
            return true;
        }
        if (this.fifthRechargeAmount.hasPendingBindings()) {
            return true;
        }
        if (this.selectGiftInclude.hasPendingBindings()) {
            return true;
        }
        if (this.waitToPayInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not use, so callers can tell the variable was not
     * accepted. For id 160 the value is unboxed into setCount, so it must be a non-null Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numeric ids are the layout variable ids. The setter each one calls shows the
        // mapping: 131 is viewModel, 80 clickListener, 224 title, 210 skin and 160 count.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel2) variable);
        }
        else if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (160 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observation of the view model to local id 0 before storing it, so changes from a
     * previous view model stop marking this binding dirty.
     */
    @Override
    public void setViewModel(@Nullable MemberCardRechargeViewModel2 ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 131, the same id setVariable uses for the
        // view model.
        notifyPropertyChanged(131);
        // Because the rebind is deferred, several setters called in a row are applied in one pass
        // with their bits combined. For example, setViewModel then setSkin leaves 0x20001.
        super.requestRebind();
    }

    /**
     * Only stored. It sets no dirty bit and is not read when binding, so it does not change the
     * views.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    /**
     * Only stored. It sets no dirty bit and is not read when binding.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x20000 is picked up only by the skin mask 0xa0000. A new skin therefore updates
            // the header skin and the next button background and nothing else.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            // Bit 0x40000 is picked up only by the count mask 0xc0000. A new count is applied to
            // the list independently of the view model, so setCount may come before or after
            // setViewModel.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every include so LiveData inside them follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this layout. The calls below forward it to the header
        // and to each of the eight other includes.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        this.memberCardStatusInclude.setLifecycleOwner(lifecycleOwner);
        this.firstRechargeAmount.setLifecycleOwner(lifecycleOwner);
        this.secondRechargeAmount.setLifecycleOwner(lifecycleOwner);
        this.thirdRechargeAmount.setLifecycleOwner(lifecycleOwner);
        this.fourthRechargeAmount.setLifecycleOwner(lifecycleOwner);
        this.fifthRechargeAmount.setLifecycleOwner(lifecycleOwner);
        this.selectGiftInclude.setLifecycleOwner(lifecycleOwner);
        this.waitToPayInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the slot given to updateRegistration. Each handler sets bit 1 << id
     * and only reacts to fieldId 0, a change of the whole observed object. Other property ids
     * return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MemberCardRechargeViewModel2) object, fieldId);
            case 1 :
                return onChangeMemberCard((ObservableField<MemberCardVo>) object, fieldId);
            case 2 :
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 4 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSelectedState((ObservableInt) object, fieldId);
            case 6 :
                return onChangeCardInput((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCardVo((MemberCardVo) object, fieldId);
            case 8 :
                return onChangeAmountType((ObservableInt) object, fieldId);
            case 9 :
                return onChangePayTools((ObservableField<AdapterData<PayToolVo>>) object, fieldId);
            case 10 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeSelectedAmount((ObservableInt) object, fieldId);
            case 12 :
                return onChangeWaitText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeNoteText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeOrderVm((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MemberCardRechargeViewModel2 ViewModel, int fieldId) {
        // This is the view model itself under id 0. A notification for one named property of it
        // does not match fieldId 0 and returns false, so only a whole-object change re-reads
        // everything with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberCard(ObservableField<MemberCardVo> MemberCard, int fieldId) {
        // ObservableField.set notifies with fieldId 0 only when the new reference differs. Putting
        // the same MemberCardVo back raises nothing here, so a change inside that card has to come
        // through id 7 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedState(ObservableInt SelectedState, int fieldId) {
        // ObservableInt.set notifies only when the value changes. Selecting the same index twice
        // raises 0x20 once, and no extra pass runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardInput(ObservableField<String> CardInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardVo(MemberCardVo CardVo, int fieldId) {
        // Only a whole-object notification from the card matches. A change the card reports for
        // one property, with a nonzero fieldId, returns false and does not refresh the card texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountType(ObservableInt AmountType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayTools(ObservableField<AdapterData<PayToolVo>> PayTools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        // ObservableBoolean.set also notifies only on a real change. Toggling submitEnabled to its
        // current value leaves 0x400 clear.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedAmount(ObservableInt SelectedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaitText(ObservableField<String> WaitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteText(ObservableField<String> NoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderVm(HeaderVo OrderVm, int fieldId) {
        // Bit 0x4000 is in only the header mask 0x84001. A change to titleBar re-sends the same
        // HeaderVo to the header include, which decides what to redraw.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebinds only what changed. The dirty mask is copied and cleared under the lock, so a change
     * that arrives while views are being updated sets fresh bits and gets its own pass instead of
     * being lost. Bits 0x1 to 0x4000 follow the local field ids 0 to 14, 0x20000 is the skin,
     * 0x40000 is the count and 0x80000 forces everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is taken and cleared together, so a bit set by another thread lands either
            // in this pass or in the next one, never in neither.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied after the lock, so this whole pass works from one snapshot. A
        // setter that runs meanwhile also sets a bit and gets its own pass.
        MemberCardRechargeViewModel2 viewModel = this.viewModel;
        Skin skin = this.skin;
        int count = this.count;
        java.lang.String viewModelMemberCardCardName;
        int cardInfoContainerVisibility;
        java.lang.String viewModelHintText;
        boolean amountCustomSelector;
        HeaderVo viewModelOrderVm;
        java.lang.String viewModelNoteText;
        ObservableFieldsVo viewModelActivityInfo;
        java.lang.String viewModelInputAmount;
        java.lang.String viewModelMemberCardAfterRenewValidDateDesc;
        java.lang.String viewModelMemberCardShowGradeType;
        android.text.Spanned viewModelMemberCardDetailTopText;
        int renewDaysLayoutVisibility;
        java.lang.String viewModelGiftDescription;
        int viewModelAmountTypeGet;
        AdapterData<PayToolVo> viewModelPayToolsGet;
        boolean viewModelEnabledGet;
        int viewModelSelectedAmountGet;
        java.lang.String viewModelWaitText;
        java.lang.String viewModelMemberCardRenewDaysDesc;
        java.lang.String viewModelMemberCardShowBalance;
        java.lang.String viewModelMemberCardShowCardNumber;
        int valueCardVisibility;

        // 0x87ff7 covers the view model, every observable field except the header (0x8), and the
        // full-rebind bit. A header change alone skips this block, because the header rebinds
        // itself through executeBindingsOn.
        if ((dirtyFlags & 0x87ff7L) != 0) {
            // Card fields are re-read when the view model, the memberCard field (0x2) or the card
            // object itself (0x80) changes. For example, a new card set into the same field raises
            // 0x2 and re-reads all seven values.
            long memberCardFlags = dirtyFlags & 0x80083L;
            if (memberCardFlags != 0) {
                ObservableField<MemberCardVo> viewModelMemberCard = null;
                if (viewModel != null) {
                    viewModelMemberCard = viewModel.memberCard;
                }
                // Registering under id 1 moves the listener to the current field and drops the old
                // one, so a replaced view model no longer drives these views. onFieldChange maps
                // id 1 to bit 0x2.
                updateRegistration(1, viewModelMemberCard);
                MemberCardVo viewModelMemberCardGet = null;
                if (viewModelMemberCard != null) {
                    viewModelMemberCardGet = viewModelMemberCard.get();
                }
                // The card object is observed too (id 7, bit 0x80), so a change inside the same
                // card also refreshes the texts.
                updateRegistration(7, viewModelMemberCardGet);
                if (viewModelMemberCardGet != null) {
                    viewModelMemberCardCardName = viewModelMemberCardGet.getCardName();
                    viewModelMemberCardAfterRenewValidDateDesc = viewModelMemberCardGet.getAfterRenewValidDateDesc();
                    viewModelMemberCardShowGradeType = viewModelMemberCardGet.getShowGradeType();
                    viewModelMemberCardShowCardNumber = viewModelMemberCardGet.showCardNumber;
                    viewModelMemberCardShowBalance = viewModelMemberCardGet.getShowBalance();
                    viewModelMemberCardDetailTopText = viewModelMemberCardGet.getDetailTopText();
                    viewModelMemberCardRenewDaysDesc = viewModelMemberCardGet.getRenewDaysDesc();
                } else {
                    viewModelMemberCardCardName = null;
                    viewModelMemberCardShowCardNumber = null;
                    viewModelMemberCardShowBalance = null;
                    viewModelMemberCardRenewDaysDesc = null;
                    viewModelMemberCardAfterRenewValidDateDesc = null;
                    viewModelMemberCardShowGradeType = null;
                    viewModelMemberCardDetailTopText = null;
                }
                // The bits set below only touch the local copy and nothing later reads them. What
                // matters is the visibility: the card info container is hidden exactly when there
                // is no detail top text, including when there is no card.
                boolean detailTopTextNull = viewModelMemberCardDetailTopText == null;
                if (memberCardFlags != 0) {
                    if (detailTopTextNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                cardInfoContainerVisibility = detailTopTextNull ? View.GONE : View.VISIBLE;
            } else {
                viewModelMemberCardCardName = null;
                viewModelMemberCardShowCardNumber = null;
                viewModelMemberCardShowBalance = null;
                viewModelMemberCardRenewDaysDesc = null;
                viewModelMemberCardAfterRenewValidDateDesc = null;
                viewModelMemberCardShowGradeType = null;
                viewModelMemberCardDetailTopText = null;
                // These zero values are never applied. The views that use them are only updated
                // under the same mask that computes them.
                cardInfoContainerVisibility = 0;
            }
            // Mask 0x80005 means the view model, the amountHint field (id 2) or a full rebind. The
            // hint is applied to the amount EditText further down under the same mask.
            if ((dirtyFlags & 0x80005L) != 0) {
                ObservableField<String> hintText = null;
                if (viewModel != null) {
                    hintText = viewModel.amountHint;
                }
                // Passing null to updateRegistration removes the listener in that slot. With no
                // view model, nothing from a previous model stays observed.
                updateRegistration(2, hintText);
                viewModelHintText = hintText != null ? hintText.get() : null;
            } else {
                viewModelHintText = null;
            }
            long viewModelFlags = dirtyFlags & 0x80001L;
            if (viewModelFlags != 0) {
                boolean valueCardType;
                if (viewModel != null) {
                    // activityInfo and isValueCardType are read only under the view model mask and
                    // are not observed. A change to either on the same view model shows only after
                    // setViewModel or invalidateAll.
                    viewModelActivityInfo = viewModel.activityInfo;
                    valueCardType = viewModel.isValueCardType();
                } else {
                    viewModelActivityInfo = null;
                    valueCardType = false;
                }
                if (viewModelFlags != 0) {
                    // As with the card flags, these extra bits only change the local copy. For a
                    // value card the renew layout and balance are shown and the renew days row is
                    // hidden. Otherwise it is the reverse. With no view model the card is treated
                    // as not a value card.
                    if (valueCardType) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                    }
                }
                valueCardVisibility = valueCardType ? View.VISIBLE : View.GONE;
                renewDaysLayoutVisibility = valueCardType ? View.GONE : View.VISIBLE;
            } else {
                viewModelActivityInfo = null;
                valueCardVisibility = 0;
                renewDaysLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x80011L) != 0) {
                ObservableField<String> giftDescription = null;
                if (viewModel != null) {
                    giftDescription = viewModel.giftDescription;
                }
                updateRegistration(4, giftDescription);
                viewModelGiftDescription = giftDescription != null ? giftDescription.get() : null;
            } else {
                viewModelGiftDescription = null;
            }
            if ((dirtyFlags & 0x80021L) != 0) {
                ObservableInt selectedState = null;
                if (viewModel != null) {
                    selectedState = viewModel.selectedAmountIndex;
                }
                updateRegistration(5, selectedState);
                // The custom-amount selected state is on only when selectedState is exactly 5. A
                // missing view model or field counts as 0, so it is off.
                amountCustomSelector = (selectedState != null ? selectedState.get() : 0) == 5;
            } else {
                amountCustomSelector = false;
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                ObservableField<String> inputAmount = null;
                if (viewModel != null) {
                    inputAmount = viewModel.inputAmount;
                }
                updateRegistration(6, inputAmount);
                viewModelInputAmount = inputAmount != null ? inputAmount.get() : null;
            } else {
                viewModelInputAmount = null;
            }
            if ((dirtyFlags & 0x80101L) != 0) {
                ObservableInt amountType = null;
                if (viewModel != null) {
                    // selectionToggle becomes the value passed to setItemHeight for the list. A
                    // missing view model or field gives 0.
                    amountType = viewModel.selectionToggle;
                }
                updateRegistration(8, amountType);
                viewModelAmountTypeGet = amountType != null ? amountType.get() : 0;
            } else {
                viewModelAmountTypeGet = 0;
            }
            if ((dirtyFlags & 0x80201L) != 0) {
                ObservableField<AdapterData<PayToolVo>> payTools = null;
                if (viewModel != null) {
                    payTools = viewModel.payToolAdapter;
                }
                updateRegistration(9, payTools);
                viewModelPayToolsGet = payTools != null ? payTools.get() : null;
            } else {
                viewModelPayToolsGet = null;
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                ObservableBoolean enabled = null;
                if (viewModel != null) {
                    // A missing view model or field yields false, so the next button is disabled
                    // until a view model with submitEnabled set to true is bound.
                    enabled = viewModel.submitEnabled;
                }
                updateRegistration(10, enabled);
                viewModelEnabledGet = enabled != null ? enabled.get() : false;
            } else {
                viewModelEnabledGet = false;
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                ObservableInt selectedAmount = null;
                if (viewModel != null) {
                    // payToolSelection becomes the list selection. A missing view model or field
                    // gives position 0.
                    selectedAmount = viewModel.payToolSelection;
                }
                updateRegistration(11, selectedAmount);
                viewModelSelectedAmountGet = selectedAmount != null ? selectedAmount.get() : 0;
            } else {
                viewModelSelectedAmountGet = 0;
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                ObservableField<String> waitText = null;
                if (viewModel != null) {
                    // amountText is the title sent to the wait-to-pay include, and confirmText
                    // below becomes the next button label.
                    waitText = viewModel.amountText;
                }
                updateRegistration(12, waitText);
                viewModelWaitText = waitText != null ? waitText.get() : null;
            } else {
                viewModelWaitText = null;
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                ObservableField<String> noteText = null;
                if (viewModel != null) {
                    noteText = viewModel.confirmText;
                }
                updateRegistration(13, noteText);
                viewModelNoteText = noteText != null ? noteText.get() : null;
            } else {
                viewModelNoteText = null;
            }
            // titleBar is both read here and observed under id 14. With no view model, null is
            // registered and null is later sent to the header.
            if ((dirtyFlags & 0x84001L) != 0) {
                if (viewModel != null) {
                    viewModelOrderVm = viewModel.titleBar;
                } else {
                    viewModelOrderVm = null;
                }
                updateRegistration(14, viewModelOrderVm);
            } else {
                viewModelOrderVm = null;
            }
        } else {
            // Reached when only the header bit 0x8, the skin bit or the count bit is set. None of
            // these defaults reach a view, because every update that uses them is guarded by a
            // mask that would have entered the block above.
            viewModelInputAmount = null;
            viewModelMemberCardAfterRenewValidDateDesc = null;
            viewModelMemberCardDetailTopText = null;
            viewModelHintText = null;
            viewModelMemberCardShowGradeType = null;
            viewModelMemberCardCardName = null;
            viewModelMemberCardShowCardNumber = null;
            viewModelMemberCardShowBalance = null;
            viewModelOrderVm = null;
            viewModelMemberCardRenewDaysDesc = null;
            viewModelActivityInfo = null;
            viewModelGiftDescription = null;
            viewModelWaitText = null;
            viewModelPayToolsGet = null;
            viewModelNoteText = null;
            amountCustomSelector = false;
            valueCardVisibility = 0;
            cardInfoContainerVisibility = 0;
            renewDaysLayoutVisibility = 0;
            viewModelAmountTypeGet = 0;
            viewModelSelectedAmountGet = 0;
            viewModelEnabledGet = false;
        }
        // The next button selector follows the skin bit or a full rebind. With a null skin a null
        // selector is passed, so the adapter gets null rather than a stale selector.
        long skinFlags = dirtyFlags & 0xa0000L;
        SkinStateList skinBtNextSelectorModule;
        if (skinFlags != 0 && skin != null) {
            // The selector is fetched only when the skin bit or the full-rebind bit is set. In
            // every other pass it stays null but is not applied.
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        } else {
            skinBtNextSelectorModule = null;
        }
        // The list count is applied on a count change or a full rebind.
        long countFlags = dirtyFlags & 0xc0000L;
        if ((dirtyFlags & 0x80005L) != 0) {
            this.amountInput.setHint(viewModelHintText);
        }
        // Runs on the first pass and after every invalidateAll. Listeners, fixed indices 0 to 4
        // for the five amount buttons, and the hidden wait-to-pay panel are set here, not on each
        // field change.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.amountInput.setOnClickListener(amountInputClickListener);
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            // Installs the two-way watcher that pushes edits back into inputAmount.
            // TextViewBindingAdapter.setText skips text that is already equal, which keeps this
            // watcher from looping with the setText below.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, beforeTextChanged, onTextChanged, afterTextChanged, editTextInverseListener);
            headerBinding.setLeftClickListener(clickBackListener);
            this.backLayout.setOnClickListener(backLayoutClickListener);
            this.firstRechargeAmount.setAmount(0);
            this.secondRechargeAmount.setAmount(1);
            this.thirdRechargeAmount.setAmount(2);
            this.fourthRechargeAmount.setAmount(3);
            this.fifthRechargeAmount.setAmount(4);
            this.selectGiftInclude.setSecondClickListener(selectGiftClickListener);
            this.selectGiftInclude.setFirstClickListener(giftActivityClickListener);
            // The same two-way link for descriptionText and giftDescription.
            TextViewBindingAdapter.setTextWatcher(this.descriptionText, beforeTextChanged, onTextChanged, afterTextChanged, textInverseListener);
            // This binding only ever passes false here, on each full rebind, so each invalidateAll
            // hides the wait-to-pay panel again.
            this.waitToPayInclude.setVisible(false);
            this.nextButton.setOnClickListener(nextClickListener);
        }
        // Input text is pushed after the watcher is set up. An equal string does not reset the
        // cursor or fire the inverse listener again.
        if ((dirtyFlags & 0x80041L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelInputAmount);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            // amountCustomSelector is false when the view model or the index field is missing, so
            // binding a null view model deselects the amount field.
            ViewBindingAdapters.setViewSelected(this.amountInput, amountCustomSelector);
        }
        if (skinFlags != 0) {
            // The header receives the skin as it is, including null. Only the next button
            // background goes through getSkinBtNextSelectorModule.
            headerBinding.setSkin(skin);
            ViewBindingAdapters.setSkinBg(this.nextButton, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            headerBinding.setHeader(viewModelOrderVm);
        }
        if ((dirtyFlags & 0x80083L) != 0) {
            // The seven card values and the container visibility are applied together. With no
            // card, all texts become null and the container is hidden, since no card means no
            // detail top text.
            TextViewBindingAdapter.setText(this.validDateText, viewModelMemberCardAfterRenewValidDateDesc);
            this.cardInfoContainer.setVisibility(cardInfoContainerVisibility);
            // The detail top text is a Spanned and goes to the status include rather than to a
            // TextView in this layout.
            this.memberCardStatusInclude.setText(viewModelMemberCardDetailTopText);
            TextViewBindingAdapter.setText(this.cardTypeText, viewModelMemberCardCardName);
            TextViewBindingAdapter.setText(this.gradeTypeText, viewModelMemberCardShowGradeType);
            TextViewBindingAdapter.setText(this.cardNumberText, viewModelMemberCardShowCardNumber);
            TextViewBindingAdapter.setText(this.balanceText, viewModelMemberCardShowBalance);
            TextViewBindingAdapter.setText(this.renewDaysText, viewModelMemberCardRenewDaysDesc);
        }
        // The five amount buttons get the same view model and tell themselves apart only by the
        // index set in the full-rebind block.
        if ((dirtyFlags & 0x80001L) != 0) {
            // This also runs when the view model is null. Then renewLayout and balanceLayout are
            // hidden, renewDaysLayout is shown, and every amount button and the gift selector
            // receive null.
            this.renewLayout.setVisibility(valueCardVisibility);
            this.firstRechargeAmount.setViewModel(viewModel);
            this.secondRechargeAmount.setViewModel(viewModel);
            this.thirdRechargeAmount.setViewModel(viewModel);
            this.fourthRechargeAmount.setViewModel(viewModel);
            this.fifthRechargeAmount.setViewModel(viewModel);
            // The gift include gets activityInfo rather than the whole view model, and it is
            // refreshed only when the view model changes.
            this.selectGiftInclude.setViewModel(viewModelActivityInfo);
            this.balanceLayout.setVisibility(valueCardVisibility);
            this.renewDaysLayout.setVisibility(renewDaysLayoutVisibility);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            // This sets text on the same view whose watcher writes back to giftDescription. An
            // equal string is skipped, so a value that came from typing is not set again.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelGiftDescription);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            this.waitToPayInclude.setPayTitle(viewModelWaitText);
        }
        // The ListView type, count and adapter data are applied before the selection, so the
        // selected position refers to the current data.
        if ((dirtyFlags & 0x80101L) != 0) {
            ViewBindingAdapters.setItemHeight(this.amountListView, viewModelAmountTypeGet);
        }
        if (countFlags != 0) {
            // The count goes in as bindAdapterViewLayoutId's value on every count change or full
            // rebind, before the data below.
            ListBindingAdapters.bindAdapterViewLayoutId(this.amountListView, count);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            // A missing view model or payToolAdapter field passes null data to the list.
            ListBindingAdapters.bindAdapterViewListData(this.amountListView, viewModelPayToolsGet);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            // The selection is applied after the data above, under the view model,
            // payToolSelection or full-rebind bits. For example, binding a new view model applies
            // data and then position in one pass.
            NavigationBindingAdapters.bindSelection(this.amountListView, viewModelSelectedAmountGet);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            // Applied under the view model, submitEnabled or full-rebind bits, so a fresh view
            // model always resets the enabled state.
            this.nextButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, viewModelNoteText);
        }
        // Included layouts are flushed last, so values handed to them in this pass take effect at
        // once instead of on a later frame.
        executeBindingsOn(headerBinding);
        executeBindingsOn(this.memberCardStatusInclude);
        executeBindingsOn(this.firstRechargeAmount);
        executeBindingsOn(this.secondRechargeAmount);
        executeBindingsOn(this.thirdRechargeAmount);
        executeBindingsOn(this.fourthRechargeAmount);
        executeBindingsOn(this.fifthRechargeAmount);
        executeBindingsOn(this.selectGiftInclude);
        executeBindingsOn(this.waitToPayInclude);
    }

    /**
     * Routes clicks by the id given to each listener in the constructor. Clicks that arrive while
     * no view model is set are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads this.viewModel at click time, so a click goes to whichever view model is
        // current, not the one bound when the listener was attached.
        switch (sourceId) {
            case 1: {
                MemberCardRechargeViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    // Source 1 is the header's left button.
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                MemberCardRechargeViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    // Source 2 is backLayout, which opens the renew description rather than going
                    // back.
                    viewModel.showRenewDescription();
                }
                break;
            }
            case 3: {
                MemberCardRechargeViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    // Source 3 is a tap on the amount field, which selects the custom amount.
                    viewModel.selectCustomAmount();
                }
                break;
            }
            case 4: {
                MemberCardRechargeViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    // Sources 4 and 5 both come from the gift include: the second listener opens
                    // the selector and the first shows the description.
                    viewModel.showActivitySelector();
                }
                break;
            }
            case 5: {
                MemberCardRechargeViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showActivityDescription();
                }
                break;
            }
            case 6: {
                MemberCardRechargeViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    // Source 6 is the next button. Its enabled state comes from submitEnabled, so
                    // this runs only while that was true at the last binding pass.
                    viewModel.submitRecharge();
                }
                break;
            }
            // Any other source id is ignored. The constructor creates listeners only for ids 1 to
            // 6.
            default:
                break;
        }
    }
}
