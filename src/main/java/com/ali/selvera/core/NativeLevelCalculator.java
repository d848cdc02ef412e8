/*
 * Grades native memory by estimating reclaimable bytes from /proc/zoneinfo on every call. It
 * compares that estimate with the system low-memory value, fetched once, plus margins of 10, 20
 * and 50 MB. More than ten failed reads in a row clear NativeMemorySwitcher.enabled.
 */
package com.ali.selvera.core;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ali.selvera.core.lowmem.LowMemoryProvider;
import com.ali.selvera.log.SelveraLogger;
import com.ali.selvera.switcher.NativeMemorySwitcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * calculate Native memory level.
 */
public class NativeLevelCalculator implements ISelveraLevelCalculator {

    /**
     * The counter is static, so failures count across every instance; it resets to zero after each
     * read that completes without an exception.
     */
    private static int readNativeFailCount;
    private static final String TAG = "SelveraNativeLevelCalculator";
    private static final long zeroBytes = 0;
    private static final long criticalBytes = 10 *1024 * 1024;
    private static final long dangerousBytes = 20 *1024 * 1024;
    private static final long highThresholdBytes= 50*1024*1024;
    private final long systemLowMemory ;
    private long lastCalculatedTime = -1;

    public NativeLevelCalculator(){
        systemLowMemory = LowMemoryProvider.getInstance().getSystemLowMemoryValue();
    }

    @Override
    public SelveraLevel calculateLevel() {
        long nowTime = SystemClock.uptimeMillis();
        long lastTime = lastCalculatedTime;
        SelveraLevel level;
        long availableMem = -1;
        lastCalculatedTime = nowTime;

        try {
            availableMem = getFreeBytes();

            // A failed read yields 0 and lands here, as does any estimate at or below half the
            // system value. With a 100 MB system value, 50 MB or less is NORMAL, below 110 MB is
            // CRITICAL, below 120 MB is DANGEROUS, below 150 MB is HIGH, and above that is NORMAL.
            if(availableMem <= 0 || availableMem <= (systemLowMemory / 2)){
                level = SelveraLevel.NORMAL;
            } else if (availableMem < systemLowMemory + criticalBytes) {
                level = SelveraLevel.CRITICAL;
            } else if (availableMem < systemLowMemory + dangerousBytes) {
                if ((nowTime - lastTime) < 20) { // 毫秒
                    level = SelveraLevel.CRITICAL;  //距上次计算小于20ms时视为CRITICAL
                } else {
                    level = SelveraLevel.DANGEROUS;
                }
            }else if (availableMem < systemLowMemory + highThresholdBytes) {
                level = SelveraLevel.HIGH;
            }else {
                level = SelveraLevel.NORMAL;
            }
        }catch (OutOfMemoryError e){//读取和解析文件时可能OOM
            level = SelveraLevel.CRITICAL;
        }

        return level;
    }

    @Override
    public long getFreeMemoryByte() {
        // Returns the bytes left above the CRITICAL band, which is negative inside it; a failed
        // read gives 0 free bytes and so a negative result.
        return getFreeBytes()-systemLowMemory-criticalBytes;
    }

    private long readZoneinfoBytes(){
        long bytes=zeroBytes;
        BufferedReader bufferedReader = null;
        try {
            String line;
            long pageSzie = 4*1024;
            File zoneinfo = new File("/proc/zoneinfo");
            bufferedReader = new BufferedReader(new FileReader(zoneinfo));

            // nofree, file, highBytes, protectionPage,ShmemPage,unevictablePage的page为单位的 累加值
            long totalNofreePage = 0;     //nr_free_xxx
            long totalFilePage = 0;       //nr_file_xxx
            long totalHighBytes = 0;      //xxx high xxx
            long totalShmemPage = 0;      //nr_shmem xxx
            long targetFreePage = 0;      //protection (xxx, xxx, xxx)
            long totalUnevictablePage = 0;//nr_unevictable xxx

            while ((line = bufferedReader.readLine()) != null) {
                // Fields are separated by runs of spaces, so splitting on a single space leaves
                // empty tokens, which are squeezed out before the key at index 0 and the value at
                // index 1 are read.
                String[] lineSplit = line.split(" ");
                lineSplit = removeEmptyTokens(lineSplit);

                int len = lineSplit.length;
                if (len < 2) {
                    continue;
                }

                String key = lineSplit[0];
                String value = lineSplit[1];
                if ("nr_free_pages".equals(key)) {
                    totalNofreePage += Long.valueOf(value.trim());
                } else if ("nr_file_pages".equals(key)) {
                    totalFilePage += Long.valueOf(value.trim());
                } else if ("high".equals(key)) {
                    totalHighBytes += Long.valueOf(value.trim());
                } else if ("nr_shmem".equals(key)) {
                    totalShmemPage += Long.valueOf(value.trim());
                } else if ("protection:".equals(key)) {
                    // Splitting the whole line on ':' passes the bracketed list after
                    // "protection:" on intact.
                    String[] getProtection = line.split(":");
                    if(getProtection.length >= 2) {
                        String protection = getProtection[1];
                        targetFreePage += parseProtectionMax(protection);
                    }
                } else if ("nr_unevictable".equals(key)) {   //nr_unevictable xxx
                    totalUnevictablePage += Long.valueOf(value.trim());
                }
            }

            // 容错的读取完成 则clear错误
            readNativeFailCount = 0;
            // Estimate one is free pages above each zone's high watermark and largest protection
            // reserve. Estimate two is file pages minus shmem and unevictable pages. Both use 4
            // KiB pages, and the larger wins. With 40000 free, 5000 high, 3000 protection, 60000
            // file, 10000 shmem and 2000 unevictable pages, the estimates are 32000 and 48000
            // pages, giving 196,608,000 bytes.
            long algorithm1Bytes = (totalNofreePage-(totalHighBytes+targetFreePage)) * pageSzie; //高于high水位的，可用的
            long algorithm2Bytes = (totalFilePage - (totalShmemPage + totalUnevictablePage)) * pageSzie;
            bytes = Math.max(algorithm1Bytes,algorithm2Bytes);//两个中大的

        } catch(Exception e){
            // Parse errors count too, since Long.valueOf throws NumberFormatException, which is
            // caught here; bytes then stays 0.
            if(++readNativeFailCount > 10){
               NativeMemorySwitcher.enabled = false;
            }
            SelveraLogger.logException(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                }catch (Exception e){
                    SelveraLogger.logException(e);
                }
            }
        }
        return bytes;
    }

    private long getFreeBytes(){
        return readZoneinfoBytes();
    }

    /**
     * Non-empty tokens are packed to the front of the same array without shrinking it, so later
     * slots keep their old values; callers read only the first two.
     */
    private String[] removeEmptyTokens(String[] lineSplit) {
        int j = 0;
        for (int i = 0, length = lineSplit.length; i < length; ++i) {
            if (!TextUtils.isEmpty(lineSplit[i])) {
                lineSplit[j++] = lineSplit[i];
            }
        }
        return lineSplit;
    }

    private long parseProtectionMax(String protection) {
        int index = protection.indexOf('(');
        if (index >= 0) {
            // This drops the '(' and everything before it, plus the last character. " (0, 1234,
            // 5678)" becomes "0, 1234, 5678", and its maximum, 5678 pages, is returned.
            protection = protection.substring(index + 1, protection.length() - 1); //protection: (xxx, xxx, xxx)
        }
        String[] split = protection.split(", ");
        long max = 0L; long current;
        for(String s:split){
            current = Long.valueOf(s.trim());
            if(current > max){
                max = current;
            }
        }
        return max;   //单位为page
    }
}
