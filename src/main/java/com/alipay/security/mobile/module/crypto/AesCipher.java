/*
 * Encrypts and decrypts strings with AES in CBC mode, giving and taking uppercase hex. encrypt
 * first tries a salted path: buildKeySpec makes a fresh 16-byte salt, a key factory derives the
 * key from it, and the salt is written in front of the ciphertext. If anything on that path
 * throws, encrypt falls back to deriveKey, which seeds a generator with the key bytes and draws a
 * 128-bit key, and no salt is written. decrypt tries the same two paths in the same order and
 * keeps a result only when StringCodec.isPrintable accepts it.
 */
package com.alipay.security.mobile.module.crypto;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import com.alipay.security.mobile.module.util.StringCodec;

/**
 * AES加解密工具类
 * 提供AES加密和解密功能
 *
 */
public final class AesCipher {

    /** 编码后的密钥常量 */
    private static String encodedConstant = new String("");

    /**
     * 解码常量字符串
     * 从编码的字符串中提取每4个字符的第一个字符
     * 
     * @return 解码后的密钥字符串
     */
    public static String decodeConstant() {
        String result = new String();
        // Keeps the characters at indexes 0, 4, 8 and so on. The bound length - 1 drops a last
        // index that lands on the final character: for length 9 only indexes 0 and 4 are kept,
        // while for length 10 indexes 0, 4 and 8 are kept.
        for (int i = 0; i < encodedConstant.length() - 1; i = i + 4) {
            char ch = encodedConstant.charAt(i);
            result = result + ch;
        }
        return result;
    }

    /**
     * 使用AES/CBC模式加密数据
     * 
     * @param key 加密密钥
     * @param data 要加密的数据
     * @return 加密后的十六进制字符串，加密失败返回null
     */
    public static String encrypt(String key, String data) {
        try {
            // A new salt is drawn on every call, so encrypting the same data twice gives different
            // hex on this path.
            PBEKeySpec keySpec = buildKeySpec(key);
            // getBytes and decrypt's new String both use the platform default charset, so a round
            // trip depends on both sides sharing it.
            byte[] dataBytes = data.getBytes();
            
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("");
            byte[] keyBytes = keyFactory.generateSecret(keySpec).getEncoded();
            
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is one block of zero bytes, which is 16 for AES. decrypt builds the same IV,
            // so no IV is stored with the output.
            IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);

            byte[] salt = keySpec.getSalt();
            int outputSize = cipher.getOutputSize(dataBytes.length);
            // The buffer is sized for salt plus padded ciphertext. A 5-byte input pads to one
            // 16-byte block, so the buffer is 16 + 16 = 32 bytes, which array() turns into 64 hex
            // characters.
            ByteBuffer resultBuffer = ByteBuffer.allocate(salt.length + outputSize);
            resultBuffer.put(salt);
            // put has already moved the buffer position past the salt, so doFinal writes the
            // ciphertext right after it.
            cipher.doFinal(ByteBuffer.wrap(dataBytes), resultBuffer);
            
            return toHex(resultBuffer.array());
        } catch (Exception e) {
            try {
                // The fallback output has no salt prefix; decrypt's second path reads input in
                // this form.
                byte[] derivedKeyBytes = deriveKey(key.getBytes());
                byte[] encryptedBytes = encryptAes(derivedKeyBytes, data.getBytes());
                return toHex(encryptedBytes);
            } catch (Exception e2) {
                // When both paths fail the result is null, and callers then store or return that
                // null.
                return null;
            }
        }
    }

    /**
     * 构建PBE密钥规范
     * 使用通过反射创建的随机数生成器生成16字节盐值
     * 
     * @param keyString 密钥字符串
     * @return PBEKeySpec对象
     */
    private static PBEKeySpec buildKeySpec(String keyString) 
            throws UnsupportedEncodingException, ClassNotFoundException, 
                   IllegalAccessException, InstantiationException, 
                   NoSuchMethodException, InvocationTargetException {
        
        // Loads a class by a decoded name, then creates an instance and calls its nextBytes
        // reflectively to fill the 16-byte salt.
        Class<?> randomClass = Class.forName(new String(WeexImageLoader.decode("")));
        Object randomInstance = randomClass.newInstance();
        
        byte[] salt = new byte[16];
        Method nextBytesMethod = randomClass.getMethod("nextBytes", salt.getClass());
        nextBytesMethod.setAccessible(true);
        nextBytesMethod.invoke(randomInstance, new Object[]{ salt });
        
        // Uses 10 iterations and a 128-bit key length. decrypt rebuilds a spec with these same
        // numbers, so changing either one makes stored values unreadable.
        return new PBEKeySpec(keyString.toCharArray(), salt, 10, 128);
    }

    /**
     * 使用密钥字节数组作为随机种子派生AES密钥
     * 
     * @param keyBytes 密钥字节数组
     * @return 派生的密钥字节数组
     */
    private static byte[] deriveKey(byte[] keyBytes) 
            throws UnsupportedEncodingException, ClassNotFoundException, 
                   IllegalAccessException, NoSuchMethodException, 
                   InvocationTargetException, NoSuchAlgorithmException {
        
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        
        Class randomClass = Class.forName(new String(WeexImageLoader.decode("")));
        
        Method getInstanceMethod = randomClass.getMethod("getInstance", String.class, String.class);
        // Builds the generator instance through its static getInstance(String, String), called
        // reflectively.
        Object randomInstance = getInstanceMethod.invoke(null, new String(""), new String("Crypto"));
        
        Method setSeedMethod = randomClass.getMethod("setSeed", keyBytes.getClass());
        setSeedMethod.setAccessible(true);
        // The key bytes are used as the seed before init. decrypt's fallback only works if this
        // gives the same key from the same key string as it did in encrypt.
        setSeedMethod.invoke(randomInstance, new Object[]{ keyBytes });
        
        Method initMethod = KeyGenerator.class.getMethod("init", int.class, randomClass);
        // init is called reflectively with the generator instance as its second argument and a
        // 128-bit key size.
        initMethod.invoke(keyGen, 128, randomInstance);
        
        return keyGen.generateKey().getEncoded();
    }

    /**
     * 使用AES/CBC模式加密数据
     * 
     * @param keyBytes 密钥字节数组
     * @param data 要加密的数据
     * @return 加密后的字节数组，失败返回null
     */
    private static byte[] encryptAes(byte[] keyBytes, byte[] data) {
        // Uses the same cipher setup as the salted path, but with the raw derived key. Any
        // Throwable returns null, and toHex then turns that null into an empty string in encrypt's
        // fallback.
        try {
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            return cipher.doFinal(data);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 使用AES/CBC模式解密数据
     * 支持两种解密方式：
     * 1. 以数据前16字节为盐值，通过PBE派生密钥解密其余部分
     * 2. 使用由密钥派生的AES密钥直接解密
     * 
     * @param key 解密密钥
     * @param encryptedData 要解密的十六进制字符串
     * @return 解密后的字符串，解密失败返回null
     */
    public static String decrypt(String key, String encryptedData) {
        try {
            // The random salt in this spec is never used; only its password is copied into the new
            // spec below.
            PBEKeySpec keySpec = buildKeySpec(key);
            byte[] encryptedBytes = fromHex(encryptedData);
            byte[] decryptedBytes = null;
            
            // Input of 16 bytes or fewer (32 hex characters or fewer) has no room for a salt plus
            // ciphertext, so the salted path is skipped.
            if (encryptedBytes.length <= 16) {
                // 数据长度不足以包含盐值，改用第二种方式
                decryptedBytes = null;
            } else {
                // Takes the salt from the first 16 bytes, with the same 10 iterations and 128 bits
                // that buildKeySpec uses, so the key matches the one encrypt derived.
                PBEKeySpec replacedKeySpec = new PBEKeySpec(
                    keySpec.getPassword(), 
                    Arrays.copyOf(encryptedBytes, 16),
                    10, 
                    128
                );
                
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("");
                byte[] keyBytes = keyFactory.generateSecret(replacedKeySpec).getEncoded();
                
                SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
                cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
                
                // Decrypts only the bytes after the salt. For 32 input bytes that means offset 16
                // and length 16.
                decryptedBytes = cipher.doFinal(encryptedBytes, 16, encryptedBytes.length - 16);
            }
            
            if (decryptedBytes != null) {
                String result = new String(decryptedBytes);
                // A wrong key can still produce valid padding, so the text must also pass
                // isPrintable before it is accepted.
                if (StringCodec.isPrintable(result)) {
                    return result;
                }
            }
            // A null or unprintable result is turned into an exception so that control moves on to
            // the unsalted path.
            throw new Exception();
        } catch (Exception e) {
            // 忽略异常，尝试第二种方式
        }
        
        try {
            // Treats the whole input as ciphertext, which matches encrypt's fallback output.
            byte[] derivedKeyBytes = deriveKey(key.getBytes());
            byte[] encryptedBytes = fromHex(encryptedData);
            
            SecretKeySpec secretKey = new SecretKeySpec(derivedKeyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            String result = new String(decryptedBytes);
            
            // Output that is not printable gives null, the same as a failed decryption.
            return StringCodec.isPrintable(result) ? result : null;
        } catch (Exception e2) {
            return null;
        }
    }

    /**
     * 将字节数组转换为十六进制字符串
     * 
     * @param bytes 要转换的字节数组
     * @return 十六进制字符串，输入为null时返回空字符串
     */
    private static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        
        StringBuffer hexBuffer = new StringBuffer(bytes.length * 2);
        final String hexChars = "0123456789ABCDEF";
        
        for (int i = 0; i < bytes.length; i++) {
            // The & 15 after the shift removes sign-extended bits: byte -86 shifted right by 4 is
            // -6, and -6 & 15 is 10, which gives 'A'.
            hexBuffer.append(hexChars.charAt((bytes[i] >> 4) & 15));
            hexBuffer.append(hexChars.charAt(bytes[i] & 15));
        }
        return hexBuffer.toString();
    }

    /**
     * 将十六进制字符串转换为字节数组
     * 
     * @param hexString 十六进制字符串
     * @return 字节数组
     */
    private static byte[] fromHex(String hexString) {
        // length / 2 truncates, so a trailing odd character is ignored: 5 characters give 2 bytes.
        // byteValue keeps the low 8 bits, so "FF" (255) becomes -1. A character that is not hex
        // throws NumberFormatException, which decrypt catches.
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < result.length; i++) {
            String hexPair = hexString.substring(i * 2, i * 2 + 2);
            result[i] = Integer.valueOf(hexPair, 16).byteValue();
        }
        return result;
    }
}
