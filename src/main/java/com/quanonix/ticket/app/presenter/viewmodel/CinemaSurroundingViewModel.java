/*
 * Finds points of interest near the user's selected cinema with the map library's PoiSearch and
 * exposes them as a bindable list. The constructor reads the requested category from the launch
 * intent, picks a matching title, and loads the stored cinema and city. onResume starts the first
 * search when no page has arrived; search builds a category query for the city, bounded to 2000 m
 * around the cinema when it has coordinates, and onPoiSearched fills the list and advances the
 * page counter. Without a cinema, search opens cinema selection for request code 1, and
 * onActivityResult sets needsRefresh so the following search neither resolves the cinema again nor
 * reopens selection.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.CinemaManager;
import com.quanonix.ticket.app.presenter.intent.PoiDetailIntentMapper;
import com.quanonix.ticket.app.presenter.intent.SelectCinemaIntentMapper;
import com.quanonix.ticket.app.presenter.intent.SelectedTypeIntentMapper;
import com.quanonix.ticket.app.presenter.intent.SelectedTypeParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.PoiItemVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CinemaSurroundingViewModel extends ActivityViewModel implements PoiSearch.OnPoiSearchListener {

   
    private final int initialPage = 1;

    String restaurantTypeCode = "050000";
    String shoppingTypeCode = "060000";
    String hotelTypeCode = "100000";
    String title = TicketApplication.getStr(R.string.surrounding);
    HeaderVo header;

    public CinemaVo cinema;

    public SelectedTypeParams searchParams;
    String cityId;

    int pageSize = 100;
    /**
     * Counts result pages received; it stays 0 until a search returns items, which is what
     * triggers the search in onResume and the loading dialog.
     */
    int currentPage;

    int totalPages;

    PoiSearch.Query query;
    PoiSearch poiSearch;


    StateViewModel refresh;


    public List<PoiItemVo> pois;
    /**
     * Set after any activity result and cleared only once a search with a cinema is sent.
     */
    private boolean needsRefresh = false;

    public ItemBinding itemView;

    public CommentListView.CommentListViewListener loadMoreListener;

    public CinemaSurroundingViewModel(Activity activity) {
        super(activity);
        pois = new ObservableArrayList<>();
        itemView = ItemBinding.of(192, R.layout.list_item_poi);
        refresh = new StateViewModel();
        loadMoreListener = new CommentListView.CommentListViewListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page, so on an overview screen a load-more replaces the list
                // rather than appending to it.
                search();
            }
        };

        searchParams = SelectedTypeIntentMapper.extractParamsFromIntent(activity.getIntent());
        cinema = PreferenceAccessor.getCinemaVo();
        cityId = PreferenceAccessor.getSelectCityCode();

        // An empty type or any code other than the three known ones keeps the default surrounding
        // title.
        if (!TextUtils.isEmpty(searchParams.selectedType)) {
            if (restaurantTypeCode.equals(searchParams.selectedType)) {
                title = TicketApplication.getStr(R.string.nearby_restaurant);
            } else if (shoppingTypeCode.equals(searchParams.selectedType)) {
                title = TicketApplication.getStr(R.string.nearby_shopping);
            } else if (hotelTypeCode.equals(searchParams.selectedType)) {
                title = TicketApplication.getStr(R.string.nearby_hotel);
            }
        }
        header = new HeaderVo(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null, title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first load is started here; later pages come from loadMoreListener, so
        // returning to a filled screen does not search again.
        if (currentPage == 0) {
            search();
        }
    }

    public void search() {
        // Skipped right after an activity result, since onActivityResult already resolved the
        // cinema when the selection succeeded.
        if (!this.needsRefresh) {
            cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, true);
        }
        if (cinema != null) {
            if (currentPage == 0) {
                // The blocking dialog appears only for the first page; later page requests run
                // without it.
                DialogManager.getInstance().showLoading(activity, "", false);
            }

            // Without a selected type the query uses the restaurant category.
            String cat = TextUtils.isEmpty(searchParams.selectedType) ? restaurantTypeCode : searchParams.selectedType;
            query = new PoiSearch.Query("", cat, cityId);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询的页码


            poiSearch = new PoiSearch(activity, query);
            // When the cinema has no latitude or longitude, no bound is set and the query covers
            // the city only.
            if (getCinemaLocation() != null) {
                poiSearch.setBound(new PoiSearch.SearchBound(getCinemaLocation(), 2000));//设置搜索区域为以影院为圆心，其周围2000米范围
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();// 异步搜索

            this.needsRefresh = false;
        } else {
            // After returning from selection without a cinema, needsRefresh stops the selection
            // screen from opening again.
            if (!this.needsRefresh) {
                PreferenceAccessor.setCardLoginSelectCityCode(PreferenceAccessor.getSelectCityCode());
                ComponentFactory.createSelectCinemaComponent().startForResult(activity, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            PreferenceAccessor.setLastCity(PreferenceAccessor.getSelectCityCode());
            cinema = CinemaManager.getInstance().resolveCurrentCinema(cinema, true);
        }
        // Set for every request and result code, not only a successful selection.
        this.needsRefresh = true;
    }

    LatLonPoint getCinemaLocation() {
        LatLonPoint lp = null;
        if (cinema!= null && cinema.getLatitude() != null && cinema.getLongitude() != null) {
            // A coordinate that fails to parse becomes -1, so a cinema with text such as "abc"
            // still yields a point, at (-1, -1).
            double lat = parseCoordinate(cinema.getLatitude());
            double lon = parseCoordinate(cinema.getLongitude());
            lp = new LatLonPoint(lat, lon);



        }
        return lp;
    }

    double parseCoordinate(String value) {
        double result = -1;
        try {
            result = Double.parseDouble(value);
        } catch (Exception e) {
        }
        return result;
    }


    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Dismissed before any check, so a null or empty result never leaves the loading dialog
        // showing.
        DialogManager.getInstance().dismissLoading();
        if (result == null) {
            return;
        }

        List<PoiItem> lst = result.getPois();
        if (lst != null && lst.size() > 0) {
            // The overview screen always replaces its list with the latest page, while a category
            // screen replaces only on the first page and appends afterwards.
            if (TextUtils.isEmpty(searchParams.selectedType) || currentPage == 0) {
                pois.clear();
            }

            totalPages = result.getPageCount();

            // Incremented only when items arrive, so an empty page leaves currentPage and
            // totalPages as they were.
            currentPage++;

            for (PoiItem p : lst) {
                pois.add(new PoiItemVo(p));
            }


        }
        // Fired even for an empty result so bound views re-read their state.
        notifyPropertyChanged(323);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    public void openCinema() {
        ComponentFactory.createCinemaDetailComponent().params(SelectCinemaIntentMapper.create()
                .setSelectCinema(cinema)).start(activity);
    }

    public void openRestaurants() {
        ComponentFactory.createSurroundingComponent().params(SelectedTypeIntentMapper.create()
                .setSelectedType(restaurantTypeCode)).start(activity);
    }

    public void openShopping() {
        ComponentFactory.createSurroundingComponent().params(SelectedTypeIntentMapper.create()
                .setSelectedType(shoppingTypeCode)).start(activity);
    }

    public void openHotels() {
        ComponentFactory.createSurroundingComponent().params(SelectedTypeIntentMapper.create()
                .setSelectedType(hotelTypeCode)).start(activity);
    }

    public HeaderVo getHeader() {
        return header;
    }

    public StateViewModel getRefresh() {
        return refresh;
    }

    @Bindable
    public boolean canLoadMore() {
        // totalPages is taken from the last search result that returned items.
        return !TextUtils.isEmpty(searchParams.selectedType) && currentPage < totalPages;
    }

    public void openPoiDetail(int index) {
        // without a selected type, index 0 does not map to a POI
        if (TextUtils.isEmpty(searchParams.selectedType)) {
            // On the overview screen the list index is shifted by one: index 0 is ignored and
            // index 3 opens pois.get(2).
            if (index == 0) {
                return;
            }
            index = index - 1;
        }

        PoiItemVo poi = pois.get(index);

        ComponentFactory.createPoiDetailComponent().params(PoiDetailIntentMapper.create()
                .setPoiAddr(poi.getSnippet())
                .setPoiDist(poi.getDistanceText())
                .setPoiName(poi.getTitle())
                .setPoiPic(poi.getPhotoUrls())
                .setTitle(TicketApplication.getStr(R.string.nearby_detail_title))
                .setPoiDes(poi.getTypeDes())
                .setPoiStars(poi.getRating())
                .setPoiTel(poi.getTel())
        ).start(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        DialogManager.getInstance().dismissAll();
        // Detaching the listener stops a search still in flight from calling onPoiSearched on a
        // destroyed screen.
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(null);
            poiSearch = null;
        }
    }
}
