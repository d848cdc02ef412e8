/*
 * Copies a ContactIntent to and from Intent extras or a Bundle. Each of the three string fields is
 * written under a key equal to its field name and read back with getStringExtra. The Bundle
 * methods reuse the Intent path, so the keys appear only in buildIntent and readIntent.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final  class ContactIntentMapper implements IntentKeyMapper{
    /**
     * All three strings start null, which is what a null Intent or Bundle also leaves.
     */
    private ContactIntent data = new ContactIntent();

    public static  ContactIntentMapper create() {
        return new ContactIntentMapper();
    }
    public static  ContactIntentMapper createFrom(ContactIntent data) {
        return new ContactIntentMapper().setData(data);
    }

    public  Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public  ContactIntentMapper fromBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }

        return readIntent(new Intent().putExtras(bundle));
    }

    public static ContactIntent dataFromBundle(Bundle bundle) {
        return new ContactIntentMapper().fromBundle(bundle).getData();
    }

    public  ContactIntentMapper setData(ContactIntent data) {
        this.data = data;
        return this;
    }

    public static ContactIntent dataFromIntent(Intent intent) {
        return new ContactIntentMapper().readIntent(intent).getData();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // Each key must match its counterpart in readIntent; a mismatch silently reads back null.
        intent.putExtra("name", data.name);
        intent.putExtra("idCardNum", data.idCardNum);
        intent.putExtra("phoneNumber", data.phoneNumber);

        return intent;
    }

    public  ContactIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // getStringExtra yields null for any key not present, so a partial Intent gives partly
        // null contact data.
        data.name = intent.getStringExtra("name");
        data.idCardNum = intent.getStringExtra("idCardNum");
        data.phoneNumber = intent.getStringExtra("phoneNumber");

        return this;
    }

    public ContactIntent getData() {
        return this.data;
    }

    /**
     * Like the other setters, this returns this so calls can be chained before buildIntent or
     * toBundle.
     */
    public ContactIntentMapper setName(String name) {
        this.data.name = name;
        return this;
    }

    public ContactIntentMapper setIdCardNum(String idCardNum) {
        this.data.idCardNum = idCardNum;
        return this;
    }

    public ContactIntentMapper setPhoneNumber(String phoneNumber) {
        this.data.phoneNumber = phoneNumber;
        return this;
    }

}
