/*
 * Photo gallery arguments; each @Key value equals the extra name PhotoGalleryIntentMapper uses, so
 * renaming one needs the same change in the mapper.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

import java.util.ArrayList;

/**
 * 照片浏览界面
 */
@SmartIntent
public class PhotoGalleryParams{
    @Key("photoList")//图片url列表
    public ArrayList<String> photoList;//图片url列表
    @Key("photoLargeList")//大图列表
    public ArrayList<String> photoLargeList;//大图列表
    @Key("position")//当前位置
    public int position;//当前位置
    @Key("skipSource")//跳转来源
    public String skipSource;//跳转来源
}
