/*
 * Implements MemberRightListBinding for one level entry: the level info supplies the rights-name
 * text and a level icon, and two sections are shown or hidden according to its flags. Setting the
 * info, or a whole-object notification from it, sets bit 0x1, and invalidateAll sets 0x4;
 * executeBindings applies the info whenever either bit is set. The level container is found by
 * view id rather than by binding tag and is only handed up to the base class.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

public class MemberRightListBindingImpl extends MemberRightListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ammc_mine_rights_layout to binding index 5, so mapBindings locates that view by id
        // and stores it after the five tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ammc_mine_rights_layout, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    private long mDirtyFlags = -1L;

    public MemberRightListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 for the tagged views and 5 for the id-mapped one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberRightListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 becomes llMcmlLevel and index 1 becomes tvMcmlRights.
        super(
                bindingComponent,
                root,
                1,
                (LinearLayout) bindings[5],
                (TextView) bindings[1]
        );
        // Tags are cleared only on the tagged views; llMcmlLevel, found by id, is left as is.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMcmlRights.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial flags with the full-rebind bit, which mask 0x5 in
            // executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here id 135 sets position and 238 sets the level info; a null value for 135 throws
        // NullPointerException on unboxing.
        if (135 == variableId) {
            setPosition((Integer) variable);
        } else if (238 == variableId) {
            setLevelInfo((AccountLevelInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.position = Position;
    }

    @Override
    public void setLevelInfo(@Nullable AccountLevelInfo LevelInfo) {
        // Slot 0 holds the level info so its whole-object notifications reach onFieldChange; null
        // only drops the registration.
        updateRegistration(0, LevelInfo);
        this.levelInfo = LevelInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLevelInfo((AccountLevelInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLevelInfo(AccountLevelInfo LevelInfo, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the info dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change made during this pass schedules
        // another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // levelInfo.getLevelRightName()
        String accountLevelInfoLevelRightName = null;
        // levelInfo
        AccountLevelInfo levelInfo = this.levelInfo;
        // levelInfo.getLevelIconRes()
        int accountLevelInfoLevelIconGone = 0;
        // levelInfo.isRightsEmpty
        boolean accountLevelInfoIsRightsEmpty = false;
        // levelInfo.isReachCurLevel() ? View.VISIBLE : View.GONE
        int AccountLevelInfoIsReachCurLevelVISIBLEAccountLevelInfoIsReachCurLevelGONE = 0;
        // levelInfo.isRightsEmpty ? View.VISIBLE : View.GONE
        int AccountLevelInfoIsRightsEmptyGONEAccountLevelInfoIsRightsEmptyVISIBLE = 0;
        // levelInfo.isReachCurLevel()
        boolean accountLevelInfoIsReachCurLevel = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null info leaves the text null, the icon resource 0 and both sections GONE.
            if (levelInfo != null) {
                accountLevelInfoIsRightsEmpty = levelInfo.isRightsEmpty;
                accountLevelInfoLevelRightName = levelInfo.getLevelRightName();
                accountLevelInfoLevelIconGone = levelInfo.getLevelIconRes();
                accountLevelInfoIsReachCurLevel = levelInfo.isReachCurLevel();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountLevelInfoIsRightsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Holds VISIBLE when isRightsEmpty is true and GONE otherwise; it drives mboundView4.
            AccountLevelInfoIsRightsEmptyGONEAccountLevelInfoIsRightsEmptyVISIBLE = (accountLevelInfoIsRightsEmpty) ? (View.VISIBLE) : (View.GONE);
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountLevelInfoIsReachCurLevel) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: a level with isReachCurLevel() true and isRightsEmpty false shows
            // mboundView2 and hides mboundView4.
            AccountLevelInfoIsReachCurLevelVISIBLEAccountLevelInfoIsReachCurLevelGONE = (accountLevelInfoIsReachCurLevel) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // accountLevelInfoLevelIconGone carries the getLevelIconRes() id that is passed to the
            // icon view.
            TextViewBindingAdapter.setText(this.tvMcmlRights, accountLevelInfoLevelRightName);
            ViewBindingAdapters.setImgResource(this.mboundView3, accountLevelInfoLevelIconGone);
            this.mboundView2.setVisibility(AccountLevelInfoIsReachCurLevelVISIBLEAccountLevelInfoIsReachCurLevelGONE);
            this.mboundView4.setVisibility(AccountLevelInfoIsRightsEmptyGONEAccountLevelInfoIsRightsEmptyVISIBLE);
        }
    }
}
