/*
 * Concrete binding for the phone layout that forwards its six values into an included two-text
 * header binding. Each setter stores the value, sets one bit in dirtyFlags under the instance
 * lock, notifies property listeners and requests a rebind. executeBindings later takes and clears
 * those bits, copies a value into the header only where its bit or the full-refresh bit is set,
 * and runs the header's own bindings in the same pass. setVariable lets generic callers set values
 * by numeric id, using the same ids the setters notify.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class ModifyPhoneHistoryBinding extends ModifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_two_text_button"},
            new int[] {1},
            new int[] {R.layout.include_header_two_text_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone_num, 2);
        sViewsWithIds.put(R.id.tx_clean, 3);
        sViewsWithIds.put(R.id.listview_history, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TwoTextButtonHeaderBinding includeHeaderTwoText;
    public ModifyPhoneHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The header must be assigned before invalidateAll runs, since invalidateAll dereferences
     * includeHeaderTwoText.
     */
    private ModifyPhoneHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ListView) bindings[4]
            , (IconFontTextView) bindings[3]
            );
        this.includeHeaderTwoText = (TwoTextButtonHeaderBinding) bindings[1];
        // Registers the header as a child binding, tying it to this binding's rebind cycle.
        setContainedBinding(includeHeaderTwoText);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The bits are 0x1 hint, 0x2 left listener, 0x4 right listener, 0x8 title, 0x10 skin, 0x20
     * subtitle and 0x40 full refresh; the field is read and written only under the lock on this.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit alone makes every check in
                // executeBindings pass.
                dirtyFlags = 0x40L;
        }
        includeHeaderTwoText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (includeHeaderTwoText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // hint
        if (287 == variableId) {
            setHint((java.lang.String) variable);
        }
        // clickListener
        else if (80 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        // rightClickListener
        else if (117 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        // title
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        // skin
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        // subtitle
        else if (181 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String hint) {
        this.hint = hint;
        // The bit is set under the lock so it cannot be lost while executeBindings clears the
        // flags on another thread.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeaderTwoText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since zero local fields were passed to the superclass,
        // so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step; a setter running afterwards sets its bit
        // again and requests another pass, so no update is dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // hint
        java.lang.String hint = this.hint;
        // leftClickListener
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        // rightClickListener
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        // title
        java.lang.String title = this.title;
        // skin
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        // subtitle
        java.lang.String subtitle = this.subtitle;

        // Each mask pairs one value's bit with 0x40. For example, after only setTitle the flags
        // are 0x8: 0x8 & 0x48 is nonzero, so the title is pushed, while 0x8 & 0x42 is zero and the
        // left listener is left alone.
        if ((dirtyFlags & 0x48L) != 0) {

            this.includeHeaderTwoText.setTitle(title);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.includeHeaderTwoText.setLeftClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.includeHeaderTwoText.setRightClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Subtitle becomes the header's right text; further down, hint becomes its left text.
            this.includeHeaderTwoText.setRightText(subtitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.includeHeaderTwoText.setLeftText(hint);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.includeHeaderTwoText.setSkin(skin);
        }
        // Runs the header's bindings now so the values just set reach its views in this same pass.
        executeBindingsOn(includeHeaderTwoText);
    }
}
