/*
 * Binds the common header to two click listeners, a title and a skin. Each setter sets its own bit
 * in mDirtyFlags (0x1 to 0x8) and requests a rebind. executeBindings copies and clears the bits,
 * then adds derived bits 0x20 to 0x400 to its local copy to choose, for both icons, between the
 * skin's theme color and the skinThemeColor color resource. The two icons get click proxies with
 * ids 1 and 2, which send clicks to _internalCallbackOnClick, where the current left or right
 * listener is looked up.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public class IncludeHeaderCommonBindingImpl extends IncludeHeaderCommonBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no expression, so it is found by id and fills bindings slot 4.
        sViewsWithIds.put(R.id.line_header_bottom, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeHeaderCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root header at 0, left icon at 1, title at 2, right icon at 3, divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeHeaderCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on to pick the right
        // or left listener.
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 forces every branch of executeBindings, including the one that installs the
                // click proxies.
                mDirtyFlags = 0x10L;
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
        if (80 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (117 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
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
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        // The view's listener is not replaced; the proxy reads this field on each click.
        this.mLeftClickListener = LeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = mLeftClickListener;
        android.view.View.OnClickListener rightClickListener = mRightClickListener;
        java.lang.String title = mTitle;
        java.lang.Integer skinGetSkinThemeColor = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        boolean skinNull = false;
        boolean skinThemeColorMissing = false;
        int skinThemeColorValue = 0;
        int leftIconColor = 0;
        int rightIconColor = 0;

        // 0x18 is skin (0x8) or all (0x10). A null skin adds 0x100; otherwise 0x80 is added, which
        // asks for the theme color to be read below.
        if ((dirtyFlags & 0x18L) != 0) {
            skinNull = (skin) == (null);
            if (skinNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                skinGetSkinThemeColor = skin.getSkinThemeColor();
            }
            // Marks the color missing when the skin exists but returns a null theme color.
            skinThemeColorMissing = (skinGetSkinThemeColor) == (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null skin never reached the 0x80 read, so the flag is forced here.
            if (skinNull) {
                skinThemeColorMissing = true;
            }
            // A missing color adds 0x40 and 0x400 (fallback colors); a present color adds 0x20 and
            // 0x200 (theme color). The latter pair gates the unboxing below.
            if (skinThemeColorMissing) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The theme color is read again from the skin and unboxed. For example, a theme color
            // of 0xFF336699 becomes the text color of both icons. A skin returning null never gets
            // here, because 0x220 is not set.
            skinThemeColorValue = androidx.databinding.ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinGetSkinThemeColor);
        }
        // the icons fall back to R.color.skinThemeColor when the skin or its theme color is missing
        if ((dirtyFlags & 0x18L) != 0) {
            // Trace: a null skin gives skinThemeColorMissing true, so each color comes from
            // R.color.skinThemeColor, resolved against that icon.
            rightIconColor = ((skinThemeColorMissing) ? (getColorFromResource(rightIcon, R.color.skinThemeColor)) : (skinThemeColorValue));
            leftIconColor = ((skinThemeColorMissing) ? (getColorFromResource(leftIcon, R.color.skinThemeColor)) : (skinThemeColorValue));
        }
        // Installed only on a full rebind. Later listener changes take effect through the proxies.
        if ((dirtyFlags & 0x10L) != 0) {
            this.leftIcon.setOnClickListener(mCallback1);
            this.rightIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.leftIcon.setTextColor(leftIconColor);
            this.rightIcon.setTextColor(rightIconColor);
        }
        // 0x14 is title (0x4) or all (0x10). A null title is passed through to the text view.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Unknown source ids are ignored, and a click with no listener set does nothing.
    switch(sourceId) {
        case 1: {
            android.view.View.OnClickListener leftClickListener = this.mLeftClickListener;
            if (leftClickListener != null) {
                leftClickListener.onClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            android.view.View.OnClickListener rightClickListener = this.mRightClickListener;
            if (rightClickListener != null) {
                rightClickListener.onClick(callbackArg_0);
            }
            break;
        }
        default:
            break;
    }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are used, so nothing is handled.
        return false;
    }

    // dirty flags: 0x1 leftClickListener, 0x2 rightClickListener, 0x4 title, 0x8 skin, 0x10 all bindings;
    // 0x20 to 0x400 record whether the skin theme color or the fallback color is used
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
