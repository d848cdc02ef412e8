/*
 * Splits a coupon list into usable and unusable lists and tracks selected coupons by coupon code,
 * with one map for ticket coupons and one for goods coupons. The constructor stores the per-kind
 * limits and flags, then classifies the coupons. toggleCoupon takes an item of the usable list by
 * index and hands it to selectCoupon or deselectCoupon. Those walk the other usable coupons of the
 * same use type and switch their selectEnable flag, directly or through disableConflicting and
 * restoreConflicting. getSelectedCoupons flattens both maps into selectedCoupons, which
 * getSelectedCouponCodes then joins, so call getSelectedCoupons first to get the current picks.
 */
package com.quanonix.ticket.app.presenter.decorator;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CouponSelector {
    /**
     * Filled by sortAndClassifyCoupons; the position given to toggleCoupon and the index skipped
     * in selectCoupon and deselectCoupon both refer to this list's order.
     */
    private List<OnlineCouponVo> usableCoupons = new ArrayList<>();

    public List<OnlineCouponVo> unusableCoupons = new ArrayList<>();

    /**
     * Rebuilt only by getSelectedCoupons, so between calls it can lag behind the two selection
     * maps.
     */
    public ArrayList<OnlineCouponVo> selectedCoupons = new ArrayList<>();

    /**
     * Keyed by coupon code; its size is compared with ticketLimit to decide when further coupons
     * of a conflict type get disabled.
     */
    public  Map<String,OnlineCouponVo> selectedTicketCoupons = new HashMap<String,OnlineCouponVo>();

    public Map<String,OnlineCouponVo> selectedGoodsCoupons = new HashMap<String,OnlineCouponVo>();

    /**
     * Zero or less sends every ticket coupon to the unusable list; otherwise it caps how many
     * ticket coupons of a conflict type can be selected together.
     */
    private int ticketLimit;

    private int goodsLimit;

    private boolean multiSelect;

    private boolean resetOnLoad;

    public CouponSelector(List<OnlineCouponVo> coupons,int ticketLimit,int goodsLimit,boolean multiSelect,boolean resetOnLoad){
        this.ticketLimit=ticketLimit;
        this.goodsLimit=goodsLimit;
        this.multiSelect= multiSelect;
        this.resetOnLoad=resetOnLoad;
        setCoupons(coupons);
    }


    /**
     * A null or empty list returns without touching anything, so the earlier classification and
     * selections stay in place.
     */
    public void setCoupons(List<OnlineCouponVo> coupons){
        if(coupons!=null&&coupons.size()>0){
            sortAndClassifyCoupons(coupons);
        }

    }

    /**
     * Selected maps are cleared here only with resetOnLoad, so reloading without it keeps earlier
     * entries; codes are map keys, so a duplicate code keeps only the last coupon.
     */
    private void sortAndClassifyCoupons(List<OnlineCouponVo> coupons){
        usableCoupons.clear();
        unusableCoupons.clear();
        if(resetOnLoad){
            selectedTicketCoupons.clear();
            selectedGoodsCoupons.clear();
        }
        for(int i=0;i<coupons.size();i++){
            OnlineCouponVo couponItem =coupons.get(i);
            couponItem.setSelectMoudle(true);
            if(resetOnLoad){
                couponItem.selectEnable=true;
                couponItem.selected.set(false);
            }
            // A coupon still marked selected is registered again, so the maps match the item
            // flags; with resetOnLoad this never happens because the flag was just cleared.
            if(couponItem.selected.get()){
                if(couponItem.isTicketCoupon()){
                    selectedTicketCoupons.put(couponItem.getCouponCode(),couponItem);
                }else{
                    selectedGoodsCoupons.put(couponItem.getCouponCode(),couponItem);
                }
            }
            // A coupon is unusable when its kind has a limit of zero or less, or when canUse()
            // reports false; for example, with goodsLimit 0 every goods coupon lands here even if
            // canUse() is true.
            if((ticketLimit<=0&&couponItem.isTicketCoupon())||(goodsLimit <=0&&couponItem.isGoodCoupon())||!couponItem.canUse()){
                unusableCoupons.add(couponItem);
            }else{
                usableCoupons.add(couponItem);
            }
        }
    }


    /**
     * An out-of-range position is ignored. A coupon whose selectEnable is false cannot be selected
     * and only shows a toast, but it can still be deselected. The two kind checks are separate, so
     * a coupon that reports both kinds is handled against both maps.
     */
    public void toggleCoupon(int position){
        if(usableCoupons==null||usableCoupons.size()<=position){
            return;
        }
        OnlineCouponVo onlineCouponVo = usableCoupons.get(position);

        if(onlineCouponVo.isTicketCoupon()){
            if(onlineCouponVo.selected.get()){
                deselectCoupon(selectedTicketCoupons, onlineCouponVo, position);
            }else{
                if(onlineCouponVo.selectEnable) {
                    selectCoupon(selectedTicketCoupons, onlineCouponVo, position);
                }else{
                    AppHelper.getInstance().showToastText("不可叠加使用~");

                }
            }
        }
        if(onlineCouponVo.isGoodCoupon()){
            if(onlineCouponVo.selected.get()){
                deselectCoupon(selectedGoodsCoupons, onlineCouponVo,position);
            }else{
                if(onlineCouponVo.selectEnable){
                    selectCoupon(selectedGoodsCoupons, onlineCouponVo, position);
                }else{
                    AppHelper.getInstance().showToastText("不可叠加使用~");
                }
            }

        }

    }



    /**
     * Marks the coupon selected and records it, then adjusts every other usable coupon with the
     * same use type. After a voucher, all of them become disabled and unselected; after an
     * exchange or reprice coupon, the decision goes to disableConflicting with the matching
     * conflict type. Coupons of other use types are left alone.
     */
    public void selectCoupon(Map<String,OnlineCouponVo> selectedCoupons,OnlineCouponVo selectedCoupon,int selectedIndex){
        selectedCoupon.updateSelect(true);
        selectedCoupons.put(selectedCoupon.getCouponCode(),selectedCoupon);
        for(int j=0;j<usableCoupons.size();j++){
            if(j==selectedIndex){
                continue;
            }
            OnlineCouponVo neighbour = usableCoupons.get(j);
            if(!neighbour.getUseType().equals(selectedCoupon.getUseType())){
                continue;
            }
            if(selectedCoupon.isVoucher()){
                neighbour.selectEnable=false;
                neighbour.updateSelect(false);
            }else if(selectedCoupon.isExchangeCoupon()){
                disableConflicting(selectedCoupon,neighbour,"EXCHANGE_VOUCHER");
            }else if(selectedCoupon.isResetPriceCoupon()){
                disableConflicting(selectedCoupon,neighbour,"REPRICE_COUPON");
            }
        }
    }


    /**
     * Mirrors selectCoupon. The coupon is removed first, so restoreConflicting sees the reduced
     * map size. After a voucher, every same-use-type neighbour becomes selectable again.
     */
    public void deselectCoupon(Map<String,OnlineCouponVo> selectedCoupons,OnlineCouponVo selectedCoupon,int selectedIndex){
        selectedCoupon.updateSelect(false);
        selectedCoupons.remove(selectedCoupon.getCouponCode());
        for(int j=0;j<usableCoupons.size();j++){
            if(j==selectedIndex){
                continue;
            }
            OnlineCouponVo neighbour = usableCoupons.get(j);
            if(!neighbour.getUseType().equals(selectedCoupon.getUseType())){
                continue;
            }
            if(selectedCoupon.isVoucher()){
                neighbour.selectEnable=true;
                neighbour.updateSelect(false);
            }else if(selectedCoupon.isExchangeCoupon()){
                restoreConflicting(selectedCoupon,neighbour,"EXCHANGE_VOUCHER");
            }else if(selectedCoupon.isResetPriceCoupon()){
                restoreConflicting(selectedCoupon,neighbour,"REPRICE_COUPON");
            }
        }
    }

    /**
     * A neighbour of a different online coupon type is always disabled. One of the same type is
     * disabled only when this kind's selected count has reached its limit and the neighbour is not
     * itself selected. For example, with ticketLimit 2, picking a second exchange coupon makes the
     * map size 2, so the remaining unselected exchange coupons are disabled while both chosen ones
     * stay enabled.
     */
    public void disableConflicting(OnlineCouponVo selectedCoupon,OnlineCouponVo neighbour,String conflicintType){
        if(!conflicintType.equals(neighbour.getOnlineCouponType())){
            neighbour.selectEnable =false;
            neighbour.updateSelect(false);
            return;
        }

        if(selectedCoupon.isTicketCoupon()){
            if(selectedTicketCoupons.size()>=ticketLimit){
                if(selectedTicketCoupons.get(neighbour.getCouponCode())==null){
                    neighbour.selectEnable=false;
                    neighbour.updateSelect(false);
                }
            }
        }

        if(selectedCoupon.isGoodCoupon()){
          if(selectedGoodsCoupons.size()>=goodsLimit){
              if(selectedGoodsCoupons.get(neighbour.getCouponCode())==null){
                  neighbour.selectEnable=false;
                  neighbour.updateSelect(false);
              }
          }
        }

    }

    /**
     * While other coupons of this kind remain selected, only unselected neighbours of the conflict
     * type become selectable again, so neighbours of other types stay blocked. Once the kind's map
     * is empty, every neighbour passed in is re-enabled.
     */
    public void restoreConflicting(OnlineCouponVo selectedCoupon,OnlineCouponVo neighbour,String conflictType){
        if(selectedCoupon.isTicketCoupon()){
            if(selectedTicketCoupons.size()>0&&conflictType.equals (neighbour.getOnlineCouponType())&&!neighbour.selected.get()){
                neighbour.selectEnable=true;
                neighbour.updateSelect(false);
            }else if(selectedTicketCoupons.size()==0){
                neighbour.selectEnable=true;
                neighbour.updateSelect(false);
            }
        }

        if(selectedCoupon.isGoodCoupon()){
            if(selectedGoodsCoupons.size()>0&&conflictType.equals(neighbour.getOnlineCouponType())&&!neighbour.selected.get()){
                neighbour.selectEnable=true;
                neighbour.updateSelect(false);
            }else if(selectedGoodsCoupons.size()==0){
                neighbour.selectEnable=true;
                neighbour.updateSelect(false);
            }
        }
    }

    /**
     * Ticket coupons come before goods coupons; order within each group follows HashMap iteration,
     * not the order of selection.
     */
    public ArrayList<OnlineCouponVo> getSelectedCoupons(){
        Set<String> selectedTicketCodes =selectedTicketCoupons.keySet();
        Set<String> selectedGoodsCodes =selectedGoodsCoupons.keySet();
        selectedCoupons.clear();

        for (String item : selectedTicketCodes) {
            selectedCoupons.add(selectedTicketCoupons.get(item));
        }
        for (String item : selectedGoodsCodes) {
            selectedCoupons.add(selectedGoodsCoupons.get(item));
        }

        return selectedCoupons;
    }

    public List<OnlineCouponVo> getAllCoupons(){
        List<OnlineCouponVo> coupons =new ArrayList<>();
        coupons.addAll(usableCoupons);
        coupons.addAll(unusableCoupons);
        return coupons;
    }

    public List<OnlineCouponVo> getUsableCoupons() {
        return usableCoupons;
    }

    public List<OnlineCouponVo> getUnusableCoupons() {
        return unusableCoupons;
    }

    /**
     * Joins codes with '|': codes A and B give A|B, and an empty list gives an empty string.
     */
    public String getSelectedCouponCodes(){
        StringBuilder result = new StringBuilder();
        for(int i=0;i<selectedCoupons.size();i++){
            OnlineCouponVo coupon=selectedCoupons.get(i);
            if(i==0){
                result.append(coupon.getCouponCode());
            }else{
                result.append("|"+coupon.getCouponCode());
            }
        }
        return result.toString();
    }
}
