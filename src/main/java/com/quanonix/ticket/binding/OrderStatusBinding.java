/*
 * Drives a screen built from a header include, an order status include, a status text row, a
 * spacer and two buttons, filling them from a MemberCardRenewViewModel and a Skin. Each change
 * source sets one bit in mDirtyFlags: the two variable setters, and onFieldChange for the eight
 * observables registered by slot number. A requested rebind later runs executeBindings, which
 * takes and clears the bits, rereads only the view model fields whose masks match, re-registers
 * them, updates the views and then runs both includes. Clicks from the header's left button and
 * the two buttons come back by listener id through _internalCallbackOnClick and are passed to the
 * view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRenewViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Binding implementation that wires the common header and order status includes
 * to the view model and skin.
 */
public class OrderStatusBinding extends ActivityMemberCardRenewSuccessBinding implements OnClickListener.Listener {

    /**
     * Describes the two layouts included under the root view (index 0), placed in bound slots 6
     * and 7 of the 8-slot array that mapBindings returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =
            new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] { "include_header_common_mvvm2", "include_order_status" },
            new int[] { 6, 7 },
            new int[] { R.layout.include_header_common_mvvm2, R.layout.include_order_status });

        // No views are located by id alone, so every mapped view comes from slots 0 to 5 or from
        // the includes.
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding mHeaderBinding;

    /**
     * Status panel include from slot 7. It receives the image resource, status name, text colour
     * and description from executeBindings.
     */
    @Nullable
    private final OrderStatusBinding2 mOrderStatusBinding;

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    private final LinearLayout mStatusContainer;

    @NonNull
    private final TextView mStatusText;

    @NonNull
    private final Button mNextButton;

    @NonNull
    private final Space mSpacer;

    @NonNull
    private final Button mBackButton;

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 view model object, 0x2 iconRes, 0x4
     * tips, 0x8 buttonText, 0x10 orderStatus, 0x20 buttonVisible, 0x40 title, 0x80 titleBar, 0x100
     * skin, 0x200 full refresh. It starts at -1, so hasPendingBindings is true until the
     * constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public OrderStatusBinding(@Nullable DataBindingComponent ctx, @NonNull View root) {
        // mapBindings walks the root once and returns 8 objects: views for slots 0 to 5 and the
        // two include bindings for slots 6 and 7, which the private constructor then casts.
        this(ctx, root, mapBindings(ctx, root, 8, sIncludes, sViewsWithIds));

    }

    private OrderStatusBinding(DataBindingComponent ctx, View root, Object[] boundIds) {
        // The 8 here is the number of observable slots used by updateRegistration, matching cases
        // 0 to 7 in onFieldChange, not the number of views.
        super(ctx, root, 8

        );
        this.mHeaderBinding = (IncludeHeaderCommonMvvm2Binding)boundIds[6];
        setContainedBinding(this.mHeaderBinding);
        this.mRootLayout = (LinearLayout)boundIds[0];
        // Clears the tag that marked this view for mapBindings. The same step is repeated for each
        // mapped view below.
        this.mRootLayout.setTag(null);
        this.mOrderStatusBinding = (OrderStatusBinding2)boundIds[7];
        setContainedBinding(this.mOrderStatusBinding);
        this.mStatusContainer = (LinearLayout)boundIds[1];
        this.mStatusContainer.setTag(null);
        this.mStatusText = (TextView)boundIds[2];
        this.mStatusText.setTag(null);
        this.mNextButton = (Button)boundIds[3];
        this.mNextButton.setTag(null);
        this.mSpacer = (Space)boundIds[4];
        this.mSpacer.setTag(null);
        this.mBackButton = (Button)boundIds[5];
        this.mBackButton.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 for the
        // header's left button, 2 for the next button and 3 for the back button, as wired in
        // executeBindings.
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        // Forces the first executeBindings pass to take every branch, including the one-time
        // listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x200 is in every mask tested by executeBindings, so other
            // bits would add nothing to the next pass.
            mDirtyFlags = 0x200L;
        }
        this.mHeaderBinding.invalidateAll();
        // The includes are invalidated too, so they redraw fully along with this binding.
        this.mOrderStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty bits. The
            // includes are checked outside this binding's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (mOrderStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 131 and 210 are the ids that setViewModel and setSkin pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable, and a
        // value of the wrong type fails in the cast.
        if (131 == variableId) {
            setViewModel((MemberCardRenewViewModel) variable);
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
    public void setViewModel(@Nullable MemberCardRenewViewModel ViewModel) {
        // Slot 0 observes the view model object itself. Passing a new object drops the listener on
        // the old one, and null leaves slot 0 unobserved.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // Only bit 0x1 is set, but every view-model mask from 0x203 to 0x281 includes it, so a new
        // view model causes all seven of its fields to be reread.
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The skin is not registered as an observable, so changes inside a Skin object go unseen.
        // Only another setSkin call sets 0x100.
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
        // Passes the owner on so both includes observe with the same lifecycle as this binding.
        mHeaderBinding.setLifecycleOwner(lifecycleOwner);
        mOrderStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler turns it into its own dirty bit. For example, slot 5 (buttonVisible) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MemberCardRenewViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCaseValue((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIntField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusVo((ObservableField<OrderStatusVo>) object, fieldId);
            case 5 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTextField((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeTipsViewModel((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MemberCardRenewViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed. Notifications about single properties of the
        // view model return false and cause no rebind, so only setViewModel and the separately
        // registered observables refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaseValue(ObservableInt ViewModelCaseValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntField(ObservableField<String> ViewModelIntField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewField(ObservableField<String> ViewModelNewField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusVo(ObservableField<OrderStatusVo> ViewModelStatusVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextField(ObservableField<String> ViewModelTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipsViewModel(HeaderVo TipsViewModel, int fieldId) {
        // titleBar changes set 0x80, which feeds only the header include's setHeader.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are what the views receive when the view model or one of its observables
        // is null: 0, null, and false, which hides the next button and spacer.
        int viewModelCaseValueGet = 0;
        int viewModelStatusVoTextColorId = 0;
        java.lang.String viewModelTipsGet = null;
        java.lang.String viewModelTextFieldGet = null;
        java.lang.String viewModelIntFieldGet = null;
        java.lang.String viewModelNewFieldGet = null;
        boolean viewModelFlagGet = false;
        boolean viewModelIntFieldGetNull = false;
        int viewModelFlag_1 = 0;
        int viewStatusText1ViewVISIBLEGONE = 0;
        HeaderVo tipsViewModel = null;
        SkinStateList skinBtNextSelectorModule = null;
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemberCardRenewViewModel viewModel = this.viewModel;
        Skin skin = this.skin;
        OrderStatusVo viewModelStatusVoGetValue = null;

        // 0x2ff covers every view-model bit plus full refresh, so a skin-only change (0x100) skips
        // all view-model reads.
        if ((dirtyFlags & 0x2ffL) != 0) {

                if ((dirtyFlags & 0x203L) != 0) {
                        ObservableInt viewModelCaseValue = null;

                        if (viewModel != null) {
                            // read viewModel.caseValue
                            viewModelCaseValue = viewModel.iconRes;
                        }
                        // Re-registering on each pass moves slot 1 to whichever ObservableInt the
                        // current view model holds, or clears the slot when there is none. The
                        // other slots follow the same pattern below.
                        updateRegistration(1, viewModelCaseValue);


                        if (viewModelCaseValue != null) {
                            // read viewModel.caseValue.get()
                            viewModelCaseValueGet = viewModelCaseValue.get();
                        }
                }
                // tips controls the status row. Null hides the container with GONE, while any
                // other string shows it; for example, tips "" gives VISIBLE with empty text.
                if ((dirtyFlags & 0x205L) != 0) {
                        ObservableField<String> viewModelIntField = null;

                        if (viewModel != null) {
                            // read viewModel.intField
                            viewModelIntField = viewModel.tips;
                        }
                        updateRegistration(2, viewModelIntField);


                        if (viewModelIntField != null) {
                            // read viewModel.intField.get()
                            viewModelIntFieldGet = viewModelIntField.get();
                        }


                    // read viewModel.intField.get() == null
                    viewModelIntFieldGetNull = viewModelIntFieldGet == null;
                    if((dirtyFlags & 0x205L) != 0) {
                        if(viewModelIntFieldGetNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.intField.get() == null ? View.GONE : View.VISIBLE
                    viewStatusText1ViewVISIBLEGONE = ((viewModelIntFieldGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x209L) != 0) {
                        ObservableField<String> viewModelNewField = null;

                        if (viewModel != null) {
                            // read viewModel.newField
                            viewModelNewField = viewModel.buttonText;
                        }
                        updateRegistration(3, viewModelNewField);


                        if (viewModelNewField != null) {
                            // read viewModel.newField.get()
                            viewModelNewFieldGet = viewModelNewField.get();
                        }
                }
                // orderStatus supplies both the colour id and the description for the status
                // include. If the observable or its value is null, 0 and null are passed on.
                if ((dirtyFlags & 0x211L) != 0) {
                        ObservableField<OrderStatusVo> viewModelStatusVoGet = null;

                        if (viewModel != null) {
                            // read viewModel.statusVo
                            viewModelStatusVoGet = viewModel.orderStatus;
                        }
                        updateRegistration(4, viewModelStatusVoGet);


                        if (viewModelStatusVoGet != null) {
                            // read viewModel.statusVo.get()
                            viewModelStatusVoGetValue = viewModelStatusVoGet.get();
                        }


                        if (viewModelStatusVoGetValue != null) {
                            // read viewModel.statusVo.get().statusTextColorId
                            viewModelStatusVoTextColorId = viewModelStatusVoGetValue.statusTextColorId;
                            // read viewModel.statusVo.get().tips
                            viewModelTipsGet = viewModelStatusVoGetValue.tips;
                        }
                }
                // buttonVisible false yields GONE for both the next button and the spacer, and
                // true yields VISIBLE for both.
                if ((dirtyFlags & 0x221L) != 0) {
                        ObservableBoolean viewModelFlag = null;

                        if (viewModel != null) {
                            // read viewModel.flag
                            viewModelFlag = viewModel.buttonVisible;
                        }
                        updateRegistration(5, viewModelFlag);


                        if (viewModelFlag != null) {
                            // read viewModel.flag.get()
                            viewModelFlagGet = viewModelFlag.get();
                        }
                        if((dirtyFlags & 0x221L) != 0) {
                            if(viewModelFlagGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read viewModel.flag.get() ? View.VISIBLE : View.GONE
                        viewModelFlag_1 = ((viewModelFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x241L) != 0) {
                        ObservableField<String> viewModelText = null;

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.title;
                        }
                        updateRegistration(6, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextFieldGet = viewModelText.get();
                        }
                }
                // titleBar is a HeaderVo registered in slot 7. It is not unwrapped here but handed
                // whole to the header include.
                if ((dirtyFlags & 0x281L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tips
                            tipsViewModel = viewModel.titleBar;
                        }
                        updateRegistration(7, tipsViewModel);
                }
        }
        // 0x300 is the skin bit plus full refresh. A null skin passes a null selector to
        // setSkinBg.
        if ((dirtyFlags & 0x300L) != 0) {

                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }


        // This runs on a pass that follows invalidateAll, so listeners are attached and the status
        // include is made visible then, not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mHeaderBinding.setLeftClickListener(mCallback1);
            this.mOrderStatusBinding.setVisible(true);
            this.mNextButton.setOnClickListener(mCallback2);
            this.mBackButton.setOnClickListener(mCallback3);
        }
        // Both buttons get the same background selector from the skin.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mHeaderBinding.setSkin(skin);
            ViewBindingAdapters.setSkinBg(this.mNextButton, skinBtNextSelectorModule);
            ViewBindingAdapters.setSkinBg(this.mBackButton, skinBtNextSelectorModule);
        }
        // Each apply block repeats the mask of its read block, so a view is touched only when its
        // source changed or a full refresh is due.
        if ((dirtyFlags & 0x281L) != 0) {

            this.mHeaderBinding.setHeader(tipsViewModel);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mOrderStatusBinding.setImageRes(viewModelCaseValueGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mOrderStatusBinding.setStatusName(viewModelTextFieldGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.mOrderStatusBinding.setTextColor(viewModelStatusVoTextColorId);
            this.mOrderStatusBinding.setStatusDesc(viewModelTipsGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.mStatusContainer.setVisibility(viewStatusText1ViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mStatusText, viewModelIntFieldGet);
        }
        // For example, when buttonVisible flips, onFieldChange sets 0x20, dirtyFlags is 0x20, and
        // among the view-model masks only 0x221 matches, so only the next button and the spacer
        // are updated.
        if ((dirtyFlags & 0x221L) != 0) {

            this.mNextButton.setVisibility(viewModelFlag_1);
            this.mSpacer.setVisibility(viewModelFlag_1);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.mBackButton, viewModelNewFieldGet);
        }
        // The includes run after their inputs were set above, so the header and status panel show
        // the new values in this same pass.
        executeBindingsOn(mHeaderBinding);
        executeBindingsOn(mOrderStatusBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. A click while no
        // view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                final MemberCardRenewViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelNull = viewModel != null;
                if (viewModelNull) {


                    viewModel.clickBack();
                }
                break;
            }
            // The next button (id 2) calls clickBack, the same method as the header's left button
            // (id 1).
            case 2: {
                // viewModel
                final MemberCardRenewViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelNull = viewModel != null;
                if (viewModelNull) {


                    viewModel.clickBack();
                }
                break;
            }
            // The back button (id 3) calls ensure.
            case 3: {
                // viewModel
                final MemberCardRenewViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelNull = viewModel != null;
                if (viewModelNull) {


                    viewModel.ensure();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Like the other two listeners, this is assigned once in the constructor and attached in the
     * 0x200 branch of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
}
