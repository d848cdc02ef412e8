/*
 * Concrete data binding for a personal-info screen. It keeps three text views (titleView,
 * nameEdit, phoneEdit) in two-way sync with string fields of a PersonalInfoVm. It also drives
 * enabled state, text colour and row visibility from the view model's boolean fields, and forwards
 * three clicks to view-model methods. Changes arrive through onFieldChange, which only sets bits
 * in mDirtyFlags; executeBindings later snapshots and clears those bits, re-reads just the
 * affected fields, refreshes their observer registrations and writes the views. Edits flow back
 * through the three InverseBindingListeners, and the included header binding is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoVm;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances created in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityPersonalInfoBindingImpl extends ActivityPerfectPersonalInfoBinding implements OnClickListener.Listener {

    /**
     * Static layout metadata shared by every instance. The static block fills it in, and the
     * public constructor passes it to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Fired by the text watcher installed on titleView. It copies the view's current text into
     * viewModel.birthday, and drops the edit when the view model or its birthday field is null.
     */
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            //         is viewModel.birthday.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityPersonalInfoBindingImpl.this.titleView);
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;
            // viewModel
            PersonalInfoVm viewModel = ActivityPersonalInfoBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthday
            ObservableField<String> viewModelBirthday = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBirthday = viewModel.birthday;

                viewModelBirthdayJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {

                    // Setting the field notifies slot 9, which marks 0x200 dirty. The rebind that
                    // follows finds the same text, and TextViewBindingAdapter.setText leaves the
                    // view as it is, so the edit does not loop.
                    viewModelBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for nameEdit: its text goes into viewModel.idCard, which executeBindings also
     * reads back into nameEdit.
     */
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard.get()
            //         is viewModel.idCard.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityPersonalInfoBindingImpl.this.nameEdit);
            // viewModel.idCard != null
            boolean viewModelIdCardJavaLangObjectNull = false;
            // viewModel
            PersonalInfoVm viewModel = ActivityPersonalInfoBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCard
            ObservableField<String> viewModelIdCard = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdCard = viewModel.idCard;

                viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
                if (viewModelIdCardJavaLangObjectNull) {

                    viewModelIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * phoneEdit's text goes into viewModel.realName. If the view model or the field is null,
     * nothing is stored.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityPersonalInfoBindingImpl.this.phoneEdit);
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // viewModel
            PersonalInfoVm viewModel = ActivityPersonalInfoBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName
            ObservableField<String> viewModelRealName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRealName = viewModel.realName;

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {

                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per observed source: slot n registered with updateRegistration sets 1 << n, so
     * 0x1 is the view model itself and 0x800 is slot 11, while 0x1000 means full invalidation. It
     * starts at -1, and invalidateAll in the constructor replaces it with 0x1000. Every read and
     * write happens under synchronized(this), because change callbacks and executeBindings both
     * touch it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Layout views with no superclass field. executeBindings writes the visibility of mboundView2,
     * 4, 5 and 7 and the click listener of mboundView8.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Created once in the constructor. The number passed to each OnClickListener is the sourceId
     * that _internalCallbackOnClick switches on: mCallback12 uses 1, mCallback13 uses 2,
     * mCallback14 uses 3.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;

    static {
        // Sets up 13 binding slots. Slot 11 is the include_header_common_mvvm2 include found
        // inside the view at index 1, and slot 12 is bg_under_popview, located by its id; the
        // remaining indices 0 to 10 come from the layout's tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                1
                , new String[]{"include_header_common_mvvm2"}
                , new int[]{11}
                , new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_under_popview, 12);
    }

    /**
     * Entry point when the layout is inflated. mapBindings walks root once and returns the views
     * in slot order for the private constructor.
     */
    public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots (0 to 11) that updateRegistration may use in this
        // class.
        super(bindingComponent, root, 12
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.view.View) bindings[12]
                , (android.widget.Button) bindings[10]
                , (IncludeHeaderCommonMvvm2Binding) bindings[11]
        );
        // Clears the tags that mapBindings used to find these views. setRootTag then links the
        // root view to this binding.
        this.titleView.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback13 = new OnClickListener(this, 2);
        this.mCallback14 = new OnClickListener(this, 3);
        this.mCallback12 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass writes every view and installs
        // the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR: 0x1000 alone makes every section of
                // executeBindings run, because each of its masks includes that bit.
                mDirtyFlags = 0x1000L;
        }
        // The included header keeps its own dirty state, so it is invalidated separately before
        // this rebind is scheduled.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while either this binding or the included header still has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 131 is the id that setViewModel reports through notifyPropertyChanged. Any other id
            // is left unset and reported with false. A non-null value that is not a PersonalInfoVm
            // fails the cast.
            if (131 == variableId) {
                setViewModel((PersonalInfoVm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalInfoVm ViewModel) {
        // Moves observer slot 0 to the new view model and drops the listener on the previous one.
        // Passing null just clears the slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask of executeBindings, so swapping the view model
            // re-reads and re-registers all its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included header binding.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case turns a change
        // notification from that slot into one dirty bit, and returning true makes the base class
        // request a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((PersonalInfoVm) object, fieldId);
            case 1 :
                return onTextFieldChange((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibleChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onEditableChange((ObservableBoolean) object, fieldId);
            case 4 :
                return onSaveEnabledChange((ObservableBoolean) object, fieldId);
            case 5 :
                return onSelectedChange((ObservableBoolean) object, fieldId);
            case 6 :
                return onActiveChange((ObservableBoolean) object, fieldId);
            case 7 :
                return onHeaderChange((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 8 :
                return onHintChange((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onPlaceholderChange((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onCheckedChange((ObservableBoolean) object, fieldId);
            case 11 :
                return onHeaderViewModelChange((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(PersonalInfoVm ViewModel, int fieldId) {
        // fieldId 0 is the catch-all notification. Changes reported for a specific property id
        // return false here and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with viewModel.idCard in executeBindings, so this sets 0x2 when that
     * field changes and nameEdit's text is rewritten.
     */
    private boolean onTextFieldChange(ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.birthdayEmpty. Its bit 0x4 re-runs titleView's text colour.
     */
    private boolean onVisibleChange(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.hasBirthdayItem. Its bit 0x8 re-runs mboundView7's visibility.
     */
    private boolean onEditableChange(ObservableBoolean Editable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.hasNameItem. Its bit 0x10 drives mboundView2's visibility.
     */
    private boolean onSaveEnabledChange(ObservableBoolean SaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.hasIdItem. Its bit 0x20 drives mboundView4 and mboundView5.
     */
    private boolean onSelectedChange(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.nameEmpty. Its bit 0x40 updates phoneEdit's enabled state and colour.
     */
    private boolean onActiveChange(ObservableBoolean Active, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChange(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.realName. Its bit 0x100 rewrites phoneEdit's text.
     */
    private boolean onHintChange(ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.birthday. Its bit 0x200 rewrites titleView's text.
     */
    private boolean onPlaceholderChange(ObservableField<java.lang.String> Placeholder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds viewModel.idEmpty. Its bit 0x400 updates nameEdit's enabled state and colour.
     */
    private boolean onCheckedChange(ObservableBoolean Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds viewModel.titleBar. Its bit 0x800 passes the object again to the included
     * header.
     */
    private boolean onHeaderViewModelChange(HeaderVo HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdCardGet = null;
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelBirthdayGet = null;
        int viewModelNameEmptyColor = 0;
        boolean viewModelNameEmptyGet = false;
        int viewModelIdEmptyColor = 0;
        boolean viewModelIdEmptyGet = false;
        int viewModelHasBirthdayItemVisibility = 0;
        int viewModelBirthdayEmptyColor = 0;
        int viewModelHasIdItemVisibility = 0;
        int viewModelHasNameItemVisibility = 0;
        HeaderVo viewModelTitleBar = null;
        // Read once per pass. With a null view model every value below keeps its default: texts
        // are set from null, rows become GONE, both edits are disabled and colours use t3.
        PersonalInfoVm viewModel = this.mViewModel;

        // The read phase is skipped when only bit 0x80 is set, since 0x1f7f covers every bit from
        // 0x1 to 0x1000 except 0x80.
        if ((dirtyFlags & 0x1f7fL) != 0) {

                // Each mask is 0x1000 (full refresh), 0x1 (new view model) and the field's own
                // bit. For example, an idCard change sets 0x2, and 0x2 & 0x1003 is non-zero, so
                // only this read section and the matching write run.
                if ((dirtyFlags & 0x1003L) != 0) {
                        ObservableField<java.lang.String> viewModelIdCard = null;

                        if (viewModel != null) {
                            // read viewModel.idCard
                            viewModelIdCard = viewModel.idCard;
                        }

                        // Registering even when viewModelIdCard is null releases any listener on a
                        // previous view model's field, so old objects stop triggering rebinds.
                        updateRegistration(1, viewModelIdCard);

                        if (viewModelIdCard != null) {
                            // read viewModel.idCard.get()
                            viewModelIdCardGet = viewModelIdCard.get();
                        }
                }
                // The colour is t1 when birthdayEmpty is true and t3 otherwise, including when the
                // view model or field is missing.
                if ((dirtyFlags & 0x1005L) != 0) {
                        ObservableBoolean viewModelBirthdayEmpty = null;
                        boolean viewModelBirthdayEmptyGet = false;

                        if (viewModel != null) {
                            // read viewModel.birthdayEmpty
                            viewModelBirthdayEmpty = viewModel.birthdayEmpty;
                        }

                        updateRegistration(2, viewModelBirthdayEmpty);

                        if (viewModelBirthdayEmpty != null) {
                            // read viewModel.birthdayEmpty.get()
                            viewModelBirthdayEmptyGet = viewModelBirthdayEmpty.get();
                        }
                    // The bits ORed in here go only into the local dirtyFlags copy, recording
                    // which branch of the colour choice was taken; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x1005L) != 0) {
                        if(viewModelBirthdayEmptyGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                        // read (viewModel.birthdayEmpty.get()) ? (R.color.t1) : (R.color.t3)
                        viewModelBirthdayEmptyColor = ((viewModelBirthdayEmptyGet) ? (getColorFromResource(titleView, R.color.t1)) : (getColorFromResource(titleView, R.color.t3)));
                }
                // hasBirthdayItem true gives VISIBLE. False or a missing field gives GONE, so the
                // hidden row takes no space.
                if ((dirtyFlags & 0x1009L) != 0) {
                        ObservableBoolean viewModelHasBirthdayItem = null;
                        boolean viewModelHasBirthdayItemGet = false;

                        if (viewModel != null) {
                            // read viewModel.hasBirthdayItem
                            viewModelHasBirthdayItem = viewModel.hasBirthdayItem;
                        }

                        updateRegistration(3, viewModelHasBirthdayItem);

                        if (viewModelHasBirthdayItem != null) {
                            // read viewModel.hasBirthdayItem.get()
                            viewModelHasBirthdayItemGet = viewModelHasBirthdayItem.get();
                        }
                    if((dirtyFlags & 0x1009L) != 0) {
                        if(viewModelHasBirthdayItemGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                        // read (viewModel.hasBirthdayItem.get()) ? (View.VISIBLE) : (View.GONE)
                        viewModelHasBirthdayItemVisibility = ((viewModelHasBirthdayItemGet) ? (View.VISIBLE) : (View.GONE));
                }
                // The same VISIBLE/GONE rule applies to hasNameItem, later applied to mboundView2.
                if ((dirtyFlags & 0x1011L) != 0) {
                        ObservableBoolean viewModelHasNameItem = null;
                        boolean viewModelHasNameItemGet = false;

                        if (viewModel != null) {
                            // read viewModel.hasNameItem
                            viewModelHasNameItem = viewModel.hasNameItem;
                        }

                        updateRegistration(4, viewModelHasNameItem);

                        if (viewModelHasNameItem != null) {
                            // read viewModel.hasNameItem.get()
                            viewModelHasNameItemGet = viewModelHasNameItem.get();
                        }
                    if((dirtyFlags & 0x1011L) != 0) {
                        if(viewModelHasNameItemGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // read (viewModel.hasNameItem.get()) ? (View.VISIBLE) : (View.GONE)
                        viewModelHasNameItemVisibility = ((viewModelHasNameItemGet) ? (View.VISIBLE) : (View.GONE));
                }
                // One visibility value is computed here and applied to both mboundView4 and
                // mboundView5 in the write phase.
                if ((dirtyFlags & 0x1021L) != 0) {
                        ObservableBoolean viewModelHasIdItem = null;
                        boolean viewModelHasIdItemGet = false;

                        if (viewModel != null) {
                            // read viewModel.hasIdItem
                            viewModelHasIdItem = viewModel.hasIdItem;
                        }

                        updateRegistration(5, viewModelHasIdItem);

                        if (viewModelHasIdItem != null) {
                            // read viewModel.hasIdItem.get()
                            viewModelHasIdItemGet = viewModelHasIdItem.get();
                        }
                    if((dirtyFlags & 0x1021L) != 0) {
                        if(viewModelHasIdItemGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read (viewModel.hasIdItem.get()) ? (View.VISIBLE) : (View.GONE)
                        viewModelHasIdItemVisibility = ((viewModelHasIdItemGet) ? (View.VISIBLE) : (View.GONE));
                }
                // viewModelNameEmptyGet is declared outside this block because the write phase
                // also uses it for phoneEdit.setEnabled.
                if ((dirtyFlags & 0x1041L) != 0) {
                        ObservableBoolean viewModelNameEmpty = null;

                        if (viewModel != null) {
                            // read viewModel.nameEmpty
                            viewModelNameEmpty = viewModel.nameEmpty;
                        }

                        updateRegistration(6, viewModelNameEmpty);

                        if (viewModelNameEmpty != null) {
                            // read viewModel.nameEmpty.get()
                            viewModelNameEmptyGet = viewModelNameEmpty.get();
                        }
                    if((dirtyFlags & 0x1041L) != 0) {
                        if(viewModelNameEmptyGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read (viewModel.nameEmpty.get()) ? (R.color.t1) : (R.color.t3)
                        viewModelNameEmptyColor = ((viewModelNameEmptyGet) ? (getColorFromResource(phoneEdit, R.color.t1)) : (getColorFromResource(phoneEdit, R.color.t3)));
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                        ObservableField<java.lang.String> viewModelRealName = null;

                        if (viewModel != null) {
                            // read viewModel.realName
                            viewModelRealName = viewModel.realName;
                        }

                        updateRegistration(8, viewModelRealName);

                        if (viewModelRealName != null) {
                            // read viewModel.realName.get()
                            viewModelRealNameGet = viewModelRealName.get();
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                        ObservableField<java.lang.String> viewModelBirthday = null;

                        if (viewModel != null) {
                            // read viewModel.birthday
                            viewModelBirthday = viewModel.birthday;
                        }

                        updateRegistration(9, viewModelBirthday);

                        if (viewModelBirthday != null) {
                            // read viewModel.birthday.get()
                            viewModelBirthdayGet = viewModelBirthday.get();
                        }
                }
                // viewModelIdEmptyGet outlives this block too, because nameEdit.setEnabled reads
                // it later.
                if ((dirtyFlags & 0x1401L) != 0) {
                        ObservableBoolean viewModelIdEmpty = null;

                        if (viewModel != null) {
                            // read viewModel.idEmpty
                            viewModelIdEmpty = viewModel.idEmpty;
                        }

                        updateRegistration(10, viewModelIdEmpty);

                        if (viewModelIdEmpty != null) {
                            // read viewModel.idEmpty.get()
                            viewModelIdEmptyGet = viewModelIdEmpty.get();
                        }
                    if((dirtyFlags & 0x1401L) != 0) {
                        if(viewModelIdEmptyGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read (viewModel.idEmpty.get()) ? (R.color.t1) : (R.color.t3)
                        viewModelIdEmptyColor = ((viewModelIdEmptyGet) ? (getColorFromResource(nameEdit, R.color.t1)) : (getColorFromResource(nameEdit, R.color.t3)));
                }
                // titleBar is observed in slot 11 but not unwrapped; the HeaderVo object itself is
                // handed to the include.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleBar
                            viewModelTitleBar = viewModel.titleBar;
                        }

                        updateRegistration(11, viewModelTitleBar);
                }
        }
        // Write phase: each block uses the same mask as its read block, so a view is only touched
        // when one of its inputs changed.
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.titleView.setTextColor(viewModelBirthdayEmptyColor);
        }
        // Runs only on a full invalidation. Text watchers and click listeners are installed once
        // and kept across passes, because they read mViewModel when they fire rather than
        // capturing it here.
        if ((dirtyFlags & 0x1000L) != 0) {

            android.widget.TextView view = this.titleView;
            // The fifth argument is the InverseBindingListener the adapter calls when the text
            // changes. The before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(view, null,null,null,titleTextListener);
            android.widget.TextView view1 = this.nameEdit;
            TextViewBindingAdapter.setTextWatcher(view1, null,null,null,emailTextListener);
            android.widget.TextView view2 = this.phoneEdit;
            TextViewBindingAdapter.setTextWatcher(view2, null,null,null,phoneTextListener);
            this.mboundView8.setOnClickListener(mCallback13);
            this.submitButton.setOnClickListener(mCallback14);
            this.includeHeader.setLeftClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // nameEdit is editable only while idEmpty is true, and its colour follows the same
            // flag (t1 when true, t3 when false).
            this.nameEdit.setEnabled(viewModelIdEmptyGet);
            this.nameEdit.setTextColor(viewModelIdEmptyColor);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // phoneEdit is editable only while nameEmpty is true, with the same t1/t3 colour rule.
            this.phoneEdit.setEnabled(viewModelNameEmptyGet);
            this.phoneEdit.setTextColor(viewModelNameEmptyColor);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.mboundView2.setVisibility(viewModelHasNameItemVisibility);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.mboundView4.setVisibility(viewModelHasIdItemVisibility);
            this.mboundView5.setVisibility(viewModelHasIdItemVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            this.mboundView7.setVisibility(viewModelHasBirthdayItemVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Passes the current HeaderVo to the included binding; it is null when there is no
            // view model.
            this.includeHeader.setHeader(viewModelTitleBar);
        }
        // Runs the included header's own pending bindings within this pass, so it updates together
        // with this layout.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 is the
        // header's left click, 2 is mboundView8 and 3 is submitButton.
        switch(sourceId) {
            case 1: {
                // viewModel
                PersonalInfoVm viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Clicks that arrive while no view model is set are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalInfoVm viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A click on mboundView8 is forwarded to showBirthdayPopup.
                    viewModel.showBirthdayPopup();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalInfoVm viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A submitButton click is forwarded to ensure, and is dropped if the view
                    // model is null.
                    viewModel.ensure();
                }
                break;
            }
        }
    }
}
