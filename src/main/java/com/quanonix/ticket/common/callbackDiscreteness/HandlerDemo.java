/*
 * Shows how annotation-driven dispatch is used: the activity builds a WeakHandler over itself, and
 * its annotated private methods run when a message with a matching what value is handled. One
 * method may listen to several what values, and sequence fixes the order among the listeners of
 * one value. The task sends its messages from onPostExecute on the main thread, and onDestroy
 * releases the handler.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

public class HandlerDemo extends Activity {

	private static final int MSG_ONE = 1;
	private static final int MSG_TWO = 2;
	private static final int MSG_THREE = 3;
	private static final int MSG_FOUR = 4;
	private String fieldTag = "needField_Obj";
	private WeakHandler<HandlerDemo> handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The handler scans this class's annotations when it is built, so it must exist before any
		// message is sent.
		handler = new WeakHandler<HandlerDemo>(this);
	}

	private void startTask() {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				return doWork(params);
			}

			@Override
			protected void onPostExecute(Void result) {
				onTaskFinished(result);
			}

			protected void onTaskFinished(Void result) {
				handler.sendEmptyMessage(MSG_ONE);
				Message msg = new Message();
				msg.what = MSG_TWO;
				msg.obj = 2;
				handler.sendEmptyMessage(MSG_TWO);
				super.onPostExecute(result);
			}

			protected Void doWork(Void... params) {
				return null;
			}
		};
	}

	/**
	 * With no sequence, the default -1 places this method after any sequenced listener of MSG_ONE.
	 */
	@InjectMethodMessage(
			invokeMethodMessage = {
					@InjectOrderMessage(handlerWhat = MSG_ONE)
			}
	)
	private void logReturn() {
		Log.i("check", "getreturn");
	}

	/**
	 * For MSG_TWO, logResult1 (sequence 1) runs before logResult2 (sequence 2), and needReturnObj
	 * makes msg.obj the last argument.
	 */
	@InjectMethodMessage(
			invokeMethodMessage = {
					@InjectOrderMessage(handlerWhat = MSG_TWO, sequence = 1)
			}, needReturnObj = "true"
	)
	private void logResult1(int obj) {
		Log.i("check", "getResult1 = " + obj);
	}

	/**
	 * Listens to two what values: it runs after logResult1 for MSG_TWO and before logResult3 for
	 * MSG_THREE.
	 */
	@InjectMethodMessage(
			invokeMethodMessage = {
					@InjectOrderMessage(handlerWhat = MSG_TWO, sequence = 2),
					@InjectOrderMessage(handlerWhat = MSG_THREE, sequence = 1)
			}
	)
	private void logResult2() {
		Log.i("check", "getResult2");
	}

	@InjectMethodMessage(
			invokeMethodMessage = {
					@InjectOrderMessage(handlerWhat = MSG_THREE, sequence = 2)
			}
	)
	private void logResult3() {
		Log.i("check", "getResult3");
	}

	/**
	 * The value of the field listed in fields is read from this instance and passed before
	 * msg.obj.
	 */
	@InjectMethodMessage(
			fields = "needField",
			invokeMethodMessage = {
					@InjectOrderMessage(handlerWhat = MSG_FOUR)
			},
			needReturnObj = "true"
	)
	private void logResultWithField(String obj, int needField) {
		Log.i("check", "getResult4WithField——" + obj + needField);
	}

	@Override
	protected void onDestroy() {
		handler.release();
		super.onDestroy();
	}
}
