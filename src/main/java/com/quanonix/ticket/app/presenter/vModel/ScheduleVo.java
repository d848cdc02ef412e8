/*
 * Wraps one ScheduleMo as a view object for a schedule list, turning raw times, prices, language
 * and version, and privilege tags into display strings and flags. The constructor has to run
 * classifySchedule before initShowMessage, because the styled price built there reads the
 * privilege list. Area prices are converted between those two steps. The styled price is cached in
 * showDisplayPrice and is rebuilt on the next getShowDisplayPrice call after clearSpannableString.
 * Layout fields are not derived from the model, so callers set them after construction: line
 * drawables, the date iconfont, and the more and last flags.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.prisaro.movie.seat.model.AreaInfoMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleVo extends BaseVo<ScheduleMo> implements Serializable {
    /**
     * Stays 0 when no area has id "0". When several entries have that id, the last one in the list
     * wins.
     */
    public long areaSettlePrice; //0区域的排期结算价
    /**
     * Null when the model or its areaPrices is null, and an empty list when areaPrices is empty.
     */
    public List<AreaInfoVo> areaInfoVoList; //各区域价格信息列表，可为空
    /**
     * Null when the model or its tag list is empty. It can be an empty list when every tag lacks a
     * short activity tag, so test it with hasPrivileges or getPrivilegeCount rather than for null.
     */
    public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList; //优惠标签列表
    public String date;
    private String showEndTime; //放映结束时间
    private String showShowTime; //放映时间
    private String filmName; //影片名称
    private String filmId; //影片id
    private String showOriginalPrice; //原价
    private SpannableString showDisplayPrice; //现价（里面包含的样式有可能变化）
    private String filmLangAndVersion; //影片版本语言
    private String iconfontDate; //排期日期的iconfont值
    private Integer lineStartDrawable = 0, lineEndDrawable = 0;
    private Integer iconfontColor = R.color.section_morning; // 排期日期的iconfont颜色
    /**
     * These are boxed and never initialised, so their getters return null until the matching
     * setter runs.
     */
    private Boolean showStartDrawable, showEndDrawable, showIconfontDate;

    private boolean moreSchedule; // true代表省略号， false代表非省略号排期
    private boolean isLast = false;
    /**
     * Stays false, and tagsResId stays 0, when the single-argument constructor is used, since only
     * the two-argument one sets them.
     */
    private boolean isStopSold; //是否停售
    private int tagsResId; // 配置tag的Layout


    //---------------------Construct 分割线---------------------
    public ScheduleVo(ScheduleMo scheduleMo) {
        super(scheduleMo);
        classifySchedule();
        buildAreaInfoList();
        // Must come after classifySchedule, because buildShowDisplayPrice inside it reads
        // privilegeTagSimpleVoList. Run earlier, the price would be rendered without the privilege
        // prefix and the tag price.
        initShowMessage();
    }

    public ScheduleVo(ScheduleMo scheduleMo, long currTime) {
        this(scheduleMo);
        // Stop-sale status depends on the caller's clock, so only this constructor can set it. The
        // flag then picks the gray or the normal tag layout.
        isStopSold = DateUtils.isExpiringWithin(getShowTime(), currTime);

        if (isStopSold){
            tagsResId = R.layout.item_privilege_tag_gray;
        }else{
            tagsResId = R.layout.item_privilege_tag;
        }
    }

    //---------------------Init 分割线---------------------

    //初始化已经成型的属性信息
    public void initShowMessage() {
        showEndTime = DateUtils.formatTime(getEndTime()) + " "
                + TicketBaseApplication.getStr(R.string.movie_over);

        showOriginalPrice =
                TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().
                        formatCentsString(getStandardPrice());
        buildShowDisplayPrice();

        showShowTime = DateUtils.formatTime(getShowTime());

        // Language X with version Y gives "X/Y", version Y alone gives "Y", and neither leaves the
        // field null.
        if (!AppHelper.getInstance().isEmpty(getFilmLang())) {
            filmLangAndVersion = getFilmLang();
        }

        if (!AppHelper.getInstance().isEmpty(filmLangAndVersion)) {
            if (!AppHelper.getInstance().isEmpty(getFilmVersion())) {
                filmLangAndVersion += "/" + getFilmVersion();
            }
        } else {
            if (!AppHelper.getInstance().isEmpty(getFilmVersion())) {
                filmLangAndVersion = getFilmVersion();
            }
        }

    }

    private void buildAreaInfoList() {
        if (mo != null && mo.areaPrices != null) {
            areaInfoVoList = new ArrayList<>();
            // The loop variable shadows the field mo, so the model's list is read through this.mo.
            // Inside the loop body, mo is the AreaInfoMo.
            for (AreaInfoMo mo : this.mo.areaPrices) {
                if ("0".equals(mo.areaId)) {
                    areaSettlePrice = mo.areaSettlePrice; //0区域的排期结算价
                }
                AreaInfoVo vo = new AreaInfoVo(mo);
                areaInfoVoList.add(vo);
            }
        }
    }

    public void classifySchedule() {
        if (!AppHelper.getInstance().isEmpty(mo)) {
            if (!AppHelper.getInstance().isEmpty(mo.privilegeTags)) {
                privilegeTagSimpleVoList = new ArrayList<>();
                for (PrivilegeTagSimpleMo tag : mo.privilegeTags) {
                    // Null or empty tags, and tags without a short activity tag, are dropped.
                    // Index 0 is therefore the first usable tag, which the price and label methods
                    // below rely on.
                    if (!AppHelper.getInstance().isEmpty(tag)) {
                        if (!AppHelper.getInstance().isEmpty(tag.shortActivityTag)) {
                            PrivilegeTagSimpleVo vo = new PrivilegeTagSimpleVo(tag);
                            privilegeTagSimpleVoList.add(vo);
                        }
                    }
                }
            }
        }
    }

    public boolean hasPrivileges() {
        return privilegeTagSimpleVoList != null && privilegeTagSimpleVoList.size() > 0;
    }
    //---------------------Init 分割线---------------------

    public String getFilmLang() {
        return mo.filmLang;
    }

    public String getFilmVersion() {
        return mo.filmVersion;
    }

    public String getActivityTag() {
        return mo.activityTag;
    }

    public long getShowTime() {
        return mo.showTime;
    }

    public long getEndTime() {
        return mo.endTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public String getFilmLangAndVersion() {
        return filmLangAndVersion;
    }

    public long getDuration() {
        return mo.duration;
    }

    public String getHallName() {
        return mo.hallName;
    }

    public String getStandardPrice() {
        return mo.standardPrice;
    }

    /**
     * Returns "0" when no area with id "0" was found.
     */
    public String getAreaSettlePrice() {
        return String.valueOf(areaSettlePrice);
    }

    public String getFilmName() {
        return filmName;
    }

    public String getDisplayPrice() {
        return mo.displayPrice;
    }


    public String getScheduleId() {
        return mo.scheduleId;
    }

    public String getScheduleKey() {
        return mo.scheduleKey;
    }

    public String getHallId() {
        return mo.hallId;
    }

    public boolean isMoreSchedule() {
        return moreSchedule;
    }

    public void setMoreSchedule(boolean moreSchedule) {
        this.moreSchedule = moreSchedule;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public Integer getLineStartDrawable() {
        return lineStartDrawable;
    }

    public Integer getLineEndDrawable() {
        return lineEndDrawable;
    }

    public String getIconfontDate() {
        return iconfontDate;
    }

    public int getIconfontColor() {
        return iconfontColor;
    }

    public String getShowOriginalPrice() {
        return showOriginalPrice;
    }

    public SpannableString getShowDisplayPrice() {
        // Rebuilt lazily after clearSpannableString, recomputing the price and spans from the
        // current tag list and resources.
        if (showDisplayPrice == null){
            buildShowDisplayPrice();
        }
        return showDisplayPrice;
    }

    /**
     * Builds the styled string from an optional privilege prefix, the currency sign, the amount
     * and a suffix, each with its own size span.
     */
    private void buildShowDisplayPrice() {
        boolean hasPrivilege = (privilegeTagSimpleVoList != null && privilegeTagSimpleVoList.size() > 0);
        int displayPrice = PriceFormatter.getInstance().parseIntSafe(getDisplayPrice());
        int activityMinPrice = 0;
        Spanny spanny = new Spanny();
        if (hasPrivilege){
            spanny.appendWithSpans(TicketApplication.getStr(R.string.preferences), SpanHelper.createSizeSpan(R.dimen.z7));
            // Only the first tag's minimum price counts, and the amount shown is the larger of it
            // and the display price. For example, display 3500 with a tag minimum of 2800 shows
            // 3500, while a tag minimum of 4000 shows 4000.
            activityMinPrice = PriceFormatter.getInstance().parseIntSafe(privilegeTagSimpleVoList.get(0).getMinPrice());
            if (activityMinPrice <= displayPrice){  //活动低于现价时，显示现价
                activityMinPrice = displayPrice;
            }
        }else{
            activityMinPrice = displayPrice;
        }

        spanny.appendWithSpans(TicketApplication.getStr(R.string.money), SpanHelper.createSizeSpan(R.dimen.z6));
        spanny.appendWithSpans(PriceFormatter.getInstance().formatCents(activityMinPrice), SpanHelper.createSizeSpan(R.dimen.z3));
        spanny.appendWithSpans(TicketApplication.getStr(R.string.up), SpanHelper.createSizeSpan(R.dimen.z7));

        showDisplayPrice = new SpannableString(spanny);
    }

    /**
     * The standard price is compared with whichever of the display price and the first tag's
     * minimum isNumberGreater ranks higher. For example, standard 5000, display 3500 and tag 4000
     * compares 5000 with 4000. Returns false when there is no model.
     */
    public boolean showStandardPrice(){
        if (mo != null){
            boolean hasPrivilege = (privilegeTagSimpleVoList != null && privilegeTagSimpleVoList.size() > 0);
            if (hasPrivilege){
                String displayPrice = getDisplayPrice();
                String privilegePrice = privilegeTagSimpleVoList.get(0).getMinPrice();
                if (StringUtils.isNumberGreater(displayPrice, privilegePrice)){
                    return StringUtils.isNumberGreater(getStandardPrice(), displayPrice);
                }else{
                    return StringUtils.isNumberGreater(getStandardPrice(), privilegePrice);
                }
            }else{
                return StringUtils.isNumberGreater(getStandardPrice(), getDisplayPrice());
            }
        }
        return false;
    }

    public int getPrivilegeCount(){
        if (AppHelper.getInstance().isEmpty(privilegeTagSimpleVoList)) return 0;
        return privilegeTagSimpleVoList.size();
    }
    //---------------------SetAndGet 分割线---------------------

    public void clearSpannableString(){
        showDisplayPrice = null;
    }

    public boolean isStopSold() {
        return isStopSold;
    }

    public int getTagsResId() {
        return tagsResId;
    }

    public void setLineStartDrawable(Integer lineStartDrawable) {
        this.lineStartDrawable = lineStartDrawable;
    }

    public void setLineEndDrawable(Integer lineEndDrawable) {
        this.lineEndDrawable = lineEndDrawable;
    }

    public void setIconfontDate(String iconfontDate) {
        this.iconfontDate = iconfontDate;
    }

    public void setIconfontColor(int iconfontColor) {
        this.iconfontColor = iconfontColor;
    }

    public String getShowShowTime() {
        return showShowTime;
    }

    public Boolean isShowStartDrawable() {
        return showStartDrawable;
    }

    public void setShowStartDrawable(boolean showStartDrawable) {
        this.showStartDrawable = showStartDrawable;
    }

    public Boolean isShowEndDrawable() {
        return showEndDrawable;
    }

    public void setShowEndDrawable(boolean showEndDrawable) {
        this.showEndDrawable = showEndDrawable;
    }

    public Boolean isShowIconfontDate() {
        return showIconfontDate;
    }

    public void setShowIconfontDate(boolean showIconfontDate) {
        this.showIconfontDate = showIconfontDate;
    }

    /**
     * Both tag getters read only the first tag and return an empty string when there are no tags.
     */
    public String getPrivilegeShortTag() {
        if (!AppHelper.getInstance().isEmpty(privilegeTagSimpleVoList)){
            return privilegeTagSimpleVoList.get(0).getShortActivityTag();
        }
        return "";
    }

    public String getPrivilegeTag() {
        if (!AppHelper.getInstance().isEmpty(privilegeTagSimpleVoList)){
            return privilegeTagSimpleVoList.get(0).getTag();
        }
        return "";
    }

    /**
     * Prefixed with the currency string like the other prices. Pair it with showCardPrice, which
     * is true only for a non-empty memberCardPrice.
     */
    public String getCardPrice(){
        return TicketApplication.getInstance().getString(R.string.money) + PriceFormatter.getInstance().
                formatCentsString(mo.memberCardPrice);
    }

    public boolean showCardPrice() {
        return !TextUtils.isEmpty(mo.memberCardPrice);
    }

    /**
     * A card activity is one whose first tag's short tag equals the privilege_card string.
     * getPrivilegeTagBg uses this to choose the card or the activity background.
     */
    public boolean isCardActivity(){
        if (!AppHelper.getInstance().isEmpty(privilegeTagSimpleVoList)){
            return TicketApplication.getStr(R.string.privilege_card)
                    .equals(privilegeTagSimpleVoList.get(0).getShortActivityTag());
        }
        return false;
    }

    public Drawable getPrivilegeTagBg() {
        if (isCardActivity()){
            return TicketApplication.getDrawableRes(R.drawable.bg_circle_corner_card);
        }else{
            return TicketApplication.getDrawableRes(R.drawable.bg_circle_corner_activity);
        }
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public ScheduleMo getMo() {
        return mo;
    }
}
