/*
 * Holds seven strings and renders them on each toString call as one comma-separated line that
 * starts with the current time. The first four fields are appended as they are. Each of the three
 * extra fields is cut to its first 20 characters when it is longer, and a null field appears as
 * the text "null" through string concatenation.
 */
package com.alipay.security.mobile.module.log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.alipay.security.mobile.module.util.StringCodec;

/**
 * 日志条目类，用于格式化单条日志数据
 * 将日志信息格式化为逗号分隔的字符串
 *
 */
public final class LogEntry {
    
    private String appId;
    
    private String deviceId;
    
    private String userId;
    
    private String version;
    
    /** 扩展字段1 */
    private String extra1;
    
    /** 扩展字段2 */
    private String extra2;
    
    /** 扩展字段3 */
    private String extra3;
    
    /**
     * 构造函数，初始化日志条目信息
     * 
     * @param appId 第一个字段
     * @param deviceId 第二个字段
     * @param userId 第三个字段
     * @param version 第四个字段
     * @param extra1 扩展字段1
     * @param extra2 扩展字段2
     * @param extra3 扩展字段3
     */
    public LogEntry(String appId, String deviceId, String userId, 
                   String version, String extra1, String extra2, String extra3) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.userId = userId;
        this.version = version;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }
    
    /**
     * 将日志条目格式化为字符串，以当前时间开头
     * 限制每个扩展字段的长度为20个字符
     * 
     * @return 格式化后的日志条目字符串
     */
    @Override
    public final String toString() {
        // A new formatter is made on each call, so toString shares no formatter between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("");
        
        StringBuffer logBuilder = new StringBuffer(dateFormat.format(Calendar.getInstance().getTime()));
        logBuilder.append("," + appId);
        logBuilder.append("," + deviceId);
        logBuilder.append("," + userId);
        logBuilder.append("," + version);
        
        // isBlank is checked before length(), so a value it treats as blank is appended unchanged.
        // A 25-character value keeps its first 20 characters, and a value of 20 or fewer stays as
        // it is.
        String truncatedExtra1 = !StringCodec.isBlank(extra1) && extra1.length() >= 20 
                                 ? extra1.substring(0, 20) 
                                 : extra1;
        logBuilder.append("," + truncatedExtra1);
        
        String truncatedExtra2 = !StringCodec.isBlank(extra2) && extra2.length() >= 20 
                                 ? extra2.substring(0, 20) 
                                 : extra2;
        logBuilder.append("," + truncatedExtra2);
        
        String truncatedExtra3 = !StringCodec.isBlank(extra3) && extra3.length() >= 20 
                                 ? extra3.substring(0, 20) 
                                 : extra3;
        logBuilder.append("," + truncatedExtra3);
        
        return logBuilder.toString();
    }
}
