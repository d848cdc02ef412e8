/*
 * Serializable model of one user privilege: its name, type and description strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class UserPrivilegeMo extends BaseMo implements Serializable {
    public String description;
    public String name;
    public String type;
}
