/*
 * Binds one good line of an order by writing the OrderGoodVO's name and count label into two
 * TextViews. setOrderGood sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings reads the good and updates both texts whenever either bit is present. The good
 * itself is never observed, so only replacing it refreshes the row.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;

public class ListItemGoodBindingImpl extends ListItemGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view here has an id without a bound expression, so no extra slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DividerLinearLayout divider;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView countLabelText;

    public ListItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root divider layout and the two TextViews, at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.divider = (com.quanonix.ticket.app.ui.widget.DividerLinearLayout) bindings[0];
        this.divider.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.countLabelText = (android.widget.TextView) bindings[2];
        this.countLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; mask 0x3 in executeBindings matches it as well
                // as the setter's bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Only this one id is accepted; any other id returns false.
        if (192 == variableId) {
            setOrderGood((com.quanonix.ticket.app.presenter.vModel.OrderGoodVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderGood(@Nullable com.quanonix.ticket.app.presenter.vModel.OrderGoodVO OrderGood) {
        // No updateRegistration is made, so edits inside the same OrderGoodVO do not refresh the
        // texts until the setter is called again.
        this.mOrderGood = OrderGood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setter mark a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.OrderGoodVO orderGood = mOrderGood;
        java.lang.String orderGoodCountLabel = null;
        java.lang.String orderGoodName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null good leaves both strings null, which clears both texts.
                if (orderGood != null) {
                    // read OrderGood.countLabel
                    orderGoodCountLabel = orderGood.getCountLabel();
                    // read OrderGood.name
                    orderGoodName = orderGood.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, orderGoodName);
            TextViewBindingAdapter.setText(this.countLabelText, orderGoodCountLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OrderGood
        flag 1 (0x2L): null
    flag mapping end*/
}
