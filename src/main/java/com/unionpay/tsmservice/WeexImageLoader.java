/*
 * Rebuilds AppID objects from a Parcel and makes AppID arrays of the requested size, as the
 * creator that unparcelling calls.
 */
package com.unionpay.tsmservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of {@link AppID}.
 */
final class WeexImageLoader implements Parcelable.Creator<AppID> {
    @Override
    public AppID createFromParcel(Parcel in) {
        return new AppID(in);
    }

    @Override
    public AppID[] newArray(int size) {
        return new AppID[size];
    }
}
