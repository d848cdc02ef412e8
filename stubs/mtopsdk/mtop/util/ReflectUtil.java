// Stand-in for the mtop client's reflection helpers (mtopsdk is not available).
package mtopsdk.mtop.util;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectUtil {

    /** Value of the named field, searched up the class hierarchy; null if there is none. */
    public static Object getFieldValueByName(String name, Object obj) {
        for (Class<?> c = obj == null ? null : obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(obj);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public static String converMapToDataStr(Map<String, String> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    try {
                        json.put(e.getKey(), e.getValue());
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return json.toString();
    }
}
