/*
 * Single-method contract: view logic begins its work when start is called.
 */
package com.quanonix.mvvm;

public interface ViewLogic {
    void start();
}
