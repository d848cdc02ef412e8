/*
 * Queues DbRequests and runs them on the shared DbExecutor, each with a handler borrowed from the
 * pool, following a readers-writer rule: reads may run together, and a write starts only when
 * nothing else runs. Requests start in FIFO order, so a blocked head also holds back those behind
 * it. Workers report back through onWorkDone, which returns the handler and dispatches again. When
 * the pool owns no handlers, submit answers with error -9 on a new thread instead of queuing.
 */
package com.taobao.android.alivfsdb;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class DbTaskScheduler implements DbWorker.IWorkListener {

    private LinkedBlockingQueue<DbRequest> pendingTasks;
    private Queue<DBHandler> handlers;
    private LinkedList<DbRequest> runningTasks;

    public DbTaskScheduler(Queue<DBHandler> handlers) {
        pendingTasks = new LinkedBlockingQueue<DbRequest>();
        this.handlers = handlers;
        runningTasks = new LinkedList<DbRequest>();
    }

    public synchronized void submit(final DbRequest request) {
        if (request != null) {
            // The cast requires handlers to be a DbHandlerPool. The callback runs on a fresh
            // thread, outside this lock and off the caller's stack.
            if (handlers != null && ((DbHandlerPool) handlers).getCount() == 0) {
                new Thread("callback thread") {
                    @Override
                    public void run() {
                        if (request.isExtSql() && request.execExtCallback != null) {
                            request.execExtCallback.onExecDone(new DbResponse(new DbError(-9, "The db is closed, please open first")));
                        } else if (request.execCallback != null) {
                            request.execCallback.onExecDone(new CacheResponse(new DbError(-9, "The db is closed, please open first")));
                        }
                    }
                }.start();
                return;
            }
            // Extension requests still have null sql here, so only plain ATTACH or DETACH SQL is
            // marked.
            if (request.sql != null) {
                String uppercase = request.sql.trim().toUpperCase();
                if (uppercase.startsWith(DbRequest.ATTACH_KEYWORD) || uppercase.startsWith(DbRequest.DETACH_KEYWORD)) {
                    request.attachMode = true;
                }
            }
            pendingTasks.offer(request);
        }
        // Runs even for a null request, which just retries pending work.
        dispatch();
    }

    private void dispatch() {
        synchronized (this) {
            while (pendingTasks.peek() != null) {
                DbRequest head = pendingTasks.peek();
                DBHandler handler = handlers.peek();
                if (handler == null) {
                    break;
                } else if (runningTasks.isEmpty() || (runningTasks.getFirst().readOnly && head.readOnly)) {
                    head = pendingTasks.poll();
                    handler = handlers.poll();
                    DbWorker worker = new DbWorker(head, handler, this);
                    // The statement first runs synchronously on every other idle handler, then
                    // again through its own worker on the borrowed handler.
                    if (head.attachMode) {
                        ((DbHandlerPool) handlers).dispatchTask(head);
                    }
                    runningTasks.add(head);
                    DbExecutor.getInstance().getExecutor().execute(worker);
                } else {
                    break;
                }
            }
        }
    }

    @Override
    public synchronized void onWorkDone(DbRequest request, DBHandler handler) {
        // The handler goes back before dispatching so the next pending request can use it at once.
        runningTasks.remove(request);
        handlers.offer(handler);
        dispatch();
    }
}
