/*
 * Fills the date item's views from a Skin, a text and a click listener. Setters store the value,
 * set a bit in mDirtyFlags and request a rebind, and executeBindings recomputes only the values
 * whose bits are set. The background colour is the skin's theme colour, falling back to the
 * R.color.skinThemeColor resource when the skin or its colour is null. The text colour comes from
 * the skin's date selector module. Clicks on the container reach one fixed callback object, which
 * reads the current listener at click time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class ShowDateBindingImpl extends ShowDateBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 text, 0x2 click listener, 0x4 skin and 0x8 full invalidation. Bits 0x10 to 0x80
     * are set only on the local copy inside executeBindings, to steer its later steps.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ShowDateBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 3, sIncludes, sViewsWithIds));
    }
    private ShowDateBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Zero local field slots, so no variable is observed. The container is bindings[0], the
        // text is bindings[1] and the background view is bindings[2].
        super(root, view, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dateContainer.setTag(null);
        this.dateBackground.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        // listeners
        this.mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id; any id other than the three handled here returns false.
        if (64 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (232 == variableId) {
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
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String text = mText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer skinSkinThemeColor = null;
        com.quanonix.ticket.common.skin.SkinStateList skinSkinBtnDateSelectorModule = null;
        boolean skinJavaLangObjectNull = false;
        boolean skinSkinThemeColorJavaLangObjectNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxSkinSkinThemeColor = 0;
        int skinSkinThemeColorJavaLangObjectNullDateBgColorSkinThemeColor = 0;

        // 0xc covers skin (0x4) or invalidation (0x8). The local bit 0x40 marks a non-null skin
        // and 0x80 a null one.
        if ((dirtyFlags & 0xcL) != 0) {

                // read skin == null
                skinJavaLangObjectNull = (skin) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(skinJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (skin != null) {
                    // read skin.skinBtnDateSelectorModule
                    skinSkinBtnDateSelectorModule = skin.getSkinBtnDateSelectorModule();
                }
        }
        // The theme colour is read and null-checked only when the skin is non-null.
        if ((dirtyFlags & 0x40L) != 0) {
                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }


                // read skin.skinThemeColor == null
                skinSkinThemeColorJavaLangObjectNull = (skinSkinThemeColor) == (null);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // a missing skin falls back to the theme colour resource as well
                if (skinJavaLangObjectNull) {
                    // Without this, a null skin would leave the flag false and select the unboxing
                    // path with a colour of 0.
                    skinSkinThemeColorJavaLangObjectNull = true;
                }
            if((dirtyFlags & 0xcL) != 0) {
                // 0x10 marks a usable theme colour and 0x20 the resource fallback. Example: a skin
                // with a null theme colour sets 0x40, reads null and then sets 0x20, so the
                // background uses R.color.skinThemeColor. A null skin skips the read and is forced
                // onto the same fallback.
                if(skinSkinThemeColorJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Unboxing runs only on the 0x10 path, where the theme colour was checked to be non-null.
        if ((dirtyFlags & 0x10L) != 0) {

                // read safeUnbox(skin.skinThemeColor)
                androidxDatabindingViewDataBindingSafeUnboxSkinSkinThemeColor = safeUnbox(skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read skin == null || skin.skinThemeColor == null ? @color/skinThemeColor : skin.skinThemeColor
                skinSkinThemeColorJavaLangObjectNullDateBgColorSkinThemeColor = skinSkinThemeColorJavaLangObjectNull ? getColorFromResource(dateBackground, R.color.skinThemeColor) : androidxDatabindingViewDataBindingSafeUnboxSkinSkinThemeColor;
        }
        // The click callback is attached only on full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dateContainer.setOnClickListener(mCallback2);
        }
        // The chosen colour is wrapped as a drawable and set as the background view's background;
        // the text colour is reapplied on the same skin or invalidation bits.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dateBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(skinSkinThemeColorJavaLangObjectNullDateBgColorSkinThemeColor));
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinTextColor(this.dateText, skinSkinBtnDateSelectorModule);
        }
        // 0x9 covers text (0x1) or invalidation (0x8), so a skin-only change leaves the text
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener.onClick
        boolean clickListenerJavaLangObjectNull = false;

        // A null listener makes the click a no-op. sourceId is not consulted because this binding
        // creates only one callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0);
        }
    }
}
