/*
 * Binds the activity_scan layout to a QrCodeScanViewModel and a Skin, and passes both on to an
 * included common header. Setters and observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under a lock, pushes only the
 * affected values into the header, and then runs the header's own pending bindings. The header's
 * left button is wired to a click callback that calls clickBack on whatever view model is current
 * when it fires.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanBindingImpl extends ActivityScanBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has three slots: the root at 0, the included header at 1 and the
        // scanner at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scanner has no binding expression, so it is found by id and placed at index 2, which
        // the constructor casts to DecoratedBarcodeView.
        sViewsWithIds.put(com.quanonix.ticket.R.id.zxing_barcode_scanner, 2);
    }
    // views
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for its toolbar, matching the ids used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            );
        this.mboundView1 = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[1];
        // Registers the header as a child binding so that invalidation and lifecycle reach it.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that bind() on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones; this overwrites it with bit
        // 0x8 alone, which every mask in executeBindings contains, so the first pass sets every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough: each mask tested in
                // executeBindings (0xb, 0x8, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this layout has no such variable.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.QrCodeScanViewModel) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.QrCodeScanViewModel ViewModel) {
        // Moves the slot-0 listener from the old view model to the new one; passing null only
        // drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Skin is not registered as an observable, so a change inside the same Skin object reaches
        // the header only after setSkin or invalidateAll.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.QrCodeScanViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelToolbar((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.QrCodeScanViewModel ViewModel, int fieldId) {
        // Only a notification with field id 0 marks the view model dirty; any other id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbar(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo ViewModelToolbar, int fieldId) {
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.viewmodel.QrCodeScanViewModel viewModel = mViewModel;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelToolbar = null;

        // 0xb covers the view model, its toolbar and full invalidation. Example: the toolbar
        // notifies, so the flags are 0x2; 0x2 & 0xb is nonzero, so the toolbar is re-read and
        // pushed to the header, while 0x2 & 0xc is zero, so the skin is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbar
                    viewModelToolbar = viewModel.toolbar;
                }
                // Re-registers slot 1 on whichever toolbar is current, so the toolbar of a new
                // view model gets watched; when the view model is null, null is passed and the old
                // registration is dropped.
                updateRegistration(1, viewModelToolbar);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setLeftClickListener(mCallback1);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView1.setSkin(skin);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView1.setHeader(viewModelToolbar);
        }
        // Runs after the setters above so that the header applies the values just given to it.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.QrCodeScanViewModel viewModel = mViewModel;



        // Reads the field at click time, so a click with no view model does nothing; sourceId is
        // not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.toolbar
        flag 2 (0x4L): skin
        flag 3 (0x8L): null
    flag mapping end*/
}
