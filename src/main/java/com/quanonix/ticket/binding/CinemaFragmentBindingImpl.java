/*
 * Implements the cinema fragment binding by mapping six view slots from the inflated layout, one
 * of which is an included header binding. setSkin and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later clears those bits and pushes the skin into the header
 * binding. Pending-binding checks, lifecycle owners and invalidation are all forwarded to that
 * header, so the header is refreshed together with this binding.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.banner.BannerView;

public class CinemaFragmentBindingImpl extends CinemaFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private final IncludeHeaderCinemaBinding mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout headerContainer;

    static {
        // include_header_cinema is registered as an include under the view in slot 0, and its
        // binding is placed in slot 2 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"include_header_cinema"}, new int[]{2}, new int[]{R.layout.include_header_cinema});
        sViewsWithIds = new SparseIntArray();
        // These three ids map to slots 3 to 5, which the constructor casts to the banner, the list
        // container and the list view.
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.layout_cinema_list, 4);
        sViewsWithIds.put(R.id.listview_cinema, 5);
    }

    public CinemaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the root, 1 is the header container, 2 is the
        // included header binding, and 3 to 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CinemaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (BannerView) objArr[3], (LinearLayout) objArr[4], (ListView) objArr[5]);
        // The value -1 is overwritten at once by invalidateAll, which leaves only the full-refresh
        // bit set.
        this.mDirtyFlags = -1;
        this.mboundView2 = (IncludeHeaderCinemaBinding) objArr[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (RelativeLayout) objArr[0];
        this.mboundView3.setTag(null);
        this.headerContainer = (RelativeLayout) objArr[1];
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means "refresh everything"; setSkin sets bit value 1, and
            // executeBindings acts when either bit is set.
            this.mDirtyFlags = 2;
        }
        // The included header keeps its own dirty state, so it must be invalidated separately.
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 210 is accepted, the same id that setSkin reports through notifyPropertyChanged;
        // any other id returns false so callers know the variable is unknown here.
        if (210 != variableId) {
            return false;
        }
        setSkin((Skin) variable);
        return true;
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setSkin that arrives during
            // binding sets a bit again and triggers another pass.
            this.mDirtyFlags = 0;
        }
        Skin Skin = this.skin;
        // The mask 3 covers both the skin bit and the full-refresh bit; for example, after
        // invalidateAll j is 2, 2 & 3 is non-zero, and the current skin is passed on even if it is
        // null.
        if ((j & 3) != 0) {
            this.mboundView2.setSkin(Skin);
        }
        // This runs on every pass, so the header applies its own pending changes even when this
        // binding's flags were zero.
        executeBindingsOn(this.mboundView2);
    }
}
