package com.norrerel.watlas.service.biz.acl;

import com.norrerel.watlas.service.IWatlasServiceConstant;
import com.norrerel.watlas.service.biz.acl.bean.acl.ACLSourceInfo;
import com.norrerel.watlas.service.core.IWatlasService;

/**
 * Service that answers whether an ACL source may use a service, and whether it may run a given
 * operation on it.
 */
public interface IACLService extends IWatlasService {
    /**
     * Lookup name this service is registered under.
     */
    String NAME = IWatlasServiceConstant.SERVICE_ACL;

    /**
     * 判断ACL源是否有权限调用某个服务
     */
    boolean isAuthorizedForService(ACLSourceInfo sourceInfo, String serviceName);

    /**
     * 判断ACL源是否有权限对服务进行执行
     */
    boolean isAuthorizedForOperation(ACLSourceInfo sourceInfo, String serviceName, int operateId, Object operateParams);

}
