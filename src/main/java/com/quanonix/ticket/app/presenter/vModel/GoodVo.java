/*
 * Wraps a GoodMo for data binding. Getters turn model fields into display text with fallbacks and
 * build size- and colour-styled strings. Two counters, selectCount and showCount, move in
 * buyCountStep units and call notifyChanged so bound views refresh. Combo goods with categories
 * are chosen slot by slot: addCandidate creates an empty selection array with one slot per
 * category, callers fill the slots, and confirmOptionalCandidate commits a fully filled array into
 * selections and raises both counters; the remove methods undo this. When a model is given, the
 * constructor also wraps the privilege tags and picks the recommend icon and colour once.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.biz.model.GoodCategory;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class GoodVo extends BaseVo<GoodMo> {
    private int selectCount = 0;
    private int showCount = 0;
    private boolean lastInGroup;
    private int recommendResId;
    private int recommentResColorId;

    private boolean isLatestAdd;

    /**
     * In-progress combo choice with one slot per category; a null slot is not chosen yet, and the
     * array itself is null when no choice is open.
     */
    private String[] selection;
    /**
     * Committed combo choices in the order they were confirmed; removeLastOptionalCandidate drops
     * the last one.
     */
    private List<String[]> selections = new ArrayList<>();
    private int type = -1;
    private boolean mark = false;
    private List<CategoryVO> cats;

    private List<PrivilegeTagSimpleVo> privilegeTagVoList;

    /**
     * How many times an online coupon has claimed this good, capped at getGoodsCount() by
     * setHasSelectByOnlineCoupon.
     */
    private int hasSelectByOnlineCouponCount = 0;

    /**
     * A null model is accepted and skips tag and recommend setup; several getters below read mo
     * directly and so need a model.
     */
    public GoodVo(GoodMo mo) {
        super(mo);

        if (this.mo != null) {
            initPrivilegeTags();
            initRecommendResources();
        }
    }

    private void initPrivilegeTags() {
        if (!AppHelper.getInstance().isEmpty(mo.privilegeTags)) {
            privilegeTagVoList = new ArrayList<PrivilegeTagSimpleVo>();
            for (PrivilegeTagSimpleMo simpleMo : mo.privilegeTags) {
                PrivilegeTagSimpleVo simpleVo = new PrivilegeTagSimpleVo(simpleMo);
                privilegeTagVoList.add(simpleVo);
            }
        }
    }

    /**
     * Flag "100" selects the recommend icon with good_recomment_color, and "99" selects the
     * preferential icon with c4. Any other non-empty flag gets an empty string and transparent
     * colour. With no flag only the string is set, so the colour stays 0. The colour field holds
     * the resolved colour value, not a resource id.
     */
    private void initRecommendResources() {
        if (!AppHelper.getInstance().isEmpty(mo.orderSeqFlag)) {
            switch (mo.orderSeqFlag) {
                case "100":
                    this.recommendResId = R.string.iconf_recommend;
                    this.recommentResColorId = TicketBaseApplication.getRes().getColor(R.color.good_recomment_color);
                    break;
                case "99":
                    this.recommendResId = R.string.iconf_preferenttial;
                    this.recommentResColorId = TicketBaseApplication.getRes().getColor(R.color.c4);
                    break;
                default:
                    this.recommendResId = R.string.empty_string;
                    this.recommentResColorId = TicketBaseApplication.getRes().getColor(R.color.transparent);
                    break;
            }
        } else {
            this.recommendResId = R.string.empty_string;
        }
    }

    public String getGoodsId() {
        return this.mo.goodsId;
    }

    /**
     * A missing model or an empty name yields an empty string; getDescription instead returns
     * null, and the notice and tag getters return an empty string.
     */
    public String getGoodsName() {
        return (this.mo == null || StringUtils.isNullOrEmpty(this.mo.goodsName))
                ? "" : this.mo.goodsName;
    }

    public String getPrice() {
        return this.mo.displayPrice;
    }

    public String getDescription() {
        return (this.mo == null
                || StringUtils.isNullOrEmpty(this.mo.description))
                ? null : this.mo.description;
    }

    public String getActivityNotice() {
        return (this.mo==null ||StringUtils.isNullOrEmpty(this.mo.activityNotice)) ? "":this.mo.activityNotice;
    }

    public String getBuyNotice() {
        return (this.mo==null || StringUtils.isNullOrEmpty(this.mo.buyNotice)) ? "":this.mo.buyNotice;
    }

    public List<PrivilegeTagSimpleVo> getPrivilegeTags() {
        return privilegeTagVoList;
    }

    public String getPrivilegeTag() {
        return (this.mo==null || StringUtils.isNullOrEmpty(this.mo.privilegeTag)) ? "":this.mo.privilegeTag;
    }

    public boolean hasPrivilege() {
        return !StringUtils.isNullOrEmpty(getPrivilegeTag());
    }

    /**
     * The price getters fall back to the string "0" rather than an empty string.
     */
    public String getGoodsOriginalPrice() {
        return (this.mo==null || StringUtils.isNullOrEmpty(this.mo.goodsOriginalPrice)) ? "0":this.mo.goodsOriginalPrice;
    }

    public String getGoodsPrivilegePrice() {
        return (this.mo==null || StringUtils.isNullOrEmpty(this.mo.goodsPrivilegePrice)) ? "0":this.mo.goodsPrivilegePrice;
    }

    public String getOrginalPrice(){
        return mo.standardPrice;
    }

    /**
     * Type 0 rows show privilegeNotice. Otherwise the label is the money sign plus the formatted
     * standardPrice, but only when standardPrice is numerically greater than displayPrice:
     * standard "3000" against display "2500" gives the money sign and formatted 3000, while equal
     * prices give an empty string.
     */
    public String getOriginalPriceLabel() {
        if (type == 0) {
            return mo.privilegeNotice;
        } else if(this.mo==null || StringUtils.isNumberGreater(getOrginalPrice(), getPrice())){
            return !AppHelper.getInstance().isEmpty(getOrginalPrice()) ?
                    (TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(getOrginalPrice())) : "";
        } else {
            return "";
        }
    }

    public String getActivityId(){
        return  (this.mo==null || StringUtils.isNullOrEmpty(this.mo.activityId)) ? null:this.mo.activityId;
    }

    /**
     * Builds "name (description)". With name "Cola" and description "Large" the text is "Cola
     * (Large)": characters 0 to 4 get 15dip main_text styling and 4 to 12, the 8-character suffix,
     * get 12dip t2 styling. With no description only the name is styled.
     */
    public Spanned getFormatedGoodsName() {

        String display = mo.goodsName == null ? "" : mo.goodsName;
        String description = AppHelper.getInstance().isEmpty(mo.description) ? null : " ("
                + mo.description + ")";



        final AbsoluteSizeSpan sizeTitle = new AbsoluteSizeSpan(
                AppHelper.getInstance().dipToPx(15, TicketBaseApplication.getInstance()));
        final AbsoluteSizeSpan sizeSuffix = new AbsoluteSizeSpan(
                AppHelper.getInstance().dipToPx(12, TicketBaseApplication.getInstance()));
        final ForegroundColorSpan colorTitle = new ForegroundColorSpan(TicketBaseApplication
                .getInstance().getResources().getColor(R.color.main_text));
        final ForegroundColorSpan colorSuffix = new ForegroundColorSpan(TicketBaseApplication
                .getInstance().getResources().getColor(R.color.t2));

        //item 格式整理

        SpannableString s = new SpannableString(description == null ? display : display
                + description);
        int start = 0;
        int end = display.length();
        s.setSpan(sizeTitle, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(colorTitle, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (description != null){
            s.setSpan(sizeSuffix, end, end + description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(colorSuffix, end, end + description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return s;
    }

    /**
     * Type 0 rows start with the max-limit text for maxCanBuy followed by " | " in t1. A non-empty
     * description follows in t2, and both parts use size z8.
     */
    public SpannableString getFormatDescription() {
        Spanny spanny = new Spanny();

        if (type == 0) {
            spanny.appendWithSpans(TicketApplication.getStr(R.string.goods_max_limit, mo.maxCanBuy) + " | ",
                    SpanHelper.createSizeSpan(R.dimen.z8),
                    SpanHelper.createColorSpan(R.color.t1));
        }
        if (!AppHelper.getInstance().isEmpty(getDescription())) {
            spanny.appendWithSpans(getDescription(),
                    SpanHelper.createSizeSpan(R.dimen.z8),
                    SpanHelper.createColorSpan(R.color.t2));
        }

        return new SpannableString(spanny);

    }

    /**
     * Type 0 rows get the package price label at size z7 as a prefix. The money sign and the
     * displayPrice formatted from cents always follow, unstyled.
     */
    public SpannableString getPriceLabel(){
        Spanny spanny = new Spanny();
        if(type==0){
            spanny.appendWithSpan(TicketApplication.getStr(R.string.goods_package_price),SpanHelper.createSizeSpan(R.dimen.z7));
        }
            spanny.append(TicketBaseApplication.getStr(R.string.money)+
                    PriceFormatter.getInstance().formatCentsString(getPrice()));

        return new SpannableString(spanny);
    }

    /**
     * A null maxCanBuy is replaced by 20 in the model itself, so later reads of mo.maxCanBuy also
     * see 20.
     */
    public int getMaxCanBuy() {
        if (this.mo.maxCanBuy==null) {
            this.mo.maxCanBuy = 20;
        }
        return this.mo.maxCanBuy;
    }

    @Bindable
    public int getSelectCount() {
        return this.selectCount;
    }

    @Bindable
    public int getShowCount() {
        return this.showCount;
    }


    /**
     * Bound label for the selection count; it returns showCount, not selectCount.
     */
    @Bindable
    public int getSelectionCountLabel() {
        return this.showCount;
    }

    /**
     * Counts the filled slots of the open selection. Three slots with two filled give
     * optional_goods_selection_btn with 3 and 2, and all three filled give
     * optional_goods_select_ready_btn with 3. With no open selection both counts are 0, so the
     * ready text is used.
     */
    @Bindable
    public String getSelectionDescription() {
        int totalCount = selection == null ? 0 : selection.length;
        int selectedCount = 0;
        if (selection != null) {
            for (String par : selection) {
                if (null != par) {
                    selectedCount++;
                }
            }
        }
        return totalCount != selectedCount ? TicketBaseApplication.getStr(
                R.string.optional_goods_selection_btn, totalCount, selectedCount)
                : TicketBaseApplication.getStr(R.string.optional_goods_select_ready_btn,
                selectedCount);
    }

    /**
     * Applies the same all-slots-filled test as confirmOptionalCandidate; a missing selection
     * counts as not selected.
     */
    @Bindable
    public boolean isAllOptionalSelected() {
        boolean ret = true;
        if (null == selection) {
            ret = false;
        } else {
            for (String par : selection) {
                if (null == par) {
                    ret = false;
                    break;
                }
            }
        }

        return ret;
    }

    /**
     * The base counters always move by getBuyCountStep, and a decrement only runs while the
     * counter is above zero. Example with step 6: 0 becomes 6 and then 0 again.
     */
    public void addSelectCount() {
        this.selectCount += getBuyCountStep();
        notifyChanged();
    }

    public void minusSelectCount() {
        if (selectCount > 0) {
            this.selectCount -= getBuyCountStep();
            notifyChanged();
        }
    }

    public void addShowCount() {
        this.showCount += getBuyCountStep();
        notifyChanged();
    }

    public void minusShowCount() {
        if (showCount > 0) {
            this.showCount -= getBuyCountStep();
            notifyChanged();
        }
    }

    public void setLatestAdd(boolean isLatestAdd) {
        this.isLatestAdd = isLatestAdd;
    }

    public boolean isLatestAdd() {
        return isLatestAdd;
    }

    /**
     * Notifies only when the value changes, so setting the same count triggers no refresh.
     */
    public void setSelectCount(int selectCount) {
        if (this.selectCount != selectCount) {
            this.selectCount = selectCount;
            notifyChanged();
        }
    }


    public void setShowCount(int showCount) {
        if (this.showCount != showCount) {
            this.showCount = showCount;
            notifyChanged();
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Two rows match when their type and goodsId are equal, and a null argument never matches. The
     * argument's goodsId must be non-null because equals is called on it.
     */
    public boolean isTheSame(GoodVo goodVo) {
        if (goodVo == null)
            return false;
        return (goodVo.getType() == getType() && goodVo.getGoodsId().equals(getGoodsId())) ? true : false;
    }

    public boolean isLastInGroup() {
        return lastInGroup;
    }

    public void setLastInGroup(boolean lastInGroup) {
        this.lastInGroup = lastInGroup;
    }

    public String getPicUrl() {
        return this.mo.picUrl;
    }

    public int getRequireSeatCount() {
        return this.mo.requireSeatCount;
    }

    public int getGoodsCount() {
        return this.mo.goodsCount;
    }

    public int getPrivilegeMaxCount() {
        return this.mo.privilegeMaxCount;
    }

    public int getPrivilegeMinCount() {
        return this.mo.privilegeMinCount;
    }

    /**
     * A missing model, or a step of zero or less, falls back to 1, so counters always move by at
     * least one.
     */
    public int getBuyCountStep() {
        return this.mo == null || mo.buyCountStep <= 0 ? 1 : mo.buyCountStep;
    }

    public String getPrivilegeNotice() {
        return this.mo.privilegeNotice;
    }

    public String getActivityTag() {
        return this.mo.activityTag;
    }

    public String getCinemaLinkId() {
        return this.mo.cinemaLinkId;
    }

    /**
     * Example: displayPrice "1200" with selectCount 2 gives "1200 X 2".
     */
    public String getPriceSum() {
        return getPrice() + " X " + selectCount;
    }

    /**
     * Builds the CategoryVO list on the first call by subscribing synchronously over mo.category,
     * then returns the same cached list on later calls. A null or empty category list returns null
     * and caches nothing.
     */
    public List<CategoryVO> getCategories() {
        if (null == this.mo.category || this.mo.category.size() == 0) {
            return null;
        } else {
            if (null == cats) {
                cats = new ArrayList<>(this.mo.category.size());
                Observable.from(this.mo.category).subscribe(new Action1<GoodCategory>() {
                    @Override
                    public void call(GoodCategory subGoodsCategory) {
                        addCategory(subGoodsCategory);
                    }

                    public void addCategory(GoodCategory subGoodsCategory) {
                        cats.add(new CategoryVO(subGoodsCategory));
                    }
                });
            }

            return cats;
        }
    }

    /**
     * Indexes straight into the model's category and node lists, so both indices must be in range.
     */
    public String getSubId(int categoryIndex, int goodIndex) {
        return this.mo.category.get(categoryIndex).goodsNodes.get(goodIndex).goodsId;
    }

    /**
     * Scans one category's goods linearly by id and returns null when no goodsId matches.
     */
    public String getSubName(int categoryIndex, String goodsId) {
        for (GoodMo mo : this.mo.category.get(categoryIndex).goodsNodes) {
            if (mo.goodsId.equals(goodsId))
                return mo.goodsName;
        }

        return null;
    }

    public boolean isHasPrivillege() {
        return !AppHelper.getInstance().isEmpty(this.mo.privilegeTags);
    }

    /**
     * Both privilege texts come from the first privilege tag only, and both are empty when there
     * are no tags.
     */
    public String getPrivText1() {
        return isHasPrivillege() ? this.mo.privilegeTags.get(0).shortActivityTag : "";
    }

    public String getPrivText2() {
        return isHasPrivillege() ? this.mo.privilegeTags.get(0).tag : "";
    }

    @Bindable
    public String[] getSelection() {
        return selection;
    }


    public List<String[]> getSelections() {
        return selections;
    }

    public void clearOptional() {
        selection = null;
    }

    /**
     * Commits the open selection only when every slot is filled, adding it to selections and
     * raising both counters by one step. A partly filled selection is discarded either way,
     * because selection is cleared after the check.
     */
    public void confirmOptionalCandidate() {
        if (null != selection) {
            boolean allHasSelect = true;
            for (String item : this.selection) {
                if (item == null) {
                    allHasSelect = false;
                    break;
                }
            }
            if (allHasSelect) {
                addSelectCount();
                addShowCount();
                selections.add(selection);
            }
            selection = null;
        }
    }

    /**
     * Undoes the latest commit. The open selection is dropped, and when selectCount is above zero
     * the last entry of selections is removed and both counters go down by one step.
     */
    public void removeLastOptionalCandidate() {
        selection = null;
        if (selectCount > 0) {
            selections.remove(selections.size() - 1);
            minusSelectCount();
            minusShowCount();
        }
    }

    /**
     * Out-of-range positions are ignored. A valid position removes that committed choice and
     * lowers both counters by one step.
     */
    public void removeCurrentSelection(int position) {
        if (position >= 0 && selections != null && position < selections.size()) {
            selections.remove(position);
            minusSelectCount();
            minusShowCount();
        }
    }


    /**
     * Needs getCategories() to be non-null, which means mo.category must be non-empty; each new
     * slot starts null.
     */
    public void addCandidate() {
        selection = new String[getCategories().size()];
    }

    /**
     * Refreshes bound views by firing five fixed binding property ids; every counter change in
     * this class goes through here.
     */
    public void notifyChanged() {
        notifyPropertyChanged(36);
        notifyPropertyChanged(184);
        notifyPropertyChanged(73);
        notifyPropertyChanged(304);
        notifyPropertyChanged(204);
    }


    public boolean isMark() {
        return mark;
    }

    public void setIsMark(boolean mark) {
        this.mark = mark;
    }

    public int getRecommendResd() {
        return recommendResId;
    }

    /**
     * True once the coupon count reaches getGoodsCount(); with a goods count of 0 this holds from
     * the start.
     */
    public boolean isHasSelectByOnlineCoupon() {
        return hasSelectByOnlineCouponCount >= getGoodsCount();
    }

    /**
     * Passing true adds one up to getGoodsCount(), so with goodsCount 2, three calls leave the
     * count at 2. Passing false resets it to 0.
     */
    public void setHasSelectByOnlineCoupon(boolean hasCanBuy) {
        if (hasCanBuy) {
            if (hasSelectByOnlineCouponCount < getGoodsCount()) {
                hasSelectByOnlineCouponCount++;
            }
        } else {
            hasSelectByOnlineCouponCount = 0;
        }
    }

    public int getRecommentResColorId() {
        return recommentResColorId;
    }

    public String getItemType() {
        return mo.itemType;
    }

    public boolean isSelected() {
        return this.mo != null && mo.selected;
    }

    public long getExtraMoney() {
        return mo.extraMoney;
    }

    public int getItemQuantity() {
        return mo.itemQuantity;
    }

    public boolean hasCategories() {
        return mo.category != null && !mo.category.isEmpty();
    }

    /**
     * Compares the first tag's short text with a fixed one-character literal; a match switches
     * getPrivilegeTagBg to the card background.
     */
    public boolean isCardActivity() {
        if (StringUtils.isNullOrEmpty(getPrivText1()))
            return false;
        return "\u5361".equals(getPrivText1());
    }

    public Drawable getPrivilegeTagBg() {
        if (isCardActivity()) {
            return TicketApplication.getDrawableRes(R.drawable.bg_circle_corner_card);
        }
        return TicketApplication.getDrawableRes(R.drawable.bg_circle_corner_activity);
    }

    public GoodMo getMo() {
        return mo;
    }
}
