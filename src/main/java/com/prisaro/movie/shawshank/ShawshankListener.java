package com.prisaro.movie.shawshank;

/**
 * Callbacks of one Shawshank request, delivered on the main thread.
 */
public interface ShawshankListener<T> {

    void onPreExecute();

    /**
     * Called once the cache was checked; isCacheHint tells whether an entry was used.
     */
    void hitCache(boolean isCacheHint, ShawshankResponse<T> response);

    void onSuccess(ShawshankResponse<T> response);

    void onFail(ShawshankResponse<T> response);
}
