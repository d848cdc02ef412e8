/*
 * Binds a CommonHeaderContract.View and a Skin to the select-cinema header: title and left label
 * text, left and divider visibility, title color, right-layout background and a fixed click
 * callback on the left layout. Each setter, and each change reported by the observed header, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings clears the bits under the lock and
 * writes only the views whose bits are set. Bit 0x80 from invalidateAll stands for all inputs, and
 * clicks reach whatever clickListener holds at click time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;

public class SelectCinemaHeaderBindingImpl extends SelectCinemaHeaderBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all five views through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // bit flags of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    
    /**
     * Created once in the constructor and forwarded to _internalCallbackOnClick with source id 1,
     * so replacing clickListener never requires re-attaching a listener to the view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SelectCinemaHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectCinemaHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the header a single observable slot, index 0, which
        // setHeader registers.
        super(bindingComponent, root, 1
            , (MarqueeTextViewEx) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.leftLabelView.setTag(null);
        this.leftLayout.setTag(null);
        this.bottomDivider.setTag(null);
        this.rightLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, including the skin mask 0x84 and
                // the click check, so all views are written.
                mDirtyFlags = 0x80L;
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
        // Ids 131, 54 and 210 route to the three setters; any other id returns false.
        if (131 == variableId) {
            setHeader((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) variable);
        }
        else if (54 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setHeader(@Nullable com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View Header) {
        // Registering at slot 0 replaces any earlier header, so later property changes on this one
        // arrive through onFieldChange.
        updateRegistration(0, Header);
        this.header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 appears in no executeBindings mask. The new listener takes effect at the
            // next click because _internalCallbackOnClick reads this field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View Header, int fieldId) {
        // fieldId 0 marks the whole header as changed and sets 0x1, which every header mask
        // includes. Each named case sets only its own view's bit, so a single property change
        // rewrites just that view. Returning true makes the base class request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // left visibility
            case 45: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // left label
            case 253: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // title
            case 141: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // bottom divider visibility
            case 75: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock the setters use, so bits set while this runs start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonHeaderContract.View header = this.header;
        android.view.View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        java.lang.Integer skinNavBgColor = null;
        int rightLayoutBackgroundColor = 0;
        java.lang.String leftLabel;
        int leftVisibility;
        java.lang.String title;
        int bottomDividerVisibility;
        // 0xf9 is the union of the four header masks. Each mask is 0x80, 0x1 and the property's
        // own bit; title, for example, uses 0xa1 = 0x80|0x20|0x1. With a null header, texts become
        // null and visibilities 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0 && header != null) {
                title = header.getTitle();
            }
            else {
                title = null;
            }
            leftLabel = (dirtyFlags & 0x91L) != 0 && header != null ? header.getLeftLabel() : null;
            if ((dirtyFlags & 0xc1L) != 0 && header != null) {
                bottomDividerVisibility = header.getBottomDividerVisibility();
            }
            else {
                bottomDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x89L) != 0 && header != null) {
                leftVisibility = header.getLeftVisibility();
            }
            else {
                leftVisibility = 0;
            }
        }
        else {
            leftLabel = null;
            title = null;
            leftVisibility = 0;
            bottomDividerVisibility = 0;
        }
        // True when setSkin or invalidateAll ran. The 0x400 and 0x800 bits added below only decide
        // whether navBgColor is read.
        long skinFlags = dirtyFlags & 0x84L;
        boolean skinNull;
        if (skinFlags != 0) {
            if (skin == null) {
                skinNull = true;
            }
            else {
                skinNull = false;
            }
            if (skinFlags != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            skinNull = false;
        }
        boolean skinNavBgColorNull;
        if ((dirtyFlags & 0x400L) != 0) {
            if (skin != null) {
                skinNavBgColor = skin.navBgColor;
            }
            if (skinNavBgColor == null) {
                skinNavBgColorNull = true;
            }
            else {
                skinNavBgColorNull = false;
            }
        }
        else {
            skinNavBgColorNull = false;
        }
        long skinFlags1 = dirtyFlags & 0x84L;
        int titleTextColor;
        if (skinFlags1 != 0) {
            // A null skin is treated like a skin with no navBgColor.
            if (skinNull) {
                skinNavBgColorNull = true;
            }
            if (skinFlags1 != 0) {
                if (skinNavBgColorNull) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // Example: a skin with a navBgColor gives a white title over that color. A null skin
            // or a null navBgColor gives a t1 title over a white right layout.
            titleTextColor = skinNavBgColorNull ? getColorFromResource(this.titleView, R.color.t1)
                    : getColorFromResource(this.titleView, R.color.white);
        }
        else {
            titleTextColor = 0;
            skinNavBgColorNull = false;
        }
        // Unboxed only when bit 0x1000 shows navBgColor is present, so safeUnbox gets a non-null
        // value.
        int skinNavBgColorValue = (dirtyFlags & 0x1000L) != 0
                ? ViewDataBinding.safeUnbox(skin != null ? skin.navBgColor : skinNavBgColor) : 0;
        long skinFlags2 = dirtyFlags & 0x84L;
        if (skinFlags2 != 0) {
            rightLayoutBackgroundColor = skinNavBgColorNull
                    ? getColorFromResource(this.rightLayout, R.color.white) : skinNavBgColorValue;
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.leftLabelView, leftLabel);
        }
        // Attached only on a full invalidate, since mCallback1 never changes after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.leftLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.leftLayout.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
        // Background and title color are written together because both come from the same
        // navBgColor null check.
        if (skinFlags2 != 0) {
            ViewBindingAdapter.setBackground(this.rightLayout, Converters.convertColorToDrawable(rightLayoutBackgroundColor));
            this.titleView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback. A null clickListener makes
     * the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerNull8 = false;



        clickListenerNull8 = (clickListener) != (null);
        if (clickListenerNull8) {


            clickListener.onClick(callbackArg_0);
        }
    }
}
