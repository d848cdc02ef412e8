/*
 * Navigator that performs no navigation.
 */
package com.norrerel.watlas.service.biz.navigator;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class NoOpNavigatorService implements INavigatorService {
  /**
   * Always returns 0, so every caller receives the same request code.
   */
  @Override
  public int generateRequestCode() {
    return 0;
  }

  @Override
  public void navigatorTo(String url) {

  }

  @Override
  public void navigatorTo(String url, String target, Map<String, String> params) {

  }

  /**
   * Neither onFound nor onLost is ever called on the callback, so code that waits on it never
   * hears back.
   */
  @Override
  public void navigatorTo(Activity activity, String url, Map<String, String> params, int requestCode, INavigatorCallback navigatorCallback) {

  }

  @Override
  public void navigatorWithBundle(String url, Map<String, String> params, Bundle bundle) {

  }

  @Override
  public void navigatorWithBundle(String url, Bundle bundle) {

  }

  @Override
  public void navigatorWithBundle(String url, String target, Map<String, String> params, Bundle bundle) {

  }

  @Override
  public void navigatorWithBundle(String url, Map<String, String> params, Bundle bundle, INavigatorCallback navigatorCallback) {

  }

  /**
   * The activity, bundle and request code are all dropped.
   */
  @Override
  public void navigatorWithBundle(Activity activity, String url, Map<String, String> params, Bundle bundle, int requestCode, INavigatorCallback navigatorCallback) {

  }

  @Override
  public void navigatorTo(String url, Map<String, String> params) {

  }

  @Override
  public void navigatorTo(String url, Map<String, String> params, INavigatorCallback navigatorCallback) {

  }

  @Override
  public void notifyServiceRegistered(String name) {

  }

  @Override
  public String getServiceName() {
    // Returns INavigatorService.NAME, same as any real navigator.
    return NAME;
  }
}
