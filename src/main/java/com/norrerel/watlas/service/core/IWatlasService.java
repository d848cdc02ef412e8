/*
 * Base contract for registry services: a lookup name and a registration callback.
 */
package com.norrerel.watlas.service.core;

public interface IWatlasService {
    String LOG_TAG = "WatlasService";

    String getServiceName();

    void notifyServiceRegistered(String s);
}
