/*
 * Shows two film categories, tagged by the hot and coming type constants, each as a list with an
 * ad banner header and, depending on the presenter, a cover gallery or a nine-grid. The fragment
 * is the view for FilmListPresenter: onCreateView builds or reuses the presenter and attaches it,
 * clicks and filter choices are forwarded to it, and it calls back into the show and set methods
 * to fill adapters and switch visibility. Each resume re-reads the stored city or cinema and asks
 * the presenter to reload only when that selection differs from the one remembered in
 * selectCityCode or lastCinema. In gallery mode a debounced runnable recolors the gallery
 * background from the selected poster.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.FragmentFilmBinding;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.impl.booking.FilmListPresenter;
import com.quanonix.ticket.app.presenter.intent.booking.FilmIdIntent;
import com.quanonix.ticket.app.presenter.intent.booking.FilmIdIntentMapper;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.adapter.FilmGalleryAdapter;
import com.quanonix.ticket.app.ui.adapter.FilmListAdapter;
import com.quanonix.ticket.app.ui.adapter.FilmNineGridAdapter;
import com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.callbackDiscreteness.WeakHandler;
import com.quanonix.ticket.common.location.LocationListenerManager;
import com.quanonix.ticket.common.location.listener.LocationListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.BackgroundManager;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 影片列表Fragment
 */
public class FilmFragment extends BaseFragment<FragmentFilmBinding> implements FFilmListVInterface, IFilmListAdapterCallBack {
    /**
     * Value is 1024 * 10 = 10240; onActivityResult only refreshes a film when a RESULT_OK result
     * comes back with this request code.
     */
    public static final int GODETAIL_REQUEST_CODE = 1024 * 10;
    /**
     * Passed to setRatio on both banner headers when they are created.
     */
    private static final float BANNER_HEIGHT_WIDTH_RATIO = 0.4063f;

    /**
     * Type tags held by FilmGallerySelectRunnable so that run() knows which gallery, callback,
     * position and adapter to use.
     */
    private static final int HOT_FILM_TYPE = 1;
    private static final int COMING_FILM_TYPE = 2;

    /**
     * Banner views inflated as list headers; comingBanner stays null unless the flavor enables a
     * second banner, so each use of it is null-checked, while hotBanner is always created in
     * onCreateView.
     */
    private BannerView hotBanner;
    private BannerView comingBanner;

    @BindView(R.id.layout_location)
    LinearLayout layoutLocation;
    @BindView(R.id.btn_location)
    MarqueeTextViewEx btnLocation;
    @BindView(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @BindView(R.id.ifr_error_img)
    ImageView ifrErrorImg;

    @BindView(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @BindView(R.id.btn_film_hot)
    TextView btnFilmHot;
    @BindView(R.id.btn_film_coming)
    TextView btnFilmComing;
    @BindView(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    /**
     * Built only when null in onCreateView, so one presenter instance survives view recreation and
     * is detached, not cleared, in onDestroyView.
     */
    private FilmListPresenter fFilmListPresenter;

    private LocationListener locationListener;
    private SwitchLayoutCallback3 switchLayoutCallback3;

    /**
     * Last applied city; null until the first refreshData call, which therefore always reloads in
     * city mode.
     */
    private String selectCityCode;
    private String selectCityName;

    /**
     * Adapters are created on the first data delivery and refreshed in place afterwards; any of
     * them may still be null, so skin and result code handlers null-check them.
     */
    private FilmGalleryAdapter hotFilmGalleryAdapter;
    private FilmGalleryAdapter comingFilmGalleryAdapter;

    private FilmNineGridAdapter hotFilmNineGridAdapter;
    private FilmNineGridAdapter comingFilmNineGridAdapter;

    private FilmListAdapter hotFilmListAdapter;
    private FilmListAdapter commingFilmListAdapter;

    /**
     * Created together with the handler only when the presenter reports gallery mode at view
     * creation.
     */
    private FilmFragment.FilmGallerySelectRunnable myHotFilmRunnable;
    private FilmFragment.FilmGallerySelectRunnable myComingFilmRunnable;

    /**
     * Updated by the gallery selection listeners and passed to selectGalleryItem by the runnable.
     */
    private int mHotFilmPosition;
    private int mComingFilmPosition;
    /**
     * Only created in gallery mode; scheduleDismissOnScreenControls uses it without a null check,
     * and its callers are registered under the same hasMore check in initView.
     */
    private Handler handler;
    /**
     * Remembered so refreshData can compare cinema link ids and skip reloads when the selection is
     * unchanged.
     */
    private CinemaVo lastCinema;//为了判断影院选择的变化，所以就需要保存上一次的
    /**
     * Set in initListener only in gallery mode and handed to BackgroundManager, which delivers the
     * gradient for the matching gallery.
     */
    private BackgroundManager.CallBack bgCallBackHotFilm;
    private BackgroundManager.CallBack bgCallBackComingFilm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The skin is bound before ButterKnife runs so that the data binding and the @BindView
        // fields both point into this single inflated root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_film, container, false);
        binding.setSkin(skin);
        View rootView = binding.getRoot();
        ButterKnife.bind(this, rootView);

        // Banner headers are added here, before setHotFilmData or setCommingFilmData first calls
        // setAdapter on these lists.
        addHotHeader();
        addComingHeader();

        if (fFilmListPresenter == null) {
            fFilmListPresenter = new FilmListPresenter();
            fFilmListPresenter.setActivity(this.getActivity());
        }
        // Assigns the inherited layout field to the toolbar of this root.
        layout = rootView.findViewById(R.id.toolbar);
        // hasMore decides gallery mode; the handler and both debounce runnables exist only in that
        // mode.
        if (fFilmListPresenter.hasMore()) {
            handler = new WeakHandler<>(this);
            myHotFilmRunnable = new FilmFragment.FilmGallerySelectRunnable(this, HOT_FILM_TYPE);
            myComingFilmRunnable = new FilmFragment.FilmGallerySelectRunnable(this, COMING_FILM_TYPE);
        }
        // Attached last, once the presenter, handler and runnables are ready, so calls back from
        // the presenter find those fields set.
        fFilmListPresenter.attachViewWithArgs(this, savedInstanceState);
        return rootView;
    }

    /**
     * The hot banner is inflated without a parent and added as header of the view bound as
     * commingFilmList, which is the list holding hotFilmListAdapter.
     */
    void addHotHeader() {
        View headerBanner = this.getActivity().getLayoutInflater().inflate(R.layout.bannerview, null);
        hotBanner = (BannerView) headerBanner.findViewById(R.id.banner);
        binding.commingFilmList.addHeaderView(headerBanner);

        hotBanner.setRatio(BANNER_HEIGHT_WIDTH_RATIO);
    }

    /**
     * Mirrors addHotHeader for the list bound as hotFilmList, which holds commingFilmListAdapter,
     * and only when the flavor asks for a banner there.
     */
    void addComingHeader() {
        if (AppConfig.flavorConfig.showBannerInComingFilm()) {
            View headerBanner = this.getActivity().getLayoutInflater().inflate(R.layout.bannerview, null);
            comingBanner = (BannerView) headerBanner.findViewById(R.id.banner);
            binding.hotFilmList.addHeaderView(headerBanner);

            comingBanner.setRatio(BANNER_HEIGHT_WIDTH_RATIO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the hot banner rotation that onPause stopped.
        hotBanner.stopTostart();
        refreshData();
        // Dismisses any loading dialog 2000 ms after resume; cancelLoadingDialog adds its own 500
        // ms, so the dialog closes about 2.5 s later whether or not loading has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelLoadingDialog();
            }
        }, 2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the marquee animation that updateLocationText may have started, along with the
        // banner rotation.
        btnLocation.cancelAnimator();
        hotBanner.stop();
    }

    /**
     * 一些UI颜色实时换肤，实时生效
     */
    @Override
    public void reBindSkin() {
        // Adapters are re-skinned and redrawn only if already created; a later adapter is built
        // with the current skin anyway.
        super.reBindSkin();
        if (hotFilmListAdapter != null) {
            hotFilmListAdapter.setSkin(skin);
            hotFilmListAdapter.notifyDataSetChanged();
        }
        if (commingFilmListAdapter != null) {
            commingFilmListAdapter.setSkin(skin);
            commingFilmListAdapter.notifyDataSetChanged();
        }
    }

    private void refreshData() {
        // Preferences and views are only touched while attached to an activity.
        if (!isAdded()) {
            return;
        }
        // Selection level 2 means the user picks a cinema; otherwise the fragment tracks only the
        // city.
        if (AppConfig.flavorConfig.getFirstSelectionLevel() == 2) {
            CinemaVo selectCinemaVo = PreferenceAccessor.getCinemaVo();
            //如果选择的影院没变，那就没有必要刷新
            if (selectCinemaVo == null && lastCinema == null) {
                return;
            }

            // Reloads on the first cinema, or when the stored cinema's link id differs from the
            // remembered one. Example: remembered id A and stored id B reload; a null stored
            // cinema with a remembered one keeps lastCinema and does not reload.
            if (lastCinema == null || (selectCinemaVo != null && !lastCinema.getCinemaLinkId().equals(selectCinemaVo.getCinemaLinkId()))) {
                String tempCityCode = PreferenceAccessor.getSelectCityCode();
                if ((selectCityCode == null || !selectCityCode.equals(tempCityCode))) {
                    selectCityCode = tempCityCode;
                }

                selectCityName = PreferenceAccessor.getSelectCityName();
                lastCinema = selectCinemaVo;
                showGood(lastCinema);

                fFilmListPresenter.setCityCode(selectCityCode);
                // selectCinemaVo is non-null here: the first early return covers both nulls, and
                // the other branch of the condition requires it.
                fFilmListPresenter.setChannelId(selectCinemaVo.getCinemaLinkId());
                // Both categories are flagged for reload before the presenter is asked to refresh
                // and reload.
                fFilmListPresenter.setNeedReloadComing(true);
                fFilmListPresenter.setNeedReloadHot(true);
                fFilmListPresenter.refreshFilms();
                fFilmListPresenter.reloadFilms();
            }
        } else {
            String tempCityCode = PreferenceAccessor.getSelectCityCode();
            //如果选择的城市没变，那就没必要刷新
            if (selectCityCode == null || !selectCityCode.equals(tempCityCode)) {
                selectCityName = PreferenceAccessor.getSelectCityName();
                btnLocation.setText(selectCityName);
                selectCityCode = tempCityCode;

                fFilmListPresenter.setCityCode(selectCityCode);
                // City mode clears any cinema channel so the presenter loads by city alone.
                fFilmListPresenter.setChannelId(null);
                fFilmListPresenter.setNeedReloadComing(true);
                fFilmListPresenter.setNeedReloadHot(true);
                fFilmListPresenter.reloadFilms();
                fFilmListPresenter.refreshFilms();
            }
        }

        // The label is updated even when no reload happened, so a changed cinema name still shows.
        updateLocationText();
    }


    /**
     * Not used by this fragment; data arrives through setHotFilmData and setCommingFilmData.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void initView() {
        updateLocationText();
        initListener();

        // When the flavor shows a goods entry, showGood is called and no gallery listeners are
        // registered.
        if (AppConfig.flavorConfig.showGoodsEntryInMain()) {
            showGood(lastCinema);
        } else {

            if (fFilmListPresenter.hasMore()) {
                binding.hotFilmGallery.setOnItemSelectedListener(new EcoGalleryAdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(EcoGalleryAdapterView<?> parent, View view,
                                               int position, long id) {
                        // Selection is recorded and the background update is debounced, so a fast
                        // fling recolors only once, 300 ms after the last selection.
                        mHotFilmPosition = position;
                        scheduleDismissOnScreenControls(myHotFilmRunnable);
                    }

                    @Override
                    public void onNothingSelected(EcoGalleryAdapterView<?> parent) {

                    }
                });

                //设置条目点击事件
                binding.hotFilmGallery.setOnItemClickListener(new EcoGalleryAdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(EcoGalleryAdapterView<?> parent, View view,
                                            int position, long id) {
                        // Finds the poster by its transition-name tag; the result may be null if
                        // no child carries that tag and is passed on unchanged.
                        View itemView = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
                        fFilmListPresenter.onFilmItemClick(itemView, position);
                    }
                });

                binding.comingFilmGallery.setOnItemSelectedListener(new EcoGalleryAdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(EcoGalleryAdapterView<?> parent, View view,
                                               int position, long id) {
                        mComingFilmPosition = position;
                        scheduleDismissOnScreenControls(myComingFilmRunnable);
                    }

                    @Override
                    public void onNothingSelected(EcoGalleryAdapterView<?> parent) {

                    }
                });

                binding.comingFilmGallery.setOnItemClickListener(new EcoGalleryAdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(EcoGalleryAdapterView<?> parent, View view,
                                            int position, long id) {
                        View itemView = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
                        // Clicks on the coming gallery go to the presenter's onItemLongClick, the
                        // same call used by the coming list click handler below.
                        fFilmListPresenter.onItemLongClick(itemView, position);
                    }
                });
            }
        }
    }

    /**
     * Not used; loading is driven by the presenter through refreshData.
     */
    @Override
    public void loadData(boolean isLoadMore) {

    }

    @Override
    public void refreshView() {
        updateLocationText();
    }

    /**
     * In cinema mode the short name is preferred and the full name is the fallback; otherwise the
     * city name is shown.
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

        // Text longer than 8 characters scrolls in a 60 dp window. Example: a 20-character cinema
        // name starts the marquee, while an 8-character city name does not, because the test is
        // strictly greater.
        if (btnLocation.getText().length() > 8) {//超过8个字符就开启滚动显示
            btnLocation.startAnimator();
            btnLocation.setSelected(true);
            btnLocation.setTextViewWidthForAnimator(AppHelper.getInstance().dipToPx(60, TicketApplication.getInstance()));
        } else {
            btnLocation.cancelAnimator();
        }
    }

    @Override
    public void initListener() {
        // Only city changes are acted on; a location failure is ignored.
        locationListener = new LocationListener() {

            @Override
            public void onLocationFail() {

            }

            @Override
            public void onSelectCityChange() {
                refreshData();
            }
        };
        // The three dialog buttons map to setFilterState flags: left (true, false), middle (false,
        // false), right (false, true).
        switchLayoutCallback3 = new SwitchLayoutCallback3() {
            @Override
            public void onClickLeft() {
                fFilmListPresenter.setFilterState(true, false);
            }

            @Override
            public void onClickMiddle() {
                fFilmListPresenter.setFilterState(false, false);

            }

            @Override
            public void onClickRight() {
                fFilmListPresenter.setFilterState(false, true);

            }
        };


        if (fFilmListPresenter.hasMore()) {
            // Background callbacks exist only in gallery mode; each casts the result to
            // GradientDrawable, sets a bottom-left to top-right gradient on API 16 and above, and
            // applies it to its own gallery.
            bgCallBackHotFilm = new BackgroundManager.CallBack() {
                @Override
                public void onSuccess(Object obj) {
                    GradientDrawable drawable = (GradientDrawable) obj;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                    }
                    binding.hotFilmGallery.setBackgroundDrawable(drawable);
                }

                @Override
                public void onFail() {

                }
            };

            bgCallBackComingFilm = new BackgroundManager.CallBack() {
                @Override
                public void onSuccess(Object obj) {
                    GradientDrawable drawable = (GradientDrawable) obj;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                    }
                    binding.comingFilmGallery.setBackgroundDrawable(drawable);
                }

                @Override
                public void onFail() {

                }
            };
        }

        //监听位置改变，刷新数据
        LocationListenerManager.getInstance().addListener(locationListener);
    }

    @OnClick(R.id.layout_location)
    public void onClickLocationBtn() {
        // Taps that isDoubleClick reports as repeated are ignored so the filter panel is not
        // opened twice.
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        fFilmListPresenter.showFilterPanel();
    }


    @Override
    public void showBannerList() {
        // Acts only while a filter is active. Banners are hidden when hotFilmList is showing and
        // the flavor gives it no banner; otherwise they are shown, and with no active filter
        // visibility is left as is.
        if (fFilmListPresenter.isFilterActive()) {
            if (binding.hotFilmList.getVisibility() == View.VISIBLE && !AppConfig.flavorConfig.showBannerInComingFilm()) {
                setBannerVisibility(View.GONE);
            } else {
                setBannerVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.btn_film_coming)
    public void onClickComingFilmBtn() {
        // The coming tab button calls clearFilter, the hot tab button calls onFilterChanged, and
        // the refresh button calls dismissFilterPanel.
        fFilmListPresenter.clearFilter();
    }

    @Override
    public void showCommingFilmGallery() {
        binding.hotFilmGallery.setVisibility(View.GONE);
        binding.comingFilmGallery.setVisibility(View.VISIBLE);
        binding.filmNumLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        fFilmListPresenter.dismissFilterPanel();
    }

    @OnClick(R.id.btn_film_hot)
    public void onClickHotFilmBtn() {
        fFilmListPresenter.onFilterChanged();
    }

    private void scheduleDismissOnScreenControls(FilmFragment.FilmGallerySelectRunnable runnable) {
        // Removing before posting keeps at most one pending run per runnable, so only the latest
        // selection triggers selectGalleryItem.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 300);
    }


    @Override
    public void showHotFilmList() {
        // Shows the view bound as commingFilmList, which holds the hot adapter, hides the other
        // list and the error layout, then re-evaluates banners.
        binding.commingFilmList.setVisibility(View.VISIBLE);
        binding.hotFilmList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.GONE);

        showBannerList();
    }

    @Override
    public void showCommingFilmList() {
        // Counterpart of showHotFilmList: shows the list holding the coming adapter.
        binding.commingFilmList.setVisibility(View.GONE);
        binding.hotFilmList.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);

        showBannerList();
    }

    @Override
    public void setHotFilmData(FilmListVo result) {
        // The list adapter is always filled; then either the gallery, in gallery mode, or the
        // nine-grid, only while the presenter reports loading, receives the same film list.
        if (hotFilmListAdapter == null) {
            hotFilmListAdapter = new FilmListAdapter(this.getActivity(), result.getFilmList(), this, skin);
            binding.commingFilmList.setAdapter(hotFilmListAdapter);
        } else {
            hotFilmListAdapter.refreshAdapter(result.getFilmList());
            hotFilmListAdapter.notifyDataSetChanged();
        }

        if (fFilmListPresenter.hasMore()) {
            if (hotFilmGalleryAdapter == null) {
                hotFilmGalleryAdapter = new FilmGalleryAdapter(this.getActivity(), result.getFilmList(), this);
                binding.hotFilmGallery.setAdapter(hotFilmGalleryAdapter);
            } else {
                hotFilmGalleryAdapter.refreshAdapter(result.getFilmList());
                hotFilmGalleryAdapter.notifyDataSetChanged();
            }
            // Recolors from the gallery's current selection straight away; if no child is selected
            // yet, nothing changes and the debounced listener handles later selections.
            selectGalleryItem(binding.hotFilmGallery, bgCallBackHotFilm, 0, hotFilmGalleryAdapter);
            refreshFilmTotalNum(result);

        } else if (fFilmListPresenter.isLoading()) {
            if (hotFilmNineGridAdapter == null) {
                hotFilmNineGridAdapter = new FilmNineGridAdapter(this.getActivity(), result.getFilmList());
                binding.hotFilmGrid.setAdapter(hotFilmNineGridAdapter);
            } else {
                hotFilmNineGridAdapter.refreshAdapter(result.getFilmList());
                hotFilmNineGridAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Reads the selected child and item from the gallery itself; proceeds only when attached, both
     * exist and the film has an ext poster URL. The poster ImageView must hold a BitmapDrawable,
     * because its bitmap is passed with the URL to BackgroundManager, which reports back through
     * callBack.
     */
    public void selectGalleryItem(CoverGallery gallery, BackgroundManager.CallBack callBack, int position, FilmGalleryAdapter adapter) {

        View child = gallery.getSelectedView();
        FilmSimpleVo filmSimpleVo = (FilmSimpleVo) gallery.getSelectedItem();

        if (isAdded() && child != null && filmSimpleVo != null) {

            String url = filmSimpleVo.getExtPoster();
            if (AppHelper.getInstance().isEmpty(url)) {
                return;
            }

            // 只要gallery选择均对头背景进行变换
            ImageView poster_image = (ImageView) child.findViewById(R.id.film_gallery_item_image);
            if (poster_image.getDrawable() != null && ((BitmapDrawable) poster_image.getDrawable()).getBitmap() != null) {
                BackgroundManager.getInstance().getDefaultBackground(url, ((BitmapDrawable) poster_image.getDrawable()).getBitmap(), callBack);
            }
        }
    }

    /**
     * Same flow as setHotFilmData, using the coming adapters and the list bound as hotFilmList.
     */
    @Override
    public void setCommingFilmData(FilmListVo result) {
        if (commingFilmListAdapter == null) {
            commingFilmListAdapter = new FilmListAdapter(this.getActivity(), result.getFilmList(), this, skin);
            binding.hotFilmList.setAdapter(commingFilmListAdapter);
        } else {
            commingFilmListAdapter.refreshAdapter(result.getFilmList());
            commingFilmListAdapter.notifyDataSetChanged();
        }


        if (fFilmListPresenter.hasMore()) {
            if (comingFilmGalleryAdapter == null) {
                comingFilmGalleryAdapter = new FilmGalleryAdapter(this.getActivity(), result.getFilmList(), this);
                binding.comingFilmGallery.setAdapter(comingFilmGalleryAdapter);
            } else {
                comingFilmGalleryAdapter.refreshAdapter(result.getFilmList());
                comingFilmGalleryAdapter.notifyDataSetChanged();
            }
            selectGalleryItem(binding.comingFilmGallery, bgCallBackComingFilm, 0, comingFilmGalleryAdapter);
            refreshFilmTotalNum(result);

        } else if (fFilmListPresenter.isLoading()) {
            if (comingFilmNineGridAdapter == null) {
                comingFilmNineGridAdapter = new FilmNineGridAdapter(this.getActivity(), result.getFilmList());
                binding.comingFilmGrid.setAdapter(comingFilmNineGridAdapter);
            } else {
                comingFilmNineGridAdapter.refreshAdapter(result.getFilmList());
                comingFilmNineGridAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void refreshFilmTotalNum(FilmListVo result) {
        // The format string takes one count: a null or empty result gives 0, and 12 films give 12.
        String formatString = getResources().getString(R.string.total_film_num_today);
        if (AppHelper.getInstance().isEmpty(result) || AppHelper.getInstance().isEmpty(result.getFilmList())) {
            binding.totalFilmNumText.setText(String.format(formatString, 0));
        } else {
            binding.totalFilmNumText.setText(String.format(formatString, result.getFilmList().size()));
        }
    }

    @Override
    public void setBannerListData(List<AdVo> adList) {
        // An empty or null ad list returns early and leaves existing banner images; hiding banners
        // is left to showNoBannerData.
        if (adList == null || adList.size() < 1) {
            return;
        }
        // The two lists are parallel: index i holds the image URL and turn time of ad i.
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < adList.size(); i++) {
            urls.add(adList.get(i).getImg());
        }

        ArrayList<Integer> timeList = new ArrayList<>();
        for (int i = 0; i < adList.size(); i++) {
            timeList.add(adList.get(i).getTurnTime());
        }

        hotBanner.setImageUrls(urls, timeList, new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // lastCinema is read when the page is clicked, not when the banner is filled.
                fFilmListPresenter.onCinemaSelected(position, lastCinema);
            }
        });

        if (comingBanner != null) {
            comingBanner.setImageUrls(urls, timeList, new BannerView.OnPageClickListener() {
                @Override
                public void onPageClick(int position) {
                    fFilmListPresenter.onCinemaSelected(position, lastCinema);
                }
            });
        }
    }

    @Override
    public void switchToHotFilm() {
        // Exactly one tab button is selected at a time.
        btnFilmHot.setSelected(true);
        btnFilmComing.setSelected(false);
    }

    @Override
    public void switchToCommingFilm() {
        btnFilmHot.setSelected(false);
        btnFilmComing.setSelected(true);
    }

    /**
     * Not used; lists become visible through showHotFilmList and showCommingFilmList.
     */
    @Override
    public void showContent() {

    }

    @Override
    public void showNoFilmData(Throwable ex, boolean isNetworkError) {
        // Hides both lists and shows the error layout. A null message is appended to an empty
        // string and so displays as the text null; the refresh button appears only for network
        // errors.
        binding.commingFilmList.setVisibility(View.GONE);
        binding.hotFilmList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(ex.getMessage() + "");
        if (isNetworkError) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoFilmGalleryData() {
        // Hides both galleries and the film count row together.
        binding.hotFilmGallery.setVisibility(View.GONE);
        binding.comingFilmGallery.setVisibility(View.GONE);
        binding.filmNumLayout.setVisibility(View.GONE);
    }

    @Override
    public void showHotFilmGallery() {
        binding.hotFilmGallery.setVisibility(View.VISIBLE);
        binding.comingFilmGallery.setVisibility(View.GONE);
        binding.filmNumLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoFilmNineRGData() {
        // Hides both nine-grids; showHotFilmNineRG and showCommingFilmNineRG show one at a time.
        binding.hotFilmGrid.setVisibility(View.GONE);
        binding.comingFilmGrid.setVisibility(View.GONE);
    }

    @Override
    public void showHotFilmNineRG() {
        binding.hotFilmGrid.setVisibility(View.VISIBLE);
        binding.comingFilmGrid.setVisibility(View.GONE);
    }

    @Override
    public void showCommingFilmNineRG() {
        binding.hotFilmGrid.setVisibility(View.GONE);
        binding.comingFilmGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchToListMode() {
        // List mode and second show mode swap visibility of the two root layouts.
        binding.secondShowModeLayout.setVisibility(View.GONE);
        binding.filmRootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchToSecondShowMode() {
        binding.secondShowModeLayout.setVisibility(View.VISIBLE);
        binding.filmRootLayout.setVisibility(View.GONE);

        // Second show mode uses the gallery layout in gallery mode and the grid layout otherwise.
        if (fFilmListPresenter.hasMore()) {
            binding.filmGalleryLayout.setVisibility(View.VISIBLE);
            binding.filmGridLayout.setVisibility(View.GONE);
        } else {
            binding.filmGalleryLayout.setVisibility(View.GONE);
            binding.filmGridLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Not used; the loading dialog is driven by showLoadingDialog and cancelLoadingDialog.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showNoBannerData() {
        setBannerVisibility(View.GONE);
    }

    @Override
    public void showLoadingDialog(final String message) {
        // Skipped while detached or hidden. Showing waits 300 ms and cancelling waits 500 ms, so a
        // cancel issued right after a show still runs after it: show at 300 ms, dismiss at 500 ms.
        if (!isAdded() || isHidden()) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                DialogManager.getInstance().showLoading(FilmFragment.this.getActivity(), message, false);
            }
        }, 300);
    }

    @Override
    public void cancelLoadingDialog() {
        if (!isAdded() || isHidden()) {
            return;
        }
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                DialogManager.getInstance().dismissLoading();
            }
        }, 500);

    }

    @Override
    public void showRemindTipsDialog() {
        if (!isAdded() || isHidden()) {
            return;
        }
        // Builds a dialog with a title, a subtitle and three buttons whose clicks go to
        // switchLayoutCallback3.
        DialogManager.getInstance().showDialogWithSubtitle(this.getActivity(), TicketApplication.getStr(R.string.remind_want_to_see_title), TicketApplication.getStr(R.string.remind_want_to_see_content), TicketApplication.getStr(R.string.remind_open),
                TicketApplication.getStr(R.string.remind_next), TicketApplication.getStr(R.string.remind_never), switchLayoutCallback3,
                false).show();
    }

    @Override
    public void goToArticleDetailView(String articleGuid) {
        // A blank article id opens nothing.
        if (StringUtils.isBlank(articleGuid)) {
            return;
        }

        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
        // Only the article id is set on the model before it is wrapped and sent as the intent
        // extra.
        ArticleMo articleMo = new ArticleMo();
        articleMo.articleId = articleGuid;
        ArticleVo articleVo = new ArticleVo(articleMo);
        intent.putExtra("com.quanonix.data.ARTICLE_VO", articleVo);
        startActivity(intent);
    }

    @Override
    public void showTips(String msg) {
        // Toasts are shown only while the fragment is attached and visible.
        if (!isAdded() || isHidden()) {
            return;
        }
        AppHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The loading dialog is dismissed only if the fragment is still attached and visible; the
        // listener is then removed and the presenter detached, while the presenter object is kept
        // for the next onCreateView.
        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().dismissLoading();
        }

        LocationListenerManager.getInstance().removeListener(locationListener);
        fFilmListPresenter.detachView(true);
    }

    @Override
    public void onClickBuyTicketBtn(FilmSimpleVo filmSimpleVo) {
        // Both onClickBuyTicketBtn variants ignore repeated taps; this one forwards the film, the
        // other forwards a date index.
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        fFilmListPresenter.onFilmClick(filmSimpleVo);
    }

    @Override
    public void onClickBuyTicketBtn(final int position) {
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        fFilmListPresenter.setDateIndex(position);

    }

    /**
     * Routes both the list and the grid of the hot second-show mode here; the header shift below
     * applies only when the parent is a ListView.
     */
    @OnItemClick({R.id.second_show_active, R.id.second_show_active_grid})
    public void onHotFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {
        View itemView = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
        if (parent instanceof ListView && ((ListView) parent).getHeaderViewsCount() > 0) {
            // When the clicked list carries a header, ListView positions count the header as item 0.
            // Subtracting 1 maps the click to the film index.
            position--;
        }
        fFilmListPresenter.onFilmItemClick(itemView, position);
    }

    /**
     * The coming list and grid both route here and end in the presenter's onItemLongClick.
     */
    @OnItemClick({R.id.second_show_coming, R.id.second_show_coming_grid})
    public void onCommingFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {
        View itemView = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
        // The index shifts only when the clicked list carries a header.
        if (parent instanceof ListView && ((ListView) parent).getHeaderViewsCount() > 0) {
            position--;
        }
        fFilmListPresenter.onItemLongClick(itemView, position);
    }

    /**
     * 跳转
     */
    @Override
    public void pageSkip(Bundle bundle) {
        // The target class name is read from the skipClassName key, and the whole bundle,
        // including that key, is forwarded as extras.
        Intent intent = new Intent();
        String cls = bundle.getString("skipClassName");
        intent.setClassName(getContext(), cls);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }


    @Override
    public void showError(Throwable ex, boolean isNetworkError) {
        // Like showNoFilmData, but the refresh button is always shown.
        binding.commingFilmList.setVisibility(View.GONE);
        binding.hotFilmList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(ex.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    /**
     * Applies one visibility to the hot banner and, when it exists, the coming banner.
     */
    void setBannerVisibility(int visibility) {
        hotBanner.setVisibility(visibility);
        if (comingBanner != null) {
            comingBanner.setVisibility(visibility);
        }
    }

    /**
     * Holds the fragment weakly, so a pending post does not keep a destroyed fragment alive; run()
     * does nothing once the fragment is gone or detached.
     */
    static class FilmGallerySelectRunnable implements Runnable {

        private final WeakReference<FilmFragment> fragmentRef;

        private final int filmType;

        public FilmGallerySelectRunnable(FilmFragment fragment, int filmType) {
            fragmentRef = new WeakReference<>(fragment);
            this.filmType = filmType;
        }

        @Override
        public void run() {
            FilmFragment fragment = fragmentRef.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }

            // The type tag picks the matching gallery, background callback, stored position and
            // adapter.
            if (this.filmType == HOT_FILM_TYPE) {
                fragment.selectGalleryItem(fragment.binding.hotFilmGallery, fragment.bgCallBackHotFilm, fragment.mHotFilmPosition, fragment.hotFilmGalleryAdapter);
            } else if (this.filmType == COMING_FILM_TYPE) {
                fragment.selectGalleryItem(fragment.binding.comingFilmGallery, fragment.bgCallBackComingFilm, fragment.mComingFilmPosition, fragment.comingFilmGalleryAdapter);
            }
        }
    }

    @Override
    public void onActivityResult(int createRequestCode, int resultCode, Intent intent) {
        // Acts only on RESULT_OK with GODETAIL_REQUEST_CODE: the film id is read from the intent
        // and, if non-empty, that film is refreshed in each list adapter already created.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (createRequestCode) {
                    case GODETAIL_REQUEST_CODE:
                        FilmIdIntent filmIdIntent = FilmIdIntentMapper.dataFromIntent(intent);
                        if (filmIdIntent != null && !TextUtils.isEmpty(filmIdIntent.filmId)) {
                            if (null != commingFilmListAdapter) {
                                commingFilmListAdapter.refreshOneFilm(filmIdIntent.filmId);
                            }
                            if (null != hotFilmListAdapter) {
                                hotFilmListAdapter.refreshOneFilm(filmIdIntent.filmId);
                            }
                        }
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    /**
     * Called from refreshData and initView with the current cinema; its body is empty.
     */
    void showGood(CinemaVo cinemaVoCur) {

    }
}
