/*
 * Drives the member center screen: the current level, its rights, the list of all levels, and a
 * rights switch that also sets the status bar style. Nothing loads on construction.
 * loadAccountLevel, which refresh also calls, fires the rights-switch request and then the
 * account-level request, and their callbacks can finish in either order. setBinding has to be
 * called before level data with levels arrives, because onLevelLoaded reads binding.benefitsList.
 * Tapping a rights item opens an explanation dialog. loadLevelDetail and openLevelRuleH5 navigate
 * from the loaded levelInfo and do nothing until it is set.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.MineMemberCenterBinding;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberLevelArgs;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelRightsVo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelVo;
import com.quanonix.ticket.app.presenter.vModel.AccountRightSwitchVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AccountLevelMo;
import com.quanonix.ticket.biz.model.MemberRightSwitchMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.HashMap;
import java.util.List;

public class AccountLevelViewModel extends ActivityViewModel {

	/**
	 * Comes from setBinding and is read by adjustListHeight and onLevelLoaded.
	 */
	private MineMemberCenterBinding binding;

	/**
	 * Short log tag used for every Logger line in this class.
	 */
	private static final String TAG = "bb";
	/**
	 * 标题
	 */
	public HeaderVo titleBar;
	//空页面状态
	public StateViewModel loadingState = new StateViewModel();
	// 等级信息
	public ObservableField<AccountLevelVo> levelInfo = new ObservableField<>();
	//会员权益开关
	public ObservableField<AccountRightSwitchVo> rightSwitch = new ObservableField<>(new AccountRightSwitchVo(null));
	//等级列表
	public List<AccountLevelInfo> levelInfos = new ObservableArrayList<>();
	//等级列表
	public ObservableField<AdapterData<AccountLevelInfo>> levelAdapter = new ObservableField<>();
	// 当前会员权益信息 及当前会员权益adapter RecyclerView
	public List<AccountLevelRightsVo> currentRights = new ObservableArrayList<>();
	//当前会员权益
	public ObservableField<AdapterData<AccountLevelRightsVo>> rightsAdapter = new ObservableField<>();


	/**
	 * Registered on the rights adapter in initAdapters. The position is checked against
	 * currentRights, so an out-of-range index is ignored.
	 */
	private OnClickListener rightClickListener = new OnClickListener() {

		@Override
		public void onClick(int position) {
			if (position >= 0 && position < currentRights.size()) {
				AccountLevelRightsVo mo = currentRights.get(position);
				showRightDetail(mo.getRightDetailTitle(), mo.getRightDetail());
			}
		}
	};

	/**
	 * loadAccountLevel checks this for null before sending either request.
	 */
	private AccountService levelService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());

	/**
	 * Only the adapters and the title bar are set up here. Data arrives after a call to
	 * loadAccountLevel or refresh.
	 */
	public AccountLevelViewModel(Activity activity) {
		super(activity);
		initAdapters();
		//初始化标题栏
		initTitleBar();
	}

	/**
	 * 初始化标题栏
	 */
	public void initTitleBar() {
		this.titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
				8, null,
				TicketApplication.getStr(R.string.member_center));
	}

	public void initAdapters() {
		// currentRights backs this adapter, and onLevelLoaded refills the list and then calls
		// replaceAll on the adapter.
		AdapterData<AccountLevelRightsVo> currentRightAdapter = new AdapterData<>(currentRights, 110, 83);
		SparseArray<OnClickListener> clickListeners = new SparseArray<OnClickListener>();
		// The rights click listener is attached under key 71 in the adapter's listener map.
		clickListeners.append(71, rightClickListener);
		currentRightAdapter.setClickListeners(clickListeners);
		rightsAdapter.set(currentRightAdapter);

		// levelInfos backs this adapter in the same way.
		AdapterData<AccountLevelInfo> memberLevelAdapter = new AdapterData<>(levelInfos, 238, 135);
		//level
		levelAdapter.set(memberLevelAdapter);
	}
	public void setBinding(MineMemberCenterBinding binding){
		this.binding=binding;
	}

	/**
	 * Sets rulesList to a fixed height of one common_tv_height per item. For example, 3 items at a
	 * 40 px dimension give 120 px. The layout params must be LinearLayout.LayoutParams, or the
	 * cast fails. Nothing changes when the list is empty or the binding is not set.
	 */
	public void adjustListHeight() {
		if(binding != null && binding.rulesList != null && rightsAdapter.get().items != null && rightsAdapter.get().items.size() > 0) {
			int itemCount = rightsAdapter.get().items.size();
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rulesList.getLayoutParams();
			layoutParams.height = TicketApplication.getRes().getDimensionPixelSize(R.dimen.common_tv_height) * itemCount;
			binding.rulesList.setLayoutParams(layoutParams);
		}
	}


	/**
	 * 请求会员等级信息
	 */
	public void loadAccountLevel() {
		// Both requests are sent only when the service exists. The switch request goes out first,
		// but its callback may land after the level callback.
		if (levelService != null) {
			//更新会员权益开关
			loadRightSwitch();
			//更新会员等级信息
			levelService.getAccountLevel(hashCode(), new EmptyMtopListener<AccountLevelMo>() {
				@Override
				public void onSuccess(AccountLevelMo result) {
					onLevelLoaded(result);
				}

				@Override
				public void onPreExecute() {
					//显示 Loading 弹窗
					if (activity != null) {
						// The loading text comes from the confirm_order_loading string.
						DialogManager.getInstance().showLoading(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
					}
				}

				public void onLevelLoaded(AccountLevelMo result) {
					DialogManager.getInstance().dismissLoading();
					// An empty result leaves the previous levelInfo and lists untouched.
					if (!AppHelper.getInstance().isEmpty(result)) {
						//封装会员等级信息数据
						AccountLevelVo vo = new AccountLevelVo(result);
						levelInfo.set(vo);
						//是否有会员权益
						if (!AppHelper.getInstance().isEmpty(levelInfo.get().getCurrentRights())) {
							// Clearing before addAll makes a refresh replace the list rather than
							// append to it. An empty new rights list keeps the old items, because
							// this block is skipped.
							currentRights.clear();
							currentRights.addAll(levelInfo.get().getCurrentRights());
							rightsAdapter.get().replaceAll(currentRights);
						}
						//是否有等级数据
						if (!AppHelper.getInstance().isEmpty(levelInfo.get().getLevelInfos())) {
							levelInfos.clear();
							levelInfos.addAll(levelInfo.get().getLevelInfos());
							//会员等级
							levelAdapter.get().replaceAll(levelInfos);
							if(binding.benefitsList != null) {
								// Scrolls the level list to the item index the VO reports for the
								// current level.
								binding.benefitsList.scrollToPosition(vo.getCurLevelItem());
							}
						}

					}
					// The empty state is cleared whether or not the result had data.
					loadingState.setEmpty(false);
				}

				@Override
				public void onFail(int requestType, int errorCode, String errorMsg) {
					Logger.debug(TAG, "getAccountLevel-->onFail:bizMessage=" + errorMsg);
					DialogManager.getInstance().dismissLoading();
					// A failure dismisses the dialog and shows the message with retry text and the
					// network error image.
					ViewModelBinder.applyViewState(loadingState, errorMsg + ",请刷新重试", true, true, R.mipmap.net_work_error);
				}
			});
		}
	}

	/**
	 * 获取会员权益开关
	 */
	public void loadRightSwitch(){
		// loadAccountLevel calls this only inside its null check on levelService.
		levelService.getMemberRightSwitch(hashCode(), new EmptyMtopListener<MemberRightSwitchMo>() {
			@Override
			public void onSuccess(MemberRightSwitchMo result) {
				onRightSwitchLoaded(result);
			}

			public void onRightSwitchLoaded(MemberRightSwitchMo result) {
				// The switch is replaced on every success. A null result gives
				// AccountRightSwitchVo(null), the same as the initial value.
				rightSwitch.set(new AccountRightSwitchVo(result));
				// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices keep their status
				// bar. With flag "Y" the bar is transparent under a fullscreen layout. Otherwise
				// it is white with dark icons.
				if (Build.VERSION.SDK_INT >= 23) {
					if (result != null && "Y".equals(result.memberLevelFlag)) {
						activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
						activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
					} else {
						activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
						activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
					}
				}
			}

			@Override
			public void onFail(int requestType, int errorCode, String errorMsg) {
				// A failure is only logged, and rightSwitch keeps its previous value.
				Logger.debug(TAG, "getMemberRightSwitch-onFail-->bizCode = " + errorCode + ",bizMessage=" + errorMsg);
			}
		});
	}

	/**
	 * 查看会员详情
	 */
	public void loadLevelDetail(){
		if(activity != null && !activity.isFinishing() && levelInfo.get() != null) {
			// The current level code is passed to the member level component.
			ComponentFactory.createMemberLevelComponent().params(MemberLevelArgs.create().setLevelCode(levelInfo.get().getLevelCode())).start(activity);
		}
	}

	/**
	 * 查看规则H5页面
	 */
	public void openLevelRuleH5(){
		if(activity != null && !activity.isFinishing() && levelInfo.get() != null) {
			// Builds the rules page URL from the growth display name and opens it through the
			// watlas h5 route with the level_rule title.
			String url = H5UrlBuilder.getLevelRulesUrl(levelInfo.get().getGrowthDisplayName());
			HashMap<String, String> params = new HashMap<>();
			params.put("url", url);
			params.put("title", TicketApplication.getStr(R.string.level_rule));
			Watlas.getNavigatorService().navigatorTo("watlas", "h5", params);
		}
	}

	/**
	 * 查看会员权益详情
	 */
	public void showRightDetail(String title, String content){
		if(activity != null && !activity.isFinishing()) {
			// The title and content come from the tapped AccountLevelRightsVo through
			// rightClickListener.
			DialogManager.getInstance().showExplanationDialog(activity, title, content);
		}
	}

	/**
	 * 刷新页面数据
	 */
	public void refresh(){
		// Reloads both the rights switch and the level data.
		loadAccountLevel();
	}

	/**
	 * 关闭页面
	 */
	public void closePage(){
		if(activity != null){
			activity.finish();
		}
	}

}
