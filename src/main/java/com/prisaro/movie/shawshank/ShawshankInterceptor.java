package com.prisaro.movie.shawshank;

/**
 * Runs before the network call; false stops the request.
 */
public interface ShawshankInterceptor {

    /**
     * Return false to stop the request before the network call.
     */
    boolean process();
}
