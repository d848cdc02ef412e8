/*
 * Holds an application identifier and its version as two strings that can cross process boundaries
 * as a Parcelable. writeToParcel writes appAid then appVersion, and the Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package com.unionpay.tsmservice;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable{

	String appAid= "";
	String appVersion = "";
	
	public static final Parcelable.Creator<AppID> CREATOR = new WeexImageLoader();
	
	public AppID(Parcel in) {
		appAid = in.readString();
		appVersion = in.readString();
	}
	
	public AppID(String appAid, String appVersion) {
		this.appAid = appAid;
		this.appVersion = appVersion;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAppAid() {
		return appAid;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppAid(String appAid) {
		this.appAid = appAid;
	}
	
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	
	@Override
	public void writeToParcel(Parcel out,int flags) {
		out.writeString(appAid);
		out.writeString(appVersion);				
	}

}
