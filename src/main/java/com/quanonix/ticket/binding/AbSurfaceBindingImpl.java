/*
 * Binds a CouponScanViewModel to the barcode screen's root LinearLayout, back icon and
 * SurfaceView. Setters and observable-field callbacks set bits in mDirtyFlags under the object
 * lock, then request a rebind. executeBindings later takes and clears those bits, re-reads only
 * the affected fields, and drives three adapters on the container: a result dialog, a toast and a
 * loading dialog. Taps on the back icon come back through _internalCallbackOnClick to the view
 * model. Five observer slots follow the view model and its resultState, loading, message and title
 * fields.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class AbSurfaceBindingImpl extends ActivityBarcodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ab_surfaceView, 2);
    }
    /**
     * Bits: 0x1 view model, 0x2 resultState, 0x4 loading, 0x8 message, 0x10 title, 0x20 full
     * rebind. Every bit starts set, but the constructor replaces them with 0x20 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    // variables
    @Nullable
    private final View.OnClickListener callback1;

    private AbSurfaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots used by updateRegistration, numbered 0 to 4.
        super(bindingComponent, root, 5
            , (IconFontTextView) bindings[1]
            , (SurfaceView) bindings[2]
            );
        this.iconBack.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new OnClickListener(this, 1);
        // Forces the first executeBindings to run every block, and that first pass is also the
        // only time the click listener is attached.
        invalidateAll();
    }
    public AbSurfaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root view: the root and the tagged icon,
        // plus the SurfaceView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 alone satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x20L;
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
        // 131 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // left alone and reports false.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.CouponScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.CouponScanViewModel ViewModel) {
        // Slot 0 observes the view model object itself, so its property notifications reach
        // onChangeViewModel. Any model registered there before is dropped from that slot.
        updateRegistration(0, ViewModel);
        super.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of all three masks in executeBindings, so a new model refreshes the
            // dialog, the toast and the loading view together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration. Slots 1 to 4 are
        // registered again on each rebind from whichever view model is current.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.CouponScanViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelValue((ObservableField<Object>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.CouponScanViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Notifications with any other id return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<Object> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. Changes that arrive while the views
        // are updating set fresh bits and schedule another pass, so they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.viewmodel.CouponScanViewModel viewModel = this.viewModel;
        java.lang.Object appNotifierResultState;
        java.lang.String viewModelTitle;
        boolean viewModelLoading;
        java.lang.String appNotifierMessage;

        // 0x3f is the union of every bit. When none is set, all four values keep their empty
        // defaults and no adapter below is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 covers the view model, resultState and full rebind. Example: if only message
            // changed, the flags are 0x8, and 0x8 & 0x23 is 0, so resultState is neither read nor
            // registered again.
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<java.lang.Object> appNotifierResultState1;
                if (viewModel != null) {
                    appNotifierResultState1 = viewModel.resultState;
                } else {
                    appNotifierResultState1 = null;
                }
                // Registering again on each pass moves the observer to the current model's field.
                // A null model passes null, which stops observing the old field.
                updateRegistration(1, appNotifierResultState1);
                if (appNotifierResultState1 != null) {
                    appNotifierResultState = appNotifierResultState1.get();
                } else {
                    appNotifierResultState = null;
                }
            } else {
                appNotifierResultState = null;
            }
            // loading and title share this block because setLoadingDialog needs both values, so a
            // change to either one (0x4 or 0x10) re-reads both.
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableBoolean viewModelLoading1;
                ObservableField<java.lang.String> viewModelTitle1;
                if (viewModel != null) {
                    viewModelLoading1 = viewModel.loading;
                    viewModelTitle1 = viewModel.title;
                } else {
                    viewModelTitle1 = null;
                    viewModelLoading1 = null;
                }
                updateRegistration(2, viewModelLoading1);
                updateRegistration(4, viewModelTitle1);
                if (viewModelLoading1 != null) {
                    viewModelLoading = viewModelLoading1.get();
                } else {
                    viewModelLoading = false;
                }
                if (viewModelTitle1 != null) {
                    viewModelTitle = viewModelTitle1.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelLoading = false;
                viewModelTitle = null;
            }
            // Continuing the example: 0x8 & 0x29 is 0x8, so only the message is read here, and
            // further down only showToast runs.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<java.lang.String> appNotifierMessage1;
                if (viewModel != null) {
                    appNotifierMessage1 = viewModel.message;
                } else {
                    appNotifierMessage1 = null;
                }
                updateRegistration(3, appNotifierMessage1);
                if (appNotifierMessage1 != null) {
                    appNotifierMessage = appNotifierMessage1.get();
                } else {
                    appNotifierMessage = null;
                }
            } else {
                appNotifierMessage = null;
            }
        } else {
            appNotifierMessage = null;
            viewModelLoading = false;
            appNotifierResultState = null;
            viewModelTitle = null;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The click callback never changes with the model, so it is attached only on a full
            // rebind.
            this.iconBack.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // With no model, null is passed to the adapter rather than the call being skipped.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.showDialogForObject(this.container, appNotifierResultState);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.showToast(this.container, appNotifierMessage);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setLoadingDialog(this.container, viewModelLoading, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        com.quanonix.ticket.app.presenter.viewmodel.CouponScanViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The model was read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no model the tap does nothing, and sourceId is
        // ignored because the only callback built here has id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clickBack();
        }
    }
}
