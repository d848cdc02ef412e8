/*
 * One target entry of a merchandise item, held in MerchandiseMo.targets; it declares Serializable
 * as well as extending BaseMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MerchandiseTargetInfoMo extends BaseMo implements Serializable {

    public String targetId;

    public String targetType;

    public String targetName;

    public String merchandiseType;
}
