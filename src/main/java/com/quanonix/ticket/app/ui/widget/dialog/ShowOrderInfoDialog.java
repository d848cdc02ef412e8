/*
 * Dialog that shows a ticket order and a concession order, with each available pickup code
 * rendered as a QR page in a ViewPager. setOrderInfo must be called before the dialog is first
 * shown, because onCreate binds the views and then setupViews reads orderInfo once to fill the
 * ticket section, the goods section and the list of code pages. Pages and their QR bitmaps are
 * kept in parallel lists, ticket code first. The three buttons and the back key all call
 * notifyClose, which forwards to the optional CustomDialogCallBack.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.adapter.ViewListPagerAdapter;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.BarcodeUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;

public class ShowOrderInfoDialog extends Dialog {
    private static final String TAG = "ShowOrderInfoDialog";

    @BindView(R.id.take_ticket_tv_title)
    TextView takeTicketTvTitle;
    @BindView(R.id.take_ticket_film_name)
    TextView takeTicketFilmName;
    @BindView(R.id.take_ticket_film_number)
    TextView takeTicketFilmNumber;
    @BindView(R.id.take_ticket_cinema_hall)
    TextView takeTicketCinemaHall;
    @BindView(R.id.take_ticket_play_time)
    TextView takeTicketPlayTime;
    @BindView(R.id.take_ticket_film_style)
    TextView takeTicketFilmStyle;
    @BindView(R.id.take_ticket_film_picture)
    ImageView takeTicketFilmPicture;

    @BindView(R.id.take_ticket_film_info_layout)
    RelativeLayout takeTicketFilmInfoLayout;

    @BindView(R.id.take_ticket_goods_name)
    TextView takeTicketGoodsName;
    @BindView(R.id.take_ticket_goods_number)
    TextView takeTicketGoodsNumber;
    @BindView(R.id.take_ticket_goods2_name)
    TextView takeTicketGoods2Name;
    @BindView(R.id.take_ticket_goods2_number)
    TextView takeTicketGoods2Number;
    @BindView(R.id.take_ticket_goods_more_tips)
    TextView takeTicketGoodsMoreTips;
    @BindView(R.id.take_ticket_goods_total_tips)
    TextView takeTicketGoodsTotalTips;
    @BindView(R.id.take_ticket_goods_picture)
    ImageView takeTicketGoodsPicture;
    @BindView(R.id.take_ticket_goods_info_layout)
    RelativeLayout takeTicketGoodsInfoLayout;

    @BindView(R.id.viewpager_code)
    ViewPager viewpagerCode;
    @BindView(R.id.layout_bottom_circle)
    LinearLayout layoutBottomCircle;
    @BindView(R.id.layout_code_info)
    RelativeLayout layoutCodeInfo;

    @BindView(R.id.take_ticket_btn_close)
    Button takeTicketBtnClose;
    @BindView(R.id.take_ticket_btn_get_later)
    Button takeTicketBtnGetLater;
    @BindView(R.id.take_ticket_iv_close)
    ImageView takeTicketIvClose;

    /**
     * Read only by setupViews during onCreate and by onClick, so setting it after the dialog is
     * created does not refresh the views.
     */
    private OrderAboutBeginMo orderInfo;
    private Context context;
    private CustomDialogCallBack closeCallBack;
    private ViewListPagerAdapter pagerAdapter;
    /**
     * Pages for the code pager, ticket code first and goods code second; the adapter is built over
     * this list.
     */
    private ArrayList<View> codeViews = new ArrayList<>();
    /**
     * QR bitmaps by slot, index 0 then 1, in the same order as the pages; showQrCode replaces and
     * recycles an existing entry at a slot.
     */
    private ArrayList<Bitmap> codeBitmaps = new ArrayList<>();
    /**
     * Holds a replaced bitmap only between its removal and its recycling in showQrCode.
     */
    private Bitmap currentBitmap;
    /**
     * Set after the first goods picture load so later items do not overwrite the image.
     */
    private boolean picLoaded = false;

    /**
     * Uses the custom_dialog style; the context is kept for inflating code pages and for
     * CacheStore.
     */
    public ShowOrderInfoDialog(Context context) {
        super(context, R.style.custom_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_take_ticket_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DialogManager.DIALOG_HEIGHT);
        // Binding must come after setContentView so the views exist, and before setupViews, which
        // writes to the bound fields.
        ButterKnife.bind(this);

        setupViews();
    }

    public void setOrderInfo(OrderAboutBeginMo order) {
        orderInfo = order;
    }

    public void setCloseCallBack(CustomDialogCallBack closeCallBack) {
        this.closeCallBack = closeCallBack;
    }

    public void setupViews() {
        // Any exception while filling views is printed and swallowed. The dialog still shows, but
        // the remaining steps, including pager setup, are skipped.
        try {
            AccountMo account = LoginManager.getInstance().getAccount();
            // With no logged-in account, the title keeps its layout text.
            if (account != null) {
                takeTicketTvTitle.setText(account.nickname + ",电影马上开始了");
            }

            if (orderInfo != null) {
                bindTicketInfo();
                bindGoodsInfo();
            }

            // The adapter is created after both bind methods so codeViews already holds every
            // page; with no codes the pager has no pages.
            pagerAdapter = new ViewListPagerAdapter(codeViews);
            viewpagerCode.setAdapter(pagerAdapter);
            viewpagerCode.addOnPageChangeListener(pageChangeListener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void bindTicketInfo() {
        TicketOrderMo ticketInfo = orderInfo.ticketInfo;
        if (ticketInfo == null) return;

        takeTicketFilmName.setText(ticketInfo.filmName);
        takeTicketFilmNumber.setText("(" + ticketInfo.ticketCount + "张)");
        takeTicketCinemaHall.setText(StringUtils.ellipsize(orderInfo.cinemaName , 20) + ticketInfo.hallName);

        String playBegin = DateUtils.formatTime(ticketInfo.showDate);
        long filmDuration = 0;
        if (orderInfo.ticketInfo != null && !StringUtils.isNullOrEmpty(orderInfo.ticketInfo.duration)) {
            // Duration is parsed as whole minutes and added in milliseconds, so "120" adds 7200000
            // ms to showDate for the end time. A non-numeric duration throws
            // NumberFormatException, which setupViews catches, and the goods section and pager are
            // then skipped.
            filmDuration = Long.parseLong(orderInfo.ticketInfo.duration);
        }
        String playEnd = DateUtils.formatTime(ticketInfo.showDate + filmDuration * 60 * 1000);
        takeTicketPlayTime.setText(playBegin + " - " + playEnd);
        takeTicketFilmStyle.setText("(" + ticketInfo.filmLanguage + ticketInfo.filmVersion + ")");

        if (!StringUtils.isNullOrEmpty(orderInfo.ticketInfo.filmPoster)) {
            PicassoHolder.getInstance().getPicasso()
                    .load(orderInfo.ticketInfo.filmPoster)
                    .into(takeTicketFilmPicture);
        }

        // Only an order with a confirmation id gets a ticket code page, and its bitmap takes slot
        // 0.
        if (!StringUtils.isNullOrEmpty(orderInfo.ticketInfo.confirmationId)) {
            // The page is inflated without a parent, so it is not attached to any view here.
            View view = LayoutInflater.from(context).inflate(R.layout.item_take_ticket_details, null);

            ((TextView)view.findViewById(R.id.take_ticket_title)).setText(R.string.ticket_code);
            ((TextView)view.findViewById(R.id.take_ticket_code)).setText(StringUtils.groupByFour(orderInfo.ticketInfo.confirmationId));
            ImageView qrcodeView = (ImageView) view.findViewById(R.id.take_ticket_qrcode);
            showQrCode(orderInfo.ticketInfo.confirmationId, qrcodeView, 0);
            codeViews.add(view);
        }
    }

    private void bindGoodsInfo() {
        // An order without goods leaves the goods section empty.
        if (orderInfo.goodsOrder != null && orderInfo.goodsOrder.goodsInfos != null && orderInfo.goodsOrder.goodsInfos.size() > 0) {
            for (int i = 0; i < orderInfo.goodsOrder.goodsInfos.size(); i++) {
                GoodMo good = orderInfo.goodsOrder.goodsInfos.get(i);
                // Only the first item with a non-empty picture URL is loaded; null items are
                // skipped.
                if (good != null && !StringUtils.isNullOrEmpty(good.picUrl) && !picLoaded) {
                    PicassoHolder.getInstance().getPicasso()
                            .load(good.picUrl)
                            .into(takeTicketGoodsPicture);
                    picLoaded = true;
                }

                // Only the first two items get name lines, with names shortened at limit 20.
                // Further items count only toward the total.
                if (i == 0 && good != null) {
                    takeTicketGoodsName.setText(StringUtils.ellipsize(good.goodsName, 20));
                    takeTicketGoodsNumber.setText("(" + good.goodsCount + "份)");
                }
                if (i == 1 && good != null) {
                    takeTicketGoods2Name.setText(StringUtils.ellipsize(good.goodsName, 20));
                    takeTicketGoods2Number.setText("(" + good.goodsCount + "份)");
                } else if (i == 0) {
                    // Blank the second line until a second item fills it
                    takeTicketGoods2Name.setText("   ");
                }

            }
            // The total counts every list entry, null ones included; three entries show 共计3样卖品.
            takeTicketGoodsTotalTips.setText("共计" + orderInfo.goodsOrder.goodsInfos.size() + "样卖品");

            if (!StringUtils.isNullOrEmpty(orderInfo.goodsOrder.pickUpCode)) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_take_ticket_details, null);

                ((TextView)view.findViewById(R.id.take_ticket_title)).setText(R.string.good_code);
                ((TextView)view.findViewById(R.id.take_ticket_code)).setText(StringUtils.groupByFour(orderInfo.goodsOrder.pickUpCode));
                ImageView qrcodeView = (ImageView) view.findViewById(R.id.take_ticket_qrcode);
                // Bitmap slot 1 holds the goods code; if there is no ticket code, it takes slot 0.
                showQrCode(orderInfo.goodsOrder.pickUpCode, qrcodeView, Math.min(1, codeBitmaps.size()));
                codeViews.add(view);
                // The page indicator is shown when a goods code page is added. INVISIBLE, used
                // without one, keeps its space in the layout.
                layoutBottomCircle.setVisibility(View.VISIBLE);
            } else {
                layoutBottomCircle.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({R.id.take_ticket_btn_close, R.id.take_ticket_btn_get_later, R.id.take_ticket_iv_close})
    void onClick(View view) {
        notifyClose();
        this.dismiss();
        // The callback fires and the dialog dismisses before this check. Only the close button,
        // not get-later or the close icon, stores the confirmation id in CacheStore, using the id
        // itself as the key.
        if (view.getId() == R.id.take_ticket_btn_close && orderInfo.ticketInfo != null) {
            CacheStore.putString(context, orderInfo.ticketInfo.confirmationId, orderInfo.ticketInfo.confirmationId);
        }
    }

    /**
     * The callback is optional, so a null one is skipped.
     */
    private void notifyClose() {
        if (closeCallBack != null) {
            closeCallBack.close();
        }
    }

    @Override
    public void onBackPressed() {
        // Dialog's own handling cancels the dialog when it is cancelable; the callback fires
        // afterwards.
        super.onBackPressed();
        notifyClose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Notifies on key-down itself, then lets Dialog handle the key as usual.
            notifyClose();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * type is the bitmap slot and must not exceed codeBitmaps.size(), or add throws
     * IndexOutOfBoundsException. For example, the ticket call with an empty list removes nothing
     * and inserts at 0. The goods call with size 1 and type 1 also removes nothing and inserts at
     * 1.
     */
    private void showQrCode(String content, ImageView view, int type) {
        if (AppHelper.getInstance().isEmpty(content)) return;

        if (!AppHelper.getInstance().isEmpty(codeBitmaps) &&
                codeBitmaps.size() > type) {
            // An existing bitmap at this slot is taken out so the new one can sit at the same
            // index.
            currentBitmap = codeBitmaps.remove(type);
        }

        codeBitmaps.add(type, BarcodeUtils.createQrCode(content));
        view.setImageBitmap(codeBitmaps.get(type));

        // The old bitmap is recycled only after the new one is set on the view, freeing its pixel
        // memory.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
    }


    /**
     * Switches the indicator dots and the film and goods detail panels by page. The work happens
     * in onPageScrolled, so it updates while dragging, and position there is the leftmost visible
     * page.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The current page's dot is disabled and the other one enabled, so the disabled dot
            // marks the current page; this expects the indicator to have at least two children.
            layoutBottomCircle.getChildAt(position).setEnabled(false);
            // Only positions 0 and 1 are handled, matching at most two code pages.
            switch (position) {
                case 0:
                    takeTicketFilmInfoLayout.setVisibility(View.VISIBLE);
                    takeTicketGoodsInfoLayout.setVisibility(View.GONE);
                    layoutBottomCircle.getChildAt(1).setEnabled(true);
                    break;
                case 1:
                    takeTicketFilmInfoLayout.setVisibility(View.GONE);
                    takeTicketGoodsInfoLayout.setVisibility(View.VISIBLE);
                    layoutBottomCircle.getChildAt(0).setEnabled(true);
                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };



}
