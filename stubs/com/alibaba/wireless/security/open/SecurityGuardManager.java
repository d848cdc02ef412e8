/*
 * Stand-in for the security guard SDK's SecurityGuardManager (open API). Its dynamic encryption is real:
 * AES-CBC with a random key made once per install and kept in the app's private preferences; the result
 * is Base64 of IV + cipher text.
 */
package com.alibaba.wireless.security.open;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alibaba.wireless.security.open.dynamicdataencrypt.IDynamicDataEncryptComponent;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityGuardManager {
    private static final String PREFS = "security_guard_open";
    private static final String KEY = "dynamic_key";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static SecurityGuardManager instance;

    private final SecretKeySpec key;

    private SecurityGuardManager(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        byte[] raw;
        if (stored == null) {
            raw = new byte[16];
            new SecureRandom().nextBytes(raw);
            prefs.edit().putString(KEY, Base64.encodeToString(raw, Base64.NO_WRAP)).apply();
        } else {
            raw = Base64.decode(stored, Base64.NO_WRAP);
        }
        key = new SecretKeySpec(raw, "AES");
    }

    /**
     * Throws no SecException here, unlike the SDK's getInstance, which declares it.
     */
    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityGuardManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public IDynamicDataEncryptComponent getDynamicDataEncryptComp() {
        return new IDynamicDataEncryptComponent() {
            @Override
            public String dynamicEncrypt(String data) throws SecException {
                if (data == null) {
                    throw new SecException("no data", 1);
                }
                try {
                    byte[] iv = new byte[16];
                    new SecureRandom().nextBytes(iv);
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                    byte[] body = cipher.doFinal(data.getBytes(UTF8));
                    byte[] out = Arrays.copyOf(iv, iv.length + body.length);
                    System.arraycopy(body, 0, out, iv.length, body.length);
                    return Base64.encodeToString(out, Base64.NO_WRAP);
                } catch (Exception e) {
                    throw new SecException(e.toString(), 2);
                }
            }

            @Override
            public String dynamicDecrypt(String data) throws SecException {
                try {
                    byte[] in = Base64.decode(data, Base64.NO_WRAP);
                    if (in.length <= 16) {
                        throw new IllegalArgumentException("too short");
                    }
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
                    return new String(cipher.doFinal(in, 16, in.length - 16), UTF8);
                } catch (Exception e) {
                    throw new SecException(e.toString(), 3);
                }
            }
        };
    }
}
