/*
 * Checks that OrderIntentMapper carries order fields both ways: built into an Intent and read back
 * with extractParamsFromIntent, then rebuilt with createWith into a Bundle and read with
 * extractParams, as a screen does when it saves and restores its state.
 */
package com.quanonix.ticket.app.presenter.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Order screens hand the order to the pay-result and detail screens through these
 * extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderIntentMapperTest {

    @Test
    public void orderSurvivesTheIntentAndTheSavedState() {
        Intent intent = OrderIntentMapper.create().setOrderId("O1").setOrderType("TICKET")
                .setShouldBackToMain(true).setFilfulFlag("Y").setFilfulType("SEAT").buildIntent();

        OrderParams2 read = OrderIntentMapper.extractParamsFromIntent(intent);
        assertEquals("O1", read.orderId);
        assertEquals("TICKET", read.orderType);
        assertTrue(read.shouldBackToMain);
        assertEquals("Y", read.filfulFlag);
        assertEquals("SEAT", read.filfulType);

        // createWith(read) reseeds a mapper from already-parsed params, so a field dropped here
        // would be lost on restore even though the first read passed.
        OrderParams2 restored = OrderIntentMapper.extractParams(OrderIntentMapper.createWith(read).toBundle());
        assertEquals("O1", restored.orderId);
        assertTrue(restored.shouldBackToMain);
    }

    @Test
    public void missingExtrasReadAsEmpty() {
        // A bare Intent has no extras, so string fields come back null and the flag false;
        // extractParams(null) likewise yields params instead of failing.
        OrderParams2 read = OrderIntentMapper.extractParamsFromIntent(new Intent());
        assertNull(read.orderId);
        assertFalse(read.shouldBackToMain);
        assertNull(OrderIntentMapper.extractParams(null).orderId);
    }
}
