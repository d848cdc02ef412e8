/*
 * Colors the search screen's title from the Skin. It uses the skin's theme color when the skin and
 * that color are both non-null, otherwise the skinThemeColor resource color. setSkin stores the
 * skin, sets dirty bit 0x1 and requests a rebind. executeBindings turns the snapshot into branch
 * bits and applies the color only when 0x1 or the full-refresh bit 0x2 is set. Nothing is
 * observed, so changes inside the Skin take effect only after setSkin or invalidateAll.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SearchCinemaBindingImpl extends SearchCinemaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id and put into slots 2 to 8; slot 0 is the root
        // and slot 1 the tagged title.
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.layout_hint, 4);
        sViewsWithIds.put(R.id.ic_search, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.layout_search_cinema, 7);
        sViewsWithIds.put(R.id.listview_search_cinema, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * 0x1 means the skin was set and 0x2 a full refresh; 0x4 to 0x20 are branch bits set only on
     * the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SearchCinemaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchCinemaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids: this binding observes nothing.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (ListView) bindings[8]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer skinThemeColor = null;
        Skin skin = this.skin;
        int titleTextColor = 0;
        boolean skinJavaLangObjectNull;
        boolean skinThemeColorJavaLangObjectNull;

        // 0x20 records a null skin and 0x10 a present one.
        if ((dirtyFlags & 0x3L) != 0) {
                // skin == null
                skinJavaLangObjectNull = (skin) == (null);
                if(skinJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        else {
                skinJavaLangObjectNull = false;
        }

        // The theme color is read only when a skin is present; without one,
        // skinThemeColorJavaLangObjectNull stays false until the next block.
        if ((dirtyFlags & 0x10L) != 0) {
                    if (skin != null) {
                        // read skin.getSkinThemeColor()
                        skinThemeColor = skin.getSkinThemeColor();
                    }

                // read skin.getSkinThemeColor() == null
                skinThemeColorJavaLangObjectNull = (skinThemeColor) == (null);
        }
        else {
                skinThemeColorJavaLangObjectNull = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // without a skin the resource color is used as well
                if (skinJavaLangObjectNull) {
                        skinThemeColorJavaLangObjectNull = true;
                }
                // Example: a skin whose theme color is 0xFF112233 sets 0x10 and then 0x4, so the
                // title gets that value. A skin returning null, or no skin, sets 0x8, and the
                // resource color is used.
                if(skinThemeColorJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }
        else {
                skinThemeColorJavaLangObjectNull = false;
        }

        // The unboxed value is computed only on the 0x4 branch, where the color is known to be
        // non-null.
        int skinThemeColorValue = (dirtyFlags & 0x4L) != 0
                ? ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinThemeColor)
                : 0;

        // The color is pushed only when the skin was set or a full refresh ran.
        if ((dirtyFlags & 0x3L) != 0) {
            if (skinThemeColorJavaLangObjectNull) {
                titleTextColor = getColorFromResource(this.titleText, R.color.skinThemeColor);
            }
            else {
                titleTextColor = skinThemeColorValue;
            }
            this.titleText.setTextColor(titleTextColor);
        }
    }
}
