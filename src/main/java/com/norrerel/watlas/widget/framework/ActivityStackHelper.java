package com.norrerel.watlas.widget.framework;

import android.app.Activity;
import android.content.Intent;

import com.norrerel.watlas.widget.framework.activityevent.ActivityEvent;
import com.norrerel.watlas.widget.framework.activityevent.IEventHandler;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named anchors on activities of the stack. Popping to an anchor finishes the activities opened
 * after it and hands the anchored activity an EVENT_TYPE_POP_TO event with the pop data.
 */
public class ActivityStackHelper {

    private static final ActivityStackHelper INSTANCE = new ActivityStackHelper();

    /**
     * Insertion order stands for stack order: anchors set later belong to activities opened above.
     */
    private final Map<String, WeakReference<Activity>> anchors = new LinkedHashMap<>();

    public static ActivityStackHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void setActivityAnchor(Activity activity, String anchor) {
        // Removed first because put on an existing key keeps its old position. A reused anchor
        // must move to the top.
        anchors.remove(anchor);
        anchors.put(anchor, new WeakReference<>(activity));
    }

    /**
     * Returns false when no live activity carries the anchor.
     */
    public synchronized boolean popActivityToAnchor(String anchor, String dataJson) {
        WeakReference<Activity> ref = anchors.get(anchor);
        Activity target = ref == null ? null : ref.get();
        // Anchors whose activity was collected or is finishing are dropped, so a later call also
        // returns false.
        if (target == null || target.isFinishing()) {
            anchors.remove(anchor);
            return false;
        }
        // Anchors set after the target belong to activities above it: they are finished.
        boolean above = false;
        Iterator<Map.Entry<String, WeakReference<Activity>>> it = anchors.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, WeakReference<Activity>> entry = it.next();
            if (above) {
                Activity activity = entry.getValue().get();
                if (activity != null && activity != target) {
                    activity.finish();
                }
                // Entries above the target are removed, but the target's own anchor stays for
                // later pops.
                it.remove();
            } else if (entry.getKey().equals(anchor)) {
                above = true;
            }
        }
        Intent intent = new Intent(target, target.getClass());
        // With both flags, an existing target in the task is brought to the front and gets the
        // intent through onNewIntent, instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(IEventHandler.EXTRA_ACTIVITY_EVENT, new ActivityEvent(IEventHandler.EVENT_TYPE_POP_TO, dataJson));
        target.startActivity(intent);
        return true;
    }
}
