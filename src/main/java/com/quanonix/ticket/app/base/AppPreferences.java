/*
 * Declares the app's persisted settings as public fields, one per stored value. Each field names
 * its storage key through @Key, and collection fields also spell out their parameterized type
 * through @Code. The class holds no logic. PreferenceAccessor in this package reads and writes the
 * same keys, storing simple values directly and objects or collections as JSON. The key string,
 * not the field name, ties a field to saved data, so changing a key leaves earlier saved values
 * unreachable.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.annotation.Code;
import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartSharedPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CitiesMo;

import java.util.ArrayList;
import java.util.HashSet;

@SmartSharedPreferences
public class AppPreferences {

  /**
   * The genericTypes entries restate the field's type ArrayList<AdvertisementMo> as a template and
   * its parts, matching the TypeToken the accessor decodes with.
   */
  @Code(isGeneric = true, genericTypes = {"$T<$T>", "ArrayList", "AdvertisementMo"})
  @Key("advertisementImageUrls")
  public ArrayList<AdvertisementMo> advertisementImageUrls;

  @Key("cityName")
  public String cityName;

  @Key("cityCode")
  public String cityCode;

  @Key("longitude")
  public String longitude;

  @Key("latitude")
  public String latitude;

  @Key("selectCityName")
  public String selectCityName;

  @Key("selectCityCode")
  public String selectCityCode;

  @Key("cardLoginLongitude")
  public String cardLoginLongitude;

  @Key("cardLoginLatitude")
  public String cardLoginLatitude;

  @Key("cardLoginSelectCityName")
  public String cardLoginSelectCityName;

  @Key("cardLoginSelectCityCode")
  public String cardLoginSelectCityCode;

  /**
   * This key and the other com.quanonix.data. keys include that prefix as part of the stored key,
   * so accessor strings must carry it too.
   */
  @Key("com.quanonix.data.LAST_CITY")
  public String lastCity;

  @Key("com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE")
  public String currentCinemaListCityCode;

  @Code(isGeneric = true, genericTypes = {"$T<$T>", "ArrayList", "com.quanonix.ticket.app.presenter.vModel.CinemaVo"})
  @Key("com.quanonix.data.CURRENT_CINEMA_LIST")
  public ArrayList<CinemaVo> currentCinemaList;

  @Key("registerCountryZone")
  public String registerCountryZone;

  @Key("phoneList")
  public String phoneList;

  @Key("cinemaLinkId")
  public String cinemaLinkId;

  @Key("com.quanonix.data.CINEMA_VO")
  public CinemaVo cinemaVo;

  @Code(isGeneric = true, genericTypes = {"$T<$T>", "HashSet", "String"})
  @Key("com.quanonix.data.CINEMA_LINK_IDS")
  public HashSet<String> cinemaLinkIds;

  @Key("commentContent")
  public String commentContent;

  @Key("com.quanonix.data.LAST_CITY_LIST")
  public CitiesMo lastCityList;

  @Code(isGeneric = true, genericTypes = {"$T<$T>", "ArrayList", "String"})
  public ArrayList<String> outlineRemindFilm;

  @Key("commentRating")
  public float commentRating;

  public boolean wantToRemind;

  public boolean hasShowWantToRemind;

  public boolean neverShowWantToRemind;

  @Key("show_notice")
  public boolean showNotice;

  @Key("needRefreshMainCinemaList")
  public boolean needRefreshMainCinemaList;

  @Key("needRefreshCinemaShowList")
  public boolean needRefreshCinemaShowList;

  @Key("needRefreshFilmShow")
  public boolean needRefreshFilmShow;

  @Key("userPhone")
  public String userPhone;

  @Key("loginPhoneNumber")
  public String loginPhoneNumber;

  @Key("com.quanonix.data.SKIN_VO")
  public SkinVO skinVo;

  @Key("LEVEL_NUMBER")
  public int levelNumber;

  @Key("LEVEL_GUIDE_SHOW")
  public boolean levelGuideShow;

  @Key("LEVEL_IS_MAX")
  public boolean levelIsMax;

  @Key("LEVEL_BUY_LIMIT")
  public boolean levelBuyLimit;

  /**
   * The stored key is "UserLogour", which differs from the field name; keep it unchanged or values
   * already saved under it stop being found.
   */
  @Key("UserLogour")
  public boolean userLogout;

  @Key("AppVersionCode")
  public int appVersionCode;

  public String hideTipsDay;

  @Key("AccountExtend")
  public AccountExtendMo accountExtend;

  @Key("hasMemberCard")
  public boolean hasMemberCard;
}
