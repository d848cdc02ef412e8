/*
 * Builds a styled text describing the coupons won in a draw: a title line, then one line per
 * coupon with its template name and count.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.biz.model.ActivityCouponInfoMo;
import com.quanonix.ticket.biz.model.DrawActivityInfoMo;

import java.io.Serializable;

/**
 * 活动抽奖信息展示对象
 */
public class DrawActivityInfoVo extends BaseVo<DrawActivityInfoMo> implements Serializable {

    public DrawActivityInfoVo(DrawActivityInfoMo drawActivityInfoMo) {
        super(drawActivityInfoMo);
    }

    /**
     * False for a null model, a null coupon list or an empty one.
     */
    public boolean hasCoupons(){
        return mo != null && mo.coupons != null && mo.coupons.size() > 0;
    }

    public Spanny getCouponsDetailDesc(){
        String enter = System.getProperty("line.separator");
        String title = TicketApplication.getStr(R.string.activity_draw_coupons_success) + enter;
        Spanny spanny = new Spanny(title);
        // The title spans cover exactly the title and its line separator, using color t1 and size
        // z2.
        spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.t1)), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanny.setSpan(new AbsoluteSizeSpan(TicketApplication.getRes().getDimensionPixelSize(R.dimen.z2)), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(!hasCoupons()){
            return spanny;
        }
        String couponsDetail = "";
        for(ActivityCouponInfoMo coupon : mo.coupons){
            // Each coupon adds the formatted count line followed by the system line separator, so
            // the text ends with a separator.
            couponsDetail += String.format(TicketApplication.getStr(R.string.activity_draw_coupons_count_desc), coupon.couponTemplateName, coupon.count);
            couponsDetail += enter;
        }
        spanny.append(couponsDetail);
        // The detail spans run from the end of the title to the end of the whole text, giving
        // every coupon line color t2 and size z5.
        spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.t2)), title.length(), spanny.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanny.setSpan(new AbsoluteSizeSpan(TicketApplication.getRes().getDimensionPixelSize(R.dimen.z5)), title.length(), spanny.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanny;
    }

}
