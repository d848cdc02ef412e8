/*
 * Binds a ListStateVo to one radio row: its title becomes the button text, visible drives enabled,
 * and loading drives the checked state in both directions. Setters and observer callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then clears the bits and updates only the
 * affected properties. clickListener and position cause no view update; they are read only on a
 * tap, when _internalCallbackOnClick forwards the position to the listener.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.generated.callback.OnClickListener;

public class RadioItemBindingImpl extends SelectLevelItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null id map means both views, the container at index 0 and the button at index 1, are
     * found by tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bits: 0x1 visible, 0x2 loading, 0x4 model, 0x8 click listener, 0x10 position, 0x20 full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    // variables
    @Nullable
    private final View.OnClickListener callback1;

    private RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are used, one for visible and one for loading.
        super(bindingComponent, root, 2
            , (RadioButton) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new OnClickListener(this, 1);
        // The checkedChangedListener field initializer has already run by now, because Java runs
        // initializers right after the super call. So the first pass, flagged 0x20, can attach it.
        invalidateAll();
    }
    public RadioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    // Writes the radio button's checked state back to viewModel.loading
    private InverseBindingListener checkedChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the button's state into viewModel.loading only when both the model and its
            // field are non-null; otherwise the user's toggle is dropped.
            boolean newCheckedValue = radioButton.isChecked();

            // selectLevelVo is read when the event fires, so a toggle is written to whichever
            // model is bound at that moment.
            com.quanonix.ticket.app.presenter.vModel.ListStateVo viewModel = selectLevelVo;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCheckedLangObjectNull = false;
            ObservableBoolean viewModelChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChecked = viewModel.loading;

                viewModelCheckedLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedLangObjectNull) {

                    viewModelChecked.set(((newCheckedValue)));
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough since 0x20 satisfies every mask in executeBindings,
                // including the block that attaches listeners.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false.
        if (133 == variableId) {
            setSelectLevelVo((com.quanonix.ticket.app.presenter.vModel.ListStateVo) variable);
        }
        else if (315 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (222 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectLevelVo(@Nullable com.quanonix.ticket.app.presenter.vModel.ListStateVo ViewModel) {
        this.selectLevelVo = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0x25, 0x26 and 0x24, so a new model refreshes enabled, checked and
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x8 matches no mask in executeBindings, so the new listener simply takes effect on
            // the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Example: setPosition(3) leaves the flags at 0x10, so no view is touched on rebind,
            // and the next tap calls clickListener.onClick(3).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 watches viewModel.visible and slot 1 watches viewModel.loading, matching
        // updateRegistration(0) and updateRegistration(1) below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // fieldId 0 is the only change id accepted. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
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
        // Fields are copied to locals so one pass works on a single set of values, even if setters
        // run meanwhile.
        com.quanonix.ticket.app.presenter.vModel.ListStateVo viewModel = selectLevelVo;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        java.lang.Integer position = this.position;
        boolean viewModelEnabledValue;
        boolean viewModelCheckedValue;
        java.lang.String viewModelTitle;

        // 0x27 is the union of the model, observed-field and full-rebind bits. The clickListener
        // and position bits are left out.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.visible;
                } else {
                    viewModelEnabled = null;
                }
                // Registering slot 0 again on each pass follows a replaced model's field. Passing
                // null drops the old registration.
                updateRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledValue = viewModelEnabled.get();
                } else {
                    viewModelEnabledValue = false;
                }
            } else {
                viewModelEnabledValue = false;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableBoolean viewModelChecked;
                if (viewModel != null) {
                    viewModelChecked = viewModel.loading;
                } else {
                    viewModelChecked = null;
                }
                updateRegistration(1, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedValue = viewModelChecked.get();
                } else {
                    viewModelCheckedValue = false;
                }
            } else {
                viewModelCheckedValue = false;
            }
            // getTitle is not observed, so the text changes only when the model is set again or
            // everything is invalidated (0x24).
            viewModelTitle = (dirtyFlags & 0x24L) != 0 && viewModel != null ? viewModel.getTitle() : null;
        } else {
            viewModelTitle = null;
            viewModelEnabledValue = false;
            viewModelCheckedValue = false;
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // The text adapter returns early when the new text equals the current one, so an
            // unchanged title does not reset the button.
            TextViewBindingAdapter.setText(this.radioButton, viewModelTitle);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Setting checked here can fire checkedChangedListener, which writes the same value
            // back into viewModel.loading.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelCheckedValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A null model or a null visible field leaves the button disabled, since the value
            // defaults to false.
            this.radioButton.setEnabled(viewModelEnabledValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.radioButton.setOnClickListener(callback1);
            // The null listener argument means no extra change callback is chained. The inverse
            // listener is attached once, on a full rebind.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, (CompoundButton.OnCheckedChangeListener)null, checkedChangedListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        java.lang.Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // position may still be null here and is passed on as it is. With no listener the tap is
        // ignored, and sourceId is unused because the only callback built here has id 1.
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(position);
        }
    }
}
