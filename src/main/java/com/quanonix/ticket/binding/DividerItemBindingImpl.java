/*
 * Binds one text-item row: the constructor finds a divider layout and three text views once, and
 * each executeBindings pass copies the item's name, value and label into those views and sets
 * their visibility. Setters and invalidateAll record pending work in mDirtyFlags under a lock and
 * then request a rebind. executeBindings reads and clears the flags under that same lock, and it
 * updates the views only when the item bit or the invalidate-all bit was set. The position
 * variable is stored but is not used in binding.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DividerItemBindingImpl extends ListitemConfirmOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings returns just the four tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.DividerLinearLayout mDivider;
    @NonNull
    private final android.widget.TextView mTitleView;
    @NonNull
    private final android.widget.TextView mSubtitleView;
    @NonNull
    private final android.widget.TextView mDetailView;

    public DividerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views found by their binding tags; the private
        // constructor casts indexes 0 to 3, so this count must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DividerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            );
        this.mDivider = (com.quanonix.ticket.app.ui.widget.DividerLinearLayout) bindings[0];
        // The tags were only needed to locate the views, so each one is cleared once its view has
        // been mapped.
        this.mDivider.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (android.widget.TextView) bindings[2];
        this.mSubtitleView.setTag(null);
        this.mDetailView = (android.widget.TextView) bindings[3];
        this.mDetailView.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the all-ones
        // starting flags with 0x4 so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: dropping a pending 0x1 loses nothing, because
                // 0x4 alone passes every 0x5 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id changes nothing and returns
        // false, so the caller knows it was not handled.
        if (192 == variableId) {
            setOrderDetailVo((com.quanonix.ticket.app.presenter.vModel.TextItemVo) variable);
        }
        else if (288 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailVo(@Nullable com.quanonix.ticket.app.presenter.vModel.TextItemVo OrderDetailVo) {
        this.orderDetailVo = OrderDetailVo;
        synchronized(this) {
            // This only marks the item bit and asks for a rebind; the views change later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no flag is set and no rebind is requested, so changing the
        // position alone updates no view.
        this.position = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the lock, a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String titleViewValue = null;
        boolean orderDetailVoSelected = false;
        java.lang.String orderDetailVoValue = null;
        boolean titleViewValueJavaLangObjectNull = false;
        java.lang.String detailViewValue = null;
        int titleViewValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.String subtitleViewValue = null;
        boolean orderDetailVoValueJavaLangObjectNull = false;
        int subtitleViewValueViewVISIBLEViewGONE = 0;
        com.quanonix.ticket.app.presenter.vModel.TextItemVo orderDetailVo = this.orderDetailVo;
        int detailViewValueViewVISIBLEViewGONE = 0;
        boolean detailViewValueJavaLangObjectNull = false;

        // 0x5 is the item bit (0x1) or the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value stays null and selected stays false, so the title
                // becomes INVISIBLE, the other two texts become GONE, and setDividerBottom gets
                // false.
                if (orderDetailVo != null) {
                    // read orderDetailVo.name
                    titleViewValue = orderDetailVo.name;
                    // read orderDetailVo.label
                    detailViewValue = orderDetailVo.label;
                    // read orderDetailVo.selected
                    orderDetailVoSelected = orderDetailVo.selected;
                    // read orderDetailVo.value
                    orderDetailVoValue = orderDetailVo.value;
                }


                // read (orderDetailVo.name) != null
                titleViewValueJavaLangObjectNull = (titleViewValue) != (null);
                // read (orderDetailVo.value) != null
                detailViewValueJavaLangObjectNull = (orderDetailVoValue) != (null);
                // read (orderDetailVo.label) != null
                orderDetailVoValueJavaLangObjectNull = (detailViewValue) != (null);
            // Despite the names, detailViewValue holds label, detailViewValueJavaLangObjectNull
            // tests value, and orderDetailVoValueJavaLangObjectNull tests label; the pairing below
            // sends value to the subtitle and label to the detail view. These branch bits are
            // written only to the local copy, not back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(titleViewValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailVoValueJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailViewValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (orderDetailVo.name) != null ? View.VISIBLE : View.INVISIBLE
                titleViewValueViewVISIBLEViewINVISIBLE = ((titleViewValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (orderDetailVo.label) != null ? View.VISIBLE : View.GONE
                detailViewValueViewVISIBLEViewGONE = ((orderDetailVoValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (orderDetailVo.value) != null ? View.VISIBLE : View.GONE
                subtitleViewValueViewVISIBLEViewGONE = ((detailViewValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: name "A", value null, label "B" and selected true give a title showing A, a
            // GONE subtitle, a detail view showing B, and setDividerBottom(true).
            this.mDivider.setDividerBottom(orderDetailVoSelected);
            TextViewBindingAdapter.setText(this.mTitleView, titleViewValue);
            // The title uses INVISIBLE rather than GONE, so it keeps its space when the name is
            // null, while the subtitle and detail views collapse.
            this.mTitleView.setVisibility(titleViewValueViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mSubtitleView, orderDetailVoValue);
            this.mSubtitleView.setVisibility(subtitleViewValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mDetailView, detailViewValue);
            this.mDetailView.setVisibility(detailViewValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: orderDetailVo
        0x4L: invalidate all
        0x8L, 0x10L: (orderDetailVo.name) != null ? View.VISIBLE : View.INVISIBLE
        0x20L, 0x40L: (orderDetailVo.value) != null ? View.VISIBLE : View.GONE
        0x80L, 0x100L: (orderDetailVo.label) != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
