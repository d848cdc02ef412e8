/*
 * Starts the gallery picker and the camera, loads images into views and bitmaps, recycles bitmaps
 * and encodes them to bytes, mostly through the shared Picasso instance that PicassoHolder builds.
 * The view loaders are asynchronous and fall back to the error drawable when the URL is empty.
 * loadBitmap and loadBitmapOrDefault call Picasso's blocking get(), which Picasso refuses on the
 * main thread. The list and single-path loaders run get() on the RxJava io scheduler and hand the
 * results to a LoadBitmapCallback on the main thread.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.listener.LoadBitmapCallback;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BitmapUtils {

    /**
     * The chosen image comes back to the activity's onActivityResult under requestCode; the type
     * filter limits the picker to images in external media storage.
     */
    public static void pickImage(TicketBaseActivity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Because EXTRA_OUTPUT is set, the camera writes the full-size photo to the CameraFiles file
     * instead of returning a thumbnail, so the caller reads that file after onActivityResult with
     * requestCode.
     */
    public static void takePhoto(Activity act, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 将拍照输出到指定文件
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(CameraFiles.getFilesDirPath()));

        // 设置拍照的角度
        intent.putExtra("orientation", 0);
        act.startActivityForResult(intent, requestCode);
    }

    public static void loadImage(ImageView imgView, String url, Drawable placeholdDrawable, Drawable errorDrawable) {
        if (!AppHelper.getInstance().isEmpty(url)) {
            PicassoHolder.getInstance().getPicasso();
            Picasso.with(imgView.getContext()).load(url).placeholder(placeholdDrawable).error(errorDrawable).into(imgView);
        } else {
            // A null path makes Picasso show the placeholder, so empty URLs still replace the old
            // image, with the error drawable.
            PicassoHolder.getInstance().getPicasso().load((String) null).placeholder(errorDrawable).into(imgView);
        }
    }

    /**
     * MemoryPolicy.NO_CACHE makes Picasso skip the memory-cache lookup, so each call decodes again
     * even if the same URL was just shown; storing the result in the cache is not disabled.
     */
    public static void loadImageNoCache(ImageView imgView, String url, Drawable placeholdDrawable, Drawable errorDrawable) {
        if (!AppHelper.getInstance().isEmpty(url)) {
            PicassoHolder.getInstance().getPicasso().load(url).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(placeholdDrawable).error(errorDrawable).into(imgView);
        } else {
            // An empty URL gets the same fallback as in loadImage: the error drawable is set as
            // the placeholder of an empty request.
            PicassoHolder.getInstance().getPicasso().load((String) null).placeholder(errorDrawable).into(imgView);
        }
    }

    /**
     * width and height are pixel sizes applied before display; Picasso's resize throws if either
     * is negative or both are zero, even on the empty-URL path.
     */
    public static void loadImageResized(ImageView imgView, String url, Drawable placeholdDrawable, Drawable errorDrawable, int width, int height) {
        if (!AppHelper.getInstance().isEmpty(url)) {
            PicassoHolder.getInstance().getPicasso().load(url).placeholder(placeholdDrawable).error(errorDrawable).resize(width, height).into(imgView);
        } else {
            PicassoHolder.getInstance().getPicasso().load((String) null).placeholder(errorDrawable).resize(width, height).into(imgView);
        }
    }

    /**
     * 单纯的图片预加载，放入缓存中去
     */
    public static void preloadImage(String url) {
        // url is not checked here: Picasso throws IllegalArgumentException for an empty or blank
        // path, while null just loads nothing.
        PicassoHolder.getInstance().getPicasso().load(url).fetch();
    }

    /**
     * 加载图片，不用设置其他参数
     */
    public static void loadImageSimple(ImageView imgView, String url) {
        // No placeholder, error drawable or empty check, so the same empty-path rule as in
        // preloadImage applies.
        PicassoHolder.getInstance().getPicasso().load(url).into(imgView);
    }

    /**
     * 如果出现IOException说明加载图片失败，请做相应的处理
     */
    public static Bitmap loadBitmap(String url) throws Exception {
        // Blocks the calling thread until the download and decode finish.
        return PicassoHolder.getInstance().getPicasso().load(url).get();
    }

    /**
     * 加载图片
     * @param url                    URL地址
     * @param defaultBitmapResId 加载失败或者为null时默认图片
     * @return 如果加载失败的话，就返回默认图
     */
    public static Bitmap loadBitmapOrDefault(String url, int defaultBitmapResId) {
        // Blocks like loadBitmap; an IOException is printed and swallowed so the default image
        // takes over.
        Bitmap bitmap = null;
        if (!StringUtils.isNullOrEmpty(url)) {
            try {
                bitmap = PicassoHolder.getInstance().getPicasso().load(url).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached with null both for an empty url and for a failed load; decodeResource itself
        // returns null if the resource cannot be decoded, so the result can still be null.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(TicketBaseApplication.getRes(), defaultBitmapResId);
        }
        return bitmap;
    }

    /**
     * Each path is loaded on the io scheduler and delivered in input order on the main thread,
     * where results are collected and the callback fires once all items have arrived.
     */
    public static void loadLocalBitmaps(final List<String> filePathList, final int width, final int height, final LoadBitmapCallback callback) {
        final List<Bitmap> localBitmaps = new ArrayList<>();
        final int size = filePathList.size();
        // Counts every item that arrives, failed loads included, so completion is detected even
        // when some bitmaps are missing.
        final AtomicInteger loadBitmapCount = new AtomicInteger(0);
        FastSimpleLog.logMessage("loadLocalBitmaps-->filePathList Size = " +filePathList.size());
        Observable<String> workCountObservable = Observable.from(filePathList);
        workCountObservable.subscribeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String imageFilePath) {
                        FastSimpleLog.logMessage("loadLocalBitmaps-->imageFilePath="+imageFilePath);
                        try {
                            // Both dimensions must be positive to resize; width 0 or height 0
                            // decodes at full size.
                            if (width > 0 && height > 0) {
                                return PicassoHolder.getInstance().getPicasso().load(imageFilePath).resize(width, height).get();
                            } else {
                                return PicassoHolder.getInstance().getPicasso().load(imageFilePath).get();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Returning null keeps the stream going, so this path still counts
                            // toward size in the subscriber.
                            return null;
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // Bitmaps that fail the isEmpty check are left out of the list but still
                        // counted below.
                        if (!AppHelper.getInstance().isEmpty(bitmap) ) {
                            localBitmaps.add(bitmap);
                        }
                        loadBitmapCount.addAndGet(1);
                        // The count reaches size only on the last item, so the callback fires
                        // exactly once with the successful bitmaps; an empty list emits nothing
                        // and the callback is never called.
                        if (size == loadBitmapCount.get() ) {
                            if (callback != null) {
                                callback.onLoadBack(localBitmaps);
                            }
                        }
                    }
                });
    }

    /**
     * 加载单个路径的图片，成功后回调
     */
    public static void loadBitmapsFromPath(String basePath, final int width, final int height,
                                           final LoadBitmapCallback callback) {
        final List<Bitmap> localBitmaps = new ArrayList<>();
        Observable.just(basePath).subscribeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String imageFilePath) {
                        try {
                            if (width > 0 && height > 0) {
                                return PicassoHolder.getInstance().getPicasso().load(imageFilePath).resize(width, height).get();
                            } else {
                                return PicassoHolder.getInstance().getPicasso().load(imageFilePath).get();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // Only a bitmap that passes the isEmpty check reaches the callback, as a
                        // one-element list; a failed load produces no callback at all.
                        if (!AppHelper.getInstance().isEmpty(bitmap)) {
                            localBitmaps.add(bitmap);
                            if (callback != null) {
                                callback.onLoadBack(localBitmaps);
                            }
                        }
                    }
                });
    }

    /**
     * 回收 ImageView 中 Bitmap 占用的内存
     */
    public static void recycleImage(ImageView imageView) {
        if (null == imageView) return;
        Drawable imageDrawable = imageView.getDrawable();
        if (imageDrawable != null && imageDrawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) imageDrawable).getBitmap();
            // The isRecycled check avoids recycling twice. The drawable stays set on the view, and
            // drawing a recycled bitmap throws, so the view needs a new image before it draws
            // again.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }



    /**
     * 逐步降低 JPEG 质量压缩，直到字节数不超过 maxSize
     */
    public static byte[] compressBitmapToSize(Bitmap bitmap, int maxSize, boolean recycled) {
        byte[] result;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        // PNG is lossless and ignores the quality value, so this first attempt is the best result;
        // the loop switches to JPEG only if it exceeds maxSize.
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        // Quality drops after each encode, so JPEG is tried at 100, 90 and so on down to 20, and
        // the loop ends once quality reaches 10. Example: maxSize 50000 and JPEG sizes 80000,
        // 60000, 45000 at 100, 90, 80 stop at the 80 result. If quality 20 is still too large,
        // that oversized result is returned.
        while (baos.toByteArray().length > maxSize && quality != 10) {
            // reset drops the previous attempt so the buffer holds only the latest encoding.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        // Recycling waits until encoding is done because compress cannot read a recycled bitmap;
        // with recycled true the caller must not use bitmap afterwards.
        if (recycled) bitmap.recycle();
        result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Encodes losslessly as PNG; the quality of 100 is ignored for PNG. With recycled true the
     * bitmap is freed after encoding and must not be used again.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycled) {
        byte[] result;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycled) bitmap.recycle();

        result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
