/*
 * Wraps the logged-in account model for the profile screens, returning either the stored value or
 * a placeholder string resource for each field. Gender and life status become display text by
 * looking up string resources whose names are built from the stored value, and the film-type and
 * hobby fields are split on "|" into lists. setAccountMo swaps the wrapped model, after which
 * every getter reads the new one.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.OptionListFactory;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class AccountVo extends BaseVo<AccountMo> implements Serializable {

    /**
     * Life-status values as stored in the model; getStateOfLifeName lowercases them to build
     * resource names such as status_married.
     */
    public static final String MARRIED = "MARRIED";

    public static final String SINGLE = "SINGLE";

    public static final String INLOVE = "INLOVE";

    public static final String PARENTHOOD = "PARENTHOOD";

    /**
     * Gender is stored as text, and a stored "0" leads getGenderName to look up the resource
     * gender_0.
     */
    public static final String MALE = "0";

    public static final String FEMAIL = "1";

    public boolean checkIsNull(){
        return mo == null;
    }

    public AccountVo(AccountMo mo){
        super(mo);
    }

    public AccountMo getMo() {
        return mo;
    }

    public void setAccountMo(AccountMo mo) {
        this.mo = mo;
    }

    public String getMobile(){
        // A stored number is passed through AppHelper's maskPhoneNumber before display; a missing
        // number gives "".
        return mo == null || StringUtils.isNullOrEmpty(mo.mobile) ? "" : AppHelper.getInstance().maskPhoneNumber(mo.mobile);
    }

    public String getAccountId(){
        return checkIsNull() ? "" : mo.accountId;
    }

    @Bindable
    public String getNickname(){
        return mo == null || StringUtils.isNullOrEmpty(mo.nickname) ? TicketApplication.getStr(R.string.nickname_is_null) : mo.nickname;
    }

    @Bindable
    public String getHeadImgUrl(){
        return  mo == null || StringUtils.isNullOrEmpty(mo.headImgUrl) ? null : mo.headImgUrl;
    }

    @Bindable
    public String getHeadimgUrl(){
        return  mo == null || StringUtils.isNullOrEmpty(mo.headImgUrl) ? null : mo.headImgUrl;
    }

    public String getMobileCountryCode(){
        return checkIsNull() ? "" : mo.mobileCountryCode;
    }

    public long getBirthday(){
        // The birthday is stored as a numeric timestamp string; 0 means unset, and a non-numeric
        // value makes parseLong throw.
        return checkIsNull() || StringUtils.isNullOrEmpty(mo.birthday) ? 0 : Long.parseLong(mo.birthday);
    }

    public String getBirthdayValue() {
        // Only a positive timestamp is formatted as yyyy-MM-dd; otherwise the birthday-not-set
        // prompt is shown.
        return getBirthday() > 0 ? DateUtils.formatTimestampString(mo.birthday, "yyyy-MM-dd") : TicketApplication.getStr(R.string.birthday_is_null);
    }

    public String getGender(){
        // An unset gender shows the select prompt, while a set gender with no matching resource
        // yields "".
        return mo == null || StringUtils.isNullOrEmpty(mo.gender) ? TicketApplication.getStr(R.string.select_gender) : getGenderName();
    }

    public String getGenderName(){
        String result="";
        if (mo == null || mo.gender == null)
            return result;
        // getIdentifier returns 0 when no resource named gender_<value> exists, which leaves the
        // result empty.
        int resId= TicketApplication.getRes().getIdentifier("gender_"+mo.gender,"string",TicketApplication.getInstance().getPackageName());
        if(resId!=0){
            result= TicketBaseApplication.getStr(resId);
        }
        return result;
    }

    public String getEmail(){
        return mo == null || StringUtils.isNullOrEmpty(mo.email) ? TicketApplication.getStr(R.string.email_is_null) : mo.email;
    }

    public String getCityName(){
        return mo == null || StringUtils.isNullOrEmpty(mo.cityName) ? TicketApplication.getStr(R.string.please_select) : mo.cityName;
    }

    public String getStateOfLife(){
        return mo == null || StringUtils.isNullOrEmpty(mo.stateOfLife) ? TicketApplication.getStr(R.string.please_select) : getStateOfLifeName();
    }

    public String getStateOfLifeName(){
        String result="";
        if (mo == null || mo.stateOfLife == null)
            return result;
        // Lowercasing means "MARRIED" finds status_married; an unknown status leaves the result
        // empty.
        int resId= TicketApplication.getRes().getIdentifier("status_"+mo.stateOfLife.toLowerCase(),"string",TicketApplication.getInstance().getPackageName());
        if(resId!=0){
            result= TicketBaseApplication.getStr(resId);
        }
        return result;
    }

    public String getFavoriteFilmTypes(){
        return checkIsNull() ? "" : mo.favoriteFilmTypes;
    }

    public List<String> getFilmInterestList(){
        if(!checkIsNull() && !AppHelper.getInstance().isEmpty(mo.favoriteFilmTypes)) {
            // The pipe is escaped because split takes a regex, so "Action|Comedy" gives
            // ["Action","Comedy"] in a fixed-size list; an empty field gives null.
            return Arrays.asList(mo.favoriteFilmTypes.split("\\|"));
        }
        return null;
    }

    public String getHobby(){
        return checkIsNull() ? "" : mo.hobby;
    }

    public List<String> getHobbyList(){
        // Uses the same "|" split as getFilmInterestList; a null model or empty hobby gives null.
        return checkIsNull() || AppHelper.getInstance().isEmpty(mo.hobby) ? null : Arrays.asList(mo.hobby.split("\\|"));
    }

    public String getVocation(){
        // A null model shows the add prompt; otherwise the stored vocation goes to
        // OptionListFactory.getIndustryText.
        return checkIsNull() ? TicketApplication.getStr(R.string.go_add) : OptionListFactory.getIndustryText(mo.vocation);
    }

    /**
     * The plain getters for name and ID number return "" when missing, while the Value variants
     * return prompt strings for display.
     */
    public String getRealName() {
        return mo == null || StringUtils.isNullOrEmpty(mo.realName) ? "" : mo.realName;
    }

    public String getRealNameValue() {
        return mo == null || StringUtils.isNullOrEmpty(mo.realName) ? TicketApplication.getStr(R.string.member_card_name_is_null) : mo.realName;
    }

    public String getIdCardNo() {
        return mo == null || StringUtils.isNullOrEmpty(mo.idCardNo) ? "" : mo.idCardNo;
    }

    public String getIdCardNoValue() {
        return mo == null || StringUtils.isNullOrEmpty(mo.idCardNo) ? TicketApplication.getStr(R.string.id_card_is_null) : mo.idCardNo;
    }

}
