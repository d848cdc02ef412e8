/*
 * Runs the goods selection screen: it loads the goods list for a cinema, checks each tap against
 * purchase limits, and builds the order hand-off. Callers must assign the public activity and
 * viewModel fields before use, because loading reads the cinema, schedule and lock seats from the
 * view model. goodsListener writes each response into the view model and the summary adapter.
 * selectGood uses checkSelectable to decide whether a tap counts; goods with categories go through
 * a choice dialog, and remove() edits counts from the summary list. startCountDown attaches to a
 * shared order timer, cancelLoading releases it, and submitOrder picks the order page from the
 * selection and the lock seats.
 */
package com.quanonix.ticket.app.presenter.selection;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.PopupChooseOptionalFoodBinding;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleArgsMapper;
import com.quanonix.ticket.app.presenter.intent.LockSeatOrderIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.viewmodel.GoodSelectViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.ViewModelBinder;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter;
import com.quanonix.ticket.app.ui.listener.IGoodDialogCallBack;
import com.quanonix.ticket.app.ui.listener.IGoodRemoveCallBack;
import com.quanonix.ticket.app.ui.widget.countdown.OrderCountDownTimer;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.remote.GoodsApi;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.intent.ActivityLauncher;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.ViewUtils;
import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodSelectionPresenter implements IGoodDialogCallBack, IGoodRemoveCallBack {

    /**
     * Goods type codes compared with GoodVo.getType(). TYPE_NORMAL decides which limit message
     * selectGood shows.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_OPTIONAL = 1;
    public static final int TYPE_PACKAGE = 2;
    public static final int TYPE_GROUP_PACKAGE = 3;

    public GoodSelectViewModel viewModel;
    GoodsService goodsService;
    public NewGoodListActivity activity;
    /**
     * At most one goods choice dialog is held; dismissOptionalDialog closes it before another is
     * opened.
     */
    Dialog optionalDialog;

    public GoodSelectionPresenter() {
        goodsService = (GoodsService) ShawshankServiceManager.getSafeShawshankService(GoodsService.class.getName(), GoodsApi.class.getName());
    }

    /**
     * Clearing the field after dismiss makes repeated calls harmless.
     */
    void dismissOptionalDialog() {
        if (optionalDialog != null) {
            optionalDialog.dismiss();
            optionalDialog = null;
        }
    }

    public void reload() {
        loadGoodList();
    }

    /**
     * 开始订单计时器
     */
    public void startCountDown() {
        // The timer starts only when lock seats exist and their end time exceeds 1000. Lock seats
        // with a smaller end time show the timeout dialog at once, and no lock seats means no
        // timer at all.
        if (viewModel.lockSeats != null && viewModel.lockSeats.getEndTime() > 1000) {
            viewModel.goodListHelper.setReady(true);
            // The timer is a singleton, so an existing countdown is reused rather than restarted.
            // This screen's state and finish callback are attached to it either way.
            if (OrderCountDownTimer.getInstance() == null) {
                OrderCountDownTimer.startTimer(viewModel.lockSeats.getEndTime());
            }
            OrderCountDownTimer.getInstance().attachState(viewModel.goodListHelper, new ICountDownFinishCallBack() {
                @Override
                public void countDownFinish() {
                    showTimeoutDialog();
                }
            });
        } else {
            if (viewModel.lockSeats != null) {
                showTimeoutDialog();
            }
        }
    }

    void showTimeoutDialog() {
        // No dialog is shown once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        DialogManager.getInstance().showDialogWithBack(activity, activity.getString(R.string.lock_seat_timeout), activity.getString(R.string.i_know),
                null, new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        // Goes back to the cinema schedule page with CLEAR_TOP, passing the title,
                        // schedule and cinema, and then finishes this screen.
                        ComponentFactory.cinemaSchedulePage().params(CinemaScheduleArgsMapper.create().setActivityId(viewModel.title).
                                setSchedule(viewModel.schedule).setSelectCinema(viewModel.cinema)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start(activity);
                        activity.finish();
                    }

                    @Override
                    public void onClickRight() {

                    }
                }, false).show();
    }

    public void loadGoodList() {
        // Seats and schedule are sent as null when absent. The cinema must be set, because it is
        // dereferenced unconditionally.
        String selectedSeats = null;
        if (viewModel.lockSeats != null) {
            selectedSeats = viewModel.lockSeats.selectedSeatIds;
        }
        String scheduleId = null;
        if (viewModel.schedule != null) {
            scheduleId = viewModel.schedule.getScheduleId();
        }
        goodsService.getGoodsList(hashCode(), viewModel.cinema.getCinemaLinkId(), scheduleId, selectedSeats, goodsListener);
    }

    /**
     * One listener instance serves every load, including reloads.
     */
    MtopResultListener<GoodsMo> goodsListener = new MtopResultListener<GoodsMo>() {
        @Override
        public void hitCache(boolean hitCache, GoodsMo goodsMo) {
            applyCache(hitCache, goodsMo);
        }

        @Override
        public void onSuccess(GoodsMo goodsMo) {
            applyResult(goodsMo);
        }

        @Override
        public void onFail(int errCode, int needReLogin, String errInfo) {
            DialogManager.getInstance().dismissLoading();
            // On failure the error text is shown in the empty hint and the content is hidden.
            // Error code 3 additionally shows a please-login toast and closes the screen.
            ViewModelBinder.applyViewState(viewModel.emptyHint, errInfo, true, true, R.mipmap.net_work_error);
            viewModel.setContentVisible(false);
            viewModel.refreshBindings();
            if (errCode == 3) {
                AppHelper.getInstance().showToastById(R.string.please_login);
                activity.finish();
            }
        }

        @Override
        public void onPreExecute() {
            // Before each load the empty hint is hidden and the content is shown, so a previous
            // error state does not linger.
            DialogManager.getInstance().showLoading(activity, TicketBaseApplication.getStr(R.string.load_good_list), false);
            viewModel.emptyHint.setVisible(false);
            viewModel.setContentVisible(true);
        }

        // A cache hit fills the goods and builds the list. Closing the loading dialog and
        // refreshing the summary happen only in applyResult.
        void applyCache(boolean hitCache, GoodsMo goodsMo) {
            if (hitCache) {
                viewModel.setGoods(goodsMo);
                viewModel.setContentVisible(true);
                viewModel.loadGoods(goodsMo);
                viewModel.setupGoodList(activity, GoodSelectionPresenter.this);
            }
        }

        void applyResult(GoodsMo goodsMo) {
            DialogManager.getInstance().dismissLoading();
            // The response counts as empty only when all four goods lists are null or empty. In
            // that case the no-goods hint is shown and the view model keeps its previous goods.
            if (isListEmpty(goodsMo.goodsInfo) && isListEmpty(goodsMo.groupPackageGoodsInfo)
                    && isListEmpty(goodsMo.packageGoodsInfo) && isListEmpty(goodsMo.promotionGoodsInfos)) {
                ViewModelBinder.applyViewState(viewModel.emptyHint, TicketApplication.getStr(R.string.has_no_good), false, true, R.drawable.icon_fenghuang);
                return;
            }
            viewModel.setGoods(goodsMo);
            viewModel.loadGoods(goodsMo);
            viewModel.setupGoodList(activity, GoodSelectionPresenter.this);
            viewModel.refreshBindings();
            refreshGoodList();
        }
    };

    public void refreshGoodList() {
        // The summary adapter is created once and then only given new data. Groups are re-expanded
        // after each update.
        final GoodSummaryAdapter adapter = viewModel.summaryAdapter;
        if (null != adapter)
        {
            adapter.updateGood(viewModel.goodList);
            ViewUtils.expandAllGroups(viewModel.binding.mExpandableListSecond, viewModel.summaryAdapter.getGroupCount());
            return;
        }

        // First build: the adapter is attached, group clicks are disabled so groups cannot
        // collapse, and every group is expanded.
        viewModel.summaryAdapter = new GoodSummaryAdapter(activity,this,viewModel.goodList);
        viewModel.binding.mExpandableListSecond.setAdapter(viewModel.summaryAdapter);
        ViewUtils.disableGroupClick(viewModel.binding.mExpandableListSecond);
        ViewUtils.expandAllGroups(viewModel.binding.mExpandableListSecond,viewModel.summaryAdapter.getGroupCount());
    }

    public void onNextClick() {
        // The next button toggles the summary: it hides an open summary, and it opens the summary
        // only when at least one goods item is selected.
        if (viewModel.isSummaryVisible()) {
            viewModel.hideSummary();
            return;
        }

        if (viewModel.updateSelectedCount() > 0) {
            viewModel.showSummary();
            refreshGoodList();
        }
    }

    @Override
    public void remove(final GoodSummaryAdapter.SummaryGood summary) {
        // Matches goods by both id and type. A summary row without sub-selections resets the count
        // to 0; otherwise only the choice at selectionIndex is removed. The summary is rebuilt
        // after each match.
        Observable.from(viewModel.goodList).filter(new Func1<GoodVo, Boolean>() {
            @Override
            public Boolean call(GoodVo goodVo) {
                return goodVo.getGoodsId().equals(summary.goodsId) && goodVo.getType() == summary.type;
            }
        }).subscribe(new Action1<GoodVo>() {
            @Override
            public void call(GoodVo goodVo) {
                if (summary.subSelections == null) {
                    goodVo.setSelectCount(0);
                } else {
                    goodVo.removeCurrentSelection(summary.selectionIndex);
                }
                refreshGoodList();
            }
        });
        viewModel.refreshBindings();
    }

    public void showOptionalDialog(GoodVo good) {
        dismissOptionalDialog();
        // Any open dialog is dismissed first, then a new one is built at full width (-1) and
        // DialogManager's fixed height.
        optionalDialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_choose_optional_food, null);
        optionalDialog.setContentView(view);
        optionalDialog.getWindow().setLayout(-1, DialogManager.DIALOG_HEIGHT);

        // The binding receives the good, this presenter as confirm/cancel callback, and the app
        // skin. The choice list has group clicks disabled and all groups expanded.
        PopupChooseOptionalFoodBinding foodBinding = PopupChooseOptionalFoodBinding.bind(view);
        foodBinding.setGood(good);
        foodBinding.setCallBack(this);
        foodBinding.setVariable(210, TicketBaseApplication.getInstance().skin);
        ViewUtils.disableGroupClick(foodBinding.foodList);
        OptionalGoodSelectionAdapter adapter = new OptionalGoodSelectionAdapter(good, activity);
        foodBinding.foodList.setAdapter(adapter);
        ViewUtils.expandAllGroups(foodBinding.foodList,adapter.getGroupCount());

        optionalDialog.show();
    }

    @Override
    public void confirmOptionalSelection(GoodVo good) {
        dismissOptionalDialog();
        // Confirm keeps the candidate choice made in the dialog; cancel below discards it. Both
        // close the dialog and refresh bindings.
        good.confirmOptionalCandidate();
        viewModel.refreshBindings();
    }

    @Override
    public void cancelOptionalSelection(GoodVo good) {
        dismissOptionalDialog();
        good.clearOptional();
        viewModel.refreshBindings();
    }

    public void submitOrder() {
        final List<OrderGoodVO> orderGoodVOList = new ArrayList<>();
        final ArrayList<String> goodsIdList = new ArrayList<>();

        // Collects every goods item with a positive count into the order list and gathers its id
        // alongside.
        Observable.from(viewModel.goodList).filter(new Func1<GoodVo, Boolean>() {
            @Override
            public Boolean call(GoodVo goodVo) {
                return goodVo.getSelectCount() > 0;
            }
        }).subscribe(new Action1<GoodVo>() {
            @Override
            public void call(GoodVo goodVo) {
                orderGoodVOList.add(new OrderGoodVO(goodVo));
                goodsIdList.add(goodVo.getGoodsId());
            }
        });

        LockSeatOrderIntentMapper mapper = LockSeatOrderIntentMapper.create();
        ActivityLauncher launcher = null;
        // Four cases decide the target page. No goods and no seats only shows a toast and launches
        // nothing. No goods with seats opens the ticket order page. Goods without seats opens the
        // goods order page. Goods with seats opens the ticket order page carrying the goods. Each
        // launching case also reports a stats event.
        if (orderGoodVOList.isEmpty()) {
            if (viewModel.lockSeats == null) {
                AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.please_choose_to_good));
            } else {
                launcher = ComponentFactory.ticketOrderPage();
                BannerStats.getInstance().reportEvent(activity.getClass().getName(), TicketApplication.getStr(R.string.buy_ticket) + "_" + TicketApplication.getStr(R.string.good_no_selection));
            }
        } else {
            if (viewModel.lockSeats == null) {
                launcher = ComponentFactory.goodsOrderPage();
                BannerStats.getInstance().reportEvent(activity.getClass().getName(), TicketApplication.getStr(R.string.buy_pos_only));
            } else {
                launcher = ComponentFactory.ticketOrderPage();
                BannerStats.getInstance().reportEvent(activity.getClass().getName(), TicketApplication.getStr(R.string.buy_ticket) + "_" + TicketApplication.getStr(R.string.select_good));
            }
            // Goods parameters are set only when goods were selected, as a JSON display string, a
            // copied list and the id list.
            mapper.setGoodParamsDisplayJson(GsonUtils.toJson(orderGoodVOList));
            mapper.setSelectedGoods(new ArrayList<>(orderGoodVOList));
            mapper.setGoodIds(goodsIdList);
        }
        // Cinema, schedule, seats and title are attached only when a page will actually be
        // launched.
        if (launcher != null) {
            mapper.setCinema(viewModel.cinema).
                    setSchedule(viewModel.schedule).
                    setSeats(viewModel.lockSeats).
                    setActivityId(viewModel.title);
            ((ActivityLauncher) launcher.params(mapper)).start(activity);
        }
    }

    /**
     * Treats null the same as an empty list.
     */
    boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 检查selectedGood是否可以被选中
     *
     * @param selectedGood 需要检查的商品对象
     * @return 0 可选，1 已达最大数量，2 权益不同，3 超过权益最大购买数量
     */
    int checkSelectable(GoodVo selectedGood) {
        // If the current count already reaches getMaxCanBuy, the result is 1 before any privilege
        // checks run.
        int selectable = 0;//0代表可以点击
        int showType = selectedGood.getMaxCanBuy();
        if (selectedGood.getSelectCount() >= showType) {
            return 1;//1代表点击用户选中可以选中的最大数量
        } else {
            int num = selectedGood.getSelectCount();//获取已选择的个数
            // For a privileged good, every other selected privileged good of type 0 with a
            // different id returns 2. A same-id match returns 3 when count + privilege minimum
            // exceeds the privilege maximum. For example, 3 + 2 > 4 gives 3. Other selected goods
            // with the same id add their counts to num.
            if (!AppHelper.getInstance().isEmpty(selectedGood.getPrivilegeTags())) {
                for (GoodVo good : viewModel.goodList) {
                    if (good.getSelectCount() > 0 && !AppHelper.getInstance().isEmpty(good.getPrivilegeTags()) && good.getType() == 0) {
                        //权益票用户点击过时进入此校验
                        if (!selectedGood.getGoodsId().equals(good.getGoodsId())) {
                            return 2;//权益不同
                        } else {
                            //如果点击的商品有权益并且已经点击过，判断已点击的数量+权益购买最小的数量是否超过权益票最大购买数
                            if (selectedGood.getSelectCount() + selectedGood.getPrivilegeMinCount() > selectedGood.getPrivilegeMaxCount()) {
                                return 3;//点击数量超过权益票最大购买数量
                            }
                        }
                    } else {
                        //如果点击的商品有权益，没有点击过，判断其他商品是否有点过的，如果有就加进点击数量中
                        if (good.getSelectCount() > 0 && selectedGood.getGoodsId().equals(good.getGoodsId())) {
                            num += good.getSelectCount();
                        }
                    }
                }
                //权益票点击过后，再继续点击权益票
                if ((num + selectedGood.getPrivilegeMinCount()) > selectedGood.getMaxCanBuy()) {
                    selectable = 1;
                }
            } else {
                // For a non-privileged good, counts of privileged goods with the same id are added
                // to its own. For example, 2 + 2 against a limit of 4 gives 1.
                for (GoodVo good : viewModel.goodList) {
                    //无权益票点击过时进入此校验
                    if (!AppHelper.getInstance().isEmpty(good.getPrivilegeTags()) && selectedGood.getGoodsId().equals(good.getGoodsId())) {
                        //每一个商品如果其中包含权益票将权益票点击集合都加进点击数中
                        num = num + good.getSelectCount();
                    }
                }
                if (num < selectedGood.getMaxCanBuy()) {
                    //无权益票的点击数量，如果小于最大可购买数量，则可继续选择
                    selectable = 0;
                } else {
                    selectable = 1;
                }
            }
        }
        return selectable;
    }

    public void selectGood(GoodVo good) {
        // Result 0 counts the tap. Goods without categories are incremented directly; goods with
        // categories get a pending candidate and open the choice dialog, where confirm or cancel
        // settles it.
        int selectable = checkSelectable(good);
        switch (selectable) {
            case 0:
                if (isListEmpty(good.getCategories())) {
                    good.addSelectCount();
                } else {
                    good.addCandidate();
                    showOptionalDialog(good);
                }
                viewModel.refreshBindings();
                break;
            // For type 0 goods the limit toast includes the maximum count; other types get a
            // generic message.
            case 1:
                if (good.getType() == TYPE_NORMAL) {
                    AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.goods_max_limit, good.getMaxCanBuy()));
                } else {
                    AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.select_too_much));
                }
                break;
            case 2:
                AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.select_not_same_privilege));
                break;
            case 3:
                AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.select_too_much_privielge));
                break;
        }
    }

    public void deselectGood(GoodVo good) {
        // Only goods without categories can be decremented here; goods with categories only get a
        // toast. Bindings are refreshed in both cases.
        if (isListEmpty(good.getCategories())) {
            good.minusSelectCount();
        } else {
            AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.optional_good_delete_tip));
        }
        viewModel.refreshBindings();
    }

    public void cancelLoading() {
        // Releases the shared timer if one exists, then cancels the goods requests tagged with
        // this object's hashCode().
        if (OrderCountDownTimer.getInstance() != null) {
            OrderCountDownTimer.getInstance().release();
        }
        goodsService.cancel(hashCode());
    }
}
