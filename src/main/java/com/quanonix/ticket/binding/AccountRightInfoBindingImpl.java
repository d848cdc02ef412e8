/*
 * Binds an account-rights object onto a row of five text views: a level name, a period, a
 * birthday, a point and a ticket text. The constructor takes the six views out of the inflated
 * root by index and then marks everything dirty. Setters set bits in mDirtyFlags and ask for a
 * rebind, and executeBindings later consumes those bits and writes the texts. The dirty bits are
 * the only state shared between the setters and the binding pass, and they are read and written
 * under the instance lock.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccountRightInfoBindingImpl extends TableMemberRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView levelName;
    @NonNull
    private final android.widget.TextView rightPeriod;
    @NonNull
    private final android.widget.TextView rightBirthday;
    @NonNull
    private final android.widget.TextView rightPoint;
    @NonNull
    private final android.widget.TextView rightTicket;

    public AccountRightInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into six slots: index 0 is the root row and indexes 1 to 5 are the
        // text views, in the order the private constructor casts them. Both lookup tables are
        // null, so only the tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountRightInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable object is registered here, which
        // is also why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelName = (android.widget.TextView) bindings[1];
        this.levelName.setTag(null);
        this.rightPeriod = (android.widget.TextView) bindings[2];
        this.rightPeriod.setTag(null);
        this.rightBirthday = (android.widget.TextView) bindings[3];
        this.rightBirthday.setTag(null);
        this.rightPoint = (android.widget.TextView) bindings[4];
        this.rightPoint.setTag(null);
        this.rightTicket = (android.widget.TextView) bindings[5];
        this.rightTicket.setTag(null);
        // Tags the root with this binding so the root view can be mapped back to it.
        setRootTag(root);
        // Must come after every view field is assigned. It sets the invalidate-all bit 0x4, so the
        // first executeBindings writes every text view even when no variable has been set yet; in
        // that case the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already covers every binding expression
                // here and any pending 0x1 bit adds nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, 0x1 for the rights object or 0x4 for invalidate all, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two handled return false, which tells the caller this layout has no
        // such variable.
        if (90 == variableId) {
            setAccountRightInfo((com.quanonix.ticket.app.presenter.vModel.AccountRightInfo) variable);
        }
        else if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountRightInfo(@Nullable com.quanonix.ticket.app.presenter.vModel.AccountRightInfo AccountRightInfo) {
        this.mAccountRightInfo = AccountRightInfo;
        // Sets bit 0x1 under the same lock that executeBindings uses to clear the flags, so a
        // running pass either sees this bit or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification can apply, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so setters that run after this point
            // mark bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.AccountRightInfo accountRightInfo = this.mAccountRightInfo;
        java.lang.String accountRightInfoRightTicket = null;
        java.lang.String accountRightInfoRightPoint = null;
        java.lang.String accountRightInfoRightBirthday = null;
        java.lang.String accountRightInfoRightPeriod = null;
        java.lang.String accountRightInfoLevelName = null;

        // 0x5 is 0x1 | 0x4, so the texts are reread when the rights object changed or everything
        // was invalidated. Example: right after construction the flags are 0x4, and 0x4 & 0x5 =
        // 0x4, so all five texts are written.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null rights object leaves all five strings null, so every text view is cleared
                // instead of keeping its old text.
                if (accountRightInfo != null) {
                    // read accountRightInfo.rightTicket
                    accountRightInfoRightTicket = accountRightInfo.getRightTicket();
                    // read accountRightInfo.rightPoint
                    accountRightInfoRightPoint = accountRightInfo.getRightPoint();
                    // read accountRightInfo.rightBirthday
                    accountRightInfoRightBirthday = accountRightInfo.getRightBirthday();
                    // read accountRightInfo.rightPeriod
                    accountRightInfoRightPeriod = accountRightInfo.getRightPeriod();
                    // read accountRightInfo.levelName
                    accountRightInfoLevelName = accountRightInfo.getLevelName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelName, accountRightInfoLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightPeriod, accountRightInfoRightPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightBirthday, accountRightInfoRightBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightPoint, accountRightInfoRightPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTicket, accountRightInfoRightTicket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountRightInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
