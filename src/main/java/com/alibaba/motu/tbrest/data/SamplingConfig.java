/*
 * Process-wide singleton holding sampling settings: a global sample rate, per-topic rates, a size
 * limit, a count limit and an enabled flag. Setters replace out-of-range input with a default
 * instead of rejecting it, and getters check the range again before returning. Only the per-topic
 * rates use a concurrent map; other fields are plain and unsynchronized.
 */
package com.alibaba.motu.tbrest.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SamplingConfig {

    private static final int defaultMaxSize = 40 * 1024; // 40K

    private static final int maxSizeLimit = 1024 * 1024; // 1M

    private static final float defaultRate = 1f;

    private static final int maxCountLimit = 500;

    private static final int defaultCount = 50;

    private int maxSize = defaultMaxSize;

    private float sampleRate = defaultRate;

    private final Map<String, Float> rates = new ConcurrentHashMap<String, Float>();

    private boolean enabled = false;

    private int maxCount = defaultCount;

    private SamplingConfig() {
    }

    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily and
     * once.
     */
    private static class SingletonHolder {
        static final SamplingConfig instance = new SamplingConfig();
    }

    public static SamplingConfig getInstance() {
        return SingletonHolder.instance;
    }

    public float getRate(String topic) {
        Float r;
        if ((r = rates.get(topic)) != null) {
            // A topic's rate is capped by the global rate: topic 0.8 with global 0.5 gives 0.5; an
            // unknown topic gets the global rate.
            return Math.min(r, sampleRate);
        }
        return Math.min(1f, sampleRate);
    }

    public void setRate(String topic, float rate) {
        // Out-of-range input such as 1.5, -0.1 or NaN is stored as 1, so that topic follows the
        // global rate.
        if (rate >= 0 && rate <= 1f){
            rates.put(topic, rate);
        } else {
            rates.put(topic, 1f);
        }
    }

    public int getMaxSize() {
        return maxSize > 0 && maxSize <= maxSizeLimit ? maxSize: defaultMaxSize;
    }

    public void setMaxSize(int maxSize) {
        // Zero, negatives and values above 1048576 fall back to 40960, e.g. 2000000 becomes 40960.
        if (maxSize <= 0 || maxSize > maxSizeLimit) {
            this.maxSize = defaultMaxSize;
        } else {
            this.maxSize = maxSize;
        }
    }

    public float getSampleRate() {
        return sampleRate >= 0 && sampleRate <= 1f? sampleRate: defaultRate;
    }

    public void setSampleRate(float sampleRate) {
        if (sampleRate >= 0 && sampleRate <= 1f){
            this.sampleRate = sampleRate;
        } else {
            this.sampleRate = defaultRate;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getMaxCount() {
        return maxCount > 0 && maxCount <= maxCountLimit ? maxCount : defaultCount;
    }

    public void setMaxCount(int maxCount) {
        if (maxCount <= 0 || maxCount > maxCountLimit) {
            this.maxCount = defaultCount;
        } else {
            this.maxCount = maxCount;
        }
    }
}
