/*
 * Adapts a merchandise model for display and for availability checks. Points are exposed as the
 * raw string, as a parsed int and as styled text. The status string drives isSoldOut, isExpired
 * and isEnabled, and isEnabled is true only for ENABLED. Most other getters read model fields
 * directly.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spanned;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.biz.model.MerchandiseMo;
import com.quanonix.ticket.biz.model.MerchandiseTargetInfoMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class MerchandiseVo extends BaseVo<MerchandiseMo> implements Serializable{

    private boolean isLast;

    public MerchandiseVo(MerchandiseMo mo) {
        super(mo);
    }

    public String getId(){
        return mo.merchandiseId;
    }

    public String getName(){
        return mo.merchandiseName;
    }

    public String getDesc(){
        return mo.description;
    }

    public int getPointsInt(){
        // Any parse failure, including a null or non-numeric value, yields 0. Example: "120" gives
        // 120, and "12a" gives 0.
        try{
            return Integer.parseInt(mo.consumePoint);
        }catch(Exception e){
            return 0;
        }
    }

    public Spanned getFormatedPoints(){
        return SpanHelper.buildTwoPartText(mo.consumePoint, R.color.c3, R.dimen.n3, R.color.c4, R.dimen.z8);
    }

    public String getPoints(){
        return mo.consumePoint;
    }

    public int getSold(){
        return mo.soldAmount;
    }

    public int getInventory(){
        return mo.count;
    }

    public String getThumbnailImg(){
        return mo.littleImgUrl;
    }

    /**
     * 商品状态（启用 ENABLED，售罄 SOLDOUT，过期 EXPIRED）
     */
    public String getStatus(){
        // A null model gives "", so the status checks below return false instead of throwing.
        return mo != null ? mo.status : "";
    }

    public boolean isEnabled(){
        // Example: status "SOLDOUT" returns false, "ENABLED" returns true, and a null model
        // returns false.
        if (isSoldOut() || isExpired()) {
            return false;
        }
        return "ENABLED"
                .equals((getStatus()));
    }

    public boolean isSoldOut(){
        return "SOLDOUT".equals(getStatus());
    }

    public boolean isExpired(){
        return "EXPIRED".equals(getStatus());
    }



    public String getVersion(){
        return mo.merchandiseRev;
    }

    public List<MerchandiseTargetInfoMo> getTargets(){
        return mo.targets;
    }

    public boolean getHasNotice(){
        return StringUtils.isNotEmpty(mo.notice);
    }

    public boolean getHasDesc(){
        return StringUtils.isNotEmpty(mo.description);
    }

    public String getNotice(){
        return mo.notice;
    }

    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}
