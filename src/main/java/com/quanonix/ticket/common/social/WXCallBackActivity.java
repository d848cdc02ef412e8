/*
 * Receives WeChat SDK responses and forwards each response's errCode, unchanged, as Message.what
 * to the application-wide Handler before finishing. The IWXAPI made in onCreate with the
 * weixin_app_id string parses both the launching intent and later ones.
 */
package com.quanonix.ticket.common.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 微信回调页面
 * 
 */
public class WXCallBackActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI api;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		api = WXAPIFactory.createWXAPI(this, TicketBaseApplication.getStr(AppResources.StringRes.weixin_app_id));
		// Failures while parsing the launch intent are printed and swallowed, so the activity
		// stays open unless onResp finishes it.
		try {
			api.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current before the new intent is parsed; unlike in onCreate,
		// errors here are not caught.
		setIntent(intent);
		api.handleIntent(intent, this);
		finish();
	}
	
	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		
		Message msg = new Message();
		msg.what = resp.errCode;
		// Looked up per response; a null handler drops the code but the activity still finishes.
		Handler handler = TicketBaseApplication.getInstance()
				.getHandler();
		
		if (handler!=null){
			handler.sendMessage(msg);
		}		
		finish();
	}

}
