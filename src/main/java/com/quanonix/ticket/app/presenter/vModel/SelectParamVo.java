/*
 * A bindable parameter choice with a type, a name and a checked flag.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SelectParamVo extends BaseObservable {
    private String paramType;
    private String paramName;
    private boolean checked;

    public SelectParamVo(String paramType, String paramName) {
        this.paramType = paramType;
        this.paramName = paramName;
    }

    public String getParamType() {
        return paramType;
    }

    /**
     * The type and name setters send no change notice, so bound views keep the old text until some
     * other notification arrives.
     */
    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * notifyChange tells bound views that every property changed, not only checked.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChange();
    }

    @Override
    public String toString() {
        // Debug text; the checked flag is labelled "check" here.
        return "SelectParamVo{" +
                "paramType='" + paramType + '\'' +
                ", paramName='" + paramName + '\'' +
                ", check=" + checked +
                '}';
    }
}
