/*
 * Describes one merchandise item: display text, status, stock and sold counts, a point cost,
 * expiry and the targets it applies to. Expiry is held both as a long time and as a separate flag,
 * and nothing here keeps the two consistent.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class MerchandiseMo extends BaseMo {
    public String merchandiseId;

    public String littleImgUrl;

    public String merchandiseName;

    public String description;

    public String notice;

    public String status;

    public boolean isSoldOut;

    public int count;

    public int soldAmount;

    /**
     * Held as a String here, while MerchandiseOrderMo and MerchandiseParamMo hold consumePoint as
     * an int, so copying between them needs parsing.
     */
    public String consumePoint;

    public long expiredTime;

    public boolean isExpired;

    public String merchandiseRev;

    public List<MerchandiseTargetInfoMo> targets;
}
