/*
 * Binds a layout made of two linear layouts and an included back-header to an IntentDataViewModel
 * and a Skin. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the view-model fields whose bits are set,
 * pushes title, back listener and skin into the header include, and passes two strings to a
 * web-asset adapter on llBottom. The header's back button reaches clickBack on the current view
 * model through a click callback with id 1. Observers on the view model and three of its
 * ObservableFields occupy local slots 0 to 3.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.IntentDataViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ContentButtonBarBinding extends ActivityWeexBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: the header include is placed inside the view at index 0 and
        // ends up at index 2 of the bindings array. No view is looked up by id alone, so
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {2},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout llTop;
    @NonNull
    private final LinearLayout llBottom;
    @Nullable
    private final IncludeHeaderBackBinding includeBack;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public ContentButtonBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a three-slot array: index 0 is llTop, index 1
        // is llBottom, and index 2 is the nested header binding.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.includeBack = (IncludeHeaderBackBinding) bindings[2];
        this.setContainedBinding(includeBack);
        this.llTop = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.llTop.setTag(null);
        this.llBottom = (LinearLayout) bindings[1];
        this.llBottom.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets its values before it is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them. Bit 0x20 is part of every mask
                // tested in executeBindings (0x2f, 0x23, 0x2d, 0x20, 0x30), so this one bit forces
                // a complete pass, including the one-time back listener.
                mDirtyFlags = 0x20L;
        }
        includeBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if either this binding or the header include still has
            // bits left to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, so the caller learns that this layout has no such
        // variable.
        if (131 == variableId) {
            setViewModel((IntentDataViewModel) variable);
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
    public void setViewModel(@Nullable IntentDataViewModel viewModel) {
        // Moves slot 0 onto the new object, so change events from a replaced view model no longer
        // reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        // Skin is not registered in any slot, so changes inside a Skin object are not seen. Only
        // another setSkin call sets bit 0x10 and re-applies it.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 watches the view model itself. Slots 1 to 3 watch the ObservableFields that
        // executeBindings read from titleText, hintText and subtitleText. Each case sets the bit
        // for its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IntentDataViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IntentDataViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, which an ObservableField reports when it is set, marks the bit. Any
            // other property id returns false and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelPassword = null;
        // Both fields are copied once, so a setter running during this pass cannot mix two view
        // models or two skins in one bind.
        IntentDataViewModel viewModel = this.mViewModel;
        Skin skin = this.mSkin;

        if ((dirtyFlags & 0x2fL) != 0) {


            // Mask 0x23 is the full-pass bit 0x20, the title bit 0x2 and the view-model bit 0x1.
            // After setViewModel only 0x1 is set, and 0x1 & 0x23 is not 0, so the title is read
            // again from the new model.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.titleText;
                    }
                    // Registers even when the value is null, so slot 1 always follows the field
                    // held by the current model and drops any earlier one.
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Mask 0x2d is 0x20, 0x8, 0x4 and 0x1. A change to either of the two text fields reads
            // both again, because the adapter takes both values together.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.hintText;
                        // read viewModel.password
                        viewModelPassword = viewModel.subtitleText;
                    }
                    updateRegistration(2, viewModelPhone);
                    updateRegistration(3, viewModelPassword);
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // Title is null when the model or its titleText is null.
            this.includeBack.setTitle(viewModelTitleGet);
        }
        // The click callback is fixed for the life of the binding, so it is handed to the header
        // only on the full pass flagged by 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeBack.setBackClickListener(mCallback);
        }
        // Mask 0x30 matches either the skin bit 0x10 or the full pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeBack.setSkin(skin);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // The adapter receives the whole view model together with the two strings read above.
            // Each string is null when the model or its field is null.
            ViewBindingAdapters.setWeexUrlAsset(this.llBottom, viewModel, viewModelPhoneGet, viewModelPasswordGet);
        }
        // Runs the header's own pending bindings after the values above have been pushed into it.
        executeBindingsOn(includeBack);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IntentDataViewModel viewModel = this.mViewModel;

        // The model is read at click time, so a click before a model is bound, or after it is set
        // to null, does nothing.
        if ((viewModel) != (null)) {
            viewModel.clickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): skin
        flag 5 (0x20L): null
    flag mapping end*/
}
