/*
 * Retrofit interface for GET and POST calls to a URL resolved against the client's base URL. Query
 * values are marked as already encoded, so they are sent as given; POST also sends a body map
 * through the converter.
 */
package com.prisaro.mcopsdk.mcop.service;

import com.squareup.okhttp.ResponseBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;
import retrofit.http.Url;

public interface McopService {

    @GET
    Call<ResponseBody> getXtopRequest(@Url String url, @QueryMap(encoded = true) Map<String, String> customParam);

    @POST
    Call<ResponseBody> postXtopRequest(@Url String url, @Body Map<String, Object> bodyParams, @QueryMap(encoded = true) Map<String, String> customParam);
}
