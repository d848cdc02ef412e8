/*
 * Callback for title bar menu clicks, receiving its parameters as a map.
 */
package com.norrerel.watlas.base.customui.titlebar;

import java.util.Map;

public interface IWatlasTitleBarMenuClickListener {

    public void onMenuClicked(Map<String, Object> param);

}
