/*
 * Fixes the wrapper's response type to HttpResponse<T> for a given payload type.
 */
package com.norrerel.network.domain;

public class HttpResponsewrapperProxy<T> extends HttpResponseWrapper<HttpResponse<T>> {

}
