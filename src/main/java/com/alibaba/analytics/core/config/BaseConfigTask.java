package com.alibaba.analytics.core.config;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Online config as it arrives per group (a JSON object of values with a timestamp), and its
 * hand-over to the handlers of each group. A refresh parses the groups that changed, then tells
 * their handlers.
 */
public abstract class BaseConfigTask {
    private static volatile String status = "";
    private static final Map<String, OnlineConfigEntry> entries = new ConcurrentHashMap<>();
    private static final List<ConfigHandler> handlers = new CopyOnWriteArrayList<>();

    static {
        handlers.add(new BusinessConfigHandler());
        handlers.add(SystemConfigMgr.getInstance());
    }

    private final Map<String, Map<String, String>> changed = new HashMap<>();

    public abstract void refresh();

    public static void addHandler(ConfigHandler handler) {
        handlers.add(handler);
    }

    /**
     * Takes a group's config from the server; content no newer than the one held is ignored.
     */
    public static synchronized void receiveConfig(String group, String content, long timestamp) {
        OnlineConfigEntry old = entries.get(group);
        // Only strictly newer content replaces a group; an equal timestamp is ignored.
        if (old != null && old.getTimestamp() >= timestamp) {
            return;
        }
        OnlineConfigEntry entry = new OnlineConfigEntry();
        entry.setGroupName(group);
        entry.setContent(content);
        entry.setTimestamp(timestamp);
        // The dirty mark queues the group for the next updateConfig.
        entry.markDirty();
        entries.put(group, entry);
    }

    /**
     * Parses every group received since the last update; a group whose content is not a JSON
     * object is dropped.
     */
    protected void updateConfig() {
        // This is the same lock as receiveConfig, so a new entry can't arrive between the dirty
        // check and the copy that overwrites it.
        synchronized (BaseConfigTask.class) {
            for (OnlineConfigEntry entry : entries.values()) {
                if (!entry.isDirty()) {
                    continue;
                }
                // A copy without markDirty replaces the entry, so this content is not queued
                // again.
                OnlineConfigEntry applied = new OnlineConfigEntry();
                applied.setGroupName(entry.getGroupName());
                applied.setContent(entry.getContent());
                applied.setTimestamp(entry.getTimestamp());
                entries.put(entry.getGroupName(), applied);
                try {
                    JSONObject json = new JSONObject(entry.getContent());
                    Map<String, String> map = new HashMap<>();
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // A JSON null becomes a Java null, which SystemConfigMgr treats as a
                        // removal.
                        map.put(key, json.isNull(key) ? null : json.getString(key));
                    }
                    synchronized (changed) {
                        // If the same group is parsed twice before a notify, the later map
                        // replaces the earlier one.
                        changed.put(entry.getGroupName(), map);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Hands each parsed group to the handlers that list it.
     */
    protected void notifyConfigChanged() {
        Map<String, Map<String, String>> groups;
        synchronized (changed) {
            // The maps are copied and cleared under the lock, so handlers run outside it and later
            // parses wait for the next round.
            groups = new HashMap<>(changed);
            changed.clear();
        }
        for (Map.Entry<String, Map<String, String>> group : groups.entrySet()) {
            for (ConfigHandler handler : handlers) {
                for (String name : handler.getGroups()) {
                    // A handler that lists a group twice gets it twice.
                    if (name.equals(group.getKey())) {
                        handler.handleConfig(name, group.getValue());
                        handler.onConfigUpdated(name);
                    }
                }
            }
        }
    }

    public static void updateStatus(String value) {
        status = value;
    }

    public static String getStatus() {
        return status;
    }
}
