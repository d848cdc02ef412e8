/*
 * Moves four fixed keys from the unnamed local cache into the moviepro local cache.
 * SettingUtil.init calls migrate right after it creates its instance.
 */
package com.norrerel.watlas.base.service.setting;

import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;

/**
 * Settings 临时数据的处理
 */
public class SettingTmpBizAdapter {
  void migrate() {
    LogUtils.debug("aweex_SettingUtilTmpBizAdapter", " check copy old setting");
    migrateKey("@has-close-presell-icon");
    migrateKey("@weex-cache-userInfo-key");
    migrateKey("@movie-search-input-histories");
    migrateKey("@user-follow-cinemas");
  }

  private void migrateKey(String oldKey) {
    try {

      // An empty id adds no suffix, so this reads the store named by the bare local-cache prefix.
      String oldValue = SettingUtil.localCache("").getString(oldKey);
      if (oldValue == null) {
        return;
      }
      LogUtils.info("aweex_SettingUtilTmpBizAdapter", "old value:" + oldValue);
      // Move old value to new cache if has not been set.
      String targetValue = SettingUtil.localCache("moviepro").getString(oldKey);
      // A value already present in the new store wins, and the old key is removed either way.
      if (TextUtils.isEmpty(targetValue)) {
        LogUtils.info("aweex_SettingUtilTmpBizAdapter", "move old value to new setting for key:" + oldKey);
        SettingUtil.localCache("moviepro").putString(oldKey, oldValue);
      }
      LogUtils.info("aweex_SettingUtilTmpBizAdapter", "delete old setting for key:" + oldKey);
      SettingUtil.localCache("").remove(oldKey);
    } catch (Exception e) {
      LogUtils.debug("aweex_SettingUtilTmpBizAdapter", "" + e);
    }
  }

}
