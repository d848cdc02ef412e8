/*
 * Stand-in for ARouter's launcher: init() finds the generated route roots (classes named
 * com.alibaba.android.arouter.routes.ARouter$$Root$$<module>) on the class path, groups are loaded from them
 * on first use, and navigation starts the Activity registered for a path with the postcard's extras.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String ROOT_PREFIX = "ARouter$$Root$$";

    private static volatile ARouter instance;
    private static boolean logEnabled;
    private static boolean debuggable;

    private final Application application;
    private final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<String, Class<? extends IRouteGroup>>();
    private final Map<String, RouteMeta> routes = new HashMap<String, RouteMeta>();

    private ARouter(Application application) {
        this.application = application;
    }

    public static synchronized void init(Application application) {
        if (instance != null) {
            return;
        }
        ARouter router = new ARouter(application);
        try {
            // Roots are found here by listing the routes package through ClassLoader.getResources,
            // from file or jar URLs. ARouter instead reads the class names from the app's dex
            // files, or from register calls that its build plugin adds.
            for (String className : findRootClasses(application.getClassLoader())) {
                Class<?> cls = Class.forName(className);
                if (IRouteRoot.class.isAssignableFrom(cls)) {
                    ((IRouteRoot) cls.newInstance()).loadInto(router.groupsIndex);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter::Init failed: " + e, e);
        }
        instance = router;
        log("init, groups " + router.groupsIndex.keySet());
    }

    public static ARouter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public static void openLog() {
        logEnabled = true;
    }

    public static void openDebug() {
        debuggable = true;
    }

    public Postcard build(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            throw new IllegalArgumentException("ARouter::Path must start with '/' and contain a group: " + path);
        }
        return new Postcard(path, path.substring(1, path.indexOf('/', 1)));
    }

    /**
     * No interceptors run here, so onInterrupt is never called. When no route is found, this stub
     * only logs. ARouter would also show a toast in debug mode, and with no callback it would hand
     * the postcard to a degrade service.
     */
    public synchronized Object navigation(Activity activity, final Postcard postcard, final int requestCode,
                                          final NavigationCallback callback) {
        RouteMeta meta = findRoute(postcard);
        if (meta == null) {
            log("no route for " + postcard.getPath());
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        postcard.setDestination(meta.getDestination());
        if (callback != null) {
            callback.onFound(postcard);
        }
        final Context context = activity != null ? activity : application;
        final Intent intent = new Intent(context, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
                if (callback != null) {
                    callback.onArrival(postcard);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
        return null;
    }

    private RouteMeta findRoute(Postcard postcard) {
        RouteMeta meta = routes.get(postcard.getPath());
        if (meta == null) {
            Class<? extends IRouteGroup> groupClass = groupsIndex.remove(postcard.getGroup());
            if (groupClass != null) {
                try {
                    groupClass.newInstance().loadInto(routes);
                } catch (Exception e) {
                    throw new IllegalStateException("ARouter::Fatal exception when loading group " + postcard.getGroup(), e);
                }
                meta = routes.get(postcard.getPath());
            }
        }
        return meta;
    }

    /** Lists the route root classes in the routes package, from class directories and jars alike. */
    private static List<String> findRootClasses(ClassLoader loader) throws Exception {
        String dir = ROUTES_PACKAGE.replace('.', '/');
        List<String> result = new ArrayList<String>();
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            List<String> names = new ArrayList<String>();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files != null) {
                    for (String f : files) {
                        names.add(f);
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(dir + "/") && name.indexOf('/', dir.length() + 1) < 0) {
                        names.add(name.substring(dir.length() + 1));
                    }
                }
            }
            for (String name : names) {
                if (name.startsWith(ROOT_PREFIX) && name.endsWith(".class")) {
                    String className = ROUTES_PACKAGE + "." + name.substring(0, name.length() - ".class".length());
                    if (!result.contains(className)) {
                        result.add(className);
                    }
                }
            }
        }
        return result;
    }

    private static void log(String msg) {
        if (logEnabled || debuggable) {
            Log.i(TAG, msg);
        }
    }
}
