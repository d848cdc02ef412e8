/*
 * Wraps an article model for display. The constructor looks up the type title from NewsTabVo once
 * and parses publishDate as epoch milliseconds into pubtime. getTimeLabel turns the age of that
 * time into a relative label or a yyyy-MM-dd date. Callers set the last flag.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.ArticleExMo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ArticleExVo extends BaseVo<ArticleExMo> {

    /**
     * Durations in milliseconds; YEAR counts 365 days.
     */
    final static long HOUR = 3600000;
    final static long MIN = 60000;
    final static long DAY = HOUR * 24;
    final static long YEAR = DAY * 365;
    /**
     * SimpleDateFormat is not thread-safe, so each instance keeps its own and formats in the
     * default time zone.
     */
    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
    String typeName;
    String formatedDate;
    boolean last;
    long pubtime;

    public ArticleExVo(ArticleExMo mo) {
        super(mo);
        // typeName stays null when no tab matches mo.type.
        NewsTabVo tabVo = NewsTabVo.findByKey(mo.type);
        if (tabVo != null) {
            typeName = tabVo.title;
        }
        pubtime = parsePubTime();
    }

    /**
     * Any parse failure, including a null publishDate, yields 0, which getTimeLabel shows as
     * unknown time.
     */
    long parsePubTime() {
        long time = 0l;
        try {
            time = Long.parseLong(mo.publishDate);
        } catch (Exception e) {
        }

        return time;
    }

    public String getId() {
        return mo.id;
    }

    public String getType() {
        return mo.type;
    }

    public String getTitleImg() {
        return mo.titleImg;
    }

    public String getTitle() {
        return mo.title;
    }

    public int getCommentCount() {
        return mo.commentCount;
    }

    public int getLikeCount() {
        return mo.likeCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTimeLabel() {
        String timeLabel = null;
        long now = System.currentTimeMillis();
        long delta = now - pubtime;
        // pubtime is checked first, so 0 or a negative time maps to unknown before delta is looked
        // at; a future time gives a negative delta and lands in the just-now branch.
        if (pubtime <= 0) {
            timeLabel = TicketApplication.getStr(R.string.article_unknown_time);
        } else if (delta <= MIN) {
            timeLabel = TicketApplication.getStr(R.string.article_just_now);
        } else if (delta <= HOUR) {
            // Integer division truncates: a delta of 150000 ms gives "2" minutes.
            timeLabel = TicketApplication.getStr(R.string.article_minute, (delta / MIN) + "");
        } else if (delta <= DAY) {
            // A delta of 5400000 ms (90 minutes) gives "1" hour.
            timeLabel = TicketApplication.getStr(R.string.article_hour, (delta / HOUR) + "");
        } else if (delta <= YEAR) {
            // Past one day, both remaining branches format the same yyyy-MM-dd date.
            timeLabel = sd.format(new Date(pubtime));
        } else {
            timeLabel = sd.format(new Date(pubtime));
        }
        return timeLabel;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
