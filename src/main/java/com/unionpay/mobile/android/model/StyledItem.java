/*
 * Models one list row with a title, text, subtitle, highlighted text, state and kind, and picks
 * between plain text and highlighted markup at display time according to state.
 */
package com.unionpay.mobile.android.model;

final public class StyledItem implements ListItem {

    public StyledItem(int state, String title, String text, String subtitle,
            int kind) {
        _state = state;
        _kind = kind;
        _title = title;
        _text = text;
        _subtitle = subtitle;
    }

    private StyledItem(String title, String text, String subtitle) {
        this(0, title, text, subtitle, 2);
    }

    /**
     * The flag argument is ignored; the item gets state 0 and kind 2 through the private
     * constructor.
     */
    public StyledItem(String title, String text, String subtitle, byte flag) {
        this(title, text, subtitle);
    }

    @Override
    public void setHighlightedText(String text) {
        _hlText = text;
    }

    @Override
    public String getTitle() {
        return _title;
    }

    @Override
    public String getSubtitle() {
        return _subtitle;
    }

    @Override
    public int getState() {
        return _state;
    }

    @Override
    public int getKind() {
        return _kind;
    }

    // A non-zero state shows the highlighted text in red instead of the plain text.
    @Override
    public String getDisplayText() {
        if (_state == 0) {
            return _text;
        }
        else {
            // If setHighlightedText was never called, _hlText is null and String.format inserts
            // the word null.
            return String.format("<font color=\"#FF0000\">%s</font>", _hlText);
        }
    }

    @Override
    public String toString() {
        // Only title, text and subtitle appear, comma-separated; state, kind and highlighted text
        // are left out.
        return _title + "," + _text + ","
                + _subtitle;
    }

    public StyledItem() {
        _title = null;
        _text = null;
        _subtitle = null;
    }

    private int _state = 0;
    private int _kind = 2;
    private String _title = null;
    private String _text = null;
    private String _hlText;
    private String _subtitle = null;
}
