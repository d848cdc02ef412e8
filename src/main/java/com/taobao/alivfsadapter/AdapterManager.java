/*
 * Lazily created singleton that holds the application, an optional app monitor and the database
 * provider used by the rest of the adapter. Set-up happens in initialize, either called directly
 * or triggered on demand by ensureInitialized, which every getter calls first. When
 * ensureInitialized runs on a background thread, it posts the set-up to the main looper and blocks
 * until the main thread has finished it. Defaults are chosen only when the caller passes null: an
 * AppMonitorImpl monitor and a StorageFactory provider, with the monitor and the statistics logger
 * installed only if the AppMonitor class can be loaded.
 */
package com.taobao.alivfsadapter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.taobao.alivfsadapter.database.storage.StorageConnection;
import com.taobao.alivfsadapter.storage.StorageFactory;
import com.taobao.alivfsadapter.monitor.AppMonitorImpl;
import com.taobao.alivfsadapter.support.ApplicationHolder;
import com.taobao.android.alivfsdb.DBStatLogger;

public class AdapterManager {

    private static final String TAG = "AVFSAdapterManager";

    private static volatile AdapterManager instance;

    private DatabaseProvider databaseProvider;

    private Application application;

    private AVFSSDKAppMonitor monitor;

    private boolean initialized = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Runs on the main thread and takes the same lock the waiting caller holds, so it can only
     * start once that caller has released the lock inside wait; notify then wakes that caller.
     */
    private final Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (initRunnable) {
                initialize(ApplicationHolder.getApplication(),null,null);
                initRunnable.notify();
            }
        }
    };

    /**
     * Both the method lock and the volatile field are used, so at most one instance is ever
     * created and every thread sees it once it is published.
     */
    public static synchronized AdapterManager getInstance() {
        if(instance == null){
            instance = new AdapterManager();
        }
        return instance;
    }

    public void init(Application application) {
        initialize(application,null,null);
    }

    public void ensureInitialized() {
        if (isInitialized()) {
            return;
        }

        // Set-up is forced onto the main thread: a background caller hands it to the main looper
        // and waits, while the main thread itself runs it inline to avoid blocking on its own
        // queue.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            // Posted under the lock, so the notify can't come before the wait begins.
            synchronized (initRunnable) {
                mainHandler.post(initRunnable);
                try {
                    // Blocks until initRunnable calls notify; if the main thread never processes
                    // its queue, this caller stays blocked.
                    initRunnable.wait();
                } catch (IllegalStateException err) {
                    initialized = false;
                } catch (InterruptedException err) {
                    initialized = false;
                }
            }
        } else {
            initialize(ApplicationHolder.getApplication(), null,null);
        }
    }

    public synchronized void initialize(Application application, AVFSSDKAppMonitor monitor, DatabaseProvider rdbProvider) {
        doInit(application,monitor,rdbProvider);
    }
    
    private void doInit(Application application, AVFSSDKAppMonitor avfsAppMonitor, DatabaseProvider rdbProvider){
        this.application = application;

        // With no monitor passed in, a default is built only if the AppMonitor class loads;
        // otherwise the field keeps its previous value, which is null on the first call.
        if (avfsAppMonitor == null) {
        	try{
        		Class.forName("com.alibaba.mtl.appmonitor.AppMonitor");
        		monitor = new AppMonitorImpl();
        	}catch(ClassNotFoundException e){
        		e.printStackTrace();
        	}
        } else {
            monitor = avfsAppMonitor;
        }

        if (rdbProvider == null) {
            // The statistics logger is set on the shared static DBStatLogger.logger field, so it
            // applies to every user of that class, not just this manager.
            databaseProvider = new StorageFactory();
            
            // 设置DBStatLogger
            try {
            	Class.forName("com.alibaba.mtl.appmonitor.AppMonitor");
            	DBStatLogger.logger = new StorageConnection();
            }catch(ClassNotFoundException e) {
            	e.printStackTrace();
            }
        } else {
            databaseProvider = rdbProvider;
        }

        // Success depends only on having an application, so a null application from
        // ApplicationHolder leaves the manager uninitialized and later getters will try again.
        initialized = (this.application != null);
    }

    public DatabaseProvider getDatabaseProvider() {
        ensureInitialized();
        // The null check runs after ensureInitialized, so this throws only if set-up ran and still
        // produced no provider.
        if (databaseProvider == null) {
            throw new RuntimeException("AVFSAdapterManager not initialized!");
        }

        return databaseProvider;
    }

    public AVFSSDKAppMonitor getMonitor() {
        ensureInitialized();

        // Unlike the other getters, this can return null when no monitor was passed and AppMonitor
        // could not be loaded.
        return monitor;
    }

    public Application getApplication() {
        ensureInitialized();
        if (application == null) {
            throw new RuntimeException("AVFSAdapterManager not initialized!");
        }

        return application;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
