package com.ali.telescope.base.plugin;

/**
 * What a telescope plugin is given by its host: the place its findings are reported to.
 */
public interface ITelescopeContext {
    IBeanReport getBeanReport();
}
