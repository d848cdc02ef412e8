/*
 * Keeps a header bar (left and right icon buttons, a title and a bottom divider inside a linear
 * layout) in step with an observable header object and two click listeners. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. Property changes reported by the
 * observed header each set their own bit through onFieldChange. executeBindings later takes and
 * clears those bits under the object lock and writes only the affected values to the views. Clicks
 * on the two icons go through two fixed callbacks that forward to whichever listener is stored at
 * click time, so swapping a listener needs no view update.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the two callbacks built in the constructor can route
 * clicks back through _internalCallbackOnClick with their source ids.
 */
public class HeaderCommonBindingImpl extends IncludeHeaderCommonMvvm2Binding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1 is a new header, 0x2 and 0x4 are the left and right listeners, 0x10
     * to 0x200 are single header properties, and 0x400 is a full refresh. It starts at -1L (all
     * bits set) until the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The two callbacks are created once with source ids 1 and 2 and stay attached to the icons
     * for the life of this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings gathers 5 views into an array. The private constructor relies on its index
     * order: 0 layout, 1 left icon, 2 title, 3 right icon, 4 divider. With both static tables
     * null, no included layouts or id-only views are mapped.
     */
    public HeaderCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which setHeader uses to watch the header
        // object.
        super(bindingComponent, root, 1
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, so they no longer carry
        // binding markers once bound.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.divider.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 are the values _internalCallbackOnClick switches on to choose the left or
        // right listener.
        mCallback2 = new OnClickListener(this, 2);
        // Queues a first pass with only 0x400 set. Every mask in executeBindings includes 0x400,
        // so click wiring, text color, texts and visibilities are all applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone already makes every branch of
                // executeBindings run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. This includes the listener bits 0x2 and 0x4, which
     * executeBindings never tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 54 is the left listener, 131 the header, 300 the right
     * listener and 210 the skin. Any other id returns false so the caller knows this layout lacks
     * that variable. A value of the wrong type fails at the cast.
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
        // Moves the slot-0 observation from the previous header to the new one (null just drops
        // it), so later property changes of this header reach onFieldChange.
        updateRegistration(0, Header);
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x1 is part of all six header masks (0x411 through 0x601), so a new header makes
            // every header property be read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 131 changed, then queues the rebind.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        this.mLeftClickListener = LeftClickListener;
        synchronized(this) {
            // No executeBindings mask tests 0x2. The new listener takes effect because the click
            // callback reads the field at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Only stores the value. No bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mSkin = Skin;
    }

    /**
     * Slot 0 is the only observed slot, so a change from any other slot returns false and requests
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }
    // each observed header property marks its own dirty bit
    private boolean onChangeHeaderView(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View HeaderView, int fieldId) {
        // Field id 0 stands for a change of all properties, so it is handled like a new header
        // (0x1) and every property is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 253) {
            // Example: id 253 sets 0x10. Only masks 0x7f1 and 0x411 contain it, so the next pass
            // reads only leftLabel and sets only the left icon's text.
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
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTitle = null;
        java.lang.String leftLabel = null;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View headerView = this.mHeader;
        android.view.View.OnClickListener leftClickListener = this.mLeftClickListener;
        // Visibility defaults to 0, which is View.VISIBLE. With a null header the views stay
        // shown, and the texts are set to null.
        int bottomDividerVisibility = 0;
        android.view.View.OnClickListener rightClickListener = this.mRightClickListener;
        java.lang.String rightLabel = null;
        int leftVisibility = 0;
        int rightVisibility = 0;

        // 0x7f1 combines 0x1, 0x400 and the six property bits, so a pass triggered only by
        // listener bits skips all header reads. Example: after id 164 only 0x100 is set; 0x7f1 and
        // 0x501 match, so only rightVisibility is read.
        if ((dirtyFlags & 0x7f1L) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                    // read header.rightVisibility
                if (headerView != null) {
                    rightVisibility = headerView.getRightVisibility();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    // read header.title
                if (headerView != null) {
                    headerTitle = headerView.getTitle();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    // read header.rightLabel
                if (headerView != null) {
                    rightLabel = headerView.getRightLabel();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    // read header.leftLabel
                if (headerView != null) {
                    leftLabel = headerView.getLeftLabel();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    // read header.bottomDividerVisibility
                if (headerView != null) {
                    bottomDividerVisibility = headerView.getBottomDividerVisibility();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    // read header.leftVisibility
                if (headerView != null) {
                    leftVisibility = headerView.getLeftVisibility();
                }
            }
        }
        // The icon click callbacks are attached only on a full refresh; they never need re-wiring,
        // since they look up the listener at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.leftIcon.setOnClickListener(mCallback1);
            this.rightIcon.setOnClickListener(mCallback2);
            // The right icon's text color comes from resource t1. It is resolved and applied only
            // on a full refresh.
            this.rightIcon.setTextColor(getColorFromResource(rightIcon, R.color.t1));
        }
        // Each view write uses the same mask as its read above, so a view is written only with a
        // value read in this same pass.
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.leftIcon, leftLabel);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.leftIcon.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.rightIcon, rightLabel);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.rightIcon.setVisibility(rightVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.divider.setVisibility(bottomDividerVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean callbackArg_1 = false;
        // Source id 1 is the left icon's callback and 2 the right's. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // leftClickListener != null
                callbackArg_1 = (((mLeftClickListener) != (null)));

                // With no listener stored, the click is ignored instead of failing.
                if (callbackArg_1) {
                    this.mLeftClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // rightClickListener != null
                callbackArg_1 = (((mRightClickListener) != (null)));

                if (callbackArg_1) {
                    this.mRightClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
