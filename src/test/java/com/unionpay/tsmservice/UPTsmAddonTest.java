/*
 * Checks that TSM requests reach the service only while a connection is up. The first test
 * registers a connection listener and sees a request fail with ERROR_NOT_CONNECTED. It then
 * connects an in-process service through TsmServiceConnection and checks that a refused handshake
 * stops the request before the operation, that a later call reaches the service with operation 2,
 * and that calls fail again after disconnecting. The second test writes an AppID to a Parcel and
 * reads it back.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.unionpay.tsmservice.request.GetAppListRequestParams;
import com.unionpay.tsmservice.request.RequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UPTsmAddonTest {

    /** Stand-in of the TSM service app, living in this process. */
    static class FakeTsmService extends ITsmService.Stub {
        /**
         * The code requestHandshake returns. The default of zero lets a request go on, and 7 is
         * passed back to the caller unchanged.
         */
        int handshakeResult;
        final List<Integer> operations = new ArrayList<>();

        @Override
        public int requestHandshake(int timeout, String[] rspData) {
            // Fills the first response slot, so the caller must pass an array of at least one
            // element.
            rspData[0] = "hello";
            return handshakeResult;
        }

        @Override
        public int exchangeKey(String keyMechanism, String[] rspData) {
            return 0;
        }

        @Override
        public int invoke(int operation, RequestParams params, ITsmCallback callback, ITsmProgressCallback progressCallback) {
            // Records each operation code so the test can see which requests got through.
            operations.add(operation);
            return 0;
        }
    }

    @Test
    public void requestsReachTheServiceOnlyWhileConnected() throws Exception {
        UPTsmAddon addon = UPTsmAddon.getInstance(RuntimeEnvironment.getApplication());
        final List<String> events = new ArrayList<>();
        addon.addConnectionListener(new UPTsmAddon.UPTsmConnectionListener() {
            @Override
            public void onTsmConnected() {
                events.add("connected");
            }

            @Override
            public void onTsmDisconnected() {
                events.add("disconnected");
            }
        });
        // The task is built before any connection exists, so its first run can only report
        // ERROR_NOT_CONNECTED.
        RequestTask task = new RequestTask(addon, 2, new GetAppListRequestParams(), null);
        assertEquals(UPTsmAddon.ERROR_NOT_CONNECTED, task.execute());

        FakeTsmService service = new FakeTsmService();
        TsmServiceConnection connection = new TsmServiceConnection(addon);
        // The component name is null; the service binder goes straight to the connection.
        connection.onServiceConnected(null, service);
        // The main looper is idled so anything the connection posted there has run before the
        // events are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("connected", events.get(0));
        assertTrue(addon.isConnected());

        // a refused handshake ends the request before the key exchange and the operation
        service.handshakeResult = 7;
        assertEquals(7, task.execute());
        assertTrue(service.operations.isEmpty());
        // With the handshake still answering 7, invokeGetAppList returns 0 and its operation 2
        // reaches the service, so this call is not stopped by that handshake result.
        assertEquals(0, addon.invokeGetAppList(new GetAppListRequestParams(), null));
        assertEquals(2, (int) service.operations.get(0));

        connection.onServiceDisconnected(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("disconnected", events.get(1));
        // After disconnecting, even null arguments get ERROR_NOT_CONNECTED.
        assertEquals(UPTsmAddon.ERROR_NOT_CONNECTED, addon.invokeGetAppList(null, null));
    }

    @Test
    public void appIdTravelsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new AppID("A000000333", "1.0").writeToParcel(parcel, 0);
        // The read position goes back to the start before the copy is created from the same
        // parcel.
        parcel.setDataPosition(0);
        AppID back = AppID.CREATOR.createFromParcel(parcel);
        assertEquals("A000000333", back.getAppAid());
        assertEquals("1.0", back.getAppVersion());
    }
}
