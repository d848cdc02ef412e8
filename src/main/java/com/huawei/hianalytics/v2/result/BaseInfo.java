/*
 * Abstract holder for four string fields (name, type, value and extra) with plain getters and
 * setters. copyTo pushes all four into another instance through that instance's setters.
 */
package com.huawei.hianalytics.v2.result;

public abstract class BaseInfo {

    protected String name;

    protected String type;

    protected String value;

    protected String extra;

    // Copies all four fields of this object into the given target.
    public void copyTo(BaseInfo obj) {
        // A null target is ignored rather than raising an exception.
        if(obj == null) {
            return;
        }
        // Values go through the target's setters, so any setter a subclass overrides runs for each
        // field.
        obj.setName(getName());
        obj.setType(getType());
        obj.setValue(getValue());
        obj.setExtra(getExtra());
    }

    public void setName(String value) {
        name = value;
    }

    public String getValue() {
        return value;
    }

    public void setType(String value) {
        type = value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setExtra(String string) {
        extra = string;
    }

    public String getExtra() {
        return extra;
    }
}
