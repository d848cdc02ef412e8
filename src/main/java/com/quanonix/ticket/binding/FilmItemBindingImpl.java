/*
 * Binds one film list row. It reads a FilmSimpleVo, its first privilege tag and its first two
 * activities, then writes text, images, skin colors and visibilities into the row's views, and
 * wires two click handlers that report the row index. Setters and observable change callbacks
 * never touch views; they only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and clears them, and each group of bits chooses which reads and
 * view updates run, so a change to one film field refreshes only its own views. The constructor
 * ends with invalidateAll, which sets the bit every mask contains and so forces a full first bind.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.List;

/**
 * Serves as the Listener for its own two OnClickListener callbacks, which forward each click to
 * _internalCallbackOnClick with the source id given at construction.
 */
public class FilmItemBindingImpl extends ListItemFilmMvvmBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings needs no included layouts for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 18 to 20, so mapBindings finds those three views by id
     * instead of by a binding tag. They go straight to the superclass constructor, and no binding
     * here writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lf_rl_film_image, 18);
        sViewsWithIds.put(R.id.lf_tv_film_classify_icon, 19);
        sViewsWithIds.put(R.id.layout_film_info, 20);
    }
    // dirty flags
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1. Visible only for a coming film that the VO marks as a date header.
     */
    @NonNull
    private final android.widget.LinearLayout dateHeaderLayout;
    /**
     * Slot 10. Shows the first privilege tag's short text, and is GONE when the privilege count is
     * zero.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 11. Mark for the first activity, with the short tag as text 1 and the tag as text 2.
     */
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.MarkView mboundView11;
    /**
     * Slot 12. Same mark layout as slot 11, filled from the second activity.
     */
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.MarkView mboundView12;
    /**
     * Slot 13. Receives the rating or like number as a Spanned, not as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Slot 15. Shows the buy text, styled by the skin, and is visible only when the buy rules in
     * executeBindings allow it.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 17. A plain View, hidden only for a coming film that is the last film.
     */
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Slot 2. Shows the coming date.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3. Its click reports the index to clickListener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 6. Comment text, hidden for coming films.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 7. Actors text, with the VO's info visibility applied directly.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slot 9. Shows the formatted show date.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and goes on mboundView3. mCallback4 carries id 2 and goes on
     * contentLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills a 21-slot array, indices 0 to 20, which the private
     * constructor then unpacks.
     */
    public FilmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FilmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching local field ids 0 to 3 in
        // onFieldChange. Each array entry is cast to the type of the matching superclass field.
        super(bindingComponent, root, 4
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[18]
            , (IconFontTextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TitleMarkView) bindings[5]
            );
        // Each bound view's tag is cleared after mapping. The three views found through
        // sViewsWithIds are left as they are.
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateHeaderLayout = (LinearLayout) bindings[1];
        this.dateHeaderLayout.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (MarkView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MarkView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.markView.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // The ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first pass can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800 rather than OR-ing it in. Every mask executeBindings tests on the
                // snapshot includes 0x800, so this one bit covers any pending bits it discards.
                // Bit map: 0x1 film, 0x2 first activity, 0x4 privilege tag, 0x8 second activity,
                // 0x10 click listener, 0x20 index, 0x40 item click listener, 0x80 skin, 0x100 to
                // 0x400 single film fields, 0x800 full rebind.
                mDirtyFlags = 2048;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings takes its snapshot and clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id goes to its typed setter, so a value of the wrong type throws
        // ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (192 == variableId) {
            setFilm((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) variable);
        }
        else if (315 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (222 == variableId) {
            // A null Integer sent with this id is unboxed for setIndex(int) and throws
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setItemClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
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
    public void setFilm(@Nullable com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Film) {
        // Moves the change listener in slot 0 from the previous film to this one, so later changes
        // on the new film reach onChangeFilm. Passing null just stops listening.
        updateRegistration(0, Film);
        this.film = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the film variable changed, before the rebind
        // request.
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        // Only stored here. The click handler reads clickListener when a click happens, so bit
        // 0x10 matches no view-update mask.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // Stored for the click handlers, which read index at click time. No mask in
        // executeBindings includes bit 0x20.
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ItemClickListener) {
        // Like clickListener, read only when contentLayout is clicked.
        this.itemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Bit 0x80 falls only in mask 0x880, so a skin change restyles mboundView15 and nothing
        // else.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 film, 1 first activity, 2 privilege tag,
        // 3 second activity. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFilm((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) object, fieldId);
            case 1 :
                return onChangeFirstActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
            case 2 :
                return onChangePrivilege((com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo) object, fieldId);
            case 3 :
                return onChangeSecondActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilm(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Film, int fieldId) {
        // Field id 0 marks the whole film dirty. Ids 314, 13 and 279 each set one bit, so only the
        // rating text (0x100), the buy text (0x200) or the buy button visibility (0x400) is
        // refreshed. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstActivity(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo FirstActivity, int fieldId) {
        // React only to field id 0, which re-reads both tags of this activity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivilege(com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo Privilege, int fieldId) {
        // Re-reads the short tag of the first privilege tag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondActivity(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo SecondActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets bits in the cleared field and requests another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each binding field is read once, so the whole pass works from one consistent set of
        // values.
        FilmSimpleVo film = this.film;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        int index = this.index;
        com.quanonix.mvvm.adapter.listener.OnClickListener itemClickListener = this.itemClickListener;
        Skin skin = this.skin;
        boolean filmIsComing = false;
        boolean infoVisible = false;
        boolean buyBtnVisible = false;
        int privilegeTagVisibility = 0;
        int directorVisibility = 0;
        int firstActivityVisibility = 0;
        int secondActivityVisibility = 0;
        String FirstActivityGetTag = null;
        String FirstActivityShortActivityTag = null;
        String SecondActivityGetTag = null;
        String SecondActivityShortActivityTag = null;
        String PrivilegeShortActivityTag = null;
        String filmActors = null;
        String filmComingDate = null;
        String filmCommentGetComment = null;
        String filmPoster = null;
        String filmDirector = null;
        String filmFormatedShowDate = null;
        int filmInfoVisibility = 0;
        String filmVersionTag = null;
        String filmFilmName = null;
        boolean filmShowVersionTag = false;
        Spanned filmRatingOrLikeNumberGetRatingOrLikeNumber = null;
        String filmBuyBtnTextGetBuyBtnText = null;

        // 0xf0f covers the film, its nested observables, the single-field bits and a full rebind.
        // Changes to the skin or the listeners skip this block.
        if ((dirtyFlags & 0xf0fL) != 0) {
            if ((dirtyFlags & 0x801L) != 0) {
                int filmPrivilegeCount = 0;
                int filmActivityCount = 0;
                // A null film leaves every string null and both counts at zero. That gives
                // privilege GONE, first activity INVISIBLE and second activity GONE.
                if (film != null) {
                    filmActors = film.getActors();
                    filmComingDate = film.getComingDate();
                    filmCommentGetComment = film.getComment();
                    filmPoster = film.getPoster();
                    filmShowVersionTag = film.showVersionTag();
                    filmDirector = film.getDirector();
                    filmPrivilegeCount = film.getPrivilegeCount();
                    filmIsComing = film.isComing();
                    filmFormatedShowDate = film.getFormatedShowDate();
                    filmInfoVisibility = film.getInfoVisibility();
                    filmVersionTag = film.getVersionTag();
                    filmFilmName = film.getFilmName();
                    filmActivityCount = film.getActivityCount();
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    // Bits above 0x800 exist only in this local copy. They record which branch a
                    // condition took, so later blocks read isComingDateHeader and isLastFilm only
                    // on the coming branch.
                    if (filmIsComing) {
                            dirtyFlags |= 0x200000L | 0x800000L | 0x20000000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x400000L | 0x10000000L | 0x40000000L;
                    }
                }
                boolean hasPrivilege = filmPrivilegeCount > 0;
                // Android visibility codes: 0 VISIBLE, 4 INVISIBLE, 8 GONE. priceView shows the
                // director, and only for coming films.
                directorVisibility = filmIsComing ? 0 : 8;
                // True only when getInfoVisibility returns exactly 0.
                infoVisible = filmInfoVisibility == 0;
                // Visibility comes from the counts, text from the list. With an activity count of
                // 1, the first mark is VISIBLE and the second GONE. With 0, the first is
                // INVISIBLE, keeping its space, and the second is GONE.
                boolean hasSecondActivity = filmActivityCount > 1;
                boolean hasFirstActivity = filmActivityCount > 0;
                if ((dirtyFlags & 0x801L) != 0) {
                    if (hasPrivilege) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (infoVisible) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (hasSecondActivity) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (hasFirstActivity) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                privilegeTagVisibility = hasPrivilege ? 0 : 8;
                secondActivityVisibility = hasSecondActivity ? 0 : 8;
                firstActivityVisibility = hasFirstActivity ? 0 : 4;
            }

            // 0x805 refreshes the privilege text when the film, the first privilege tag itself or
            // the whole binding is dirty.
            if ((dirtyFlags & 0x805L) != 0) {
                List<PrivilegeTagSimpleVo> filmPrivilegeTags = null;
                if (film != null) {
                    // read film.privilegeTags
                    filmPrivilegeTags = film.getPrivilegeTags();
                }
                PrivilegeTagSimpleVo Privilege = null;
                if (filmPrivilegeTags != null) {
                    // getFromList gives null when the list is too short, so an empty list leaves
                    // the text null.
                    Privilege = getFromList(filmPrivilegeTags, 0);
                }
                // Keeps slot 2 listening to whichever tag is now first. A tag that is no longer
                // first stops triggering rebinds.
                updateRegistration(2, Privilege);
                if (Privilege != null) {
                    PrivilegeShortActivityTag = Privilege.getShortActivityTag();
                }
            }

            if ((dirtyFlags & 0x80bL) != 0) {
                List<ActivitySimpleVo> filmActivities = null;
                if (film != null) {
                    // read film.activities
                    filmActivities = film.getActivities();
                }
                // Each activity has its own mask, so a change on one activity rebinds only its own
                // mark.
                if ((dirtyFlags & 0x803L) != 0) {
                    ActivitySimpleVo FirstActivity = null;
                    if (filmActivities != null) {
                        FirstActivity = getFromList(filmActivities, 0);
                    }
                    updateRegistration(1, FirstActivity);
                    if (FirstActivity != null) {
                        FirstActivityShortActivityTag = FirstActivity.getShortActivityTag();
                        FirstActivityGetTag = FirstActivity.getTag();
                    }
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    ActivitySimpleVo SecondActivity = null;
                    if (filmActivities != null) {
                        SecondActivity = getFromList(filmActivities, 1);
                    }
                    updateRegistration(3, SecondActivity);
                    if (SecondActivity != null) {
                        SecondActivityGetTag = SecondActivity.getTag();
                        SecondActivityShortActivityTag = SecondActivity.getShortActivityTag();
                    }
                }
            }

            // buyBtnVisible is true when getBuyBtnVisibility returns nonzero, and a null film
            // counts as 0. The false branch sets bits 0x1000 and 0x1000000, the gate for reading
            // isPreSell below.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read film.buyBtnVisibility
                buyBtnVisible = (film != null ? film.getBuyBtnVisibility() : 0) != 0;
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (buyBtnVisible) {
                            dirtyFlags |= 0x2000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x1000000L;
                    }
                }
            }
            // The rating and buy text are read only when the film, their own field bit or a full
            // rebind is dirty.
            if ((dirtyFlags & 0xa01L) != 0 && film != null) {
                // read film.buyBtnText
                filmBuyBtnTextGetBuyBtnText = film.getBuyBtnText();
            }
            if ((dirtyFlags & 0x901L) != 0 && film != null) {
                // read film.ratingOrLikeNumber
                filmRatingOrLikeNumberGetRatingOrLikeNumber = film.getRatingOrLikeNumber();
            }
        }

        SkinStateList skinBtnBuyColorSelectorModule = null;
        SkinStateList skinBtnDefaultSelectorModule = null;
        // A null skin passes null state lists to both skin adapters.
        if ((dirtyFlags & 0x880L) != 0 && skin != null) {
            skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
            skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
        }

        boolean filmIsPreSellFilmBoolean = false;
        boolean filmNotPreSell = false;
        // Reached only when buyBtnVisible was false, since only that branch sets these bits.
        if ((dirtyFlags & 0x1001000L) != 0) {
            if (film != null) {
                // read film.isPreSell
                filmIsPreSellFilmBoolean = film.isPreSell();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                filmNotPreSell = !filmIsPreSellFilmBoolean;
            }
        }

        int contentVisibility = 0;
        // contentLayout becomes INVISIBLE for any non-zero info value. For example, info value 8
        // makes contentLayout 4 while mboundView7 gets 8.
        if ((dirtyFlags & 0x801L) != 0) {
            contentVisibility = infoVisible ? filmInfoVisibility : 4;
        }

        // Net result: the pre-sell flag is buyBtnVisible or isPreSell, and the not-pre-sell flag
        // is buyBtnVisible or not isPreSell. Outside 0xc01 both reset to false.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (buyBtnVisible) {
                filmIsPreSellFilmBoolean = true;
            }
            if (buyBtnVisible) {
                filmNotPreSell = true;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (filmIsPreSellFilmBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (filmNotPreSell) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            filmIsPreSellFilmBoolean = false;
            filmNotPreSell = false;
        }

        boolean filmNotComing = false;
        // isComing is read again because a change to field 279 alone (bit 0x400) skipped the 0x801
        // block that read it earlier.
        if ((dirtyFlags & 0x4004000L) != 0) {
            if (film != null) {
                // read film.isComing
                filmIsComing = film.isComing();
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if (filmIsComing) {
                        dirtyFlags |= 0x200000L | 0x800000L | 0x20000000L | 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x100000L | 0x400000L | 0x10000000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                filmNotComing = !filmIsComing;
            }
        }

        int buyBtnTextVisibility = 0;
        int buyBtnVisibility = 0;
        if ((dirtyFlags & 0xc01L) != 0) {
            // Whichever branch runs, filmNotComing ends as buyBtnVisible or not isComing.
            if (filmNotPreSell) {
                filmNotComing = buyBtnVisible || !filmIsComing;
            }
            // Equals buyBtnVisible or isPreSell or isComing. With buy visibility 0, not pre-sell
            // and not coming, mboundView15 is VISIBLE and nameView GONE. A nonzero buy visibility
            // hides both.
            boolean hideBuyBtn = filmIsPreSellFilmBoolean ? true : filmIsComing;
            if ((dirtyFlags & 0xc01L) != 0) {
                if (filmNotComing) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (hideBuyBtn) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The text shows for a coming film whose buy button the VO leaves visible (预售 or
            // 想看); every other case gives 8.
            buyBtnTextVisibility = filmNotComing ? 8 : 0;
            buyBtnVisibility = hideBuyBtn ? 8 : 0;
        }

        int commentVisibility = 0;
        if ((dirtyFlags & 0x801L) != 0) {
            // Coming films hide the comment. Otherwise the comment follows the VO's info
            // visibility.
            commentVisibility = filmIsComing ? 8 : filmInfoVisibility;
        }

        boolean filmIsLastFilm = false;
        // Bit 0x80000000 is set only on the coming branch, so isLastFilm is never read for other
        // films.
        if ((dirtyFlags & 0x80000000L) != 0 && film != null) {
            // read film.isLastFilm
            filmIsLastFilm = film.isLastFilm();
        }
        boolean filmIsComingDateHeader = false;
        if ((dirtyFlags & 0x200000L) != 0 && film != null) {
            // read film.isComingDateHeader
            filmIsComingDateHeader = film.isComingDateHeader();
        }

        int dateHeaderVisibility = 0;
        int dividerVisibility = 0;
        if ((dirtyFlags & 0x801L) != 0) {
            // A film that is not coming forces both flags false. Its date header is then GONE and
            // mboundView17 VISIBLE.
            if (!filmIsComing) {
                filmIsComingDateHeader = false;
            }
            if (!filmIsComing) {
                filmIsLastFilm = false;
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if (filmIsComingDateHeader) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if (filmIsLastFilm) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            dateHeaderVisibility = filmIsComingDateHeader ? 0 : 8;
            dividerVisibility = !filmIsLastFilm ? 0 : 8;
        }

        if ((dirtyFlags & 0x801L) != 0) {
            // The same default drawable goes to both placeholder arguments, and a null poster URL
            // is passed through.
            ViewBindingAdapters.setImgUrlWithPlaceholders(this.avatarView, filmPoster, getDrawableFromResource(this.avatarView, R.drawable.image_default2),
                    getDrawableFromResource(this.avatarView, R.drawable.image_default2));
            this.contentLayout.setVisibility(contentVisibility);
            this.dateHeaderLayout.setVisibility(dateHeaderVisibility);
            this.mboundView10.setVisibility(privilegeTagVisibility);
            ViewBindingAdapters.setSuperVisibility(this.mboundView11, firstActivityVisibility);
            ViewBindingAdapters.setSuperVisibility(this.mboundView12, secondActivityVisibility);
            this.mboundView17.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, filmComingDate);
            TextViewBindingAdapter.setText(this.mboundView6, filmCommentGetComment);
            this.mboundView6.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, filmActors);
            this.mboundView7.setVisibility(filmInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, filmFormatedShowDate);
            TextViewBindingAdapter.setText(this.priceView, filmDirector);
            this.priceView.setVisibility(directorVisibility);
            ViewBindingAdapters.setTitleMarkWithShow(this.markView, 1, filmFilmName, filmVersionTag, filmShowVersionTag);
        }

        // Set only on a full rebind, since the callbacks never change. The listener and index they
        // use are looked up at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.contentLayout.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, PrivilegeShortActivityTag);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            this.mboundView11.setMarkText1(FirstActivityShortActivityTag);
            this.mboundView11.setMarkText2(FirstActivityGetTag);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.mboundView12.setMarkText1(SecondActivityShortActivityTag);
            this.mboundView12.setMarkText2(SecondActivityGetTag);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            ViewBindingAdapters.setSpanned(this.mboundView13, filmRatingOrLikeNumberGetRatingOrLikeNumber);
        }
        // Both views get the same buy text. The visibility block at the end decides which of them
        // shows.
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, filmBuyBtnTextGetBuyBtnText);
            TextViewBindingAdapter.setText(this.nameView, filmBuyBtnTextGetBuyBtnText);
        }
        // mboundView15 takes its background from the default selector and its text color from the
        // buy color selector.
        if ((dirtyFlags & 0x880L) != 0) {
            ViewBindingAdapters.setSkinBg(this.mboundView15, skinBtnDefaultSelectorModule);
            ViewBindingAdapters.setSkinTextColor(this.mboundView15, skinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Applied after the text and skin, using the values worked out in the 0xc01 blocks
            // above.
            ViewBindingAdapters.setSuperVisibility(this.mboundView15, buyBtnVisibility);
            ViewBindingAdapters.setSuperVisibility(this.nameView, buyBtnTextVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from mboundView3 and calls clickListener. Source 2 comes from
        // contentLayout and calls itemClickListener. Both pass the current index, and a null
        // listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                int index = this.index;
                com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(index);
                }
                break;
            }
            case 2: {
                int index = this.index;
                com.quanonix.mvvm.adapter.listener.OnClickListener itemClickListener = this.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onClick(index);
                }
                break;
            }
        }
    }
}
