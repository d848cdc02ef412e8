/*
 * Keeps debug environment choices: an ordered table of environment presets built once, plus
 * getters and setters that persist chosen values in CacheStore under keys starting with "test".
 * One instance exists, created lazily through a holder class when getInstance is first called.
 * Strings go through the static CacheStore.getString and putString. Booleans go through
 * CacheStore.getInstance(app) and read as false when unset.
 */
package com.quanonix.ticket.app.base;

import android.app.Application;

import com.quanonix.ticket.common.annotation.Singleton;
import com.quanonix.ticket.common.cache.CacheStore;

import java.util.HashMap;
import java.util.LinkedHashMap;

@Singleton
public class TicketDebugHelper {

    private static final String DAILY_H5_BASE_URL = "http://h5-daily.example";
    private static final String ONLINE_H5_BASE_URL = "https://h5-online.example";


    /**
     * Maps a preset label to a five-string entry; a LinkedHashMap keeps the presets in the order
     * initMap adds them.
     */
    private LinkedHashMap<String, String[]> map;

    private static final String TESTCHANNELCODE = "testChannelCode";
    private static final String TESTSCMPROJECT = "testScmProject";
    private static final String DAILY_H5_LOCAL_URL = "http://h5-daily-local.example/";
    private static final String PRE_H5_LOCAL_URL = "https://h5-pre-local.example/";
    private static final String TESTH5 = "testH5";
    private static final String TESTVERSION = "testVersion";
    private static final String TESTCANUSE = "testCanUse";
    private static final String TESTUSESCM = "testUseScm";
    private static final String TEST_MTOP_ENV = "testMtopEnv";
    private static final String TESTUSEH5DEBUG = "testUseH5Debug";

    private TicketDebugHelper() {
        map = new LinkedHashMap<>();
        initMap();
    }
    /**
     * The JVM initialises this holder only when getInstance first touches it, so creation is lazy
     * and happens once, even across threads.
     */
    private static class SingletonHolder {
        private static TicketDebugHelper instance = new TicketDebugHelper();
    }

    public static TicketDebugHelper getInstance() {
        return TicketDebugHelper.SingletonHolder.instance;
    }
    /**
     * Returns the value save stored from its c argument.
     */
    public String getc(Application app){

        return CacheStore.getString(app,TESTCHANNELCODE);
    }

    public String getScm(Application app){

        return CacheStore.getString(app,TESTSCMPROJECT);
    }

    public boolean getUseScm(Application app){

        return CacheStore.getInstance(app).getBoolean(TESTUSESCM,false);
    }

    public boolean getUseH5Debug(Application app) {

        return CacheStore.getInstance(app).getBoolean(TESTUSEH5DEBUG, false);
    }
    public String getMtopEnv(Application app){

        return CacheStore.getString(app,TEST_MTOP_ENV);
    }

    /**
     * geth and getb return what save stored from its h5 and bucketId arguments.
     */
    public String geth(Application app){
        return CacheStore.getString(app,TESTH5);
    }

    public String getb(Application app){
        return CacheStore.getString(app,TESTVERSION);
    }

    /**
     * Pairs with saveCheck; reads false until saveCheck has stored true.
     */
    public boolean getcu(Application app){

        return CacheStore.getInstance(app).getBoolean(TESTCANUSE,false);
    }

    /**
     * Counts presets: 13 after initMap, unless a caller changes the map obtained from getMap.
     */
    public int getSize(){
        return map.size();
    }
    /**
     * Writes the four strings under separate keys; scm goes to the key that getScm reads.
     */
    public void save(Application app,String c,String scm,String h5,String bucketId){
        CacheStore.putString(app,TESTCHANNELCODE,c);
        CacheStore.putString(app,TESTSCMPROJECT,scm);
        CacheStore.putString(app,TESTH5,h5);
        CacheStore.putString(app,TESTVERSION,bucketId);
    }

    public void saveCheck(Application app,Boolean checked){

        CacheStore.getInstance(app).putBoolean(TESTCANUSE,checked);
    }

    public void saveUseScm(Application app, Boolean checked) {

        CacheStore.getInstance(app).putBoolean(TESTUSESCM, checked);
    }

    public void saveUseH5Debug(Application app, Boolean checked) {

        CacheStore.getInstance(app).putBoolean(TESTUSEH5DEBUG, checked);
    }

    public void saveMtopEnv(Application app, String env) {

        CacheStore.putString(app, TEST_MTOP_ENV, env);
    }

    /**
     * Returns the live map, not a copy, typed as HashMap; iteration still follows insertion order.
     */
    public HashMap<String, String[]> getMap() {
        return map;
    }

    /**
     * Each array holds, in order: an uppercase app code, a string that is empty except in the
     * third preset, one of the H5 URL constants, an empty string, and one of TEST, PREPARE or
     * ONLINE.
     */
    private void initMap(){


        //DAILY_测试环境
        map.put("蓝海弹内日常环境",new String[]{"YKSE_ANDROID_APP","",DAILY_H5_BASE_URL,"","TEST"});

        //PRE_预发环境
        map.put("蓝海弹内预发环境", new String[]{"SCHJYZZH_ANDROID_PROD_APP", "", ONLINE_H5_BASE_URL, "", "PREPARE"});

        //日常环境_开卡引导
        map.put("蓝海弹内日常环境-开卡引导", new String[]{"YKSE_ANDROID_APP", "20190715-aone2-join-686868", DAILY_H5_BASE_URL, "", "TEST"});

        //H5联调地址
        map.put("日常环境-H5联调地址", new String[]{"YKSE_ANDROID_APP", "", DAILY_H5_LOCAL_URL, "", "TEST"});
        // This preset and the one above differ from their base-environment presets only in the
        // third element.
        map.put("预发环境-H5联调地址", new String[]{"SCHJYZZH_ANDROID_PROD_APP", "", PRE_H5_LOCAL_URL, "", "PREPARE"});
        //线上环境
        map.put("正式环境-生产验证渠道", new String[]{"SCHJYZZH_ANDROID_PROD_APP", "", ONLINE_H5_BASE_URL, "", "ONLINE"});
        // The production presets share the online H5 URL and ONLINE, and differ only in the first
        // element.
        map.put("正式环境-青松验证渠道", new String[]{"WANMEI_ANDROID_PROD_APP","", ONLINE_H5_BASE_URL,"","ONLINE"});
        map.put("正式环境-白桦验证渠道", new String[]{"HENGDA_ANDROID_PROD_APP","", ONLINE_H5_BASE_URL,"","ONLINE"});
        map.put("正式环境-红枫验证渠道", new String[]{"BONA_ANDROID_PROD_APP","", ONLINE_H5_BASE_URL,"","ONLINE"});
        map.put("正式环境-金橡验证渠道", new String[]{"GRAND_ANDROID_PROD_APP","", ONLINE_H5_BASE_URL,"","ONLINE"});
        map.put("正式环境-银杏验证渠道", new String[]{"XBZH_ANDROID_PROD_APP","", ONLINE_H5_BASE_URL,"","ONLINE"});
        map.put("正式环境-紫藤验证渠道", new String[]{"HDJK_ANDROID_PROD_APP","", ONLINE_H5_BASE_URL,"","ONLINE"});
        map.put("正式环境-翠柏验证渠道", new String[]{"MINGYANG_ANDROID_PROD_APP","", ONLINE_H5_BASE_URL,"","ONLINE"});
    }

    public void initLeakCanary(Application app){
    }
}
