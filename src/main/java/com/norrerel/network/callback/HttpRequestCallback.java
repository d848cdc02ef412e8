/*
 * Narrows the base callback so results arrive as HttpResponse envelopes around payload type T.
 */
package com.norrerel.network.callback;

import com.norrerel.network.domain.HttpResponse;

public interface HttpRequestCallback<T> extends HttpRequestBaseCallback<HttpResponse<T>>{

}
