/*
 * Passes the select-option title, skin and click handler into an included back-header binding and
 * exposes the list view to callers. Each setter stores its value, ORs in one dirty bit under the
 * lock and requests a rebind. executeBindings then takes and clears the bits and pushes only the
 * changed values to the header before running the header's own bindings. invalidateAll sets a bit
 * that every mask in executeBindings includes, so a full refresh pushes all three values.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectOptionHeaderBackBinding extends ActivitySelectOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final IncludeHeaderBackBinding headerBinding;
    /**
     * The -1 start value is replaced by the constructor's call to invalidateAll, which leaves only
     * the full-refresh bit 0x8 set.
     */
    private long mDirtyFlags = -1l;

    static {
        // The three slots are the root at 0, the included include_header_back at 1 and the list
        // view with id listview_options at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listview_options, 2);
    }

    public SelectOptionHeaderBackBinding(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings walks the root view and fills a three-entry array in the slot order set in
        // the static block; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectOptionHeaderBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable slots because nothing here is observed, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ListView) bindings[2]
        );
        this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout's own tag is cleared before the binding is stored as the root view's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x8 alone appears in every mask
            // used by executeBindings.
            mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child header with pending work also counts as pending, even when this binding's own
        // flags are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false to signal that the variable does not belong to this layout.
        if (80 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // The bit layout is clickHandler 0x1, title 0x2, skin 0x4 and full refresh 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter that runs meanwhile sets its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        java.lang.String title = this.mTitle;
        com.quanonix.ticket.app.base.Skin skin = this.mSkin;

        // 0xa is the title bit 0x2 plus the full-refresh bit 0x8. For example, after setTitle
        // alone the flags are 0x2, so only this branch runs, while the 0x9 and 0xc branches are
        // skipped.
        if ((dirtyFlags & 0xa) != 0) {
            this.headerBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x9) != 0) {
            this.headerBinding.setBackClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xc) != 0) {
            this.headerBinding.setSkin(skin);
        }
        // Runs the header's bindings after its values have been set, so the header reflects them
        // in this same pass.
        executeBindingsOn(headerBinding);
    }
}
