/*
 * Binds the payment result screen. A BuyLevelPaySuccessViewModel feeds the status text and its
 * colour, the detail text, a dialog state and a loading dialog, while skin, message and
 * clickListener go to the included header and the confirm button. Setting the view model observes
 * it as local field 0, and each executeBindings pass re-registers slots 1 to 5, 7 and 8 on its
 * observable members, so a change in any of them raises one bit through onFieldChange.
 * executeBindings snapshots and clears the bits, rereads only what changed, updates the matching
 * views and then flushes the header; invalidateAll, hasPendingBindings and setLifecycleOwner also
 * cascade to that header.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

/**
 * Binding for the payment result layout with an included back header.
 */
public class PayInfoBinding extends com.quanonix.ticket.binding.BuyLevelPaySuccessBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view slots are tracked. Slot 0, the root, includes include_header_back, whose
        // binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {4},
            new int[] {R.layout.include_header_back});
        // Views that have an id but no binding expression take indexes 5 to 9, and the constructor
        // passes them to super with the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.tablelay_pay_info, 6);
        sViewsWithIds.put(R.id.ablps_tv_product_name, 7);
        sViewsWithIds.put(R.id.ablps_tv_valid_date, 8);
        sViewsWithIds.put(R.id.ablps_tv_payment_amount, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit layout: 0x1 viewModel, then bit 1 << id for local fields 1 to 8 (0x2 to 0x100), 0x200
     * clickListener, 0x400 message, 0x800 skin and 0x1000 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PayInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PayInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local field slots, ids 0 to 8, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[5]
            , (com.quanonix.ticket.binding.IncludeHeaderBackBinding) bindings[4]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.descView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // This full pass first attaches mCallback to confirmButton and pushes the initial skin,
        // title and back listener into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included header keeps its own dirty state, so it must be invalidated here too, or a
        // full refresh would skip its values.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole screen, because
        // executeBindings ends by flushing it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids this layout does not declare return false; a value of the wrong type for a known id
     * fails on its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.BuyLevelPaySuccessViewModel) variable);
        }
        else if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setMessage((java.lang.String) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.BuyLevelPaySuccessViewModel viewModel) {
        // Observing the view model as slot 0 lets a whole-object notification raise 0x1, and every
        // view-model mask below includes 0x1, so all its members are reread.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Raising 0x200 only hands the listener to the header as its back action; the confirm button
     * reads this field at click time.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included header on the same lifecycle owner as the screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case raises bit 1 << localFieldId; for example, a change reported for slot 3
        // reaches onChangeFlag and raises 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.viewmodel.BuyLevelPaySuccessViewModel) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeHeader((com.quanonix.ticket.binding.IncludeHeaderBackBinding) object, fieldId);
            case 7 :
                return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.viewmodel.BuyLevelPaySuccessViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings registers slot 1 with vm.visible, and its bit 0x2 is part of mask 0x108b,
     * which reruns the loading-dialog update. A nonzero fieldId returns false and schedules
     * nothing.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds vm.titleText; bit 0x4 falls under mask 0x1005, which rewrites iconView's text.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds vm.loading; bit 0x8, like 0x2 and 0x80, falls under mask 0x108b.
     */
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds vm.detailText; bit 0x10 falls under mask 0x1011, which rewrites descView's
     * text.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds vm.dialogState; bit 0x20 falls under mask 0x1021, which calls
     * showDialogForObject.
     */
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.Object> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.binding.IncludeHeaderBackBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds vm.loadingMessage; bit 0x80 falls under mask 0x108b.
     */
    private boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds vm.isOrderSuccess; bit 0x100 falls under mask 0x1101, which recolours iconView
     * and descView.
     */
    private boolean onChangeStatus(androidx.databinding.ObservableBoolean Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the lock the setters and field handlers use, so
        // a concurrent change either lands in this pass or stays set for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.quanonix.ticket.app.presenter.viewmodel.BuyLevelPaySuccessViewModel vm = this.viewModel;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // message
        java.lang.String message = this.message;
        // skin
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        // Only voOrderStatus has an initializer. Every branch of the mask tests below assigns each
        // of the other locals, falling back to null, false or 0 when its bits are clear.
        boolean voOrderStatus = false;
        boolean voVisibleGetIn12;
        boolean voLoadingGetIn31;
        java.lang.String voLoadingMessageGet;
        java.lang.String voDetailTextGet;
        java.lang.Object voDialogStateGet;
        int iconViewIntStatusRedStatusGreen;
        int descViewIntStatusRedStatusGreen;
        java.lang.String voTitleTextGet;

        // 0x11bf is every view-model bit from 0x1 to 0x100 except 0x40, plus full invalidation; if
        // none is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x11bfL) != 0) {
            // 0x108b groups vm, visible, loading, loadingMessage and full invalidation, because
            // all three values feed one setLoadingDialogCancelable call. For example, a change to
            // vm.loading raises 0x8, 0x8 & 0x108b is nonzero, so all three are reread while the
            // title and detail blocks are skipped.
            if ((dirtyFlags & 0x108bL) != 0) {
                androidx.databinding.ObservableBoolean voValueGet;
                androidx.databinding.ObservableBoolean voValueGet1;
                androidx.databinding.ObservableField<java.lang.String> voLoadingMessage;
                if (vm != null) {
                    // read vm.visible
                    voValueGet = vm.visible;
                    // read vm.loading
                    voValueGet1 = vm.loading;
                    // read vm.loadingMessage
                    voLoadingMessage = vm.loadingMessage;
                }
                else {
                    voValueGet = null;
                    voValueGet1 = null;
                    voLoadingMessage = null;
                }
                // Re-registering on every pass moves observation to the observables the current vm
                // holds; with a null vm, null is passed for these slots.
                updateRegistration(1, voValueGet);
                updateRegistration(3, voValueGet1);
                updateRegistration(7, voLoadingMessage);
                // read vm.visible.get()
                voVisibleGetIn12 = voValueGet != null ? voValueGet.get() : false;
                // read vm.loading.get()
                voLoadingGetIn31 = voValueGet1 != null ? voValueGet1.get() : false;
                // read vm.loadingMessage.get()
                voLoadingMessageGet = voLoadingMessage != null ? voLoadingMessage.get() : null;
            }
            else {
                voLoadingMessageGet = null;
                voVisibleGetIn12 = false;
                voLoadingGetIn31 = false;
            }
            // A null vm or a null titleText field gives null text.
            if ((dirtyFlags & 0x1005L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> voTitleText;
                if (vm != null) {
                    // read vm.titleText
                    voTitleText = vm.titleText;
                }
                else {
                    voTitleText = null;
                }
                updateRegistration(2, voTitleText);
                if (voTitleText != null) {
                    // read vm.titleText.get()
                    voTitleTextGet = voTitleText.get();
                }
                else {
                    voTitleTextGet = null;
                }
            }
            else {
                voTitleTextGet = null;
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> voDetailText;
                if (vm != null) {
                    // read vm.detailText
                    voDetailText = vm.detailText;
                }
                else {
                    voDetailText = null;
                }
                updateRegistration(4, voDetailText);
                if (voDetailText != null) {
                    // read vm.detailText.get()
                    voDetailTextGet = voDetailText.get();
                }
                else {
                    voDetailTextGet = null;
                }
            }
            else {
                voDetailTextGet = null;
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                androidx.databinding.ObservableField<java.lang.Object> voDialogState;
                if (vm != null) {
                    // read vm.dialogState
                    voDialogState = vm.dialogState;
                }
                else {
                    voDialogState = null;
                }
                updateRegistration(5, voDialogState);
                if (voDialogState != null) {
                    // read vm.dialogState.get()
                    voDialogStateGet = voDialogState.get();
                }
                else {
                    voDialogStateGet = null;
                }
            }
            else {
                voDialogStateGet = null;
            }
            // 0x1101 is vm, isOrderSuccess or full invalidation. A null vm or a null field leaves
            // voOrderStatus false, so both views take status_red.
            long orderStatusFlags = dirtyFlags & 0x1101L;
            if (orderStatusFlags != 0) {
                androidx.databinding.ObservableBoolean voIsOrderSuccess;
                if (vm != null) {
                    // read vm.isOrderSuccess
                    voIsOrderSuccess = vm.isOrderSuccess;
                }
                else {
                    voIsOrderSuccess = null;
                }
                updateRegistration(8, voIsOrderSuccess);
                if (voIsOrderSuccess != null) {
                    // read vm.isOrderSuccess.get()
                    voOrderStatus = voIsOrderSuccess.get();
                }
                if (orderStatusFlags != 0) {
                    if (voOrderStatus) {
                            dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                    }
                }

                // read vm.isOrderSuccess.get() ? @color/status_green : @color/status_red
                iconViewIntStatusRedStatusGreen = voOrderStatus ? getColorFromResource(iconView, R.color.status_green) : getColorFromResource(iconView, R.color.status_red);
                // read vm.isOrderSuccess.get() ? @color/status_green : @color/status_red
                descViewIntStatusRedStatusGreen = voOrderStatus ? getColorFromResource(descView, R.color.status_green) : getColorFromResource(descView, R.color.status_red);
            }
            else {
                descViewIntStatusRedStatusGreen = 0;
                iconViewIntStatusRedStatusGreen = 0;
            }
        }
        else {
            voLoadingMessageGet = null;
            voTitleTextGet = null;
            voDetailTextGet = null;
            voDialogStateGet = null;
            descViewIntStatusRedStatusGreen = 0;
            iconViewIntStatusRedStatusGreen = 0;
            voVisibleGetIn12 = false;
            voLoadingGetIn31 = false;
        }
        // Each plain variable has its own bit, paired with 0x1000 so a full pass applies it too;
        // for example, setSkin alone gives dirtyFlags 0x800, so only skinFlags is nonzero.
        long clickListenerFlags = 0x1200L & dirtyFlags;
        long messageFlags = dirtyFlags & 0x1400L;
        long skinFlags = dirtyFlags & 0x1800L;
        // The selector is fetched only when the skin bit is set; a null skin passes null to
        // setSkinBg.
        com.quanonix.ticket.common.skin.SkinStateList skinNullSkinBtNextSelectorModule = skinFlags != 0 && skin != null ? skin.getSkinBtNextSelectorModule() : null;
        // showDialogForObject receives the raw dialogState value, which is null when vm or the
        // field is null.
        if ((dirtyFlags & 0x1021L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.showDialogForObject(this.contentLayout, voDialogStateGet);
        }
        if ((dirtyFlags & 0x108bL) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setLoadingDialogCancelable(this.contentLayout, voLoadingGetIn31, voLoadingMessageGet, voVisibleGetIn12);
        }
        // Only a full pass attaches mCallback, so confirmButton keeps one handler that picks up
        // each new clickListener when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
        }
        if (skinFlags != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.confirmButton, skinNullSkinBtNextSelectorModule);
            this.toolbar.setSkin(skin);
        }
        if (messageFlags != 0) {
            this.toolbar.setTitle(message);
        }
        // The same clickListener that serves the confirm button also becomes the header's back
        // action.
        if (clickListenerFlags != 0) {
            this.toolbar.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, voDetailTextGet);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.descView.setTextColor(descViewIntStatusRedStatusGreen);
            this.iconView.setTextColor(iconViewIntStatusRedStatusGreen);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, voTitleTextGet);
        }
        // This runs last so the header applies the skin, title and back listener set just above
        // within the same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Reached through mCallback. The clicked view is passed on, and with no clickListener set the
     * click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        boolean clickListenerJavaLangObjectNull = (clickListener != null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
}
