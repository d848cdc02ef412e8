/*
 * Serializable account profile for a signed-in user, extending BaseMo. Every field here is a
 * public String, so callers read and fill values directly. Birthday, gender and the favorite film
 * types are plain text too.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class AccountMo extends BaseMo implements Serializable {
    public String accountId;
    public String accountName;
    public String gender;
    public String hobby;
    public String mobile;
    public String cityName;
    public String email;
    public String headImgUrl;
    public String nickname;
    public String realName;
    public String idCardNo;
    public String birthday;
    public String vocation;
    public String signature;
    public String favoriteFilmTypes;
    public String stateOfLife;
    public String mobileCountryCode;
}
