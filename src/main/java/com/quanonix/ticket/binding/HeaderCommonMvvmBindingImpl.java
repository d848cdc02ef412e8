/*
 * Keeps the header bar views in step with an observable header, two click listeners and a skin.
 * Each setter sets a bit in mDirtyFlags and queues a rebind, and header property changes set one
 * bit per property through onFieldChange. executeBindings snapshots and clears the bits, then
 * reads and writes only the values those bits cover. The skin's bg_navi string is applied to the
 * header layout through setSkinImage. Left and right clicks pass through two fixed callbacks that
 * look up the current listener when clicked.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.generated.callback.OnClickListener;

public class HeaderCommonMvvmBindingImpl extends HeaderCommonMvvmBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 header, 0x2 left listener, 0x4 right listener, 0x8 skin, 0x10 to 0x200 single
     * header properties, 0x400 full refresh. It starts as -1L until the constructor's
     * invalidateAll sets it to 0x400.
     */
    private long mDirtyFlags = -1L;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public HeaderCommonMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 mapped views are indexed as 0 layout, 1 left button, 2 title, 3 right button and 4
        // divider; the private constructor depends on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderCommonMvvmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved; setHeader registers the header in slot 0.
        super(bindingComponent, root, 1
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags mapBindings used to find these views.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.bottomDivider.setTag(null);
        this.headerLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the left or right listener in _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        // Sets only 0x400, which every mask below contains, so the first pass wires clicks and
        // applies all texts, visibilities and the skin image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits 0x2 and 0x4 also count as pending, even though no view write depends on them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 54, 131, 300 and 210 map to the left listener, header, right listener and skin. Other
     * ids return false. A wrongly typed value fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (54 == variableId) {
                setLeftClickListener((android.view.View.OnClickListener) variable);
            }
            else if (131 == variableId) {
                setHeader((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) variable);
            }
            else if (300 == variableId) {
                setRightClickListener((android.view.View.OnClickListener) variable);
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
        // Moves the observation in slot 0 to the new header, so its property changes arrive
        // through onFieldChange; null stops observing.
        updateRegistration(0, Header);
        this.header = Header;
        synchronized(this) {
            // 0x1 appears in all six header masks, so replacing the header refreshes every
            // header-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            // No view write tests 0x2. The click callback reads the listener field when the click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x408, so a new skin updates just the header layout's
            // background image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false and needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }
    // each observed header property marks its own dirty bit
    private boolean onChangeHeader(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View Header, int fieldId) {
        // Field id 0 means all properties changed, so it is treated as a new header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 253) {
            // Each id sets one bit. 253 sets 0x10 (left label), 45 sets 0x20 (left visibility),
            // 141 sets 0x40 (title), 7 sets 0x80 (right label), 164 sets 0x100 (right visibility)
            // and 75 sets 0x200 (divider visibility), matching the masks in executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        // Unrecognised property ids are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing while holding the lock keeps bits set by concurrent setters for the next
            // pass instead of dropping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTitle = null;
        java.lang.String leftLabel = null;
        // Visibilities default to 0 (View.VISIBLE) and texts to null, which is what the views get
        // when header is null.
        int bottomDividerVisibility = 0;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View header = this.header;
        java.lang.String rightLabelHeadeR = null;
        int rightVisibility = 0;
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        int leftVisibility = 0;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String bgNavi = null;

        // Example: after id 7 only 0x80 is set. 0x7f1 and 0x481 match, so only the right label is
        // read and then written to the right button.
        if ((dirtyFlags & 0x7f1L) != 0) {
                if ((dirtyFlags & 0x501L) != 0) {

                        // read header == null ? 0 : header.rightVisibility
                        rightVisibility = header == null ? 0 : header.getRightVisibility();
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        // read header == null ? null : header.title
                        headerTitle = header == null ? null : header.getTitle();
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        // read header == null ? null : header.rightLabel
                        rightLabelHeadeR = header == null ? null : header.getRightLabel();
                }
                if ((dirtyFlags & 0x411L) != 0) {

                        // read header == null ? null : header.leftLabel
                        leftLabel = header == null ? null : header.getLeftLabel();
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        // read header == null ? 0 : header.bottomDividerVisibility
                        bottomDividerVisibility = header == null ? 0 : header.getBottomDividerVisibility();
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        // read header == null ? 0 : header.leftVisibility
                        leftVisibility = header == null ? 0 : header.getLeftVisibility();
                }
        }
        // 0x408 is the skin bit plus full refresh. A null skin leaves bgNavi null, and null is
        // still passed to setSkinImage.
        if ((dirtyFlags & 0x408L) != 0) {
                if (skin != null) {
                        // read skin.bg_navi
                        bgNavi = skin.bg_navi;
                }
        }
        // Listeners are attached once; later listener changes are picked up at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.leftButton.setOnClickListener(mCallback1);
            this.rightButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.leftButton, leftLabel);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.leftButton.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.rightButton, rightLabelHeadeR);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.rightButton.setVisibility(rightVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
        // The skin image goes on the header layout, the root view at index 0.
        if ((dirtyFlags & 0x408L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinImage(this.headerLayout, bgNavi);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, headerTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean callbackArg_1 = false;
        // Source 1 forwards to the left listener and 2 to the right; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // leftClickListener != null
                callbackArg_1 = (((leftClickListener) != (null)));

                // A null listener silently ignores the click.
                if (callbackArg_1) {
                    this.leftClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // rightClickListener != null
                callbackArg_1 = (((rightClickListener) != (null)));

                if (callbackArg_1) {
                    this.rightClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
