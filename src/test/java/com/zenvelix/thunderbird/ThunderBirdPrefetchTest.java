/*
 * Exercises the client under Robolectric with a fake network adapter that echoes each request's
 * data back, an executor that runs work on the calling thread, and a recorder for callbacks. Each
 * test calls init again with a new adapter, sends a request through dispatch or one of the fetch
 * methods, then idles the main looper so that callbacks queued there run before the assertions.
 * Between them the tests cover reuse of a prefetched response, delivery of errors, default number
 * parsing, placeholder values holding a dollar sign, and the order in which resolvers apply.
 */
package com.zenvelix.thunderbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvelix.thunderbird.api.ApiRequest;
import com.zenvelix.thunderbird.api.ConditionalRewriter;
import com.zenvelix.thunderbird.api.NetworkAdapter;
import com.zenvelix.thunderbird.api.ThunderBirdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import mtopsdk.mtop.domain.MtopResponse;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThunderBirdPrefetchTest {

    /** Answers each request with its own data, or a failure for api "fail". */
    static class EchoAdapter implements NetworkAdapter {
        /**
         * Holds every params map in call order; the tests count its entries to see how many
         * network calls actually went out.
         */
        final List<Map<String, Object>> requests = new ArrayList<>();

        @Override
        public MtopResponse syncRequest(Context context, Map<String, Object> params) {
            requests.add(params);
            // Only api "fail" yields a failure, with retCode FAIL_BIZ; any other api succeeds.
            if ("fail".equals(params.get("api"))) {
                return new MtopResponse("FAIL_BIZ", "failed");
            }
            MtopResponse response = new MtopResponse("SUCCESS", "");
            // The body is the request's data serialized as JSON, so data {filmId:"42"} comes back
            // as {"filmId":"42"}.
            response.setBytedata(JSON.toJSONString(params.get("data")).getBytes());
            return response;
        }
    }

    /**
     * Keeps the last response or error it was given; a field left null means that path was never
     * called.
     */
    static class Result implements ThunderBirdCallback {
        JSONObject response;
        MtopResponse error;

        @Override
        public void onResponse(JSONObject response) {
            this.response = response;
        }

        @Override
        public void onError(MtopResponse response) {
            this.error = response;
        }
    }

    /**
     * Builds a resolver that accepts only input equal to key and always answers the fixed value,
     * whatever the template.
     */
    static ConditionalRewriter rewriter(final String key, final String value) {
        return new ConditionalRewriter() {
            @Override
            protected String transform(Context context, String template) {
                return value;
            }

            @Override
            protected boolean shouldRewrite(Context context, String input) {
                return key.equals(input);
            }
        };
    }

    /**
     * Runs each command at once on the calling thread, so the adapter call finishes inside
     * dispatch and only the main-looper work is left pending.
     */
    private static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    @Test
    public void prefetchedRequestIsServedFromCacheWithoutSecondCall() {
        EchoAdapter adapter = new EchoAdapter();
        ThunderBirdClient.init(RuntimeEnvironment.getApplication(), adapter, DIRECT);
        ApiRequest request = new ApiRequest.Builder().setApi("ykse.film.getFilm").setVersion("1.0")
                .putData("filmId", "42").setPrefetch("data.filmId").setCacheEnabled(true).setExpires(60000).build();

        Result first = new Result();
        ThunderBirdClient.dispatch(request, first);
        Result second = new Result();
        ThunderBirdClient.dispatch(request, second);
        // Runs the queued main-looper tasks so both callbacks fire before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Two dispatches but one adapter call shows the second request was answered from cache,
        // and isPrefetch marks that cached reply.
        assertEquals(1, adapter.requests.size());
        assertEquals("42", first.response.getString("filmId"));
        assertEquals("42", second.response.getString("filmId"));
        assertTrue(second.response.getBooleanValue("isPrefetch"));
    }

    @Test
    public void failedRequestReachesOnError() {
        ThunderBirdClient.init(RuntimeEnvironment.getApplication(), new EchoAdapter(), DIRECT);
        Result result = new Result();
        ThunderBirdClient.dispatch(new ApiRequest.Builder().setApi("fail").setVersion("1.0").build(), result);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(result.response);
        assertEquals("FAIL_BIZ", result.error.getRetCode());
    }

    @Test
    public void fetchLeavesLaterParsesWithDecimalNumbers() {
        ThunderBirdClient.init(RuntimeEnvironment.getApplication(), new EchoAdapter(), DIRECT);
        // Passes a null callback; the assertion below then checks that fastjson's default parsing
        // still turns 35.5 into a BigDecimal after fetch has run.
        ThunderBirdClient.fetch("{\"api\":\"ykse.film.getFilm\",\"data\":{\"price\":35.5}}", null);
        assertTrue(JSON.parseObject("{\"price\":35.5}").get("price") instanceof BigDecimal);
    }

    @Test
    public void placeholderValueWithDollarSignIsSentAsItIs() {
        ThunderBirdClient.init(RuntimeEnvironment.getApplication(), new EchoAdapter(), DIRECT);
        Result result = new Result();
        // "${price}" is filled with "US$5"; the test checks that the dollar sign in the value
        // arrives unchanged in the echoed data.
        ThunderBirdClient.fetchWithCallback("{\"api\":\"ykse.film.getFilm\",\"data\":{\"price\":\"${price}\"}}",
                Collections.singletonMap("price", "US$5"), result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("US$5", result.response.getString("price"));
    }

    /** Resolvers answer in the order they were added: a later one overrides an earlier one, and one that doesn't take a key leaves it. */
    @Test
    public void laterResolverOverridesEarlierOneAndEachFillsOnlyItsOwnKey() {
        ThunderBirdClient.init(RuntimeEnvironment.getApplication(), new EchoAdapter(), DIRECT);
        ThunderBirdClient.addResolver(rewriter("city", "110100"));
        // Both of these resolvers take "city"; the expected 310000 comes from this one, the one
        // added later.
        ThunderBirdClient.addResolver(rewriter("city", "310000"));
        ThunderBirdClient.addResolver(rewriter("cinemaId", "7"));
        Result result = new Result();
        ThunderBirdClient.fetchWithCallback("{\"api\":\"ykse.film.getFilm\",\"data\":{\"city\":\"${city}\",\"cinemaId\":\"${cinemaId}\"}}", null, result);
        shadowOf(Looper.getMainLooper()).idle();
        // "cinemaId" is filled only by its own resolver, so it comes back as 7 whatever the city
        // resolvers return.
        assertEquals("310000", result.response.getString("city"));
        assertEquals("7", result.response.getString("cinemaId"));
    }
}
