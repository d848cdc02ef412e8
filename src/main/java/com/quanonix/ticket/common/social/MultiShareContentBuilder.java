/*
 * Converts a MultiShareContent to and from Intent extras and Bundles under the standard
 * android.intent.extra keys. Setters mutate the wrapped content and return the builder for
 * chaining. buildIntent writes every field and readIntent overwrites every field; the Bundle
 * methods route through those two by way of an Intent's extras, so one key table serves both
 * directions.
 */
package com.quanonix.ticket.common.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

import java.util.ArrayList;

public final class MultiShareContentBuilder implements IntentKeyMapper {

	/**
	 * Starts as a fresh empty content; of and setContent replace it with the caller's object,
	 * which later setters then modify directly.
	 */
	private MultiShareContent content = new MultiShareContent();

	public static MultiShareContentBuilder create() {
		return new MultiShareContentBuilder();
	}

	public static MultiShareContentBuilder of(MultiShareContent content) {
		return new MultiShareContentBuilder().setContent(content);
	}

	public Bundle toBundle() {
		return buildIntent().getExtras();
	}

	/**
	 * A null bundle leaves the content unchanged; otherwise the bundle is copied into a blank
	 * Intent so readIntent can parse it.
	 */
	public MultiShareContentBuilder fromBundle(Bundle bd) {
		if (bd == null)
			return this;
		return readIntent(new Intent().putExtras(bd));
	}

	public static MultiShareContent parseBundle(Bundle bd) {
		return new MultiShareContentBuilder().fromBundle(bd).getContent();
	}

	public MultiShareContentBuilder setContent(MultiShareContent content) {
		this.content = content;
		return this;
	}

	/**
	 * Parses into a new builder, so the result shares no state with an existing builder; a null
	 * intent yields a content with every field null.
	 */
	public static MultiShareContent parseIntent(Intent intent) {
		return new MultiShareContentBuilder().readIntent(intent).getContent();
	}

	/**
	 * Every field is written even when null; STREAM goes in as a parcelable list and TEXT and
	 * HTML_TEXT as string lists, the forms ACTION_SEND_MULTIPLE uses.
	 */
	@Override
	public Intent buildIntent() {
		Intent intent = new Intent();
		intent.putExtra("android.intent.extra.BCC", content.bcc);
		intent.putExtra("android.intent.extra.CC", content.cc);
		intent.putExtra("android.intent.extra.EMAIL", content.email);
		intent.putStringArrayListExtra("android.intent.extra.HTML_TEXT",
				content.htmlText);
		intent.putParcelableArrayListExtra("android.intent.extra.STREAM",
				content.stream);
		intent.putExtra("android.intent.extra.SUBJECT", content.subject);
		intent.putStringArrayListExtra("android.intent.extra.TEXT", content.text);
		intent.putExtra("android.intent.extra.TITLE", content.title);
		return intent;
	}

	/**
	 * All eight fields are reassigned, so values set earlier are replaced; for keys read with the
	 * plain Intent getters, an absent key gives null. A null intent returns the builder unchanged.
	 */
	@SuppressWarnings("unchecked")
	public MultiShareContentBuilder readIntent(Intent intent) {
		if (intent == null)
			return this;
		content.bcc = IntentUtils.getIntentExtra(intent, "android.intent.extra.BCC",
				String[].class);
		content.cc = IntentUtils.getIntentExtra(intent, "android.intent.extra.CC",
				String[].class);
		content.email = IntentUtils.getIntentExtra(intent,
				"android.intent.extra.EMAIL", String[].class);
		content.htmlText = intent
				.getStringArrayListExtra("android.intent.extra.HTML_TEXT");
		content.stream = IntentUtils.castTo(intent
				.getParcelableArrayListExtra("android.intent.extra.STREAM"));
		content.subject = intent.getStringExtra("android.intent.extra.SUBJECT");
		content.text = intent.getStringArrayListExtra("android.intent.extra.TEXT");
		content.title = intent.getCharSequenceExtra("android.intent.extra.TITLE");
		return this;
	}

	public MultiShareContent getContent() {
		return content;
	}

	public MultiShareContentBuilder setBcc(String[] bcc) {
		this.content.bcc = bcc;
		return this;
	}

	public MultiShareContentBuilder setCc(String[] cc) {
		content.cc = cc;
		return this;
	}

	public MultiShareContentBuilder setEmail(String[] email) {
		content.email = email;
		return this;
	}

	public MultiShareContentBuilder setHtmlText(
			ArrayList<String> htmlText) {
		content.htmlText = htmlText;
		return this;
	}

	public MultiShareContentBuilder setStream(ArrayList<Uri> stream) {
		content.stream = stream;
		return this;
	}

	public MultiShareContentBuilder setSubject(String subject) {
		content.subject = subject;
		return this;
	}

	public MultiShareContentBuilder setText(ArrayList<String> text) {
		content.text = text;
		return this;
	}

	public MultiShareContentBuilder setTitle(CharSequence title) {
		content.title = title;
		return this;
	}

}
