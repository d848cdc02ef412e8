/*
 * Stand-in for the UT analytics SDK's hit builders: build the property map of a control click or a custom
 * event for UTTracker.send.
 */
package com.ut.mini;

import java.util.HashMap;
import java.util.Map;

public class UTHitBuilders {

    public static class UTHitBuilder {
        final Map<String, String> properties = new HashMap<String, String>();

        public UTHitBuilder setProperty(String key, String value) {
            if (key != null) {
                properties.put(key, value);
            }
            return this;
        }

        public UTHitBuilder setProperties(Map<String, String> values) {
            if (values != null) {
                properties.putAll(values);
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(properties);
        }
    }

    public static class UTControlHitBuilder extends UTHitBuilder {
        /**
         * Drops both names, which the SDK's builder records in the hit.
         */
        public UTControlHitBuilder(String pageName, String controlName) {
        }
    }

    public static class UTCustomHitBuilder extends UTHitBuilder {
        public UTCustomHitBuilder(String eventLabel) {
        }
    }
}
