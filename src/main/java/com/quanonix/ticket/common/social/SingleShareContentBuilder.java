/*
 * Converts a SingleShareContent to and from Intent extras and Bundles under the standard
 * android.intent.extra keys; it is the single-item counterpart of MultiShareContentBuilder.
 * Setters mutate the wrapped content and return the builder. buildIntent and readIntent hold the
 * key table, and the Bundle and static parse methods pass through them.
 */
package com.quanonix.ticket.common.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class SingleShareContentBuilder implements IntentKeyMapper {

	/**
	 * Fresh empty content by default; of and setContent swap in the caller's object, which setters
	 * then change directly.
	 */
	private SingleShareContent content = new SingleShareContent();

	public static SingleShareContentBuilder create() {
		return new SingleShareContentBuilder();
	}

	public static SingleShareContentBuilder of(SingleShareContent content) {
		return new SingleShareContentBuilder().setContent(content);
	}

	public Bundle toBundle() {
		return buildIntent().getExtras();
	}

	/**
	 * Null leaves content as is; otherwise the bundle's extras are placed in a blank Intent and
	 * parsed by readIntent.
	 */
	public SingleShareContentBuilder fromBundle(Bundle bd) {
		if (bd == null)
			return this;
		return readIntent(new Intent().putExtras(bd));
	}

	public static SingleShareContent parseBundle(Bundle bd) {
		return new SingleShareContentBuilder().fromBundle(bd).getContent();
	}

	public SingleShareContentBuilder setContent(SingleShareContent content) {
		this.content = content;
		return this;
	}

	/**
	 * Uses a new builder, so the result is a fresh object; a null intent gives one with every
	 * field null.
	 */
	public static SingleShareContent parseIntent(Intent intent) {
		return new SingleShareContentBuilder().readIntent(intent).getContent();
	}

	/**
	 * All eight fields are written, null ones included, each as a single value, such as one Uri
	 * under STREAM, the form ACTION_SEND uses.
	 */
	@Override
	public Intent buildIntent() {
		Intent intent = new Intent();
		intent.putExtra("android.intent.extra.BCC", content.bcc);
		intent.putExtra("android.intent.extra.CC", content.cc);
		intent.putExtra("android.intent.extra.EMAIL", content.email);
		intent.putExtra("android.intent.extra.HTML_TEXT", content.htmlText);
		intent.putExtra("android.intent.extra.STREAM", content.stream);
		intent.putExtra("android.intent.extra.SUBJECT", content.subject);
		intent.putExtra("android.intent.extra.TEXT", content.text);
		intent.putExtra("android.intent.extra.TITLE", content.title);
		return intent;
	}

	/**
	 * Reassigns every field, replacing earlier values; the plain Intent getters give null for
	 * absent keys. STREAM goes through IntentUtils.getIntentExtra with Uri.class, like the
	 * string-array recipient fields.
	 */
	public SingleShareContentBuilder readIntent(Intent intent) {
		if (intent == null)
			return this;
		content.bcc = IntentUtils.getIntentExtra(intent,
				"android.intent.extra.BCC", String[].class);
		content.cc = IntentUtils.getIntentExtra(intent,
				"android.intent.extra.CC", String[].class);
		content.email = IntentUtils.getIntentExtra(intent,
				"android.intent.extra.EMAIL", String[].class);
		content.htmlText = intent.getStringExtra("android.intent.extra.HTML_TEXT");
		
		content.stream = IntentUtils.getIntentExtra(intent, "android.intent.extra.STREAM", Uri.class);
		content.subject = intent.getStringExtra("android.intent.extra.SUBJECT");
		content.text = intent.getStringExtra("android.intent.extra.TEXT");
		content.title = intent.getCharSequenceExtra("android.intent.extra.TITLE");
		return this;
	}

	public SingleShareContent getContent() {
		return content;
	}

	public SingleShareContentBuilder setBcc(String[] bcc) {
		this.content.bcc = bcc;
		return this;
	}

	public SingleShareContentBuilder setCc(String[] cc) {
		content.cc = cc;
		return this;
	}

	public SingleShareContentBuilder setEmail(String[] email) {
		content.email = email;
		return this;
	}

	public SingleShareContentBuilder setHtmlText(String htmlText) {
		content.htmlText = htmlText;
		return this;
	}

	public SingleShareContentBuilder setStream(Uri stream) {
		content.stream = stream;
		return this;
	}

	public SingleShareContentBuilder setSubject(String subject) {
		content.subject = subject;
		return this;
	}

	public SingleShareContentBuilder setText(String text) {
		content.text = text;
		return this;
	}

	public SingleShareContentBuilder setTitle(CharSequence title) {
		content.title = title;
		return this;
	}

}
