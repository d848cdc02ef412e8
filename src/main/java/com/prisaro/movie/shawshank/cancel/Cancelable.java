package com.prisaro.movie.shawshank.cancel;

/**
 * A task that can be cancelled by its owner.
 */
public interface Cancelable {

    /**
     * Called by the owner to stop the task before it finishes.
     */
    void cancel();
}
