/*
 * Keeps the union-pay account verification screen in step with its view model and skin. Setters
 * and observable-field callbacks only set bits in a dirty mask and request a rebind.
 * executeBindings later snapshots and clears that mask, re-registers each observable it reads, and
 * writes only the views whose bits are set. The account EditText is two-way: user edits flow back
 * into the model's accountNo through an inverse listener, and model changes flow out through
 * setText. Clicks are routed through numbered listeners to a single dispatch method. The included
 * header binding receives invalidation, the lifecycle owner, the skin and a synchronous rebind
 * from this class.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.UnionAccountVerifyViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements the listener interface so that all four click callbacks can share one dispatch
 * method, keyed by the id each callback was built with.
 */
public class VerifyUnionPayAccountBindingImpl extends VerifyUnionPayAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to accountEdit on a full rebind. It copies
     * edited text back into the view model's accountNo.
     */
    private InverseBindingListener accountEditandroidTextAttrChanged;

    @Nullable
    private final IncludeHeaderCommonMvvm2Binding mboundView1;

    @NonNull
    private final LinearLayout mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final Button mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView12;

    @NonNull
    private final EditText accountEdit;

    @NonNull
    private final LinearLayout passLayout;

    @NonNull
    private final ImageView mboundView4;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final LinearLayout mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final Button mboundView8;

    @NonNull
    private final Button mboundView9;
    /**
     * Each listener forwards its fixed id to _internalCallbackOnClick: 37 sends 1 (clickBack), 38
     * sends 2 (submitVerify), 39 sends 4 (verifyAccount), and 40 sends 3 (loadData).
     */
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback40;
    // One bit per observed field; 0x8000 marks the skin, 0x10000 forces a full rebind.
    private long mDirtyFlags;

    @Override // com.quanonix.ticket.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, android.view.View view) {
        switch (i) {
            case 1:
                UnionAccountVerifyViewModel unionAccountVerifyViewModel = this.viewModel;
                if (!(unionAccountVerifyViewModel != null)) {
                    break;
                } else {
                    unionAccountVerifyViewModel.clickBack();
                }
                break;
            case 2:
                UnionAccountVerifyViewModel unionAccountVerifyViewModel2 = this.viewModel;
                if (!(unionAccountVerifyViewModel2 != null)) {
                    break;
                } else {
                    unionAccountVerifyViewModel2.submitVerify();
                }
                break;
            case 3:
                UnionAccountVerifyViewModel unionAccountVerifyViewModel3 = this.viewModel;
                if (!(unionAccountVerifyViewModel3 != null)) {
                    break;
                } else {
                    unionAccountVerifyViewModel3.loadData();
                }
                break;
            case 4:
                UnionAccountVerifyViewModel unionAccountVerifyViewModel4 = this.viewModel;
                if (!(unionAccountVerifyViewModel4 != null)) {
                    break;
                } else {
                    unionAccountVerifyViewModel4.verifyAccount();
                }
                break;
        }
    }

    static {
        // Registers the header include inside root slot 0 and places its binding at index 13 of
        // the bindings array, which the constructor then casts and stores.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{13}, new int[]{R.layout.include_header_common_mvvm2});
        // Null, so mapBindings collects no views by id alone.
        sViewsWithIds = null;
    }

    public VerifyUnionPayAccountBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        // mapBindings walks rootView once and returns the 14-slot array that the private
        // constructor unpacks.
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 14, sIncludes, sViewsWithIds));
    }

    private VerifyUnionPayAccountBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 15 is the number of observable slots, matching localFieldIds 0 to 14 used by
        // updateRegistration and onFieldChange.
        super(component, root, 15);
        this.accountEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String accountEditandroidText = TextViewBindingAdapter.getTextString(VerifyUnionPayAccountBindingImpl.this.accountEdit);
                UnionAccountVerifyViewModel unionAccountVerifyViewModel = VerifyUnionPayAccountBindingImpl.this.viewModel;
                int viewModelPresent = unionAccountVerifyViewModel != null ? 1 : 0;
                // Edits are dropped if they arrive before a view model is set or while its
                // accountNo is null.
                if (!(viewModelPresent != 0)) {
                    return;
                }
                ObservableField<String> observableField = unionAccountVerifyViewModel.accountNo;
                int fieldPresent = observableField == null ? 0 : 1;
                if (fieldPresent != 0) {
                    // Setting the field fires onChangeViewModelName, so the next rebind writes
                    // this same text back. The setText adapter skips identical text, which ends
                    // the round trip.
                    observableField.set(accountEditandroidText);
                }
            }
        };
        // All bits start set, until invalidateAll below narrows the mask to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView1 = (IncludeHeaderCommonMvvm2Binding) bindings[13];
        // The header's rebind requests are routed through this binding from here on.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view, because the tag is not
        // needed after mapping.
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.accountEdit = (EditText) bindings[2];
        this.accountEdit.setTag(null);
        this.passLayout = (LinearLayout) bindings[3];
        this.passLayout.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick. Id 4 maps to verifyAccount
        // and id 3 to loadData, which is not the order of the field names.
        this.mCallback37 = new OnClickListener(this, 1);
        this.mCallback39 = new OnClickListener(this, 4);
        this.mCallback38 = new OnClickListener(this, 2);
        this.mCallback40 = new OnClickListener(this, 3);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x10000 alone. Every view-writing mask in
            // executeBindings includes that bit, so no update is lost.
            this.mDirtyFlags = 65536L;
        }
        // The header is invalidated too, because its own bindings are not covered by this mask.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has dirty bits or the header still has
            // unfinished bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView1.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 131 and 210 are the ids used by notifyPropertyChanged in setViewModel and setSkin. Any
        // other id returns false, which tells the caller the variable is not part of this layout.
        if (131 == variableId) {
            setViewModel((UnionAccountVerifyViewModel) variable);
            return true;
        }
        if (210 != variableId) {
            return false;
        }
        setSkin((Skin) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable UnionAccountVerifyViewModel viewModel) {
        // Moves the slot-1 registration to the new model before storing it, or drops it for null.
        // Changes on the old model then stop marking this binding dirty.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is part of every mask derived from the view model, so a new model refreshes
            // every field and re-registers each observable.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        // The skin is stored without updateRegistration, so only another setSkin call or
        // invalidateAll marks it dirty.
        this.skin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot map: 0 is accountNo (bit 1), 1 is the view model (2), 2 is activityName (4), 3 is
        // inputVisible (8), 4 is buttonText (16), 5 is failVisible (32), 6 is description (64), 7
        // is tipMessage (128), 8 is passVisible (256), 9 is validateResult (512), 10 is
        // accountLength (1024), 11 is iconRes (2048), 12 is continueVisible (4096), 13 is
        // buttonVisible (8192), and 14 is titleBar (16384).
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModel((UnionAccountVerifyViewModel) object, fieldId);
            case 2:
                return onChangeViewModelDescription((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelIcon((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelSpanned((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelHint((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelBankVisibility((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelBankName((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelEnabled((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelAccountVisibility((ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelSkinVisibility((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelWrapper((HeaderVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelName(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0 counts, the whole-value change that ObservableField and ObservableInt
        // report. Any other id returns false, and no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A whole-object change on the view model sets the same bit as setViewModel, so every field
     * read from the model is refreshed.
     */
    private boolean onChangeViewModel(UnionAccountVerifyViewModel unionAccountVerifyViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelSpanned(ObservableField<Spanned> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelHint(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelBankVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelBankName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelEnabled(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelCount(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeViewModelAccountVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeViewModelSkinVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 14 holds the view model's titleBar. Bit 16384 pushes it into the header again.
     */
    private boolean onChangeViewModelWrapper(HeaderVo commonHeaderViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String accountNo;
        String activityName;
        int inputVisible;
        String buttonText;
        Spanned description;
        TextWatcher accountWatcher;
        String tipMessage;
        int failVisible;
        String title;
        int passVisible;
        String validateResult;
        int accountLength;
        int iconRes;
        int continueVisible;
        int buttonVisible;
        HeaderVo commonHeaderViewModel;
        synchronized (this) {
            // Snapshots and clears the mask under the lock. Changes that arrive during this pass
            // then set fresh bits and cause another rebind instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnionAccountVerifyViewModel unionAccountVerifyViewModel = this.viewModel;
        Skin skin = this.skin;
        // 98303 covers bits 0 through 14 plus the full-rebind bit, leaving out only the skin bit.
        // A skin-only change therefore skips every model read and uses the defaults in the else
        // branch.
        if ((dirtyFlags & 98303) != 0) {
            // 65539 is full rebind plus view model plus accountNo. For example, typing into
            // accountEdit sets only bit 1, so dirtyFlags of 1 passes this test but none of the
            // tests for other fields.
            if ((dirtyFlags & 65539) != 0) {
                ObservableField<String> observableField = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.accountNo : null;
                // Re-registering moves the slot-0 listener to the current model's field, or clears
                // it when the model or the field is null.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    accountNo = observableField.get();
                } else {
                    accountNo = null;
                }
            } else {
                accountNo = null;
            }
            if ((dirtyFlags & 65542) != 0) {
                ObservableField<String> observableField2 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.activityName : null;
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    activityName = observableField2.get();
                } else {
                    activityName = null;
                }
            } else {
                activityName = null;
            }
            if ((dirtyFlags & 65546) != 0) {
                ObservableInt observableInt = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.inputVisible : null;
                updateRegistration(3, observableInt);
                // With no model or no field the value is 0, which equals View.VISIBLE, so the
                // guarded button stays shown.
                inputVisible = observableInt != null ? observableInt.get() : 0;
            } else {
                inputVisible = 0;
            }
            if ((dirtyFlags & 65554) != 0) {
                ObservableField<String> observableField3 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.buttonText : null;
                updateRegistration(4, observableField3);
                if (observableField3 != null) {
                    buttonText = observableField3.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 65570) != 0) {
                ObservableInt observableInt2 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.failVisible : null;
                updateRegistration(5, observableInt2);
                failVisible = observableInt2 != null ? observableInt2.get() : 0;
            } else {
                failVisible = 0;
            }
            if ((dirtyFlags & 65602) != 0) {
                ObservableField<Spanned> observableField4 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.description : null;
                updateRegistration(6, observableField4);
                if (observableField4 != null) {
                    description = observableField4.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 65666) != 0) {
                ObservableField<String> observableField5 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.tipMessage : null;
                updateRegistration(7, observableField5);
                if (observableField5 != null) {
                    tipMessage = observableField5.get();
                } else {
                    tipMessage = null;
                }
            } else {
                tipMessage = null;
            }
            // title and accountWatcher are plain members, not observables. They are read only on a
            // new view model or a full rebind and are never registered.
            if ((dirtyFlags & 65538) == 0 || unionAccountVerifyViewModel == null) {
                accountWatcher = null;
                title = null;
            } else {
                TextWatcher textWatcher = unionAccountVerifyViewModel.accountWatcher;
                title = unionAccountVerifyViewModel.getTitle();
                accountWatcher = textWatcher;
            }
            if ((dirtyFlags & 65794) != 0) {
                ObservableInt observableInt3 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.passVisible : null;
                updateRegistration(8, observableInt3);
                passVisible = observableInt3 != null ? observableInt3.get() : 0;
            } else {
                passVisible = 0;
            }
            if ((dirtyFlags & 66050) != 0) {
                ObservableField<String> observableField6 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.validateResult : null;
                updateRegistration(9, observableField6);
                if (observableField6 != null) {
                    validateResult = observableField6.get();
                } else {
                    validateResult = null;
                }
            } else {
                validateResult = null;
            }
            if ((dirtyFlags & 66562) != 0) {
                ObservableInt observableInt4 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.accountLength : null;
                updateRegistration(10, observableInt4);
                accountLength = observableInt4 != null ? observableInt4.get() : 0;
            } else {
                accountLength = 0;
            }
            if ((dirtyFlags & 67586) != 0) {
                ObservableInt observableInt5 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.iconRes : null;
                updateRegistration(11, observableInt5);
                iconRes = observableInt5 != null ? observableInt5.get() : 0;
            } else {
                iconRes = 0;
            }
            if ((dirtyFlags & 69634) != 0) {
                ObservableInt observableInt6 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.continueVisible : null;
                updateRegistration(12, observableInt6);
                continueVisible = observableInt6 != null ? observableInt6.get() : 0;
            } else {
                continueVisible = 0;
            }
            if ((dirtyFlags & 73730) != 0) {
                ObservableInt observableInt7 = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.buttonVisible : null;
                updateRegistration(13, observableInt7);
                buttonVisible = observableInt7 != null ? observableInt7.get() : 0;
            } else {
                buttonVisible = 0;
            }
            if ((dirtyFlags & 81922) != 0) {
                // HeaderVo is itself observed in slot 14, so its own change notifications reach
                // onChangeViewModelWrapper.
                commonHeaderViewModel = unionAccountVerifyViewModel != null ? unionAccountVerifyViewModel.titleBar : null;
                updateRegistration(14, commonHeaderViewModel);
            } else {
                commonHeaderViewModel = null;
            }
        } else {
            // Defaults for a skin-only pass. Below, only the skin write can fire then, because
            // every other mask needs 0x10000 or one of bits 0 to 14.
            commonHeaderViewModel = null;
            title = null;
            accountLength = 0;
            accountNo = null;
            activityName = null;
            passVisible = 0;
            description = null;
            inputVisible = 0;
            iconRes = 0;
            tipMessage = null;
            accountWatcher = null;
            continueVisible = 0;
            validateResult = null;
            buttonVisible = 0;
            buttonText = null;
            failVisible = 0;
        }
        if ((dirtyFlags & 81922) != 0) {
            this.mboundView1.setHeader(commonHeaderViewModel);
        }
        // Listeners are attached once per full rebind. They read viewModel when an event happens,
        // so replacing the view model needs no re-attachment.
        if ((dirtyFlags & 65536) != 0) {
            this.mboundView1.setLeftClickListener(this.mCallback37);
            this.mboundView10.setOnClickListener(this.mCallback39);
            // Only the after-change inverse listener is installed here; the before-change and
            // on-change callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.accountEditandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(this.mCallback38);
            this.mboundView9.setOnClickListener(this.mCallback40);
        }
        // The skin goes only to the header, because no view in this layout reads it.
        if ((98304 & dirtyFlags) != 0) {
            this.mboundView1.setSkin(skin);
        }
        if ((65538 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
            // The model's own TextWatcher is attached again each time the view model is replaced
            // or fully rebound.
            ViewBindingAdapters.addWatcher(this.accountEdit, accountWatcher);
        }
        if ((65546 & dirtyFlags) != 0) {
            this.mboundView10.setVisibility(inputVisible);
        }
        if ((65542 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, activityName);
        }
        if ((65602 & dirtyFlags) != 0) {
            ViewBindingAdapters.setSpanned(this.mboundView12, description);
        }
        // The text is written before setSelection below, so accountLength is applied to the
        // updated content.
        if ((65539 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, accountNo);
        }
        if ((66562 & dirtyFlags) != 0) {
            ViewBindingAdapters.setSelection(this.accountEdit, accountLength);
        }
        if ((65794 & dirtyFlags) != 0) {
            // One passVisible value shows or hides passLayout, its icon and its tip text together.
            this.passLayout.setVisibility(passVisible);
            this.mboundView4.setVisibility(passVisible);
            this.mboundView5.setVisibility(passVisible);
        }
        if ((67586 & dirtyFlags) != 0) {
            // Runs only for bit 2048 (slot 11) or a model or full rebind, and reads iconRes as 0
            // when no model is set.
            ViewBindingAdapters.setSrcResource(this.mboundView4, iconRes);
        }
        if ((dirtyFlags & 65666) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, tipMessage);
        }
        if ((69634 & dirtyFlags) != 0) {
            this.mboundView6.setVisibility(continueVisible);
        }
        if ((dirtyFlags & 66050) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, validateResult);
        }
        // mboundView8 takes its visibility and its label under separate masks, so either one can
        // change without rewriting the other.
        if ((73730 & dirtyFlags) != 0) {
            this.mboundView8.setVisibility(buttonVisible);
        }
        if ((dirtyFlags & 65554) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, buttonText);
        }
        if ((65570 & dirtyFlags) != 0) {
            this.mboundView9.setVisibility(failVisible);
        }
        // Runs the header's pending bindings now, so the header updates in the same pass as this
        // layout.
        executeBindingsOn(this.mboundView1);
    }
}
