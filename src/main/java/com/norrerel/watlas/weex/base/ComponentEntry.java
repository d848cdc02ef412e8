/*
 * Immutable pair of a name and a WatlasWXComponent subclass; the constructor stores both as given,
 * null included, and only the getters read them back.
 */
package com.norrerel.watlas.weex.base;

public class ComponentEntry {
    private String name;

    private Class<? extends WatlasWXComponent> componentClass;

    public String getName() {
        return name;
    }

    public Class<? extends WatlasWXComponent> getComponentClass() {
        return componentClass;
    }

    public ComponentEntry(String name, Class<? extends WatlasWXComponent> componentClass) {
        this.name = name;
        this.componentClass = componentClass;
    }
}
