/*
 * Implements the tracking service interface by forwarding each call to the static UtTracker
 * methods. Beyond forwarding, it adds only the spm handling for the three-argument enterPage and a
 * fixed service name.
 */
package com.norrerel.watlas.lib.ut;

import android.app.Activity;
import android.text.TextUtils;

import com.norrerel.watlas.service.biz.ut.IUtService;

public class UtService implements IUtService {
  @Override
  public void skipPage(final Activity page) {
    UtTracker.skipPage(page);
  }

  @Override
  public void enterPage(final Activity activity, final String pageName) {
    UtTracker.enterPage(activity, pageName);
  }

  @Override
  public void enterPage(final Activity activity, final String pageName, final String spm) {
    // The page is recorded first, then the spm is set as the page's spm-url property only when it
    // is non-empty, so a null or empty spm leaves that property untouched.
    UtTracker.enterPage(activity, pageName);
    if (!TextUtils.isEmpty(spm)) {
      UtTracker.updatePageUrl(activity, spm);
    }
  }

  @Override
  public void leavePage(final Activity activity) {
    UtTracker.leavePage(activity);
  }

  @Override
  public void buttonClick(final String page, final String button) {
    UtTracker.buttonClick(page, button);
  }

  @Override
  public void buttonClick(final String page, final String button, final String... kvs) {
    UtTracker.buttonClick(page, button, kvs);
  }

  @Override
  public void setPageStatusForH5Container(final Activity activity) {
    UtTracker.setH5PageStatus(activity);
  }

  @Override
  public void enterPageDonotSkip(final Activity activity, final String pageName) {
    UtTracker.enterPageDonotSkip(activity, pageName);
  }

  @Override
  public void updatePageName(final Activity activity, final String pageName) {
    UtTracker.updatePageName(activity, pageName);
  }

  @Override
  public String getServiceName() {
    return "watlas_ut";
  }

  @Override
  public void notifyServiceRegistered(final String ident) {
    // do nothing
  }
}
