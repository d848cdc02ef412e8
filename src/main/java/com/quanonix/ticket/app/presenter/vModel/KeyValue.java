/*
 * A plain mutable pair of two strings held in public fields.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
