package com.ali.telescope.base.plugin;

/**
 * Receives the report beans of the plugins.
 */
public interface IBeanReport {
    /**
     * Any bean type may arrive, such as OverBitmapBean, so receivers check the type.
     */
    void send(Object bean);
}
