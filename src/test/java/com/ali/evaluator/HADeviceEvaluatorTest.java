/*
 * Checks on a Robolectric application that the initialised evaluator singleton reports plausible
 * memory and storage metrics and a non-negative overall score. It also checks that setScore maps
 * scores 90, 89 and 69 to levels 0, 1 and 2.
 */
package com.ali.evaluator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HADeviceEvaluatorTest {

    @Test
    public void scoresDeviceAndMapsFpsToLevels() {
        HADeviceEvaluator evaluator = HADeviceEvaluator.getInstance();
        evaluator.init(RuntimeEnvironment.getApplication());

        HADeviceEvaluator.DeviceMetrics metrics = evaluator.getDeviceMetrics();
        assertTrue(metrics.totalMemory > 0);
        assertTrue(metrics.totalStorage >= metrics.availableStorage);
        assertTrue(metrics.memoryLevel >= 0 && metrics.memoryLevel <= 2);

        HADeviceEvaluator.DeviceScore score = evaluator.getDeviceScore();
        assertTrue(score.overallScore >= 0);

        // The assertions read the score object fetched above, so they need setScore to change that
        // same instance rather than produce a new one.
        evaluator.setScore(90);
        assertEquals(0, score.level);
        evaluator.setScore(89);
        assertEquals(1, score.level);
        evaluator.setScore(69);
        assertEquals(2, score.level);
    }
}
