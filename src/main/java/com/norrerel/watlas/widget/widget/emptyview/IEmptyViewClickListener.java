/*
 * Receives EmptyView clicks on image, text or button, with the state shown.
 */
package com.norrerel.watlas.widget.widget.emptyview;

/** EmptyView的click事件监听器
 */
public interface IEmptyViewClickListener {
    void onImgClicked(EmptyType type);

    void onTextClicked(EmptyType type);

    void onButtonClicked(EmptyType type);
}
