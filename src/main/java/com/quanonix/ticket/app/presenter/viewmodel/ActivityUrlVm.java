/*
 * Builds the URL of the in-app activity page from H5UrlBuilder and reloads it when the user's
 * selected cinema or city changes. Cinema and city are read from PreferenceAccessor and compared
 * with the last values this view model saw. refreshOnResume runs checkCinemaChanged, which either
 * opens the cinema picker or calls initUrl; initUrl goes through buildUrl and then loadUrl. The
 * picker's answer comes back through onActivityResult, which records the city and checks again,
 * and a pending bridge callback is answered there once with the login data as JSON.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.log.FastSimpleLog;

public class ActivityUrlVm extends ActivityViewModel{

    private static final String TAG = "o";
    public static final int SELECT_CINEMA_REQUEST = 1001 ;

    private Context context = TicketApplication.getInstance().getBaseContext();
    private boolean resumed = false;
    public ObservableField <String> cinemaName = new ObservableField<>();
    /**
     * Compared with the stored cinema's link id to detect a newly chosen cinema; it is only
     * updated in checkCinemaChanged.
     */
    private String lastCinemaLinkId = "";
    // 获取用户选择的城市
    private String lastCinemaSession = "";
    /**
     * Set to true just before each load; nothing in this class clears it.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);
    private String activityPageUrl =  "";
    /**
     * A one-shot bridge callback: onActivityResult answers it for request code 2001 and then drops
     * it, so it is answered at most once.
     */
    private CallBackFunction callback;
    private DataBaseVo<LoginMo> loginData = new DataBaseVo<>();

    public ActivityUrlVm(Activity activity) {
        super(activity);
        resumed = false ;
    }

    @Override
    public void clickBack() {

    }

    public void initUrl() {
        // With false, buildUrl never opens the cinema picker, so a missing cinema does not block
        // the load here.
        activityPageUrl = buildUrl(false);
        FastSimpleLog.logKeyValue(TAG, "onInitUrl-->activityPageUrl=" + activityPageUrl);
        if (StringUtils.isNullOrEmpty(activityPageUrl)) {
            return;
        }
        loading.set(true);
        loadUrl(activityPageUrl);
    }

    public void refreshOnResume() {
        resumed = true;
        // The cinema check runs first, so a changed cinema reloads the page before the logout
        // check can trigger its own reload.
        checkCinemaChanged();
        initUrlIfLoggedIn();
    }

    public void initUrlIfLoggedIn() {
        // The logout flag is consumed here: the page reloads once and the flag is reset, so later
        // resumes do not reload again.
        if (PreferenceAccessor.isUserLogout()) {
            initUrl();
            PreferenceAccessor.setUserLogout(false);
        }
    }

    public void openCinemaSelect() {
        Intent intent = new Intent(activity, NewSelectCinemaActivity.class);
        // The picker's result arrives in onActivityResult under SELECT_CINEMA_REQUEST.
        activity.startActivityForResult(intent, SELECT_CINEMA_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of -1 from the picker is handled.
        if (requestCode == SELECT_CINEMA_REQUEST && resultCode == -1) {
            // The city is recorded before the check, so a new cinema in the same city is not sent
            // back to the picker by the city branch. Example: the user keeps the same cinema but
            // is now in a new city; the link id matches and the city now matches too, so the
            // picker is not reopened.
            lastCinemaSession = PreferenceAccessor.getSelectCityCode();
            checkCinemaChanged();
        }

        // This check is separate from the picker branch and fires only while a callback is
        // waiting.
        if (callback != null && requestCode == 2001) {
            callback.onCallBack(GsonUtils.toJson(loginData));
            callback = null;
        }
    }

    public void checkCinemaChanged() {
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        String cityCode = PreferenceAccessor.getSelectCityCode();
        // With no cinema stored, the picker opens. A new link id triggers a reload. A matching
        // link id with a different city sends the user back to the picker.
        if (cinemaVo == null) {
            // 如果没有选中的影院需要提示用户选择影院
            openCinemaSelect();
        } else if (!cinemaVo.getCinemaLinkId().equals(lastCinemaLinkId)) {
            // 如果用户选择新的影院
            lastCinemaLinkId = cinemaVo.getCinemaLinkId();
            // The city is saved along with the cinema, so a later change of city alone is still
            // detected.
            lastCinemaSession = cityCode;
            initUrl();
        } else if (!lastCinemaSession.equals(cityCode)) {
            // 如果选择新的城市，而且要选择影院，同时当前影院的id没有改变
            openCinemaSelect();
        }
    }

    public String buildUrl(boolean openSelectIfEmpty) {
        // Clears the cached URL; initUrl assigns the returned value back to it.
        activityPageUrl = "";
        String builderUrl = H5UrlBuilder.getActivityUrl();
        StringBuilder builder = new StringBuilder().append(builderUrl);
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        if (cinemaVo != null) {
            // Also updates the bound header title, using the cinema name or a fallback string.
            cinemaName.set(cinemaVo.getName());
        } else {
            cinemaName.set(TicketApplication.getStr(R.string.fav_activity));
        }

        String h5DataParam = H5UrlBuilder.buildH5DataParam("");
        // Only a null data parameter combined with openSelectIfEmpty opens the picker and returns
        // an empty string, which initUrl treats as nothing to load.
        if (h5DataParam == null) {
            if (openSelectIfEmpty) {
                openCinemaSelect();
                return "";
            }
        }
        return builder.append("&data=" + h5DataParam).toString();
    }

    public void loadUrl(String url) {

    }
}
