/*
 * Binds a film summary and a skin onto a row with a poster image, a film name, a show time and a
 * buy button. Each variable has its own dirty bit: 0x1 for the film and 0x4 for the skin, with 0x8
 * for invalidate all. This lets executeBindings refresh the poster and texts separately from the
 * button styling. The film is registered as observed local field 0, so its change notifications
 * reach onChangeFilm and set the film bit again. The skin is not observed and refreshes only when
 * setSkin or invalidateAll is called.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public class ItemToCommentFilmBindingImpl extends ItemToCommentFilmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView poster;
    @NonNull
    private final android.widget.TextView filmName;
    @NonNull
    private final android.widget.TextView formatedShowTime;
    @NonNull
    private final android.widget.TextView buyButton;

    public ItemToCommentFilmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views at indexes 0 to 4: the root row, the poster, the film name, the show
        // time and the buy button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemToCommentFilmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poster = (android.widget.ImageView) bindings[1];
        this.poster.setTag(null);
        this.filmName = (android.widget.TextView) bindings[2];
        this.filmName.setTag(null);
        this.formatedShowTime = (android.widget.TextView) bindings[3];
        this.formatedShowTime.setTag(null);
        this.buyButton = (android.widget.TextView) bindings[4];
        this.buyButton.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first pass runs both the film branch and the skin branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit here because the variables use the bits up to 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognized ids return false, so the caller knows the variable does not belong to this
        // layout.
        if (192 == variableId) {
            setFilm((FilmSimpleVo) variable);
        }
        else if (222 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilm(@Nullable FilmSimpleVo Film) {
        // Moves the change listener from the previous film, if any, to this one before storing it.
        updateRegistration(0, Film);
        this.film = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.position = Position;
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The skin is stored but not registered for change notifications. Changes inside the same
        // Skin object are therefore not picked up until setSkin or invalidateAll runs again.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilm((FilmSimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilm(FilmSimpleVo vFilm, int fieldId) {
        // Only field id 0 on the film marks it dirty and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during the pass
            // marks bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilmSimpleVo film = this.film;
        java.lang.String filmPoster = null;
        java.lang.String filmFormatedShowTime = null;
        com.quanonix.ticket.common.skin.SkinStateList skinSkinBtnBuyColorSelectorModule = null;
        Skin skin = this.skin;
        android.graphics.drawable.Drawable viewGetDrawableFilmImageDefault2 = null;
        java.lang.String filmFilmName = null;
        com.quanonix.ticket.common.skin.SkinStateList skinSkinBtnDefaultSelectorModule = null;

        // 0x9 is 0x1 | 0x8, so the film branch runs when the film changed or everything was
        // invalidated. Example: after setSkin alone the flags are 0x4, and 0x4 & 0x9 = 0, so the
        // poster is not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {



                // With no film the three strings stay null, so both texts are cleared and the
                // poster adapter receives a null url.
                if (film != null) {
                    // read film.poster
                    filmPoster = film.getPoster();
                    // read film.formatedShowTime
                    filmFormatedShowTime = film.getFormatedShowTime();
                    // read film.filmName
                    filmFilmName = film.getFilmName();
                }


                // read the poster placeholder drawable
                viewGetDrawableFilmImageDefault2 = getDrawableFromResource(poster, R.drawable.image_default2);
        }
        // 0xc is 0x4 | 0x8, so the skin branch runs on a skin change or a full invalidation.
        // Example: flags of 0x4 give 0x4 & 0xc = 0x4, so only the button is restyled.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null skin passes null selector modules to both button adapters.
                if (skin != null) {
                    // read skin.skinBtnBuyColorSelectorModule
                    skinSkinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                    // read skin.skinBtnDefaultSelectorModule
                    skinSkinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Both drawable arguments receive the image_default2 drawable.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.poster, filmPoster, viewGetDrawableFilmImageDefault2, getDrawableFromResource(this.poster, R.drawable.image_default2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmName, filmFilmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formatedShowTime, filmFormatedShowTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The buy button takes its background and its text color from two separate selector
            // modules of the skin.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.buyButton, skinSkinBtnDefaultSelectorModule);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinTextColor(this.buyButton, skinSkinBtnBuyColorSelectorModule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): film
        flag 2 (0x4L): skin
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
