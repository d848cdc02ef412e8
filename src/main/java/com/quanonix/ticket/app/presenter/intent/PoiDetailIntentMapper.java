/*
 * Translates between NearbyStarsArgs and Intent extras whose names differ from the fields: stars
 * goes under title, tags under poiPic, caption under poiName, footer under poiAddr, subtext under
 * poiTel, prefix under poiDist, label under poiDes and formatArg under poiStars. The setters take
 * the extra-side names and write the matching field. All reads pass through fromIntent and all
 * writes go out through buildIntent, on one shared params instance.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class PoiDetailIntentMapper implements IntentKeyMapper {

    /**
     * setParams swaps this reference without copying; setters and fromIntent then write into the
     * caller's object.
     */
    private NearbyStarsArgs params = new NearbyStarsArgs();

    /**
     * 创建一个新的PoiDetailIntentMapper实例
     * @return 新的PoiDetailIntentMapper实例
     */
    public static PoiDetailIntentMapper create(){
        return new PoiDetailIntentMapper();
    }

    /**
     * 使用传入的参数创建一个新的PoiDetailIntentMapper实例
     * @param params 创建时要使用的参数对象
     * @return 新的PoiDetailIntentMapper实例
     */
    public static PoiDetailIntentMapper createWith(NearbyStarsArgs params){
        return new PoiDetailIntentMapper().setParams(params);
    }

    /**
     * @return a new {@link Bundle} containing all the information held by this object
     */
    public Bundle toBundle() {
        // buildIntent always puts eight extras, so the Bundle is non-null.
        return buildIntent().getExtras();
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 当前实例
     */
    public PoiDetailIntentMapper fromBundle(Bundle bundle) {
        // A null bundle leaves params alone; otherwise the bundle is wrapped in an Intent and
        // decoded by fromIntent.
        return bundle == null ? this : fromIntent(new Intent().putExtras(bundle));
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 此bundle中对应的参数model
     */
    public static NearbyStarsArgs extractParams(Bundle bundle) {
        return new PoiDetailIntentMapper().fromBundle(bundle).getParams();
    }

    public PoiDetailIntentMapper setParams(NearbyStarsArgs params) {
        this.params = params;
        return this;
    }

    /**
     * @param intent 参数来源的intent
     * @return 此intent中对应的参数对象
     */
    public static NearbyStarsArgs extractParamsFromIntent(Intent intent) {
        return new PoiDetailIntentMapper().fromIntent(intent).getParams();
    }

    /**
     * @return 将此model中的参数添加到 new Intent 中并返回
     */
    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("title", params.stars);
        // A String[] goes through the string-array putExtra overload; fromIntent reads it back
        // through IntentUtils with String[].class rather than getStringArrayExtra.
        intent.putExtra("poiPic", params.tags);
        intent.putExtra("poiName", params.caption);
        intent.putExtra("poiAddr", params.footer);
        intent.putExtra("poiTel", params.subtext);
        intent.putExtra("poiDist", params.prefix);
        intent.putExtra("poiDes", params.label);
        intent.putExtra("poiStars", params.formatArg);
        return intent;
    }

    /**
     * @param intent 参数来源的intent
     * @return 当前实例
     */
    public PoiDetailIntentMapper fromIntent(Intent intent) {
        // A null intent keeps the current values; otherwise all eight fields are replaced, and
        // missing keys become null.
        if (intent == null) {
            return this;
        }
        // Each read must use the same key its field was written under in buildIntent, e.g. title
        // goes back into stars.
        params.stars = intent.getStringExtra("title");
        params.tags = IntentUtils.getIntentExtra(intent, "poiPic", String[].class);
        params.caption = intent.getStringExtra("poiName");
        params.footer = intent.getStringExtra("poiAddr");
        params.subtext = intent.getStringExtra("poiTel");
        params.prefix = intent.getStringExtra("poiDist");
        params.label = intent.getStringExtra("poiDes");
        params.formatArg = intent.getStringExtra("poiStars");
        return this;
    }

    public NearbyStarsArgs getParams() {
        return params;
    }


    /**
     * 设置 title
     * @param title
     */
    public  PoiDetailIntentMapper setTitle(String title) {
        // Setter names follow the extra keys, not the fields: setTitle fills stars, which
        // buildIntent sends as title.
        this.params.stars = title;
        return this;
    }

    /**
     * 设置 电影院pic,可能存在多个
     * @param poiPic
     */
    public  PoiDetailIntentMapper setPoiPic(String[] poiPic) {
        // Stores the array reference without copying.
        this.params.tags = poiPic;
        return this;
    }

    /**
     * 设置 电影院name
     * @param poiName
     */
     public PoiDetailIntentMapper setPoiName(String poiName) {
        this.params.caption = poiName;
        return this;
    }

    /**
     * 设置 电影院地址
     * @param poiAddr
     */
    public  PoiDetailIntentMapper setPoiAddr(String poiAddr) {
        this.params.footer = poiAddr;
        return this;
    }

    /**
     * 设置 电影院tel
     * @param poiTel
     */
    public  PoiDetailIntentMapper setPoiTel(String poiTel) {
        this.params.subtext = poiTel;
        return this;
    }

    /**
     * 设置 电影院距离
     * @param poiDist
     */
    public PoiDetailIntentMapper setPoiDist(String poiDist) {
        this.params.prefix = poiDist;
        return this;
    }

    /**
     * 设置 电影院介绍
     * @param poiDes
     */
    public  PoiDetailIntentMapper setPoiDes(String poiDes) {
        this.params.label = poiDes;
        return this;
    }

    /**
     * 设置 电影院stars
     * @param poiStars
     */
    public  PoiDetailIntentMapper setPoiStars(String poiStars) {
        // setPoiStars fills formatArg, which is sent under poiStars.
        this.params.formatArg = poiStars;
        return this;
    }

}
