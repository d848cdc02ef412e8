/*
 * Wraps one cinema special offer, returning its code, content and tag, with "" defaults when mo is
 * null or a field is empty. It also carries an isLast flag that is set from outside.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class CinemaSpecialOfferVo extends BaseVo<CinemaSpecialOfferMo> implements Serializable{

    /**
     * Defaults to false and is public, so callers can set it directly or through setLast.
     */
    public boolean isLast ;
    public CinemaSpecialOfferVo(CinemaSpecialOfferMo mo) {
        super(mo);
    }

    public String getIconName(){
        return (mo!=null && !StringUtils.isNullOrEmpty(mo.code)) ?
                mo.code : "";
    }

    public String getContent(){

        return (mo!=null && !StringUtils.isNullOrEmpty(mo.content)) ?
                mo.content : "";
    }

    public String getTag(){

        return (mo!=null && !StringUtils.isNullOrEmpty(mo.tag)) ?
                mo.tag : "";
    }
    /**
     * True only when both the code and the content are non-empty; the tag is not required.
     */
    public boolean checkNotNull() {
        return mo!=null && !StringUtils.isNullOrEmpty(mo.code) &&
                !StringUtils.isNullOrEmpty(mo.content);
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
