/*
 * Keeps a feedback form in step with a FeedbackViewModel and a Skin. The form has four radio
 * buttons, a content field, a phone field and a submit button. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates just the views whose inputs changed. Text goes back into the view model
 * through two inverse listeners, and clicks reach it through numbered OnClickListener callbacks
 * handled in _internalCallbackOnClick. The included header binding is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.FeedbackViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ProblemSelectBinding extends FeedbackBinding implements OnClickListener.Listener {
    /**
     * Describes a single included layout, include_mvvm_header_back, which sits inside root slot 0
     * and fills binding slot 8. The static block below sets it up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the radio group's id to binding slot 9, so mapBindings finds that view by id rather
     * than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the content EditText back into viewModel.content whenever its text changes. It does
     * nothing while the view model or its content field is null, so text typed before setViewModel
     * is not stored.
     */
    private InverseBindingListener etContentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(ProblemSelectBinding.this.etContent);
            boolean viewModelJavaLangObjectNull = ProblemSelectBinding.this.mViewModel != null;
            boolean viewModelContentJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelContent = ProblemSelectBinding.this.mViewModel.content;
                viewModelContentJavaLangObjectNull = viewModelContent != null;
                if (viewModelContentJavaLangObjectNull) {
                    viewModelContent.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Works like the content listener, but writes the phone EditText into viewModel.contact.
     */
    private InverseBindingListener etPhoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(ProblemSelectBinding.this.etPhone);
            boolean viewModelJavaLangObjectNull = ProblemSelectBinding.this.mViewModel != null;
            boolean viewModelContactJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelContact = ProblemSelectBinding.this.mViewModel.contact;
                viewModelContactJavaLangObjectNull = viewModelContact != null;
                if (viewModelContactJavaLangObjectNull) {
                    viewModelContact.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Dirty bits are 1 contact, 2 view model, 4 comment type, 8 header, 16 content, 32 title, 64
     * skin and 128 full invalidate. The constructor's invalidateAll replaces the initial -1 with
     * 128.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final EditText etContent;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final Button btnSubmit;
    /**
     * Each callback carries the source id it passes to _internalCallbackOnClick. Ids 1 to 4 go to
     * the radio buttons and 5 to the submit button, wired in executeBindings.
     */
    @Nullable
    private final View.OnClickListener callback3;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback5;

    static {
        // The ten slots here match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"},
                new int[]{8}, new int[]{R.layout.include_mvvm_header_back});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_select_problem, 9);
    }

    private ProblemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 7 are views found by tag and slot 8 is the included header binding. Slot 9 is
        // the radio group. The count 5 is the number of observable local fields, ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5, (LinearLayout) bindings[0],
                (MvvmHeaderBackBinding) bindings[8], (RadioButton) bindings[3],
                (RadioButton) bindings[4], (RadioButton) bindings[1],
                (RadioButton) bindings[2], (RadioGroup) bindings[9]);

        // Tags are cleared once mapBindings has matched the views to slots. setRootTag then marks
        // the root so the library can find this binding from the view.
        this.root.setTag(null);
        this.etContent = (EditText) bindings[5];
        this.etContent.setTag(null);
        this.etPhone = (EditText) bindings[6];
        this.etPhone.setTag(null);
        this.btnSubmit = (Button) bindings[7];
        this.btnSubmit.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.radioFourth.setTag(null);
        setRootTag(root);
        this.callback3 = new OnClickListener(this, 3);
        this.callback4 = new OnClickListener(this, 4);
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        this.callback5 = new OnClickListener(this, 5);
        // Sets the full-invalidate bit and requests a rebind, so the first executeBindings
        // attaches the listeners and fills every view.
        invalidateAll();
    }

    public ProblemSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once to fill all ten slots, and the private constructor
        // then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every branch mask in executeBindings includes 128, so other
            // bits would add nothing.
            this.mDirtyFlags = 128L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A change pending only in the header still counts, because executeBindings also runs the
        // header's bindings.
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. Id 224 reaches setTitle here.
        if (131 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else if (224 == variableId) {
            setTitle((String) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        // Registers the new view model as local field 1 before storing it, so its change
        // notifications arrive through onFieldChange case 1. Passing null drops the old
        // registration.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 opens every branch that reads from the view model: contact, comment type,
            // content and the header's setVm.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 32 affects only the header title, through mask 160 (128|32).
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            // Bit 64 drives all skin work through mask 192 (128|64). That covers the submit
            // background, the four radio text colours and backgrounds, and the header skin.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes with the same lifecycle.
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under: 0 contact, 1 view model, 2 comment
        // type, 3 header, 4 content. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onContactChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChanged((FeedbackViewModel) object, fieldId);
            case 2:
                return onCommentTypeChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onHeaderChanged((MvvmHeaderBackBinding) object, fieldId);
            case 4:
                return onContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onContactChanged(ObservableField<String> contact, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit. Any other property id returns false
        // and causes no rebind. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(FeedbackViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCommentTypeChanged(ObservableField<String> commentType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(MvvmHeaderBackBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FeedbackViewModel viewModel = this.mViewModel;
        String title = this.mTitle;
        boolean typeVmCommentTypeGetJavaLangObjectEqualsCOMPLAINT = false;
        boolean typeVmCommentTypeGetJavaLangObjectEqualsTICKETQUESTION = false;
        boolean vmCommentTypeGetJavaLangObjectEqualsACTIVITYQUESTION = false;
        boolean typeVmCommentTypeGetJavaLangObjectEqualsSUGGESTEDUSE = false;
        String vmContactGet = null;
        Skin skin = this.mSkin;
        String vmCommentTypeGet3 = null;
        String vmContentGet = null;
        ObservableField<String> vmCommentType = null;
        ObservableField<String> vmContent = null;
        SkinStateList skinBtNextSkinModule = null;
        SkinStateList skinSelectTextSkinModule = null;
        SkinStateList skinDefaultHollowSkinModule = null;
        ObservableField<String> vmContact = null;

        // 151 is 128|16|4|2|1, so this branch runs if anything read from the view model changed.
        // For example, typing into the phone field sets contact, giving dirtyFlags 1. Then 1 & 151
        // and 1 & 131 are nonzero, but 1 & 134 and 1 & 146 are zero.
        if ((dirtyFlags & 151L) != 0L) {
            if ((dirtyFlags & 131L) != 0L) {
                if (viewModel != null) {
                    vmContact = viewModel.contact;
                }
                // Re-registering on each pass moves the listener to whichever ObservableField the
                // view model holds now. With no view model it registers null.
                updateRegistration(0, vmContact);

                if (vmContact != null) {
                    vmContactGet = vmContact.get();
                }
            }

            if ((dirtyFlags & 134L) != 0L) {
                if (viewModel != null) {
                    vmCommentType = viewModel.commentType;
                }
                updateRegistration(2, vmCommentType);
                if (vmCommentType != null) {
                    vmCommentTypeGet3 = vmCommentType.get();
                }
                // If the comment type is null, all four flags stay false and no radio button is
                // checked. The SUGGESTED_USE test uses the reversed equals, which is null-safe
                // without this guard.
                if (vmCommentTypeGet3 != null) {
                    typeVmCommentTypeGetJavaLangObjectEqualsCOMPLAINT = vmCommentTypeGet3.equals("COMPLAINT");
                    typeVmCommentTypeGetJavaLangObjectEqualsTICKETQUESTION = vmCommentTypeGet3.equals("TICKET_QUESTION");
                    vmCommentTypeGetJavaLangObjectEqualsACTIVITYQUESTION = vmCommentTypeGet3.equals("ACTIVITY_QUESTION");
                }

                typeVmCommentTypeGetJavaLangObjectEqualsSUGGESTEDUSE = "SUGGESTED_USE".equals(vmCommentTypeGet3);
            }

            if ((dirtyFlags & 146L) != 0L) {
                if (viewModel != null) {
                    vmContent = viewModel.content;
                }
                updateRegistration(4, vmContent);
                if (vmContent != null) {
                    vmContentGet = vmContent.get();
                }
            }
        }

        // Skin modules are fetched only when the skin changed or a full invalidate is pending.
        // With a null skin they stay null and are still passed to the adapters below.
        if ((dirtyFlags & 192L) != 0L) {
            if (skin != null) {
                skinSelectTextSkinModule = skin.getSkinBtnSelectTextSelectorModule();
                skinDefaultHollowSkinModule = skin.getSkinBtnDefaultHollowSelectorModule();
                skinBtNextSkinModule = skin.getSkinBtNextSelectorModule();
            }
        }

        if ((dirtyFlags & 146L) != 0L) {
            TextViewBindingAdapter.setText(this.etContent, vmContentGet);
        }

        // Listeners are attached only on a full invalidate, so they are set after construction or
        // invalidateAll rather than on every pass.
        if ((dirtyFlags & 128L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, this.etContentTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, this.etPhoneTextListener);
            this.btnSubmit.setOnClickListener(this.callback5);
            // Source ids are not in order: radioFirst uses 3, radioSecond 4, radioThird 1 and
            // radioFourth 2. The click handler sets the same comment type that the checked-state
            // block tests for each button.
            this.radioFirst.setOnClickListener(this.callback3);
            this.radioSecond.setOnClickListener(this.callback4);
            this.radioThird.setOnClickListener(this.callback1);
            this.radioFourth.setOnClickListener(this.callback2);
        }

        if ((dirtyFlags & 131L) != 0L) {
            TextViewBindingAdapter.setText(this.etPhone, vmContactGet);
        }

        if ((dirtyFlags & 192L) != 0L) {
            ViewBindingAdapters.setSkinBg(this.btnSubmit, skinBtNextSkinModule);
            this.includeHeader.setSkin(skin);
            ViewBindingAdapters.setSkinTextColor(this.radioFirst, skinSelectTextSkinModule);
            ViewBindingAdapters.setSkinBg(this.radioFirst, skinDefaultHollowSkinModule);
            ViewBindingAdapters.setSkinTextColor(this.radioSecond, skinSelectTextSkinModule);
            ViewBindingAdapters.setSkinBg(this.radioSecond, skinDefaultHollowSkinModule);
            ViewBindingAdapters.setSkinTextColor(this.radioThird, skinSelectTextSkinModule);
            ViewBindingAdapters.setSkinBg(this.radioThird, skinDefaultHollowSkinModule);
            ViewBindingAdapters.setSkinTextColor(this.radioFourth, skinSelectTextSkinModule);
            ViewBindingAdapters.setSkinBg(this.radioFourth, skinDefaultHollowSkinModule);
        }

        if ((dirtyFlags & 160L) != 0L) {
            this.includeHeader.setText(title);
        }

        if ((dirtyFlags & 130L) != 0L) {
            // Mask 130 (128|2) passes the view model to the header only when it is replaced or
            // fully invalidated, not on contact or content changes.
            this.includeHeader.setVm(viewModel);
        }

        if ((dirtyFlags & 134L) != 0L) {
            // Each button is checked exactly when the comment type equals its own string. For
            // example, a click on radioSecond runs callback 4, which sets COMPLAINT. Slot 2 then
            // notifies and bit 4 is set, so this block checks radioSecond and unchecks the other
            // three.
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, vmCommentTypeGetJavaLangObjectEqualsACTIVITYQUESTION);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, typeVmCommentTypeGetJavaLangObjectEqualsCOMPLAINT);
            CompoundButtonBindingAdapter.setChecked(this.radioThird, typeVmCommentTypeGetJavaLangObjectEqualsSUGGESTEDUSE);
            CompoundButtonBindingAdapter.setChecked(this.radioFourth, typeVmCommentTypeGetJavaLangObjectEqualsTICKETQUESTION);
        }

        // Runs the header's pending bindings after the setters above, so it renders this pass's
        // title, skin and view model.
        executeBindingsOn(this.includeHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // In every case a click is ignored while no view model is set.
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = this.mViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.setCommentType("SUGGESTED_USE");
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = this.mViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.setCommentType("TICKET_QUESTION");
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = this.mViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.setCommentType("ACTIVITY_QUESTION");
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = this.mViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.setCommentType("COMPLAINT");
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = this.mViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    // Content and contact have already reached the view model through the inverse
                    // text listeners, so submit needs no arguments.
                    this.mViewModel.submit();
                }
                break;
            }
        }
    }
}
