/*
 * Backs a points screen. loadPoints asks the account service for the logged-in user's points,
 * passing 0 and 10, and tags the request with this object's hashCode so destroy can cancel it by
 * the same tag. On success the callback fills the observable total, the account view object and
 * the month-grouped record list, and keeps the rules text for showExplanation. On failure, or when
 * no records result, it pushes an error or empty state into loadingState.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;
import com.quanonix.ticket.app.presenter.vModel.PointVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyPointsViewModel extends ActivityViewModel {
    public ObservableField<AccountPointsVo> accountPoints = new ObservableField<>(); // 我的积分
    public ObservableField<String> pointsText = new ObservableField<>();
    public List<PointVo> points = new ObservableArrayList<>(); // 积分记录
    public ObservableBoolean empty = new ObservableBoolean(false);
    public final ItemBinding<PointVo> itemBinding = ItemBinding.of(85, R.layout.listitem_my_points); // 子布局
    public StateViewModel loadingState = new StateViewModel();

    private StringBuilder rulesText = new StringBuilder();
    /**
     * May be null, in which case loadPoints does nothing.
     */
    private AccountService pointsService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName()); // mtop请求

    public void loadPoints() {
        // Both early returns leave the screen untouched: no loading dialog and no state change.
        if (null == pointsService) {
            return;
        }

        AccountMo loginUser = LoginManager.getInstance().getAccount();
        if (null == loginUser) {
            return;
        }

        // The hashCode tag must match the one passed to cancel in destroy.
        pointsService.getAccountPoints(hashCode(), loginUser.accountId, 0, 10, new EmptyMtopListener<AccountPointsMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, activity.getResources().getString(R.string.loading_data), false);
            }

            @Override
            public void onSuccess(AccountPointsMo mo) {
                onPointsLoaded(mo);
            }

            public void onPointsLoaded(AccountPointsMo mo) {
                DialogManager.getInstance().dismissLoading();
                // Clears any earlier empty or error state before new data is applied.
                loadingState.setEmpty(false);

                if (null != mo) {
                    pointsText.set(Integer.toString(mo.currentPoint));
                    accountPoints.set(new AccountPointsVo(mo));
                    // Clearing first makes a refresh replace the records instead of appending to
                    // them.
                    points.clear();
                    points.addAll(toPointVos(accountPoints.get().getAccountPointOrders()));

                    // Reset so a refresh doesn't duplicate the rules, which are joined one per
                    // CRLF-ended line.
                    rulesText.setLength(0);
                    if (!AppHelper.getInstance().isEmpty(mo.rules)) {
                            for (final String rule : mo.rules) {
                                rulesText.append(rule + "\r\n");
                        }
                    }
                }
                // If mo is null the list keeps its previous contents, so the empty state shows
                // only if it was already empty.
                if (points.isEmpty()){
                    ViewModelBinder.applyViewState(loadingState, TicketApplication.getStr(R.string.point_record_empty), false, true, R.drawable.icon_fenghuang);
                }
            }

            @Override
            public void onFail(int pErrorType, int pErrorSubType, String pErrorMsg) {
                DialogManager.getInstance().dismissLoading();
                ViewModelBinder.applyViewState(loadingState, pErrorMsg, true, true, R.drawable.icon_fenghuang);
            }
        });
    }

    /**
     * Walks the records in order and starts a new month group whenever the created month changes.
     * For months A, A, B, the first A gets header A, and on B the second A is flagged as last
     * before B gets header B. For A, B, no flag is set, because only one record has been
     * collected. The last record of the final group is not flagged here.
     */
    private List<PointVo> toPointVos(List<AccountPointDetail> detailMoList) {
        String currentYearMonth = "";
        List<PointVo> results = new ArrayList<>();

        if (null != detailMoList && detailMoList.size() > 0) {
            for (AccountPointDetail each : detailMoList) {
                PointVo detail = new PointVo(each);
                if (!currentYearMonth.equals(detail.getCreatedMonth())) {
                    if (StringUtils.isNotEmpty(currentYearMonth) && results.size() > 1) {
                        results.get(results.size() - 1).setIsLast(true); //设置结束标志线
                    }
                    currentYearMonth = detail.getCreatedMonth();
                    // Only the first record of each month carries the month header.
                    detail.setMonth(currentYearMonth); //设置月份
                }

                results.add(detail);
            }
        }

        return results;
    }

    public void refresh() {
        loadPoints();
    }

    public void showExplanation() {
        String title = TicketApplication.getStr(R.string.point_explanation);
        DialogManager.getInstance().showExplanationDialog(activity, title, rulesText.toString());
    }

    @Override
    public void clickBack() {
        if (null != activity) {
            // Reports OK to the caller before closing.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        pointsService.cancel(hashCode());
    }

    @Override
    public void ensure() {
        // Ignores rapid repeat taps so the component isn't started twice.
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        if (null != activity) {
            ComponentFactory.createPointsComponent().start(activity);
        }
    }
}
