/*
 * Exposes a message model's fields for display, reading each one directly from the wrapped model.
 * getPublishDate parses publishDate as a number of milliseconds and formats it as yyyy-MM-dd,
 * using the current time when no date is given.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

public class MessageVo extends BaseVo<MyMessageMo>{

    public MessageVo(MyMessageMo mo) {
        super(mo);
    }

    /**
     * 消息ID
     */
    public String getId() {
        return mo.id;
    }

    /**
     * 消息类型
     */
    public String getType() {
        return mo.type;
    }

    /**
     * 消息标题
     */
    public String getTitle() {
        return mo.title;
    }

    /**
     * 消息内容
     */
    public String getContent() {
        return mo.content;
    }

    /**
     * 消息发布时间
     */
    public String getPublishDate() {
            // A non-numeric publishDate makes Long.parseLong throw NumberFormatException, which is
            // not caught here.
            if (!StringUtils.isNullOrEmpty(mo.publishDate)){
                return DateUtils.formatMillis(Long.parseLong(mo.publishDate),"yyyy-MM-dd");
            }else {
                // With no publish date, the day the message is rendered is shown.
                return DateUtils.formatMillis((Long.valueOf(System.currentTimeMillis())),"yyyy-MM-dd");
            }
    }

    /**
     * 消息图片
     */
    public String getImgUrl() {

        return mo.imgUrl;
    }
}
