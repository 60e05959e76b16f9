/*
 * A Runnable for Activitythird. It hands interstitialAd an anonymous b_2 whose d() calls b() on
 * interstitialAd's a field, and whose e() dismisses the dialog.
 */
package app.guide;

import android.app.Dialog;

import com.jalbelor.zili_guide.Activity.Activitythird;

import c.d.b.c.a.b_2;

public class ThirdGuideDismissTask implements Runnable {
    public final Activitythird activity;
    public final Dialog dialog;


    public ThirdGuideDismissTask(Activitythird activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.activity.interstitialAd.a(new b_2() {
            @Override
            public void d(){
                ThirdGuideDismissTask.this.activity.interstitialAd.a.b();
            }
            @Override
            public void e(){
                ThirdGuideDismissTask.this.dialog.dismiss();
            }
        });
        // The dialog is closed right after registration, not only when e() runs. The isShowing
        // check skips the call if it is already gone.
        if (this.dialog.isShowing())
            this.dialog.dismiss();
    }
}
