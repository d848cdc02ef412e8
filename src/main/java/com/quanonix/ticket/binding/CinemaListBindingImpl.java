/*
 * Binds the cinema list screen's root layout, a ListView and an included back-header layout, and
 * forwards a click listener, a title string and a Skin to the header binding. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the object lock, then pushes only the values whose bit, or the
 * invalidate-all bit 0x8, is set. The header is held as a contained binding, and invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to it.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class CinemaListBindingImpl extends CardSupportCinemaListBinding  {

    /**
     * Describes three binding slots: the root in slot 0 includes the include_header_back layout
     * into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"include_header_back"}, new int[] {1}, new int[] {
                R.layout.include_header_back});
        // Maps the lv_cinemas view to slot 2, which the constructor casts to ListView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_cinemas, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Header binding taken from slot 1; later methods call it without a null check, so the include
     * must be present in the layout.
     */
    @Nullable
    private final IncludeHeaderBackBinding includeHeader;

    public CinemaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a three-element array indexed by the slots
        // described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CinemaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[2]
            );
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        // Registers the header as a child of this binding, as ViewDataBinding does for included
        // layouts.
        setContainedBinding(this.includeHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with just the invalidate-all bit and schedules
        // the first bind, so all three header values are pushed once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xa, 0x9, 0xc), so the next
                // pass re-pushes all header values.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its own views refresh rather than only the values
        // handed to it.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because its views only change when it executes.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to its setter. An id outside these three returns false, so the caller can
        // tell the variable does not belong here. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (80 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setText((String) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. Notifying id 80 lets anyone observing this
            // binding see the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header binding the same lifecycle owner as this one.
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = CinemaListBindingImpl.this.clickListener;
        String text = CinemaListBindingImpl.this.text;
        Skin skin = CinemaListBindingImpl.this.skin;

        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is the text bit 0x2 plus 0x8. Example: after only setText the flags are
            // 0x2, so the title is pushed while 0x2 & 0x9 and 0x2 & 0xc are zero and the listener
            // and skin calls are skipped.
            this.includeHeader.setTitle(text);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.includeHeader.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeHeader.setSkin(skin);
        }
        // Runs the header's pending bindings now, after the new values were handed to it, so its
        // views update in this same pass.
        executeBindingsOn(includeHeader);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): text
        flag 2 (0x4L): skin
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
