/*
 * Reports whether an assets directory contains a file whose name includes a given substring,
 * listing the directory through the application's resources.
 */
package com.quanonix.ticket.common.util;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;

import java.io.IOException;

public class AssetsUtils {

    /**
     * 资产目录中是否包含名称含有特定字符串的文件
     * @param assetDir 资产目录
     * @param assetName 文件名
     * @return 包含返回true,否则false
     */
    public static boolean containsAssetFile(String assetDir, String assetName){
        String[] assets = null;
        try{
            assets =  TicketBaseApplication.getRes().getAssets().list(assetDir);
        } catch(IOException e){
            e.printStackTrace();
        }
        if(assets.length==0){
            return false;
        }else{
        	// Matching is a substring test, so "logo" matches "logo_big.png". Each name checked is
        	// logged at debug level, and the scan stops at the first match.
        	for(String asset:assets) {
        		Logger.debug(TicketBaseApplication.getInstance().getPackageName(), "Assets File = " + asset);
        		if(asset.contains(assetName)) {
        			return true;
        		}
        	}
        	return false;
        }
    }

}
