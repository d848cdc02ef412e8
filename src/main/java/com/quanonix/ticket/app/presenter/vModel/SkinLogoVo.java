/*
 * Adds logo strings, taken from themeConfig when the model is a SkinLogoMo, to the base skin
 * checks.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.SkinBaseMo;
import com.quanonix.ticket.biz.model.SkinLogo;
import com.quanonix.ticket.biz.model.SkinLogoMo;
import com.quanonix.ticket.common.util.StringUtils;

public class SkinLogoVo extends SkinBaseVo {
    private SkinLogo skinLogo;

    public SkinLogoVo(SkinBaseMo skinBaseMo) {
        super(skinBaseMo);
        // Any other model type leaves skinLogo null, so every logo getter returns null.
        if (skinBaseMo instanceof SkinLogoMo){
            this.skinLogo = ((SkinLogoMo)skinBaseMo).themeConfig;
        }
    }

    public SkinLogo getSkinLogo() {
        return skinLogo;
    }

    public String getHomePageLogo(){
        // Empty strings are turned into null, so callers need only a null check.
        return (getSkinLogo() != null && !StringUtils.isNullOrEmpty(getSkinLogo().homePageLogo))?getSkinLogo().homePageLogo:null;
    }

    public String getNavTabLogo(){
        return (getSkinLogo() != null && !StringUtils.isNullOrEmpty(getSkinLogo().navTabLogo))?getSkinLogo().navTabLogo:null;
    }

    public String getSelectSeatLogo(){
        return (getSkinLogo() != null && !StringUtils.isNullOrEmpty(getSkinLogo().selectSeatLogo))?getSkinLogo().selectSeatLogo:null;
    }
}
