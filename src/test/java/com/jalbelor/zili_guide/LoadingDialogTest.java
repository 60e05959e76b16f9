/*
 * Robolectric tests of the guide screens' loading dialog and of the ScaleDrawable dots it
 * animates. Each guide screen is started by class name and checked for its heading and an open
 * dialog. The test then waits the dismissal delay so the posted task closes the dialog. The dots
 * test takes a snapshot of the per-dot scales on each frame of the third animator, then checks
 * that stop leaves all three dots at full size.
 */
package com.jalbelor.zili_guide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.scale.ScaleDrawable;

import com.jalbelor.zili_guide.Activity.Activitythird;
import com.jalbelor.zili_guide.Activity.AdLoadingActivity;
import com.jalbelor.zili_guide.Activity.FirstAct;
import com.jalbelor.zili_guide.Activity.UsedZiliAct;
import com.jalbelor.zili_guide.Activity.WhatisZiliAct;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guide screens, opened by an explicit intent, behind the ad-loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * Starts the screen with an explicit component name, the same way the guide screens are opened
     * in the app.
     */
    static AdLoadingActivity open(Class<? extends AdLoadingActivity> screen) {
        return Screens.launch(screen, new Intent().setClassName("com.jalbelor.zili_guide", screen.getName()));
    }

    @Test
    public void eachGuideShowsItsHeadingUntilItsTaskClosesTheDialog() {
        // LinkedHashMap keeps insertion order, so the four screens open in the same order on each
        // run.
        Map<Class<? extends AdLoadingActivity>, String> headings = new LinkedHashMap<>();
        headings.put(FirstAct.class, "First steps with Zili");
        headings.put(Activitythird.class, "More about Zili");
        headings.put(UsedZiliAct.class, "How Zili is used");
        headings.put(WhatisZiliAct.class, "What is Zili");
        for (Map.Entry<Class<? extends AdLoadingActivity>, String> guide : headings.entrySet()) {
            AdLoadingActivity screen = open(guide.getKey());
            assertTrue(Screens.texts(screen.getWindow().getDecorView(), View.NO_ID).contains(guide.getValue()));
            assertTrue(screen.loadingDialog.isShowing());

            // Waits the same DISMISS_DELAY_MILLIS that showLoading passes to postDelayed, so the
            // dismiss task has had its turn.
            Screens.wait((int) AdLoadingActivity.DISMISS_DELAY_MILLIS);
            assertFalse(screen.loadingDialog.isShowing());
            assertNotNull(screen.interstitialAd.listener);
        }
    }

    @Test
    public void theDotsShrinkAndGrowInTurnUntilStopped() {
        ScaleDrawable dots = new ScaleDrawable();
        dots.start();
        assertTrue(dots.isRunning());
        List<float[]> frames = new ArrayList<>();
        // clone() copies the shared scales array, so each recorded frame keeps that moment's
        // values.
        dots.animators.get(2).addUpdateListener(animator -> frames.add(dots.scales.clone()));
        Screens.wait(500);
        // Within 500 ms the first dot must drop below half size, and on some frame the first and
        // third dots must differ by more than 0.1, showing they move out of step.
        assertTrue(frames.stream().anyMatch(scales -> scales[0] < 0.5f));
        assertTrue(frames.stream().anyMatch(scales -> Math.abs(scales[0] - scales[2]) > 0.1f));

        // The second start() does nothing because the isRunning guard sees running animators;
        // stop() then ends each animator, and every scale must come back to exactly 1.
        dots.start();
        dots.stop();
        assertFalse(dots.isRunning());
        assertArrayEquals(new float[]{1.0f, 1.0f, 1.0f}, dots.scales, 0.0f);
    }
}
