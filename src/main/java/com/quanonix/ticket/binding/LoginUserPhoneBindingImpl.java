/*
 * Concrete data binding for a login screen that connects a submit button, two EditText fields and
 * an included header to a LoginViewModel plus phone, password and skin values. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and pushes just the affected values into the views and the
 * header. Typed text flows back through the InverseBindingListeners into ObservableFields on the
 * view model, and the submit click reaches submitUsernameLogin. Bits 0x1 to 0x40 mark single
 * inputs; 0x80 marks a full refresh.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the generated click callback created with id 1 land
 * in _internalCallbackOnClick.
 */
public class LoginUserPhoneBindingImpl extends LoginUserNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root at slot 0 includes the header layout, whose binding lands
        // in slot 4, the index the constructor casts to MvvmHeaderEnsureBackBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back"}, new int[]{4}, new int[]{R.layout.include_mvvm_header_ensure_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // two-way binding: phoneInput -> viewModel.password
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies phoneInput's current text into viewModel.password; a null view model or field
            // drops the edit silently.
            String phoneInputpassword = TextViewBindingAdapter.getTextString(LoginUserPhoneBindingImpl.this.phoneInput);
            LoginViewModel viewModel = LoginUserPhoneBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    // This set fires slot 3's observer, marking 0x8 and rebinding phoneInput;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which ends the round trip.
                    viewModelPassword.set(phoneInputpassword);
                }
            }
        }
    };
    // two-way binding: codeInput -> viewModel.username
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for codeInput, writing into viewModel.username.
            String codeInputusername = TextViewBindingAdapter.getTextString(LoginUserPhoneBindingImpl.this.codeInput);
            LoginViewModel viewModel = LoginUserPhoneBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUsername = viewModel.username;
                if (viewModelUsername != null) {
                    viewModelUsername.set(codeInputusername);
                }
            }
        }
    };
    /**
     * One instance is created in the constructor and attached to submitButton during a
     * full-refresh pass.
     */
    @Nullable
    private final View.OnClickListener clickCallback;


    public LoginUserPhoneBindingImpl(@Nullable DataBindingComponent dBindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array indexed as the private
        // constructor below expects.
        this(dBindingComponent, root, mapBindings(dBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginUserPhoneBindingImpl(DataBindingComponent dBindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, that onFieldChange dispatches on.
        super(dBindingComponent, root, 4
            , (Button) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (MvvmHeaderEnsureBackBinding) bindings[4]
            );
        // Clearing the tags mapBindings used to find these views leaves them free for other uses.
        this.submitButton.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Queues the first complete bind with every view refreshed.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x80 is enough, because every test in
                // executeBindings includes the 0x80 bit.
                mDirtyFlags = 0x80L;
        }
        // The header holds its own dirty state, so it must be invalidated separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either local dirty bits or any unexecuted bindings inside the
            // header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches each known id to its typed setter, and each setter notifies with that same
        // id; a wrong value type throws ClassCastException, while an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (224 == variableId) {
            setPhone((String) variable);
        }
        else if (99 == variableId) {
            setPassword((String) variable);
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
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Moves the slot 0 observer from the previous view model to this one, or clears it on
        // null, before storing the new value.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        // phone is not observed, only stored and flagged with 0x10, which drives the header title.
        this.phone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable String Password) {
        this.password = Password;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header observes with this screen's lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index picks the handler; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderInclude((MvvmHeaderEnsureBackBinding) object, fieldId);
            case 2 :
                return onChangePhoneNumber((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the view model dirty; a specific-property
        // notification returns false and triggers nothing. The other three handlers follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(MvvmHeaderEnsureBackBinding HeaderInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumber(ObservableField<String> PhoneNumber, int fieldId) {
        // Slot 2 is registered to viewModel.username in executeBindings, so a change there sets
        // 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        // Slot 3 is registered to viewModel.password, so a change sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change arriving mid-bind sets fresh bits
        // and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LoginViewModel viewModel = this.viewModel;
        String phone = this.phone;
        String password = this.password;
        Skin skin = this.skin;
        // viewModel.username.get()
        String viewModelUsernameGet = null;
        // viewModel.password.get()
        String viewModelPasswordGet = null;
        // skin.getSkinBtNextSelectorModule()
        SkinStateList skinSkinBtNextSelectorModule = null;

        // 0x8d = 0x80|0x8|0x4|0x1: full refresh, either text field, or a new view model. Inside,
        // 0x85 drops the password bit and 0x89 drops the username bit.
        if ((dirtyFlags & 0x8dL) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField<String> viewModelUsername = null;
                if (viewModel != null) {
                    viewModelUsername = viewModel.username;
                }
                // Re-registering on each pass makes slot 2 follow the current view model's field;
                // a null field removes the observer.
                updateRegistration(2, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // 0xc0 = 0x80|0x40; with a null skin the selector stays null and is still passed to
        // setSkinBg.
        if ((dirtyFlags & 0xc0L) != 0 && skin != null) {
            skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        // Listeners are attached only on a full refresh, since they never change afterwards.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitButton.setOnClickListener(clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.setSkinBg(this.submitButton, skinSkinBtNextSelectorModule);
            this.headerLayout.setSkin(skin);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // phoneInput displays viewModel.password, matching its inverse listener.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelUsernameGet);
        }
        // 0xa0 = 0x80|0x20, so the header subtitle follows the password variable; 0x90 likewise
        // ties the title to phone.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.headerLayout.setSubtitle(password);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.headerLayout.setTitle(phone);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.headerLayout.setVm(viewModel);
        }
        // Runs the header's own pending bindings in this same pass, after its inputs have been set
        // above.
        executeBindingsOn(this.headerLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback id; with no view model the click
        // does nothing.
        LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitUsernameLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
