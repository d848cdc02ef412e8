package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the avatar flow: the camera writes user_photo_raw.jpg, the crop reads it and writes
 * user_photo_temp.jpg, which is uploaded and then deleted.
 */
public class CameraFiles {

    private static final String RAW_PHOTO = "user_photo_raw.jpg";
    private static final String TEMP_PHOTO = "user_photo_temp.jpg";
    private static final String CROP_PHOTO = "user_photo_crop.jpg";

    /**
     * Ends with a separator, so callers append the file name directly.
     */
    public static String getPhotoDirectory() {
        return AppUtils.getFilesDirPath() + File.separator + "photo" + File.separator;
    }

    /**
     * Where the camera writes its picture.
     */
    public static File getFilesDirPath() {
        return createFile(getPhotoDirectory() + RAW_PHOTO);
    }

    /**
     * The picture the crop starts from.
     */
    public static File getCropOutputFile() {
        // Same file as getFilesDirPath(), so the crop reads exactly what the camera wrote.
        return createFile(getPhotoDirectory() + RAW_PHOTO);
    }

    public static File getAvatarCropFile() {
        return createFile(getPhotoDirectory() + TEMP_PHOTO);
    }

    public static File getCropFile() {
        return createFile(getPhotoDirectory() + CROP_PHOTO);
    }

    /**
     * Returns the file of the path, making its folder first.
     */
    public static File createFile(String path) {
        // Only the folder is made; the file itself is not created here.
        File file = new File(path);
        File dir = file.getParentFile();
        // The result of mkdirs is ignored. If the folder can't be made, the file still points into
        // it, and a later write fails there.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return file;
    }

    /**
     * Writes the bitmap as JPEG; returns the file, or null when nothing could be written.
     */
    public static File saveBitmapToFile(File file, Bitmap bitmap) {
        if (file == null || bitmap == null) {
            return null;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100, the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            // Closed in finally, so the stream is released whether or not the write succeeds.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Tells the media scanner about the file; a null file is ignored.
     */
    public static void scanMediaFile(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Decodes the picture at the path scaled to fit within width x height; null when it can't be
     * read.
     */
    public static Bitmap loadScaledBitmap(String path, float width, float height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size. An unreadable path leaves a non-positive size, so
        // null is returned.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Sample stays a power of two and stops before either side would drop below the target.
        // Example: 4000x3000 fitted to 1000x1000 gives 2 (2000x1500), since 4 would make the
        // height 750.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        // The sampled picture can still exceed the box, so scale fits it exactly at the same
        // aspect ratio. Example: 2000x1500 gives 0.5, or 1000x750. A scale of 1 or more means it
        // already fits, and it is never enlarged.
        float scale = Math.min(width / decoded.getWidth(), height / decoded.getHeight());
        if (scale >= 1f) {
            return decoded;
        }
        // Math.max keeps each side at least 1 pixel for very thin pictures.
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                Math.max(1, Math.round(decoded.getHeight() * scale)), true);
        // createScaledBitmap may return the same bitmap, and recycling it then would free the
        // result.
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }

    /**
     * A null bitmap gives an empty array, never null.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * Removes only the temp file; the raw and crop files stay.
     */
    public static void deleteTempFile() {
        File file = new File(getPhotoDirectory() + TEMP_PHOTO);
        if (file.exists()) {
            file.delete();
        }
    }
}
