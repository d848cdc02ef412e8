package com.quanonix.ticket.app.presenter.vModel;

/**
 * Feature switches of the account, parsed from the JSON in AccountExtendMo.channelSwitch.
 */
public class ChannelSwitch {

    /**
     * False by default, so a switch the JSON lacks stays off.
     */
    public boolean openCinemaNearBy;
    public boolean openOnlineCoupon;
    public boolean openPointMall;
    public boolean openStarCard;
}
