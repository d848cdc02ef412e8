/*
 * Drives the performance monitor through a real activity lifecycle and through its procedure tree
 * directly. The first test initializes the monitor for another app with an app version and
 * registers launch, page and event listeners. It sets up an activity hosting one fragment, then
 * checks the launcher, page and fragment procedures, the stored active flag and last interaction
 * time. It also checks what happens when the main looper idles and when the activity is torn down.
 * The second test builds a parent procedure with two children and checks stage recording,
 * auto-ending and stages ignored after end.
 */
package com.taobao.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taobao.application.common.Apm;
import com.taobao.application.common.ApmFacade;
import com.taobao.application.common.IApmEventListener;
import com.taobao.application.common.data.StateRecorder;
import com.taobao.application.common.impl.ApplicationMonitorImpl;
import com.taobao.monitor.adapter.OtherAppApmInitiator;
import com.taobao.monitor.impl.data.activity.ActivityDataCollector;
import com.taobao.monitor.procedure.IProcedure;
import com.taobao.monitor.procedure.ProcedureFactoryImpl;
import com.taobao.monitor.procedure.ProcedureImpl;
import com.taobao.monitor.procedure.ProcedureOptions;
import com.taobao.monitor.procedure.ProcedureProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApmMonitorTest {

    /**
     * onCreate commits its fragment with commitNow, so the fragment's view exists once setup
     * returns and a fragment procedure is recorded under the page's.
     */
    public static class PageActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PageFragment()).commitNow();
        }
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }
    }

    /**
     * Collects stage names in recorded order by unwrapping the proxy to its base procedure. Every
     * procedure passed in must be a ProcedureProxy, or the cast fails.
     */
    private static List<String> stageNames(IProcedure procedure) {
        List<String> names = new ArrayList<>();
        for (ProcedureImpl.Stage stage : ((ProcedureProxy) procedure).getBase().getStages()) {
            names.add(stage.name);
        }
        return names;
    }

    @Test
    public void pageLoadIsRecordedFromApplicationStart() {
        final List<Integer> pageStates = new ArrayList<>();
        final List<Integer> launch = new ArrayList<>();
        // Added to the monitor itself: the facade takes listeners only once the launch has begun
        ApplicationMonitorImpl.getInstance().addAppLaunchListener(new Apm.OnAppLaunchListener() {
            @Override
            public void onLaunchChanged(int launchType, int status) {
                launch.add(status);
            }
        });
        // The app version given here becomes a property of the launcher procedure, checked just
        // below.
        new OtherAppApmInitiator().init(RuntimeEnvironment.getApplication(),
                new java.util.HashMap<String, Object>(Collections.singletonMap("appVersion", (Object) "1.0")));
        ApmFacade.addPageListener(new Apm.OnPageListener() {
            @Override
            public void onPageChanged(String pageName, int status, long timestamp) {
                pageStates.add(status);
            }
        });
        IProcedure launcher = ApmEnvironment.procedureManager.getLauncherProcedure();
        assertEquals("1.0", ((ProcedureProxy) launcher).getBase().getProperties().get("appVersion"));

        final List<Integer> events = new ArrayList<>();
        ApmFacade.addApmEventListener(new IApmEventListener() {
            @Override
            public void onEvent(int event) {
                events.add(event);
            }
        });

        // setup takes the activity through create, start and resume, the lifecycle stages looked
        // for on the page procedure.
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        assertTrue(ApmFacade.getAppPreferences().getBoolean(StateRecorder.KEY_ACTIVE, false));
        // A single ACTION_DOWN sent through the window callback is enough to store a last
        // interaction time of zero or more.
        controller.get().getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(ApmFacade.getAppPreferences().getLong(ActivityDataCollector.KEY_LAST_INTERACTION, -1) >= 0);
        IProcedure page = ApmEnvironment.procedureManager.getCurrentActivityProcedure();
        assertEquals("/pageLoad", page.topic());
        assertTrue(stageNames(page).containsAll(java.util.Arrays.asList(
                "onActivityCreated", "onActivityStarted", "onActivityResumed")));
        IProcedure fragment = ApmEnvironment.procedureManager.getCurrentFragmentProcedure();
        assertEquals("/fragmentLoad", fragment.topic());
        assertTrue(stageNames(fragment).contains("onFragmentViewCreated"));
        // The fragment procedure's parent is the very page procedure object, not a copy.
        assertSame(page, fragment.parent());

        // After three quiet seconds the page counts as displayed and the launch ends.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertTrue(stageNames(page).contains("displayedTime"));
        assertFalse(launcher.isAlive());
        // The launch listener sees exactly a begin and then an end, with no other status between
        // them.
        assertEquals(java.util.Arrays.asList(Apm.LAUNCH_BEGIN, Apm.LAUNCH_END), launch);

        // Tearing the activity down ends both procedures. The last page state is PAGE_DESTROYED,
        // and PAGE_VISIBLE appears somewhere before it.
        controller.pause().stop().destroy();
        assertFalse(page.isAlive());
        assertFalse(fragment.isAlive());
        assertTrue(pageStates.contains(Apm.PAGE_VISIBLE));
        assertEquals(Apm.PAGE_DESTROYED, (int) pageStates.get(pageStates.size() - 1));
        // The active flag, true after setup, is false once the activity is destroyed.
        assertFalse(ApmFacade.getAppPreferences().getBoolean(StateRecorder.KEY_ACTIVE, true));
        // Over the whole run the event listener gets event 1 and then event 2; which moments these
        // match is not checked here.
        assertEquals(java.util.Arrays.asList(1, 2), events);
    }

    @Test
    public void procedureTreeEndsAutoEndChildrenAndIgnoresStagesAfterEnd() {
        ProcedureFactoryImpl factory = new ProcedureFactoryImpl();
        // The parent records stages and is begun at once.
        IProcedure parent = factory.createProcedure("/parent",
                new ProcedureOptions.Builder().withRecordEnabled(true).build()).begin();
        // autoChild is set to end with its parent, while keptChild has recording switched off and
        // no auto-end.
        IProcedure autoChild = factory.createProcedure("/auto", new ProcedureOptions.Builder()
                .withParent(parent).withRecordEnabled(true).withAutoEnd(true).build()).begin();
        IProcedure keptChild = factory.createProcedure("/kept", new ProcedureOptions.Builder()
                .withParent(parent).withRecordEnabled(false).build()).begin();
        // With recording off this stage is dropped, so keptChild ends up with no stages.
        keptChild.stage("ignored", 1);
        // stage returns the procedure, so work is recorded and the parent then ends. The late
        // stage comes after end and is ignored.
        parent.stage("work", 5).end();
        parent.stage("late", 9);

        assertEquals(Collections.singletonList("work"), stageNames(parent));
        // Both children count as sub-procedures of the parent, whatever their options.
        assertEquals(2, ((ProcedureProxy) parent).getBase().getSubProcedures().size());
        assertFalse(autoChild.isAlive());
        // Only the auto-end child ended with the parent. The ended child still reports its parent.
        assertTrue(keptChild.isAlive());
        assertTrue(stageNames(keptChild).isEmpty());
        assertNotNull(autoChild.parent());
    }
}
