/*
 * Adapts a CinemaDetailMo into view-ready values for a cinema detail screen. The constructor
 * eagerly converts the special services into CinemaSpecialOfferVo objects. The getters pass fields
 * through, turn "Y" flags into booleans and cap the stills list. When the bulletin or refund text
 * is missing, they substitute a string resource, given either as a plain string or as Spanny text
 * colored with R.color.t2.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaDetailVo extends BaseVo<CinemaDetailMo> implements Serializable{
    /**
     * Stays null when mo or its specialServices are empty, so readers must null-check it.
     * Otherwise it holds one entry for each non-empty offer, in source order.
     */
    public List<CinemaSpecialOfferVo> cinemaSpecialOfferVoList;
    public CinemaDetailVo(CinemaDetailMo mo) {
        super(mo);
        buildSpecialOffers();
    }

    /**
     * Entries that AppHelper reports as empty are skipped rather than wrapped, so the list can be
     * shorter than specialServices.
     */
    private void buildSpecialOffers(){
        if(AppHelper.getInstance().isEmpty(mo)){
            return;
        }
        if(AppHelper.getInstance().isEmpty(mo.specialServices)){
            return;
        }
        cinemaSpecialOfferVoList = new ArrayList<>();
        for(CinemaSpecialOfferMo cinemaSpecialOfferMo : mo.specialServices){
            if(AppHelper.getInstance().isEmpty(cinemaSpecialOfferMo)){
                continue;
            }
            CinemaSpecialOfferVo cinemaSpecialOfferVo = new CinemaSpecialOfferVo(cinemaSpecialOfferMo);
            cinemaSpecialOfferVoList.add(cinemaSpecialOfferVo);
        }
    }

    public List<String> getAllStills() {
        return mo.pics;
    }

    /**
     * Returns at most the first 10 pictures, while getAllStills returns them all. For example, 14
     * pictures yield indices 0 to 9. The subList is a view backed by mo.pics, so changes to either
     * list show in the other. An empty or null list is returned unchanged.
     */
    public List<String> getStills() {
        if(AppHelper.getInstance().isEmpty(mo.pics)){
            return mo.pics;
        }
        if(mo.pics.size() > 10){
            return mo.pics.subList(0,10);
        }
        return mo.pics;
    }

    public String getCinemaLinkId() {
        return mo.cinemaLinkId;
    }

    public String getCinemaName() {
        return mo.cinemaName;
    }

    public String getLongitude() {
        return mo.longitude;
    }

    public String getLatitude() {
        return mo.latitude;
    }

    public String getAddress() {
        return mo.address;
    }

    public String getDistance() {
        return mo.distance;
    }

    /**
     * Only the exact string "Y" counts as true; null, "N" or a lowercase "y" give false.
     * isGoodable and isCardable use the same rule for their flags.
     */
    public boolean isRefundable() {
        if("Y".equals(mo.refundFlag)){
            return true;
        }
        return false;
    }

    public boolean isGoodable() {
        if("Y".equals(mo.goodsFlag)){
            return true;
        }
        return false;
    }

    public boolean isCardable() {
        if("Y".equals(mo.cardFlag)){
            return true;
        }
        return false;
    }

    public String getHallTypeTags() {
        return mo.specialHallTags;
    }

    public String getActivityTag() {
        return mo.activityTag;
    }

    public String getPhone() {
        return mo.phone;
    }

    public String getLogo() {
        return mo.logo;
    }

    /**
     * Unlike the plain getters, this tolerates a null mo and falls back to the no_announcement
     * resource when the bulletin text is null or empty.
     */
    public String getBulletinBoards() {
        return (mo!=null && !StringUtils.isNullOrEmpty(mo.bulletinBoards)) ?
                mo.bulletinBoards : TicketApplication.getStr(R.string.no_announcement);
    }

    /**
     * Applies the same fallback rule as getBulletinBoards, but wraps the text in a Spanny. Both
     * branches use the same t2 color span, so only the text differs.
     */
    public Spanny getBulletinBoardsSpanny() {
        Spanny spannyTitle = new Spanny();
        if(mo!=null && !StringUtils.isNullOrEmpty(mo.bulletinBoards)){
            spannyTitle.appendWithSpans(
                    mo.bulletinBoards,
                    SpanHelper.createColorSpan(R.color.t2)
            );
        }else{
            spannyTitle.appendWithSpans(
                    TicketApplication.getStr(R.string.no_announcement),
                    SpanHelper.createColorSpan(R.color.t2)
            );
        }
        return spannyTitle;
    }

    /**
     * Lets the view tell a real bulletin apart from the placeholder, since getBulletinBoards
     * returns the placeholder text instead of an empty value.
     */
    public boolean getHasBulletinBoards() {
        return (mo!=null && !StringUtils.isNullOrEmpty(mo.bulletinBoards));
    }

    /**
     * Falls back to the not_support_refund resource when mo is null or the refund rule is empty.
     */
    public String getRefundTicketRule() {
        return (mo!=null && !StringUtils.isNullOrEmpty(mo.refundTicketRule)) ?
                mo.refundTicketRule : TicketApplication.getStr(R.string.not_support_refund );
    }

    /**
     * Applies the same fallback as getRefundTicketRule, wrapped in a Spanny with the t2 color span
     * in both branches.
     */
    public Spanny getRefundTicketRuleSpanny() {
        Spanny spannyTitle = new Spanny();
        if(mo!=null && !StringUtils.isNullOrEmpty(mo.refundTicketRule)){
            spannyTitle.appendWithSpans(
                    mo.refundTicketRule,
                    SpanHelper.createColorSpan(R.color.t2)
            );
        }else{
            spannyTitle.appendWithSpans(
                    TicketApplication.getStr(R.string.not_support_refund ),
                    SpanHelper.createColorSpan(R.color.t2)
            );
        }
        return spannyTitle;
    }

    public String getCityCode() {
        return mo.cityCode;
    }

    public String getCityName() {
        return mo.cityName;
    }
}
