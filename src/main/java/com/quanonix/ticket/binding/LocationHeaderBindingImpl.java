/*
 * Applies a Skin to a header row made of a title, an image, an icon-font text and a background
 * layout. setSkin and invalidateAll record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then writes colors,
 * the image and its visibility to the views. When the skin, one of its colors or its logo is null,
 * resource colors and a hidden image are used instead.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class LocationHeaderBindingImpl extends IncludeHeaderFilmSkinBinding {

    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 of the bindings array is found through this id. Because sIncludes is null, no
        // included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_location, 4);
    }
    
    @NonNull
    private final IconFontTextView iconView;
    
    // bit flags of bindings that still have to be applied
    private long mDirtyFlags = -1L;

    public LocationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the root into an array. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MarqueeTextViewEx) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then ties the root
        // view to this binding.
        this.titleView.setTag(null);
        this.icon.setTag(null);
        this.iconView = (IconFontTextView) bindings[3];
        this.iconView.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings writes all views even if setSkin
        // is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything. executeBindings tests the mask 0x3, so this bit
                // and setSkin's 0x1 both trigger the full update.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, with all bits set, so a binding reports pending work even
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 210 is handled, and it is routed to setSkin. Any other id returns false, telling
        // the caller this layout does not use that variable.
        if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // The skin is stored before the dirty bit is set, so the rebind reads the new value.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the same lock the setters use. A setSkin that lands
            // during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = this.mSkin;
        long skinFlags = dirtyFlags & 0x3L;
        java.lang.Integer skinSkinTextColor = null;
        // without a skin or a skin text color the resource colors are used
        boolean useDefaultTextColor = true;
        int rightLayoutBackgroundColor = 0;
        boolean skinNull;
        java.lang.String skinFlimNaviLogo;
        // The added bits only steer which skin fields are read below. A null skin sets 0x8, 0x200
        // and 0x2000; a present skin sets 0x4, 0x100 and 0x1000, which gate reading navBgColor,
        // the logo null check and skinTextColor.
        if (skinFlags != 0) {
            if (skin == null) {
                skinNull = true;
            }
            else {
                skinNull = false;
            }
            if (skinFlags != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if (skin != null) {
                skinFlimNaviLogo = skin.flimNaviLogo;
            }
            else {
                skinFlimNaviLogo = null;
            }
        }
        else {
            skinFlimNaviLogo = null;
            skinNull = false;
        }
        boolean skinFlimNaviLogoNull;
        if ((dirtyFlags & 0x100L) != 0) {
            skinFlimNaviLogoNull = skinFlimNaviLogo == null;
        }
        else {
            skinFlimNaviLogoNull = false;
        }
        java.lang.Integer skinNavBgColor;
        boolean skinNavBgColorNull;
        if ((dirtyFlags & 0x4L) != 0) {
            if (skin != null) {
                skinNavBgColor = skin.navBgColor;
            }
            else {
                skinNavBgColor = null;
            }
            skinNavBgColorNull = skinNavBgColor == null;
        }
        else {
            skinNavBgColor = null;
            skinNavBgColorNull = false;
        }
        boolean skinSkinTextColorNull;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (skin != null) {
                skinSkinTextColor = skin.skinTextColor;
            }
            skinSkinTextColorNull = skinSkinTextColor == null;
        }
        else {
            skinSkinTextColorNull = false;
        }
        long skinFlags1 = dirtyFlags & 0x3L;
        int iconVisibility;
        if (skinFlags1 != 0) {
            // A null skin forces both the background and the logo into their null branches and
            // leaves useDefaultTextColor at its initial true.
            if (skinNull) {
                skinNavBgColorNull = true;
            }
            if (skinNull) {
                skinFlimNaviLogoNull = true;
            }
            if (!skinNull) {
                // With a skin present, the resource colors are used only when skinTextColor is
                // null.
                useDefaultTextColor = skinSkinTextColorNull;
            }
            if (skinFlags1 != 0) {
                if (skinNavBgColorNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (skinFlimNaviLogoNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (useDefaultTextColor) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: a null flimNaviLogo gives GONE. A non-null logo string makes the image
            // VISIBLE and is also passed to setSkinImage.
            iconVisibility = skinFlimNaviLogoNull ? View.GONE : View.VISIBLE;
        }
        else {
            iconVisibility = 0;
            skinNavBgColorNull = false;
            useDefaultTextColor = false;
        }
        // Unboxed only when bit 0x4000 shows navBgColor is non-null, so safeUnbox gets a value
        // here.
        int skinNavBgColorValue = (dirtyFlags & 0x4000L) != 0
                ? ViewDataBinding.safeUnbox(skin != null ? skin.navBgColor : skinNavBgColor) : 0;
        int titleTextColor;
        if ((dirtyFlags & 0x410L) != 0) {
            titleTextColor = ViewDataBinding.safeUnbox(skin != null ? skin.skinTextColor : skinSkinTextColor);
        }
        else {
            titleTextColor = 0;
        }
        long skinFlags2 = dirtyFlags & 0x3L;
        int iconTextColor;
        if (skinFlags2 != 0) {
            // Example: a skin with skinTextColor set and a null navBgColor gives that color to
            // both title and icon, with a white right background. With no skin, the title gets t1,
            // the icon t2 and the background white.
            iconTextColor = useDefaultTextColor ? getColorFromResource(this.iconView, R.color.t2) : titleTextColor;
            if (useDefaultTextColor) {
                titleTextColor = getColorFromResource(this.titleView, R.color.t1);
            }
            rightLayoutBackgroundColor = skinNavBgColorNull
                    ? getColorFromResource(this.rightLayout, R.color.white) : skinNavBgColorValue;
        }
        else {
            titleTextColor = 0;
            iconTextColor = 0;
        }
        // All five view writes happen together whenever bit 0x1 or 0x2 was set, since each depends
        // only on the skin.
        if (skinFlags2 != 0) {
            this.titleView.setTextColor(titleTextColor);
            this.icon.setVisibility(iconVisibility);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinImage(this.icon, skinFlimNaviLogo);
            this.iconView.setTextColor(iconTextColor);
            ViewBindingAdapter.setBackground(this.rightLayout, Converters.convertColorToDrawable(rightLayoutBackgroundColor));
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding passes 0 observable fields to its superclass, so every field change is
        // reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

}
