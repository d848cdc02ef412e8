package com.alibaba.motu.tbrest.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.motu.tbrest.data.BlockPayload;
import com.alibaba.motu.tbrest.data.RingBuffer;
import com.alibaba.motu.tbrest.data.SamplingConfig;
import com.alibaba.motu.tbrest.signature.Signer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestBlockHandlerTest {

    /** Stand-in of the collecting server: keeps what it is sent and refuses the first answers. */
    static class FakeServer implements RestSender.Transport {
        final List<BlockPayload> received = new CopyOnWriteArrayList<>();
        volatile int refusals;

        @Override
        public boolean upload(BlockPayload payload) {
            received.add(payload);
            return refusals-- <= 0;
        }
    }

    private static void waitFor(List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 1000 && list.size() < size; i++) {
            Thread.sleep(10);
        }
        assertEquals(size, list.size());
    }

    @After
    public void tearDown() {
        RestSender.setTransport(null);
        SamplingConfig.getInstance().setMaxCount(0);
    }

    @Test
    public void fullBlockIsUploadedAndFailedOneRetriedAfterSuccess() throws Exception {
        FakeServer server = new FakeServer();
        server.refusals = 1;
        RestSender.setTransport(server);
        SamplingConfig.getInstance().setMaxCount(2);
        Application app = RuntimeEnvironment.getApplication();
        RestBlockHandler handler = new RestBlockHandler();

        assertTrue(handler.submit(61005, "crash", app, "java", "trace1"));
        handler.submit(61005, "crash", app, "java", "trace2");
        waitFor(server.received, 1);
        BlockPayload first = server.received.get(0);
        assertEquals("crash", first.getTopic());
        assertEquals(2, first.getFlag());
        JSONObject body = new JSONObject(new String(first.getBody(), "UTF-8"));
        assertEquals("trace1\u0001trace2", body.getJSONObject("data").getString("61005"));

        // the refused block waits in the retry queue until the next success (queued on the handler's
        // thread after the server's answer: the next block is sent once it is there)
        RingBuffer<?> retries = ReflectionHelpers.getField(handler, "retryQueue");
        for (int i = 0; i < 1000 && retries.isEmpty(); i++) {
            Thread.sleep(10);
        }
        handler.submit(1, "rest", app, "page", "a");
        handler.submit(1, "rest", app, "page", "b");
        waitFor(server.received, 3);
        assertEquals("rest", server.received.get(1).getTopic());
        assertEquals(first, server.received.get(2));
    }

    @Test
    public void unsampledEventIsDropped() {
        SamplingConfig.getInstance().setRate("7", 0f);
        assertTrue(!new RestBlockHandler().submit(7, "rest", null, "p", "x"));
    }

    @Test
    public void signerUsesSecretOnlyWhenHmacEnabled() {
        assertEquals("de7c9b85b8b78aa6bc8a7a36f70a90701c9db4d9",
                new Signer("app", "key", true).sign("The quick brown fox jumps over the lazy dog"));
        // the default key is hidden and Rc4Cipher answers null, so no signature can be made with it
        assertEquals("", new Signer("app", "key").sign("data"));
        assertNull(new Signer(null, "key", true).sign("data"));
    }
}
