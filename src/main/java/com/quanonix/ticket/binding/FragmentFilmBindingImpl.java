/*
 * Concrete binding for fragment_film whose only binding work is to forward the skin to the header
 * include; every other view is handed out untouched. The constructor takes fourteen slots from
 * mapBindings, keeps the header include and the root privately and passes the rest to the base
 * class. Setting the skin or invalidating sets a bit, and executeBindings then pushes the skin
 * into the header and runs the header's pending bindings. No observables are registered, so field
 * changes never cause work.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;

public class FragmentFilmBindingImpl extends FragmentFilmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: 0 root, 1 the inner LinearLayout, 2 the header include under the root,
        // and 3 to 13 views found by resource id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_header_film_skin"}, new int[]{2}, new int[]{R.layout.include_header_film_skin});
        // Each id is mapped to a fixed slot that the private constructor casts by index, so this
        // table and those casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_film_second_show_mode, 3);
        sViewsWithIds.put(R.id.layout_film_gallery, 4);
        sViewsWithIds.put(R.id.gallery_film_hot, 5);
        sViewsWithIds.put(R.id.gallery_film_coming, 6);
        sViewsWithIds.put(R.id.layout_film_num, 7);
        sViewsWithIds.put(R.id.tv_film_total_num, 8);
        sViewsWithIds.put(R.id.layout_film_grid, 9);
        sViewsWithIds.put(R.id.gridview_hot_film, 10);
        sViewsWithIds.put(R.id.gridview_coming_film, 11);
        sViewsWithIds.put(R.id.listview_hot_film, 12);
        sViewsWithIds.put(R.id.listview_comming_film, 13);
    }

    private final IncludeHeaderFilmSkinBinding includeHeader;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * 0x1 marks a skin change, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentFilmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentFilmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0, (CoverGallery) bindings[6]
                , (CoverGallery) bindings[5], (GridView) bindings[11], (GridView) bindings[10]
                , (RelativeLayout) bindings[4], (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[7], (RelativeLayout) bindings[3], (LinearLayout) bindings[1]
                , (ListView) bindings[13], (ListView) bindings[12], (TextView) bindings[8]
        );
        // Clears the binding tag that mapBindings used to find this view.
        this.filmRootLayout.setTag(null);
        this.includeHeader = (IncludeHeaderFilmSkinBinding) bindings[2];
        setContainedBinding(includeHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit; the header is invalidated too so its own views
            // refresh.
            this.mDirtyFlags = 2L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts even when this binding's flags are clear.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the skin id is accepted; any other id returns false.
        if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkin(@Nullable Skin Variable) {
        this.skin = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;

        // 0x3 covers a skin change and a full rebind. For example, invalidateAll sets 2, and 2 & 3
        // is nonzero, so the skin is passed on the first pass even when it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // Runs the header's pending bindings after it has received the skin.
        super.executeBindingsOn(includeHeader);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable is ever registered here.
        return false;
    }
}
