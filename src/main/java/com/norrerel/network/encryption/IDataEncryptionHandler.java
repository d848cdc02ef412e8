package com.norrerel.network.encryption;

/**
 * Description: 加密，解密接口
 */
public interface IDataEncryptionHandler {

    /**
     * 将参数进行加密
     */
    String encryption(String params);

    /**
     * 解密
     */
    String decrytpion(String data);
}
