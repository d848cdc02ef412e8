/*
 * Shows the seat map for one screening, lets the user pick seats section by section, and turns the
 * seat presenter's results into dialogs, toasts and page changes. onCreate builds the data binding
 * and SeatViewModel, binds the ButterKnife views, attaches a SelectSeatPresenter with a
 * WeakHandler, and then wires up the YunSeatTable listeners and the panel animations. Seat taps
 * come from the table into onSeatStatusChange, which hands them to the presenter and the view
 * model and slides the price panel in or out. The presenter answers through the ASeatVInterface
 * callbacks, which load, lock and check seats and open the goods, payment or order detail pages.
 * panelMode and the cached dialogs are state shared by the animation listeners, the callbacks and
 * onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import butterknife.BindView;

import com.prisaro.movie.seat.YunSeatTable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/yunzhi/pickSeat")
public class SeatActivity extends TicketActivity<com.quanonix.ticket.binding.SeatActivityBinding> implements YunSeatTable.OnThumbnailsListener, YunSeatTable.SeatTableListener, com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface {

    /**
     * Request code for the order detail page; a RESULT_OK from it finishes this page in
     * onActivityResult.
     */
    private static final int REQUEST_ORDER_DETAIL = 200;
    /**
     * panelMode value telling the shared show/hide animations to act on the seat panel through
     * seatViewModel.seatsVisible.
     */
    private static final int MODE_SEAT_TABLE = 0;
    /**
     * Request code for the gold seat limit page; any result other than RESULT_OK makes the
     * presenter run isSelectable.
     */
    private static final int REQUEST_GOLD_SEAT = 201;
    /**
     * panelMode value telling the shared animations to show or hide binding.areaList.
     */
    private static final int MODE_AREA_PRICE = 1;
    /**
     * Built in initCallBacks; its left button calls presenter.showError and its right button does
     * nothing.
     */
    private com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack selectAgainCallBack;
    /**
     * Slides a view up from 108dp below its place over 200ms; built in initAreaPriceAnimations and
     * shared by the price panel and the area list.
     */
    private android.view.animation.TranslateAnimation showAreaPriceAnimation;
    /**
     * Slides a view down by 108dp over 200ms; when it ends, the view picked by panelMode is
     * hidden.
     */
    private android.view.animation.TranslateAnimation hideAreaPriceAnimation;
    private com.quanonix.ticket.app.presenter.viewmodel.SeatViewModel seatViewModel;
    /**
     * Created on the first backWillUnLockSeat call, reused after that, and dismissed in onDestroy.
     */
    private android.app.Dialog backDialog;
    /**
     * Created on the first isNotTodaySchedule call, so its text keeps the first showDate it was
     * given.
     */
    private android.app.Dialog notTodayDialog;
    /**
     * Created on the first showNotice call; later calls show it again with that first message.
     */
    private android.app.Dialog noticeDialog;
    @BindView(R.id.ifr_refresh_layout)
    android.widget.LinearLayout layoutRefresh;
    /**
     * Created on the first showUnPaidOrder call with unPaidOrderCallBack, then reused.
     */
    private android.app.Dialog unPaidOrderDialog;
    /**
     * Right button unlocks the seats through the presenter and then finishes; left button does
     * nothing.
     */
    private com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack backCallBack;
    /**
     * Created once in attachPresenter; almost every callback and click handler calls it, so
     * nothing may use it before onCreate has attached it.
     */
    private com.quanonix.ticket.app.presenter.base.SeatPresenter presenter;
    @BindView(R.id.ifr_error_message)
    android.widget.TextView tvErrorMessage;
    @BindView(R.id.ihb_tv_name)
    android.widget.TextView tvTitleName;
    /**
     * Left button calls presenter.lockSeats and right button calls presenter.loadSeats.
     */
    private com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack unPaidOrderCallBack;
    /**
     * Set by setSeatPanelVisible or showAreaPriceOrNot just before an animation starts. The
     * listeners read it when they fire, not when the animation was started.
     */
    private int panelMode = MODE_SEAT_TABLE;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // The binding has to exist before initViewModel, because that method reads
        // binding.seatView, areaList and seatList.
        this.binding = androidx.databinding.DataBindingUtil.setContentView(this,
                R.layout.activity_seat);
        super.onCreate(savedInstanceState);
        this.initViewModel();
        binding.setViewModel(seatViewModel);
        // Passes layout resource ids to the binding as values, not as views to inflate here.
        binding.setPageIndex(R.layout.item_seat_table_area_price);
        binding.setSeatCount(R.layout.item_seat_table_ticket_price);
        // Binds after setContentView so the ButterKnife views exist; initSeatTable relies on
        // layoutRefresh being bound.
        butterknife.ButterKnife.bind(this);
        com.quanonix.ticket.common.callbackDiscreteness.WeakHandler handler = new com.quanonix.ticket.common.callbackDiscreteness.WeakHandler<>(this);
        // The presenter is attached before the table listeners, because onSeatStatusChange calls
        // presenter.onSeatsSelected as soon as seats change.
        attachPresenter(savedInstanceState, getIntent(), handler);
        initSeatTable();
        // The animations must exist before the first seat change, because setSeatPanelVisible
        // starts them.
        initAreaPriceAnimations();
        // Callbacks are built after the presenter is attached, and only the dialogs they are
        // handed to will ever invoke them.
        this.initCallBacks();

    }


    /**
     * Starts on the seat view with the refresh/error layout hidden, and registers this activity
     * for seat changes and thumbnail updates.
     */
    private void initSeatTable() {
        layoutRefresh.setVisibility(android.view.View.GONE);
        binding.seatLayout.setVisibility(android.view.View.VISIBLE);
        binding.seatView.addListener(this);
        binding.seatView.setOnThumbnailsListener(this);
    }

    /**
     * Hands the table and both recycler views to the view model, passes it the table's remove-seat
     * listener so it can deselect seats, and then loads the screening data from the launch intent.
     */
    private void initViewModel() {
        seatViewModel = new com.quanonix.ticket.app.presenter.viewmodel.SeatViewModel(this);
        seatViewModel.setSeatTable(binding.seatView);
        seatViewModel.setAreaRecyclerView(binding.areaList);
        seatViewModel.setSeatRecyclerView(binding.seatList);
        seatViewModel.setRemoveSelectSeatListener(binding.seatView.getRemoveSelectSeatListener());
        seatViewModel.loadFromIntent(getIntent());
    }

    /**
     * Loads a logo only when a skin is present, says its logo is valid and has a non-empty
     * selectSeatLogo path. The size comes from two dimension resources, and only the first bitmap
     * returned is drawn on the seat table.
     */
    private void loadCinemaLogo() {
        if (skin != null && skin.isLogoValid() && !com.quanonix.ticket.common.util.StringUtils.isNullOrEmpty(skin.selectSeatLogo)) {
            int logoWidth = (int) com.quanonix.ticket.common.base.TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.select_seat_logo_image_width);
            int logoHeight = (int) com.quanonix.ticket.common.base.TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_height);
            com.quanonix.ticket.common.util.BitmapUtils.loadBitmapsFromPath(skin.selectSeatLogo, logoWidth, logoHeight, new com.quanonix.ticket.common.listener.LoadBitmapCallback() {
                @Override
                public void onLoadBack(java.util.List<android.graphics.Bitmap> bitmaps) {
                    // The load may finish after the views are gone, so the seat view and the
                    // returned list are both checked first.
                    if (binding.seatView != null) {
                        if (bitmaps != null && bitmaps.size() > 0) {
                            binding.seatView.setCinemaLogoBitmap(bitmaps.get(0));
                        }
                    }
                }
            });
        }
    }

    @Override
    public com.quanonix.mvvm.BaseVM getVm() {
        return seatViewModel;
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        loadCinemaLogo();
    }

    /**
     * Both animations move 108dp (converted to pixels) over 200ms. Show makes its target visible
     * when it starts so the slide can be seen; hide removes its target only when it ends, so the
     * slide plays out first.
     */
    private void initAreaPriceAnimations() {
        showAreaPriceAnimation = new android.view.animation.TranslateAnimation(0, 0, com.quanonix.ticket.common.util.AppHelper.getInstance().dipToPx(108, this), 0);
        showAreaPriceAnimation.setDuration(200);
        showAreaPriceAnimation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {
                switch (panelMode) {
                    case MODE_SEAT_TABLE:
                        seatViewModel.seatsVisible.set(true);
                        break;
                    case MODE_AREA_PRICE:
                        binding.areaList.setVisibility(android.view.View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        hideAreaPriceAnimation = new android.view.animation.TranslateAnimation(0, 0, 0, com.quanonix.ticket.common.util.AppHelper.getInstance().dipToPx(108, this));
        hideAreaPriceAnimation.setDuration(200);
        hideAreaPriceAnimation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                switch (panelMode) {
                    case MODE_SEAT_TABLE:
                        seatViewModel.seatsVisible.set(false);
                        break;
                    case MODE_AREA_PRICE:
                        binding.areaList.setVisibility(android.view.View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
    }

    /**
     * The three dialog callbacks are built once and shared by cached dialogs, so they always act
     * on the current presenter field.
     */
    private void initCallBacks() {
        backCallBack = new com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack() {
            @Override
            public void onClickRight() {
                presenter.unlockSeats();
                finish();
            }

            @Override
            public void onClickLeft() {

            }
        };
        unPaidOrderCallBack = new com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack() {

            @Override
            public void onClickLeft() {
                presenter.lockSeats();
            }

            @Override
            public void onClickRight() {
                presenter.loadSeats();
            }
        };
        selectAgainCallBack = new com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                presenter.showError();
            }

            @Override
            public void onClickRight() {

            }
        };
    }

    /**
     * Creates the presenter only when none exists yet, then gives it this view, the saved state,
     * the launch intent and the weak handler.
     */
    private void attachPresenter(android.os.Bundle bundle, android.content.Intent intent, com.quanonix.ticket.common.callbackDiscreteness.WeakHandler handler) {
        if (presenter == null) {
            presenter = new com.quanonix.ticket.app.presenter.booking.SelectSeatPresenter();
        }

        presenter.attachViewWithArgs(this, bundle, intent, handler);
    }

    /**
     * The header back button finishes the page only when presenter.hasSeatsSelected returns true;
     * otherwise a click does nothing here.
     */
    @Override
    public android.view.View.OnClickListener getClickBack() {
        return new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (presenter.hasSeatsSelected()) {
                    finish();
                }
            }
        };
    }

    /**
     * Does not call super, so system back follows the same rule as the header button: it finishes
     * only when hasSeatsSelected is true.
     */
    @Override
    public void onBackPressed() {
        if (presenter.hasSeatsSelected()) {
            finish();
        }
    }

    /**
     * Each section button sets itself selected and clears the other three, so one section button
     * stays highlighted at a time.
     */
    @butterknife.OnClick(R.id.selectSection2)
    public void onClickSelectSectionFirst() {
        // Section index 0 matches flagSeatMaps.get(0), which receiveSeatList puts on this button.
        presenter.setSeatPlan(0);
        binding.firstSectionButton.setSelected(true);
        binding.lastSectionButton.setSelected(false);
        binding.additionButton1.setSelected(false);
        binding.additionButton2.setSelected(false);
    }

    /**
     * Highlights the last section button after calling presenter.submitSeats.
     */
    @butterknife.OnClick(R.id.selectSection4)
    public void onClickSelectSectionLast() {
        presenter.submitSeats();
        binding.firstSectionButton.setSelected(false);
        binding.lastSectionButton.setSelected(true);
        binding.additionButton1.setSelected(false);
        binding.additionButton2.setSelected(false);
    }


    @butterknife.OnClick(R.id.selectSection5)
    public void onClickSelectSectionAddition1() {
        // Index 1 matches the map whose name receiveSeatList puts on additionButton1.
        presenter.setSeatPlan(1);
        binding.firstSectionButton.setSelected(false);
        binding.lastSectionButton.setSelected(false);
        binding.additionButton1.setSelected(true);
        binding.additionButton2.setSelected(false);
    }

    @butterknife.OnClick(R.id.selectSection6)
    public void onClickSelectSectionAddition2() {
        // Index 2 matches the map whose name receiveSeatList puts on additionButton2.
        presenter.setSeatPlan(2);
        binding.firstSectionButton.setSelected(false);
        binding.lastSectionButton.setSelected(false);
        binding.additionButton1.setSelected(false);
        binding.additionButton2.setSelected(true);
    }

    @butterknife.OnClick(R.id.ensure_select)
    public void onClickEnsureSelect() {
        presenter.reloadSeats();
    }

    @butterknife.OnClick(R.id.ifr_refresh)
    public void onClickRefresh() {
        presenter.hideLoading();
    }

    @Override
    public void receiveFilmName(String filmName) {
        binding.setTitle(filmName);
    }

    @Override
    public void receiveCinemaName(String cinemaName) {
        binding.cinemaName.setText(cinemaName);
    }

    @Override
    public void receiveDateTime(long date, long startTime) {
        // -1 means no date, and the label is then left as it is. Otherwise it shows the relative
        // date, a space, and the formatted start time.
        if (date != -1L) {
            binding.showTime.setText(com.quanonix.ticket.common.util.DateUtils.formatRelativeDate(date, false) + " " + com.quanonix.ticket.common.util.DateUtils.formatTime(startTime));
        }
    }

    @Override
    public void loginCancel() {
        finish();
    }

    @Override
    public void loginExpried() {
        // Left button (cancel) finishes the page; right button (ensure) starts a new login through
        // loginAgain.
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showDialogWithBack(this,
                TicketApplication.getStr(R.string.login_expire), TicketApplication.getStr(R.string.cancel),
                TicketApplication.getStr(R.string.ensure), new com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        finish();
                    }

                    @Override
                    public void onClickRight() {
                        loginAgain();
                    }
                }).show();
    }

    public void loginAgain() {
        // Passes true to LoginManager.login. Success shows a toast and clears the selected seats;
        // failure shows a toast, opens the login page and finishes; cancel just finishes.
        com.quanonix.ticket.common.login.LoginManager.getInstance().login(true, new com.quanonix.ticket.common.login.listener.LoginResultListener() {
            @Override
            public void onLoginSuccess() {
                com.quanonix.ticket.common.util.AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.login_success));
                presenter.clearSeats();
            }

            @Override
            public void onLoginFail() {
                com.quanonix.ticket.common.util.AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.auto_login_fail));
                com.quanonix.ticket.common.login.LoginManager.getInstance().startLogin();
                finish();
            }

            @Override
            public void onLoginCancel() {
                finish();
            }
        });
    }

    @Override
    public void receiveLanguageAndVision(String language, String vision) {
        // Shows both values as one bracketed pair, for example "(a b)" for language "a" and vision
        // "b".
        binding.languageAndVision.setText("(" + language + " " + vision + ")");
    }

    @Override
    public void receiveHallName(String hallName) {
        // The screen label string is appended straight after the hall name, with no separator.
        binding.cinemaHallName.setText(hallName + TicketApplication.getStr(R.string.screen));
    }

    /**
     * Shows one to four section buttons, depending on how many maps are in the list. The first map
     * is always put on the table, so the list must hold at least one entry.
     */
    @Override
    public void receiveSeatList(java.util.List<com.prisaro.movie.seat.model.FlagSeatMap> flagSeatMaps) {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
        layoutRefresh.setVisibility(android.view.View.GONE);
        binding.seatLayout.setVisibility(android.view.View.VISIBLE);
        // Clears the view model's selected seats before the new map replaces the table contents.
        seatViewModel.setFlagSeats(null);
        // With four or more maps, maps 0 to 3 go on the first, additionButton1, additionButton2
        // and last buttons. Maps past index 3 get no button.
        if (flagSeatMaps.size() > 3) {
            binding.sectionLayout.setVisibility(android.view.View.VISIBLE);
            binding.additionSectionLayout.setVisibility(android.view.View.VISIBLE);
            binding.firstSectionButton.setText(flagSeatMaps.get(0).sectionName);
            binding.lastSectionButton.setText(flagSeatMaps.get(3).sectionName);
            binding.additionButton1.setText(flagSeatMaps.get(1).sectionName);
            binding.additionButton2.setText(flagSeatMaps.get(2).sectionName);

            binding.firstSectionButton.setSelected(true);
            binding.lastSectionButton.setSelected(false);
            binding.additionButton1.setSelected(false);
            binding.additionButton2.setSelected(false);
        } else if (flagSeatMaps.size() > 2) {
            binding.sectionLayout.setVisibility(android.view.View.VISIBLE);
            binding.additionSectionLayout.setVisibility(android.view.View.VISIBLE);
            binding.additionButton2.setVisibility(android.view.View.GONE);
            binding.sectionMiddleLine.setVisibility(android.view.View.GONE);
            binding.firstSectionButton.setText(flagSeatMaps.get(0).sectionName);
            binding.lastSectionButton.setText(flagSeatMaps.get(2).sectionName);
            binding.additionButton1.setText(flagSeatMaps.get(1).sectionName);

            binding.firstSectionButton.setSelected(true);
            binding.lastSectionButton.setSelected(false);
            binding.additionButton1.setSelected(false);
        } else if (flagSeatMaps.size() > 1) {
            binding.sectionLayout.setVisibility(android.view.View.VISIBLE);
            binding.additionSectionLayout.setVisibility(android.view.View.GONE);
            binding.firstSectionButton.setText(flagSeatMaps.get(0).sectionName);
            binding.lastSectionButton.setText(flagSeatMaps.get(1).sectionName);
            binding.firstSectionButton.setSelected(true);
            binding.lastSectionButton.setSelected(false);
        } else {
            binding.sectionLayout.setVisibility(android.view.View.GONE);
        }
        // Always starts on the first section; the true flag is passed only on this full-list load,
        // not in showSectionSeat.
        binding.seatView.setSeatsMap(flagSeatMaps.get(0), true);
    }

    @Override
    public void refreshSelectSeatCount(int seatNumber) {
        // The count is the only value filling the indexed placeholder in has_select_seat_count;
        // for example, 3 seats puts "3" into that string.
        java.util.List<String> number = new java.util.ArrayList<>();
        number.add(String.valueOf(seatNumber));
        String indexedText = com.quanonix.ticket.common.util.AppHelper.getInstance().
                replaceIndexedPlaceholders(getString(R.string.has_select_seat_count), "", number);
        binding.selectedSeatNumText.setText(indexedText);
    }

    @Override
    public void refreshSelectSeatTotalPrice(String priceString) {
        // The money prefix string is put straight in front of the already formatted price.
        binding.selectedSeatPriceText.setText(getString(R.string.money) + priceString);
    }

    @Override
    public void refreshAreaPrice(java.util.List<com.quanonix.ticket.app.presenter.vModel.AreaInfoVo> areaInfoVos) {
        seatViewModel.setAreaList(areaInfoVos);
    }

    @Override
    public void cantSelectCast() {
        com.quanonix.ticket.common.util.AppHelper.getInstance().showToast(this, getString(R.string.cant_select_seat));
    }

    /**
     * Shows the refresh layout in place of the seats and the price panel. It uses the server
     * message when there is one, else the generic load failure text.
     */
    @Override
    public void receiveSeatListFail(String errorMsg) {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
        layoutRefresh.setVisibility(android.view.View.VISIBLE);
        binding.seatLayout.setVisibility(android.view.View.GONE);
        binding.pricePanel.setVisibility(android.view.View.GONE);
        if (com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(errorMsg)) {
            tvErrorMessage.setText(getText(R.string.load_seat_fail));
        } else {
            tvErrorMessage.setText(errorMsg);
        }
    }

    /**
     * Same screen as a load failure, but always with the no-seats text.
     */
    @Override
    public void receiveEmptySeatList() {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
        layoutRefresh.setVisibility(android.view.View.VISIBLE);
        binding.seatLayout.setVisibility(android.view.View.GONE);
        binding.pricePanel.setVisibility(android.view.View.GONE);
        tvErrorMessage.setText(getText(R.string.no_seats));
    }

    @Override
    public void loadingSeat() {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showLoading(this, String.valueOf(getText(R.string.load_seat)), false);
    }

    @Override
    public void lockingSeat() {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showLoadingDialog(
                this, getString(R.string.lock_seat), false, false);
    }

    /**
     * Closes the lock progress dialog and then asks the presenter to show the seat map again.
     */
    @Override
    public void lockSeatSuccess() {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
        presenter.showSeatMap();
    }


    /**
     * Message priority: error code 1009 gives lock_seat_fail_tips; otherwise a non-empty failTip;
     * otherwise the generic lock failure text.
     */
    @Override
    public void lockSeatFail(int errorCode, String failTip) {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
        String errorMsg = getString(R.string.lock_seat_fail);
        if (1009 == errorCode) {
            errorMsg = getString(R.string.lock_seat_fail_tips);
        } else if (!com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(failTip)) {
            errorMsg = failTip;
        }

        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showDialogWithBack(this, errorMsg,
                com.quanonix.ticket.app.base.TicketApplication.getStr(R.string.select_seat_again), null, new com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onClickRight() {

                    }
                }).show();
    }

    /**
     * The dialog is created once and reused. Choosing its right button releases the seats and then
     * finishes the page.
     */
    @Override
    public void backWillUnLockSeat() {
        if (backDialog == null) {
            backDialog = com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showDialogWithBack(this, getString(R.string.back_will_not_longer_retain_seat),
                    getString(R.string.continue_choose_seat), getString(R.string.lease), backCallBack);
        }
        backDialog.show();
    }

    @Override
    public void selectSeatIsEmpty() {
        com.quanonix.ticket.common.util.AppHelper.getInstance().showToast(this, getString(R.string.select_no_seat_tip));
    }

    @Override
    public void goToGood(SeatSelectionIntent intent) {
        com.quanonix.ticket.factory.ComponentFactory.goodsPage().params(intent).start(this);
    }

    @Override
    public void goToPay(android.os.Bundle bundle) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClass(this, com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void isCheckSeat() {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showLoading(this,
                getString(R.string.is_checking_seat), false);
    }

    @Override
    public void isCheckSeatSuccess() {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void isCheckSeatFail() {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
        com.quanonix.ticket.common.util.AppHelper.getInstance().showToast(this, getString(R.string.is_checking_seat_fail));
    }

    @Override
    public void isNotTodaySchedule(long showDate) {
        if (notTodayDialog == null) {
            String showDateText = com.quanonix.ticket.common.util.DateUtils.formatDate(showDate);
            String tip = getString(R.string.is_not_today);
            // Puts the formatted date in place of {0} and colours showDateText.length() characters
            // starting at index 5. For a 10-character date text, the span covers 5 to 15.
            android.text.Spannable span = new android.text.SpannableString(tip.replace("{0}", showDateText));
            int end = 5 + showDateText.length();

            span.setSpan(new android.text.style.ForegroundColorSpan(
                            getResources().getColor(R.color.import_text)), 5, end,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the i_know label is given and the last flag is true; the dialog is cached, so a
            // later, different showDate is not shown.
            notTodayDialog = com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showSpannableDialog(this,
                    span, getString(R.string.i_know), null, null, true);
        }
        notTodayDialog.show();
    }

    /**
     * The dialog is cached. Its left button cancels the unpaid order and its right button opens it
     * to pay, through unPaidOrderCallBack.
     */
    @Override
    public void showUnPaidOrder() {
        if (unPaidOrderDialog == null) {
            unPaidOrderDialog = com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showDialogWithBack(this,
                    getString(R.string.has_not_paid_order), null,
                    getString(R.string.cancel_order), getString(R.string.pay_now), unPaidOrderCallBack, false);
        }
        unPaidOrderDialog.show();
    }

    @Override
    public void gotoOrderDetail(android.os.Bundle bundle) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtras(bundle);
        intent.setClass(this, YunMyOrderDetailActivity.class);
        // Opened for a result so that a RESULT_OK from the order detail page finishes this page
        // too.
        startActivityForResult(intent, REQUEST_ORDER_DETAIL);
    }

    @Override
    public void showCancelOrderLoading() {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showLoadingDialog(
                this, getString(R.string.cancel_order), false, false);
    }

    @Override
    public void cancelOrderFail(String errorMsg) {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
        if (!com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(errorMsg)) {
            com.quanonix.ticket.common.util.AppHelper.getInstance().showToast(this, errorMsg);
        } else {
            com.quanonix.ticket.common.util.AppHelper.getInstance().showToast(this, getString(R.string.cancel_order_fail));
        }
    }

    @Override
    public void cancelOrderSuccess() {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
    }

    /**
     * Swaps the table to one section's map and clears any loading or error state left from a load.
     */
    @Override
    public void showSectionSeat(com.prisaro.movie.seat.model.FlagSeatMap sectionSeat) {
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
        layoutRefresh.setVisibility(android.view.View.GONE);
        binding.seatLayout.setVisibility(android.view.View.VISIBLE);
        binding.seatView.setSeatsMap(sectionSeat);
    }


    @Override
    public void showNotice(String message) {
        if (noticeDialog == null) {
            // Title, message and i_know label; the two empty strings and null fill the other
            // dialog slots.
            noticeDialog = com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showDialogWithSubtitle(this,
                    getString(R.string.point_notice), message, "",
                    "", getString(R.string.i_know), null, true);
        }
        noticeDialog.show();
    }

    @Override
    public void show3DGlasses(String message) {
        // A null or empty message hides both the glasses icon and the tip; otherwise both are
        // shown with the text.
        if (!com.quanonix.ticket.common.util.StringUtils.isNullOrEmpty(message)) {
            binding.glassesIcon.setVisibility(android.view.View.VISIBLE);
            binding.tips3dGlasses.setVisibility(android.view.View.VISIBLE);
            binding.tips3dGlasses.setText(message);
        } else {
            binding.glassesIcon.setVisibility(android.view.View.GONE);
            binding.tips3dGlasses.setVisibility(android.view.View.GONE);
        }
    }


    /**
     * Sets panelMode first so the shared listeners act on seatViewModel.seatsVisible. It starts an
     * animation only when pricePanel is not already in the target state, so repeated seat changes
     * do not replay the slide.
     */
    public void setSeatPanelVisible(Boolean visible) {
        panelMode = MODE_SEAT_TABLE;
        if (visible) {
            if (binding.pricePanel.getVisibility() != android.view.View.VISIBLE) {
                binding.pricePanel.startAnimation(showAreaPriceAnimation);
            }
        } else {
            if (binding.pricePanel.getVisibility() != android.view.View.GONE) {
                binding.pricePanel.startAnimation(hideAreaPriceAnimation);
            }
        }
    }

    /**
     * Toggles the area price list. A list that is not visible slides in with the down-arrow icon;
     * a visible one slides out with the up-arrow icon.
     */
    @butterknife.OnClick(R.id.expand_area)
    public void showAreaPriceOrNot() {
        panelMode = MODE_AREA_PRICE;
        if (binding.areaList.getVisibility() != android.view.View.VISIBLE) {
            binding.areaList.startAnimation(showAreaPriceAnimation);
            binding.areaPriceIconf.setText(TicketApplication.getStr(R.string.iconf_xiangxiajiantou));
        } else {
            if (binding.areaList.getVisibility() != android.view.View.GONE) {
                binding.areaList.startAnimation(hideAreaPriceAnimation);
                binding.areaPriceIconf.setText(TicketApplication.getStr(R.string.iconf_xiangshangjiantou));
            }
        }
    }


    @Override
    public android.content.Context getContext() {
        return this;
    }

    /**
     * Passes the seats to the presenter and the view model, then shows the price panel when at
     * least one seat is selected and hides it when the list is null or empty.
     */
    @Override
    public void onSeatStatusChange(java.util.List<com.prisaro.movie.seat.model.FlagSeatMo> selectedSeats, int selectNumber, int priceInt, int limitPrice) {
        presenter.onSeatsSelected(selectedSeats, selectNumber);
        seatViewModel.setFlagSeats(selectedSeats);
        if (com.quanonix.ticket.common.util.AppHelper.getInstance().isEmpty(selectedSeats) || selectedSeats.size() <= 0) {
            setSeatPanelVisible(false);
        } else {
            setSeatPanelVisible(true);
        }

        // A negative limitPrice means no limit, and priceInt is shown as it is. With a limit,
        // limitPrice is shown, and updateMoney gets priceInt only when priceInt is higher, else 0.
        // For example, price 5000 and limit 3000 show 3000 and pass 5000; price 2000 and limit
        // 3000 show 3000 and pass 0.
        if (limitPrice >= 0) {
            if (limitPrice < priceInt) {
                seatViewModel.updateMoney(priceInt);
            } else {
                seatViewModel.updateMoney(0);
            }
            refreshSelectSeatTotalPrice(com.quanonix.ticket.common.util.StringUtils.formatMoney(limitPrice));
        } else {
            refreshSelectSeatTotalPrice(com.quanonix.ticket.common.util.StringUtils.formatMoney(priceInt));
        }

    }

    @Override
    public void onGlodSeatBuyLimit(String msg) {
        showGoldSeatBuyLimit(msg);
    }

    public void showGoldSeatBuyLimit(String msg) {
        // The dialog's click opens the gold seat limit page for REQUEST_GOLD_SEAT; the current
        // skin is passed along for styling.
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().showVipBuyLevelTipDialog(this, msg, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                com.quanonix.ticket.factory.ComponentFactory.goldSeatLimitPage().startForResult(SeatActivity.this, REQUEST_GOLD_SEAT);
            }
        }, skin);
    }

    @Override
    public void showGoldSeat(boolean isGoldSeat) {

    }

    @Override
    public void thumbnailsChange(android.graphics.Bitmap bitmap, boolean isVisible) {
        // Shows the thumbnail view whenever asked to, but sets a new image only if the bitmap is
        // non-null and not recycled; otherwise the previous image stays.
        if (isVisible) {
            binding.thumbSeatView.setVisibility(android.view.View.VISIBLE);
            if (bitmap != null && !bitmap.isRecycled()) {
                binding.thumbSeatView.setImageBitmap(bitmap);
            }
        } else {
            binding.thumbSeatView.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(android.os.Bundle outState) {
        // The presenter adds its own state to outState, and super saves the bundle it returns, so
        // the state can come back through attachPresenter.
        android.os.Bundle bundle = presenter.buildArguments(outState);
        super.onSaveInstanceState(bundle);
    }


    @Override
    protected void onDestroy() {
        // Detaches the presenter before the view is torn down, releases the seat table, dismisses
        // every cached dialog and any shared loading dialog, and then lets the base class finish
        // destroying.
        presenter.detachView(false);
        binding.seatView.onDestory();
        if (backDialog != null) {
            backDialog.dismiss();
        }
        if (notTodayDialog != null) {
            notTodayDialog.dismiss();
        }
        if (unPaidOrderDialog != null) {
            unPaidOrderDialog.dismiss();
        }
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
        com.quanonix.ticket.app.ui.widget.dialog.DialogManager.getInstance().dismissLoading();
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // For any result other than RESULT_OK, only the gold seat request has follow-up work: it
        // asks the presenter to check selectability again. This path returns without calling
        // super.
        if (android.app.Activity.RESULT_OK != resultCode) {
            if (requestCode == REQUEST_GOLD_SEAT) {
                presenter.isSelectable();
            }
            return;
        }

        // A successful return from order detail closes this page as well.
        if (requestCode == REQUEST_ORDER_DETAIL) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onNewIntent(android.content.Intent intent) {
        // Presenter is null-checked because a new intent may arrive before attachPresenter has
        // run; otherwise it hides the loading state.
        super.onNewIntent(intent);
        if (presenter != null) {
            presenter.hideLoading();
        }
    }

    @Override
    public String getUTPageName() {
        // Fixed page name returned for the base class's page tracking.
        return "SEAT_PAGE";
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
