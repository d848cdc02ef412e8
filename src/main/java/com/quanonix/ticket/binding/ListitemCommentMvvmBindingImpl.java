/*
 * Implements the comment row binding by tracking pending work as bit flags and pushing data from
 * FilmCommentVo, Skin and two click listeners into the row's views. Setters store a variable, set
 * its bit and request a rebind. Property changes on the observed FilmCommentVo arrive through
 * onFieldChange and set narrower bits. executeBindings then takes and clears the flags and updates
 * only the view groups whose bits are set. Click listeners are attached on a full invalidate, and
 * _internalCallbackOnClick reads itemListener, likeListener and position at click time; the flag
 * word is read and written only under this object's lock.
 */
package com.quanonix.ticket.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ListitemCommentMvvmBindingImpl extends ListitemCommentMvvmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts layout_member_header, which is found by its id, into slot 15 of the lookup array; the
     * constructor passes that slot as subCommentLayout.
     */
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.layout_member_header, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout replyLayout;
    /**
     * Sends clicks on likeLayout to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    /**
     * Sends clicks on headerLayout to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener headerClickListener;
    @NonNull
    private final android.view.View divider;
    // variables
    private long dirtyFlags = -1L;

    /**
     * Resolves the 16 view slots from the inflated root first; every index used in the private
     * constructor refers to that array.
     */
    public ListitemCommentMvvmBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 16, sIncludes, sparseIds));
    }

    private ListitemCommentMvvmBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // A local field count of 1 reserves the single observable slot that setCommentVo fills
        // through updateRegistration(0, ...). The view arguments must follow the base
        // constructor's order.
        super(component, root, 1
                , (CircleImageView) objects[2]
                , (LinearLayout) objects[7]
                , (LinearLayout) objects[9]
                , (LinearLayout) objects[15]
                , (TextView) objects[13]
                , (TextView) objects[11]
                , (RatingBar) objects[4]
                , (TextView) objects[5]
                , (TextView) objects[6]
                , (IconFontTextView) objects[12]
                , (IconFontTextView) objects[8]
                , (IconFontTextView) objects[10]
                , (TextView) objects[3]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.memberAvatar.setTag(null);
        this.headerLayout.setTag(null);
        this.likeLayout.setTag(null);
        this.replyCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.replyLayout = (LinearLayout) objects[1];
        this.replyLayout.setTag(null);
        this.divider = (View) objects[14];
        this.divider.setTag(null);
        this.ratingBar.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.commentIcon.setTag(null);
        this.replyIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on root so that later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        likeClickListener = new OnClickListener(this, 2);
        headerClickListener = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass binds every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit. Every group in executeBindings tests a mask that
            // contains it, so overwriting the other bits here loses no work.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or field change until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setCommentVo((FilmCommentVo) variable);
        } else if (308 == variableId) {
            setItemListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (222 == variableId) {
            setPosition((Integer) variable);
        } else if (147 == variableId) {
            setLikeListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentVo(@Nullable FilmCommentVo CommentVo) {
        // Moves observation to the new commentVo in slot 0, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, CommentVo);
        this.commentVo = CommentVo;
        synchronized (this) {
            // Bit 0x1 belongs to the masks 0x81, 0xa1 and 0xc1, so it recomputes every view state
            // derived from commentVo.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setItemListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ItemListener) {
        // Sets bit 0x2, which no group in executeBindings tests. The listener is read only when a
        // header click arrives, so no view needs updating.
        this.itemListener = ItemListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x4 also drives no view update, because position is read only at click time.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setLikeListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener LikeListener) {
        // Bit 0x8 drives no view update, because likeListener is read only when the like area is
        // clicked.
        this.likeListener = LikeListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        // Bit 0x10 matches mask 0x90, which reapplies the selector to likeCountText, replyIcon and
        // likeIcon.
        this.skin = Skin;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCommentVoChanged((FilmCommentVo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a change on commentVo to a bit. Field id 0, the whole object, sets 0x1 and refreshes
     * everything; 221 sets 0x20 for the like-status group only; 172 sets 0x40 for the like-count
     * text only. Other ids return false.
     */
    private boolean onCommentVoChanged(FilmCommentVo CommentVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies each variable into a local once, so the whole pass works from one snapshot.
        FilmCommentVo commentVo = this.commentVo;
        com.quanonix.mvvm.adapter.listener.OnClickListener itemListener = this.itemListener;
        Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.OnClickListener likeListener = this.likeListener;
        Skin skin = this.skin;
        // These defaults apply when commentVo is null: all booleans are false and all texts are
        // null.
        boolean likeStatus = false;
        String subCommentCount = null;
        String showName = null;
        String content = null;
        String showTime = null;
        String headerImageUrl = null;
        String likeCount = null;
        String likeIconText = null;
        int rateIntValue = 0;
        int replyLayoutVisibility = 0;
        int mainCommentVisibility = 0;
        int rootLayoutBackgroundColor = 0;
        int headerLayoutVisibility = 0;
        int dividerVisibility = 0;
        int likeCountTextColor = 0;
        int likeIconColor = 0;
        SkinStateList skinTvCommentSelector = null;

        // 0xe1 combines the full refresh (0x80), a new commentVo (0x1), like status (0x20) and
        // like count (0x40). Each write below uses the same mask as its computation, so skipped
        // locals are never written to views.
        if ((dirtyFlags & 0xe1L) != 0) {
            // Layout state is recomputed only for a new commentVo or a full refresh, not for
            // like-only changes. Example: a null commentVo gives false for subComment,
            // fristSubComment and owner. The rating, reply count and comment icon are then
            // visible; the reply layout, header and divider are gone; and the background is white.
            if ((dirtyFlags & 0x81L) != 0) {
                boolean fristSubComment = false;
                boolean subComment = false;
                boolean owner = false;
                if (commentVo != null) {
                    subCommentCount = commentVo.getsubCommentCount();
                    showName = commentVo.getShowName();
                    fristSubComment = commentVo.isFristSubComment();
                    content = commentVo.getContent();
                    showTime = commentVo.getShowTime();
                    rateIntValue = commentVo.getRateIntValue();
                    subComment = commentVo.isSubComment();
                    headerImageUrl = commentVo.getHeaderImageUrl();
                    owner = commentVo.isOwner();
                }
                // mark the branches taken by the dependent expressions
                if (fristSubComment) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                if (subComment) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x100000L;
                }
                if (owner) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                // Example: a sub-comment that is first under its parent and not the owner's shows
                // replyLayout, hides the rating, reply count, comment icon and header, gets
                // background b1 and shows the divider.
                replyLayoutVisibility = fristSubComment ? View.VISIBLE : View.GONE;
                boolean notSubComment = !subComment;
                mainCommentVisibility = subComment ? View.GONE : View.VISIBLE;
                rootLayoutBackgroundColor = getColorFromResource(rootLayout, subComment ? R.color.b1 : R.color.white);
                headerLayoutVisibility = owner ? View.VISIBLE : View.GONE;
                if (notSubComment) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                // The divider appears only on sub-comments, which is the inverse of
                // mainCommentVisibility.
                dividerVisibility = notSubComment ? View.GONE : View.VISIBLE;
            }

            // 0xa1 fires on a full refresh, a new commentVo or a change to property 221. All three
            // like visuals are recomputed together, so the colors and the glyph stay in step.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (commentVo != null) {
                    likeStatus = commentVo.getLikeStatus();
                }
                if (likeStatus) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x400000L;
                }
                // When liked, both the count and the icon use skinThemeColor. When not liked, the
                // count uses t2 and the icon uses bt_next_enable.
                likeCountTextColor = likeStatus ? getColorFromResource(likeCountText, R.color.skinThemeColor)
                        : getColorFromResource(likeCountText, R.color.t2);
                likeIconColor = likeStatus ? getColorFromResource(likeIcon, R.color.skinThemeColor)
                        : getColorFromResource(likeIcon, R.color.bt_next_enable);
                Resources resources = likeIcon.getResources();
                // The glyph string comes from the icon view's own resources.
                likeIconText = resources.getString(likeStatus ? R.string.iconf_yizanhd : R.string.iconf_zanhd);
            }

            // A change to property 172 (0x40) refreshes only the count. With a null commentVo,
            // likeCount stays null.
            if ((dirtyFlags & 0xc1L) != 0 && commentVo != null) {
                likeCount = commentVo.getLikeCount();
            }
        }

        // The selector is read on a skin change or a full refresh. A null skin passes a null
        // selector to all three views.
        if ((dirtyFlags & 0x90L) != 0 && skin != null) {
            skinTvCommentSelector = skin.getSkinTvCommentSelector();
        }

        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingAdapters.setImgUrl(this.memberAvatar, headerImageUrl);
            this.headerLayout.setVisibility(headerLayoutVisibility);
            TextViewBindingAdapter.setText(this.replyCountText, subCommentCount);
            this.replyCountText.setVisibility(mainCommentVisibility);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            this.replyLayout.setVisibility(replyLayoutVisibility);
            this.divider.setVisibility(dividerVisibility);
            this.ratingBar.setProgress(rateIntValue);
            this.ratingBar.setVisibility(mainCommentVisibility);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.timeText, showTime);
            this.commentIcon.setVisibility(mainCommentVisibility);
            TextViewBindingAdapter.setText(this.nameText, showName);
        }
        // Listeners are attached only on a full refresh because they never change. The variables
        // they call are read at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.headerLayout.setOnClickListener(headerClickListener);
            this.likeLayout.setOnClickListener(likeClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.likeCountText.setTextColor(likeCountTextColor);
            TextViewBindingAdapter.setText(this.likeIcon, likeIconText);
            this.likeIcon.setTextColor(likeIconColor);
        }
        // This block runs after the like-status color writes. When both groups run in one pass,
        // the selector call comes last for likeCountText and likeIcon, so swapping the blocks
        // changes which call sets their color last.
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapters.setSkinTextColor(this.likeCountText, skinTvCommentSelector);
            ViewBindingAdapters.setSkinTextColor(this.replyIcon, skinTvCommentSelector);
            ViewBindingAdapters.setSkinTextColor(this.likeIcon, skinTvCommentSelector);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                com.quanonix.mvvm.adapter.listener.OnClickListener itemListener = this.itemListener;
                Integer position = this.position;
                if (itemListener != null) {
                    itemListener.onClick(position);
                }
                break;
            }
            case 2: {
                com.quanonix.mvvm.adapter.listener.OnClickListener likeListener = this.likeListener;
                Integer position = this.position;
                if (likeListener != null) {
                    likeListener.onClick(position);
                }
                break;
            }
            default:
                break;
        }
    }
}
