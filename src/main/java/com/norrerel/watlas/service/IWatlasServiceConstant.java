/*
 * String names for the Watlas services; each service interface shown takes one of these as its
 * NAME.
 */
package com.norrerel.watlas.service;

public interface IWatlasServiceConstant {
  //基本服务
  String SERVICE_STORAGE = "watlas_storage";
  /**
   * Used as INavigatorService.NAME.
   */
  String SERVICE_NAVIGATOR = "watlas_navigator";
  /**
   * Used as IACLService.NAME.
   */
  String SERVICE_ACL = "watlas_acl";
  String SERVICE_SHARE = "watlas_share";
  String SERVICE_DEBUG = "watlas_debug";
  String SERVICE_UT = "watlas_ut";
  String SERVICE_PERFORMANCE = "watlas_performance";
  String SERVICE_MEM_WATCH = "watlas_mem_watch";
  String SERVICE_UPDATE = "watlas_update";
  String SERVICE_TLOG = "watlas_tlog";
}
