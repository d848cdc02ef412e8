/*
 * Carries photo gallery arguments, two URL lists plus a position and a source string, between a
 * PhotoGalleryParams and Intent extras. Setters, setParams and fromIntent write into the single
 * params instance the mapper holds, and buildIntent and toBundle read it. Every input route goes
 * through fromIntent, so each key appears only there and in buildIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

import java.util.ArrayList;

public final class PhotoGalleryIntentMapper implements IntentKeyMapper {

    /**
     * setParams replaces this reference without copying, so the caller's object receives later
     * writes.
     */
    private PhotoGalleryParams params = new PhotoGalleryParams();

    /**
     * 创建一个新的PhotoGalleryIntentMapper实例
     * @return 新的PhotoGalleryIntentMapper实例
     */
    public static PhotoGalleryIntentMapper create(){
        return new PhotoGalleryIntentMapper();
    }

    /**
     * 使用传入的参数创建一个新的PhotoGalleryIntentMapper实例
     * @param params 创建时要使用的参数对象
     * @return 新的PhotoGalleryIntentMapper实例
     */
    public static PhotoGalleryIntentMapper createWith(PhotoGalleryParams params){
        return new PhotoGalleryIntentMapper().setParams(params);
    }

    /**
     * @return a new {@link Bundle} containing all the information held by this object
     */
    public Bundle toBundle() {
        // Never null: buildIntent always puts four extras, even if both lists are null.
        return buildIntent().getExtras();
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 当前实例
     */
    public PhotoGalleryIntentMapper fromBundle(Bundle bundle) {
        // A null bundle does nothing; otherwise the bundle is wrapped in an Intent and parsed like
        // any other.
        return bundle == null ? this : fromIntent(new Intent().putExtras(bundle));
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 此bundle中对应的参数model
     */
    public static PhotoGalleryParams extractParams(Bundle bundle) {
        return new PhotoGalleryIntentMapper().fromBundle(bundle).getParams();
    }

    public PhotoGalleryIntentMapper setParams(PhotoGalleryParams params) {
        this.params = params;
        return this;
    }

    /**
     * @param intent 参数来源的intent
     * @return 此intent中对应的参数对象
     */
    public static PhotoGalleryParams extractParamsFromIntent(Intent intent) {
        return new PhotoGalleryIntentMapper().fromIntent(intent).getParams();
    }

    /**
     * @return 将此model中的参数添加到 new Intent 中并返回
     */
    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // Both lists use the string-list extra, read back with getStringArrayListExtra, so their
        // String element type survives the trip.
        intent.putStringArrayListExtra("photoList", params.photoList);
        intent.putStringArrayListExtra("photoLargeList", params.photoLargeList);
        // The position is sent as given; nothing here checks it against either list's size.
        intent.putExtra("position", params.position);
        intent.putExtra("skipSource", params.skipSource);
        return intent;
    }

    /**
     * @param intent 参数来源的intent
     * @return 当前实例
     */
    public PhotoGalleryIntentMapper fromIntent(Intent intent) {
        // A null intent leaves params unchanged; a non-null one resets all four fields, and
        // missing lists become null.
        if (intent == null) {
            return this;
        }

        params.photoList = intent.getStringArrayListExtra("photoList");
        params.photoLargeList = intent.getStringArrayListExtra("photoLargeList");
        // A missing position reads 0.
        params.position = intent.getIntExtra("position", 0);
        params.skipSource = intent.getStringExtra("skipSource");
        return this;
    }

    public PhotoGalleryParams getParams() {
        return params;
    }


    /**
     * 设置 图片url列表
     * @param photoList
     */
    public  PhotoGalleryIntentMapper setPhotoList(ArrayList<String> photoList) {
        // Stores the caller's list reference; the two lists are set independently and may differ
        // in length.
        this.params.photoList = photoList;
        return this;
    }

    /**
     * 设置 大图列表
     * @param photoLargeList
     */
    public  PhotoGalleryIntentMapper setPhotoLargeList(ArrayList<String> photoLargeList) {
        this.params.photoLargeList = photoLargeList;
        return this;
    }

    /**
     * 设置 当前位置
     * @param position
     */
    public  PhotoGalleryIntentMapper setPosition(int position) {
        this.params.position = position;
        return this;
    }

    /**
     * 设置 跳转来源
     * @param skipSource
     */
    public  PhotoGalleryIntentMapper setSkipSource(String skipSource) {
        this.params.skipSource = skipSource;
        return this;
    }

}
