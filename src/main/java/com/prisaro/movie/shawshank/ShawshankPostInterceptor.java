package com.prisaro.movie.shawshank;

/**
 * Gets the parsed result of a successful request (or of a cache hit) before the listener does.
 */
public interface ShawshankPostInterceptor {

    /**
     * The model comes typed as Object; cast it to the expected class.
     */
    void process(Object model);
}
