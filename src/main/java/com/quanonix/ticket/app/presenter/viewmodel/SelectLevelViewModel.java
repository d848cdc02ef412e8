/*
 * Drives a membership card level purchase screen. It loads the levels on sale with their validity
 * periods and rights, and lets the user pick a level and a period. It checks that the purchase
 * notice was read, then shows a pay tool dialog and places the order. loadData starts two
 * independent requests: level goods fill levels and validTimes through bindLevelGoods and
 * selectLevel, and pay info fills payTools with a default selectedPayToolId. The selected* fields
 * are state shared between the click listeners, which write them, and submitOrder, which builds
 * the order request from them. When the payment screen returns RESULT_OK, activityResult is set
 * for the view to observe.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.BaseListViewAdapter;
import com.quanonix.mvvm.adapter.BindingRecyclerAdapter;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.intent.ProductPaymentIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.ListStateVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PriceValidityViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.PayToolAndFavCallBack;
import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.biz.requestMo.CreateAccountLevelOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectLevelViewModel extends ActivityViewModel {
    private final static String TAG = "s";
    //**************************** constants ******************************//

    private static final int PAY_REQUEST_CODE = 200;

    //*************************** constants end ****************************//

    // 支付dialog
    private Dialog payDialog;
    // 支付Adapter
    private BindingRecyclerAdapter payToolAdapter;
    /**
     * Set only when the payment screen started with PAY_REQUEST_CODE returns RESULT_OK.
     */
    public ObservableField<ActivityResult> activityResult = new ObservableField<>();

    /**
     * Set from each order response and passed to the screen that opens once the order is paid.
     */
    private String orderId;
    /**
     * Created once by initPayToolAdapter and reused each time the pay dialog is rebuilt.
     */
    private SparseArray<OnClickListener> payToolClickListeners;
    private BaseListViewAdapter<ListStateVo, Skin> levelAdapter;
    private BaseListViewAdapter<PriceValidityViewModel, Skin> validTimeAdapter;
    private AdapterData<ListStateVo> levelModule;
    private AdapterData<PriceValidityViewModel> validTimeModule;
    /**
     * Shows the money symbol followed by 0 until a period is chosen.
     */
    public ObservableField<String> totalPrice = new ObservableField<>(TicketApplication.getStr(R.string.money) + "0");
    public ObservableField<String> levelDesc = new ObservableField<>();
    /**
     * checkPurchaseAndShowPay requires this flag before it opens the pay dialog.
     */
    public ObservableBoolean noticeRead = new ObservableBoolean(false);//是否已经阅读提醒
    /**
     * Holds every level from the response, including those hidden below the user's current level.
     */
    public List<ListStateVo> levels = new ObservableArrayList<ListStateVo>();
    public List<PriceValidityViewModel> validTimes = new ObservableArrayList<PriceValidityViewModel>();
    /**
     * Stays "0" until a period is clicked or selectLevel finds a period whose price is visible.
     */
    public String selectedPrice = "0";
    public String selectedValidDate;
    public ListStateVo selectedLevel;
    /**
     * Goods id of the chosen period, read from its count field. It is 0 until set, and loadPayInfo
     * sends whatever value it holds.
     */
    public int selectedGoodsId;
    private String selectedPayToolId;
    private List<PayToolVo> payTools = new ArrayList<>();

    /**
     * Index in levels of the user's current level, set by bindLevelGoods and used for the first
     * selection. It stays 0 when no level matches.
     */
    private int currentLevelIndex = 0;
    /**
     * HTML text from the level-goods response; it stays empty until that response arrives.
     */
    private String purchaseNotice = "";


    private AdapterData<PayToolVo> payToolModule;
    /**
     * Defaults to 0, so the first pay tool is highlighted, matching the default selectedPayToolId
     * set in loadPayInfo.
     */
    private int selectedPayToolIndex;
    private Skin skin;

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    private OrderCouponService orderService;

    public SelectLevelViewModel(Activity activity) {
        super(activity);
        // Looks up the order service by the names of its interface and its remote service class.
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
        initAdapters();
    }

    public void bindGridView(GridView gridView) {
        gridView.setAdapter(levelAdapter);
    }

    public void bindListView(ListView listView) {
        listView.setAdapter(validTimeAdapter);
    }

    private void initAdapters() {
        levelAdapter = new BaseListViewAdapter(activity, R.layout.grid_item_select_level);
        validTimeAdapter = new BaseListViewAdapter(activity, R.layout.list_item_select_level_valid_time);
        // The modules must be built before they are added to the adapters.
        initModules();
        levelAdapter.addAdapterMoudle(levelModule);
        validTimeAdapter.addAdapterMoudle(validTimeModule);
    }

    public void initModules() {
        // Each module wraps the same observable list that bindLevelGoods and selectLevel change.
        levelModule = new AdapterData<ListStateVo>(levels, 133, 222);
        SparseArray<OnClickListener> levelClickListeners = new SparseArray<>();
        levelClickListeners.append(315, levelClickListener);
        levelModule.setClickListeners(levelClickListeners);
        validTimeModule = new AdapterData<PriceValidityViewModel>(validTimes, 133, 222);
        SparseArray<OnClickListener> validTimeClickListeners = new SparseArray<>();
        validTimeClickListeners.append(315, validTimeClickListener);
        validTimeModule.setClickListeners(validTimeClickListeners);
    }

    public void loadData() {
        loadLevelGoods();
        // The two requests are independent. loadPayInfo sends selectedGoodsId as it is at call
        // time.
        loadPayInfo();
    }

    public void toggleNotice() {
        if (noticeRead.get())
            noticeRead.set(false);
        else
            noticeRead.set(true);
    }


    private OnClickListener levelClickListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            selectLevel(position);
        }
    };

    private OnClickListener validTimeClickListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            // Works on the selected level's own items, which validTimes shares, so it depends on
            // selectLevel having set selectedLevel.
            List<PriceValidityViewModel> validTimeList = selectedLevel.getItems();
            // An out-of-range position selects nothing, and the loop below then clears the price
            // flag on every period.
            if (validTimeList.size() > position) {
                validTimeList.get(position).priceVisible.set(true);
                totalPrice.set(validTimeList.get(position).getPriceText());
                selectedPrice = validTimeList.get(position).getPrice();
                selectedGoodsId = validTimeList.get(position).getCount();
                selectedValidDate = validTimeList.get(position).days;
            }
            // Keeps at most one period with its price visible. selectLevel and
            // checkPurchaseAndShowPay both read this flag.
            for (int i = 0; i < validTimeList.size(); i++) {
                if (i != position)
                    validTimeList.get(i).priceVisible.set(false);
            }
        }
    };


    public void showPurchaseNotice() {
        final String title = TicketBaseApplication.getStr(R.string.purchase_notice);
        // The notice arrives as HTML and is shown as plain text.
        final String content = Html.fromHtml(purchaseNotice).toString();
        final String readButttonText = TicketBaseApplication.getStr(R.string.have_read_purchase_notice);
        DialogManager.getInstance().showCommonDialog(activity, title, content, readButttonText, skin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeRead.set(true);
                DialogManager.getInstance().dismissLoading();
            }
        });
        // noticeRead becomes true as soon as the dialog is shown, not only when its button is
        // pressed.
        noticeRead.set(true);
    }


    public void loadLevelGoods() {
        orderService.getCardLevelGoods(hashCode(), new EmptyMtopListener() {
            @Override
            public void onSuccess(Object data) {
                handleLevelGoods((CardLevelGoodsMo) data);
            }

            @Override
            public void onPreExecute() {
                if (null != activity)
                    DialogManager.getInstance().showLoading(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);

            }

            @Override
            public void onFail(int subCode, int bizCode, String bizMessage) {
                // On failure, only a log line is written and the loading dialog is hidden; levels
                // stay as they were.
                Logger.debug(TAG, "getLevelGoods-->onFail:bizMessage=" + bizMessage);
                DialogManager.getInstance().dismissLoading();
            }

            public void handleLevelGoods(CardLevelGoodsMo cardLevelGoodsMo) {
                if (cardLevelGoodsMo == null) {
                    return;
                }
                bindLevelGoods(cardLevelGoodsMo);
                // Runs after binding, so currentLevelIndex already points at the user's current
                // level.
                selectLevel(currentLevelIndex);
                purchaseNotice = cardLevelGoodsMo.warningInfo;
                DialogManager.getInstance().dismissLoading();

            }
        });
    }

    public void bindLevelGoods(CardLevelGoodsMo cardLevelGoodsMo) {
        if (cardLevelGoodsMo == null) return;
        // Both lists must be non-empty; otherwise nothing is bound and currentLevelIndex is
        // unchanged.
        if (cardLevelGoodsMo.forSaleLevels.size() > 0 && cardLevelGoodsMo.levels.size() > 0) {
            for (int i = 0; i < cardLevelGoodsMo.levels.size(); i++) {
                CardLevelForSaleInfo levelForSaleInfo = cardLevelGoodsMo.levels.get(i);
                ListStateVo level = new ListStateVo();
                // The level id is kept in count and the level number in position. The matching
                // below compares against these fields.
                level.setCount(levelForSaleInfo.levelId);
                level.setTitle(levelForSaleInfo.levelName);
                level.setPosition(levelForSaleInfo.levelNumber);
                // Every for-sale entry with the same level id becomes one of this level's periods,
                // with its goods id in count.
                for (CardLevelForSaleInfo forSaleInfo : cardLevelGoodsMo.forSaleLevels) {
                    if (forSaleInfo.levelId == level.count) {
                        PriceValidityViewModel price = new PriceValidityViewModel();
                        price.setDays(forSaleInfo.validDate);
                        price.setPrice(forSaleInfo.price);
                        price.setCount(forSaleInfo.levelGoodsId);
                        level.getItems().add(price);
                    }
                }
                // Sorts periods in ascending order of days, parsed as integers. For example,
                // "365","30","90" become 30, 90, 365, and 365 gets daysVisible below. A
                // non-numeric days value throws NumberFormatException.
                Collections.sort(level.getItems(), new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareDays((PriceValidityViewModel) o1, (PriceValidityViewModel) o2);
                    }

                    public int compareDays(PriceValidityViewModel p0, PriceValidityViewModel p1) {
                        return Integer.parseInt(p0.days) - Integer.parseInt(p1.days);
                    }
                });
                // Marks the longest period after sorting; a level with no matching for-sale entry
                // has no items and marks none.
                if (level.getItems().size() > 0) {
                    level.getItems().get(level.getItems().size() - 1).daysVisible.set(true);
                }

                StringBuilder rigtsText = new StringBuilder();
                // Collects the rights for this level, one per line, each followed by a newline;
                // two rights a and b give "a\nb\n".
                for (int j = 0; j < cardLevelGoodsMo.rights.size(); j++) {
                    CardLevelRightsInfo rights = cardLevelGoodsMo.rights.get(j);
                    if (rights.levelId == level.getCount()) {
                        rigtsText.append(rights.rightsDesc + "\n");
                    }
                }
                level.setCode(rigtsText.toString());
                levels.add(level);
            }
            levelModule.replaceAll(levels);

            for (int i = 0; i < levels.size(); i++) {
                ListStateVo level = levels.get(i);
                // Levels numbered below the current one are hidden, and the current one sets the
                // starting index. For example, with current number 2 and levels numbered 1, 2, 3,
                // level 1 is hidden and currentLevelIndex becomes 1.
                if (level.getPosition() < cardLevelGoodsMo.currentLevelNumber) {
                    level.visible.set(false);
                }
                if (level.getPosition() == cardLevelGoodsMo.currentLevelNumber) {
                    currentLevelIndex = i;
                }
            }
        }

    }

    public void selectLevel(int position) {
        // Ignores positions out of range and hidden levels, so a hidden level can never become
        // selectedLevel.
        if (levels.size() > position && levels.get(position).visible.get()) {
            selectedLevel = levels.get(position);
            // Sets loading on the chosen level and clears it on every level with a different id.
            selectedLevel.loading.set(true);
            for (ListStateVo level : levels) {
                if (level.count != selectedLevel.count) {
                    level.loading.set(false);
                }
            }
            // validTimes gets the same objects as the level's items, so price flags set earlier
            // for this level carry over.
            validTimes.clear();
            validTimes.addAll(selectedLevel.getItems());
            validTimeModule.replaceAll(validTimes);
            levelDesc.set(selectedLevel.getCode());
            // Restores the earlier choice for this level if one of its periods is marked.
            // Otherwise totalPrice and the selected* fields keep their previous values.
            for (PriceValidityViewModel validTime : selectedLevel.getItems()) {
                if (validTime.priceVisible.get()) {
                    totalPrice.set(validTime.getPriceText());
                    selectedPrice = validTime.getPrice();
                    selectedGoodsId = validTime.getCount();
                    selectedValidDate = validTime.days;
                    break;
                }
            }
        }
    }

    public void loadPayInfo() {
        orderService.getPayInfo(hashCode(), selectedGoodsId, new EmptyMtopListener() {
            @Override
            public void onSuccess(Object data) {
                handlePayInfo((PayInfoMo) data);
            }

            @Override
            public void onFail(int subCode, int bizCode, String bizMessage) {
            }

            public void handlePayInfo(PayInfoMo payInfo) {
                if (payInfo == null) {
                    return;
                }
                PayInfoVo payInfoVo = new PayInfoVo(payInfo);
                // Replaces payTools with the response's list, and the first tool becomes the
                // default id.
                payTools = payInfoVo.getPayToolListVo().getListPayToolVo();
                if (payTools != null && payTools.size() > 0) {
                    selectedPayToolId = payTools.get(0).getPayToolId();
                }
            }
        });
    }

    public void checkPurchaseAndShowPay() {
        //1.checkout has choose level
        if (selectedLevel == null) {
            AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.toast_choose_level));
            return;
        }
        //2.checkout has choose valid date
        boolean datechosen = false;
        for (PriceValidityViewModel validTime : selectedLevel.getItems()) {
            if (validTime.priceVisible.get()) {
                datechosen = true;
            }
        }
        if (!datechosen) {
            AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.toast_choose_valid_date));
            return;
        }
        //3.checkout has read the purchase notice
        if (!noticeRead.get()) {
            AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.toast_read_check_purchase_notice));
            return;
        }
        showPayDialog();
    }

    public void showPayDialog() {
        initPayToolAdapter();
        // Highlights the tool at selectedPayToolIndex before the dialog is built.
        PayToolListVo.selectPayTool(payTools, selectedPayToolIndex);
        payDialog = DialogManager.getInstance().buildPayToolFavDialog(activity, activity.getString(R.string.select_pay_tool),
                null, true,
                MemberCardHelper.getInstance().formatDiscountText(selectedPrice, -1, "", 403),
                "", "", payToolAdapter,
                payToolModule, DialogManager.DIALOG_HEIGHT, payCallback, -1, skin);
        // The dialog is shown only if DialogManager built one.
        if (payDialog != null) {
            payDialog.show();
        }
    }

    private void initPayToolAdapter() {
        // The adapter and its click listener are created once and reused.
        if (payToolAdapter == null) {
            payToolAdapter = new BindingRecyclerAdapter(R.layout.listitem_paytool_mvvm);
            payToolClickListeners = new SparseArray<OnClickListener>();
            payToolClickListeners.append(315, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    selectedPayToolIndex = position;
                    // Records the clicked tool's id and moves the highlight, then redraws the
                    // list.
                    selectedPayToolId = payTools.get(position).getPayToolId();
                    PayToolListVo.selectPayTool(payTools, selectedPayToolIndex);
                    payToolAdapter.notifyDataSetChanged();
                }
            });
        }
        // Detaches the listeners from the previous module before replacing it. The new module
        // wraps the current payTools, which loadPayInfo may have replaced.
        if (payToolModule != null) {
            payToolModule.setClickListeners(null);
        }
        payToolModule = new AdapterData<PayToolVo>(payTools, 244, 288, true);
        payToolModule.setClickListeners(payToolClickListeners);
    }
    // 支付dialog回调
    private PayToolAndFavCallBack payCallback = new PayToolAndFavCallBack() {
        @Override
        public void onclickClose() {
        }

        @Override
        public boolean onclickEnsure() {
            // Closes the pay dialog before submitting, and returns true after starting the order.
            dismissPayDialog();
            submitOrder();
            return true;
        }
    };

    public void submitOrder() {
        // The request is built entirely from the selected* fields and the chosen level's id. The
        // pay dialog only opens after selectedLevel has been checked to be non-null.
        CreateAccountLevelOrderRequestMo requestMo = new CreateAccountLevelOrderRequestMo(selectedGoodsId, selectedLevel.count, selectedValidDate, selectedPrice, selectedPayToolId);
        orderService.payByPlatform(activity, hashCode(), requestMo, new EmptyMtopListener() {
            @Override
            public void onSuccess(Object data) {
                handlePayResult((BasePayMo) data);
            }

            @Override
            public void onPreExecute() {
                if (null != activity)
                    DialogManager.getInstance().showLoading(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
            }

            public void handlePayResult(BasePayMo payMo) {
                // The order id is kept so it can be passed to the payment screen.
                orderId = payMo.orderId;
                DialogManager.getInstance().dismissLoading();
                // The payment screen opens only when orderSuccessNotPayYet is false; otherwise
                // only the loading dialog is hidden.
                if (!payMo.orderSuccessNotPayYet) {
                    ComponentFactory.productPayment().
                            params(ProductPaymentIntentMapper.create()
                                    .setProductName(selectedLevel.getTitle())
                                    .setValidDate(selectedValidDate)
                                    .setPaymentAmount(selectedPrice)
                                    .setOrderId(orderId))
                            .startForResult(activity, PAY_REQUEST_CODE);
                }
            }
            @Override
            public void onFail(int subCode, int bizCode, String bizMessage) {
                super.onFail(subCode, bizCode, bizMessage);
                DialogManager.getInstance().dismissLoading();
                // For subCode -200 the message is split on "|" and the second part is shown. For
                // example, "E1|Sold out" shows "Sold out", and a message without "|" shows the
                // generic pay-failure text.
                if (subCode == -200) {
                    String[] results = bizMessage.split("\\|");
                    if (results.length > 1) {
                        AppHelper.getInstance().showToast(activity, results[1]);
                    } else {
                        AppHelper.getInstance().showToast(activity, activity.getString(R.string.pay_fail));
                    }
                } else {
                    AppHelper.getInstance().showToast(activity, bizMessage);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match before the result is published.
        if (resultCode == Activity.RESULT_OK && PAY_REQUEST_CODE == requestCode) {
            activityResult.set(new ActivityResult(Activity.RESULT_OK, null));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Closes any open pay dialog and then cancels pending requests that carry this object's
        // tag.
        dismissPayDialog();
        orderService.cancel(hashCode());
    }

    private void dismissPayDialog() {
        if (payDialog != null) {
            DialogManager.getInstance().dismissDialog(payDialog);
        }
        // Hides the loading dialog even when no pay dialog was built.
        DialogManager.getInstance().dismissLoading();
    }
}
