/*
 * Each test calls a CinemaService obtained by service and API class names. It then blocks on a
 * Result listener, which records either the parsed reply or the return code of a failure while the
 * main looper is pumped.
 */
package com.quanonix.ticket.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.remote.CinemaApi;
import com.quanonix.ticket.biz.request.GetSeatImgsRequest;
import com.quanonix.ticket.biz.request.MemberCardRechargeRequest;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * From the started app, a service fetched from ShawshankServiceManager sends its request class
 * through the API path (Shawshank, mtop, backend) and gets the reply parsed into its response class.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {

    /**
     * Collects one reply: onSuccess keeps the value, onFail keeps only the returnCode (resultCode
     * and message are dropped), and either one sets done.
     */
    static class Result<T> extends EmptyMtopListener<T> {
        T value;
        Integer failCode;
        boolean done;

        @Override
        public void onSuccess(T result) {
            value = result;
            done = true;
        }

        @Override
        public void onFail(int resultCode, int returnCode, String message) {
            failCode = returnCode;
            done = true;
        }

        /**
         * Polls at most 200 times, idling the main looper and sleeping 20 ms each round, so about
         * 4 seconds pass before the "no reply" assertion fails. It returns the value, which stays
         * null after a failure.
         */
        T await() {
            for (int i = 0; i < 200 && !done; i++) {
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException ignored) {
                }
            }
            assertTrue("no reply", done);
            return value;
        }
    }

    private CinemaService cinemaService() {
        return ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaApi.class.getName());
    }

    @Test
    public void cinemasOfACityComeBackAsModels() {
        Result<List<CinemaMo>> cinemas = new Result<>();
        cinemaService().getCinemas(1, new CinemaListRequestMo("110100", null, null), cinemas);
        List<CinemaMo> list = cinemas.await();
        assertNotNull(list);
        assertFalse(list.isEmpty());
        for (CinemaMo mo : list) {
            assertNotNull(mo.cinemaLinkId);
            assertNotNull(mo.cinemaName);
        }

        // The link-id lookup is parsed as the CinemaListMo its listener takes.
        Result<CinemaListMo> byIds = new Result<>();
        // Reuses the first cinema's link id from the list call, so this step depends on the first
        // request succeeding.
        cinemaService().getCinemasByLinkIds(2, list.get(0).cinemaLinkId, byIds);
        assertNotNull(byIds.await());
        assertNull(byIds.failCode);
    }

    @Test
    public void unknownCinemaIsABusinessFailure() {
        Result<CinemaDetailMo> detail = new Result<>();
        // An id the backend does not know must arrive through onFail, leaving value null and
        // setting a nonzero return code.
        cinemaService().getCinemaDetail(3, "NO_SUCH_CINEMA", detail);
        detail.await();
        assertNull(detail.value);
        assertNotNull(detail.failCode);
        assertTrue(detail.failCode != 0);
    }

    @Test
    public void requestsUseThePairedEndpointNames() {
        // API_NAME is an instance field, so each request is constructed to read the endpoint name
        // it sends.
        assertEquals("mtop.alipic.lark.own.theme.getSeatImgs", new GetSeatImgsRequest().API_NAME);
        assertEquals("mtop.alipic.lark.own.order.rechargeCardOrder", new MemberCardRechargeRequest().API_NAME);
    }
}
