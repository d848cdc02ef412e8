/*
 * Drives a cinema's schedule page through observable fields and adapter data that data binding
 * reads. It finds the cinema from the arguments, a link id or the saved preference, then asks a
 * schedule service for the schedule list. A successful response fills the activity, film and tag
 * lists, finds the film named in the arguments and recomputes the login and card tips; a failure
 * becomes a dialog state. Choosing a film leads to choosing a date, which rebuilds the schedule
 * list, the empty hint and the privilege tags; all of these read selectedFilmIndex and
 * selectedDateIndex. destroy cancels requests tagged with requestKey and drops the listeners.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.BaseListViewAdapter;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.binding.model.NavigationRequest;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ActivityArgsMapper;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardGradeIntent;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.intent.SelectActivityCinemaIntentMapper;
import com.quanonix.ticket.app.presenter.intent.SelectCinemaIntentMapper;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.DialogConfigVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagVo;
import com.quanonix.ticket.app.presenter.vModel.RecommendCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleListVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.PrivilegeTagMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.remote.ScheduleRemoteService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SchedulePageViewModel extends ActivityViewModel {

    /**
     * Tags every schedule request from this instance, so destroy can cancel them through
     * scheduleService.cancel with the same key.
     */
    private int requestKey = hashCode();

    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> loadingText = new ObservableField<>();
    public ObservableField<String> phoneHint = new ObservableField<>();
    public ObservableField<NavigationRequest> dialIntent = new ObservableField<>();
    public ObservableBoolean hasActivities = new ObservableBoolean(false);

    public ObservableBoolean showLoginTip = new ObservableBoolean(false);
    public ObservableBoolean showBindCardTip = new ObservableBoolean(false);
    /**
     * Evaluated once, when the object is built; nothing in this class recomputes it later.
     */
    public ObservableBoolean memberCardEnabled = new ObservableBoolean(AppConfig.flavorConfig.memberCardbindable() && !PreferenceAccessor.isHasMemberCard());
    public ObservableBoolean showApplyTip = new ObservableBoolean(false);

    public ObservableBoolean privilegeListVisible = new ObservableBoolean(false);
    public ObservableBoolean privilegeTopVisible = new ObservableBoolean(false);

    public ObservableField<String> emptyHint = new ObservableField<>();

    public ObservableBoolean hasNextDateSchedules = new ObservableBoolean(false);

    public ObservableField<AdapterData<ActivitySimpleVo>> activityAdapter = new ObservableField<>();
    public ObservableField<AdapterData<CinemaFilmVo>> filmAdapter = new ObservableField<>();
    public ObservableField<AdapterData<DateSchedulesVo>> dateAdapter = new ObservableField<>();
    public ObservableField<AdapterData<ScheduleVo>> scheduleAdapter = new ObservableField<>();

    public ObservableField<CinemaVo> cinema = new ObservableField<>();
    /**
     * toggleListOffset switches this between 0 and -1, so the starting value of -100 differs from
     * both and the first toggle always changes it.
     */
    public ObservableInt listOffset = new ObservableInt(-100);
    public ObservableField<CinemaFilmVo> selectedFilm = new ObservableField<>();

    /**
     * Holds a DialogConfigVo when a show that cannot be bought is tapped, and an EmptyCouponVo
     * after destroy.
     */
    public ObservableField<Object> tipVo = new ObservableField<>();
    /**
     * Set from calculateItemWeight, so it is the summed row weight of the current schedules, or -1
     * when there are none.
     */
    public ObservableInt scheduleCount = new ObservableInt();
    public ObservableInt selectedFilmPosition = new ObservableInt();

    public ObservableField<AdapterData<String>> tagAdapter = new ObservableField<>();

    /**
     * Starts true and is recomputed on every setTagList call, depending on whether the tag adapter
     * holds any items.
     */
    public ObservableBoolean hasTags = new ObservableBoolean(true);

    public ObservableField<StateViewModel> dialogModel = new ObservableField<>();

    public ObservableBoolean hasPrivilegeTags = new ObservableBoolean(false);
    public ObservableField<String> firstPrivilegeTag = new ObservableField<>();
    public ObservableField<String> privilegeCountDesc = new ObservableField<>();
    //卡提示相关
    public ObservableBoolean hasRecommendCard = new ObservableBoolean();
    public ObservableField<String> recommendCardMessage = new ObservableField<>();
    public ObservableField<RecommendCardInfoVo> recommendCard = new ObservableField<>();


    public View.OnClickListener reloadClick;
    public SwitchLayoutCallBack switchLayoutCallBack;
    public View.OnClickListener loginClick;
    public View.OnClickListener cardDetailClick;
    public View.OnClickListener navigateClick;
    public View.OnClickListener buyClick;
    public View.OnClickListener phoneClick;
    public View.OnClickListener cinemaNameClick;

    private String activityId;
    private String filmId;
    private String date;

    /**
     * Flipped with bitwise not, so it only ever holds 0 or -1.
     */
    private int scrollFlag = 0;
    /**
     * Stays -1 until findSelectedFilm finds the requested film or selectFilm is called.
     */
    private int selectedFilmIndex = -1;
    /**
     * Kept across film changes; selectFilm resets it to 0 when it lies outside the new film's
     * dates.
     */
    private int selectedDateIndex = 0;
    /**
     * Lookups use integer keys supplied by the caller; SparseArray.get returns null for a key that
     * was never put.
     */
    private SparseArray<String> stringResources;

    /**
     * Non-empty state that is shown whenever a load yields at least one film.
     */
    private final StateViewModel defaultDialog = new StateViewModel();
    private ScheduleService scheduleService;
    private LoginResultListener loginListener;
    private EmptyMtopListener<ScheduleListMo> scheduleListCallback;

    private SparseArray<Class<? extends Activity>> activityClasses;
    /**
     * Height of one activity row in pixels, converted from 44dp. At density 2 that is 88px, so the
     * two-row threshold used below is 176px.
     */
    int itemHeight = AppHelper.getInstance().dipToPx(44, TicketBaseApplication.getInstance());
    /**
     * Weight added by calculateItemWeight for a schedule with no privilege tags; tagItemWeight is
     * added for one with tags.
     */
    private int singleItemWeight;
    private int tagItemWeight;
    /**
     * Taken from each response; a show that starts within this window, or that has already
     * started, cannot be bought.
     */
    private long beforeSoldTime;
    /**
     * This is computed when the object is built and again on every tip state update. It is true
     * when the stored hide-tips day equals today's ISO date.
     */
    boolean isToday = DateUtils.ISO_DATE_FORMAT.format(new Date()).equals(PreferenceAccessor.getHideTipsDay());

    public SchedulePageViewModel(Bundle args, Intent intent, SparseArray<Class<? extends Activity>> activityClasses, SparseArray<String> stringResourceModel, int singleItemWeight, int tagItemWeight) {
        if (args == null) {
            // When no saved arguments are passed, the launching intent's extras are used instead.
            args = intent.getExtras();
        }
        if (args != null) {
            filmId = args.getString("filmId");
            activityId = args.getString("activityId");
            date = args.getString("date");
            CinemaVo cinemaVoInIntent = (CinemaVo) args.getSerializable("selectCinema");
            // An app URL (yunzhi://filmSchedule?cinemaLinkId=...) names its cinema by link id only.
            if (cinemaVoInIntent == null && args.getString("cinemaLinkId") != null) {
                // A cinema with only its link id set is enough for loadSchedules, which needs
                // nothing but the link id.
                CinemaMo cinemaMo = new CinemaMo();
                cinemaMo.cinemaLinkId = args.getString("cinemaLinkId");
                cinemaVoInIntent = new CinemaVo(cinemaMo);
            }
            if (cinemaVoInIntent == null){
                cinemaVoInIntent = PreferenceAccessor.getCinemaVo();
            }
            cinema.set(cinemaVoInIntent);
            // Only a cinema taken from the arguments gets its special offer list initialised here;
            // the preference fallback below skips this step.
            if (cinema.get() != null) {
                cinema.get().initCinemaSpecialOfferList();
            }
        }

        // Covers the case where neither args nor the intent extras exist, so the arguments were
        // never read.
        if (cinema.get() == null) {
            cinema.set(PreferenceAccessor.getCinemaVo());
        }

        defaultDialog.setEmpty(false);

        stringResources = stringResourceModel;
        this.activityClasses = activityClasses;

        this.singleItemWeight = singleItemWeight;
        this.tagItemWeight = tagItemWeight;

        // Looks the service up by its interface name and the name of its remote implementation
        // class, then casts the result to ScheduleService.
        scheduleService = (ScheduleService)ShawshankServiceManager.getSafeShawshankService(ScheduleService.class.getName(), ScheduleRemoteService.class.getName());

        // Must run last: loadSchedules reads cinema, stringResources and scheduleService, all of
        // which are assigned above.
        init();
    }


    private RecyclerView recyclerView;

    /**
     * Must be called before adjustListHeight or getMoreButtonText, because both read this view's
     * layout params.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Adapters are built before loadSchedules, because the response path and the selection methods
     * write into their item lists rather than replacing them.
     */
    public void init() {
        initCallbacks();
        initClickListeners();
        initAdapters();

        loadSchedules();
    }

    private void initCallbacks() {

        // A successful login marks both cinema lists for refresh, recomputes the login tip with
        // the last isToday value, and loads the schedules again.
        loginListener = new LoginResultListener() {
            @Override
            public void onLoginSuccess() {
                PreferenceAccessor.setNeedRefreshCinemaShowList(true);
                PreferenceAccessor.setNeedRefreshMainCinemaList(true);
                showLoginTip.set(!LoginManager.getInstance().isLoggedIn() && !isToday);
                loadSchedules();
            }

            @Override
            public void onLoginCancel() {
            }

            @Override
            public void onLoginFail() {
            }
        };

        // Raw listener type, so onSuccess receives an Object and casts it to ScheduleListMo.
        scheduleListCallback = new EmptyMtopListener() {

            @Override
            public void onSuccess(Object object) {
                onScheduleResult((ScheduleListMo) object);
            }

            @Override
            public void onPreExecute() {
                // Shows the loading overlay before the request starts; both the success path and
                // the failure path clear it.
                loadingText.set(stringResources.get(118));
                loading.set(true);
            }

            public void onScheduleResult(ScheduleListMo scheduleListMo) {
                loading.set(false);
                onScheduleLoaded(scheduleListMo);
            }

            @Override
            public void onFail(final int retType, final int errCode, final String errMsg) {
                // The parent's handling runs first. The dialog message falls back to the string at
                // key 119 when the service gives no error text.
                super.onFail(retType, errCode, errMsg);
                loading.set(false);
                StateViewModel dialog = new StateViewModel();
                dialog.setMessage(errMsg == null ? stringResources.get(119) : errMsg);
                // Marks the state as empty, unlike defaultDialog, so the page shows the message
                // rather than content.
                dialog.setEmpty(true);
                dialogModel.set(dialog);
            }

        };
    }

    private void initClickListeners() {
        reloadClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSchedules();
            }
        };

        // Passed into the dialog built by showEmptyDialog: its left action reloads the schedules
        // and its right action does nothing.
        switchLayoutCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                loadSchedules();
            }

            @Override
            public void onClickRight() {

            }
        };

        loginClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login listener is read from the field at click time, so login success runs
                // the refresh and reload in onLoginSuccess.
                LoginManager.getInstance().login(true, loginListener);
            }
        };

        // The bind-card tip's 立即绑定 opens card binding.
        cardDetailClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the inherited activity, which destroy sets to null.
                ComponentFactory.bindMemberCard().start(activity);
            }
        };

        navigateClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComponentFactory.toNavigation()
                        .start(activity);
            }
        };

        buyClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the member card grade screen with the full apply logic class name and the
                // current cinema.
                ComponentFactory.toMemberCardGrade()
                        .params(
                                MemberCardGradeIntent.create()
                                        .setGiveMemberCardApplyLogicName(MemberCardApplyLogicFactory.fullMemberCardApplyLogicClassName)
                                        .setSelectCinema(cinema.get())
                        )
                        .start(activity);
            }
        };

        phoneClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cinema.get() == null || AppHelper.getInstance().isEmpty(cinema.get().getPhone())) {
                    // Setting null first makes the field change even when the same hint string is
                    // set again; ObservableField only notifies when the new reference differs.
                    phoneHint.set(null);
                    phoneHint.set(stringResources.get(120));
                } else {
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in,
                    // without placing the call.
                    dialIntent.set(new NavigationRequest(Intent.ACTION_DIAL, Uri.parse("tel:" + cinema.get().getPhone())));
                }
            }
        };

        cinemaNameClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when there is no cinema or it has no name, so the cinema picker
                // never opens without a current selection.
                if(AppHelper.getInstance().isEmpty(cinema.get())
                        || AppHelper.getInstance().isEmpty(cinema.get().getName())) {
                    return;
                }

                ComponentFactory.toSelectCinema()
                        .params(
                                SelectCinemaIntentMapper.create()
                                        .setSelectCinema(cinema.get())
                        )
                        .start(activity);
            }
        };
    }

    private void initAdapters() {
        // Each adapter starts with null items; later code fills it in place through items.clear
        // and addAll.
        AdapterData<ActivitySimpleVo> activityData = new AdapterData<>(null, 39, 205);
        activityData.setClickListeners(buildActivityClickListeners());
        // The activity, film, date and schedule fields are replaced here with new ObservableField
        // instances, while tagAdapter keeps its instance and gets its value through set.
        activityAdapter = new ObservableField<>(activityData);

        // No click listeners are attached here; films are chosen through the public selectFilm
        // method.
        filmAdapter = new ObservableField<>(new AdapterData<CinemaFilmVo>(null, 273));

        AdapterData<DateSchedulesVo> dateData = new AdapterData<>(null, 299, 288, true);
        // The listeners from buildFilmClickListeners handle a tap on a date, not on a film.
        dateData.setClickListeners(buildFilmClickListeners());
        dateAdapter = new ObservableField<>(dateData);

        AdapterData<ScheduleVo> scheduleData = new AdapterData<>(null, 163, 288);
        scheduleData.setClickListeners(buildScheduleClickListeners());
        scheduleAdapter = new ObservableField<>(scheduleData);

        AdapterData<String> tagData = new AdapterData<>(null, 277, 311);
        tagAdapter.set(tagData);
    }

    /**
     * Without a cinema link id no request is sent and an empty-state dialog with the string at key
     * 125 is shown. Otherwise the request goes out under requestKey, and scheduleListCallback
     * handles loading, success and failure.
     */
    public void loadSchedules() {
        if (AppHelper.getInstance().isEmpty(cinema.get()) || AppHelper.getInstance().isEmpty(cinema.get().getCinemaLinkId())) {
            StateViewModel dialog = new StateViewModel();
            dialog.setMessage(stringResources.get(125));
            dialog.setEmpty(true);
            dialogModel.set(dialog);
        } else {
            ScheduleListRequestMo requestMo = new ScheduleListRequestMo(cinema.get().getCinemaLinkId());
            scheduleService.getScheduleList(requestKey, requestMo, scheduleListCallback);
        }
    }

    private SparseArray<OnClickListener> buildActivityClickListeners() {
        SparseArray<OnClickListener> map = new SparseArray<>();

        map.append(315, new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Only an empty list is checked here; the position is used as given.
                if (AppHelper.getInstance().isEmpty(activityAdapter.get().items)) {
                    return;
                }

                ComponentFactory.toSelectActivityCinema()
                        .params(
                                SelectActivityCinemaIntentMapper.create()
                                        .setSelectCinema(cinema.get())
                                        .setSelectActivity(activityAdapter.get().items.get(position))
                        )
                        .start(activity);
            }
        });
        return map;
    }

    private SparseArray<OnClickListener> buildFilmClickListeners() {
        SparseArray<OnClickListener> map = new SparseArray<>();
        map.append(30, new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The index is stored before selectDate because updateScheduleList and
                // updatePrivilegeTags read the field, not the argument.
                selectedDateIndex = position;
                selectDate(selectedDateIndex);
            }
        });
        return map;
    }

    /**
     * position must be a valid index into the film adapter's items, since get is called on it
     * without a range check.
     */
    public void selectFilm(int position) {
        selectedFilmIndex = position;
        selectedFilm.set(filmAdapter.get().items.get(selectedFilmIndex));
        // Cleared first, so a film with no dates leaves no dates from the previous film in the
        // list.
        dateAdapter.get().items.clear();
        if (!AppHelper.getInstance().isEmpty(selectedFilm.get().getDateSchedulesVoList())) {
            privilegeListVisible.set(true);

            // The requested date is resolved before marking, so the date from the arguments
            // becomes the selected one. If nothing matches, the previous index is kept while it
            // is still within this film's dates; otherwise the first date is used.
            if (selectedDateIndex >= selectedFilm.get().getDateSchedulesVoList().size()) {
                // The guard runs before findSelectedDateIndex, so a date from the arguments still
                // wins whenever it matches.
                selectedDateIndex = 0;
            }
            findSelectedDateIndex();
            // Marking happens before the adapter is filled, so the items arrive with their
            // selected flags already set.
            markSelectedDate(selectedFilm.get().getDateSchedulesVoList(), selectedDateIndex);
            dateAdapter.get().items.addAll(selectedFilm.get().getDateSchedulesVoList());

            updateScheduleList();
            updatePrivilegeTags();
        } else {
            // Mirrors the invalid-index branch of updateScheduleList: no-schedule hint, no
            // next-date button and no privilege bar.
            privilegeListVisible.set(false);

            emptyHint.set(stringResources.get(123));
            hasNextDateSchedules.set(false);

            privilegeTopVisible.set(false);
        }
    }

    private void selectDate(int position) {
        // The adapter items are the same objects as the film's date list, because addAll copies
        // references, so marking here also marks the film's dates.
        markSelectedDate(dateAdapter.get().items, position);
        updateScheduleList();
        checkSchedules();
        updatePrivilegeTags();

    }

    private void checkSchedules() {
        if (isDateIndexInvalid(selectedDateIndex)) {
            return;
        }
        selectedFilm.get().getDateSchedulesVoList().get(selectedDateIndex).getScheduleVoList();
    }


    // 获取对应日期的特权tag信息并展示
    private List<PrivilegeTagVo> privilegeTagVos;

    /**
     * Reads the tags of the selected date, shows the first tag and a count description, and
     * rebuilds privilegeTagVos in place. An invalid date index leaves every field unchanged.
     */
    private void updatePrivilegeTags() {
        if (isDateIndexInvalid(selectedDateIndex)) {
            return;
        }

        List<PrivilegeTagMo> privilegeTagMos = selectedFilm.get().getDateSchedulesVoList().get(selectedDateIndex).getPrivilegeTags();
        boolean isEmpty = AppHelper.getInstance().isEmpty(privilegeTagMos);
        hasPrivilegeTags.set(!isEmpty);

        if (!isEmpty) {
            PrivilegeTagMo privilegeTagMo = privilegeTagMos.get(0);
            firstPrivilegeTag.set(privilegeTagMo.tag);
            // The count is the full tag list size; for example, 3 tags format the template with 3.
            privilegeCountDesc.set(String.format(TicketApplication.getStr(R.string.privilege_count_desc), privilegeTagMos.size()));

            // Reused list: it is cleared and refilled rather than replaced, and
            // getPrivilegeAdapter copies from its current contents.
            if (privilegeTagVos == null) {
                privilegeTagVos = new ArrayList<>();
            } else {
                privilegeTagVos.clear();
            }

            // Counts up after each add, so with 3 tags the flags are false, false, true and only
            // the final tag is marked last.
            int i = 0;
            for (PrivilegeTagMo mo : privilegeTagMos) {
                PrivilegeTagVo vo = new PrivilegeTagVo(mo);
                privilegeTagVos.add(vo);
                i++;
                vo.setIsLast(i == privilegeTagMos.size());
            }
        } else {
            // Empty strings rather than null, so bound text views are cleared.
            firstPrivilegeTag.set("");
            privilegeCountDesc.set("");
            if (null != privilegeTagVos) {
                privilegeTagVos.clear();
            }
        }
    }

    // flips the value on every call so the bound offset always changes
    private void toggleListOffset() {
        // Starting at 0 the values go -1, 0, -1 and so on, and every call changes the bound value.
        scrollFlag = ~scrollFlag;
        listOffset.set(scrollFlag);
    }

    /**
     * Exactly one date is selected when index is in range; an index of -1 or one past the end
     * leaves none selected. The offset toggle follows so that bound observers fire.
     */
    private void markSelectedDate(List<DateSchedulesVo> dates, int index) {
        for (int i = 0; i < dates.size(); i++) {
            dates.get(i).selected = index == i;
        }

        toggleListOffset();
    }

    private SparseArray<OnClickListener> buildScheduleClickListeners() {
        SparseArray<OnClickListener> map = new SparseArray<>();

        map.append(315, new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Taps on a row with no show time do nothing.
                if (isScheduleInvalid(position)) return;
                ScheduleVo scheduleVo = scheduleAdapter.get().items.get(position);
                if(!AppHelper.getInstance().isEmpty(scheduleVo.getShowTime())){
                    // Shows that start within beforeSoldTime, or have already started, open the
                    // empty dialog instead of the purchase flow.
                    if (DateUtils.isExpiringWithin(scheduleVo.getShowTime(), beforeSoldTime) || DateUtils.isPast(scheduleVo.getShowTime())) {
                        showEmptyDialog();
                        return;
                    }

                    purchaseSchedule(scheduleVo);
                }
            }
        });
        return map;
    }

    /**
     * True when the list is empty, the position is past the end, or the item at that position is
     * empty.
     */
    private boolean isScheduleInvalid(int position) {
        return AppHelper.getInstance().isEmpty(scheduleAdapter.get().items) ||
                scheduleAdapter.get().items.size() <= position ||
                AppHelper.getInstance().isEmpty(scheduleAdapter.get().items.get(position));
    }

    /**
     * Rebuilds the schedule list for the selected date and chooses the empty hint and the
     * visibility of the next-date button and the privilege bar.
     */
    private void updateScheduleList() {
        if (isDateIndexInvalid(selectedDateIndex)) {
            emptyHint.set(stringResources.get(123));
            hasNextDateSchedules.set(false);

            privilegeTopVisible.set(false);
            return;
        }

        DateSchedulesVo dateSchedules = selectedFilm.get().getDateSchedulesVoList().get(selectedDateIndex);
        scheduleAdapter.get().items.clear();
        // Only the schedules kept by the date's own filter are shown; hasAvailableSchedule looks
        // at the unfiltered list.
        scheduleAdapter.get().items.addAll(dateSchedules.filterScheduleVo(dateSchedules.getScheduleVoList()));

        scheduleCount.set(calculateItemWeight(scheduleAdapter.get().items));

        boolean hasSchedules = !AppHelper.getInstance().isEmpty(scheduleAdapter.get().items);
        if (!hasSchedules) {
            // A date tag that matches the string at key 128, ignoring case, gets the hint at key
            // 121. Any other tag is put into the template at key 124; a tag of "X" becomes
            // String.format(template, "X"). With no tag the hint at key 122 is used.
            if (!AppHelper.getInstance().isEmpty(dateSchedules.getDateTag())) {
                if (stringResources.get(128).equalsIgnoreCase(dateSchedules.getDateTag())) {
                    emptyHint.set(stringResources.get(121));
                } else {
                    emptyHint.set(String.format(stringResources.get(124), dateSchedules.getDateTag()));
                }
            } else {
                emptyHint.set(stringResources.get(122));
            }
            // The next-date button is only recomputed when the list is empty, and it shows only if
            // a later date still has a show to come.
            hasNextDateSchedules.set(hasLaterDateSchedules());
        }

        // The privilege bar follows whether any schedules are listed.
        privilegeTopVisible.set(hasSchedules);
    }

    /**
     * True when there is no selected film, it has no dates, the position is past the end, or the
     * date at that position is empty.
     */
    private boolean isDateIndexInvalid(int position) {
        return selectedFilm.get() == null ||
                AppHelper.getInstance().isEmpty(selectedFilm.get().getDateSchedulesVoList()) ||
                selectedFilm.get().getDateSchedulesVoList().size() <= position ||
                AppHelper.getInstance().isEmpty(selectedFilm.get().getDateSchedulesVoList().get(position));
    }

    /**
     * Scans only dates after the selected one; with four dates and index 1 it checks indices 2 and
     * 3.
     */
    private boolean hasLaterDateSchedules() {
        if (AppHelper.getInstance().isEmpty(selectedFilm.get()) || AppHelper.getInstance().isEmpty(selectedFilm.get().getDateSchedulesVoList())) {
            return false;
        }
        for (int i = selectedDateIndex + 1; i < selectedFilm.get().getDateSchedulesVoList().size(); i++) {
            if (hasAvailableSchedule(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as one schedule of that date has a show time that is not yet past; schedules
     * with no show time are skipped.
     */
    private boolean hasAvailableSchedule(int checkDateIndex) {
        if (isDateIndexInvalid(checkDateIndex)) {
            return false;
        }
        List<ScheduleVo> scheduleVoList = selectedFilm.get().getDateSchedulesVoList().get(checkDateIndex).getScheduleVoList();
        if (AppHelper.getInstance().isEmpty(scheduleVoList)) {
            return false;
        }
        for (ScheduleVo scheduleVo : scheduleVoList) {
            if (AppHelper.getInstance().isEmpty(scheduleVo.getShowTime())) {
                continue;
            }
            if (!DateUtils.isPast(scheduleVo.getShowTime())) {
                return true;
            }
        }
        return false;
    }

    private void onScheduleLoaded(ScheduleListMo scheduleListMo) {
        // Conversion fills the adapters first, and the non-empty film list then decides between
        // success and the error state.
        ScheduleListVo scheduleListVo = convertScheduleList(scheduleListMo);

        // convertScheduleList only replaces the film list when the new one is non-empty, so films
        // from an earlier load also count here.
        if (!AppHelper.getInstance().isEmpty(filmAdapter.get().items)) {
            dialogModel.set(defaultDialog);
            // With no cinema the apply tip is computed as not applicable.
            updateTipState(scheduleListVo.isBindCard(), cinema.get() != null ? cinema.get().canApply() : false);
        } else {
            StateViewModel dialog = new StateViewModel();
            // The failure state reuses the string at key 125 with both flags set and the network
            // error image.
            ViewModelBinder.applyViewState(dialog, stringResources.get(125), true, true, R.mipmap.net_work_error);
            dialogModel.set(dialog);
        }
    }

    /**
     * Needs a non-null cinema, because the special offer list is stored on it first.
     */
    private ScheduleListVo convertScheduleList(final ScheduleListMo scheduleListMo) {
        ScheduleListVo scheduleListVo = new ScheduleListVo(scheduleListMo);

        cinema.get().setCinemaSpecialOfferListVo(new CinemaSpecialOfferListVo(scheduleListVo.getCinemaSpecialOfferList()));
        List<String> tags = new ArrayList<>();
        tags.add("WIFI");
        // The tag list is always the single fixed entry "WIFI", so hasTags ends up true after
        // every load.
        setTagList(tags);
        // The recommend card fields change only when the response carries one, so an earlier card
        // stays when it does not.
        if (scheduleListVo.getRecommendCardInfo() != null) {
            hasRecommendCard.set(!AppHelper.getInstance().isEmpty(scheduleListVo.getRecommendCardInfo().getRecommendCardScheduleMsg()));
            recommendCardMessage.set(scheduleListVo.getRecommendCardInfo().getRecommendCardScheduleMsg());
            recommendCard.set(scheduleListVo.getRecommendCardInfo());
        }
        hasActivities.set(!AppHelper.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList()));

        if (!AppHelper.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList())) {
            activityAdapter.get().items.clear();
            activityAdapter.get().items.addAll(scheduleListVo.getCinemaActivityVoList());
            // Raises change notifications for three binding ids after the activity list is
            // refilled.
            notifyPropertyChanged(59);
            notifyPropertyChanged(182);
            notifyPropertyChanged(81);
        }

        // Updated before films are selected, because schedule taps check show times against it.
        beforeSoldTime = scheduleListVo.getBeforeSoldTime();

        if (!AppHelper.getInstance().isEmpty(scheduleListVo.getCinemaFilmVoList())) {
            filmAdapter.get().items.clear();
            filmAdapter.get().items.addAll(scheduleListVo.getCinemaFilmVoList());
        }

        // Searches the raw response list, so with an empty response selectedFilmIndex keeps its
        // previous value.
        findSelectedFilm(scheduleListVo.getCinemaFilmVoList());
        return scheduleListVo;
    }

    /**
     * A null or empty list leaves the previous items in place; hasTags then reflects whatever the
     * adapter still holds.
     */
    public void setTagList(List<String> list) {
        if (list != null && list.size() > 0) {
            tagAdapter.get().items.clear();
            tagAdapter.get().items.addAll(list);
        }
        if (tagAdapter.get().items != null && tagAdapter.get().items.size() > 0) {
            hasTags.set(true);
        } else {
            hasTags.set(false);
        }
    }

    /**
     * Takes the first film whose id matches filmId, ignoring case, and publishes its position
     * through selectedFilmPosition. With no match the previous index is kept.
     */
    private void findSelectedFilm(List<CinemaFilmVo> filmVoList) {
        if (AppHelper.getInstance().isEmpty(filmVoList) || AppHelper.getInstance().isEmpty(filmId)) {
            return;
        }
        for (int i = 0; i < filmVoList.size(); i++) {
            CinemaFilmVo filmVo = filmVoList.get(i);
            if (!AppHelper.getInstance().isEmpty(filmVo.getFilmId()) && filmId.equalsIgnoreCase(filmVo.getFilmId())) {
                selectedFilmPosition.set(i);
                selectedFilmIndex = i;
                return;
            }
        }
    }

    /**
     * Both the requested date and each item date are normalised to yyyy-MM-dd, so timestamps on
     * the same day match. With no match or no usable date the index stays unchanged.
     */
    private void findSelectedDateIndex() {
        if (AppHelper.getInstance().isEmpty(date) || AppHelper.getInstance().isEmpty(filmAdapter.get().items) || filmAdapter.get().items.size() <= selectedFilmIndex || AppHelper.getInstance().isEmpty(filmAdapter.get().items.get(selectedFilmIndex)) || AppHelper.getInstance().isEmpty(filmAdapter.get().items.get(selectedFilmIndex).getDateSchedulesVoList())) {
            return;
        }
        List<DateSchedulesVo> dateSchedulesVoList = filmAdapter.get().items.get(selectedFilmIndex).getDateSchedulesVoList();

        String needSelect = DateUtils.formatTimestampString(date, "yyyy-MM-dd");
        if (AppHelper.getInstance().isEmpty(needSelect)) {
            return;
        }
        for (int i = 0; i < dateSchedulesVoList.size(); i++) {
            DateSchedulesVo vo = dateSchedulesVoList.get(i);
            if (AppHelper.getInstance().isEmpty(vo)) {
                continue;
            }
            // This local variable shadows the date field for the rest of the loop.
            String date = DateUtils.formatTimestampString(vo.getDate(), "yyyy-MM-dd");
            if (needSelect.equalsIgnoreCase(date)) {
                selectedDateIndex = i;
                return;
            }
        }
    }

    private void updateTipState(boolean isMemberCard, boolean canApply) {
        // Recomputed here so that a tip dismissed earlier the same day stays hidden.
        isToday = DateUtils.ISO_DATE_FORMAT.format(new Date()).equals(PreferenceAccessor.getHideTipsDay());
        // Example: logged in, not a member, not dismissed today gives a shown bind tip. When
        // logged out the bind and apply tips are false and the login tip equals !isToday.
        showBindCardTip.set(LoginManager.getInstance().isLoggedIn() && !isMemberCard && !isToday);
        showApplyTip.set(showBindCardTip.get() && canApply && !isToday);
        // The login tip only shows when the bind tip does not, so the two are never visible
        // together.
        showLoginTip.set(!LoginManager.getInstance().isLoggedIn() && !showBindCardTip.get() && !isToday);
    }

    private void showEmptyDialog() {
        // Both texts come from the string resources; switchLayoutCallBack lets the dialog's left
        // action reload.
        tipVo.set(new DialogConfigVo(stringResources.get(126), stringResources.get(127), null, switchLayoutCallBack));
    }

    private void purchaseSchedule(ScheduleVo scheduleVo) {
        // Needs a valid selected date and a film name; the schedule is not opened otherwise.
        if (isDateIndexInvalid(selectedDateIndex) || AppHelper.getInstance().isEmpty(selectedFilm.get().getFilmName())) {
            return;
        }

        // Film name and id are copied onto the schedule before it is passed on, along with the
        // cinema and the activityId from the arguments.
        scheduleVo.setFilmName(selectedFilm.get().getFilmName());
        scheduleVo.setFilmId(selectedFilm.get().getFilmId());
        scheduleVo.clearSpannableString();
        ComponentFactory.toCinemaSchedule()
                .params(
                        CinemaScheduleArgsMapper.create()
                                .setSelectCinema(cinema.get())
                                .setActivityId(activityId)
                                .setSchedule(scheduleVo)
                )
                .start(activity);
    }

    public String getCinemaName() {
        // Returns an empty string without a cinema; with a cinema it returns its name as stored,
        // which may itself be empty.
        if (cinema.get() == null) {
            return "";
        } else {
            return cinema.get().getName();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean needRefreshFilmShow = PreferenceAccessor.isNeedRefreshFilmShow();
        if (needRefreshFilmShow) {
            // The flag is cleared before loading, so one raised flag triggers exactly one reload.
            PreferenceAccessor.setNeedRefreshFilmShow(false);
            loadSchedules();
        }

        // The negated bind tip is passed as the member flag. A shown bind tip gives false, so it
        // is recomputed; a hidden one gives true, so it stays hidden. This call can therefore hide
        // the bind tip but never show it.
        updateTipState(!showBindCardTip.get(), cinema.get() != null ? cinema.get().canApply() : false);

    }

    /**
     * Moves to the first later date that still has a show to come; if there is none the index
     * stays and the current date is selected again.
     */
    public void selectNextDate() {
        if (AppHelper.getInstance().isEmpty(selectedFilm)
                || AppHelper.getInstance().isEmpty(selectedFilm.get().getDateSchedulesVoList())) {
            return;
        }
        for (int i = selectedDateIndex + 1; i < selectedFilm.get().getDateSchedulesVoList().size(); i++) {
            if (hasAvailableSchedule(i)) {
                selectedDateIndex = i;
                break;
            }
        }
        selectDate(selectedDateIndex);
    }

    public void openCinemaDetail() {
        // Opens cinema detail with the current cinema, through the seat selection intent builder.
        ComponentFactory.toCinemaDetail()
                .params(SeatSelectionIntent.create().setSelectCinema(cinema.get()))
                .start(activity);
    }

    public void openCardDetail() {
        // Without a recommend card nothing happens; otherwise a card rule page is built from the
        // rule id, the card's cinema link id and the SCHEDULE_PAGE source and opened as an h5 page
        // with a title.
        RecommendCardInfoVo recommendCardInfo = recommendCard.get();
        if (recommendCardInfo != null) {
            String cardApplyRuleUrl = H5UrlBuilder.getCardApplyRuleUrl(String.valueOf(recommendCardInfo.getRecommendCardRuleId()), recommendCardInfo.getCinemaLinkId(), "SCHEDULE_PAGE");
            HashMap<String, String> params = new HashMap<>();
            params.put("url", cardApplyRuleUrl);
            params.put("title", TicketApplication.getStr(R.string.card_detail_title));
            com.norrerel.watlas.base.Watlas.getNavigatorService().navigatorTo("watlas", "h5", params);
        }
    }

    public boolean isCinemaGoodable() {
        // A missing cinema counts as not goodable.
        if (cinema.get() == null) {
            return false;
        }
        return cinema.get().isGoodable();
    }

    @Bindable
    public int getPrivilegeListVisibility() {
        // && binds tighter than ?:, so the list is visible only when all three conditions hold:
        // more than two activities and direction setting 1.
        return activityAdapter.get() != null
                && activityAdapter.get().items.size() > 2
                && AppConfig.flavorConfig.privilegeListDirectionInSchedulePage() == 1 ? View.VISIBLE : View.GONE;
    }

    /**
     * Switches the activity list between two rows and its full height. Example at 88px per row
     * with 5 activities: 440 is more than 176, so it shrinks to 176; at 176, which is not more, it
     * grows back to 440. With two or fewer activities the full height is at most two rows.
     */
    public void adjustListHeight() {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (params.height > itemHeight * 2) {
            params.height = itemHeight * 2;
        } else {
            params.height = activityAdapter.get().items.size() * itemHeight;
        }
        recyclerView.setLayoutParams(params);
        // Raises a binding change notification once the new height is applied.
        notifyPropertyChanged(259);
    }

    @Bindable
    public boolean isPrivilegeListVisible() {
        // The direction 0 layout needs a goodable cinema and at least one activity;
        // isPrivilegeListExpandable drops the cinema check.
        return isCinemaGoodable() && hasActivities.get() && AppConfig.flavorConfig.privilegeListDirectionInSchedulePage() == 0;
    }

    @Bindable
    public boolean isPrivilegeListExpandable() {
        return hasActivities.get() && AppConfig.flavorConfig.privilegeListDirectionInSchedulePage() == 0;
    }

    public boolean isPrivilegeListStacked() {
        // Stacked only for direction setting 1 and a cinema that is not goodable.
        return !isCinemaGoodable() && AppConfig.flavorConfig.privilegeListDirectionInSchedulePage() == 1;
    }

    @Bindable
    public String getMoreButtonText() {
        // Reads the list height set by adjustListHeight: above two rows it returns the collapse
        // text, otherwise the expand text.
        if (recyclerView.getLayoutParams().height > itemHeight * 2) {
            return activity.getString(R.string.more_privilege_up);
        } else {
            return activity.getString(R.string.more_privilege_down);
        }
    }

    @Override
    public void destroy() {
        // Cancels this instance's requests first, then detaches the adapter listeners and click
        // handlers and clears the activity before the parent's destroy runs.
        scheduleService.cancel(requestKey);
        activityAdapter.get().setClickListeners(null);
        filmAdapter.get().setClickListeners(null);
        dateAdapter.get().setClickListeners(null);
        scheduleAdapter.get().setClickListeners(null);
        reloadClick = null;
        loginClick = null;
        cardDetailClick = null;
        phoneClick = null;
        cinemaNameClick = null;
        navigateClick = null;
        activity = null;
        // Replaces the tip value with an empty coupon object rather than null.
        tipVo.set(new EmptyCouponVo());
        super.destroy();
    }

    // returns -1 when there are no schedules
    public int calculateItemWeight(ArrayList<ScheduleVo> items) {
        int sum = 0;
        if (!AppHelper.getInstance().isEmpty(items)) {
            for (ScheduleVo item: items) {
                if (!AppHelper.getInstance().isEmpty(item.privilegeTagSimpleVoList)) {
                    sum += tagItemWeight;
                } else {
                    sum += singleItemWeight;
                }
            }
        } else {
            sum = -1;
        }
        return sum;
    }

    public void dismissLoginTip() {
        showLoginTip.set(false);
        // Both dismiss methods write the same day preference, so dismissing either tip makes
        // isToday true and hides all three tips until the date changes.
        PreferenceAccessor.setHideTipsDay(DateUtils.ISO_DATE_FORMAT.format(new Date()));

    }

    public void dismissBindCardTip() {
        showBindCardTip.set(false);
        PreferenceAccessor.setHideTipsDay(DateUtils.ISO_DATE_FORMAT.format(new Date()));

    }

    private BaseListViewAdapter<PrivilegeTagVo, Skin> privilegeAdapter;
    private AdapterData<PrivilegeTagVo> privilegeAdapterModule;


    /**
     * The first call builds the adapter around privilegeTagVos, using this context; later calls
     * ignore the context, copy the current tags into the existing module and refresh.
     */
    public BaseListViewAdapter<PrivilegeTagVo, Skin> getPrivilegeAdapter(Context context) {
        if (privilegeAdapter == null) {
            privilegeAdapter = new BaseListViewAdapter<>(context, R.layout.listitem_schedule_privilege);
            privilegeAdapterModule = new AdapterData<>(privilegeTagVos, 192, 288, true);
            privilegeAdapterModule.setClickListeners(buildPrivilegeClickListeners());
            privilegeAdapter.addAdapterMoudle(privilegeAdapterModule);
        } else {
            privilegeAdapterModule.items.clear();
            privilegeAdapterModule.items.addAll(privilegeTagVos);
            privilegeAdapter.notifyDataSetChanged();
        }
        return privilegeAdapter;
    }

    private SparseArray<OnClickListener> buildPrivilegeClickListeners() {
        SparseArray<OnClickListener> map = new SparseArray<>();
        // Resolves the tapped tag from the current privilegeTagVos and opens that activity's
        // detail with the cinema link id.
        map.append(207, new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (cinema == null || cinema.get() == null) {
                    return;
                }
                PrivilegeTagVo privilegeTagVo = privilegeTagVos.get(position);
                String activityId = privilegeTagVo.getActivityId();

                ComponentFactory.toActivityDetail()
                        .params(ActivityArgsMapper.create().setActivityId(activityId).setCinemaLinkId(cinema.get().getCinemaLinkId()))
                        .start(activity);
            }
        });
        return map;
    }
}
