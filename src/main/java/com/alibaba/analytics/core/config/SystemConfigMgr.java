package com.alibaba.analytics.core.config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handles the "utap_system" config group: keeps its key/value pairs and tells every listener of
 * each value that changes; a listener picks the keys it cares for. The plugin switch listens from
 * the start.
 */
public class SystemConfigMgr extends ConfigHandler {

    public interface IKVChangeListener {
        void onChange(String key, String value);
    }

    private static final SystemConfigMgr instance = new SystemConfigMgr();

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final List<IKVChangeListener> listeners = new CopyOnWriteArrayList<>();

    private SystemConfigMgr() {
        // This listener is registered in the constructor, so it sees every change from the first
        // config on.
        register(new SwPluginListener());
    }

    public static SystemConfigMgr getInstance() {
        return instance;
    }

    public void register(IKVChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void handleConfig(String group, Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // put and remove return the previous value, so one call both stores the value and
            // tells what changed.
            String old = value == null ? values.remove(key) : values.put(key, value);
            // An unchanged value notifies nobody; this includes removing a key that was absent.
            if (value == null ? old == null : value.equals(old)) {
                continue;
            }
            for (IKVChangeListener listener : listeners) {
                // The value is null when the key was removed.
                listener.onChange(key, value);
            }
        }
    }

    @Override
    public String[] getGroups() {
        return new String[]{"utap_system"};
    }
}
