/*
 * Binds a four-view row layout to five variables: title text, subtitle text and visibility, an
 * icon shown by a checked flag, a text color taken from itemCount, and a click listener on the
 * root row. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Clicks on the root go through a callback object that forwards them to whichever listener is
 * current at click time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailItemBindingImpl extends OnClickItemBinding  implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views looked up by id, only
     * the tagged views that mapBindings finds.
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
     * Created once in the constructor and attached to the root only during a full rebind; it calls
     * back into _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView mboundView3;

    public DetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views indexed by their binding tag: 0 is the root row, 1 the title
        // text, 2 the subtitle view handed to the superclass as tvItem, and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view; setRootTag below then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x20 alone
                // forces a full pass because every mask tested in executeBindings contains 0x20.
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
        // Unknown ids return false so the caller knows the variable isn't part of this layout. A
        // value of the wrong type throws ClassCastException, and a null for id 38 fails when the
        // Integer is unboxed to int.
        boolean variableSet = true;
        if (24 == variableId) {
            setSubtitle((String) variable);
        }
        else if (101 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (243 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setTitle((String) variable);
        }
        else if (38 == variableId) {
            setItemCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Each setter ORs in its own bit, so changes made before the next pass add up;
            // notifyPropertyChanged then tells observers which property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, because the listener is read only when a
            // click arrives, so replacing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setItemCount(int ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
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
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.mSubtitle;
        java.lang.Boolean checked = this.mChecked;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String title = this.mTitle;
        int itemCount = this.mItemCount;
        int tvItemVisibility = 0;
        boolean checkedValue = false;
        boolean ifZero = false;
        int iconTextVisibility = 0;

        // Runs on a subtitle change or a full rebind; a null subtitle makes tvItem INVISIBLE, so
        // it keeps its space in the row.
        if ((dirtyFlags & 0x21L) != 0) {
                // read (subtitle == null)
                ifZero = subtitle == null;
                if (ifZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read (subtitle == null) ? View.INVISIBLE : View.VISIBLE
                tvItemVisibility = ((ifZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset checked value hides the
                // icon just as false does.
                checkedValue = ViewDataBinding.safeUnbox(checked);
                if (checkedValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read (checked) ? View.VISIBLE : View.INVISIBLE
                iconTextVisibility = ((checkedValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only a full rebind sets the root listener. For example, after setTitle alone the flags
        // are 0x8, so only the 0x28 check passes and just the title text is rewritten.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView3.setVisibility(iconTextVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, subtitle);
            this.tvItem.setVisibility(tvItemVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // itemCount is passed straight to setTextColor as the color int, so the value set is
            // the ARGB color applied to tvItem.
            this.tvItem.setTextColor(itemCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the field at click time, so the latest listener applies without a rebind. sourceId
        // is not checked since this layout has one callback, and with no listener the click does
        // nothing.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): checked
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): title
        flag 4 (0x10L): itemCount
        flag 5 (0x20L): null
        flag 6 (0x40L): checked ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): checked ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): subtitle == null ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): subtitle == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
