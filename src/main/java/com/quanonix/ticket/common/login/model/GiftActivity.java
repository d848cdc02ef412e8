/*
 * Serializable flag carried with a login result that tells whether a registration gift applies.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class GiftActivity implements Serializable {
    public boolean hasRegisteredGift;
}
