/*
 * Drives the cinema detail screen through data binding. setCinema stores the chosen cinema, builds
 * the header and requests its detail by link id. On success the detail is wrapped in a
 * CinemaDetailVo and spread into hall tags, special offers and photo stills, each with its own
 * visibility flag. The constructor must run initService and initAdapters before any load, because
 * the update methods write into the adapters' item lists. Requests are tagged with this object's
 * hashCode so destroy can cancel them, and the click handlers open the gallery, preview, map,
 * navigation or dialer screens.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.intent.PhotoGalleryIntentMapper;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.intent.SelectCinemaIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.PhotoStillVo;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CinemaDetailViewModel2 extends ActivityViewModel {
    private CinemaService cinemaService;
    public ObservableField<CinemaVo> cinema;
    public ObservableField<CinemaDetailVo> cinemaDetail;

    /**
     * 影院影厅标签
     */
    private HallTypeView hallTypeView;

    /**
     * 影院影厅的特殊供给
     */
    public ObservableField<AdapterData<CinemaSpecialOfferVo>> specialOffers;
    /**
     * Kept in step with whether the offers adapter holds items; updateSpecialOffers recomputes it
     * after each successful load.
     */
    public ObservableBoolean hasSpecialOffers;

    /**
     * 影院场景照片
     */
    public ObservableField<String> photoTotal;
    /**
     * Adapter for the still thumbnails; its item list is cleared and refilled by updatePhotos and
     * its clicks lead to openPhotoAt.
     */
    public ObservableField<AdapterData<PhotoStillVo>> photoStills;
    public ObservableBoolean hasPhotos;

    public CommonHeaderContract.View header;

    public StateViewModel loadingState = new StateViewModel();

    public CinemaDetailViewModel2(Activity activity) {
        super(activity);
        this.cinema = new ObservableField<>();
        this.cinemaDetail = new ObservableField<>();

        // Starts as the formatted total with a count of 0 so the label has text before any photos
        // load; updatePhotos reformats it with the real count.
        this.photoTotal = new ObservableField<>(TicketApplication.getStr(R.string.cinema_photo_total_number, 0));

        this.specialOffers = new ObservableField<>();
        this.hasSpecialOffers = new ObservableBoolean(false);

        this.photoStills = new ObservableField<>();
        this.hasPhotos = new ObservableBoolean(false);

        // initService comes first so cinemaService exists before any load; initAdapters then
        // creates the adapter objects whose item lists the update methods clear and fill.
        initService();
        initAdapters();
    }

    public void initHeader() {
        header = new HeaderVo(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE, null, TicketApplication.getStr(R.string.cinema_detail));
    }

    public void initService() {
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaApi.class.getName());
    }

    public void setCinema(CinemaVo cinemaVo) {
        // Empty input is ignored, leaving the current cinema and its detail unchanged; otherwise
        // the header is rebuilt and the detail is fetched at once.
        if (!AppHelper.getInstance().isEmpty(cinemaVo)) {
            cinema.set(cinemaVo);
            initHeader();
            loadCinemaDetail();
        }
    }

    public void initAdapters() {
        AdapterData<CinemaSpecialOfferVo> offersAdapter = new AdapterData<>(null, 277, 311);
        specialOffers.set(offersAdapter);
        AdapterData<PhotoStillVo> photosAdapters = new AdapterData<>(null, 8, 240);
        // Only the photo adapter gets click listeners, which send a tapped still's adapter
        // position to openPhotoAt.
        photosAdapters.setClickListeners(createClickListeners());
        photoStills.set(photosAdapters);
    }

    private SparseArray<OnClickListener> createClickListeners() {
        SparseArray<OnClickListener> listeners = new SparseArray<>();
        listeners.append(14, new OnClickListener() {
            @Override
            public void onClick(int position) {
                openPhotoAt(position);
            }
        });
        return listeners;
    }

    public void reload() {
        // Re-runs the same request with the cinema already set; it does nothing if no cinema or
        // link id is present.
        loadCinemaDetail();
    }

    /**
     * 加载影院详情
     */
    private void loadCinemaDetail() {
        // Needs both a cinema and a non-empty link id, otherwise no request is made and the screen
        // keeps its current state; hashCode() tags the request so destroy can cancel it.
        if (!AppHelper.getInstance().isEmpty(cinema.get()) && !AppHelper.getInstance().isEmpty(cinema.get().getCinemaLinkId())) {
            cinemaService.getCinemaDetail(hashCode(), cinema.get().getCinemaLinkId(), new EmptyMtopListener() {
                @Override
                public void onPreExecute() {
                    // Skips the loading dialog when the activity is gone or finishing, since a
                    // dialog cannot be shown on a finishing activity.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    DialogManager.getInstance().showLoading(activity, TicketApplication.getStr(R.string.loading_cinema_detail), false);
                }

                @Override
                public void onSuccess(Object data) {
                    // The listener receives an untyped result, which is cast to CinemaDetailMo for
                    // this request.
                    CinemaDetailMo detailMo = (CinemaDetailMo) data;
                    onCinemaDetailLoaded(detailMo);
                }

                @Override
                public void onFail(int sysCode, int retCode, String retDesc) {
                    DialogManager.getInstance().dismissLoading();
                    // An empty error description leaves loadingState untouched, so only the dialog
                    // is dismissed.
                    if (!AppHelper.getInstance().isEmpty(retDesc)) {
                        ViewModelBinder.applyViewState(loadingState, retDesc, true, true, R.mipmap.net_work_error);
                    }
                }

                public void onCinemaDetailLoaded(CinemaDetailMo detailMo) {
                    DialogManager.getInstance().dismissLoading();
                    // A non-empty result clears the empty state and sets cinemaDetail before the
                    // three update methods run, because each of them reads cinemaDetail; an empty
                    // result shows a not-found message with no image and no retry.
                    if (!AppHelper.getInstance().isEmpty(detailMo)) {
                        loadingState.setEmpty(false);
                        cinemaDetail.set(new CinemaDetailVo(detailMo));
                        updateHallTags();
                        updateSpecialOffers();
                        updatePhotos();
                    } else {
                        ViewModelBinder.applyViewState(loadingState, TicketApplication.getStr(R.string.no_found_cinema_detail), false, false, 0);
                    }
                }
            });
        }
    }

    /**
     * 刷新标签
     */
    public void updateHallTags() {
        if (hallTypeView != null) {
            if (!AppHelper.getInstance().isEmpty(cinemaDetail.get().getHallTypeTags())) {
                // Split on a literal pipe, escaped because split takes a regex, so "IMAX|4D"
                // becomes ["IMAX", "4D"].
                List<String> hallTags = Arrays.asList(cinemaDetail.get().getHallTypeTags().split("\\|"));
                hallTypeView.setTags(hallTags);
            } else {
                // With no tag string the view is cleared by passing null.
                hallTypeView.setTags(null);
            }
        }
    }

    /**
     * 更新特殊供给
     */
    public void updateSpecialOffers() {
        // Items are replaced only when the detail has at least one offer; a missing or empty list
        // keeps the previous items.
        if (cinemaDetail.get() != null && cinemaDetail.get().cinemaSpecialOfferVoList != null && cinemaDetail.get().cinemaSpecialOfferVoList.size() > 0) {
            List<CinemaSpecialOfferVo> offerVos = cinemaDetail.get().cinemaSpecialOfferVoList;
            specialOffers.get().items.clear();
            // Flags the final offer so its row can be shown as the last one; with 3 offers the one
            // at index 2 is flagged, before the list is added to the adapter.
            offerVos.get(offerVos.size() - 1).setLast(true);
            specialOffers.get().items.addAll(offerVos);
        }
        // The flag follows what the adapter actually holds, not the new detail, so items kept from
        // an earlier load still count.
        if (specialOffers.get().items != null && specialOffers.get().items.size() > 0) {
            hasSpecialOffers.set(true);
        } else {
            hasSpecialOffers.set(false);
        }
    }

    /**
     * 更新影院场景照片
     */
    public void updatePhotos() {
        if (cinemaDetail.get() != null) {
            // Each still URL becomes a PhotoStillVo built with false, and the adapter is refilled
            // only when there is at least one still.
            List<String> allStills = cinemaDetail.get().getAllStills();
            if (allStills != null && allStills.size() > 0) {
                List<PhotoStillVo> stillVos = new ArrayList<>();
                for (String still : allStills) {
                    stillVos.add(new PhotoStillVo(still, false));
                }
                photoStills.get().items.clear();
                photoStills.get().items.addAll(stillVos);
            }
        }
        // Reflects the adapter contents: with 5 stills the total label is formatted with 5. When
        // there are none, photoTotal keeps its previous text.
        if (photoStills.get().items != null && photoStills.get().items.size() > 0) {
            hasPhotos.set(true);
            photoTotal.set(TicketApplication.getStr(R.string.cinema_photo_total_number, photoStills.get().items.size()));
        } else {
            hasPhotos.set(false);
        }
    }

    /**
     * 打开影院历史照片
     */
    public void openPhotoGallery() {
        // Needs an activity and a non-empty still list, otherwise nothing opens.
        if (activity != null && !AppHelper.getInstance().isEmpty(cinemaDetail.get())
                && cinemaDetail.get().getAllStills() != null && cinemaDetail.get().getAllStills().size() > 0) {
            List<String> photos = new ArrayList<>();
            photos.addAll(cinemaDetail.get().getAllStills());

            // The same still list is passed as both the thumbnail and the large list, with the
            // current activity's class name as the source. The casts require getAllStills to
            // return an ArrayList, otherwise a ClassCastException is thrown.
            ComponentFactory.createPhotoGallery()
                    .params(PhotoGalleryIntentMapper.create().setPhotoList((ArrayList<String>) cinemaDetail.get().getAllStills())
                            .setPhotoLargeList((ArrayList<String>) cinemaDetail.get().getAllStills())
                            .setSkipSource(activity.getClass().getName()))
                    .start(activity);
        }
    }

    /**
     * 打开相应的图片
     */
    public void openPhotoAt(int position) {
        // Opens the preview at the tapped index; the position comes from the photo adapter, which
        // was filled from this same still list in order.
        if (activity != null && !AppHelper.getInstance().isEmpty(cinemaDetail)
                && cinemaDetail.get().getAllStills() != null && cinemaDetail.get().getAllStills().size() > 0) {
            ComponentFactory.createPhotoPreview()
                    .params(PhotoGalleryIntentMapper.create().setPhotoLargeList((ArrayList<String>) cinemaDetail.get().getAllStills())
                            .setPosition(position))
                    .start(activity);
        }
    }

    /**
     * 打开影院地图定位
     */
    public void openCinemaLocation() {
        // The map screen and the navigation screen both receive the whole CinemaVo; neither opens
        // without an activity and a cinema.
        if (activity != null && !AppHelper.getInstance().isEmpty(cinema.get())) {
            ComponentFactory.createCinemaLocation().params(SelectCinemaIntentMapper.create().setSelectCinema(cinema.get())).start(activity);
        }
    }

    /**
     * 打开导航界面
     */
    public void openNavigation() {
        if (activity != null && !AppHelper.getInstance().isEmpty(cinema.get())) {
            ComponentFactory.createNavigation().params(SeatSelectionIntent.create().setSelectCinema(cinema.get()))
                    .start(activity);
        }
    }

    /**
     * 拨打电话
     */
    public void dialPhone() {
        if (activity != null && !AppHelper.getInstance().isEmpty(cinema.get()) && !AppHelper.getInstance().isEmpty(cinema.get().getPhone())) {
            // ACTION_DIAL only opens the dialer with the number filled in, and any failure to
            // start it, such as no app handling tel: links, is swallowed.
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cinema.get().getPhone()));
                activity.startActivity(intent);
            } catch (Exception e) {
                // 不处理
            }
        } else {
            // Reached when there is no activity, no cinema or no phone number, and a warning toast
            // is shown.
            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.no_mobile_number_warn_tips));
        }
    }

    @Override
    public void destroy() {
        // Cancels with the same hashCode used when loading, before the base teardown, so a late
        // reply does not update a destroyed screen.
        if (cinemaService != null) {
            cinemaService.cancel(hashCode());
        }
        super.destroy();
    }

    /**
     * Must be called before the detail loads for hall tags to appear, because updateHallTags is
     * not re-run here.
     */
    public void setHallTypeView(HallTypeView hallTypeView) {
        this.hallTypeView = hallTypeView;
    }
}
