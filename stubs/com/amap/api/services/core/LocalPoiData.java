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
            "光华路小馆|050102|餐饮服务;中餐厅;家常菜|39.91580|116.46150|北京市朝阳区光华路3号|010-65001001|110105|4.3|",
            "国贸咖啡|050500|餐饮服务;咖啡厅;咖啡厅|39.91000|116.45900|北京市朝阳区建国门外大街1号|010-65001002|110105|4.1|",
            "国贸商城|060101|购物服务;商场;购物中心|39.90870|116.45980|北京市朝阳区建国门外大街1号|010-65001003|110105|4.6|",
            "光华宾馆|100102|住宿服务;宾馆酒店;四星级宾馆|39.91750|116.46500|北京市朝阳区东三环中路9号|010-65001004|110105|4.2|",
            "金融街面馆|050102|餐饮服务;中餐厅;快餐|39.91480|116.36650|北京市西城区金融大街10号|010-66001001|110102|4.0|",
            "金融街购物中心|060101|购物服务;商场;购物中心|39.91600|116.36100|北京市西城区金城坊街2号|010-66001002|110102|4.5|",
            "西单快捷酒店|100105|住宿服务;宾馆酒店;经济型连锁酒店|39.90900|116.37400|北京市西城区西单北大街120号|010-66001003|110102|3.9|",
            "世纪大道本帮菜|050101|餐饮服务;中餐厅;上海菜|31.23560|121.50680|上海市浦东新区世纪大道108号|021-58001001|310115|4.4|",
            "陆家嘴咖啡|050500|餐饮服务;咖啡厅;咖啡厅|31.23800|121.50200|上海市浦东新区陆家嘴环路88号|021-58001002|310115|4.2|",
            "正大广场|060101|购物服务;商场;购物中心|31.23700|121.49900|上海市浦东新区陆家嘴西路168号|021-58001003|310115|4.5|",
            "浦东江景酒店|100102|住宿服务;宾馆酒店;五星级宾馆|31.24000|121.50600|上海市浦东新区富城路33号|021-58001004|310115|4.6|",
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
