/*
 * Holds two version strings and, in the nested interface, the string event names for window resume
 * and pause, scroll-to-top requests, preparing a view capture and tab selection.
 */
package com.norrerel.watlas.weex;

public class WatlasWeexConfig {
    String configVersion = "1";
    String weexVersion = "0.10";

    public interface Event {
        String WINDOW_RESUME = "onWindowResume";
        String WINDOW_PAUSE = "onWindowPause";
        String VIEW_SCROLL_TO_TOP = "navbar::reqeust-to-scroll-top";
        String FUNCTION_PREPARE_CAPTURE_VIEW = "function::prepare-capture-view";
        String TAB_VIEW_SELECTED = "tabview::selected";
    }
}
