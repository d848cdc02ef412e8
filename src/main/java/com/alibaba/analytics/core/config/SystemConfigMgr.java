package com.alibaba.analytics.core.config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handles the "utap_system" config group: keeps its key/value pairs and tells the listeners of a
 * key when its value changes. The plugin switch listens from the start.
 */
public class SystemConfigMgr extends ConfigHandler {

    public interface IKVChangeListener {
        void onChange(String key, String value);
    }

    private static final SystemConfigMgr instance = new SystemConfigMgr();

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final Map<String, List<IKVChangeListener>> listeners = new ConcurrentHashMap<>();

    private SystemConfigMgr() {
        register(SwPluginListener.SW_PLUGIN_KEY, new SwPluginListener());
    }

    public static SystemConfigMgr getInstance() {
        return instance;
    }

    public void register(String key, IKVChangeListener listener) {
        List<IKVChangeListener> list = listeners.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    public String get(String key) {
        return values.get(key);
    }

    @Override
    public void handleConfig(String group, Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String old = value == null ? values.remove(key) : values.put(key, value);
            if (value == null ? old == null : value.equals(old)) {
                continue;
            }
            List<IKVChangeListener> list = listeners.get(key);
            if (list != null) {
                for (IKVChangeListener listener : list) {
                    listener.onChange(key, value);
                }
            }
        }
    }

    @Override
    public String[] getGroups() {
        return new String[]{"utap_system"};
    }
}
