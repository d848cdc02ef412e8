/*
 * Fills recycle_item_mall_header_new from a MallHeaderVo: the divider shows or hides on
 * showMargin, the image gets the icon resource, and the title gets its text and colour.
 * setMallHeader sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each requests a
 * rebind. executeBindings takes and clears the bits under the lock, then rewrites all four bound
 * values when either bit is set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;

public class RecycleItemMallHeaderNewBindingImpl extends RecycleItemMallHeaderNewBinding {


    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = null;

    }



    // views

    @NonNull

    private final LinearLayout mainLayout;

    @NonNull

    private final View divider;

    @NonNull

    private final ImageView iconImage;

    @NonNull

    private final TextView titleText;



    /**
     * Set to -1 so everything counts as dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;



    public RecycleItemMallHeaderNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 4 is the number of tagged views; the private constructor reads them from slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }





    private RecycleItemMallHeaderNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // No observed local fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0);

        this.mainLayout = (LinearLayout) bindings[0];

        this.mainLayout.setTag(null);

        this.divider = (View) bindings[1];

        this.divider.setTag(null);

        this.iconImage = (ImageView) bindings[2];

        this.iconImage.setTag(null);

        this.titleText = (TextView) bindings[3];

        this.titleText.setTag(null);

        // The root tag links this binding to its view for later lookups through DataBindingUtil.
        setRootTag(root);

        // Schedules the first pass so the views reflect the header state even before any setter is
        // called.
        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 2;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        // Returns false for any id other than 27, so a generic caller can tell the variable
        // belongs elsewhere.
        if (27 == variableId) {

            setMallHeader((com.quanonix.ticket.app.presenter.vModel.MallHeaderVo) variable);

        } else {

            variableSet = false;

            }

        return variableSet;

    }



    @Override

    public void setMallHeader(@Nullable com.quanonix.ticket.app.presenter.vModel.MallHeaderVo MallHeader) {

        this.mallHeader = MallHeader;

        synchronized(this) {

            // Bitwise OR keeps an earlier invalidation bit pending.
            mDirtyFlags |= 0x1L;

        }

        // Notifies listeners of this binding under id 27 before scheduling the rebind.
        notifyPropertyChanged(27);

        super.requestRebind();

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Takes a snapshot and resets inside the lock, so a concurrent setter only adds bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        com.quanonix.ticket.app.presenter.vModel.MallHeaderVo MallHeader = mallHeader;



        boolean mallHeaderIsShowMargin = false;

        java.lang.String mallHeaderTitle = null;

        int mallHeaderTextColor = 0;

        boolean isShowCenter = mallHeaderIsShowMargin;

        int mallHeaderGetIconResId = 0;

        int isShowCenterViewGONEViewVISIBLE = 0;




        if ((dirtyFlags & 0x3L) != 0) {





                // A null header leaves the icon id and colour at 0, the title null and the divider
                // GONE.
                if (MallHeader != null) {

                    // read MallHeader.iconResId

                    mallHeaderGetIconResId = MallHeader.getIconResId();

                    // read MallHeader.showMargin

                    mallHeaderIsShowMargin = MallHeader.isShowMargin();

                    // read MallHeader.textColor

                    mallHeaderTextColor = MallHeader.getTextColor();

                    // read MallHeader.title

                    mallHeaderTitle = MallHeader.getTitle();

                }

                // Example: showMargin true makes isShowCenter true and the divider VISIBLE; false
                // makes it GONE.
                isShowCenter = mallHeaderIsShowMargin;


                if ((dirtyFlags & 0x3L) != 0) {

                    if(mallHeaderIsShowMargin) {

                            dirtyFlags |= 0x8L;

                    }

                    else {

                            dirtyFlags |= 0x4L;

                    }

                }

                // read MallHeader.showMargin ? View.VISIBLE : View.GONE
                isShowCenterViewGONEViewVISIBLE = isShowCenter ? View.VISIBLE : android.view.View.GONE;

            }

        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(isShowCenterViewGONEViewVISIBLE);

            // The icon is set through a project adapter with the raw resource id.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgResource(this.iconImage, mallHeaderGetIconResId);

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mallHeaderTitle);

            this.titleText.setTextColor(mallHeaderTextColor);

        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
