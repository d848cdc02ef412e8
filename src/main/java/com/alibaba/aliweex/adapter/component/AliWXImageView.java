/*
 * Image view that, only when a config switch reads "true", holds the last ReleasableBitmapDrawable
 * it displayed and releases it when another drawable is set or on destroy; destroy also cancels a
 * PhenixTicket kept as the view tag.
 */
package com.alibaba.aliweex.adapter.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.aliweex.AdapterManager;
import com.taobao.phenix.cache.memory.ReleasableBitmapDrawable;
import com.taobao.phenix.intf.PhenixTicket;
import com.taobao.weex.common.Destroyable;
import com.taobao.weex.ui.view.WXImageView;

public class AliWXImageView extends WXImageView implements Destroyable {

  /**
   * Non-null only after a releasable drawable was set with the switch on; nulled after release so
   * it is never released twice.
   */
  private ReleasableBitmapDrawable reference;

  public AliWXImageView(Context context) {
    super(context);
  }

  @Override
  public void destroy() {
    try {
      if (getTag() instanceof PhenixTicket) {
        ((PhenixTicket) getTag()).cancel();
      }
    } catch (Throwable e) {
      // Cancel failures are swallowed so releaseDrawable below still runs.
      e.printStackTrace();
    }
    releaseDrawable();
  }

  @Override
  public void setImageDrawable(@Nullable Drawable drawable) {
    // 释放对上一次drawable的强引用
    releaseDrawable();

    super.setImageDrawable(drawable);

    if (!(drawable instanceof ReleasableBitmapDrawable)) {
      return;
    }

    String detailSwitch = AdapterManager.getInstance().getConfigAdapter().getConfig("android_aliweex_image_release", "allow_active_release", "");
    // Empty, missing or any other value leaves reference null, so nothing gets released later.
    if (TextUtils.isEmpty(detailSwitch) || !TextUtils.equals("true", detailSwitch)) {
      return;
    }

    reference = (ReleasableBitmapDrawable) drawable;
  }

  private void releaseDrawable() {
    if (null != reference) {
      reference.release();
      reference = null;
    }
  }
}
