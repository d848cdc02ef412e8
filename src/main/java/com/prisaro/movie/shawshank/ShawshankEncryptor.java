/*
 * An interface for encrypting and decrypting strings, with a built-in default implementation.
 * ShawshankDefaultEncryptor is a single shared instance. Its encrypt and decrypt pass the SDK
 * context and the text to static security-guard helpers and return whatever those helpers return.
 */
package com.prisaro.movie.shawshank;

import android.content.Context;

import com.prisaro.movie.shawshank.sdk.ShawshankSDK;

/**
 * shawshank 封装的加密解密
 *
 */

public interface ShawshankEncryptor {

    String encrypt(String clearText);

    String decrypt(String cipherText);

    class ShawshankDefaultEncryptor implements ShawshankEncryptor {

        /**
         * Created on the first getInstance call and reused after that.
         */
        private static ShawshankDefaultEncryptor instance;

        private ShawshankDefaultEncryptor() {
        }

        public static ShawshankDefaultEncryptor getInstance() {
            if (instance == null) {
                instance = new ShawshankDefaultEncryptor();
            }
            return instance;
        }

        @Override
        public String encrypt(String clearText) {
            // The context is fetched from ShawshankSDK on each call rather than stored in the
            // singleton.
            return encryptBySecurityGuard(ShawshankSDK.getContext(), clearText);
        }

        @Override
        public String decrypt(String cipherText) {
            return decryptBySecurityGuard(ShawshankSDK.getContext(), cipherText);
        }

        /**
         * 解密，当前未实现，返回null
         *
         * @param context
         * @param cipherText
         * @return
         */
        public static String decryptBySecurityGuard(Context context, String cipherText) {
            return null;
        }

        /**
         * 加密，当前未实现，返回null
         * @param context
         * @param clearText
         * @return
         */
        public static String encryptBySecurityGuard(Context context, String clearText) {
            return null;
        }

    }

}
