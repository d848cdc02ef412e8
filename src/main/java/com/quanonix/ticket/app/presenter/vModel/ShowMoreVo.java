/*
 * Holds settings for a show-more row: an optional class type string and whether to draw a line.
 * The no-argument constructor marks the row as bottom-only with no line and no type. The
 * two-argument one leaves showOnlyBottom at its false default.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class ShowMoreVo implements Serializable{
    public boolean showOnlyBottom = false; // 仅在底部时候显示
    private String showMoreClassType;
    public boolean showLine;

    public ShowMoreVo() {
        showOnlyBottom = true;
        showLine = false;
        showMoreClassType = null;
    }

    public ShowMoreVo(String showMoreClassType,boolean showLine){
        this.showMoreClassType = showMoreClassType;
        this.showLine = showLine;
    }

    public String getShowMoreClassType() {
        return showMoreClassType;
    }

    public boolean isShowLine() {
        return showLine;
    }
}
