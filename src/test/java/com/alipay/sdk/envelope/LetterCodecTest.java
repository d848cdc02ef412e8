/*
 * Tests LetterCodec framing and ApiResult status mapping. A plain letter must survive encode
 * followed by decode, both compressed and uncompressed. In encrypted mode with no server key,
 * encode yields a frame with a null payload, and that frame decodes to null. getResultCode is
 * expected to treat a blank token as failure when the result is retryable, and to map the appkey
 * error code to STATUS_KEY_ERROR otherwise.
 */
package com.alipay.sdk.envelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.security.mobile.module.http.model.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LetterCodecTest {

    @Test
    public void plainLetterRoundTripsWithAndWithoutCompression() {
        LetterCodec codec = new LetterCodec(false);
        // The envelope {"api":"pay"} is 13 characters long, which gives the 00013 prefix checked
        // below. The body holds non-ASCII text so that byte encoding is exercised.
        Letter letter = new Letter("{\"api\":\"pay\"}", "订单=42");
        for (boolean compress : new boolean[]{false, true}) {
            Frame frame = codec.encode(letter, compress);
            assertEquals(compress, frame.isCompressed());
            Letter back = codec.decode(frame);
            assertEquals(letter.getEnvelope(), back.getEnvelope());
            assertEquals(letter.getBody(), back.getBody());
        }
        // envelope chunk: five-digit length prefix, then the bytes
        assertTrue(new String(codec.encode(letter, false).getPayload()).startsWith("00013{\"api\""));
    }

    @Test
    public void encryptedLetterNeedsTheServerKey() {
        // GlobalConfig.PUBLIC_KEY is empty, so the session key can't be wrapped
        Frame frame = new LetterCodec(true).encode(new Letter("env", "body"), false);
        assertNull(frame.getPayload());
        assertNull(new LetterCodec(true).decode(frame));
        // A null letter gives a null frame rather than an exception.
        assertNull(new LetterCodec(false).encode(null, false));
    }

    @Test
    public void resultCodeNeedsTokenWhenRetryable() {
        ApiResult result = new ApiResult();
        result.retryable = true;
        // A single space counts as having no token.
        result.token = " ";
        assertEquals(ApiResult.STATUS_FAIL, result.getResultCode());
        result.token = "t";
        assertEquals(ApiResult.STATUS_OK, result.getResultCode());
        result.retryable = false;
        result.retCode = ApiResult.APPKEY_ERROR_CODE;
        assertEquals(ApiResult.STATUS_KEY_ERROR, result.getResultCode());
        // The key error status also makes isSuccess false.
        assertFalse(result.isSuccess());
    }
}
