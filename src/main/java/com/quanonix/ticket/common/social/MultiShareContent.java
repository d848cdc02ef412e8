/*
 * Data holder for sharing several items at once: recipients, subject and title are single values,
 * while text, HTML text and stream URIs are lists.
 */
package com.quanonix.ticket.common.social;

import android.net.Uri;

import com.quanonix.ticket.annotation.Code;
import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

import java.util.ArrayList;

@SmartIntent
public class MultiShareContent extends ShareContent {

	@Key("android.intent.extra.BCC")
	public String[] bcc;
	@Key("android.intent.extra.CC")
	public String[] cc;
	@Key("android.intent.extra.EMAIL")
	public String[] email;
	@Key("android.intent.extra.HTML_TEXT")
	public ArrayList<String> htmlText;
	/**
	 * The templates take the key as %1$s and the value as %2$s, matching the parcelable-list calls
	 * MultiShareContentBuilder makes for STREAM.
	 */
	@Code(get = "getParcelableArrayListExtra(%1$s)", set = "putParcelableArrayListExtra(%1$s, %2$s)")
	@Key("android.intent.extra.STREAM")
	public ArrayList<Uri> stream;
	@Key("android.intent.extra.SUBJECT")
	public String subject;
	@Key("android.intent.extra.TEXT")
	public ArrayList<String> text;
	@Key("android.intent.extra.TITLE")
	public CharSequence title;

}
