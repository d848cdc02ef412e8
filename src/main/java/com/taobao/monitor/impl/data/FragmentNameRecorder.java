package com.taobao.monitor.impl.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the class names of the fragments attached so far, oldest first, without repeats.
 */
public class FragmentNameRecorder {

    public static final FragmentNameRecorder instance = new FragmentNameRecorder();

    private final List<String> names = new ArrayList<>();

    public synchronized void record(String name) {
        // Removing first moves a repeated name to the end, so the list stays ordered by each
        // name's latest record.
        names.remove(name);
        names.add(name);
    }

    public synchronized List<String> getNames() {
        return new ArrayList<>(names);
    }
}
