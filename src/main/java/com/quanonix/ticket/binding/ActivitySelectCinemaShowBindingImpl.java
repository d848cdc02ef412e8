/*
 * Binds the cinema schedule screen, a RelativeLayout root with one included header, to a title, a
 * skin and two click listeners. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings then forwards only the changed values to the header binding
 * and flushes it. Nothing is observed, so every update must come through the setters.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;

public class ActivitySelectCinemaShowBindingImpl extends ActivitySelectCinemaShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots are used: slot 2 holds the header include and slots 3 to 6 hold
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"include_header_common"},
            new int[] {2},
            new int[] {
                R.layout.include_header_common
            }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_schedule_date_hsv, 3);
        sViewsWithIds.put(R.id.layout_schedule_date, 4);
        sViewsWithIds.put(R.id.layout_cinema_list, 5);
        sViewsWithIds.put(R.id.listview_cinema, 6);
    }

    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x10, the initial-binding
     * bit.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final IncludeHeaderCommonBinding mIncludeHeader;

    @NonNull
    private final RelativeLayout mRootLayout;

    public ActivitySelectCinemaShowBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        this(b, root, mapBindings(b, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCinemaShowBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(b, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (HorizontalScrollView) bindings[3]
            , (ListView) bindings[6]
            );
        this.layoutTitleBar.setTag(null);
        this.mIncludeHeader = (IncludeHeaderCommonBinding) bindings[2];
        setContainedBinding(this.mIncludeHeader);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings includes 0x10, so the first
                // pass pushes all four values.
                mDirtyFlags = 0x10L;
        }
        this.mIncludeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (80 == variableId) {
            setOnLeftClick((android.view.View.OnClickListener) variable);
        }
        else if (117 == variableId) {
            setOnRightClick((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLeftClick(@Nullable android.view.View.OnClickListener OnLeftClick) {
        this.mOnLeftClick = OnLeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setOnRightClick(@Nullable android.view.View.OnClickListener OnRightClick) {
        this.mOnRightClick = OnRightClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no observable change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during binding for a later
            // pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onLeftClick = mOnLeftClick;
        android.view.View.OnClickListener onRightClick = mOnRightClick;
        java.lang.String title = mTitle;
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        // Each mask pairs 0x10 with one value bit; for example, after setTitle only 0x4 is set, so
        // only the 0x14 test passes and just the title is forwarded.
        if (((dirtyFlags & 0x14L) != 0)) {
            this.mIncludeHeader.setTitle(title);
        }
        if (((dirtyFlags & 0x11L) != 0)) {
            this.mIncludeHeader.setLeftClickListener(onLeftClick);
        }
        if (((dirtyFlags & 0x12L) != 0)) {
            this.mIncludeHeader.setRightClickListener(onRightClick);
        }
        if (((dirtyFlags & 0x18L) != 0)) {
            this.mIncludeHeader.setSkin(skin);
        }
        // Flushes the header's pending bindings now, so forwarded values show in the same pass.
        executeBindingsOn(mIncludeHeader);
    }
    /* dirty flags
        0x1L: onLeftClick
        0x2L: onRightClick
        0x4L: title
        0x8L: skin
        0x10L: initial binding
    */
}
