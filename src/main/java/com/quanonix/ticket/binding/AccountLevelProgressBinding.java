/*
 * Binds one AccountLevelInfo onto a row of two progress bars, a level icon and a level name, using
 * the view fields held by ItemMemberLevelBinding. Setting the info, or a whole-object change
 * notification from it, sets bit 0x1 in mDirtyFlags and schedules a rebind, while invalidateAll
 * sets bit 0x4. executeBindings then takes and clears the flags under the instance lock and, when
 * either bit is set, copies the info's values into the views.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

public class AccountLevelProgressBinding extends ItemMemberLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings binds every view.
     */
    private long mDirtyFlags = -1L;

    public AccountLevelProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects five views into an array indexed by
        // binding tag; with both lookup tables null, no view is found by id or through an included
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountLevelProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observable slot used for the AccountLevelInfo registration;
        // the two progress bars, the icon and the name go up to the base class in that order.
        super(
                bindingComponent,
                root,
                1,
                (ProgressBar) bindings[1],
                (ProgressBar) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find each view, now that the references
        // are held in fields.
        this.progressCurrent.setTag(null);
        this.progressNext.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.levelIcon.setTag(null);
        this.levelName.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can later return this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any partial flags are replaced by the full-rebind bit,
            // which the 0x5 mask in executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any setter that marks a bit, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched against generated numeric variable ids; an unknown id leaves the binding
        // untouched and returns false. A null value for id 135 throws NullPointerException when
        // unboxed for setLevel.
        if (135 == variableId) {
            setLevel((Integer) variable);
        } else if (238 == variableId) {
            setAccountLevelInfo((AccountLevelInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevel(int Level) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mLevel = Level;
    }

    @Override
    public void setAccountLevelInfo(@Nullable AccountLevelInfo AccountLevelInfo) {
        // Registers the new object in local field slot 0, dropping any earlier registration, so
        // its notifications reach onFieldChange; passing null only removes the listener.
        updateRegistration(0, AccountLevelInfo);
        this.mAccountLevelInfo = AccountLevelInfo;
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
        // Only fieldId 0, the whole-object notification, marks the info dirty; a change to a
        // single property returns false and causes no rebind.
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
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // levelInfo.getLevelName()
        String accountLevelInfoLevelName = null;
        // levelInfo
        AccountLevelInfo levelInfo = mAccountLevelInfo;
        // levelInfo.nextPercentage
        int accountLevelInfoNextPercentage = 0;
        // levelInfo.isLast
        boolean accountLevelInfoIsLast = false;
        // levelInfo.getLevelCodeRes()
        int imgLevelResId = 0;
        // levelInfo.isFirst
        boolean accountLevelInfoIsFirst = false;
        // levelInfo.isFirst ? View.INVISIBLE : View.VISIBLE
        int progressCurrentAndroidVisibilityVISIBLEProgressCurrentAndroidVisibilityINVISIBLE = 0;
        // levelInfo.isLast ? View.INVISIBLE : View.VISIBLE
        int progressNextAndroidVisibilityVISIBLEProgressNextAndroidVisibilityINVISIBLE = 0;

        // Mask 0x5 matches either an info change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null info every value keeps its default: no name, progress 0, image resource
            // 0 and both flags false, so both bars stay visible.
            if (levelInfo != null) {
                accountLevelInfoLevelName = levelInfo.getLevelName();
                accountLevelInfoNextPercentage = levelInfo.nextPercentage;
                accountLevelInfoIsLast = levelInfo.isLast;
                imgLevelResId = levelInfo.getLevelCodeRes();
                accountLevelInfoIsFirst = levelInfo.isFirst;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountLevelInfoIsLast) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            progressNextAndroidVisibilityVISIBLEProgressNextAndroidVisibilityINVISIBLE = (accountLevelInfoIsLast) ? (View.INVISIBLE) : (View.VISIBLE);
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountLevelInfoIsFirst) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: for the first level, with isFirst true and isLast false, the current bar is
            // INVISIBLE and the next bar VISIBLE; a level that is both first and last hides both.
            progressCurrentAndroidVisibilityVISIBLEProgressCurrentAndroidVisibilityINVISIBLE = (accountLevelInfoIsFirst) ? (View.INVISIBLE) : (View.VISIBLE);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Both bars receive the same nextPercentage; only their visibility differs.
            this.progressCurrent.setProgress(accountLevelInfoNextPercentage);
            this.progressCurrent.setVisibility(progressCurrentAndroidVisibilityVISIBLEProgressCurrentAndroidVisibilityINVISIBLE);
            this.progressNext.setProgress(accountLevelInfoNextPercentage);
            this.progressNext.setVisibility(progressNextAndroidVisibilityVISIBLEProgressNextAndroidVisibilityINVISIBLE);
            ViewBindingAdapters.setImgResource(this.levelIcon, imgLevelResId);
            TextViewBindingAdapter.setText(this.levelName, accountLevelInfoLevelName);
        }
    }
}
