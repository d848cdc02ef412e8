/*
 * Binds the city selection screen: it maps the inflated view tree into typed fields, holds three
 * variables (a click listener, a title and a skin) and forwards them to an included header
 * binding. Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the lock and pushes only the changed
 * values into the header. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the
 * header, so the two bindings stay in step.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.IndexableListView;

public class CitySearchBindingImpl extends ActivitySelectCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the header include at 1 and the seven id-bearing views at 2
        // to 8, matching the indices the private constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.layout_hint, 4);
        sViewsWithIds.put(R.id.searchCity_icon, 5);
        sViewsWithIds.put(R.id.select_city_line2, 6);
        sViewsWithIds.put(R.id.selectCityLv, 7);
        sViewsWithIds.put(R.id.searchCityLv, 8);
    }
    // views
    @Nullable
    private final IncludeHeaderBackBinding mboundView1;
    @NonNull
    private final RelativeLayout mboundView0;

    public CitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the nine-element array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ListView) bindings[8]
            , (android.view.View) bindings[6]
            , (IndexableListView) bindings[7]
            );
        this.mboundView1 = (IncludeHeaderBackBinding) bindings[1];
        setContainedBinding(mboundView1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root layout during mapping, and setRootTag then tags root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and overlaps every mask in executeBindings (0x9, 0xa,
                // 0xc), so all three header values are sent on the next pass.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so callers see both bindings as one.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave everything unchanged and return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (80 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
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
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (local field count 0), so
        // nothing outside the setters can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically; a setter that runs afterwards sets its bit
            // again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // OnClick
        android.view.View.OnClickListener OnClick = mOnClick;
        // Title
        java.lang.String Title = mTitle;
        // Skin
        com.quanonix.ticket.app.base.Skin Skin = mSkin;

        // 0xa is title (0x2) or full pass (0x8); after setTitle alone the flags are 0x2, so only
        // this branch runs and the listener and skin are not re-sent.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setTitle(Title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setBackClickListener(OnClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setSkin(Skin);
        }
        // Runs the header's pending bindings now, in the same pass, instead of waiting for its own
        // rebind.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): Title
        flag 2 (0x4L): Skin
        flag 3 (0x8L): null
    flag mapping end*/
}
