/*
 * Binds one area entry to a five-view layout. The constructor maps and caches the views.
 * setAreaInfo sets a bit in mDirtyFlags and requests a rebind, and executeBindings later applies
 * the values. setAreaInfo also registers the object in observed slot 0, so a field-id-0
 * notification from it comes back through onFieldChange and sets the same bit. When the area has a
 * skin image URL, the image container is shown and loaded; otherwise it is hidden and the price
 * icon drawable is shown instead.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.AreaInfoVo;

public class AreaInfoBindingImpl extends SeatTableAreaPriceBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-only view
     * lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One bit per pending change: 0x1 is area info and 0x4 is full invalidation. It starts with
     * every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    private final RelativeLayout areaContainer;
    @NonNull
    private final ImageView areaImage;
    @NonNull
    private final ImageView priceIcon;
    @NonNull
    private final TextView priceText;

    /**
     * mapBindings collects the layout's 5 views into an array, in the index order the private
     * constructor reads.
     */
    public AreaInfoBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 5, sIncludes, sViewsWithIds));
    }
    private AreaInfoBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which setAreaInfo registers in; indices
        // 0 to 4 of bindings are the five views.
        super(root, view, 1
            );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.areaContainer = (RelativeLayout) bindings[1];
        this.areaContainer.setTag(null);
        this.areaImage = (ImageView) bindings[2];
        this.areaImage.setTag(null);
        this.priceIcon = (ImageView) bindings[3];
        this.priceIcon.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(view);
        // Schedules a first pass so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for any id this layout does not use, so the
        // caller can tell the value was ignored.
        if (307 == variableId) {
            setAreaInfo((com.quanonix.ticket.app.presenter.vModel.AreaInfoVo) variable);
        }
        else if (275 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaInfo(@Nullable com.quanonix.ticket.app.presenter.vModel.AreaInfoVo AreaInfo) {
        // Registering in slot 0 makes later change notifications from this object arrive through
        // onFieldChange.
        updateRegistration(0, AreaInfo);
        this.mAreaInfo = AreaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    /**
     * Only stores the value. No bit is set, no rebind is requested and executeBindings never reads
     * it, so it has no visible effect here.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAreaInfo((com.quanonix.ticket.app.presenter.vModel.AreaInfoVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 re-marks the area info as dirty; notifications for any other field id return
     * false and trigger no rebind.
     */
    private boolean onChangeAreaInfo(com.quanonix.ticket.app.presenter.vModel.AreaInfoVo AreaInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setter running during this pass sets bits
        // for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int areaInfoAreaDrawableId = 0;
        java.lang.String areaInfoAreaPriceStr = null;
        int skinImgUrlViewGONEViewVISIBLE = 0;
        boolean skinImgUrlIsNull = false;
        com.quanonix.ticket.app.presenter.vModel.AreaInfoVo areaInfo = mAreaInfo;
        java.lang.String skinImgUrl = null;
        int areaInfoAreaDrawableIdViewVISIBLEViewGONE = 0;

        // 0x5 covers area info (0x1) or invalidation (0x4), and either recomputes every value.
        // With a null area info the reads are skipped: the drawable id stays 0, the price text
        // null and the URL null, which hides the container and shows the icon.
        if ((dirtyFlags & 0x5L) != 0) {



                if (areaInfo != null) {
                    // read areaInfo.areaDrawable
                    areaInfoAreaDrawableId = areaInfo.getAreaDrawable();
                    // read areaInfo.areaPriceStr
                    areaInfoAreaPriceStr = areaInfo.getAreaPriceStr();
                    // read areaInfo.skinImgUrl
                    skinImgUrl = areaInfo.getSkinImgUrl();
                }
            if (skinImgUrl == null) {
                skinImgUrlIsNull = true;
            } else {
                skinImgUrlIsNull = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(skinImgUrlIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read skinImgUrl == null ? View.GONE : View.VISIBLE
                skinImgUrlViewGONEViewVISIBLE = skinImgUrlIsNull ? View.GONE : View.VISIBLE;
                // read skinImgUrl == null ? View.VISIBLE : View.GONE
                areaInfoAreaDrawableIdViewVISIBLEViewGONE = skinImgUrlIsNull ? View.VISIBLE : View.GONE;
        }

        // The views are written only under the same 0x5 condition that computed their values.
        if ((dirtyFlags & 0x5L) != 0) {

            this.areaContainer.setVisibility(skinImgUrlViewGONEViewVISIBLE);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrl(this.areaImage, skinImgUrl);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSrcResource(this.priceIcon, areaInfoAreaDrawableId);
            this.priceIcon.setVisibility(areaInfoAreaDrawableIdViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, areaInfoAreaPriceStr);
        }
    }
}
