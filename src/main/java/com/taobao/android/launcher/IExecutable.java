/*
 * Runs on a typed input and answers with a boolean.
 */
package com.taobao.android.launcher;

public interface IExecutable<T> {
    boolean execute(T input);
}
