/*
 * Fills the include_order_status views from five values: the root LinearLayout's visibility, an
 * icon image, the title text and its color, and a description text that hides itself when null.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the instance lock, fires its
 * property id and requests a rebind. executeBindings later takes and clears the flags and touches
 * only the views whose bits are set. Bit 0x20, written by invalidateAll, is part of every mask, so
 * a full invalidation redraws all four views.
 */
package com.quanonix.ticket.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderStatusBindingImpl extends OrderStatusBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit map: 0x1 visible, 0x2 textColor, 0x4 statusDesc, 0x8 imageRes, 0x10 statusName, 0x20
     * all; the initial -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView valueText;

    public OrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views of the layout into an array by index; the null includes
        // and id table mean there are no nested layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets an initial value, even for fields that
        // were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x20 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Each id must match the one the matching setter passes to notifyPropertyChanged (317 for
        // visible, 124 for textColor, and so on); an unknown id returns false and changes nothing.
        if (317 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (124 == variableId) {
            // The cast unboxes an Integer, so a null here throws NullPointerException rather than
            // setting 0.
            setTextColor((int) variable);
        }
        else if (177 == variableId) {
            setStatusDesc((String) variable);
        }
        else if (43 == variableId) {
            setImageRes((int) variable);
        }
        else if (159 == variableId) {
            setStatusName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Override
    public void setTextColor(int TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setStatusDesc(@Nullable String StatusDesc) {
        this.statusDesc = StatusDesc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setImageRes(int ImageRes) {
        this.imageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setStatusName(@Nullable String StatusName) {
        this.statusName = StatusName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
            // again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        int textColor = this.textColor;
        java.lang.String statusDesc = this.statusDesc;
        int imageRes = this.imageRes;
        java.lang.String statusName = this.statusName;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        int statusDescNullViewGONEViewVISIBLE = 0;
        boolean statusDescNull = false;

        // 0x21 is the visible bit or the all bit; safeUnbox maps null to false, so
        // setVisible(null) sets bit 0x1 and the root becomes GONE.
        if ((dirtyFlags & 0x21L) != 0) {
                // read ViewDataBinding.safeUnbox(visible)
                androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x24 is the statusDesc bit or the all bit; a null description both clears the text and
        // hides valueText, while any non-null string shows it.
        if((dirtyFlags & 0x24L) != 0) {
                // read statusDesc == null
                statusDescNull = statusDesc == null;
            if((dirtyFlags & 0x24L) != 0) {
                if(statusDescNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read statusDesc == null ? View.GONE : View.VISIBLE
                statusDescNullViewGONEViewVISIBLE = ((statusDescNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x28 is the imageRes bit or the all bit; imageRes is 0 if it was never set.
        if ((dirtyFlags & 0x28L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgResource(this.iconImage, imageRes);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, statusName);
        }
        // 0x22 is the textColor bit or the all bit; on the first pass an unset textColor of 0 is
        // applied, which as a color int is fully transparent.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, statusDesc);
            this.valueText.setVisibility(statusDescNullViewGONEViewVISIBLE);
        }
    }
}
