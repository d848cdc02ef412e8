/*
 * Binds the discovery header row. It caches the row's five views, and on each rebind it copies a
 * DiscoveryHeaderVo's two flags into the visibility of a margin view and a line container, and its
 * two ids into the icon and title text. The setter and invalidateAll mark bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, then pushes
 * values to the views only when bit 0x1 or 0x2 was set. No observable fields are tracked, so only
 * a new call to setDiscoveryHeader or invalidateAll refreshes the views.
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

import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class DiscoveryHeaderBindingImpl extends DiscoveryHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final IconFontTextView mIconText;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final LinearLayout mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new header and 0x2 a full invalidate. The -1 start value is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DiscoveryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 array slots from the root, and the private constructor reads them by
        // index. No includes or id map are passed, because both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscoveryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding watches no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mIconText = (IconFontTextView) bindings[2];
        this.mIconText.setTag(null);
        this.mTitleText = (TextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view returns this instance.
        setRootTag(root);
        // invalidate all to run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone makes executeBindings refresh every
                // view, whatever else was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 274 is the only variable id this binding answers to. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable was not applied.
        if (274 == variableId) {
            setDiscoveryHeader((DiscoveryHeaderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscoveryHeader(@Nullable DiscoveryHeaderVo DiscoveryHeader) {
        this.mDiscoveryHeader = DiscoveryHeader;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses. A rebind on another thread
            // therefore either picks up this change or leaves the bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with id 274, the same id setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so a set arriving during the view updates
            // raises fresh bits and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // discoveryHeader
        DiscoveryHeaderVo discoveryHeader = this.mDiscoveryHeader;
        // discoveryHeader.showMargin ? 0 : 8
        int discoveryHeaderShowMarginInt0Int8 = 0;
        // discoveryHeader.showLine ? 0 : 8
        int discoveryHeaderShowLineInt0Int8 = 0;
        // discoveryHeader.iconFontTextId
        int discoveryHeaderIconFontTextId = 0;
        // discoveryHeader.showMargin
        boolean discoveryHeaderShowMargin = false;
        // discoveryHeader.titleTextId
        int discoveryHeaderTitleTextId = 0;
        // discoveryHeader.showLine
        boolean discoveryHeaderShowLine = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null header both flags stay false, so the margin view and the line
                // container are hidden.
                if (discoveryHeader != null) {
                    // read discoveryHeader.showMargin
                    discoveryHeaderShowMargin = discoveryHeader.isShowMargin();
                    // read discoveryHeader.showLine
                    discoveryHeaderShowLine = discoveryHeader.isShowLine();
                    // read discoveryHeader.iconFontTextId
                    discoveryHeaderIconFontTextId = discoveryHeader.getIconFontTextId();
                    // read discoveryHeader.titleTextId
                    discoveryHeaderTitleTextId = discoveryHeader.getTitleTextId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(discoveryHeaderShowMargin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(discoveryHeaderShowLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read discoveryHeader.showMargin ? 0 : 8
                discoveryHeaderShowMarginInt0Int8 = ((discoveryHeaderShowMargin) ? (0) : (8));
                // read discoveryHeader.showLine ? 0 : 8
                discoveryHeaderShowLineInt0Int8 = ((discoveryHeaderShowLine) ? (0) : (8));
        }
        // Either bit 0x1 or 0x2 means a header was set or everything was invalidated. With
        // neither, the views keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(discoveryHeaderShowMarginInt0Int8);
            // setText(int) treats these ints as string resource ids, so the header model has to
            // hold resource ids, not raw numbers.
            this.mIconText.setText(discoveryHeaderIconFontTextId);
            this.mTitleText.setText(discoveryHeaderTitleTextId);
            this.mboundView4.setVisibility(discoveryHeaderShowLineInt0Int8);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
