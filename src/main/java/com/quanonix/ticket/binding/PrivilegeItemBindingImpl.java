/*
 * Binds one privilege row by copying a UserPrivilegeVo's type, description and name into three
 * text views. setPrivilege registers the value in observable slot 0, sets dirty bit 0x1 and
 * requests a rebind. A whole-object change reported by that privilege sets the same bit.
 * executeBindings takes and clears the mask under the lock. When bit 0x1 or the full-refresh bit
 * 0x2 is set, it writes all three texts together.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class PrivilegeItemBindingImpl extends PrivilegeItemBinding {

    /**
     * Neither included layouts nor id-only views exist, so mapBindings relies on the views'
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // status bit map
    private long mDirtyFlags = -1L;

    public PrivilegeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root layout, 1 the icon, 2 the name and 3
        // the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrivilegeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to descriptionText and index 2 to nameText, following the superclass order
        // (icon, description, name) rather than the index order.
        super(bindingComponent, root, 1
            , (IconFontTextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The super call has already stored these views, so their tags are cleared through the
        // inherited fields.
        this.iconView.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // .dirtyFlags=2    hasPendingBinding=true
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. The 0x3 guard in executeBindings includes it, so one
            // invalidation writes all three texts even before a privilege is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the mask to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51 is the id setPrivilege passes to notifyPropertyChanged. Any other id returns false
        // and sets nothing.
        if (51 == variableId) {
            setPrivilege((UserPrivilegeVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrivilege(@Nullable UserPrivilegeVo privilege) {
        // Moves slot 0 from the previous privilege to this one, so onChangePrivilege only hears
        // the current privilege. A null privilege leaves the slot empty.
        updateRegistration(0, privilege);
        this.privilege = privilege;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrivilege((UserPrivilegeVo) object, fieldId);
        }
        return false;
    }

    // field id 0 means any property of the privilege changed
    private boolean onChangePrivilege(UserPrivilegeVo Privilege, int fieldId) {
        // A notification for one specific field id returns false and marks nothing dirty, so the
        // texts are not refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared in one locked step, so a setter that runs meanwhile
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String privilegeGetValueTypeRootimpl = null;
        String privilegeGetValueNumberRootimpl = null;
        java.lang.String privilegeGetValueDescRootimpl = null;
        UserPrivilegeVo privilege = this.privilege;

        // With a null privilege all three strings stay null, so the views are cleared rather than
        // keeping the previous row's text.
        if ((dirtyFlags & 0x3L) != 0 && privilege != null) {
            // read privilege.description
            privilegeGetValueDescRootimpl = privilege.getDescription();
            // read privilege.type
            privilegeGetValueTypeRootimpl = privilege.getType();
            // read privilege.name
            privilegeGetValueNumberRootimpl = privilege.getName();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon view shows the type string as its text.
            TextViewBindingAdapter.setText(this.iconView, privilegeGetValueTypeRootimpl);
            TextViewBindingAdapter.setText(this.descriptionText, privilegeGetValueDescRootimpl);
            TextViewBindingAdapter.setText(this.nameText, privilegeGetValueNumberRootimpl);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): privilege
        flag 1 (0x2L): null
    flag mapping end*/
}
