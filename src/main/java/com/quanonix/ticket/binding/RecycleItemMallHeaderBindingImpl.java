/*
 * Copies a MallHeaderVo into the five views of recycle_item_mall_header. setMallHeader and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads each header property once, and pushes the divider and
 * line visibility, the content background, and the icon text and colour. Bit 0x1 marks a new
 * header and bit 0x2 a full invalidation; either one refreshes all of these views.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class RecycleItemMallHeaderBindingImpl extends RecycleItemMallHeaderBinding {


    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings collects only the tagged views.
     */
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

    private final LinearLayout contentLayout;

    @NonNull

    private final IconFontTextView iconText;

    @NonNull

    private final LinearLayout lineLayout;



    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;



    public RecycleItemMallHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The 5 is the size of the array mapBindings fills, one slot per tagged view, read below
        // at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }





    private RecycleItemMallHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Zero local fields: the header is not observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);

        this.mainLayout = (LinearLayout) bindings[0];

        // Each view's tag is cleared once the view has been mapped into its field.
        this.mainLayout.setTag(null);

        this.divider = (View) bindings[1];

        this.divider.setTag(null);

        this.contentLayout = (LinearLayout) bindings[2];

        this.contentLayout.setTag(null);

        this.iconText = (IconFontTextView) bindings[3];

        this.iconText.setTag(null);

        this.lineLayout = (LinearLayout) bindings[4];

        this.lineLayout.setTag(null);

        // Tags the root with this binding so later lookups on the same view find it again.
        setRootTag(root);

        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Sets only the invalidation bit, which falls inside the 0x3 mask in executeBindings,
            // so every bound view is rewritten.
            mDirtyFlags = 2;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        // 27 is the only id this binding accepts; any other id returns false so a generic caller
        // can tell the variable is not part of this layout.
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

            // Uses OR rather than assignment so a pending invalidation bit survives until
            // executeBindings clears both bits.
            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(27);

        super.requestRebind();

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Copies and clears under the lock, so a setter running meanwhile marks a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // Reads the field into a local once so all views in this pass see the same header, even if
        // the field is replaced concurrently.
        com.quanonix.ticket.app.presenter.vModel.MallHeaderVo MallHeader = mallHeader;



        boolean MallHeaderIsShowMargin = false;

        boolean MallHeaderIsShowLine = false;

        boolean isShowCenter = MallHeaderIsShowMargin;

        int MallHeaderGetBackgroundResId1 = 0;

        int MallHeaderGetTextColor1 = 0;

        int MallHeaderGetCenterTextId1 = 0;




        if ((dirtyFlags & 0x3L) != 0) {





                // With a null header both flags stay false, so the divider and the line end up
                // GONE.
                if (MallHeader != null) {

                    // read MallHeader.backgroundResId

                    MallHeaderGetBackgroundResId1 = MallHeader.getBackgroundResId();

                    // read MallHeader.showMargin

                    MallHeaderIsShowMargin = MallHeader.isShowMargin();

                    // read MallHeader.textColor

                    MallHeaderGetTextColor1 = MallHeader.getTextColor();

                    // read MallHeader.showLine

                    MallHeaderIsShowLine = MallHeader.isShowLine();

                    // read MallHeader.centerTextId

                    MallHeaderGetCenterTextId1 = MallHeader.getCenterTextId();

                }


                if ((dirtyFlags & 0x3L) != 0) {

                    if(MallHeaderIsShowMargin) {

                            dirtyFlags |= 0x8L;

                    }

                    else {

                            dirtyFlags |= 0x4L;

                    }

                }
                if ((dirtyFlags & 0x3L) != 0) {

                    if(MallHeaderIsShowLine) {

                            dirtyFlags |= 0x20L;

                    }

                    else {

                            dirtyFlags |= 0x10L;

                    }

                }
                // read MallHeader.showMargin ? View.VISIBLE : View.GONE
                isShowCenter = MallHeaderIsShowMargin;

            }

        if ((dirtyFlags & 0x3L) != 0) {

            // Divider visibility follows showMargin: true gives VISIBLE, false gives GONE.
            this.divider.setVisibility(isShowCenter ? android.view.View.VISIBLE : android.view.View.GONE);

            // The background is applied through a project adapter that takes the resource id.
            com.quanonix.mvvm.binding.NavigationBindingAdapters.bindBackground(this.contentLayout, MallHeaderGetBackgroundResId1);

            this.iconText.setText(MallHeaderGetCenterTextId1);

            this.iconText.setTextColor(MallHeaderGetTextColor1);

            this.lineLayout.setVisibility(MallHeaderIsShowLine ? View.VISIBLE : android.view.View.GONE);

        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
