package com.prisaro.movie.shawshank;

/**
 * Result of a ShawshankHttpRequest; httpResponse is the body text.
 */
public class ShawshankHttpResponse<T> extends ShawshankResponse<T> {
    /**
     * Body text only; this class keeps no status of its own.
     */
    public String httpResponse;
}
