package com.quanonix.ticket.app.presenter.viewmodel;

/**
 * Header state read by the select-privilege binding; the same state as {@link HeaderVo}.
 */
public class HeaderViewModel extends HeaderVo {

    /**
     * All state keeps HeaderVo's defaults.
     */
    public HeaderViewModel() {
    }
}
