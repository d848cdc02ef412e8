/*
 * Carries a points balance as a string and is serializable.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AvailablePointMo extends BaseMo implements Serializable {
    public String point;
}
