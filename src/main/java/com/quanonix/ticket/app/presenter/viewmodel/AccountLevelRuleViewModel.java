/*
 * Loads the member level rules once, when the object is built, and turns the response into
 * observable data for the rules screen. The constructor builds the title bar and two AdapterData
 * wrappers over the backing lists, then asks AccountService for the rules. The listener shows a
 * loading dialog. On success it wraps the result in AccountLevelRuleVo, pushes the growth rules
 * into one adapter, builds one AccountRightInfo per level for the other, and clears the empty
 * state. On failure it puts an error message with retry text into loadingState. updateTitles
 * prefixes both section titles with a level name.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AccountGrowthRuleVo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelRightsVo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelRuleVo;
import com.quanonix.ticket.app.presenter.vModel.AccountRightInfo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AccountLevelRuleMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;

public class AccountLevelRuleViewModel extends ActivityViewModel {

	/**
	 * Only onFail logs with this tag.
	 */
	private static final String TAG = LevelRightsViewModel.class.getSimpleName();
	/**
	 * 标题
	 */
	public HeaderVo titleBar;
	//空页面状态
	public StateViewModel loadingState = new StateViewModel();
	// 等级信息
	public ObservableField<AccountLevelRuleVo> levelRule = new ObservableField<>();
	// 成长值显示
	public List<AccountGrowthRuleVo> growthRules = new ObservableArrayList<>();

	//成长值
	public ObservableField<AdapterData<AccountGrowthRuleVo>> growthRuleAdapter = new ObservableField<>();

	// 会员权益信息 及会员权益adapter RecyclerView
	public List<AccountRightInfo> rightInfos = new ObservableArrayList<>();

	//会员权益
	public ObservableField<AdapterData<AccountRightInfo>> rightInfoAdapter = new ObservableField<>();

	/**
	 * Holds the plain rule title from resources until updateTitles prefixes it with a level name.
	 */
	public ObservableField<String> ruleTitle = new ObservableField<>(TicketApplication.getStr(R.string.rule));

	public ObservableField<String> explainTitle = new ObservableField<>(TicketApplication.getStr(R.string.explain));



	/**
	 * loadAccountLevelRules checks this for null and sends no request when it is null.
	 */
	private AccountService levelService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());

	/**
	 * initAdapters has to run before loadAccountLevelRules, because onRulesLoaded calls
	 * growthRuleAdapter.get() and rightInfoAdapter.get() on the adapters it creates.
	 */
	public AccountLevelRuleViewModel(Activity activity) {
		super(activity);
		initTitleBar();
		initAdapters();
		//请求会员等级规则
		loadAccountLevelRules();
	}

	private void initAdapters() {
		// The adapter wraps growthRules itself, so onRulesLoaded updates the list only through
		// replaceAll on this AdapterData.
		AdapterData<AccountGrowthRuleVo> growthRuleVoAdapterData = new AdapterData<>(growthRules, 227, 104);
		growthRuleAdapter.set(growthRuleVoAdapterData);
		AdapterData<AccountRightInfo> rightInfoAdapterData = new AdapterData<>(rightInfos, 90, 15);
		rightInfoAdapter.set(rightInfoAdapterData);
	}

	/**
	 * 初始化标题栏
	 */
	public void initTitleBar() {
		this.titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
				8, null,
				TicketApplication.getStr(R.string.level_rule));
	}

	/**
	 * 请求会员等级规则
	 */
	public void loadAccountLevelRules() {
		if (levelService != null) {
			// The object's hashCode serves as the request tag.
			levelService.getAccountLevelRule(hashCode(), new EmptyMtopListener<AccountLevelRuleMo>() {
				@Override
				public void onSuccess(AccountLevelRuleMo result) {
					onRulesLoaded(result);
				}

				@Override
				public void onPreExecute() {
					//显示 Loading 弹窗
					if (activity != null && !activity.isFinishing()) {
						// The dialog is shown only while the activity is still running.
						DialogManager.getInstance().showLoading(activity, "", false);
					}
				}

				// Every success result comes through here, whether it is empty or not.
				public void onRulesLoaded(AccountLevelRuleMo result) {
					super.onSuccess(result);
					DialogManager.getInstance().dismissLoading();
					// With an empty result levelRule keeps its old value; on a first load it is
					// still null and nothing below is filled in.
					if (!AppHelper.getInstance().isEmpty(result)) {
						//封装会员规则数据
						levelRule.set(new AccountLevelRuleVo(result));
					}
					// This runs the same setEmpty(false) as the end of the success path, then
					// stops before the adapters are touched.
					if (levelRule.get() == null) {
						loadingState.setEmpty(false);
						return;
					}
					//是否有成长值
					if (!AppHelper.getInstance().isEmpty(levelRule.get().getGrowthRules())) {
						growthRuleAdapter.get().replaceAll(levelRule.get().getGrowthRules());
					}
					//是否有会员权益
					if (!AppHelper.getInstance().isEmpty(levelRule.get().getAllLevels())) {
						// Each level becomes one AccountRightInfo, in the order getAllLevels
						// returns them.
						for (AccountLevelInfo info : levelRule.get().getAllLevels()) {
							AccountRightInfo rightInfo = new AccountRightInfo();
							rightInfo.setLevelName(info.getLevelName());
							if (!AppHelper.getInstance().isEmpty(info.getRights())) {
								for (AccountLevelRightsVo levelRightsVo : info.getRights()) {
									// Each right is matched to a field by its type string. A type
									// not listed here is dropped, and a later right of the same
									// type overwrites an earlier one.
									switch (levelRightsVo.getRightsType()) {
										case "PERIOD_COUPON":{
											rightInfo.setRightPeriod(levelRightsVo.getRightsDesc());
											break;
										}
										case "BIRTHDAY_COUPON":{
											rightInfo.setRightBirthday(levelRightsVo.getRightsDesc());
											break;
										}
										case "BIRTHDAY_RATE_POINT":{
											rightInfo.setRightPoint(levelRightsVo.getRightsDesc());
											break;
										}
										case "REFUND_TICKET": {
											rightInfo.setRightTicket(levelRightsVo.getRightsDesc());
											break;
										}
									}
								}
							}
							// The rows are collected in rightInfos and handed to the adapter in a
							// single replaceAll after the loop.
							rightInfos.add(rightInfo);
						}
						rightInfoAdapter.get().replaceAll(rightInfos);

					}
					loadingState.setEmpty(false);
				}

				@Override
				public void onFail(int requestType, int errorCode, String errorMsg) {
					// A failure dismisses the dialog and shows the server message with retry text
					// and the network error image.
					super.onFail(requestType, errorCode, errorMsg);
					Logger.debug(TAG, "getAccountLevelRules-->onFail:bizMessage=" + errorMsg);
					DialogManager.getInstance().dismissLoading();
					ViewModelBinder.applyViewState(loadingState, errorMsg + ",请刷新重试", true,
							true, R.mipmap.net_work_error);
				}
			});
		}
	}

	/**
	 * A level name of "Gold" sets ruleTitle to "Gold" followed by the rule string, and
	 * explainTitle to "Gold" followed by the explain string.
	 */
	public void updateTitles(String levelName){
		ruleTitle.set(levelName + TicketApplication.getStr(R.string.rule));
		explainTitle.set(levelName + TicketApplication.getStr(R.string.explain));
	}


}
