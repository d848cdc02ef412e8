/*
 * Runs pool tasks wrapped in comparable futures, so that an ordering work queue (such as a
 * priority queue) can order pending submissions by the wrapped tasks' own compareTo. Both
 * newTaskFor overrides send submit calls through PriorityFutureTask, which keeps the original
 * Runnable or Callable and hands comparison to it.
 */
package anet.channel.pool;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class PriorityExecutor extends ThreadPoolExecutor
{

    public PriorityExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    protected <V> RunnableFuture<V> newTaskFor(Runnable runnable, V value) {
        return new PriorityFutureTask<V>(runnable, value);
    }

    @Override
    protected <V> RunnableFuture<V> newTaskFor(Callable<V> callable) {
        return new PriorityFutureTask<V>(callable);
    }

    class PriorityFutureTask<V> extends FutureTask<V> implements Comparable {

        /**
         * Held apart from FutureTask's copy, which is not readable, and used only for comparison.
         */
        private Object task;

        public PriorityFutureTask(Callable<V> callable) {
            super(callable);
            task = callable;
        }

        public PriorityFutureTask(Runnable runnable, V result) {
            super(runnable, result);
            task = runnable;
        }

        @Override
        public int compareTo(Object another) {
            // Any non-PriorityFutureTask argument fails here with ClassCastException.
            PriorityFutureTask<V> otherTask = (PriorityFutureTask<V>) another;
            return compareWith(otherTask);
        }

        // Orders by the wrapped tasks' own ordering when both are of the same Comparable class.
        public int compareWith(PriorityFutureTask<V> otherTask) {
            if (this == otherTask) return 0;
            // A null peer returns -1, so this task orders ahead of null.
            if (otherTask == null) return -1;

            // Missing tasks or tasks of different classes compare equal, so the queue decides
            // their relative order.
            if (task == null || otherTask.task == null || !task.getClass().equals(otherTask.task.getClass())) {
                return 0;
            }

            if (task instanceof Comparable) {
                Comparable<Object> myObj = (Comparable<Object>) task;
                return myObj.compareTo(otherTask.task);
            } else {
                return 0;
            }
        }
    }
}
