/*
 * Stand-in for the security guard SDK's dynamic data encryption component: encrypts data with a key bound
 * to this install.
 */
package com.alibaba.wireless.security.open.dynamicdataencrypt;

import com.alibaba.wireless.security.open.SecException;

public interface IDynamicDataEncryptComponent {
    String dynamicEncrypt(String data) throws SecException;

    String dynamicDecrypt(String data) throws SecException;
}
