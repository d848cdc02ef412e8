/*
 * Converts a list of banner models into BannerVo items once, at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class BannerListVo extends BaseVo<List<BannerMo>> {

    private List<BannerVo> bannerList;

    public BannerListVo(List<BannerMo> mo) {
        super(mo);
        buildBannerList();
    }

    public List<BannerVo> getBannerList() {
        return bannerList;
    }

    /**
     * Called from the constructor, so a subclass override runs before that subclass's own fields
     * are initialised.
     */
    protected void buildBannerList() {
        // For a list that AppHelper reports as empty, bannerList stays null rather than empty;
        // entries it reports as empty are skipped.
        if (!AppHelper.getInstance().isEmpty(mo)) {
            bannerList = new ArrayList<>();
            for (BannerMo bannerMo : mo) {
                if (!AppHelper.getInstance().isEmpty(bannerMo)) {
                    BannerVo bannerVo = new BannerVo(bannerMo);
                    bannerList.add(bannerVo);
                }
            }
        }
    }
}
