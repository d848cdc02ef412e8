/*
 * ACL service that grants everything.
 */
package com.norrerel.watlas.service.biz.acl;

import com.norrerel.watlas.service.biz.acl.bean.acl.ACLSourceInfo;

public class AllowAllACLService implements IACLService {
    @Override
    public boolean isAuthorizedForService(ACLSourceInfo sourceInfo, String serviceName) {
        // Returns true for any source and service name, null included.
        return true;
    }

    @Override
    public boolean isAuthorizedForOperation(ACLSourceInfo sourceInfo, String serviceName, int operateId, Object operateParams) {
        // Also true for every operation id and parameter object.
        return true;
    }

    @Override
    public void notifyServiceRegistered(String serviceName) {

    }

    @Override
    public String getServiceName() {
        // Reports the same name as the interface, IWatlasServiceConstant.SERVICE_ACL.
        return NAME;
    }
}
