/*
 * Sends signed MCOP calls to a local MockWebServer and checks both ends. The reply must be parsed
 * into a successful McopResponse, and the request must carry the API name, the version and a sign
 * matching an MD5 over all its other fields with the app secret. The static base URL is pointed at
 * the server for the test and reset afterwards. One request object is sent twice: first as a
 * logged-in GET with data in the query, then as a POST with its fields in a JSON body and no
 * session id.
 */
package com.prisaro.mcopsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.McopProxyBase;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.mcop.protocol.builder.ProtocolParamBuilderImpl;
import com.prisaro.mcopsdk.mcop.transform.McopTransformImpl;
import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class McopClientTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // outerBaseUrl is static, so it must be cleared or later tests would still call this
        // server.
        McopProxyBase.outerBaseUrl = null;
        server.shutdown();
    }

    /** Sends one signed call (GET, then POST with body fields) and returns what the server got. */
    private HashMap<String, String> send(McopRequest request, MethodEnum method, String reply) throws Exception {
        // The reply is queued before the call so the server has an answer ready for it.
        server.enqueue(new MockResponse().setBody(reply));
        McopNetworkProp prop = new McopNetworkProp();
        prop.method = method;
        McopProxy proxy = new McopProxy(request, prop, RuntimeEnvironment.getApplication(), null);
        McopResponse response = new McopTransformImpl().syncTransform(proxy, new ProtocolParamBuilderImpl().buildParams(proxy));
        assertTrue(response.getRetCode(), response.isApiSuccess());
        assertEquals("影院", response.getDataJsonObject().getString("name"));
        RecordedRequest got = server.takeRequest();
        assertEquals(method.name(), got.getMethod());
        // getPath holds only the path and query, so a host is prefixed just to let HttpUrl parse
        // and decode the query parameters.
        HttpUrl url = HttpUrl.parse("http://h" + got.getPath());
        HashMap<String, String> sent = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            sent.put(name, url.queryParameter(name));
        }
        if (method == MethodEnum.POST) {
            JSONObject body = new JSONObject(got.getBody().readUtf8());
            // For POST the business field travels in the body, and it is added here because the
            // sign covers it as well.
            sent.put("cinemaId", body.getString("cinemaId"));
        }
        // The sign is removed before recomputing because it is not one of the signed fields; the
        // secret matches the one set through XState.setAppSecretKey.
        String sign = sent.remove("sign");
        assertEquals(SecurityUtils.getMd5Sign(sent, "test-secret"), sign);
        assertEquals("mtop.film.cinema.get", sent.get("api"));
        assertEquals("1.0", sent.get("v"));
        return sent;
    }

    @Test
    public void signedCallReachesTheServerAndTheReplyComesBackParsed() throws Exception {
        server.start();
        McopProxyBase.outerBaseUrl = server.url("/").toString();
        XState.setAppSecretKey("test-secret");
        Mcop.instance(RuntimeEnvironment.getApplication()).registerSessionInfo("sid-1", "tid-1");
        String reply = "{\"api\":\"mtop.film.cinema.get\",\"v\":\"1.0\",\"ret\":[\"SUCCESS::调用成功\"],\"data\":{\"name\":\"影院\"}}";

        McopRequest request = new McopRequest();
        request.setApiName("mtop.film.cinema.get");
        request.setVersion("1.0");
        // The value holds +, &, = and a percent escape, so any encoding slip on the way would
        // change what the server decodes.
        request.setData("{\"cinemaId\":\"a+b&c=%41\"}");
        request.setNeedLogin(true);
        Map<String, String> sent = send(request, MethodEnum.GET, reply);
        assertEquals("{\"cinemaId\":\"a+b&c=%41\"}", sent.get("data"));
        assertEquals("sid-1", sent.get("sid"));

        request.setNeedLogin(false);
        request.dataParams = new HashMap<>();
        request.dataParams.put("cinemaId", "a+b&c=%41");
        sent = send(request, MethodEnum.POST, reply);
        assertEquals("a+b&c=%41", sent.get("cinemaId"));
        assertEquals(null, sent.get("sid"));
    }
}
