/*
 * Carries the state of one payment session as plain public fields that other code reads and writes
 * directly, most starting as null, empty strings, false or zero. A handful of flags and the
 * pending record list are static, so every instance shares them; the constructor resets several of
 * those flags and swaps in a fresh pending list, so creating an instance clears what earlier
 * sessions left there. The constructor also gives each instance its own PluginInfo and item list,
 * and getSdkType reads the plugin's type to pick the SDK type code.
 */
package com.unionpay.mobile.android.model;

import com.unionpay.mobile.android.plugin.PluginInfo;
import com.unionpay.mobile.android.views.order.OrderViewConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final public class TransactionInfo {

    /**
     * Default for the version field; every new instance starts with this value, which callers may
     * overwrite.
     */
    private static final String VersionCode = "1.9";

    /**
     * Static and shared by all instances; each constructor call sets it back to false, as it does
     * hasNetworkError, isRefunding, isTestMode and isSmsMode.
     */
    public static boolean hasPendingOrder;

    public static boolean hasNetworkError;

    public String version = VersionCode;

    public String resultCode = "";

    public boolean isSuccess = false;

    public String resultMessage = "";

    public String transactionId = "";

    public boolean needsRedirect = false;

    public String rawData = null;

    public JSONArray cardList = null;

    public JSONObject extraInfo = null;

    public JSONObject headerObject = null;

    public String returnUrl = null;

    public String orderNo = null;

    public String merchantId = null;

    public String prompt = "";

    public String buttonText = "";

    public HashMap<String, String> extraParams = null;

    public List<ListItem> itemList = null;

    /**
     * Static like the flags above, but the constructor does not reset it, so its value carries
     * over from one instance to the next; isCardAllowed behaves the same way.
     */
    public static boolean isLoggedIn;

    public String bankName = null;

    public String cardNumber = null;

    public JSONArray bankArray = null;

    public String phoneNumber = null;

    public JSONObject userInfo = null;

    public JSONObject errorObject = null;

    public JSONObject configObject = null;

    public String amount = null;

    public JSONArray payMethods = null;

    public String callbackName = "";

    public String titleText = "";

    public JSONObject resultObject = null;

    public JSONArray menuItems = null;

    public String mode = "";

    public boolean isCanceled = false;

    public JSONObject paramObject = null;

    public JSONArray defaultList = null;

    public PluginInfo plugin = null;

    public boolean isFinished = false;

    public boolean isPackaged = false;

    public boolean isPrivate = false;

    public String status = "0";

    public int retryCount = 0;

    public String sessionToken = "";

    public String signature = null;

    public String callbackUrl = null;

    public String serverUrl = "";

    public String tempFilePath = "";

    public JSONArray supportedCards = null;

    public boolean isDebug = false;

    public String language = null;

    public String requestId = null;

    public static boolean isRefunding;

    /**
     * Static list replaced with a new empty one on every construction, so a reference to the old
     * list obtained earlier will not see records added afterwards.
     */
    public static List<Record> pendingRecords;

    public JSONArray tradeList = null;

    public JSONObject customerInfo = null;

    public JSONObject riskInfo = null;

    public JSONObject paymentInfo = null;

    public List<ListItem> elementList = null;

    public JSONArray couponList = null;

    public JSONArray discountList = null;

    public String channel = null;

    public String appVersion = "";

    public String deviceId = "";

    public int pageIndex = 0;

    public String appName = "";

    public String packageName = "";

    public String sdkVersion = "";

    public JSONObject cacheObject = null;

    public JSONObject settingsObject = null;

    public String token = null;

    public int errorCount = 0;

    public String sessionId = "";

    public String certPath = null;

    public String publicKey = null;

    public String signKey = null;

    public String merchantName = null;

    public JSONObject extraData = null;

    public JSONObject statusObject = null;

    public boolean hasCard = false;

    public boolean isRegistered = false;

    public boolean isVerified = false;

    public boolean isLocked = false;

    public boolean isRetrying = false;

    public boolean isOffline = false;

    public boolean isCompleted = false;

    public static boolean isSmsMode;

    public JSONObject bindingInfo = null;

    public String smsCode = null;

    public String cardHolder = null;

    public String idNumber = null;

    public String expiryDate = null;

    public String cvv = null;

    public String verifyCode = null;

    public boolean isSignRequired = false;

    public int resultCount = 0;

    public int maxRetry = 0;

    /**
     * The defaults are copied from OrderViewConfig when the instance is built; later changes there
     * do not affect an existing instance.
     */
    public int dialogStyle = OrderViewConfig.defaultDialogStyle;

    public int dialogTheme = OrderViewConfig.defaultDialogTheme;

    public String transactionType = null;

    public String accountType = null;

    public String bankCode = null;

    public JSONObject bankInfo = null;

    public boolean isAutoSubmit = false;

    public String submitUrl = null;

    public String cancelUrl = null;

    public String resultUrl = null;

    public boolean isNewUser = false;

    public int tabIndex = 0;

    public int stepIndex = 0;

    public String paymentToken = null;

    public static boolean isTestMode;

    public String bizType = null;

    public String orderStatus = null;

    public String locale = null;

    public String region = null;

    public static boolean isCardAllowed;

    public String pendingMessage = "";

    public String cookie = null;

    public String sessionKey = null;

    public boolean isBackgroundTask = false;
    public ListItem currentItem = null;
    public String lastError = "";

    public TransactionInfo() {
        super();
        // Each instance gets its own PluginInfo, so getSdkType finds a non-null plugin unless a
        // caller later sets the field to null.
        plugin = new PluginInfo();
        // The initial capacity of one only sizes the backing array; the list still grows as items
        // are added.
        itemList = new ArrayList<ListItem>(1);
        pendingRecords = new ArrayList<Record>(1);
        isRefunding = false;
        isTestMode = false;
        isSmsMode = false;
        hasPendingOrder = false;
        hasNetworkError = false;
        pendingMessage = "";
    }

    // Plugin types 2, 3 and 5 report SDK type "2", everything else "1".
    public final String getSdkType() {
        // A null plugin falls through to "1"; for example, plugin.type 5 yields "2" while type 4
        // yields "1".
        return ((plugin != null) && ((plugin.type == 2)
                || (plugin.type == 3) || (plugin.type == 5)))
                        ? "2"
                        : "1";
    }

}
