/*
 * Exposes a PrivilegeTagSimpleMo's tag, description, short tag and minimum price as display
 * strings. Each text getter returns an empty string rather than null when the Mo or its field is
 * missing, and PriceFormatter converts the price from cents.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class PrivilegeTagSimpleVo extends BaseVo<PrivilegeTagSimpleMo> implements Serializable {
    public PrivilegeTagSimpleVo(PrivilegeTagSimpleMo bo) {
        super(bo);
    }

    public String getTag() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.tag) ? mo.tag : "";
    }

    public String getDescription() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.description) ? mo.description : "";
    }

    public String getShortActivityTag() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.shortActivityTag) ? mo.shortActivityTag : "";
    }

    public String getMinPrice() {
        // Like the getters above, this one returns an empty string when the Mo is missing.
        return mo != null ? PriceFormatter.getInstance().formatCentsString(mo.minPrice) : "";
    }
}
