/*
 * Exposes a UserPrivilegeMo's name, description, and an icon string chosen from its type.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.UserPrivilegeMo;

import java.io.Serializable;

public class UserPrivilegeVo extends BaseVo<UserPrivilegeMo> implements Serializable {

    public UserPrivilegeVo(UserPrivilegeMo userPrivilegeMo) {
        super(userPrivilegeMo);
    }

    public String getName() {
        return mo.name;
    }

    public String getDescription() {
        return mo.description;
    }

    public String getType() {
        String icon = "";
        // Maps each of four known privilege types to a fixed icon string; any other type leaves
        // the empty string. A switch on a String uses equals, so matching is exact and
        // case-sensitive.
        switch(mo.type) {
            case "privilegeType_GoldSeat":
            icon= "&#xf101;";
            break;
            case "privilegeType_Birthday":
                icon= "&#xf103;";
                break;
            case "privilegeType_FreeViewing":
                icon= "&#xf102;";
                break;
            case "privilegeType_GetCoupons":
                icon= "&#xf100;";
                break;
        }
        return icon;
    }
}
