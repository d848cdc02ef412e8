/*
 * Binds the cinema header layout to a single variable, a skin, whose bg_navi string is applied to
 * the toolbar through ViewBindingAdapters.setSkinImage. setSkin sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and
 * updates the toolbar when either bit is set.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public class IncludeHeaderCinemaBindingImpl extends IncludeHeaderCinemaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have no expressions, so they are located by id and fill bindings slots
        // 1 to 5. Slot 0 holds the tagged toolbar.
        sViewsWithIds.put(R.id.layout_location, 1);
        sViewsWithIds.put(R.id.btn_location, 2);
        sViewsWithIds.put(R.id.tv_header_name, 3);
        sViewsWithIds.put(R.id.btn_cinema_search, 4);
        sViewsWithIds.put(R.id.btn_cinema_screen, 5);
    }

    public IncludeHeaderCinemaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root toolbar at 0, plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeHeaderCinemaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[5]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Only the toolbar carries a binding expression, so only its tag is cleared.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. It also replaces the all-ones start value set by
                // the field initializer.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the state unchanged.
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
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, using the same id that setVariable matches.
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * Reads mSkin once into a local so the null check and the bg_navi read see the same skin.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        // 0x3 is skin (0x1) or all (0x2). With a null skin, skinBgNavi stays null, and that null
        // is still passed to setSkinImage.
        if ((dirtyFlags & 0x3L) != 0) {
                if (skin != null) {
                    // read skin.bg_navi
                    skinBgNavi = skin.bg_navi;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinImage(this.toolbar, skinBgNavi);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so false is returned.
        return false;
    }

    // dirty flags: 0x1 skin, 0x2 all bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
