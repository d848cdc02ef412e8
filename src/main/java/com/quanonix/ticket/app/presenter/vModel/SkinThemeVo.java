/*
 * Exposes navigation and tab colors, tab icon lists and a user center image from a SkinThemeMo's
 * themeConfig. Each getter returns null whenever its value is missing or empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.SkinBaseMo;
import com.quanonix.ticket.biz.model.SkinTheme;
import com.quanonix.ticket.biz.model.SkinThemeMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;

public class SkinThemeVo extends SkinBaseVo {
    private SkinTheme skinTheme;

    public SkinThemeVo(SkinBaseMo skinBaseMo) {
        super(skinBaseMo);
        // Other model types leave skinTheme null, which makes every getter return null.
        if (skinBaseMo instanceof SkinThemeMo){
            this.skinTheme = ((SkinThemeMo)skinBaseMo).themeConfig;
        }
    }

    public SkinTheme getSkinTheme() {
        return skinTheme;
    }

    public Integer getNavColor() {
        // The color string is converted with StringUtils.parseColor; null means the theme gives no
        // value.
        return (getSkinTheme() != null && !StringUtils.isNullOrEmpty(getSkinTheme().navColor))? StringUtils.parseColor(getSkinTheme().navColor):null;
    }

    public Integer getTabColor() {
        return (getSkinTheme() != null && !StringUtils.isNullOrEmpty(getSkinTheme().tabColor))? StringUtils.parseColor(getSkinTheme().tabColor):null;
    }

    public ArrayList<String> getSelectedNavIcons() {
        // An empty icon list is returned as null, the same as a missing one.
        return (getSkinTheme() != null && !AppHelper.getInstance().isEmpty(getSkinTheme().selectedTabIcons))? getSkinTheme().selectedTabIcons:null;
    }

    public String getSelectedNavIconsBySize(int position) {
        // Returns the icon at position when the list has more than position entries. For example,
        // with 5 icons, position 4 gives the fifth icon and position 5 gives null.
        return (getSelectedNavIcons() != null && getSkinTheme().selectedTabIcons.size() > position)? getSkinTheme().selectedTabIcons.get(position):null;
    }

    public ArrayList<String> getUnselectedNavIcons() {
        return (getSkinTheme() != null && !AppHelper.getInstance().isEmpty(getSkinTheme().unselectedTabIcons))? getSkinTheme().unselectedTabIcons:null;
    }

    public String getUnselectedNavIconsBySize(int position) {
        // Applies the same bounds rule as the selected icons, to the unselected list.
        return (getUnselectedNavIcons() != null && getSkinTheme().unselectedTabIcons.size() > position)? getSkinTheme().unselectedTabIcons.get(position):null;
    }

    public String getUserCenterImg(){
        return (getSkinTheme() != null && !StringUtils.isNullOrEmpty(getSkinTheme().userCenterImg))? getSkinTheme().userCenterImg:null;
    }
}
