/*
 * Shows a horizontal strip of show dates and a list of cinemas for one film passed in the
 * launching intent, with an error panel and an optional login tip. A CinemaShowPresenter does the
 * loading and calls back through the view interface methods here, such as initShowDateHSV,
 * setCinemaData, showCinemaList and showError. Taps on dates, cinemas and schedule buttons are
 * passed straight back to the presenter. Each date item keeps a DateItemHolder as its view tag,
 * which reBindSkin and selectShowDateHSVItem read back. A location listener is registered in
 * initView and removed in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.ActivitySelectCinemaShowBinding;
import com.quanonix.ticket.binding.ShowDateBinding;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.booking.CinemaShowPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.SelectCinemaShowListAdapter;
import com.quanonix.ticket.app.ui.listener.ICinemaListAdapterCallBack;
import com.quanonix.ticket.app.ui.listener.ICinemaListScheduleAdapterCallBack;
import com.quanonix.ticket.app.ui.listener.IDateListCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.location.LocationListenerManager;
import com.quanonix.ticket.common.location.listener.LocationListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * 选择影院
 */
public class SelectCinemaShowActivtiy extends TicketActivity<ActivitySelectCinemaShowBinding>
        implements ACinemaShowListByFilmIdVInterface, ICinemaListAdapterCallBack,
        ICinemaListScheduleAdapterCallBack, IDateListCallBack {

    @BindView(R.id.ifr_error_img)
    ImageView ifrErrorImg;

    @BindView(R.id.ifr_error_message)
    TextView ifrErrorMessage;

    @BindView(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;

    @BindView(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    @BindView(R.id.layout_login_tips)
    LinearLayout layoutLoginTips;

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_tip)
    TextView tvLoginTip;
    @BindView(R.id.line_header_bottom)
    View lineHeaderBottom;


    private SelectCinemaShowListAdapter cinemaListAdapter;
    private LocationListener locationListener;
    /**
     * Set after the first location failure toast, so that toast appears at most once per activity
     * instance.
     */
    private boolean locationFailToastShown = false;

    private FilmSimpleVo film;
    private CinemaShowPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cinema_show_activtiy);
        super.onCreate(savedInstanceState);
        // ButterKnife binding runs after the content view is set, since it searches the window's
        // views for the annotated ids.
        ButterKnife.bind(this);
        // The presenter is created only if absent, then configured from the intent extras, and
        // initPresenter is called last. With no extras it is initialised without a film or any
        // preference values.
        if (presenter == null) {
            presenter = new CinemaShowPresenter();
        }
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        binding.setOnRightClick(refreshClickListener);
        if (bundle != null) {
            film = (FilmSimpleVo) bundle.getSerializable("film");
            presenter.setFilm(film);
            presenter.setCityId(PreferenceAccessor.getSelectCityCode());
            presenter.setDistrict(PreferenceAccessor.getLatitude());
            presenter.setShowDate(PreferenceAccessor.getLongitude());
        }
        presenter.initPresenter(this,savedInstanceState);
    }

    @Override
    public void onResume() {
        presenter.updateLoginView();
        super.onResume();
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        // Every child of the date strip must carry a DateItemHolder tag, as initShowDateHSV sets
        // it.
        for (int j = 0; j < binding.layoutCinemaList.getChildCount(); j++) {
            DateItemHolder holder = (DateItemHolder) (binding.layoutCinemaList.getChildAt(j)).getTag();
            holder.binding.setSkin(skin);
        }

    }

    @Override
    public void isLogin(boolean isLogin) {
        // Today's date is formatted the same way hideLoginTips stores it, so a dismissed tip stays
        // hidden only for the rest of that day. Once the date string differs, it shows again for a
        // logged-out user.
        String time = DateUtils.ISO_DATE_FORMAT.format(new Date());
        boolean isShowTimes = time.equals(PreferenceAccessor.getHideTipsDay());
        if (!isLogin && !isShowTimes) {
            layoutLoginTips.setVisibility(View.VISIBLE);
        } else {
            layoutLoginTips.setVisibility(View.GONE);
            // The refresh flag is cleared before reloading, so one setting of the flag causes
            // exactly one reload.
            if (PreferenceAccessor.isNeedRefreshCinemaShowList()) {
                PreferenceAccessor.setNeedRefreshCinemaShowList(false);
                onClickRefreshBtn();
            }
        }
    }

    @OnClick(R.id.tv_login)
    public void onLoginBtnClick() {
        presenter.loadData();
    }

    @OnClick(R.id.icon)
    public void hideLoginTips(View view) {
        // Hides the close icon's direct parent and records today's date, so that isLogin keeps the
        // tip hidden.
        View layout = (View) view.getParent();
        layout.setVisibility(View.GONE);
        PreferenceAccessor.setHideTipsDay(DateUtils.ISO_DATE_FORMAT.format(new Date()));
    }

    @Override
    public void initListener() {
        // Only failures are acted on; city changes are ignored by this screen.
        locationListener = new LocationListener() {

            @Override
            public void onLocationFail() {
                if (!locationFailToastShown) {
                    AppHelper.getInstance().showToast(SelectCinemaShowActivtiy.this, getResources().getString(R.string.location_fail_toast));
                    locationFailToastShown = true;
                }
            }

            @Override
            public void onSelectCityChange() {
            }

        };

        LocationListenerManager.getInstance().addListener(locationListener);
    }


    @Override
    public void initView() {
        tvLoginTip.setText(getText(R.string.cinema_show_list_login_tips));
        // The title is set only when a film arrived in the extras.
        if (!AppHelper.getInstance().isEmpty(this.film)) {
            binding.
                    setTitle(film.getFilmName());
        }
        initListener();
    }


    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        presenter.loadCinemas();
    }

    @OnItemClick(R.id.listview_cinema)
    public void onCinemaItemSelected(AdapterView<?> parent, View view, int position, long id) {
        presenter.selectCinema(position);
    }

    @Override
    public void onClickScheduleItemBtn(Object... objects) {
        presenter.showMessage(objects);
    }

    @Override
    public void onClickCinemaItemBtn(int inde) {
        presenter.selectCinema(inde);
    }


    @Override
    public void initShowDateHSV(List<String> list) {
        // Old date items are removed first, so calling this again replaces the strip instead of
        // appending to it.
        binding.layoutCinemaList.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ShowDateBinding showDateBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_show_date, null, false);
            View contentView = showDateBinding.getRoot();
            // Dimensions come back in pixels and are truncated to int. With a width of 80, the
            // item at i = 2 gets a left margin of 160.
            int sw = (int) getResources().getDimension(R.dimen.cinema_select_show_date_item_width);
            int sh = (int) getResources().getDimension(R.dimen.cinema_select_show_date_item_height);
            // The date strip is a RelativeLayout: each date sits one item width right of the last.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sw, sh);
            params.leftMargin = i * sw;
            contentView.setLayoutParams(params);
            // The holder is stored as the view's tag and carries the position, which its click
            // listener reports to onClickShowDateBtn.
            DateItemHolder holder = new DateItemHolder(showDateBinding, this);
            holder.setIndex(i);
            contentView.setTag(holder);
            showDateBinding.setText(list.get(i));
            // When skin is null, the item keeps its default look until reBindSkin applies one.
            if (skin != null) {
                showDateBinding.setSkin(skin);
            }
            binding.layoutCinemaList.addView(contentView);
        }
    }

    @Override
    public void onClickShowDateBtn(int index) {
        presenter.onPageChanged(index);
    }

    @Override
    public void selectShowDateHSVItem(int index) {
        // index must be a valid child position of the strip. Every item is cleared first and only
        // the chosen one is then marked and shown, so exactly one date stays highlighted. For
        // example, selecting 1 after 0 hides item 0's background.
        DateItemHolder holder = (DateItemHolder) binding.layoutCinemaList.getChildAt(index).getTag();
        int childViewCount = binding.layoutCinemaList.getChildCount();
        for (int i = 0; i < childViewCount; i++) {
            DateItemHolder temp = (DateItemHolder) binding.layoutCinemaList.getChildAt(i).getTag();
            temp.binding.dateBackground.setSelected(false);
            temp.binding.dateText.setSelected(false);
            temp.binding.dateBackground.setVisibility(View.INVISIBLE);
        }
        holder.binding.dateBackground.setSelected(true);
        holder.binding.dateText.setSelected(true);
        holder.binding.dateBackground.setVisibility(View.VISIBLE);

    }

    @Override
    public void showLoadingDialog(String message) {
        DialogManager.getInstance().showLoading(this, message, false);
    }

    @Override
    public void cancelLoadingDialog() {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void showTips(String tips) {
        AppHelper.getInstance().showToast(this, tips);
    }

    @Override
    public void showNoCinemaListData(Throwable e, boolean retry) {
        binding.layoutScheduleDate.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // Appending an empty string turns a null message into the text "null" instead of passing
        // null to setText.
        ifrErrorMessage.setText(e.getMessage() + "");
        // retry decides whether the refresh button is offered under the message.
        if (retry) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCinemaList() {
        binding.layoutScheduleDate.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setCinemaData(List<CinemaVo> data) {
        // The adapter is built once, with this activity as both the cinema and the schedule
        // callback. Later calls only swap its data and notify.
        if (cinemaListAdapter == null) {
            cinemaListAdapter = new SelectCinemaShowListAdapter(this, data, this, this);
            binding.listviewCinema.setAdapter(cinemaListAdapter);
        } else {
            cinemaListAdapter.refreshAdapter(data);
            cinemaListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDateList() {
        binding.layoutCinemaList.setVisibility(View.VISIBLE);
    }

    @Override
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        // The bundle must hold the target class name under "skipClassName", resolved inside this
        // app's package. The whole bundle is then forwarded as extras.
        intent.setClassName(this, bundle.getString("skipClassName"));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().dismissLoading();
        // Unregisters the listener added in initListener, so the manager no longer holds this
        // activity's listener.
        LocationListenerManager.getInstance().removeListener(locationListener);
        presenter.detachView(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void setData(Object result) {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Unlike showNoCinemaListData, this also hides the date strip and always offers the
        // refresh button.
        binding.layoutCinemaList.setVisibility(View.GONE);
        binding.layoutScheduleDate.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(e.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Built during construction, before onCreate creates the presenter. The presenter is read only
     * when a click happens.
     */
    private View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.refreshCinemas();
        }
    };

    static class DateItemHolder {
        DateItemHolder(ShowDateBinding binding, IDateListCallBack callBack) {
            this.dateClickCallBack = callBack;
            this.binding = binding;
            // index is read when the click fires, so a setIndex call after construction still
            // takes effect.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateClickCallBack.onClickShowDateBtn(index);
                }
            });
        }

        public void setIndex(int index) {
            this.index = index;
        }

        private int index;
        private IDateListCallBack dateClickCallBack;
        public ShowDateBinding binding;
    }

}
