/*
 * Collects the root and six views of a photo-strip layout into the fields of
 * PhotoHorizontalMvvmBinding, with no bindable variables and no observed fields. The constructor
 * maps the layout once and casts each slot to its widget type. It then schedules one rebind. That
 * rebind only clears the dirty flag, because no view here takes a value from data.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class FilmStillsBindingImpl extends PhotoHorizontalMvvmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_stgimgs_header, 1);
        sViewsWithIds.put(R.id.tv_still_header_name, 2);
        sViewsWithIds.put(R.id.tv_stgimgs_number, 3);
        sViewsWithIds.put(R.id.ic_btn_right, 4);
        sViewsWithIds.put(R.id.layout_film_stills_hsv, 5);
        sViewsWithIds.put(R.id.layout_film_stills, 6);
    }

    public FilmStillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilmStillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. The casts must follow the superclass
        // constructor's parameter order; for example, slot 4 (ic_btn_right) goes to the
        // IconFontTextView parameter and slot 0, the root, to the LinearLayout item container.
        super(bindingComponent, root, 0
            , (IconFontTextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (HorizontalScrollView) bindings[5]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root, so that setRootTag can store this
        // binding on it instead.
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Once set, hasPendingBindings reports true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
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
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; no views need updating afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;

}
