/*
 * Drives a coupon list with three tabs (usable, used, expired). Each tab has its own cached list,
 * next page number and has-more flag, while a single adapter shows whichever tab statusFilter
 * names. switchStatus and loadMore check that tab's state to decide whether to request a page
 * through loadPage. A loaded page is converted, optionally flagged and sorted around a launch
 * coupon code, appended to the tab's list, and shown by showCurrentList. A failed page sets
 * loadFailed, which blocks paging until refresh clears it, while coupon counts come from a
 * separate request. Adding a coupon returns through onActivityResult, which resets all tabs and
 * loads page 1 again.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CouponCodeIntentMapper;
import com.quanonix.ticket.app.presenter.intent.CouponCodeParams;
import com.quanonix.ticket.app.presenter.intent.CouponIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.activity.MineCouponsActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponsCountMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MineCouponsViewModel extends ActivityViewModel {
    /**
     * Read from the bundle or intent at creation, and replaced by the add-coupon result. When its
     * couponCode is non-empty, it drives the marking and sorting of each loaded page.
     */
    private CouponCodeParams launchParams;

    private AccountService couponService;
    private EditText barCodeInput;

    public CommonHeaderViewModel titleBar;

    public StateViewModel pageState = new StateViewModel();

    /**
     * Must always hold one of the three status strings. Every switch here dispatches on its value,
     * and a switch on a null string throws. switchStatus never stores a null or empty value.
     */
    public ObservableField<String> statusFilter = new ObservableField("USEFUL");

    public ObservableField<AdapterData<OnlineCouponVo>> couponAdapter;

    public String usefulStatus = "USEFUL";

    /**
     * This spelling is matched by every case label and is also sent to the service as the status
     * filter, so all of these must change together.
     */
    public String usedStatus = "USEED";

    public String expiredStatus = "EXPIRED";

    public ObservableField<String> unusedCountText = new ObservableField(TicketApplication.getStr(R.string.not_used,0));

    public ObservableField<String> usedCountText = new ObservableField(TicketApplication.getStr(R.string.has_used,0));

    public ObservableField<String> expiredCountText = new ObservableField(TicketApplication.getStr(R.string.has_expired,0));

    public ObservableField<String> summaryText = new ObservableField<>();

    public List<OnlineCouponVo> unusedCoupons = new ArrayList<>();

    public List<OnlineCouponVo> usedCoupons = new ArrayList<>();

    public List<OnlineCouponVo> expiredCoupons = new ArrayList<>();

    /**
     * Set when a page request fails. While it is true, loadMore does nothing, and switchStatus
     * only records the new tab. refresh clears it.
     */
    public ObservableBoolean loadFailed = new ObservableBoolean(false);

    /**
     * Next page to request for each tab. It starts at 1 and advances only after a full page
     * arrives.
     */
    public int unusedPage = 1;

    public int usedPage = 1;

    public int expiredPage = 1;

    /**
     * Sent as the page size on each request. The full-page test in appendCoupons uses the literal
     * 20, which matches this value.
     */
    public int pageSize = 20;

    public boolean unusedHasMore = true;

    public boolean usedHasMore = true;

    public boolean expiredHasMore = true;

    private Skin skin;

    /**
     * Nothing is loaded here; the first page and the counts come from refresh.
     */
    public MineCouponsViewModel(Activity activity, Bundle bundle, Intent intent) {
        super(activity);

        // The bundle takes precedence over the intent. With both null, launchParams stays null,
        // and no coupon is flagged or sorted.
        if (bundle != null) {
            launchParams = CouponCodeIntentMapper.paramsFromBundle(bundle);
        } else if (intent != null) {
            launchParams = CouponCodeIntentMapper.paramsFromIntent(intent);
        }

        couponService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi
                .class.getName());
        titleBar = new CommonHeaderViewModel(
                0,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                0,
                TicketApplication.getStr(R.string.mine_ticket_add),
                TicketApplication.getStr(R.string.mine_ticket));
        initAdapter();
    }

    public void initAdapter() {
        // The adapter starts bound to unusedCoupons. showCurrentList later replaces its contents
        // with the selected tab's list.
        couponAdapter = new ObservableField<>(new AdapterData<>(unusedCoupons,
                107, 222));

        SparseArray<OnClickListener> onClickListeners = new SparseArray<>();
        // A click with this id opens the detail of the coupon at that position in the current tab.
        onClickListeners.append(315, new OnClickListener() {
            @Override
            public void onClick(int position) {
                openCouponDetail(position);
            }
        });
        couponAdapter.get().setClickListeners(onClickListeners);
    }


    /**
     * Fetches the counts and reloads the current tab; passing the current filter keeps the same
     * tab selected. Nothing happens when the service is null.
     */
    public void refresh() {
        if (couponService != null) {
            couponService.getOnlineCouponsCount(hashCode(), new EmptyMtopListener<OnlineCouponsCountMo>() {
                @Override
                public void onSuccess(OnlineCouponsCountMo result) {
                    onCountsLoaded(result);
                }

                public void onCountsLoaded(OnlineCouponsCountMo couponsCountMo) {
                    // Calls the base listener's onSuccess before updating the three count labels.
                    super.onSuccess(couponsCountMo);
                    updateCounts(couponsCountMo);
                }


                @Override
                public void onFail(int bizCode, int errCode, String bizMessage) {
                    super.onFail(bizCode, errCode, bizMessage);
                }
            });

            // Cleared before switchStatus so that an earlier failure no longer blocks loading. The
            // double-click guard in switchStatus can still skip this reload.
            loadFailed.set(false);
            switchStatus(statusFilter.get());
        }
    }

    /**
     * Example: on the usable tab after a first page of 20, unusedHasMore is true and unusedPage is
     * 2, so a loading footer is added and page 2 is requested. Once a short page has arrived,
     * further calls only add the no-more footer, and only when the tab holds more than 5 coupons.
     */
    public void loadMore() {
        if (loadFailed.get()) {
            return;
        }
        String loadStatus = statusFilter.get();

        switch (loadStatus) {
            case "USEFUL":
                if (unusedHasMore) {
                    showLoading();
                    loadPage(unusedPage);
                } else {
                    if (unusedCoupons.size() > 5) {

                        showLoadMore();
                    }
                }
                break;
            case "USEED":
                if (usedHasMore) {
                    showLoading();
                    loadPage(usedPage);
                } else {
                    if (usedCoupons.size() > 5) {
                        showLoadMore();
                    }
                }
                break;
            case "EXPIRED":
                if (expiredHasMore) {
                    showLoading();
                    loadPage(expiredPage);
                } else {
                    if (expiredCoupons.size() > 5) {

                        showLoadMore();
                    }
                }
                break;
            default:
                break;
        }
    }


    public  void  loadPage(int page){
        // The status sent is read when the request starts, so statusFilter must already name the
        // tab being loaded. onActivityResult sets it before calling loadPage(1) for this reason.
        couponService.getOnlineCoupons(hashCode(), statusFilter.get(), page, pageSize, new EmptyMtopListener<List<OnlineCouponMo>>() {
            @Override
            public void onSuccess(List<OnlineCouponMo> couponMos) {
                onListLoaded(couponMos);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity,activity.getResources().getString(R.string.loading_data),false);
            }

            public void onListLoaded(List<OnlineCouponMo> couponMos) {
                DialogManager.getInstance().dismissLoading();
                // Each item is wrapped and flagged for detail viewing. An empty page still goes
                // through onCouponsLoaded, which sets that tab's has-more flag to false. A null
                // list only removes the loading footer.
                if (couponMos != null && couponMos.size() >= 0) {
                    List<OnlineCouponVo> loadedList = new ArrayList<>();
                    for (OnlineCouponMo couponMo : couponMos) {
                        OnlineCouponVo vo = new OnlineCouponVo(couponMo);
                        vo.setSeeDetail();
                        loadedList.add(vo);
                    }
                    loadFailed.set(false);
                    onCouponsLoaded(loadedList);
                }
                onLoadFinished();
            }


            @Override
            public void onFail(int bizCode, int errCode, String bizMessage) {
                DialogManager.getInstance().dismissLoading();
                // loadFailed stays true until refresh runs, so paging stops after an error.
                // pageState shows the server message with the network-error image.
                loadFailed.set(true);
                ViewModelBinder.applyViewState(pageState,bizMessage,true,true,R.mipmap.net_work_error);
                onLoadFinished();
            }
        });
    }

    /**
     * Marking and sorting apply to the new page only, before it is appended, so earlier pages keep
     * their order. showCurrentList then pushes the whole tab list to the adapter.
     */
    public void onCouponsLoaded(List<OnlineCouponVo> loaded) {
        markNewAdded(loaded);
        sortCoupons(loaded);

        appendCoupons(loaded);
        showCurrentList();
    }
    /**
     * Resets every tab to an empty list, page 1 and has-more, so each tab is fetched again on its
     * next load.
     */
    private void clearLists() {
        unusedCoupons.clear();
        usedCoupons.clear();
        expiredCoupons.clear();
        unusedPage = usedPage = expiredPage = 1;
        unusedHasMore = usedHasMore = expiredHasMore = true;
    }

    /**
     * Flags only the first coupon whose code equals the launch code. With no match, the page is
     * left unchanged.
     */
    private void markNewAdded(List<OnlineCouponVo> loaded) {
        if (!isLaunchCodeValid()) {
            return;
        }
        OnlineCouponVo newAdded = null;
        for (OnlineCouponVo couponVo : loaded) {
            if (launchParams.couponCode.equals(couponVo.getCouponCode())) {
                newAdded = couponVo;
                break;
            }
        }

        if (newAdded != null) {
            newAdded.setIsNewAdded(true);
        }
    }

    /**
     * Runs only when a launch code is present, and uses OnlineCouponVo's natural ordering.
     */
    private void sortCoupons(List<OnlineCouponVo> loaded) {
        if (!isLaunchCodeValid()) {
            return;
        }
        Collections.sort(loaded);
    }

    /**
     * Example: a page of 20 on the used tab appends 20 coupons, moves usedPage from 1 to 2 and
     * keeps usedHasMore true. A page of 7 appends 7, leaves usedPage as it is and sets usedHasMore
     * to false. An unknown filter appends nothing.
     */
    private void appendCoupons(List<OnlineCouponVo> loaded) {
        switch (statusFilter.get()) {
            case "USEFUL":
                unusedCoupons.addAll(loaded);
                if (loaded.size() < 20) {
                    unusedHasMore = false;
                } else {
                    unusedPage += 1;
                    unusedHasMore = true;
                }
                break;
            case "USEED":
                usedCoupons.addAll(loaded);
                if (loaded.size() < 20) {
                    usedHasMore = false;
                } else {
                    usedPage += 1;
                    usedHasMore = true;
                }

                break;
            case "EXPIRED":
                expiredCoupons.addAll(loaded);
                if (loaded.size() < 20) {
                    expiredHasMore = false;
                } else {
                    expiredPage += 1;
                    expiredHasMore = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The labels keep their old text when AppHelper judges the result empty. Otherwise each label
     * formats its count into its string resource.
     */
    private void updateCounts(OnlineCouponsCountMo couponsInfo) {
        if (AppHelper.getInstance().isEmpty(couponsInfo)) {
            return;
        }
        unusedCountText.set(TicketApplication.getStr(R.string.not_used,couponsInfo.usefulCount));
        usedCountText.set(TicketApplication.getStr(R.string.has_used,couponsInfo.usedCount));
        expiredCountText.set( TicketApplication.getStr(R.string.has_expired,couponsInfo.expiredCount));
    }

    private boolean isLaunchCodeValid() {
        return launchParams != null && StringUtils.isNotEmpty(launchParams.couponCode);
    }

    public void switchStatus(String newStatus) {
        // A rapid repeat tap is ignored before anything changes, including the selected tab.
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        // A null or empty argument keeps the current tab, which is how refresh reloads without
        // switching.
        if (!StringUtils.isNullOrEmpty(newStatus)) {
            statusFilter.set(newStatus);
        }
        // After a failure the new tab is recorded but not loaded or shown until refresh clears the
        // flag.
        if (loadFailed.get()) {
            return;
        }
        // Removes the no-more footer left by the previous tab.
        resetActivityView();

        switch (statusFilter.get()) {
            case "USEFUL":
                // A tab is fetched only when its list is empty and more pages exist. Otherwise its
                // cached rows are shown, so going back to a tab does not fetch it again.
                if (unusedHasMore && unusedCoupons.isEmpty()) {
                    loadPage(unusedPage);
                } else {
                    showCurrentList();
                }
                break;
            case "USEED":
                if (usedHasMore && usedCoupons.isEmpty()) {
                    loadPage(usedPage);
                } else {
                    showCurrentList();
                }
                break;
            case "EXPIRED":
                if (expiredHasMore && expiredCoupons.isEmpty()) {
                    loadPage(expiredPage);
                } else {
                    showCurrentList();
                }
                break;
            default:
                break;
        }
    }



    /**
     * This and the three footer helpers below act only when the activity is a MineCouponsActivity;
     * with any other activity they do nothing.
     */
    public void onLoadFinished() {
        if (activity != null && activity instanceof MineCouponsActivity) {
            ((MineCouponsActivity) activity).removeLoadingFooter();
        }
    }

    public void showLoading() {
        if (activity != null && activity instanceof MineCouponsActivity) {
            ((MineCouponsActivity) activity).addLoadingFooter();
        }
    }

    public void resetActivityView() {
        if (activity != null && activity instanceof MineCouponsActivity) {
            ((MineCouponsActivity) activity).removeNoMoreFooter();
        }
    }

    public void showLoadMore() {
        if (activity != null && activity instanceof MineCouponsActivity) {
            ((MineCouponsActivity) activity).addNoMoreFooter();
        }
    }

    /**
     * Shows the current tab's cached list, or that tab's empty-state tip and image when the list
     * is empty.
     */
    public void showCurrentList() {
        switch (statusFilter.get()) {
            case "USEFUL":
                if (!unusedCoupons.isEmpty()) {
                    pageState.setEmpty(false);
                    // The last item is marked only once the tab has no more pages to load.
                    if (!unusedHasMore) {
                        markLast(unusedCoupons);
                    }
                    couponAdapter.get().replaceAll(unusedCoupons);
                } else {
                    pageState.setEmpty(true);
                    ViewModelBinder.applyViewState(pageState,TicketApplication.getStr(R.string
                                    .has_not_coupon_tips),
                            false,true,R.mipmap.empty_coupon);
                }
                break;
            case "USEED":
                if (!usedCoupons.isEmpty()) {
                    pageState.setEmpty(false);
                    if (!usedHasMore) {
                        markLast(usedCoupons);
                    }
                    couponAdapter.get().replaceAll(usedCoupons);
                } else {
                    pageState.setEmpty(true);
                    ViewModelBinder.applyViewState(pageState,TicketApplication.getStr(R.string.has_not_used_coupon_tips),
                            false,true,R.mipmap.empty_coupon);
                }
                break;
            case "EXPIRED":
                if (!expiredCoupons.isEmpty()) {
                    pageState.setEmpty(false);
                    if (!expiredHasMore) {
                        markLast(expiredCoupons);
                    }
                    couponAdapter.get().replaceAll(expiredCoupons);
                } else {
                    pageState.setEmpty(true);
                    ViewModelBinder.applyViewState(pageState,TicketApplication.getStr(R.string
                                    .has_not_expired_coupon_tips),
                            false,true,R.mipmap.empty_coupon);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A list of one item is left unmarked, because the index must be above zero. An empty list
     * gives -1 and is skipped too.
     */
    public void markLast(List<OnlineCouponVo> coupons) {
        int position = coupons.size() - 1;
        if (position > 0 && position < coupons.size()) {
            coupons.get(position).setLast(true);
        }
    }

    public void openCouponDetail(int position) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // getCouponAt returns a clone of the row, or null when the position lies outside the
        // current tab's list; in that case nothing opens.
        OnlineCouponVo couponMo = getCouponAt(position);
        if (couponMo != null) {
            ComponentFactory.couponDetailComponent()
                    .params(CouponIntentMapper.create().setCoupon(couponMo).setHeaderResId(R.string.coupon_detail))
                    .start(activity);
        }
    }

    private OnlineCouponVo getCouponAt(int position) {
        switch (statusFilter.get()) {
            case "USEFUL":
                if (!unusedCoupons.isEmpty() && unusedCoupons.size() > position) {
                    return unusedCoupons.get(position).clone();
                }
                break;
            case "USEED":
                if (!usedCoupons.isEmpty() && usedCoupons.size() > position) {
                    return usedCoupons.get(position).clone();
                }
                break;
            case "EXPIRED":
                if (!expiredCoupons.isEmpty() && expiredCoupons.size() > position) {
                    return expiredCoupons.get(position).clone();
                }
                break;
            default:
                return null;
        }
        return null;
    }


    /**
     * Starts the add-coupon screen with request code 1, which onActivityResult handles.
     */
    @Override
    public void ensure() {
        if (isActivityActive()) {
            ComponentFactory.addCouponComponent().startForResult(activity, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // The returned coupon decides which tab is selected; the lists start again
                    // from page 1 of that tab, and the counts are fetched again.
                    launchParams = CouponCodeIntentMapper.paramsFromIntent(data);
                    if (launchParams != null) {
                        // A coupon that can be used selects the usable tab; any other coupon
                        // selects the used tab.
                        if (launchParams.canUse) {
                            statusFilter.set(usefulStatus);
                        } else {
                            statusFilter.set(usedStatus);
                        }
                        // clearLists runs before loadPage(1) so that page 1 is appended to an
                        // empty list and the page counters restart.
                        clearLists();
                        loadPage(1);
                        couponService.getOnlineCouponsCount(hashCode(), new EmptyMtopListener<OnlineCouponsCountMo>() {
                            @Override
                            public void onSuccess(OnlineCouponsCountMo result) {
                                updateCounts(result);
                            }
                        });
                    }
                }
                break;

            case 1001:
                // Request code 1001 carries a scanned code under KEY_BAR_CODE_RESULT. The code is
                // written into barCodeInput when the code is non-empty and the field is set.
                String code = data.getStringExtra("KEY_BAR_CODE_RESULT");
                if (!StringUtils.isNullOrEmpty(code) && barCodeInput != null) {
                    barCodeInput.setText(code);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void clickBack() {
        if (activity != null) {
            // Reports RESULT_OK to the calling screen before finishing.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public void reload() {
        refresh();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels the requests tagged with this view model's hashCode, which is the tag every
        // request here uses.
        couponService.cancel(hashCode());
    }
}
