/*
 * Binds the account level screen's views to an AccountLevelViewModel. It observes the model's
 * loading state, right switches, level info, two list adapters and title bar, plus two colour
 * values. Each source sets its own bit in mDirtyFlags. executeBindings then recomputes and pushes
 * to views only the parts whose bits are set. Click callbacks from the views are routed back to
 * view model methods by listener id. A contained fail-refresh binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.quanonix.ticket.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.AccountLevelViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelRightsVo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelVo;
import com.quanonix.ticket.app.presenter.vModel.AccountRightSwitchVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class AccountLevelBinding extends MineMemberCenterBinding implements OnClickListener.Listener {

    /**
     * Declares the single included layout: root slot 0 holds the fail-refresh layout, whose
     * binding is stored at array index 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with ids but no binding expressions; mapBindings puts them at indexes 17 to 21 so the
     * superclass constructor can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The five listeners below share one callback, _internalCallbackOnClick, and differ only in
     * the id passed to OnClickListener.
     */
    @Nullable
    private final View.OnClickListener openClickListener;

    @NonNull
    private final LinearLayout levelCardLayout;

    @Nullable
    private final View.OnClickListener retryClickListener;

    /**
     * Child binding for the retry layout; it gets its own view model and retry listener during
     * executeBindings.
     */
    @Nullable
    private final FailRefreshBinding mIncludeFailRefresh;

    @Nullable
    private final View.OnClickListener backClickListener;

    @Nullable
    private final View.OnClickListener closePageClickListener;

    @NonNull
    private final LinearLayout levelRightsLayout;

    @NonNull
    private final LinearLayout rightsSwitchLayout;

    @NonNull
    private final TextView upgradeText;

    @NonNull
    private final IconFontTextView upgradeIcon;

    @NonNull
    private final LinearLayout emptyLayout;

    @Nullable
    private final View.OnClickListener refreshClickListener;

    @NonNull
    private final LinearLayout growthLayout;

    // Bit set of bindings that still have to be re-evaluated
    private long mDirtyFlags;

    static {
        // 22 is the total number of array slots mapBindings fills: indexes 0 to 15 for bound
        // views, 16 for the include and 17 to 21 for id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_faill_refresh"}, new int[]{16}, new int[]{R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fu_layout3, 17);
        sViewsWithIds.put(R.id.line_header_bottom, 18);
        sViewsWithIds.put(R.id.fu_layout2, 19);
        sViewsWithIds.put(R.id.fu_layout, 20);
        sViewsWithIds.put(R.id.ammc_mine_rights_layout, 21);
    }

    public AccountLevelBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns every tagged or id'd view in the slot
        // order set by sIncludes and sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The 9 passed to super is the number of observable slots, matching cases 0 to 8 of
     * onFieldChange. Each view is cast from its fixed array index.
     */
    private AccountLevelBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 9, (TextView) objArr[9], (IconFontTextView) objArr[5], (TextView) objArr[6], (ImageView) objArr[7], (TextView) objArr[8], (RecyclerView) objArr[10], (LinearLayout) objArr[21], (RecyclerView) objArr[14], (IconFontTextView) objArr[2], (View) objArr[20], (View) objArr[19], (View) objArr[17], (View) objArr[18], (TextView) objArr[3]);
        // -1 marks everything dirty until invalidateAll below narrows it to the 2048 bit.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers mapBindings used to find these views, so they
        // don't look bound to a later lookup.
        this.titleText.setTag(null);
        this.backIcon.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.levelText.setTag(null);
        this.benefitsList.setTag(null);
        this.rulesList.setTag(null);
        this.settingsIcon.setTag(null);
        this.mIncludeFailRefresh = (FailRefreshBinding) objArr[16];
        // Registering the include lets this binding's lifecycle and rebinds reach the child.
        setContainedBinding(this.mIncludeFailRefresh);
        this.levelCardLayout = (LinearLayout) objArr[0];
        this.levelCardLayout.setTag(null);
        this.levelRightsLayout = (LinearLayout) objArr[1];
        this.levelRightsLayout.setTag(null);
        this.rightsSwitchLayout = (LinearLayout) objArr[11];
        this.rightsSwitchLayout.setTag(null);
        this.upgradeText = (TextView) objArr[12];
        this.upgradeText.setTag(null);
        this.upgradeIcon = (IconFontTextView) objArr[13];
        this.upgradeIcon.setTag(null);
        this.emptyLayout = (LinearLayout) objArr[15];
        this.emptyLayout.setTag(null);
        this.growthLayout = (LinearLayout) objArr[4];
        this.growthLayout.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(view);
        // Listener ids: 1 refresh, 2 clickBack, 3 closePage, 4 openLevelRuleH5, 5 loadLevelDetail,
        // as dispatched in _internalCallbackOnClick.
        this.openClickListener = new OnClickListener(this, 4);
        this.retryClickListener = new OnClickListener(this, 5);
        this.backClickListener = new OnClickListener(this, 2);
        this.closePageClickListener = new OnClickListener(this, 3);
        this.refreshClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is the all-bits marker. Every mask tested in executeBindings includes 2048, so
            // each block runs and the click listeners are attached.
            this.mDirtyFlags = 2048;
        }
        // The child is invalidated too, since its bindings are not covered by this object's flags.
        this.mIncludeFailRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding's bits or the child's bindings still need a pass.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mIncludeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Maps a variable id to its setter. Unknown ids return false so the caller knows the
        // variable does not belong to this layout.
        if (131 == i) {
            setViewModel((AccountLevelViewModel) obj);
        } else if (171 == i) {
            setBottomColor((Integer) obj);
        } else if (9 != i) {
            return false;
        } else {
            setTopColor((Integer) obj);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable AccountLevelViewModel accountLevelViewModel) {
        // Slot 0 moves the observer from any previous view model to this one. Passing null just
        // unregisters it.
        updateRegistration(0, accountLevelViewModel);
        this.viewModel = accountLevelViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies any binding observing this variable, then asks for a rebind on the next frame.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setBottomColor(@Nullable Integer num) {
        this.topColor = num;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setTopColor(@Nullable Integer num) {
        this.bottomColor = num;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child must get the same owner, or its LiveData-based expressions would not update.
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeFailRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot passed to updateRegistration and i2 is the property id that
        // changed. Each case sets one dirty bit, from 1 for slot 0 up to 256 for slot 8.
        switch (i) {
            case 0:
                return onChangeViewModel((AccountLevelViewModel) obj, i2);
            case 1:
                return onChangeTitleVm((StateViewModel) obj, i2);
            case 2:
                return onChangeRightSwitch((AccountRightSwitchVo) obj, i2);
            case 3:
                return onChangeRightSwitchField((ObservableField) obj, i2);
            case 4:
                return onChangeLevelField((ObservableField) obj, i2);
            case 5:
                return onChangeLevel((AccountLevelVo) obj, i2);
            case 6:
                return onChangeRightsListField((ObservableField) obj, i2);
            case 7:
                return onChangeLevelInfoListField((ObservableField) obj, i2);
            case 8:
                return onChangeHeaderVm((HeaderVo) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(AccountLevelViewModel accountLevelViewModel, int i) {
        // Only property id 0, meaning the whole object changed, marks the view model dirty.
        // Changes to individual properties return false and cause no rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleVm(StateViewModel stateViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightSwitch(AccountRightSwitchVo accountRightSwitchVo, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightSwitchField(ObservableField<AccountRightSwitchVo> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLevelField(ObservableField<AccountLevelVo> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLevel(AccountLevelVo accountLevelVo, int i) {
        if (i == 0) {
            synchronized (this) {
                // Same as the other handlers: bit 32 is ORed in.
                this.mDirtyFlags = 32 | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightsListField(ObservableField<AdapterData<AccountLevelRightsVo>> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLevelInfoListField(ObservableField<AdapterData<AccountLevelInfo>> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderVm(HeaderVo commonHeaderViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountLevelViewModel accountLevelViewModel = this.viewModel;
        Integer num = this.topColor;
        Integer num2 = this.bottomColor;
        AccountRightSwitchVo accountRightSwitchVo;
        boolean openMemberLevelRightFlag;
        boolean openMemberLevelFlag;
        String levelName;
        int levelIconRes;
        int emptyVisibility;
        AdapterData rightsData;
        AdapterData levelData;
        String title;
        StateViewModel stateViewModel;
        String leftLabel;
        int growthVisibility;
        int levelRightsVisibility;
        int rulesVisibility;
        SpannableString levelGrowthsTips;
        // 2559 is 2048 plus bits 1 to 256. So this block runs only when the view model or one of
        // its observed children changed, and not for a colour-only change (512 or 1024).
        if ((dirtyFlags & 2559) != 0) {
            // 2051 is 2048, 2 (loading state) and 1 (view model).
            if ((dirtyFlags & 2051) != 0) {
                if (accountLevelViewModel != null) {
                    stateViewModel = accountLevelViewModel.loadingState;
                } else {
                    stateViewModel = null;
                }
                // Re-registering slot 1 every time keeps the observer on whichever state object
                // the current model holds.
                updateRegistration(1, stateViewModel);
            } else {
                stateViewModel = null;
            }
            // 2061 covers 8 (the field), 4 (its value), 1 and 2048.
            if ((dirtyFlags & 2061) != 0) {
                ObservableField<AccountRightSwitchVo> rightSwitchField;
                if (accountLevelViewModel != null) {
                    rightSwitchField = accountLevelViewModel.rightSwitch;
                } else {
                    rightSwitchField = null;
                }
                // Both the ObservableField and the value inside it are observed. Swapping the
                // value and changing it in place each trigger a rebind.
                updateRegistration(3, rightSwitchField);
                if (rightSwitchField != null) {
                    accountRightSwitchVo = rightSwitchField.get();
                } else {
                    accountRightSwitchVo = null;
                }
                updateRegistration(2, accountRightSwitchVo);
                if (accountRightSwitchVo != null) {
                    openMemberLevelRightFlag = accountRightSwitchVo.isOpenMemberLevelRightFlag();
                    openMemberLevelFlag = accountRightSwitchVo.isOpenMemberLevelFlag();
                } else {
                    openMemberLevelRightFlag = false;
                    openMemberLevelFlag = false;
                }
                // The high bits only record which branch was taken. Of them, only 16777216, set
                // when the level-right flag is false, is read later.
                if ((dirtyFlags & 2061) != 0) {
                    if (openMemberLevelRightFlag) {
                        dirtyFlags = dirtyFlags | 131072 | 33554432;
                    } else {
                        dirtyFlags = dirtyFlags | 65536 | 16777216;
                    }
                }
                if ((dirtyFlags & 2061) != 0) {
                    if (openMemberLevelFlag) {
                        dirtyFlags = dirtyFlags | 524288 | 134217728;
                    } else {
                        dirtyFlags = dirtyFlags | 262144 | 67108864;
                    }
                }
                // Growth and level-rights layouts are mutually exclusive. For example,
                // openMemberLevelFlag true gives growth 0 (VISIBLE) and levelRights 8 (GONE).
                if (openMemberLevelFlag) {
                    growthVisibility = 0;
                } else {
                    growthVisibility = 8;
                }
                if (openMemberLevelFlag) {
                    levelRightsVisibility = 8;
                } else {
                    levelRightsVisibility = 0;
                }
            } else {
                // With nothing relevant dirty these values stay unused, because every consumer
                // below is guarded by the same 2061 mask.
                accountRightSwitchVo = null;
                openMemberLevelRightFlag = false;
                growthVisibility = 0;
                levelRightsVisibility = 0;
                openMemberLevelFlag = false;
            }
            // 2097 covers 16 (level field), 32 (level value), 1 and 2048.
            if ((dirtyFlags & 2097) != 0) {
                ObservableField<AccountLevelVo> levelInfoField;
                if (accountLevelViewModel != null) {
                    levelInfoField = accountLevelViewModel.levelInfo;
                } else {
                    levelInfoField = null;
                }
                updateRegistration(4, levelInfoField);
                AccountLevelVo accountLevelVo;
                if (levelInfoField != null) {
                    accountLevelVo = levelInfoField.get();
                } else {
                    accountLevelVo = null;
                }
                updateRegistration(5, accountLevelVo);
                boolean isRightsEmpty;
                if (accountLevelVo != null) {
                    isRightsEmpty = accountLevelVo.isRightsEmpty;
                    levelName = accountLevelVo.getLevelName();
                    levelGrowthsTips = accountLevelVo.getLevelGrowthsTips();
                    levelIconRes = accountLevelVo.getLevelIconRes();
                } else {
                    levelName = null;
                    levelGrowthsTips = null;
                    levelIconRes = 0;
                    isRightsEmpty = false;
                }
                if ((dirtyFlags & 2097) != 0) {
                    if (isRightsEmpty) {
                        dirtyFlags = dirtyFlags | 2097152 | 8388608;
                    } else {
                        dirtyFlags = dirtyFlags | 1048576 | 4194304;
                    }
                }
                // An empty rights list hides rulesList and shows emptyLayout, and the reverse when
                // rights exist. A null level value counts as not empty.
                if (isRightsEmpty) {
                    rulesVisibility = 8;
                } else {
                    rulesVisibility = 0;
                }
                emptyVisibility = isRightsEmpty ? 0 : 8;
            } else {
                levelName = null;
                levelGrowthsTips = null;
                levelIconRes = 0;
                emptyVisibility = 0;
                rulesVisibility = 0;
            }
            // 2113 is 64 (rights adapter field) plus 1 and 2048. Only the field is registered, so
            // contents changing inside the same AdapterData do not rebind here.
            if ((dirtyFlags & 2113) != 0) {
                ObservableField<AdapterData<AccountLevelRightsVo>> rightsAdapterField;
                if (accountLevelViewModel != null) {
                    rightsAdapterField = accountLevelViewModel.rightsAdapter;
                } else {
                    rightsAdapterField = null;
                }
                updateRegistration(6, rightsAdapterField);
                if (rightsAdapterField != null) {
                    rightsData = rightsAdapterField.get();
                } else {
                    rightsData = null;
                }
            } else {
                rightsData = null;
            }
            // 2177 is 128 (level adapter field) plus 1 and 2048.
            if ((dirtyFlags & 2177) != 0) {
                ObservableField<AdapterData<AccountLevelInfo>> levelAdapterField;
                if (accountLevelViewModel != null) {
                    levelAdapterField = accountLevelViewModel.levelAdapter;
                } else {
                    levelAdapterField = null;
                }
                updateRegistration(7, levelAdapterField);
                if (levelAdapterField != null) {
                    levelData = levelAdapterField.get();
                } else {
                    levelData = null;
                }
            } else {
                levelData = null;
            }
            // 2305 is 256 (title bar) plus 1 and 2048. Title and left label are read together.
            if ((dirtyFlags & 2305) != 0) {
                HeaderVo commonHeaderViewModel;
                if (accountLevelViewModel != null) {
                    commonHeaderViewModel = accountLevelViewModel.titleBar;
                } else {
                    commonHeaderViewModel = null;
                }
                updateRegistration(8, commonHeaderViewModel);
                if (commonHeaderViewModel != null) {
                    leftLabel = commonHeaderViewModel.getLeftLabel();
                    title = commonHeaderViewModel.getTitle();
                } else {
                    title = null;
                    leftLabel = null;
                }
            } else {
                title = null;
                leftLabel = null;
            }
        } else {
            // Placeholder values; each view update below is skipped unless its own mask matched.
            levelData = null;
            title = null;
            levelGrowthsTips = null;
            accountRightSwitchVo = null;
            levelName = null;
            rightsData = null;
            leftLabel = null;
            stateViewModel = null;
            rulesVisibility = 0;
            openMemberLevelRightFlag = false;
            levelIconRes = 0;
            emptyVisibility = 0;
            openMemberLevelFlag = false;
            levelRightsVisibility = 0;
            growthVisibility = 0;
        }
        // 2560 is 512 plus 2048, and 3072 is 1024 plus 2048. safeUnbox turns a null Integer into
        // 0.
        int backColorInt = (dirtyFlags & 2560) != 0 ? ViewDataBinding.safeUnbox(num) : 0;
        int rulesBackColorInt = (dirtyFlags & 3072) != 0 ? ViewDataBinding.safeUnbox(num2) : 0;
        int upgradeVisibility;
        if ((dirtyFlags & 2061) != 0) {
            // The upgrade entry needs both the level and the level-right switch
            if (!openMemberLevelRightFlag) {
                openMemberLevelFlag = false;
            }
            if ((dirtyFlags & 2061) != 0) {
                if (openMemberLevelFlag) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // upgradeVisibility is 0 only when both flags are true. For example, level flag true
            // with right flag false leaves openMemberLevelFlag false, giving 8 (GONE).
            upgradeVisibility = openMemberLevelFlag ? 0 : 8;
        } else {
            upgradeVisibility = 0;
        }
        boolean openMemberCardRightFlagg;
        // Bit 16777216 is set only when openMemberLevelRightFlag was false, so the card-right flag
        // is read only in that case.
        if ((dirtyFlags & 16777216) != 0 && accountRightSwitchVo != null) {
            openMemberCardRightFlagg = accountRightSwitchVo.isOpenMemberCardRightFlagg();
        } else {
            openMemberCardRightFlagg = false;
        }
        int rightsSwitchVisibility;
        if ((dirtyFlags & 2061) != 0) {
            if (openMemberLevelRightFlag) {
                openMemberCardRightFlagg = true;
            }
            if ((dirtyFlags & 2061) != 0) {
                if (openMemberCardRightFlagg) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            // The rights switch layout shows if either the level-right flag or the card-right flag
            // is true. For example, right false and card true gives 0.
            rightsSwitchVisibility = openMemberCardRightFlagg ? 0 : 8;
        } else {
            rightsSwitchVisibility = 0;
        }
        // Level value changes update the growth tip text, the icon, the level name and the
        // rules/empty visibility together.
        if ((dirtyFlags & 2097) != 0) {
            TextViewBindingAdapter.setText(this.titleText, levelGrowthsTips);
            ViewBindingAdapters.setImgResource(this.avatarImage, levelIconRes);
            TextViewBindingAdapter.setText(this.levelText, levelName);
            this.rulesList.setVisibility(rulesVisibility);
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        // Listeners are attached only on a full invalidation. They never change because their
        // targets read this.viewModel at click time.
        if ((dirtyFlags & 2048) != 0) {
            this.backIcon.setOnClickListener(this.closePageClickListener);
            this.nameText.setOnClickListener(this.openClickListener);
            this.settingsIcon.setOnClickListener(this.backClickListener);
            this.mIncludeFailRefresh.setRetryListener(this.refreshClickListener);
            this.upgradeText.setOnClickListener(this.retryClickListener);
        }
        if ((dirtyFlags & 2560) != 0) {
            // The colour values are passed as the layout id argument of bindRecyclerLayoutId.
            ListBindingAdapters.bindRecyclerLayoutId(this.benefitsList, backColorInt);
        }
        if ((dirtyFlags & 2177) != 0) {
            // benefitsList receives the level list data, and rulesList below receives the rights
            // list data.
            ListBindingAdapters.bindRecyclerListData(this.benefitsList, levelData);
        }
        if ((dirtyFlags & 3072) != 0) {
            ListBindingAdapters.bindRecyclerLayoutId(this.rulesList, rulesBackColorInt);
        }
        if ((dirtyFlags & 2113) != 0) {
            ListBindingAdapters.bindRecyclerListData(this.rulesList, rightsData);
        }
        if ((dirtyFlags & 2305) != 0) {
            TextViewBindingAdapter.setText(this.settingsIcon, leftLabel);
            TextViewBindingAdapter.setText(this.footerText, title);
        }
        if ((dirtyFlags & 2051) != 0) {
            // Hands the loading state to the retry layout so it can show its own state.
            this.mIncludeFailRefresh.setViewModel(stateViewModel);
        }
        if ((dirtyFlags & 2061) != 0) {
            this.levelRightsLayout.setVisibility(levelRightsVisibility);
            this.rightsSwitchLayout.setVisibility(rightsSwitchVisibility);
            this.upgradeText.setVisibility(upgradeVisibility);
            this.upgradeIcon.setVisibility(upgradeVisibility);
            this.growthLayout.setVisibility(growthVisibility);
        }
        // Runs the child's pending bindings in the same pass so both update in step.
        executeBindingsOn(this.mIncludeFailRefresh);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i == 1) {
            AccountLevelViewModel accountLevelViewModel = this.viewModel;
            if (!(accountLevelViewModel == null)) {
                accountLevelViewModel.refresh();
            }
        } else if (i == 2) {
            AccountLevelViewModel accountLevelViewModel2 = this.viewModel;
            if (!(accountLevelViewModel2 == null)) {
                accountLevelViewModel2.clickBack();
            }
        } else if (i == 3) {
            AccountLevelViewModel accountLevelViewModel3 = this.viewModel;
            if (!(accountLevelViewModel3 == null)) {
                accountLevelViewModel3.closePage();
            }
        } else if (i == 4) {
            AccountLevelViewModel accountLevelViewModel4 = this.viewModel;
            if (!(accountLevelViewModel4 == null)) {
                accountLevelViewModel4.openLevelRuleH5();
            }
        } else if (i == 5) {
            AccountLevelViewModel accountLevelViewModel5 = this.viewModel;
            if (!(accountLevelViewModel5 == null)) {
                accountLevelViewModel5.loadLevelDetail();
            }
        }
    }
}
