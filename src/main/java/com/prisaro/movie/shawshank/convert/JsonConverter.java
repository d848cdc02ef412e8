package com.prisaro.movie.shawshank.convert;

/**
 * Turns a reply's JSON text into the request's model class; null when it cannot.
 */
public interface JsonConverter {

    <T> T parseJson(String jsonText, Class<T> valueType);
}
