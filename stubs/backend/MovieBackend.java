// Stand-in for the app's backend (the server behind every mtop API, which can't be had): a small
// in-process server. The mtopsdk stand-in hands it {api, v, data}; it keeps its state (loaded from
// backend/seed.json) and computes each reply from the request and that state. Prices are in fen.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class MovieBackend {

    /** A business failure: the reply carries bizCode, bizAlertMsg and an optional resultData text. */
    static class Biz extends RuntimeException {
        final int code;
        final String resultData;

        Biz(int code, String msg) {
            this(code, msg, null);
        }

        Biz(int code, String msg, String resultData) {
            super(msg);
            this.code = code;
            this.resultData = resultData;
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    /** One call: its data (all values are text) and the account of its session, if any. */
    class Req {
        final JsonObject data;
        JsonObject account;

        Req(JsonObject data) {
            this.data = data;
        }

        String s(String key) {
            JsonElement e = data.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String need(String key) {
            String v = s(key);
            if (v == null || v.isEmpty()) {
                throw new Biz(4001, "缺少参数" + key);
            }
            return v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (Exception e) {
                return def;
            }
        }

        JsonObject account() {
            if (account == null) {
                throw new Biz(SESSION_EXPIRED, "登录已过期，请重新登录");
            }
            return account;
        }
    }

    public static final int SESSION_EXPIRED = 20001;
    private static final String[] PREFIXES = {"mtop.alipic.lark.own.", "ykse.lark.own.", "ykse."};
    private static MovieBackend instance;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> handlers = new HashMap<>();
    private JsonObject db;
    private JsonObject settings;
    private final Map<String, String[]> sids = new HashMap<>();   // sid -> {accountId, expiry ms}
    private final Map<String, String> tids = new HashMap<>();     // tid -> accountId
    private final Map<String, String> smsCodes = new HashMap<>(); // mobile -> code
    private final Map<String, JsonObject> locks = new HashMap<>(); // lockOrderId -> lock
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> giftOrders = new ArrayList<>();
    private final List<JsonObject> pointRecords = new ArrayList<>();
    private final List<JsonObject> cardRecords = new ArrayList<>();
    private long clockOffset;
    private int seq = 1000;

    public static synchronized MovieBackend getInstance() {
        if (instance == null) {
            instance = new MovieBackend();
        }
        return instance;
    }

    /** Starts over from the seed data (a fresh server). */
    public static synchronized void reset() {
        instance = null;
    }

    private MovieBackend() {
        db = loadSeed();
        settings = db.getAsJsonObject("settings");
        register();
    }

    private static JsonObject loadSeed() {
        try {
            InputStream in = MovieBackend.class.getResourceAsStream("/backend/seed.json");
            if (in == null) {
                in = new FileInputStream(new File("stubs/backend/seed.json"));
            }
            try (InputStreamReader r = new InputStreamReader(in, "UTF-8")) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend seed data not readable", e);
        }
    }

    /** Moves the server's clock forward (sessions and seat locks expire by it). */
    public synchronized void advanceClock(long ms) {
        clockOffset += ms;
    }

    /** The last SMS code sent to a mobile number (what the user reads on the phone). */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Answers one call with the reply bytes of the gateway: {"api","v","ret":[...],"data":{...}}. */
    public synchronized String call(String api, String v, String data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("api", api);
        reply.addProperty("v", v);
        JsonArray ret = new JsonArray();
        Handler h = api == null ? null : handlers.get(strip(api));
        if (h == null) {
            ret.add(new JsonPrimitive("FAIL_SYS_SERVICE_NOT_EXIST::API不存在"));
            reply.add("ret", ret);
            reply.add("data", new JsonObject());
            return reply.toString();
        }
        JsonObject out = new JsonObject();
        try {
            JsonObject in = data == null || data.isEmpty() ? new JsonObject() : new JsonParser().parse(data).getAsJsonObject();
            Req r = new Req(in);
            r.account = sessionAccount(r.s("larkSid"));
            if ("true".equals(r.s("NEED_LOGIN"))) {
                r.account();
            }
            JsonElement value = h.handle(r);
            if ("client.checkUpdate".equals(strip(api))) {
                // the update list is read straight from mtop: its reply is the data itself
                ret.add(new JsonPrimitive("SUCCESS::调用成功"));
                reply.add("ret", ret);
                reply.add("data", value);
                return reply.toString();
            }
            out.addProperty("bizCode", 0);
            out.addProperty("bizAlertMsg", "");
            out.add("bizValue", value == null ? new JsonObject() : value);
        } catch (Biz b) {
            out.addProperty("bizCode", b.code);
            out.addProperty("bizAlertMsg", b.getMessage());
            if (b.resultData != null) {
                out.addProperty("resultData", b.resultData);
            }
        } catch (RuntimeException e) {
            // a request the server cannot read (bad number, JSON, ...) is its inner fault
            ret.add(new JsonPrimitive("FAIL_SYS_SERVICE_INNER_FAULT::服务繁忙"));
            reply.add("ret", ret);
            reply.add("data", new JsonObject());
            return reply.toString();
        }
        ret.add(new JsonPrimitive("SUCCESS::调用成功"));
        reply.add("ret", ret);
        reply.add("data", out);
        return reply.toString();
    }

    private static String strip(String api) {
        for (String p : PREFIXES) {
            if (api.startsWith(p)) {
                return api.substring(p.length());
            }
        }
        return api;
    }

    // ---------------------------------------------------------------- data helpers

    private JsonArray table(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            db.add(name, a);
        }
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        try {
            return o.get(key).getAsLong();
        } catch (Exception e) {
            return 0;
        }
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject get(String table, String key, String value, String what) {
        JsonObject o = find(table, key, value);
        if (o == null) {
            throw new Biz(4004, what + "不存在");
        }
        return o;
    }

    private JsonArray where(String table, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) {
            if (value == null || value.equals(str(e.getAsJsonObject(), key))) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    private static JsonArray page(JsonArray all, Req r) {
        int size = r.i("pageSize", 0);
        if (size <= 0) {
            return all;
        }
        int no = Math.max(1, r.i("pageNo", r.i("pageIndex", r.i("currentPage", 1))));
        JsonArray out = new JsonArray();
        for (int i = (no - 1) * size; i < all.size() && i < no * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], String.valueOf(v));
            }
        }
        return o;
    }

    private JsonArray parseArray(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JsonArray();
        }
        try {
            return new JsonParser().parse(json).getAsJsonArray();
        } catch (Exception e) {
            throw new Biz(4001, "参数格式错误");
        }
    }

    private String nextId(String prefix) {
        return prefix + (++seq);
    }

    private String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text a client sends for a password: the password itself, its MD5 hex, or its DES-CBC hex under secretKey. */
    private static boolean passwordMatches(String stored, String sent, String secretKey) {
        if (stored == null || sent == null) {
            return false;
        }
        // a password kept as its MD5 hex (sent so at register or reset) matches the hex in either case
        if (sent.equals(stored) || sent.equalsIgnoreCase(md5(stored)) || stored.matches("[0-9a-fA-F]{32}") && sent.equalsIgnoreCase(stored)) {
            return true;
        }
        return secretKey != null && stored.equals(plainPassword(sent, secretKey));
    }

    /** The password behind a DES-CBC hex (either case) under secretKey; other text is taken as it is. */
    private static String plainPassword(String sent, String secretKey) {
        try {
            byte[] k = MessageDigest.getInstance("MD5").digest(secretKey.getBytes("UTF-8"));
            Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(Arrays.copyOfRange(k, 0, 8))),
                    new IvParameterSpec(Arrays.copyOfRange(k, 8, 16)));
            byte[] in = new byte[sent.length() / 2];
            for (int i = 0; i < in.length; i++) {
                in[i] = (byte) Integer.parseInt(sent.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(c.doFinal(in), "UTF-8");
        } catch (Exception e) {
            return sent;
        }
    }

    // ---------------------------------------------------------------- sessions and accounts

    private JsonObject sessionAccount(String sid) {
        String[] s = sid == null ? null : sids.get(sid);
        if (s == null || Long.parseLong(s[1]) <= now()) {
            return null;
        }
        return find("accounts", "accountId", s[0]);
    }

    private JsonObject loginMo(JsonObject account) {
        String sid = md5("sid" + random.nextLong());
        String tid = md5("tid" + random.nextLong());
        long sidExpire = num(settings, "sidExpireIn");
        sids.put(sid, new String[]{str(account, "accountId"), String.valueOf(now() + sidExpire * 1000)});
        tids.put(tid, str(account, "accountId"));
        return obj("sid", sid, "tid", tid, "sidExpireIn", sidExpire, "tidExpireIn", num(settings, "tidExpireIn"),
                "account", accountMo(account));
    }

    private JsonObject accountMo(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("password");
        JsonObject level = levelOf(a);
        o.addProperty("levelCode", str(level, "levelCode"));
        o.addProperty("levelName", str(level, "levelName"));
        o.addProperty("levelNumber", str(level, "levelNumber"));
        // the way up, which the mine tab's growth tip reads too
        withWayUp(o, a);
        o.addProperty("growthDisplayName", str(settings, "growthName"));
        int unread = 0;
        for (JsonElement m : where("messages", "accountId", str(a, "accountId"))) {
            if (!m.getAsJsonObject().has("read")) {
                unread++;
            }
        }
        o.addProperty("unreadMessageCount", unread);
        o.addProperty("couponCount", usefulCoupons(str(a, "accountId")).size());
        o.addProperty("cardCount", where("cards", "accountId", str(a, "accountId")).size());
        o.addProperty("buyLevelLimit", false);
        return o;
    }

    private JsonObject levelOf(JsonObject account) {
        JsonArray levels = table("levels");
        int n = (int) num(account, "levelNumber");
        return levels.get(Math.min(Math.max(n, 0), levels.size() - 1)).getAsJsonObject();
    }

    /** Adds the way up from the account's level: the level above, the growth it still needs, TOP when none is above. */
    private JsonObject withWayUp(JsonObject o, JsonObject account) {
        int n = Integer.parseInt(str(levelOf(account), "levelNumber"));
        JsonObject next = n + 1 < table("levels").size() ? table("levels").get(n + 1).getAsJsonObject() : null;
        o.addProperty("nextLevelId", next == null ? null : str(next, "levelId"));
        o.addProperty("nextLevelName", next == null ? null : str(next, "levelName"));
        o.addProperty("offsetGrowth", next == null ? 0 : Math.max(0, num(next, "growth") - num(account, "growth")));
        o.addProperty("levelStatus", next == null ? "TOP" : "NORMAL");
        return o;
    }

    private void checkSms(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new Biz(3002, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    private JsonObject sendSms(String mobile) {
        if (mobile == null || !mobile.matches("\\d{11}")) {
            throw new Biz(3001, "手机号格式不正确");
        }
        smsCodes.put(mobile, String.format(Locale.US, "%06d", random.nextInt(1000000)));
        return obj("smsCodeResendTimeoutSeconds", "60");
    }

    private JsonObject login(Req r) {
        String type = r.s("type");
        String principal = r.s("principal") != null ? r.s("principal") : r.s("account");
        String credential = r.s("credential") != null ? r.s("credential") : r.s("password");
        JsonObject a = null;
        if ("CAPTCHA".equals(type)) {
            checkSms(principal, credential);
            a = find("accounts", "mobile", principal);
            if (a == null) {
                // an SMS-code login of a new number registers it
                a = newAccount(principal, null);
            }
        } else if ("CARD".equals(type) || "CARD_V2".equals(type)) {
            JsonObject card = find("cards", "cardNumber", principal);
            if (card == null || !passwordMatches(str(card, "password"), credential, r.s("secretKey"))) {
                throw new Biz(1001, "卡号或密码错误");
            }
            if (r.s("mobile") != null && !r.s("mobile").equals(str(card, "cardMobile"))) {
                throw new Biz(6005, "手机号与会员卡预留手机号不一致");
            }
            a = find("accounts", "accountId", str(card, "accountId"));
            if (a == null) {
                a = newAccount(str(card, "cardMobile"), str(card, "password"));
                card.addProperty("accountId", str(a, "accountId"));
            }
        } else {
            a = find("accounts", "NAME".equals(type) ? "accountName" : "mobile", principal);
            if (a == null || !passwordMatches(str(a, "password"), credential, null)) {
                throw new Biz(1001, "账号或密码错误");
            }
        }
        return loginMo(a);
    }

    private JsonObject newAccount(String mobile, String password) {
        JsonObject a = obj("accountId", nextId("A"), "accountName", "u" + mobile, "nickname", "用户" + mobile.substring(mobile.length() - 4),
                "mobile", mobile, "mobileCountryCode", "86", "password", password, "gender", "0", "point", 0, "growth", 0, "levelNumber", 0);
        table("accounts").add(a);
        return a;
    }

    private void addPoints(JsonObject account, long delta, String desc) {
        long point = num(account, "point") + delta;
        if (point < 0) {
            throw new Biz(5001, "积分不足");
        }
        account.addProperty("point", point);
        pointRecords.add(obj("accountId", str(account, "accountId"), "amount", String.valueOf(delta), "operation", delta >= 0 ? "ADD" : "REDUCE",
                "operationName", desc, "description", desc, "operationTime", date(now()), "createdDate", date(now()), "gmtCreate", now()));
    }

    // ---------------------------------------------------------------- films, cinemas, schedules

    private long showTime(JsonObject s) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now());
        String[] hm = str(s, "time").split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, (int) num(s, "day"));
        return c.getTimeInMillis();
    }

    private String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
    }

    /** Noon of a yyyy-MM-dd date: the date reads the same in the device's zone. */
    private static long noon(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return f.parse(date + " 12:00", new java.text.ParsePosition(0)).getTime();
    }

    private JsonObject film(String filmId) {
        JsonObject f = get("films", "filmId", filmId, "影片").deepCopy();
        f.addProperty("showDate", now() + num(f, "showDate") * 86400000L);
        return f;
    }

    private JsonObject scheduleMo(JsonObject s) {
        JsonObject hall = get("halls", "hallId", str(s, "hallId"), "影厅");
        JsonObject f = find("films", "filmId", str(s, "filmId"));
        long show = showTime(s);
        long price = Long.MAX_VALUE;
        for (JsonElement a : hall.getAsJsonArray("areas")) {
            price = Math.min(price, num(a.getAsJsonObject(), "areaPrice"));
        }
        long duration = Long.parseLong(str(f, "duration"));
        return obj("scheduleId", str(s, "scheduleId"), "scheduleKey", str(s, "scheduleKey"), "filmId", str(s, "filmId"),
                "filmName", str(f, "filmName"), "filmLang", str(s, "filmLang"), "filmVersion", str(s, "filmVersion"),
                "hallId", str(hall, "hallId"), "hallName", str(hall, "hallName"), "showTime", show,
                "endTime", show + duration * 60000, "duration", duration, "standardPrice", String.valueOf(price),
                "displayPrice", String.valueOf(price), "memberCardPrice", String.valueOf(price * 9 / 10),
                "areaPrices", areaInfos(hall));
    }

    /** Schedules of a cinema that are still on sale, sorted by time. */
    private List<JsonObject> openSchedules(String cinemaLinkId, String filmId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("schedules")) {
            JsonObject s = e.getAsJsonObject();
            if ((cinemaLinkId == null || cinemaLinkId.equals(str(s, "cinemaLinkId")))
                    && (filmId == null || filmId.equals(str(s, "filmId"))) && showTime(s) > now()) {
                out.add(s);
            }
        }
        out.sort((a, b) -> Long.compare(showTime(a), showTime(b)));
        return out;
    }

    /** A show day's tab label: 今天, 明天, else its month and day. */
    private String dateTag(String d) {
        return d.equals(day(now())) ? "今天" : d.equals(day(now() + 86400000L)) ? "明天" : d.substring(5);
    }

    private JsonObject scheduleList(String cinemaLinkId) {
        get("cinemas", "cinemaLinkId", cinemaLinkId, "影院");
        Map<String, JsonObject> films = new java.util.LinkedHashMap<>();
        for (JsonObject s : openSchedules(cinemaLinkId, null)) {
            JsonObject cf = films.get(str(s, "filmId"));
            if (cf == null) {
                JsonObject f = film(str(s, "filmId"));
                cf = obj("filmId", str(f, "filmId"), "filmName", str(f, "filmName"), "rating", str(f, "rating"),
                        "poster", str(f, "poster"), "filmLang", str(s, "filmLang"), "dates", new JsonArray());
                films.put(str(s, "filmId"), cf);
            }
            JsonArray dates = cf.getAsJsonArray("dates");
            String d = day(showTime(s));
            JsonObject date = null;
            for (JsonElement e : dates) {
                if (d.equals(str(e.getAsJsonObject(), "date"))) {
                    date = e.getAsJsonObject();
                }
            }
            if (date == null) {
                date = obj("date", d, "dateTag", dateTag(d), "schedules", new JsonArray());
                dates.add(date);
            }
            date.getAsJsonArray("schedules").add(scheduleMo(s));
        }
        JsonArray list = new JsonArray();
        for (JsonObject f : films.values()) {
            list.add(f);
        }
        JsonObject cinema = find("cinemas", "cinemaLinkId", cinemaLinkId);
        return obj("films", list, "beforeSoldTime", num(cinema, "beforeSoldTime"), "accountCardFlag", str(cinema, "cardFlag"));
    }

    private JsonArray cinemas(String cityCode, String filmId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where("cinemas", "cityCode", cityCode)) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> open = openSchedules(str(c, "cinemaLinkId"), filmId);
            if (filmId != null && open.isEmpty()) {
                continue;
            }
            JsonArray nearest = new JsonArray();
            for (int i = 0; i < open.size() && i < 3; i++) {
                nearest.add(scheduleMo(open.get(i)));
            }
            c.add("nearestSchedules", nearest);
            out.add(c);
        }
        return out;
    }

    // ---------------------------------------------------------------- seats

    private JsonArray areaInfos(JsonObject hall) {
        JsonArray out = new JsonArray();
        for (JsonElement e : hall.getAsJsonArray("areas")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.remove("rows");
            a.addProperty("displayPrice", num(a, "areaPrice"));
            a.addProperty("lowestPrice", num(a, "areaPrice"));
            out.add(a);
        }
        return out;
    }

    private static boolean in(JsonObject o, String key, int v) {
        for (JsonElement e : o.getAsJsonArray(key)) {
            if (e.getAsInt() == v) {
                return true;
            }
        }
        return false;
    }

    /** The seats of a hall: id "row-column", lover pairs on lover rows, gold seats (level 2) on gold rows. */
    private List<JsonObject> hallSeats(JsonObject hall) {
        List<JsonObject> seats = new ArrayList<>();
        int rows = (int) num(hall, "rows");
        int cols = (int) num(hall, "columns");
        for (int row = 1; row <= rows; row++) {
            String areaId = null;
            for (JsonElement a : hall.getAsJsonArray("areas")) {
                if (in(a.getAsJsonObject(), "rows", row)) {
                    areaId = str(a.getAsJsonObject(), "areaId");
                }
            }
            boolean lover = in(hall, "loverRows", row);
            boolean gold = in(hall, "goldRows", row);
            int number = 0;
            boolean left = true;
            for (int col = 1; col <= cols; col++) {
                if (in(hall, "aisleColumns", col)) {
                    left = true;
                    continue;
                }
                number++;
                int flag = 0;
                if (lover) {
                    boolean hasRight = col < cols && !in(hall, "aisleColumns", col + 1);
                    flag = left && hasRight ? 1 : left ? 0 : 2;
                    left = flag != 1;
                } else if (gold) {
                    flag = 3;
                }
                seats.add(obj("seatId", row + "-" + col, "row", row, "column", col, "rowName", String.valueOf(row),
                        "name", row + "排" + number + "座", "flag", flag, "levelNumber", gold ? 2 : 0,
                        "leftPx", (col - 1) * 40, "topPx", (row - 1) * 40, "areaId", areaId, "status", 1));
            }
        }
        return seats;
    }

    private void expireLocks() {
        for (JsonObject lock : new ArrayList<>(locks.values())) {
            if (num(lock, "expireAt") <= now() && !lock.has("orderId")) {
                locks.remove(str(lock, "lockOrderId"));
            }
        }
        for (JsonObject o : orders) {
            if ("PAY_WAIT".equals(str(o, "orderStatus")) && num(o, "expireAt") <= now()) {
                closeOrder(o, "CANCEL");
            }
        }
        for (JsonObject o : giftOrders) {
            if ("WAIT_LEVEL".equals(str(o, "orderStatus")) && num(o, "expireAt") <= now()) {
                o.addProperty("orderStatus", "CANCEL");
            }
        }
    }

    /** Seat ids of a schedule that are sold or locked. */
    private Set<String> takenSeats(JsonObject schedule) {
        expireLocks();
        Set<String> taken = new HashSet<>();
        for (JsonElement e : schedule.getAsJsonArray("sold")) {
            taken.add(e.getAsString());
        }
        for (JsonObject lock : locks.values()) {
            if (str(schedule, "scheduleId").equals(str(lock, "scheduleId"))) {
                for (JsonElement e : lock.getAsJsonArray("seatIds")) {
                    taken.add(e.getAsString());
                }
            }
        }
        return taken;
    }

    private JsonObject schedule(Req r) {
        JsonObject s = get("schedules", "scheduleId", r.need("scheduleId"), "场次");
        if (showTime(s) <= now()) {
            throw new Biz(2001, "该场次已停止售票");
        }
        return s;
    }

    private JsonObject seatMap(Req r) {
        JsonObject s = schedule(r);
        JsonObject hall = get("halls", "hallId", str(s, "hallId"), "影厅");
        Set<String> taken = takenSeats(s);
        JsonArray seats = new JsonArray();
        for (JsonObject seat : hallSeats(hall)) {
            if (taken.contains(str(seat, "seatId"))) {
                // The seat views draw and refuse status 0 (and -1) as sold; 2 is their "chosen".
                seat.addProperty("status", 0);
            }
            seats.add(seat);
        }
        int rows = (int) num(hall, "rows");
        int cols = (int) num(hall, "columns");
        JsonObject section = obj("seats", seats, "areaInfos", areaInfos(hall), "minRow", 1, "maxRow", rows, "minColumn", 1,
                "maxColumn", cols, "regular", 1, "sectionName", "", "cancelRestriction", String.valueOf(showTime(s) - 3600000L),
                "showGoldSeatFlag", hall.getAsJsonArray("goldRows").size() > 0 ? "Y" : "N");
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonArray unpaid = new JsonArray();
        if (r.account != null) {
            for (JsonObject o : orders) {
                if ("PAY_WAIT".equals(str(o, "orderStatus")) && str(r.account, "accountId").equals(str(o, "accountId"))) {
                    unpaid.add(orderMo(o));
                }
            }
        }
        return obj("sections", sections, "minRow", 1, "maxRow", rows, "minColumn", 1, "maxColumn", cols,
                "maxLeftPx", (cols - 1) * 40, "maxTopPx", (rows - 1) * 40, "minLeftPx", 0, "minTopPx", 0,
                "maxCanBuy", num(settings, "maxCanBuy"), "regular", 1, "seatWidth", 40, "seatCount", seats.size(),
                "soldCount", taken.size(), "notice", "请在" + num(settings, "lockMinutes") + "分钟内完成支付",
                "unpaidOrders", unpaid);
    }

    private JsonObject lockSeats(Req r) {
        JsonObject account = r.account();
        JsonObject s = schedule(r);
        JsonObject hall = get("halls", "hallId", str(s, "hallId"), "影厅");
        List<String> ids = new ArrayList<>(Arrays.asList(r.need("seatIds").split("\\|")));
        if (ids.size() > num(settings, "maxCanBuy")) {
            throw new Biz(2002, "每单最多可选" + num(settings, "maxCanBuy") + "个座位");
        }
        Map<String, JsonObject> seats = new HashMap<>();
        for (JsonObject seat : hallSeats(hall)) {
            seats.put(str(seat, "seatId"), seat);
        }
        Set<String> taken = takenSeats(s);
        int level = (int) num(account, "levelNumber");
        for (String id : ids) {
            JsonObject seat = seats.get(id);
            if (seat == null) {
                throw new Biz(2003, "座位不存在");
            }
            if (taken.contains(id) || ids.indexOf(id) != ids.lastIndexOf(id)) {
                throw new Biz(2004, "座位" + str(seat, "name") + "已被占用，请重新选择");
            }
            long flag = num(seat, "flag");
            if (flag == 1 || flag == 2) {
                String mate = str(seat, "row") + "-" + (num(seat, "column") + (flag == 1 ? 1 : -1));
                if (!ids.contains(mate)) {
                    throw new Biz(2005, "情侣座需成对购买");
                }
            }
            if (num(seat, "levelNumber") > level && now() < showTime(s) - 3600000L) {
                throw new Biz(2006, "该座位仅限" + str(table("levels").get((int) num(seat, "levelNumber")).getAsJsonObject(), "levelName") + "购买");
            }
        }
        String lockOrderId = nextId("LK");
        long expireIn = num(settings, "lockMinutes") * 60000L;
        JsonArray seatIds = new JsonArray();
        for (String id : ids) {
            seatIds.add(new JsonPrimitive(id));
        }
        locks.put(lockOrderId, obj("lockOrderId", lockOrderId, "scheduleId", str(s, "scheduleId"), "accountId", str(account, "accountId"),
                "seatIds", seatIds, "expireAt", now() + expireIn));
        return obj("lockOrderId", lockOrderId, "expireIn", expireIn);
    }

    private JsonObject unlockSeats(Req r) {
        JsonObject lock = locks.get(r.need("lockOrderId"));
        if (lock == null || !str(r.account(), "accountId").equals(str(lock, "accountId"))) {
            throw new Biz(2007, "锁座订单不存在或已失效");
        }
        if (lock.has("orderId")) {
            throw new Biz(2008, "该座位已生成订单，请先取消订单");
        }
        locks.remove(str(lock, "lockOrderId"));
        return new JsonObject();
    }

    // ---------------------------------------------------------------- goods

    private JsonObject goodMo(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("goodsStatus", num(g, "stock") > 0 ? "ON_SALE" : "SOLD_OUT");
        o.addProperty("maxCanBuy", num(g, "stock"));
        o.addProperty("displayPrice", str(g, "standardPrice"));
        return o;
    }

    private JsonObject goodsList(String cinemaLinkId) {
        Map<String, JsonObject> cats = new java.util.LinkedHashMap<>();
        for (JsonElement e : where("goods", "cinemaLinkId", cinemaLinkId)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject cat = cats.get(str(g, "categoryId"));
            if (cat == null) {
                cat = obj("categoryId", str(g, "categoryId"), "categoryName", str(g, "categoryName"), "goodsList", new JsonArray());
                cats.put(str(g, "categoryId"), cat);
            }
            cat.getAsJsonArray("goodsList").add(goodMo(g));
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : cats.values()) {
            list.add(c);
        }
        return obj("filfulFlag", "N", "categoryGoodsList", list);
    }

    private JsonObject goodsMo(String cinemaLinkId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : where("goods", "cinemaLinkId", cinemaLinkId)) {
            list.add(goodMo(e.getAsJsonObject()));
        }
        return obj("goodsInfo", list);
    }

    /** Goods picked in goodsParamsJson ([{goodsPrimaryId, count or quantity}]) with their price; checks stock. */
    private JsonArray pickedGoods(String cinemaLinkId, String goodsParamsJson) {
        JsonArray out = new JsonArray();
        for (JsonElement e : parseArray(goodsParamsJson)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = find("goods", "goodsId", str(p, "goodsPrimaryId"));
            if (g == null || !str(g, "cinemaLinkId").equals(cinemaLinkId)) {
                throw new Biz(2101, "卖品不存在");
            }
            int count = Integer.parseInt(str(p, str(p, "count") != null ? "count" : "quantity"));
            if (count <= 0 || count > num(g, "stock")) {
                throw new Biz(2102, str(g, "goodsName") + "库存不足");
            }
            JsonObject mo = goodMo(g);
            mo.addProperty("goodsCount", count);
            out.add(mo);
        }
        return out;
    }

    /** The goods' price, each at a member card's discount when a card is given. */
    private static long goodsAmount(JsonArray goods, JsonObject card) {
        long sum = 0;
        for (JsonElement e : goods) {
            sum += cardPrice(Long.parseLong(str(e.getAsJsonObject(), "standardPrice")), card) * num(e.getAsJsonObject(), "goodsCount");
        }
        return sum;
    }

    /** The price of the hall area a seat stands in (0 where it stands in none). */
    private static long areaPrice(JsonObject hall, JsonObject seat) {
        for (JsonElement a : hall.getAsJsonArray("areas")) {
            if (str(a.getAsJsonObject(), "areaId").equals(str(seat, "areaId"))) {
                return num(a.getAsJsonObject(), "areaPrice");
            }
        }
        return 0;
    }

    /** A price at a member card's discount (its cardDiscount, e.g. "0.9"), rounded to the cent; no card leaves it as it is. */
    private static long cardPrice(long price, JsonObject card) {
        return card == null ? price : new BigDecimal(price).multiply(new BigDecimal(str(card, "cardDiscount"))).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    // ---------------------------------------------------------------- coupons and cards

    private JsonArray usefulCoupons(String accountId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where("coupons", "accountId", accountId)) {
            if ("USEFUL".equals(str(e.getAsJsonObject(), "state"))) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject couponMo(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("type", str(c, "couponType"));
        o.addProperty("status", str(c, "state"));
        o.addProperty("used", "USED".equals(str(c, "state")));
        o.addProperty("expired", "EXPIRED".equals(str(c, "state")));
        o.addProperty("displayValidDate", str(c, "expireTime"));
        // the client reads the validity as millisecond texts; goods coupons name their goods
        o.addProperty("expireTime", String.valueOf(millis(str(c, "expireTime"))));
        o.addProperty("startTime", String.valueOf(millis(str(c, "startTime"))));
        JsonArray goods = new JsonArray();
        if ("GOODS".equals(str(c, "useType"))) {
            for (JsonElement e : table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (Arrays.asList(str(c, "goodsIds").split("\\|")).contains(str(g, "goodsId"))) {
                    goods.add(obj("goodName", str(g, "goodsName"), "canUseCinema", str(find("cinemas", "cinemaLinkId", str(g, "cinemaLinkId")), "cinemaName")));
                }
            }
        }
        o.add("canUseGood", goods);
        o.addProperty("setUseType", str(c, "useType"));
        o.add("voucherApplyPolicy", obj("useType", "VOUCHER_POLICY_FOR_" + str(c, "useType")));
        return o;
    }

    private static long millis(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (Exception e) {
            throw new Biz(4001, "日期格式错误");
        }
    }

    private JsonObject cardMo(JsonObject card) {
        JsonObject o = card.deepCopy();
        o.remove("password");
        o.addProperty("balance", String.valueOf(num(card, "balance")));
        o.addProperty("showBalance", String.valueOf(num(card, "balance")));
        o.addProperty("cardNo", str(card, "cardNumber"));
        o.addProperty("canMemberCardPay", "NORMAL".equals(str(card, "cardStatus")));
        o.addProperty("accumulationPoints", String.valueOf(num(card, "points")));
        // its type ("V": stored value) and recharge rules come from its grade; the client reads dates as millisecond texts
        JsonObject grade = find("cardGrades", "gradeId", str(card, "gradeId"));
        o.addProperty("cardType", str(grade, "cardType"));
        o.addProperty("minInAmt", str(grade, "minInAmt"));
        o.addProperty("validDate", String.valueOf(millis(str(card, "validDate") + " 23:59:59")));
        // the card is taken by the card-accepting cinemas of its cinema's city
        JsonObject home = find("cinemas", "cinemaLinkId", str(card, "cinemaLinkId"));
        JsonArray usable = new JsonArray();
        for (JsonElement e : where("cinemas", "cardFlag", "Y")) {
            if (home != null && str(home, "cityCode").equals(str(e.getAsJsonObject(), "cityCode"))) {
                usable.add(e);
            }
        }
        o.add("cinemaList", usable);
        return o;
    }

    private JsonObject myCard(Req r, String cardNumber) {
        JsonObject card = get("cards", "cardNumber", cardNumber, "会员卡");
        if (!str(r.account(), "accountId").equals(str(card, "accountId"))) {
            throw new Biz(6001, "该会员卡未绑定到当前账号");
        }
        return card;
    }

    private void changeBalance(JsonObject card, long delta, String tag) {
        long balance = num(card, "balance") + delta;
        if (balance < 0) {
            throw new Biz(6002, "会员卡余额不足", gson.toJson(Arrays.asList(cardMo(card))));
        }
        card.addProperty("balance", balance);
        cardRecords.add(obj("cardNumber", str(card, "cardNumber"), "balanceTag", (delta >= 0 ? "+" : "") + delta,
                "recordTag", tag, "createTime", date(now())));
    }

    // ---------------------------------------------------------------- orders

    private JsonObject orderOf(Req r) {
        String id = r.need("orderId");
        for (JsonObject o : orders) {
            if (id.equals(str(o, "orderId")) && str(r.account(), "accountId").equals(str(o, "accountId"))) {
                return o;
            }
        }
        throw new Biz(4004, "订单不存在");
    }

    private JsonObject orderMo(JsonObject o) {
        JsonObject mo = o.deepCopy();
        mo.remove("accountId");
        mo.remove("seatIds");
        mo.remove("couponCodes");
        mo.addProperty("expireIn", "PAY_WAIT".equals(str(o, "orderStatus")) ? Math.max(0, num(o, "expireAt") - now()) : -1);
        mo.remove("expireAt");
        // the order's own refundFlag (the cinema's setting) becomes whether it can be refunded now
        mo.addProperty("refundFlag", refundable(o) ? "Y" : "N");
        mo.addProperty("notice", str(settings, "orderNotice"));
        return mo;
    }

    /** An order can be refunded now when it is paid, its cinema takes refunds and a ticket's show is 2 hours or more away. */
    private boolean refundable(JsonObject o) {
        return "PAY_SUCCESS".equals(str(o, "orderStatus")) && "Y".equals(str(o, "refundFlag"))
                && (!o.has("ticketInfo") || num(o.getAsJsonObject("ticketInfo"), "showDate") - now() >= 2 * 3600000L);
    }

    /** The order's state (PAY_WAIT, PAY_SUCCESS, PAY_REFUND_SUCCESS, CANCEL) and its ticket and goods parts' own states. */
    private static void setStatus(JsonObject o, String status, String ticketStatus, String goodsStatus) {
        o.addProperty("orderStatus", status);
        if (o.has("ticketInfo")) {
            o.getAsJsonObject("ticketInfo").addProperty("orderStatus", ticketStatus);
        }
        if (o.has("goodsOrder")) {
            o.getAsJsonObject("goodsOrder").addProperty("orderStatus", goodsStatus);
        }
    }

    /**
     * Applies the payments list: coupons take their value off the tickets' price or the goods, never the service fee (the tickets'
     * cost in originalPrice), except one ticket's fee for a ticket coupon that doesn't charge it; the rest is paid by card, by a
     * channel, or is nothing.
     */
    private JsonObject createOrder(Req r, JsonObject order, long amount, long tickets, long fee) {
        long[] open = {tickets, fee, amount - tickets - fee};
        JsonObject account = r.account();
        JsonArray couponCodes = new JsonArray();
        String payMethod = null;
        String cardNumber = null;
        for (JsonElement e : parseArray(r.s("payments"))) {
            JsonObject p = e.getAsJsonObject();
            String code = str(p, "onlineCouponCodeParams") != null ? str(p, "onlineCouponCodeParams") : str(p, "couponCodeParams");
            if (code != null && !code.isEmpty()) {
                // the client sends an online coupon as code-type[-use], a voucher as type-code[-card-seq]
                JsonObject c = find("coupons", "couponCode", code.split("-")["COUPON_VOUCHER".equals(str(p, "payMethod")) ? 1 : 0]);
                if (c == null || !str(account, "accountId").equals(str(c, "accountId")) || !"USEFUL".equals(str(c, "state"))) {
                    throw new Biz(7001, "优惠券不可用");
                }
                if (amount < num(c, "limitValue")) {
                    throw new Biz(7002, "未满足优惠券使用条件");
                }
                boolean goods = "GOODS".equals(str(c, "useType"));
                long off = Math.min(Long.parseLong(str(c, "discountValue")), open[goods ? 2 : 0]);
                open[goods ? 2 : 0] -= off;
                long feeOff = goods || (c.has("chargeFee") && c.get("chargeFee").getAsBoolean()) ? 0 : Math.min(open[1], num(settings, "serviceFee"));
                open[1] -= feeOff;
                amount -= off + feeOff;
                couponCodes.add(new JsonPrimitive(str(c, "couponCode")));
            } else if (str(p, "payMethod") != null || str(p, "payCardNumber") != null) {
                payMethod = str(p, "payCardNumber") != null ? "CARD" : str(p, "payMethod");
                cardNumber = str(p, "payCardNumber");
            }
        }
        if (payMethod == null && r.s("goodsPayMethod") != null && !r.s("goodsPayMethod").startsWith("[")) {
            payMethod = r.s("goodsPayMethod");
        }
        for (JsonElement c : couponCodes) {
            find("coupons", "couponCode", c.getAsString()).addProperty("state", "LOCKED");
        }
        if ("CARD".equals(payMethod)) {
            JsonObject card = myCard(r, cardNumber);
            if (num(card, "balance") < amount) {
                throw new Biz(6002, "会员卡余额不足", gson.toJson(Arrays.asList(cardMo(card))));
            }
        }
        String orderId = nextId("O");
        order.addProperty("orderId", orderId);
        order.addProperty("accountId", str(account, "accountId"));
        setStatus(order, "PAY_WAIT", "PAY_WAIT", "PAY_WAIT");
        order.addProperty("totalAmount", String.valueOf(amount));
        order.addProperty("createTime", now());
        order.addProperty("expireAt", now() + num(settings, "lockMinutes") * 60000L);
        order.addProperty("mobile", r.s("mobile") != null ? r.s("mobile") : str(account, "mobile"));
        order.add("couponCodes", couponCodes);
        order.add("payInfo", obj("payMethod", payMethod == null ? "" : payMethod, "totalPrice", String.valueOf(amount)));
        orders.add(order);
        JsonObject result = obj("orderId", orderId, "totalPrice", String.valueOf(amount), "payMethod", payMethod == null ? "" : payMethod);
        if (amount == 0) {
            payOrder(order, null);
            result.addProperty("payMethod", "");
        } else if ("CARD".equals(payMethod)) {
            JsonObject card = myCard(r, cardNumber);
            result.addProperty("cardNumber", cardNumber);
            result.addProperty("cardMobile", str(card, "cardMobile"));
            result.addProperty("orderSuccessNotPayYet", true);
        } else if (payMethod != null && !payMethod.isEmpty()) {
            // External channels: the client hands this to the channel's SDK; the order stays unpaid here.
            result.addProperty("result", "orderId=" + orderId + "&amount=" + amount + "&channel=" + payMethod);
            result.addProperty("orderSuccessNotPayYet", true);
        }
        return result;
    }

    /** Marks an order paid: seats sold, goods stock taken, coupons used, points and growth added. */
    private void payOrder(JsonObject o, JsonObject card) {
        if (!"PAY_WAIT".equals(str(o, "orderStatus"))) {
            throw new Biz(7101, "订单状态不可支付");
        }
        long amount = Long.parseLong(str(o, "totalAmount"));
        if (card != null) {
            changeBalance(card, -amount, "消费");
            card.addProperty("points", num(card, "points") + amount / 100);
        }
        if (o.has("seatIds")) {
            JsonObject s = find("schedules", "scheduleId", str(o.getAsJsonObject("ticketInfo"), "scheduleId"));
            for (JsonElement id : o.getAsJsonArray("seatIds")) {
                s.getAsJsonArray("sold").add(id);
            }
            locks.remove(str(o, "lockOrderId"));
        }
        if (o.has("goodsOrder")) {
            for (JsonElement g : o.getAsJsonObject("goodsOrder").getAsJsonArray("goodsInfos")) {
                JsonObject goods = find("goods", "goodsId", str(g.getAsJsonObject(), "goodsId"));
                goods.addProperty("stock", num(goods, "stock") - num(g.getAsJsonObject(), "goodsCount"));
            }
        }
        for (JsonElement c : o.getAsJsonArray("couponCodes")) {
            find("coupons", "couponCode", c.getAsString()).addProperty("state", "USED");
        }
        JsonObject account = find("accounts", "accountId", str(o, "accountId"));
        long points = amount / 100 * num(settings, "pointsPerYuan");
        if (points > 0) {
            addPoints(account, points, "购票积分");
        }
        account.addProperty("growth", num(account, "growth") + amount / 100);
        // the tickets are issued at once; the goods wait to be picked up
        setStatus(o, "PAY_SUCCESS", "TICKET_SUCCESS", "GOODS_WAIT");
        o.addProperty("pickUpCode", String.format(Locale.US, "%08d", random.nextInt(100000000)));
        if (o.has("ticketInfo")) {
            o.getAsJsonObject("ticketInfo").addProperty("confirmationId", str(o, "pickUpCode"));
        }
        if (o.has("goodsOrder")) {
            o.getAsJsonObject("goodsOrder").addProperty("pickUpCode", str(o, "pickUpCode"));
            // the goods' own 取货码, which the order detail shows
            o.getAsJsonObject("goodsOrder").addProperty("fulfillCode", str(o, "pickUpCode"));
        }
    }

    /** Cancel or refund: frees the seats, gives back coupons, stock, card money and points. */
    private void closeOrder(JsonObject o, String status) {
        boolean paid = "PAY_SUCCESS".equals(str(o, "orderStatus"));
        long amount = Long.parseLong(str(o, "totalAmount"));
        if (o.has("seatIds")) {
            if (paid) {
                JsonObject s = find("schedules", "scheduleId", str(o.getAsJsonObject("ticketInfo"), "scheduleId"));
                JsonArray kept = new JsonArray();
                for (JsonElement id : s.getAsJsonArray("sold")) {
                    if (!o.getAsJsonArray("seatIds").contains(id)) {
                        kept.add(id);
                    }
                }
                s.add("sold", kept);
            }
            locks.remove(str(o, "lockOrderId"));
        }
        for (JsonElement c : o.getAsJsonArray("couponCodes")) {
            find("coupons", "couponCode", c.getAsString()).addProperty("state", "USEFUL");
        }
        if (paid) {
            if (o.has("goodsOrder")) {
                for (JsonElement g : o.getAsJsonObject("goodsOrder").getAsJsonArray("goodsInfos")) {
                    JsonObject goods = find("goods", "goodsId", str(g.getAsJsonObject(), "goodsId"));
                    goods.addProperty("stock", num(goods, "stock") + num(g.getAsJsonObject(), "goodsCount"));
                }
            }
            String card = str(o.getAsJsonObject("payInfo"), "cardNumber");
            if (card != null) {
                changeBalance(find("cards", "cardNumber", card), amount, "退款");
            }
            JsonObject account = find("accounts", "accountId", str(o, "accountId"));
            addPoints(account, -Math.min(num(account, "point"), amount / 100 * num(settings, "pointsPerYuan")), "退票扣回积分");
        }
        setStatus(o, status, paid ? "TICKET_REFUND_SUCCESS" : status, paid ? "GOODS_REFUND_SUCCESS" : status);
    }

    private JsonObject createTicketOrder(Req r) {
        JsonObject lock = locks.get(r.need("lockOrderId"));
        expireLocks();
        if (lock == null || !locks.containsKey(str(lock, "lockOrderId")) || !str(r.account(), "accountId").equals(str(lock, "accountId"))) {
            throw new Biz(2007, "锁座已失效，请重新选座");
        }
        if (lock.has("orderId")) {
            throw new Biz(2008, "该锁座已生成订单");
        }
        JsonObject s = get("schedules", "scheduleId", str(lock, "scheduleId"), "场次");
        JsonObject sm = scheduleMo(s);
        JsonObject hall = find("halls", "hallId", str(s, "hallId"));
        JsonObject cinema = find("cinemas", "cinemaLinkId", str(s, "cinemaLinkId"));
        JsonObject card = privilegeCard(r, str(s, "cinemaLinkId"));
        Map<String, JsonObject> seats = new HashMap<>();
        for (JsonObject seat : hallSeats(hall)) {
            seats.put(str(seat, "seatId"), seat);
        }
        long tickets = 0;
        StringBuilder names = new StringBuilder();
        for (JsonElement id : lock.getAsJsonArray("seatIds")) {
            JsonObject seat = seats.get(id.getAsString());
            tickets += cardPrice(areaPrice(hall, seat), card);
            names.append(names.length() > 0 ? " " : "").append(str(seat, "name"));
        }
        int count = lock.getAsJsonArray("seatIds").size();
        long fee = num(settings, "serviceFee") * count;
        JsonArray goods = pickedGoods(str(s, "cinemaLinkId"), r.s("goodsParamsJson"));
        long goodsAmount = goodsAmount(goods, card);
        JsonObject order = obj("orderType", "TICKET", "cinemaLinkId", str(cinema, "cinemaLinkId"), "cinemaName", str(cinema, "cinemaName"),
                "cinemaAddress", str(cinema, "address"), "cinemaPhoneNumber", str(cinema, "phone"), "lockOrderId", str(lock, "lockOrderId"),
                "seatIds", lock.getAsJsonArray("seatIds").deepCopy(), "refundFlag", str(cinema, "refundFlag"),
                "ticketPrice", String.valueOf(tickets + fee), "goodsPrice", String.valueOf(goodsAmount));
        order.add("ticketInfo", obj("scheduleId", str(s, "scheduleId"), "cinemaName", str(cinema, "cinemaName"), "filmName", str(sm, "filmName"),
                "filmVersion", str(sm, "filmVersion"), "filmLanguage", str(sm, "filmLang"), "hallName", str(sm, "hallName"),
                "showDate", num(sm, "showTime"), "endTime", num(sm, "endTime"), "duration", str(sm, "duration"), "seatId", String.join("|", ids(lock)),
                "seatNames", names.toString(), "ticketCount", count, "ticketCost", String.valueOf(fee), "serviceFee", String.valueOf(fee),
                "totalTicketAmount", String.valueOf(tickets + fee)));
        if (goods.size() > 0) {
            order.add("goodsOrder", obj("goodsInfos", goods, "goodsPrice", String.valueOf(goodsAmount), "totalGoodsAmount", String.valueOf(goodsAmount)));
            order.add("goodsInfos", goods.deepCopy());
        }
        JsonObject result = createOrder(r, order, tickets + fee + goodsAmount, tickets, fee);
        lock.addProperty("orderId", str(order, "orderId"));
        return result;
    }

    private static List<String> ids(JsonObject lock) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : lock.getAsJsonArray("seatIds")) {
            out.add(e.getAsString());
        }
        return out;
    }

    private JsonObject createGoodsOrder(Req r) {
        JsonObject cinema = get("cinemas", "cinemaLinkId", r.need("cinemaLinkId"), "影院");
        JsonArray goods = pickedGoods(str(cinema, "cinemaLinkId"), r.need("goodsParamsJson"));
        if (goods.size() == 0) {
            throw new Biz(2103, "请选择卖品");
        }
        long amount = goodsAmount(goods, privilegeCard(r, str(cinema, "cinemaLinkId")));
        JsonObject order = obj("orderType", "GOODS", "cinemaLinkId", str(cinema, "cinemaLinkId"), "cinemaName", str(cinema, "cinemaName"),
                "cinemaAddress", str(cinema, "address"), "refundFlag", str(cinema, "refundFlag"), "goodsPrice", String.valueOf(amount), "goodsInfos", goods.deepCopy(),
                "goodsOrder", obj("goodsInfos", goods, "goodsPrice", String.valueOf(amount), "totalGoodsAmount", String.valueOf(amount),
                        "fulfillType", r.s("fulfillType"), "fulfillPlace", r.s("fulfillPlace"), "fulfillTime", r.s("fulfillTime")));
        return createOrder(r, order, amount, 0, 0);
    }

    /** The card of the member-card price an order is asked at (privilegeId "CARD_" + its number): a usable card of the user at the cinema. */
    private JsonObject privilegeCard(Req r, String cinemaLinkId) {
        String id = r.s("privilegeId");
        if (id == null || !id.startsWith("CARD_")) {
            return null;
        }
        JsonObject card = myCard(r, id.substring(5));
        if (!str(card, "cinemaLinkId").equals(cinemaLinkId) || !"NORMAL".equals(str(card, "cardStatus"))) {
            throw new Biz(7004, "会员卡优惠不可用");
        }
        return card;
    }

    private JsonObject payInfo(Req r, String cinemaLinkId) {
        JsonObject account = r.account();
        JsonArray cards = new JsonArray();
        for (JsonElement e : where("cards", "accountId", str(account, "accountId"))) {
            if (cinemaLinkId == null || cinemaLinkId.equals(str(e.getAsJsonObject(), "cinemaLinkId"))) {
                cards.add(cardMo(e.getAsJsonObject()));
            }
        }
        JsonArray tools = new JsonArray();
        for (String[] t : new String[][]{{"ALIPAY", "支付宝"}, {"WEIXIN", "微信支付"}, {"UNIONPAY", "银联"}}) {
            tools.add(obj("payToolId", t[0], "payToolType", t[0], "payToolName", t[1], "paymentMethodCode", t[0], "payToolPlatformType", t[0],
                    "payFlag", true));
        }
        JsonArray privileges = originalPrice(r, cinemaLinkId, cards);
        JsonArray coupons = new JsonArray();
        for (JsonElement c : usefulCoupons(str(account, "accountId"))) {
            coupons.add(orderCouponMo(c.getAsJsonObject(), privileges.get(privileges.size() - 1).getAsJsonObject()));
        }
        // preferCouponInfo: the confirm screens' coupon row offers no choice here (its choice is a web page of the H5 server), so
        // tapping it shows the order's coupon notice (warning)
        return obj("cards", cards, "payTools", tools, "coupons", coupons, "privileges", privileges, "voucherFlag", "Y",
                "cardRechargeFlag", "Y", "refundFlag", str(find("cinemas", "cinemaLinkId", cinemaLinkId), "refundFlag"),
                "preferCouponInfo", obj("canUseCoupon", false, "warning", str(settings, "couponNotice")));
    }

    /**
     * The priced choices of an order at a cinema: one member-card price per usable card of the user there, then the original price
     * of the seats and goods asked about, payable by the user's cards (last: the client takes the last choice as the base of the others).
     */
    private JsonArray originalPrice(Req r, String cinemaLinkId, JsonArray cards) {
        JsonArray goods = pickedGoods(cinemaLinkId, r.s("goodsParamsJson"));
        for (JsonElement g : goods) {
            g.getAsJsonObject().addProperty("goodsPrivilegePrice", str(g.getAsJsonObject(), "standardPrice"));
        }
        JsonArray tickets = new JsonArray();
        long ticketPrice = 0;
        long fee = 0;
        if (r.s("scheduleId") != null && r.s("seatIds") != null) {
            JsonObject hall = find("halls", "hallId", str(schedule(r), "hallId"));
            Map<String, JsonObject> seats = new HashMap<>();
            for (JsonObject seat : hallSeats(hall)) {
                seats.put(str(seat, "seatId"), seat);
            }
            for (String id : r.s("seatIds").split("\\|")) {
                JsonObject seat = seats.get(id);
                if (seat != null) {
                    String price = String.valueOf(areaPrice(hall, seat));
                    ticketPrice += areaPrice(hall, seat);
                    fee += num(settings, "serviceFee");
                    tickets.add(obj("seatId", id, "seatNames", str(seat, "name"), "ticketPrice", price, "ticketOriginalPrice", price,
                            "ticketPrivilegePrice", price, "serviceFee", String.valueOf(num(settings, "serviceFee")), "privilegeTag", "原价"));
                }
            }
        }
        long goodsPrice = goodsAmount(goods, null);
        JsonArray out = new JsonArray();
        // ticketCost/goodsCost: the part of the tickets/goods total a coupon's value doesn't take off (the service fee, of which a
        // ticket coupon without chargeFee still takes one ticket's fee, see createOrder; goods carry none)
        JsonObject original = obj("privilegeId", "ORIGINAL_PRICE", "privilegeType", "ORIGINAL_PRICE", "privilegeTitle", "原价购买", "payMethod", "",
                "ticketCost", String.valueOf(fee), "singleTicketCost", String.valueOf(num(settings, "serviceFee")), "goodsCost", "0",
                "totalTicketServiceFee", String.valueOf(fee),
                "originalTicketTotalPrice", String.valueOf(ticketPrice + fee), "originalGoodsTotalPrice", String.valueOf(goodsPrice),
                "privilegeTotalPrice", String.valueOf(ticketPrice + fee + goodsPrice), "ticketInfos", tickets, "goodsInfos", goods,
                "cardInfos", cards.deepCopy());
        for (JsonElement c : cinemaLinkId == null ? new JsonArray() : cards) {
            if (c.getAsJsonObject().get("canMemberCardPay").getAsBoolean()) {
                out.add(cardPrivilege(original, c.getAsJsonObject()));
            }
        }
        // the original price goes last: the client takes the last choice as the base of the others
        out.add(original);
        return out;
    }

    /** A member card's price of an order: its tickets (not their fee) and goods at the card's discount, payable by that card only. */
    private static JsonObject cardPrivilege(JsonObject original, JsonObject card) {
        JsonObject p = original.deepCopy();
        long total = num(original, "ticketCost");
        for (JsonElement e : p.getAsJsonArray("ticketInfos")) {
            long price = cardPrice(num(e.getAsJsonObject(), "ticketPrice"), card);
            e.getAsJsonObject().addProperty("ticketPrivilegePrice", String.valueOf(price));
            e.getAsJsonObject().addProperty("privilegeTag", "会员卡");
            total += price;
        }
        for (JsonElement e : p.getAsJsonArray("goodsInfos")) {
            long price = cardPrice(num(e.getAsJsonObject(), "standardPrice"), card);
            e.getAsJsonObject().addProperty("goodsPrivilegePrice", String.valueOf(price));
            total += price * num(e.getAsJsonObject(), "goodsCount");
        }
        JsonArray only = new JsonArray();
        only.add(card.deepCopy());
        String rate = new BigDecimal(str(card, "cardDiscount")).movePointRight(1).stripTrailingZeros().toPlainString();
        for (Map.Entry<String, JsonElement> e : obj("privilegeId", "CARD_" + str(card, "cardNumber"), "privilegeType", "MEMBER_CARD_DISCOUNT",
                "privilegeTitle", "会员卡优惠", "privilegeDescription", str(card, "gradeDesc") + rate + "折", "payMethod", "CARD",
                "privilegeTotalPrice", String.valueOf(total), "cardInfos", only).entrySet()) {
            p.add(e.getKey(), e.getValue());
        }
        return p;
    }

    /**
     * A coupon as an order offers it: its kinds as numbers (use 1 tickets, 2 goods; type 1 cash off, 2 fixed value) and what is
     * left to pay of the order's tickets (without their fee) or goods after it (remainPrice).
     */
    private JsonObject orderCouponMo(JsonObject c, JsonObject price) {
        JsonObject mo = couponMo(c);
        boolean goods = "GOODS".equals(str(c, "useType"));
        mo.addProperty("useType", goods ? "2" : "1");
        mo.addProperty("couponType", "CASH_COUPON".equals(str(c, "couponType")) ? "1" : "2");
        long base = goods ? num(price, "originalGoodsTotalPrice") : num(price, "originalTicketTotalPrice") - num(price, "ticketCost");
        long remain = Math.max(0, base - Long.parseLong(str(c, "discountValue")));
        mo.addProperty("remainPrice", String.valueOf(remain));
        mo.addProperty("remainPriceLong", remain);
        return mo;
    }

    private JsonObject payWithCard(Req r) {
        JsonObject card = myCard(r, r.need("cardNumber"));
        // the client keeps the key it encrypts the password with (MemberCardPayRequest.secretKey) and does not send it
        if (!passwordMatches(str(card, "password"), r.s("cardPassword"), "YOUR_SECRET_KEY")) {
            throw new Biz(6003, "会员卡密码错误");
        }
        String orderId = r.need("orderId");
        for (JsonObject level : giftOrders) {
            if (orderId.equals(str(level, "orderId")) && "WAIT_LEVEL".equals(str(level, "orderStatus"))) {
                changeBalance(card, -Long.parseLong(str(level, "price")), str(level, "levelName"));
                finishLevelOrder(level);
                return obj("orderId", orderId);
            }
        }
        JsonObject o = orderOf(r);
        o.getAsJsonObject("payInfo").addProperty("payMethod", "CARD");
        o.getAsJsonObject("payInfo").addProperty("cardNumber", str(card, "cardNumber"));
        payOrder(o, card);
        return obj("orderId", orderId);
    }

    private JsonObject orderList(Req r, String... statuses) {
        List<String> want = Arrays.asList(statuses);
        expireLocks();
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (str(r.account(), "accountId").equals(str(o, "accountId")) && (want.isEmpty() || want.contains(str(o, "orderStatus")))) {
                list.add(orderMo(o));
            }
        }
        return obj("orders", page(list, r));
    }

    // ---------------------------------------------------------------- member levels and points mall

    private JsonObject createLevelOrder(Req r) {
        JsonObject account = r.account();
        JsonObject level = get("levels", "levelId", r.s("levelGoodsId") != null ? r.s("levelGoodsId") : r.need("levelId"), "会员等级");
        if (Integer.parseInt(str(level, "levelNumber")) <= num(account, "levelNumber")) {
            throw new Biz(8001, "已是该等级或更高等级会员");
        }
        String orderId = nextId("LV");
        // the app's type of a level order (PaymentUtil.LEVEL_GOODS); its list row reads the level as sold from levelInfo
        JsonObject o = obj("orderId", orderId, "orderType", "LEVEL_GOODS", "accountId", str(account, "accountId"), "orderStatus", "WAIT_LEVEL",
                "levelId", str(level, "levelId"), "levelName", str(level, "levelName"), "price", str(level, "price"),
                "createTime", now(), "validDate", "1年", "expireAt", now() + num(settings, "lockMinutes") * 60000L,
                "levelInfo", obj("levelId", str(level, "levelId"), "levelCode", str(level, "levelCode"), "levelName", str(level, "levelName"),
                        "levelNumber", str(level, "levelNumber"), "price", str(level, "price"), "validDate", str(level, "validDays")));
        giftOrders.add(o);
        // the level screen names its channel by payToolId alone
        String pay = r.s("payMethod") != null ? r.s("payMethod") : r.s("paymentMethodCode") != null ? r.s("paymentMethodCode") : r.s("payToolId");
        return obj("orderId", orderId, "totalPrice", str(level, "price"), "payMethod", pay == null ? "" : pay,
                "result", pay == null || "CARD".equals(pay) ? null : "orderId=" + orderId + "&channel=" + pay,
                "orderSuccessNotPayYet", true);
    }

    private void finishLevelOrder(JsonObject o) {
        JsonObject account = find("accounts", "accountId", str(o, "accountId"));
        account.addProperty("levelNumber", Integer.parseInt(str(find("levels", "levelId", str(o, "levelId")), "levelNumber")));
        o.addProperty("orderStatus", "LEVEL_SUCCESS");
    }

    private JsonObject merchandiseMo(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("consumePoint", String.valueOf(num(m, "point")));
        o.addProperty("count", num(m, "stock"));
        o.addProperty("isSoldOut", num(m, "stock") <= 0);
        o.addProperty("status", num(m, "stock") <= 0 ? "SOLDOUT" : "ENABLED");
        return o;
    }

    private JsonArray levelRules() {
        JsonArray out = new JsonArray();
        JsonArray levels = table("levels");
        for (int i = 0; i < levels.size(); i++) {
            JsonObject l = levels.get(i).getAsJsonObject();
            JsonObject next = i + 1 < levels.size() ? levels.get(i + 1).getAsJsonObject() : null;
            out.add(obj("levelId", str(l, "levelId"), "levelCode", str(l, "levelCode"), "levelName", str(l, "levelName"),
                    "levelRuleGrowthValue", num(l, "growth"), "nextLevelId", next == null ? "" : str(next, "levelId"),
                    "nextLevelRuleGrowthValue", next == null ? 0 : num(next, "growth"), "rights", l.get("rights").deepCopy()));
        }
        return out;
    }

    private JsonObject redeem(Req r) {
        JsonObject account = r.account();
        // the gift order names its goods in merchandiseParams: [{merchandiseId, count, ...}]
        JsonObject param = parseArray(r.need("merchandiseParams")).get(0).getAsJsonObject();
        JsonObject m = get("merchandises", "merchandiseId", str(param, "merchandiseId"), "商品");
        int count = Math.max(1, str(param, "count") == null ? 1 : Integer.parseInt(str(param, "count")));
        if (num(m, "stock") < count) {
            throw new Biz(9001, "商品库存不足");
        }
        addPoints(account, -num(m, "point") * count, "兑换" + str(m, "merchandiseName"));
        m.addProperty("stock", num(m, "stock") - count);
        String orderId = nextId("GF");
        JsonObject coupon = null;
        if (str(m, "merchandiseName").contains("券")) {
            coupon = obj("couponCode", nextId("CP"), "accountId", str(account, "accountId"), "name", str(m, "merchandiseName"), "couponType", "CASH_COUPON",
                    "useType", "TICKET", "discountValue", "500", "remainPrice", "500", "remainPriceLong", 500, "state", "USEFUL",
                    "startTime", date(now()), "expireTime", date(now() + 30 * 86400000L), "usePolicyDesc", "积分兑换", "limitValue", "0");
            table("coupons").add(coupon);
        }
        JsonObject o = obj("orderId", orderId, "orderType", "GIFT", "accountId", str(account, "accountId"), "orderStatus", "GIFT_SUCCESS", "tradeOrderStatus", "PAY_SUCCESS",
                "giftName", str(m, "merchandiseName"), "merchandiseName", str(m, "merchandiseName"), "consumePoint", String.valueOf(num(m, "point") * count), "myPoint", String.valueOf(num(account, "point")),
                "price", String.valueOf(num(m, "point") * count), "merchandiseId", str(m, "merchandiseId"), "createTime", date(now()),
                "couponInfo", coupon == null ? null : couponMo(coupon));
        giftOrders.add(o);
        return o.deepCopy();
    }

    private JsonObject giftOrder(Req r) {
        for (JsonObject o : giftOrders) {
            if (r.need("orderId").equals(str(o, "orderId")) && str(r.account(), "accountId").equals(str(o, "accountId"))) {
                return o.deepCopy();
            }
        }
        throw new Biz(4004, "订单不存在");
    }

    private JsonArray myGiftOrders(Req r, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject o : giftOrders) {
            if (type.equals(str(o, "orderType")) && str(r.account(), "accountId").equals(str(o, "accountId"))) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- activities

    /** An activity as the activity-view models carry it; one draw per account. */
    private JsonObject activityView(JsonObject act, JsonObject viewer) {
        boolean drawn = viewer != null && act.has("drawnBy") && act.getAsJsonArray("drawnBy").contains(new JsonPrimitive(str(viewer, "accountId")));
        JsonObject budget = obj("userTotalRemainBudge", drawn ? 0 : 1, "userDailyRemainBudge", drawn ? 0 : 1,
                "outOfTotalBudge", false, "outOfDailyBudge", false);
        JsonObject info = obj("activityName", str(act, "activityName"), "activityCode", str(act, "activityId"), "activityType", "COUPON",
                "startTime", str(act, "startTime"), "endTime", str(act, "endTime"), "now", date(now()), "activityEnable", true,
                "activityAvailableNow", true, "activityBudgetInfo", budget);
        return obj("activityViewCode", str(act, "activityId"), "activityViewName", str(act, "activityName"), "activityViewType", "COUPON",
                "activityViewStatus", "ENABLED", "buttons", new JsonArray(), "activityInfo", info);
    }

    /** An article as ArticleMo carries it: its title also as its name, its publish date as its end time (millisecond text). */
    private static JsonObject articleMo(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("articleName", str(a, "title"));
        o.addProperty("endTime", String.valueOf(noon(str(a, "publishDate"))));
        return o;
    }

    // ---------------------------------------------------------------- comments

    /** The films of the viewer's paid ticket orders, each with its latest show's start (none without a viewer). */
    private Map<String, Long> paidFilms(JsonObject viewer) {
        Map<String, Long> films = new java.util.LinkedHashMap<>();
        if (viewer == null) {
            return films;
        }
        for (JsonObject o : orders) {
            if ("PAY_SUCCESS".equals(str(o, "orderStatus")) && str(viewer, "accountId").equals(str(o, "accountId")) && o.has("ticketInfo")) {
                films.merge(str(find("schedules", "scheduleId", str(o.getAsJsonObject("ticketInfo"), "scheduleId")), "filmId"),
                        num(o.getAsJsonObject("ticketInfo"), "showDate"), Math::max);
            }
        }
        return films;
    }

    private JsonObject commentMo(JsonObject c, JsonObject viewer) {
        JsonObject o = c.deepCopy();
        o.remove("likedBy");
        o.addProperty("likeCount", c.getAsJsonArray("likedBy").size());
        o.addProperty("likeStatus", viewer != null && c.getAsJsonArray("likedBy").contains(new JsonPrimitive(str(viewer, "accountId"))) ? 1 : 0);
        o.addProperty("owner", viewer != null && str(viewer, "accountId").equals(str(c, "accountId")));
        o.addProperty("canEdit", viewer != null && str(viewer, "accountId").equals(str(c, "accountId")));
        if (str(c, "parentCommentId") != null || str(c, "targetId") != null) {
            o.addProperty("subCommentId", str(c, "commentId")); // a reply, or a comment on an article
        }
        int subs = 0;
        for (JsonObject s : comments) {
            if (str(c, "commentId").equals(str(s, "parentCommentId"))) {
                subs++;
            }
        }
        o.addProperty("subCommentCount", subs);
        return o;
    }

    private JsonObject comment(String id) {
        for (JsonObject c : comments) {
            if (id != null && (id.equals(str(c, "commentId")))) {
                return c;
            }
        }
        throw new Biz(4004, "评论不存在");
    }

    private JsonObject addComment(Req r, String filmId, String parentId, String targetId) {
        JsonObject a = r.account();
        String content = r.need("content");
        JsonObject c = obj("commentId", nextId("CM"), "filmId", filmId, "parentCommentId", parentId, "targetId", targetId,
                "accountId", str(a, "accountId"), "nickname", str(a, "nickname"), "accountName", str(a, "accountName"),
                "headImgUrl", str(a, "headImgUrl"), "content", content, "rate", r.s("rate"), "createTime", now(),
                "filmName", filmId == null ? null : str(find("films", "filmId", filmId), "filmName"), "likedBy", new JsonArray());
        comments.add(c);
        if (parentId != null) {
            JsonObject parent = find("accounts", "accountId", str(comment(parentId), "accountId"));
            if (parent != null && parent != a) {
                table("messages").add(obj("id", nextId("MSG"), "accountId", str(parent, "accountId"), "title", "新回复",
                        "content", str(a, "nickname") + "回复了你：" + content, "type", "COMMENT", "publishDate", String.valueOf(now())));
            }
        }
        return c;
    }

    private JsonArray commentsWhere(String key, String value, JsonObject viewer) {
        JsonArray out = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject c = comments.get(i);
            if (value != null && value.equals(str(c, key)) && (!"filmId".equals(key) || str(c, "parentCommentId") == null)) {
                out.add(commentMo(c, viewer));
            }
        }
        return out;
    }

    private JsonObject likeComment(Req r) {
        String id = r.s("commentId") != null ? r.s("commentId") : r.s("targetId");
        String accountId = str(r.account(), "accountId");
        if (id != null && (id.startsWith("CM"))) {
            JsonArray liked = comment(id).getAsJsonArray("likedBy");
            JsonPrimitive me = new JsonPrimitive(accountId);
            if (!liked.remove(me)) {
                liked.add(me);
            }
            return new JsonObject();
        }
        String filmId = r.s("filmId") != null ? r.s("filmId") : "FILM".equals(r.s("targetType")) ? id : null;
        if (filmId != null) {
            JsonObject f = get("films", "filmId", filmId, "影片");
            JsonArray fans = f.has("fans") ? f.getAsJsonArray("fans") : new JsonArray();
            f.add("fans", fans);
            JsonPrimitive me = new JsonPrimitive(accountId);
            boolean want = !"N".equals(r.s("status")) && !"0".equals(r.s("status"));
            if (want && !fans.contains(me)) {
                fans.add(me);
                f.addProperty("wantToSeeCount", num(f, "wantToSeeCount") + 1);
            } else if (!want && fans.remove(me)) {
                f.addProperty("wantToSeeCount", num(f, "wantToSeeCount") - 1);
            }
            return new JsonObject();
        }
        JsonObject article = get("articles", "articleId", r.need("articleId"), "文章");
        article.addProperty("likeCount", num(article, "likeCount") + 1);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- the API table

    private void register() {
        // auth and account
        handlers.put("auth.login", this::login);
        handlers.put("auth.getSidByTid", r -> {
            String accountId = r.s("tid") == null ? null : tids.get(r.s("tid"));
            if (accountId == null) {
                throw new Biz(1002, "登录已失效，请重新登录");
            }
            tids.remove(r.s("tid"));
            return loginMo(find("accounts", "accountId", accountId));
        });
        handlers.put("security.getSid", handlers.get("auth.getSidByTid"));
        handlers.put("security.login", this::login);
        handlers.put("auth.logout", r -> {
            sids.remove(r.s("larkSid"));
            tids.remove(r.s("tid"));
            return new JsonObject();
        });
        handlers.put("security.logout", handlers.get("auth.logout"));
        Handler sms = r -> sendSms(r.s("mobile") != null ? r.s("mobile") : r.s("phoneNo"));
        handlers.put("notify.sendCaptcha", sms);
        handlers.put("mobile.sendMsgCode", sms);
        handlers.put("security.sendSMSCode", sms);
        handlers.put("security.sendCardLoginSMSCode", r -> sendSms(r.s("mobile") != null ? r.s("mobile")
                : str(get("cards", "cardNumber", r.need("cardNumber"), "会员卡"), "cardMobile")));
        handlers.put("card.sendCardOperSMSCode", r -> {
            String mobile = r.s("mobile");
            if (mobile == null && r.s("cardNumber") != null) {
                mobile = str(get("cards", "cardNumber", r.s("cardNumber"), "会员卡"), "cardMobile");
            }
            return sendSms(mobile == null ? str(r.account(), "mobile") : mobile);
        });
        handlers.put("account.register", r -> {
            String mobile = r.need("mobile");
            if (find("accounts", "mobile", mobile) != null) {
                throw new Biz(1004, "该手机号已注册");
            }
            checkSms(mobile, r.s("code") != null ? r.s("code") : r.s("captcha"));
            newAccount(mobile, r.need("password"));
            return new JsonObject();
        });
        handlers.put("account.resetPwd", r -> {
            JsonObject a = find("accounts", "mobile", r.need("mobile"));
            if (a == null) {
                throw new Biz(1003, "该手机号尚未注册");
            }
            checkSms(r.s("mobile"), r.s("code") != null ? r.s("code") : r.s("captcha"));
            a.addProperty("password", r.need("newPassword"));
            return new JsonObject();
        });
        handlers.put("account.updatePwd", r -> {
            JsonObject target = r.s("cardNumber") != null ? myCard(r, r.s("cardNumber")) : r.account();
            if (!passwordMatches(str(target, "password"), r.need("oldPassword"), r.s("secretKey"))) {
                throw new Biz(1005, "原密码错误");
            }
            target.addProperty("password", r.need("newPassword"));
            return new JsonObject();
        });
        handlers.put("account.getAccountId", r -> {
            // also the account extend of the app's endpoint set: the mine tab's rows follow the channel's
            // switches, which the app reads as a JSON string
            JsonObject o = accountMo(r.account());
            o.addProperty("channelSwitch", db.get("channelSwitch").toString());
            return o;
        });
        handlers.put("account.updateAccountInfo", r -> {
            JsonObject a = r.account();
            JsonObject info = new JsonParser().parse(r.need("baseInfoJson")).getAsJsonObject();
            for (String k : new String[]{"nickname", "gender", "email", "birthday", "cityName", "headImgUrl", "realName", "signature",
                    "favoriteFilmTypes", "stateOfLife", "vocation", "hobby"}) {
                if (info.has(k)) {
                    a.add(k, info.get(k));
                }
            }
            // a birthday comes in as date text and is kept (and read back) as millisecond text
            String birthday = str(a, "birthday");
            if (birthday != null && birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                a.addProperty("birthday", String.valueOf(noon(birthday)));
            }
            return new JsonObject();
        });
        handlers.put("account.bindMobile", r -> {
            String mobile = r.need("mobile");
            checkSms(mobile, r.s("code") != null ? r.s("code") : r.s("captcha"));
            if (find("accounts", "mobile", mobile) != null) {
                throw new Biz(1004, "该手机号已被绑定");
            }
            r.account().addProperty("mobile", mobile);
            return new JsonObject();
        });
        handlers.put("account.getAccountLevel", r -> {
            JsonObject a = r.account();
            JsonObject level = levelOf(a);
            return withWayUp(obj("levelId", str(level, "levelId"), "levelCode", str(level, "levelCode"), "levelName", str(level, "levelName"),
                    "levelNumber", str(level, "levelNumber"), "growth", num(a, "growth"), "memberRightsInfoList", level.get("rights"),
                    "levelRulesInfos", levelRules()), a);
        });
        handlers.put("account.getAccountLevelRules", r -> obj("allLevels", levelRules(), "growthDesc", "每消费1元累计1成长值"));
        handlers.put("account.getAllLevelRights", r -> levelRules());
        handlers.put("account.getMemberRightSwitch", r -> db.getAsJsonObject("memberRightSwitch").deepCopy());
        handlers.put("account.getPointInfoList", r -> {
            JsonArray list = new JsonArray();
            for (int i = pointRecords.size() - 1; i >= 0; i--) {
                if (str(r.account(), "accountId").equals(str(pointRecords.get(i), "accountId"))) {
                    list.add(pointRecords.get(i).deepCopy());
                }
            }
            // the points screen reads the balance as currentPoint and the records grouped by month
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (JsonElement e : list) {
                JsonObject p = e.getAsJsonObject();
                String month = str(p, "createdDate").substring(0, 7);
                if (group == null || !month.equals(str(group, "groupKey"))) {
                    group = obj("groupKey", month, "groupValue", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("groupValue").add(obj("createTime", num(p, "gmtCreate"), "title", str(p, "operationName"),
                        "value", Long.parseLong(str(p, "amount"))));
            }
            return obj("point", num(r.account(), "point"), "currentPoint", num(r.account(), "point"), "pointDetails", page(list, r),
                    "totalCount", list.size(), "groupInfoList", groups);
        });
        handlers.put("account.listAccountPoint", r -> obj("point", num(r.account(), "point"), "list",
                ((JsonObject) handlers.get("account.getPointInfoList").handle(r)).get("pointDetails")));
        handlers.put("account.getAvailablePoint", r -> new JsonPrimitive(String.valueOf(r.account == null ? 0 : num(r.account, "point"))));
        handlers.put("account.getBuyLevelLimit", r -> obj("levelNumber", num(r.account(), "levelNumber"), "limit", false));
        handlers.put("account.getChannelAccountLevels", r -> {
            // levels: the levels on sale; forSaleLevels: their goods (validDate in days); rights by levelId
            JsonArray forSale = new JsonArray();
            JsonArray levels = new JsonArray();
            JsonArray rights = new JsonArray();
            for (JsonElement e : table("levels")) {
                JsonObject l = e.getAsJsonObject();
                if (Integer.parseInt(str(l, "levelNumber")) > num(r.account(), "levelNumber")) {
                    JsonObject sale = obj("levelId", str(l, "levelId"), "levelGoodsId", str(l, "levelId"), "levelCode", str(l, "levelCode"),
                            "levelName", str(l, "levelName"), "levelNumber", str(l, "levelNumber"), "price", str(l, "price"), "validDate", str(l, "validDays"));
                    forSale.add(sale);
                    levels.add(sale.deepCopy());
                    for (JsonElement x : l.getAsJsonArray("rights")) {
                        JsonObject right = x.getAsJsonObject().deepCopy();
                        right.addProperty("levelId", str(l, "levelId"));
                        rights.add(right);
                    }
                }
            }
            return obj("currentLevelNumber", num(r.account(), "levelNumber"), "forSaleLevels", forSale, "levels", levels, "rights", rights,
                    "warningInfo", str(settings, "levelNotice"));
        });
        handlers.put("account.createAccountLevelOrder", this::createLevelOrder);
        handlers.put("account.getAccountLevelPayInfo", r -> payInfo(r, null));
        handlers.put("account.getAccountLevelOrderDetail", r -> {
            expireLocks();
            JsonObject o = giftOrder(r);
            o.addProperty("expireIn", String.valueOf("WAIT_LEVEL".equals(str(o, "orderStatus")) ? Math.max(0, num(o, "expireAt") - now()) : -1));
            o.add("payInfo", obj("payMethod", "CARD", "totalPrice", str(o, "price")));
            // the detail shows its price as sent, in yuan
            o.addProperty("price", new BigDecimal(str(o, "price")).movePointLeft(2).stripTrailingZeros().toPlainString());
            return o;
        });
        handlers.put("account.getAccountLevelOrders", r -> obj("orders", myGiftOrders(r, "LEVEL_GOODS")));
        handlers.put("message.getMyMessages", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : table("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (str(r.account(), "accountId").equals(str(m, "accountId"))) {
                    m.addProperty("read", true);
                    JsonObject mo = m.deepCopy();
                    mo.remove("read");
                    list.add(mo);
                }
            }
            return list;
        });

        // cities, films, cinemas, schedules
        handlers.put("region.getCities", r -> {
            JsonArray all = table("cities").deepCopy();
            JsonArray hot = new JsonArray();
            for (JsonElement c : all) {
                if (c.getAsJsonObject().get("hot").getAsBoolean()) {
                    hot.add(c);
                }
            }
            return obj("cities", all, "hotCities", hot);
        });
        handlers.put("film.getHotFilms", r -> films(r, "SHOWING"));
        handlers.put("film.getSoonFilms", r -> films(r, "SOON_SHOW"));
        handlers.put("film.getFilmDetail", r -> {
            JsonObject f = film(r.need("filmId"));
            f.remove("fans");
            JsonArray list = commentsWhere("filmId", str(f, "filmId"), r.account);
            f.add("comments", list);
            f.addProperty("commentTotalCount", list.size());
            f.addProperty("wantToSee", wants(find("films", "filmId", str(f, "filmId")), r.account));
            f.addProperty("purchased", paidFilms(r.account).containsKey(str(f, "filmId")));
            for (JsonElement c : list) {
                if (c.getAsJsonObject().get("owner").getAsBoolean()) {
                    f.add("myComment", c);
                }
            }
            return f;
        });
        handlers.put("cinema.getCinemas", r -> cinemas(r.s("cityCode"), null));
        handlers.put("cinema.getCinemasByLinkIds", r -> {
            JsonArray out = new JsonArray();
            JsonObject list = obj("cinemas", out);
            for (String id : r.need("cinemaLinkIds").split(",")) {
                JsonObject c = find("cinemas", "cinemaLinkId", id.trim());
                if (c != null) {
                    out.add(c.deepCopy());
                }
            }
            return list;
        });
        handlers.put("cinema.getCinemaDetail", r -> {
            JsonObject c = get("cinemas", "cinemaLinkId", r.need("cinemaLinkId"), "影院").deepCopy();
            c.add("pics", new JsonArray());
            c.add("specialServices", new JsonArray());
            return c;
        });
        handlers.put("cinema.getCinemasByFilmId", r -> {
            String filmId = r.need("filmId");
            Map<String, JsonArray> byDate = new java.util.TreeMap<>();
            for (JsonElement e : cinemas(r.s("cityCode"), filmId)) {
                JsonObject c = e.getAsJsonObject();
                for (JsonObject s : openSchedules(str(c, "cinemaLinkId"), filmId)) {
                    JsonArray list = byDate.computeIfAbsent(day(showTime(s)), k -> new JsonArray());
                    if (!list.contains(c)) {
                        list.add(c);
                    }
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> d : byDate.entrySet()) {
                out.add(obj("date", d.getKey(), "dateTag", dateTag(d.getKey()), "cinemas", d.getValue()));
            }
            return out;
        });
        handlers.put("schedule.getSchedules", r -> scheduleList(r.need("cinemaLinkId")));

        // seats
        handlers.put("seat.getSeatMap", this::seatMap);
        handlers.put("seat.lockSeats", this::lockSeats);
        handlers.put("seat.unlockSeats", this::unlockSeats);
        handlers.put("theme.getSoldSeatTheme", r -> table("themes").get(0).getAsJsonObject().deepCopy());
        handlers.put("theme.getSeatImgs", r -> obj("themeCode", "DEFAULT", "seatImgs", new JsonArray()));
        // the app theme of the given cinema, else none (an empty reply: the app drops the theme it holds)
        handlers.put("theme.getThemeConfigs", r -> {
            JsonObject t = find("appThemes", "cinemaLinkId", r.s("cinemaLinkId"));
            return t == null ? new JsonObject() : t.deepCopy();
        });
        handlers.put("app.getAppTheme", handlers.get("theme.getThemeConfigs"));

        // goods, pay info, orders
        handlers.put("goods.getNewGoodses", r -> goodsList(r.need("cinemaLinkId")));
        handlers.put("goods.getGoodses", r -> goodsMo(r.need("cinemaLinkId")));
        handlers.put("pay.getPayPrivilegeInfo", r -> payInfo(r, r.s("cinemaLinkId")));
        handlers.put("pay.getPayMethod", r -> payInfo(r, r.s("cardCinemaLinkId") != null ? r.s("cardCinemaLinkId") : r.s("cinemaLinkId")));
        handlers.put("pay.checkPayPrivilegeInfo", r -> new JsonArray());
        handlers.put("pay.getPayDiscountPrice", r -> {
            long best = 0;
            String code = null;
            for (JsonElement c : usefulCoupons(str(r.account(), "accountId"))) {
                long v = Long.parseLong(str(c.getAsJsonObject(), "discountValue"));
                if (v > best) {
                    best = v;
                    code = str(c.getAsJsonObject(), "couponCode");
                }
            }
            return obj("couponCode", code, "discountPrice", String.valueOf(best));
        });
        handlers.put("order.createTicketOrder", this::createTicketOrder);
        handlers.put("order.createTicketOrderSupportMixpay", this::createTicketOrder);
        handlers.put("order.createGoodsOrder", this::createGoodsOrder);
        handlers.put("order.payOrder", r -> {
            JsonObject o = orderOf(r);
            if (!"PAY_WAIT".equals(str(o, "orderStatus"))) {
                throw new Biz(7101, "订单状态不可支付");
            }
            String method = null;
            String card = null;
            for (JsonElement e : parseArray(r.s("payments") != null ? r.s("payments") : r.s("targetPayments"))) {
                JsonObject p = e.getAsJsonObject();
                card = str(p, "payCardNumber");
                method = card != null ? "CARD" : str(p, "payMethod");
            }
            JsonObject result = obj("orderId", str(o, "orderId"), "totalPrice", str(o, "totalAmount"), "payMethod", method == null ? "" : method,
                    "orderSuccessNotPayYet", true);
            if ("CARD".equals(method)) {
                result.addProperty("cardNumber", card);
                result.addProperty("cardMobile", str(myCard(r, card), "cardMobile"));
            } else if (method != null) {
                result.addProperty("result", "orderId=" + str(o, "orderId") + "&channel=" + method);
            }
            return result;
        });
        handlers.put("card.payOrderWithCard", this::payWithCard);
        handlers.put("order.getOrderDetail", r -> {
            expireLocks();
            JsonObject card = "CARD".equals(r.s("orderType")) ? find("cards", "cardOrderId", r.need("orderId")) : null;
            if (card != null) {
                JsonArray cards = new JsonArray();
                cards.add(cardMo(card));
                return obj("orderId", r.s("orderId"), "orderType", "CARD", "orderStatus", str(card, "orderStatus"), "cinemaLinkId", str(card, "cinemaLinkId"),
                        "cardOrder", obj("orderStatus", "PAY_SUCCESS".equals(str(card, "orderStatus")) ? "CREATE_CARD_SUCCESS"
                                : "PAY_WAIT".equals(str(card, "orderStatus")) ? "CREATE_CARD_WAIT" : str(card, "orderStatus"),
                                "cardList", cards), "goodsInfos", new JsonArray());
            }
            for (JsonObject o : giftOrders) {
                if (r.need("orderId").equals(str(o, "orderId"))) {
                    return giftOrder(r);
                }
            }
            JsonObject mo = orderMo(orderOf(r));
            if ("PAY_WAIT".equals(str(mo, "orderStatus"))) {
                // an unpaid order is paid from its detail with the user's pay tools and cards at its cinema
                JsonObject pay = payInfo(r, str(mo, "cinemaLinkId"));
                mo.add("payTools", pay.get("payTools"));
                mo.add("cards", pay.get("cards"));
            }
            return mo;
        });
        handlers.put("order.getOrderList", r -> orderList(r).get("orders"));
        handlers.put("order.getPaidOrders", r -> orderList(r, "PAY_SUCCESS", "PAY_REFUND_SUCCESS"));
        handlers.put("order.getUnpaidOrders", r -> orderList(r, "PAY_WAIT"));
        handlers.put("order.getAboutBeginOrder", r -> {
            for (JsonObject o : orders) {
                if ("PAY_SUCCESS".equals(str(o, "orderStatus")) && o.has("ticketInfo") && str(r.account(), "accountId").equals(str(o, "accountId"))
                        && num(o.getAsJsonObject("ticketInfo"), "showDate") > now()) {
                    return obj("cinemaName", str(o, "cinemaName"), "ticketInfo", o.getAsJsonObject("ticketInfo").deepCopy(),
                            "goodsOrder", o.get("goodsOrder"));
                }
            }
            return new JsonObject();
        });
        handlers.put("order.cancelOrder", r -> {
            for (JsonObject level : giftOrders) {
                if (r.need("orderId").equals(str(level, "orderId")) && str(r.account(), "accountId").equals(str(level, "accountId"))) {
                    if (!"WAIT_LEVEL".equals(str(level, "orderStatus"))) {
                        throw new Biz(7102, "订单当前状态不能取消");
                    }
                    level.addProperty("orderStatus", "CANCEL");
                    return new JsonObject();
                }
            }
            // a card order (kept on its card) waiting for payment, which its detail offers to cancel
            JsonObject card = find("cards", "cardOrderId", r.need("orderId"));
            if (card != null) {
                if (!"PAY_WAIT".equals(str(card, "orderStatus"))) {
                    throw new Biz(7102, "订单当前状态不能取消");
                }
                card.addProperty("orderStatus", "CANCEL");
                return new JsonObject();
            }
            JsonObject o = orderOf(r);
            if (!"PAY_WAIT".equals(str(o, "orderStatus"))) {
                throw new Biz(7102, "订单当前状态不能取消");
            }
            closeOrder(o, "CANCEL");
            return new JsonObject();
        });
        handlers.put("order.refundOrder", r -> {
            JsonObject o = orderOf(r);
            if (!"PAY_SUCCESS".equals(str(o, "orderStatus"))) {
                throw new Biz(7103, "订单状态不可退款");
            }
            if (!"Y".equals(str(o, "refundFlag"))) {
                throw new Biz(7104, "该影院不支持退票");
            }
            if (o.has("ticketInfo") && num(o.getAsJsonObject("ticketInfo"), "showDate") - now() < 2 * 3600000L) {
                throw new Biz(7105, "开场前2小时内不可退票");
            }
            closeOrder(o, "PAY_REFUND_SUCCESS");
            return new JsonObject();
        });

        // coupons
        handlers.put("coupon.getMyOnlineCoupons", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("coupons", "accountId", str(r.account(), "accountId"))) {
                if (r.s("state") == null || r.s("state").equals(str(e.getAsJsonObject(), "state"))) {
                    out.add(couponMo(e.getAsJsonObject()));
                }
            }
            return page(out, r);
        });
        handlers.put("coupon.getMyOnlineCouponsCount", r -> obj("count", usefulCoupons(str(r.account(), "accountId")).size(),
                "usefulCount", usefulCoupons(str(r.account(), "accountId")).size()));
        handlers.put("coupon.bindCoupon", r -> {
            JsonObject c = get("coupons", "couponCode", r.need("couponCode"), "优惠券");
            if (str(c, "accountId") != null && !str(c, "accountId").isEmpty()) {
                throw new Biz(7003, "该优惠券已被绑定");
            }
            c.addProperty("accountId", str(r.account(), "accountId"));
            return obj("couponCode", str(c, "couponCode"), "name", str(c, "name"), "bindSuccess", true,
                    "canUse", "USEFUL".equals(str(c, "state")));
        });
        Handler coupons = r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : usefulCoupons(str(r.account(), "accountId"))) {
                out.add(couponMo(c.getAsJsonObject()));
            }
            return out;
        };
        handlers.put("coupon.getCoupons", coupons);
        handlers.put("coupon.getAvailableOnlineCoupons", r -> {
            JsonArray out = new JsonArray();
            long tickets = 0;
            for (JsonElement t : parseArray(r.s("tickets"))) {
                tickets += num(t.getAsJsonObject(), "ticketPrice") * num(t.getAsJsonObject(), "count");
            }
            JsonObject price = obj("originalTicketTotalPrice", tickets, "ticketCost", 0,
                    "originalGoodsTotalPrice", goodsAmount(pickedGoods(r.s("cinemaLinkId"), r.s("goodsList")), null));
            for (JsonElement c : usefulCoupons(str(r.account(), "accountId"))) {
                out.add(orderCouponMo(c.getAsJsonObject(), price));
            }
            return out;
        });
        handlers.put("coupon.getGoodsCoupons", coupons);
        handlers.put("coupon.getCurrencyCoupon", r -> couponMo(get("coupons", "couponCode", r.need("couponCode"), "优惠券")));

        // member cards
        handlers.put("card.getCardList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("cards", "accountId", str(r.account(), "accountId"))) {
                out.add(cardMo(e.getAsJsonObject()));
            }
            return out;
        });
        handlers.put("card.getSaleCardList", r -> table("cardGrades").deepCopy());
        handlers.put("card.getInitCardList", handlers.get("card.getCardList"));
        handlers.put("card.getCard", r -> {
            JsonObject card = get("cards", "cardNumber", r.need("cardNumber"), "会员卡");
            if (str(r.account(), "accountId").equals(str(card, "accountId"))) {
                return cardMo(card);
            }
            if (!passwordMatches(str(card, "password"), r.s("cardPassword"), r.s("secretKey"))) {
                throw new Biz(6003, "会员卡密码错误");
            }
            if (str(card, "accountId") != null && !str(card, "accountId").isEmpty()) {
                throw new Biz(6004, "该会员卡已被其他账号绑定");
            }
            card.addProperty("accountId", str(r.account(), "accountId"));
            return cardMo(card);
        });
        handlers.put("card.bindCard", r -> {
            JsonObject card = get("cards", "cardNumber", r.need("cardNumber"), "会员卡");
            // the bind screen sends the password under the key it shares with the server
            if (!passwordMatches(str(card, "password"), r.s("cardPassword"), "DES_KEY_PLACEHOLDER")) {
                throw new Biz(6003, "会员卡密码错误");
            }
            if (str(card, "accountId") != null && !str(card, "accountId").isEmpty()) {
                throw new Biz(6004, "该会员卡已被绑定");
            }
            if (r.s("captcha") != null) {
                checkSms(r.need("mobile"), r.s("captcha"));
            }
            card.addProperty("accountId", str(r.account(), "accountId"));
            return new JsonPrimitive(str(card, "cardNumber"));
        });
        handlers.put("card.bindCardByCaptcha", r -> {
            JsonObject card = get("cards", "cardNumber", r.need("cardNumber"), "会员卡");
            checkSms(str(card, "cardMobile"), r.s("captcha"));
            card.addProperty("accountId", str(r.account(), "accountId"));
            return new JsonPrimitive(str(card, "cardNumber"));
        });
        handlers.put("card.unbindCard", r -> {
            myCard(r, r.need("cardNumber")).addProperty("accountId", "");
            return new JsonObject();
        });
        handlers.put("card.cardMobileValidate", r -> {
            // before a bind: the card must be free and held under the given mobile
            JsonObject card = get("cards", "cardNumber", r.need("cardNumber"), "会员卡");
            if (str(card, "accountId") != null && !str(card, "accountId").isEmpty()) {
                throw new Biz(6004, "该会员卡已被绑定");
            }
            if (!r.need("mobile").equals(str(card, "cardMobile"))) {
                throw new Biz(6005, "手机号与会员卡预留手机号不一致");
            }
            return new JsonPrimitive(str(card, "cardMobile"));
        });
        handlers.put("card.getCardRuleDetail", r -> {
            JsonObject g = r.s("gradeId") == null ? find("cardGrades", "usePolicyId", r.s("usePolicyId")) : find("cardGrades", "gradeId", r.s("gradeId"));
            if (g == null && r.s("cardNumber") != null) {
                return cardMo(get("cards", "cardNumber", r.s("cardNumber"), "会员卡"));
            }
            // a card for sale: opening it charges the grade's least amount at the asking cinema
            JsonObject o = (g == null ? table("cardGrades").get(0).getAsJsonObject() : g).deepCopy();
            o.addProperty("createAmt", str(o, "minInAmt"));
            o.addProperty("cinemaLinkId", r.s("cinemaLinkId"));
            return o;
        });
        handlers.put("card.getCardRules", r -> table("cardGrades").deepCopy());
        handlers.put("card.getCardGrades", r -> table("cardGrades").deepCopy());
        handlers.put("card.getPreCardDetail", r -> {
            JsonObject g = get("cardGrades", "gradeId", r.need("gradeId"), "卡类型").deepCopy();
            g.addProperty("cardNumber", "");
            g.addProperty("chargeFlg", "Y");
            g.addProperty("validDate", "1年");
            return g;
        });
        handlers.put("card.initCardPassword", r -> {
            JsonObject card = myCard(r, r.need("cardNumber"));
            // kept plain, as the other card-password handlers compare it; the first password activates the card
            String pwd = r.s("cardPassword") != null ? plainPassword(r.s("cardPassword"), "YOUR_DES_KEY_PLACEHOLDER")
                    : r.need("password");
            card.addProperty("password", pwd);
            card.addProperty("cardStatus", "NORMAL");
            return new JsonObject();
        });
        handlers.put("card.getCardRecords", r -> {
            JsonArray out = new JsonArray();
            String number = myCard(r, r.need("cardNumber")).get("cardNumber").getAsString();
            for (int i = cardRecords.size() - 1; i >= 0; i--) {
                if (number.equals(str(cardRecords.get(i), "cardNumber"))) {
                    out.add(cardRecords.get(i).deepCopy());
                }
            }
            return out;
        });
        handlers.put("order.applyCard", r -> {
            JsonObject grade = r.s("gradeId") == null ? get("cardGrades", "usePolicyId", r.need("usePolicyId"), "卡类型")
                    : get("cardGrades", "gradeId", r.s("gradeId"), "卡类型");
            long amount = Long.parseLong(r.s("orderAmount") != null ? r.s("orderAmount") : str(grade, "minInAmt"));
            if (amount < Long.parseLong(str(grade, "minInAmt"))) {
                throw new Biz(6005, "开卡金额不足");
            }
            String orderId = nextId("CO");
            String number = String.valueOf(8800000 + seq);
            JsonObject card = obj("cardNumber", number, "accountId", "", "cinemaLinkId", r.s("cinemaLinkId"), "gradeId", str(grade, "gradeId"),
                    "gradeDesc", str(grade, "gradeDesc"), "cardDiscount", str(grade, "cardDiscount"), "balance", 0,
                    "password", r.s("cardPassword"), "cardMobile", r.s("cardMobile") != null ? r.s("cardMobile") : str(r.account(), "mobile"),
                    "cardStatus", "UA", "validDate", "2030-12-31", "points", 0, "cardOrderId", orderId, "orderAmount", amount, "orderStatus", "PAY_WAIT");
            table("cards").add(card);
            return obj("orderId", orderId, "cardOrderId", orderId, "cardNumber", number, "totalPrice", String.valueOf(amount),
                    "payMethod", r.s("paymentMethodCode") == null ? "" : r.s("paymentMethodCode"),
                    "result", "orderId=" + orderId + "&channel=" + r.s("paymentMethodCode"), "orderSuccessNotPayYet", true);
        });
        handlers.put("order.rechargeCardOrder", r -> {
            JsonObject card = myCard(r, r.need("cardNumber"));
            long amount = Long.parseLong(r.s("orderAmount") != null ? r.s("orderAmount") : r.need("payAmount"));
            if (amount <= 0) {
                throw new Biz(6006, "充值金额不正确");
            }
            String orderId = nextId("RC");
            cardRecords.add(obj("cardNumber", str(card, "cardNumber"), "recordTag", "充值待支付", "balanceTag", "+0", "createTime", date(now()),
                    "orderId", orderId));
            return obj("orderId", orderId, "cardOrderId", orderId, "cardNumber", str(card, "cardNumber"), "totalPrice", String.valueOf(amount),
                    "payMethod", r.s("paymentMethodCode") == null ? "" : r.s("paymentMethodCode"),
                    "result", "orderId=" + orderId + "&channel=" + r.s("paymentMethodCode"), "orderSuccessNotPayYet", true);
        });
        handlers.put("card.getCardOrder", r -> {
            for (JsonElement e : table("cards")) {
                if (r.need("orderId").equals(str(e.getAsJsonObject(), "cardOrderId"))) {
                    return cardMo(e.getAsJsonObject());
                }
            }
            throw new Biz(4004, "订单不存在");
        });

        // points mall
        handlers.put("istore.getMerchandiseList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : table("merchandises")) {
                list.add(merchandiseMo(m.getAsJsonObject()));
            }
            return obj("merchandises", list, "myPoint", r.account == null ? 0 : num(r.account, "point"));
        });
        handlers.put("istore.getMerchandiseDetail", r -> merchandiseMo(get("merchandises", "merchandiseId", r.need("merchandiseId"), "商品")));
        handlers.put("order.confirmMerchandisesOrder", this::redeem);
        handlers.put("istore.getMerchandiseOrderDetail", this::giftOrder);
        handlers.put("istore.getMerchandiseOrderList", r -> obj("orderList", myGiftOrders(r, "GIFT")));

        // comments
        handlers.put("comment.createFilmComment", r -> commentMo(addComment(r, get("films", "filmId", r.need("filmId"), "影片").get("filmId").getAsString(),
                null, null), r.account));
        handlers.put("comment.updateFilmComment", r -> {
            JsonObject c = comment(r.need("commentId"));
            if (!str(r.account(), "accountId").equals(str(c, "accountId"))) {
                throw new Biz(4003, "只能修改自己的评论");
            }
            c.addProperty("content", r.need("content"));
            if (r.s("rate") != null) {
                c.addProperty("rate", r.s("rate"));
            }
            return new JsonObject();
        });
        Handler remove = r -> {
            JsonObject c = comment(r.s("commentId") != null ? r.s("commentId") : r.need("subCommentId"));
            if (!str(r.account(), "accountId").equals(str(c, "accountId"))) {
                throw new Biz(4003, "只能删除自己的评论");
            }
            comments.remove(c);
            return new JsonObject();
        };
        handlers.put("comment.removeFilmComment", remove);
        handlers.put("comment.removeSubComment", remove);
        handlers.put("comment.getFilmComment", r -> commentMo(comment(r.need("commentId")), r.account));
        handlers.put("comment.getFilmComments", r -> {
            JsonArray list = commentsWhere("filmId", r.need("filmId"), r.account);
            return obj("filmId", r.s("filmId"), "comments", page(list, r), "totalCount", list.size(), "pageSize", r.i("pageSize", list.size()));
        });
        handlers.put("comment.saveSubComment", r -> {
            String target = r.s("commentId") != null ? r.s("commentId") : r.s("targetId");
            String parent = target != null && target.startsWith("CM") ? target : null;
            JsonObject c = addComment(r, parent == null ? null : str(comment(parent), "filmId"), parent, target);
            if (parent == null && target != null && find("articles", "articleId", target) != null) {
                JsonObject a = find("articles", "articleId", target);
                a.addProperty("commentCount", num(a, "commentCount") + 1);
            }
            return commentMo(c, r.account);
        });
        handlers.put("comment.getSubComments", r -> {
            String target = r.s("commentId") != null ? r.s("commentId") : r.need("targetId");
            JsonArray list = commentsWhere(target.startsWith("CM") ? "parentCommentId" : "targetId", target, r.account);
            return obj("targetId", target, "targetType", r.s("targetType"), "subComments", page(list, r), "totalCount", list.size(),
                    "currentPage", r.i("pageNo", 1), "pageSize", r.i("pageSize", list.size()));
        });
        handlers.put("comment.like", this::likeComment);
        handlers.put("comment.getToCommentFilms", r -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Long> paid : paidFilms(r.account()).entrySet()) {
                String filmId = paid.getKey();
                // only the viewer's own comments count
                boolean commented = false;
                for (JsonElement c : commentsWhere("filmId", filmId, r.account)) {
                    commented |= c.getAsJsonObject().get("owner").getAsBoolean();
                }
                if (!commented) {
                    JsonObject f = film(filmId);
                    f.addProperty("showTime", String.valueOf(paid.getValue()));
                    out.add(f);
                }
            }
            return out;
        });
        handlers.put("comment.queryNewMessageByAccountId", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : comments) {
                String parent = str(c, "parentCommentId");
                if (parent != null && str(r.account(), "accountId").equals(str(comment(parent), "accountId"))) {
                    JsonObject mo = commentMo(c, r.account);
                    mo.addProperty("messageType", "REPLY");
                    list.add(mo);
                }
            }
            return obj("comments", list, "totalCount", list.size());
        });

        // discovery, adverts, activities, mall
        handlers.put("advert.getAdverts", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : table("adverts")) {
                JsonObject a = e.getAsJsonObject();
                String city = str(a, "cityCode");
                if ((city.isEmpty() || city.equals(r.s("cityCode")))
                        && (r.s("advertType") == null || r.s("advertType").equals(str(a, "advertType")))) {
                    out.add(a.deepCopy());
                }
            }
            return out;
        });
        handlers.put("activity.getAdvertisement", r -> {
            JsonArray list = (JsonArray) handlers.get("advert.getAdverts").handle(r);
            return list.size() == 0 ? new JsonObject() : list.get(0);
        });
        handlers.put("discovery.getArticles", r -> {
            JsonArray all = where("articles", "type", r.s("type"));
            int size = Math.max(1, r.i("pageSize", all.size()));
            int no = Math.max(1, r.i("currentPage", 1));
            JsonArray list = page(all, r);
            for (JsonElement a : list) {
                a.getAsJsonObject().addProperty("id", str(a.getAsJsonObject(), "articleId"));
            }
            return obj("articleDetails", list, "currentPage", no, "pageSize", size, "totalCount", all.size(), "totalPage", (all.size() + size - 1) / size);
        });
        handlers.put("discovery.getArticleDetail", r -> articleMo(get("articles", "articleId", r.need("articleId"), "文章")));
        handlers.put("discovery.getArticleInfo", r -> {
            JsonObject a = get("articles", "articleId", r.s("articleId") != null ? r.s("articleId") : r.need("id"), "文章").deepCopy();
            a.addProperty("id", str(a, "articleId"));
            if (!str(a, "filmId").isEmpty()) {
                a.add("film", film(str(a, "filmId")));
            }
            return a;
        });
        handlers.put("discovery.getDiscoveryInfo", r -> {
            JsonArray articles = new JsonArray();
            for (JsonElement a : table("articles")) {
                articles.add(articleMo(a.getAsJsonObject()));
            }
            return obj("articles", articles, "activities", where("activities", null, null), "banners", handlers.get("advert.getAdverts").handle(r));
        });
        handlers.put("discovery.getDiscoveyInfoSupportActivity", handlers.get("discovery.getDiscoveryInfo"));
        Handler activities = r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : table("activities")) {
                out.add(activityView(e.getAsJsonObject(), r.account));
            }
            return out;
        };
        handlers.put("activityview.getActivityViewList", activities);
        Handler activity = r -> get("activities", "activityId", r.s("activityId") != null ? r.s("activityId") : r.need("activityViewId"), "活动").deepCopy();
        Handler view = r -> activityView(get("activities", "activityId", r.need("activityViewCode"), "活动"), r.account);
        handlers.put("activityview.getActivityView", view);
        handlers.put("activityview.getActivityViewNoSession", view);
        handlers.put("activity.getActivityDetail", activity);
        handlers.put("activityview.draw", r -> {
            JsonObject a = r.account();
            JsonObject stored = get("activities", "activityId", r.need("activityViewCode"), "活动");
            JsonArray drawn = stored.has("drawnBy") ? stored.getAsJsonArray("drawnBy") : new JsonArray();
            if (drawn.contains(new JsonPrimitive(str(a, "accountId")))) {
                throw new Biz(8101, "您已参加过该活动");
            }
            drawn.add(new JsonPrimitive(str(a, "accountId")));
            stored.add("drawnBy", drawn);
            JsonArray prizes = stored.getAsJsonArray("prizes");
            String prize = prizes.get(random.nextInt(prizes.size())).getAsString();
            String code = nextId("CP");
            table("coupons").add(obj("couponCode", code, "accountId", str(a, "accountId"), "name", prize, "couponType", "CASH_COUPON",
                    "useType", "TICKET", "discountValue", "500", "remainPrice", "500", "remainPriceLong", 500, "state", "USEFUL",
                    "startTime", date(now()), "expireTime", date(now() + 30 * 86400000L), "usePolicyDesc", "活动奖品", "limitValue", "0"));
            JsonArray won = new JsonArray();
            won.add(obj("couponTemplateName", prize, "couponTemplateCode", code, "count", "1"));
            return obj("coupons", won, "activityBudgetInfo", activityView(stored, a).getAsJsonObject("activityInfo").get("activityBudgetInfo"));
        });
        handlers.put("mall.getMallInfo", r -> {
            JsonObject goods = goodsMo(r.need("cinemaLinkId"));
            return obj("goods", goods, "goodsInfoCount", goods.getAsJsonArray("goodsInfo").size(), "cards", table("cardGrades").deepCopy(),
                    "cardsCount", table("cardGrades").size());
        });

        // misc
        handlers.put("risk.isNeedRiskControl", r -> new JsonPrimitive(false));
        handlers.put("media.uploadMedia", r -> {
            String name = nextId("IMG") + ".jpg";
            r.account().addProperty("headImgUrl", "media/" + name);
            return obj("mediaName", name);
        });
        handlers.put("client.checkUpdate", r -> {
            JsonObject latest = settings.getAsJsonObject("appUpdate");
            String[] have = r.s("version") == null ? new String[0] : r.s("version").split("\\.");
            String[] next = str(latest, "version").split("\\.");
            for (int i = 0; i < next.length; i++) {
                int a = i < have.length ? Integer.parseInt(have[i]) : 0;
                if (a != Integer.parseInt(next[i])) {
                    return a < Integer.parseInt(next[i]) ? obj("hasAvailableUpdate", "true", "updateInfo", latest.deepCopy())
                            : obj("hasAvailableUpdate", "false");
                }
            }
            return obj("hasAvailableUpdate", "false");
        });
        handlers.put("app.getAppUpdateInfo", handlers.get("client.checkUpdate"));
        handlers.put("common.getTimestamp", r -> new JsonPrimitive(now()));

        // names of the base endpoint table (ApiEndpoints) for the same calls
        String[][] aliases = {{"account.getAccountBySid", "account.getAccountId"}, {"account.getAccountExtend", "account.getAccountId"},
                {"account.getAccountPoints", "account.getPointInfoList"}, {"account.getPoints", "account.getPointInfoList"},
                {"account.modifyPassword", "account.updatePwd"}, {"account.resetPassword", "account.resetPwd"},
                {"card.applyCard", "order.applyCard"}, {"card.createRechargeOrder", "order.rechargeCardOrder"},
                {"card.getCardDetailForCardPassword", "card.getCard"}, {"card.getCards", "card.getCardList"},
                {"card.modifyPassword", "account.updatePwd"}, {"coupon.bindOnlineCoupon", "coupon.bindCoupon"},
                {"discovery.getCardInfo", "card.getSaleCardList"}, {"istore.createGiftOrder", "order.confirmMerchandisesOrder"},
                {"istore.getGiftDetail", "istore.getMerchandiseDetail"}, {"istore.getGiftOrderDetail", "istore.getMerchandiseOrderDetail"},
                {"istore.getGiftOrders", "istore.getMerchandiseOrderList"}, {"istore.getGifts", "istore.getMerchandiseList"},
                {"order.createGoodsOrderSupportMixpay", "order.createGoodsOrder"}, {"pay.getPayInfo", "pay.getPayPrivilegeInfo"}};
        for (String[] a : aliases) {
            handlers.put(a[0], handlers.get(a[1]));
        }
    }

    /** Whether the viewer (none when signed out) wants to see the film. */
    private boolean wants(JsonObject film, JsonObject viewer) {
        return viewer != null && film.has("fans") && film.getAsJsonArray("fans").contains(new JsonPrimitive(str(viewer, "accountId")));
    }

    private JsonArray films(Req r, String status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("films")) {
            JsonObject f = e.getAsJsonObject();
            if (!str(f, "showStatus").startsWith(status)) {
                continue;
            }
            if (r.s("cinemaLinkId") != null && openSchedules(r.s("cinemaLinkId"), str(f, "filmId")).isEmpty() && "SHOWING".equals(status)) {
                continue;
            }
            JsonObject mo = film(str(f, "filmId"));
            mo.addProperty("wantToSee", wants(f, r.account));
            mo.remove("fans");
            out.add(mo);
        }
        return out;
    }
}
