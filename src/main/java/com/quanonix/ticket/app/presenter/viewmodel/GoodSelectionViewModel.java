/*
 * Runs the goods selection screen. It loads the goods for the current cinema, schedule and locked
 * seats, and flattens the category and goods tree into two lists: one for the left category list
 * and one for the right goods list. handleIntent reads the seat-selection parameters and then
 * calls loadGoods, whose success path calls bindGoodList to rebuild categories, flatItems and
 * goods and to apply any preselected good. Plus, minus, the options dialog and the summary panel
 * all change counts on the shared goods entries and then call notifyBindings so the computed
 * bindable getters are read again. submitOrder merges the selected entries into OrderGoodVO items
 * and opens a confirm screen, while startCountDown ties the seat lock expiry to a dialog that
 * leads back to seat selection.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleArgsMapper;
import com.quanonix.ticket.app.presenter.intent.LockSeatOrderIntentMapper;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsPageVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.adapter.GoodsCategoryAdapter;
import com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.listener.IAnimationCallBack;
import com.quanonix.ticket.app.ui.listener.IGoodDialogCallBack;
import com.quanonix.ticket.app.ui.listener.IGoodRemoveCallBack;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.countdown.CountdownState;
import com.quanonix.ticket.app.ui.widget.countdown.OrderCountDownTimer;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.binding.ActivitySelectGoodsBinding;
import com.quanonix.ticket.binding.PopupChooseOptionalFoodBinding;
import com.quanonix.ticket.biz.model.GoodClassifyMo;
import com.quanonix.ticket.biz.model.GoodListMo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.biz.remote.GoodsApi;
import com.quanonix.ticket.common.analytics.PageTracker;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.intent.ActivityLauncher;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.util.ViewUtils;
import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 商品选择 ViewModel
 */
public class GoodSelectionViewModel extends ActivityViewModel
        implements IGoodDialogCallBack, IGoodRemoveCallBack, PlusMinusViewModel {

    private static final String TAG = "cb";

    /* 商品选择结果码 — 供 Activity 使用 */
    public static final int RESULT_OK = 0; // 成功
    /**
     * onAddGood shows a different toast for each non-OK code; of these, checkCanAdd itself yields
     * RESULT_EXCEED_MAX_LIMIT for package goods and RESULT_OVER_SELECT for the shared per-goods-id
     * limit.
     */
    public static final int RESULT_EXCEED_MAX_LIMIT = 1; // 超过最大数量
    public static final int RESULT_PRIVILEGE_MISMATCH = 2; // 券不匹配
    public static final int RESULT_PRIVILEGE_LIMIT = 3; // 超过券限制
    public static final int RESULT_OVER_SELECT = 4; // 超选

    /* 商品服务 */
    private GoodsService goodService;

    @Bindable public GoodsMo goodsMo;

    @Bindable public GoodsPageVo goodsPageVo;

    /* 选座信息 */
    private String selectedSeatIds;
    /**
     * Starts from the cinema stored in preferences in the constructor, is replaced when
     * handleIntent receives a cinema, and is sent with every goods request.
     */
    private String cinemaLinkId;
    /**
     * Stays null unless handleIntent received a schedule, and is passed as it is to
     * getGoodListNew.
     */
    private String scheduleId;
    /** 履约标识 (接口返回) */
    public String fulfilFlag;
    /** 选中影院对象 */
    public CinemaVo cinema;
    /** 锁定的座位信息 */
    public LockSeatsVo lockSeats;
    /** 已选场次信息 */
    public ScheduleVo schedule;

    /** UI 状态 */
    public StateViewModel progressState = new StateViewModel();

    /**
     * Fed by the shared OrderCountDownTimer in startCountDown, and marked ready only when the lock
     * end time is above 1000.
     */
    public CountdownState countDownState = new CountdownState();

    /* 左侧分类列表 */
    public List<GoodCategoryVo> categories = new ObservableArrayList<>();

    /** 扁平化商品列表 (展平分类 + 商品) */
    public List<GoodCategoryVo> flatItems = new ObservableArrayList<>();

    /** 商品列表 (纯商品，用于汇总统计) */
    @Bindable public List<GoodVo> goods = new ObservableArrayList<>();

    /** 已选总数 */
    public int selectedTotal = 0;

    /** 是否有已选商品 */
    public ObservableBoolean hasSelection = new ObservableBoolean(false);

    /** 底部汇总文字观察字段 */
    public ObservableField<String> summaryText = new ObservableField<>("");

    /** 是否可点下一步 */
    public ObservableBoolean canProceed = new ObservableBoolean(true);

    /** 预选商品 */
    public GoodCategoryVo selectedCategory;

    /**
     * Built once in setHeaderTitle with a visible back icon and a hidden right part.
     */
    public CommonHeaderContract.View headerView;
    /**
     * Set through setBinding. scrollToPosition tolerates null, but refreshSummaryAdapter reads
     * selectedGoods from it, so setBinding must come before the summary panel is opened or an item
     * is removed.
     */
    private ActivitySelectGoodsBinding binding;

    /** 商品列表适配器 */
    public GoodsCategoryAdapter groupAdapter;

    /** 汇总面板动画回调 */
    private IAnimationCallBack animationCallBack;

    /** 汇总面板适配器 */
    public GoodSummaryAdapter summaryAdapter;

    /** 可选商品弹窗 */
    private Dialog optionalDialog;

    /**
     * Activity id taken from the incoming params and forwarded unchanged to the seat selection and
     * order screens.
     */
    public String actionCode;

    /** 左侧 RecyclerView 适配器 */
    public ObservableField<AdapterData<GoodCategoryVo>> categoryAdapter;

    /**
     * Rebuilt from goods by buildOrderGoods on every submitOrder and read afterwards by
     * trackGoodsPage for its has_choose flag.
     */
    private ArrayList<OrderGoodVO> orderGoods = new ArrayList<>();

    /**
     * The order matters: the service must exist before loadGoods can run, and the adapters before
     * bindGoodList fills them. A stored cinema is expected, because its link id is read without a
     * null check.
     */
    public GoodSelectionViewModel(Activity activity) {
        super(activity);
        initGoodService();
        setHeaderTitle(TicketApplication.getStr(R.string.select_good));
        initAdapters();
        cinema = PreferenceAccessor.getCinemaVo();
        cinemaLinkId = cinema.getCinemaLinkId();
    }

    /**
     * Back icon shown, right slot hidden with no text, and only the title varies.
     */
    private void setHeaderTitle(String title) {
        int leftVisibility = View.VISIBLE;
        int rightVisibility = View.GONE;
        headerView =
                new CommonHeaderViewModel(
                        leftVisibility,
                        TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                        rightVisibility,
                        null,
                        title);
    }

    /**
     * Looks the goods service up by the class names of its interface and its remote API, and casts
     * the result.
     */
    private void initGoodService() {
        goodService =
                (GoodsService) ShawshankServiceManager.getSafeShawshankService(
                        GoodsService.class.getName(), GoodsApi.class.getName());
    }

    /**
     * The goods list adapter gets this view model as its host, so plus and minus taps on its rows
     * land in onPlusClick and onMinusClick.
     */
    private void initAdapters() {
        groupAdapter = new GoodsCategoryAdapter(this);
        initCategoryAdapter();
    }

    public void setBinding(ActivitySelectGoodsBinding binding) {
        this.binding = binding;
    }

    /** 设置汇总面板动画回调 */
    public void setAnimationCallBack(IAnimationCallBack callBack) {
        // When this is left null, toggleSummaryPanel does nothing and getSelectedCountText skips
        // hiding the panel.
        this.animationCallBack = callBack;
    }

    /** 初始化左侧分类列表 */
    public void initCategoryAdapter() {
        // Wraps the very list object held in categories, so the clear and add calls in
        // bindGoodList act on the data this adapter holds. The two numeric arguments are passed as
        // they are.
        categoryAdapter =
                new ObservableField<>(
                        new AdapterData<>(categories, 180, 222));
        // A single click listener, stored under key 315, highlights the tapped category and
        // scrolls the right list to that category's header row in flatItems.
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        listeners.append(
                315,
                new OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The bounds check ignores positions that no longer exist, for example a
                        // tap delivered while a reload has just cleared categories.
                        if (position >= 0 && position < categories.size()) {
                            selectCategory(position);
                            /* 滚动右侧 RecyclerView 到对应分组 */
                            scrollToPosition(categories.get(position).goodPosition);
                        }
                    }
                });
        // Listeners can only be attached once the AdapterData instance has been created on the
        // line above.
        categoryAdapter.get().setClickListeners(listeners);
    }

    /** 处理外部传入的 Intent 参数 (选座结果) */
    public void handleIntent(Intent intent) {
        // With no params, none of the fields below change and loadGoods runs with the cinema from
        // preferences and a null schedule and seats.
        SeatSelectionParams params = SeatSelectionIntent.extractFromIntent(intent);
        if (params != null) {
            // Each part is optional, and a missing part keeps whatever value the field already
            // had.
            if (params.lockSeatBack != null) {
                this.lockSeats = params.lockSeatBack;
                this.selectedSeatIds = lockSeats.selectedSeatIds;
            }
            if (params.scheduleVo != null) {
                this.schedule = params.scheduleVo;
                this.scheduleId = schedule.getScheduleId();
            }
            if (params.selectCinema != null) {
                this.cinema = params.selectCinema;
                this.cinemaLinkId = cinema.getCinemaLinkId();
            }
            GoodVo good = params.selectedGood;
            // The preselected item is held only as a probe. bindGoodList later swaps it for the
            // matching live list entry through isTheSame, so its counts show in the list.
            if (good instanceof GoodCategoryVo) {
                this.selectedCategory = (GoodCategoryVo) good;
            } else if (good != null && good.getMo() != null) {
                // A plain good, as other screens pass it, is matched by its goods id on load.
                this.selectedCategory = new GoodCategoryVo(null, null, good.getMo());
            }
            // Overwritten whenever params exist, even when the activity id inside them is null.
            actionCode = params.activityId;
        }
        // Runs in every case, including when the intent carried no parameters.
        loadGoods();
    }

    /** 加载商品列表 */
    public void loadGoods() {
        // hashCode() tags the request, and destroy passes the same value to cancel, so requests
        // still pending when the screen closes are dropped.
        goodService.getGoodListNew(
                hashCode(),
                cinemaLinkId,
                scheduleId,
                selectedSeatIds,
                new EmptyMtopListener() {
                    @Override
                    public void onSuccess(Object object) {
                        // The untyped success object is cast to GoodListMo and handed to the local
                        // handler below.
                        onGoodListLoaded((GoodListMo) object);
                    }

                    @Override
                    public void onPreExecute() {
                        // Shows a loading dialog that cannot be cancelled and clears any earlier
                        // empty state before the request is sent.
                        super.onPreExecute();
                        DialogManager.getInstance().showLoading(activity, "", false);
                        progressState.setEmpty(false);
                    }

                    public void onGoodListLoaded(GoodListMo goodListMo) {
                        // The loading dialog is closed before binding. fulfilFlag is only replaced
                        // when a list arrived, so a null result keeps the earlier flag.
                        super.onSuccess(goodListMo);
                        DialogManager.getInstance().dismissLoading();
                        bindGoodList(goodListMo);
                        if (goodListMo != null) {
                            // Kept so that trackGoodsPage can report it under the filful_flag key.
                            fulfilFlag = goodListMo.filfulFlag;
                        }
                    }

                    @Override
                    public void onFail(int operationType, int businessCode, String message) {
                        // On failure the loading dialog is closed and the error state shows the
                        // server message with the network error image.
                        super.onFail(operationType, businessCode, message);
                        DialogManager.getInstance().dismissLoading();
                        ViewModelBinder.applyViewState(
                                progressState,
                                message,
                                true,
                                true,
                                R.mipmap.net_work_error);
                    }
                });
    }

    /** 绑定商品列表到平展结构 */
    private void bindGoodList(GoodListMo goodListMo) {
        // A null or empty response only switches the state view to "no goods" and returns early,
        // leaving the lists from an earlier load in place.
        if (goodListMo == null
                || AppHelper.getInstance().isEmpty(goodListMo.categoryGoodsList)) {
            ViewModelBinder.applyViewState(
                    progressState,
                    TicketApplication.getStr(R.string.has_no_good),
                    false,
                    true,
                    R.drawable.icon_fenghuang);
            return;
        }

        // categories is cleared here together with flatItems and goods, so a second load rebuilds
        // the category entries and their titlePosition indexes from zero.
        categories.clear();
        flatItems.clear();
        goods.clear();

        // Example: category A with goods a1 and a2 plus category B with b1 gives flatItems [A, a1,
        // a2, B, b1]. A.goodPosition is 0 and B.goodPosition is 3. a1 and a2 get titlePosition 0,
        // b1 gets 1, and a2 and b1 are marked last in their group.
        for (GoodClassifyMo category : goodListMo.categoryGoodsList) {

            /* 添加分类标题 */
            GoodCategoryVo categoryItem =
                    new GoodCategoryVo(category.categoryId, category.categoryName);
            // The header is added before its index is read, so goodPosition is the header's own
            // index in flatItems, which is the index the category click scrolls to.
            flatItems.add(categoryItem);
            categoryItem.setGoodPosition(flatItems.size() - 1);
            categories.add(categoryItem);
            categoryItem.setTitlePosition(categories.size() - 1);

            if (!AppHelper.getInstance().isEmpty(category.goodsList)) {
                /* 添加该分类下的商品 */
                for (GoodMo good : category.goodsList) {
                    GoodCategoryVo goodItem =
                            new GoodCategoryVo(category.categoryId, category.categoryName, good);
                    flatItems.add(goodItem);
                    goods.add(goodItem);
                    /* 同步已选状态 */
                    if (selectedCategory != null && selectedCategory.isTheSame(goodItem)) {
                        this.selectedCategory = goodItem;
                    }
                    // For goods rows, titlePosition is the index of their category in categories,
                    // and the scroll listener uses it to highlight the category on the left.
                    goodItem.setTitlePosition(categories.size() - 1);
                }
            }
            // A category with no goods marks its own header as the last item of its group.
            flatItems.get(flatItems.size() - 1).setLastInGroup(true);
        }

        /* 默认选中第一个分类 */
        categories.get(0).hasSelected.set(true);

        // Hands the complete flat list to the right adapter only after every category has been
        // processed.
        if (groupAdapter != null) {
            groupAdapter.setCategories(flatItems);
        }

        // replaceAll is given the same categories list that the adapter already wraps, and it is
        // called once per successful load.
        if (categoryAdapter != null) {
            categoryAdapter.get().replaceAll(categories);
        }

        /* 处理预选商品 */
        applySelectedCategory();
    }

    /** 将预选商品加入已选（可选商品则弹出选择框） */
    private void applySelectedCategory() {
        // Without a preselected good there is nothing to apply.
        if (selectedCategory == null) {
            return;
        }
        // A plain good (no option groups, type other than 2, nothing selected yet) gets one count
        // straight away. Any other good not yet selected starts a candidate and opens the options
        // dialog. An entry that already has a count is left alone, and this path does not go
        // through checkCanAdd.
        if (AppHelper.getInstance().isEmpty(selectedCategory.getCategories())
                && selectedCategory.getType() != 2
                && selectedCategory.getSelectCount() <= 0) {
            selectedCategory.addSelectCount();
        } else if (selectedCategory.getSelectCount() <= 0) {
            selectedCategory.addCandidate();
            showOptionalDialog(selectedCategory);
        }
    }

    @Bindable
    public String getSelectedCountText() {
        int total = calcSelectedCount();

        if (total <= 0) {
            if (animationCallBack != null) {
                animationCallBack.hide();
            }
        }

        updateSummaryText(total);

        /* 有锁座信息时更新按钮状态 */
        if (lockSeats != null) {
            // Without locked seats, canProceed keeps its last value, which starts as true.
            canProceed.set(total > 0);
        }

        return String.valueOf(total);
    }

    /** 计算已选总数 */
    public int calcSelectedCount() {
        // The total is rebuilt from zero on each call by summing selectCount over every goods
        // entry, and hasSelection is updated to match.
        selectedTotal = 0;
        if (goods != null) {
            for (GoodVo goodVo : goods) {
                selectedTotal = selectedTotal + goodVo.getSelectCount();
            }
        }
        hasSelection.set(selectedTotal > 0);
        return selectedTotal;
    }

    /** 更新底部汇总文字 */
    public void updateSummaryText(int count) {
        // For a count of 3 this gives the summary title followed by "（3）" in full-width
        // parentheses.
        String descText = TicketApplication.getStr(R.string.good_summary_title);
        String countStr = String.valueOf(count);
        String rule = "%s（%s）";
        summaryText.set(String.format(rule, descText, countStr));
    }

    /** 座位已选描述 */
    @Bindable
    public String getSeatSummary() {
        // The seat label comes first and the goods count is appended to it.
        StringBuilder sb = new StringBuilder();
        sb.append(getSeatLabel());

        AppHelper appHelper = AppHelper.getInstance();
        int normalCount = 0, optionalCount = 0;
        for (GoodVo goodVo : goods) {
            // Entries are split by whether they have option groups, but only the combined total is
            // used below.
            if (appHelper.isEmpty(goodVo.getCategories())) {
                normalCount += goodVo.getSelectCount();
            } else {
                optionalCount += goodVo.getSelectCount();
            }
        }

        int total = normalCount + optionalCount;
        // With no goods selected, the no-selection line is added only when seats are locked, so
        // with neither seats nor goods the result is an empty string.
        if (total <= 0) {
            if (lockSeats != null) {
                sb.append("\n");
                sb.append(TicketApplication.getStr(R.string.good_no_selection));
            }
        } else {
            // The comma only separates the goods count from a seat label that is actually present.
            if (lockSeats != null && lockSeats.getSeatCount() > 0) {
                sb.append("，");
            }
            sb.append(TicketApplication.getStr(R.string.normal_count, total));
        }

        return sb.toString();
    }

    /** 价格文本 */
    @Bindable
    public SpannableString getPriceText() {
        // The prefix gets its own color and size, followed by the currency sign and the total
        // formatted from cents.
        Spanny spanny = new Spanny();
        String prefix = TicketApplication.getStr(R.string.good_price);
        spanny.appendWithSpans(
                prefix,
                SpanHelper.createColorSpan(R.color.t2),
                SpanHelper.createSizeSpan(R.dimen.z6));
        spanny.append(TicketBaseApplication.getStr(R.string.money)
                + PriceFormatter.getInstance().formatCents(calcTotalPrice()));
        return new SpannableString(spanny);
    }

    @Bindable
    public String getNextButtonText() {
        // Selected goods give the statement text, locked seats alone give the next-step text, and
        // having neither falls back to the statement text.
        if (calcSelectedCount() > 0) return TicketBaseApplication.getStr(R.string.statement);
        if (lockSeats != null) return TicketBaseApplication.getStr(R.string.next_step);

        return TicketBaseApplication.getStr(R.string.statement);
    }

    @Bindable
    public boolean canCheckout() {
        // True with locked seats even when no goods are chosen, because seats can be checked out
        // alone.
        return lockSeats != null || calcSelectedCount() > 0;
    }

    /** 获取座位信息描述 */
    public String getSeatLabel() {
        // Seat count text when seats are locked, otherwise an empty string that getSeatSummary
        // appends harmlessly.
        if (hasLockedSeats()) {
            return TicketApplication.getStr(
                    R.string.seat_selection_label, lockSeats.getSeatCount());
        }
        return "";
    }

    /** 计算总价 */
    long calcTotalPrice() {
        // Prices are parsed from strings as cents. For type 0 the line amount is divided by the
        // privilege minimum count, with 0 treated as 1. Example: count 2, price "1500", minimum 2
        // gives 2*1500/2 = 1500. The multiplication happens before the long division.
        long total = 0;
        for (GoodVo goodVo : goods) {
            if (goodVo.getType() == 0) {
                int divisor = goodVo.getPrivilegeMinCount();
                if (divisor == 0) {
                    divisor = 1;
                }
                total +=
                        goodVo.getSelectCount() * StringUtils.parseLong(goodVo.getPrice())
                                / divisor;
            } else {
                total += goodVo.getSelectCount() * StringUtils.parseLong(goodVo.getPrice());
            }
        }
        return total;
    }

    /** 判断是否有已选座位 */
    public boolean hasLockedSeats() {
        return lockSeats != null;
    }

    @Override
    public void onPlusClick(GoodVo goods) {
        onAddGood(goods);
    }

    @Override
    public void onMinusClick(GoodVo goods) {
        onRemoveGood(goods);
    }

    public void onAddGood(GoodVo good) {
        // The cast relies on every entry built by bindGoodList being a GoodCategoryVo.
        GoodCategoryVo goodVo = (GoodCategoryVo) good;
        int status = checkCanAdd(goodVo);
        switch (status) {
            case RESULT_OK:
                // A plain good is counted at once and its show count is mirrored to other entries
                // with the same goods id. A good with option groups only starts a candidate, and
                // the count is added when the dialog is confirmed.
                if (AppHelper.getInstance().isEmpty(goodVo.getCategories())) {
                    goodVo.addSelectCount();
                    goodVo.addShowCount();
                    markLatestAdd(goodVo);
                    syncShowCount(goodVo);
                } else {
                    goodVo.addCandidate();
                    showOptionalDialog(goodVo);
                }
                // Refreshes the bound getters on the OK path only, because the rejected paths
                // change no counts.
                notifyBindings();
                break;

            case RESULT_EXCEED_MAX_LIMIT:
                AppHelper.getInstance()
                        .showToast(
                                activity,
                                TicketBaseApplication.getStr(
                                        R.string.goods_max_limit, goodVo.getMaxCanBuy()));
                break;

            case RESULT_PRIVILEGE_MISMATCH:
                AppHelper.getInstance()
                        .showToast(
                                activity,
                                TicketBaseApplication.getStr(R.string.select_not_same_privilege));
                break;

            case RESULT_PRIVILEGE_LIMIT:
                AppHelper.getInstance()
                        .showToast(
                                activity,
                                TicketBaseApplication.getStr(R.string.select_too_much_privielge));
                break;

            case RESULT_OVER_SELECT:
                AppHelper.getInstance()
                        .showToast(
                                activity,
                                TicketBaseApplication.getStr(R.string.select_too_much));
        }
    }

    public void onRemoveGood(GoodVo good) {
        // Goods with option groups cannot be reduced here. A toast points the user elsewhere, and
        // removal happens through the summary panel's remove callback.
        if (AppHelper.getInstance().isEmpty(good.getCategories())) {
            // Example: goods X appears as entries P and Q. Adding via P gives P select 1 and show
            // 1, and Q show 1. Minus on P gives P 0/0 and lowers Q's show to 0. Minus on Q instead
            // lowers Q's show to 0 and, through the true flag, brings P down to select 0 and show
            // 0.
            if (good.getSelectCount() > 0) {
                good.minusSelectCount();
                good.minusShowCount();
                adjustSiblingCounts(good, false);
            } else {
                if (good.getShowCount() > 0) {
                    good.minusShowCount();
                    adjustSiblingCounts(good, true);
                }
            }
        } else {
            AppHelper.getInstance()
                    .showToast(
                            activity,
                            TicketBaseApplication.getStr(R.string.optional_good_delete_tip));
        }
        // Notifies in every branch, including the toast branch where nothing changed.
        notifyBindings();
    }

    /** 汇总面板删除回调 */
    @Override
    public void remove(GoodSummaryAdapter.SummaryGood summaryGood) {
        /* 清除汇总中对应商品的已选数量 */
        Observable.from(goods)
                .filter(
                        new Func1<GoodVo, Boolean>() {
                            @Override
                            public Boolean call(GoodVo goodVo) {
                                // A row matches on goods id and type. When the summary row carries
                                // a real category id, it must also equal the entry's real category
                                // id, and an entry that is not a GoodCategoryVo is then rejected.
                                if (goodVo == null || !goodVo.getGoodsId().equals(summaryGood.goodsId) || goodVo.getType() != summaryGood.type) {
                                    return false;
                                }
                                if (!StringUtils.isNullOrEmpty(summaryGood.realCategoryId))
                                    if(goodVo instanceof GoodCategoryVo)
                                        return ((GoodCategoryVo) goodVo)
                                                .getRealCategoryId()
                                                .equals(summaryGood.realCategoryId);
                                    else
                                        return false;
                                return true;
                            }
                        })
                .subscribe(
                        new Action1<GoodVo>() {
                            @Override
                            public void call(GoodVo goodVo) {
                                // Without sub-selections, each matching entry is cleared entirely.
                                // Otherwise only the selection at selectionIndex is removed, and
                                // sibling show counts are lowered.
                                if (summaryGood.subSelections == null) {
                                    goodVo.setSelectCount(0);
                                    goodVo.setShowCount(0);
                                } else {
                                    goodVo.removeCurrentSelection(summaryGood.selectionIndex);
                                    adjustSiblingCounts(goodVo, false);
                                }
                                // Runs once per matched entry, so the summary panel reflects the
                                // change before the bindings are notified.
                                refreshSummaryAdapter();
                            }
                        });
        notifyBindings();
    }

    int checkCanAdd(GoodCategoryVo goodVo) {
        // Sums selectCount over every entry with the same goods id. The limit comes from the last
        // non-package entry with that id, or the tapped entry's own maximum if there is none.
        // Example: non-package maximum 4, 3 already selected, package step 2: if the package's own
        // count plus 2 passes its maximum the result is EXCEED_MAX_LIMIT, otherwise 3+2>4 gives
        // OVER_SELECT.
        int currentCount = 0;
        int privilegeLimit = goodVo.getMaxCanBuy();
        for (GoodVo good : goods) {
            if (goodVo.getGoodsId().equals(good.getGoodsId())) {
                currentCount += good.getSelectCount();
                if (!((GoodCategoryVo) good).isPackageType()) {
                    privilegeLimit = good.getMaxCanBuy();
                }
            }
        }

        int singleCount;
        if (goodVo.isPackageType()) {
            singleCount = goodVo.getBuyCountStep();
            if (goodVo.getSelectCount() + singleCount > goodVo.getMaxCanBuy()) {
                return RESULT_EXCEED_MAX_LIMIT;
            }
        } else {
            singleCount = 1;
        }

        if (currentCount + singleCount > privilegeLimit) {
            return RESULT_OVER_SELECT;
        }
        return RESULT_OK;
    }

    public void showOptionalDialog(GoodVo good) {
        // Closes any open options dialog first, so at most one is held in optionalDialog.
        dismissOptionalDialog();

        View view =
                LayoutInflater.from(activity).inflate(R.layout.popup_choose_optional_food, null);
        optionalDialog = new Dialog(activity, R.style.custom_dialog);
        optionalDialog.setContentView(view);

        /* 设置弹窗宽高 */
        optionalDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DialogManager.DIALOG_HEIGHT);

        PopupChooseOptionalFoodBinding optionalBinding;
        // The binding gets the good and this view model as callback, so the dialog's buttons end
        // in confirmOptionalSelection or cancelOptionalSelection.
        optionalBinding = PopupChooseOptionalFoodBinding.bind(view);
        optionalBinding.setGood(good);
        optionalBinding.setCallBack(this);
        optionalBinding.setSkin(
                (com.quanonix.ticket.app.base.Skin) TicketBaseApplication.getInstance().skin);

        // Group clicks are disabled and every group is expanded, so all options stay visible and
        // the groups cannot be collapsed.
        ViewUtils.disableGroupClick(optionalBinding.foodList);

        /* 展开所有选项组 */
        OptionalGoodSelectionAdapter adapter =
                new OptionalGoodSelectionAdapter(good, activity);
        optionalBinding.foodList.setAdapter(adapter);
        ViewUtils.expandAllGroups(optionalBinding.foodList, adapter.getGroupCount());

        optionalDialog.show();
    }

    @Override
    public void confirmOptionalSelection(GoodVo good) {
        // Commits the candidate started in onAddGood or applySelectedCategory, then updates the
        // latestAdd marks and the sibling show counts the same way a plain add does.
        dismissOptionalDialog();

        good.confirmOptionalCandidate();
        markLatestAdd(good);
        syncShowCount(good);
        notifyBindings();
    }

    @Override
    public void cancelOptionalSelection(GoodVo good) {
        dismissOptionalDialog();
        // Drops the pending candidate so no count is added.
        good.clearOptional();
        notifyBindings();
    }

    private void markLatestAdd(GoodVo goodVo) {
        // Only the most recent entry per goods id keeps latestAdd, and buildOrderGoods uses it to
        // decide which category code an order line carries.
        for (GoodVo good : goods) {
            if (goodVo.getGoodsId().equals(good.getGoodsId())) {
                good.setLatestAdd(false);
            }
        }
        goodVo.setLatestAdd(true);
    }

    public void syncShowCount(GoodVo goodVo) {
        // Package entries keep their own counts and are not mirrored.
        if (((GoodCategoryVo) goodVo).isPackageType()) {
            return;
        }
        for (GoodVo good : goods) {
            if (goodVo.getGoodsId().equals(good.getGoodsId())
                    && !((GoodCategoryVo) good).isPackageType()) {
                // Each non-package sibling whose show count differs moves up by one step. The
                // entry itself always matches its own count and is skipped.
                if (good.getShowCount() != goodVo.getShowCount()) {
                    good.addShowCount();
                }
            }
        }
    }

    public void adjustSiblingCounts(GoodVo goodVo, boolean updateSelect) {
        // The reverse of syncShowCount: package entries are skipped, and differing non-package
        // siblings step down by one.
        if (((GoodCategoryVo) goodVo).isPackageType()) {
            return;
        }
        for (GoodVo good : goods) {
            if (goodVo.getGoodsId().equals(good.getGoodsId())
                    && !((GoodCategoryVo) good).isPackageType()) {
                if (good.getShowCount() != goodVo.getShowCount()) {
                    good.minusShowCount();
                    if (updateSelect) {
                        // The select count is lowered only when the count being removed was held
                        // by a sibling, as in the minus path where the tapped entry had a show
                        // count but no selection.
                        good.minusSelectCount();
                    }
                }
            }
        }
    }

    /** 更新汇总面板列表 */
    public void refreshSummaryAdapter() {
        // Reuses the adapter once it exists. The first call creates it, attaches it to the
        // selectedGoods list and disables group clicks, and both paths expand every group.
        if (summaryAdapter != null) {
            summaryAdapter.updateGood(goods);
            ViewUtils.expandAllGroups(
                    binding.selectedGoods, summaryAdapter.getGroupCount());
        } else {
            summaryAdapter = new GoodSummaryAdapter(activity, this, goods);
            binding.selectedGoods.setAdapter(summaryAdapter);
            ViewUtils.disableGroupClick(binding.selectedGoods);
            ViewUtils.expandAllGroups(
                    binding.selectedGoods, summaryAdapter.getGroupCount());
        }
    }

    /** 打开/收起已选汇总面板 */
    public void toggleSummaryPanel() {
        if (animationCallBack == null) {
            return;
        }
        if (animationCallBack.isShowing()) {
            animationCallBack.hide();
        } else {
            // The panel only opens when something is selected, and its list is refreshed right
            // after it is shown.
            if (calcSelectedCount() > 0) {
                animationCallBack.show();
                refreshSummaryAdapter();
            }
        }
    }

    /** 滚动到分类对应的商品位置 */
    public void scrollToPosition(int goodPosition) {
        /* 绑定或列表未就绪时直接返回 */
        if (binding == null
                || binding.goodsList == null
                || binding.goodsList.getAdapter() == null) {
            return;
        }
        /* 目标有效才执行滚动 */
        if (goodPosition >= 0 && goodPosition < binding.goodsList.getAdapter().getItemCount()) {
            // Scrolling goes through the layout manager, and only for positions inside the
            // adapter's current item count.
            binding.goodsList.getLayoutManager()
                    .smoothScrollToPosition(
                            binding.goodsList, null, goodPosition);
        }
    }

    /** 右侧列表滚动监听 — 联动左侧分类选中 */
    public RecyclerView.OnScrollListener scrollListener =
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The cast expects the goods list to use a LinearLayoutManager.
                    LinearLayoutManager layoutManager =
                            ((LinearLayoutManager) recyclerView.getLayoutManager());
                    int firstItem = layoutManager.findFirstVisibleItemPosition();

                    // findFirstVisibleItemPosition returns -1 when nothing is shown, and the
                    // bounds check drops that and any index beyond the current flatItems.
                    if (firstItem >= 0 && firstItem < flatItems.size()) {
                        GoodCategoryVo goodVo = flatItems.get(firstItem);
                        if (goodVo.titlePosition >= 0
                                && goodVo.titlePosition < categories.size()) {
                            // Both headers and goods rows carry their category's index in
                            // titlePosition, so scrolling past any row highlights its category.
                            selectCategory(goodVo.titlePosition);
                        }
                    }
                }
            };

    /** 选中分类 */
    private void selectCategory(int position) {
        // Does nothing when the category is already highlighted; otherwise it sets this one and
        // clears all the others.
        if (!categories.get(position).hasSelected.get()) {
            categories.get(position).hasSelected.set(true);
            for (int i = 0; i < categories.size(); i++) {
                if (i != position) {
                    categories.get(i).hasSelected.set(false);
                }
            }
        }
    }

    public void notifyBindings() {
        // Fires five property-change notifications so data binding reads the properties registered
        // under these ids again.
        notifyPropertyChanged(280);
        notifyPropertyChanged(195);
        notifyPropertyChanged(6);
        notifyPropertyChanged(148);
        notifyPropertyChanged(179);
    }

    void dismissOptionalDialog() {
        // Cleared after dismissing, so a later showOptionalDialog starts fresh.
        if (optionalDialog != null) {
            optionalDialog.dismiss();
            optionalDialog = null;
        }
    }

    @Override
    public void destroy() {
        // Releases the shared countdown timer and cancels requests tagged with hashCode() before
        // the base class cleanup runs.
        if (OrderCountDownTimer.getInstance() != null) {
            OrderCountDownTimer.getInstance().release();
        }

        if (goodService != null) {
            goodService.cancel(hashCode());
        }

        super.destroy();
    }

    /** 订单锁定座位倒计时 */
    public void startCountDown() {
        // Without seats nothing happens. With seats and an end time of 1000 or less, for example
        // 500, the timeout dialog appears at once. Otherwise an existing timer is reused, and a
        // new one is started only when none exists, before this state is attached.
        long endTime = lockSeats != null ? lockSeats.getEndTime() : 0L;
        if (lockSeats != null && endTime > 1000L) {
            countDownState.setReady(true);

            if (OrderCountDownTimer.getInstance() == null) {
                OrderCountDownTimer.startTimer(lockSeats.getEndTime());
            }

            OrderCountDownTimer.getInstance()
                    .attachState(
                            countDownState,
                            new ICountDownFinishCallBack() {
                                @Override
                                public void countDownFinish() {
                                    showLockSeatTimeout();
                                }
                            });
        } else if (lockSeats != null) {
            showLockSeatTimeout();
        }
    }

    /** 显示锁座超时弹窗 */
    void showLockSeatTimeout() {
        // No dialog is shown once the activity is gone or finishing.
        if (activity == null || activity.isFinishing()) return;
        DialogManager.getInstance()
                .showDialogWithBack(
                        activity,
                        TicketApplication.getStr(R.string.lock_seat_timeout),
                        TicketApplication.getStr(R.string.i_know),
                        null,
                        new SwitchLayoutCallBack() {
                            @Override
                            public void onClickLeft() {
                                // The left button leads back to seat selection, and the right
                                // button does nothing.
                                returnToSeatSelection();
                            }

                            @Override
                            public void onClickRight() {}
                        },
                        false)
                .show();
    }

    /** 返回选座界面 */
    public void returnToSeatSelection() {
        // Reopens seat selection with the same activity id, schedule and cinema, clears the
        // screens above it, and then finishes this one.
        ComponentFactory.toSelectSeat()
                .params(
                        CinemaScheduleArgsMapper.create()
                                .setActivityId(actionCode)
                                .setSchedule(schedule)
                                .setSelectCinema(cinema))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start(activity);
        activity.finish();
    }

    /** 提交订单 */
    public void submitOrder() {
        // Four cases follow. No goods and no seats shows a toast and launches nothing. Seats
        // without goods opens the order confirmation. Goods without seats opens the goods-only
        // confirmation. Goods with seats opens the order confirmation with the goods. Tracking
        // runs in every case.
        buildOrderGoods();
        ActivityLauncher launcher = null;
        LockSeatOrderIntentMapper orderParams = LockSeatOrderIntentMapper.create();
        if (orderGoods.isEmpty()) {
            if (!hasLockedSeats()) {
                AppHelper.getInstance()
                        .showToast(
                                activity,
                                TicketBaseApplication.getStr(R.string.please_choose_to_good));
            } else {
                launcher = ComponentFactory.toConfirmOrder();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder
                        .append(TicketApplication.getStr(R.string.buy_ticket))
                        .append("_")
                        .append(TicketApplication.getStr(R.string.good_no_selection));
                String eventLabel = stringBuilder.toString();
                BannerStats.getInstance().reportEvent(activity.getClass().getName(), eventLabel);
            }
        } else {
            if (!hasLockedSeats()) {
                launcher = ComponentFactory.toConfirmGoodsOrder();
                BannerStats.getInstance()
                        .reportEvent(
                                activity.getClass().getName(),
                                TicketApplication.getStr(R.string.buy_pos_only));
            } else {
                launcher = ComponentFactory.toConfirmOrder();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder
                        .append(TicketApplication.getStr(R.string.buy_ticket))
                        .append("_")
                        .append(TicketApplication.getStr(R.string.select_good));

                String eventLabel = stringBuilder.toString();

                BannerStats.getInstance().reportEvent(activity.getClass().getName(), eventLabel);
            }
            // Selected goods are attached only when at least one order line was built.
            orderParams.setSelectedGoods(orderGoods);
        }

        /* 跳转到订单页 */
        if (launcher != null) {
            // Cinema, schedule, seats and activity id are always set, and seats stay null for a
            // goods-only order.
            orderParams
                    .setCinema(cinema)
                    .setSchedule(schedule)
                    .setSeats(lockSeats)
                    .setActivityId(actionCode);

            ((ActivityLauncher) launcher.params(orderParams)).start(activity);
        }
        trackGoodsPage();
    }

    /** 构建订单商品 */
    private void buildOrderGoods() {
        // Starts from an empty list on each submit, and only entries with a positive select count
        // produce order lines.
        orderGoods.clear();
        for (GoodVo goodVo : goods) {
            if (goodVo.getSelectCount() > 0) {
                GoodCategoryVo catVo = (GoodCategoryVo) goodVo;
                // Packages with option groups are split per selection, while packages without them
                // become one line with empty category fields.
                if (catVo.isPackageType()) {
                    if (goodVo.hasCategories()) {
                        buildPackageOrderGoods(goodVo);
                    } else {
                        OrderGoodVO orderGoodVO = new OrderGoodVO(goodVo);
                        orderGoodVO.categoryCode = "";
                        orderGoodVO.categoryName = "";
                        orderGoods.add(orderGoodVO);
                        syncCategoryInfo(orderGoodVO);
                    }
                } else if (goodVo.hasCategories()) {
                    buildPackageOrderGoods(goodVo);
                } else {
                    // Plain non-package goods merge into the first non-package line with the same
                    // goods id, adding this entry's count to the parsed quantity already there.
                    OrderGoodVO orderGoodVO = findExistingOrderGood(goodVo);
                    if (findExistingOrderGood(goodVo) == null) {
                        orderGoodVO = new OrderGoodVO(goodVo);
                        orderGoods.add(orderGoodVO);
                    } else {
                        int qty = StringUtils.parseInt(orderGoodVO.quantity);
                        orderGoodVO.quantity = String.valueOf(goodVo.getSelectCount() + qty);
                        // The category fields of a merged line follow the entry that was added
                        // last.
                        if (goodVo.isLatestAdd()) {
                            orderGoodVO.categoryCode = catVo.categoryId;
                            orderGoodVO.categoryName = catVo.categoryName;
                        }
                    }
                    // Pushes the line's category fields to every line with the same goods id, so
                    // the entry processed last decides them.
                    syncCategoryInfo(orderGoodVO);
                }
            }
        }
    }

    /** 按可选项组合拆分构建订单商品 */
    private void buildPackageOrderGoods(GoodVo goodVo) {
        OrderGoodVO orderGoodVO = null;
        // Only consecutive identical selections merge. Example with step 1: selections [A,B],
        // [A,B], [C], [A,B] give three lines with quantities 2, 1 and 1.
        for (int pos = 0; pos < goodVo.getSelections().size(); pos++) {
            String[] addCat = goodVo.getSelections().get(pos);

            /* 与上一项选择相同时合并数量 */
            if (pos > 0 && Arrays.equals(addCat, (Object[]) goodVo.getSelections().get(pos - 1))) {
                int qty = StringUtils.parseInt(orderGoodVO.quantity).intValue();
                orderGoodVO.quantity = String.valueOf(qty + goodVo.getBuyCountStep());
            } else {
                orderGoodVO = new OrderGoodVO(goodVo, addCat);
                orderGoodVO.quantity = String.valueOf(goodVo.getBuyCountStep());
                if (goodVo.isLatestAdd()) {
                    GoodCategoryVo catVo = (GoodCategoryVo) goodVo;
                    orderGoodVO.categoryCode = catVo.categoryId;
                    orderGoodVO.categoryName = catVo.categoryName;
                }

                // Package lines always end with empty category fields, overriding the latestAdd
                // assignment above.
                if (((GoodCategoryVo) goodVo).isPackageType()) {
                    orderGoodVO.categoryCode = "";
                    orderGoodVO.categoryName = "";
                }
                orderGoods.add(orderGoodVO);
                syncCategoryInfo(orderGoodVO);
            }
        }
    }

    /** 查找是否已存在相同商品的订单项 */
    private OrderGoodVO findExistingOrderGood(GoodVo goodVo) {
        // Returns the first non-package line with the same goods id, or null when none exists or
        // the list is empty.
        if (!AppHelper.getInstance().isEmpty(orderGoods)) {
            for (OrderGoodVO orderGood : orderGoods) {
                if (orderGood.getGoodsId().equals(goodVo.getGoodsId())
                        && !orderGood.isPackageType()) {
                    return orderGood;
                }
            }
        }
        return null;
    }

    /** 同步分类信息到所有同商品的订单项 */
    private void syncCategoryInfo(OrderGoodVO orderGoodVO) {
        // Every line sharing the goods id, package lines included, takes the given line's category
        // code and name.
        for (OrderGoodVO vo : orderGoods) {
            if (vo.getGoodsId().equals(orderGoodVO.getGoodsId())) {
                vo.categoryCode = orderGoodVO.categoryCode;
                vo.categoryName = orderGoodVO.categoryName;
            }
        }
    }

    /** 埋点 */
    private void trackGoodsPage() {
        // Reports the fulfil flag, whether seats are locked, whether any order line was built, the
        // account id and the channel code. It relies on orderGoods having just been rebuilt by
        // submitOrder.
        PageTracker.getInstance()
                .trackAction(
                        "GOODS_LIST_PAGE",
                        "GOODS_LIST_ACTION",
                        "filful_flag",
                        fulfilFlag,
                        "has_seat",
                        lockSeats == null ? "N" : "Y",
                        "has_choose",
                        AppHelper.getInstance().isEmpty(orderGoods) ? "N" : "Y",
                        "account_id",
                        LoginManager.getInstance().getAccountId(),
                        "channel_code",
                        TicketBaseApplication.getChannelCode());
    }
}
