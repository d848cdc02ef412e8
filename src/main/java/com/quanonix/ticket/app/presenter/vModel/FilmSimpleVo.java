/*
 * Wraps a film model for list and detail screens, turning its raw status, version, rating and
 * media fields into display values. The constructor that takes a model first filters privilege
 * tags and then works out the buy button's text, style, background and visibility. setFilmListType
 * and the want-to-see updates re-run that step, because its result depends on the list type and
 * the want flag. Activity and privilege wrappers are built lazily and cached in fields.
 * updateFilmDetail refreshes the shared model in place and rebuilds the comment wrappers. Most
 * getters read the model directly, so they need a non-null model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilmSimpleVo extends BaseVo<FilmSimpleMo> implements Serializable {
    /**
     * Compared with "filmTypeHot" in resolveBuyButton. It stays null until setFilmListType is
     * called, so the constructor always resolves the button with no list type.
     */
    private String filmListType;

    boolean comingDateHeader;
    /**
     * Lazy cache filled by getActivities. It stays null while the model has no activities, and
     * once set it is never rebuilt.
     */
    private List<ActivitySimpleVo> activities;
    /**
     * Filled eagerly by classifyFilm, which drops tags without a short activity tag.
     * getPrivilegeTags builds its own unfiltered list only when this is still null.
     */
    public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList;
    String      growthValue;
    /**
     * Starts empty. buildComments replaces it with a fresh list rather than appending to it.
     */
    public List<FilmCommentVo> comments = new ArrayList<FilmCommentVo>();

    /**
     * These button fields are outputs of resolveBuyButton. The no-argument constructor never calls
     * it, so they stay at 0 and null until setFilmListType or a want update runs.
     */
    private int buyBtnVisibility;
    private int infoVisibility;
    private int buyBtnTextAppearance;
    private int buyBtnBackgroundRes;
    private String buyBtnText;
    /**
     * Cache for the ten-item slice returned by getActorPosters.
     */
    private List<String> showActorPoster = new ArrayList<>();

    /**
     * Set by a local want tap, so isWantToSee can turn true without touching the model's wantToSee
     * flag.
     */
    private boolean updatedAsWanted;

    /**
     * Starts from an empty model and skips both tag filtering and button resolution.
     */
    public FilmSimpleVo() {
        super(new FilmSimpleMo());
    }

    /**
     * Both steps run while filmListType is still null. A film that is not coming therefore gets
     * infoVisibility GONE until setFilmListType supplies a list type.
     */
    public FilmSimpleVo(FilmSimpleMo mo) {
        super(mo);
        classifyFilm();
        resolveBuyButton();
    }

    @Bindable
    public int getBuyBtnVisibility() {
        return buyBtnVisibility;
    }

    public void setBuyBtnVisibility(int buyBtnVisibility) {
        this.buyBtnVisibility = buyBtnVisibility;
    }

    /**
     * Copies detail fields into the existing model object, so every holder of mo sees them, and
     * then rebuilds the comment wrappers. Activities, privilege tags, extPoster and customRating
     * are not copied. classifyFilm and resolveBuyButton are not re-run, so button state keeps the
     * old status until the next resolve. filmSimpleMo must be non-null whenever mo is set; with a
     * null mo nothing happens.
     */
    public void updateFilmDetail(FilmSimpleMo filmSimpleMo) {
        if (mo != null) {
            mo.filmId = filmSimpleMo.filmId;
            mo.poster = filmSimpleMo.poster;
            mo.filmName = filmSimpleMo.filmName;
            mo.filmEnName = filmSimpleMo.filmEnName;
            mo.filmTrailer = filmSimpleMo.filmTrailer;
            mo.filmType = filmSimpleMo.filmType;
            mo.country = filmSimpleMo.country;
            mo.duration = filmSimpleMo.duration;
            mo.lightComment = filmSimpleMo.lightComment;
            mo.directors = filmSimpleMo.directors;
            mo.actors = filmSimpleMo.actors;
            mo.actors = filmSimpleMo.actors;
            mo.filmVersion = filmSimpleMo.filmVersion;
            mo.activityTag = filmSimpleMo.activityTag;
            mo.rating = filmSimpleMo.rating;
            mo.showDate = filmSimpleMo.showDate;
            mo.showStatus = filmSimpleMo.showStatus;
            mo.plot = filmSimpleMo.plot;
            mo.showCommentBtn = filmSimpleMo.showCommentBtn;
            mo.stills = filmSimpleMo.stills;
            mo.largeStills = filmSimpleMo.largeStills;
            mo.mainactorPhotos = filmSimpleMo.mainactorPhotos;
            mo.comments = filmSimpleMo.comments;
            mo.commentTotalCount = filmSimpleMo.commentTotalCount;
            mo.myComment = filmSimpleMo.myComment;
            mo.purchased = filmSimpleMo.purchased;
            mo.wantToSee = filmSimpleMo.wantToSee;
            mo.wantToSeeCount = filmSimpleMo.wantToSeeCount;
            buildComments();
        }
    }

    /**
     * When the model has no comments it returns early and keeps the previous list, so earlier
     * wrappers stay in place. Otherwise it swaps in a new list and skips empty entries.
     */
    private void buildComments() {
        if (AppHelper.getInstance().isEmpty(mo) || AppHelper.getInstance().isEmpty(mo.comments)) {
            return;
        }

        comments = new ArrayList<FilmCommentVo>();

        for (FilmCommentMo comment : mo.comments) {
            if (AppHelper.getInstance().isEmpty(comment)){
                continue;
            }

            FilmCommentVo commentVo = new FilmCommentVo(comment);

            comments.add(commentVo);
        }
    }

    /**
     * Both visibilities are reset to VISIBLE first, so a GONE from an earlier call does not stick.
     * Style and background keep their earlier values in branches that do not set them. Coming
     * films take the pre-sale look; in the hot list, showing films take the buy look; in any other
     * list the info block is hidden.
     */
    void resolveBuyButton() {
        buyBtnVisibility = View.VISIBLE;
        infoVisibility = View.VISIBLE;
        if (isComing()) {
            buyBtnTextAppearance = R.style.pre_buy_button_text_style;
            buyBtnBackgroundRes = R.drawable.bg_pre_buy_selector;

            // Pre-sale is checked before the want flag. A film with status SOON_SHOW_TICKET shows
            // the pre_sell text even after the user marks it wanted.
            if (isPreSell()) {
                buyBtnText = TicketApplication.getStr(R.string.pre_sell);
            } else if (isWantToSee()) {
                buyBtnText = TicketApplication.getStr(R.string.wanted_see);
            } else {
                buyBtnText = TicketApplication.getStr(R.string.want_see);
            }
        } else if ("filmTypeHot".equals(filmListType)) {
            if (isHot()) {
                buyBtnTextAppearance = R.style.buy_button_text_style;
                buyBtnBackgroundRes = R.drawable.skin_btn_default_selector;

                buyBtnText = TicketApplication.getStr(R.string.buy_ticket);
            } else if (isPreSell()) {
                buyBtnTextAppearance = R.style.pre_buy_button_text_style;
                buyBtnBackgroundRes = R.drawable.bg_pre_buy_selector;

                buyBtnText = TicketApplication.getStr(R.string.pre_sell);
            } else {
                // A hot-list film with any other status hides only the button, leaving the info
                // block visible.
                buyBtnVisibility = View.GONE;
            }
        } else {
            infoVisibility = View.GONE;
        }
    }


    /**
     * 对电影优惠券的整理
     */
    public void classifyFilm() {
        // With no tags it returns without touching privilegeTagSimpleVoList, so getPrivilegeTags
        // later returns null. If every tag lacks a short activity tag, the list is left empty but
        // non-null, and getPrivilegeTags returns that empty list instead of building an unfiltered
        // one.
        if (AppHelper.getInstance().isEmpty(mo) || AppHelper.getInstance().isEmpty(mo.privilegeTags)) {
            return;
        }

        privilegeTagSimpleVoList = new ArrayList<>();

        for (PrivilegeTagSimpleMo tagSimpleMo : mo.privilegeTags){
            if (AppHelper.getInstance().isEmpty(tagSimpleMo) || AppHelper.getInstance().isEmpty(tagSimpleMo.shortActivityTag)){
                continue;
            }

            PrivilegeTagSimpleVo privilegeTagSimpleVo = new PrivilegeTagSimpleVo(tagSimpleMo);

            privilegeTagSimpleVoList.add(privilegeTagSimpleVo);
        }
    }

    public String getFilmId() {
        return mo.filmId;
    }

    public void setFilmId(String filmId) {
        mo.filmId = filmId;
    }

    public String getFilmListType() {
        return filmListType;
    }

    public void setFilmListType(String filmListType) {
        // Re-resolving is needed because the hot-list branch depends on this value.
        this.filmListType = filmListType;
        resolveBuyButton();
    }

    public String getPoster() {
        return mo.poster;
    }

    public String getExtPoster() {
        // Falls back to the regular poster when no extended poster is set.
        if (AppHelper.getInstance().isEmpty(mo.extPoster)) {
            return mo.poster;
        } else {
            return mo.extPoster;
        }
    }

    public String getFilmName() {
        return mo.filmName;
    }

    public String getComment() {
        return mo.lightComment;
    }

    public String getDirector() {
        return mo.directors;
    }

    public String getActors() {
        return mo.actors;
    }

    public String getVersionTag() {
        return mo.filmVersion;
    }

    public boolean showVersionTag() {
        return AppConfig.flavorConfig.showFilmVersionTag();
    }

    public String getActivityTags() {
        return mo.activityTag;
    }

    public String getRating() {
        // Unlike most getters this is null-safe and returns "" for no rating.
        // getRatingOrLikeNumber relies on that empty string to choose its branch.
        if (mo == null || StringUtils.isNullOrEmpty(mo.rating)) {
            return "";
        }
        return mo.rating;
    }

    public String getCustomRating() {
        if (mo == null || StringUtils.isNullOrEmpty(mo.customRating)) {
            return "";
        }
        return mo.customRating;
    }

    public long getShowDate() {
        return mo.showDate;
    }

    public String getFormatedShowDate() {
        // Returns empty for films that are not coming or that have a negative showDate. The
        // timestamp goes to DateUtils as a decimal string with a year-month-day pattern and is
        // inserted into the coming_show_time text.
        if (!isComing() || mo.showDate < 0) {
            return "";
        }

        return TicketApplication.getStr(R.string.coming_show_time,
                DateUtils.formatTimestampString("" + mo.showDate, "yyyy-MM-dd"));
    }

    public int getActivityCount() {
        // getActivities returns null rather than an empty list, so the count guards for it; the
        // call also fills the activity cache.
        return AppHelper.getInstance().isEmpty(getActivities()) ? 0 : getActivities().size();
    }

    public int getPrivilegeCount() {
        // After classifyFilm this counts only tags that have a short activity tag.
        return AppHelper.getInstance().isEmpty(getPrivilegeTags()) ? 0 : getPrivilegeTags().size();
    }

    public void setComingDateHeader(boolean comingDateHeader) {
        this.comingDateHeader = comingDateHeader;
    }

    public boolean isComingDateHeader() {
        return comingDateHeader;
    }

    public boolean isComing() {
        String showStatus = mo.showStatus;
        // A film counts as coming for any of three pre-release statuses or for filmType
        // "filmTypeComing". It can therefore be coming by type even when its status is SHOWING.
        return "SOON_SHOW_TICKET".equals(showStatus)
                || "SOON_SHOW_NONE_TICKET".equals(showStatus)
                || "SOON_SHOW_NO_TICKET".equals(showStatus)
                || "filmTypeComing".equals(mo.filmType);
    }

    public boolean isPreSell() {
        if ("SOON_SHOW_TICKET".equals(mo.showStatus)) {
            return true;
        }
        return false;
    }

    public boolean isHot() {
        if ("SHOWING".equals(mo.showStatus)) {
            return true;
        }
        return false;
    }

    public String getFilmEnName() {
        return mo.filmEnName;
    }

    public String getFilmType() {
        return mo.filmType;
    }

    public String getCountry() {
        return mo.country;
    }

    public String getDuration() {
        return mo.duration;
    }

    public String getMaxVersion() {
        return mo.maxVersion;
    }

    public String getFilmCensorRating() {
        return mo.filmCensorRating;
    }

    public boolean is2D() {
        if ("2D".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean is2Dimax() {
        if ("2dimax".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean is3D() {
        if ("3D".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean is3Dimax() {
        if ("IMAX3D".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean is4D() {
        if ("4D".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean isDubi() {
        if ("dubiting".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public boolean isJiMu() {
        if ("JUMU".equals(mo.filmVersion)) {
            return true;
        }
        return false;
    }

    public List<ActivitySimpleVo> getActivities() {
        // Returns null when there are no activities. The wrapper list is built once and reused, so
        // later changes to mo.activities are not reflected while the cache is set.
        if (mo.activities == null || mo.activities.size() == 0) {
            return null;
        }
        if (activities == null) {
            activities = new ArrayList<ActivitySimpleVo>(mo.activities.size());
            for (ActivitySimpleMo activitySimpleMo : mo.activities) {
                activities.add(new ActivitySimpleVo(activitySimpleMo));
            }
        }
        return activities;
    }

    public List<PrivilegeTagSimpleVo> getPrivilegeTags() {
        // Returns null when the model has no tags. Otherwise it returns the list from
        // classifyFilm, or builds an unfiltered one if that list was never made.
        if (mo.privilegeTags == null || mo.privilegeTags.size() == 0) {
            return null;
        }
        if (privilegeTagSimpleVoList == null) {
            privilegeTagSimpleVoList = new ArrayList<PrivilegeTagSimpleVo>(mo.privilegeTags.size());
            for (PrivilegeTagSimpleMo tagSimpleMo : mo.privilegeTags) {
                privilegeTagSimpleVoList.add(new PrivilegeTagSimpleVo(tagSimpleMo));
            }
        }
        return privilegeTagSimpleVoList;
    }

    public String getLastLine() {
        return getActors();
    }

    public String getMiddleLine() {
        // Coming films show the director on the middle line; all others show the light comment.
        if (isComing()) {
            return getDirector();
        }

        return getComment();
    }

    public String getComingDate() {
        // Returns null for films that are not coming.
        if (isComing()) {
            return DateUtils.formatDateWithWeekday(getShowDate());
        }

        return null;
    }

    public boolean isDateTitleShow() {
        return false;
    }

    @Bindable
    public Spanned getRatingOrLikeNumber() {
        TicketBaseApplication instance = TicketBaseApplication.getInstance();
        AbsoluteSizeSpan sizeRating = new AbsoluteSizeSpan((int) TicketApplication.getRes().getDimension
                (R.dimen
                .want_see_label_big));
        AbsoluteSizeSpan sizeUit = new AbsoluteSizeSpan((int) TicketApplication.getRes().getDimension(R.dimen
                .want_see_label_small));
        ForegroundColorSpan fcs = new ForegroundColorSpan(instance.getResources().getColor(R.color.t2));
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        SpannableString ssNull = new SpannableString("");
        // A numeric rating wins over customRating. Example: rating "8.5" with a one-character unit
        // text gives four characters; indexes 0 to 2 are big and bold, index 3 is small, and all
        // four are tinted t2.
        if (!StringUtils.isNullOrEmpty(getRating())) {
            String rating = getRating();
            String uit = TicketApplication.getStr(R.string.film_point);
            SpannableString span = new SpannableString(rating + uit);
            span.setSpan(sizeRating, 0, rating.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(sizeUit, rating.length(), rating.length() + uit.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(fcs, 0, rating.length() + uit.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(boldStyle, 0, rating.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
        // A custom rating is set entirely in the small size and the tint, without bold. When both
        // ratings are empty, the empty span is returned.
        if (!StringUtils.isNullOrEmpty(getCustomRating())){
            String rating = getCustomRating();
            SpannableString span = new SpannableString(rating);
            span.setSpan(sizeUit, 0, rating.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(fcs, 0, rating.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
        return ssNull;
    }

    public int getInfoVisibility() {
        return infoVisibility;
    }

    public int getBuyBtnTextAppearance() {
        return buyBtnTextAppearance;
    }

    public int getBuyBtnBackgroundRes() {
        return buyBtnBackgroundRes;
    }

    @Bindable
    public String getBuyBtnText() {
        return buyBtnText;
    }

    /**
     * Only fills the activities cache; the tag methods then read the field directly.
     */
    void loadActivities(){
        // 拿活动
        getActivities();
    }

    // 第一个活动是否显示
    public boolean isTag1Show() {
        // Coming films never show activity tags, whatever activities they carry.
        if (isComing()) {
            return false;
        }
        loadActivities();
        // At least one activity is needed because the getAct1 getters read index 0.
        return activities != null && activities.size() >= 1;
    }

    // 第二个活动是否显示
    public boolean isTag2Show() {
        if (isComing()) {
            return false;
        }
        loadActivities();
        // At least two activities are needed because the getAct2 getters read index 1.
        return activities != null && activities.size() >= 2;
    }

    public String getAct1Mark1() {
        // Each getter re-checks visibility, which also loads the cache, so index 0 exists whenever
        // it is read.
        if (isTag1Show()) {
            return activities.get(0).getShortActivityTag();
        } else {
            return null;
        }
    }

    public String getAct1Mark2() {
        if (isTag1Show()) {
            return activities.get(0).getTag();
        } else {
            return null;
        }
    }

    public String getAct1Name() {
        if (isTag1Show()) {
            return activities.get(0).getActivityName();
        } else {
            return null;
        }
    }

    public String getAct2Mark1() {
        // Same guard as the first tag, ensuring index 1 exists.
        if (isTag2Show()) {
            return activities.get(1).getShortActivityTag();
        } else {
            return null;
        }
    }

    public String getAct2Mark2() {
        if (isTag2Show()) {
            return activities.get(1).getTag();
        } else {
            return null;
        }
    }

    public String getAct2Name() {
        if (isTag2Show()) {
            return activities.get(1).getActivityName();
        } else {
            return null;
        }
    }

    public boolean isPurchased() {
        return mo.purchased;
    }

    @Bindable
    public boolean isWantToSee() {
        // Stays true while either the server flag or the local tap flag is set. updateAsUnwanted
        // clears both flags.
        return mo.wantToSee || updatedAsWanted;
    }

    /**
     * Marks the film wanted locally and raises the count by one, without touching the model's
     * wantToSee flag. It then re-resolves so a coming film that is not on pre-sale shows the
     * wanted text.
     */
    public void updateAsWanted() {
        updatedAsWanted = true;
        mo.wantToSeeCount += 1;

        resolveBuyButton();

        // data binding property ids
        notifyPropertyChanged(314);
        notifyPropertyChanged(13);
        notifyPropertyChanged(279);
    }

    /**
     * Clears both want flags and lowers the count by one. Calling updateAsWanted and then
     * updateAsUnwanted returns the count to its starting value.
     */
    public void updateAsUnwanted() {
        updatedAsWanted = false;
        mo.wantToSee = false;
        mo.wantToSeeCount -= 1;

        resolveBuyButton();

        // data binding property ids
        notifyPropertyChanged(314);
        notifyPropertyChanged(13);
        notifyPropertyChanged(279);
    }

    public long getWantToSeeCount() {
        return mo.wantToSeeCount;
    }

    public String getShowTime() {
        return mo.showTime;
    }

    public String getFormatedShowTime() {
        // Puts the formatted showTime into the film_watched_time text.
        return TicketBaseApplication.getStr(R.string.film_watched_time, DateUtils.formatDateString(mo.showTime));
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public String getGrowthValueLabel() {
        // A null value gives an empty label. A value with no sign gets a plus, so "5" becomes "+5"
        // followed by the growth-value text, while "-3" is kept as it is.
        if (growthValue == null) {
            return "";
        } else {
            String value = growthValue;

            if (!value.contains("+") && !value.contains("-")) {
                value = "+" + value;
            }

            return value + TicketApplication.getStr(R.string.mine_growth_value);
        }
    }

    public FilmCommentVo getMyComment() {
        // Builds a new wrapper on each call.
        if (mo == null || mo.myComment == null) {
            return null;
        }
        return new FilmCommentVo(mo.myComment);
    }

    public String getPlot() {
        return mo.plot;
    }

    public String getTrailer() {
        return mo.filmTrailer;
    }

    public int getCommentTotalCount() {
        return mo.commentTotalCount;
    }

    public boolean isShowCommentBtn() {
        // Only the exact string "Y" shows the button; null or any other value hides it.
        if ("Y".equals(mo.showCommentBtn)) {
            return true;
        }
        return false;
    }

    public List<String> getAllStills() {
        return mo.stills;
    }

    public List<String> getLargeStills() {
        return mo.largeStills;
    }

    public List<String> getAllActorPosters() {
        return mo.mainactorPhotos;
    }

    public List<String> getStills() {
        // More than ten stills yields a subList view of the first ten, which is backed by the
        // model's list. Ten or fewer returns the model's list itself.
        if (!AppHelper.getInstance().isEmpty(mo.stills) && mo.stills.size() > 10) {
            return mo.stills.subList(0, 10);
        }
        return mo.stills;
    }

    public void setWantToSee(boolean isSelected) {
        // Changes only the model flag; unlike updateAsWanted it neither re-resolves the button nor
        // notifies bindings.
        mo.wantToSee = isSelected;
    }

    /**
     * Takes no argument and always adds one to the count, without notifying bindings.
     */
    public void setWantToSeeCount(){
        mo.wantToSeeCount += 1;
    }

    public List<String> getActorPosters() {
       // On first use with more than ten photos, the ten-item view is cached in showActorPoster.
       // That view is returned for as long as it is non-empty, even if mo.mainactorPhotos is
       // replaced later.
       if (!AppHelper.getInstance().isEmpty(mo.mainactorPhotos) && mo.mainactorPhotos.size() > 10) {
            if (AppHelper.getInstance().isEmpty(showActorPoster)) {
                showActorPoster = mo.mainactorPhotos.subList(0, 10);
            }

            return showActorPoster;
        }
        return mo.mainactorPhotos;
    }

    boolean isLastFilm;

    public boolean isLastFilm() {
        return isLastFilm;
    }

    public void setLastFilm(boolean lastFilm) {
        isLastFilm = lastFilm;
    }

    public boolean isEmptyFilmInfo() {
        // True only when plot, director, actors, actor photos and stills are all empty.
        return AppHelper.getInstance().isEmpty(getPlot())
                && AppHelper.getInstance().isEmpty(getDirector())
                && AppHelper.getInstance().isEmpty(getActors())
                && AppHelper.getInstance().isEmpty(getAllActorPosters())
                && AppHelper.getInstance().isEmpty(getAllStills());
    }
}
