/*
 * Binds a checkable list row: an OptionItem supplies the label, whether a check glyph shows and
 * whether the spacer is hidden, and a click on the clickable container hands the current position
 * to an adapter listener. Each setter stores its value, raises one bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the lock and touches only the views
 * whose inputs changed. The click handler is attached once, on the full pass that the
 * constructor's invalidateAll requests, and it reads listener and position when the click happens,
 * not when the row is bound.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

/**
 * Binding for a selectable list item with a check icon, a label and a click callback.
 */
public class CheckableItemBinding extends com.quanonix.ticket.binding.NormalItemBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final  android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout containerClickable;
    @NonNull
    private final android.widget.LinearLayout containerRoot;
    @NonNull
    private final android.view.View spacerView;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bits: 0x1 vo, 0x2 listener, 0x4 position, 0x8 full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is told the layout has 5 bound views, so bindings holds indexes 0 to 4, which
     * the private constructor casts in order.
     */
    public CheckableItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.text.setTag(null);
        this.containerRoot = (android.widget.LinearLayout) bindings[0];
        this.containerRoot.setTag(null);
        this.containerClickable = (android.widget.LinearLayout) bindings[1];
        this.containerClickable.setTag(null);
        this.spacerView = (android.view.View) bindings[4];
        this.spacerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // This full pass is what first attaches mCallback to containerClickable; without it the
        // row would never react to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Unknown ids return false so callers can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setVo((com.quanonix.ticket.app.presenter.vModel.OptionItem) variable);
        }
        else if (313 == variableId) {
            setListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (229 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.quanonix.ticket.app.presenter.vModel.OptionItem Vo) {
        this.vo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    /**
     * No view depends on position or listener, so bits 0x4 and 0x2 refresh nothing; the click
     * handler reads both fresh on each click.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share the lock the setters use, so a setter racing with this
        // pass either lands in this snapshot or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        com.quanonix.ticket.app.presenter.vModel.OptionItem vo = this.vo;
        java.lang.String textJavaLangObjectNull = null;
        boolean voSelected = false;
        java.lang.String voLabel = null;
        // listener
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.listener;
        java.lang.String voEnabledIfNullSpaceelseIconfRoundcheckfill = null;
        // position
        java.lang.Integer position = this.position;
        boolean voEnabled = false;
        int voSelectedIf8else0 = 0;

        // Mask 0x9 means vo or full invalidation. After setVo alone, dirtyFlags is 0x1, and 0x1 &
        // 0x9 is nonzero, so the three views below are refreshed while the 0x8 test fails. A null
        // vo leaves selected and enabled false and the label null.
        if ((dirtyFlags & 0x9L) != 0) {
            // read vo
            if (vo != null) {
                // read vo.selected
                voSelected = vo.selected;
                // read vo.enabled
                voEnabled = vo.enabled;
                // read vo.label
                voLabel = vo.label;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (voSelected) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (voEnabled) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read vo.selected ? 8 : 0
            voSelectedIf8else0 = ((voSelected) ? (8) : (0));
            // read vo.enabled ? @string/iconf_roundcheckfill : @string/empty_string
            voEnabledIfNullSpaceelseIconfRoundcheckfill = ((voEnabled) ? (icon.getResources().getString(R.string.iconf_roundcheckfill)) : (icon.getResources().getString(R.string.empty_string)));

            textJavaLangObjectNull = voEnabledIfNullSpaceelseIconfRoundcheckfill;
        }
        // An enabled vo shows the iconf_roundcheckfill string resource in the icon, otherwise the
        // empty_string resource; a null vo counts as not enabled.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, textJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, voLabel);
            // 8 and 0 are View.GONE and View.VISIBLE, so a selected item hides the spacer and an
            // unselected or null item shows it.
            this.spacerView.setVisibility(voSelectedIf8else0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.containerClickable.setOnClickListener(mCallback);
        }
    }

    /**
     * Reached through mCallback, the only callback this class creates, so sourceId is not checked.
     * A null listener makes the click a no-op, and a null position is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.listener;
        // position
        java.lang.Integer position = this.position;

        boolean listenerJavaLangObjectNull = (listener != null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(position);
        }
    }

    /**
     * The local field count passed to super is 0, so no observed field can ever mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
