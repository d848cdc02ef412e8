package com.alibaba.aliweex;

import java.util.Map;

/**
 * Remote configuration aliweex reads: one value with a default, or a whole group.
 */
public interface IConfigAdapter {

    String getConfig(String category, String key, String defaultValue);

    Map<String, String> getConfigs(String category);
}
