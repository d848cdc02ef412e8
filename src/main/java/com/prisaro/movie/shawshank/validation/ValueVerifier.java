package com.prisaro.movie.shawshank.validation;

/**
 * A parsed model that can tell whether the server's value is usable.
 */
public interface ValueVerifier {

    /**
     * False marks the value unusable even though parsing succeeded.
     */
    boolean isValid();
}
