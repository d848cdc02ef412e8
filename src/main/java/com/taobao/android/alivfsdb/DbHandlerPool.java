/*
 * Keeps DBHandler connections to one database path in a LinkedBlockingQueue and exposes them as a
 * Queue, so DbTaskScheduler can borrow and return handlers. create opens three handlers up front
 * and passes the upgrade callback only to the first; resize then grows or shrinks the pool,
 * closing the handlers it removes. currentSize counts every handler the pool owns, including ones
 * lent out, while size() counts only those sitting in the queue. dispatchTask runs one request on
 * each idle handler in turn, for statements such as ATTACH that must reach every connection.
 */
package com.taobao.android.alivfsdb;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class DbHandlerPool implements Queue<DBHandler> {

    private static final int MIN_SIZE = 3;
    /**
     * Changed only by initialize and adjustSize; the scheduler reads it through getCount and
     * treats zero as a closed database.
     */
    private int currentSize = 0;
    private LinkedBlockingQueue<DBHandler> handlers;
    private String dbPath;
    private String cipherKey;
    private int openFlags;

    private DbHandlerPool() {
        handlers = new LinkedBlockingQueue<DBHandler>();
    }

    /**
     * Propagates AliDBException from DBHandler.create when a handler cannot be opened.
     */
    public static DbHandlerPool create(DBHandler.IDBHandlerUpgradeCallback upgradeCallback, String dbPath, int openFlags, String cipherKey) throws AliDBException {
        DbHandlerPool dbHandlerPool = new DbHandlerPool();
        dbHandlerPool.initialize(upgradeCallback, dbPath, openFlags, cipherKey);
        return dbHandlerPool;
    }

    private void initialize(DBHandler.IDBHandlerUpgradeCallback upgradeCallback, String dbPath, int openFlags, String cipherKey) throws AliDBException {
        this.dbPath = dbPath;
        this.cipherKey = cipherKey;
        this.openFlags = openFlags;
        currentSize = fillHandlers(MIN_SIZE, upgradeCallback);
    }

    /**
     * Negative sizes and the current size are ignored. Exceptions are printed and swallowed, and
     * the return is the size actually reached, e.g. growing from 3 to 5 when one open returns null
     * gives 4.
     */
    public synchronized int resize(int newSize) {
        try {
            if (newSize >= 0 && currentSize != newSize) {
                adjustSize(newSize);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return currentSize;
    }

    /**
     * Only idle handlers can be closed, so lent ones keep currentSize above zero; e.g. with 3
     * owned and 1 busy, drain closes 2 and returns 1.
     */
    public synchronized int drain() {
        return resize(0);
    }

    /**
     * Only the first handler gets the upgrade callback, so it is invoked through one handler at
     * most; later handlers, and any opened by resize, get null. Null handlers and refused offers
     * are not counted.
     */
    private int fillHandlers(int size, DBHandler.IDBHandlerUpgradeCallback upgradeCallback) throws AliDBException {
        int actualSize = 0;
        if (size > 0 && handlers != null) {
            for (int index = 0; index < size; index++) {
                DBHandler handler;
                if (index == 0) {
                    handler = DBHandler.create(upgradeCallback, dbPath, openFlags, cipherKey);
                } else {
                    handler = DBHandler.create(null, dbPath, openFlags, cipherKey);
                }
                if (handler != null) {
                    if (handlers.offer(handler)) {
                        actualSize++;
                    }
                }
            }
        }
        return actualSize;
    }

    /**
     * Stops at the first empty poll and counts only handlers whose close returns true; a handler
     * whose close returns false still leaves the queue but stays in currentSize.
     */
    private int releaseHandlers(int size) {
        int actualSize = 0;
        if (size > 0 && handlers != null) {
            for (int index = 0; index < size; index++) {
                DBHandler handler = handlers.poll();
                if (handler != null) {
                    if (handler.close()) {
                        actualSize++;
                    }
                } else {
                    break;
                }
            }
        }
        return actualSize;
    }

    /**
     * delta is the requested change, e.g. going from 3 to 1 gives -2 and releases two handlers;
     * currentSize moves by the number actually opened or closed, not by delta.
     */
    private void adjustSize(int newSize) throws Exception {
        if (handlers != null) {
            int delta = newSize - currentSize;
            if (delta > 0) {
                int actualSize = fillHandlers(delta, null);
                currentSize += actualSize;
            } else if (delta < 0) {
                int actualSize = releaseHandlers(-delta);
                currentSize -= actualSize;
            }
        }
    }

    /**
     * Takes each idle handler from the head, runs the request on it synchronously and returns it
     * to the tail, so with n idle handlers each runs it once. The bound is re-read every pass but
     * stays n because each handler is put back. The loop stops at the first error response or when
     * no handler is idle; handlers lent out at the time do not run the request.
     */
    public void dispatchTask(DbRequest request) {
        for (int i = 0; i < size(); i++) {
            DBHandler handler = pollHead();
            if (handler == null) {
                break;
            }
            CacheResponse cacheResponse = handler.execute(request);
            offerHandler(handler);
            if (cacheResponse.error != null) {
                break;
            }
        }
    }

    /**
     * Owned count, unlike size(), which counts idle handlers only.
     */
    public int getCount() {
        return currentSize;
    }

    /**
     * The Queue methods from here on delegate to the backing queue; add and offer do not change
     * currentSize.
     */
    @Override
    public int size() {
        return handlers.size();
    }

    @Override
    public boolean isEmpty() {
        return handlers.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return handlers.contains(o);
    }

    @Override
    public Iterator<DBHandler> iterator() {
        return handlers.iterator();
    }

    @Override
    public Object[] toArray() {
        return handlers.toArray();
    }

    @Override
    public <T> T[] toArray(T[] ts) {
        return handlers.toArray(ts);
    }

    @Override
    public boolean remove(Object o) {
        return handlers.remove(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return handlers.containsAll(collection);
    }

    @Override
    public boolean addAll(Collection<? extends DBHandler> collection) {
        return handlers.addAll(collection);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return handlers.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return handlers.retainAll(collection);
    }

    @Override
    public void clear() {
        handlers.clear();
    }

    @Override
    public boolean add(DBHandler handler) {
        return addHandler(handler);
    }

    public boolean addHandler(DBHandler handler) {
        return handlers.add(handler);
    }

    @Override
    public boolean offer(DBHandler handler) {
        return offerHandler(handler);
    }

    public boolean offerHandler(DBHandler handler) {
        return handlers.offer(handler);
    }

    @Override
    public DBHandler remove() {
        return removeHead();
    }

    public DBHandler removeHead() {
        return handlers.remove();
    }

    @Override
    public DBHandler poll() {
        return pollHead();
    }

    public DBHandler pollHead() {
        return handlers.poll();
    }

    @Override
    public DBHandler element() {
        return head();
    }

    public DBHandler head() {
        return handlers.element();
    }

    @Override
    public DBHandler peek() {
        return peekHead();
    }

    public DBHandler peekHead() {
        return handlers.peek();
    }
}
