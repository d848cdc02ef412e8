/*
 * Binds an observable growth rule onto a row of four text views: a type description, an operation,
 * a score and a description. setGrowthRule registers the rule as observed local field 0. A later
 * change notification on the rule then comes back through onFieldChange and onChangeGrowthRule and
 * sets dirty bit 0x1, just as a fresh setter call does. executeBindings copies and clears the
 * dirty flags under the lock. When bit 0x1 or the invalidate-all bit 0x4 is set, it rereads the
 * four strings and writes them.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.presenter.vModel.AccountGrowthRuleVo;

public class ItemTableMemberRuleBindingImpl extends ItemTableMemberRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView growthTypeDesc;
    @NonNull
    private final android.widget.TextView growthOperation;
    @NonNull
    private final android.widget.TextView growthScore;
    @NonNull
    private final android.widget.TextView growthDesc;

    public ItemTableMemberRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: the root row at index 0 and the four text views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTableMemberRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed growth rule used by
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.growthTypeDesc = (android.widget.TextView) bindings[1];
        this.growthTypeDesc.setTag(null);
        this.growthOperation = (android.widget.TextView) bindings[2];
        this.growthOperation.setTag(null);
        this.growthScore = (android.widget.TextView) bindings[3];
        this.growthScore.setTag(null);
        this.growthDesc = (android.widget.TextView) bindings[4];
        this.growthDesc.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first pass fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false, so the caller knows this layout lacks that variable.
        if (227 == variableId) {
            setGrowthRule((AccountGrowthRuleVo) variable);
        }
        else if (104 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGrowthRule(@Nullable com.quanonix.ticket.app.presenter.vModel.AccountGrowthRuleVo GrowthRule) {
        // Moves the change listener from the previous rule, if any, to this one before storing it.
        // This means only the rule currently shown can mark the row dirty.
        updateRegistration(0, GrowthRule);
        this.growthRule = GrowthRule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value: no dirty bit follows and no rebind is requested, so no view is
        // refreshed by it.
        this.position = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the growth rule registered in setGrowthRule. Any other id falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeGrowthRule((com.quanonix.ticket.app.presenter.vModel.AccountGrowthRuleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGrowthRule(com.quanonix.ticket.app.presenter.vModel.AccountGrowthRuleVo vGrowthRule, int fieldId) {
        // Only a notification with field id 0 marks the rule dirty and returns true. Notifications
        // for other ids return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a notification that arrives during
            // the pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.AccountGrowthRuleVo growthRule = this.growthRule;
        java.lang.String growthRuleGrowthTypeDesc = null;
        java.lang.String growthRuleGrowthDesc = null;
        java.lang.String growthRuleGrowthScore = null;
        java.lang.String growthRuleGrowthOpeartion = null;

        // 0x5 is 0x1 | 0x4. Example: a change notification sets 0x1, and 0x1 & 0x5 = 0x1, so the
        // four texts are reread; with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no rule the four strings stay null, and the text views are cleared.
                if (growthRule != null) {
                    // read growthRule.growthTypeDesc
                    growthRuleGrowthTypeDesc = growthRule.getGrowthTypeDesc();
                    // read growthRule.growthDesc
                    growthRuleGrowthDesc = growthRule.getGrowthDesc();
                    // read growthRule.growthScore
                    growthRuleGrowthScore = growthRule.getGrowthScore();
                    // read growthRule.growthOpeartion
                    growthRuleGrowthOpeartion = growthRule.getGrowthOpeartion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthTypeDesc, growthRuleGrowthTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthOperation, growthRuleGrowthOpeartion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthScore, growthRuleGrowthScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthDesc, growthRuleGrowthDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): growthRule
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
