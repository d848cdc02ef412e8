/*
 * Share payload that can travel in a Parcel.
 */
package com.norrerel.watlas.service.biz.share;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class DataParcel implements Parcelable {

    /**
     * Key name constant.
     */
    public static final String EXTRA_DATA_PARCEL = "data_parcel";

    // 标题
    private String title = null;
    // 消息
    private String message = null;
    // 分享的原始链接
    private String url = null;
    // 图片链接
    private String imgUrl = null;
    // 图片path
    private String imgPath = null;
    //图片类bitmap
    private Bitmap bitmap = null;
    // 分享的默认链接
    private String defUrl = null;
    // 分享的媒体类型
    private int mediaType = MEDIA_TYPE_LINK;

    // 媒体类型-链接
    public static final int MEDIA_TYPE_LINK = 0;
    // 媒体类型-图片
    public static final int MEDIA_TYPE_IMAGE = 1;

    public DataParcel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change in one method must
     * be mirrored in the other, or later values are read from the wrong offsets.
     */
    protected DataParcel(Parcel in) {
        title = in.readString();
        message = in.readString();
        url = in.readString();
        imgUrl = in.readString();
        imgPath = in.readString();
        // The bitmap goes through readParcelable with the Bitmap class loader; a null bitmap
        // written as null reads back as null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        defUrl = in.readString();
        mediaType = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<DataParcel> CREATOR = new Creator<DataParcel>() {
        @Override
        public DataParcel createFromParcel(Parcel in) {
            return new DataParcel(in);
        }

        @Override
        public DataParcel[] newArray(int size) {
            return new DataParcel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getDefUrl() {
        return defUrl;
    }

    public void setDefUrl(String defUrl) {
        this.defUrl = defUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public int describeContents() {
        // Reports no special parcel contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset strings round-trip as null.
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(url);
        dest.writeString(imgUrl);
        dest.writeString(imgPath);
        // Written with flags 0, not the flags passed in.
        dest.writeParcelable(bitmap, 0);
        dest.writeString(defUrl);
        // mediaType is last, matching the read order in the Parcel constructor.
        dest.writeInt(mediaType);
    }
}
