/*
 * Receives Weibo share results and reports them to the application-wide Handler. onCreate builds
 * and registers a WbShareHandler and caches the handler. onNewIntent passes each incoming intent
 * to doResultIntent with this activity as callback. Each callback posts a message whose what is
 * one of the RESULT constants, then finishes.
 */
package com.quanonix.ticket.common.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 微博回调页面
 * 
 */
public class WBCallBackActivity extends Activity implements WbShareCallback {

        private WbShareHandler shareHandler;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must exist before onNewIntent runs, since that method uses it without a null check.
            shareHandler = new WbShareHandler(this);
            shareHandler.registerApp();
            // Fetched once here; if it is null, results are dropped but the activity still
            // finishes.
            handler = TicketBaseApplication.getInstance().getHandler();
        }

        @Override
        protected void onNewIntent(Intent intent) {
            super.onNewIntent(intent);

            shareHandler.doResultIntent(intent, this);
            finish();
        }

        private Handler handler;

        /**
         * Sent as Message.what; the same handler also receives WXCallBackActivity's raw errCode
         * values in what.
         */
        public static final int RESULT_FAIL = -3;
        public static final int RESULT_CANCEL = -2;
        public static final int RESULT_SUCCESS = 0;

        @Override
        public void onWbShareSuccess() {
           Message message = new Message();
           message.what = RESULT_SUCCESS;
           if (handler != null){
        	   handler.sendMessage(message);
           }           
           finish();
        }

        @Override
        public void onWbShareCancel() {
            Message message = new Message();
            message.what = RESULT_CANCEL;
            if (handler != null){
            	handler.sendMessage(message);
            }            
            finish();
        }

        @Override
        public void onWbShareFail() {
            Message message = new Message();
            message.what = RESULT_FAIL;
            if (handler != null){
            	handler.sendMessage(message);
            }            
            finish();
        }

}
