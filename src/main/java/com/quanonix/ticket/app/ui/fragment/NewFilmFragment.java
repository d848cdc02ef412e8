/*
 * Runs the film listing screen. It inflates a data-bound layout and creates a FilmListViewModel
 * that is given this fragment; the public methods here show or hide the banner, the two film
 * lists, dialogs and toasts. The selected cinema and city are read from PreferenceAccessor on each
 * resume and on city-change events from LocationListenerManager. When the cinema changes, the
 * ViewModel gets the new city code and cinema link id. The header shows either the banner or a
 * toolbar with the location label, never both, and loading dialogs are shown and dismissed through
 * delayed Handler tasks.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.FragmentFilmNewBinding;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.viewmodel.FilmListViewModel;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.location.LocationListenerManager;
import com.quanonix.ticket.common.location.listener.LocationListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;

import java.util.ArrayList;
import java.util.List;

public class NewFilmFragment extends BaseFragment<FragmentFilmNewBinding> {

    /**
     * Passed to the banner's setRatio; the banner itself starts hidden (see addBanner) until
     * showBannerList or setBannerVisibility makes it visible.
     */
    private static final float BANNER_HEIGHT_WIDTH_RATIO = 0.42f;
    private static final int COMING_FILM_TYPE = 2;
    private static final int HOT_FILM_TYPE = 1;

    //region widget views
    @BindView(R.id.btn_location)
    MarqueeTextViewEx btnLocation;
    //endregion

    //region ViewModel
    private FilmListViewModel filmListVM;
    //endregion

    private LocationListener locationListener;
    private SwitchLayoutCallback3 switchLayoutCallback3;

    /**
     * City code and name last read from PreferenceAccessor in refreshData; selectCityName is the
     * location label whenever the cinema name is not used.
     */
    private String selectCityCode;
    private String selectCityName;

    /**
     * Cinema seen at the last refresh. refreshData compares its link id with the stored one to
     * decide whether the ViewModel must reload, and it is passed along with banner clicks.
     */
    private CinemaVo lastCinema;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_film_new, container, false);
        binding.setSkin(skin);
        binding.setSelectedTab(R.layout.listitem_film_mvvm);

        // Built before initView because the remind-dialog callbacks and the banner click listener
        // call into it.
        filmListVM = new FilmListViewModel(getActivity());
        filmListVM.setFragment(this);
        binding.setViewModel(filmListVM);

        View view = binding.getRoot();
        // Must bind before initView, since updateLocationText writes to btnLocation.
        ButterKnife.bind(this, view);
        layout = view.findViewById(R.id.toolbar);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the banner autoplay that onPause stopped.
        binding.banner.stopTostart();
        refreshData();

        // Dismisses any loading dialog a second after resume. cancelLoadingDialog adds its own 500
        // ms, so the dialog goes about 1.5 s after onResume, provided the fragment is still added
        // and visible at the 1 s mark.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelLoadingDialog();
            }
        }, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        btnLocation.cancelAnimator();
        binding.banner.stop();
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
    }

    /**
     * 进入此页面刷新页面
     */
    private void refreshData() {
        // Runs from onResume and from the location listener, which can fire while the fragment is
        // detached.
        if (!isAdded()) {
            return;
        }

        CinemaVo cinema = PreferenceAccessor.getCinemaVo();
        // Nothing to reload until a cinema has been stored at least once.
        if (cinema == null && lastCinema == null) {
            return;
        }
        // Reloads when this is the first cinema seen or its link id changed; a stored cinema that
        // is null keeps the old lastCinema. Example: lastCinema link id "A", stored "B" refreshes
        // the city fields and lastCinema and calls updateLocation; stored "A" again only redraws
        // the label. Because the both-null case returned above, lastCinema is non-null at the
        // updateLocation call.
        if (lastCinema == null
                || (cinema != null && !lastCinema.getCinemaLinkId().equals(cinema.getCinemaLinkId()))) {
            String cityCode = PreferenceAccessor.getSelectCityCode();
            // After this step selectCityCode equals the stored code in every case, including a
            // null one.
            if (selectCityCode == null || !selectCityCode.equals(cityCode)) {
                selectCityCode = cityCode;
            }
            selectCityName = PreferenceAccessor.getSelectCityName();
            lastCinema = cinema;

            if (filmListVM != null) {
                filmListVM.updateLocation(selectCityCode, lastCinema.getCinemaLinkId());
            }
        }

        updateLocationText();
    }

    public void initView() {
        addBanner();
        initRecycler();
        updateLocationText();
        initListener();
    }

    private void addBanner() {
        //默认隐藏banner，显示toolbar
        binding.banner.setRatio(BANNER_HEIGHT_WIDTH_RATIO);
        binding.banner.setVisibility(View.GONE);
        binding.toolbarItem.setVisibility(View.VISIBLE);
    }

    public void refreshView() {
        //更新定位覆盖的ToolBar
        updateLocationText();
    }

    /**
     * With a known cinema and a first selection level of 2, the label is the cinema's short name,
     * or its full name when the short name is null or empty; otherwise it is the selected city
     * name.
     */
    public void updateLocationText() {
        if (lastCinema != null && AppConfig.flavorConfig.getFirstSelectionLevel() == 2) {
            if (!StringUtils.isNullOrEmpty(lastCinema.getShortName())) {
                btnLocation.setText(lastCinema.getShortName());
            } else {
                btnLocation.setText(lastCinema.getName());
            }
        } else {
            btnLocation.setText(selectCityName);
        }

        // Labels over 30 characters scroll as a marquee with a 60 dp width converted to pixels;
        // shorter ones cancel any running animation, so switching from a long name to a short one
        // halts the scroll.
        if (btnLocation.getText().length() > 30) {
            btnLocation.startAnimator();
            btnLocation.setSelected(true);
            btnLocation.setTextViewWidthForAnimator(
                    AppHelper.getInstance().dipToPx(60, TicketApplication.getInstance()));
        } else {
            btnLocation.cancelAnimator();
        }
    }

    public void initListener() {
        // Registered with the shared manager here and removed in onDestroyView; a city change
        // reruns refreshData, while location failures are ignored.
        locationListener = new LocationListener() {
            @Override
            public void onLocationFail() {

            }

            @Override
            public void onSelectCityChange() {
                refreshData();
            }
        };
        LocationListenerManager.getInstance().addListener(locationListener);
        // Left, middle and right of the remind prompt: open, next time, never.
        switchLayoutCallback3 = new SwitchLayoutCallback3() {
            @Override
            public void onClickLeft() {
                filmListVM.setRemindPrompt(true, false);
            }

            @Override
            public void onClickMiddle() {
                filmListVM.setRemindPrompt(false, false);
            }

            @Override
            public void onClickRight() {
                filmListVM.setRemindPrompt(false, true);
            }
        };
    }

    @OnClick({R.id.layout_location})
    public void onClickLocationBtn() {
        // Drops rapid repeat taps; the click listener set up by the view binding also debounces.
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        if (filmListVM != null) {
            filmListVM.openFilmList();
        }
    }

    /**
     * 显示Banner列表，后TAB显示Banner列表
     */
    public void showBannerList() {
        // Only the flavor config decides here; whether banner data has arrived is not checked.
        if (AppConfig.flavorConfig.showBannerInComingFilm()) {
            setBannerVisibility(View.VISIBLE);
        } else {
            setBannerVisibility(View.GONE);
        }
    }

    /**
     * 初始化推荐列表
     */
    void initRecycler() {
        //正在热映的recycler
        binding.secondFilmList.setLayoutManager(new LinearLayoutManager(getActivity(),
                OrientationHelper.VERTICAL,
                false));
        ItemSpacingDecoration decoration = new ItemSpacingDecoration(0);
        binding.secondFilmList.addItemDecoration(decoration);

        //即将上映的电影recycler
        binding.filmList.setLayoutManager(new LinearLayoutManager(getActivity(),
                OrientationHelper.VERTICAL,
                false));
        ItemSpacingDecoration decoration1 = new ItemSpacingDecoration(0);
        binding.filmList.addItemDecoration(decoration1);
    }

    /**
     * @desc 上层数据显示控制
     */
    public void setBannerListData(List<AdVo> choiceAds) {
        // A null or empty list leaves the banner's current pages unchanged.
        if (choiceAds == null || choiceAds.size() < 1) return;
        ArrayList<String> imgUrls = new ArrayList<>();

        //遍历数据
        for (int i = 0; i < choiceAds.size(); i++) {
            imgUrls.add(choiceAds.get(i).getImg());
        }

        // Turn times are built in the same order as the URLs, so index i of both lists describes
        // ad i; with three ads the banner gets three URLs and three turn times.
        ArrayList<Integer> times = new ArrayList<>();
        for (int i = 0; i < choiceAds.size(); i++) {
            times.add(choiceAds.get(i).getTurnTime());
        }

        binding.banner.setImageUrls(imgUrls, times, new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int realPosition) {
                // The clicked position is handed on with the current cinema, which is still null
                // if no refresh has stored one.
                if (filmListVM != null) {
                    filmListVM.onBannerClick(realPosition, lastCinema);
                }
            }
        });
    }

    /**
     * @desc 没有Bannner列表数据，不显示上部分布局
     */
    public void showNoBannerData() {
        setBannerVisibility(View.GONE);
    }

    /**
     * 显示加载Dialog
     */
    public void showLoadingDialog(final String message) {
        if (isAdded() && !isHidden()) {
            // Shown after 300 ms; the visibility check runs at post time and again when the
            // Runnable runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing() || !isAdded() || isHidden()) {
                        return;
                    }
                    DialogManager.getInstance().showLoading(
                            activity, message, false);
                }
            }, 300);
        }
    }

    public void cancelLoadingDialog() {
        if (isAdded() && !isHidden()) {
            // Dismissed after 500 ms; the fragment's state is checked only when the task is
            // posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogManager.getInstance().dismissLoading();
                }
            }, 500);
        }
    }

    /**
     * 显示提醒Dialog
     */
    public void showRemindTipsDialog() {
        // The left, middle and right buttons go to switchLayoutCallback3, which initListener must
        // already have created.
        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().showDialogWithSubtitle(this.getActivity(),
                    TicketApplication.getStr(R.string.remind_want_to_see_title),
                    TicketApplication.getStr(R.string.remind_want_to_see_content),
                    TicketApplication.getStr(R.string.remind_open),
                    TicketApplication.getStr(R.string.remind_next),
                    TicketApplication.getStr(R.string.remind_never), switchLayoutCallback3, false)
                    .show();
        }
    }

    public void goToArticleDetailView(String articleId) {
        if (StringUtils.isBlank(articleId)) {
            return;
        }
        // The detail screen receives an ArticleVo wrapping an ArticleMo on which only the id is
        // set; ArticleDetailActivity has to read the extra under this same key.
        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
        ArticleMo articleMo = new ArticleMo();
        articleMo.articleId = articleId;
        ArticleVo articleVo = new ArticleVo(articleMo);
        intent.putExtra("com.quanonix.data.ARTICLE_VO", articleVo);
        startActivity(intent);
    }

    /**
     * 显示toast
     */
    public void showTips(String message) {
        if (!isAdded() || isHidden()) {
            return;
        }
        AppHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().dismissLoading();
        }
        // Removing the listener stops the manager from calling refreshData on a fragment whose
        // view is gone.
        LocationListenerManager.getInstance().removeListener(locationListener);
    }

    @Override
    public boolean shouldSkipPage() {
        return true;
    }

    /**
     * secondFilmList holds the films now showing and filmList the upcoming ones, as set up in
     * initRecycler.
     */
    public void showHotFilmList(boolean showHotFilmList) {
        if (showHotFilmList) {
            binding.secondFilmList.setVisibility(View.VISIBLE);
        } else {
            binding.secondFilmList.setVisibility(View.GONE);

        }
    }

    public void showComingFilmList(boolean showComingFilmList) {
        if (showComingFilmList) {
            binding.filmList.setVisibility(View.VISIBLE);
        } else {
            binding.filmList.setVisibility(View.GONE);
        }

    }

    /**
     * Banner and toolbar stay mutually exclusive: a VISIBLE banner hides the toolbar, while GONE
     * or INVISIBLE shows it.
     */
    void setBannerVisibility(int visibility) {
        binding.banner.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.toolbarItem.setVisibility(View.GONE);
        } else {
            binding.toolbarItem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled and other non-OK results never reach the ViewModel.
        if (resultCode != Activity.RESULT_OK) return;

        if (filmListVM != null) {
            filmListVM.onActivityResult(requestCode, resultCode, data);
        }
    }
}
