/*
 * Carries a contact's name, ID card number and phone number as three strings.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class ContactIntent {
    public String name;
    public String idCardNum;
    public String phoneNumber;
}
