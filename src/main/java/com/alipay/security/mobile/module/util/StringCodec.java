/*
 * Static string helpers: blank and null checks, gzip plus Base64 packing, SHA-1 digesting, and
 * reflective lookups of Android system properties and a storage directory. isBlank guards
 * compressToBase64 and sha1Hex and backs isNotBlank. Failures inside try blocks return a fallback
 * ("", null or the given default) instead of throwing.
 */
package com.alipay.security.mobile.module.util;

import android.os.Environment;
import android.util.Base64;

import com.alipay.security.mobile.module.crypto.WeexImageLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringCodec
{
    /**
     * Blank input such as "  " returns "" without compressing; any exception also returns "". The
     * Base64 output is one line because of NO_WRAP.
     */
    public static String compressToBase64(String text)
    {
        if (isBlank(text))
            return "";
        String result = "";
        try
        {
            ByteArrayInputStream input = new ByteArrayInputStream(text.getBytes("utf-8"));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(output);

            byte[] buf = new byte[1024];
            int n;
            while ((n = input.read(buf, 0, buf.length)) != -1)
                gzip.write(buf, 0, n);
            gzip.flush();
            // Closing the gzip stream writes its trailer, so the bytes must be read only after
            // this.
            gzip.close();
            byte[] data = output.toByteArray();
            output.flush();
            output.close();
            input.close();
            return new String(Base64.encode(data, Base64.NO_WRAP));
        }
        catch (Exception ex)
        {
        }
        return result;
    }

    /**
     * Invokes a no-argument static Environment method by reflection. Any lookup, invoke or cast
     * failure gives null.
     */
    public static File getStorageDir()
    {
        try
        {
            Class<?> cls = Environment.class;
            // the Environment method name is stored encoded
            Method mthd = cls.getMethod(new String(WeexImageLoader.decode("")));

            File file = (File)mthd.invoke(null);
            return file;
        }
        catch (Exception ex)
        {
        }
        return null;
    }

    /**
     * Renders the full trace, causes included, into a string; ex must not be null.
     */
    public static String stackTraceToString(Throwable ex)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * The parameter value is used as the key. A null map, a missing key or a null entry gives def,
     * so {"a":"1"} with key "b" and def "x" gives "x".
     */
    public static String getMapValue(Map<String, String> map, String value, String def)
    {
        if (map == null)
            return def;
        String val = map.get(value);
        return val == null ? def : val;
    }

    /**
     * Whitespace follows Character.isWhitespace, so "\t \n" is blank and " a " is not.
     */
    public static boolean isBlank(String text)
    {
        if (text == null)
            return true;
        int length = text.length();
        if (length == 0)
            return true;
        for (int i = 0; i < length; ++i)
            if (!Character.isWhitespace(text.charAt(i)))
                return false;
        return true;
    }

    public static boolean equalsNullSafe(String value, String other)
    {
        if (value == null)
            return other == null;
        else
            return value.equals(other);
    }

    /**
     * Text is encoded in the default charset. Bytes 0 to 31 and 127 fail, so "a\tb" (tab is 9)
     * gives false; bytes are signed, so values 0x80 and above are negative and pass.
     */
    public static boolean isPrintable(String text)
    {
        for (byte value : text.getBytes())
            if (((value >= 0) && (value <= 31)) || (value >= 127))
                return false;

        return true;
    }

    /**
     * Calls SystemProperties.get(key, def) by reflection; if the class or method is missing or the
     * call throws, def is returned.
     */
    public static String getSystemProperty(String key, String def)
    {
        try
        {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Method method = sp.getMethod("get", new Class[] { String.class, String.class });
            return (String)method.invoke(null, new Object[] { key, def });
        }
        catch (Exception e)
        {
        }
        return def;
    }

    public static boolean isNotBlank(String str)
    {
        return !isBlank(str);
    }

    public static String nullToEmpty(String text)
    {
        if (text == null)
            return "";
        return text;
    }

    /**
     * Blank input or any failure gives null; otherwise the UTF-8 bytes are digested into 20 SHA-1
     * bytes.
     */
    public static String sha1Hex(String inputText)
    {
        try
        {
            if (isBlank(inputText))
                return null;
            StringBuilder builder = new StringBuilder();
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(inputText.getBytes("UTF-8"));
            byte[] data = sha1.digest();
            // Each digest byte goes through String.format and is appended in digest order.
            for (int i = 0; i < data.length; ++i)
                builder.append(String.format("", new Object[] { Byte.valueOf(data[i]) }));
            return builder.toString();
        }
        catch (Exception e)
        {
        }
        return null;
    }

    /**
     * Output is a 4-byte little-endian count of UTF-16 chars, not bytes, then the gzip data, all
     * in URL-safe Base64. Length 5 gives the prefix 05 00 00 00. Null input ends in "".
     */
    public static String compressWithLengthToBase64(String inputText)
    {
        try
        {
            ByteBuffer lenBuffer = ByteBuffer.allocate(0x4).order(ByteOrder.LITTLE_ENDIAN).putInt(inputText.length());
            byte[] lenByte = lenBuffer.array();

            // The size is only a starting capacity for the buffer.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(inputText.length());
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(inputText.getBytes("UTF-8"));
            // The gzip stream is closed before toByteArray so that the trailer is included.
            gzip.close();
            bos.close();
            byte[] bytes = new byte[4 + bos.toByteArray().length];
            System.arraycopy(lenByte, 0, bytes, 0, 4);
            System.arraycopy(bos.toByteArray(), 0, bytes, 4, bos.toByteArray().length);

            // Without NO_WRAP, this encoding keeps padding and breaks lines, unlike
            // compressToBase64.
            String compressedStr = Base64.encodeToString(bytes, Base64.URL_SAFE);

            return compressedStr;
        }
        catch (Exception ex)
        {
        }
        return "";
    }
}
