/*
 * Holds the string names and a few int codes that separate parts of the app share, so the code
 * that stores a value and the code that reads it back spell the text the same way. Every member is
 * static, and all but FILM_STILLS are compile-time constants that Java copies into each class
 * using them, so changing a value means rebuilding those users. Values mix camelCase, snake_case
 * and upper-case text. Because String matching is case-sensitive, the exact value decides what
 * matches, not the constant's name.
 */
package com.quanonix.ticket.app.presenter.support;

/**
 * No constructor is declared, so Java supplies a public no-argument one, though no field needs an
 * instance.
 */
public class IntentKeys {
    /**
     * The account entries use their own names as values, in upper case with underscores, so a
     * value read back can be compared directly with the constant.
     */
    public static final String ACCOUNT_BIND_MOBILE = "ACCOUNT_BIND_MOBILE";
    public static final String ACCOUNT_LOGIN = "ACCOUNT_LOGIN";
    public static final String ACCOUNT_REGISTER = "ACCOUNT_REGISTER";
    public static final String ACCOUNT_RESET_PASSWORD = "ACCOUNT_RESET_PASSWORD";
    public static final String ACTION_FILM = "ACTION_FILM";
    /**
     * ACTIVITY_ID and ACTIVITY_ID_2 hold identical text, so data stored under one is found through
     * the other. Changing one value without the other splits them apart.
     */
    public static final String ACTIVITY_ID = "activityId";
    public static final String ACTIVITY_ID_2 = "activityId";
    public static final String ACTIVITY_QUESTION = "ACTIVITY_QUESTION";
    /**
     * Coupon lists come in pairs, a plain one and one with Online in the middle (addedCouponList
     * and addedOnlineCouponList, then the ALL_ pair below). Their texts differ, so the two members
     * of a pair never collide.
     */
    public static final String ADDED_COUPON_LIST = "addedCouponList";
    public static final String ADDED_ONLINE_COUPON_LIST = "addedOnlineCouponList";
    /**
     * The value ends with a space that is part of the key, so writer and reader must both use this
     * constant, since the bare word without the space is a different string.
     */
    public static final String ADVERTISEMENT_IMAGE_URL = "advertisementImageUrl ";
    public static final String ALL = "ALL";
    public static final String ALL_COUPON_CODE_LIST = "allCouponCodeList";
    public static final String ALL_ONLINE_COUPON_LIST = "allOnlineCouponList";
    public static final String APP_HOST = "app.example";
    public static final String ARTICLE = "ARTICLE";
    /**
     * These values are shaped like qualified class names but are only strings, and nothing here
     * loads a class from them. They stay unique among themselves under a shared prefix, along with
     * the SELECTED_ and SUPPORT_CINEMAS entries further down.
     */
    public static final String ARTICLE_LIST_CLASS = "com.quanonix.data.ARTICLE_LIST";
    public static final String ARTICLE_VO_CLASS = "com.quanonix.data.ARTICLE_VO";
    /**
     * BRIDGE_TYPE, TYPE and TYPE_2 all hold the same text, type, so a value written under any one
     * of them is read back through the other two.
     */
    public static final String BRIDGE_TYPE = "type";
    public static final String CAN_USE = "canUse";
    public static final String CARDS_OPEN = "CARDS_OPEN";
    public static final String CARDS_RECHARGE = "CARDS_RECHARGE";
    public static final String CARD_LIST = "cardList";
    public static final String CARD_TYPE = "cardType";
    public static final String CARTOON_FILM = "CARTOON_FILM";
    public static final String CHEMICAL = "CHEMICAL";
    public static final String CHILDREN_DISCOUNT = "childrenDiscount";
    public static final String CHOOSE_COUNTRY_ZONE = "ChooseCountryZone";
    public static final String CINEMA_LINK_ID = "cinemaLinkId";
    public static final String CINEMA_VO_LIST = "cinemaVoList";
    public static final String CLOTHING = "CLOTHING";
    /**
     * Three int codes sit among the strings. CODE_1001 and CODE_1002 carry the same numbers as
     * AppConstants.RequestCodes.REQUEST_FIRST and REQUEST_SECOND, so wherever an int is compared
     * the two sets match each other.
     */
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final String COMEDY_FILM = "COMEDY_FILM";
    public static final String COMPANY_INVOICE = "COMPANY_INVOICE";
    public static final String COMPLAINT = "COMPLAINT";
    public static final String CONFIRMATION_ID = "confirmationId";
    public static final String CONSTRUCTION = "CONSTRUCTION";
    public static final String CONSUME_TIMES = "consumeTimes";
    public static final String CONTENT = "content";
    /**
     * Matches the HTTP header name Cookie. HTTP treats header names without regard to case, but a
     * Java equals against this constant does not.
     */
    public static final String COOKIE = "Cookie";
    public static final String COOKING = "COOKING";
    public static final String COUPON_CODE = "couponCode";
    public static final String CREDIT_CARD_SUPPORT = "creditCardSupport";
    public static final String DANCE = "DANCE";
    public static final String DATA = "data";
    public static final String DATE = "date";
    public static final String DEFAULT = "DEFAULT";
    public static final String DOCUMENT_FILM = "DOCUMENT_FILM";
    public static final String DUBITING = "dubiting";
    public static final String EDUCATION = "EDUCATION";
    public static final String ELECTRON = "ELECTRON";
    public static final String EMAIL = "email";
    public static final String EMPTY = "";
    public static final String FEATURE_FILM = "FEATURE_FILM";
    public static final String FICTION_FILM = "FICTION_FILM";
    public static final String FILM = "FILM";
    public static final String FILM_COMMENT = "FILM_COMMENT";
    public static final String FILM_DETAIL_VO = "filmDetailVo";
    public static final String FILM_ID = "filmId";
    /**
     * FILM_KEY holds film and FILM holds FILM, so equals keeps them apart, while equalsIgnoreCase
     * would treat them as the same.
     */
    public static final String FILM_KEY = "film";
    /**
     * Unlike its neighbours this field is not final, so it is read at run time instead of being
     * copied into callers, and any assignment to it changes what every later reader sees.
     */
    public static String FILM_STILLS = "filmStills";
    /**
     * film_string, should_back_to_main and show_notice use underscores, unlike the camelCase keys
     * around them, so their exact spelling must be kept when matching.
     */
    public static final String FILM_STRING = "film_string";
    public static final String FILM_TRAILER_SOURCE = "filmTrailerSource";
    public static final String FILM_TYPE_COMING = "filmTypeComing";
    public static final String FILM_TYPE_HOT = "filmTypeHot";
    public static final String FINANCIAL = "FINANCIAL";
    public static final String FIRST_USE = "firstUse";
    public static final String FLAG = "flag";
    /**
     * The value has no underscore, FOODSERVICE, so it cannot be rebuilt from the constant's name.
     * Match against the constant itself.
     */
    public static final String FOOD_SERVICE = "FOODSERVICE";
    /**
     * FOUR_D, THREE_D and TWO_D are a digit plus an upper-case D, but TWO_D_IMAX is all lower
     * case. A case-sensitive check against 2dimax therefore fails for 2DIMAX.
     */
    public static final String FOUR_D = "4D";
    public static final String GAME = "GAME";
    public static final String GET_COUPON_REQUEST = "getCouponRequest";
    public static final String GET_DATA_FROM_APP = "GetDataFromApp";
    public static final String GET_INIT_CARD_LIST = "getInitCardList";
    public static final String GET_ONLINE_COUPON_REQUEST = "getOnlineCouponRequest";
    public static final String GIFT_INVOICE = "GIFT_INVOICE";
    public static final String GIVE_MEMBER_CARD_APPLY_LOGIC_NAME = "giveMemberCardApplyLogicName";
    public static final String GIVE_MEMBER_CARD_LIST_LOGIC_NAME = "giveMemberCardListLogicName";
    /**
     * GOODS_ALT and GOODS_TYPE both hold GOODS, while GOODS_CODE holds goodCode in the singular,
     * so that key cannot be formed by adding a suffix to the goods text.
     */
    public static final String GOODS_ALT = "GOODS";
    public static final String GOODS_CODE = "goodCode";
    public static final String GOODS_LIST = "goodsList";
    public static final String GOODS_PARAMS_DISPLAY_JSON = "goodsParamsDisplayJson";
    public static final String GOODS_PARAMS_JSON = "goodsParamsJson";
    public static final String GOODS_PARAS = "goodsParas";
    public static final String GOODS_TYPE = "GOODS";
    public static final String GO_APP_VIEW = "GoAppView";
    public static final String GROWTH_DISPLAY_NAME = "growthDisplayName";
    public static final String HORROR_FILM = "HORROR_FILM";
    public static final String IMAX3D = "IMAX3D";
    public static final String INDUSTRY = "industry";
    public static final String INFANT_CARE = "infantCare";
    /**
     * The stored key is exactly intercardRequireLis, so only this constant gives the matching
     * text. Building it from the constant's name would miss it.
     */
    public static final String INTERCARD_REQUIRE_LIST = "intercardRequireLis";
    public static final String INTEREST = "interest";
    public static final String INTEREST_LIST = "interestList";
    public static final String INVOICE_INFO = "invoiceInfo";
    public static final String INVOICE_TIPS = "invoiceTips";
    public static final String IS_RESET_PASSWORD = "isResetPassword";
    public static final String IT = "IT";
    public static final String JUMU = "JUMU";
    public static final String LARGE = "LARGE";
    public static final String LEFT = "LEFT";
    /**
     * levelCode and levelName are camelCase keys, while LEVEL_FAILED, LEVEL_SUCCESS and WAIT_LEVEL
     * below each hold text equal to their own name.
     */
    public static final String LEVEL_CODE = "levelCode";
    public static final String LEVEL_FAILED = "LEVEL_FAILED";
    public static final String LEVEL_NAME = "levelName";
    public static final String LEVEL_SUCCESS = "LEVEL_SUCCESS";
    public static final String LOCK_SEAT_BACK = "lockSeatBack";
    public static final String LOVER_SEAT = "loverSeat";
    public static final String LOUNGE = "lounge";
    public static final String MACHINE = "MACHINE";
    public static final String MEDIA = "MEDIA";
    public static final String MEDICINE = "MEDICINE";
    public static final String MEMBERCARD = "MEMBERCARD";
    public static final String MEMBER_CARD_APPLY_VO = "memberCardApplyVo";
    public static final String MEMBER_CARD_BIND = "MEMBER_CARD_BIND";
    public static final String MEMBER_CARD_KEY = "memberCard";
    public static final String MEMBER_CARD_LIST_LOGIC = "memberCardListLogic";
    public static final String MEMBER_CARD_PAY = "MEMBER_CARD_PAY";
    public static final String MEMBER_CARD_RECHARGE_VO = "memberCardRechargeVo";
    public static final String MIDDLE = "MIDDLE";
    public static final String MOBILE = "MOBILE";
    public static final String MOICA = "MOICA";
    public static final String MONEY = "MONEY";
    public static final String MOVIE = "MOVIE";
    public static final String MY_COMMENT = "myComment";
    public static final String NEED_CONTROL = "NeedControl";
    public static final String NEED_LOAD_COUPON = "needLoadCoupon";
    public static final String NEED_LOAD_ONLINE_COUPON = "needLoadOnlineCoupon";
    public static final String NEED_REFRESH = "needRefresh";
    public static final String OPEN_ACTIVITY_PAGE = "openActivityPage";
    public static final String ORDER_CONFIRM_PAGE = "ORDER_CONFIRM_PAGE";
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_TYPE = "orderType";
    public static final String OTHER = "OTHER";
    public static final String OTHERS = "OTHERS";
    public static final String PARKING = "parking";
    public static final String PAY_AMOUNT = "payAmount";
    /**
     * The value is all lower case, payinfo, so a key written as payInfo would not match it.
     */
    public static final String PAY_INFO = "payinfo";
    public static final String PAY_TOOL_LIST = "payToolList";
    /**
     * PAY_TOOL_LIST_2 repeats PAY_TOOL_LIST's text, so the two constants reach the same entry.
     */
    public static final String PAY_TOOL_LIST_2 = "payToolList";
    public static final String PERSONAL_INVOICE = "PERSONAL_INVOICE";
    public static final String PET = "PET";
    public static final String PHONE = "phone";
    public static final String PHOTO = "PHOTO";
    public static final String PHOTO_LARGE_LIST = "photoLargeList";
    public static final String PHOTO_LIST = "photoList";
    public static final String POINT_DISCOUNT = "pointDiscount";
    public static final String POSITION = "position";
    public static final String POWER = "POWER";
    /**
     * The four privilege values share the prefix privilegeType_ plus a capitalised suffix, so code
     * that adds or strips the prefix must keep the underscore. PRIVILEGE_PRICE does not follow
     * this pattern.
     */
    public static final String PRIVILEGE_BIRTHDAY = "privilegeType_Birthday";
    public static final String PRIVILEGE_FREE_VIEWING = "privilegeType_FreeViewing";
    public static final String PRIVILEGE_GET_COUPONS = "privilegeType_GetCoupons";
    public static final String PRIVILEGE_GOLD_SEAT = "privilegeType_GoldSeat";
    public static final String PRIVILEGE_PRICE = "privilegePrice";
    public static final String PUB = "pub";
    public static final String PUSH_TYPE = "pushType";
    public static final String RIGHT = "RIGHT";
    public static final String ROMANCE_FILM = "ROMANCE_FILM";
    public static final String SCHEDULE = "schudele";
    public static final String SCHEDULE_PAGE = "SCHEDULE_PAGE";
    public static final String SCIENCE_FICTION_FILM = "SCIENCE_FICTION_FILM";
    public static final String SELECTED_CINEMA_CLASS = "com.quanonix.data.SELECTED_CINEMA";
    public static final String SELECTED_GOODS_ID_CLASS = "com.quanonix.data.SELECTED_GOODS_ID";
    public static final String SELECT_ACTIVITY = "selectActivity";
    public static final String SELECT_CINEMA = "selectCinema";
    public static final String SELECT_GOODS = "selectGoods";
    public static final String SELECT_GOOD_ID = "selectGoodId";
    public static final String SELECT_GRADE = "selectGrade";
    public static final String SELECT_ITEM = "selectItem";
    public static final String SELECT_ITEM_LIST = "selectItemList";
    public static final String SELECT_ONLINE_COUPONS = "selectOnlineCoupons";
    public static final String SELECT_PAY_TOOL_VO = "selectPayToolVo";
    public static final String SELECT_PRIVILEGE = "selectPrivilege";
    public static final String SHARE_INFORMATION = "shareInformation";
    public static final String SHOPPING = "SHOPPING";
    public static final String SHOPPING_MALL = "SHOPPING_MALL";
    public static final String SHOULD_BACK_TO_MAIN = "should_back_to_main";
    public static final String SHOW_NOTICE = "show_notice";
    public static final String SING = "SING";
    public static final String SKIP_CLASS_NAME = "skipClassName";
    public static final String SKIP_SOURCE = "skipSource";
    public static final String SMALL = "SMALL";
    /**
     * SOLD_SEAT_ZIP is SOLD_SEAT's text plus a .zip suffix, so if one changes the other has to
     * follow to stay paired.
     */
    public static final String SOLD_SEAT = "soldSeat";
    public static final String SOLD_SEAT_ZIP = "soldSeat.zip";
    public static final String SONGS = "SONGS";
    public static final String SPORT = "SPORT";
    public static final String START_MAIN_WHEN_BACK = "startMainWhenBack";
    // Coupon status labels shown to the user
    public static final String STATUS_TEXT_VALID = "\u6709\u6548";
    public static final String STATUS_TEXT_REDEEMED = "\u5df2\u6838\u9500";
    public static final String STATUS_TEXT_VOIDED = "\u4f5c\u5e9f";
    public static final String STATUS_TEXT_LOCKED = "\u5df2\u9501\u5b9a";
    public static final String STATUS_TEXT_EXPIRED = "\u5df2\u8fc7\u671f";
    public static final String STATUS_TEXT_INVALID = "\u5931\u6548";
    public static final String STUDENT = "STUDENT";
    public static final String SUB_COMMENT = "SUB_COMMENT";
    public static final String SUGGESTED_USE = "SUGGESTED_USE";
    public static final String SUPPORT_CINEMAS_CLASS = "com.quanonix.data.SUPPORT_CINEMAS";
    public static final String SUSPENSE_FILM = "SUSPENSE_FILM";
    public static final String TARGET_ID = "TargetId";
    public static final String TELECOM = "TELECOM";
    public static final String THREE_D = "3D";
    public static final String THREE_D_GLASS = "threeDGlass";
    public static final String TICKET = "TICKET";
    public static final String TICKET_MACHINE = "ticketMachine";
    public static final String TICKET_ORDER = "ticketOrder";
    public static final String TICKET_QUESTION = "TICKET_QUESTION";
    public static final String TIMES = "TIMES";
    public static final String TOTAL_GOODS_PRIVILEGE_PRICE = "totalGoodsPrivilegePrice";
    public static final String TOTAL_PRICE = "totalPrice";
    public static final String TOTAL_TICKET_PRIVILEGE_PRICE = "totalTicketPrivilegePrice";
    public static final String TOURING = "TOURING";
    public static final String TRAVEL = "TRAVEL";
    public static final String TRANSPORT = "TRANSPORT";
    public static final String TWO_D = "2D";
    public static final String TWO_D_IMAX = "2dimax";
    public static final String TYPE = "type";
    public static final String TYPE_2 = "type";
    public static final String USER_NAME = "userName";
    public static final String USE_POLICY_ID = "usePolicyId";
    public static final String WAIT_LEVEL = "WAIT_LEVEL";
    public static final String WAR_FILM = "WAR_FILM";
    public static final String WEBVIEW_LINK_URL = "webviewLinkUrl";
    public static final String WEBVIEW_TITLE = "webviewTitle";
    public static final String WIFI = "wifi";
    public static final String YOUTH_FILM = "YOUTH_FILM";

    /**
     * Numeric codes kept as strings, so they are compared with equals and are not numbers. This
     * nested class is static, unlike the two below, whose public constructors need an IntentKeys
     * instance.
     */
    public static final class CodeValues {
        public static final String CODE_FIVE = "5";
        public static final String CODE_FOUR = "4";
        public static final String CODE_ONE = "1";
        public static final String CODE_THREE = "3";
        public static final String CODE_TWO = "2";
    }

    /**
     * Environment names are upper case, and the comparison is case-sensitive, so test does not
     * equal ENV_TEST.
     */
    public class Environments {
        public static final String ENV_ONLINE = "ONLINE";
        public static final String ENV_PREPARE = "PREPARE";
        public static final String ENV_TEST = "TEST";

        public Environments() {
        }
    }

    /**
     * Page names are camelCase and distinct from one another, so each identifies one page by exact
     * text.
     */
    public class PageNames {
        public static final String PAGE_ACCOUNT_INFO = "accountInfo";
        public static final String PAGE_HOME = "homePage";
        public static final String PAGE_LOGIN = "loginPage";
        public static final String PAGE_NORMAL_ACTIVITY_CLICK = "normalActivityClick";

        public PageNames() {
        }
    }
}
