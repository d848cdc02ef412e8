/*
 * Binds the recharge result screen to a RechargeResultViewModel and a Skin. Setters and observable
 * callbacks record changes as bits in mDirtyFlags, and executeBindings takes a snapshot of those
 * bits, clears them and updates only the views whose mask overlaps the snapshot. Nine observable
 * slots are tracked: slot 0 holds the view model itself and slots 1 to 8 hold fields read from it,
 * each with its own bit. Three click listeners carry source ids 1 to 3 and route to
 * _internalCallbackOnClick, which calls the view model. The header and order-status includes are
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Receives the clicks from the three OnClickListener instances built in the constructor, through
 * _internalCallbackOnClick.
 */
public class MemberCardRechargeSuccessBindingImpl extends MemberCardRechargeSuccessBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root at index 0 includes the header and order-status layouts,
        // and those land at indexes 7 and 8 of the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"include_header_common_mvvm2", "include_order_status"},
            new int[] {7, 8},
            new int[] {R.layout.include_header_common_mvvm2, R.layout.include_order_status});
        // With no id table, only the tagged views and the two includes are placed in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding headerInclude;
    @Nullable
    private final com.quanonix.ticket.binding.OrderStatusBinding2 orderStatusInclude;
    @NonNull
    private final android.widget.TextView rechargeCardMessage;
    @NonNull
    private final android.widget.LinearLayout rechargeResultMessageLayout;
    @NonNull
    private final android.widget.TextView rechargeSuccessTime;
    @NonNull
    private final android.widget.Button rechargeSuccessLayout;
    @NonNull
    private final android.widget.Space space6;
    @NonNull
    private final android.widget.Button secondaryButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-change bits: 0x1 is the view model, 0x2 to 0x100 are its observable fields in slot
     * order 1 to 8, 0x200 is the skin and 0x400 is a full rebind. Starting at -1 sets every bit,
     * so bindings count as pending before invalidateAll narrows the value to 0x400.
     */
    private long mDirtyFlags = -1;

    public MemberCardRechargeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a nine-entry array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberCardRechargeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            );
        final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding bindingL7 = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[7];
        this.headerInclude = bindingL7;
        // Links the header include to this binding as its container before it is used in
        // executeBindings.
        setContainedBinding(this.headerInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view has been mapped; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        final com.quanonix.ticket.binding.OrderStatusBinding2 bindingL8 = (com.quanonix.ticket.binding.OrderStatusBinding2) bindings[8];
        this.orderStatusInclude = bindingL8;
        setContainedBinding(this.orderStatusInclude);
        this.rechargeCardMessage = (android.widget.TextView) bindings[1];
        this.rechargeCardMessage.setTag(null);
        this.rechargeResultMessageLayout = (android.widget.LinearLayout) bindings[2];
        this.rechargeResultMessageLayout.setTag(null);
        this.rechargeSuccessTime = (android.widget.TextView) bindings[3];
        this.rechargeSuccessTime.setTag(null);
        this.rechargeSuccessLayout = (android.widget.Button) bindings[4];
        this.rechargeSuccessLayout.setTag(null);
        this.space6 = (android.widget.Space) bindings[5];
        this.space6.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[6];
        this.secondaryButton.setTag(null);
        // Marks the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x400 alone passes every mask test in
                // executeBindings, because each mask contains 0x400.
                mDirtyFlags = 0x400L;
        }
        // Invalidating the includes too makes a full rebind refresh the header and order-status
        // views as well.
        headerInclude.invalidateAll();
        orderStatusInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or either include still has changes not yet
        // applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (orderStatusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 131 and 210 are the ones this class passes to notifyPropertyChanged in setViewModel
        // and setSkin. Any other id returns false and leaves the state untouched.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel ViewModel) {
        // Slot 0 now observes the new view model, so a whole-object change on it reaches
        // onChangeViewModel and sets 0x1 again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every view-model mask, so replacing the view model re-reads all of
            // its fields on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // Schedules executeBindings instead of running it at once, so several setter calls fold
        // into one pass.
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The skin is not registered as an observable, so changes inside a Skin object show only
        // after setSkin is called again or everything is invalidated.
        this.mSkin = Skin;
        synchronized(this) {
            // 0x200 is tested only by the 0x600 masks, which drive the header skin and the two
            // button backgrounds.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        orderStatusInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot 1 holds
        // statusIcon, 2 memberCardMessage, 3 resultMessage, 4 buttonText, 5 orderStatus, 6
        // showGoButton, 7 title and 8 titleBar; go by the slot, not by the handler name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo>) object, fieldId);
            case 6 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelItem((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel ViewModel, int fieldId) {
        // Only field id 0, the whole-object change that data binding reports, marks the bit; a
        // change to one named property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, which the 0x403 mask picks up to re-read statusIcon for the
                    // include's image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x4; the 0x405 mask then refreshes the card message text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x8; the 0x409 mask then updates the result message text and its
                    // layout's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x10; the 0x411 mask then updates the secondary button's label.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x20; the 0x421 mask then updates the status tips and text colour.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x40; the 0x441 mask then updates the visibility of space6 and
                    // rechargeSuccessLayout.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(androidx.databinding.ObservableField<java.lang.String> ViewModelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x80; the 0x481 mask then passes the title to the include as its status
                    // name.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x100; the 0x501 mask then hands the HeaderVo to the header include
                    // again.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusStatusIconOrderVoInt0 = 0;
        java.lang.String viewModelCardMessage = null;
        int viewModelResultMessageOptionValueViewVisibilityRechargeResultOptionValue100Int8 = 0;
        java.lang.String viewModelResultMessage = null;
        java.lang.String viewModelButtonText = null;
        int viewModelStatusStatusTextColorBoolean = 0;
        java.lang.String viewModelStatusDesc = null;
        java.lang.String viewModelBackText = null;
        int viewModelShowGoButtonInt3 = 0;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelItem = null;
        java.lang.String viewModelTitle = null;
        // Fields are read into locals once, so the whole pass works on one view model and one skin
        // even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStatusStatusIcon = null;
        com.quanonix.ticket.app.presenter.vModel.OrderStatusVo viewModelStatus = null;
        boolean viewModelShowGoButtonRechargeResultOptionValue15Int2 = false;
        androidx.databinding.ObservableBoolean viewModelShowGoButton = null;
        Skin skin = mSkin;
        com.quanonix.ticket.common.skin.SkinStateList skinBtNextSelectorModule = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultMessageAttrChanged = null;
        androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo> viewModelStatusAttrChanged = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardMessageAttrChanged = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleAttrChanged1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonTextAttrChanged = null;

        // 0x5ff is every view-model bit plus the full-rebind bit, so a skin-only change (0x200)
        // skips all view-model reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Example: a statusIcon change gives dirtyFlags 0x2, and only 0x403 among the masks
            // shares a bit with it, so only this read and setImageRes run.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusIcon
                        viewModelStatusStatusIcon = viewModel.statusIcon;
                    }
                    // With a null view model, slot 1 is registered with null and the icon resource
                    // stays 0.
                    updateRegistration(1, viewModelStatusStatusIcon);


                    if (viewModelStatusStatusIcon != null) {
                        // read viewModel.statusIcon.get()
                        viewModelStatusStatusIconOrderVoInt0 = viewModelStatusStatusIcon.get();
                    }
            }
            // Runs when the view model is replaced (0x1), when memberCardMessage itself fires
            // (0x4) or on a full rebind.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberCardMessage
                        viewModelCardMessageAttrChanged = viewModel.memberCardMessage;
                    }
                    updateRegistration(2, viewModelCardMessageAttrChanged);


                    if (viewModelCardMessageAttrChanged != null) {
                        // read viewModel.memberCardMessage.get()
                        viewModelCardMessage = viewModelCardMessageAttrChanged.get();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultMessage
                        viewModelResultMessageAttrChanged = viewModel.resultMessage;
                    }
                    // Re-pointing slot 3 at the current field is what lets later set calls on
                    // resultMessage reach onFieldChange.
                    updateRegistration(3, viewModelResultMessageAttrChanged);


                    if (viewModelResultMessageAttrChanged != null) {
                        // read viewModel.resultMessage.get()
                        viewModelResultMessage = viewModelResultMessageAttrChanged.get();
                    }
                    if((dirtyFlags & 0x409L) != 0) {
                        if((viewModelResultMessage) == (null)) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.resultMessage == null
                    viewModelResultMessageOptionValueViewVisibilityRechargeResultOptionValue100Int8 = ((viewModelResultMessage) == (null)) ? (8) : (0);
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonTextAttrChanged = viewModel.buttonText;
                    }
                    updateRegistration(4, viewModelButtonTextAttrChanged);


                    if (viewModelButtonTextAttrChanged != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonText = viewModelButtonTextAttrChanged.get();
                    }
            }
            // backText is read through a getter and never registered, so it refreshes only when
            // 0x1 or 0x400 is set, for example after setViewModel.
            if ((dirtyFlags & 0x401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backText
                    viewModelBackText = viewModel.getBackText();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelStatusAttrChanged = viewModel.orderStatus;
                    }
                    updateRegistration(5, viewModelStatusAttrChanged);


                    if (viewModelStatusAttrChanged != null) {
                        // read viewModel.orderStatus.get()
                        viewModelStatus = viewModelStatusAttrChanged.get();
                    }


                    // A null orderStatus leaves tips null and the colour id 0, and both values are
                    // still pushed to the include below.
                    if (viewModelStatus != null) {
                        // read viewModel.orderStatus.tips
                        viewModelStatusDesc = viewModelStatus.tips;
                        // read viewModel.orderStatus.statusTextColorId
                        viewModelStatusStatusTextColorBoolean = viewModelStatus.statusTextColorId;
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoButton
                        viewModelShowGoButton = viewModel.showGoButton;
                    }
                    // Slot 6 watches showGoButton; while it is null the boolean stays false and
                    // the button and spacer are hidden.
                    updateRegistration(6, viewModelShowGoButton);


                    if (viewModelShowGoButton != null) {
                        // read viewModel.showGoButton.get()
                        viewModelShowGoButtonRechargeResultOptionValue15Int2 = viewModelShowGoButton.get();
                    }
                    if((dirtyFlags & 0x441L) != 0) {
                        if(viewModelShowGoButtonRechargeResultOptionValue15Int2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.showGoButton ? View.VISIBLE : View.GONE
                    viewModelShowGoButtonInt3 = viewModelShowGoButtonRechargeResultOptionValue15Int2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleAttrChanged1 = viewModel.title;
                    }
                    updateRegistration(7, viewModelTitleAttrChanged1);


                    if (viewModelTitleAttrChanged1 != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleAttrChanged1.get();
                    }
            }
            // titleBar is registered in slot 8 but not unwrapped: the HeaderVo object itself goes
            // to the header include.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleBar
                        viewModelItem = viewModel.titleBar;
                    }
                    updateRegistration(8, viewModelItem);
            }
        }
        // A null skin leaves the selector null, and that null is passed to both button
        // backgrounds.
        if ((dirtyFlags & 0x600L) != 0) {
             if(skin != null) {
                 // read skin.getSkinBtNextSelectorModule()
                 skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
             }
        }
        // Listeners and order-status visibility are set only on a full rebind, because nothing in
        // this class changes them afterwards.
        if ((dirtyFlags & 0x400L) != 0) {

            this.headerInclude.setLeftClickListener(mCallback3);
            this.orderStatusInclude.setVisible(true);
            this.secondaryButton.setOnClickListener(mCallback2);
            this.rechargeSuccessLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The header receives the Skin object itself, while the two buttons receive only its
            // next-button selector.
            this.headerInclude.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.rechargeSuccessLayout, skinBtNextSelectorModule);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.secondaryButton, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.headerInclude.setHeader(viewModelItem);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // View writes come after all reads, so every update in this pass uses values from one
            // snapshot.
            this.orderStatusInclude.setImageRes(viewModelStatusStatusIconOrderVoInt0);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.orderStatusInclude.setStatusName(viewModelTitle);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.orderStatusInclude.setTextColor(viewModelStatusStatusTextColorBoolean);
            this.orderStatusInclude.setStatusDesc(viewModelStatusDesc);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeCardMessage, viewModelCardMessage);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // Visibility is 8 (View.GONE) when resultMessage is null and 0 (View.VISIBLE)
            // otherwise; rechargeSuccessTime shows the same value as text.
            this.rechargeResultMessageLayout.setVisibility(viewModelResultMessageOptionValueViewVisibilityRechargeResultOptionValue100Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeSuccessTime, viewModelResultMessage);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // rechargeSuccessLayout is a Button, so backText becomes its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeSuccessLayout, viewModelBackText);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // space6 and the button share one visibility, so the spacer disappears with the button
            // when showGoButton is false.
            this.space6.setVisibility(viewModelShowGoButtonInt3);
            this.rechargeSuccessLayout.setVisibility(viewModelShowGoButtonInt3);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelButtonText);
        }
        // The includes apply their own pending bindings last, after the setters above have marked
        // them, so their views reflect this same pass.
        executeBindingsOn(headerInclude);
        executeBindingsOn(orderStatusInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; a click while none is set does nothing.
        com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 comes from the header's left click listener.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickBack();
                }
                break;
            }
            // Source id 2 comes from rechargeSuccessLayout.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
            // Source id 3 comes from secondaryButton.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.ensure();
                }
                break;
            }
        }
    }
}
