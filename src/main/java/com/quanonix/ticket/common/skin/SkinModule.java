/*
 * Holds five nullable skin colors and, once all are set, turns them into a graph of SkinStateList
 * modules. init copies the colors into a name-keyed map and checks every entry. initModules then
 * constructs each module from that map before linking composite modules to their children.
 * Children are shared references, not copies: one leaf such as skinBtNextPressModule sits under
 * several parents. SkinModule keeps no Context field; the Context is only passed to constructors.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

public class SkinModule implements Serializable {
	/**
	 * Module slots stay null until initModules runs. Several of them are also referenced as
	 * children of other modules, so one object can appear in more than one field's subtree.
	 */
	public SkinStateList skinFilmTypeSelectorModule;
	public SkinStateList skinBtnDefaultSelectorModule;
	public SkinStateList skinBgSelectedCircleCoroerModule;
	public SkinStateList skinCircleCornerObtainVerificationCodeModule;
	public SkinStateList skinBgCircleCornerBtnCheckModule;
	public SkinStateList skinTvInterestsSelectorModule;
	public SkinStateList skinBtnComingFilmTypeSelectorModule;
	public SkinStateList skinTitleCommonToggleLeftBtnSelectorModule;
	public SkinStateList skinTitleCommonToggleRightBtnColorSelectModule;
	public SkinStateList skinBgCircleCornerPrivilegeSelectorModule;
	public SkinStateList skinBgScheduleDateSelectorModule;
	public SkinStateList skinBtnScheduleTipsSelectorModule;
	public SkinStateList skinBtDefaultEmptySolidModule;
	public SkinStateList skinTitleCommonToggleBtnTextSelectorModule;
	public SkinStateList skinBtnSelectCommonTextSelectorModule;
	public SkinStateList skinBtnSelectWhiteTextSelectorModule;
	public SkinStateList skinCircleCornerFilmTypeComingSelectModule;
	public SkinStateList skinCircleCornerFilmTypeComingNormalModule;
	public SkinStateList skinTitleCommonToggleRightBtnSelectorModule;
	public SkinStateList skinCircleCornerFilmTypeHotSelectModule;
	public SkinStateList skinCircleCornerFilmTypeHotNormalModule;
	public SkinStateList skinBtLookupPointHistoryNormalModule;
	public SkinStateList skinBtnDateSelectorModule;
	public SkinStateList skinBtnHotFilmTypeSelectorModule;
	public SkinStateList skinBtnScheduleTipsPressModule;
	public SkinStateList skinTvCommentSelectorModule;
	public SkinStateList skinBtNextNormalModule;
	public SkinStateList skinBtNextPressModule;
	public SkinStateList skinBgCircleCornerBtnSelectorModule;
	public SkinStateList skinTitleCommonToggleLeftBtnColorSelectModule;
	public SkinStateList skinBtMyOrderTextSelectorModule;
	public SkinStateList skinTabMainSelectorModule;
	public SkinStateList skinTitleCommonToggleRightBtnColorNormalModule;
	public SkinStateList skinBgCircleScheduleDateSelectedModule;
	public SkinStateList skinBtNextSelectorModule;
	public SkinStateList skinBtLookupPointHistorySelectorModule;
	public SkinStateList skinTitleCommonToggleLeftBtnColorNormalModule;
	public SkinStateList skinBtnBuyColorSelectorModule;
	public SkinStateList skinBtSelectOptionalGoodsSelectorModule;
	public SkinStateList skinBtnDateLineSelectorModule;
	public SkinStateList skinBtnDefaultHollowSelectorModule;
	public SkinStateList skinBtnSelectTextSelectorModule;
	public SkinStateList skinBtnScheduleTipsNormalModule;
	/**
	 * The five source colors are assigned from outside. Because they are Integer, an unset color
	 * reads as null rather than 0, and any null here blocks module creation in init.
	 */
	public Integer skinFilmTypeNotSelect;
	public Integer skinFilmTypeSelected;
	public Integer skinNavBgColor;
	public Integer skinThemeColor;
	public Integer skinThemeColorHighlight;

	/**
	 * Builds every module only when all five colors are non-null; otherwise it returns without
	 * touching any module field. For example, with skinThemeColorHighlight null and the other four
	 * set, a fresh object keeps all module fields null. A second successful call constructs and
	 * relinks a whole new set of instances.
	 */
	public void init(Context context) {
		HashMap<String, Integer> map = buildColorMap();
		// 五个颜色都已配置时才创建各皮肤模块
		if (map.get("skinFilmTypeNotSelect") != null
				&& map.get("skinNavBgColor") != null
				&& map.get("skinFilmTypeSelected") != null
				&& map.get("skinThemeColorHighlight") != null
				&& map.get("skinThemeColor") != null) {
			// Several constructors unbox map values into int arrays, for example
			// NavBgColorSelector's colors[0] and ThemeColorSelector's colors[0]. A null entry
			// would make them throw NullPointerException, which the check above rules out.
			initModules(context, map);
		}
	}

	/**
	 * Each field is stored under its own name. A null field becomes a null value rather than a
	 * missing key, and in either case map.get returns null, which is what init tests.
	 */
	private HashMap<String, Integer> buildColorMap() {
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put("skinFilmTypeNotSelect", skinFilmTypeNotSelect);
		map.put("skinNavBgColor", skinNavBgColor);
		map.put("skinFilmTypeSelected", skinFilmTypeSelected);
		map.put("skinThemeColorHighlight", skinThemeColorHighlight);
		map.put("skinThemeColor", skinThemeColor);
		return map;
	}

	/**
	 * Works in two phases: first every module is constructed from the map, then composite modules
	 * receive their children. The order matters because children are passed by reference, and many
	 * of them are constructed late in the first phase.
	 */
	private void initModules(Context context, HashMap<String, Integer> map) {
		// ChildDrawableSkinQuad is constructed twice, once for each toggle side. Each instance
		// later receives three references to its side's select-color module and one to its
		// normal-color module.
		skinTitleCommonToggleRightBtnSelectorModule = new ChildDrawableSkinQuad(context, map);
		// Its children, skinBtNextPressModule and skinBtLookupPointHistoryNormalModule, are only
		// constructed further down. Linking them here would pass nulls, so the linking waits for
		// the second phase.
		skinBtLookupPointHistorySelectorModule = new ThreeChildSkin(context, map);
		skinBgCircleScheduleDateSelectedModule = new ThemeColorFillSkinAlt(context, map);
		skinBgCircleCornerPrivilegeSelectorModule = new SingleChildSkinB(context, map);
		skinTitleCommonToggleRightBtnColorNormalModule = new DimenStrokeSkinB(context, map);
		skinBtnDefaultSelectorModule = new ThreeSlotSkin(context, map);
		skinBtnComingFilmTypeSelectorModule = new ThreeChildSkinD(context, map);
		skinBtnSelectCommonTextSelectorModule = new ColorPairSkinB(context, map);
		skinBtnDateSelectorModule = new ColorPairSkin(context, map);
		skinBgScheduleDateSelectorModule = new SingleChildSkinC(context, map);
		skinBtSelectOptionalGoodsSelectorModule = new ThreeChildSkinC(context, map);
		skinBtnSelectTextSelectorModule = new ThemeColorSelector(context, map);
		skinBtLookupPointHistoryNormalModule = new PlainSkin(context, map);
		skinBtDefaultEmptySolidModule = new TicketPosDividerSkin(context, map);
		skinBtnHotFilmTypeSelectorModule = new ThreeSlotSkinA(context, map);
		skinBgSelectedCircleCoroerModule = new DividerDimenSkin(context, map);
		// HotRadiusSelector and RadiusDimenSelector fill identical data. Each becomes the third
		// child of its film-type selector, after two references to the matching selected state.
		skinCircleCornerFilmTypeHotNormalModule = new HotRadiusSelector(context, map);
		skinCircleCornerFilmTypeComingSelectModule = new SelectedCaseState(context, map);
		// This one instance is later passed to four parents: ThreeSlotSkin, ThreeChildSkinC,
		// ThreeChildSkinB and TwoSlotSkin. Changing a field on it shows through all four.
		skinBtNextNormalModule = new ThemeColorFillSkinB(context, map);
		skinCircleCornerFilmTypeComingNormalModule = new RadiusDimenSelector(context, map);
		skinBtMyOrderTextSelectorModule = new AttentionColorSkin(context, map);
		skinBtnScheduleTipsPressModule = new ColorSkin(context, map);
		skinBtnDateLineSelectorModule = new OneSlotSkin(context, map);
		skinBtNextSelectorModule = new ThreeChildSkinB(context, map);
		// HotSelectedState and SelectedCaseState both carry the selected film-type color. Each is
		// passed twice as the first two children of its selector.
		skinCircleCornerFilmTypeHotSelectModule = new HotSelectedState(context, map);
		skinTitleCommonToggleLeftBtnColorNormalModule = new DimenStrokeSkin(context, map);
		skinTitleCommonToggleLeftBtnSelectorModule = new ChildDrawableSkinQuad(context, map);
		skinBgCircleCornerBtnCheckModule = new ThemeColorFillSkin(context, map);
		skinTvCommentSelectorModule = new TwoColorSkin(context, map);
		skinBtnDefaultHollowSelectorModule = new TwoSlotSkin(context, map);
		skinBtnScheduleTipsSelectorModule = new ThreeSlotSkinB(context, map);
		skinTabMainSelectorModule = new TabTextColorSkin(context, map);
		skinBtnSelectWhiteTextSelectorModule = new WhiteTextSelector(context, map);
		skinTitleCommonToggleBtnTextSelectorModule = new ToggleBtnTextSelector(context, map);
		skinBtnBuyColorSelectorModule = new ThreeColorTextSkin(context, map);
		skinFilmTypeSelectorModule = new NavBgColorSelector(context, map);
		// Shared as the first two children of ThreeChildSkin, ThreeChildSkinC and ThreeChildSkinB,
		// so six child positions point at this one object.
		skinBtNextPressModule = new HighlightColorFillSkin(context, map);
		skinCircleCornerObtainVerificationCodeModule = new CircleCornerObtainVerificationCode(context, map);
		skinTitleCommonToggleRightBtnColorSelectModule = new DimenStrokeColorSkinB(context, map);
		skinBtnScheduleTipsNormalModule = new DimenSkin(context, map);
		skinBgCircleCornerBtnSelectorModule = new SingleChildSkinA(context, map);
		skinTitleCommonToggleLeftBtnColorSelectModule = new DimenStrokeColorSkin(context, map);
		// This is the last module constructed. The linking calls below cast fields back to their
		// concrete classes, so assigning a different subclass to one of those fields would make
		// its cast throw ClassCastException.
		skinTvInterestsSelectorModule = new ThreeColorSkin(context, map);

		((ChildDrawableSkinQuad)skinTitleCommonToggleRightBtnSelectorModule).setChildSkins(skinTitleCommonToggleRightBtnColorSelectModule, skinTitleCommonToggleRightBtnColorSelectModule, skinTitleCommonToggleRightBtnColorSelectModule, skinTitleCommonToggleRightBtnColorNormalModule);
		((ThreeChildSkin)skinBtLookupPointHistorySelectorModule).setChildSkins(skinBtNextPressModule, skinBtNextPressModule, skinBtLookupPointHistoryNormalModule);
		((SingleChildSkinB)skinBgCircleCornerPrivilegeSelectorModule).setChildSkins(skinBgSelectedCircleCoroerModule);
		((ThreeSlotSkin)skinBtnDefaultSelectorModule).setSlots(skinBtNextNormalModule, skinBtNextNormalModule,skinBtDefaultEmptySolidModule);
		((ThreeChildSkinD)skinBtnComingFilmTypeSelectorModule).setChildSkins(skinCircleCornerFilmTypeComingSelectModule, skinCircleCornerFilmTypeComingSelectModule, skinCircleCornerFilmTypeComingNormalModule);
		((SingleChildSkinC)skinBgScheduleDateSelectorModule).setChildSkins(skinBgCircleScheduleDateSelectedModule);
		((ThreeChildSkinC)skinBtSelectOptionalGoodsSelectorModule).setChildSkins(skinBtNextPressModule, skinBtNextPressModule, skinBtNextNormalModule);
		((ThreeSlotSkinA)skinBtnHotFilmTypeSelectorModule).setSlots(skinCircleCornerFilmTypeHotSelectModule, skinCircleCornerFilmTypeHotSelectModule, skinCircleCornerFilmTypeHotNormalModule);
		((OneSlotSkin)skinBtnDateLineSelectorModule).setSlot(null);
		((ThreeChildSkinB)skinBtNextSelectorModule).setChildSkins(skinBtNextPressModule, skinBtNextPressModule, skinBtNextNormalModule);
		((ChildDrawableSkinQuad)skinTitleCommonToggleLeftBtnSelectorModule).setChildSkins(skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorNormalModule);
		((TwoSlotSkin)skinBtnDefaultHollowSelectorModule).setSlots(skinBtNextNormalModule, skinBtDefaultEmptySolidModule);
		((ThreeSlotSkinB)skinBtnScheduleTipsSelectorModule).setSlots(skinBtnScheduleTipsPressModule, skinBtnScheduleTipsPressModule, skinBtnScheduleTipsNormalModule);
		((SingleChildSkinA)skinBgCircleCornerBtnSelectorModule).setChildSkins(skinBgCircleCornerBtnCheckModule);
	}
}
