/*
 * Holds three static, process-wide lists of names that other code fills and then queries by exact
 * string match; only the second list has an emptiness check.
 */
package com.taobao.monitor.impl.processor.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称注册表
 */
public class NameRegistry {
    /**
     * Lists keep duplicates and insertion order; contains compares with equals, so each lookup
     * scans the whole list.
     */
    private static List<String> firstNames = new ArrayList<>();

    private static List<String> secondNames = new ArrayList<>();

    private static List<String> thirdNames = new ArrayList<>();

    public static void addFirstName(String name) {
        firstNames.add(name);
    }

    public static boolean containsFirstName(String name) {
        return firstNames.contains(name);
    }

    public static void addSecondName(String name) {
        secondNames.add(name);
    }

    public static boolean containsSecondName(String name) {
        return secondNames.contains(name);
    }

    public static boolean isSecondEmpty() {
        return secondNames.isEmpty();
    }

    public static void addThirdName(String name) {
        thirdNames.add(name);
    }

    public static boolean containsThirdName(String name) {
        return thirdNames.contains(name);
    }
}
