package com.ali.yulebao.utils;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Rotation of a photo as its EXIF orientation tag gives it.
 */
public class ExifUtils {

    /** 0, 90, 180 or 270; 0 when the file has no orientation or can't be read. */
    public static int getRotationDegrees(String path) {
        // The constructor throws IOException for a missing or unreadable file, which gives 0
        // below.
        try {
            // A photo without the tag reads as ORIENTATION_NORMAL and so gives 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored and unknown values give 0 too; only the three plain rotations are
                // mapped.
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
