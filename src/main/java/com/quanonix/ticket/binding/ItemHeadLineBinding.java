/*
 * Binds a header row made of an icon and two text views to two listeners, two strings and a skin,
 * using the view references held by TwoTextButtonHeaderBinding. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Clicks on the icon and on
 * leftTextView go through two OnClickListener relays that call back into _internalCallbackOnClick,
 * which forwards each click to whatever listener is stored when the click arrives.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ItemHeadLineBinding extends TwoTextButtonHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expressions; they sit at indices 4 and 5 of the mapped
        // array so the constructor can hand them to the superclass.
        sViewsWithIds.put(R.id.ihttb_head_line, 4);
        sViewsWithIds.put(R.id.ihttb_line, 5);
    }

    /**
     * Pending-change bits are 0x2 leftClickListener, 0x4 rightClickListener, 0x8 leftText, 0x10
     * skin, 0x20 rightText and 0x40 full rebind. Starting at -1 marks everything pending until
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener2;

    public ItemHeadLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHeadLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (View) bindings[4]
                , (RelativeLayout) bindings[0]
                , (IconFontTextView) bindings[1]
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to find these views frees them for other use,
        // and setRootTag links the root back to this binding.
        this.headerLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.leftTextView.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new OnClickListener(this, 1);
        mClickListener2 = new OnClickListener(this, 2);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 refreshes everything, because every mask tested in executeBindings
            // (0x40, 0x48, 0x50, 0x60) includes that bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids that are not listed return false, so a caller setting variables generically can tell
        // this binding does not hold that variable.
        boolean variableSet = true;
        if (287 == variableId) {
            setLeftText((String) variable);
        } else if (80 == variableId) {
            setLeftClickListener((View.OnClickListener) variable);
        } else if (117 == variableId) {
            setRightClickListener((View.OnClickListener) variable);
        } else if (224 == variableId) {
            setTitle((String) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else if (181 == variableId) {
            setRightText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftText(@Nullable String LeftText) {
        // Stores the string into title only; no dirty bit is set and no rebind is requested.
        this.title = LeftText;
    }

    @Override
    public void setLeftClickListener(@Nullable View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized (this) {
            // The listener is read when a click arrives, so storing it is what matters; the bit
            // makes hasPendingBindings report work until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setRightClickListener(@Nullable View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The value lands in leftText, which executeBindings writes into rightTextView under mask
        // 0x48.
        this.leftText = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // A skin change recomputes the text color of leftTextView under mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setRightText(@Nullable String rightText) {
        // The value is shown in leftTextView, with a string resource substituted when it is null.
        this.rightText = rightText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        java.lang.String leftText = this.leftText;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String rightText = this.rightText;
        int skinTextColor = 0;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinThemeColorNull = false;
        boolean useDefaultColor = false;

        // True when the skin bit or the full-rebind bit is set; the flag is then reused as a skin
        // == null test, recorded as bit 0x1000 for null or 0x800 for non-null.
        boolean mSkinNull = (dirtyFlags & 0x50L) != 0;
        if (mSkinNull) {
            mSkinNull = skin == null;
            if ((dirtyFlags & 0x50L) != 0) {
                if (mSkinNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        boolean rightTextNotNull = (dirtyFlags & 0x60L) != 0;
        if (rightTextNotNull) {
            rightTextNotNull = rightText != null;
            if ((dirtyFlags & 0x60L) != 0) {
                if (rightTextNotNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // Example: setRightText(null) sets 0x20, so 0x20 & 0x60 is nonzero and rightTextNotNull is
        // false, and leftTextView gets the R.string.ensure text.
        if ((dirtyFlags & 0x60L) != 0) {
            if (!rightTextNotNull) {
                // falls back to the default label when no right text is set
                rightText = leftTextView.getResources().getString(R.string.ensure);
            }
        } else {
            // When this branch runs, the value is never read, because the setText below is guarded
            // by the same mask.
            rightText = null;
        }

        // Bit 0x800 is only set above for a non-null skin, so the theme color is read here just in
        // that case.
        if ((dirtyFlags & 0x800L) != 0) {
            skinSkinThemeColor = skin != null ? skin.getSkinThemeColor() : null;
            skinThemeColorNull = skinSkinThemeColor == null;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // The color resource is used when the skin is null or has no theme color; bit 0x400
            // records that fallback and bit 0x200 records the skin color.
            useDefaultColor = mSkinNull ? true : skinThemeColorNull;
            if ((dirtyFlags & 0x50L) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // safeUnbox turns a null Integer into 0; this path is reached only when bit 0x200 says
        // both the skin and its theme color are non-null.
        int skinColor = (dirtyFlags & 0x200L) != 0
                ? ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor) : 0;
        if ((dirtyFlags & 0x50L) != 0) {
            skinTextColor = useDefaultColor ? getColorFromResource(leftTextView, R.color.skinThemeColor) : skinColor;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The relays are attached only on a full rebind, since they never change and read the
            // current listener fields on each click.
            this.leftIcon.setOnClickListener(mClickListener1);
            this.leftTextView.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // leftTextView shows the rightText value, while rightTextView below shows leftText.
            TextViewBindingAdapter.setText(this.leftTextView, rightText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.leftTextView.setTextColor(skinTextColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.rightTextView, leftText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source 1 is the relay on leftIcon and source 2 is the relay on leftTextView; when the
        // stored listener is null, the click does nothing.
        switch (sourceId) {
            case 1: {
                View.OnClickListener leftClickListener = this.leftClickListener;
                if (leftClickListener != null) {
                    leftClickListener.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                View.OnClickListener rightClickListener = this.rightClickListener;
                if (rightClickListener != null) {
                    rightClickListener.onClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed values exist to report
        // changes here.
        return false;
    }
}
