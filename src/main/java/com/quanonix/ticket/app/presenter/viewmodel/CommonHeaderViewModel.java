package com.quanonix.ticket.app.presenter.viewmodel;

/**
 * Header state of the common title bar; the bindings observe it under this name. Its state and
 * notifications are those of {@link HeaderVo}.
 */
public class CommonHeaderViewModel extends HeaderVo {

    /**
     * Keeps HeaderVo's defaults; the other constructor hands every value to HeaderVo.
     */
    public CommonHeaderViewModel() {
    }

    public CommonHeaderViewModel(int leftVisibility, String leftLabel, int rightVisibility, String rightLabel, String title) {
        super(leftVisibility, leftLabel, rightVisibility, rightLabel, title);
    }
}
