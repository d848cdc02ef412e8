/*
 * Plain holder for an endpoint string and a parameter map, stored and returned by the accessors as
 * given, with no checks.
 */
package com.alibaba.motu.tbrest.rest;

import java.util.Map;

public class RestPayload {
    String endpoint;
    Map<String,Object> params;

    public void setEndpoint(String endpoint){
        this.endpoint=endpoint;
    }

    public String getEndpoint(){
        return this.endpoint;
    }

    public void setParams(Map<String,Object> params){
        this.params=params;
    }

    public Map<String,Object> getParams(){
        return this.params;
    }
}
