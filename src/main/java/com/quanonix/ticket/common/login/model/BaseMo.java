package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

/**
 * Base of every model parsed from a server reply.
 */
public class BaseMo implements Serializable {
}
