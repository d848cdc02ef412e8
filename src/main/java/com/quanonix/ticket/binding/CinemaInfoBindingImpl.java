/*
 * Holds an order-detail cinema info row and keeps its views in sync with four values: title,
 * subtitle, visibility and a click listener. Each setter stores its value, sets one dirty bit and
 * asks for a rebind. executeBindings later applies only the views whose bits are set. The shared
 * mDirtyFlags field is always read and written under the instance lock. Clicks on the icon are
 * routed through one fixed callback that forwards them to whatever listener is current.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class CinemaInfoBindingImpl extends IncludeOrderDetailCinemaInfoBinding  implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so only sViewsWithIds guides view lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line_one has no bound expression, but it still takes slot 4 so the superclass
        // constructor receives it as a view.
        sViewsWithIds.put(R.id.line_one, 4);
    }
    
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CinemaInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, with slots 0 to 3 found through their tags and slot
        // 4 through the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CinemaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings relied on, once each view is held in a field.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.iconText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first binding pass writes every view, including the
        // icon's click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, because 0x10 alone already makes every
                // branch in executeBindings run.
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
        // Routes a variable id to its typed setter and returns false for unknown ids. A value of
        // the wrong type throws ClassCastException at the cast.
        if (294 == variableId) {
            setTitle((String) variable);
        }
        else if (109 == variableId) {
            setSubtitle((String) variable);
        }
        else if (102 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (321 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Each setter owns one bit: title 0x1, subtitle 0x2, visible 0x4, clickListener 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means a setter call during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean visibleValue = false;
        int containerVisibility = 0;

        // 0x14 matches either the visible bit or the full-refresh bit. For example, after setTitle
        // alone the flags are 0x1, so only titleText is updated.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null Boolean unboxes to false, so a missing visible value hides the container
                // with GONE.
                visibleValue = ViewDataBinding.safeUnbox(visible);
                if (visibleValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read (visible) ? View.VISIBLE : View.GONE
                containerVisibility = ((visibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // The callback is attached only on a full refresh, because the callback object never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The listener is read at click time, so setClickListener takes effect without rebinding.
        // When no listener is set, the click is ignored.
        android.view.View.OnClickListener clickListener = this.clickListener;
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
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): visible
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): visible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
