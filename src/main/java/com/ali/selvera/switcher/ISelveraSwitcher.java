package com.ali.selvera.switcher;

/**
 * Starts and stops a kind of memory monitoring.
 */
public interface ISelveraSwitcher {
    void open();

    void close();
}
