/*
 * Sends share requests to WeChat and Weibo through their SDKs. The two WeChat methods build the
 * same web-page message and differ only in the target scene. In that message the title falls back
 * to a localized string, BitmapUtils compresses the thumbnail, and a time-based transaction tags
 * the request. The Weibo path wraps a text object and a web-page media object and hands them to a
 * caller-supplied WbShareHandler.
 */
package com.quanonix.ticket.common.social;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.BitmapUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.UUID;

public class ShareHelper {
	
	public static final int SHARE_REQUEST_CODE = 2001;
	/**
	 * Only the action is picked from the content type; nothing is put in or started. The
	 * intent is created empty before either matching branch sets its action.
	 */
	public static void shareIntent(ShareContent content, String chooseTitle, String shareTitle, final Context context) {
		Intent intent = new Intent();
		if (content instanceof SingleShareContent) {
			intent.setAction(Intent.ACTION_SEND);
		} else if (content instanceof MultiShareContent) {
			intent.setAction(Intent.ACTION_SEND_MULTIPLE);
		}
	}
	
	/**
	 * Web-page message for a chat session: a null or empty title is replaced by the
	 * found_a_discount string, while an empty description is simply left unset.
	 */
	public static void shareWebpageToSession(Context context, String actionUrl, String title, String description, String wxAppId, Bitmap bitmap) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = actionUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		if (!StringUtils.isNullOrEmpty(title))
			msg.title = title;
		else
			msg.title = TicketBaseApplication.getStr(AppResources.StringRes.found_a_discount);
		if (!StringUtils.isNullOrEmpty(description))
			msg.description = description;
		// The bitmap is compressed with a 32768 argument to produce the thumbnail bytes; the
		// timeline share makes the same call.
		msg.thumbData = BitmapUtils.compressBitmapToSize(bitmap, 32768, true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Tag is "webpage" followed by the digits of System.currentTimeMillis().
		req.transaction = makeTransaction("webpage");
		req.message = msg;

		req.scene = SendMessageToWX.Req.WXSceneSession;
		// A new IWXAPI is created on each call with the given app id before the request is sent.
		IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
		api.sendReq(req);
	}
	
	/**
	 * Identical to shareWebpageToSession except that scene targets the timeline.
	 */
	public static void shareWebpageToTimeline(Context context, String actionUrl, String title, String description, String wxAppId,
			Bitmap bitmap) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = actionUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		if (!StringUtils.isNullOrEmpty(title))
			msg.title = title;
		else
			msg.title = TicketBaseApplication.getStr(AppResources.StringRes.found_a_discount);
		if (!StringUtils.isNullOrEmpty(description))
			msg.description = description;
		msg.thumbData = BitmapUtils.compressBitmapToSize(bitmap, 32768, true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = makeTransaction("webpage");
		req.message = msg;

		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
		api.sendReq(req);
	}
	/**
	 * Concatenates type and the millisecond clock; a null type gives the digits alone.
	 */
	private static String makeTransaction(String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}
	
	/**
	 * The title fallback only reaches the text object; createWebpageObject gets the caller's raw
	 * title, which may be null.
	 */
	public static void shareToWeibo(WbShareHandler shareHandler,String actionUrl, String title, String description, Bitmap bitmap){
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		TextObject textObject = new TextObject();
		if (!StringUtils.isNullOrEmpty(title))
			textObject.title = title;
		else
			textObject.title = TicketBaseApplication.getStr(AppResources.StringRes.found_a_discount);
		weiboMessage.textObject = textObject;
		weiboMessage.mediaObject =  createWebpageObject(title, actionUrl, description, bitmap);

		shareHandler.shareMessage(weiboMessage, false);
	}
	  /**
	   * Each call tags the object with a new random UUID as identify and sets the bitmap as the
	   * thumbnail as given.
	   */
	  public static
      WebpageObject createWebpageObject(String title, String actionUrl, String description, Bitmap bitmap) {
          WebpageObject mediaObject = new WebpageObject();
          mediaObject.setThumbImage(bitmap);
          mediaObject.title = title;
          mediaObject.actionUrl = actionUrl;

          mediaObject.description = description;
          mediaObject.identify = UUID.randomUUID().toString();

          return mediaObject;
      }
}
