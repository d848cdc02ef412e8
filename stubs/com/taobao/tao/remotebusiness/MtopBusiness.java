/*
 * Stand-in for the mtop business layer's MtopBusiness, on top of the mtop stand-in's MtopBuilder.
 * startRequest() sends the request on a worker thread and tells the IRemoteListeners there (the
 * network callback thread): onSuccess when the api succeeded, onError otherwise. With useCache() the
 * last successful answer to the same api, version and data is kept in memory and handed to the
 * IRemoteCacheListeners first. A cancelled request tells nobody.
 */
package com.taobao.tao.remotebusiness;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class MtopBusiness extends MtopBuilder {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Map<String, MtopResponse> CACHE = new ConcurrentHashMap<String, MtopResponse>();

    public Object requestContext;
    private boolean useCache;
    private volatile boolean canceled;
    private Future<?> task;

    public MtopBusiness(Mtop mtop, IMTOPDataObject data, String ttid) {
        // The Mtop argument is ignored here, unlike mtop, which sends the request through the
        // given instance.
        super(data, ttid);
    }

    protected MtopBusiness(MtopRequest request, String ttid) {
        super(request, ttid);
    }

    @Override
    public MtopBusiness addListener(MtopListener listener) {
        super.addListener(listener);
        return this;
    }

    public MtopBusiness useCache() {
        useCache = true;
        return this;
    }

    public boolean isTaskCanceled() {
        return canceled;
    }

    public void cancelRequest() {
        canceled = true;
        if (task != null) {
            task.cancel(false);
        }
    }

    public void startRequest() {
        canceled = false;
        final List<MtopListener> targets = new ArrayList<MtopListener>(listeners);
        final String key = request.getApiName() + "|" + request.getVersion() + "|" + request.getData();
        task = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                MtopResponse cached = useCache ? CACHE.get(key) : null;
                if (cached != null && !canceled) {
                    for (MtopListener l : targets) {
                        if (l instanceof IRemoteCacheListener) {
                            ((IRemoteCacheListener) l).onCached(new MtopCacheEvent(cached), null, requestContext);
                        }
                    }
                }
                MtopResponse response = MtopBusiness.super.syncRequest();
                if (canceled) {
                    return;
                }
                boolean success = response.isApiSuccess();
                if (success && useCache) {
                    CACHE.put(key, response);
                }
                for (MtopListener l : targets) {
                    if (l instanceof IRemoteListener) {
                        if (success) {
                            ((IRemoteListener) l).onSuccess(0, response, null, requestContext);
                        } else {
                            ((IRemoteListener) l).onError(0, response, requestContext);
                        }
                    }
                }
            }
        });
    }
}
