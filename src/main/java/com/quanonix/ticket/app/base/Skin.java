/*
 * Turns a stored SkinVO into ready-to-use skin values: theme colours, bottom-tab icon paths for
 * the selected and unselected states, and logo paths, on top of the state lists inherited from
 * SkinModule. getSkinInstance creates a Skin and runs init. init reads theme data only when
 * isThemeValid holds and logo data only when isLogoValid holds, and it sets the colour fields
 * before calling super.init. Tab icons are assigned at once by buildThemeMap when exactly four
 * selected and four unselected icons exist, or later from the bitmap callback in
 * checkNavIconsNotNull. The two logo checks fill flimTabLogo and flimNaviLogo only inside load
 * callbacks, so those fields stay unchanged until an image loads.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;
import android.graphics.Bitmap;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.common.listener.LoadBitmapCallback;
import com.quanonix.ticket.common.skin.SkinModule;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.BitmapUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Skin extends SkinModule {

    public String filmicon;
    public String filmicon_selected;
    public String activityicon;
    public String activityicon_selected;
    public String articleicon;
    public String articleicon_selected;
    public String userCenterImg;

    public String discoveryicon;
    public String discoveryicon_selected;
    public String myicon;
    public String myicon_selected;

    public String mallicon;
    public String mallicon_selected;

    /**
     * Set only by the bitmap callback in the method of the same name, and false until that load
     * reports enough bitmaps; isTabValid takes its own flag parameter rather than reading this
     * field.
     */
    public boolean checkNavIconsNotNull = false;

    private SkinVO skinVo;

    public String selectSeatLogo;
    public String flimTabLogo;
    public String flimNaviLogo;

    public String seat_sold;

    public String bg_my;
    public String bg_navi;
    public String falling;
    public Integer tabBgColor;
    public Integer navBgColor;
    public Integer skinTextColor;

    /**
     * Returns null for a null SkinVO, which is why resetSkin checks the result; otherwise the new
     * Skin is initialised with the application instance as its Context.
     */
    public static Skin getSkinInstance(SkinVO skinVo){
        if(skinVo!=null){
            Skin skin = new Skin();
            skin.init(TicketApplication.getInstance(),skinVo);
            return skin;
        }
        return null;
    }

    public void init(Context context, final SkinVO skinVo) {
        this.skinVo = skinVo;
        if (isThemeValid()) {
            // A nav colour also sets the film-type selected colour to white, the unselected one to
            // transparent and the text colour to white; without a nav colour, those fields keep
            // their previous values.
            if (skinVo.getSkinThemeVo().getNavColor() != null) {
                navBgColor = skinVo.getSkinThemeVo().getNavColor();
                skinNavBgColor = navBgColor;
                skinFilmTypeSelected = TicketApplication.getRes().getColor(R.color.white);
                skinFilmTypeNotSelect = TicketApplication.getRes().getColor(R.color.transparent);
                skinTextColor = TicketApplication.getRes().getColor(R.color.white);
            }

            if (skinVo.getSkinThemeVo().getTabColor() != null) {
                tabBgColor = skinVo.getSkinThemeVo().getTabColor();
            }
            // The theme colours come from resources c1 and c2 whether or not nav or tab colours
            // were supplied, and they are set before super.init runs.
            skinThemeColor = TicketApplication.getRes().getColor(R.color.c1);
            skinThemeColorHighlight = TicketApplication.getRes().getColor(R.color.c2);
            super.init(context);

            // The icons are mapped here only under the four-plus-four icon rule; otherwise the
            // icon fields stay null unless checkNavIconsNotNull later succeeds.
            if (isThemeTabValid()) {
                buildThemeMap();
            }

            userCenterImg = skinVo.getSkinThemeVo().getUserCenterImg();
        }

        // The logo handling does not depend on the theme check, so a skin with only a valid logo
        // still gets its logo fields. The two nav logos are filled later by callbacks, while
        // selectSeatLogo is copied at once.
        if (isLogoValid()) {
            checkFlimTabLogoNotNull();
            checkFlimNaviLogoNotNull();
            selectSeatLogo = skinVo.getSkinLogoVo().getSelectSeatLogo();
        }
    }

    /**
     * Lists the selected icons first and then the unselected ones, and hands all of them to one
     * local bitmap load. It reads getSkinThemeVo without a null check, so it needs isThemeValid to
     * hold, and the flag changes only inside the callback.
     */
    public void checkNavIconsNotNull() {
        final List<String> navIcons = new ArrayList<>();
        navIcons.addAll(skinVo.getSkinThemeVo().getSelectedNavIcons());
        navIcons.addAll(skinVo.getSkinThemeVo().getUnselectedNavIcons());

        BitmapUtils.loadLocalBitmaps(navIcons, 0, 0, new LoadBitmapCallback() {
            @Override
            public void onLoadBack(List<Bitmap> results) {
                // The check passes only when at least as many bitmaps come back as the number of
                // paths combined into navIcons. For example, with 4+4 paths it needs at least 8 results.
                if (!AppHelper.getInstance().isEmpty(results) && results.size() >= navIcons.size()) {
                    // A successful load also runs the icon mapping, which covers skins whose icons
                    // were not mapped during init.
                    buildThemeMap();
                    checkNavIconsNotNull = true;
                } else {
                    checkNavIconsNotNull = false;
                }
            }
        });
    }

    /**
     * The index fixes the tab slot: 0 film, 1 mall, 2 discovery, 3 my. Each slot takes its
     * unselected and selected path from the same index of the theme's two icon lists.
     */
    private void buildThemeMap() {
        filmicon = skinVo.getSkinThemeVo().getUnselectedNavIconsBySize(0);
        filmicon_selected = skinVo.getSkinThemeVo().getSelectedNavIconsBySize(0);

        mallicon = skinVo.getSkinThemeVo().getUnselectedNavIconsBySize(1);
        mallicon_selected = skinVo.getSkinThemeVo().getSelectedNavIconsBySize(1);

        discoveryicon = skinVo.getSkinThemeVo().getUnselectedNavIconsBySize(2);
        discoveryicon_selected = skinVo.getSkinThemeVo().getSelectedNavIconsBySize(2);

        myicon = skinVo.getSkinThemeVo().getUnselectedNavIconsBySize(3);
        myicon_selected = skinVo.getSkinThemeVo().getSelectedNavIconsBySize(3);
    }


    private static final String FILE = "file://";

    /**
     * Returns without change when the nav-tab logo path is null or empty. Otherwise it loads that
     * path and stores it only if at least one bitmap comes back, so a failed load keeps the
     * previous value. It needs a non-null logo VO, which isLogoValid ensures before init calls it.
     */
    public void checkFlimTabLogoNotNull() {
        if (StringUtils.isNullOrEmpty(skinVo.getSkinLogoVo().getNavTabLogo())) {
            return;
        }
        BitmapUtils.loadBitmapsFromPath(skinVo.getSkinLogoVo().getNavTabLogo(), 0, 0, new LoadBitmapCallback() {
            @Override
            public void onLoadBack(List<Bitmap> results) {
                if (!AppHelper.getInstance().isEmpty(results) && results.size() > 0) {
                    flimTabLogo = skinVo.getSkinLogoVo().getNavTabLogo();
                }
            }
        });
    }

    /**
     * Follows the same pattern as the tab logo check, using the home-page logo path and storing it
     * in flimNaviLogo.
     */
    public void checkFlimNaviLogoNotNull() {
        if (StringUtils.isNullOrEmpty(skinVo.getSkinLogoVo().getHomePageLogo())) {
            return;
        }
        BitmapUtils.loadBitmapsFromPath(skinVo.getSkinLogoVo().getHomePageLogo(), 0, 0,
                new LoadBitmapCallback() {
                    @Override
                    public void onLoadBack(List<Bitmap> results) {
                        if (!AppHelper.getInstance().isEmpty(results) && results.size() > 0) {
                            flimNaviLogo = skinVo.getSkinLogoVo().getHomePageLogo();
                        }
                    }
                });
    }

    /**
     * A full four-plus-four theme makes every position valid. Without it, only position 0 can
     * pass, and only with a valid logo config and a true flag from the caller; for example, pos 1
     * with a valid logo and a true flag returns false.
     */
    public boolean isTabValid(int pos, boolean checkNavIconsNotNull) {
        if (isThemeTabValid()) {
            return true;
        } else if (isLogoValid() && pos == 0 && checkNavIconsNotNull) {
            return true;
        }
        return false;
    }


    /**
     * 检测主题配置是否符合规范
     */
    public boolean isThemeValid() {
        return skinVo != null
                && skinVo.getSkinThemeVo() != null
                && skinVo.getSkinThemeVo().isValid();
    }

    /**
     * 主题有效，且选中、未选中导航图标各有 4 个
     */
    public boolean isThemeTabValid() {
        // Short-circuiting means the icon lists are read only after isThemeValid confirms that the
        // theme VO exists. A list of three or five icons fails the check.
        return isThemeValid()
                && !AppHelper.getInstance().isEmpty(skinVo.getSkinThemeVo().getSelectedNavIcons())
                && skinVo.getSkinThemeVo().getSelectedNavIcons().size() == 4
                && !AppHelper.getInstance().isEmpty(skinVo.getSkinThemeVo().getUnselectedNavIcons())
                && skinVo.getSkinThemeVo().getUnselectedNavIcons().size() == 4;
    }

    /**
     * Mirrors isThemeValid for the logo VO: the null checks stop evaluation before isValid is
     * called.
     */
    public boolean isLogoValid() {
        return skinVo != null && skinVo.getSkinLogoVo() != null
                && skinVo.getSkinLogoVo().isValid();
    }


    /**
     * This getter and the ones below return inherited SkinModule fields exactly as that class
     * holds them.
     */
    public SkinStateList getSkinFilmTypeSelectorModule() {
        return skinFilmTypeSelectorModule;
    }

    public SkinStateList getSkinBtnComingFilmTypeSelectorModule() {
        return skinBtnComingFilmTypeSelectorModule;
    }

    public SkinStateList getSkinBtnHotFilmTypeSelectorModule() {
        return skinBtnHotFilmTypeSelectorModule;
    }

    /**
     * 用于测试
     */
    public void initTestData(Context context) {
        // Fills the colour and icon fields from resources and fixed remote paths without touching
        // skinVo, so the validity checks keep their previous results. Unlike init, this makes the
        // theme colour equal to the nav colour.
        navBgColor = TicketApplication.getRes().getColor(R.color.skinNavBgColor);
        tabBgColor = TicketApplication.getRes().getColor(R.color.skinTabBgColor);

        skinNavBgColor = navBgColor;
        skinThemeColor = skinNavBgColor;
        skinThemeColorHighlight = TicketApplication.getRes().getColor(R.color.c2);

        skinFilmTypeSelected = TicketApplication.getRes().getColor(R.color.white);
        skinFilmTypeNotSelect = TicketApplication.getRes().getColor(R.color.transparent);

        filmicon = "http://assets.example/common/static/img/h5lark/seats_test/navbar_n1.png";
        filmicon_selected = "http://assets.example/common/static/img/h5lark/seats_test/navbar_1.png";

        mallicon = "http://assets.example/common/static/img/h5lark/seats_test/navbar_n2.png";
        mallicon_selected = "http://assets.example/common/static/img/h5lark/seats_test/navbar_2.png";

        discoveryicon = "http://assets.example/common/static/img/h5lark/seats_test/navbar_n3.png";
        discoveryicon_selected = "http://assets.example/common/static/img/h5lark/seats_test/navbar_3.png";

        myicon = "http://assets.example/common/static/img/h5lark/seats_test/navbar_n4.png";
        myicon_selected = "http://assets.example/common/static/img/h5lark/seats_test/navbar_4.png";

        userCenterImg = "https://cdn.example/common/static/img/h5lark/seats_test/user_center.png";

        // super.init runs last, after every colour is set, in the same order as init.
        super.init(context);

    }

    public SkinVO getSkinVo() {
        return skinVo;
    }



    public SkinStateList getSkinBgCircleCornerBtnCheckModule() {
        return skinBgCircleCornerBtnCheckModule;
    }

    public Integer getSkinThemeColorHighlight() {
        return skinThemeColorHighlight;
    }

    public Integer getSkinThemeColor() {
        return skinThemeColor;
    }

    public SkinStateList getSkinBgCircleCornerBtnSelectorModule() {
        return skinBgCircleCornerBtnSelectorModule;
    }

    public SkinStateList getSkinBgCircleCornerPrivilegeSelectorModule() {
        return skinBgCircleCornerPrivilegeSelectorModule;
    }

    public SkinStateList getSkinBgCircleScheduleDateSelectedModule() {
        return skinBgCircleScheduleDateSelectedModule;
    }

    public SkinStateList getSkinBgScheduleDateSelectorModule() {
        return skinBgScheduleDateSelectorModule;
    }

    public SkinStateList getSkinBgSelectedCircleCoroerModule() {
        return skinBgSelectedCircleCoroerModule;
    }

    public SkinStateList getSkinBtnBuyColorSelectorModule() {
        return skinBtnBuyColorSelectorModule;
    }

    public SkinStateList getSkinBtnDateSelectorModule() {
        return skinBtnDateSelectorModule;
    }

    public SkinStateList getSkinBtnDefaultHollowSelectorModule() {
        return skinBtnDefaultHollowSelectorModule;
    }

    public SkinStateList getSkinBtnDefaultSelectorModule() {
        return skinBtnDefaultSelectorModule;
    }

    public SkinStateList getSkinBtnScheduleTipsNormalModule() {
        return skinBtnScheduleTipsNormalModule;
    }

    public SkinStateList getSkinBtnSelectTextSelectorModule() {
        return skinBtnSelectTextSelectorModule;
    }

    public SkinStateList getSkinBtnScheduleTipsSelectorModule() {
        return skinBtnScheduleTipsSelectorModule;
    }

    public SkinStateList getSkinBtnSelectCommonTextSelectorModule() {
        return skinBtnSelectCommonTextSelectorModule;
    }

    public SkinStateList getSkinBtDefaultEmptySolidModule() {
        return skinBtDefaultEmptySolidModule;
    }

    public SkinStateList getSkinBtMyOrderTextSelectorModule() {
        return skinBtMyOrderTextSelectorModule;
    }

    public SkinStateList getSkinBtNextNormalModule() {
        return skinBtNextNormalModule;
    }

    public SkinStateList getSkinBtNextPressModule() {
        return skinBtNextPressModule;
    }

    public SkinStateList getSkinBtNextSelectorModule() {
        return skinBtNextSelectorModule;
    }

    public SkinStateList getSkinCircleCornerObtainVerificationCodeModule() {
        return skinCircleCornerObtainVerificationCodeModule;
    }

    public SkinStateList getSkinTabMainSelectorModule() {
        return skinTabMainSelectorModule;
    }

    public SkinStateList getSkinTitleCommonToggleBtnTextSelectorModule() {
        return skinTitleCommonToggleBtnTextSelectorModule;
    }

    public SkinStateList getSkinTitleCommonToggleLeftBtnColorNormalModule() {
        return skinTitleCommonToggleLeftBtnColorNormalModule;
    }

    public SkinStateList getSkinTitleCommonToggleLeftBtnColorSelectModule() {
        return skinTitleCommonToggleLeftBtnColorSelectModule;
    }

    public SkinStateList getSkinTitleCommonToggleLeftBtnSelectorModule() {
        return skinTitleCommonToggleLeftBtnSelectorModule;
    }

    public SkinStateList getSkinTvInterestsSelectorModule() {
        return skinTvInterestsSelectorModule;
    }

    public SkinStateList getSkinTvCommentSelector() {
        return skinTvCommentSelectorModule;
    }

    public SkinStateList getSkinBtnDateLineSelectorModule() {
        return skinBtnDateLineSelectorModule;
    }

    public SkinStateList getSkinBtnSelectWhiteTextSelectorModule() {
        return skinBtnSelectWhiteTextSelectorModule;
    }

}
