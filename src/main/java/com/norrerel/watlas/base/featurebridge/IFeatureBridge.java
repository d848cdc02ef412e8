package com.norrerel.watlas.base.featurebridge;

/**
 *
 * 按名称获取Feature
 */
public interface IFeatureBridge {

    /**
     * @param key {@link ISupportedFeature}
     * @param <T> {@link IFeature}
     * @return
     */
    public <T extends IFeature> T getFeature(String key);
}
