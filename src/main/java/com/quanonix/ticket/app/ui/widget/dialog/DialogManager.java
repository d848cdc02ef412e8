/*
 * Builds, shows and tracks the app's pop-up dialogs through one shared instance obtained from
 * getInstance. Many methods only pass their arguments on to DialogManager2 or PayPassDialogs. The
 * rest inflate a layout, bind texts, skin colors and click handlers, and set window size, gravity
 * and animation. They then either show the dialog or return it for the caller to show. Open
 * dialogs are usually recorded under small integer keys, either in DialogManager2's registry or in
 * this class's own dialogs array, and their close handlers remove the key from that same store.
 * The goods-code dialog keeps its page indicators in instance fields: setupIndicators fills them,
 * and updateIndicator moves the mark as the pager changes page.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanonix.mvvm.adapter.BindingRecyclerAdapter;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CardAcitivityVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.DialogConfigVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PasswordInput;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.viewmodel.PayToolViewModel;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.binding.PopTicketGoodsCodeDialogBinding;
import com.quanonix.ticket.binding.PopupInputLayoutBinding;
import com.quanonix.ticket.binding.PopupSelectActivityBinding;
import com.quanonix.ticket.binding.PopupSelectPayToolsBinding;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayPassDialogs;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.KeyboardUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.dialog.DialogManager2;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;

import java.util.HashMap;
import java.util.List;

/**
 * 弹框管理
 */
public class DialogManager {

    /**
     * Equal to ViewGroup.LayoutParams.MATCH_PARENT (-1). Callers pass it as the height argument to
     * ask buildPayToolFavDialog and showSelectPayToolDialog for a full-height window instead of a
     * fixed pixel height.
     */
    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * Computed once, when the class is first loaded: the screen height in pixels less 25 dip as
     * converted by dipToPx. The application instance must therefore exist before any code touches
     * this class. Dialogs whose window is set to this height end up that much shorter than the
     * screen.
     */
    public static final int DIALOG_HEIGHT = AppHelper.getScreenMetrics().heightPixels - AppHelper.getInstance().dipToPx(25, TicketBaseApplication.getInstance());

    /**
     * Page indicator views of the most recent goods-code dialog. setupIndicators rebuilds this
     * array, and because the manager is a singleton, opening another goods-code dialog replaces
     * the state the earlier one used.
     */
    private ImageView[] indicators;
    /**
     * Index into indicators of the view that is disabled to mark the current page; updateIndicator
     * re-enables it before moving the mark.
     */
    private int selectedIndex;// 当前选中位置
    private int pageCount;// 总的页数

    private Dialog currentDialog = null;

    /**
     * Private, so the only instance is the one SingletonHolder creates. The constructor only
     * creates the local dialog registry that the show methods below fill.
     */
    private DialogManager() {
        dialogs = new SparseArray<Dialog>();
    }

    /**
     * Returns the shared instance. SingletonHolder's field is initialized the first time this is
     * called, and JVM class initialization guarantees that happens once even with concurrent
     * callers.
     */
    public static DialogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Shows the loading indicator through showLoadingDialog with cancelOnTouchOut set to true.
     * Like the other two loading methods it is synchronized on the shared instance, so show and
     * dismiss calls from different threads do not interleave inside this class.
     */
    public synchronized void showLoading(Activity activity, String message, Boolean cancelAble) {
        message = TicketBaseApplication.getStr(R.string.confirm_order_loading);
        showLoadingDialog(activity, message, cancelAble, true);
    }

    /**
     * 显示加载动画
     */
    public synchronized void showLoadingDialog(Activity activity, String message, Boolean cancelAble, Boolean cancelOnTouchOut) {
        // The shown text is the confirm_order_loading resource. Building the dialog, and using the
        // loading view and background chosen by the flavor configuration, is left to
        // DialogManager2.
        String msg = TicketBaseApplication.getStr(R.string.confirm_order_loading);
        DialogManager2.getInstance().showLoading(activity,msg,cancelAble,cancelOnTouchOut, AppConfig.flavorConfig.getLoadingView(), AppConfig.flavorConfig.getLoadingViewBackground());
    }

    /**
     * 作用:关闭加载动画
     */
    public synchronized void dismissLoading() {
        DialogManager2.getInstance().dismissLoading();
    }

    public Dialog showTwoItemDialog(Activity ctx, String title, AdapterView.OnItemClickListener listener, ListAdapter adapter, int dialogType) {
        return DialogManager2.getInstance().showTwoItemDialog(ctx, title, listener, adapter, dialogType);
    }

    /**
     * This call goes to DialogManager2. The dialogs array kept by this class is private and is not
     * touched here.
     */
    public void dismissAll() {
        DialogManager2.getInstance().dismissAll();
    }

    /**
     * Fixed-default form of buildPayToolFavDialog: no custom button text (ensure is null) and the
     * default half-window animation (aniStyle -1). Like the builder, it returns the dialog
     * unshown, or null when the activity is gone.
     */
    public Dialog showPayToolFavDialog(Activity activity, final String title, boolean showEnsure, String price, String paytoolOnly, String favourable, BindingRecyclerAdapter adapter, AdapterData<PayToolVo> data, int height, PayToolAndFavCallBack callBack, Skin skin) {
        return buildPayToolFavDialog(activity, title, null, showEnsure, price, paytoolOnly, favourable, adapter, data, height, callBack, -1, skin);
    }

    /**
     * Builds a bottom sheet with a pay-tool list, optional price and pay-tool-only rows, a back
     * icon and an ensure button, and returns it without calling show. Returns null when activity
     * is null or finishing, so callers must check the result. callBack must not be null, because
     * every close path calls it without a check. The adapter is bound to data here and detached
     * again on each close path.
     */
    public Dialog buildPayToolFavDialog(Activity activity, final String title, String ensure, boolean showEnsure, String price, String paytoolOnly, String favourable, BindingRecyclerAdapter adapter, AdapterData<PayToolVo> data, int height, PayToolAndFavCallBack callBack, int aniStyle, Skin skin) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_pay_tool_fav_layout, null);
        // A height of MATCH_PARENT fills the parent; any other value is a fixed pixel height, e.g.
        // 1200 gives a full-width view 1200 px tall. The window is sized by the same rule further
        // down.
        view.setLayoutParams(height == DialogManager.MATCH_PARENT ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        IconFontTextView iconFontBack = (IconFontTextView) view.findViewById(R.id.ihb_bt_back);
        TextView name = (TextView) view.findViewById(R.id.ihb_tv_name);
        final Button ensureBt = (Button) view.findViewById(R.id.pptfl_ensure_bt);
        TextView priceTx = (TextView) view.findViewById(R.id.pptfl_price);
        LinearLayout needPayLl = (LinearLayout) view.findViewById(R.id.pptfl_need_pay_layout);
        final RecyclerView listView = (RecyclerView) view.findViewById(R.id.pptfl_list);
        LinearLayout paytoolOnlyll = (LinearLayout) view.findViewById(R.id.pptfl_paytool_only_layout);
        TextView favourableTx = (TextView) view.findViewById(R.id.pptfl_favourable);
        TextView paytoolOnlyTx = (TextView) view.findViewById(R.id.pptfl_paytool_only);

        // paytoolOnly decides whether the pay-tool-only row appears. favourable is only used when
        // that row is shown, and paytoolOnly is formatted into the paytool_only string.
        if (paytoolOnly == null) {
            paytoolOnlyll.setVisibility(View.GONE);
        } else {
            paytoolOnlyll.setVisibility(View.VISIBLE);
            favourableTx.setText(favourable);
            paytoolOnlyTx.setText(String.format(TicketApplication.getStr(R.string.paytool_only), paytoolOnly));
        }
        // Skin colors are applied only when the skin, its selector module and its theme color are
        // all set; a partly filled skin leaves the layout defaults on both views.
        if (skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            ViewBindingAdapters.setSkinBg(ensureBt, skin.getSkinBtNextSelectorModule());
            iconFontBack.setTextColor(skin.getSkinThemeColor());
        }

        // A null or empty ensure keeps the layout's default button label.
        if (!AppHelper.getInstance().isEmpty(ensure)) {
            ensureBt.setText(ensure);
        }
        // An empty price hides the whole need-pay row; a non-empty one shows the row and the price
        // text.
        if (!AppHelper.getInstance().isEmpty(price)) {
            needPayLl.setVisibility(View.VISIBLE);
            priceTx.setVisibility(View.VISIBLE);
            priceTx.setText(price);
        } else {
            needPayLl.setVisibility(View.GONE);
        }
        final PayToolAndFavCallBack finalCallBack = callBack;
        // The view is set as content before the window is sized. The list gets its adapter and
        // layout manager before setAdapterModule(data) fills it with the rows the user sees.
        dialog.setContentView(view);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter.setAdapterModule(data);
        // -1 means MATCH_PARENT for Window.setLayout, so the width always fills the screen, and
        // the height follows the same rule as the root view above.
        if (height == DialogManager.MATCH_PARENT) {
            dialog.getWindow().setLayout(-1, -1);
        } else {
            dialog.getWindow().setLayout(-1, height);
        }
        // Anchored to the bottom so the sheet rises from the screen edge with the half-window
        // animation set below.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        name.setText(title);
        // With showEnsure false the button is hidden, and the only exits are the back icon and the
        // back key, both of which report onclickClose.
        if (!showEnsure) {
            ensureBt.setVisibility(View.GONE);
        }
        // Back icon: report the close first, then dismiss and detach the list. The ensure and
        // back-key paths repeat the same three teardown steps.
        iconFontBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalCallBack.onclickClose();
                dialog.dismiss();
                // onCancelPendingInputEvents exists from API 19; older systems fall back to
                // removeCallbacks on the list view.
                if (Build.VERSION.SDK_INT >= 19) {
                    listView.onCancelPendingInputEvents();
                } else {
                    listView.removeCallbacks(null);
                }
                // Setting the adapter to null unbinds the list from the caller's adapter once the
                // dialog is gone.
                listView.setAdapter(null);
            }
        });
        ensureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed, and pending input and the adapter cleared, only when
                // onclickEnsure returns true; a false return leaves the dialog and list as they are.
                if (finalCallBack.onclickEnsure()) {
                    dialog.dismiss();
                    if (Build.VERSION.SDK_INT >= 19) {
                        listView.onCancelPendingInputEvents();
                    } else {
                        listView.removeCallbacks(null);
                    }
                    listView.setAdapter(null);
                }
            }
        });
        // The back key takes the same path as the back icon and returns true, so the dialog's
        // default cancel handling does not also run. Other keys return false and are handled
        // normally.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 监听返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finalCallBack.onclickClose();
                    dialog.dismiss();
                    if (Build.VERSION.SDK_INT >= 19) {
                        listView.onCancelPendingInputEvents();
                    } else {
                        listView.removeCallbacks(null);
                    }
                    listView.setAdapter(null);
                    return true;
                } else {
                    return false;
                }
            }
        });
        //设置动画
        Window w = dialog.getWindow();
        // aniStyle -1 selects the default half-window animation; any other value is used as a
        // style resource id.
        if (aniStyle == -1) {
            w.setWindowAnimations(R.style.dialog_half_window_anim);
        } else {
            w.setWindowAnimations(aniStyle);
        }

        // Touching outside does nothing, so closing goes through the icon, the ensure button or
        // the back key, each of which calls the callback.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Data-bound variant of the pay-tool sheet. Its contents come from the binding's skin, view
     * model and item layout, and the dialog is returned unshown, or null when the activity is null
     * or finishing. payToolsVm must be non-null; it receives the dialog and callBack so handlers
     * inside the view model can act on the sheet and reach the callback.
     */
    public Dialog showSelectPayToolDialog(Activity activity, final PayToolViewModel payToolsVm, int height, int aniStyle, Skin skin, SelectPayToolCallBack callBack) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        PopupSelectPayToolsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_select_pay_tools_layout, null, false);
        binding.setSkin(skin);
        binding.setViewModel(payToolsVm);
        // The binding's position variable is given the listitem_paytool_yun layout id used for
        // each list row.
        binding.setPosition(R.layout.listitem_paytool_yun);
        View view = binding.getRoot();
        view.setLayoutParams(height == DialogManager.MATCH_PARENT ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The check mirrors buildPayToolFavDialog's, though here only the selector module is
        // applied, to the close button.
        if (skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            ViewBindingAdapters.setSkinBg(binding.closeButton, skin.getSkinBtNextSelectorModule());
        }

        dialog.setContentView(view);

        if (height == DialogManager.MATCH_PARENT) {
            dialog.getWindow().setLayout(-1, -1);
        } else {
            dialog.getWindow().setLayout(-1, height);
        }
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The dialog and callback are handed to the view model before the sheet is returned, so
        // they are in place by the time the caller shows it.
        payToolsVm.setPayDialog(dialog);
        payToolsVm.setPayToolCallBack(callBack);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 监听返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The view model hears of the back press before the dialog is dismissed, and
                    // the key is consumed.
                    payToolsVm.clickBack();
                    dialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        //设置动画
        Window w = dialog.getWindow();
        if (aniStyle == -1) {
            w.setWindowAnimations(R.style.dialog_half_window_anim);
        } else {
            w.setWindowAnimations(aniStyle);
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * dialogConfigVo must be non-null. A null spannableMessage selects the plain-text dialog,
     * which passes the cancel flag as true through showStringDialog. Otherwise the rich-text
     * dialog uses the vo's cancelable flag.
     */
    public Dialog showDialogConfig(Activity activity, DialogConfigVo dialogConfigVo) {
        if (dialogConfigVo.spannableMessage == null) {
            return DialogManager.getInstance().showStringDialog(activity, dialogConfigVo.message, dialogConfigVo.title, dialogConfigVo.buttonText, dialogConfigVo.callBack);
        } else {
            return DialogManager.getInstance().showSpannableDialog(activity, dialogConfigVo.spannableMessage, dialogConfigVo.title, dialogConfigVo.buttonText, dialogConfigVo.callBack, dialogConfigVo.cancelable);
        }
    }

    /**
     * Same as showSpannyDialogWithFlag with isCancelable true.
     */
    public Dialog showSpannyDialog(Activity activity, Spanny message, String title, String buttonText, SwitchLayoutCallBack callBack) {
        return showSpannyDialogWithFlag(activity, message, title, buttonText, callBack, true);
    }

    /**
     * 显示一般的没有左侧按钮的Dialog
     *
     * @param activity   要显示dialog的页面
     * @param message    消息内容
     * @param title      消息标题
     * @param buttonText 右侧按钮
     * @param callBack   按钮点击事件
     * @return
     */
    public Dialog showStringDialog(Activity activity, String message, String title, String buttonText, SwitchLayoutCallBack callBack) {
        // Plain-text form: it goes through showTitleDialog with the cancel flag set to true and
        // ends in buildSpannableDialog with no spannable.
        return showTitleDialog(activity, message, title, buttonText, callBack, true);
    }

    /**
     * 含有标题、副标题和按钮的dialog
     */
    public Dialog showDialogWithCallback3(Activity activity, String title, String subtitle, String leftText, String rightText, SwitchLayoutCallback3 callBack, boolean cancelOnTouchOutside) {
        // Only the SwitchLayoutCallback3 slot is filled and the SwitchLayoutCallBack slot is null.
        // The trailing flag is true where showDialogWithBack passes false.
        return DialogManager2.getInstance().showSwitchLayout(activity, title, null, subtitle, leftText, rightText, null, callBack, cancelOnTouchOutside, true);
    }

    /**
     * 显示一般的比较富文本的dialog
     *
     * @param activity           要显示dialog的页面
     * @param message            消息内容
     * @param title              消息标题
     * @param buttonText         右侧按钮
     * @param callBack           按钮点击事件
     * @param transBackOfContent 是否可取消
     * @return
     */
    public Dialog showSpannableDialog(Activity activity, Spannable message, String title, String buttonText
            , SwitchLayoutCallBack callBack, boolean transBackOfContent) {
        // Passes the rich message with a null plain message, so buildSpannableDialog and
        // DialogManager2 receive only one form of text.
        return buildSpannableDialog(activity, null, message, title, buttonText, callBack, transBackOfContent);
    }

    /**
     * 显示 Spanny 富文本的dialog
     *
     * @param activity     要显示dialog的页面
     * @param spany        消息内容
     * @param title        消息标题
     * @param buttonText   右侧按钮
     * @param callBack     按钮点击事件
     * @param isCancelable 是否模态
     * @return
     */
    public Dialog showSpannyDialogWithFlag(Activity activity, Spanny spany, String title, String buttonText, SwitchLayoutCallBack callBack, boolean isCancelable) {
        // Spanny is passed where buildSpannableDialog takes a Spannable, so it has to implement
        // that interface.
        return buildSpannableDialog(activity, null, spany, title, buttonText, callBack, isCancelable);
    }

    public Dialog showTitleDialog(Activity activity, String message, String title, String buttonText, SwitchLayoutCallBack callBack, boolean transBackOfContent) {
        // Plain text goes in the message slot and the spannable slot is null; transBackOfContent
        // becomes buildSpannableDialog's isCancelable.
        return buildSpannableDialog(activity, message, (Spannable) null, title, buttonText, callBack, transBackOfContent);
    }

    /**
     * 显示一般的带暂不回调
     */
    public Dialog showDialogWithBack(Activity activity, String title, String subtitle, String leftText, String rightText, SwitchLayoutCallBack callBack, boolean cancelOnTouchOutside) {
        // Two-button layout with a subtitle. The SwitchLayoutCallBack slot is used and the
        // SwitchLayoutCallback3 slot is null, the reverse of showDialogWithCallback3.
        return DialogManager2.getInstance().showSwitchLayout(activity, title, null, subtitle, leftText, rightText, callBack, null, cancelOnTouchOutside, false);
    }

    /**
     * 新样式的纵向的dialog
     */
    public Dialog showDialogWithSubtitle(Activity activity, String title, String subtitle, String content, String leftText, String rightText, SwitchLayoutCallback3 callBack, boolean cancelOnTouchOutside) {
        // Vertical layout from DialogManager2; only callback3 is passed, and the final flag is
        // false.
        return DialogManager2.getInstance().showVerticalSwitchDialog(activity, title, subtitle, null, content, leftText, rightText,
                null, callBack, cancelOnTouchOutside, false);
    }

    /**
     * 头部有功能按钮类型的dialog
     */
    public Dialog showHeaderDialog(Activity activity, String headerText, String title, String subtitle, String leftText, String rightText, SwitchLayoutCallback3 callBack, boolean cancelOnTouchOutside) {
        // headerText is passed ahead of the title; as with the vertical dialog, only callback3 is
        // supplied.
        return DialogManager2.getInstance().showHeaderDialog(activity, headerText, title, null, subtitle, leftText, rightText,
                null, callBack, cancelOnTouchOutside, false);
    }

    /**
     * 显示普通富文本(Spannble) Dialog
     */
    public Dialog buildSpannableDialog(Activity activity, String message, Spannable spannable, String title, String buttonText, SwitchLayoutCallBack callBack, boolean isCancelable) {
        // The left-text slot is null and buttonText fills the right slot. Both the plain message
        // and the spannable are passed on as received, together with the SwitchLayoutCallBack.
        return DialogManager2.getInstance().showSwitchLayout(activity, message, spannable, title, null, buttonText, callBack, null, isCancelable, true);
    }

    /**
     * 显示二维码/条形码对话框
     */
    public Dialog showCodesDialog(Activity activity, boolean showIndicators, CodesPageAdapter adapter) {
        // Shows at once, at the top of the screen, and returns the dialog. It is registered with
        // DialogManager2 under key 5 just before show, and both close paths remove that key.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_ticket_goods_code_dialog);

        ViewPager codeViewPager = (ViewPager) dialog.findViewById(R.id.viewpager_code);
        LinearLayout indicatorLayout = (LinearLayout) dialog.findViewById(R.id.layout_bottom_circle);
        ImageView closeIc = (ImageView) dialog.findViewById(R.id.ic_close_dialog);

        // The indicator row is hidden when not asked for. Unlike showGoodsCodeDialog, no indicator
        // state is set up here.
        if (!showIndicators) {
            indicatorLayout.setVisibility(View.GONE);
        }
        // Keeps one page on each side of the current one alive, which with two codes holds both
        // pages at once.
        codeViewPager.setOffscreenPageLimit(1);
        codeViewPager.setAdapter(adapter);

        closeIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                // Key 5 is also used by showCommonDialog, so showing one of these registers over
                // the other's entry.
                DialogManager2.getInstance().removeDialog(5);
                dialog.dismiss();
            }
        });
        // Back is consumed (returns true) after the same removal and dismissal as the close icon,
        // so the dialog's own cancel path does not run.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //监听返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    DialogManager2.getInstance().removeDialog(5);
                    dialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.TOP);

        DialogManager2.getInstance().registerDialog(5, dialog);
        dialog.show();

        return dialog;
    }

    /**
     * 将Dialog关闭
     */
    public void dismissDialog(Dialog dialog) {
        // A null dialog is ignored; the dialog is not removed from either registry here.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first used, and only getInstance
     * uses it.
     */
    private static class SingletonHolder {
        private static DialogManager INSTANCE = new DialogManager();
    }

    /**
     * 服务商提示弹框
     *
     * @param activity
     * @param item     privilege
     */
    public void showPrivilegeInfoDialog(Activity activity, PrivilegeVo item) {
        // Centered info dialog registered with DialogManager2 under key 2 and shown at once. item
        // and item.paytoolOnly must be non-null, because their fields are read without checks.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_privilege_info_dialog);
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.ppid_layout);
        TextView privilegeName = (TextView) dialog.findViewById(R.id.ppid_privilege_name);
        final TextView message = (TextView) dialog.findViewById(R.id.ppid_message);
        final TextView messageText = (TextView) dialog.findViewById(R.id.ppid_message_text);
        TextView canUse = (TextView) dialog.findViewById(R.id.ppid_privielge_can_use_text);

        ImageView closeIc = (ImageView) dialog.findViewById(R.id.ppid_close_dialog);

        closeIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                dialog.dismiss();
                DialogManager2.getInstance().removeDialog(2);
            }
        });
        privilegeName.setText(item.privilegeName);

        // With card info, the message row becomes a card-number label with the number shown beside
        // it. Without it, the row repeats the privilege name and the number view is hidden.
        if (item.getCardInfo() != null) {
            message.setText(activity.getString(R.string.txt_card_num));
            final String textString = item.getCardInfo().getCardNumber();
            messageText.setText(textString);
            messageText.setVisibility(View.VISIBLE);
        } else {
            message.setText(item.privilegeName);
            messageText.setVisibility(View.GONE);
        }
        //添加tag 的标识view
        if (!AppHelper.getInstance().isEmpty(item.getPrivilegeTags())) {
            // Tags are only added when the list is non-empty, and their views are inserted into
            // the dialog's main layout.
            List<PrivilegeTagSimpleVo> tags = item.getPrivilegeTags();
            int count = tags.size();
            LayoutInflater inflater = activity.getLayoutInflater();
            AppHelper appHelper = AppHelper.getInstance();
            // Each tag view is 15 dip tall with a 4 dip left margin and an 8 dip top margin,
            // converted to pixels for this activity.
            int height = appHelper.dipToPx(15, activity);
            int leftMargin = appHelper.dipToPx(4, activity);
            int topMargin = appHelper.dipToPx(8, activity);
            // Tags are inserted at child index 4 from last to first, so each new view pushes the
            // earlier ones down and the original order is kept. For tags A, B, C: C goes to 4,
            // then B to 4 (C moves to 5), then A to 4, giving A, B, C at 4 to 6. The layout must
            // already have at least four children.
            for (int i = (count - 1); i >= 0; i--) {
                PrivilegeTagSimpleVo vo = tags.get(i);
                MarkView markView = (MarkView) inflater.inflate(R.layout.item_privilege_tag, null);
                markView.setMarkText1(vo.getTag());
                markView.setMarkText2(vo.getDescription());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
                lp.leftMargin = leftMargin;
                lp.topMargin = topMargin;

                layout.addView(markView, 4, lp);

            }
        }

        // A null value keeps the layout's default can-use text.
        String paytoolOnlyTx = item.paytoolOnly.get();

        if (paytoolOnlyTx != null) {
            canUse.setText(paytoolOnlyTx);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);

        DialogManager2.getInstance().registerDialog(2, dialog);
        dialog.show();
    }

    /**
     * 优惠券提示弹框
     *
     * @param activity
     * @param o        优惠券|在线优惠券
     */
    public void showCouponInfoDialog(Activity activity, Object o) {
        // Accepts a CouponVo or an OnlineCouponVo and is registered with DialogManager2 under key
        // 3. A null object leaves every view as inflated. Any other non-null object leaves all
        // strings null, so the texts are cleared and the optional rows hidden.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_coupon_info_layout);

        TextView couponName = (TextView) dialog.findViewById(R.id.pcil_coupon_name);
        TextView card = (TextView) dialog.findViewById(R.id.pcil_card);
        TextView cardText = (TextView) dialog.findViewById(R.id.pcil_card_text);
        final TextView policy = (TextView) dialog.findViewById(R.id.pcil_policy_detail);
        final TextView policyText = (TextView) dialog.findViewById(R.id.pcil_policy);
        final TextView usePolicy = (TextView) dialog.findViewById(R.id.pcil_usepolicy_detail);
        final TextView useCinema = (TextView) dialog.findViewById(R.id.pcil_coupon_cinmea);
        final TextView CinemaName = (TextView) dialog.findViewById(R.id.pcil_coupon_cinema_name);
        ImageView closeIc = (ImageView) dialog.findViewById(R.id.pcil_close_dialog);

        closeIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                dialog.dismiss();
                DialogManager2.getInstance().removeDialog(3);
            }
        });
        String couponNameStr = null;
        String cardString = null;
        String policyStr = null;
        String usePolicyStr = null;
        String cinemaNameStr = null;
        if (o != null) {
            // Only CouponVo supplies a bound card number, and only OnlineCouponVo supplies the
            // policy and cinema name. The card row can therefore appear only for the first, and
            // the policy and cinema rows only for the second.
            if (CouponVo.class.isInstance(o)) {
                CouponVo couponVo = (CouponVo) o;
                couponNameStr = couponVo.getName();
                cardString = couponVo.getBindCardNumber();
                usePolicyStr = usePolicyStr = couponVo.getUsePolicyDesc();
            } else if (OnlineCouponVo.class.isInstance(o)) {
                OnlineCouponVo onlineCouponVo = (OnlineCouponVo) o;
                couponNameStr = onlineCouponVo.getName();
                policyStr = onlineCouponVo.getPolicyDesc();
                usePolicyStr = onlineCouponVo.getUsePolicyDesc();
                cinemaNameStr = onlineCouponVo.getCinemaName();
            }
            couponName.setText(couponNameStr);
            // The card row tests for null only, so an empty card number still shows the row with
            // empty text. The policy and cinema rows below treat empty the same as null.
            if (cardString != null) {
                card.setVisibility(View.VISIBLE);
                cardText.setVisibility(View.VISIBLE);
                cardText.setText(cardString);
            } else {
                card.setVisibility(View.GONE);
                cardText.setVisibility(View.GONE);
            }
            if (!AppHelper.getInstance().isEmpty(policyStr)) {
                policyText.setVisibility(View.VISIBLE);
                policy.setVisibility(View.VISIBLE);
                policy.setText(policyStr);
            } else {
                policyText.setVisibility(View.GONE);
                policy.setVisibility(View.GONE);
            }
            usePolicy.setText(usePolicyStr);
            CinemaName.setText(cinemaNameStr);
            if (!AppHelper.getInstance().isEmpty(cinemaNameStr)) {
                useCinema.setVisibility(View.VISIBLE);
            } else {
                useCinema.setVisibility(View.GONE);
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);

        DialogManager2.getInstance().registerDialog(3, dialog);
        dialog.show();
    }

    /**
     * Registered with DialogManager2 under key 4 and shown at once; levelName is formatted into
     * the vip_buy_level_limit string.
     */
    public void showVipBuyLevelTipDialog(Activity activity, String levelName, View.OnClickListener clickListener, Skin skin) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_glod_seat_vip_buy_tip);

        TextView closeTx = (TextView) dialog.findViewById(R.id.pgsvb_icnf_close);
        TextView buyLevelTxTip = (TextView) dialog.findViewById(R.id.pgsvb_tv_buy_level_tip);
        Button buyLevelBt = (Button) dialog.findViewById(R.id.pgsvb_btn_buy_level);
        IconFontTextView iconfontTextView = (IconFontTextView) dialog.findViewById(R.id.pdgsvbt_iconfont);

        buyLevelTxTip.setText(TicketBaseApplication.getStr(R.string.vip_buy_level_limit, levelName));
        if (skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            ViewBindingAdapters.setSkinBg(buyLevelBt, skin.getSkinBtNextSelectorModule());
            closeTx.setTextColor(skin.getSkinThemeColor());
            iconfontTextView.setTextColor(skin.getSkinThemeColor());
        }

        closeTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                dialog.dismiss();
                DialogManager2.getInstance().removeDialog(4);
            }
        });
        // When isLevelBuyLimit is true, the button runs only the caller's listener and does not
        // dismiss on its own. Otherwise it is relabelled ensure and simply closes the dialog and
        // removes key 4.
        if (PreferenceAccessor.isLevelBuyLimit()) {
            buyLevelBt.setOnClickListener(clickListener);
        } else {
            buyLevelBt.setText(activity.getString(R.string.ensure));
            buyLevelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    dialog.dismiss();
                    DialogManager2.getInstance().removeDialog(4);
                }
            });
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);

        DialogManager2.getInstance().registerDialog(4, dialog);
        dialog.show();
    }

    /**
     * 通用的弹框，提示，
     *
     * @param activity
     */
    public void showCommonDialog(Activity activity, String title, String message, String buttonText, Skin skin, View.OnClickListener clickListener) {
        // Registered with DialogManager2 under key 5, the same key showCodesDialog uses. message
        // is parsed as HTML, so markup in it is rendered rather than shown as text.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_common_2);

        TextView closeTx = (TextView) dialog.findViewById(R.id.pdc2_icnf_close);
        TextView titleTx = (TextView) dialog.findViewById(R.id.pdc2_tv_title);
        TextView messageTx = (TextView) dialog.findViewById(R.id.pdc2_tv_message);
        Button confirmBt = (Button) dialog.findViewById(R.id.pdc2_btn_comfirm);

        titleTx.setText(title);
        messageTx.setText(Html.fromHtml(message));
        confirmBt.setText(buttonText);
        if (skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            ViewBindingAdapters.setSkinBg(confirmBt, skin.getSkinBtNextSelectorModule());
            closeTx.setTextColor(skin.getSkinThemeColor());
        }

        closeTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                dialog.dismiss();
                DialogManager2.getInstance().removeDialog(5);
            }
        });

        // The confirm button runs only the caller's listener: it neither dismisses nor removes key
        // 5, so the listener has to close the dialog itself if that is wanted.
        confirmBt.setOnClickListener(clickListener);

        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);

        DialogManager2.getInstance().registerDialog(5, dialog);

        dialog.show();
    }

    /**
     * 输入优惠券弹框
     *
     * @return 输入框
     */
    public EditText showInputCouponDialog(final Activity activity, String title, final String hint, final UpdateDialogInfoCallBack callBack) {
        // Returns the input field so the caller can read or prefill it while the dialog is open.
        // Registered with DialogManager2 under key 6, which showPasswordInputDialog also uses.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.popup_dialog_input_coupon, null));

        TextView titleTx = (TextView) dialog.findViewById(R.id.pdic_tv_title);
        Button cancelBt = (Button) dialog.findViewById(R.id.iecb_btn_cancel);
        Button confirmBt = (Button) dialog.findViewById(R.id.iecb_btn_confirm);
        TextView qrcodeTx = (TextView) dialog.findViewById(R.id.pdic_iconf_qrcode);
        final EditText inputEt = (EditText) dialog.findViewById(R.id.pdic_et_input_coupon);

        cancelBt.setText(TicketApplication.getStr(R.string.cancel));
        confirmBt.setText(TicketApplication.getStr(R.string.ensure));
        titleTx.setText(title);
        inputEt.setHint(hint);

        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DialogManager2.getInstance().removeDialog(6);
            }
        });
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before the check, so spaces alone count as empty. An empty
                // value keeps the dialog open and shows hint as a toast; otherwise callBack, which
                // must be non-null, receives the trimmed text before dismissal.
                String input = inputEt.getText().toString().trim();
                if (!StringUtils.isEmpty(input)) {
                    callBack.updateInfo(input);
                    dialog.dismiss();
                    DialogManager2.getInstance().removeDialog(6);
                } else {
                    AppHelper.getInstance().showToast(activity, hint);
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER);
        window.setLayout(MATCH_PARENT, MATCH_PARENT);

        DialogManager2.getInstance().registerDialog(6, dialog);
        dialog.show();
        return inputEt;
    }

    /**
     * 通用的提示弹框
     */
    public void showCommonShowTipsDialog(Activity activity, String title, String message, String buttonText, final View.OnClickListener clickListener) {
        // Stored in this class's dialogs array under key 4. That store is separate from
        // DialogManager2's key 4 used by showVipBuyLevelTipDialog, so the two do not replace each
        // other.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_common_show_tips);

        TextView closeTx = (TextView) dialog.findViewById(R.id.pdcst_icnf_close);
        TextView titleTx = (TextView) dialog.findViewById(R.id.pdcst_tv_title);
        TextView messageTx = (TextView) dialog.findViewById(R.id.pdcst_tv_message);
        Button confirmBt = (Button) dialog.findViewById(R.id.pdcst_btn_comfirm);

        titleTx.setText(title);
        messageTx.setText(message);
        // An empty buttonText keeps the layout's label.
        if (!StringUtils.isEmpty(buttonText)) {
            confirmBt.setText(buttonText);
        }

        // The dialog is closed and its key removed before the optional listener runs, so the
        // listener may open another dialog under key 4 without that one being removed again.
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(4);
                if (clickListener != null)
                    clickListener.onClick(v);
            }
        });
        closeTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(4);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialogs.append(4, dialog);
        dialog.show();
    }

    /**
     * 版本更新提示弹框
     *
     * @param versionName   新版本名称
     * @param updateMessage 更新内容
     * @param size          安装包大小(字节)
     * @param forceUpdate   是否强制更新
     */
    public void showUpdateDialog(Activity activity, String versionName, String updateMessage, long size, final boolean forceUpdate, final SwitchLayoutCallBack callBack) {
        // Stored locally under key 4. With forceUpdate the close icon is hidden, the cancel button
        // becomes a quit button and the back key cannot cancel, leaving confirm or quit as the
        // only ways out.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_update_tips);

        TextView closeTx = (TextView) dialog.findViewById(R.id.pdut_icnf_close);
        TextView messageTx = (TextView) dialog.findViewById(R.id.pdut_tv_message);
        Button cancelBt = (Button) dialog.findViewById(R.id.pdut_btn_cancel);
        Button confirmBt = (Button) dialog.findViewById(R.id.pdut_btn_comfirm);

        String versionStr = TicketApplication.getStr(R.string.new_version_name) + versionName + "<br/>";
        // size is bytes divided down to whole mebibytes by integer division: 15,728,640 bytes
        // shows 15M, and anything under 1,048,576 bytes shows 0M.
        String sizeStr = TicketApplication.getStr(R.string.page_size) + size / 1024L / 1024L + "M<br/>";
        String messageTitle = TicketApplication.getStr(R.string.update_message) + "<br/>";
        // The lines are joined with <br/> tags, and the whole string, including updateMessage, is
        // parsed as HTML.
        messageTx.setText(Html.fromHtml(versionStr + sizeStr + messageTitle + updateMessage));

        // Each view is null-checked, so a layout without one of these controls still works and
        // that control simply gets no handler.
        if (confirmBt != null) {
            confirmBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm removes key 4 and reports onClickRight but leaves the dialog
                    // showing.
                    dialogs.remove(4);
                    if (callBack != null) {
                        callBack.onClickRight();
                    }
                }
            });
        }
        if (closeTx != null) {
            closeTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialogs.remove(4);
                }
            });
            if (forceUpdate) {
                closeTx.setVisibility(View.GONE);
            }
        }
        if (cancelBt != null) {
            if (forceUpdate) {
                cancelBt.setText(TicketApplication.getStr(R.string.quit));
            }
            cancelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 强制更新时取消即退出应用
                    if (forceUpdate) {
                        // Quitting ends the current process through its own pid; onClickLeft is
                        // not called in this case.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        return;
                    }
                    dialog.dismiss();
                    dialogs.remove(4);
                    if (callBack != null) {
                        callBack.onClickLeft();
                    }
                }
            });
        }
        dialog.setCanceledOnTouchOutside(false);
        // Back-key cancel is allowed only when the update is optional.
        dialog.setCancelable(!forceUpdate);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialogs.append(4, dialog);
        dialog.show();
    }

    /**
     * 显示密码输入弹框
     */
    public void showPasswordInputDialog(Activity activity, PasswordInput passwordInput) {
        // passwordInput must be non-null. The built dialog is registered with DialogManager2 under
        // key 6, shared with showInputCouponDialog, and shown at once.
        Dialog dialog = PayPassDialogs.getInstance().createInputPassDialog(activity, passwordInput.getTitle(), false, true, passwordInput.getCallback());
        DialogManager2.getInstance().registerDialog(6, dialog);
        dialog.show();
    }

    /**
     * 想看提醒弹框
     */
    public void showWantToSeeDialog(Activity activity, final SwitchLayoutCallBack callBack) {
        // Stored locally under key 7, in a full-width window DIALOG_HEIGHT tall. The close icon
        // dismisses without calling callBack, while both buttons report through callBack, when it
        // is non-null, after closing.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_dialog_want_to_see, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        IconFontTextView closeTx = (IconFontTextView) view.findViewById(R.id.pdwts_close);
        Button cancelBt = (Button) view.findViewById(R.id.iecb_btn_cancel);
        Button confirmBt = (Button) view.findViewById(R.id.iecb_btn_confirm);
        cancelBt.setText(TicketApplication.getStr(R.string.dont_remind_me));
        confirmBt.setText(TicketApplication.getStr(R.string.remind_me));
        dialog.setContentView(view);

        closeTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(7);
            }
        });
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(7);
                if (callBack != null) {
                    callBack.onClickLeft();
                }
            }
        });
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(7);
                if (callBack != null) {
                    // The remind button reports onClickRight, apart from don't-remind.
                    callBack.onClickRight();
                }
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DIALOG_HEIGHT);
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER);

        dialogs.append(7, dialog);
        dialog.show();
    }

    /**
     * Dialog重要提示*/
    public void showProtocolDialog(Activity activity, String title, String content
            , final SwitchLayoutCallBack callBack) {
        // A null activity shows nothing and makes no callback.
        if (null == activity) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.protocol_dialog);
        dialog.getWindow().setLayout(MATCH_PARENT, DIALOG_HEIGHT);
        TextView protocolTitle = (TextView) dialog.findViewById(R.id.tv_protocol_name);
        TextView protocolContent = (TextView) dialog.findViewById(R.id.tv_content);
        protocolTitle.setText(title);
        protocolContent.setText(content);
        // Cancel reports onClickLeft and confirm reports onClickRight, each after dismissing; the
        // close icon reports nothing. callBack may be null.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(8);
                if (null != callBack) {
                    callBack.onClickLeft();
                }
            }
        });
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(8);
                if (null != callBack) {
                    callBack.onClickRight();
                }
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(8);
            }
        });
        dialog.show();
    }

    /**
     * 协议 dialog
     *
     * @param activity
     * @param title
     * @param content
     * @param callBack
     */
    public void showAgreementDialog(Activity activity, String title, SpannableString content
            , final SwitchLayoutCallBack callBack) {
        // Unlike showProtocolDialog there is no close icon and back-key cancel is off, so the user
        // must choose cancel or confirm. LinkMovementMethod makes the clickable spans in the
        // SpannableString respond to taps.
        if (null == activity) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_agreement);
        dialog.getWindow().setLayout(MATCH_PARENT, DIALOG_HEIGHT);
        TextView protocolTitle = (TextView) dialog.findViewById(R.id.tv_protocol_name);
        TextView protocolContent = (TextView) dialog.findViewById(R.id.tv_content);
        protocolTitle.setText(title);
        protocolContent.setText(content);
        protocolContent.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(8);
                if (null != callBack) {
                    callBack.onClickLeft();
                }
            }
        });
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(8);
                if (null != callBack) {
                    callBack.onClickRight();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 通用提示框
     *
     * @param activity
     * @param content
     * @param callBack
     */
    public void showCommonTipDialog(Activity activity, String content, final SwitchLayoutCallBack callBack) {
        // Single-button tip that cannot be cancelled by the back key; confirm reports onClickRight
        // when callBack is non-null.
        if (null == activity) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_common_tip);
        dialog.getWindow().setLayout(MATCH_PARENT, DIALOG_HEIGHT);
        TextView contentTv = (TextView) dialog.findViewById(R.id.tv_content);
        contentTv.setText(content);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(8);
                if (null != callBack) {
                    callBack.onClickRight();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 显示服务商权益简介dialog
     *
     * @param activity
     * @param name
     * @param description
     */

    public void showSchedulePrivilegeDialog(Activity activity, String name, String description) {
        // A null activity shows nothing. The close icon dismisses, and no callback is involved.
        if (null == activity) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_schedule_privilege_detail_dialog);
        dialog.getWindow().setLayout(MATCH_PARENT, DIALOG_HEIGHT);
        TextView protocolTitle = (TextView) dialog.findViewById(R.id.tv_schedule_privilege_name);
        TextView protocolContent = (TextView) dialog.findViewById(R.id.tv_schedule_privilege_desc);

        protocolTitle.setText(name);
        protocolContent.setText(description);

        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(11);
            }
        });
        dialog.show();
    }

    /**
     * 显示完成提示
     */
    public void showFinishDialog(Activity activity, String message) {
        // Message-only dialog stored locally under key 9, with no button or handler set in this
        // method, so the back key is left as the way to close it.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_dialog_finish, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //设置message
        TextView showMessage = (TextView) view.findViewById(R.id.show_message);
        showMessage.setText(message);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DIALOG_HEIGHT);
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER);

        dialogs.append(9, dialog);
        dialog.show();
    }

    /**
     * Result of showInputDialog: ok receives the validated text, and cancel is called when the
     * cancel button is pressed.
     */
    public interface InputCallback {
        void ok(String value);

        void cancel();
    }

    /**
     * 手机号输入框
     */
    public static void showInputDialog(Activity activity, String hintTitle, String defaultValue, InputCallback inputCallback) {
        // Static, so it needs no instance and stores nothing in either registry. It cannot be
        // cancelled by the back key or an outside touch, so only the two bound handlers close it;
        // inputCallback may be null.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final View view = activity.getLayoutInflater().inflate(R.layout.popup_input_layout, null);
        final PopupInputLayoutBinding binding = PopupInputLayoutBinding.bind(view);
        binding.setText(hintTitle);
        binding.inputView.setText(defaultValue);
        // Puts the cursor after the prefilled text; a null default leaves the selection alone.
        if (defaultValue != null)
            binding.inputView.setSelection(defaultValue.length());
        binding.setConfirmHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = binding.inputView.getText().toString();
                // An empty entry and a value that isPhoneNumber rejects each show their own toast
                // and keep the dialog open. Only a passing value reaches ok, followed by hiding
                // the keyboard and dismissing.
                if (AppHelper.getInstance().isEmpty(value)) {
                    AppHelper.getInstance().showToastById(R.string.phone_not_null);
                    return;
                }
                if (!AppHelper.getInstance().isPhoneNumber(value)) {
                    AppHelper.getInstance().showToastById(R.string.phone_type_fail);
                    return;
                }
                if (inputCallback != null)
                    inputCallback.ok(binding.inputView.getText().toString());
                KeyboardUtils.hideKeyboard(binding.inputView);
                dialog.dismiss();
            }
        });
        // Cancel reports to the callback first, then hides the keyboard and closes, with no
        // validation.
        binding.setCancelHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputCallback != null)
                    inputCallback.cancel();
                KeyboardUtils.hideKeyboard(binding.inputView);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 说明文案展示
     *
     * @param activity
     * @param title
     * @param content
     */
    public void showExplanationDialog(Activity activity, String title, String content) {
        // Full-screen explanation stored locally under key 10 and removed again by its close icon;
        // showActivitySelectDialog opens it for an item's introduction.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_dialog_explanation, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置Title message
        TextView explanationTitle = (TextView) view.findViewById(R.id.explanation_title);
        TextView explanationContent = (TextView) view.findViewById(R.id.explanation_content);
        IconFontTextView explanationClose = (IconFontTextView) view.findViewById(R.id.explanation_btn_close);
        explanationTitle.setText(title);
        explanationContent.setText(content);

        explanationClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(10);
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.dialog_window_anim);

        dialogs.append(10, dialog);
        dialog.show();
    }

    private int keyOne = 1;
    private int keyTwo = 2;
    private int keyThree = 3;
    private int keyFour = 4;
    private int keyFive = 5;
    private int keySix = 6;
    private int keySeven = 7;
    private int keyEight = 8;
    private int keyNine = 9;
    private int keyTen = 10;
    private int keyEleven = 11;
    private int dialogKeyFour = 4;
    private int dialogKeyFive = 5;
    private int dialogKeySix = 6;
    //按key收纳显示中的dialog
    private SparseArray<Dialog> dialogs;

    /**
     * message is a string resource id; 0 or below keeps the layout's text. Stored locally under
     * key 4, and the confirm button closes it and removes the key before running the optional
     * listener.
     */
    public void showMatchConsumeGiftDialog(Activity activity, final int message, final View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_match_consume_gift);

        TextView messageTx = (TextView) dialog.findViewById(R.id.pdmcg_tv_message);
        Button confirmBt = (Button) dialog.findViewById(R.id.pdmcg_btn_comfirm);
        if (message > 0)
            messageTx.setText(message);

        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogs.remove(4);
                if (onClickListener != null)
                    onClickListener.onClick(v);
            }
        });

        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialogs.append(4, dialog);
        dialog.show();
    }

    /**
     * 显示活动选择框
     *
     * @param activity
     * @param object
     */
    public void showActivitySelectDialog(final Activity activity, final List<CardAcitivityVo> object, final View.OnClickListener onClickListener) {
        // Nothing is shown for a null or finishing activity, or when AppHelper reports the list
        // empty.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(object)) {
            return;
        }

        // Selection changes below are made on the caller's own CardAcitivityVo objects, so the
        // caller reads the result from its list after ensure.
        ObservableField<AdapterData<CardAcitivityVo>> data = new ObservableField<>(new AdapterData(object, 33, 222));
        SparseArray<OnClickListener> clickListeners = new SparseArray<>();
        clickListeners.append(315, new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Positions outside the list are ignored. This listener opens the item's
                // introduction through showExplanationDialog on top of this one.
                if (position < 0 || position >= object.size()) {
                    return;
                }
                DialogManager.getInstance().showExplanationDialog(activity, TicketApplication.getStr(R.string.activity_description), object.get(position).getIntroduction());
            }
        });
        clickListeners.append(219, new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (position < 0 || position >= object.size()) {
                    return;
                }
                // The clicked item is selected, and every other item of the same activity type
                // with a different id is cleared. For example, with A(type 1, id 1) selected,
                // clicking B(type 1, id 2) selects B and clears A, while an item of type 2 is
                // untouched. The clicked item's type and id must be non-null.
                CardAcitivityVo vo = object.get(position);
                vo.selected.set(true);//选中自己
                //其他所有相同活动类型的活动的选中状态都置为false
                for (CardAcitivityVo item : object) {
                    if (vo.getActivityType().equals(item.getActivityType()) && !vo.getActivityId().equals(item.getActivityId())) {
                        item.selected.set(false);
                    }
                }
            }
        });

        data.get().setClickListeners(clickListeners);
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);

        View view = activity.getLayoutInflater().inflate(R.layout.popup_select_activity, null);
        final PopupSelectActivityBinding binding = PopupSelectActivityBinding.bind(view);
        binding.setPosition(R.layout.listitem_select_gift_activity);
        binding.setItems(data.get());

        // Cancel only dismisses; selections already made on the items are not undone.
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The caller's listener runs before dismissal and receives the ensure button as its view.
        binding.ensureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onClick(v);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_half_window_anim);
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // The content view is sized to the display's full width and height in pixels, on top of
        // the full-screen window layout set above.
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();

        dialog.setContentView(view, new ViewGroup.LayoutParams(width, height));

        dialog.show();
    }

    /**
     * 显示二维码/条形码对话框
     *
     * @param activity
     */
    public void showGoodsCodeDialog(Activity activity, String confirmationId, String goodCode) {
        // The map holds up to two codes, each added only when non-empty. Their count sets both the
        // pages CodesPageAdapter receives and the number of visible indicators. Not stored in
        // either registry; the close icon is the only handler set here.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.pop_ticket_goods_code_dialog, null);
        final PopTicketGoodsCodeDialogBinding binding = PopTicketGoodsCodeDialogBinding.bind(dialogView);

        HashMap<String, String> codes = new HashMap<>();
        if (!AppHelper.getInstance().isEmpty(confirmationId)) {
            codes.put("confirmationId", confirmationId);
        }
        if (!AppHelper.getInstance().isEmpty(goodCode)) {
            codes.put("goodCode", goodCode);
        }

        binding.codeViewPager.setOffscreenPageLimit(1);
        // Swipes move the indicator through updateIndicator, which does nothing when the page is
        // already marked.
        binding.codeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CodesPageAdapter adapter = new CodesPageAdapter(activity, codes);
        binding.codeViewPager.setAdapter(adapter);
        // Runs after setAdapter and before show, and resets the shared indicator fields to this
        // dialog's pages.
        setupIndicators(binding, codes.size());

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * 设置导航上面的尖尖
     *
     * @param binding
     * @param size
     */
    private void setupIndicators(PopTicketGoodsCodeDialogBinding binding, int size) {
        // A disabled indicator marks the current page and the enabled ones are the rest, with page
        // 0 marked at the start. Each indicator's tag holds its index, which its click handler
        // reads back to select that page.
        pageCount = size;
        selectedIndex = 0;
        // 生成导航尖尖
        indicators = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            // The indicator row must hold at least pageCount children, and each of them must be an
            // ImageView.
            indicators[i] = (ImageView) binding.bottomCircleLayout.getChildAt(i);
            indicators[i].setEnabled(true);
            indicators[i].setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag set below is read back as the page index. The pager jump
                            // then fires onPageSelected, where updateIndicator returns early
                            // because the index is already marked.
                            int position = (Integer) v.getTag();
                            updateIndicator(position);
                            // 设置viewpager的当前界面为选中的图片所对应的图片界面
                            binding.codeViewPager.setCurrentItem(position);
                        }
                    });
            indicators[i].setTag(i);
        }
        // 设置初始界面为第一页
        // 如果上述思路中指示小圆点的个数和viewfilpper的个数符不匹配,此代码将引起错误
        int count = binding.bottomCircleLayout.getChildCount();
        // Hides the children past pageCount, from the last one down. With 3 children and 2 codes,
        // child 2 is hidden; with 0 codes all are hidden and no indicator is marked.
        for (int i = count; i > pageCount; --i) {
            View childAt = binding.bottomCircleLayout.getChildAt(i - 1);
            childAt.setVisibility(View.GONE);
        }
        if (pageCount > 0) {
            indicators[0].setEnabled(false);
        }
    }

    /**
     * 更新当前的指示点
     *
     * @param position
     */
    public void updateIndicator(int position) {
        // Out-of-range positions and the already marked position do nothing; otherwise the old
        // indicator is re-enabled and the new one disabled. With pageCount 2 and selectedIndex 0,
        // position 1 swaps them and sets selectedIndex to 1, while position 2 is ignored.
        if (position < 0 || position > pageCount - 1 || selectedIndex == position) {
            return;
        }
        indicators[selectedIndex].setEnabled(true);
        indicators[position].setEnabled(false);
        selectedIndex = position;
    }

    /**
     * The two-button dialog without a subtitle, in the forms most callers use; cancelOnTouchOutside
     * is true unless given.
     */
    public Dialog showDialogWithBack(Activity activity, String title, String leftText, String rightText, SwitchLayoutCallBack callBack) {
        return showDialogWithBack(activity, title, leftText, rightText, callBack, true);
    }

    public Dialog showDialogWithBack(Activity activity, String title, String leftText, String rightText, SwitchLayoutCallBack callBack, boolean cancelOnTouchOutside) {
        // Fills the subtitle with null and hands on to the seven-argument form.
        return showDialogWithBack(activity, title, null, leftText, rightText, callBack, cancelOnTouchOutside);
    }

    /**
     * Two buttons under a rich-text message.
     */
    public Dialog createSpannedSwitchDialog(Activity activity, Spannable message, String leftText, String rightText, SwitchLayoutCallBack callBack, boolean cancelOnTouchOutside) {
        // Only the rich-text message slot is filled and the plain-text slots are null. Both
        // buttons come from leftText and rightText, and the trailing flag is true, as in
        // buildSpannableDialog.
        return DialogManager2.getInstance().showSwitchLayout(activity, null, message, null, leftText, rightText, callBack, null, cancelOnTouchOutside, true);
    }
}
