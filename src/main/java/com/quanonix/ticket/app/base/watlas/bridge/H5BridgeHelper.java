/*
 * Keeps a small key/value store for H5 pages in shared preferences, saved as one JSON document
 * under the h5data entry with two maps, base and session. Every put goes through loadStore,
 * changes one map and writes the whole document back, so the other map is carried over unchanged.
 * The clear methods work at two levels: clearCachedPreferences removes separate top-level
 * preference entries, while the film, schedule, seat and shop clears write null into the session
 * map. The nested classes are Gson-annotated beans that fix the JSON field names, and
 * getResultData unwraps a page result string carried in an Intent.
 */
package com.quanonix.ticket.app.base.watlas.bridge;

import android.content.Intent;

import com.google.gson.annotations.SerializedName;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.SharedPrefsUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class H5BridgeHelper {

    public static final String systemRouter = "systemRouter";

    /**
     * Preference name of the single JSON document that holds both maps; loadStore and both put
     * methods read or write this entry.
     */
    public static final String h5data = "h5data";  // SharePre 存储列表
    /**
     * Unlike h5data, the names from here through preferCouponInfo are removed by
     * clearCachedPreferences as top-level preference entries, whereas film, schedule, seat and
     * shop are used as keys inside the session map.
     */
    public static final String goodsParamsJson = "goodsParamsJson";
    public static final String privileges = "privileges";
    public static final String scheduleId = "scheduleId";
    public static final String scheduleKey = "scheduleKey";
    public static final String seatIds = "seatIds";
    public static final String hallId = "hallId";
    public static final String curSelectedCoupons = "curSelectedCoupons";
    public static final String preferCouponInfo = "preferCouponInfo";
    public static final String location = "location";
    public static final String user = "user";
    public static final String cinema = "cinema";
    public static final String shop = "shop";
    public static final String wapid = "wapid";
    public static final String film = "film";
    public static final String schedule = "schedule";
    public static final String seat = "seat";

    /**
     * 将数据放入请求参数
     * @param key   参数名
     * @param value 参数值
     */
    public static void putBaseParam(String key, Object value) {
        // A null or empty key is ignored and nothing is read or written.
        if (StringUtils.isNullOrEmpty(key)) {
            return;
        }
        // loadStore never returns null, so the container can be used without a check.
        H5DataContainer store = loadStore();
        Map<String, Object> base = store.base;
        // Guards against a null base map read back from the stored JSON, so the put below always
        // has a map to write into.
        if (base == null) {
            base = new HashMap<>();
        }
        base.put(key, value);
        store.base = base;
        // Serializes the whole container, session map included, and overwrites the previous h5data
        // value in one write.
        SharedPrefsUtils.putString(TicketApplication.getInstance(), h5data, GsonUtils.toJson(store));
    }

    /**
     * Works like putBaseParam but writes into the session map; the base map is reloaded and
     * written back as it was.
     */
    public static void putSessionParam(String key, Object value) {
        if (StringUtils.isNullOrEmpty(key)) {
            return;
        }
        H5DataContainer store = loadStore();
        Map<String, Object> session = store.session;
        if (session == null) {
            session = new HashMap<>();
        }
        session.put(key, value);
        store.session = session;
        SharedPrefsUtils.putString(TicketApplication.getInstance(), h5data, GsonUtils.toJson(store));
    }

    /**
     * 清除所有数据
     */
    public static void clearAll() {
        // Delegates only to clearCachedPreferences, so the h5data document with its base and
        // session maps is left in place.
        clearCachedPreferences();
    }

    /**
     * 清除缓存的一些影票服务相关的参数设置
     * 如：券的选择情况
     */
    public static void clearCachedPreferences() {
        // These calls remove top-level preference entries by name; keys with the same names inside
        // the h5data JSON are not touched.
        SharedPrefsUtils.remove(TicketApplication.getInstance(), goodsParamsJson);
        SharedPrefsUtils.remove(TicketApplication.getInstance(), preferCouponInfo);
        SharedPrefsUtils.remove(TicketApplication.getInstance(), privileges);
        SharedPrefsUtils.remove(TicketApplication.getInstance(), scheduleId);
        SharedPrefsUtils.remove(TicketApplication.getInstance(), scheduleKey);
        SharedPrefsUtils.remove(TicketApplication.getInstance(), seatIds);
        SharedPrefsUtils.remove(TicketApplication.getInstance(), hallId);
        SharedPrefsUtils.remove(TicketApplication.getInstance(), curSelectedCoupons);
    }

    /**
     * 清除影片、场次及座位信息
     */
    public static void clearFilmAndSchedule() {
        // Each call is a full load, change and write cycle, so this makes three writes, and the
        // keys stay in the session map with a null value instead of being removed.
        putSessionParam(film, null);
        putSessionParam(schedule, null);
        putSessionParam(seat, null);
    }

    /**
     * 清除 Shop 参数
     */
    public static void clearShopParam() {
        // Writes null under the shop key of the session map rather than removing that key.
        putSessionParam(shop, null);
    }

    /**
     * 将数据存储描述转为目标对象
     *
     * @return 数据
     */
    static H5DataContainer loadStore() {
        H5DataContainer store = null;

        String beanStr = SharedPrefsUtils.getString(TicketApplication.getInstance(), h5data);
        // When nothing is stored yet, an empty container with two empty maps is returned.
        if (StringUtils.isNullOrEmpty(beanStr)) {
            return new H5DataContainer();
        }
        // Malformed JSON is caught and printed, and the empty container below is used instead; the
        // next put then replaces the unreadable value.
        try {
            store = GsonUtils.fromJson(beanStr, H5DataContainer.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers both a parse that threw and a parse that returned null.
        if (store == null) {
            store = new H5DataContainer();
        }
        return store;
    }

    /**
     * JSON shape of the stored document: {"base":{...},"session":{...}}, with each map initialised
     * empty.
     */
    static class H5DataContainer {

        @SerializedName("base")
        Map<String, Object> base = new HashMap<>();

        @SerializedName("session")
        Map<String, Object> session = new HashMap<>();
    }

    /**
     * 读取页面返回的结果数据，去掉外层引号和转义符
     */
    public static String getResultData(Intent intent) {
        String resultData = intent.getStringExtra("com.norrerel.watlas.navigator.EXTRA_RESULT_DATA");
        // Quotes are stripped only when the string both starts and ends with one. Example:
        // "\"{\\\"a\\\":1}\"" becomes {\"a\":1}, and the backslash removal below then gives
        // {"a":1}.
        if (resultData.startsWith("\"") && resultData.endsWith("\"")) {
            resultData = resultData.substring(1, resultData.length() - 1);
        }
        if (resultData.contains("\\")) {
            // Removes every backslash in the string, not only the ones left over from escaped
            // quotes.
            resultData = resultData.replace("\\", "");
        }
        return resultData;
    }

    /**
     * Serializes a GoodMo wrapped as {"goods":...}.
     */
    public static class GoodsHolder {
        @SerializedName("goods")
        private GoodMo goods;

        public GoodsHolder(GoodMo goods) {
            this.goods = goods;
        }
    }

    /**
     * Serialized as {"id":...,"name":...}.
     */
    public static class IdNamePair {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public IdNamePair(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class HistoryNowPair {
        /**
         * The JSON key is "his", not the field name.
         */
        @SerializedName("his")
        private String history;

        @SerializedName("now")
        private String now;

        public HistoryNowPair(String history, String now) {
            this.history = history;
            this.now = now;
        }
    }

    public static class ShopInfo {

        @SerializedName("id")
        private String id;

        /**
         * The JSON key is all lowercase "linkid", which differs from the field name linkId.
         */
        @SerializedName("linkid")
        private String linkId;

        @SerializedName("name")
        private String name;

        @SerializedName("shortName")
        private String shortName;

        @SerializedName("address")
        private String address;

        @SerializedName("permission")
        private String permission;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }
    }

    /**
     * Serialized as sid, tid and an account object; the fields can be given through the
     * constructor or set one by one.
     */
    public static class SessionInfo {

        public SessionInfo() {
        }

        public SessionInfo(String sid, String tid, AccountMo account) {
            this.sid = sid;
            this.tid = tid;
            this.account = account;
        }

        @SerializedName("sid")
        private String sid;

        @SerializedName("tid")
        private String tid;

        @SerializedName("account")
        private AccountMo account;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public AccountMo getAccount() {
            return account;
        }

        public void setAccount(AccountMo account) {
            this.account = account;
        }
    }
}
