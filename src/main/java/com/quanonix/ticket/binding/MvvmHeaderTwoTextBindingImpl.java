/*
 * Binds the two-text header. The left and right TextViews show the caller's text, or fall back to
 * the close and ensure string resources. The middle TextView shows the title, and both side labels
 * take the skin's theme color or a default color resource. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind; executeBindings later takes the flags under the
 * lock, derives extra branch bits from them and writes only the views whose inputs changed. Clicks
 * on the side labels arrive through two numbered callbacks and go to the current view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class MvvmHeaderTwoTextBindingImpl extends MvvmHeaderTwoTextBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so all four views come from
        // binding tags, hence the count of 4 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MvvmHeaderTwoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MvvmHeaderTwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root RelativeLayout, slot 1 the left label, slot 2 the title and slot 3
        // the right label; each tag is cleared once the view has been captured.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1
        // belongs to the left label and 2 to the right one.
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20, so the first pass writes
        // every view, including the click listeners, which are set only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because every input check in
                // executeBindings already includes the 0x20 bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero means no setter or invalidate has run since the last pass took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this layout has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        if (287 == variableId) {
            setLeftText((String) variable);
        }
        else if (131 == variableId) {
            setViewModel((BaseVM) variable);
        }
        else if (224 == variableId) {
            setTitleText((String) variable);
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
    public void setLeftText(@Nullable String LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit is set, but no view depends on it: the click handler reads mViewModel when
            // the click happens, so a new model takes effect without a redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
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
        // Copying and zeroing the flags in one locked step means setters that run after this point
        // queue a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String leftText = mLeftText;
        com.quanonix.mvvm.BaseVM viewModel = mViewModel;
        boolean isLeftTextNotNull = false;
        java.lang.String rightDisplay = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        boolean skinNull = false;
        java.lang.String titleText = mTitleText;
        boolean isRightTextNotNull = false;
        java.lang.String rightText = mRightText;
        java.lang.String leftDisplay = null;
        java.lang.Integer skinGetSkinThemeColor = null;
        boolean useDefaultColor = false;
        int leftTextColor = 0;
        int rightTextColor = 0;

        // Bits 0x40 and 0x80 record the null test on the left text, but nothing below tests them;
        // the later code uses isLeftTextNotNull directly.
        if ((dirtyFlags & 0x21L) != 0) {

                // read LeftText != null
                isLeftTextNotNull = (leftText) != (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(isLeftTextNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // For the skin, 0x1000 marks a non-null skin and gates reading its theme color; 0x2000
        // marks a null skin.
        if ((dirtyFlags & 0x28L) != 0) {

                // read Skin == null
                skinNull = (skin) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read RightText != null
                isRightTextNotNull = (rightText) != (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(isRightTextNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

            if ((dirtyFlags & 0x21L) != 0) {
                // Example: setLeftText(null) sets 0x1, so this branch runs and the left label
                // shows R.string.close. The color and title branches are skipped because (0x1 &
                // 0x28) and (0x1 & 0x24) are both zero.
                if (!isLeftTextNotNull) {
                    // read R.string.close
                    leftDisplay = mboundView1.getResources().getString(R.string.close);
                }
                else {
                    leftDisplay = leftText;
                }
            }
            // Reached only with a non-null skin; a skin whose theme color is null still ends with
            // useDefaultColor true.
            if ((dirtyFlags & 0x1000L) != 0) {
                // read Skin.getSkinThemeColor()
                if (skin != null) {
                    skinGetSkinThemeColor = skin.getSkinThemeColor();
                }

                // read (Skin.getSkinThemeColor()) == (null)
                useDefaultColor = ((skinGetSkinThemeColor) == (null));
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // A null right text shows R.string.ensure instead, just as a null left text shows
                // R.string.close.
                if (!isRightTextNotNull) {
                    // read R.string.ensure
                    rightDisplay = mboundView3.getResources().getString(R.string.ensure);
                }
                else {
                    rightDisplay = rightText;
                }
            }

            if ((dirtyFlags & 0x28L) != 0) {
                // no skin or no theme color falls back to the default color resource
                if(skinNull) {
                        // A null skin skipped the 0x1000 branch, so useDefaultColor is still false
                        // until it is set here.
                        useDefaultColor = true;
                }
                // Bits 0x200 and 0x800 mark the default-resource path, and 0x100 and 0x400 mark
                // the skin-color path; only the latter pair is tested, at the next step.
                if(useDefaultColor) {
                        dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0) {
                // Reached only when the skin and its theme color are both non-null, so the unboxed
                // value is the real color; the getter is called again here instead of reusing
                // skinGetSkinThemeColor.
                leftTextColor = safeUnbox(skin != null ? skin.getSkinThemeColor() : skinGetSkinThemeColor);
            }
            // rightTextColor is taken before leftTextColor is replaced, but the two always end
            // equal. With a theme color C, both are C; with no skin or no theme color, both become
            // R.color.skinThemeColor.
            if ((dirtyFlags & 0x28L) != 0) {
                // read R.color.skinThemeColor
                rightTextColor = useDefaultColor ? getColorFromResource(mboundView3, R.color.skinThemeColor) : leftTextColor;
                if(useDefaultColor) {
                        leftTextColor = getColorFromResource(mboundView1, R.color.skinThemeColor);
                }
            }
        // Listeners are attached only on a full invalidate; they never need replacing because each
        // one looks up the view model at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, leftDisplay);
        }
        // Colors are applied only when the skin or a full invalidate is dirty, so a text-only
        // change leaves the current colors in place.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setTextColor(leftTextColor);
            this.mboundView3.setTextColor(rightTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, rightDisplay);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanonix.mvvm.BaseVM viewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, clicks on either label are ignored.
        if (ViewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.clickBack();
                    break;
                }
                case 2: {
                    viewModel.ensure();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): titleText
        flag 3 (0x8L): skin
        flag 4 (0x10L): rightText
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L) / flag 7 (0x80L): leftText is null / not null
        flag 8 (0x100L) / flag 10 (0x400L): skin theme color is used
        flag 9 (0x200L) / flag 11 (0x800L): default skinThemeColor resource is used
        flag 12 (0x1000L) / flag 13 (0x2000L): skin is not null / null
        flag 14 (0x4000L) / flag 15 (0x8000L): rightText is null / not null
    flag mapping end*/
}
