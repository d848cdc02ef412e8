/*
 * Bundles a count, one merchandise id, an int point cost and a list of target id strings.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class MerchandiseParamMo extends BaseMo {
    public int count;

    public String merchandiseId;

    public int consumePoint;

    public List<String> targetIds;
}
