/*
 * Keeps the activity header in step with an ActivityUrlVm and a Skin. The view model's cinemaName
 * fills the title, its loading flag switches the back icon and the container between VISIBLE and
 * GONE, and the skin's bg_navi goes to the toolbar. The view model and its two observable fields
 * are watched in registration slots 0, 1 and 2, so a change in any of them sets a dirty bit
 * through onFieldChange and leads to a rebind. Clicks on the back icon and the container reach
 * _internalCallbackOnClick and call clickBack or openCinemaSelect on the view model, if one is
 * set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class HeaderActivityBindingImpl extends HeaderActivityBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // The name TextView is found by its id and placed in slot 4; no value is bound to it in
        // executeBindings.
        sViewsWithIds.put(R.id.tv_header_name, 4);
    }
    /**
     * Back-icon click wrapper with source id 1; mCallback2, for the container, uses source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public HeaderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: 0 toolbar (the root), 1 back icon, 2 container, 3 title, 4 name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields: slot 0 is the view model, slot 1 its cinemaName field and
        // slot 2 its loading flag.
        super(bindingComponent, root, 3
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            , (com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.iconBack.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Bit 0x10 is the full refresh that every update checks, so the first pass applies all
        // values and attaches both click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 131 and 210 are accepted; any other id returns false and leaves the state
        // unchanged.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm ViewModel) {
        // Registering the new view model in slot 0 replaces the listener on any earlier one, so
        // only the current model's changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 feeds both the title branch (0x13) and the loading branch (0x15), because
            // both fields are read from the view model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // The Skin is not observed, so a later change to its bg_navi reaches the toolbar only
        // after setSkin or a full refresh sets bit 0x8 or 0x10.
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. For each slot only fieldId 0,
        // which ObservableField and ObservableBoolean use to report a new value, sets the dirty
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm ViewModel, int fieldId) {
        // Any other property id of the view model returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelFlagGet = false;
        int viewModelFlagViewLlCompatVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelFlagViewLlCompatGONEViewVISIBLE1 = 0;
        java.lang.String skinNavi = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;

        // 0x13 combines the view model bit 0x1, the title-field bit 0x2 and full refresh 0x10.
        if ((dirtyFlags & 0x13L) != 0) {


            if (viewModel != null) {
                viewModelTitle = viewModel.cinemaName;
            }
            // Re-registering slot 1 here moves the listener to the cinemaName field of the current
            // view model, so later changes to the right field are heard.
            updateRegistration(1, viewModelTitle);


            // With no view model or no field, the title text becomes null.
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // 0x15 combines the view model bit 0x1, the loading-flag bit 0x4 and 0x10; a missing flag
        // counts as false.
        if ((dirtyFlags & 0x15L) != 0) {


            if (viewModel != null) {
                viewModelFlag = viewModel.loading;
            }
            updateRegistration(2, viewModelFlag);


            if (viewModelFlag != null) {
                viewModelFlagGet = viewModelFlag.get();
            }
            // Bits 0x20 to 0x100 are set only on the local copy and are not read again in this
            // method.
            if ((dirtyFlags & 0x15L) != 0) {
                // mark which branch of the loading-dependent expressions was taken
                if (viewModelFlagGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read viewModel.loading ? View.VISIBLE : View.GONE
            viewModelFlagViewLlCompatVISIBLEViewGONE1 = ((viewModelFlagGet) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE)));


            // read viewModel.loading ? View.GONE : View.VISIBLE
            viewModelFlagViewLlCompatGONEViewVISIBLE1 = ((viewModelFlagGet) ? ((android.view.View.GONE)) : ((android.view.View.VISIBLE)));
        }
        // 0x18 combines the skin bit 0x8 with 0x10; a null skin sends a null bg_navi to
        // setSkinImage.
        if ((dirtyFlags & 0x18L) != 0) {



                if (skin != null) {
                    skinNavi = skin.bg_navi;
                }
        }
        // Both views are set in the same step, so only one of them is visible at a time.
        if ((dirtyFlags & 0x15L) != 0) {

            this.iconBack.setVisibility(viewModelFlagViewLlCompatGONEViewVISIBLE1);
            this.container.setVisibility(viewModelFlagViewLlCompatVISIBLEViewGONE1);
        }
        // The click wrappers are attached only on a full refresh. The view model is read at click
        // time, so setting a new view model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iconBack.setOnClickListener(mCallback1);
            this.container.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinImage(this.toolbar, skinNavi);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the back icon and 2 the container, matching the ids the wrappers were
        // created with; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Reading the field into a local variable keeps the null check and the call on the
                // same object.
                com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openCinemaSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
