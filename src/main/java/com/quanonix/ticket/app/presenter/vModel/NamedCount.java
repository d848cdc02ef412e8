/*
 * A mutable name and count pair; the two-argument constructor unboxes its Integer into the
 * primitive count field.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class NamedCount {
    private String name;
    private int count;

    public NamedCount() {
    }

    public NamedCount(String name, Integer count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
