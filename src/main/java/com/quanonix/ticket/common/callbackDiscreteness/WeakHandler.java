/*
 * Android Handler that passes each handled message's what and obj to a MessageInvoker built over
 * the target, so the annotated methods run on the handler's looper thread. Both constructors scan
 * the target's annotations when they build it.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {
	private WeakReference<T> target;
	private MessageInvoker<T> invoker;

	public WeakHandler(T target) {
		super();
		this.target = new WeakReference<T>(target);
		invoker = new MessageInvoker<T>(target);
	}

	public WeakHandler(Looper looper, T target) {
		super(looper);
		this.target = new WeakReference<T>(target);
		invoker = new MessageInvoker<T>(target);
	}

	@Override
	public void handleMessage(Message msg) {
		invoker.invoke(msg.what, msg.obj);
	}

	public void release() {
		target.clear();
		target = null;
	}
}
