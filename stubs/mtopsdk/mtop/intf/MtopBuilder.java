// Stand-in for the mtop client's request builder (mtopsdk is not available). The request's api, version
// and data go to the in-process backend replacement (backend.MovieBackend); its reply bytes become the
// MtopResponse.
package mtopsdk.mtop.intf;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import anetwork.channel.statist.StatisticData;
import backend.MovieBackend;
import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.domain.ProtocolEnum;
import mtopsdk.mtop.util.MtopStatistics;

/**
 * Only the request's api name, version and data reach the backend; the protocol, method, JSON
 * type, wua flag, timeout and headers set here are stored but never used, unlike in the real
 * builder, which applies them to the call.
 */
public class MtopBuilder {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    public MtopRequest request;
    protected String ttid;
    protected ProtocolEnum protocol = ProtocolEnum.HTTP;
    protected MethodEnum method = MethodEnum.GET;
    protected JsonTypeEnum jsonType = JsonTypeEnum.JSON;
    protected boolean useWua;
    protected int socketTimeout = 15000;
    protected Map<String, String> headers = new HashMap<>();
    protected final List<MtopListener> listeners = new ArrayList<>();

    public MtopBuilder(IMTOPDataObject data, String ttid) {
        this(toMtopRequest(data), ttid);
    }

    public MtopBuilder(MtopRequest request, String ttid) {
        this.request = request;
        this.ttid = ttid;
    }

    public MtopBuilder protocol(ProtocolEnum protocol) {
        this.protocol = protocol;
        return this;
    }

    public MtopBuilder reqMethod(MethodEnum method) {
        this.method = method;
        return this;
    }

    public MtopBuilder useWua() {
        useWua = true;
        return this;
    }

    public MtopBuilder setSocketTimeoutMilliSecond(int timeout) {
        socketTimeout = timeout;
        return this;
    }

    public MtopBuilder headers(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public MtopBuilder setJsonType(JsonTypeEnum jsonType) {
        this.jsonType = jsonType;
        return this;
    }

    public MtopBuilder addListener(MtopListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Blocks until the backend has answered. */
    public MtopResponse syncRequest() {
        MtopResponse response = new MtopResponse(request.getApiName(), request.getVersion(), null, null);
        // Any reply the backend returns is reported as HTTP 200 with a JSON content type and
        // made-up timing statistics; only a thrown exception, including a null reply, gives the
        // network-error ret code, with the exception text as the message.
        try {
            long start = System.currentTimeMillis();
            String reply = MovieBackend.getInstance().call(request.getApiName(), request.getVersion(), request.getData());
            response.setBytedata(reply.getBytes("UTF-8"));
            StatisticData stat = new StatisticData();
            stat.oneWayTime_AEngine = System.currentTimeMillis() - start;
            stat.totalSize = response.getBytedata().length;
            response.setMtopStat(new MtopStatistics(stat));
            response.setResponseCode(200);
            Map<String, List<String>> fields = new HashMap<>();
            List<String> type = new ArrayList<>();
            type.add("application/json;charset=UTF-8");
            fields.put("content-type", type);
            response.setHeaderFields(fields);
            response.parseJsonByte();
        } catch (Exception e) {
            response.setRetCode("ANDROID_SYS_NETWORK_ERROR");
            response.setRetMsg(String.valueOf(e));
        }
        return response;
    }

    /** Runs syncRequest on a worker thread and hands the reply to the finish listeners on the main thread. */
    public ApiID asyncRequest() {
        final Handler main = new Handler(Looper.getMainLooper());
        return new ApiID(EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                final MtopResponse response = syncRequest();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        for (MtopListener l : listeners) {
                            if (l instanceof MtopCallback.MtopFinishListener) {
                                ((MtopCallback.MtopFinishListener) l).onFinished(new MtopFinishEvent(response), null);
                            }
                        }
                    }
                });
            }
        }));
    }

    /** API_NAME, VERSION, NEED_ECODE and NEED_SESSION are meta; the other public fields form the data. */
    private static MtopRequest toMtopRequest(IMTOPDataObject data) {
        MtopRequest r = new MtopRequest();
        JSONObject json = new JSONObject();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = data.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isPublic(mod) || Modifier.isStatic(mod) || Modifier.isTransient(mod) || !seen.add(f.getName())) {
                    continue;
                }
                try {
                    Object value = f.get(data);
                    String name = f.getName();
                    if ("API_NAME".equals(name)) {
                        r.setApiName((String) value);
                    } else if ("VERSION".equals(name)) {
                        r.setVersion((String) value);
                    } else if ("NEED_ECODE".equals(name)) {
                        r.setNeedEcode(Boolean.TRUE.equals(value));
                    } else if ("NEED_SESSION".equals(name)) {
                        r.setNeedSession(Boolean.TRUE.equals(value));
                    } else if (value != null) {
                        boolean plain = value instanceof String || value instanceof Number
                                || value instanceof Boolean || value instanceof Character || value instanceof Enum;
                        json.put(name, plain ? String.valueOf(value) : GSON.toJson(value));
                    }
                } catch (Exception e) {
                    // an unreadable field is left out
                }
            }
        }
        r.setData(json.toString());
        return r;
    }
}
