/*
 * Turns a JSON record for a card app into fields, reading the package, issuer, key, status and
 * priority strings once in the constructor; the getters and isDeleted then read those stored
 * values, and getJson returns the same object passed in.
 */
package com.unionpay.mobile.android.hce;

import com.unionpay.mobile.android.utils.JsonUtils;

import org.json.JSONObject;

public final class CardAppInfo {
	private JSONObject json;

	private String packageName;
	private String issuer;
	private String status;
	private String priority;

	private String synKey;
	private String pubKey;

	public CardAppInfo(JSONObject json) {
		// A null argument leaves every field, json included, null.
		if (json != null) {
			this.json = json;

			this.packageName = JsonUtils.getString(json,
					"package");
			this.issuer = JsonUtils.getString(json,
					"issuer");

			this.synKey = JsonUtils.getString(json,
					"syn_key");
			this.pubKey = JsonUtils.getString(json,
					"pub_key");

			this.status = JsonUtils.getString(json,
					"status");
			this.priority = JsonUtils.getString(json,
					"priority");
		}
	}

	public final boolean isDeleted() {
		return this.status.equals("D");
	}

	public final String getIssuer() {
		return issuer;
	}

	public final String getPackageName() {
		return packageName;
	}
	public final String getSynKey() {
		return synKey;
	}

	public final String getPubKey() {
		return pubKey;
	}

	public final JSONObject getJson() {
		return json;
	}
}
