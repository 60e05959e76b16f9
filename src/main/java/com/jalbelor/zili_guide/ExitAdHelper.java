package com.jalbelor.zili_guide;

import android.app.Activity;

/**
 * Back on the home screen: the ads stand-in has no exit ad to show, so MainActivity finishes.
 */
public final class ExitAdHelper {

    /**
     * appContext must hold an Activity, or this cast throws ClassCastException.
     */
    public static void handleBackPressed() {
        ((Activity) MainActivity.appContext).finish();
    }
}
