// Stand-in for WindVane's WVResult (outside SDK, not fetched): the JSON answer of a bridge call,
// built on org.json.
package android.taobao.windvane.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class WVResult {

    public static final String SUCCESS = "HY_SUCCESS";
    public static final String FAIL = "HY_FAILED";
    public static final String NO_METHOD = "HY_NO_HANDLER";
    public static final String PARAM_ERR = "HY_PARAM_ERR";
    static final String RET_SUCCESS = "{\"ret\":\"HY_SUCCESS\"}";
    static final String RET_FAIL = "{\"ret\":\"HY_FAILED\"}";

    private final JSONObject data = new JSONObject();
    private String ret = FAIL;

    public WVResult() {
    }

    public WVResult(String ret) {
        this.ret = ret;
    }

    public void setResult(String ret) {
        this.ret = ret;
    }

    public void setSuccess() {
        this.ret = SUCCESS;
    }

    public void addData(String key, String value) {
        put(key, value);
    }

    public void addData(String key, Object value) {
        put(key, value);
    }

    public void setData(JSONObject object) {
        if (object == null) {
            return;
        }
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, object.opt(key));
        }
    }

    private void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public String toJsonString() {
        put("ret", ret);
        return data.toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
