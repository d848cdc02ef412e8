/*
 * Keeps the four views of a film gallery item in step with one CinemaFilmVo. Setting the film, or
 * a change notification from it, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock. If the film bit (0x1) or the
 * full-refresh bit (0x2) is set, it copies the poster, rating and activity-tag values into the
 * views. Construction order matters: views are taken from the bindings array, their tags cleared,
 * and invalidateAll runs last so the first pass draws every view.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class GalleryFilmShowBindingImpl extends GalleryFilmShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView activityTagText;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2. Bit 0x1
   * marks a new or changed film and 0x2 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public GalleryFilmShowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's 4 tagged views into an array: index 0 is the root
    // RelativeLayout, 1 the poster, 2 the activity tag and 3 the rating text. No included layouts
    // or id lookups are needed, so both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GalleryFilmShowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CircleImageView) bindings[1]
        , (IconFontTextView) bindings[3]
        );
    // The layout's binding tags are only needed while mapBindings runs; clearing them leaves the
    // poster's tag free to hold the image URL set in executeBindings.
    this.posterImage.setTag(null);
    this.ratingText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.activityTagText = (TextView) bindings[2];
    this.activityTagText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which setters and change callbacks may write while
    // executeBindings reads and clears it.
    synchronized(this) {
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
    // 273 is the variable id for filmVo; any other id leaves the binding untouched and returns
    // false so the caller knows it was not applied.
    if (273 == variableId) {
        setFilmVo((CinemaFilmVo) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilmVo(@Nullable CinemaFilmVo FilmVo) {
    // Registers on the new film as local field 0 so its change notifications reach onFieldChange;
    // passing null drops the registration on the previous film.
    updateRegistration(0, FilmVo);
    this.filmVo = FilmVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(273);
    // The update is only scheduled here; the views change when executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilmVo((CinemaFilmVo) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFilmVo(CinemaFilmVo FilmVo, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the library's whole-object change; marking bit 0x1 makes the next pass
      // re-read every film value. Any other field id returns false and causes no rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
                    return true;
        }
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a change arriving during this pass
      // sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
    }

    CinemaFilmVo filmVo = this.filmVo;
    String filmVoPoster = null;
    int ratingTextRes = 0;
    int ratingTextColor = 0;
    int ratingTextVisibility = 0;
    String activityTag = null;
    int activityTagVisibility = 0;
    Drawable activityTagBackground = null;

    // Either bit recomputes every film-derived value, since all of them come from the same object.
    if ((dirtyFlags & 0x3L) != 0) {
      boolean cardActivity = false;
      boolean hasActivity = false;
      String filmCensorRating = null;

      // With no film every value keeps its default: no poster, rating text null with colour 0, the
      // non-card activity background, and both the tag and the rating hidden.
      if (filmVo != null) {
        ratingTextColor = filmVo.getFilmCensorRatingTextColor();
        filmVoPoster = filmVo.getPoster();
        cardActivity = filmVo.isCardActivity();
        ratingTextRes = filmVo.getFilmCensorRatingText();
        hasActivity = filmVo.isHasActivity();
        activityTag = filmVo.getActivityTag();
        filmCensorRating = filmVo.getFilmCensorRating();
      }

      if ((dirtyFlags & 0x3L) != 0) {
        if (cardActivity) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (hasActivity) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // card activities get their own tag background
      activityTagBackground = cardActivity
          ? getDrawableFromResource(this.activityTagText, R.drawable.bg_circle_corner_card2)
          : getDrawableFromResource(this.activityTagText, R.drawable.bg_circle_corner_activity2);
      // 0 and 8 are View.VISIBLE and View.GONE: an item with hasActivity true shows its tag,
      // otherwise the tag takes no space.
      activityTagVisibility = hasActivity ? 0 : 8;

      // Rating visibility follows the rating string, while its text comes from a separate resource
      // id; a film with a rating string but resource id 0 shows an empty, visible label.
      boolean noRating = filmCensorRating == null;
      if ((dirtyFlags & 0x3L) != 0) {
        if (noRating) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      ratingTextVisibility = noRating ? 8 : 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The URL is stored on the poster view before the image is requested, with the same default
      // drawable passed for both placeholder arguments.
      this.posterImage.setTag(filmVoPoster);
      ViewBindingAdapters.setImgUrlWithPlaceholders(this.posterImage, filmVoPoster,
          getDrawableFromResource(this.posterImage, R.drawable.image_default2),
          getDrawableFromResource(this.posterImage, R.drawable.image_default2));
      // Resource id 0 is never passed to getText, so an unset id clears the text instead of
      // attempting a lookup.
      this.ratingText.setText(ratingTextRes != 0 ? this.ratingText.getContext().getText(ratingTextRes) : null);
      this.ratingText.setTextColor(ratingTextColor);
      this.ratingText.setVisibility(ratingTextVisibility);
      ViewBindingAdapter.setBackground(this.activityTagText, activityTagBackground);
      TextViewBindingAdapter.setText(this.activityTagText, activityTag);
      this.activityTagText.setVisibility(activityTagVisibility);
    }
  }
}
