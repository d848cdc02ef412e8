/*
 * Binds a FilmSimpleVo to a seventeen-view film list row: poster, title mark, date title, two tag
 * blocks with marks and names, a rating text and a buy button text. Setting the model through
 * setFilmSimple or setVariable, or a change reported by the observed model, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views those bits cover. The constructor calls invalidateAll, which
 * sets bit 8, so the first pass fills every view.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;

public class FilmSimpleItemBinding extends FilmItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits, guarded by synchronized(this). Bit 1 means the model reference or all of
     * its content changed, bits 2 and 4 each mean one property changed, and bit 8 means invalidate
     * everything. It starts at -1 so every bit counts as pending until the constructor's
     * invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;
    /**
     * Views at slots 0 to 16 of the mapped binding array; each name's number suffix is its array
     * index.
     */
    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final LinearLayout mBoundView1;
    @NonNull
    private final TextView mBoundView12;
    @NonNull
    private final MarkView mBoundView11;
    @NonNull
    private final LinearLayout mBoundView10;
    @NonNull
    private final TextView mBoundView16;
    @NonNull
    private final MarkView mBoundView15;
    @NonNull
    private final LinearLayout mBoundView14;
    @NonNull
    private final View mBoundView13;
    @NonNull
    private final TextView mBoundView2;
    @NonNull
    private final ImageView mBoundView3;
    @NonNull
    private final TextView mBoundView8;
    @NonNull
    private final View mBoundView9;
    @NonNull
    private final TextView mBoundView5;
    @NonNull
    private final TitleMarkView mBoundView4;
    @NonNull
    private final TextView mBoundView7;
    @NonNull
    private final TextView mBoundView6;

    /**
     * mapBindings walks the inflated tree for 17 tagged views, with no includes and no id-only
     * views, and hands the array to the private constructor.
     */
    public FilmSimpleItemBinding(@Nullable DataBindingComponent parent, @NonNull View root) {
        this(parent, root, mapBindings(parent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * True from construction or any setter until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 8 instead of ORing. Every mask tested in executeBindings (9, 0xb,
     * 0xd) contains 8, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Each slot is cast to the view type found at that index by mapBindings; a mismatch there
     * throws ClassCastException. Clearing each tag removes the lookup marker, setRootTag lets the
     * binding be found from its root view, and invalidateAll schedules the first full pass. The 1
     * passed to super reserves observed slot 0 for the model.
     */
    private FilmSimpleItemBinding(DataBindingComponent _bindingComponent, View _root, @NonNull Object[] bindings) {
        super(_bindingComponent, _root, 1);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (LinearLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView10 = (LinearLayout) bindings[10];
        this.mBoundView10.setTag(null);
        this.mBoundView11 = (MarkView) bindings[11];
        this.mBoundView11.setTag(null);
        this.mBoundView12 = (TextView) bindings[12];
        this.mBoundView12.setTag(null);
        this.mBoundView13 = (View) bindings[13];
        this.mBoundView13.setTag(null);
        this.mBoundView14 = (LinearLayout) bindings[14];
        this.mBoundView14.setTag(null);
        this.mBoundView15 = (MarkView) bindings[15];
        this.mBoundView15.setTag(null);
        this.mBoundView16 = (TextView) bindings[16];
        this.mBoundView16.setTag(null);
        this.mBoundView2 = (TextView) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView3 = (ImageView) bindings[3];
        this.mBoundView3.setTag(null);
        this.mBoundView4 = (TitleMarkView) bindings[4];
        this.mBoundView4.setTag(null);
        this.mBoundView5 = (TextView) bindings[5];
        this.mBoundView5.setTag(null);
        this.mBoundView6 = (TextView) bindings[6];
        this.mBoundView6.setTag(null);
        this.mBoundView7 = (TextView) bindings[7];
        this.mBoundView7.setTag(null);
        this.mBoundView8 = (TextView) bindings[8];
        this.mBoundView8.setTag(null);
        this.mBoundView9 = (View) bindings[9];
        this.mBoundView9.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    /**
     * setFilmSimple registers only slot 0, so any other slot returns false and schedules no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeFilmSimple((FilmSimpleVo) object, fieldId);
    }

    /**
     * Maps a model property change to a dirty bit. Id 0, which data binding uses for a change of
     * all properties, sets 1 and rebinds everything. Id 314 sets 2, which rebinds only the rating
     * text. Id 13 sets 4, which rebinds only the buy text. Returning true makes the base class
     * schedule executeBindings; any other id returns false and changes nothing.
     */
    private boolean onChangeFilmSimple(FilmSimpleVo FilmSimpleVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 314) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers holding only a variable id: 131 goes to setFilmSimple, and any
     * other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int propertyId, @Nullable Object obj) {
        boolean variableSet;
        if (131 == propertyId) {
            this.setFilmSimple((FilmSimpleVo) obj);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the old model to the new one in slot 0, so
     * later notifications reach onFieldChange. Bit 1 then forces a full rebind. A null model
     * unregisters the listener and blanks every text on the next pass.
     */
    @Override
    public void setFilmSimple(@Nullable FilmSimpleVo _VALUE) {
        this.updateRegistration(0, _VALUE);
        this.mFilmSimple = _VALUE;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every view in this pass comes from the same model, even if setFilmSimple
        // runs meanwhile.
        FilmSimpleVo filmSimple = this.mFilmSimple;
        int tag2Visibility = 0;
        String act1Mark1 = null;
        int dateTitleVisibility;
        int tag1Visibility;
        String buyBtnText;
        String act2Mark1;
        String comingDate;
        String act2Name;
        String act2Mark2;
        String act1Name;
        String filmName;
        String lastLine;
        Spanned ratingOrLikeNumber;
        String act1Mark2;
        String poster;
        String middleLine;
        String maxVersion;
        // flag 1 re-binds everything, flag 2 the rating text, flag 4 the buy button text
        if ((0xfL & dirtyFlags) != 0L) {
            // Bits 1 and 8 require a full read of the model. When neither is set, the strings stay
            // null, but the block that writes them is also skipped, so the views keep their
            // current text.
            long filmDirty = dirtyFlags & 9L;
            if (filmDirty != 0L) {
                boolean tag1Show;
                boolean tag2Show;
                boolean dateTitleShow;
                // A null model gives null strings and all three show flags false, so the date
                // title and both tag blocks become GONE.
                if (filmSimple != null) {
                    act2Mark1 = filmSimple.getAct2Mark1();
                    comingDate = filmSimple.getComingDate();
                    act2Name = filmSimple.getAct2Name();
                    act2Mark2 = filmSimple.getAct2Mark2();
                    act1Name = filmSimple.getAct1Name();
                    filmName = filmSimple.getFilmName();
                    lastLine = filmSimple.getLastLine();
                    tag1Show = filmSimple.isTag1Show();
                    act1Mark2 = filmSimple.getAct1Mark2();
                    poster = filmSimple.getPoster();
                    middleLine = filmSimple.getMiddleLine();
                    maxVersion = filmSimple.getMaxVersion();
                    tag2Show = filmSimple.isTag2Show();
                    dateTitleShow = filmSimple.isDateTitleShow();
                    act1Mark1 = filmSimple.getAct1Mark1();
                } else {
                    act2Mark1 = null;
                    comingDate = null;
                    act2Name = null;
                    act2Mark2 = null;
                    act1Name = null;
                    filmName = null;
                    lastLine = null;
                    act1Mark2 = null;
                    poster = null;
                    middleLine = null;
                    maxVersion = null;
                    act1Mark1 = null;
                    tag1Show = false;
                    tag2Show = false;
                    dateTitleShow = false;
                }
                if (filmDirty != 0L) {
                    if (tag1Show) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (tag2Show) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (dateTitleShow) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, tag1Show true and tag2Show
                // false give tag1Visibility 0 and tag2Visibility 8.
                dateTitleVisibility = 8;
                if (tag1Show) {
                    tag1Visibility = 0;
                } else {
                    tag1Visibility = 8;
                }
                tag2Visibility = tag2Show ? 0 : 8;
                if (dateTitleShow) {
                    dateTitleVisibility = 0;
                }
            } else {
                act2Mark1 = null;
                comingDate = null;
                act2Name = null;
                act2Mark2 = null;
                act1Name = null;
                filmName = null;
                lastLine = null;
                act1Mark2 = null;
                poster = null;
                middleLine = null;
                maxVersion = null;
                act1Mark1 = null;
                dateTitleVisibility = 0;
                tag1Visibility = 0;
            }
            // The rating is re-read for bit 1, 2 or 8. A change with id 314 leaves flags at 2: 2 &
            // 0xf passes the outer test, and 2 & 9 is 0, so the full read is skipped. 2 & 0xb is
            // 2, so only getRatingOrLikeNumber runs, and 2 & 0xd is 0, so the buy text is left
            // alone.
            if ((dirtyFlags & 0xbL) != 0L && filmSimple != null) {
                ratingOrLikeNumber = filmSimple.getRatingOrLikeNumber();
            } else {
                ratingOrLikeNumber = null;
            }
            // Same scheme for bit 1, 4 or 8, so an id 13 change (flags 4) rewrites only the buy
            // button text.
            if ((dirtyFlags & 0xdL) != 0L && filmSimple != null) {
                buyBtnText = filmSimple.getBuyBtnText();
            } else {
                buyBtnText = null;
            }
        } else {
            // No relevant bit is set; these values only satisfy definite assignment, because every
            // later write test fails.
            act1Mark2 = null;
            act2Mark1 = null;
            act2Mark2 = null;
            act2Name = null;
            act1Name = null;
            comingDate = null;
            poster = null;
            filmName = null;
            maxVersion = null;
            middleLine = null;
            lastLine = null;
            ratingOrLikeNumber = null;
            buyBtnText = null;
            dateTitleVisibility = 0;
            tag1Visibility = 0;
            tag2Visibility = 0;
        }
        // Full rewrite for bit 1 or 8. Tag 1's visibility drives views 10 and 9 and tag 2's drives
        // views 13 and 14, so each tag's container and its companion view show or hide together.
        if ((9L & dirtyFlags) != 0L) {
            this.mBoundView1.setVisibility(dateTitleVisibility);
            this.mBoundView10.setVisibility(tag1Visibility);
            this.mBoundView11.setMarkText1(act1Mark1);
            this.mBoundView11.setMarkText2(act1Mark2);
            TextViewBindingAdapter.setText(this.mBoundView12, act1Name);
            this.mBoundView13.setVisibility(tag2Visibility);
            this.mBoundView14.setVisibility(tag2Visibility);
            this.mBoundView15.setMarkText1(act2Mark1);
            this.mBoundView15.setMarkText2(act2Mark2);
            TextViewBindingAdapter.setText(this.mBoundView16, act2Name);
            TextViewBindingAdapter.setText(this.mBoundView2, comingDate);
            // The same default drawable is passed for both placeholder arguments of the poster
            // load into view 3.
            ViewBindingAdapters.setImgUrlWithPlaceholders(this.mBoundView3, poster,
                    getDrawableFromResource(this.mBoundView3, R.drawable.image_default2),
                    getDrawableFromResource(this.mBoundView3, R.drawable.image_default2));
            ViewBindingAdapters.setTitleMark(this.mBoundView4, 1, filmName, maxVersion);
            TextViewBindingAdapter.setText(this.mBoundView5, middleLine);
            TextViewBindingAdapter.setText(this.mBoundView6, lastLine);
            this.mBoundView9.setVisibility(tag1Visibility);
        }
        if ((0xbL & dirtyFlags) != 0L) {
            ViewBindingAdapters.setSpanned(this.mBoundView7, ratingOrLikeNumber);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mBoundView8, buyBtnText);
        }
    }
}
