/*
 * Encrypts and decrypts cached strings through the dynamic data encryption component of
 * SecurityGuardManager, obtained once in the constructor. If the component could not be obtained,
 * both methods pass the input through unchanged. A SecException during a call also leaves the
 * input string as the result. Calls that reach the component log their elapsed milliseconds at
 * debug level.
 */
package com.norrerel.watlas.commonui.ext.watlasservice.cache;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.norrerel.network.encryption.IDataEncryptionHandler;
import com.norrerel.watlas.base.Watlas;

/**
 * 动态密钥的加密解密
 */
public class DynamicEncryptionHandler implements IDataEncryptionHandler {

  private IDynamicDataEncryptComponent encryptComponent = null;

  public DynamicEncryptionHandler() {

    initComponent();
  }

  @Override
  public String encryption(String originRawData) {

    long s = System.currentTimeMillis();

    String result;
    // No component means pass-through: data is stored and read back as plain text, and no timing
    // is logged.
    if (encryptComponent == null) {
      return originRawData;
    } else {
      result = originRawData;

      try {
        result = encryptComponent.dynamicEncrypt(result);
      } catch (SecException e) {
        e.printStackTrace();
      }
    }

    LogUtils.debug("Tamsin", "加密 :" + (System.currentTimeMillis() - s));

    return result;
  }

  @Override
  public String decrytpion(String encrytpRawData) {

    long s = System.currentTimeMillis();

    String result;
    if (encryptComponent == null) {
      return encrytpRawData;
    } else {
      try {
        result = encryptComponent.dynamicDecrypt(encrytpRawData);
      } catch (SecException e) {
        e.printStackTrace();
        result = encrytpRawData;
      }
    }

    LogUtils.debug("Tamsin", "解密 :" + (System.currentTimeMillis() - s));

    return result;
  }

  /**
   * Exceptions from the SecurityGuardManager lookup are caught here, so an initialization failure
   * does not escape the constructor; encryptComponent then stays null.
   */
  private void initComponent() {
    try {
      SecurityGuardManager sm =
          SecurityGuardManager.getInstance(Watlas.getApplication());
      if (sm != null) {
        encryptComponent = sm.getDynamicDataEncryptComp();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
