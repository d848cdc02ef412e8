package com.prisaro.movie.shawshank;

import java.io.IOException;

/**
 * Fetches a URL and returns the body as text.
 */
public interface ShawshankHttpInvoker {

    /**
     * Failures are reported by throwing IOException.
     */
    String performRequest(String url) throws IOException;
}
