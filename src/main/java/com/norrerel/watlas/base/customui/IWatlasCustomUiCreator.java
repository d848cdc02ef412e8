/*
 * Factory for host-supplied UI: one method builds a title bar inside a given container from a
 * WatlasTitleBarConfig and an argument bundle, the other builds a dialog bound to an activity.
 */
package com.norrerel.watlas.base.customui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.norrerel.watlas.base.customui.dialog.IWatlasDialog;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.WatlasTitleBarConfig;

public interface IWatlasCustomUiCreator {

    /**
     * 创建一个自定义的TitleBar , 需与原有TitleBar接口统一
     *
     * @return 自定义的TitleBar实例
     */
    IWatlasTitleBar createTitleBar(Context context, ViewGroup containerView, WatlasTitleBarConfig watlasTitleBarConfig, Bundle args);

    /**
     * 创建一个自定义的Dialog
     * @return 自定义的Dialog实例
     */
    IWatlasDialog createDialog(Activity activity);

}
