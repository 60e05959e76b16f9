package com.jalbelor.zili_guide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity as the launcher does and prints what its screen shows:
 * mvn -q test -Dtest=LaunchMain
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {

    @Test
    public void start() {
        // Prints instead of asserting, so it fails only if the launch throws.
        MainActivity activity = Screens.launchMain();
        System.out.println("Toolbar title: " + MainActivity.titleView.getText());
        System.out.println("Drawer rows: " + Screens.drawerRows(activity));
        System.out.println("Category grid: "
                + Screens.texts(activity.findViewById(R.id.content_frame), R.id.txtTitle));
    }
}
