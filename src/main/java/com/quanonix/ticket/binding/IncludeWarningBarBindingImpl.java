/*
 * Implements the warning bar binding with one dirty bit for the warning value (0x1) and one for
 * full invalidation (0x2). setWarning stores the object, marks it dirty and requests a rebind.
 * executeBindings then reads showWarning and warningTips from the stored object and applies both
 * together: it switches the whole root layout between VISIBLE and GONE and sets the timer view's
 * text. A null warning leaves the defaults in place, so the bar is hidden and the text is set to
 * null.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.WarningVo;
import com.quanonix.ticket.common.widget.TimerTextView;

public class IncludeWarningBarBindingImpl extends IncludeWarningBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    public IncludeWarningBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the root LinearLayout at 0 and the timer text view at 1,
        // which goes up to the superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private IncludeWarningBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TimerTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both views carried binding tags used for lookup, so both are cleared once the references
        // are held.
        this.wbWarningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the full-invalidation bit; it falls inside mask 0x3, so the first
                    // pass applies visibility and text.
                    mDirtyFlags = 0x2L;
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
    // variable ids are the generated binding resource ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left alone, and false tells the caller the variable is not part of this
        // layout.
        if (113 == variableId) {
            setWarning((WarningVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarning(@Nullable WarningVo Warning) {
        this.mWarning = Warning;
        synchronized(this) {
            // Bit 0x1 marks the warning dirty, which is also caught by mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so field changes never dirty this
        // binding, and changes to fields of the current warning are not seen until setWarning or
        // invalidateAll is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a setWarning racing with the view writes
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.WarningVo warning = mWarning;
        java.lang.String warningTipsWarningText1 = null;
        boolean warningShowWarning = false;
        int androidxDatabindingViewDataBindingSafeUnboxWarningShowWarning = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read only when a warning is present; otherwise showWarning stays
                // false and the tips stay null.
                if (warning != null) {
                    // read warning.showWarning
                    warningShowWarning = warning.showWarning;
                    // read warning.warningTips
                    warningTipsWarningText1 = warning.warningTips;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(warningShowWarning) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read warning.showWarning ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxWarningShowWarning = warningShowWarning ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a warning with showWarning true and warningTips "Closing soon" gives VISIBLE
        // and that text, and a later setWarning(null) gives GONE and null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied to the root layout, so the whole bar is hidden, not just the
            // text.
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWarningShowWarning);
            TextViewBindingAdapter.setText(this.wbWarningText, warningTipsWarningText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
