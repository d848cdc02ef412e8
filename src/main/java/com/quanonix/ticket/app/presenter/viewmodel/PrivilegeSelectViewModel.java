/*
 * Drives a discount picker for a payment: it rebuilds payment parameters from saved state or the
 * launch intent, builds bindable lists of privileges, member cards, vouchers and online coupons,
 * and fetches both coupon lists through OrderCouponService. A click on any list rebuilds a chain
 * of FavourableDecorator objects with that list's decorator on top, asks the top one to select the
 * item, and publishes the discount text, errors and selection through observable fields. Other
 * pages are opened by setting openPageEvent, and their results come back through onActivityResult,
 * which merges coupons, finishes, or replays a privilege click. Every exit sets finishEvent with
 * an intent that carries the chosen lists and both reload flags.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.mvvm.binding.model.NavigationRequest;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.decorator.CouponFavourable;
import com.quanonix.ticket.app.presenter.decorator.FavourableDecorator;
import com.quanonix.ticket.app.presenter.decorator.MemberCardDecorator;
import com.quanonix.ticket.app.presenter.decorator.OnlineCouponDecorator;
import com.quanonix.ticket.app.presenter.decorator.PrivilegeFavourable;
import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.intent.PaymentIntentMapper;
import com.quanonix.ticket.app.presenter.intent.PaymentParams;
import com.quanonix.ticket.app.presenter.intent.booking.CardVerifyIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.booking.CardVerifyParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyCouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponSelection;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * It implements PrivilegeFavourable.GoVerifyListener and passes itself into the
 * PrivilegeFavourable it builds, so goVerify can start card verification. The result of that
 * verification comes back through onActivityResult.
 */
public class PrivilegeSelectViewModel extends ActivityViewModel implements
        PrivilegeFavourable.GoVerifyListener {

    /**
     * cinema comes from params and is read without a null check by canBindCard and by every
     * request builder, so it must always be present.
     */
    private CinemaVo cinema;
    /**
     * schedule is read only on the seat path of the request builders, so it may be null when no
     * seats or tickets are chosen.
     */
    private ScheduleVo schedule;

    /**
     * privilegeFavourable is the only decorator that is always created. The other three stay null
     * when payInfo forbids their category, and every chain build skips the null ones.
     */
    private PrivilegeFavourable privilegeFavourable;
    private CouponFavourable couponDecorator;
    private OnlineCouponDecorator onlineCouponDecorator;
    /**
     * Despite its name, pointDecorator is the MemberCardDecorator behind the member card list. It
     * is created together with memberCards.
     */
    private MemberCardDecorator pointDecorator;
    /**
     * goodsParamsJson is copied into the coupon requests and into the saved state. Null is a valid
     * value and is passed through as is.
     */
    private String goodsParamsJson;
    private ArrayList<String> selectedGoodsIds;

    /**
     * couponService is looked up once in loadParams and serves all coupon loads and the cancel in
     * destroy.
     */
    private OrderCouponService couponService;
    /**
     * These two requests are built once at start and handed to the coupon pages unchanged. They
     * are not rebuilt when the selection changes.
     */
    private GetCouponRequestMo couponRequest;
    private GetOnlineCouponRequestMo onlineCouponRequest;
    private LockSeatsVo lockSeats;
    /**
     * selectedSeatIds stays null when there are no seats. The request builders use that null to
     * pick the path without seats.
     */
    private String[] selectedSeatIds;
    private int selectedSeatCount;
    public ObservableField<PayInfoVo> payInfo = new ObservableField<>();
    /**
     * Each list field is null until its setup runs, and the three optional lists stay null for
     * good when their category is not allowed. Code that reads them checks for null first.
     */
    public ObservableField<AdapterData<PrivilegeVo>> privileges;
    public ObservableField<AdapterData<CouponVo>> couponList;
    public ObservableField<AdapterData<MemberCardVo>> memberCards;
    public ObservableField<AdapterData<OnlineCouponVo>> onlineCouponList;

    /**
     * coupons and onlineCoupons are created by the first non-empty batch and then grow with each
     * merge. They hold every coupon that has been received.
     */
    private CouponsVo coupons;
    private OnlineCouponSelection onlineCoupons;
    // 是否将标记设为“无券”
    public ObservableBoolean noCoupons = new ObservableBoolean(false);
    public ObservableField<ActivityResult> finishEvent = new ObservableField<>();

    public ObservableField<NavigationRequest> openPageEvent = new ObservableField<>();
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableBoolean couponLoadingVisible = new ObservableBoolean(false);
    public ObservableBoolean noOnlineCoupons = new ObservableBoolean(false);
    public ObservableBoolean onlineCouponLoadingVisible = new ObservableBoolean(false);

    /**
     * The start value of -100 differs from both 0 and -1, so the first click, which sets one of
     * those, always notifies observers.
     */
    public ObservableInt selectedIndex = new ObservableInt(-100);
    /**
     * selectedItem holds the item from the last tap in the privilege, coupon or online coupon
     * list. Member card taps do not set it.
     */
    public ObservableField<Object> selectedItem = new ObservableField<>();
    public ObservableBoolean canSubmit = new ObservableBoolean();

    public ObservableField<String> privilegeTitle = new ObservableField<String>(
            TicketApplication.getStr(R.string.privilege));
    public ObservableField<String> couponTitle = new ObservableField<String>(
            TicketApplication.getStr(R.string.coupon));
    public ObservableField<String> onlineCouponTitle = new ObservableField<String>(
            TicketApplication.getStr(R.string.online_coupon));
    public ObservableField<String> pointTitle = new ObservableField<String>(
            TicketApplication.getStr(R.string.point));
    public ObservableField<String> priceText;

    /**
     * needLoadCoupon and needLoadOnlineCoupon gate the network fetches. They are returned to the
     * caller on every finish so it knows whether the lists are complete.
     */
    private boolean needLoadCoupon = true;
    private boolean needLoadOnlineCoupon = true;
    /**
     * One tag covers every request this model sends, so the single cancel in destroy stops them
     * all.
     */
    private int requestTag = this.hashCode();

    private EmptyMtopListener<List<CouponMo>> couponCallback;
    private EmptyMtopListener<List<OnlineCouponMo>> onlineCouponCallback;

    public ObservableField<StateViewModel> couponLoading;
    public ObservableField<View.OnClickListener> couponRetryClick;
    public ObservableField<StateViewModel> onlineCouponLoading;
    public ObservableField<View.OnClickListener> onlineCouponRetryClick;

    /**
     * toggleFlag only ever holds 0 or -1, because ~0 is -1 and ~(-1) is 0.
     */
    private int toggleFlag = 0;

    /**
     * Once a coupon failure sets this to false, loadCoupons fetches again even after
     * needLoadCoupon has been cleared.
     */
    private boolean couponLoadOk = true;

    /**
     * params holds the whole parsed launch data and is handed on as is to the card verification
     * component in goVerify.
     */
    PaymentParams params = null;

    /**
     * privilegeClickListener is the chain listener of the privilege list, not the one that sets
     * selectedItem. It is the one replayed after verification.
     */
    OnClickListener privilegeClickListener;

    public static final int REQUEST_VERIFY = 1024;
    /**
     * pageClasses is looked up by the request codes 1, 2 and 16. errorMessages is looked up by
     * decorator error codes and by the fallback keys 102 and 110.
     */
    private SparseArray<Class<?>> pageClasses;
    private SparseArray<String> errorMessages;

    /**
     * The activity and both maps are stored before loadParams runs, because loadParams wires
     * listeners and starts loads whose handlers read errorMessages.
     */
    public PrivilegeSelectViewModel(Activity activity, Bundle savedInstanceState, Intent intent, SparseArray<Class<?>> pageClasses,SparseArray<String> errorMessages) {
        setActivity(activity);
        this.pageClasses = pageClasses;
        this.errorMessages = errorMessages;

        loadParams(savedInstanceState, intent);
    }


    private void loadParams(Bundle savedInstanceState, Intent intent) {
        // The first name is the service interface and the second is OrderRemoteService. The result
        // is cast to OrderCouponService and used for every load.
        couponService = (OrderCouponService) ShawshankServiceManager
                .getSafeShawshankService(OrderCouponService.class.getName(),
                        OrderRemoteService.class.getName());

        // A restored state wins over the launch intent, so a recreated or rotated screen rebuilds
        // from its own saved values. One of the two must be present, because params is read right
        // after.
        if (savedInstanceState != null) {// 当activity再活或者为转屏时
            params = PaymentIntentMapper.extractParams(savedInstanceState);
        } else if (intent != null) {
            params = PaymentIntentMapper.extractParamsFromIntent(intent);
        }

        // payInfo must be set first, because every helper called below reads payInfo.get(). Both
        // params and its payInfo are read without a null check.
        payInfo.set(params.payInfo);
        cinema = params.cinema;
        // Coupons that arrive with the launch data are merged first. This creates the coupon list
        // before the reload decision is made, and a non-empty list then stops loadCoupons from
        // fetching again.
        if (params.coupons != null && payInfo.get().canUseVou()) {
            addCoupons(params.coupons);
        }
        if (params.onlineCoupons != null) {
            addOnlineCoupons(params.onlineCoupons);
        }
        if (params.seats != null) {
            lockSeats = params.seats;
        }
        if (params.schedules != null) {
            schedule = params.schedules;
        }
        if (params.goodsParamsJson != null) {
            goodsParamsJson = params.goodsParamsJson;
        }
        if (params.goodIds != null) {
            selectedGoodsIds = params.goodIds;
        }
        // The reload flags come only from a launch intent. On a restore they keep their default of
        // true, so both coupon lists are fetched again.
        if (intent != null) {
            needLoadCoupon = params.needReloadCoupon;
            needLoadOnlineCoupon = params.needReloadOnlineCoupon;
        }

        // This must run before the two request builders, which choose between the seat path and
        // the goods-only path by checking selectedSeatIds.
        computeSelectedSeats();
        buildCouponRequest();
        buildOnlineCouponRequest();

        // Submission is allowed only when the cinema can bind a card. disableSubmit can later turn
        // it off.
        canSubmit.set(cinema.canBindCard());

        // The order matters here. Adapters and decorators must exist before setupItemClicks wires
        // them, and updatePrice creates priceText, which the click listeners write to. The
        // callbacks must exist before the first load uses them.
        setupPrivileges();
        // This runs before the addCoupons(null) call, but the order does not matter for the member
        // cards, because each setup builds only its own list and decorator.
        setupPoints();
        // Passing null only creates the coupon decorator and adapter when vouchers are allowed.
        // This way the list exists even with no coupons from params, and setupItemClicks can wire
        // it.
        addCoupons(null);
        addOnlineCoupons(null);

        // Wiring reads each list field once, so a list first created after this point would get no
        // listeners. That is why the null merges above come first.
        setupItemClicks();

        updatePrice();

        setupLoadingStates();
        createCouponCallback();
        createOnlineCouponCallback();

        // Suppose the launch intent cleared needReloadCoupon and brought no coupons. loadCoupons
        // then sends no request and only sets noCoupons, because the list is empty, the flag is
        // false and couponLoadOk is still true.
        loadCoupons();
        loadOnlineCoupons();
    }

    /**
     * The privilege list is always built. It becomes the outermost decorator in every price chain.
     */
    private void setupPrivileges() {
        // The third argument is this view model as the verify listener. The chain and its items
        // are filled in later by setChain, once per click.
        privilegeFavourable = new PrivilegeFavourable(null, null,
                this, null);
        // The items of the privilege adapter are the privileges list from payInfo itself, so a
        // selection the decorator marks on those items is visible through payInfo.
        privileges = new ObservableField<>(new AdapterData<PrivilegeVo>(
                payInfo.get().getPrivileges(), 212, 112));

        // The count leaves out the first entry, so four privileges show "(3)". Entry 0 is used
        // elsewhere as the base privilege.
        privilegeTitle.set(TicketApplication.getStr(R.string.privilege) + "("
                + (payInfo.get().getPrivileges().size() - 1) + ")");
    }

    /**
     * The seat ids come as one "|"-separated string. For example, "a|b|c" gives 3 seats. An empty
     * or missing string leaves the count at 0 and selectedSeatIds null.
     */
    private void computeSelectedSeats() {
        // The count is reset first, so a call with no seats gives 0 instead of an older value.
        selectedSeatCount = 0;
        if (lockSeats != null && !AppHelper.getInstance().isEmpty(lockSeats.selectedSeatIds)) {
            // String.split takes a regular expression, so the pipe must be escaped. An unescaped
            // "|" is an empty alternation and would split between every character.
            selectedSeatIds = lockSeats.selectedSeatIds
                    .split("\\|");
            selectedSeatCount = selectedSeatIds.length;
        }
    }

    /**
     * This merges new coupons into the shown list. The first batch builds the CouponsVo. Later
     * batches keep only coupons not already held. Nothing happens unless vouchers are allowed.
     */
    private void addCoupons(ArrayList<CouponVo> addedCouponList) {
        if (payInfo.get().canUseVou()) {
            if (couponList == null) {
                // The decorator keeps the seat count given here. When coupons arrive with the
                // launch data, this runs before computeSelectedSeats, so the count is still 0 at
                // that point.
                couponDecorator = new CouponFavourable(null, null, payInfo.get(),
                        selectedSeatCount);
                couponList = new ObservableField<>(new AdapterData<CouponVo>(null,
                        226, 162));
            }

            // A null or empty batch only makes sure the decorator and adapter exist, as the two
            // null calls in loadParams rely on.
            if (!AppHelper.getInstance().isEmpty(addedCouponList)) {
                ArrayList<CouponVo> addedList = null;
                if (coupons == null) {
                    // The first batch is judged by the decorator as it was built, with no chain
                    // attached. The base privilege at index 0 and the card state are passed in for
                    // that judgement.
                    coupons = new CouponsVo(addedCouponList, cinema,
                            payInfo.get().getPrivileges().get(0), couponDecorator.isFull(), couponDecorator.isPartiallyUsable());
                    addedList = coupons.getCouponVos();
                    noCoupons.set(false);
                } else {
                    // The current selection must be applied before isFull and isPartiallyUsable
                    // are read, so new coupons are judged against what is already chosen. The
                    // decorator is released once that is done.
                    couponDecorator.setChain(null, couponList.get().items);
                    couponDecorator.updateWith(payInfo.get(), selectedSeatCount);
                    couponDecorator.getSelection();
                    // Only coupons that CouponsVo does not already hold come back. A batch that
                    // repeats held coupons therefore adds nothing to the shown list.
                    addedList = coupons.getListNotInAllCoupons(addedCouponList,
                            cinema, payInfo.get().getPrivileges().get(0), couponDecorator.isFull(), couponDecorator.isPartiallyUsable());
                    couponDecorator.release();
                    coupons.getCouponVos().addAll(addedList);
                }

                // The adapter items and the CouponsVo list receive the same new objects, so a
                // selection made through the adapter is seen when CouponsVo rolls back or reports.
                couponList.get().items.addAll(addedList);
                if (!AppHelper.getInstance().isEmpty(couponList.get().items)) {
                    // As with privileges, the first item is left out of the count shown in the
                    // title.
                    couponTitle.set(TicketApplication.getStr(R.string.coupon) + "("
                            + (couponList.get().items.size() - 1) + ")");
                }
            }
        }
    }

    private void setupPoints() {
        // Member cards are shown only when payInfo allows paying with point cards. Otherwise
        // memberCards and pointDecorator stay null, and the chains skip them.
        if (payInfo.get().canUsePointCanUseCard()) {
            pointDecorator = new MemberCardDecorator(null, null);
            memberCards = new ObservableField<>(new AdapterData<MemberCardVo>(payInfo.get()
                    .getPointCanUseCards(), 142, 149));

            // As with the other titles, the first card is left out of the count, so three cards
            // show "(2)".
            pointTitle.set(TicketApplication.getStr(R.string.point) + "("
                    + (payInfo.get().getPointCanUseCards().size() - 1) + ")");
        }
    }

    /**
     * This is the online counterpart of addCoupons. It does nothing unless online coupons are
     * allowed, and the first non-empty batch creates the selection holder.
     */
    private void addOnlineCoupons(List<OnlineCouponVo> onlineCouponList) {
        // The gate is canUseOnlineCoupon. When it is false, onlineCouponList stays null, and the
        // online loads and navigation parts skip it.
        if (payInfo.get().canUseOnlineCoupon()) {
            if (this.onlineCouponList == null) {
                onlineCouponDecorator = new OnlineCouponDecorator(null, null,
                        payInfo.get(), selectedSeatCount);
                this.onlineCouponList = new ObservableField<>(new AdapterData<OnlineCouponVo>(null,
                        293, 202));
            }

            if (!AppHelper.getInstance().isEmpty(onlineCouponList)) {
                List<OnlineCouponVo> onlineCoupons2 = null;
                if (onlineCoupons == null) {
                    // This uses a different constructor from the one in the load callback. It
                    // takes already converted OnlineCouponVo items together with the base
                    // privilege and its goods infos.
                    onlineCoupons = new OnlineCouponSelection(onlineCouponList,
                            payInfo.get().getPrivileges().get(0), payInfo.get().getPrivileges()
                            .get(0).getGoodsInfos());
                    onlineCoupons2 = onlineCoupons.getCoupons();
                } else {
                    onlineCouponDecorator.setChain(null, this.onlineCouponList.get().items);
                    onlineCouponDecorator.getSelection();
                    // appendCoupons is judged against the current selection, read by getSelection
                    // through the freshly attached chain. It returns only the coupons to add, and
                    // these are put both into the holder and into the adapter.
                    onlineCoupons2 = onlineCoupons.appendCoupons(onlineCouponList,
                            payInfo.get().getPrivileges().get(0), onlineCouponDecorator.isFull(), onlineCouponDecorator.isPartiallyUsable(),
                            payInfo.get().getPrivileges().get(0).getGoodsInfos());
                    onlineCouponDecorator.release();
                    onlineCoupons.getCoupons().addAll(onlineCoupons2);
                }

                this.onlineCouponList.get().items.addAll(onlineCoupons2);
                // The chain is re-attached to the grown item list so later selections see the new
                // coupons.
                onlineCouponDecorator.setChain(null, this.onlineCouponList.get().items);
                if (!AppHelper.getInstance().isEmpty(this.onlineCouponList.get().items)) {
                    onlineCouponTitle.set(TicketApplication
                            .getStr(R.string.online_coupon)
                            + "("
                            + (this.onlineCouponList.get().items.size() - 1)
                            + ")");
                }
            }
        }
    }

    /**
     * Each list gets its own listener. Its own decorator goes in the first slot, so it is the one
     * whose selectItem handles the click, and the other decorators are chained beneath it. Lists
     * that were never created pass null adapters.
     */
    private void setupItemClicks() {
        // Each decorator is created together with its adapter, so inside a listener a non-null
        // decorator always has a non-null adapter to read items from.
        AdapterData<MemberCardVo> cardData = memberCards == null ? null : memberCards.get();
        AdapterData<CouponVo> couponData = couponList == null ? null : couponList.get();
        AdapterData<OnlineCouponVo> onlineCouponData = onlineCouponList == null ? null : onlineCouponList.get();
        // For the privilege list, the privilege decorator sits on top of point, then coupon, then
        // online coupon. The key 315 is also used below to fetch this same listener.
        SparseArray<OnClickListener> listeners = createClickListeners(315, privilegeFavourable, pointDecorator, couponDecorator, onlineCouponDecorator,
                privileges.get(), cardData, couponData, onlineCouponData, payInfo.get(), selectedSeatCount);

        // This is kept so a finished card verification can replay the privilege click.
        privilegeClickListener = listeners.get(315);
        registerPrivilegeClick(listeners);
        privileges.get().setClickListeners(listeners);

        if (couponList != null) {
            // The privilege decorator is passed in the coupon slot here, so the chain built on
            // click is point, then privilege, then online coupon, with the coupon decorator on
            // top.
            listeners = createClickListeners(50, couponDecorator, pointDecorator, privilegeFavourable, onlineCouponDecorator,
                    couponList.get(), cardData, privileges.get(), onlineCouponData,
                    payInfo.get(), selectedSeatCount);
            registerCouponClick(listeners);
            couponList.get().setClickListeners(listeners);
        }
        if (memberCards != null) {
            // The chain for member cards is coupon, then privilege, then online coupon, with the
            // card decorator on top. Coupon items are passed in the card slot, so each decorator
            // still gets its own list.
            memberCards.get().setClickListeners(createClickListeners(189, pointDecorator, couponDecorator, privilegeFavourable, onlineCouponDecorator,
                    memberCards.get(), couponData, privileges.get(), onlineCouponData,
                    payInfo.get(), selectedSeatCount));
        }
        if (onlineCouponList != null) {
            // The chain for online coupons is privilege, then cards, then vouchers, with the
            // online coupon decorator on top. Each adapter is passed in the slot of the decorator
            // that owns it.
            listeners = createClickListeners(42, onlineCouponDecorator, privilegeFavourable, pointDecorator, couponDecorator,
                    onlineCouponList.get(), privileges.get(), cardData, couponData,
                    payInfo.get(), selectedSeatCount);
            registerOnlineCouponClick(listeners);
            onlineCouponList.get().setClickListeners(listeners);
        }
    }

    /**
     * The extra listener publishes the tapped item through selectedItem.
     */
    private void registerPrivilegeClick(SparseArray<OnClickListener> listeners) {
        // The second listener goes into the same SparseArray under its own key, so the adapter
        // receives both the price listener and this one.
        listeners.append(175, new OnClickListener() {

            @Override
            public void onClick(int position) {
                // Clearing first forces a change notification even when the same item is tapped
                // again.
                selectedItem.set(null);
                // The position comes from the adapter. A replayed click with -1 goes only to the
                // price listener, never here.
                selectedItem.set(privileges.get().items.get(position));
            }
        });
    }

    private void registerCouponClick(SparseArray<OnClickListener> listeners) {
        listeners.append(93, new OnClickListener() {

            @Override
            public void onClick(int position) {
                selectedItem.set(null);
                selectedItem.set(couponList.get().items.get(position));
            }
        });
    }

    private void registerOnlineCouponClick(SparseArray<OnClickListener> listeners) {
        listeners.append(247, new OnClickListener() {

            @Override
            public void onClick(int position) {
                selectedItem.set(null);
                selectedItem.set(onlineCouponList.get().items.get(position));
            }
        });
    }

    /**
     * This builds the listener keyed by brId. On every click the whole chain is rebuilt as point,
     * then coupon, then online coupon, then the first decorator on top. Each decorator wraps the
     * previous one, so the price reflects every category. Missing decorators are skipped.
     */
    private SparseArray<OnClickListener> createClickListeners(final int brId,
                                                              final FavourableDecorator privilegeFavourable,
                                                              final FavourableDecorator pointDecorator,
                                                              final FavourableDecorator couponDecorator,
                                                              final FavourableDecorator onlineCouponDecorator,
                                                              final AdapterData privileges,
                                                              final AdapterData memberCards, final AdapterData coupons,
                                                              final AdapterData onlineCoupons,
                                                              final PayInfoVo payInfo,
                                                              final int selectedSeatCount) {
        // The parameters shadow the fields of the same names. Inside the listener,
        // privilegeFavourable means whichever decorator was passed first, and coupons means an
        // AdapterData, not the CouponsVo field. The seat count is copied at wiring time.
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        listeners.append(brId, new OnClickListener() {
            @Override
            public void onClick(int position) {
                // root collects the chain from the inside out. The first decorator present gets a
                // null parent and becomes the innermost one.
                FavourableDecorator root = null;
                if (pointDecorator != null) {
                    pointDecorator.setChain(null, memberCards.items);
                    // updateWith runs after setChain on each link, so each decorator works from
                    // the current payInfo and seat count before the top one selects.
                    pointDecorator.updateWith(payInfo, selectedSeatCount);
                    root = pointDecorator;
                }
                if (couponDecorator != null) {
                    couponDecorator.setChain(root, coupons.items);
                    couponDecorator.updateWith(payInfo, selectedSeatCount);
                    root = couponDecorator;
                }
                if (onlineCouponDecorator != null) {
                    onlineCouponDecorator.setChain(root, onlineCoupons.items);
                    onlineCouponDecorator.updateWith(payInfo, selectedSeatCount);
                    root = onlineCouponDecorator;
                }
                // The top decorator is chained and updated last, so it sits above every optional
                // one that is present. With no optional decorators, it gets a null parent.
                privilegeFavourable.setChain(root, privileges.items);
                privilegeFavourable.updateWith(payInfo, selectedSeatCount);

                // The flag alternates between 0 and -1, so selectedIndex always changes and
                // observers are notified on every click.
                toggleFlag = ~toggleFlag;
                selectedIndex.set(toggleFlag);
                // The item is selected only after the whole chain is set up, so the text it
                // returns can take the discounts of every linked category into account.
                String text = privilegeFavourable.selectItem(position);
                // An empty result keeps the previous price text.
                if (!AppHelper.getInstance().isEmpty(text)) {
                    priceText.set(text);
                }
                // The error code is read after selectItem, so it describes this click. The lookup
                // returns null for a code that is not in errorMessages.
                int langId = privilegeFavourable.getErrorCode();
                // A value of -1 means no error. Other codes are looked up in errorMessages, after
                // a null reset so that a repeated message still notifies.
                if (langId != -1) {
                    errorMessage.set(null);
                    errorMessage.set(errorMessages.get(langId));
                }

                // The chain is released after every click and rebuilt on the next one.
                privilegeFavourable.release();
            }
        });
        return listeners;
    }

    /**
     * This computes the initial discount text with the same chain order as the click path, but
     * without updateWith. It falls back to a zero discount such as "-" + currency + "0".
     */
    private void updatePrice() {
        // This runs once before any click, with the privilege decorator on top, like the chain
        // built for the privilege list.
        FavourableDecorator root = null;
        if (pointDecorator != null) {
            pointDecorator.setChain(null, memberCards.get().items);
            root = pointDecorator;
        }
        if (couponDecorator != null) {
            couponDecorator.setChain(root, couponList.get().items);
            root = couponDecorator;
        }
        if (onlineCouponDecorator != null) {
            onlineCouponDecorator.setChain(root, onlineCouponList.get().items);
            root = onlineCouponDecorator;
        }
        privilegeFavourable.setChain(root, privileges.get().items);
        // getSelection must run before getDiscountText, so that the text reflects items that were
        // already selected when the screen opened.
        privilegeFavourable.getSelection();
        String price = privilegeFavourable.getDiscountText();
        if (AppHelper.getInstance().isEmpty(price)) {
            price = "-" + TicketBaseApplication.getStr(R.string.money) + "0";
        }
        // priceText is created here rather than at declaration, so this must run before any click
        // can set it.
        priceText = new ObservableField<String>(price);
        // The chain is released after its text is read, so clicks start from an unchained
        // decorator, just as they do after each other click.
        privilegeFavourable.release();
    }

    /**
     * Both loading states start as not empty. Retry simply reruns the matching load.
     */
    private void setupLoadingStates() {
        // The empty state here drives the retry view. Starting with false keeps the retry view
        // hidden until a load fails.
        StateViewModel couponVM = new StateViewModel();
        couponVM.setEmpty(false);
        couponLoading = new ObservableField<>(couponVM);
        View.OnClickListener couponRetryClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A retry goes through the same gate as the first load. If the list has meanwhile
                // been filled by a merge, nothing is sent.
                loadCoupons();
            }
        };
        couponRetryClick = new ObservableField<View.OnClickListener>(couponRetryClickListener);

        StateViewModel onlineCouponVM = new StateViewModel();
        onlineCouponVM.setEmpty(false);
        onlineCouponLoading = new ObservableField<>(onlineCouponVM);
        View.OnClickListener onlineRetryClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadOnlineCoupons();
            }
        };
        onlineCouponRetryClick = new ObservableField<View.OnClickListener>(onlineRetryClickListener);
    }

    private void createCouponCallback() {
        // A raw EmptyMtopListener is used, so onSuccess gets an Object and the cast to the model
        // list is unchecked.
        couponCallback = new EmptyMtopListener() {

            @Override
            public void onSuccess(Object obj) {
                onCouponsLoaded((List<CouponMo>) obj);
            }

            @Override
            public void onPreExecute() {
                // Before each request, the empty and retry states are cleared and the spinner is
                // shown. Success or failure hides it again.
                couponLoading.get().setEmpty(false);
                noCoupons.set(false);
                couponLoadingVisible.set(true);
            }

            // This is not an override. It is reached only through onSuccess.
            public void onCouponsLoaded(List<CouponMo> couponMos) {
                couponLoadingVisible.set(false);

                ArrayList<CouponVo> addedList = null;
                // Any non-empty result, even one with no usable coupons, marks the coupons as
                // loaded, so the same request is not repeated.
                if (!AppHelper.getInstance().isEmpty(couponMos)) {
                    noCoupons.set(false);
                    couponLoading.get().setEmpty(false);
                    // The raw models are converted with the card list, and then passed through
                    // addCoupons. The first time, that builds the CouponsVo held by this model
                    // from these converted items.
                    CouponsVo couponsVo = new CouponsVo(couponMos, cinema,
                            payInfo.get().getPrivileges()
                                    .get(0), payInfo.get().getCards());
                    addedList = couponsVo.getCouponVos();
                    if (!AppHelper.getInstance().isEmpty(addedList)) {
                        addCoupons(addedList);
                    } else {
                        noCoupons.set(true);
                    }
                } else {
                    noCoupons.set(true);
                }
                needLoadCoupon = false;
            }

            @Override
            public void onFail(int operation, int errCode, String errMsg) {
                couponLoadingVisible.set(false);
                // The message is set and then cleared. Observers see it once, and the field is
                // left empty so the same message can fire again.
                errorMessage.set(errMsg != null ? errMsg :errorMessages.get(102));
                errorMessage.set(null);
                // Error code 5001 is treated as "no coupons": no retry state and no error view.
                // Any other failure shows the retry view and marks the load for repeating.
                if (5001 != errCode) {
                    // The server message goes into the retry view even when it is null. Only the
                    // transient errorMessage uses the fallback.
                    couponLoading.get().setMessage(errMsg);
                    couponLoading.get().setEmpty(true);
                    needLoadCoupon = true;
                    noCoupons.set(false);
                    couponLoadOk = false;
                } else {
                    needLoadCoupon = false;
                    noCoupons.set(true);
                    couponLoading.get().setEmpty(false);
                }
            }
        };

    }

    private void createOnlineCouponCallback() {
        onlineCouponCallback = new EmptyMtopListener() {
            @Override
            public void onSuccess(Object obj) {
                // The cast is unchecked, like the one for vouchers.
                onOnlineCouponsLoaded((List<OnlineCouponMo>) obj);
            }

            @Override
            public void onPreExecute() {
                // This mirrors the voucher pre-execute: the retry view is hidden, the empty flag
                // is cleared and the spinner is shown.
                onlineCouponLoading.get().setEmpty(false);
                noOnlineCoupons.set(false);
                onlineCouponLoadingVisible.set(true);
            }

            public void onOnlineCouponsLoaded(List<OnlineCouponMo> onlineCoupons) {
                onlineCouponLoadingVisible.set(false);
                List<OnlineCouponVo> onlineCouponVos = null;
                if (!AppHelper.getInstance().isEmpty(onlineCoupons)) {
                    noOnlineCoupons.set(false);
                    onlineCouponLoading.get().setEmpty(false);

                    // Here the constructor takes the base privilege first and the raw
                    // OnlineCouponMo list second, and converts the models into OnlineCouponVo
                    // items.
                    OnlineCouponSelection onlineCouponSelection = new OnlineCouponSelection(
                            payInfo.get().getPrivileges().get(0),
                            onlineCoupons, payInfo.get().getPrivileges().get(0).getGoodsInfos());
                    onlineCouponVos = onlineCouponSelection.getCoupons();
                    if (!AppHelper.getInstance().isEmpty(onlineCouponVos)) {
                        addOnlineCoupons(onlineCouponVos);
                    } else {
                        // This sets noOnlineCoupons when the online result converts to nothing.
                        noOnlineCoupons.set(true);
                    }
                } else {
                    noOnlineCoupons.set(true);
                }
                // Online loads have no error code that counts as empty. Every failure below shows
                // the retry view and marks the list for a reload.
                needLoadOnlineCoupon = false;
            }

            @Override
            public void onFail(int operation, int errCode, String errMsg) {
                onlineCouponLoadingVisible.set(false);
                // The fallback uses key 110, unlike key 102 for vouchers. Setting and clearing the
                // message follows the same pattern as in the voucher callback.
                errorMessage.set(errMsg != null ? errMsg : errorMessages
                        .get(110));
                errorMessage.set(null);

                onlineCouponLoading.get().setMessage(errMsg);
                onlineCouponLoading.get().setEmpty(true);
                needLoadOnlineCoupon = true;
                noOnlineCoupons.set(false);
            }
        };
    }

    /**
     * A fetch happens only when vouchers are allowed and no coupons are shown yet. It also needs
     * either a pending reload or an earlier failure. Otherwise the list is flagged as empty.
     */
    private void loadCoupons() {
        // A fetch happens only while the shown list is empty. Once any coupons are merged, for
        // example from the coupon page, this only returns without changing noCoupons.
        if (payInfo.get().canUseVou() && (couponDecorator == null
                || couponList.get() == null || AppHelper
                .getInstance().isEmpty(couponList.get().items))) {
            if (needLoadCoupon || !couponLoadOk) {
                // With tickets present, the request is priced from the first ticket. Without them,
                // coupons are looked up by the selected goods ids only.
                if (!AppHelper.getInstance().isEmpty(
                        payInfo.get().getPrivileges().get(0).getTicketInfos())) {// 选了座位
                    // The price of the first ticket stands for all of them. The lock order,
                    // schedule and seat ids are read without null checks, so tickets imply that
                    // lockSeats and schedule are present.
                    String ticketPrice = payInfo.get().getPrivileges().get(0)
                            .getTicketInfos().get(0).getTicketPrivilegePrice();
                    GetCouponsRequestMo getCouponsRequest = new GetCouponsRequestMo(
                            cinema.getCinemaLinkId(),
                            lockSeats.getLockOrderId(), schedule.getScheduleId(),
                            schedule.getScheduleKey(), ticketPrice,
                            lockSeats.selectedSeatIds, goodsParamsJson);
                    couponService.getCoupons(requestTag, getCouponsRequest,
                            couponCallback);
                } else {
                    // Without tickets, the request carries only the cinema link id and the goods
                    // ids. selectedGoodsIds may still be null here if the launch data had none.
                    couponService
                            .getCouponsByIds(requestTag, cinema.getCinemaLinkId(), selectedGoodsIds,
                                    couponCallback);
                }
            } else {
                noCoupons.set(true);
            }
        }
    }

    /**
     * This request is handed to the coupon page. With seats, it uses the first seat and the first
     * ticket price. Otherwise only the cinema and goods are filled in.
     */
    private void buildCouponRequest() {
        // The seat path reads the first ticket's price. So seats imply that the base privilege has
        // at least one ticket info, or get(0) would throw.
        if (selectedSeatIds != null && selectedSeatIds.length > 0) {
            couponRequest = new GetCouponRequestMo(
                    cinema.getCinemaLinkId(),
                    "VOUCHER", null, lockSeats.getLockOrderId(), schedule.getScheduleId(),
                    schedule.getScheduleKey(), selectedSeatIds[0], payInfo.get()
                    .getPrivileges().get(0).getTicketInfos().get(0)
                    .getTicketPrivilegePrice(), goodsParamsJson);
        } else {
            couponRequest = new GetCouponRequestMo(cinema.getCinemaLinkId(),
                    "VOUCHER", null, null, null, null, null, null,
                    goodsParamsJson);
        }
    }

    private void loadOnlineCoupons() {
        // The same gating applies as for vouchers, but there is no retry on failure beyond
        // needLoadOnlineCoupon.
        if (payInfo.get().canUseOnlineCoupon()
                && (onlineCouponList == null || onlineCouponList.get() == null
                || AppHelper.getInstance().isEmpty(
                onlineCouponList.get().items))) {
            if (needLoadOnlineCoupon) {
                GetAvailableOnlineCouponsRequestMo getOnlineCouponsRequest;
                // The seat count is sent as a string, for example "3" for the seats "a|b|c". The
                // goods JSON is converted the same way on both paths.
                if (!AppHelper.getInstance().isEmpty(payInfo.get().getPrivileges().get(0).getTicketInfos())) {// 选了座位
                    getOnlineCouponsRequest = new GetAvailableOnlineCouponsRequestMo(
                            schedule.getHallId(), schedule.getScheduleId(),
                            schedule.getScheduleKey(),
                            cinema.getCinemaLinkId(), schedule.getFilmId(), schedule.getFilmVersion(),
                            String.valueOf(selectedSeatCount),
                            payInfo.get().getPrivileges().get(0).getTicketInfos()
                                    .get(0).getTicketPrivilegePrice(),
                            PaymentUtil.convertOrderGoodsToRequest(goodsParamsJson));
                } else {
                    // The goods-only request keeps just the cinema and the converted goods. All
                    // the schedule and price fields are null.
                    getOnlineCouponsRequest = new GetAvailableOnlineCouponsRequestMo(null, null,
                            null, cinema.getCinemaLinkId(), null, null, null, null,
                            PaymentUtil.convertOrderGoodsToRequest(goodsParamsJson));
                }

                couponService.getAvailableOnlineCoupons(requestTag,
                        getOnlineCouponsRequest, onlineCouponCallback);
            } else {
                noOnlineCoupons.set(true);
            }
        }
    }

    private void buildOnlineCouponRequest() {
        // This follows the same seat test as buildCouponRequest. The first argument is null on
        // both paths, and goodsParamsJson is always passed.
        if (selectedSeatIds != null && selectedSeatIds.length > 0) {
            onlineCouponRequest = new GetOnlineCouponRequestMo(null,
                    schedule.getFilmId(), schedule.getFilmVersion(), payInfo.get()
                    .getPrivileges().get(0).getTicketInfos().get(0)
                    .getTicketPrivilegePrice(), goodsParamsJson);
        } else {
            onlineCouponRequest = new GetOnlineCouponRequestMo(null, null, null, null, goodsParamsJson);
        }
    }

    @Override
    public void clickBack() {
        // Backing out returns RESULT_OK with the rolled-back coupon selection, not
        // RESULT_CANCELED.
        finishWithResult(false);
    }

    /**
     * A refresh result carries only the needRefresh flag. A normal back returns the rolled-back
     * coupon selection and the selected online coupons instead.
     */
    private void finishWithResult(boolean refreshed) {
        Intent intent = new Intent();
        if (refreshed) {
            intent.putExtra("needRefresh", refreshed);
        } else {
            if (couponList != null && couponList.get().items != null && coupons != null) {
                // rollBackSelectList comes from the CouponsVo that holds every merged coupon, so
                // the caller gets the selection it had before this screen.
                intent.putExtra("allCouponCodeList", coupons.rollBackSelectList());
            }
            if (onlineCouponList != null && onlineCouponList.get().items != null && onlineCoupons != null) {
                intent.putExtra("allOnlineCouponList", onlineCoupons.getSelectedCoupons());
            }
        }
        // The load flags are always returned, so the caller knows whether the lists still need
        // fetching.
        intent.putExtra("needLoadCoupon", needLoadCoupon);
        intent.putExtra("needLoadOnlineCoupon", needLoadOnlineCoupon);
        finishEvent.set(new ActivityResult(Activity.RESULT_OK, intent));
    }

    /**
     * This returns the current lists as selected, together with the pay info. The online selection
     * holder is synced to the shown items first.
     */
    public void finishWithPayInfo() {
        Intent intent = new Intent();
        // Unlike finishWithResult, the adapter items are sent as they are now, with the selection
        // made on this screen.
        if (couponList != null && couponList.get().items != null) {
            intent.putExtra("allCouponCodeList", couponList.get().items);
        }

        if (onlineCoupons != null && onlineCouponList != null
                && onlineCouponList.get().items != null) {
            // The holder is synced first, so it matches the list that is sent. The selection then
            // stays consistent if the holder is read again.
            onlineCoupons.setSelectedCoupons(onlineCouponList.get().items);
            intent.putExtra("allOnlineCouponList", onlineCouponList.get().items);
        }

        intent.putExtra("needLoadCoupon", needLoadCoupon);
        intent.putExtra("needLoadOnlineCoupon", needLoadOnlineCoupon);
        // payInfo goes back with the result because the privilege adapter items are its own list,
        // so it carries the privilege selection.
        intent.putExtra("payinfo", payInfo.get());
        finishEvent.set(new ActivityResult(Activity.RESULT_OK, intent));
    }

    public void openCouponPage() {
        Bundle bundle = new Bundle();
        if (couponList != null && couponList.get().items != null) {
            // The current list goes along, so the coupon page knows which coupons are already
            // held. The request built at start is sent with it.
            bundle.putSerializable("allCouponCodeList", couponList.get().items);
        }
        bundle.putSerializable("getCouponRequest", couponRequest);
        // The request code 1 passed here matches case 1 in onActivityResult, where the added
        // coupons are merged.
        openPageEvent.set(new NavigationRequest(pageClasses.get(1), null, bundle, true, 1, null));
    }

    public void openOnlineCouponPage() {
        Bundle bundle = new Bundle();
        if (onlineCouponList != null && onlineCouponList.get().items != null) {
            // This mirrors openCouponPage for online coupons, with the request built once by
            // buildOnlineCouponRequest.
            bundle.putSerializable("allOnlineCouponList",
                    onlineCouponList.get().items);
        }
        bundle.putSerializable("getOnlineCouponRequest", onlineCouponRequest);
        // The request code 16 matches case 16 in onActivityResult.
        openPageEvent.set(new NavigationRequest(pageClasses.get(16), null, bundle, true, 16, null));
    }

    @Override
    public void ensure() {
        Bundle bundle = new Bundle();
        // ensure opens the page registered under code 2 and passes only the cinema under
        // "selectCinema".
        bundle.putSerializable("selectCinema", cinema);

        // Request code 2 returns to case 2, which finishes with a refresh.
        openPageEvent.set(new NavigationRequest(pageClasses.get(2), null, bundle, true, 2, null));
    }

    public void disableSubmit() {
        // Once turned off, submission is not turned back on anywhere in this class. canSubmit is
        // set only at start and here.
        canSubmit.set(false);
    }

    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        if (lockSeats != null) {
            // The serializable locked-seat info keeps the seat ids needed to recount seats after a
            // restore.
            outState.putSerializable("lockSeatBack", lockSeats);
        }
        // The schedule is saved only when a cinema is present, under the key "schudele" as
        // spelled.
        outState.putSerializable("selectCinema", cinema);
        if (cinema != null) {
            outState.putSerializable("schudele", schedule);
        }
        // payInfo is always saved, together with the current privilege selection stored in its
        // items.
        outState.putSerializable("payinfo", payInfo.get());
        if (couponList != null && couponList.get().items != null) {
            // The shown voucher list is saved, selection included. The online coupon list and the
            // two reload flags are not part of the saved state.
            outState.putSerializable("allCouponCodeList", couponList.get().items);
        }
        if (goodsParamsJson != null) {
            outState.putSerializable("goodsParamsJson", goodsParamsJson);
        }
        if (selectedGoodsIds != null) {
            outState.putSerializable("com.quanonix.data.SELECTED_GOODS_ID", selectedGoodsIds);
        }
        return outState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, except for verification, which is handled
        // below as a failure.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Coupons returned from the coupon page are merged, and no reload is needed
                    // afterwards.
                    ArrayList<CouponVo> addedCouponList = (ArrayList<CouponVo>) data.getSerializableExtra("addedCouponList");
                    addCoupons(addedCouponList);
                    needLoadCoupon = false;
                    break;
                case 2: {
                    // Returning from the card binding page finishes this screen at once with
                    // needRefresh, not with the coupon lists.
                    finishWithResult(true);
                    break;
                }
                case 16: {
                    // The cast is unchecked as well. appendCoupons in addOnlineCoupons filters out
                    // coupons that are already held.
                    ArrayList<OnlineCouponVo> addedOnlineCouponList = (ArrayList<OnlineCouponVo>) data.getSerializableExtra("addedOnlineCouponList");
                    addOnlineCoupons(addedOnlineCouponList);
                    needLoadOnlineCoupon = false;
                    break;
                }
                // A passed verification stores the verified privilege as pending and replays the
                // click at its position. A failure clears the pending state and replays with -1.
                case REQUEST_VERIFY: {
                    // The verify result carries the tapped position, the pass flag and the
                    // verified privilege. They are read from the intent through
                    // CardVerifyIntentBuilder.
                    CardVerifyParams params = CardVerifyIntentBuilder.paramsFromIntent(data);
                    if (privilegeFavourable != null) {
                        if (params.pass) {
                            privilegeFavourable.pendingIndex = params.position;
                            privilegeFavourable.pendingPrivilege = params.verifiedResult;
                            // The replay calls the privilege chain listener directly. The price
                            // text and error fields update as if the row had been tapped, but
                            // selectedItem does not change.
                            privilegeClickListener.onClick(params.position);
                        } else {
                            privilegeFavourable.pendingIndex = -1;
                            privilegeFavourable.pendingPrivilege = null;
                            privilegeClickListener.onClick(-1);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (requestCode == REQUEST_VERIFY) {
            // A cancelled verification is treated like a failed one. privilegeFavourable and
            // privilegeClickListener are read here without the null check used above.
            privilegeFavourable.pendingIndex = -1;
            privilegeFavourable.pendingPrivilege = null;
            privilegeClickListener.onClick(-1);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // A placeholder is set instead of null, so observers get a non-null item as the screen
        // goes away.
        selectedItem.set(new EmptyCouponVo());
        // The retry listener for vouchers is cleared and its field dropped. The online retry
        // listener is left in place.
        couponRetryClick.set(null);
        couponRetryClick = null;
        // The click listeners are detached from the adapters, so the listener closures no longer
        // hold on to this model through the views.
        privileges.get().setClickListeners(null);
        if (couponDecorator != null) {
            couponList.get().setClickListeners(null);
        }
        if (memberCards != null) {
            memberCards.get().setClickListeners(null);
        }
        // One cancel covers every request, because all of them were sent with requestTag.
        couponService.cancel(requestTag);
    }

    /**
     * The call passes the params field, the row position and the tapped privilege to the
     * component, which is started for REQUEST_VERIFY. The pf argument is not used.
     */
    @Override
    public void goVerify(int position, PrivilegeVo privilege, PrivilegeFavourable pf) {
        // The result comes back through onActivityResult under REQUEST_VERIFY.
        ComponentFactory.createVerifyUnionPayAccountComponent().params(PaymentIntentMapper.create().setParams(params).setPosition(position).setCurrentSelected(privilege)).startForResult(activity, REQUEST_VERIFY);
    }
}
