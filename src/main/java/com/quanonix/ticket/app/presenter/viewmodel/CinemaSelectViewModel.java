/*
 * Loads the cinemas near the location saved in preferences, shows them as selectable options and
 * returns the chosen cinema to the calling activity. The constructor looks up the cinema service,
 * installs the list adapter with its click listener, and then starts the first load.
 * setSelectedCinemaName and retryLoad load the list again. Each non-empty response rebuilds both
 * the cinemas model list and the cinemaItems option list. The click handler reads cinemaItems by
 * position and cinemas by name, so both lists must come from the same response. Requests are
 * tagged with this object's hash code so that destroy can cancel them.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.util.SparseArray;

import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.intent.booking.CinemaChooseIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.OptionItem;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 选择影院列表ViewModel
 */
public class CinemaSelectViewModel extends ActivityViewModel  {
    /**
     * Log tag for the cinema-list response. It is taken from the activity class's simple name, not
     * from this class.
     */
    private static String TAG = CardLoginSelectCinemaActivity.class.getSimpleName();

    // 标头
    public CommonHeaderContract.View headerView;

    // 空白处理
    public StateViewModel pageState = new StateViewModel();

    // 已选影院名称
    private String selectedCinemaName;

    // 当前选择的影院
    private String selectedCinemaLinkId = null;

    /**
     * The options shown in the list, in the same order as cinemas. A clicked position indexes into
     * this list.
     */
    private List<OptionItem> cinemaItems = new ArrayList<>();

    /**
     * The last non-empty response. The click handler looks up the clicked cinema here by name.
     */
    private List<CinemaMo> cinemas = new ArrayList<>();

    // 观察者列表
    public ObservableField<AdapterData<Object>> headerAdapter = new ObservableField<>();
    /**
     * Holds the AdapterData built by initHeaderAdapter. showCinemas replaces its items in place.
     */
    public ObservableField<AdapterData<OptionItem>> cinemaListAdapter = new ObservableField<>();


    /**
     * constructor.
     */
    public CinemaSelectViewModel(Activity activity) {
        super(activity);
        // The service must exist before loadCinemas runs, because loadCinemas calls
        // cinemaService.getCinemas.
        initCinemaService();
        initHeaderAdapter();
        loadCinemas();
    }

    public void setSelectedCinemaName(String selectedCinemaName) {
        this.selectedCinemaName = selectedCinemaName;
        // Loads again so that each option's selected flag is recomputed against the new name.
        loadCinemas();
    }

    public void setHeaderTitle(int headerTitle) {
        HeaderVo headerVo = new HeaderVo(
                0,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                8,
                null,
                TicketApplication.getStr(headerTitle)
        );
        this.headerView = headerVo;
    }

    // *************************** rpc method start ********************************//

    private CinemaService cinemaService;

    private void initCinemaService() {
        // Looks up the service by the names of its interface and its remote API class.
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(
                CinemaService.class.getName(),
                CinemaApi.class.getName());
    }

    // ****************************** rpc method end ********************************* //

    // ************************** adapter method start ******************************** //

    private void initHeaderAdapter() {
        // Starts with no items; showCinemas fills it after each successful load.
        AdapterData<OptionItem> headerAdapter = new AdapterData<>(null, 291, 229);
        headerAdapter.setClickListeners(createItemClickListeners());
        this.cinemaListAdapter.set(headerAdapter);
    }

    private SparseArray<OnClickListener> createItemClickListeners() {
        SparseArray<OnClickListener> clickListeners = new SparseArray<>();
        // The item-click listener is registered under id 313.
        clickListeners.append(313, new OnClickListener() {
            @Override
            public void onClick(int position) {
                String cinemaName = cinemaItems.get(position).label;
                CinemaVo cinemaVo = null;
                // The first cinema whose name equals the clicked label wins. If no name matches,
                // cinemaVo stays null and selectedCinemaLinkId keeps its earlier value, which is
                // still saved.
                for(CinemaMo cinema : cinemas){
                    if(cinema.cinemaName.equals(cinemaName)){
                        selectedCinemaLinkId = cinema.cinemaLinkId;
                        cinemaVo = new CinemaVo(cinema);
                        break;
                    }
                }
                PreferenceAccessor.setCinemaLinkId(selectedCinemaLinkId);
                // No result is returned if the activity is gone or already finishing.
                if (activity != null && !activity.isFinishing()) {
                    ActivityResultBuilder.create()
                            .setKeyMapper(CinemaChooseIntentMapper.create()
                                    .setCinema(cinemaVo)
                                    .setChooseCinema(cinemaName))
                            .finishWithResult(activity);
                }
            }
        });
        return clickListeners;
    }




    // *************************** complex method start ********************************//

    /**
     * 加载影城列表
     */
    private void loadCinemas() {

        // The request is built from the card-login city code and coordinates stored in
        // preferences.
        String zipCode = PreferenceAccessor.getCardLoginSelectCityCode();
        String longitude = PreferenceAccessor.getCardLoginLongitude();
        String latitude = PreferenceAccessor.getCardLoginLatitude();

        CinemaListRequestMo cinemaListRequestMo = new CinemaListRequestMo(zipCode, longitude, latitude);

        // hashCode() tags the request so that destroy can cancel it with the same value.
        cinemaService.getCinemas(hashCode(), cinemaListRequestMo, new EmptyMtopListener<List<CinemaMo>>() {
            @Override
            public void onPreExecute() {
                if (null != activity && !activity.isFinishing()) {
                    DialogManager.getInstance().showLoading(activity, null, false);
                }
            }

            @Override
            public void onSuccess(List<CinemaMo> cinemaList) {
                DialogManager.getInstance().dismissLoading();
                FastSimpleLog.logKeyValue(TAG, cinemaList.toString());
                showCinemas(cinemaList);
                pageState.setEmpty(false);
            }

            @Override
            public void onFail(int subCode, final int bizCode, final String bizMessage) {
                DialogManager.getInstance().dismissLoading();
                // On failure, the server's message is shown in the page state with the
                // network-error image.
                ViewModelBinder.applyViewState(pageState, bizMessage, true, true, R.mipmap.net_work_error);
            }
        });
    }

    private void showCinemas(List<CinemaMo> cinemaMoList) {
        if (cinemaMoList != null && cinemaMoList.size() > 0) {
            // Only a non-empty list replaces cinemas and cinemaItems. A null or empty response
            // keeps the earlier lists.
            cinemas = cinemaMoList;
            cinemaItems.clear();
            // Gathers the link id of every cinema in the response and saves the set to
            // preferences; repeated ids collapse.
            HashSet<String> cinemaLinkIds = new HashSet<String>(cinemaMoList.size());
            for (CinemaMo cinemaMo: cinemaMoList) {
                cinemaLinkIds.add(cinemaMo.cinemaLinkId);
                boolean selectedValue = false;
                // An option is marked selected only when its name equals selectedCinemaName. For
                // example, with the name "A" and the response "A","B", only the first option is
                // true; a null or empty name marks none.
                if (!StringUtils.isNullOrEmpty(selectedCinemaName) && selectedCinemaName.equals(cinemaMo.cinemaName)) {
                    selectedValue = true;
                }
                OptionItem optionItem = new OptionItem(cinemaMo.cinemaName, selectedValue);
                cinemaItems.add(optionItem);
            }
            PreferenceAccessor.setCinemaLinkIds(cinemaLinkIds);
            if (!AppHelper.getInstance().isEmpty(cinemaItems))
            {
                cinemaListAdapter.get().items.clear();
                cinemaListAdapter.get().items.addAll(cinemaItems);
            }
        } else {
            // A null or empty response shows the no-cinema message with the empty-data image.
            ViewModelBinder.applyViewState(this.pageState, TicketApplication.getStr(R.string.no_found_cinema_list), true, true, R.mipmap.empty_data);
        }
    }

    /**
     * 重新加载数据
     */
    public void retryLoad(boolean autoCalcPosition) {
        loadCinemas();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels any pending request that carries this object's tag.
        cinemaService.cancel(hashCode());
    }
}
