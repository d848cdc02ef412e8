/*
 * Sends a what value and an object straight to the target's annotated methods through a
 * MessageInvoker, with no Handler or queue, so the methods run on the caller's thread.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.ref.WeakReference;

/**
 * 对象通过反射后找到对应方法并调用
 */
public class ObjectBinder <T>{
    private WeakReference<T> target;
    private MessageInvoker<T> invoker;

    public ObjectBinder(T target) {
        this.target = new WeakReference<T>(target);
        invoker = new MessageInvoker<T>(target);
    }

    public void dispatch(int what, Object msgObj) {
        invoker.invoke(what, msgObj);
    }

    public void release() {
        target.clear();
        target = null;
    }
}
