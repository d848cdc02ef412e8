/*
 * Data of the AMap search stand-in (not an AMap class): the points of interest that PoiSearch and
 * GeocodeSearch answer from, one row each:
 *     name | typecode | type description | latitude | longitude | address | tel | adcode | rating | photo url
 * Typecodes follow AMap's scheme (05xxxx food, 06xxxx shopping, 10xxxx hotels).
 */
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPoiData {
    private static final String[] ROWS = {
            "老弄堂本帮菜|050101|餐饮服务;中餐厅;上海菜|31.23210|121.47620|上海市黄浦区南京东路300号|021-63211001|310101|4.5|",
            "一品面馆|050102|餐饮服务;中餐厅;快餐|31.23330|121.47410|上海市黄浦区九江路210号|021-63211002|310101|4.0|",
            "街角咖啡|050500|餐饮服务;咖啡厅;咖啡厅|31.23080|121.47530|上海市黄浦区南京东路180号|021-63211003|310101|4.2|",
            "川味小馆|050102|餐饮服务;中餐厅;四川菜|31.24120|121.49010|上海市黄浦区中山东一路12号|021-63211004|310101|3.8|",
            "百联广场|060101|购物服务;商场;购物中心|31.23400|121.47700|上海市黄浦区南京东路353号|021-63211005|310101|4.3|",
            "便民超市|060400|购物服务;超级市场;超市|31.23150|121.47350|上海市黄浦区福州路88号|021-63211006|310101|3.9|",
            "南京路宾馆|100102|住宿服务;宾馆酒店;四星级宾馆|31.23500|121.47480|上海市黄浦区南京东路400号|021-63211007|310101|4.4|",
            "江畔快捷酒店|100105|住宿服务;宾馆酒店;经济型连锁酒店|31.22600|121.48800|上海市黄浦区外马路500号|021-63211008|310101|4.1|",
            "三里屯小厨|050102|餐饮服务;中餐厅;家常菜|39.93320|116.45410|北京市朝阳区三里屯路19号|010-64161001|110105|4.2|",
            "国贸商城|060101|购物服务;商场;购物中心|39.90870|116.45980|北京市朝阳区建国门外大街1号|010-64161002|110105|4.6|",
    };

    private LocalPoiData() {
    }

    /** A fresh copy of every point of interest. */
    public static List<PoiItem> all() {
        List<PoiItem> items = new ArrayList<PoiItem>(ROWS.length);
        for (String row : ROWS) {
            String[] f = row.split("\\|", -1);
            List<Photo> photos = f[9].length() == 0 ? Collections.<Photo>emptyList()
                    : Collections.singletonList(new Photo(f[0], f[9]));
            items.add(new PoiItem(f[0], f[5], new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4])),
                    f[1], f[2], f[6], f[7], photos, new PoiItemExtension(f[8])));
        }
        return items;
    }

    /** Great-circle distance in metres. */
    public static int distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** True if the code lies under the given AMap code (trailing "00" pairs of the prefix are wildcards). */
    public static boolean codeMatches(String prefixCode, String code) {
        if (prefixCode == null || prefixCode.length() == 0) {
            return true;
        }
        String prefix = prefixCode;
        while (prefix.endsWith("00") && prefix.length() > 2) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return code != null && code.startsWith(prefix);
    }
}
