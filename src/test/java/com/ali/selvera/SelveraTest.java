/*
 * Checks that Java low-memory levels given to the dispatcher reach a registered listener in order
 * and are announced by local broadcast. It also checks that a freshly initialised process reads as
 * NORMAL with positive free Java memory. Delivery crosses threads, so the test waits on latches,
 * then drains the Selvera handler and the main looper before counting broadcasts.
 */
package com.ali.selvera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import com.ali.selvera.context.SelveraContext;
import com.ali.selvera.core.IJavaLowMemoryListener;
import com.ali.selvera.core.JavaLowMemoryDispatcher;
import com.ali.selvera.core.SelveraLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelveraTest {

    @Test
    public void levelReachesListenersAndLocalBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Selvera.init(app);
        final List<String> broadcastLevels = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcastLevels.add(intent.getStringExtra("level"));
            }
        }, new IntentFilter("com.taobao.taobao.JAVA_LOW_MEMORY_ACTION"));

        final List<SelveraLevel> heard = new ArrayList<>();
        // Counts down once per dispatched level, so the await below passes only after both levels
        // reach the listener, and fails after five seconds otherwise.
        final CountDownLatch latch = new CountDownLatch(2);
        JavaLowMemoryDispatcher.getInstance().addListener(new IJavaLowMemoryListener() {
            @Override
            public void onJavaLowMemory(SelveraLevel level) {
                heard.add(level);
                latch.countDown();
            }
        });
        JavaLowMemoryDispatcher.getInstance().onJavaLowMemory(SelveraLevel.HIGH);
        JavaLowMemoryDispatcher.getInstance().onJavaLowMemory(SelveraLevel.NORMAL);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertEquals(2, heard.size());
        assertEquals(SelveraLevel.HIGH, heard.get(0));

        // the activity manager broadcasts on its own hop, queued on the Selvera thread before the
        // listener heard both levels: once that thread has run it, NORMAL is not broadcast
        CountDownLatch hops = new CountDownLatch(1);
        // A handler runs posted tasks in order, so once this task counts down, every task posted
        // earlier to the same handler has run.
        SelveraContext.getInstance().getHandler().post(hops::countDown);
        assertTrue(hops.await(5, TimeUnit.SECONDS));
        // Runs what is pending on the main looper, where LocalBroadcastManager delivers
        // asynchronous broadcasts; without this the receiver would have seen nothing yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Only HIGH is broadcast, carrying its name as the level extra, while NORMAL reaches the
        // listener but produces no broadcast.
        assertEquals(1, broadcastLevels.size());
        assertEquals("HIGH", broadcastLevels.get(0));
    }

    @Test
    public void javaLevelIsReadWithoutPressure() {
        Selvera.init(RuntimeEnvironment.getApplication());
        assertEquals(SelveraLevel.NORMAL, SelveraStatus.getJavaLevel());
        assertTrue(SelveraStatus.getJavaFreeMemoryByte() > 0);
    }
}
