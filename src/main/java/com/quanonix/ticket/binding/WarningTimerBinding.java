/*
 * Binds a countdown warning layout onto the fields of TimeCountYunBinding: a root LinearLayout
 * (container), a label TextView and a TimerTextView found by id. It tracks three inputs with their
 * own dirty bits: the visibility flag (0x2), the label text (0x4) and the CountdownState model
 * (0x1), plus 0x8 for full invalidation. executeBindings shows or hides the container from the
 * flag and writes the text into the label. Local field 0 is handled as the model, and a change
 * reported for it sets bit 0x1.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.countdown.CountdownState;
import com.quanonix.ticket.common.widget.TimerTextView;

public class WarningTimerBinding extends TimeCountYunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the timer view is found by id, in slot 2; the container and the label in slots 0
        // and 1 are found by binding tag.
        viewsWithIds.put(R.id.wb_warning_timer_tv, 2);
    }

    public WarningTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private WarningTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TimerTextView) bindings[2]
            );
        // Clears the binding tags of the two tag-found views; the timer view was found by id and
        // is left as is.
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x8 falls inside both masks used in executeBindings (0xa and 0xc), so the
                    // first pass sets visibility and text.
                    mDirtyFlags = 0x8L;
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
        // Unknown ids return false; each branch casts, so a value of the wrong type throws
        // ClassCastException.
        if (76 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (250 == variableId) {
            setModel((CountdownState) variable);
        }
        else if (256 == variableId) {
            // The cast is to CharSequence, so a String or a styled text can be passed.
            setText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            // Bit 0x2 marks the visibility flag dirty, which is caught by mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable CountdownState Model) {
        // Only stores the model: unlike the other two setters, it sets no dirty bit, notifies no
        // listener and requests no rebind.
        this.mModel = Model;
    }
    @Override
    public void setText(@Nullable CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 marks the label text dirty, which is caught by mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only tracked field, and its changes are routed to
            // onWidgetStateChange.
            case 0 :
                return onWidgetStateChange((CountdownState) object, fieldId);
        }
        return false;
    }
    private boolean onWidgetStateChange(CountdownState _Model, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any property of the model
            case 0: {
                // Setting 0x1 and returning true tells ViewDataBinding that a rebind is needed.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any specific property id other than 0 returns false and leaves the mask unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a setter running during the view writes
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        Boolean visibleFlag = mVisibleFlag;
        java.lang.CharSequence text = mText;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = false;
        int visibleFlagViewVISIBLEViewGONE = 0;

        // safeUnbox maps a null flag to false. For example, setVisibleFlag(null) sets 0x2, 0x2 &
        // 0xa is nonzero, and the container is set to GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read visibleFlag
            androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisibleFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read visibleFlag ? View.VISIBLE : View.GONE
            visibleFlagViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVisibleFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibility applies to the whole container, so the label and the timer view hide
        // together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.container.setVisibility(visibleFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the text changed (0x4) or on full invalidation (0x8), and the adapter
            // skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
