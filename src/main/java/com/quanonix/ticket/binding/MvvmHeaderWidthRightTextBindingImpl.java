/*
 * Binds the header with a back icon, a title and a right-hand text. The left text is written to
 * the title view; the right text is written to the right view, which is hidden while that text is
 * null. Clicks on the icon and the right view go to the caller's listeners. Setters store a value,
 * set a dirty bit and request a rebind, and executeBindings later applies only the parts whose
 * bits are set. The skin is stored but takes no part in any pass.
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class MvvmHeaderWidthRightTextBindingImpl extends MvvmHeaderWidthRightTextBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 is the divider, found by its id rather than a binding tag, which is why
        // mapBindings is given 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ihwrt_line, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MvvmHeaderWidthRightTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MvvmHeaderWidthRightTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, 0 the root, 4 the divider, 3 the right text and 2 the title; the
        // divider gets no setTag(null) call because it was matched by id.
        super(bindingComponent, root, 0
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconText.setTag(null);
        this.rootLayout.setTag(null);
        this.rightTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Source ids 1 and 2 pick the left and right listener in _internalCallbackOnClick.
        mCallback4 = new OnClickListener(this, 2);
        // Sets the flags to 0x20, so the first pass attaches the listeners, sets the right text
        // color and writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A setSkin call adds nothing to the flags, so a skin change alone leaves this
            // returning false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 224 feeds setLeftText, whose value is shown in the title view; unknown ids return
        // false.
        if (80 == variableId) {
            setLeftListener((android.view.View.OnClickListener) variable);
        }
        else if (117 == variableId) {
            setRightListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setLeftText((String) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else if (181 == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftListener(@Nullable android.view.View.OnClickListener LeftListener) {
        this.mLeftListener = LeftListener;
        synchronized(this) {
            // No check in executeBindings reads the listener bits; the click stubs fetch the
            // current listener when clicked, so a new listener works at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRightListener(@Nullable android.view.View.OnClickListener RightListener) {
        this.mRightListener = RightListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setLeftText(@Nullable String LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // Only stores the value: there is no dirty bit, no notification and no rebind, and
        // executeBindings never reads mSkin.
        this.mSkin = Skin;
    }
    @Override
    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener leftListener = mLeftListener;
        android.view.View.OnClickListener rightListener = mRightListener;
        java.lang.String leftText = mLeftText;
        java.lang.String rightText = mRightText;
        boolean isRightTextNull = false;
        int rightTextViewVISIBLERightTextViewINVISIBLE = 0;

        // Example: setRightText(null) sets 0x10, and this branch finds the text null. The right
        // view then gets a null text and INVISIBLE, which keeps its space in the layout; a
        // non-null text makes it VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read RightText == null
                isRightTextNull = (rightText) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(isRightTextNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read (RightText == null) ? View.INVISIBLE : View.VISIBLE
            rightTextViewVISIBLERightTextViewINVISIBLE = ((isRightTextNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The listeners and the t1 text color are set only on a full invalidate. They need no
        // refresh later: the listeners look up their targets at click time, and the color depends
        // on no variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconText.setOnClickListener(mCallback3);
            this.rightTextView.setOnClickListener(mCallback4);
            this.rightTextView.setTextColor(getColorFromResource(rightTextView, R.color.t1));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.rightTextView, rightText);
            this.rightTextView.setVisibility(rightTextViewVISIBLERightTextViewINVISIBLE);
        }
        // The check 0x24 covers setLeftText and a full invalidate; the left text is shown in the
        // title view.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, leftText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rightListener
        android.view.View.OnClickListener rightListener = mRightListener;
        // rightListener != null
        boolean RightListenerJavaLangObjectNull = false;
        // leftListener
        android.view.View.OnClickListener leftListener = mLeftListener;
        // leftListener != null
        boolean leftListener1 = false;



        // A listener that is null at click time makes the click do nothing; otherwise it receives
        // the clicked view.
        switch(sourceId) {
            case 1: {
                // leftListener != null
                leftListener1 = (leftListener) != (null);
                if (leftListener1) {
                    leftListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // rightListener != null
                RightListenerJavaLangObjectNull = (rightListener) != (null);
                if (RightListenerJavaLangObjectNull) {
                    rightListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftListener
        flag 1 (0x2L): rightListener
        flag 2 (0x4L): leftText
        flag 3 (0x8L): skin
        flag 4 (0x10L): rightText
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L) / flag 7 (0x80L): rightText is not null / null
    flag mapping end*/
}
