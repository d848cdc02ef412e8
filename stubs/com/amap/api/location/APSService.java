/*
 * Stand-in for the AMap location SDK's APSService, the background service the SDK declares. The stand-in
 * client does not use it; started, it binds nothing and stays idle.
 */
package com.amap.api.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class APSService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
