/*
 * Data holder for sharing one item: each field is a single value, unlike MultiShareContent's
 * lists, under the same android.intent.extra keys that SingleShareContentBuilder reads and writes.
 */
package com.quanonix.ticket.common.social;

import android.net.Uri;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class SingleShareContent extends ShareContent {

	@Key("android.intent.extra.BCC")
	public String[] bcc;
	@Key("android.intent.extra.CC")
	public String[] cc;
	@Key("android.intent.extra.EMAIL")
	public String[] email;
	@Key("android.intent.extra.HTML_TEXT")
	public String htmlText;
	@Key("android.intent.extra.STREAM")
	public Uri stream;
	@Key("android.intent.extra.SUBJECT")
	public String subject;
	@Key("android.intent.extra.TEXT")
	public String text;
	@Key("android.intent.extra.TITLE")
	public CharSequence title;

}
