/*
 * An empty serializable model that adds nothing to BaseMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class BuyLevelLimitMo extends BaseMo implements Serializable {
}
