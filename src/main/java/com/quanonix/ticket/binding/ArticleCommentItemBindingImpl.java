/*
 * Shows one film comment as a row, pushing a FilmCommentVo's nickname, rating, time label, content
 * and header image URL into five views. setComment stores the object, watches it as local field 0
 * and sets dirty bit 0x1; a whole-object change notification from the object sets the same bit
 * through onFieldChange. executeBindings later takes and clears the bits, and if 0x1 or the
 * invalidate-all bit 0x4 is among them, it writes all five values in one go. The click listener is
 * only stored.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

/**
 * Binds one film comment item: nickname, rating, time, content and a header thumbnail taken from a
 * FilmCommentVo. Dirty bits follow the flag mapping at the bottom of the class.
 */
public class ArticleCommentItemBindingImpl extends ArticleCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, valued by slot in the bindings array; the header's slot 6 is the last of
     * the 7 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the member header is looked up by id; the other views come from the tagged
        // positions that mapBindings fills in.
        sViewsWithIds.put(R.id.layout_member_header, 6);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final RatingBar ratingBar;
    @NonNull
    private final TextView timeText;

    public ArticleCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover indices 0 to 6. Index 6 is the id-mapped header layout, so every cast
        // below depends on this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ArticleCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the comment registered in
        // setComment.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            );
        // Clearing the binding tags keeps them from being read as layout tags later. This must run
        // after the views are assigned and before setRootTag.
        this.thumbView.setTag(null);
        // Slot 0 is the root, and slots 2, 3 and 5 are nickname, rating and time. Slots 1, 4 and 6
        // went to the superclass constructor as an ImageView, a TextView and the header
        // LinearLayout.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        // Slot 6, the id-mapped header, is not cleared here.
        this.contentView.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x4 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings tests 0x5, so this alone forces a
                // full rebind even when no comment is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, the initial all-ones value included; only
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(192, vo) forwards vo to setComment and returns true, while a value
        // that is not a FilmCommentVo throws ClassCastException before any field changes.
        boolean variableSet = true;
        // 192 and 98 are generated variable ids; any other id returns false, which tells the
        // caller the variable was not handled.
        if (192 == variableId) {
            setComment((FilmCommentVo) variable);
        }
        else if (98 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable FilmCommentVo Comment) {
        // Registers the new comment in local field 0 so its property changes reach onFieldChange,
        // and drops the listener on the previous object.
        updateRegistration(0, Comment);
        // Several setComment calls before one pass set the same bit, and the pass reads only the
        // latest comment.
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id 192 that setVariable routes to this setter, so listeners on this
        // binding hear that the comment changed.
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        // No dirty bit is set and no rebind is requested here, because the listener is not used by
        // any binding expression in executeBindings.
        this.clickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered in this class, so any other id returns false and
        // leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((FilmCommentVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(FilmCommentVo Vo, int fieldId) {
        // Field id 0 means all properties changed; any other single-property change is ignored.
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
            // The flags are copied and cleared under the lock, so changes arriving during binding
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value a null comment yields, so the writes below need no null
        // check of their own.
        java.lang.String voNickname = null;
        float voRating = 0f;
        java.lang.String voHeaderImageUrl = null;
        java.lang.String voCreateTimeLabel = null;
        java.lang.String voContent = null;
        // Read once, so every getter below runs on the same object.
        FilmCommentVo vo = comment;

        // 0x5 is the comment bit (0x1) plus invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null comment every view is reset to its default: null text, rating 0 and
                // the placeholder image.
                if (vo != null) {
                    // read Vo.nickname
                    voNickname = vo.getNickname();
                    // read Vo.createTimeLabel
                    voCreateTimeLabel = vo.getCreateTimeLabel();
                    // read Vo.content
                    voContent = vo.getContent();
                    // read Vo.headerImageUrl
                    voHeaderImageUrl = vo.getHeaderImageUrl();
                    // read Vo.rating
                    voRating = vo.getRating();
                }
        }
        // All values are gathered first and then written in this second block, which tests the
        // same mask.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same drawable is passed as both placeholders, so loading and failure look the
            // same.
            ViewBindingAdapters.setImgUrlWithPlaceholders(this.thumbView, voHeaderImageUrl, getDrawableFromResource(thumbView, R.drawable.comment_touxiang), getDrawableFromResource(thumbView, R.drawable.comment_touxiang));
            TextViewBindingAdapter.setText(this.nicknameText, voNickname);
            // A null comment gives 0f, so the bar is emptied instead of keeping its earlier
            // rating.
            RatingBarBindingAdapter.setRating(this.ratingBar, voRating);
            TextViewBindingAdapter.setText(this.timeText, voCreateTimeLabel);
            TextViewBindingAdapter.setText(this.contentView, voContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
