/*
 * Wraps fastjson parsing and serialization so that a failure is printed and turns into a null
 * result instead of an exception. readAssetJson reads a whole asset file as text and parses it
 * into the given class.
 */
package com.norrerel.watlas.util;

import android.content.Context;

import com.ali.yulebao.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class JsonUtil {

    public static <T> T parseObject(String json, Class<T> clazz) {
        T result = null;
        try {
            // Any exception during parsing, including malformed JSON, leaves result null.
            result = JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        List<T> datas = null;
        try {
            // Null is returned on failure, so callers must check the list before iterating.
            datas = JSON.parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;
    }

    public static String toJsonString(Object o) {
        // Both a null input and a serialization failure give null.
        if (null != o) {
            try {
                return JSON.toJSONString(o);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public static JSONObject parseJsonObject(String json) {
        JSONObject jsonObject = null;
        try {
            // Parses to an untyped JSONObject; failures give null.
            jsonObject = JSON.parseObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 读取存放在asset目录下的json文件内容，并转化为pojo对象
     *
     * @param context
     * @param fileName
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T readAssetJson(Context context, String fileName, Class<T> clazz) {
        // A null context or an empty file name returns null before any file is opened.
        if (context == null || StringUtils.isEmpty(fileName)) {
            return null;
        }
        BufferedReader reader = null;
        T result = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            StringBuilder sb = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            // Lines are joined without their line breaks, which JSON does not need between tokens.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            result = JSON.parseObject(sb.toString(), clazz);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the wrapped InputStreamReader and asset
            // stream.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
