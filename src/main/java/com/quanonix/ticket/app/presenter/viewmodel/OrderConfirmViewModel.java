/*
 * Drives the order confirmation screen through two flows, member cards and pickup of goods, and
 * exposes observable fields for data binding. updateMemberCards picks the first card, builds the
 * tip text and stores the intercept rules; memberCardClickListener then opens the card list page,
 * the inter-card component or card activation. For pickup, initDefaultPickup sets a one-time
 * default of the cinema counter, anyTimeText and "SELF". openPickupPlacePage and
 * openPickupTimePage open H5 pages for a result, and onActivityResult parses the returned JSON and
 * routes it to applyPickupData or applyPickupTime. pickupData is the shared record behind the
 * observable fields and the getters read when the order is sent.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norrerel.watlas.base.Watlas;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.intent.InterCardArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PickupData;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.analytics.PageTracker;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class OrderConfirmViewModel extends ActivityViewModel {
    /**
     * These request codes route H5 results in onActivityResult; the component launches use the
     * separate literal codes 104 and 105.
     */
    private static final int REQUEST_PICKUP_PLACE = 1000;           //选座位取货
    private static final int REQUEST_PICKUP_TIME = 1001;            //选择取票时间
    public ObservableField<SpannedString> memberCardTips = new ObservableField<>();
    private AConfirmOrderInterface confirmOrderInterface;
    private MemberCardListVo memberCardList;
    private MemberCardVo memberCard;
    /**
     * Intercept rules are copied here by setCardRequireSet and handed to the inter-card component
     * in submitOrder.
     */
    private ArrayList<String> cardRequireSet = new ArrayList<>();
    public ObservableBoolean needPerfectedInfo = new ObservableBoolean(false);
    public ObservableBoolean memberCardVisible = new ObservableBoolean(false);
    public ObservableBoolean fulfillFlag = new ObservableBoolean(false);
    public PickupData pickupData;
    public ObservableField<String> pickupPlace = new ObservableField<>();
    public ObservableField<String> pickupSeat = new ObservableField<>();
    public ObservableBoolean hasPickupSeat = new ObservableBoolean(false);
    public ObservableField<String> pickupTime = new ObservableField<>();
    /**
     * This default time text applies when the chosen place is the counter; setPickupInfo can
     * replace it.
     */
    private String anyTimeText =  TicketApplication.getStr(R.string.pickup_goods_at_any_time);
    /**
     * Time text for any other pickup place; setPickupInfo can replace it.
     */
    private String asSoonAsPossibleText =  TicketApplication.getStr(R.string.pickup_goods_as_soon_as_possible);
    /**
     * Default fulfill type, written by initDefaultPickup and returned by getFulfillType when none
     * is set.
     */
    private String fulfillTypeSelf = "SELF";

    //是否初始化
    private boolean initialized;

    public OrderConfirmViewModel(Activity mActivity){
        super(mActivity);
    }


    public void updateMemberCards(MemberCardListVo memberCardListVo){
        // Requires a non-null list with at least one card; in any other case only the card row is
        // hidden and the earlier card state is kept.
        if(isValidMemberCardList(memberCardListVo)&&memberCardListVo.listMemberCardVo.size()>0){//if（有会员卡列表）
            memberCard = memberCardListVo.listMemberCardVo.get(0);//默认使用第一张会员卡
            memberCardList = memberCardListVo;
            // buildActivateTips reads memberCardList, so the field must be assigned first, as on
            // the line above.
            memberCardTips.set(buildActivateTips());
            setCardRequireSet(memberCardListVo.getCardRequireSet());// 设置拦截规则
            needPerfectedInfo.set(memberCardListVo.hasNeedPerfectedPersonalInfo());
            memberCardVisible.set(true);
        }else {
            memberCardVisible.set(false);
        }
    }

    /**
     * Delegates to initDefaultPickup, so once initialized it changes nothing.
     */
    public void resetPickup(boolean isFulfill){
        initDefaultPickup(isFulfill);
    }

    /**
     * Null or empty texts fall back to the "please select" string, which validatePickupTime treats
     * as no time chosen. The texts only become the default if this runs before the first
     * initDefaultPickup.
     */
    public void setPickupInfo(boolean isFulfill,String anyTimeText,String asSoonAsPossibleText){
        if(!StringUtils.isNullOrEmpty(anyTimeText)){
            this.anyTimeText = anyTimeText;
        }else{
            this.anyTimeText = TicketApplication.getStr(R.string.plase_select);
        }
        if(!StringUtils.isNullOrEmpty(asSoonAsPossibleText)){
            this.asSoonAsPossibleText = asSoonAsPossibleText;
        }else{
            this.asSoonAsPossibleText = TicketApplication.getStr(R.string.plase_select);
        }
        initDefaultPickup(isFulfill);
    }


    /**
     * Runs once per instance: the first call writes the counter place, anyTimeText and "SELF" into
     * pickupData and the bound fields, and later calls return at once.
     */
    public void initDefaultPickup(boolean isFulfill){
        if(initialized){
            return;
        }
        initialized = true;
        fulfillFlag.set(isFulfill);
        if (pickupData == null) {
            pickupData = new PickupData();
        }
        pickupData.place = TicketApplication.getStr(R.string.cinema_counter);
        pickupData.fulfillTime = anyTimeText;
        pickupData.fulfillType = fulfillTypeSelf;
        pickupPlace.set(pickupData.place);
        pickupTime.set(pickupData.fulfillTime);
    }

    /// H5选择取货地点
    public void applyPickupData(PickupData data)
    {
        // pickupData is created even when the result below is ignored.
        if (pickupData == null)
        {
            pickupData = new PickupData();
        }
        // Results whose changeFlag is false leave every field untouched.
        if (data == null || !data.changeFlag)
            return;

        if (!StringUtils.isNullOrEmpty(data.place))
        {    //只要取货地点有效，说明用户有选择座位
            pickupData.place = data.place;
            pickupPlace.set(data.place);
            pickupData.row = data.row;
            pickupData.column = data.column;
            // The seat label joins row and column with no separator, e.g. row "A" and column "12"
            // give "A12"; hasPickupSeat follows whether that label is non-empty.
            pickupSeat.set(pickupData.row+pickupData.column);
            hasPickupSeat.set(!StringUtils.isNullOrEmpty(pickupSeat.get()));
            pickupData.hallId = data.hallId;
        }
        if (!StringUtils.isNullOrEmpty(data.fulfillType))
        {
            pickupData.fulfillType = data.fulfillType;
        }
        //根据所选网点做其他业务
        if(TicketApplication.getStr(R.string.cinema_counter).endsWith(data.place)){
            pickupTime.set(anyTimeText);
        }else{
            pickupTime.set(asSoonAsPossibleText);
        }
        // fulfillTime copies the shown text, and any posted time is cleared, so a time from an
        // earlier place is not kept.
        pickupData.fulfillTime = pickupTime.get();
        pickupData.fulfillTimePost = "";
    }

    /// H5选择取货时间
    public void applyPickupTime(PickupData data)
    {
        // pickupData is created even when the result is null.
        if (pickupData == null)
            pickupData = new PickupData();

        if (data == null)
            return;

        if (!StringUtils.isNullOrEmpty(data.fulfillTime))
        {
            pickupData.fulfillTime = data.fulfillTime;
            pickupTime.set(data.fulfillTime);
        }

        //不为空时补上秒数":00"
        if (!StringUtils.isNullOrEmpty(data.fulfillTimePost))
        {
            // For example "18:30" is stored as "18:30:00"; an empty value resets the posted time
            // to "".
            pickupData.fulfillTimePost = data.fulfillTimePost + ":00";
        }
        else
        {
            pickupData.fulfillTimePost = "";
        }
    }


    /**
     * Opens the inter-card component for request code 105 with the current intercept rules; does
     * nothing while the activity is not active.
     */
    public void submitOrder(){
        if (!isActivityActive()){
            return;
        }
        ComponentFactory.createInterCardComponent()
                .params(InterCardArgsMapper.create().setIntercardRequireLis(cardRequireSet))
                .startForResult(activity, 105);

    }

    public void activateMemberCard(){
        if (!isActivityActive()){
            return ;
        }
        // Only a card that is not yet activated opens activation for request code 104, and the
        // host is then flagged to reload pay info.
        if (memberCard != null && !memberCard.getIsActivate()) {
            ComponentFactory.createMemberCardUseComponent().params(MemberCardUseArgsMapper.create().setMemberCard(memberCard)).startForResult(activity, 104);
            if(confirmOrderInterface!=null){
                confirmOrderInterface.setNeedReLoadPayInfo(true);
            }
        }
    }

    public void openMemberCardPage(){
        if (!isActivityActive()){
            return ;
        }
        // Opens the card list H5 page with a url and a title through the navigator, not for a
        // result, and also flags a pay info reload.
        String url = H5UrlBuilder.getCardListInitUrl();
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("url",url);
        params.put("title",TicketApplication.getStr(R.string.my_member_card));
        Watlas.getNavigatorService().navigatorTo("watlas","h5",params);
        if(confirmOrderInterface!=null){
            confirmOrderInterface.setNeedReLoadPayInfo(true);
        }
    }


    /**
     * Reads memberCardList without a null check; the tip gives the card count, then four spaces
     * and an "activate now" text coloured with c6.
     */
    public SpannedString buildActivateTips(){
        Spanny spanny = new Spanny();
        spanny.append(TicketApplication.getStr(R.string.member_card_need_activate_tips,memberCardList.listMemberCardVo.size()));
        spanny.appendWithSpans("    "+TicketApplication.getStr(R.string.activating_now),SpanHelper.createColorSpan(R.color.c6));
        return new SpannedString(spanny);
    }

    private boolean isValidMemberCardList(MemberCardListVo memberCardListVo){
        // Both the list object and its inner card list must be non-empty according to AppHelper.
        return !AppHelper.getInstance().isEmpty(memberCardListVo)&&!AppHelper.getInstance().isEmpty(memberCardListVo.listMemberCardVo);
    }

    public void setCardRequireSet(Set<String> cardRequireSet) {
        // Replaces the stored rules, so rules from an earlier card list do not stay.
        this.cardRequireSet.clear();
        this.cardRequireSet.addAll(cardRequireSet);
    }

    public void setConfirmOrderInterface(AConfirmOrderInterface confirmOrderInterface){
        this.confirmOrderInterface = confirmOrderInterface;
    }

    public String getFulfillType(){
        if(pickupData!=null&&!StringUtils.isNullOrEmpty(pickupData.fulfillType)){
            return pickupData.fulfillType;
        }
        return fulfillTypeSelf;
    }

    /**
     * Joins the place and seat from the bound fields, e.g. "Counter" and "A12" give "CounterA12";
     * returns "" when pickupData is null.
     */
    public String getPickupLocationText(){
        StringBuilder builder = new StringBuilder();
        if(pickupData != null){
            if (!StringUtils.isNullOrEmpty(pickupPlace.get())) {
                builder.append(pickupPlace.get());
            }
            if (!StringUtils.isNullOrEmpty(pickupSeat.get())) {
                builder.append(pickupSeat.get());
            }
        }
        return builder.toString();
    }

    public String getFulfillTimePost(){
        // Returns null rather than "" when no time was posted.
        return pickupData != null && !StringUtils.isNullOrEmpty(pickupData.fulfillTimePost) ? pickupData.fulfillTimePost : null;
    }

    public void openPickupPlacePage(String orderNo){
        if (!isActivityActive()){
            return ;
        }
        // The H5 URL carries the order number and the current pickupData; the chosen place comes
        // back through onActivityResult under REQUEST_PICKUP_PLACE.
        String h5Url = H5UrlBuilder.getPickPositionUrl(orderNo,pickupData);
        HashMap<String, String> paramMaps = new HashMap<>();
        Watlas.getNavigatorService().navigatorTo(
                activity,
                h5Url,
                paramMaps,
                REQUEST_PICKUP_PLACE,
                null
        );
    }

    public void openPickupTimePage(String orderNo){
        if (!isActivityActive()){
            return ;
        }
        // Same pattern for the time page; its result comes back under REQUEST_PICKUP_TIME.
        String h5Url = H5UrlBuilder.getPickTimeUrl(orderNo,pickupData);
        HashMap<String, String> paramMaps = new HashMap<>();
        Watlas.getNavigatorService().navigatorTo(
                activity,
                h5Url,
                paramMaps,
                REQUEST_PICKUP_TIME,
                null
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Parse errors are printed and swallowed, so
        // pickup state may stay as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            //获得上一个h5返回来的数据
            String json = H5BridgeHelper.getResultData(data);
            //根据不同的请求码做不同的处理
            switch (requestCode) {
                case REQUEST_PICKUP_PLACE:
                    if (!StringUtils.isNullOrEmpty(json)) {
                        applyPickupData(GsonUtils.fromJson(json, PickupData.class));
                    }
                    break;
                case REQUEST_PICKUP_TIME:
                    if (!StringUtils.isNullOrEmpty(json)) {
                        applyPickupTime(GsonUtils.fromJson(json, PickupData.class));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 返回true表示取货时间未选择或取货信息不存在
    public boolean validatePickupTime(){
        if(pickupData!=null){
            if(TicketApplication.getStr(R.string.plase_select).equals(pickupData.fulfillTime)){
                //没有选择取货时间
                DialogManager.getInstance()
                        .showDialogWithBack(activity, TicketApplication.getStr(R.string.plase_select_pickup_time), TicketApplication.getStr(R.string.i_know),null, null).show();
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Sets the list height to fit all rows and returns it, or returns -1 when there is no list or
     * adapter. Each row is measured unconstrained, and an OrderGoodVO row counts its height once
     * per category. For example, three 100 px rows, one of them with two categories, and 1 px
     * dividers give 200+100+100+2 = 402.
     */
    public int calculateListViewHeight(ListView listView) {
        if (listView == null) {
            return -1;
        }

        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return -1;
        }
        float totalHeight = 0;  //计算所有子项总共的高度
        int len = adapter.getCount();

        for (int i = 0; i < len; i++) {
            View listItem = adapter.getView(i, null, listView);
            // Zero is MeasureSpec.UNSPECIFIED for both width and height, so each row reports its
            // natural size.
            listItem.measure(0, 0);  //计算子项的宽高
            int itemHeight = listItem.getMeasuredHeight();  //统计子项宽高
            //判断Adapter中obj的具体类型（你得到的整个界面什么样子决定这里的判断）
            Object obj = adapter.getItem(i);
            if(obj instanceof OrderGoodVO){
                OrderGoodVO vo = (OrderGoodVO) obj;
                if(vo != null && vo.categoryIds!=null && vo.categoryIds.size() > 0){
                    itemHeight = itemHeight * vo.categoryIds.size();
                }
            }
            totalHeight += itemHeight;
        }

        int dividerHeight;
        // There are len - 1 dividers between rows. With an empty adapter no divider height is added.
        dividerHeight = listView.getDividerHeight() * Math.max(len - 1, 0);
        totalHeight += dividerHeight;       //这里计算所有子项的总共的height
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // The float total is truncated to an int before it is applied.
        layoutParams.height = (int) totalHeight;
        listView.setLayoutParams(layoutParams);
        return layoutParams.height;
    }

    /**
     * More than one card opens the card list page; with a single card the inter-card component
     * opens if personal info must be completed, and activation opens otherwise.
     */
    public OnClickListener memberCardClickListener = positon -> {
        if(isValidMemberCardList(memberCardList)&&memberCardList.listMemberCardVo.size()>1){//如果存在多张会员卡
            openMemberCardPage();
        }else{
            if(needPerfectedInfo.get()){
                submitOrder();
            }else{
                activateMemberCard();
            }
        }
    };



    /**
     * Sends "Y" or "N" for fulfillFlag, the fulfill type with its "SELF" fallback, the account id
     * and the channel code.
     */
    public void trackOrderConfirm(){
        PageTracker.getInstance().trackAction(
                "ORDER_CONFIRM_PAGE",
                "ORDER_CONFIRM_ACTION",
                "filful_flag", fulfillFlag.get() ? "Y" : "N",
                "filful_type",getFulfillType(),
                "account_id",  LoginManager.getInstance().getAccountId(), //用户ID
                "channel_code",  TicketBaseApplication.getChannelCode()// 渠道号
        );
    }

}
