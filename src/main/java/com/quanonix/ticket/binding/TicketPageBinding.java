/*
 * Keeps a member-card form's views in step with a MemberCardBindViewModel2 and a Skin. View model
 * fields fill six text inputs, the send-code button label and three text labels, and boolean
 * fields show or hide rows and buttons. The skin styles the header and two buttons. Setters and
 * change callbacks only OR bits into the shared dirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, rereads only the affected fields, registers
 * each observable at a fixed slot and writes the views. Typed text flows back through
 * InverseBindingListener objects, and six click ids route taps to view model actions.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.binding.NavigationBindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel2;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implementing Listener lets every OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with the source id it was given, so one method serves all six clickable
 * views.
 */
public class TicketPageBinding extends ActivityMemberCardBind
        implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout's 28 binding slots for mapBindings. The root in slot 0 includes the
     * header layout, whose own binding object is placed in slot 25 and later handed to the parent
     * as the header include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but have no bound expression. mapBindings stores them in slots 26 and
     * 27, and the private constructor passes them to the parent as the scroll view and the text
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 28 must equal the count given to mapBindings in the public constructor, which
        // is the highest slot used here, 27, plus one; a smaller value would leave slots 26 and 27
        // out of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
                0, new String[]{"include_header_common_mvvm2"}, new int[]{25},
                new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amcb_scrollview, 26);
        sViewsWithIds.put(R.id.textView6, 27);
    }

    /**
     * Views taken from fixed slots 0 to 24 of the bindings array in the private constructor. If
     * the layout's slot numbering changes, the casts there must change with it, or the wrong view
     * is bound or a ClassCastException is thrown.
     */
    @NonNull
    private final LinearLayout cinemaLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View mobileDivider;
    @NonNull
    private final LinearLayout nameLayout;
    @NonNull
    private final Button sendCodeButton;
    @NonNull
    private final LinearLayout cityLayout;
    @NonNull
    private final TextView cityText;
    @NonNull
    private final View codeDivider;
    @NonNull
    private final View idCardDivider;
    @NonNull
    private final LinearLayout idCardLayout;
    @NonNull
    private final View nameDivider;
    @NonNull
    private final EditText mobileEdit;
    @NonNull
    private final Button applyButton;
    @NonNull
    private final EditText verifyCodeEdit;
    @NonNull
    private final Button bindButton;
    @NonNull
    private final TextView countryZoneText;
    @NonNull
    private final LinearLayout mobileLayout;
    @NonNull
    private final LinearLayout pwdLayout;
    @NonNull
    private final LinearLayout codeLayout;
    @NonNull
    private final TextView cinemaText;
    @NonNull
    private final View pwdDivider;

    /**
     * Each listener wraps this binding and a source id: 1 back, 2 city, 3 cinema, 4 send code, 5
     * bind, 6 apply. The id alone decides which view model method _internalCallbackOnClick calls.
     * The listeners are built once and attached on full rebinds.
     */
    @Nullable
    private final View.OnClickListener bindClickListener;
    @Nullable
    private final View.OnClickListener cinemaClickListener;
    @Nullable
    private final View.OnClickListener applyClickListener;
    @Nullable
    private final View.OnClickListener sendCodeClickListener;
    @Nullable
    private final View.OnClickListener cityClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    /**
     * Reverse path for the member name. After firstEdit's text changes, its text string is copied
     * into viewModel.memberName. While the view model or that field is null nothing is stored, and
     * the typed text exists only in the view until the next forward bind overwrites it.
     */
    private InverseBindingListener memberNameAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.memberName.get()
                    // is viewModelMemberNameGet
                    String viewModelMemberNameGet =
                            TextViewBindingAdapter.getTextString(firstEdit);
                    // viewModel.memberName != null
                    boolean viewModelMemberNameJavaLangObjectNull =
                            false;
                    // viewModel
                    MemberCardBindViewModel2 viewModel = TicketPageBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.memberName
                    ObservableField<String> viewModelMemberName = null;

                    // Reads this.viewModel at the moment of the edit, so once setViewModel swaps
                    // models, new input goes to the current one.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelMemberName = viewModel.memberName;

                        viewModelMemberNameJavaLangObjectNull = (viewModelMemberName) != (null);
                        if (viewModelMemberNameJavaLangObjectNull) {
                            // Setting the field notifies its listeners, which reach
                            // onChangeViewModelMemberName and set bit 0x8000. The next pass writes
                            // the same string back into firstEdit, and
                            // TextViewBindingAdapter.setText leaves the view alone when the
                            // content is unchanged, so typing does not bounce back and forth.
                            viewModelMemberName.set(viewModelMemberNameGet);
                        }
                    }
                }
            };
    /**
     * Same reverse path for secondEdit into viewModel.idCardNo. The forward direction is slot 1,
     * bit 0x2, which writes that field back into secondEdit.
     */
    private InverseBindingListener idCardNoAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.idCardNo.get()
                    // is viewModelIdCardNoGet
                    String viewModelIdCardNoGet =
                            TextViewBindingAdapter.getTextString(secondEdit);
                    // viewModel.idCardNo != null
                    boolean viewModelIdCardNoJavaLangObjectNull =
                            false;
                    // viewModel
                    MemberCardBindViewModel2 viewModel = TicketPageBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.idCardNo
                    ObservableField<String> viewModelIdCardNo = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelIdCardNo = viewModel.idCardNo;

                        viewModelIdCardNoJavaLangObjectNull = (viewModelIdCardNo) != (null);
                        if (viewModelIdCardNoJavaLangObjectNull) {
                            viewModelIdCardNo.set(viewModelIdCardNoGet);
                        }
                    }
                }
            };
    /**
     * Same reverse path for thirdEdit into viewModel.cardNumber. The forward direction is slot 6,
     * bit 0x40, which refills thirdEdit when the field changes.
     */
    private InverseBindingListener cardNumberAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.cardNumber.get()
                    // is viewModelCardNumberGet
                    String viewModelCardNumberGet =
                            TextViewBindingAdapter.getTextString(thirdEdit);
                    // viewModel.cardNumber != null
                    boolean viewModelCardNumberJavaLangObjectNull =
                            false;
                    // viewModel
                    MemberCardBindViewModel2 viewModel = TicketPageBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.cardNumber
                    ObservableField<String> viewModelCardNumber = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelCardNumber = viewModel.cardNumber;

                        viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                        if (viewModelCardNumberJavaLangObjectNull) {
                            viewModelCardNumber.set(viewModelCardNumberGet);
                        }
                    }
                }
            };
    /**
     * Same reverse path for fourthEdit into viewModel.cardPass. The forward direction is slot 16,
     * bit 0x10000.
     */
    private InverseBindingListener cardPassAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.cardPass.get()
                    // is viewModelCardPassGet
                    String viewModelCardPassGet =
                            TextViewBindingAdapter.getTextString(fourthEdit);
                    // viewModel.cardPass != null
                    boolean viewModelCardPassJavaLangObjectNull =
                            false;
                    // viewModel
                    MemberCardBindViewModel2 viewModel = TicketPageBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.cardPass
                    ObservableField<String> viewModelCardPass = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelCardPass = viewModel.cardPass;

                        viewModelCardPassJavaLangObjectNull = (viewModelCardPass) != (null);
                        if (viewModelCardPassJavaLangObjectNull) {
                            viewModelCardPass.set(viewModelCardPassGet);
                        }
                    }
                }
            };
    /**
     * Same reverse path for mobileEdit into viewModel.cardMobile. The forward direction is slot
     * 21, bit 0x200000, which sets mobileEdit's text.
     */
    private InverseBindingListener cardMobileAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.cardMobile.get()
                    // is viewModelCardMobileGet
                    String viewModelCardMobileGet =
                            TextViewBindingAdapter.getTextString(mobileEdit);
                    // viewModel.cardMobile != null
                    boolean viewModelCardMobileJavaLangObjectNull = false;
                    // viewModel
                    MemberCardBindViewModel2 viewModel = TicketPageBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.cardMobile
                    ObservableField<String> viewModelCardMobile = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelCardMobile = viewModel.cardMobile;

                        viewModelCardMobileJavaLangObjectNull = (viewModelCardMobile) != (null);
                        if (viewModelCardMobileJavaLangObjectNull) {
                            viewModelCardMobile.set(viewModelCardMobileGet);
                        }
                    }
                }
            };
    /**
     * Same reverse path for verifyCodeEdit into viewModel.verifyCode. The forward direction is
     * slot 11, bit 0x800.
     */
    private InverseBindingListener verifyCodeAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.verifyCode.get()
                    // is viewModelVerifyCodeGet
                    String viewModelVerifyCodeGet =
                            TextViewBindingAdapter.getTextString(verifyCodeEdit);
                    // viewModel.verifyCode != null
                    boolean viewModelVerifyCodeJavaLangObjectNull =
                            false;
                    // viewModel
                    MemberCardBindViewModel2 viewModel = TicketPageBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.verifyCode
                    ObservableField<String> viewModelVerifyCode = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelVerifyCode = viewModel.verifyCode;

                        viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                        if (viewModelVerifyCodeJavaLangObjectNull) {
                            viewModelVerifyCode.set(viewModelVerifyCodeGet);
                        }
                    }
                }
            };
    /**
     * Copies the send-code button's label into viewModel.sendCodeText. The watcher fires on any
     * change to the button's text, so a label set outside this binding also ends up in the view
     * model field.
     */
    private InverseBindingListener sendCodeTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.sendCodeText.get()
                    // is viewModelSendCodeTextGet
                    String viewModelSendCodeTextGet =
                            TextViewBindingAdapter.getTextString(sendCodeButton);
                    // viewModel.sendCodeText != null
                    boolean viewModelSendCodeTextJavaLangObjectNull =
                            false;
                    // viewModel
                    MemberCardBindViewModel2 viewModel = TicketPageBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.sendCodeText
                    ObservableField<String> viewModelSendCodeText = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelSendCodeText = viewModel.sendCodeText;

                        viewModelSendCodeTextJavaLangObjectNull = (viewModelSendCodeText) != (null);
                        if (viewModelSendCodeTextJavaLangObjectNull) {
                            viewModelSendCodeText.set(viewModelSendCodeTextGet);
                        }
                    }
                }
            };
    /**
     * Pending-work bits. Bit 1<<n stands for observable slot n, from 0x1 for slot 0 to 0x200000
     * for slot 21. Bit 0x400000 stands for the skin and 0x800000 for a full rebind. Starting at -1
     * sets every bit, but the constructor's invalidateAll replaces it with 0x800000 before any
     * pass can run.
     */
    private long dirtyFlags = -1L;

    /**
     * Receives the views mapBindings found, indexed by slot. The parent gets 22 as its count of
     * observable slots, matching slots 0 to 21 used by updateRegistration and onFieldChange. It
     * also gets the four inputs from slots 11, 14, 5 and 8, the header binding from 25 and the two
     * id-only views from 26 and 27.
     */
    private TicketPageBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                22,
                (EditText) bindings[11],
                (IncludeHeaderCommonMvvm2Binding) bindings[25],
                (EditText) bindings[14],
                (EditText) bindings[5],
                (EditText) bindings[8],
                (ScrollView) bindings[26],
                (TextView) bindings[27]);
        // Each bound view's tag is cleared once the view has been located through it, so the views
        // keep no marker tags after construction.
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.fourthEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityLayout = (LinearLayout) bindings[1];
        this.cityLayout.setTag(null);
        this.nameLayout = (LinearLayout) bindings[10];
        this.nameLayout.setTag(null);
        this.idCardDivider = (View) bindings[12];
        this.idCardDivider.setTag(null);
        this.idCardLayout = (LinearLayout) bindings[13];
        this.idCardLayout.setTag(null);
        this.mobileDivider = (View) bindings[15];
        this.mobileDivider.setTag(null);
        this.mobileLayout = (LinearLayout) bindings[16];
        this.mobileLayout.setTag(null);
        this.countryZoneText = (TextView) bindings[17];
        this.countryZoneText.setTag(null);
        this.mobileEdit = (EditText) bindings[18];
        this.mobileEdit.setTag(null);
        this.codeDivider = (View) bindings[19];
        this.codeDivider.setTag(null);
        this.cityText = (TextView) bindings[2];
        this.cityText.setTag(null);
        this.codeLayout = (LinearLayout) bindings[20];
        this.codeLayout.setTag(null);
        this.verifyCodeEdit = (EditText) bindings[21];
        this.verifyCodeEdit.setTag(null);
        this.sendCodeButton = (Button) bindings[22];
        this.sendCodeButton.setTag(null);
        this.bindButton = (Button) bindings[23];
        this.bindButton.setTag(null);
        this.applyButton = (Button) bindings[24];
        this.applyButton.setTag(null);
        this.cinemaLayout = (LinearLayout) bindings[3];
        this.cinemaLayout.setTag(null);
        this.cinemaText = (TextView) bindings[4];
        this.cinemaText.setTag(null);
        this.pwdDivider = (View) bindings[6];
        this.pwdDivider.setTag(null);
        this.pwdLayout = (LinearLayout) bindings[7];
        this.pwdLayout.setTag(null);
        this.nameDivider = (View) bindings[9];
        this.nameDivider.setTag(null);
        // Tags the root view with this binding so it can later be found from the root.
        setRootTag(root);
        // listeners
        bindClickListener = new OnClickListener(this, 5);
        // The ids given here must match the case labels in _internalCallbackOnClick. Reusing an id
        // would make two views trigger the same action.
        cinemaClickListener = new OnClickListener(this, 3);
        applyClickListener = new OnClickListener(this, 6);
        sendCodeClickListener = new OnClickListener(this, 4);
        cityClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the first executeBindings fills
        // all views and attaches the watchers and click listeners.
        invalidateAll();
    }

    /**
     * Public entry point. mapBindings walks the root's view tree into a 28-slot array using
     * sIncludes and sViewsWithIds, and the private constructor then pulls each view out by slot.
     */
    public TicketPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x800000 appears in every test in executeBindings that writes a view, so the
            // next pass recomputes everything and reattaches the watchers and listeners, which
            // happens only under this bit. Assigning rather than OR-ing drops other pending bits,
            // which the full pass covers anyway.
            dirtyFlags = 0x800000L;
        }
        // The included header keeps its own flags, so it has to be invalidated separately for a
        // full redraw to reach it.
        headerInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the header include still has
     * unexecuted changes. The flag read takes the same lock as every write of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 131 goes to setViewModel and 210 to setSkin, and both return true.
     * Any other id changes nothing and returns false. A value of the wrong type for either id
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((MemberCardBindViewModel2) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the view model itself at slot 0, so its own notifications reach onChangeViewModel,
     * then stores it, sets bit 0x1 and schedules a pass. Bit 0x1 is in every per-field test of
     * executeBindings, so all fields are reread from the new model and each observable is
     * re-registered at its slot. With null, every field reads as null or false, which for example
     * hides the bind and apply buttons.
     */
    @Override
    public void setViewModel(@Nullable MemberCardBindViewModel2 ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * The skin is stored but not observed. Its bit 0x400000 drives only the skin block, so a new
     * skin restyles the header and both buttons without rereading any view model field.
     */
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * The header include is a separate binding, so it is given the same lifecycle owner
     * explicitly.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from the object registered at localFieldId to its handler. The case
     * numbers must match the slots passed to updateRegistration, and slot 4 is handled as the
     * header include. An unknown slot returns false and no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MemberCardBindViewModel2) object, fieldId);
            case 1:
                return onChangeViewModelIdCardNo((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCinemaName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLocationEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHeaderInclude((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 5:
                return onChangeViewModelBindEnabled((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelCardNumber((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelCinemaEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelCountryZone((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelNameRequired((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelIdCardRequired((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelVerifyCode((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelSendCodeText((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelCodeCounting((ObservableField<Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelCityName((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeViewModelMemberName((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeViewModelCardPass((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeViewModelApplyEnabled((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModelMobileRequired((ObservableBoolean) object, fieldId);
            case 19:
                return onChangeViewModelTitleBar((HeaderVo) object, fieldId);
            case 20:
                return onChangeViewModelCardLoginByCode((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeViewModelCardMobile((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true, and bit 0x1 makes the next pass
     * reread every field. A notification with any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModel(MemberCardBindViewModel2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 causes secondEdit's text to be reset from idCardNo on the next pass.
     */
    private boolean onChangeViewModelIdCardNo(ObservableField<String> IdCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes cinemaText from cinemaName.
     */
    private boolean onChangeViewModelCinemaName(ObservableField<String> CinemaName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 updates whether the city row accepts clicks.
     */
    private boolean onChangeViewModelLocationEnabled(ObservableBoolean LocationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is outside the 0xbfffef mask and every write test in executeBindings, so this
     * handler only records the change and asks for a pass.
     */
    private boolean onChangeHeaderInclude(IncludeHeaderCommonMvvm2Binding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 recomputes the bind button's visibility from bindEnabled.
     */
    private boolean onChangeViewModelBindEnabled(ObservableBoolean BindEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 resets thirdEdit's text from cardNumber.
     */
    private boolean onChangeViewModelCardNumber(ObservableField<String> CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 updates whether the cinema row accepts clicks.
     */
    private boolean onChangeViewModelCinemaEnabled(ObservableBoolean CinemaEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes countryZoneText.
     */
    private boolean onChangeViewModelCountryZone(ObservableField<String> CountryZone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 recomputes the shared visibility of the name row and its divider.
     */
    private boolean onChangeViewModelNameRequired(ObservableBoolean NameRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 recomputes the shared visibility of the id card row and its divider.
     */
    private boolean onChangeViewModelIdCardRequired(ObservableBoolean IdCardRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 resets verifyCodeEdit's text.
     */
    private boolean onChangeViewModelVerifyCode(ObservableField<String> VerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 resets the send-code button's label.
     */
    private boolean onChangeViewModelSendCodeText(ObservableField<String> SendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 recomputes the flag handed to bindSelected for the send-code button.
     */
    private boolean onChangeViewModelCodeCounting(ObservableField<Boolean> CodeCounting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 refreshes cityText.
     */
    private boolean onChangeViewModelCityName(ObservableField<String> CityName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 resets firstEdit's text from memberName.
     */
    private boolean onChangeViewModelMemberName(ObservableField<String> MemberName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 resets fourthEdit's text from cardPass.
     */
    private boolean onChangeViewModelCardPass(ObservableField<String> CardPass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 recomputes the apply button's visibility.
     */
    private boolean onChangeViewModelApplyEnabled(ObservableBoolean ApplyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 rereads cardLoginByCode to recompute the mobile row, but the mobileRequired
     * value itself is read only while cardLoginByCode is false.
     */
    private boolean onChangeViewModelMobileRequired(ObservableBoolean MobileRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 hands the current titleBar object to the header include again.
     */
    private boolean onChangeViewModelTitleBar(HeaderVo TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 recomputes the code and password rows and the mobile row.
     */
    private boolean onChangeViewModelCardLoginByCode(ObservableBoolean CardLoginByCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 resets mobileEdit's text from cardMobile.
     */
    private boolean onChangeViewModelCardMobile(ObservableField<String> CardMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind pass. It takes the pending bits and clears them under the lock, so a
     * change arriving meanwhile sets fresh bits and schedules another pass instead of being lost.
     * Values are read only for groups whose bits are set. Each view is then written under the same
     * mask its value was read under, so a view whose inputs did not change is not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading both variables once means the whole pass works from one view model and one skin,
        // even if a setter replaces them mid-pass.
        MemberCardBindViewModel2 viewModel = this.viewModel;
        Skin skin = this.skin;
        String viewModelIdCardNo = null;
        String viewModelCinemaName = null;
        boolean viewModelLocationEnabled = false;
        int bindButtonVisibility = 0;
        String viewModelCardNumber = null;
        boolean viewModelCinemaEnabled = false;
        String viewModelCountryZone = null;
        int nameLayoutVisibility = 0;
        int idCardLayoutVisibility = 0;
        String viewModelVerifyCode = null;
        String viewModelSendCodeText = null;
        boolean notCodeCounting = false;
        String viewModelCityName = null;
        String viewModelMemberName = null;
        String viewModelCardPass = null;
        int applyButtonVisibility = 0;
        HeaderVo viewModelTitleBar = null;
        boolean viewModelCardLoginByCode = false;
        int codeLayoutVisibility = 0;
        int pwdLayoutVisibility = 0;
        String viewModelCardMobile = null;

        // 0xbfffef covers every bit up to 0x800000 except 0x10, the header include, and 0x400000,
        // the skin. A pass caused only by those two skips all view model reads, and no view write
        // that uses those locals runs in that case.
        if ((dirtyFlags & 0xbfffefL) != 0) {

            // Each group tests 0x800000, 0x1 and its own field bit. For example, 0x800003 fires on
            // a full rebind, a new view model, or an idCardNo change, and on nothing else.
            if ((dirtyFlags & 0x800003L) != 0) {

                // read viewModel.idCardNo
                ObservableField<String> viewModelIdCardNoField = null;
                if (viewModel != null) {
                    viewModelIdCardNoField = viewModel.idCardNo;
                }
                // Registering even when the field is null drops any listener still held on an
                // older object in slot 1, so only the current model's idCardNo can set bit 0x2.
                updateRegistration(1, viewModelIdCardNoField);
                if (viewModelIdCardNoField != null) {
                    viewModelIdCardNo = viewModelIdCardNoField.get();
                }
            }
            if ((dirtyFlags & 0x800005L) != 0) {

                // read viewModel.cinemaName
                ObservableField<String> viewModelCinemaNameField = null;
                if (viewModel != null) {
                    viewModelCinemaNameField = viewModel.cinemaName;
                }
                updateRegistration(2, viewModelCinemaNameField);
                if (viewModelCinemaNameField != null) {
                    viewModelCinemaName = viewModelCinemaNameField.get();
                }
            }
            if ((dirtyFlags & 0x800009L) != 0) {

                // read viewModel.locationEnabled
                ObservableBoolean viewModelLocationEnabledField = null;
                if (viewModel != null) {
                    viewModelLocationEnabledField = viewModel.locationEnabled;
                }
                updateRegistration(3, viewModelLocationEnabledField);
                if (viewModelLocationEnabledField != null) {
                    viewModelLocationEnabled = viewModelLocationEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x800021L) != 0) {

                // read viewModel.bindEnabled
                ObservableBoolean viewModelBindEnabledField = null;
                if (viewModel != null) {
                    viewModelBindEnabledField = viewModel.bindEnabled;
                }
                updateRegistration(5, viewModelBindEnabledField);
                // Defaults to false, so with no view model or no bindEnabled field the bind button
                // is GONE and takes no space.
                boolean viewModelBindEnabled = false;
                if (viewModelBindEnabledField != null) {
                    viewModelBindEnabled = viewModelBindEnabledField.get();
                }
                // The chosen outcome is recorded in high bits of the local copy only, so it never
                // reaches this.dirtyFlags or later passes.
                if ((dirtyFlags & 0x800021L) != 0) {
                    if (viewModelBindEnabled) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // read viewModelBindEnabled ? View.VISIBLE : View.GONE
                bindButtonVisibility = viewModelBindEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800041L) != 0) {

                // read viewModel.cardNumber
                ObservableField<String> viewModelCardNumberField = null;
                if (viewModel != null) {
                    viewModelCardNumberField = viewModel.cardNumber;
                }
                // Slot 6 must match case 6 in onFieldChange, which sets bit 0x40 for this group.
                updateRegistration(6, viewModelCardNumberField);
                if (viewModelCardNumberField != null) {
                    viewModelCardNumber = viewModelCardNumberField.get();
                }
            }
            if ((dirtyFlags & 0x800081L) != 0) {

                // read viewModel.cinemaEnabled
                ObservableBoolean viewModelCinemaEnabledField = null;
                if (viewModel != null) {
                    viewModelCinemaEnabledField = viewModel.cinemaEnabled;
                }
                // A missing cinemaEnabled leaves the local false, which the cinema row's clickable
                // setting later uses.
                updateRegistration(7, viewModelCinemaEnabledField);
                if (viewModelCinemaEnabledField != null) {
                    viewModelCinemaEnabled = viewModelCinemaEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x800101L) != 0) {

                // read viewModel.countryZone
                ObservableField<String> viewModelCountryZoneField = null;
                if (viewModel != null) {
                    viewModelCountryZoneField = viewModel.countryZone;
                }
                // Slot 8 ties countryZone changes to bit 0x100.
                updateRegistration(8, viewModelCountryZoneField);
                if (viewModelCountryZoneField != null) {
                    viewModelCountryZone = viewModelCountryZoneField.get();
                }
            }
            if ((dirtyFlags & 0x800201L) != 0) {

                // read viewModel.nameRequired
                ObservableBoolean viewModelNameRequiredField = null;
                if (viewModel != null) {
                    viewModelNameRequiredField = viewModel.nameRequired;
                }
                updateRegistration(9, viewModelNameRequiredField);
                // Example: nameRequired true gives VISIBLE for the name row and divider; false or
                // a missing field gives GONE.
                boolean viewModelNameRequired = false;
                if (viewModelNameRequiredField != null) {
                    viewModelNameRequired = viewModelNameRequiredField.get();
                }
                if ((dirtyFlags & 0x800201L) != 0) {
                    if (viewModelNameRequired) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read viewModelNameRequired ? View.VISIBLE : View.GONE
                nameLayoutVisibility = viewModelNameRequired ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800401L) != 0) {

                // read viewModel.idCardRequired
                ObservableBoolean viewModelIdCardRequiredField = null;
                if (viewModel != null) {
                    viewModelIdCardRequiredField = viewModel.idCardRequired;
                }
                updateRegistration(10, viewModelIdCardRequiredField);
                // Same rule for the id card row: true shows it with its divider, and false or a
                // missing field hides both.
                boolean viewModelIdCardRequired = false;
                if (viewModelIdCardRequiredField != null) {
                    viewModelIdCardRequired = viewModelIdCardRequiredField.get();
                }
                if ((dirtyFlags & 0x800401L) != 0) {
                    if (viewModelIdCardRequired) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                // read viewModelIdCardRequired ? View.VISIBLE : View.GONE
                idCardLayoutVisibility = viewModelIdCardRequired ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800801L) != 0) {

                // read viewModel.verifyCode
                ObservableField<String> viewModelVerifyCodeField = null;
                if (viewModel != null) {
                    viewModelVerifyCodeField = viewModel.verifyCode;
                }
                // Slot 11 ties verifyCode changes to bit 0x800, the same field the verify-code
                // watcher writes.
                updateRegistration(11, viewModelVerifyCodeField);
                if (viewModelVerifyCodeField != null) {
                    viewModelVerifyCode = viewModelVerifyCodeField.get();
                }
            }
            if ((dirtyFlags & 0x801001L) != 0) {

                // read viewModel.sendCodeText
                ObservableField<String> viewModelSendCodeTextField = null;
                if (viewModel != null) {
                    viewModelSendCodeTextField = viewModel.sendCodeText;
                }
                // Slot 12 ties sendCodeText changes to bit 0x1000, the same field the button's own
                // watcher writes.
                updateRegistration(12, viewModelSendCodeTextField);
                if (viewModelSendCodeTextField != null) {
                    viewModelSendCodeText = viewModelSendCodeTextField.get();
                }
            }
            if ((dirtyFlags & 0x802001L) != 0) {

                // read !safeUnbox(viewModel.codeCounting.get())
                ObservableField<Boolean> viewModelCodeCountingField = null;
                if (viewModel != null) {
                    viewModelCodeCountingField = viewModel.codeCounting;
                }
                updateRegistration(13, viewModelCodeCountingField);
                // safeUnbox turns a null Boolean into false. Example: codeCounting null or false
                // gives notCodeCounting true, and codeCounting true gives false.
                notCodeCounting = !ViewDataBinding.safeUnbox(
                        viewModelCodeCountingField != null ? viewModelCodeCountingField.get() : null);
            }
            if ((dirtyFlags & 0x804001L) != 0) {

                // read viewModel.cityName
                ObservableField<String> viewModelCityNameField = null;
                if (viewModel != null) {
                    viewModelCityNameField = viewModel.cityName;
                }
                // Slot 14 ties cityName changes to bit 0x4000.
                updateRegistration(14, viewModelCityNameField);
                if (viewModelCityNameField != null) {
                    viewModelCityName = viewModelCityNameField.get();
                }
            }
            if ((dirtyFlags & 0x808001L) != 0) {

                // read viewModel.memberName
                ObservableField<String> viewModelMemberNameField = null;
                if (viewModel != null) {
                    viewModelMemberNameField = viewModel.memberName;
                }
                // Slot 15 ties memberName changes to bit 0x8000, closing the loop with
                // memberNameAttrChanged.
                updateRegistration(15, viewModelMemberNameField);
                if (viewModelMemberNameField != null) {
                    viewModelMemberName = viewModelMemberNameField.get();
                }
            }
            if ((dirtyFlags & 0x810001L) != 0) {

                // read viewModel.cardPass
                ObservableField<String> viewModelCardPassField = null;
                if (viewModel != null) {
                    viewModelCardPassField = viewModel.cardPass;
                }
                // Slot 16 ties cardPass changes to bit 0x10000.
                updateRegistration(16, viewModelCardPassField);
                if (viewModelCardPassField != null) {
                    viewModelCardPass = viewModelCardPassField.get();
                }
            }
            if ((dirtyFlags & 0x820001L) != 0) {

                // read viewModel.applyEnabled
                ObservableBoolean viewModelApplyEnabledField = null;
                if (viewModel != null) {
                    viewModelApplyEnabledField = viewModel.applyEnabled;
                }
                updateRegistration(17, viewModelApplyEnabledField);
                // Defaults to false, so the apply button is hidden unless applyEnabled is present
                // and true.
                boolean viewModelApplyEnabled = false;
                if (viewModelApplyEnabledField != null) {
                    viewModelApplyEnabled = viewModelApplyEnabledField.get();
                }
                if ((dirtyFlags & 0x820001L) != 0) {
                    if (viewModelApplyEnabled) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // read viewModelApplyEnabled ? View.VISIBLE : View.GONE
                applyButtonVisibility = viewModelApplyEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x880001L) != 0) {

                // read viewModel.titleBar
                if (viewModel != null) {
                    viewModelTitleBar = viewModel.titleBar;
                }
                // The HeaderVo itself is observed at slot 19, so a notification from it sets bit
                // 0x80000 and the same object is passed to the header again. No value is read out
                // of it here.
                updateRegistration(19, viewModelTitleBar);
            }
            // The mask 0x940001 includes mobileRequired's bit 0x40000, so a mobileRequired change
            // alone also rereads cardLoginByCode, which the mobile row depends on.
            if ((dirtyFlags & 0x940001L) != 0) {

                // read viewModel.cardLoginByCode
                ObservableBoolean viewModelCardLoginByCodeField = null;
                if (viewModel != null) {
                    viewModelCardLoginByCodeField = viewModel.cardLoginByCode;
                }
                updateRegistration(20, viewModelCardLoginByCodeField);
                if (viewModelCardLoginByCodeField != null) {
                    viewModelCardLoginByCode = viewModelCardLoginByCodeField.get();
                }
                // Of the two recorded outcomes, 0x40000000, set when cardLoginByCode is false, is
                // the one later tested before reading mobileRequired.
                if ((dirtyFlags & 0x940001L) != 0) {
                    if (viewModelCardLoginByCode) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        // viewModel.mobileRequired is only read when this flag is set
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // The narrower 0x900001 leaves out the mobileRequired bit, so a mobileRequired
                // change by itself leaves the code and password rows as they were.
                if ((dirtyFlags & 0x900001L) != 0) {
                    if (viewModelCardLoginByCode) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // The code and password rows are exclusive. cardLoginByCode true shows the code
                // row and hides the password row, and false does the reverse.
                if ((dirtyFlags & 0x900001L) != 0) {
                    // read viewModelCardLoginByCode ? View.GONE : View.VISIBLE
                    pwdLayoutVisibility = viewModelCardLoginByCode ? View.GONE : View.VISIBLE;
                    // read viewModelCardLoginByCode ? View.VISIBLE : View.GONE
                    codeLayoutVisibility = viewModelCardLoginByCode ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0xa00001L) != 0) {

                // read viewModel.cardMobile
                ObservableField<String> viewModelCardMobileField = null;
                if (viewModel != null) {
                    viewModelCardMobileField = viewModel.cardMobile;
                }
                // Slot 21 ties cardMobile changes to bit 0x200000, the same field mobileEdit's
                // watcher writes.
                updateRegistration(21, viewModelCardMobileField);
                if (viewModelCardMobileField != null) {
                    viewModelCardMobile = viewModelCardMobileField.get();
                }
            }
        }
        // read skin.getSkinBtNextSelectorModule()
        SkinStateList skinSkinBtNextSelectorModule = null;
        // 0xc00000 covers a full rebind or a new skin. A null skin leaves the selector null, and
        // that null is passed to setSkinBg for both buttons.
        if ((dirtyFlags & 0xc00000L) != 0 && skin != null) {
            skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        // Stays false unless read below. With cardLoginByCode true it is not read, because the
        // result is forced true in that case anyway.
        boolean viewModelMobileRequired = false;
        if ((dirtyFlags & 0x40000000L) != 0) {

            // read viewModel.mobileRequired
            ObservableBoolean viewModelMobileRequiredField = null;
            if (viewModel != null) {
                viewModelMobileRequiredField = viewModel.mobileRequired;
            }
            // Slot 18 must match case 18 in onFieldChange, which sets bit 0x40000.
            updateRegistration(18, viewModelMobileRequiredField);
            if (viewModelMobileRequiredField != null) {
                viewModelMobileRequired = viewModelMobileRequiredField.get();
            }
        }
        int mobileLayoutVisibility;
        // The mobile row shows when cardLoginByCode or mobileRequired is true. Examples: code
        // login true gives VISIBLE whatever mobileRequired holds; code login false with
        // mobileRequired true gives VISIBLE; both false gives GONE.
        if ((dirtyFlags & 0x940001L) != 0) {

            // read viewModelCardLoginByCode || viewModelMobileRequired
            if (viewModelCardLoginByCode) {
                viewModelMobileRequired = true;
            }
            if ((dirtyFlags & 0x940001L) != 0) {
                if (viewModelMobileRequired) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }

            mobileLayoutVisibility = viewModelMobileRequired ? View.VISIBLE : View.GONE;
        } else {
            // This value is never written to a view, because the write is guarded by the same
            // 0x940001 mask.
            mobileLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            TextViewBindingAdapter.setText(this.firstEdit, viewModelMemberName);
        }
        // Watchers and click listeners attach only on a full rebind, since the same objects are
        // reused. Each watcher calls its InverseBindingListener after a text change, which is how
        // typing reaches the view model. The three text callbacks passed as null are simply
        // unused.
        if ((dirtyFlags & 0x800000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(
                    this.firstEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    memberNameAttrChanged);
            // The header's left button gets source id 1, which runs viewModel.clickBack.
            this.headerInclude.setLeftClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(
                    this.secondEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    idCardNoAttrChanged);
            TextViewBindingAdapter.setTextWatcher(
                    this.thirdEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    cardNumberAttrChanged);
            TextViewBindingAdapter.setTextWatcher(
                    this.fourthEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    cardPassAttrChanged);
            TextViewBindingAdapter.setTextWatcher(
                    this.mobileEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    cardMobileAttrChanged);
            TextViewBindingAdapter.setTextWatcher(
                    this.verifyCodeEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    verifyCodeAttrChanged);
            // The send-code button gets both a click listener, id 4, and a text watcher that
            // copies its label into sendCodeText.
            this.sendCodeButton.setOnClickListener(sendCodeClickListener);
            TextViewBindingAdapter.setTextWatcher(
                    this.sendCodeButton,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    sendCodeTextAttrChanged);
            // Bind and apply always have listeners attached; whether they can be seen depends on
            // the visibility values written further down.
            this.bindButton.setOnClickListener(bindClickListener);
            this.applyButton.setOnClickListener(applyClickListener);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {

            // The skin is forwarded to the header include, and both buttons get the same selector
            // as background.
            this.headerInclude.setSkin(skin);

            ViewBindingAdapters.setSkinBg(this.bindButton, skinSkinBtNextSelectorModule);
            ViewBindingAdapters.setSkinBg(this.applyButton, skinSkinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x880001L) != 0) {

            // Runs when titleBar, the view model or everything changed, so the header always shows
            // the current model's HeaderVo, or null with no model.
            this.headerInclude.setHeader(viewModelTitleBar);
        }
        if ((dirtyFlags & 0x800003L) != 0) {
            // Writing the model value back into an input the user is editing is skipped when the
            // text already matches, which keeps the cursor in place during typing.
            TextViewBindingAdapter.setText(this.secondEdit, viewModelIdCardNo);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEdit, viewModelCardNumber);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            TextViewBindingAdapter.setText(this.fourthEdit, viewModelCardPass);
        }
        // setOnClick attaches the city listener and sets the row's clickable state from
        // locationEnabled, so with location off or no view model the city row ignores taps.
        if ((dirtyFlags & 0x800009L) != 0) {
            ViewBindingAdapter.setOnClick(
                    this.cityLayout,
                    cityClickListener,
                    viewModelLocationEnabled);
        }
        // The name row and its divider share one visibility, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x800201L) != 0) {
            this.nameLayout.setVisibility(nameLayoutVisibility);
            this.nameDivider.setVisibility(nameLayoutVisibility);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            this.idCardDivider.setVisibility(idCardLayoutVisibility);
            this.idCardLayout.setVisibility(idCardLayoutVisibility);
        }
        // Guarded by the same mask that computed mobileLayoutVisibility, so the placeholder value
        // above is never applied.
        if ((dirtyFlags & 0x940001L) != 0) {
            this.mobileDivider.setVisibility(mobileLayoutVisibility);
            this.mobileLayout.setVisibility(mobileLayoutVisibility);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            TextViewBindingAdapter.setText(this.countryZoneText, viewModelCountryZone);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEdit, viewModelCardMobile);
        }
        // The two dividers follow their rows, keeping the code and password sections visually
        // paired with their separators.
        if ((dirtyFlags & 0x900001L) != 0) {
            this.codeDivider.setVisibility(codeLayoutVisibility);
            this.codeLayout.setVisibility(codeLayoutVisibility);
            this.pwdDivider.setVisibility(pwdLayoutVisibility);
            this.pwdLayout.setVisibility(pwdLayoutVisibility);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, viewModelCityName);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            TextViewBindingAdapter.setText(this.verifyCodeEdit, viewModelVerifyCode);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            // The label comes from sendCodeText. The watcher on this button then copies it
            // straight back into the same field.
            TextViewBindingAdapter.setText(this.sendCodeButton, viewModelSendCodeText);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            // Receives the inverse of codeCounting. For example, while counting is true the call
            // gets false.
            NavigationBindingAdapters.bindSelected(this.sendCodeButton, notCodeCounting);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            this.bindButton.setVisibility(bindButtonVisibility);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            this.applyButton.setVisibility(applyButtonVisibility);
        }
        // Same clickable rule as the city row: cinemaEnabled false or no view model leaves the
        // cinema row attached to its listener but not clickable.
        if ((dirtyFlags & 0x800081L) != 0) {
            ViewBindingAdapter.setOnClick(
                    this.cinemaLayout,
                    cinemaClickListener,
                    viewModelCinemaEnabled);
        }
        if ((dirtyFlags & 0x800005L) != 0) {
            TextViewBindingAdapter.setText(this.cinemaText, viewModelCinemaName);
        }
        // Flushes the header include's pending changes within this pass, after its skin, header
        // and left-click listener were handed over above.
        executeBindingsOn(this.headerInclude);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MemberCardBindViewModel2 viewModel;
        // Maps each listener's source id to one view model action. Every case reads this.viewModel
        // at tap time and does nothing while it is null. An id with no case runs nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Reached from the header's left button.
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    // Reached only while the city row is clickable, that is while locationEnabled
                    // was true at the last bind.
                    viewModel.chooseCity();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;

                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    // Reached only while cinemaEnabled was true at the last bind, since that value
                    // sets the cinema row's clickable state.
                    viewModel.pickCinema();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;

                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    // The send-code tap reaches the view model whatever codeCounting says; that
                    // flag only drives the button's selected state through bindSelected.
                    viewModel.sendVerifyCode();
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_4 = false;

                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {


                    // The bind button can only be tapped while bindEnabled keeps it VISIBLE.
                    viewModel.bindCard();
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_5 = false;

                viewModelJavaLangObjectNull_5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_5) {


                    // The apply button can only be tapped while applyEnabled keeps it VISIBLE.
                    viewModel.submitApply();
                }
                break;
            }
        }
    }
}
