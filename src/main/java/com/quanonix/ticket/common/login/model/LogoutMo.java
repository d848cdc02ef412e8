/*
 * Empty model for the logout reply; it adds nothing to BaseMo.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class LogoutMo extends BaseMo implements Serializable {
}
