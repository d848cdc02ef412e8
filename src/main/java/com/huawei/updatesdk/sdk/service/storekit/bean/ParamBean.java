/*
 * Turns a request bean's parameter fields into a sorted query string. toQueryString first calls
 * prepare, a hook that subclasses can override to fill fields, then collectFields finds the
 * parameter fields by reflection, and fieldValue renders each one. The other members are plain
 * properties, and getDecoratedName joins prefix and suffix.
 */
package com.huawei.updatesdk.sdk.service.storekit.bean;

import com.huawei.updatesdk.sdk.base.util.ReflectUtil;
import com.huawei.updatesdk.sdk.base.util.StringUtil;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ParamBean {
    public static final String FIELD_MARK = "_";
    private String requestId;
    private String language;
    private String suffix;
    private String prefix;
    private String version = "1.1";

    public String getVersion() {
        return this.version;
    }

    protected void prepare() {
    }

    public String getSuffix() {
        return this.suffix;
    }

    protected String fieldValue(Field field) throws IllegalAccessException, IllegalArgumentException {
        Object value = field.get(this);
        // A null field returns null, which makes toQueryString leave that parameter out, while a
        // JsonBean value is written as its JSON.
        if (value == null || !(value instanceof JsonBean)) {
            return value != null ? String.valueOf(value) : null;
        }
        return ((JsonBean) value).toJson();
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    // Request parameters are the fields whose names end in "_"; the key is the name without it.
    protected Map<String, Field> collectFields() {
        Map<String, Field> fieldMap = new HashMap<>();
        for (Field field : ReflectUtil.getFields(getClass())) {
            // Needed so field.get can read private fields declared in subclasses.
            field.setAccessible(true);
            String fieldName = field.getName();
            if (fieldName.endsWith("_")) {
                fieldMap.put(fieldName.substring(0, fieldName.length() - 1), field);
            }
        }
        return fieldMap;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getDecoratedName() {
        // String concatenation turns a null part into the text "null", so prefix "a" with no
        // suffix gives "anull".
        return getPrefix() + getSuffix();
    }

    // Builds "key=value&..." from the non-null parameter fields, sorted by key.
    public String toQueryString() throws IllegalAccessException, IllegalArgumentException, ArrayIndexOutOfBoundsException {
        prepare();
        Map<String, Field> fieldsMap = collectFields();
        String[] names = new String[fieldsMap.size()];
        fieldsMap.keySet().toArray(names);
        // Sorting makes the order stable, since HashMap key order is not.
        Arrays.sort(names);
        StringBuilder queryString = new StringBuilder();
        int i = 0;
        // The length is checked before names[i] is read, so a bean with no "_" fields yields "".
        while (i < names.length) {
            String value = fieldValue(fieldsMap.get(names[i]));
            if (value != null) {
                // Each kept pair ends with "&", so fields a_="1" and b_="2" build "a=1&b=2&" at
                // this point.
                queryString.append(names[i]).append("=").append(StringUtil.encode(value)).append("&");
            }
            i++;
        }
        int size = queryString.length();
        // When every value is null the builder is empty, and this check avoids reading charAt(-1).
        if (size > 0) {
            int lastIndex = size - 1;
            // Drops the last separator, so "a=1&b=2&" becomes "a=1&b=2".
            if (queryString.charAt(lastIndex) == '&') {
                queryString.deleteCharAt(lastIndex);
            }
        }
        return queryString.toString();
    }

    public String getPrefix() {
        return this.prefix;
    }
}
