/*
 * Shows a CountdownState: the container is visible only when the model is ready, and the label
 * shows its time text. The model is observed in slot 0. A whole-object change or a property change
 * with id 62 or 65 sets one dirty bit, and executeBindings then calls only the getters whose masks
 * match those bits.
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

import com.quanonix.ticket.app.ui.widget.countdown.CountdownState;

public class TimeCountMvvmBindingImpl extends TimeCountMvvmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TimeCountMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root container at 0 and the label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimeCountMvvmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, holding the model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both view masks, 0xb and 0xd, so a full rebind updates visibility and
                // text.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 250 matches the id setModel passes to notifyPropertyChanged. Any other id returns false.
        if (250 == variableId) {
            setModel((CountdownState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CountdownState model) {
        // Registers before storing, so property changes on the new model reach onChangeModel.
        // Passing null drops the observer.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes visibility and text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CountdownState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CountdownState Model, int fieldId) {
        // fieldId 0 is a whole-object change and refreshes both views. Property 62 sets 0x2, which
        // only mask 0xb contains (visibility). Property 65 sets 0x4, which only mask 0xd contains
        // (label text).
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CountdownState model = mModel;
        java.lang.String modelTime = null;
        int modelReadyRightTOVISIBLEInt0 = 0;
        boolean modelReadyGet = false;

        // 0xf covers every input bit; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.ready
                    modelReadyGet = model.getReady();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelReadyGet) {
                        // 0x20 and 0x10 record the branch taken; no check in this pass tests them.
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read model.ready ? View.VISIBLE : View.GONE
                modelReadyRightTOVISIBLEInt0 = ((modelReadyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Example: ready true gives VISIBLE; ready false gives GONE.
            this.container.setVisibility(modelReadyRightTOVISIBLEInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.label, modelTime);
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;

}
