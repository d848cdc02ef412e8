/*
 * Single no-argument callback whose result decides whether touch handling is intercepted.
 */
package com.prisaro.movie.seat;

public interface TouchInterceptor {

    boolean onInterceptTouchEvent();
}
