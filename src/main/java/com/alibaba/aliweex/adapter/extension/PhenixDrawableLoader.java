/*
 * Loads Weex images through Phenix. Each request is posted to the UI thread, and only the final
 * bitmap reaches the target. An empty URL clears a static target instead of loading anything.
 */
package com.alibaba.aliweex.adapter.extension;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.DrawableStrategy;
import com.taobao.weex.adapter.IDrawableLoader;

/**
 * Drawable loader backed by Phenix; loads on the UI thread and hands the result to a static target.
 */
public class PhenixDrawableLoader implements IDrawableLoader {

  /**
   * Success listener bound to one target. Only StaticTarget instances are updated, so other target
   * types receive nothing.
   */
  private static class DrawableCallback implements IPhenixListener<com.taobao.phenix.intf.event.SuccPhenixEvent> {

    private DrawableTarget target;

    DrawableCallback(DrawableTarget target) {
      this.target = target;
    }

    @Override
    public boolean onHappen(com.taobao.phenix.intf.event.SuccPhenixEvent event) {
      BitmapDrawable drawable = event.getDrawable();
      // Intermediate results are skipped, so the target is set once, with the final drawable.
      if (drawable != null && !event.isIntermediate()) {
        drawable.setGravity(Gravity.FILL);
        if (target instanceof StaticTarget) {
          ((StaticTarget) target).setDrawable(drawable, true);
        }
      }
      return true;
    }
  }

  @Override
  public void setDrawable(final String url, final DrawableTarget drawableTarget, final DrawableStrategy strategy) {
    // The try covers only scheduling the runnable; exceptions thrown inside the runnable on the UI
    // thread are not caught here.
    try {
      WXSDKManager.getInstance().postOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (drawableTarget == null) {
            return;
          }
          // An empty URL with a non-static target does not return here; it falls through to a
          // Phenix load of that empty URL.
          if (TextUtils.isEmpty(url) && drawableTarget instanceof StaticTarget) {
            ((StaticTarget) drawableTarget).setDrawable(null, false);
            return;
          }
          // The strategy's width and height cap the decoded size, so strategy must be non-null
          // when the runnable runs.
          com.taobao.phenix.intf.PhenixLoader.instance()
              .load(url)
              .limitSize(null, strategy.width, strategy.height)
              .releasableDrawable(true)
              .succListener(new DrawableCallback(drawableTarget))
              .fetch();
        }
      }, 0);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
