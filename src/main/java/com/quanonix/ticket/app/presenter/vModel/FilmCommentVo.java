/*
 * Wraps a FilmCommentMo for data-bound views: it exposes the model's fields as display strings,
 * parses the rate into numbers, picks a display name and formats the creation time. Like state can
 * change: setLike updates the model's likeCount and likeStatus and calls notifyPropertyChanged, so
 * views bound to getLikeCount and getLikeStatus refresh. Two view-only flags, the
 * first-sub-comment marker and deletable, are kept on this object rather than on the model. The
 * message helpers read messageType and filmName to describe notification entries.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

public class FilmCommentVo extends BaseVo<FilmCommentMo> {
    /**
     * Set from outside through setFristSubComment and false until then; the model has no matching
     * field.
     */
    private boolean isFristSubComment = false;
    public static final int LIKE_STATUS_IS_LIKE = 1;
    /**
     * Defaults to true for every new instance until setDeletable changes it.
     */
    boolean deletable = true;

    public FilmCommentVo(FilmCommentMo mo) {
        super(mo);
    }

    public String getCommentId() {
        return mo.commentId;
    }

    public String getSubCommentId() {
        return mo.subCommentId;
    }

    /**
     * A comment counts as a sub-comment only when subCommentId is neither null nor empty.
     */
    public boolean isSubComment() {
        if (!StringUtils.isNullOrEmpty(getSubCommentId())) {
            return true;
        }
        return false;
    }

    public boolean isFristSubComment() {
        return isFristSubComment;
    }

    public void setFristSubComment(boolean fristSubComment) {
        isFristSubComment = fristSubComment;
    }

    public String getRate() {
        return mo.rate;
    }

    /**
     * The parsed float is truncated, so "4.5" gives 4. A null or unparsable rate throws inside
     * parseFloat, and the catch turns that into 0.
     */
    public int getRateIntValue() {
        try {
            return (int) Float.parseFloat(mo.rate);
        } catch (Exception e) {
            return 0;
        }
    }

    public float getRating() {
        try {
            return Float.parseFloat(mo.rate);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getContent() {
        if (mo != null && !StringUtils.isNullOrEmpty(mo.content)) {
            return mo.content;
        } else {
            return "";
        }
    }

    public String getCreateTime() {
        return mo.createTime;
    }

    /**
     * Gives the same result as getCreateTimeLabel, because both format createTime with one
     * pattern.
     */
    public String getShowTime() {
        return DateUtils.formatTimestampString(getCreateTime(), "yyyy-MM-dd HH:mm:ss");
    }


    public String getCreateTimeLabel() {
        return DateUtils.formatTimestampString(mo.createTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getAccountMobile() {
        return mo.accountMobile;
    }

    /**
     * Falls back from nickname to account name to mobile number, skipping values that isEmpty
     * reports as empty.
     */
    public String getShowName() {
        if (!AppHelper.getInstance().isEmpty(getNickname())) {
            return getNickname();
        } else if (!AppHelper.getInstance().isEmpty(getAccountName())) {
            return getAccountName();
        }
        return getAccountMobile();
    }

    public String getNickname() {
        return mo.nickname;
    }

    public String getAccountName() {
        return mo.accountName;
    }

    public String getHeaderImageUrl() {
        return mo.headImgUrl;
    }

    @Bindable
    public String getLikeCount() {
        return String.valueOf(mo.likeCount);
    }

    /**
     * Pre-increments the model's likeCount, so the returned string is the new count, for example 3
     * becomes "4".
     */
    public String setLikeCount() {
        String result = String.valueOf(++mo.likeCount);
        // data binding id of likeCount
        notifyPropertyChanged(172);
        return result;
    }

    public String getsubCommentCount() {
        return String.valueOf(mo.subCommentCount);
    }

    public boolean canEdit() {
        return mo.canEdit;
    }

    @Bindable
    public boolean getLikeStatus() {
        return mo.likeStatus == LIKE_STATUS_IS_LIKE;
    }

    /**
     * Chooses between two icon-font string resources, picking the first only when likeStatus
     * equals LIKE_STATUS_IS_LIKE.
     */
    public String getLikeIconf() {
        return mo.likeStatus == LIKE_STATUS_IS_LIKE ?
                TicketBaseApplication.getInstance().getResources().getString(R.string.iconf_yizanhd)
                : TicketBaseApplication.getInstance().getResources().getString(R.string.iconf_zanhd);

    }

    public void setLikeStatus(int status) {
        // Notifies only on a real change, so setting the same status twice fires no binding
        // update.
        if (mo.likeStatus != status) {
            mo.likeStatus = status;
            // data binding id of likeStatus
            notifyPropertyChanged(221);
        }

    }

    /**
     * Adding raises the count by one and sets status 1. Removing lowers the count by one, sends
     * the same count notification that setLikeCount sends, and sets status -1, which makes
     * getLikeStatus false.
     */
    public void setLike(boolean add) {
        if (add) {
            setLikeCount();
            setLikeStatus(LIKE_STATUS_IS_LIKE);
        } else {
            String.valueOf(--mo.likeCount);
            notifyPropertyChanged(172);
            setLikeStatus(-1);
        }
    }

    public boolean isOwner() {
        return mo.owner;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public String getFilmName() {
        if (mo != null && mo.filmName != null) {
            return mo.filmName;
        } else {
            return "";
        }
    }

    public String getFilmId() {
        if (mo != null && mo.filmId != null) {
            return mo.filmId;
        } else {
            return "";
        }
    }


    /**
     * Fills the remind_message resource with the film name. It returns an empty string when the
     * model or filmName is null.
     */
    public String getMessage() {
        if (mo != null) {
            if (mo.filmName != null) {
                return TicketApplication.getStr(R.string.remind_message, mo.filmName);
            }
            return "";
        } else {
            return "";
        }
    }

    public boolean isSubCommentMessage() {
        if (mo != null) {
            return "SUBCOMMENT".equals(mo.messageType);
        } else {
            return false;
        }
    }

    public boolean isZanMessage() {
        if (mo != null) {
            return "ZAN".equals(mo.messageType) ? true : false;
        } else {
            return false;
        }
    }

    /**
     * Returns "" only when the model is null; otherwise it returns the field as stored, which may
     * be null.
     */
    public String getParentCommentId() {
        if (mo != null) {
            return mo.parentCommentId;
        } else {
            return "";
        }
    }
}
