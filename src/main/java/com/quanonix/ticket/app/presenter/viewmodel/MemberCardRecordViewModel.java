/*
 * Drives a two-tab screen listing a member card's recharge and consumption records. The
 * constructor reads the card from saved state or the intent, creates empty adapters and requests
 * the recharge records at once. Each tab's records are fetched once through listCardRecords and
 * cached, so later loads redraw from the cache without a network call. One callback factory serves
 * both requests and tells them apart by the hash of the type string. switchTab does nothing until
 * setViewSwitcher has been called.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordList;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;

public class MemberCardRecordViewModel extends ActivityViewModel {
    /**
     * One id for every request this view model makes, so cancelRequest can cancel them all with a
     * single call.
     */
    private int requestId = hashCode();
    private MemberCardService memberCardService;
    public CommonHeaderViewModel titleBar;
    /**
     * The show methods call get().items on these fields, so initAdapters must run before any
     * response arrives.
     */
    public ObservableField<AdapterData<MemberCardRecordVo>> rechargeList = new ObservableField<>();
    public ObservableField<AdapterData<MemberCardRecordVo>> consumeList = new ObservableField<>();
    /**
     * The starting values match selectedTab 0, so the recharge list is the one first shown.
     */
    public ObservableBoolean consumeListVisible = new ObservableBoolean(false);
    public ObservableBoolean rechargeListVisible = new ObservableBoolean(true);
    public ObservableBoolean isConsumeSelected = new ObservableBoolean(false);
    public ObservableBoolean isRechargeSelected = new ObservableBoolean(true);

    public StateViewModel stateView = new StateViewModel();

    /**
     * Null means not loaded yet. A null response list leaves it null, so the next load sends the
     * request again instead of using the cache.
     */
    private MemberCardRecordList rechargeRecords;
    private MemberCardRecordList consumeRecords;
    /**
     * Also used as the ViewSwitcher child index, so TAB_RECHARGE 0 and TAB_CONSUME 1 must match
     * the order of the switcher's children.
     */
    private int selectedTab = 0;
    private ViewSwitcher viewSwitcher;
    private MemberCardVo memberCard;

    private Animation inAnimLeft,inAnimRight,outAnimLeft,outAnimRight;

    private final int TAB_RECHARGE = 0;
    private final int TAB_CONSUME = 1;

    /**
     * Each type string is sent to the service and also used, by its hashCode, as the listener's
     * code to route the response.
     */
    private final String TYPE_RECHARGE = "RECHARGE";
    private final String TYPE_CONSUME = "CONSUMPTION";

    /**
     * readArguments must run before loadRechargeRecords, which needs memberCard, and initService
     * before it, which needs the service.
     */
    public MemberCardRecordViewModel(Activity activity, Bundle savedInstanceState, Intent intent) {
        super(activity);
        initTitleBar();
        initService();
        readArguments(savedInstanceState, intent);
        loadAnimations();
        initAdapters();
        loadRechargeRecords();
    }
    public void initTitleBar() {
        titleBar = new CommonHeaderViewModel(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
                , View.GONE, null, TicketApplication.getStr(R.string.member_card_record));
    }

    private void initService() {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(),
                com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
    }

    /**
     * Saved state takes precedence over the intent. If neither is given, memberCard stays null and
     * no records are ever requested.
     */
    public void readArguments(Bundle savedInstanceState, Intent intent) {
        if (savedInstanceState != null){
            if (memberCard == null) {
                memberCard = (MemberCardVo) savedInstanceState.get("memberCard");
            }
        } else if (intent != null){
            memberCard = (MemberCardVo) intent.getSerializableExtra("memberCard");
        }
    }

    private void initAdapters() {
        AdapterData<MemberCardRecordVo> consumeAdapter = new AdapterData<>(null, BR.recordVo, BR.recordPosition);
        consumeList.set(consumeAdapter);
        AdapterData<MemberCardRecordVo> rechargeAdapter = new AdapterData<>(null, BR.recordVo, BR.recordPosition);
        rechargeList.set(rechargeAdapter);
    }

    private void loadAnimations() {
        inAnimLeft = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_in_from_left);
        inAnimRight = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_in_from_right);
        outAnimLeft = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_out_from_left);
        outAnimRight = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_out_from_right);
    }

    /**
     * Cache empty: request from the server. Cache present: redraw it, showing the empty state when
     * it holds no records.
     */
    public void loadRechargeRecords() {
        if (rechargeRecords == null) {
            // Without a card nothing is requested and the current view is left as it is.
            if (memberCard!=null) {
                memberCardService.listCardRecords(requestId, memberCard.getCardCinemaLinkId(), memberCard.getCardNumber(), TYPE_RECHARGE, createRecordCallback(TYPE_RECHARGE));
            }
        } else {
            if (AppHelper.getInstance().isEmpty(rechargeRecords.records)){
                showRechargeEmpty();
            } else {
                showRechargeRecords(rechargeRecords);
            }
        }
    }

    public void loadConsumeRecords() {
        if (consumeRecords == null) {
            if (memberCard!=null) {
                memberCardService.listCardRecords(requestId, memberCard.getCardCinemaLinkId(), memberCard.getCardNumber(), TYPE_CONSUME, createRecordCallback(TYPE_CONSUME));
            }
        } else {
            if (AppHelper.getInstance().isEmpty(consumeRecords.records)){
                showConsumeEmpty();
            } else {
                showConsumeRecords(consumeRecords);
            }
        }
    }

    /**
     * On a tab whose fetch failed or returned null, the cache is still null, so this sends the
     * request again. Otherwise it only redraws.
     */
    public void reloadCurrentTab() {
        if (selectedTab == TAB_RECHARGE){
            loadRechargeRecords();
        } else {
            loadConsumeRecords();
        }
    }

    public void switchTab(int tabSelected) {
        if (viewSwitcher == null) return;
        // Selecting the tab that is already shown is a no-op, so it neither reloads nor restarts
        // the animations.
        if (selectedTab == tabSelected) return;
        selectedTab = tabSelected;
        // setDisplayedChild runs with whatever animations the switcher already has, so the pair
        // set below takes effect on the next switch.
        viewSwitcher.setDisplayedChild(selectedTab);
        if (selectedTab == TAB_RECHARGE) {
            // 充值选中

            isConsumeSelected.set(false);
            isRechargeSelected.set(true);
            viewSwitcher.setInAnimation(inAnimRight);
            viewSwitcher.setOutAnimation(outAnimLeft);
            loadRechargeRecords();
        } else {
            // 消费选中

            isConsumeSelected.set(true);
            isRechargeSelected.set(false);
            viewSwitcher.setInAnimation(inAnimLeft);
            viewSwitcher.setOutAnimation(outAnimRight);
            loadConsumeRecords();
        }
    }

    private EmptyMtopListener<List<MemberCardRecordMo>> createRecordCallback(final String type){
        // The type's hashCode is stored in the listener and read back as defaultCode. Any type
        // other than CONSUMPTION is treated as recharge.
        return new EmptyMtopListener<List<MemberCardRecordMo>>(type.hashCode()){

            @Override
            public void onSuccess(List<MemberCardRecordMo> memberCardRecordMos) {
                super.onSuccess(memberCardRecordMos);
                DialogManager.getInstance().dismissLoading();
                if (memberCardRecordMos != null){
                    if (defaultCode == TYPE_CONSUME.hashCode()){
                        // The result is cached even when its tab is not selected, so switching to
                        // that tab later shows it without a new request.
                        consumeRecords = new MemberCardRecordList(memberCardRecordMos);
                        if (selectedTab == TAB_CONSUME){
                            if (AppHelper.getInstance().isEmpty(consumeRecords.records)){
                                showConsumeEmpty();
                            } else {
                                showConsumeRecords(consumeRecords);
                            }
                        }
                    } else {
                        rechargeRecords = new MemberCardRecordList(memberCardRecordMos);
                        if (selectedTab == TAB_RECHARGE){
                            if (AppHelper.getInstance().isEmpty(rechargeRecords.records)){
                                showRechargeEmpty();
                            } else {
                                showRechargeRecords(rechargeRecords);
                            }
                        }
                    }
                } else {
                    if (defaultCode == TYPE_CONSUME.hashCode()){
                        showConsumeEmpty();
                    } else {
                        showRechargeEmpty();
                    }
                }
            }

            @Override
            public void onFail(int actionType, int bizErrCode, String errorMessage) {
                super.onFail(actionType, bizErrCode, errorMessage);
                DialogManager.getInstance().dismissLoading();
                // The error goes into the stateView both tabs share, whichever tab made the
                // request. The caches are untouched, so reloadCurrentTab retries.
                ViewModelBinder.applyViewState(stateView, errorMessage,
                        true, true, R.mipmap.net_work_error);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Both branches show the same loading message.
                if (selectedTab == TAB_RECHARGE) {
                    showLoading(R.string.loading_member_card_record);
                } else {
                    showLoading(R.string.loading_member_card_record);
                }
            }
        };
    }


    public void showConsumeRecords(MemberCardRecordList recordList){
        consumeListVisible.set(true);
        // stateView is shared by both tabs, so showing either list clears the empty flag that
        // either tab may have set.
        stateView.setEmpty(false);
        // Clearing and then adding replaces the adapter's contents instead of appending to them.
        consumeList.get().items.clear();
        consumeList.get().items.addAll(recordList.records);
    }

    public void showConsumeEmpty(){
        consumeListVisible.set(false);
        stateView.setEmpty(true);
        ViewModelBinder.applyViewState(stateView,
                TicketApplication.getStr(R.string.load_member_card_record_no_data),
                true, true,
                R.mipmap.empty_data);
    }

    public void showRechargeRecords(MemberCardRecordList recordList){
        rechargeListVisible.set(true);
        stateView.setEmpty(false);
        rechargeList.get().items.clear();
        rechargeList.get().items.addAll(recordList.records);
    }

    public void showRechargeEmpty(){
        rechargeListVisible.set(false);
        stateView.setEmpty(true);
        ViewModelBinder.applyViewState(stateView,
                TicketApplication.getStr(R.string.load_member_card_recharge_record_no_data),
                true, true,
                R.mipmap.empty_data);
    }


    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        // Only the card survives recreation; the cached records and the selected tab start again
        // from their defaults.
        outState.putSerializable("memberCard", memberCard);
        return outState;
    }


    public void setViewSwitcher(ViewSwitcher viewSwitcher){
        this.viewSwitcher = viewSwitcher;
    }

    public void showLoading(int msgStringId) {
        if (activity!=null)
            DialogManager.getInstance().showLoading(activity,TicketApplication.getStr(msgStringId),false);
    }

    private void cancelRequest(){
        if (memberCardService != null){
            memberCardService.cancel(requestId);
        }
    }

    @Override
    public void destroy() {
        // Outstanding requests are cancelled by requestId, open dialogs are dismissed, then the
        // base class cleans up.
        cancelRequest();
        DialogManager.getInstance().dismissAll();
        super.destroy();
    }


}
