/*
 * Runs the confirmation screen for a goods order. It inflates the layout through data binding,
 * binds the remaining views with ButterKnife, and creates an OrderConfirmViewModel for the layout
 * plus a ConfirmGoodOrderPresenter that owns the order logic. The class implements both view
 * interfaces, so the presenter answers user actions by calling back here to render goods, prices,
 * discounts, pay-tool dialogs, password prompts and failures. The privilegeType field records
 * whether a privilege or an online coupon was last applied, and this decides which conflict dialog
 * a tap on either row opens. Launched activities report back through onActivityResult by request
 * code, and a payment-detail sheet slides in and out with paired animations.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.mvvm.adapter.BindingRecyclerAdapter;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.base.ConfirmGoodOrderPresenter;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.intent.OrderIntentMapper;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.PayToolViewModel;
import com.quanonix.ticket.app.ui.adapter.GoodItemAdapter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.PayToolAndFavCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.binding.ConfirmGoodOrderActivityBinding;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayPassDialogs;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBackAdapter;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

/**
 * Keeps two collaborators: presenter, the data-binding view model attached to the layout, and
 * orderPresenter, the booking presenter that most taps and lifecycle events are forwarded to.
 */
public class ConfirmGoodOrderActivity extends TicketActivity<ConfirmGoodOrderActivityBinding>
        implements AConfirmGoodOrderVInterface, AConfirmOrderInterface {

    /**
     * Zero-discount marker, built as a minus sign, the money string and "0". updatePrivilegeItem
     * and updateCouponItem compare incoming discount text against it to decide whether a real
     * discount was applied.
     */
    private String noDiscountText = "-" + TicketApplication.getStr(R.string.money) + "0";
    @BindView(R.id.acgo_invoice_information_tv)
    TextView acgoInvoiceInformationTv;

    @BindView(R.id.acgo_invoice_information_layout)
    LinearLayout acgoInvoiceInformationLayout;
    @BindView(R.id.acgo_invoice_information_line)
    View acgoInvoiceInformationLine;

    @BindView(R.id.igml_cinema_name_tv)
    TextView igmlCinemaNameTv;
    @BindView(R.id.igml_good_name_tv)
    TextView igmlGoodNameTv;
    @BindView(R.id.igml_good_count_tv)
    TextView igmlGoodCountTv;
    @BindView(R.id.goods)
    TextView goodsList;

    @BindView(R.id.open_card_privilege_amount)
    TextView openCardPrivilegeAmount;
    @BindView(R.id.open_card_privilege_msg)
    TextView openCardPrivilegeMsg;
    @BindView(R.id.recommend_apply_card)
    View recommendApplyCard;
    @BindView(R.id.recommend_card_rule_name)
    TextView recommendCardRuleName;
    @BindView(R.id.recommend_card_settlement_msg)
    TextView recommendCardSettlementMsg;

    /**
     * Shared by both password dialogs. The card number is set on it just before each dialog is
     * shown, so intputPass sends the number of the dialog that is currently open.
     */
    private InPutPassWordCallBackAdapter passwordCallBack;

    /**
     * Item data for the pay-tool list. setupPayToolAdapter replaces it on every call and clears
     * the old instance's listeners first.
     */
    private AdapterData<PayToolVo> payToolListAdapter;
    /**
     * Created once in setupPayToolAdapter and reused for later dialogs. onDestroy sets it back to
     * null.
     */
    private BindingRecyclerAdapter payToolAdapter;
    /**
     * Maps item keys 315 and 55 to primaryListener and secondaryListener. Built once together with
     * payToolAdapter, and onDestroy removes both entries.
     */
    private SparseArray<OnClickListener> clickListeners;
    /**
     * Holds only the latest pay-tool dialog. Each show method dismisses the previous one before
     * assigning a new one, and onPause and onDestroy dismiss it as well.
     */
    private Dialog payToolDialog;
    private Dialog alertDialog;
    private Dialog passwordDialog;
    /**
     * Reused by changePayMethod, notEnoughMoney and cantRecharge. Its right button calls
     * hideProgress on the presenter, and its left button does nothing.
     */
    private SwitchLayoutCallBack switchCallBack;
    private ConfirmGoodOrderPresenter orderPresenter;
    /**
     * Created on the first showSelectPayToolDialog call and kept afterwards. onDestroy cancels its
     * countdown.
     */
    private PayToolViewModel payToolSelectVm;
    private PayToolAndFavCallBack payToolCallBack;
    /**
     * Set from the InvoiceEditActivity result and sent back to that editor on the next launch. It
     * is reset to null when the returned handle method is empty, and getInvoiceInfo exposes it to
     * the presenter.
     */
    private InvoiceInfo invoiceInfo;
    private String invoiceTips = "";

    // 2000: nothing selected, 2001: privilege selected, 2002: online coupon selected
    private int privilegeType = 2000;

    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private Animation summarySlideInAnimation;
    private Animation summarySlideOutAnimation;
    /**
     * Display height in pixels, read in initPresenter.
     */
    private int screenHeight;
    /**
     * Upper limit for the payment-detail sheet, computed as screenHeight / 4 * 3 with integer
     * division. For example, 1920 gives 480 * 3 = 1440, and 1921 also gives 1440.
     */
    private int maxSheetHeight;
    /**
     * Created on the first setupGoodList call and reused after that, with only its goods replaced.
     */
    private GoodItemAdapter goodItemAdapter;
    @BindView(R.id.ppdd_goods_fees)
    TextView ppddGoodsFees;
    @BindView(R.id.ppdd_good_content_layout)
    LinearLayout ppddGoodContentLayout;
    @BindView(R.id.ppdd_compensation_layout)
    LinearLayout ppddCompensationLayout; // 贴息
    @BindView(R.id.ppdd_good_fee_layout)
    LinearLayout ppddGoodFeeLayout;
    @BindView(R.id.ppdd_good_list)
    ListView ppddGoodList;
    @BindView(R.id.ppdd_other_favourable_layout)
    LinearLayout ppddFavourableLayout; // 其它优惠
    @BindView(R.id.ppdd_favourable_text)
    TextView ppddFavourableText; // 优惠text
    @BindView(R.id.ppdd_favourable_price)
    TextView ppddFavourablePrice; // 优惠price

    @BindView(R.id.ppdd_online_coupon_layout)
    LinearLayout ppddOlineCouponLayout;
    @BindView(R.id.ppdd_privilege_price_tv)
    TextView ppddPrivilegePriceTv;

    @BindView(R.id.ppdd_line)
    View line;

    /**
     * Despite its name, this field holds the layout's view model. It must exist before
     * initPresenter runs, because orderPresenter.setOrderVm receives it.
     */
    private OrderConfirmViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_good_order);
        super.onCreate(savedInstanceState);
        presenter = new OrderConfirmViewModel(this);
        presenter.setConfirmOrderInterface(this);
        binding.setViewModel(presenter);
        // Fills the @BindView fields from the inflated layout, so it must follow setContentView.
        // It must also precede initPresenter, which writes to ibntklTitleTv.
        ButterKnife.bind(this);
        // Sets screenHeight and maxSheetHeight and attaches orderPresenter. Everything after this
        // line relies on orderPresenter being non-null.
        initPresenter(savedInstanceState, getIntent());
        initCallbacks();
        setEnsureButtonText();
        refreshInvoiceVisibility();
        // Runs last, after initPresenter has computed maxSheetHeight.
        initAnimations();
    }

    /**
     * Each fade or slide animation toggles a view's visibility in its listener. A view becomes
     * VISIBLE when its show animation starts and GONE only when its hide animation ends, so it
     * stays on screen for the full length of either animation.
     */
    private void initAnimations() {
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.ticketDivider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // do nothing
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // do nothing
            }
        });
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ticketDivider.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // do nothing
            }
        });
        summarySlideInAnimation = new TranslateAnimation(0, 0, maxSheetHeight, 0);
        summarySlideInAnimation.setDuration(300);
        summarySlideInAnimation = AnimationUtils.loadAnimation(this, R.anim.show_summary);
        summarySlideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Makes the detail sheet visible before it slides in. Without this, an animation
                // started on a GONE view would draw nothing.
                binding.errorView.getRoot().setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // do nothing
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // do nothing
            }
        });
        summarySlideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.hide_summary);
        summarySlideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the sheet only after the slide-out finishes. closePayDetailView and
                // onClickShowOrderDetail test this visibility to tell whether the sheet is open.
                binding.errorView.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // do nothing
            }
        });
    }

    /**
     * orderPresenter is created during onCreate, so it is called without a null check here.
     * presenter is still checked before tracking.
     */
    @OnClick(R.id.ensure)
    public void onClickEnsure() {
        orderPresenter.refreshPrice();
        if (presenter != null) {
            presenter.trackOrderConfirm();
        }
    }
    
    /**
     * While an online coupon is applied (privilegeType 2002), a confirmation dialog appears first.
     * Its right button runs selectCoupon and its left button cancels. In every other state
     * selectCoupon runs at once.
     */
    @OnClick(R.id.ac_order_privilege_layout)
    public void onClickSelectFavLayout() {
        if (null == orderPresenter) {
            return;
        } else if (2002 == privilegeType) {
            // 有优惠已使用
            DialogManager.getInstance().showDialogWithBack(this,
                    TicketApplication.getStr(R.string.tips_not_support_use_with_coupon),
                    TicketApplication.getStr(R.string.temporarily_not_used),
                    TicketApplication.getStr(R.string.use_activity_card_privilege), new SwitchLayoutCallBack() {
                        @Override
                        public void onClickRight() {
                            orderPresenter.selectCoupon();
                        }

                        @Override
                        public void onClickLeft() {
                            return;
                        }
                    }).show();
        } else {
            orderPresenter.selectCoupon();
        }
    }

    /**
     * An invalid coupon shows an error dialog with the presenter's selected-code text. A valid
     * coupon leads to the conflict dialog only when a privilege is applied (2001) and
     * validateOrder passes; otherwise showProgress runs directly.
     */
    @OnClick(R.id.ac_order_online_coupon_layout)
    public void onClickSelectCoupon() {
        if (null == orderPresenter) {
            return;
        } else if (this.orderPresenter.isCouponValid()) {
            if (2001 == privilegeType && orderPresenter.validateOrder()) {
                showPrivilegeConflictDialog();
            } else {
                this.orderPresenter.showProgress();
            }
        } else {
            showErrorDialog(orderPresenter.getSelectedCode());
        }
    }

    /**
     * One-button dialog with no callback, so tapping the button only closes it.
     */
    public void showErrorDialog(String errorMsg) {
        DialogManager.getInstance().showDialogWithBack(this, errorMsg,
                TicketApplication.getStr(R.string.i_know), null, null).show();
    }

    /**
     * The right button performs the same showProgress call that onClickSelectCoupon makes when
     * there is no conflict. The left button leaves the current privilege in place.
     */
    public void showPrivilegeConflictDialog() {
        DialogManager.getInstance().showDialogWithBack(this,
                TicketApplication.getStr(R.string.tips_not_support_use_with_privilege),
                TicketApplication.getStr(R.string.temporarily_not_used),
                TicketApplication.getStr(R.string.use_online_coupon), new SwitchLayoutCallBack() {
            @Override
            public void onClickRight() {
                ConfirmGoodOrderActivity.this.orderPresenter.showProgress();
            }

            @Override
            public void onClickLeft() {
                return;
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        // The screen does not close here. The presenter decides, and it finishes the screen by
        // calling justBack.
        orderPresenter.justBack();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * Opens the invoice editor with request code 4001 and the current invoiceInfo under
     * "InvoiceInfo". onActivityResult reads the reply from the keys "invoiceTips" and
     * "invoiceInfo".
     */
    @OnClick(R.id.acgo_invoice_information_layout)
    public void onClick() {
        Intent intent = new Intent();
        intent.setClass(this, InvoiceEditActivity.class);
        intent.putExtra("InvoiceInfo", invoiceInfo);
        startActivityForResult(intent, 4001);
    }

    private void initCallbacks() {
        // Used by both pay-tool dialogs. Confirming reloads the order, and returning true is
        // passed back to the dialog.
        payToolCallBack = new PayToolAndFavCallBack() {
            @Override
            public boolean onclickEnsure() {
                orderPresenter.loadOrder();

                return true;

            }

            @Override
            public void onclickClose() {
            }
        };

        switchCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickRight() {
                orderPresenter.hideProgress();
            }

            @Override
            public void onClickLeft() {
                return;
            }

        };

        passwordCallBack = new InPutPassWordCallBackAdapter() {

            @Override
            public void intputPass(String password) {
                // Sends the card number stored by the last showInput...PassDialog call together
                // with the typed password, then closes the dialog if it is still open.
                orderPresenter.setContact(getMemberCardNumber(), password);
                if (passwordDialog != null && passwordDialog.isShowing()) {
                    passwordDialog.dismiss();
                }
            }

            @Override
            public void cancel() {
                return;
            }

            @Override
            public void rememberPass(boolean flag) {
                return;
            }

        };

        // The submit action asks for a phone number. The entered text goes through updatePhoneNum
        // into timeText, which getPhoneNum reads back.
        binding.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.showInputDialog(ConfirmGoodOrderActivity.this,"请输入手机号码", "", new DialogManager.InputCallback() {
                    @Override
                    public void ok(String phone) {
                        updatePhoneNum(phone);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    private void setEnsureButtonText() {
        binding.setTitle(getString(R.string.ensure_order));
    }

    @BindView(R.id.ibntkl_title_tv)
    TextView ibntklTitleTv;

    @BindView(R.id.ibntkl_buy_attention_detail_tv)
    TextView ibntklBuyAttentionDetailTv;

    /**
     * The presenter is created only when none exists. It is then attached to this view with the
     * saved state and the launch intent, so it can restore what buildArguments wrote in
     * onSaveInstanceState.
     */
    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        screenHeight = AppHelper.getInstance().getDisplayMetrics(this).heightPixels;
        maxSheetHeight = screenHeight / 4 * 3;
        if (orderPresenter == null) {
            // Fully qualified because the imported ConfirmGoodOrderPresenter type is the one in
            // presenter.base, which is the field's declared type. The object created here comes
            // from the booking.impl package.
            orderPresenter = new com.quanonix.ticket.app.presenter.booking.impl.ConfirmGoodOrderPresenter();
            orderPresenter.setOrderVm(presenter);
        }
        orderPresenter.attachViewWithArgs(this, savedInstanceState, intent);
        ibntklTitleTv.setText(R.string.attention_buy_goods);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after each launched activity finishes, so
        // prices and discounts are reloaded from the presenter.
        orderPresenter.reloadOrder();
    }

    @Override
    public void loadingPayInfo() {
        DialogManager.getInstance().showLoading(this, getString(R.string.get_pay_info), false);
    }

    /**
     * Re-enables the submit button that ordering disabled. errorMsg is passed together with a
     * fallback string resource.
     */
    @Override
    public void payInfoFail(String errorMsg) {
        DialogManager.getInstance().dismissLoading();
        binding.submitButton.setEnabled(true);
        AppHelper.getInstance().showToastOrResource(this, errorMsg, R.string.get_pay_info_fail);
    }

    /**
     * Writes one line per good in the form "name  xquantity". For example, goods A×2 and B×1 give
     * "A  x2\nB  x1", and the trailing newline is removed. An empty list hides the layout instead,
     * so deleteCharAt never runs on an empty builder, where index -1 would throw.
     */
    @Override
    public void updateGoodsDetail(String supplierName, List<OrderGoodVO> content, int bg, String smsyd, int ffrid) {
        if (!AppHelper.getInstance().isEmpty(supplierName)) {
            igmlCinemaNameTv.setText(supplierName);
        }
        if (!AppHelper.getInstance().isEmpty(content)) {
            binding.addressLayout.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            for (OrderGoodVO good : content) {
                stringBuilder.append(good.name).append("  x").append(good.quantity).append("\n");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            goodsList.setText(stringBuilder.toString());
        } else {
            binding.addressLayout.setVisibility(View.GONE);
        }

    }

    @BindView(R.id.ppdd_good_fee_tv)
    TextView ppddGoodFeeTv;

    @Override
    public void updateGoodsInfo(String name, int goodCount, int isPackage) {
        // The R.string.and text is appended to the name, and the count is prefixed with "x", so 3
        // becomes "x3".
        igmlGoodNameTv.setText(name + getString(R.string.and));
        igmlGoodCountTv.setText("x" + String.valueOf(goodCount));
    }

    @Override
    public void updateAttentionBuyDetail(String smsyd, boolean isShow) {
        // Hiding affects only the divider. The previously set detail text stays in its view.
        if (isShow) {
            binding.dividerView.setVisibility(View.VISIBLE);
            ibntklBuyAttentionDetailTv.setText(smsyd);
        } else {
            binding.dividerView.setVisibility(View.GONE);
        }

    }

    @Override
        public void updateGoodsPrice(String goodPrice, int packageType, String cardName, String strPackageUnit, int
            packageNum, int status) {

        // Status 100 is the only value that shows the address layout.
        if (100 == status) {
            binding.addressLayout.setVisibility(View.VISIBLE);
        } else {
            binding.addressLayout.setVisibility(View.GONE);
        }
        // The price is shown without a leading minus, because needReduce is false.
        showPriceText(binding.addressText, goodPrice, packageType, strPackageUnit, packageNum, false);
    }

    @Override
    public void updatePhoneNum(String phoneNum) {
        // A null number leaves the current text unchanged, while an empty string clears it.
        if (phoneNum != null) {
            binding.timeText.setText(phoneNum);
        }

    }

    @Override
    public void illegalValue() {
        binding.submitButton.setEnabled(true);
        AppHelper.getInstance().showToast(this, getString(R.string.illegalValue));
    }

    /**
     * Non-empty tips are shown in a dialog. Null or empty tips lead to a toast that falls back to
     * the create_order_fail resource.
     */
    @Override
    public void createTicketOrderFail(String tips) {
        binding.submitButton.setEnabled(true);
        DialogManager.getInstance().dismissLoading();
        if (!StringUtils.isNullOrEmpty(tips)) {
            showCreateOrderFailDialog(tips);
        } else {
            AppHelper.getInstance().showToastOrResource(this, tips, R.string.create_order_fail);
        }

    }

    public void showCreateOrderFailDialog(String tips) {
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().showDialogWithBack(this,
                tips, null, TicketBaseApplication.getStr(R.string.i_known),
                null, true).show();
    }

    @Override
    public void updateTotalPrice(String price, int show) {
        binding.ticketPriceText.setText(price);
    }

    /**
     * Formats the price with the member-card helper. When needReduce is true, a "-" is added in
     * front, as used for deductions.
     */
    private void showPriceText(TextView priceTextView, String price, int packageType, String packageUnit, int unitNumber, boolean needReduce) {
        if (needReduce) {
            priceTextView.setText("-" + MemberCardHelper.getInstance().formatDiscountText(price, packageType,
                    packageUnit, unitNumber));
        } else {
            priceTextView.setText(MemberCardHelper.getInstance().formatDiscountText(price, packageType,
                    packageUnit, unitNumber));
        }
    }

    @Override
    public void goMemberCardRechargeView(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRecharegeActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void hasNoPhone() {
        AppHelper.getInstance().showToast(this, getString(R.string.no_phone));
    }

    @Override
    public void hasNoPayMethod() {
        AppHelper.getInstance().showToast(this, getString(R.string.not_useful_method));
    }

    /**
     * Any previous dialog is dismissed first. The view model is built with interval, errorMessage
     * and the listeners only the first time. Later calls refresh only the pay-tool list and the
     * amount before a new dialog is created from it.
     */
    @Override
    public void showSelectPayToolDialog(List<PayToolVo> promotions, long interval, String errorMessage, String
            totalPrice) {
        DialogManager.getInstance().dismissDialog(payToolDialog);
        if (payToolSelectVm == null) {
            payToolSelectVm = new PayToolViewModel(this);
            payToolSelectVm.showPayData(promotions, interval, errorMessage, totalPrice);
            payToolSelectVm.setPayToolAndFavCallBack(payToolCallBack);
            payToolSelectVm.setClickListeners(primaryListener, secondaryListener);
        }
        payToolSelectVm.updatePayTools(promotions);
        payToolSelectVm.setPayAmount(totalPrice);
        payToolDialog = DialogManager.getInstance().showSelectPayToolDialog(this, payToolSelectVm, DialogManager.DIALOG_HEIGHT, -1, skin, null);
        // The dialog manager may return null, and then nothing is shown.
        if (payToolDialog != null) {
            payToolDialog.show();
        }

    }

    /**
     * Rebuilds the list data from payToolVos and opens a dialog that shows the formatted price
     * together with the left and right price strings.
     */
    @Override
    public void showPayToolSelector(String price, int packageType, String strPackageUnit, int
            packageNum, String leftPriceStr, String rightPriceStr, List<PayToolVo> payToolVos) {
        DialogManager.getInstance().dismissDialog(payToolDialog);
        setupPayToolAdapter(payToolVos);
        payToolDialog = DialogManager.getInstance().showPayToolFavDialog(this, getString(R.string.select_pay_tool),
                true, MemberCardHelper.getInstance().formatDiscountText(price, packageType, strPackageUnit, packageNum),
                leftPriceStr, rightPriceStr, payToolAdapter, payToolListAdapter, DialogManager.DIALOG_HEIGHT, payToolCallBack, skin);
        payToolDialog.show();
    }

    /**
     * The recycler adapter and the key-to-listener map are made once. The AdapterData wrapper is
     * replaced on each call, and the outgoing wrapper is detached from the shared map before the
     * new one takes it.
     */
    private void setupPayToolAdapter(List<PayToolVo> payToolVos) {
        if (payToolAdapter == null) {
            payToolAdapter = new BindingRecyclerAdapter<>(
                    R.layout.listitem_paytool_mvvm);
            clickListeners = new SparseArray<>();
            clickListeners.append(315, primaryListener);
            clickListeners.append(55, secondaryListener);
        }
        if (payToolListAdapter != null) {
            payToolListAdapter.setClickListeners(null);
        }
        payToolListAdapter = new AdapterData<>(payToolVos, 244, 288, true);
        payToolListAdapter.setClickListeners(clickListeners);
    }

    @Override
    public void changePayMethod() {
        String msg = getString(R.string.tips_not_support_pay_by_select_privilege);
        // The dialog has only a left button labelled "i know" and uses the shared switchCallBack.
        alertDialog = DialogManager.getInstance().showDialogWithBack(this, msg,
                getString(R.string.i_know), null, switchCallBack);
        alertDialog.show();
    }

    @Override
    public void cancelLoading() {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void showCanRefund(boolean canUse) {
        // Both branches show the same can_refund text. Only the icon glyph and its enabled state
        // show whether refunds apply.
        if (!canUse) {
            binding.movieText.setText(getString(R.string.can_refund));
            binding.payIcon.setEnabled(false);
            binding.payIcon.setText(getString(R.string.iconf_shibai));
        } else {
            binding.movieText.setText(getString(R.string.can_refund));
            binding.payIcon.setEnabled(true);
            binding.payIcon.setText(getString(R.string.iconf_roundcheckfill));
        }

    }

    /**
     * refreshCouponInfo runs first and resets the coupon row. A real discount is cleaned by
     * removing every "*" and "-" and prefixing "- ", so "-12.00*" becomes "- 12.00". It is then
     * coloured c3 and marks a privilege as applied (2001). A zero discount falls back to a
     * combined-promotion or availability label and resets to 2000. Both paths hide the
     * online-coupon detail row.
     */
    @Override
    public void updatePrivilegeItem(String discountText, int state, boolean isCombinedPromotion) {
        binding.hallText.setVisibility(View.GONE);
        refreshCouponInfo();
        if (binding.hallTimeText != null && !noDiscountText.equals(discountText)) {
            discountText = "- " + discountText.replace("*", "").replace("-", "");
            Spanny spannyDesc = new Spanny();
            spannyDesc.appendWithSpan(discountText, SpanHelper.createColorSpan(R.color.c3));
            binding.hallTimeText.setText(spannyDesc);
            binding.arrowIcon.setVisibility(View.GONE);
            privilegeType = 2001;
            ppddOlineCouponLayout.setVisibility(View.GONE);
        } else {
            if (isCombinedPromotion) {
                binding.hallTimeText.setText(getString(R.string.hot_unionpay_activity));
                binding.arrowIcon.setVisibility(View.VISIBLE);
            } else {
                // Chooses between "not used" and "none available" based on whether the presenter
                // reports the order as payable.
                if (orderPresenter.isPayable()) {
                    binding.hallTimeText.setText(getString(R.string.not_use_privilege));
                } else {
                    binding.hallTimeText.setText(getString(R.string.tips_no_available));
                }
            }
            privilegeType = 2000;
            ppddOlineCouponLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The raw discountText is written to the detail row before any check. hideCouponAvailability
     * then resets the privilege row to its availability label, because a coupon and a privilege
     * are shown as exclusive.
     */
    @Override
    public void updateCouponItem(String discountText, int couponGroupVisible) {
        ppddOlineCouponLayout.setVisibility(couponGroupVisible);
        ppddPrivilegePriceTv.setText(discountText);
        binding.cinemaText.setVisibility(View.GONE);
        hideCouponAvailability();
        // A non-empty discount different from the zero marker is cleaned the same way as in
        // updatePrivilegeItem, so "*-5.00" becomes "- 5.00", and it marks the coupon as applied
        // (2002). Null, empty or zero text restores the availability text, hides the row and
        // resets to 2000.
        if (!StringUtils.isNullOrEmpty(discountText) && !noDiscountText.equals(discountText)) {
            discountText = "- " + discountText.replace("*", "").replace("-", "");
            Spanny spannyDesc = new Spanny();
            spannyDesc.appendWithSpan(discountText, SpanHelper.createColorSpan(R.color.c3));
            binding.cinemaNameText.setText(spannyDesc);
            privilegeType = 2002;
        } else {
            refreshCouponInfo();
            ppddOlineCouponLayout.setVisibility(View.GONE);
            privilegeType = 2000;
        }
    }

    /**
     * When the order validates and a coupon list exists, the row shows the available count
     * formatted into tips_available_nums; an empty list shows 0. Otherwise the row reads "none
     * available".
     */
    private void refreshCouponInfo() {
        if (orderPresenter.validateOrder() && orderPresenter.getCoupons() != null) {
            binding.cinemaNameText.setText("");
            binding.cinemaText.setVisibility(View.VISIBLE);
            binding.cinemaText.setText(TicketApplication.getStr(R.string.tips_available_nums,
                    orderPresenter.getCoupons().size()));
        } else {
            binding.cinemaText.setVisibility(View.GONE);
            binding.cinemaNameText.setText(getString(R.string.tips_no_available));
        }
    }

    /**
     * Blanks the privilege text and shows the "available" label when the order is payable.
     * Otherwise it shows "none available" in the text view.
     */
    private void hideCouponAvailability() {
        if (orderPresenter.isPayable()) {
            binding.hallTimeText.setText("");
            binding.hallText.setVisibility(View.VISIBLE);
            binding.hallText.setText(getString(R.string.tips_available));
        } else {
            binding.hallTimeText.setText(getString(R.string.tips_no_available));
        }
    }

    @Override
    public void gotoBind(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardBindActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Dismisses any open password dialog and stores the card number on the shared callback before
     * a new dialog is created. intputPass then reports the card for this dialog.
     */
    @Override
    public void showInputMemberCardPassDialog(String memberCard) {
        DialogManager.getInstance().dismissDialog(passwordDialog);
        passwordCallBack.setMemberCardNumber(memberCard);
        passwordDialog = PayPassDialogs.getInstance().createInputPassDialog(this, memberCard, false, false, passwordCallBack);
        if (passwordDialog != null) {
            passwordDialog.show();
        }

    }

    /**
     * Same flow as showInputMemberCardPassDialog, but uses the rights-card dialog factory with its
     * last flag set to true.
     */
    @Override
    public void showInputRightCardPassDialog(String memberCard) {
        DialogManager.getInstance().dismissDialog(passwordDialog);
        passwordCallBack.setMemberCardNumber(memberCard);
        passwordDialog = PayPassDialogs.getInstance().showRightCardPassDialog(this, memberCard, false, true, passwordCallBack);
        if (passwordDialog != null) {
            passwordDialog.show();
        }
    }

    @Override
    public void gotoSelectPrivilege(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, SelectPrivilegeActivity.class);
        intent.putExtras(bundle);
        // Request code 102 comes back in onActivityResult and is passed to handleResult.
        startActivityForResult(intent, 102);
    }

    @Override
    public String getPhoneNum() {
        return binding.timeText.getText().toString();
    }

    @Override
    public void updateDialogTotal(String totalPrice) {
        // Updates the total only while the pay-tool dialog is on screen and the new price is
        // non-empty. It finds the price view inside the dialog's own layout.
        if (payToolDialog != null && payToolDialog.isShowing() && !AppHelper.getInstance().isEmpty(totalPrice)) {
            Spanny spannyDesc = new Spanny();
            spannyDesc.appendWithSpan(totalPrice, SpanHelper.createColorSpan(R.color.c3));
            ((TextView) payToolDialog.findViewById(R.id.pptfl_price)).setText(spannyDesc);
        }
    }

    @Override
    public void notifyPayToolSelect() {
        if (payToolAdapter != null) {
            payToolAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hasNoPrivilege() {
        AppHelper.getInstance().showToast(this, getString(R.string.no_privilege));
    }

    @Override
    public void gotoMyOrderDetail(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, YunMyOrderDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Re-enables submit and closes the loading dialog. The right button passes code to onCodeInput
     * only when a presenter exists and code is non-empty; otherwise the dialog just closes.
     */
    @Override
    public void payFail(String errorMessage, final String code) {
        binding.submitButton.setEnabled(true);
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().showDialogWithBack(this,
                errorMessage, null, TicketBaseApplication.getStr(R.string.i_known),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickRight() {
                        if (null != orderPresenter && !StringUtils.isNullOrEmpty(code)) {
                            orderPresenter.onCodeInput(code);
                        } else {
                            return;
                        }
                    }

                    @Override
                    public void onClickLeft() {
                        return;
                    }

                }, true).show();

    }

    @Override
    public void justBack() {
        // Calls the base-class back behaviour directly. The overridden onBackPressed would send
        // control back to the presenter again.
        super.onBackPressed();
    }

    @Override
    public void gotoSuccess(String orderId) {
        // Opens the payment-success page for the given order id with the order type fixed to
        // "GOODS".
        ComponentFactory.createPaySuccessPage()
                .params(OrderIntentMapper.create()
                        .setOrderId(orderId)
                        .setOrderType("GOODS"))
                .start(this);
    }

    @Override
    public void notEnoughMoney(String nowMoney, String tollMoney) {
        binding.submitButton.setEnabled(true);
        // Fills the {0} and {1} placeholders in recharge_tips with the current balance and the
        // amount due, both formatted from cent strings.
        String tipsStr = getString(R.string.recharge_tips)
                .replace("{0}", PriceFormatter.getInstance().formatCentsString(nowMoney))
                .replace("{1}", PriceFormatter.getInstance().formatCentsString(tollMoney));
        alertDialog = DialogManager.getInstance().showDialogWithBack(this, tipsStr, getString(R.string.cancel),
                getString(R.string.recharge_now), switchCallBack);
        alertDialog.show();
    }

    @Override
    public void cantRecharge() {
        binding.submitButton.setEnabled(true);
        String msg = getString(R.string.tips_not_support_recharge);
        alertDialog = DialogManager.getInstance().showDialogWithBack(this, msg,
                getString(R.string.i_know), null, switchCallBack);
        alertDialog.show();
    }

    @Override
    public void ordering() {
        // Disables submit while the order is placed. payInfoFail, illegalValue,
        // createTicketOrderFail, payFail, notEnoughMoney and cantRecharge each enable it again.
        binding.submitButton.setEnabled(false);
        DialogManager.getInstance().showLoadingDialog(this, getString(R.string.ordering),
                false, false);
    }

    /**
     * Stored under key 315 in clickListeners. It passes the tapped item's position to setQuantity.
     */
    private OnClickListener primaryListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            orderPresenter.setQuantity(position);
        }
    };

    /**
     * Stored under key 55 in clickListeners. It passes the tapped item's position to
     * onQuantityChanged.
     */
    private OnClickListener secondaryListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            orderPresenter.onQuantityChanged(position);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns here, so neither the per-code handling nor the
        // view model's onActivityResult runs.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 102:
                // 选择活动、优惠券
                orderPresenter.handleResult(data);
                break;

            // Request 103 sends the returned data to the presenter as a new intent.
            case 103:
                orderPresenter.onNewIntent(data);
                break;

            case 4001:
                // Request 4001 is the invoice editor launched from onClick. The returned tips are
                // displayed even when the invoice object is cleared below.
                invoiceTips = data.getStringExtra("invoiceTips");
                invoiceInfo = (InvoiceInfo) data.getSerializableExtra("invoiceInfo");
                acgoInvoiceInformationTv.setText(invoiceTips);
                // An invoice whose handle method is the empty string is dropped, so getInvoiceInfo
                // returns null for it.
                if (invoiceInfo != null && "".equals(invoiceInfo.getHandleMethod())) {
                    invoiceInfo = null;
                }
                break;
            // Request 4002 resets the presenter's agreed flag to false.
            case 4002:
                orderPresenter.setAgreed(false);
                break;

            case 105:
                // Request 105 asks the view model to activate the member card, but only when the
                // view model exists.
                if (null != presenter) {
                    presenter.activateMemberCard();
                }
                break;
        }
        // After the per-code handling, the view model also receives every successful result,
        // whatever its request code.
        if (null != presenter) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void refreshInvoiceVisibility() {
        // Sets the binding's enabled flag from the flavour's invoice support.
        binding.setEnabled(AppConfig.flavorConfig.isSupportInvoice());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its arguments into outState before the base class saves it.
        // attachViewWithArgs reads them back when the screen is recreated.
        super.onSaveInstanceState(orderPresenter.buildArguments(outState));
    }

    @Override
    public void onPause() {
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().dismissDialog(payToolDialog);
        DialogManager.getInstance().dismissDialog(alertDialog);
        // Closes an open detail sheet at once, without the slide animation, and hides the divider
        // with it. The arrow icon below is reset to its closed glyph.
        if (binding.errorView.getRoot().getVisibility() == View.VISIBLE) {
            binding.errorView.getRoot().setVisibility(View.GONE);
            binding.ticketDivider.setVisibility(View.GONE);
        }
        binding.payMethodIcon.setText(getString(R.string.iconf_xiangshangjiantou));
        super.onPause();
    }

    @Override
    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }


    /**
     * Set while the slide-out runs, so repeated taps do not restart the close animation. It is
     * cleared only when the sheet is opened again.
     */
    boolean payDetailClosing = false;

    /**
     * Dismisses dialogs and stops the pay-tool countdown before detaching the presenter. It then
     * releases the adapter and dialog references, removes both listener entries and unbinds the
     * layout, all before the base class is destroyed.
     */
    @Override
    protected void onDestroy() {
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().dismissDialog(payToolDialog);
        DialogManager.getInstance().dismissDialog(alertDialog);
        if (payToolSelectVm != null) {
            payToolSelectVm.cancelCountDown();
        }
        orderPresenter.detachView(false);
        payToolAdapter = null;
        payToolDialog = null;
        if (clickListeners != null) {
            clickListeners.remove(315);
            clickListeners.remove(55);
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.pay_detail)
    public void onClickShowOrderDetail() {
        // With the sheet hidden, the arrow flips and the presenter is asked to open the detail.
        // With the sheet shown, closing starts only if a close is not already in progress.
        if (binding.errorView.getRoot().getVisibility() == View.GONE) {
            binding.payMethodIcon.setText(getString(R.string.iconf_xiangxiajiantou));
            orderPresenter.showError();
            payDetailClosing = false;
        } else {
            if (!payDetailClosing) {
                payDetailClosing = true;
                closePayDetailView();
            }
        }
    }

    @Override
    public void closePayDetailView() {
        // Does nothing when the sheet is already hidden. clearAnimation stops any slide-in still
        // running, so the slide-out replaces it rather than being queued. The sheet becomes GONE
        // through the listener when the animation ends.
        if (binding.errorView.getRoot().getVisibility() == View.GONE) {
            return;
        }
        binding.payMethodIcon.setText(getString(R.string.iconf_xiangshangjiantou));
        binding.ticketDivider.clearAnimation();
        binding.errorView.getRoot().clearAnimation();
        binding.ticketDivider.startAnimation(fadeOutAnimation);
        binding.errorView.getRoot().startAnimation(summarySlideOutAnimation);
    }


    /**
     * Installs the displayed goods in the list, creating the adapter once and reusing it. Returns
     * the list height measured by the view model, or maxSheetHeight when there is no view model.
     * The local screenHeight shadows the field.
     */
    private int setupGoodList(PrivilegeVo privilegeVo, int supportExtraCoupons, String strPackageUnit, int status) {
        int screenHeight = maxSheetHeight;
        if (goodItemAdapter == null) {
            goodItemAdapter = new GoodItemAdapter(this, privilegeVo.getGoodForDisplay());
        } else {
            goodItemAdapter.setGoods(privilegeVo.getGoodForDisplay());
        }
        ppddGoodList.setAdapter(goodItemAdapter);
        goodItemAdapter.notifyDataSetChanged();
        ppddGoodsFees.setVisibility(View.GONE);
        if (null != presenter) {
            screenHeight = presenter.calculateListViewHeight(ppddGoodList);
        }
        return screenHeight;
    }

    @Override
    public void showOrderDetail(PrivilegeVo privilegeVo, String otherFavourableText, String otherFavourablePrice, int
            goodsType, String msg, int packageType, int status) {
        // Reuses the binding's title, price and total slots for the detail sheet header, with
        // "close" in the total slot.
        binding.setAddress(getString(R.string.pay_detail));
        binding.setPrice("");
        binding.setTotalPrice(getString(R.string.close));
        // The close listener is added only when no back listener is set on the binding yet.
        if (null == binding.getBackClickListener()) {
            binding.setBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closePayDetailView();
                }
            });
        }
        // Adds up the sheet height from the goods list, 38dp for the other-discount row and a
        // fixed 168dp. For example, list 1000 + 114 + 504 = 1618 pixels exceeds a maxSheetHeight
        // of 1440, so the sheet is capped at 1440. Below the limit the height is left as it was.
        ppddCompensationLayout.setVisibility(View.GONE);
        int goodListHeight = 0;
        int otherFavourableLayoutHeight = 0;
        if (null != privilegeVo) {
            if (!AppHelper.getInstance().isEmpty(privilegeVo.getGoodsInfos())) {
                ppddGoodContentLayout.setVisibility(View.VISIBLE);
                goodListHeight = setupGoodList(privilegeVo, goodsType, msg, packageType);
            } else {
                ppddGoodContentLayout.setVisibility(View.GONE);
            }
            if (!AppHelper.getInstance().isEmpty(otherFavourableText)) {
                ppddFavourableLayout.setVisibility(View.VISIBLE);
                ppddFavourableText.setText(otherFavourableText);
                ppddFavourablePrice.setText(otherFavourablePrice);
                otherFavourableLayoutHeight = AppHelper.getInstance().dipToPx(38, this);
            } else {
                ppddFavourableLayout.setVisibility(View.GONE);
            }

            int totalHeight = goodListHeight + otherFavourableLayoutHeight + AppHelper.getInstance().dipToPx(168, this);
            if (totalHeight > maxSheetHeight) {
                binding.errorView.getRoot().getLayoutParams().height = maxSheetHeight;
            }
            // Cancels any slide still in progress so both views restart from the beginning of
            // their show animations.
            binding.ticketDivider.clearAnimation();
            binding.errorView.getRoot().clearAnimation();
            binding.ticketDivider.startAnimation(fadeInAnimation);
            binding.errorView.getRoot().startAnimation(summarySlideInAnimation);

        } else {
            // A null privilege object is treated as invalid input, which re-enables submit and
            // shows a toast.
            illegalValue();
        }
    }

    @Override
    public void setNeedReLoadPayInfo(boolean need) {
        // Sets the presenter's agreed flag to true whenever a presenter exists.
        if (orderPresenter != null) {
            orderPresenter.setAgreed(true);
        }
    }

    @Override
    public boolean isPrivilegeSelected() {
        // Only 2001, a privilege applied from updatePrivilegeItem, counts as selected. Coupon and
        // empty states return false.
        return 2001 == privilegeType;
    }

    @Override
    public void displayRecommendApplyCard() {
        // Shows the recommended member-card block. The render methods below fill in its rule name,
        // settlement text and open-card privilege text and amount.
        recommendApplyCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecommendApplyCard() {
        recommendApplyCard.setVisibility(View.GONE);
    }

    @Override
    public void renderRecommendCardRuleName(String ruleName) {
        this.recommendCardRuleName.setText(ruleName);
    }

    @Override
    public void renderRecommendCardSettlementMsg(String settlementMsg) {
        this.recommendCardSettlementMsg.setText(settlementMsg);
    }

    @Override
    public void renderOpenCardPrivilegeMsg(String openCardPrivilegeMsg) {
        this.openCardPrivilegeMsg.setText(openCardPrivilegeMsg);
    }

    @Override
    public void renderOpenCardPrivilegeAmount(String openCardPrivilegeAmount) {
        this.openCardPrivilegeAmount.setText(openCardPrivilegeAmount);
    }

    @OnClick(R.id.apply)
    void applyCard() {
        // Tapping apply clears the applied coupon through the presenter.
        this.orderPresenter.clearCoupon();
    }
}
