/*
 * Checks the card-emulation manager and the card-reading helpers under Robolectric. The first test
 * registers a bindable service for one card app's package, starts HceManager on two card app
 * records, and pumps real time and main-looper time until the listener reports. The other tests
 * feed fixed hex strings and byte arrays to the TLV parser, to the APDU status response, and to a
 * PbocSession whose IsoDep shadow gives the same reply to every command.
 */
package com.unionpay.mobile.android.hce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.nfc.tech.IsoDep;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.unionpay.mobile.android.pboctransaction.a.TlvParser;
import com.unionpay.mobile.android.pboctransaction.b.ApduResponse;
import com.unionpay.mobile.android.pboctransaction.b.PbocSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowIsoDep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HceManagerTest {

    @Test
    public void answeringCardAppsAreReportedAndDeletedOnesSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only com.bank.a has a service registered for the HCE action, so only it can answer the
        // bind.
        Intent answering = new Intent(HceManager.ACTION_HCE_SERVICE).setPackage("com.bank.a");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(answering,
                new ComponentName("com.bank.a", "HceService"), new Binder());

        final List<Bundle> results = new ArrayList<>();
        HceManager manager = new HceManager(app, new HceManager.ResultListener() {
            @Override
            public void onResult(Bundle result) {
                results.add(result);
            }
        });
        manager.sendDelay = 100;
        // The second record has status D, which the test treats as deleted, so it must be left out
        // of the result.
        manager.start(Arrays.asList(
                new CardAppInfo(new JSONObject("{\"package\":\"com.bank.a\",\"issuer\":\"A\"}")),
                new CardAppInfo(new JSONObject("{\"package\":\"com.bank.b\",\"issuer\":\"B\",\"status\":\"D\"}"))));
        // Each round sleeps 20 ms of real time and advances the main looper by 200 ms, stopping
        // once a result arrives or after 500 rounds.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, results.get(0).getInt(HceManager.KEY_CODE));
        // The data lists only the package that answered, as a JSON array, and resultData is null
        // after the result has been delivered.
        assertEquals("[\"com.bank.a\"]", results.get(0).getString(HceManager.KEY_DATA));
        assertNull(manager.resultData);
    }

    @Test
    public void tlvValuesAreFoundInsideTemplates() {
        String tlv = "70095A0212349F79020100";
        assertEquals("0100", TlvParser.findTlvValue(tlv, "9F79"));
        // The tag is given in lower case here yet still matches, so tag lookup does not depend on
        // letter case; an absent tag gives null.
        assertEquals("1234", TlvParser.findTlvValue(tlv, "5a"));
        assertNull(TlvParser.findTlvValue(tlv, "57"));
    }

    @Test
    public void statusWordDecidesApduSuccess() {
        // The last two bytes form the status word and the rest is data, so three bytes give one
        // data byte, while toString prints all bytes as hex; 90 00 is the ISO 7816 success word,
        // and 6A 82 and a null reply both count as failures.
        ApduResponse.StatusResponse ok = new ApduResponse.StatusResponse(new byte[]{0x12, (byte) 0x90, 0x00});
        assertEquals(1, ok.getData().length);
        assertEquals("129000", ok.toString());
        assertFalse(new ApduResponse.StatusResponse(new byte[]{0x6A, (byte) 0x82}).isSuccess());
        assertFalse(new ApduResponse.StatusResponse(null).isSuccess());
    }

    @Test
    public void readDataWithoutTheLogEntryTagReadsNothing() {
        IsoDep isoDep = ShadowIsoDep.newInstance();
        ((ShadowIsoDep) Shadow.extract(isoDep)).setTransceiveResponse(new byte[]{0x12, (byte) 0x90, 0x00});
        // Every command gets the same one-byte success reply, which lacks the log entry tag, so
        // readData returns an empty string.
        assertEquals("", new PbocSession(null, new ApduResponse.Transceiver(isoDep)).readData());
    }
}
