/*
 * Stand-in for the image library's request builder (outside SDK, not fetched), under the member names
 * its caller uses: limitSize(view, width, height) limits the size, releasableDrawable(true) asks for a
 * drawable its holder may release (cache.memory.ReleasableBitmapDrawable), succListener(listener) takes
 * the success listener and fetch() starts the load. The served Picasso loads the image on a worker
 * thread; the listener hears on the main thread.
 */
package com.taobao.phenix.intf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.taobao.phenix.cache.memory.ReleasableBitmapDrawable;
import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.phenix.intf.event.SuccPhenixEvent;

public class PhenixCreator {
    private final Context context;
    private final String url;
    private int width;
    private int height;
    private boolean releasable;
    private IPhenixListener<SuccPhenixEvent> listener;

    PhenixCreator(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public PhenixCreator limitSize(View view, int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PhenixCreator releasableDrawable(boolean releasable) {
        this.releasable = releasable;
        return this;
    }

    public PhenixCreator succListener(IPhenixListener<SuccPhenixEvent> listener) {
        this.listener = listener;
        return this;
    }

    public PhenixTicket fetch() {
        final PhenixTicket ticket = new PhenixTicket();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try {
                    RequestCreator request = Picasso.with(context).load(url);
                    if (width > 0 || height > 0) {
                        request.resize(width, height);
                    }
                    bitmap = request.get();
                } catch (Exception e) {
                    Log.w("Phenix", "load failed: " + url, e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (ticket.isCancelled() || listener == null) {
                            return;
                        }
                        BitmapDrawable drawable = releasable ? new ReleasableBitmapDrawable(context.getResources(), bitmap)
                                : new BitmapDrawable(context.getResources(), bitmap);
                        listener.onHappen(new SuccPhenixEvent(drawable));
                    }
                });
            }
        });
        return ticket;
    }
}
