package com.prisaro.movie.shawshank.cancel;

/**
 * Tracks the tasks of one owner.
 */
public interface TaskManager {

    /**
     * Paired with onTaskFinish, so only running tasks stay tracked.
     */
    void onTaskCreated(Cancelable task);

    void onTaskFinish(Cancelable task);

    void onOwnerDestroy();
}
