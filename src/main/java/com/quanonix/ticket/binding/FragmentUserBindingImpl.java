/*
 * Keeps the fragment_user views in step with a MineViewModel and a Skin, and routes the screen's
 * clicks back to the view model. Changes arrive through setViewModel, setSkin or the observable
 * callbacks behind onFieldChange, each of which ORs one bit into mDirtyFlags. executeBindings
 * later takes and clears those bits and refreshes only the views whose group mask matches.
 * Thirteen OnClickListener objects each carry an id, and _internalCallbackOnClick dispatches on
 * that id. mDirtyFlags is the state shared between the change callbacks and executeBindings,
 * guarded by synchronizing on this.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.viewmodel.MineViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class FragmentUserBindingImpl extends FragmentUserBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These two views are found by id rather than by position, filling slots 25 and 26 of the
    // 27-entry bindings array that become layout and bottomLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fu_layout, 25);
    sViewsWithIds.put(R.id.fu_user_bottom, 26);
  }

  /**
   * Views taken from the bindings array by index; the number in each name is that index.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView10;

  @NonNull
  private final View mboundView12;

  @NonNull
  private final LinearLayout mboundView13;

  @NonNull
  private final TextView mboundView14;

  @NonNull
  private final View mboundView15;

  @NonNull
  private final LinearLayout mboundView16;

  @NonNull
  private final LinearLayout mboundView17;

  @NonNull
  private final LinearLayout mboundView18;

  @NonNull
  private final TextView mboundView19;

  @NonNull
  private final CircleImageView mboundView2;

  @NonNull
  private final LinearLayout mboundView20;

  @NonNull
  private final View mboundView21;

  @NonNull
  private final LinearLayout mboundView22;

  @NonNull
  private final LinearLayout mboundView23;

  @NonNull
  private final LinearLayout mboundView24;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final LinearLayout mboundView4;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final View mboundView7;

  @NonNull
  private final View mboundView9;

  /**
   * One listener per source id from 1 to 13, the number in each field name matching the id it
   * forwards to _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback7;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback8;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback13;

  @Nullable
  private final View.OnClickListener mCallback11;

  @Nullable
  private final View.OnClickListener mCallback6;

  @Nullable
  private final View.OnClickListener mCallback12;

  @Nullable
  private final View.OnClickListener mCallback9;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback10;

  @Nullable
  private final View.OnClickListener mCallback5;

  @Nullable
  private final View.OnClickListener mCallback4;

  /**
   * Bits: 0x1 showAllUser, 0x2 AccountVo object, 0x4 accountVo field, 0x8 view model, 0x10
   * isLoggedIn, 0x20 AccountExtendVo object, 0x40 accountExtend field, 0x80 skin, 0x100 full
   * refresh. Bits above 0x100 are only set on the local copy inside executeBindings.
   */
  private long mDirtyFlags;

  public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // 27 is the size of the bindings array; mapBindings fills indexes 25 and 26 from sViewsWithIds
    // and the rest from the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 local fields match slots 0 to 6 handled in onFieldChange; slot 8 is header and slot 11
    // is couponText.
    super(bindingComponent, root, 7
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        );
    // invalidateAll at the end of the constructor overwrites this, leaving only the full-refresh
    // bit 0x100.
    this.mDirtyFlags = -1;
    // mapBindings has already used the layout's tags to fill bindings, so each bound view's tag is
    // reset to null here.
    this.header.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (View) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (LinearLayout) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (LinearLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (CircleImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView20 = (LinearLayout) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (View) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (LinearLayout) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (LinearLayout) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (LinearLayout) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (View) bindings[9];
    this.mboundView9.setTag(null);
    this.couponText.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can return it again for the same
    // view.
    setRootTag(root);
    this.mCallback7 = new OnClickListener(this, 7);
    this.mCallback1 = new OnClickListener(this, 1);
    this.mCallback8 = new OnClickListener(this, 8);
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback13 = new OnClickListener(this, 13);
    this.mCallback11 = new OnClickListener(this, 11);
    this.mCallback6 = new OnClickListener(this, 6);
    this.mCallback12 = new OnClickListener(this, 12);
    this.mCallback9 = new OnClickListener(this, 9);
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback10 = new OnClickListener(this, 10);
    this.mCallback5 = new OnClickListener(this, 5);
    this.mCallback4 = new OnClickListener(this, 4);
    // The first executeBindings after this runs the 0x100 branch, the only place click listeners
    // and the fixed VISIBLE states are applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: every group mask tested in executeBindings includes 0x100, so
        // this one bit refreshes every view.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any change bit is waiting for executeBindings to consume it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only these two variable ids are recognized; setVariable(131, vm) does the same as
    // setViewModel(vm), and any other id returns false to say the variable is not part of this
    // layout.
    if (131 == variableId) {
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
  public void setViewModel(@Nullable MineViewModel ViewModel) {
    // Registers the view model in slot 3 so its whole-object changes reach onChangeViewModel; a
    // new view model moves that listener to the new object.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 lies in the 0x109, 0x10e, 0x11e and 0x168 masks, so a new view model refreshes every
        // view-model-driven view but not the skin image.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setSkin(@Nullable Skin Skin) {
    // The skin is never registered as an observable, so only another call to this setter refreshes
    // the skin image; 0x80 falls only in the 0x180 mask.
    this.mSkin = Skin;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration; each cast holds because each
    // slot is only ever registered with the type read into it in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeAccount((AccountVo) object, fieldId);
      case 2 :
        return onChangeViewModelAccountField((ObservableField<AccountVo>) object, fieldId);
      case 3 :
        return onChangeViewModel((MineViewModel) object, fieldId);
      case 4 :
        return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeAccountExtend((AccountExtendVo) object, fieldId);
      case 6 :
        return onChangeViewModelAccountExtendField((ObservableField<AccountExtendVo>) object, fieldId);
    }
    // An unknown slot reports no change.
    return false;
  }

  /**
   * Slot 0 holds viewModel.showAllUser. Each handler below sets its own bit only for fieldId 0 and
   * returns true; any other property id returns false and sets nothing, so per-property
   * notifications do not refresh views.
   */
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAccount(AccountVo Account, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAccountField(ObservableField<AccountVo> ViewModelAccountField,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(MineViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAccountExtend(AccountExtendVo AccountExtend, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAccountExtendField(
      ObservableField<AccountExtendVo> ViewModelAccountExtendField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the bits and zeroing the field in one locked step means a change arriving during this
    // pass sets a fresh bit for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once, so the whole pass works from one pair even if a setter runs
    // meanwhile.
    MineViewModel viewModel = mViewModel;
    Skin skin = mSkin;
    ObservableField<AccountVo> viewModelAccountField = null;
    AccountVo viewModelAccount = null;
    boolean viewModelFlagGet = false;
    java.lang.String accountExtendCommentTipByGrowthName = null;
    int viewModelIsLoadingVisibility = 0;
    java.lang.String accountExtendCouponCount = null;
    java.lang.String accountExtendLevelCode = null;
    int accountExtendOpenStarCardVisibility = 0;
    java.lang.String viewModelAccountHeadimgUrl = null;
    int accountExtendOpenCinemaNearByVisibility = 0;
    java.lang.String accountExtendPoint = null;
    java.lang.String skinBgMy = null;
    java.lang.String viewModelAccountMobile = null;
    java.lang.String userNameText = null;

    // 0x17f is every stored bit except 0x80, so a skin-only change skips all view-model reads.
    if ((dirtyFlags & 0x17fL) != 0) {

        // Runs on a full refresh, a new view model or a change of showAllUser.
        if ((dirtyFlags & 0x109L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                boolean viewModelIsLoadingGet = false;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.showAllUser;
                }
                // Re-registering on every pass keeps slot 0 on whatever ObservableBoolean the
                // current view model holds.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModelIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingVisibility = ((viewModelIsLoadingGet) ? (0) : (8));
        }

        // Runs on 0x100, 0x8, 0x4 or 0x2. For example, accountVo.set(a) sets 0x4, which hits this
        // mask and 0x11e but not 0x109 or 0x168.
        if ((dirtyFlags & 0x10eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountVo
                    viewModelAccountField = viewModel.accountVo;
                }
                updateRegistration(2, viewModelAccountField);

                if (viewModelAccountField != null) {
                    // read viewModel.accountVo.get()
                    viewModelAccount = viewModelAccountField.get();
                }
                // Slot 1 watches the AccountVo object itself, following each new value placed in
                // the field.
                updateRegistration(1, viewModelAccount);

                if (viewModelAccount != null) {
                    // read viewModel.accountVo.get().headimgUrl
                    viewModelAccountHeadimgUrl = viewModelAccount.getHeadimgUrl();
                }
        }

        // 0x11e covers the login flag and every account input, because the name text depends on
        // both.
        if ((dirtyFlags & 0x11eL) != 0) {
                ObservableBoolean viewModelFlag = null;
                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    viewModelFlag = viewModel.isLoggedIn;
                }
                updateRegistration(4, viewModelFlag);

                if (viewModelFlag != null) {
                    // read viewModel.isLoggedIn.get()
                    viewModelFlagGet = viewModelFlag.get();
                }
                // The 0x4000 bit picked here, set only when logged in, gates the mobile lookup
                // further down.
                if ((dirtyFlags & 0x11eL) != 0) {
                    if (viewModelFlagGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }

        // Runs on 0x100, 0x8, 0x40 or 0x20; with no AccountExtendVo the texts stay null and both
        // booleans stay false, so the optional sections get 8 (GONE).
        if ((dirtyFlags & 0x168L) != 0) {
                ObservableField<AccountExtendVo> viewModelAccountExtendField = null;
                AccountExtendVo viewModelAccountExtend = null;
                boolean accountExtendOpenCinemaNearBy = false;
                boolean accountExtendOpenStarCard = false;
                if (viewModel != null) {
                    // read viewModel.accountExtend
                    viewModelAccountExtendField = viewModel.accountExtend;
                }
                updateRegistration(6, viewModelAccountExtendField);

                if (viewModelAccountExtendField != null) {
                    // read viewModel.accountExtend.get()
                    viewModelAccountExtend = viewModelAccountExtendField.get();
                }
                updateRegistration(5, viewModelAccountExtend);

                if (viewModelAccountExtend != null) {
                        // read viewModel.accountExtend.couponCount
                        accountExtendCouponCount = viewModelAccountExtend.getCouponCount();
                        // read viewModel.accountExtend.levelCode
                        accountExtendLevelCode = viewModelAccountExtend.getLevelCode();
                        // read viewModel.accountExtend.openCinemaNearBy
                        accountExtendOpenCinemaNearBy = viewModelAccountExtend.getOpenCinemaNearBy();
                        // read viewModel.accountExtend.openStarCard
                        accountExtendOpenStarCard = viewModelAccountExtend.getOpenStarCard();
                        // read viewModel.accountExtend.point
                        accountExtendPoint = viewModelAccountExtend.getPoint();
                        // read viewModel.accountExtend.commentTipByGrowthName
                        accountExtendCommentTipByGrowthName = viewModelAccountExtend.getCommentTipByGrowthName();
                }

                // Both bit choices here depend on the values just read, so a null AccountExtendVo
                // takes the 0x800 and 0x20000 branches.
                if ((dirtyFlags & 0x168L) != 0) {
                    if (accountExtendOpenCinemaNearBy) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x168L) != 0) {
                    if (accountExtendOpenStarCard) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.accountExtend.openStarCard ? View.VISIBLE : View.GONE
                accountExtendOpenStarCardVisibility = ((accountExtendOpenStarCard) ? (0) : (8));

                // read viewModel.accountExtend.openCinemaNearBy ? View.VISIBLE : View.GONE
                accountExtendOpenCinemaNearByVisibility = ((accountExtendOpenCinemaNearBy) ? (0) : (8));
        }
    }
    if ((dirtyFlags & 0x100L) != 0) {
            dirtyFlags |= 0x10000L;
    }

    // Runs on 0x80 or 0x100 only; other changes leave the skin image as it is.
    if ((dirtyFlags & 0x180L) != 0 && skin != null) {
            // read skin.bg_my
            skinBgMy = skin.bg_my;
    }

    // the mobile number is only read once the user is logged in
    if ((dirtyFlags & 0x4000L) != 0) {
            // accountVo is read again because a login-flag change alone (0x10) matches 0x11e but
            // not 0x10e, so the earlier read may not have run in this pass.
            if (viewModel != null) {
                // read viewModel.accountVo
                viewModelAccountField = viewModel.accountVo;
            }
            updateRegistration(2, viewModelAccountField);

            if (viewModelAccountField != null) {
                // read viewModel.accountVo.get()
                viewModelAccount = viewModelAccountField.get();
            }
            updateRegistration(1, viewModelAccount);

            if (viewModelAccount != null) {
                // read viewModel.accountVo.get().mobile
                viewModelAccountMobile = viewModelAccount.getMobile();
            }
    }

    // Example: logged in with an AccountVo shows its mobile; logged in with no AccountVo shows
    // null text; logged out shows the login_now string taken from view 3's resources.
    if ((dirtyFlags & 0x11eL) != 0) {
            // read viewModel.isLoggedIn.get() ? viewModel.accountVo.get().mobile : @string/login_now
            userNameText = ((viewModelFlagGet) ?
                        (viewModelAccountMobile) :
                        (this.mboundView3.getResources().getString(R.string.login_now)));
    }

    // Runs only when 0x100 is set, that is after construction or invalidateAll. It wires each view
    // to its listener id, e.g. avatar view 2 to 1, view 3 to 2, header to 5, and forces the fixed
    // VISIBLE states.
    if ((dirtyFlags & 0x100L) != 0) {
        this.header.setOnClickListener(mCallback5);
        this.mboundView10.setOnClickListener(mCallback6);
        this.mboundView10.setVisibility(View.VISIBLE);
        this.mboundView12.setVisibility(View.VISIBLE);
        this.mboundView13.setOnClickListener(mCallback7);
        this.mboundView13.setVisibility(View.VISIBLE);
        this.mboundView15.setVisibility(View.VISIBLE);
        this.mboundView16.setOnClickListener(mCallback8);
        this.mboundView16.setVisibility(View.VISIBLE);
        this.mboundView18.setOnClickListener(mCallback9);
        this.mboundView19.setVisibility(View.VISIBLE);
        this.mboundView2.setOnClickListener(mCallback1);
        this.mboundView20.setOnClickListener(mCallback10);
        this.mboundView22.setOnClickListener(mCallback11);
        this.mboundView23.setOnClickListener(mCallback12);
        this.mboundView24.setOnClickListener(mCallback13);
        this.mboundView3.setOnClickListener(mCallback2);
        this.mboundView4.setOnClickListener(mCallback3);
        this.mboundView5.setOnClickListener(mCallback4);
        this.mboundView9.setVisibility(View.VISIBLE);
    }

    // A null skin passes null to setSkinImage; what happens then depends on that adapter.
    if ((dirtyFlags & 0x180L) != 0) {
        ViewBindingAdapters.setSkinImage(this.mboundView1, skinBgMy);
    }

    // These views share the 0x168 mask: views 21 and 22 follow openCinemaNearBy, views 5 and 7
    // follow openStarCard, and the texts show point, growth tip, level and coupon count.
    if ((dirtyFlags & 0x168L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView14, accountExtendPoint);
        TextViewBindingAdapter.setText(this.mboundView19, accountExtendCommentTipByGrowthName);
        this.mboundView21.setVisibility(accountExtendOpenCinemaNearByVisibility);
        this.mboundView22.setVisibility(accountExtendOpenCinemaNearByVisibility);
        this.mboundView5.setVisibility(accountExtendOpenStarCardVisibility);
        TextViewBindingAdapter.setText(this.mboundView6, accountExtendLevelCode);
        this.mboundView7.setVisibility(accountExtendOpenStarCardVisibility);
        TextViewBindingAdapter.setText(this.couponText, accountExtendCouponCount);
    }

    // Example: showAllUser true gives 0 (VISIBLE), so view 17 shows; false or a null view model
    // gives 8 (GONE).
    if ((dirtyFlags & 0x109L) != 0) {
        this.mboundView17.setVisibility(viewModelIsLoadingVisibility);
    }

    if ((dirtyFlags & 0x10eL) != 0) {
        // The URL is null when no AccountVo is loaded; what setImgUrl does then is up to that
        // adapter.
        ViewBindingAdapters.setImgUrl(this.mboundView2, viewModelAccountHeadimgUrl);
    }

    if ((dirtyFlags & 0x11eL) != 0) {
        // Shares the 0x11e mask with the login branch, so userNameText is always computed when
        // this runs.
        TextViewBindingAdapter.setText(this.mboundView3, userNameText);
    }
  }

    /**
     * mViewModel is read at click time, so a view model set after the listeners were wired is
     * still used, and a click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MineViewModel viewModel = mViewModel;



        // Ids 1 and 2, from the avatar and the name text, both lead to onMemberClick; each other
        // id calls its own view model method.
        switch(sourceId) {
            // Id 7 comes from view 13.
            case 7: {
                // viewModel::openMemberRights
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMemberRights();
                }
                break;
            }
            case 1: {
                // viewModel::onMemberClick
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMemberClick();
                }
                break;
            }
            // Id 8 comes from view 16.
            case 8: {
                // viewModel::openSupportPage
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSupportPage();
                }
                break;
            }
            case 2: {
                // viewModel::onMemberClick
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMemberClick();
                }
                break;
            }
            // Id 13 comes from view 24.
            case 13: {
                // viewModel::openAboutPage
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAboutPage();
                }
                break;
            }
            case 11: {
                // viewModel::openCouponPage
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCouponPage();
                }
                break;
            }
            case 6: {
                // viewModel::openMineTicketsH5
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMineTicketsH5();
                }
                break;
            }
            case 12: {
                // viewModel::openPrivilegePage
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openPrivilegePage();
                }
                break;
            }
            // Id 9 comes from view 18.
            case 9: {
                // viewModel::openGrowthPage
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openGrowthPage();
                }
                break;
            }
            case 3: {
                // viewModel::openMyOrdersH5
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMyOrdersH5();
                }
                break;
            }
            case 10: {
                // viewModel::openAccountSettings
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAccountSettings();
                }
                break;
            }
            // Id 5 comes from header.
            case 5: {
                // viewModel::openMemberBenefit
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMemberBenefit();
                }
                break;
            }
            case 4: {
                // viewModel::openMemberCardH5
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMemberCardH5();
                }
                break;
            }
        }
    }
}
