package com.taobao.monitor.impl.data.activity;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * @Description: 在 Window.Callback 的 dispatchTouchEvent 和 dispatchKeyEvent 执行之前回调监听
 */
/* package */ class WindowCallbackProxy implements InvocationHandler {

    /**
     * Hooks called before the wrapped callback receives the event, never replacing it.
     */
    public interface DispatchEventListener {
        // 执行 Activity 的 dispatchKeyEvent(KeyEvent event) 之前的回调
        void dispatchKeyEvent(KeyEvent event);
        // 执行 Activity 的 dispatchTouchEvent(MotionEvent event) 之前的回调
        void dispatchTouchEvent(MotionEvent event);
    }

    private final Window.Callback callback;

    // 事件分发之前的回调监听
    final DispatchEventListener eventListener;

    WindowCallbackProxy(Window.Callback callback, DispatchEventListener eventListener) {
        this.callback = callback;
        this.eventListener = eventListener;
    }

    // 这个方法会在动态代理的 Window.Callback 执行某个方法时执行
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();

        // 执行 Activity 的 dispatchTouchEvent(MotionEvent event) 之前
        if ("dispatchTouchEvent".equals(methodName)) {
            // Listener is notified only when the first argument has the expected event type;
            // otherwise the call just passes through.
            if(eventListener != null && args != null && args.length >= 1){
                Object arg = args[0];
                if (arg instanceof MotionEvent) {
                    eventListener.dispatchTouchEvent(((MotionEvent) arg));
                }
            }
        }else if("dispatchKeyEvent".equals(methodName)){
            if(eventListener != null && args != null && args.length >= 1){
                Object arg = args[0];
                if (arg instanceof KeyEvent) {
                    // 执行 Activity 的 dispatchKeyEvent(KeyEvent event) 之前的回调
                    eventListener.dispatchKeyEvent(((KeyEvent) arg));
                }
            }
        }

        // Every method, including the dispatch ones, is forwarded to the original callback with
        // the same arguments, and its result is returned unchanged.
        return method.invoke(callback, args);
    }
}
