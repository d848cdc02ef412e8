/*
 * Serializable model holding a seat-lock order id and its long expiry value.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class LockSeatsMo extends BaseMo implements Serializable {
    public String lockOrderId;
    public long expireIn;
}
