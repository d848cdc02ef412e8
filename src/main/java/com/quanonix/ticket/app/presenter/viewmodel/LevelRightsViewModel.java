/*
 * Loads the card level rules once on creation and shows them as one flat list, in which each level
 * row is followed by rows for its rights. The constructor gets the account service, builds the
 * header and the adapter, and only then starts the request, so the adapter exists before any
 * callback reads it. On success the adapter contents are rebuilt, and the level whose code equals
 * currentLevelCode is marked as reached. On failure pageState becomes an error view with a retry
 * hint, and reload repeats the same request.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelRightsVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LevelRightsViewModel extends ActivityViewModel {

    private static final String TAG = "az";
    public CommonHeaderViewModel titleBar;

    public StateViewModel pageState = new StateViewModel();

    /**
     * Compared with each level's code when the rules arrive. Only the value held at the moment the
     * response is handled counts, so setCurrentLevelCode has an effect on a load only if it runs
     * before that load's response is handled.
     */
    private String currentLevelCode = "";

    public List<AccountLevelInfo> levelList = new ObservableArrayList<>();

    /**
     * One adapter whose items mix AccountLevelInfo and AccountLevelRightsVo objects. The row
     * layout and binding variable are picked for each item by its class name, through the maps
     * built in initAdapter.
     */
    public ObservableField<AdapterData<Object>> levelAdapter = new ObservableField<>();
    private AccountService cardService;

    public LevelRightsViewModel(Activity activity) {
        super(activity);
        cardService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi
                .class.getName());
        initTitleBar();
        initAdapter();
        loadLevelRights();
    }

    public void initTitleBar() {
        titleBar = new CommonHeaderViewModel(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE, null, TicketApplication.getStr(R.string.all_level_rights));
    }

    /**
     * Both maps are keyed by the fully qualified class name of an item, so a new row type needs an
     * entry in each map. The adapter starts with no data, and its click-listener array is left
     * empty, so no row click is handled here.
     */
    private void initAdapter() {

        HashMap<String, Integer> layoutIdMap = new HashMap<>();
        layoutIdMap.put(AccountLevelInfo.class.getName(), 238);
        layoutIdMap.put(AccountLevelRightsVo.class.getName(), 110);
        HashMap<String, Integer> varBrIdMap = new HashMap<>();
        varBrIdMap.put(AccountLevelInfo.class.getName(), 135);
        varBrIdMap.put(AccountLevelRightsVo.class.getName(), 83);
        AdapterData adapterData = new AdapterData<>(null, layoutIdMap, varBrIdMap);
        SparseArray<OnClickListener> onClickListeners = new SparseArray<>();
        adapterData.setClickListeners(onClickListeners);
        levelAdapter.set(adapterData);
    }

    public void loadLevelRights() {
        if (cardService != null) {
            // The request is tagged with hashCode(). When the service is null, nothing is
            // requested and no state changes.
            cardService.getCardLevelRules(hashCode(), new EmptyMtopListener<List<CardLevelRulesInfo>>() {

                @Override
                public void onSuccess(List<CardLevelRulesInfo> cardLevelRulesInfos) {
                    onRulesLoaded(cardLevelRulesInfos);
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    // The loading dialog is shown only while the activity exists and is not
                    // finishing.
                    if (activity != null && !activity.isFinishing()) {
                        DialogManager.getInstance().showLoading(activity, "", false);
                    }
                }


                public void onRulesLoaded(List<CardLevelRulesInfo> rulesInfoList) {
                    DialogManager.getInstance().dismissLoading();
                    if (!AppHelper.getInstance().isEmpty(rulesInfoList)) {
                        // The adapter contents are reset with replaceAll(null) before the rebuild
                        // below adds rows.
                        levelAdapter.get().replaceAll(null);

                        // Each level is added, then its rights are appended right after it, giving
                        // for example: level A, A's rights, level B, B's rights.
                        for (CardLevelRulesInfo rulesInfo : rulesInfoList) {
                            AccountLevelInfo temp = new AccountLevelInfo(rulesInfo);
                            temp.setReachCurLevel(temp.getLevelCode().equals(currentLevelCode));
                            levelAdapter.get().add(temp);
                            if(!AppHelper.getInstance().isEmpty(temp.getRights())){
                                List<Object> rights = new ObservableArrayList<Object>();
                                rights.addAll(temp.getRights());
                                levelAdapter.get().addAll(rights);
                            }
                        }

                    }
                    // The empty flag is cleared on every success, even when the rules list is
                    // empty or null.
                    pageState.setEmpty(false);
                }

                @Override
                public void onFail(int bizCode, int errCode, String bizMessage) {
                    Logger.debug(TAG, "getAllLevelRights-->onFail:bizMessage=" + bizMessage);
                    DialogManager.getInstance().dismissLoading();
                    // The server message, with a refresh-and-retry hint appended, is shown through
                    // pageState with the network-error image.
                    ViewModelBinder.applyViewState(pageState, bizMessage +",请刷新重试", true, true, R.mipmap.net_work_error);
                }
            });
        }
    }

    public void reload() {
        loadLevelRights();
    }

    public void closePage() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Lets callers tell a level row from a rights row at a list position. It returns false when
     * the adapter has not been set or the item is a rights row.
     */
    public boolean hasLevelInfoAt(int position) {
        return levelAdapter.get() != null && levelAdapter.get().get(position) instanceof AccountLevelInfo;
    }

    public void setCurrentLevelCode(String cardLevelCode) {
        this.currentLevelCode = cardLevelCode;
    }
}
