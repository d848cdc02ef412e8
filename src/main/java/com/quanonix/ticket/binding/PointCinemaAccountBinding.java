/*
 * Binds the personal-info screen: a header include, six clickable row includes, an avatar image, a
 * tag cloud and three text views are filled from a PersonalInfoViewModel and the observable
 * AccountVo it holds. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits, reads the account once, and pushes
 * only the values whose masks match. Row clicks reach _internalCallbackOnClick through numbered
 * OnClickListener callbacks, and each number is forwarded to one view-model action. The view model
 * must be set through setViewModel so that its accountInfo field and the AccountVo inside it are
 * observed.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.OptionListFactory;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

import java.util.List;

/**
 * Implements the OnClickListener.Listener interface so that every listener built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class PointCinemaAccountBinding extends ActivityPersonalInfoBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings, for 23 binding slots, which include layouts sit inside the views at slots
     * 0, 2 and 3, and in which slots their bindings are stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 0 holds the header include, stored in slot 9 and passed to the parent as
        // toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {9},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        // The LinearLayout at slot 2 holds three include_onclick_item rows whose bindings land in
        // slots 10 to 12. executeBindings titles them user name, login password and mobile number.
        sIncludes.setIncludes(2, 
            new String[] {"include_onclick_item", "include_onclick_item", "include_onclick_item"},
            new int[] {10, 11, 12},
            new int[] {com.quanonix.ticket.R.layout.include_onclick_item,
                com.quanonix.ticket.R.layout.include_onclick_item,
                com.quanonix.ticket.R.layout.include_onclick_item});
        // The LinearLayout at slot 3 holds three more rows in slots 13 to 15, titled name, ID
        // number and birthday.
        sIncludes.setIncludes(3, 
            new String[] {"include_onclick_item", "include_onclick_item", "include_onclick_item"},
            new int[] {13, 14, 15},
            new int[] {com.quanonix.ticket.R.layout.include_onclick_item,
                com.quanonix.ticket.R.layout.include_onclick_item,
                com.quanonix.ticket.R.layout.include_onclick_item});
        // Views that have an id but no binding expression get slots 16 to 22, so the parent
        // constructor can receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_avatar, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_gender, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_industry_tag, 18);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_work_industry_right_arrow, 19);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_marital_status, 20);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_marital_status_arrow, 21);
        sViewsWithIds.put(com.quanonix.ticket.R.id.bg_under_popview, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The avatar image is reloaded from headImgUrl whenever bit 0x80 or any broader account bit is
     * set.
     */
    @NonNull
    private final com.quanonix.ticket.common.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The six row bindings are typed as nullable, but invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings use them without null checks, so each one must be
     * present in the layout.
     */
    @Nullable
    private final com.quanonix.ticket.binding.OnClickItemBinding mboundView10;
    @Nullable
    private final com.quanonix.ticket.binding.OnClickItemBinding mboundView11;
    @Nullable
    private final com.quanonix.ticket.binding.OnClickItemBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.quanonix.ticket.binding.OnClickItemBinding mboundView13;
    @Nullable
    private final com.quanonix.ticket.binding.OnClickItemBinding mboundView14;
    @Nullable
    private final com.quanonix.ticket.binding.OnClickItemBinding mboundView15;
    /**
     * Clickable container whose listener (source id 6) asks the view model to load vocation
     * options.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The source id given in the constructor selects the branch in _internalCallbackOnClick, not
     * the field name. This one carries id 1, is set on the user-name row and routes to
     * checkAccountValid.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the inflated root once and fills a 23-entry array indexed by the slots
     * declared in sIncludes and sViewsWithIds. The private constructor then casts that array field
     * by field.
     */
    public PointCinemaAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PointCinemaAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields: 0 toolbar, 1 viewModel, 2 accountInfo, 3 the AccountVo
        // inside it. These must match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.quanonix.ticket.binding.IncludeHeaderBackBinding) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (com.quanonix.ticket.app.ui.widget.TagCloudView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[21]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanonix.ticket.common.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView10 = (com.quanonix.ticket.binding.OnClickItemBinding) bindings[10];
        // Registers the include as a child of this binding, so its pending work is carried out
        // through executeBindingsOn in this binding's pass.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.quanonix.ticket.binding.OnClickItemBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.quanonix.ticket.binding.OnClickItemBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView13 = (com.quanonix.ticket.binding.OnClickItemBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.quanonix.ticket.binding.OnClickItemBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.quanonix.ticket.binding.OnClickItemBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The parent fields tagCloud, nameText, emailText and titleText are written from account
        // data in executeBindings, so their tags are cleared as well.
        this.tagCloud.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 5);
        // The listeners are built once here and reused. executeBindings only hands these same
        // instances to the rows and the container.
        mCallback15 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind. The row titles and listeners are set only under the
        // full-rebind bit, so without this call they would stay unset.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x200, the full-rebind bit that every mask in
     * executeBindings includes. One pass therefore refreshes all values and also runs the one-time
     * row setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each include keeps its own dirty flags, so each one is invalidated separately.
        toolbar.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any include still has work. The order of the checks
     * only decides which check ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its matching setter. Any id this layout does not declare leaves
        // everything unchanged and returns false.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        }
        else if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setViewModel(@Nullable PersonalInfoViewModel ViewModel) {
        // Registering the view model as local field 1 makes its later change notifications arrive
        // in onFieldChange case 1. Passing null ends that observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in masks 0x38e, 0x20e, 0x30e and 0x28e, so a new view model re-reads
            // accountInfo and refreshes every account-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener reaches only the header back button, through bit 0x10 in mask 0x210.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The title reaches only the header, through bit 0x20 in mask 0x220.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // The skin reaches only the header, through bit 0x40 in mask 0x240.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to the header and all six rows, so the includes follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return value tells the
        // framework that a rebind is needed, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBack((com.quanonix.ticket.binding.IncludeHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelAccountInfo((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountVo>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountInfoGet((com.quanonix.ticket.app.presenter.vModel.AccountVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBack(com.quanonix.ticket.binding.IncludeHeaderBackBinding HeaderBack, int fieldId) {
        // fieldId 0 means the whole observable changed, rather than one named property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountInfo(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountVo> ViewModelAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountInfoGet(com.quanonix.ticket.app.presenter.vModel.AccountVo ViewModelAccountInfoGet, int fieldId) {
        // A whole-AccountVo change sets 0x8, which re-runs every account-derived block. The
        // property-specific branches below set narrower bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 235) {
            // headImgUrl changed
            synchronized(this) {
                    // 0x80 appears only in masks 0x38e and 0x28e. A new avatar URL therefore
                    // re-reads the account and reloads the image without touching the other rows.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // nickname changed
            synchronized(this) {
                    // 0x100 appears only in masks 0x38e and 0x30e. A new nickname therefore
                    // updates only the user-name row's subtitle.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bindable fields are read once into locals, so one pass works from a single set of
        // values even if a setter runs meanwhile.
        PersonalInfoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        List<String> viewModelGetIndustryListVocation = null;
        ObservableField<AccountVo> accountInfo = null;
        AccountVo rootViewModelAccountInfoGet = null;
        java.lang.String idCardNo = null;
        java.lang.String realName = null;
        long rootViewModelAccountInfoBirthday = 0;
        java.lang.String mobile = null;
        java.lang.String birthdayValue = null;
        java.lang.String idCardNoValue = null;
        java.lang.String gender = null;
        java.lang.String realNameValue = null;
        java.lang.String stateOfLife = null;
        java.lang.String vocation = null;
        java.lang.String rootViewModelAccountInfoGetNickname = null;
        java.lang.String headImgUrl = null;
        boolean rootViewModelIsNotEmptyIdCardNo = false;
        boolean rootViewModelIsNotEmptyRealName = false;
        boolean tmpRootViewModelAccountInfoGetBirthdayJavaLangLongNumberGreaterThan0 = false;
        int realNameColor = 0;
        int idCardNoColor = 0;
        int birthdayColor = 0;
        boolean realNameEditable = false;
        boolean idCardNoEditable = false;
        boolean birthdayEditable = false;

        // Mask 0x38e covers a full rebind and changes to the view model, accountInfo, the
        // AccountVo, the avatar and the nickname. Each of these needs the current AccountVo.
        if ((dirtyFlags & 0x38eL) != 0) {
                if (viewModel != null) {
                    // With no view model, accountInfo stays null, so both registrations below are
                    // given null and nothing is observed.
                    accountInfo = viewModel.accountInfo;
                }
                // Registering again on each pass moves the observation to whichever field and
                // AccountVo are current. Putting a new AccountVo into accountInfo therefore starts
                // observing the new object.
                updateRegistration(2, accountInfo);
                if (accountInfo != null) {
                    rootViewModelAccountInfoGet = accountInfo.get();
                }
                updateRegistration(3, rootViewModelAccountInfoGet);
            // Mask 0x20e leaves out 0x80 and 0x100. For example, a nickname change leaves only
            // 0x100: 0x100 & 0x38e is non-zero, so the account is read. 0x100 & 0x20e is zero, so
            // this block is skipped. 0x100 & 0x30e is non-zero, so the nickname is refreshed.
            // 0x100 & 0x28e is zero, so the avatar is left alone.
            if ((dirtyFlags & 0x20eL) != 0) {
                // A null AccountVo leaves every string null and the birthday at 0.
                if (rootViewModelAccountInfoGet != null) {
                    idCardNo = rootViewModelAccountInfoGet.getIdCardNo();
                    mobile = rootViewModelAccountInfoGet.getMobile();
                    birthdayValue = rootViewModelAccountInfoGet.getBirthdayValue();
                    rootViewModelAccountInfoBirthday = rootViewModelAccountInfoGet.getBirthday();
                    idCardNoValue = rootViewModelAccountInfoGet.getIdCardNoValue();
                    realName = rootViewModelAccountInfoGet.getRealName();
                    gender = rootViewModelAccountInfoGet.getGender();
                    realNameValue = rootViewModelAccountInfoGet.getRealNameValue();
                    stateOfLife = rootViewModelAccountInfoGet.getStateOfLife();
                    vocation = rootViewModelAccountInfoGet.getVocation();
                }
                // Only the raw realName and idCardNo decide whether a row counts as filled; the
                // displayed text comes from the separate ...Value getters. Without a view model
                // both flags stay false.
                if (viewModel != null) {
                    rootViewModelIsNotEmptyIdCardNo = viewModel.isNotEmpty(idCardNo);
                    rootViewModelIsNotEmptyRealName = viewModel.isNotEmpty(realName);
                }
                // These bits are set only on the local copy and mark which side of the ID-number
                // test was taken: 0x800 and 0x80000 for filled, 0x400 and 0x40000 for empty.
                if((dirtyFlags & 0x20eL) != 0) {
                    if(rootViewModelIsNotEmptyIdCardNo) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The same marking for the real name: 0x2000 and 0x8000 for filled, 0x1000 and
                // 0x4000 for empty.
                if((dirtyFlags & 0x20eL) != 0) {
                    if(rootViewModelIsNotEmptyRealName) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // A birthday counts as set only when it is strictly positive. A value of 0, which
                // is also the value when no account is loaded, and any negative value count as
                // unset.
                tmpRootViewModelAccountInfoGetBirthdayJavaLangLongNumberGreaterThan0 = rootViewModelAccountInfoBirthday > 0;
                // The tag cloud list is built from the raw vocation string, the same value shown
                // in titleText.
                viewModelGetIndustryListVocation = OptionListFactory.getIndustryList(vocation);
                // The same marking for the birthday: 0x20000 and 0x200000 for set, 0x10000 and
                // 0x100000 for unset.
                if((dirtyFlags & 0x20eL) != 0) {
                    if(tmpRootViewModelAccountInfoGetBirthdayJavaLangLongNumberGreaterThan0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // filled-in values use color t3, empty ones t2 and stay editable
                idCardNoColor = rootViewModelIsNotEmptyIdCardNo ? getColorFromResource(getRoot(), R.color.t3) : getColorFromResource(getRoot(), R.color.t2);
                // Each editable flag is passed to its row's setChecked in the 0x20e block below,
                // so a filled row receives false.
                idCardNoEditable = !rootViewModelIsNotEmptyIdCardNo;
                realNameEditable = !rootViewModelIsNotEmptyRealName;
                realNameColor = rootViewModelIsNotEmptyRealName ? getColorFromResource(getRoot(), R.color.t3) : getColorFromResource(getRoot(), R.color.t2);
                birthdayEditable = !tmpRootViewModelAccountInfoGetBirthdayJavaLangLongNumberGreaterThan0;
                birthdayColor = tmpRootViewModelAccountInfoGetBirthdayJavaLangLongNumberGreaterThan0 ? getColorFromResource(getRoot(), R.color.t3) : getColorFromResource(getRoot(), R.color.t2);
            }
            // The nickname is read only when a nickname change or a broader account change is
            // pending (mask 0x30e).
            if ((dirtyFlags & 0x30eL) != 0 && rootViewModelAccountInfoGet != null) {
                rootViewModelAccountInfoGetNickname = rootViewModelAccountInfoGet.getNickname();
            }
            // The avatar URL is read only under mask 0x28e, the same mask that guards the image
            // update below.
            if ((dirtyFlags & 0x28eL) != 0 && rootViewModelAccountInfoGet != null) {
                headImgUrl = rootViewModelAccountInfoGet.getHeadImgUrl();
            }
        }

        // The header updates are gated per variable, so changing the title does not reassign the
        // back listener or the skin.
        if ((dirtyFlags & 0x220L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.toolbar.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.toolbar.setSkin(skin);
        }
        // When no account is loaded, setUserHeadImage receives a null URL.
        if ((dirtyFlags & 0x28eL) != 0) {
            ViewBindingAdapters.setUserHeadImage(this.mboundView1, headImgUrl);
        }
        // This block runs only under the full-rebind bit 0x200, meaning after invalidateAll. The
        // row titles come from string resources, and the click listeners are attached here.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView10.setTitle(getRoot().getResources().getString(R.string.user_name));
            // The user-name row gets color t2 through setItemCount and setChecked(true). The
            // login-password row gets t1 and setChecked(true). The mobile row gets t3,
            // setChecked(false) and no click listener.
            this.mboundView10.setItemCount(getColorFromResource(getRoot(), R.color.t2));
            this.mboundView10.setClickListener(mCallback15);
            this.mboundView10.setChecked(true);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.login_password));
            this.mboundView11.setClickListener(mCallback16);
            this.mboundView11.setItemCount(getColorFromResource(getRoot(), R.color.t1));
            this.mboundView11.setChecked(true);
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.mobile_number));
            this.mboundView12.setItemCount(getColorFromResource(getRoot(), R.color.t3));
            this.mboundView12.setChecked(false);
            // The name, ID and birthday rows get only a title and a listener here. Their color and
            // setChecked value depend on account data and are set in the 0x20e block.
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.name));
            this.mboundView13.setClickListener(mCallback12);
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.id_num));
            this.mboundView14.setClickListener(mCallback13);
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.birthday));
            this.mboundView15.setClickListener(mCallback11);
            // The slot-5 container gets the id-6 listener, which calls loadVocationOptions.
            this.mboundView5.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x30eL) != 0) {
            this.mboundView10.setSubtitle(rootViewModelAccountInfoGetNickname);
        }
        // Rows 13 to 15 show the ...Value strings, while their color and setChecked value come
        // from the raw fields tested above.
        if ((dirtyFlags & 0x20eL) != 0) {
            this.mboundView12.setSubtitle(mobile);
            this.mboundView13.setSubtitle(realNameValue);
            this.mboundView13.setItemCount(realNameColor);
            this.mboundView13.setChecked(realNameEditable);
            this.mboundView14.setSubtitle(idCardNoValue);
            this.mboundView14.setItemCount(idCardNoColor);
            this.mboundView14.setChecked(idCardNoEditable);
            this.mboundView15.setSubtitle(birthdayValue);
            this.mboundView15.setItemCount(birthdayColor);
            this.mboundView15.setChecked(birthdayEditable);
            this.tagCloud.setTags(viewModelGetIndustryListVocation);
            TextViewBindingAdapter.setText(this.nameText, gender);
            TextViewBindingAdapter.setText(this.emailText, stateOfLife);
            TextViewBindingAdapter.setText(this.titleText, vocation);
        }
        // Each include then applies its own pending values in this same pass, after this binding
        // has pushed its new values into it.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids are those given in the constructor: 1 is the user-name row, 2 the
        // login-password row, 3 the name row, 4 the ID row, 5 the birthday row and 6 the slot-5
        // container.
        switch(sourceId) {
            // Every case reads mViewModel once and does nothing when it is null, so a click before
            // setViewModel is ignored.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showBirthdayPicker();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkAccountValid();
                }
                break;
            }
            // Id 6 comes from the slot-5 container, not from a row.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadVocationOptions();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.editRealName();
                }
                break;
            }
            // Id 2 is attached to the login-password row and calls openAvatarPicker.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAvatarPicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.editIdCardNo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
