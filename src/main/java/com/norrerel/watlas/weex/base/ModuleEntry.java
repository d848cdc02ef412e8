/*
 * Immutable pair of a name and a WatlasWXModule subclass; the constructor stores both as given and
 * only the getters expose them.
 */
package com.norrerel.watlas.weex.base;

public class ModuleEntry {

    private String name;

    private Class<? extends WatlasWXModule> moduleClass;

    public String getName() {
        return name;
    }

    public Class<? extends WatlasWXModule> getModuleClass() {
        return moduleClass;
    }

    public ModuleEntry(String name, Class<? extends WatlasWXModule> moduleClass) {
        this.name = name;
        this.moduleClass = moduleClass;
    }
}
