/*
 * Adapts an article model for display. The constructor swaps a null model for an empty ArticleMo.
 * Several getters fall back between paired fields: content to briefing, title to articleName and
 * imgUrl to articleImg. The articleFlag values "start" and "end" map to a label string and a
 * background image.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

public class ArticleVo extends BaseVo<ArticleMo> {
    public ArticleVo(ArticleMo mo) {
        super(mo);
        // After this substitution mo is non-null, so the mo != null checks below only matter if mo
        // is replaced later.
        this.mo = mo == null ? new ArticleMo() : mo;
    }

    public String getArticleName() {
        return mo != null ? mo.articleName : "";
    }

    public String getArticleId() {
        return mo != null ? mo.articleId : null;
    }

    public String getArticleImg() {
        return mo != null ? mo.articleImg : null;
    }

    public int getArticleType() {
        return mo != null ? mo.articleType : 0;
    }

    public String getContent() {
        String content = mo.content;
        // Falls back only on null; an empty content string is returned as is.
        return content == null ? mo.briefing : content;
    }

    public String getAuthor() {
        return mo != null ? mo.author : "";
    }

    public String getTitle() {
        // Same rule as getContent: only a null title falls back to articleName.
        return mo.title != null ? mo.title : mo.articleName;
    }

    public String getImgUrl() {
        if (mo != null) {
            String imgUrl = mo.imgUrl;
            // Unlike the content and title fallbacks, an empty imgUrl also falls back to
            // articleImg.
            return TextUtils.isEmpty(imgUrl) ? mo.articleImg : imgUrl;
        } else {
            return null;
        }
    }

    public String getSlogans() {
        return mo != null ? mo.slogans : "";
    }

    public String getBeginTime() {
        return mo != null ? mo.beginTime : "";
    }

    public String getEndTime() {
        return mo != null ? mo.endTime : "";
    }

    public String getEndTimeFormat() {
        // With no endTime, today's date is shown in the same yyyy-MM-dd form.
        return mo != null && !StringUtils.isNullOrEmpty(mo.endTime) ? DateUtils.formatTimestampString(mo.endTime, "yyyy-MM-dd")
                : DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public String getBriefing() {
        return mo != null ? mo.briefing : "";
    }

    public String getRule() {
        return mo != null ? mo.rule : "";
    }

    public String getH5Url() {
        return mo != null ? mo.h5Url : "";
    }

    public String getArtcleFlag() {
        String artcleFlag = null;
        if (!TextUtils.isEmpty(mo.articleFlag)) {
            int res = 0;
            // Case-insensitive match; any other flag leaves res at 0, so the method returns null.
            if ("start".equalsIgnoreCase(mo.articleFlag)) {
                res = R.string.act_about_start;
            } else if ("end".equalsIgnoreCase(mo.articleFlag)) {
                res = R.string.act_about_finish;
            }

            if (res != 0) {
                artcleFlag = TicketBaseApplication.getInstance().getString(res);
            }
        }
        return artcleFlag;
    }

    /**
     * Same flag rules as getArtcleFlag, returning 0 when no image applies.
     */
    public int getArticleFlagBackground() {
        int res = 0;
        if (!TextUtils.isEmpty(mo.articleFlag)) {
            if ("start".equalsIgnoreCase(mo.articleFlag)) {
                res = R.mipmap.starting;
            } else if ("end".equalsIgnoreCase(mo.articleFlag)) {
                res = R.mipmap.ending;
            }
        }
        return res;
    }

    public boolean isUseH5() {
        return mo != null ? mo.useH5 : false;
    }
}
