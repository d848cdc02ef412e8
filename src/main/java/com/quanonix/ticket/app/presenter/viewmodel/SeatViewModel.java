/*
 * Backs a cinema seat-selection screen with data-bound state: an area legend list, a list of
 * selected seats with a remove action, a price label, and seat images drawn on a YunSeatTable. The
 * constructor gets the skin service and builds both adapters, so the list setters can run right
 * after construction. loadFromIntent reads the cinema and film ids, applies any skin cached in
 * shared preferences under the film id, then asks the service for fresh seat images. The callback
 * then decides whether to cache and apply the new skin or to clear it. Skin images reach the seat
 * table only if setSeatTable was called before each bitmap load finishes. The sold-seat legend
 * gets an image URL only if a skin was applied before setAreaList runs.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.movie.seat.YunSeatTable;
import com.prisaro.movie.seat.model.AreaInfoMo;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleArgs;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.AreaInfoVo;
import com.quanonix.ticket.app.presenter.vModel.SeatVo;
import com.quanonix.ticket.app.presenter.vModel.SkinSeatVo;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.biz.model.SkinSeatMo;
import com.quanonix.ticket.biz.request.GetSeatImgsRequest;
import com.quanonix.ticket.biz.service.SkinService;
import com.quanonix.ticket.biz.remote.SkinApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.listener.LoadBitmapCallback;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.BitmapUtils;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.SharedPrefsUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.List;

public class SeatViewModel extends ActivityViewModel {

    /**
     * Both adapters are created in initAdapters from the constructor and never replaced, which is
     * why the setters below call get() without null checks.
     */
    public ObservableField<AdapterData<AreaInfoVo>> areaAdapter = new ObservableField();
    public ObservableField<AdapterData<SeatVo>> seatAdapter = new ObservableField();

    public ObservableBoolean hasMultipleAreas = new ObservableBoolean(false);
    public ObservableBoolean hasSeats = new ObservableBoolean(false);
    public ObservableBoolean seatsVisible = new ObservableBoolean(false);

    /**
     * Raw seats behind seatAdapter, kept so a clicked position can be mapped back to the
     * FlagSeatMo handed to the remove listener; assigned only when a non-empty list arrives.
     */
    private List<FlagSeatMo> flagSeats;
    public ObservableField<String> moneyText = new ObservableField();

    private YunSeatTable.RemoveSelectSeatListener removeSelectSeatListener;

    private YunSeatTable seatTable;

    private RecyclerView areaRecyclerView;
    private RecyclerView seatRecyclerView;

    private AreaInfoVo soldSeatArea;

    /**
     * Holds the first sold-seat image path of the applied skin; addExtraAreas copies whatever
     * value it holds at that moment into the sold-seat legend entry.
     */
    private ObservableField<String> soldSeatImgUrl=new ObservableField<>();

    private String filmId;
    private String cinemaLinkId;
    /**
     * Last skin that passed isValid and was applied; it stays null until then, which
     * handleSkinSeat uses to tell a first skin from a replacement.
     */
    private SkinSeatVo skinSeat;
    private SkinService seatService;
    private CinemaScheduleArgs seatParams;

    public SeatViewModel(Activity activity) {
        super(activity);
        initSeatService();
        initAdapters();
    }

    public void initSeatService() {
        // If no service is returned, seatService stays null and requestSeatImgs does nothing.
        seatService = (SkinService) ShawshankServiceManager.getSafeShawshankService(SkinService.class.getName(), SkinApi.class.getName());
    }


    public void initAdapters() {
        AdapterData areaData = new AdapterData(null, 307, 275);
        areaAdapter.set(areaData);

        AdapterData seatData = new AdapterData(null, 70, 4);
        seatData.setClickListeners(createClickListeners());
        seatAdapter.set(seatData);
    }

    /**
     * A null intent or unmapped arguments leave the ids null and send no request. requestSeatImgs
     * still runs when schedule is missing, with filmId left null.
     */
    public void loadFromIntent(Intent intent) {
        if (intent != null) {
            seatParams = CinemaScheduleArgsMapper.argsFromIntent(intent);

            if (seatParams != null) {
                if (seatParams.selectCinema != null)
                    cinemaLinkId = seatParams.selectCinema.getCinemaLinkId();

                if(seatParams.schedule!=null) {
                    filmId = seatParams.schedule.getFilmId();
                    // The cached skin is applied before the network request so images can show at
                    // once; applySkinSeat ignores a null or invalid result, so a missing cache
                    // entry changes nothing.
                    applySkinSeat(SharedPrefsUtils.getObject(activity,filmId,SkinSeatVo.class));
                }
                requestSeatImgs();
            }
        }
    }


    private SparseArray<OnClickListener> createClickListeners() {
        SparseArray<OnClickListener> clicks = new SparseArray();
        clicks.append(236, new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The size check guards against a position from a stale list, such as position 3
                // when only two seats are held, which would otherwise throw on get.
                if (flagSeats != null && flagSeats.size() > position) {
                    FlagSeatMo f = flagSeats.get(position);
                    if (removeSelectSeatListener != null)
                        removeSelectSeatListener.removeSelectSeat(f);
                }
            }
        });
        return clicks;
    }


    /**
     * A null or empty list keeps the current items rather than clearing them; a non-empty list
     * replaces them and gets the two legend entries appended.
     */
    public void setAreaList(List<AreaInfoVo> areaList) {
        if (areaList != null && areaList.size() > 0) {
            areaAdapter.get().items.clear();
            areaAdapter.get().items.addAll(areaList);
            addExtraAreas();
        }

        // The count includes those legend entries: one real area becomes three items, so after any
        // non-empty call the flag is true.
        if (areaAdapter.get().items.size() > 1)
            hasMultipleAreas.set(true);
        else
            hasMultipleAreas.set(false);

    }

    /**
     * Unlike setAreaList, a null or empty list clears the visible seats, which turns hasSeats off.
     */
    public void setFlagSeats(List<FlagSeatMo> flagSeats) {
        if (flagSeats != null && flagSeats.size() > 0) {
            this.flagSeats = flagSeats;
            seatAdapter.get().items.clear();
            seatAdapter.get().items.addAll(SeatVo.convertToSeatVo(flagSeats));
        } else {
            seatAdapter.get().items.clear();
        }

        if (seatAdapter.get().items.size() > 0)
            hasSeats.set(true);
        else
            hasSeats.set(false);
    }


    /**
     * The view is kept so adjustAreaRecyclerHeight can resize it later; areas are laid out
     * horizontally with spacing from a dimension resource.
     */
    public void setAreaRecyclerView(RecyclerView recyclerView) {
        this.areaRecyclerView = recyclerView;
        ItemSpacingDecoration spacingDecoration = new ItemSpacingDecoration(TicketApplication.getRes().getDimensionPixelSize(R.dimen.common_layout_height_zero));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(spacingDecoration);
    }

    public void setSeatRecyclerView(RecyclerView recyclerView) {
        this.seatRecyclerView = recyclerView;
        ItemSpacingDecoration spacingDecoration = new ItemSpacingDecoration(TicketApplication.getRes().getDimensionPixelSize(R.dimen.common_layout_height_zero));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(spacingDecoration);
    }

    /**
     * Sets the height to one common_tv_height per item, so three items at 40px give 120px. The
     * cast requires the parent to be a LinearLayout, or a ClassCastException is thrown. Does
     * nothing before setAreaRecyclerView or when there are no areas.
     */
    public void adjustAreaRecyclerHeight(){
        if(areaRecyclerView!=null&&areaAdapter.get().items!=null&&areaAdapter.get().items.size()>0){
            int size=areaAdapter.get().items.size();
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) areaRecyclerView.getLayoutParams();
            layoutParams.height= TicketApplication.getRes().getDimensionPixelSize(R.dimen.common_tv_height)*size;
            areaRecyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Any positive amount is shown as the money label followed by StringUtils.formatMoney of it;
     * zero or a negative value empties the text.
     */
    public void updateMoney(int type) {
        if (type > 0)
            moneyText.set(TicketApplication.getStr(R.string.money) + StringUtils.formatMoney(type));
        else
            moneyText.set("");

    }

    // append the "sold seat" and "best select" legend areas
    private void addExtraAreas(){
        // A single area gets a caption instead of a price, while several areas are each flagged to
        // show their price. This check runs before the legend entries are appended, so it sees
        // only real areas.
        if(areaAdapter.get().items != null ){

            //fill "can select seat"
            if(areaAdapter.get().items.size() == 1 ){
                areaAdapter.get().items.get(0).setAreaSeatInfo(TicketApplication.getStr(R.string.can_select_seat));
            }else if(areaAdapter.get().items.size() > 1 ){
                for(AreaInfoVo  areaInfoVo : areaAdapter.get().items){
                    areaInfoVo.setHasAearPrice(true);
                }
            }

            //add "sold seat" area
            AreaInfoMo soldSeatArea = new AreaInfoMo();
            soldSeatArea.areaId = "seat_sold";
            soldSeatArea.areaName = TicketApplication.getStr(R.string.sold_seat);
            this.soldSeatArea = new AreaInfoVo(soldSeatArea);
            // If no skin has been applied yet this URL is null, and a later skin does not update
            // this entry because only soldSeatImgUrl changes.
            this.soldSeatArea.setSkinImgUrl(soldSeatImgUrl.get());
            areaAdapter.get().items.add(this.soldSeatArea);


            // Second legend entry, appended last so it always follows the sold-seat entry.
            AreaInfoMo seatSoldAreaMo = new AreaInfoMo();
            seatSoldAreaMo.areaId = "image_seat_best_select_area";
            seatSoldAreaMo.areaName = TicketApplication.getStr(R.string.best_select_area);
            areaAdapter.get().items.add(new AreaInfoVo(seatSoldAreaMo));

        }
    }

    public void setRemoveSelectSeatListener(YunSeatTable.RemoveSelectSeatListener removeSelectSeatListener) {
        this.removeSelectSeatListener = removeSelectSeatListener;
    }

    public void requestSeatImgs(){
        if(seatService!=null){
            GetSeatImgsRequest request=new GetSeatImgsRequest();
            request.cinemaLinkId=cinemaLinkId;
            request.filmId=filmId;
            // cinemaLinkId and filmId are sent as loaded from the intent and may be null; this
            // view model's hashCode is passed as the first argument.
            seatService.getSeatImages(hashCode(),request,createSeatImgCallback());
        }
    }

    private EmptyMtopListener<SkinSeatMo> createSeatImgCallback(){
        return new EmptyMtopListener<SkinSeatMo>(){

            @Override
            public void onSuccess(SkinSeatMo skinSeatMo) {
                handleSkinSeat(skinSeatMo);
            }

            // With no skin applied yet, the response is applied without being cached. Once a skin
            // exists, a response is saved as JSON under the film id and applied if it is valid and
            // differs from the current skin, or if both are invalid. Otherwise the current skin is
            // kept.
            public void handleSkinSeat(SkinSeatMo skinSeatMo){
                if(skinSeatMo!=null){
                    SkinSeatVo vo=new SkinSeatVo(skinSeatMo);
                    if(skinSeat==null){
                        applySkinSeat(vo);
                    }else if((vo.isValid()&&!vo.compare(skinSeat))||(!vo.isValid()&&!skinSeat.isValid())){
                        SharedPrefsUtils.putString(TicketApplication.getInstance(),filmId, GsonUtils.toJson(vo));
                        applySkinSeat(vo);
                    }
                }else{
                    // A null response wipes the cached skin for this film by writing an empty
                    // string and strips custom images from the seat table.
                    SharedPrefsUtils.putString(TicketApplication.getInstance(),filmId,"");
                    clearSeatBitmaps();
                }
            }

            @Override
            public void onFail(int requestCode, int extraCode, String errorDesc) {
                super.onFail(requestCode, extraCode, errorDesc);
            }
        };
    }

    /**
     * Null or invalid skins are ignored entirely, leaving the previous skin and bitmaps in place.
     * Lover-seat images use the lover width and single seats the normal width, and all share one
     * height. Each callback checks seatTable when it runs, so a table set afterwards misses that
     * image.
     */
    public void applySkinSeat(SkinSeatVo skinSeatVo){
        if (skinSeatVo!=null&&skinSeatVo.isValid()){
            skinSeat=skinSeatVo;

            int imgW=(int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_lover_image_width);
            int imgH=(int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_height);
            if(!AppHelper.getInstance().isEmpty(skinSeat.getSoldLoversSeatImgs())&&skinSeat.getSoldLoversSeatImgs().size()>0){
                BitmapUtils.loadLocalBitmaps(skinSeat.getSoldLoversSeatImgs(),imgW,imgH, new LoadBitmapCallback() {
                    @Override
                    public void onLoadBack(List<Bitmap> bitmaps) {
                        if(seatTable!=null&&!AppHelper.getInstance().isEmpty(bitmaps)&&bitmaps.size()>0){
                            seatTable.setLoverSoldBitmapList(bitmaps);
                        }
                    }
                });
            }

            if(!AppHelper.getInstance().isEmpty(skinSeat.getSoldSeatImgs())&&skinSeat.getSoldSeatImgs().size()>0){
                // The first sold-seat image also becomes the legend icon URL that addExtraAreas
                // reads.
                soldSeatImgUrl.set(skinSeat.getSoldSeatImgs().get(0));
                imgW=(int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_width);
                BitmapUtils.loadLocalBitmaps(skinSeat.getSoldSeatImgs(), imgW, imgH, new LoadBitmapCallback() {
                    @Override
                    public void onLoadBack(List<Bitmap> bitmaps) {
                        if(seatTable!=null&&!AppHelper.getInstance().isEmpty(bitmaps)&&bitmaps.size()>0){
                            seatTable.setSeatSoldBitmapList(bitmaps);
                        }
                    }
                });
            }

            if(!AppHelper.getInstance().isEmpty(skinSeat.getSelectedLoversSeatImg())){
                imgW=(int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_lover_image_width);
                BitmapUtils.loadBitmapsFromPath(skinSeat.getSelectedLoversSeatImg(), imgW, imgH, new LoadBitmapCallback() {
                    @Override
                    public void onLoadBack(List<Bitmap> bitmaps) {
                        // Only the first bitmap is used for the selected state.
                        if(seatTable!=null&&bitmaps!=null&&bitmaps.size()>0&&!AppHelper.getInstance().isEmpty(bitmaps.get(0))){
                            seatTable.setLoverSelectedBimap(bitmaps.get(0));
                        }
                    }
                });
            }

            if(!AppHelper.getInstance().isEmpty(skinSeat.getSelectedSeatImg())){
                imgW=(int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_width);
                BitmapUtils.loadBitmapsFromPath(skinSeat.getSelectedSeatImg(), imgW, imgH, new LoadBitmapCallback() {
                    @Override
                    public void onLoadBack(List<Bitmap> bitmaps) {
                        if(seatTable!=null&&bitmaps!=null&&bitmaps.size()>0&&!AppHelper.getInstance().isEmpty(bitmaps.get(0))){
                            seatTable.setSeatSelectedBitmap(bitmaps.get(0));
                        }
                    }
                });
            }
        }
    }


    /**
     * Passing null for all four resets the table's custom images; skinSeat and soldSeatImgUrl are
     * left unchanged.
     */
    public void clearSeatBitmaps(){
        if (seatTable!=null){
            seatTable.setSeatSelectedBitmap(null);
            seatTable.setSeatSoldBitmapList(null);
            seatTable.setLoverSelectedBimap(null);
            seatTable.setLoverSoldBitmapList(null);
        }
    }

    /**
     * Must be called before the bitmap callbacks in applySkinSeat run, or the skin images are not
     * drawn.
     */
    public void setSeatTable(YunSeatTable yunSeatTable) {
        this.seatTable = yunSeatTable;
    }

}
