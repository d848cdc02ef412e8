/*
 * Groups the per-part skin view objects built from one SkinMo: the theme from its style and the
 * logo from its logo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.SkinMo;

public class SkinVO extends BaseVo<SkinMo> {

    public SkinThemeVo skinThemeVo; //配置皮肤样式
    public SkinLogoVo skinLogoVo; //配置皮肤logo
    public SkinSeatVo skinSeatVo; //配置皮肤选座座位图

    public SkinVO(SkinMo skinMo) {
        super(skinMo);

        // A null model or a null part leaves the matching field null, so callers must null-check
        // skinThemeVo and skinLogoVo.
        if (skinMo != null){
            if (skinMo.style != null){
                skinThemeVo = new SkinThemeVo(skinMo.style);
            }

            if (skinMo.logo != null){
                skinLogoVo = new SkinLogoVo(skinMo.logo);
            }
        }
    }

    public void setSkinThemeVo(SkinThemeVo skinThemeVo) {
        this.skinThemeVo = skinThemeVo;
    }

    public void setSkinLogoVo(SkinLogoVo skinLogoVo) {
        this.skinLogoVo = skinLogoVo;
    }

    public SkinThemeVo getSkinThemeVo() {
        return skinThemeVo;
    }

    public SkinLogoVo getSkinLogoVo() {
        return skinLogoVo;
    }

    public SkinSeatVo getSkinSeatVo() {
        return skinSeatVo;
    }
}
