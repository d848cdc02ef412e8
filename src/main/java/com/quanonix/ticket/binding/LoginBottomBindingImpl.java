/*
 * Concrete binding for the login-prompt layout. It shows rootLayout only while the view model's
 * showLoginTip is true, and routes clicks on the icon and the tip text. Two things are observed:
 * the view model at local id 1, registered in setViewModel, and its showLoginTip ObservableBoolean
 * at local id 0, re-registered during each executeBindings that touches it. Changes set bits in
 * mDirtyFlags under the object lock, and executeBindings takes and clears those bits before
 * updating only the affected views.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class LoginBottomBindingImpl extends LoginBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id, so mapBindings fills all three slots without this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView tvLoginTip;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener loginClickHandler;
    @Nullable
    private final android.view.View.OnClickListener tipClickHandler;
    // dirty bits: 0x1 viewModel.showLoginTip, 0x2 viewModel, 0x4 tipClickListener, 0x8 all
    private long mDirtyFlags = -1L;
    public LoginBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are: 0 rootLayout, 1 iconText and 2 tvLoginTip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: showLoginTip at id 0 and the view model at id 1.
        super(bindingComponent, root, 2
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.iconText.setTag(null);
        this.rootLayout.setTag(null);
        this.tvLoginTip = (android.widget.TextView) bindings[2];
        this.tvLoginTip.setTag(null);
        setRootTag(root);
        // listeners
        loginClickHandler = new OnClickListener(this, 1);
        tipClickHandler = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x8, so this one bit reruns every
                // step.
                mDirtyFlags = 0x8L;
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
            // An id not listed returns false and changes nothing, and a value of the wrong type
            // fails the cast.
            if (131 == variableId) {
                setViewModel((com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel) variable);
            }
            else if (98 == variableId) {
                setTipClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SchedulePageViewModel ViewModel) {
        // Observes the new view model at local id 1. Bit 0x2 is in the 0xb mask, so the next
        // executeBindings also refreshes the observation of its showLoginTip.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setTipClickListener(@Nullable android.view.View.OnClickListener TipClickListener) {
        this.mTipClickListener = TipClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is showLoginTip and id 1 is the view model; each marks its bit dirty only for a
        // fieldId of 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoginTip((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoginTip(ObservableBoolean ViewModelShowLoginTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ObservableBoolean viewModelShowLoginTip = null;
        com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel viewModel = mViewModel;
        android.view.View.OnClickListener tipClickListener = mTipClickListener;

        boolean viewModelShowLoginTipGet = false;
        int viewModelShowLoginTipGetViewVISIBLEViewGONE = 0;

        // 0xb covers showLoginTip 0x1, the view model 0x2 and full rebind 0x8. A tipClickListener
        // change (0x4) alone updates no view, because that listener is read at click time.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoginTip
                    viewModelShowLoginTip = viewModel.showLoginTip;
                }
                // Runs even when the view model is null, so observation follows the current view
                // model's showLoginTip, or none.
                updateRegistration(0, viewModelShowLoginTip);


                // A missing view model or showLoginTip leaves the flag false, which hides the
                // layout.
                if (viewModelShowLoginTip != null) {
                    // read viewModel.showLoginTip.get()
                    viewModelShowLoginTipGet = viewModelShowLoginTip.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelShowLoginTipGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.showLoginTip.get() ? View.VISIBLE : View.GONE
            viewModelShowLoginTipGetViewVISIBLEViewGONE = ((viewModelShowLoginTipGet) ? ( 0) : ( 8));
        }
        // Listeners are attached only on a full rebind, because the final handlers resolve their
        // targets at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconText.setOnClickListener(loginClickHandler);
            this.tvLoginTip.setOnClickListener(tipClickHandler);
        }
        // For example, showLoginTip true gives 0 (VISIBLE), while false, or no view model, gives 8
        // (GONE).
        if ((dirtyFlags & 0xbL) != 0) {
            this.rootLayout.setVisibility(viewModelShowLoginTipGetViewVISIBLEViewGONE);
        }
    }
    /**
     * Each case reads its field at click time and ignores the click when that field is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel viewModel = null;



        switch(sourceId) {
            // Icon click: asks the current view model to dismiss the login tip.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissLoginTip();
                }
                break;
            }
            // Tip text click: forwards the clicked view to the caller's tip listener.
            case 2: {
                // tipClickListener
                android.view.View.OnClickListener tipClickListener = mTipClickListener;
                // tipClickListener != null
                viewModelJavaLangObjectNull = (tipClickListener) != (null);
                if (viewModelJavaLangObjectNull) {


                    tipClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
