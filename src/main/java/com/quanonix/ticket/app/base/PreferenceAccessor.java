/*
 * Reads and writes each value declared in AppPreferences under the same key, through static getter
 * and setter pairs that all go through SharedPrefsUtils with one shared Application. Strings,
 * booleans, ints and floats are stored as they are. Model objects and collections are turned into
 * JSON with GsonUtils on write and parsed back on read. setApplication has to run before any other
 * call, because every accessor passes the static application field as its context. Nothing is
 * cached here: each getter goes to storage, and each setter writes the whole value under its key.
 */
package com.quanonix.ticket.app.base;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.HashSet;

public final class PreferenceAccessor {
    /**
     * Context shared by every accessor; it stays null until setApplication is called, and each
     * getter and setter uses whatever it holds at call time.
     */
    private static Application application;

    /**
     * Call at startup with the running Application; calling again swaps the context for all later
     * reads and writes.
     */
    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }


    /**
     * The anonymous TypeToken subclass keeps ArrayList<String> available at runtime so the parser
     * knows the element type; the raw ArrayList cast then returns it through an unchecked
     * conversion.
     */
    public static ArrayList<String> getOutlineRemindFilm() {
        return (ArrayList) GsonUtils.fromJsonType(SharedPrefsUtils.getString(application, "outlineRemindFilm"), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * The whole list is written as one JSON string. To add a film, read the list, change it and
     * pass it back here, because edits to the list a getter returned are not stored on their own.
     */
    public static void setOutlineRemindFilm(ArrayList<String> value) {
        SharedPrefsUtils.putString(application, "outlineRemindFilm", GsonUtils.toJson(value));
    }

    /**
     * Reads the flag written by setWantToRemind; what comes back when nothing has been stored yet
     * is decided by SharedPrefsUtils.
     */
    public static boolean isWantToRemind() {
        return SharedPrefsUtils.getBoolean(application, "wantToRemind");
    }

    public static void setWantToRemind(boolean value) {
        SharedPrefsUtils.putBoolean(application, "wantToRemind", value);
    }

    public static boolean isHasShowWantToRemind() {
        return SharedPrefsUtils.getBoolean(application, "hasShowWantToRemind");
    }

    public static void setHasShowWantToRemind(boolean value) {
        SharedPrefsUtils.putBoolean(application, "hasShowWantToRemind", value);
    }

    public static boolean isNeverShowWantToRemind() {
        return SharedPrefsUtils.getBoolean(application, "neverShowWantToRemind");
    }

    public static void setNeverShowWantToRemind(boolean value) {
        SharedPrefsUtils.putBoolean(application, "neverShowWantToRemind", value);
    }

    /**
     * Same JSON round trip as getOutlineRemindFilm, with AdvertisementMo as the element type named
     * in the TypeToken.
     */
    public static ArrayList<AdvertisementMo> getAdvertisementImageUrls() {
        return (ArrayList) GsonUtils.fromJsonType(SharedPrefsUtils.getString(application, "advertisementImageUrls"), new TypeToken<ArrayList<AdvertisementMo>>() {
        }.getType());
    }

    public static void setAdvertisementImageUrls(ArrayList<AdvertisementMo> value) {
        SharedPrefsUtils.putString(application, "advertisementImageUrls", GsonUtils.toJson(value));
    }

    public static String getCityName() {
        return SharedPrefsUtils.getString(application, "cityName");
    }

    public static void setCityName(String value) {
        SharedPrefsUtils.putString(application, "cityName", value);
    }

    public static String getCityCode() {
        return SharedPrefsUtils.getString(application, "cityCode");
    }

    public static void setCityCode(String value) {
        SharedPrefsUtils.putString(application, "cityCode", value);
    }

    /**
     * Coordinates are stored as strings, not numbers. Longitude and latitude live under separate
     * keys and are written by separate calls, so updating a location takes both setters.
     */
    public static String getLongitude() {
        return SharedPrefsUtils.getString(application, "longitude");
    }

    public static void setLongitude(String value) {
        SharedPrefsUtils.putString(application, "longitude", value);
    }

    public static String getLatitude() {
        return SharedPrefsUtils.getString(application, "latitude");
    }

    public static void setLatitude(String value) {
        SharedPrefsUtils.putString(application, "latitude", value);
    }

    public static String getSelectCityName() {
        return SharedPrefsUtils.getString(application, "selectCityName");
    }

    public static void setSelectCityName(String value) {
        SharedPrefsUtils.putString(application, "selectCityName", value);
    }

    public static String getSelectCityCode() {
        return SharedPrefsUtils.getString(application, "selectCityCode");
    }

    public static void setSelectCityCode(String value) {
        SharedPrefsUtils.putString(application, "selectCityCode", value);
    }

    /**
     * The cardLogin location and city keys form a second set, apart from longitude, latitude and
     * the select city keys, so writing one set leaves the other unchanged.
     */
    public static String getCardLoginLongitude() {
        return SharedPrefsUtils.getString(application, "cardLoginLongitude");
    }

    public static void setCardLoginLongitude(String value) {
        SharedPrefsUtils.putString(application, "cardLoginLongitude", value);
    }

    public static String getCardLoginLatitude() {
        return SharedPrefsUtils.getString(application, "cardLoginLatitude");
    }

    public static void setCardLoginLatitude(String value) {
        SharedPrefsUtils.putString(application, "cardLoginLatitude", value);
    }

    public static String getCardLoginSelectCityName() {
        return SharedPrefsUtils.getString(application, "cardLoginSelectCityName");
    }

    public static void setCardLoginSelectCityName(String value) {
        SharedPrefsUtils.putString(application, "cardLoginSelectCityName", value);
    }

    public static String getCardLoginSelectCityCode() {
        return SharedPrefsUtils.getString(application, "cardLoginSelectCityCode");
    }

    public static void setCardLoginSelectCityCode(String value) {
        SharedPrefsUtils.putString(application, "cardLoginSelectCityCode", value);
    }

    public static String getLastCity() {
        return SharedPrefsUtils.getString(application, "com.quanonix.data.LAST_CITY");
    }

    public static void setLastCity(String value) {
        SharedPrefsUtils.putString(application, "com.quanonix.data.LAST_CITY", value);
    }

    /**
     * Stored beside the current cinema list under its own key; the two are written by separate
     * setters, so keeping them about the same city is up to the caller.
     */
    public static String getCurrentCinemaListCityCode() {
        return SharedPrefsUtils.getString(application, "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE");
    }

    public static void setCurrentCinemaListCityCode(String value) {
        SharedPrefsUtils.putString(application, "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE", value);
    }

    /**
     * Parses the cached cinema list with a TypeToken of ArrayList<CinemaVo>; changing CinemaVo's
     * fields changes how JSON saved earlier maps onto it.
     */
    public static ArrayList<CinemaVo> getCurrentCinemaList() {
        return (ArrayList) GsonUtils.fromJsonType(SharedPrefsUtils.getString(application, "com.quanonix.data.CURRENT_CINEMA_LIST"), new TypeToken<ArrayList<CinemaVo>>() {
        }.getType());
    }

    public static void setCurrentCinemaList(ArrayList<CinemaVo> value) {
        SharedPrefsUtils.putString(application, "com.quanonix.data.CURRENT_CINEMA_LIST", GsonUtils.toJson(value));
    }

    public static String getRegisterCountryZone() {
        return SharedPrefsUtils.getString(application, "registerCountryZone");
    }

    public static void setRegisterCountryZone(String value) {
        SharedPrefsUtils.putString(application, "registerCountryZone", value);
    }

    public static String getPhoneList() {
        return SharedPrefsUtils.getString(application, "phoneList");
    }

    public static void setPhoneList(String value) {
        SharedPrefsUtils.putString(application, "phoneList", value);
    }

    public static String getCinemaLinkId() {
        return SharedPrefsUtils.getString(application, "cinemaLinkId");
    }

    public static void setCinemaLinkId(String value) {
        SharedPrefsUtils.putString(application, "cinemaLinkId", value);
    }

    /**
     * A single non-generic object needs no TypeToken, so the Class form of fromJson is used.
     */
    public static CinemaVo getCinemaVo() {
        return GsonUtils.fromJson(SharedPrefsUtils.getString(application, "com.quanonix.data.CINEMA_VO"), CinemaVo.class);
    }

    public static void setCinemaVo(CinemaVo value) {
        SharedPrefsUtils.putString(application, "com.quanonix.data.CINEMA_VO", GsonUtils.toJson(value));
    }

    /**
     * Decoded into a HashSet, so the ids read back are unique and come in no particular order.
     */
    public static HashSet<String> getCinemaLinkIds() {
        return (HashSet) GsonUtils.fromJsonType(SharedPrefsUtils.getString(application, "com.quanonix.data.CINEMA_LINK_IDS"), new TypeToken<HashSet<String>>() {
        }.getType());
    }

    public static void setCinemaLinkIds(HashSet<String> value) {
        SharedPrefsUtils.putString(application, "com.quanonix.data.CINEMA_LINK_IDS", GsonUtils.toJson(value));
    }

    /**
     * Stored as one CitiesMo object rather than a collection, so it is parsed with the Class form.
     */
    public static CitiesMo getLastCityList() {
        return GsonUtils.fromJson(SharedPrefsUtils.getString(application, "com.quanonix.data.LAST_CITY_LIST"), CitiesMo.class);
    }

    public static void setLastCityList(CitiesMo value) {
        SharedPrefsUtils.putString(application, "com.quanonix.data.LAST_CITY_LIST", GsonUtils.toJson(value));
    }

    public static String getCommentContent() {
        return SharedPrefsUtils.getString(application, "commentContent");
    }

    public static void setCommentContent(String value) {
        SharedPrefsUtils.putString(application, "commentContent", value);
    }

    /**
     * Uses the float form of SharedPrefsUtils to match the float field; the rating is stored as a
     * number, not as JSON.
     */
    public static float getCommentRating() {
        return SharedPrefsUtils.getFloat(application, "commentRating");
    }

    public static void setCommentRating(float value) {
        SharedPrefsUtils.putFloat(application, "commentRating", value);
    }

    public static boolean isShowNotice() {
        return SharedPrefsUtils.getBoolean(application, "show_notice");
    }

    public static void setShowNotice(boolean value) {
        SharedPrefsUtils.putBoolean(application, "show_notice", value);
    }

    /**
     * The three needRefresh flags are separate keys, each read and written on its own, so setting
     * one never clears the others.
     */
    public static boolean isNeedRefreshMainCinemaList() {
        return SharedPrefsUtils.getBoolean(application, "needRefreshMainCinemaList");
    }

    public static void setNeedRefreshMainCinemaList(boolean value) {
        SharedPrefsUtils.putBoolean(application, "needRefreshMainCinemaList", value);
    }

    public static boolean isNeedRefreshCinemaShowList() {
        return SharedPrefsUtils.getBoolean(application, "needRefreshCinemaShowList");
    }

    public static void setNeedRefreshCinemaShowList(boolean value) {
        SharedPrefsUtils.putBoolean(application, "needRefreshCinemaShowList", value);
    }

    public static boolean isNeedRefreshFilmShow() {
        return SharedPrefsUtils.getBoolean(application, "needRefreshFilmShow");
    }

    public static void setNeedRefreshFilmShow(boolean value) {
        SharedPrefsUtils.putBoolean(application, "needRefreshFilmShow", value);
    }

    public static String getUserPhone() {
        return SharedPrefsUtils.getString(application, "userPhone");
    }

    public static void setUserPhone(String value) {
        SharedPrefsUtils.putString(application, "userPhone", value);
    }

    public static String getLoginPhoneNumber() {
        return SharedPrefsUtils.getString(application, "loginPhoneNumber");
    }

    public static void setLoginPhoneNumber(String value) {
        SharedPrefsUtils.putString(application, "loginPhoneNumber", value);
    }

    /**
     * Skin settings are stored as one JSON object under the com.quanonix.data.SKIN_VO key and
     * replaced whole on each set.
     */
    public static SkinVO getSkinVo() {
        return GsonUtils.fromJson(SharedPrefsUtils.getString(application, "com.quanonix.data.SKIN_VO"), SkinVO.class);
    }

    public static void setSkinVo(SkinVO value) {
        SharedPrefsUtils.putString(application, "com.quanonix.data.SKIN_VO", GsonUtils.toJson(value));
    }

    public static int getLevelNumber() {
        return SharedPrefsUtils.getInt(application, "LEVEL_NUMBER");
    }

    public static void setLevelNumber(int value) {
        SharedPrefsUtils.putInt(application, "LEVEL_NUMBER", value);
    }

    public static boolean isLevelGuideShow() {
        return SharedPrefsUtils.getBoolean(application, "LEVEL_GUIDE_SHOW");
    }

    public static void setLevelGuideShow(boolean value) {
        SharedPrefsUtils.putBoolean(application, "LEVEL_GUIDE_SHOW", value);
    }

    public static boolean isLevelIsMax() {
        return SharedPrefsUtils.getBoolean(application, "LEVEL_IS_MAX");
    }

    public static void setLevelIsMax(boolean value) {
        SharedPrefsUtils.putBoolean(application, "LEVEL_IS_MAX", value);
    }

    public static boolean isLevelBuyLimit() {
        return SharedPrefsUtils.getBoolean(application, "LEVEL_BUY_LIMIT");
    }

    public static void setLevelBuyLimit(boolean value) {
        SharedPrefsUtils.putBoolean(application, "LEVEL_BUY_LIMIT", value);
    }

    /**
     * Getter and setter share the key string "UserLogour"; changing it in only one of them would
     * read a different entry from the one written.
     */
    public static boolean isUserLogout() {
        return SharedPrefsUtils.getBoolean(application, "UserLogour");
    }

    public static void setUserLogout(boolean value) {
        SharedPrefsUtils.putBoolean(application, "UserLogour", value);
    }

    /**
     * Holds a single int written by setAppVersionCode; nothing here compares it with the installed
     * version.
     */
    public static int getAppVersionCode() {
        return SharedPrefsUtils.getInt(application, "AppVersionCode");
    }

    public static void setAppVersionCode(int value) {
        SharedPrefsUtils.putInt(application, "AppVersionCode", value);
    }

    /**
     * The day is held as plain text with no format enforced here, so writer and reader must agree
     * on how it is spelled.
     */
    public static String getHideTipsDay() {
        return SharedPrefsUtils.getString(application, "hideTipsDay");
    }

    public static void setHideTipsDay(String value) {
        SharedPrefsUtils.putString(application, "hideTipsDay", value);
    }

    /**
     * Parsed with AccountExtendMo's Class under the key "AccountExtend"; the returned object is
     * detached from storage until it is passed to setAccountExtend.
     */
    public static AccountExtendMo getAccountExtend() {
        return GsonUtils.fromJson(SharedPrefsUtils.getString(application, "AccountExtend"), AccountExtendMo.class);
    }

    public static void setAccountExtend(AccountExtendMo value) {
        SharedPrefsUtils.putString(application, "AccountExtend", GsonUtils.toJson(value));
    }

    /**
     * Plain boolean key, read and written like the other flags; the result for a missing key is
     * decided in SharedPrefsUtils.
     */
    public static boolean isHasMemberCard() {
        return SharedPrefsUtils.getBoolean(application, "hasMemberCard");
    }

    public static void setHasMemberCard(boolean value) {
        SharedPrefsUtils.putBoolean(application, "hasMemberCard", value);
    }

}
