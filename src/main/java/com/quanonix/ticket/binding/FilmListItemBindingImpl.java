/*
 * Binds one film list row by reading a FilmSimpleVo, the first two ActivitySimpleVo entries of its
 * activity list and a Skin, then pushing their values into the row's texts, poster, activity marks
 * and two buy buttons. Setters and observed-property callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and recomputes only the
 * values whose masks match. Bit 0x200, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes every view. A click on the stamp container reaches
 * _internalCallbackOnClick, which hands the current film to the callback.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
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
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the single click listener created in the constructor
 * can route clicks back into _internalCallbackOnClick.
 */
public class FilmListItemBindingImpl extends FilmStampItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no bound expressions to binding slots 13 and 14, so
        // mapBindings can still place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right, 13);
        sViewsWithIds.put(R.id.layout_film_info, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView buyButtonPrimary;
    @NonNull
    private final TextView buyButtonSecondary;
    @NonNull
    private final MarkView firstActivityMark;
    @NonNull
    private final MarkView secondActivityMark;
    @NonNull
    private final TextView ratingText;
    // variables
    @Nullable
    private final View.OnClickListener buyTicketClickListener;

    public FilmListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: the bound views fill 0 to 12 and the two id-only
        // views fill 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FilmListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the film (0), the first activity (1) and
        // the second activity (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[2]
            , (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.quanonix.ticket.app.ui.widget.TitleMarkView) bindings[3]
            );
        this.titleText.setTag(null);
        this.stampContainer.setTag(null);
        // Unlike the other views, whose binding tags are cleared, the poster view keeps a string
        // resource as its tag.
        this.leftStampView.setTag(leftStampView.getResources().getString(R.string.film_image_transition_name));
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buyButtonPrimary = (android.widget.TextView) bindings[11];
        this.buyButtonPrimary.setTag(null);
        this.buyButtonSecondary = (android.widget.TextView) bindings[12];
        this.buyButtonSecondary.setTag(null);
        this.firstActivityMark = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[7];
        this.firstActivityMark.setTag(null);
        this.secondActivityMark = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[8];
        this.secondActivityMark.setTag(null);
        this.ratingText = (android.widget.TextView) bindings[9];
        this.ratingText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.bottomText.setTag(null);
        this.titleMarkView.setTag(null);
        setRootTag(root);
        // listeners
        buyTicketClickListener = new OnClickListener(this, 1);
        // Starts the first rebind with bit 0x200 so every view is populated once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x200 alone already matches every
                // mask tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means the views lag behind the bound
            // objects.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout does not declare that
        // variable.
        boolean variableSet = true;
        if (192 == variableId) {
            setFilm((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) variable);
        }
        else if (324 == variableId) {
            setCallback((com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (185 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilm(@Nullable com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Film) {
        // Registering before storing moves change observation from the old film to the new one, so
        // later property changes arrive as localFieldId 0.
        updateRegistration(0, Film);
        this.film = Film;
        synchronized(this) {
            // Bit 0x1 appears in every film-dependent mask, so replacing the film recomputes all
            // film values, including the activity marks (0x203, 0x205).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case returns true only when it set a dirty bit, which tells the caller a
                // rebind is needed.
                return onChangeFilmVo((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) object, fieldId);
            case 1 :
                return onChangeFirstActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
            case 2 :
                return onChangeSecondActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilmVo(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo FilmVo, int fieldId) {
        // Field id 0 sets the same broad bit as setFilm, so a whole-object change redoes every
        // film-dependent binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 314) {
            // rebinds the rating text
            synchronized(this) {
                    // The narrower bits 0x40, 0x80 and 0x100 each match only the masks of their
                    // own blocks, which avoids reloading the poster and other texts.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // rebinds the buy button text
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 279) {
            // rebinds the buy button visibility
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstActivity(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo FirstActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 rerun only the corresponding mark's text block (masks 0x203
                    // and 0x205).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondActivity(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo SecondActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilmSimpleVo film = FilmListItemBindingImpl.this.film;
        IFilmListAdapterCallBack callback = FilmListItemBindingImpl.this.callback;
        Skin skin = FilmListItemBindingImpl.this.skin;
        boolean filmIsComing = false;
        String filmActors = null;
        int filmActorsMaxLines = 0;
        boolean buyBtnNotVisible = false;
        int filmCommentVisibility = 0;
        String secondActivityShortActivityTag = null;
        String firstActivityTag = null;
        String firstActivityShortActivityTag = null;
        String filmComingDate = null;
        String filmComment = null;
        boolean filmShowVersionTag = false;
        String filmPoster = null;
        String filmDirector = null;
        String filmVersionTag = null;
        int filmDirectorVisibility = 0;
        int secondActivityMarkVisibility = 0;
        String secondActivityTag = null;
        String buyBtnText = null;
        Spanned filmRatingOrLikeNumber = null;
        int firstActivityMarkVisibility = 0;
        String filmFilmName = null;
        SkinStateList skinBtnDefaultSelectorModule = null;
        SkinStateList skinBtnBuyColorSelectorModule = null;
        boolean filmPreSell = false;

        // 0x3c7 is the union of every bit that needs film data: 0x1, 0x2, 0x4, 0x40, 0x80, 0x100
        // and 0x200.
        if ((dirtyFlags & 0x3c7L) != 0) {
            // A null film leaves every value at its default (false, 0 or null), so the texts are
            // cleared, the activity count is 0 and both marks are hidden.
            if ((dirtyFlags & 0x201L) != 0) {
                int filmActivityCount = 0;
                if (film != null) {
                    // read Film.actors
                    filmActors = film.getActors();
                    // read Film.comingDate
                    filmComingDate = film.getComingDate();
                    // read Film.comment
                    filmComment = film.getComment();
                    // read Film.poster
                    filmPoster = film.getPoster();
                    // read Film.showVersionTag()
                    filmShowVersionTag = film.showVersionTag();
                    // read Film.director
                    filmDirector = film.getDirector();
                    // read Film.isComing
                    filmIsComing = film.isComing();
                    // read Film.versionTag
                    filmVersionTag = film.getVersionTag();
                    // read Film.filmName
                    filmFilmName = film.getFilmName();
                    // read Film.activityCount
                    filmActivityCount = film.getActivityCount();
                }
                // The high bits set here and below exist only in the local copy; they record which
                // branch each condition took so that later steps know which extra properties to
                // read.
                if ((dirtyFlags & 0x201L) != 0) {
                    if (filmIsComing) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // For example, a coming film hides the comment, shows the director and allows two
                // actor lines, while a current film shows the comment, hides the director and
                // keeps actors to one line.
                filmCommentVisibility = ((filmIsComing) ? (View.GONE) : (View.VISIBLE));
                filmActorsMaxLines = ((filmIsComing) ? (2) : (1));
                filmDirectorVisibility = ((filmIsComing) ? (View.VISIBLE) : (View.GONE));
                // For example, an activityCount of 1 shows the first mark and hides the second; an
                // activityCount of 0 hides both.
                boolean hasSecondActivity = filmActivityCount > 1;
                boolean hasFirstActivity = filmActivityCount > 0;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasSecondActivity) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasFirstActivity) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                secondActivityMarkVisibility = ((hasSecondActivity) ? (View.VISIBLE) : (View.GONE));
                firstActivityMarkVisibility = ((hasFirstActivity) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x207 covers a film change, a change inside either activity, and full invalidation.
            if ((dirtyFlags & 0x207L) != 0) {
                List<ActivitySimpleVo> activitySimpleVos = null;
                if (film != null) {
                    // read Film.activities
                    activitySimpleVos = film.getActivities();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    ActivitySimpleVo firstActivity = null;
                    if (activitySimpleVos != null) {
                        // read Film.activities.get(0)
                        firstActivity = getFromList(activitySimpleVos, 0);
                    }
                    // Re-registers field 1 on whichever object now sits at index 0; a later change
                    // in it comes back through onChangeFirstActivity.
                    updateRegistration(1, firstActivity);
                    if (firstActivity != null) {
                        firstActivityShortActivityTag = firstActivity.getShortActivityTag();
                        firstActivityTag = firstActivity.getTag();
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    ActivitySimpleVo secondActivity = null;
                    if (activitySimpleVos != null) {
                        // read Film.activities.get(1)
                        secondActivity = getFromList(activitySimpleVos, 1);
                    }
                    updateRegistration(2, secondActivity);
                    if (secondActivity != null) {
                        secondActivityTag = secondActivity.getTag();
                        secondActivityShortActivityTag = secondActivity.getShortActivityTag();
                    }
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // read Film.buyBtnVisibility != 0
                buyBtnNotVisible = (film != null ? film.getBuyBtnVisibility() : 0) != 0;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (buyBtnNotVisible) {
                        // Only the visible branch sets 0x400 and 0x40000000, and only those bits
                        // cause preSell to be read below; a hidden button hides both buttons no
                        // matter the pre-sell state.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // This runs on fieldId 13 (0x80) without rerunning the full film block.
            if ((dirtyFlags & 0x281L) != 0) {
                        if (film != null) {
                            // read Film.buyBtnText
                            buyBtnText = film.getBuyBtnText();
                        }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                        if (film != null) {
                            // read Film.ratingOrLikeNumber
                            filmRatingOrLikeNumber = film.getRatingOrLikeNumber();
                        }
            }
        }
        // A null skin passes null selectors to both skin adapters.
        if ((dirtyFlags & 0x210L) != 0) {
            if (skin != null) {
                // read Skin.skinBtnBuyColorSelectorModule
                skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                // read Skin.skinBtnDefaultSelectorModule
                skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
            }
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            if (film != null) {
                // read Film.preSell
                filmPreSell = film.isPreSell();
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (filmPreSell) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        boolean buyBtnNotVisibleOrPreSell = false;
        if ((dirtyFlags & 0x301L) != 0) {
            // A film that is not visible or is on pre-sale disqualifies the primary button.
            buyBtnNotVisibleOrPreSell = ((buyBtnNotVisible) ? (true) : (filmPreSell));
            if ((dirtyFlags & 0x301L) != 0) {
                if (buyBtnNotVisibleOrPreSell) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Bits 0x40000 and 0x4000000 mean the outcome still depends on isComing; it is re-read
        // because, when only bit 0x100 is dirty, the earlier block that read it did not run.
        if ((dirtyFlags & 0x4040000L) != 0) {
            if (film != null) {
                // read Film.isComing
                filmIsComing = film.isComing();
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (filmIsComing) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        boolean notPreSellAndNotComing = false;
        if ((dirtyFlags & 0x40000000L) != 0) {
            // For example, with preSell false and isComing false this is true, which hides the
            // secondary button.
            notPreSellAndNotComing = ((filmPreSell) ? (false) : (!filmIsComing));
        }
        int buyButtonPrimaryVisibility = 0;
        if ((dirtyFlags & 0x301L) != 0) {
            // Worked cases with buyBtnVisibility 0: a plain current film shows the primary button
            // only, while a pre-sale film or a coming film shows the secondary button only. A
            // non-zero visibility hides both, so at most one button is ever shown.
            boolean hideBuyButtonPrimary = ((buyBtnNotVisibleOrPreSell) ? (true) : (filmIsComing));
            if ((dirtyFlags & 0x301L) != 0) {
                if (hideBuyButtonPrimary) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            buyButtonPrimaryVisibility = ((hideBuyButtonPrimary) ? (View.GONE) : (View.VISIBLE));
        }
        int buyButtonSecondaryVisibility = 0;
        if ((dirtyFlags & 0x301L) != 0) {
            // Hiding the secondary button for non-pre-sale current films makes it the exact
            // complement of the primary button while the buy button is visible.
            boolean hideBuyButtonSecondary = ((buyBtnNotVisible) ? (true) : (notPreSellAndNotComing));
            if ((dirtyFlags & 0x301L) != 0) {
                if (hideBuyButtonSecondary) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            buyButtonSecondaryVisibility = ((hideBuyButtonSecondary) ? (View.GONE) : (View.VISIBLE));
        }
        boolean filmIsComingDateHeader = false;
        // Bit 0x20000 is set only in the coming branch, so the header flag is read only for coming
        // films.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (film != null) {
                // read Film.isComingDateHeader
                filmIsComingDateHeader = film.isComingDateHeader();
            }
        }
        int titleTextVisibility = 0;
        // The coming date title is shown only when the film is coming and is flagged as a date
        // header; otherwise it is GONE.
        if ((dirtyFlags & 0x201L) != 0) {
            // read (Film.isComing) ? (Film.isComingDateHeader) : (false)
            boolean showComingDateHeader = ((filmIsComing) ? (filmIsComingDateHeader) : (false));
            if ((dirtyFlags & 0x201L) != 0) {
                if (showComingDateHeader) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            titleTextVisibility = ((showComingDateHeader) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, filmComingDate);
            this.titleText.setVisibility(titleTextVisibility);
            // The same default drawable is given for both placeholder arguments.
            ViewBindingAdapters.setImgUrlWithPlaceholders(this.leftStampView, filmPoster,
                    getDrawableFromResource(this.leftStampView, R.drawable.image_default2),
                    getDrawableFromResource(this.leftStampView, R.drawable.image_default2));
            ViewBindingAdapters.setSuperVisibility(this.firstActivityMark, firstActivityMarkVisibility);
            ViewBindingAdapters.setSuperVisibility(this.secondActivityMark, secondActivityMarkVisibility);
            this.leftText.setMaxLines(filmActorsMaxLines);
            TextViewBindingAdapter.setText(this.leftText, filmActors);
            TextViewBindingAdapter.setText(this.rightText, filmComment);
            this.rightText.setVisibility(filmCommentVisibility);
            TextViewBindingAdapter.setText(this.bottomText, filmDirector);
            this.bottomText.setVisibility(filmDirectorVisibility);
            ViewBindingAdapters.setTitleMarkWithShow(this.titleMarkView, 1, filmFilmName, filmVersionTag, filmShowVersionTag);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener object never changes, so it is attached only on full invalidation.
            this.stampContainer.setOnClickListener(buyTicketClickListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Both buttons get the same text, which is safe because the visibility rules never
            // show them together.
            TextViewBindingAdapter.setText(this.buyButtonPrimary, buyBtnText);
            TextViewBindingAdapter.setText(this.buyButtonSecondary, buyBtnText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Skin selectors style only the primary button, for both its background and its text
            // color.
            ViewBindingAdapters.setSkinBg(this.buyButtonPrimary, skinBtnDefaultSelectorModule);
            ViewBindingAdapters.setSkinTextColor(this.buyButtonPrimary, skinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBindingAdapters.setSuperVisibility(this.buyButtonPrimary, buyButtonPrimaryVisibility);
            ViewBindingAdapters.setSuperVisibility(this.buyButtonSecondary, buyButtonSecondaryVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
                // A missing activity passes null to both setters, which clears stale mark text
                // from a recycled row.
                this.firstActivityMark.setMarkText1(firstActivityShortActivityTag);
                this.firstActivityMark.setMarkText2(firstActivityTag);
        }
        if ((dirtyFlags & 0x205L) != 0) {
                this.secondActivityMark.setMarkText1(secondActivityShortActivityTag);
                this.secondActivityMark.setMarkText2(secondActivityTag);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                // The rating arrives as Spanned, so any spans it carries are kept when it is
                // applied.
                ViewBindingAdapters.setSpanned(this.ratingText, filmRatingOrLikeNumber);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Film
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Film = film;
        // callback
        com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack callback = FilmListItemBindingImpl.this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The film and callback are read at click time, so the click reports whatever film is
        // bound then; a null callback ignores the click.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClickBuyTicketBtn(Film);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
