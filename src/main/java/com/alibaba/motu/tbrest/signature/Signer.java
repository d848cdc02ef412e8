/*
 * Produces a hex HMAC-SHA1 signature of a string, keyed either with the caller's secret or with a
 * lazily built default key, depending on the flag given at construction.
 */
package com.alibaba.motu.tbrest.signature;

import com.alibaba.motu.tbrest.utils.Md5Utils;
import com.alibaba.motu.tbrest.utils.Rc4Cipher;
import com.alibaba.motu.tbrest.utils.RestLog;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Signer {
    /**
     * 是否用secret作为hmac秘钥生成签名，默认不用（使用默认秘钥）
     */
    private boolean hmacEnabled = false;
    /**
     * 开发者ID
     */
    private String appKey = null;
    /**
     * 开发者秘钥key
     */
    private String secret = null;
    /**
     * 默认秘钥key
     */
    private byte[] defaultKey=null;

    public Signer(String appKey, String secret) {
        this.appKey = appKey;
        this.secret = secret;
    }

    public Signer(String appKey, String secret, boolean enabled) {
        this.appKey = appKey;
        this.secret = secret;
        this.hmacEnabled = enabled;
    }

    /**
     * Hex-encodes the raw MAC through Md5Utils.toHexString; any exception from the Mac setup or
     * computation propagates to the caller.
     */
    public static String hmacSha1(byte[] key, byte[] source) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, mac.getAlgorithm()));
        byte[] signData = mac.doFinal(source);
        return Md5Utils.toHexString(signData);
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecret() {
        return secret;
    }

    public boolean isHmacEnabled(){
        return hmacEnabled;
    }

    /**
     * Returns null when the app key, the secret or the input is null, even in default-key mode,
     * and an empty string if signing throws. Bytes come from the platform default charset, so
     * non-ASCII input can sign differently across platforms.
     */
    public String sign(String Str) {
        if (this.appKey == null || this.secret == null) {
            RestLog.error("There is no appkey,please check it!");
            return null;
        }
        if (Str == null) {
            return null;
        } else {
            String sha1 = "";
            try {
                if(hmacEnabled){
                    sha1 = hmacSha1(this.secret.getBytes(),Str.getBytes());
                }else{
                    sha1 = hmacSha1(getDefaultKey(),Str.getBytes());
                }
            } catch (Exception e) {
            }
            return sha1;
        }
    }

    /**
     * Built once by passing the fixed string through Rc4Cipher.encrypt, then cached for later
     * calls.
     */
    private byte[] getDefaultKey(){
        if(defaultKey==null){
            byte[] tmp="YOUR_ENCRYPTED_DEFAULT_KEY".getBytes();
            defaultKey= Rc4Cipher.encrypt(tmp);
        }

        return defaultKey;
    }
}
