package com.quanonix.ticket.app.presenter.vModel;

/**
 * A section header in the discovery list: icon-font glyph and title as string ids, with a
 * divider line and a top margin that can be switched off.
 */
public class DiscoveryHeaderVo {

    /**
     * All fields are final, so a header never changes once built.
     */
    private final int iconFontTextId;
    private final int titleTextId;
    private final boolean showLine;
    private final boolean showMargin;

    /**
     * The two ints are string resource ids, not text; they are resolved to text before display.
     */
    public DiscoveryHeaderVo(int iconFontTextId, int titleTextId, boolean showLine, boolean showMargin) {
        this.iconFontTextId = iconFontTextId;
        this.titleTextId = titleTextId;
        this.showLine = showLine;
        this.showMargin = showMargin;
    }

    public int getIconFontTextId() {
        return iconFontTextId;
    }

    public int getTitleTextId() {
        return titleTextId;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public boolean isShowMargin() {
        return showMargin;
    }
}
