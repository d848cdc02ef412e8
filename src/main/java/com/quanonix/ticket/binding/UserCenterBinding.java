/*
 * Keeps a user-center screen in step with a MineViewModel and a Skin. It shows the account head
 * image, level icon and name, points, coupon count and tip texts, and swaps the login line between
 * a login prompt and the account mobile. It hides or shows sections by login state and feature
 * switches, and turns taps into view-model calls. Setters and observer callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits, reads only the data whose bits are set, re-registers observers on what it read, and
 * writes the views.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountRightSwitchVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.viewmodel.MineViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Extends the layout's base binding, which holds the view-model and skin variables and some of the
 * views. It implements the click-callback interface so that every listener built in the
 * constructor routes back into this class.
 */
public class UserCenterBinding extends FragmentUserNewBinding implements OnClickListener.Listener {


    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have an id but no binding expression. mapBindings puts them at slots 28 and 29 of
     * its 30-slot array, above slots 0 to 27, which the tagged views fill.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fu_layout, 28);
        sViewsWithIds.put(R.id.fu_user_bottom, 29);
    }
    /**
     * Views that executeBindings writes to, each taken from a fixed slot of the mapBindings array
     * in the constructor and never reassigned.
     */
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final LinearLayout backgroundLayout;
    /**
     * Always made visible on a full refresh; a tap goes to source 6, openMemberBenefit.
     */
    @NonNull
    private final LinearLayout growthLayout;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final LinearLayout couponLayout;
    /**
     * Receives the points string from the current AccountExtendVo, or null when there is none.
     */
    @NonNull
    private final TextView pointText;
    @NonNull
    private final View dividerCoupon;
    @NonNull
    private final LinearLayout messageLayout;
    /**
     * Its visibility follows viewModel.showAllUser only; isLoggedIn plays no part in it.
     */
    @NonNull
    private final LinearLayout loggedInLayout;
    @NonNull
    private final LinearLayout accountLayout;
    @NonNull
    private final TextView commentTipText;
    /**
     * Shows the account head image from viewModel.accountVo; a tap goes to source 1,
     * onMemberClick.
     */
    @NonNull
    private final CircleImageView avatarImage2;
    @NonNull
    private final LinearLayout settingsLayout;
    @NonNull
    private final View dividerMember;
    /**
     * Shown together with dividerMember only when the extend data reports getOpenCinemaNearBy as
     * true.
     */
    @NonNull
    private final LinearLayout memberLayout;
    @NonNull
    private final LinearLayout orderLayout;
    /**
     * Visible only when the user is logged in and the right switches have the member-level flag
     * on.
     */
    @NonNull
    private final TextView growthTipText;
    @NonNull
    private final View dividerStarCard;
    @NonNull
    private final LinearLayout starCardLayout;
    @NonNull
    private final LinearLayout vipLayout;
    /**
     * Shows the login prompt when logged out and the account mobile when logged in; a tap goes to
     * source 2.
     */
    @NonNull
    private final TextView loginText;
    @NonNull
    private final LinearLayout cinemaLayout;
    @NonNull
    private final LinearLayout addressLayout;
    @NonNull
    private final View dividerBottom;
    /**
     * One listener per tappable view, each pairing this binding with a source number. They are
     * attached in executeBindings only when the full-refresh bit 0x400 is dirty.
     */
    @Nullable
    private final View.OnClickListener addressListener;
    @Nullable
    private final View.OnClickListener headerListener;
    @Nullable
    private final View.OnClickListener accountListener;
    @Nullable
    private final View.OnClickListener loginListener;
    @Nullable
    private final View.OnClickListener vipListener;
    @Nullable
    private final View.OnClickListener cinemaListener;
    @Nullable
    private final View.OnClickListener orderListener;
    @Nullable
    private final View.OnClickListener messageListener;
    @Nullable
    private final View.OnClickListener starCardListener;
    @Nullable
    private final View.OnClickListener avatarListener;
    @Nullable
    private final View.OnClickListener settingsListener;
    @Nullable
    private final View.OnClickListener growthListener;
    @Nullable
    private final View.OnClickListener memberListener;
    @Nullable
    private final View.OnClickListener couponListener;
    // long is large enough to support the number of bindings we have
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root's view tree into a 30-slot array, using sViewsWithIds to place
     * the two id-only views. It then hands the array to the private constructor.
     */
    public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observed local fields this binding tracks. That
        // matches ids 0 to 8, which onFieldChange and updateRegistration use.
        super(bindingComponent, root, 9
                , (View) bindings[28]
                , (View) bindings[29]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[11]);
        // Clearing each view's tag removes the marker that mapBindings used to find the view,
        // which leaves the tag free for other use.
        this.header.setTag(null);
        this.couponText.setTag(null);
        this.avatarImage.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.growthLayout = (LinearLayout) bindings[10];
        this.growthLayout.setTag(null);
        this.dividerTop = (View) bindings[12];
        this.dividerTop.setTag(null);
        this.couponLayout = (LinearLayout) bindings[13];
        this.couponLayout.setTag(null);
        this.pointText = (TextView) bindings[14];
        this.pointText.setTag(null);
        this.dividerCoupon = (View) bindings[15];
        this.dividerCoupon.setTag(null);
        this.messageLayout = (LinearLayout) bindings[16];
        this.messageLayout.setTag(null);
        this.loggedInLayout = (LinearLayout) bindings[17];
        this.loggedInLayout.setTag(null);
        this.accountLayout = (LinearLayout) bindings[18];
        this.accountLayout.setTag(null);
        this.commentTipText = (TextView) bindings[19];
        this.commentTipText.setTag(null);
        this.avatarImage2 = (CircleImageView) bindings[2];
        this.avatarImage2.setTag(null);
        this.settingsLayout = (LinearLayout) bindings[20];
        this.settingsLayout.setTag(null);
        this.dividerMember = (View) bindings[21];
        this.dividerMember.setTag(null);
        this.memberLayout = (LinearLayout) bindings[22];
        this.memberLayout.setTag(null);
        this.orderLayout = (LinearLayout) bindings[23];
        this.orderLayout.setTag(null);
        this.growthTipText = (TextView) bindings[24];
        this.growthTipText.setTag(null);
        this.dividerStarCard = (View) bindings[25];
        this.dividerStarCard.setTag(null);
        this.starCardLayout = (LinearLayout) bindings[26];
        this.starCardLayout.setTag(null);
        this.vipLayout = (LinearLayout) bindings[27];
        this.vipLayout.setTag(null);
        this.loginText = (TextView) bindings[3];
        this.loginText.setTag(null);
        this.cinemaLayout = (LinearLayout) bindings[4];
        this.cinemaLayout.setTag(null);
        this.addressLayout = (LinearLayout) bindings[7];
        this.addressLayout.setTag(null);
        this.dividerBottom = (View) bindings[9];
        this.dividerBottom.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        this.addressListener = new OnClickListener(this, 4);
        // Each number here must match a case in _internalCallbackOnClick; a number without a case
        // would make the tap do nothing.
        this.headerListener = new OnClickListener(this, 5);
        this.accountListener = new OnClickListener(this, 9);
        this.loginListener = new OnClickListener(this, 2);
        this.vipListener = new OnClickListener(this, 14);
        this.cinemaListener = new OnClickListener(this, 3);
        this.orderListener = new OnClickListener(this, 12);
        this.messageListener = new OnClickListener(this, 8);
        this.starCardListener = new OnClickListener(this, 13);
        this.avatarListener = new OnClickListener(this, 1);
        this.settingsListener = new OnClickListener(this, 10);
        this.growthListener = new OnClickListener(this, 6);
        this.memberListener = new OnClickListener(this, 11);
        this.couponListener = new OnClickListener(this, 7);
        // Marks everything dirty and schedules the first bind, so every view, including the click
        // listeners, is set once before any data change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit layout: 0x1 to 0x100 stand for observed ids 0 to 8 (id n maps to 1 shifted
                // left by n), 0x200 for the skin variable and 0x400 for a full refresh. Higher
                // bits are set only inside executeBindings, to record which side of a condition
                // was taken.
                mDirtyFlags = 1024;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters use, so a bit set on another thread is seen.
        // The -1L start value also counts as pending until the constructor's invalidateAll
        // replaces it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 131 and 210 are the ids this layout gives its two variables. Any other id returns false,
        // so the caller can tell that this binding has no such variable.
        boolean variableSet = true;
        if (131 == variableId) {
            // The cast throws ClassCastException if something other than a MineViewModel arrives
            // under id 131.
            setViewModel((MineViewModel) variable);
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
    public void setViewModel(@Nullable MineViewModel viewModel) {
        // Registering the view model as local field 3 moves the observer from any previous view
        // model to this one. Whole-object changes on it then reach onChangeViewModel.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every view-model mask, so the next bind redoes all data sections.
            // notifyPropertyChanged lets observers of this binding see the new variable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        // Skin is not registered as an observable, so later changes inside the same Skin object do
        // not rebind. Only a new setSkin call sets 0x200, and that refreshes just the background
        // image.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading(((ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeAccount(((AccountVo) object), fieldId);
            case 2 :
                // Registration 2 only ever holds viewModel.accountVo, so this unchecked cast
                // matches what was registered.
                return onChangeAccountField(((ObservableField<AccountVo>) object), fieldId);
            case 3 :
                return onChangeViewModel((MineViewModel) object, fieldId);
            case 4 :
                return onChangeVipFlag(((ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeRightSwitch(((AccountRightSwitchVo) object), fieldId);
            case 6 :
                return onChangeExtend(((AccountExtendVo) object), fieldId);
            case 7 :
                return onChangeExtendField(((ObservableField<AccountExtendVo>) object), fieldId);
            case 8 :
                return onChangeRightSwitchField(((ObservableField<AccountRightSwitchVo>) object), fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an observable reports when all of its properties change, and it is the
     * only kind of change this binding reacts to. A change to one named property returns false and
     * triggers no rebind. Here, 0x1 reruns the loggedInLayout visibility (mask 0x409).
     */
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for the account object itself reruns only the head-image section (mask 0x40e).
     */
    private boolean onChangeAccount(AccountVo account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the accountVo field, set when the field's value is replaced, also reruns the
     * head-image section.
     */
    private boolean onChangeAccountField(ObservableField<AccountVo> accountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears in every view-model mask, so a whole-object change on the view model rereads
     * all of its data.
     */
    private boolean onChangeViewModel(MineViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for isLoggedIn feeds masks 0x538 and 0x4d8: the login text and the visibility of
     * orderLayout, growthTipText and cinemaLayout.
     */
    private boolean onChangeVipFlag(ObservableBoolean vipFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for the current right-switch object feeds mask 0x538, which holds the three
     * login-dependent visibilities.
     */
    private boolean onChangeRightSwitch(AccountRightSwitchVo rightSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for the current AccountExtendVo feeds mask 0x4c8 (texts, level icon, member and
     * star-card visibility) and mask 0x4d8 (the login text).
     */
    private boolean onChangeExtend(AccountExtendVo extend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for the accountExtend field reaches the same sections as 0x40, for when the field
     * points at a new value.
     */
    private boolean onChangeExtendField(ObservableField<AccountExtendVo> extendField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for the rightSwitch field feeds mask 0x538, just as a change inside the switch
     * object does.
     */
    private boolean onChangeRightSwitchField(ObservableField<AccountRightSwitchVo> rightSwitchField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that lands while the views are
        // being written sets a new bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables once, so the whole pass works from one view model and one skin even
        // if a setter runs meanwhile.
        MineViewModel viewModel = this.mViewModel;
        Skin skin = this.mSkin;
        // These defaults of null, false and 0 are what the views get when a link in the chain is
        // null. With no view model, for example, every computed visibility is GONE except
        // orderLayout, which shows because "not logged in" holds, and loginText shows the login
        // prompt.
        int viewModelShowAllUserViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelShowAllUser = null;
        boolean viewModelShowAllUserGet = false;
        ObservableField<AccountVo> viewModelAccountVo = null;
        AccountVo accountGet = null;
        String accountGetHeadimgUrl = null;
        ObservableBoolean viewModelIsLoggedIn = null;
        boolean viewModelIsLoggedInGet = false;
        boolean viewModelIsLoggedInNot = false;
        ObservableField<AccountExtendVo> viewModelAccountExtend = null;
        AccountExtendVo accountExtendVo = null;
        String accountExtendCouponCount = null;
        boolean accountExtendOpenCinemaNearBy = false;
        boolean accountExtendOpenStarCard = false;
        String accountExtendPoint = null;
        int accountExtendLevelIconRes = 0;
        String accountExtendLevelName = null;
        String accountExtendLevelGrowthsTips = null;
        String accountExtendCommentTipByGrowthName = null;
        int accountExtendOpenCinemaNearByViewVISIBLEViewGONE = 0;
        int accountExtendOpenStarCardViewVISIBLEViewGONE = 0;
        String skinUserCenterImg = null;
        String viewModelAccountExtendVoMobile = null;
        ObservableField<AccountRightSwitchVo> viewModelRightSwitchField = null;
        AccountRightSwitchVo viewModelRightSwitchFieldInternalGet = null;
        boolean rightSwitchVoIsOpenMemberLevelFlag = false;
        boolean rightSwitchVoIsAllClose = false;
        boolean rightSwitchVoIsAllCloseNot = false;
        boolean viewModelIsLoggedInGetOpenMemberLevelFlag = false;
        boolean viewModelIsLoggedInNotOrNotAllClose = false;
        int memberLevelViewVISIBLEViewGONE = 0;
        int orderLayoutViewVISIBLEViewGONE = 0;


        // 0x5ff is every observed bit plus the full-refresh bit, which is everything except the
        // skin. A skin-only change therefore skips all view-model reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


                // 0x409 means a full refresh, the view model or showAllUser.
                if (((dirtyFlags & 0x409L) != 0)) {

                        if(viewModel != null) {
                            // read viewModel.showAllUser
                            viewModelShowAllUser = viewModel.showAllUser;
                        }
                        // Registers even when the value is null, which drops the observer on any
                        // previous showAllUser object. Doing this on each pass keeps the observer
                        // on whatever object the view model holds now.
                        updateRegistration(0, viewModelShowAllUser);


                        if (viewModelShowAllUser != null) {
                            // read viewModel.showAllUser.get()
                            viewModelShowAllUserGet = viewModelShowAllUser.get();
                        }
                        if((dirtyFlags & 0x409L) != 0) {
                            if(viewModelShowAllUserGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.showAllUser.get() ? View.VISIBLE : View.GONE
                        viewModelShowAllUserViewVISIBLEViewGONE = ((viewModelShowAllUserGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x40e means a full refresh, the view model, the accountVo field or the account
                // object; any of these can change which head-image URL applies.
                if (((dirtyFlags & 0x40eL) != 0)) {


                    if(viewModel != null) {
                        // read viewModel.accountVo
                        viewModelAccountVo = viewModel.accountVo;
                    }
                    updateRegistration(2, viewModelAccountVo);


                    if (viewModelAccountVo != null) {
                        // read viewModel.accountVo.get()
                        accountGet = viewModelAccountVo.get();
                    }
                    // The account object itself is registered as id 1, so a whole-object change
                    // inside the current account refreshes the image too, not just a swap of the
                    // field's value.
                    updateRegistration(1, accountGet);


                    if (accountGet != null) {
                        // read viewModel.accountVo.get().getHeadimgUrl()
                        accountGetHeadimgUrl = accountGet.getHeadimgUrl();
                    }
                }
                // 0x5f8 covers every input of the login-dependent outputs: the view model,
                // isLoggedIn, both right-switch registrations and both account-extend
                // registrations.
                if (((dirtyFlags & 0x5f8L) != 0)) {


                    if(viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.isLoggedIn;
                    }
                    updateRegistration(4, viewModelIsLoggedIn);


                    if (viewModelIsLoggedIn != null) {
                        // read viewModel.isLoggedIn.get()
                        viewModelIsLoggedInGet = viewModelIsLoggedIn.get();
                    }
                    // Within 0x538, logged in sets 0x4000, which later allows the member-level
                    // flag to be read; logged out sets 0x2000.
                    if((dirtyFlags & 0x538L) != 0) {
                        if(viewModelIsLoggedInGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // Within 0x4d8, logged in sets 0x40000, which is the only route to reading the
                    // mobile number below. Logged out leaves it unread, since the login text then
                    // uses the prompt string.
                    if((dirtyFlags & 0x4d8L) != 0) {
                        if(viewModelIsLoggedInGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x538L) != 0) {

                        // read !viewModel.isLoggedIn.get()
                        viewModelIsLoggedInNot = !viewModelIsLoggedInGet;
                        // Logged out sets 0x4000000, and logged in sets 0x2000000, which later
                        // allows isAllClose to be read. Together with 0x4000, this means
                        // rightSwitch is only read while the user is logged in.
                        if(viewModelIsLoggedInNot) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                // 0x4c8 means a full refresh, the view model, or the account-extend field or
                // object. isLoggedIn is not part of it, so a login change alone does not reread
                // these texts.
                if (((dirtyFlags & 0x4c8L) != 0)) {


                    if(viewModel != null) {
                        // read viewModel.accountExtend
                        viewModelAccountExtend = viewModel.accountExtend;
                    }
                    updateRegistration(7, viewModelAccountExtend);


                    if (viewModelAccountExtend != null) {
                        // read viewModel.accountExtend.get()
                        accountExtendVo = viewModelAccountExtend.get();
                    }
                    // Registered as id 6, so a whole-object change of the current AccountExtendVo
                    // reruns this section.
                    updateRegistration(6, accountExtendVo);


                    // When the extend value is null, its strings stay null and its flags stay
                    // false. memberLayout, dividerMember and dividerStarCard then end up GONE, and
                    // the level icon gets resource 0.
                    if (accountExtendVo != null) {
                        // read viewModel.accountExtend.get().getCouponCount()
                        accountExtendCouponCount = accountExtendVo.getCouponCount();
                        // read viewModel.accountExtend.get().getOpenCinemaNearBy()
                        accountExtendOpenCinemaNearBy = accountExtendVo.getOpenCinemaNearBy();
                        // read viewModel.accountExtend.get().getOpenStarCard()
                        accountExtendOpenStarCard = accountExtendVo.getOpenStarCard();
                        // read viewModel.accountExtend.get().getPoint()
                        accountExtendPoint = accountExtendVo.getPoint();
                        // read viewModel.accountExtend.get().getLevelIconRes()
                        accountExtendLevelIconRes = accountExtendVo.getLevelIconRes();
                        // read viewModel.accountExtend.get().getLevelName()
                        accountExtendLevelName = accountExtendVo.getLevelName();
                        // read viewModel.accountExtend.get().getLevelGrowthsTips()
                        accountExtendLevelGrowthsTips = accountExtendVo.getLevelGrowthsTips();
                        // read viewModel.accountExtend.get().getCommentTipByGrowthName()
                        accountExtendCommentTipByGrowthName = accountExtendVo.getCommentTipByGrowthName();
                    }
                    if((dirtyFlags & 0x4c8L) != 0) {
                        if(accountExtendOpenCinemaNearBy) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x4c8L) != 0) {
                        if(accountExtendOpenStarCard) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read viewModel.accountExtend.get().getOpenCinemaNearBy() ? View.VISIBLE : View.GONE
                        accountExtendOpenCinemaNearByViewVISIBLEViewGONE = ((accountExtendOpenCinemaNearBy) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.accountExtend.get().getOpenStarCard() ? View.VISIBLE : View.GONE
                        accountExtendOpenStarCardViewVISIBLEViewGONE = ((accountExtendOpenStarCard) ? (View.VISIBLE) : (View.GONE));
                }

        }
        if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= 0x100000L;
        }
        // 0x600 means a full refresh or a new skin. A null skin leaves skinUserCenterImg null for
        // the background adapter.
        if ((dirtyFlags & 0x600L) != 0) {

                if(skin != null) {
                    // read skin.userCenterImg
                    skinUserCenterImg = skin.userCenterImg;
                }
        }
        // Reached only when the user is logged in and 0x4d8 is dirty. The extend field is read
        // again here because a login change alone (0x10) skips the 0x4c8 section above, where
        // accountExtendVo would otherwise be set. Registering ids 7 and 6 again with the same
        // objects leaves their observers as they are.
        if ((dirtyFlags & 0x40000L) != 0) {


                if(viewModel != null) {
                    // read viewModel.accountExtend
                    viewModelAccountExtend = viewModel.accountExtend;
                }
                updateRegistration(7, viewModelAccountExtend);


                if (viewModelAccountExtend != null) {
                    // read viewModel.accountExtend.get()
                    accountExtendVo = viewModelAccountExtend.get();
                }
                updateRegistration(6, accountExtendVo);


                if (accountExtendVo != null) {
                    // read viewModel.accountExtend.get().getMobile()
                    viewModelAccountExtendVoMobile = accountExtendVo.getMobile();
                }
        }
        // 0x4000 and 0x2000000 are both set above only when the user is logged in and 0x538 is
        // dirty.
        if ((dirtyFlags & 0x2004000L) != 0) {


                if(viewModel != null) {
                    // read viewModel.rightSwitch
                    viewModelRightSwitchField = viewModel.rightSwitch;
                }
                updateRegistration(8, viewModelRightSwitchField);


                if (viewModelRightSwitchField != null) {
                    // read viewModel.rightSwitch.get()
                    viewModelRightSwitchFieldInternalGet = viewModelRightSwitchField.get();
                }
                // Registration 5 follows the current switch object, so whole-object changes on it
                // set 0x20.
                updateRegistration(5, viewModelRightSwitchFieldInternalGet);

                // The member-level flag is needed only on the logged-in side of the "logged in ?
                // flag : false" choice below.
                if((dirtyFlags & 0x4000L) != 0) {


                    if (viewModelRightSwitchFieldInternalGet != null) {
                        // read viewModel.rightSwitch.get().isOpenMemberLevelFlag()
                        rightSwitchVoIsOpenMemberLevelFlag = viewModelRightSwitchFieldInternalGet.isOpenMemberLevelFlag();
                    }
                }
                // isAllClose is needed only on the logged-in side of the "!logged in ? true :
                // !allClose" choice below.
                if((dirtyFlags & 0x2000000L) != 0) {


                    if (viewModelRightSwitchFieldInternalGet != null) {
                        // read viewModel.rightSwitch.get().isAllClose()
                        rightSwitchVoIsAllClose = viewModelRightSwitchFieldInternalGet.isAllClose();
                    }

                        // read !viewModel.rightSwitch.get().isAllClose()
                        rightSwitchVoIsAllCloseNot = !rightSwitchVoIsAllClose;
                }
        }
        // Worked cases. Logged out gives member-level GONE and order VISIBLE. Logged in with both
        // isOpenMemberLevelFlag and isAllClose true gives member-level VISIBLE and order GONE.
        // Logged in with a null switch object leaves both flags false, so member-level is GONE and
        // order is VISIBLE.
        if ((dirtyFlags & 0x538L) != 0) {

                // read viewModel.isLoggedIn.get() ? viewModel.rightSwitch.get().isOpenMemberLevelFlag() : false
                viewModelIsLoggedInGetOpenMemberLevelFlag = ((viewModelIsLoggedInGet) ? (rightSwitchVoIsOpenMemberLevelFlag) : (false));
                // read !viewModel.isLoggedIn.get() ? true : !viewModel.rightSwitch.get().isAllClose()
                viewModelIsLoggedInNotOrNotAllClose = ((viewModelIsLoggedInNot) ? (true) : (rightSwitchVoIsAllCloseNot));
                if((dirtyFlags & 0x538L) != 0) {
                    if(viewModelIsLoggedInGetOpenMemberLevelFlag) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x538L) != 0) {
                    if(viewModelIsLoggedInNotOrNotAllClose) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                memberLevelViewVISIBLEViewGONE = ((viewModelIsLoggedInGetOpenMemberLevelFlag) ? (View.VISIBLE) : (View.GONE));
                orderLayoutViewVISIBLEViewGONE = ((viewModelIsLoggedInNotOrNotAllClose) ? (View.VISIBLE) : (View.GONE));
        }

        // loggedInLayout follows showAllUser alone.
        if ((dirtyFlags & 0x409L) != 0) {

                this.loggedInLayout.setVisibility((viewModelShowAllUserViewVISIBLEViewGONE));
        }
        // Runs only on a full refresh, because listeners and these fixed VISIBLE states never
        // depend on data. This binding never hides the growth, coupon, message and comment-tip
        // views or the top, coupon and bottom dividers.
        if ((dirtyFlags & 0x400L) != 0) {

                // Header taps go to source 5, openAboutPage.
                this.header.setOnClickListener(this.headerListener);
                this.growthLayout.setOnClickListener(this.growthListener);
                this.growthLayout.setVisibility((View.VISIBLE));
                this.dividerTop.setVisibility((View.VISIBLE));
                this.couponLayout.setOnClickListener(this.couponListener);
                this.couponLayout.setVisibility((View.VISIBLE));
                this.dividerCoupon.setVisibility((View.VISIBLE));
                this.messageLayout.setOnClickListener(this.messageListener);
                this.messageLayout.setVisibility((View.VISIBLE));
                this.accountLayout.setOnClickListener(this.accountListener);
                this.commentTipText.setVisibility((View.VISIBLE));
                // avatarImage2 (source 1) and loginText (source 2) both lead to onMemberClick.
                this.avatarImage2.setOnClickListener(this.avatarListener);
                this.settingsLayout.setOnClickListener(this.settingsListener);
                this.memberLayout.setOnClickListener(this.memberListener);
                // orderLayout (source 12) and cinemaLayout (source 3) both lead to openCouponPage.
                this.orderLayout.setOnClickListener(this.orderListener);
                this.starCardLayout.setOnClickListener(this.starCardListener);
                this.vipLayout.setOnClickListener(this.vipListener);
                this.loginText.setOnClickListener(this.loginListener);
                this.cinemaLayout.setOnClickListener(this.cinemaListener);
                this.addressLayout.setOnClickListener(this.addressListener);
                this.dividerBottom.setVisibility((View.VISIBLE));
        }
        // All texts and the level icon come from the same AccountExtendVo snapshot. memberLayout
        // and its divider follow getOpenCinemaNearBy, and dividerStarCard follows getOpenStarCard.
        if ((dirtyFlags & 0x4c8L) != 0) {

                TextViewBindingAdapter.setText(this.couponText, accountExtendLevelName);
                ViewBindingAdapters.setImgResource(this.avatarImage, accountExtendLevelIconRes);
                TextViewBindingAdapter.setText(this.pointText, accountExtendPoint);
                TextViewBindingAdapter.setText(this.commentTipText, accountExtendCommentTipByGrowthName);
                this.dividerMember.setVisibility((accountExtendOpenCinemaNearByViewVISIBLEViewGONE));
                this.memberLayout.setVisibility((accountExtendOpenCinemaNearByViewVISIBLEViewGONE));
                TextViewBindingAdapter.setText(this.growthTipText, accountExtendLevelGrowthsTips);
                this.dividerStarCard.setVisibility((accountExtendOpenStarCardViewVISIBLEViewGONE));
                TextViewBindingAdapter.setText(this.nameText, accountExtendCouponCount);
        }
        if ((dirtyFlags & 0x600L) != 0) {

                // Background image comes from the skin's userCenterImg string, which is null when
                // no skin is set.
                ViewBindingAdapters.setSkinImage(this.backgroundLayout, skinUserCenterImg);
        }
        if ((dirtyFlags & 0x40eL) != 0) {

                // The URL is null whenever the view model, accountVo or its value is missing, and
                // it is passed to the adapter as is.
                ViewBindingAdapters.setUserHeadImage(this.avatarImage2, accountGetHeadimgUrl);
        }
        // orderLayout uses the "not logged in, or not all closed" result. growthTipText and
        // cinemaLayout share the "logged in and member-level on" result.
        if ((dirtyFlags & 0x538L) != 0) {

                this.orderLayout.setVisibility((orderLayoutViewVISIBLEViewGONE));
                this.growthTipText.setVisibility((memberLevelViewVISIBLEViewGONE));
                this.cinemaLayout.setVisibility((memberLevelViewVISIBLEViewGONE));
        }
        // 0x4d8 includes isLoggedIn and both extend registrations, so logging in, logging out or a
        // new extend value all refresh this text.
        if ((dirtyFlags & 0x4d8L) != 0) {

                // The mobile comes from the 0x40000 section and is null when the user is logged in
                // but the extend value is missing.
                TextViewBindingAdapter.setText(this.loginText, (!viewModelIsLoggedInGet) ? loginText.getResources().getString(R.string.login_now) : viewModelAccountExtendVoMobile);
        }
    }

    /**
     * Entry point for every tap from the listeners built in the constructor, keyed by their source
     * number. A null view model turns any tap into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MineViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Source-to-view map: 1 avatarImage2, 2 loginText, 3 cinemaLayout, 4 addressLayout, 5
        // header, 6 growthLayout, 7 couponLayout, 8 messageLayout, 9 accountLayout, 10
        // settingsLayout, 11 memberLayout, 12 orderLayout, 13 starCardLayout, 14 vipLayout.
        switch (sourceId) {
        case 4: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openMyOrdersH5()
            if (viewModelJavaLangObjectNull) {

                viewModel.openMyOrdersH5();
            }
            break;
        }
        case 5: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openAboutPage()
            if (viewModelJavaLangObjectNull) {

                viewModel.openAboutPage();
            }
            break;
        }
        // Tap on accountLayout.
        case 9: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openGrowthPage()
            if (viewModelJavaLangObjectNull) {

                viewModel.openGrowthPage();
            }
            break;
        }
        case 2: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.onMemberClick()
            if (viewModelJavaLangObjectNull) {

                viewModel.onMemberClick();
            }
            break;
        }
        // Tap on vipLayout.
        case 14: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openMineTicketsH5()
            if (viewModelJavaLangObjectNull) {

                viewModel.openMineTicketsH5();
            }
            break;
        }
        case 3: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openCouponPage()
            if (viewModelJavaLangObjectNull) {

                viewModel.openCouponPage();
            }
            break;
        }
        case 12: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openCouponPage()
            if (viewModelJavaLangObjectNull) {

                viewModel.openCouponPage();
            }
            break;
        }
        case 8: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openSupportPage()
            if (viewModelJavaLangObjectNull) {

                viewModel.openSupportPage();
            }
            break;
        }
        // Tap on starCardLayout.
        case 13: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openMemberCardH5()
            if (viewModelJavaLangObjectNull) {

                viewModel.openMemberCardH5();
            }
            break;
        }
        case 1: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.onMemberClick()
            if (viewModelJavaLangObjectNull) {

                viewModel.onMemberClick();
            }
            break;
        }
        case 10: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openAccountSettings()
            if (viewModelJavaLangObjectNull) {

                viewModel.openAccountSettings();
            }
            break;
        }
        case 6: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openMemberBenefit()
            if (viewModelJavaLangObjectNull) {

                viewModel.openMemberBenefit();
            }
            break;
        }
        case 11: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openMemberRights()
            if (viewModelJavaLangObjectNull) {

                viewModel.openMemberRights();
            }
            break;
        }
        case 7: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.openPrivilegePage()
            if (viewModelJavaLangObjectNull) {

                viewModel.openPrivilegePage();
            }
            break;
        }
        // A number outside 1 to 14 lands here and makes no call.
        default:
            break;
        }
    }
}
