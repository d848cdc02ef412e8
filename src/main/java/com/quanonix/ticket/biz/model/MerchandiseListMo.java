/*
 * Pairs a list of merchandise entries with a single integer point value.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class MerchandiseListMo extends BaseMo {
    public int myPoint;

    public List<MerchandiseMo> merchandises;
}
