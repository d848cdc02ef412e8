package com.prisaro.movie.shawshank;

/**
 * A plain HTTP GET request: httpRequest is the URL, charset decodes the body.
 */
public class ShawshankHttpRequest<T> extends ShawshankRequest<T> {
    public String httpRequest;
    /**
     * Defaults to UTF-8; set it when the server's body uses another encoding.
     */
    public String charset = "UTF-8";
}
