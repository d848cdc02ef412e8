/*
 * Holds services in a concurrent map keyed by each service's own name, so registering a second
 * service under the same name replaces the first. Registration also caches the service as the ACL
 * service when it implements IACLService, then calls notifyServiceRegistered on every registered
 * service, the new one included, with the new name. Lookups go either straight to the map or
 * through the ACL service, which is resolved lazily from the map when not yet cached.
 */
package com.norrerel.watlas.service.core;

import android.text.TextUtils;
import android.util.Log;

import com.norrerel.watlas.service.biz.acl.IACLService;
import com.norrerel.watlas.service.biz.acl.bean.acl.ACLSourceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WatlasServiceRegistry {
    /**
     * ConcurrentHashMap lets lookups and registrations run on different threads without extra
     * locking; it rejects null keys and values, which the checks in registerService keep out.
     */
    private Map<String, IWatlasService> services = new ConcurrentHashMap<String, IWatlasService>();
    private IACLService aclService;

    public IACLService getAclService() {
        // Lazy lookup under the literal key; a stored object of another type would fail the cast
        // with ClassCastException.
        if (null == aclService) {
            aclService = (IACLService) services.get("watlas_acl");
        }
        return aclService;
    }

    public <T extends IWatlasService> T getAuthorizedService(ACLSourceInfo source, String name) {
        // Null comes back both when no ACL service is present and when it denies access, so
        // callers cannot tell the two cases apart.
        if (!isAuthorized(source, name)) {
            Log.e(IWatlasService.LOG_TAG, "getAclService == null, not authority. serviceName:" + name);
            return null;
        } else {
            return getService(name);
        }
    }

    public <T extends IWatlasService> T getService(String name) {
        Log.e(IWatlasService.LOG_TAG, "getService,   serviceName:" + name);
        IWatlasService instance = services.get(name);
        if (null == instance) {
            Log.e(IWatlasService.LOG_TAG, "getService == null,  serviceName:" + name);
        }
        // Unchecked cast: a wrong T only fails with ClassCastException where the caller assigns
        // the result.
        return (T) instance;
    }

    public void registerService(IWatlasService service) {
        // Null services and services with a null or empty name are logged and dropped, which also
        // keeps null keys out of the map.
        if (null == service || TextUtils.isEmpty(service.getServiceName())) {
            Log.e(IWatlasService.LOG_TAG, "register service error:" + service);
            return;
        }
        IWatlasService oldService = services.put(service.getServiceName(), service);
        if (service instanceof IACLService) {
            this.aclService = (IACLService) service;
        }
        if (null != oldService) {
            Log.d(IWatlasService.LOG_TAG, "old service has been replaced!" + service.getServiceName());
        }
        Log.d(IWatlasService.LOG_TAG, "register service:" + service.getServiceName());

        // Notification runs after the put, so the newly registered service receives its own name
        // as well.
        notifyAllServices(service.getServiceName());
    }

    public void loadServiceByClassName(String clazzName) {
        try {
            // Needs a class with an accessible no-argument constructor; any failure, including a
            // missing class, is logged, while an instance that is not a service is dropped without
            // a log.
            Class clazz = Class.forName(clazzName);
            Object instance = clazz.newInstance();
            if (instance instanceof IWatlasService) {
                registerService((IWatlasService) instance);
            }
        } catch (Exception e) {
            Log.e(IWatlasService.LOG_TAG, e.getLocalizedMessage());
        }
    }

    public void unregisterService(String serviceName) {
        services.remove(serviceName);
    }

    private boolean isAuthorized(ACLSourceInfo source, String serviceName) {
        return getAclService() != null && getAclService().isAuthorizedForService(source, serviceName);
    }

    private void notifyAllServices(String s) {
        if (!TextUtils.isEmpty(s)) {
            // The values are copied first, so services that register or remove others inside the
            // callback do not change who is notified in this round.
            List<IWatlasService> allServices = new ArrayList<IWatlasService>(services.values());
            for (IWatlasService service : allServices) {
                service.notifyServiceRegistered(s);
            }
        }
    }
}
