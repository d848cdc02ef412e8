/*
 * Share service contract: start sharing a DataParcel, optionally with an already built bitmap, or
 * render a view into a Bitmap.
 */
package com.norrerel.watlas.service.biz.share;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.norrerel.watlas.service.IWatlasServiceConstant;
import com.norrerel.watlas.service.core.IWatlasService;

public interface IShareService extends IWatlasService {
  String NAME = IWatlasServiceConstant.SERVICE_SHARE;

  /**
   * 分享DataParcel中的内容.
   *
   * @param dataParcel 分享内容组装类
   */
  void startShare(FragmentActivity fragmentActivity, DataParcel dataParcel);

  /**
   * 直接分享已获取好的bitmap.
   *
   * @param bitmap 分享的bitmap
   */
  void startShare(FragmentActivity fragmentActivity, DataParcel dataParcel, Bitmap bitmap);

  /**
   * The three capture methods share one parameter list: a view or view group, a bizName and
   * bizErrorMsg, limits maxW, maxH and maxBitmap, and a Bitmap.Config; how each is used is up to
   * the implementation.
   */
  Bitmap bizCaptureView(View v, String bizName, String bizErrorMsg, int maxW, int maxH, int maxBitmap, Bitmap.Config config);
  Bitmap bizCaptureFixViewView(View v, String bizName, String bizErrorMsg, int maxW, int maxH, int maxBitmap, Bitmap.Config config);
  Bitmap bizCaptureRecyclerView(ViewGroup v, String bizName, String bizErrorMsg, int maxW, int maxH, int maxBitmap, Bitmap.Config config);
}
