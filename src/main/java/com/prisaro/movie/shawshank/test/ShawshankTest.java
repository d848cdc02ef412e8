/*
 * Static helpers that build ShawshankRequest objects around a Request and the Response class, then
 * submit them with different auto-cancel, type and cache settings. The login tests share one
 * static Shawshank, so testShawshankLoginDestory cancels whatever those tests queued on it. Every
 * other test uses its own new instance.
 */
package com.prisaro.movie.shawshank.test;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankCacheProperty;
import com.prisaro.movie.shawshank.ShawshankDefaultListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.time.Request;
import com.prisaro.movie.shawshank.time.Response;

public class ShawshankTest {
	private static final String TAG = "ShawshankTest";
	private static Shawshank shawshank = new Shawshank();

	/**
	 * Queues three auto-cancel requests and one that is not, each with a distinct type, then calls
	 * cancelAll on the same instance.
	 */
	public static void testShawshankAutoCancel() {
		Shawshank s = new Shawshank();
		s.asyncRequest(createRequest(true, 1));
		s.asyncRequest(createRequest(true, 2));
		s.asyncRequest(createRequest(true, 3));
		s.asyncRequest(createRequest(false, 4));
		s.cancelAll();
	}

	/**
	 * Type 1 is submitted twice, once before and once after a type 2 request, and none of the
	 * three is auto-cancel.
	 */
	public static void testShawshankCancelPreTask() {
		Shawshank s = new Shawshank();
		s.asyncRequest(createRequest(false, 1));
		s.asyncRequest(createRequest(false, 2));
		s.asyncRequest(createRequest(false, 1));
	}

	public static void testShawshankLogin() {
		shawshank.asyncRequest(createLoginRequest(1));
		shawshank.asyncRequest(createLoginRequest(2));
		shawshank.asyncRequest(createLoginRequest(3));
	}

	public static void testShawshankLoginDestory() {
		shawshank.cancelAll();
	}

	public static void testShawshankCache() {
		Shawshank s = new Shawshank();
		// Both cache flags are false here.
		ShawshankRequest req = createCacheRequest(1, false, false);
		s.asyncRequest(req);
	}

	private static ShawshankRequest<Response> createRequest(boolean isAutoCancel, int type) {
		ShawshankRequest<Response> req = new ShawshankRequest<Response>();
		req.setRequest(new Request());
		req.setClz(Response.class);
		req.setAutoCancel(isAutoCancel);
		req.type = type;
		req.setListener(new ShawshankDefaultListener<Response>());
		return req;
	}

	private static ShawshankRequest<Response> createCacheRequest(int type, boolean isReadCache, boolean isWriteCache) {
		ShawshankRequest<Response> req = new ShawshankRequest<Response>();
		req.setRequest(new Request());
		req.setClz(Response.class);
		req.setAutoCancel(false);
		req.type = type;
		req.setListener(new ShawshankDefaultListener<Response>());
		// 60 * 1000L is computed in long arithmetic and gives 60000; the two flags are passed
		// through unchanged from the caller.
		req.setShawshankCacheProperty(new ShawshankCacheProperty("testkey", 60 * 1000L, isReadCache, isWriteCache));
		return req;
	}

	/**
	 * Builds the same request as createRequest(true, type).
	 */
	private static ShawshankRequest<Response> createLoginRequest(int type) {
		ShawshankRequest<Response> req = new ShawshankRequest<Response>();
		req.setRequest(new Request());
		req.setClz(Response.class);
		req.setAutoCancel(true);
		req.type = type;
		req.setListener(new ShawshankDefaultListener<Response>());
		return req;
	}
}
