package com.taobao.application.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Listener types handed to {@link ApmFacade}.
 */
public interface Apm {

    /**
     * Page states handed to {@link OnPageListener#onPageChanged}.
     */
    int PAGE_CREATED = 0;
    int PAGE_VISIBLE = 1;
    int PAGE_USABLE = 2;
    int PAGE_DESTROYED = 3;

    /**
     * Launch type and states handed to {@link OnAppLaunchListener#onLaunchChanged}: the cold launch
     * begins when the monitor starts and ends when the first page is displayed.
     */
    int LAUNCH_COLD = 0;
    /**
     * LAUNCH_BEGIN shares the value 0 with LAUNCH_COLD; they travel in different parameters.
     */
    int LAUNCH_BEGIN = 0;
    int LAUNCH_END = 1;

    interface OnActivityLifecycleCallbacks {
        void onActivityCreated(Activity activity, Bundle savedInstanceState);

        void onActivityStarted(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivityDestroyed(Activity activity);
    }

    interface OnPageListener {
        /**
         * status is one of PAGE_CREATED, PAGE_VISIBLE, PAGE_USABLE or PAGE_DESTROYED.
         */
        void onPageChanged(String pageName, int status, long timestamp);
    }

    interface OnAppLaunchListener {
        /**
         * launchType is LAUNCH_COLD; status is LAUNCH_BEGIN or LAUNCH_END.
         */
        void onLaunchChanged(int launchType, int status);
    }
}
