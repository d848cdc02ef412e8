/*
 * Cinema list tab that acts as the view for CinemaListPresenter. User actions and city changes go
 * to the presenter, which calls back the show and set methods to switch between the list, the
 * error panel, the banner and the loading dialog. The presenter is created once and survives view
 * recreation, and the cached city code decides whether a resume or location event reloads the
 * list. The filter popup is built once the district and hall-type lists arrive, and those lists
 * also re-enable the filter button that a reload disables. The location listener added in
 * initListener is removed in onDestroyView, where the presenter is also detached.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.CinemaFragmentBinding;
import com.quanonix.ticket.binding.PopupScreenCinemaListBinding;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.selection.CinemaFilterPresenter;
import com.quanonix.ticket.app.presenter.booking.CinemaListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NamedCount;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaFilterViewModel;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.adapter.CinemaListWithDistrictAdapter;
import com.quanonix.ticket.app.ui.listener.ICinemaListAdapterCallBackEx;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.location.LocationListenerManager;
import com.quanonix.ticket.common.location.listener.LocationListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

public class CinemaFragment extends BaseFragment<CinemaFragmentBinding> implements FCinemaListVInterface {
    private static final float BANNER_HEIGHT_WIDTH_RATIO = 0.4063f;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @BindView(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @BindView(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @BindView(R.id.listview_cinema)
    ListView listviewCinema;
    @BindView(R.id.layout_cinema_list)
    LinearLayout layoutCinemaList;
    @BindView(R.id.layout_location)
    LinearLayout layoutLocation;
    @BindView(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @BindView(R.id.banner_view)
    BannerView bannerView;
    @BindView(R.id.btn_cinema_screen)
    IconFontTextView btnCinemaScreen;
    @BindView(R.id.btn_location)
    TextView btnLocation;
    @BindView(R.id.btn_cinema_search)
    IconFontTextView btnCinemaSearch;
    private View view;
    /**
     * selectCityCode is null until the first refreshData, so the first call always takes the
     * loading path.
     */
    private String selectCityCode, selectCityName;
    /**
     * Nothing in this class resets it, so the location-failure toast shows at most once per
     * fragment instance.
     */
    private boolean isShowLocationFail = false;
    private CinemaListWithDistrictAdapter cinemaListAdapter;
    private CinemaListPresenter fCinemaListPresenter;
    private CinemaFilterViewModel cinemaListScreenVM;
    private CinemaFilterPresenter cinemaListScreenHandler;
    private PopupWindow screenPopup;
    private PopupScreenCinemaListBinding bingding;
    /**
     * These start empty and are replaced by the lists passed to setScreenData.
     */
    private List<NamedCount> districtList = new ArrayList<>();
    private List<NamedCount> HallTypeList = new ArrayList<>();
    private ICinemaListAdapterCallBackEx iCinemaListAdapterCallBackEx;
    /**
     * The same list object is kept for the fragment's lifetime; setCinemaVoList refills it instead
     * of replacing it.
     */
    private List<CinemaVo> cinemaVoList = new ArrayList<>();//影院列表
    /**
     * Kept in a field so the same instance can be removed in onDestroyView.
     */
    private LocationListener locationListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container with attachToParent false, because the fragment manager
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, container, false);
        view = binding.getRoot();
        // Fills the annotated view fields through CinemaFragment_ViewBinding, so this must run
        // before the toolbar is used on the next line.
        ButterKnife.bind(this, view);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // The presenter outlives the view, so a recreated view reuses the existing one instead of
        // making another.
        if (fCinemaListPresenter == null)
            fCinemaListPresenter = new CinemaListPresenter();
        layout = view.findViewById(R.id.toolbar);

        fCinemaListPresenter.attachViewWithArgs(this, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is handed over separately from the view, once the fragment's activity has
        // been created.
        fCinemaListPresenter.attachActivity(getActivity());
    }

    @Override
    public void initView() {
        bannerView.setRatio(BANNER_HEIGHT_WIDTH_RATIO);
        // If refreshData has not run yet, selectCityName is null and the TextView shows empty
        // text.
        btnLocation.setText(selectCityName);
        initListener();
    }

    @Override
    public void initListener() {
        locationListener = new LocationListener() {
            @Override
            public void onSelectCityChange() {
                refreshData();
            }

            @Override
            public void onLocationFail() {
                // The toast is skipped while the fragment is detached or hidden, and after the
                // first time it is shown.
                if (isAdded() && !isHidden()) {
                    if (!isShowLocationFail) {
                        AppHelper.getInstance().showToast(getActivity(), getResources().getString(R.string.location_fail_toast));
                        isShowLocationFail = true;
                    }
                }
            }
        };
        LocationListenerManager.getInstance().addListener(locationListener);

        iCinemaListAdapterCallBackEx = new ICinemaListAdapterCallBackEx() {

            @Override
            public void onClickCinema(int position) {
                // Looks up the tapped row in the adapter and hands it to the presenter as a
                // CinemaVo.
                CinemaVo cinemaVo = (CinemaVo) cinemaListAdapter.getItem(position);
                fCinemaListPresenter.onCinemaClick(cinemaVo);
            }

            @Override
            public void onClickGoods(int position) {
                fCinemaListPresenter.onPageChanged(position);
            }
        };
    }

    @Override
    public void showNoBannerData() {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void showBannerList() {
        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes banner cycling, then checks whether the city or the refresh flag calls for a
        // reload.
        bannerView.start();
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerView.stop();
        // Closes the filter popup so it is not left open over the paused screen.
        closeScreenPopupWindow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hide and show transactions do not run onResume, so the refresh flag is checked here when
        // the tab becomes visible. The flag is cleared after the reload so the reload happens only
        // once.
        if (isAdded() && !hidden) {
            boolean needRefresh = PreferenceAccessor.isNeedRefreshMainCinemaList();
            if (needRefresh) {
                onClickRefreshBtn();
                PreferenceAccessor.setNeedRefreshMainCinemaList(false);
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Reloads only when needed. Example: the cached code is A, the stored code is A and the flag
     * is set, so the flag is cleared, one refresh runs and the method returns. If the stored code
     * is B instead, the name and code are updated, the presenter gets B, the filter button is
     * disabled and the cinemas are loaded.
     */
    private void refreshData() {

        if (isAdded()) {
            String oldSelectCityCode = PreferenceAccessor.getSelectCityCode();
            fCinemaListPresenter.setShowDate(PreferenceAccessor.getLatitude());
            fCinemaListPresenter.setFilmId(PreferenceAccessor.getLongitude());
            // The flag is cleared before branching, so each time it is set it triggers at most one
            // reload on whichever path runs.
            boolean needRefresh = PreferenceAccessor.isNeedRefreshMainCinemaList();
            if (needRefresh) {
                PreferenceAccessor.setNeedRefreshMainCinemaList(false);
            }
            if (selectCityCode != null && selectCityCode.equals(oldSelectCityCode)) {
                if (needRefresh) {
                    onClickRefreshBtn();
                }
                return;
            }

            selectCityName = PreferenceAccessor.getSelectCityName();
            selectCityCode = oldSelectCityCode;
            fCinemaListPresenter.setCityCode(selectCityCode);
            // Stays disabled until setScreenData or showError turns it back on.
            btnCinemaScreen.setEnabled(false);
            fCinemaListPresenter.loadCinemas();
            fCinemaListPresenter.onError();
        }
    }

    @OnClick(R.id.layout_location)
    public void onClickLocationBtn() {
        fCinemaListPresenter.showEmpty();
    }

    @OnClick(R.id.btn_cinema_search)
    public void onClickSearchBtn() {
        fCinemaListPresenter.reloadCinemas();
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        fCinemaListPresenter.loadCinemas();
    }

    @OnClick(R.id.btn_cinema_screen)
    public void onClickScreenBtn() {
        // Does nothing until setScreenData has built the popup; after that, each tap toggles it
        // open or closed.
        if (screenPopup != null) {
            if (screenPopup.isShowing()) {
                screenPopup.dismiss();
            } else {
                screenPopup.showAsDropDown(btnCinemaScreen);
            }
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        // A loading dialog is only shown while this tab is attached and visible.
        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().showLoading(getActivity(), message, false);
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().dismissLoading();
        }
    }

    @Override
    public void goToArticleDetailView(String articleId) {
        // A null or empty id is ignored.
        if (TextUtils.isEmpty(articleId)) {
            return;
        }
        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
        // The detail screen gets a minimal ArticleMo carrying only the id, wrapped in an ArticleVo
        // under the extra key.
        ArticleMo article = new ArticleMo();
        article.articleId = articleId;
        intent.putExtra("com.quanonix.data.ARTICLE_VO", new ArticleVo(article));
        startActivity(intent);
    }

    @Override
    public void showNoCinemaListData(Throwable t, boolean enableRefresh) {
        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // Concatenating with an empty string turns a null message into the text "null".
        ifrErrorMessage.setText("" + t.getMessage());
        // The refresh button appears only when the caller allows a retry.
        if (enableRefresh) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTips(String msg) {
        if (isAdded() && !isHidden()) {
            AppHelper.getInstance().showToast(getActivity(), msg);
        }
    }

    @Override
    public void showCinemaList() {
        layoutCinemaList.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setBannerListData(List<AdVo> bannerAdVoList) {
        // A null or empty list returns early and leaves the banner's current pages unchanged.
        if (bannerAdVoList == null || bannerAdVoList.size() < 1)
            return;
        // Builds two lists with matching indexes, so image i is shown for turn time i; three ads
        // give three URLs and three durations.
        ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < bannerAdVoList.size(); i++) {
            imageUrls.add(bannerAdVoList.get(i).getImg());
        }
        ArrayList<Integer> durations = new ArrayList<>();
        for (int i = 0; i < bannerAdVoList.size(); i++) {
            durations.add(bannerAdVoList.get(i).getTurnTime());
        }
        bannerView.setImageUrls(imageUrls, durations, new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                fCinemaListPresenter.setCityId(position);
            }
        });
    }

    @Override
    public void setCinemaData(List<CinemaVo> cinemaList) {
        // The first call after the view is created builds an adapter for the current ListView.
        // Later calls refill that adapter, and each call fits the list's height again through
        // AppHelper.
        if (cinemaListAdapter == null) {
            cinemaListAdapter = new CinemaListWithDistrictAdapter(getActivity(), cinemaList, iCinemaListAdapterCallBackEx);
            listviewCinema.setAdapter(cinemaListAdapter);
            AppHelper.getInstance().fitListViewHeight(listviewCinema);
        } else {
            cinemaListAdapter.refreshAdapter(cinemaList);
            AppHelper.getInstance().fitListViewHeight(listviewCinema);
            cinemaListAdapter.notifyDataSetChanged();//更新影院列表

        }

    }

    @Override
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        // The activity to open is named by the bundle's "skipClassName" entry, and the whole
        // bundle goes along as extras.
        String skipClassName = bundle.getString("skipClassName");
        intent.setClassName(getActivity(), skipClassName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showError(Throwable t, boolean enableRefresh) {
        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // Unlike showNoCinemaListData, this always shows the refresh button whatever enableRefresh
        // says. It also re-enables the filter button that refreshData disabled.
        ifrErrorMessage.setText("" + t.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);
        btnCinemaScreen.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().dismissLoading();
        }
        // Removing the listener stops location callbacks from reaching a fragment that no longer
        // has a view.
        LocationListenerManager.getInstance().removeListener(locationListener);
        fCinemaListPresenter.detachView(true);
        // Cleared so the next setCinemaData builds a new adapter for the recreated ListView.
        cinemaListAdapter = null;
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void showContent() {

    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void setScreenData(List<NamedCount> districtList, List<NamedCount> HallTypeList) {
        // Stores the lists the presenter passes in and builds a new popup from them on every call.
        this.districtList = districtList;
        this.HallTypeList = HallTypeList;
        initScreenPopupWindow();
        btnCinemaScreen.setEnabled(true);


    }

    public void initScreenPopupWindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_screen_cinema_list, null, false);
        WindowManager manager = getActivity().getWindowManager();
        // The popup is sized to the full width and height of the display.
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        screenPopup = new PopupWindow(contentView, width, height);
        screenPopup.setFocusable(true);
        // Gives the focusable popup a background, which older platform versions need before the
        // back key can dismiss it.
        screenPopup.setBackgroundDrawable(new BitmapDrawable());
        screenPopup.setOutsideTouchable(false);
        // setupBinding must run before the popup binding is made, so that the new view model and
        // presenter exist when they are set on it.
        setupBinding();
        bingding = PopupScreenCinemaListBinding.bind(contentView);
        bingding.setViewModel(cinemaListScreenVM);
        bingding.setPresenter(cinemaListScreenHandler);
    }

    public void closeScreenPopupWindow() {
        if (screenPopup != null) {
            if (screenPopup.isShowing())
                screenPopup.dismiss();
        }
    }

    public void setupBinding() {
        cinemaListScreenVM = new CinemaFilterViewModel();
        // The filter starts with no titles and lists the districts; its presenter gets both lists
        // and a reference to this fragment.
        cinemaListScreenVM.setFilterTitles(null);
        cinemaListScreenVM.setItems(districtList);
        cinemaListScreenHandler = new CinemaFilterPresenter();
        cinemaListScreenHandler.setFragment(this);
        cinemaListScreenHandler.setFilterView(cinemaListScreenVM);
        cinemaListScreenHandler.setFilterItems(districtList, HallTypeList);
    }

    public List<CinemaVo> getCinemaVoList() {
        return cinemaVoList;
    }

    @Override
    public void setCinemaVoList(List<CinemaVo> cinemaVoList) {
        // The argument must not be the list returned by getCinemaVoList, because clear() would
        // empty it before addAll copies it.
        this.cinemaVoList.clear();
        this.cinemaVoList.addAll(cinemaVoList);
    }

    @Override
    public String getFragmentName() {
        // Returns the fully qualified class name.
        return this.getClass().getName();
    }
}
