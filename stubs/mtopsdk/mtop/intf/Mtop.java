// Stand-in for the mtop client's entry point (mtopsdk is not available). Calls go to the in-process
// backend replacement (stubs/backend) instead of the network.
package mtopsdk.mtop.intf;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopRequest;

/**
 * Keeps one client per instance id, with a null id becoming "INNER"; a later non-null ttid
 * overwrites the stored one.
 */
public class Mtop {
    private static final Map<String, Mtop> instances = new HashMap<>();

    private final String instanceId;
    private volatile String ttid;
    private volatile EnvModeEnum envMode = EnvModeEnum.ONLINE;

    private Mtop(String instanceId, String ttid) {
        this.instanceId = instanceId;
        this.ttid = ttid;
    }

    public static Mtop instance(Context context) {
        return instance(null, context, null);
    }

    public static Mtop instance(Context context, String ttid) {
        return instance(null, context, ttid);
    }

    /**
     * The Context is ignored here, whereas the real client uses it to initialise itself.
     */
    public static synchronized Mtop instance(String instanceId, Context context, String ttid) {
        String id = instanceId == null ? "INNER" : instanceId;
        Mtop mtop = instances.get(id);
        if (mtop == null) {
            mtop = new Mtop(id, ttid);
            instances.put(id, mtop);
        } else if (ttid != null) {
            mtop.ttid = ttid;
        }
        return mtop;
    }

    public MtopBuilder build(IMTOPDataObject request, String ttid) {
        return new MtopBuilder(request, ttid == null ? this.ttid : ttid);
    }

    public MtopBuilder build(MtopRequest request, String ttid) {
        return new MtopBuilder(request, ttid == null ? this.ttid : ttid);
    }

    public Mtop switchEnvMode(EnvModeEnum envMode) {
        this.envMode = envMode;
        return this;
    }

    public EnvModeEnum getEnvMode() {
        return envMode;
    }

    public String getInstanceId() {
        return instanceId;
    }
}
