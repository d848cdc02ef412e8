/*
 * Sets up the OrangeConfig client once for the app. init maps the Watlas environment to Orange's
 * integer env code, builds an OConfig from the app key, the app's version name and fixed server
 * and index-update modes, then hands it to the OrangeConfig singleton that OrangeConfigReader
 * later reads from.
 */
package com.norrerel.watlas.lib.orange;

import android.app.Application;

import com.ali.yulebao.utils.AppUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.security.SecurityStore;
import com.taobao.orange.OConfig;
import com.taobao.orange.OConstant;
import com.taobao.orange.OrangeConfig;

public class OrangeConfigInitializer {
  /**
   * No initializer, so this holds the int default 0.
   */
  private static int ENV_ONLINE;
  private static int ENV_DAILY = 2;
  private static int ENV_PRE = 1;

  public static void init(Application application) {

    int env;
    // DAILY maps to 2, PRE to 1 and any other value to 0; a null env would throw
    // NullPointerException here, as with any switch on an enum.
    switch (Watlas.getConfig().getEnv()) {
      case DAILY:
        env = ENV_DAILY;
        break;
      case PRE:
        env = ENV_PRE;
        break;
      default:
        env = ENV_ONLINE;
        break;
    }
    OConfig config = new OConfig.Builder()
        .setAppKey(SecurityStore.getAppKey())
        .setAppVersion(AppUtils.getVersionName(application))
        .setEnv(env)
        .setServerType(OConstant.SERVER.TAOBAO.ordinal())
        .setIndexUpdateMode(OConstant.UPDMODE.O_XMD.ordinal())
        .setTime(0L)
        .build();
    // Orange keeps this config on its shared instance, so later getConfig calls in
    // OrangeConfigReader use it.
    OrangeConfig.getInstance().init(application, config);
  }
}
