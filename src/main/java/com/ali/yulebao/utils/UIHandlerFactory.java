/*
 * Builds Handlers that hold their Handler.Callback only through a WeakReference, so a queued
 * message does not keep the callback alive. WeakCallbackHandler runs a message's own Runnable
 * first. Otherwise it offers the message to the callback while that callback is still reachable,
 * and it falls back to Handler's normal dispatch. HandlerWrapper pairs such a handler with a
 * strong reference to the same callback and forwards the usual send, post, remove and obtain
 * calls, each after checking that the handler is present.
 */
package com.ali.yulebao.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class UIHandlerFactory {

    /**
     * The caller must keep its own strong reference to the callback. If the callback is collected,
     * messages fall through to Handler's default dispatch.
     */
    public static WeakCallbackHandler createHandler(final Handler.Callback callback) {
        return new WeakCallbackHandler(callback);
    }

    /**
     * Unlike createHandler, the returned wrapper keeps the callback strongly reachable for as long
     * as the wrapper itself is reachable.
     */
    private static HandlerWrapper createWrapper(final Handler.Callback callback) {
        return new HandlerWrapper(callback);
    }

    /**
     * Adds no methods, so any such Callback is accepted wherever a Handler.Callback is.
     */
    public interface Callback extends Handler.Callback {

    }

    public static class WeakCallbackHandler extends Handler {
        /**
         * Stays null when the constructor gets a null callback. dispatchMessage treats that case
         * the same as a collected callback.
         */
        WeakReference<Handler.Callback> callbackRef = null;

        public WeakCallbackHandler(final Handler.Callback callback) {
            // The no-argument Handler constructor binds to the calling thread's Looper, so this
            // must be created on a thread that has one.
            super();
            if (null != callback) {
                this.callbackRef = new WeakReference<Handler.Callback>(callback);
            }
        }

        @Override
        public void dispatchMessage(final Message msg) {
            // A null message is dropped instead of reaching Handler's dispatch.
            if (null == msg) {
                return;
            }
            // A posted Runnable is run directly and skips the weak callback, just as Handler's own
            // dispatch runs the Runnable instead of handleMessage.
            if (msg.getCallback() != null) {
                msg.getCallback().run();
            } else {
                try {
                    // get() is read twice, so the callback can be collected between the check and
                    // the call. The catch below turns that NullPointerException, or one thrown
                    // inside handleMessage itself, into a log entry and a normal dispatch.
                    if (null == this.callbackRef || null == this.callbackRef.get()) {
                        super.dispatchMessage(msg);
                    } else {
                        // A false return means not handled, so the message goes on to
                        // Handler.dispatchMessage. That ends in handleMessage, which does nothing
                        // unless a subclass overrides it.
                        if (!this.callbackRef.get().handleMessage(msg)) {
                            super.dispatchMessage(msg);
                        }
                    }
                } catch (NullPointerException e) {
                    // After logging, the message is still passed to Handler's dispatch so it is
                    // not silently lost.
                    LogUtils.error("UIHandlerFactory Callback is null");
                    e.printStackTrace();
                    super.dispatchMessage(msg);
                }
            }
        }
    }

    /**
     * Owns a WeakCallbackHandler built from its own callback field. That strong field keeps the
     * weakly held callback alive while the wrapper lives.
     */
    private static class HandlerWrapper {
        private WeakCallbackHandler handler;
        private Handler.Callback callback;

        public HandlerWrapper(Handler.Callback callback) {
            this.callback = callback;
            this.handler = new WeakCallbackHandler(this.callback);
        }

        public Handler getHandler() {
            return handler;
        }

        /**
         * @see Handler#sendEmptyMessage(int)
         */
        public final boolean sendEmptyMessage(int param) {
            // handler is assigned only in the constructor, so this check passes for every wrapper
            // built there. A false result then comes from Handler itself, as when its Looper is
            // quitting.
            if (null != this.handler) {
                return this.handler.sendEmptyMessage(param);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#sendEmptyMessageDelayed(int, long)
         */
        public final boolean sendEmptyMessageDelayed(int param, long delayMillis) {
            if (null != this.handler) {
                return this.handler.sendEmptyMessageDelayed(param, delayMillis);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#sendEmptyMessageAtTime(int, long)
         */
        public final boolean sendEmptyMessageAtTime(int param, long uptimeMillis) {
            if (null != this.handler) {
                return this.handler.sendEmptyMessageAtTime(param, uptimeMillis);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#sendMessageDelayed(Message, long)
         */
        public final boolean sendMessageDelayed(Message param, long delayMillis) {
            if (null != this.handler) {
                return this.handler.sendMessageDelayed(param, delayMillis);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#sendMessageAtTime(Message, long)
         */
        public boolean sendMessageAtTime(Message param, long uptimeMillis) {
            // Unlike the other forwarders this one is not final, so a subclass can change how
            // timed sends are delivered.
            if (null != this.handler) {
                return this.handler.sendMessageAtTime(param, uptimeMillis);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#sendMessageAtFrontOfQueue(Message)
         */
        public final boolean sendMessageAtFrontOfQueue(Message param) {
            // Puts the message ahead of every pending message, whatever their times.
            if (null != this.handler) {
                return this.handler.sendMessageAtFrontOfQueue(param);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#removeMessages(int)
         */
        public final void removeMessages(int param) {
            if (null != this.handler) {
                this.handler.removeMessages(param);
            }
        }

        /**
         * @see Handler#removeMessages(int, Object)
         */
        public final void removeMessagesWithToken(int param, Object token) {
            // Given its own name so it can sit beside removeMessages(int). A null token matches
            // every message with that what.
            if (null != this.handler) {
                this.handler.removeMessages(param, token);
            }
        }

        /**
         * @see Handler#removeCallbacksAndMessages(Object)
         */
        public final void removeCallbacksAndMessages(Object token) {
            // A null token clears every pending callback and message on the handler.
            if (null != this.handler) {
                this.handler.removeCallbacksAndMessages(token);
            }
        }

        /**
         * @see Handler#obtainMessage()
         */
        public final Message obtainMessage() {
            if (null != this.handler) {
                return this.handler.obtainMessage();
            } else {
                // With no handler, a pooled Message with no target is returned.
                return Message.obtain();
            }
        }

        /**
         * @see Handler#obtainMessage(int)
         */
        public final Message obtainMessageWhat(int what) {
            if (null != this.handler) {
                return this.handler.obtainMessage(what);
            } else {
                return Message.obtain();
            }
        }

        /**
         * @see Handler#obtainMessage(int, Object)
         */
        public final Message obtainMessageWhatObj(int what, Object obj) {
            // Comes from the message pool with its target set to this handler, so sendToTarget
            // delivers it back through dispatchMessage.
            if (null != this.handler) {
                return this.handler.obtainMessage(what, obj);
            } else {
                return Message.obtain();
            }
        }

        /**
         * @see Handler#obtainMessage(int, int, int)
         */
        public final Message obtainMessageWhatArgs(int what, int arg1, int arg2) {
            if (null != this.handler) {
                return this.handler.obtainMessage(what, arg1, arg2);
            } else {
                return Message.obtain();
            }
        }

        /**
         * @see Handler#obtainMessage(int, int, int, Object)
         */
        public final Message obtainMessageFull(int what, int arg1, int arg2, Object obj) {
            if (null != this.handler) {
                return this.handler.obtainMessage(what, arg1, arg2, obj);
            } else {
                return Message.obtain();
            }
        }

        /**
         * @see Handler#post(Runnable)
         */
        public final boolean post(Runnable r) {
            if (null != this.handler) {
                return this.handler.post(r);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#postAtTime(Runnable, long)
         */
        public final boolean postAtTime(Runnable r, long param) {
            if (null != this.handler) {
                // param is an absolute uptimeMillis time, not a delay.
                return this.handler.postAtTime(r, param);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#postAtTime(Runnable, Object, long)
         */
        public final boolean postAtTimeWithToken(Runnable r, Object token, long param) {
            if (null != this.handler) {
                // The token lets removeCallbacksWithToken or removeCallbacksAndMessages cancel
                // this runnable later.
                return this.handler.postAtTime(r, token, param);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#postDelayed(Runnable, long)
         */
        public final boolean postDelayed(Runnable r, long param) {
            if (null != this.handler) {
                // param is a delay in milliseconds from now, unlike the absolute time taken by
                // postAtTime.
                return this.handler.postDelayed(r, param);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#postAtFrontOfQueue(Runnable)
         */
        public final boolean postAtFrontOfQueue(Runnable r) {
            if (null != this.handler) {
                // The runnable runs before every message already queued.
                return this.handler.postAtFrontOfQueue(r);
            } else {
                return false;
            }
        }

        /**
         * @see Handler#removeCallbacks(Runnable)
         */
        public final void removeCallbacks(Runnable r) {
            if (null != this.handler) {
                // Removes every pending post of r on this handler. A run already in progress is
                // not stopped.
                this.handler.removeCallbacks(r);
            }
        }

        /**
         * @see Handler#removeCallbacks(Runnable, Object)
         */
        public final void removeCallbacksWithToken(Runnable r, Object token) {
            if (null != this.handler) {
                this.handler.removeCallbacks(r, token);
            }
        }

        /**
         * @see Handler#sendMessage(Message)
         */
        public final boolean sendMessage(Message param) {
            if (null != this.handler) {
                // Equivalent to sending with no delay; the message is dispatched through
                // WeakCallbackHandler.dispatchMessage above.
                return this.handler.sendMessage(param);
            } else {
                return false;
            }
        }

    }

}
