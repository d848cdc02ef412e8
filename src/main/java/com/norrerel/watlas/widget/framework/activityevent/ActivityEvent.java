/*
 * Carries an event as two strings, a type and a payload, through a Parcel. The Parcel constructor
 * must read the fields in the same order writeToParcel writes them, and CREATOR rebuilds each
 * instance through that constructor.
 */
package com.norrerel.watlas.widget.framework.activityevent;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityEvent implements Parcelable {

  public String eventType;
  public String dataJson;

  public ActivityEvent(String eventType, String dataJson) {
    this.eventType = eventType;
    this.dataJson = dataJson;
  }

  protected ActivityEvent(Parcel in) {
    eventType = in.readString();
    dataJson = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(eventType);
    dest.writeString(dataJson);
  }

  @Override
  public int describeContents() {
    // Zero, because the object holds no file descriptors.
    return 0;
  }

  public static final Creator<ActivityEvent> CREATOR = new Creator<ActivityEvent>() {
    @Override
    public ActivityEvent createFromParcel(Parcel in) {
      return new ActivityEvent(in);
    }

    @Override
    public ActivityEvent[] newArray(int size) {
      return new ActivityEvent[size];
    }
  };
}
