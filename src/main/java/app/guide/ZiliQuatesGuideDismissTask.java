/*
 * A Runnable for ZiliQuatesAct. It registers an anonymous b_2 on the activity's interstitialAd,
 * whose d() calls b() on interstitialAd's a field, then closes the dialog if it is showing.
 */
package app.guide;

import android.app.Dialog;

import com.jalbelor.zili_guide.Activity.ZiliQuatesAct;

import c.d.b.c.a.b_2;

public class ZiliQuatesGuideDismissTask implements Runnable {
    public final ZiliQuatesAct activity;
    public final Dialog dialog;


    public ZiliQuatesGuideDismissTask(ZiliQuatesAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.activity.interstitialAd.a(new b_2() {
            @Override
            public void d(){
                ZiliQuatesGuideDismissTask.this.activity.interstitialAd.a.b();
            }
            @Override
            public void e(){
                ZiliQuatesGuideDismissTask.this.dialog.dismiss();
            }
        });
        // Dismissal here does not depend on the callbacks, and e() repeats it later on the same
        // dialog.
        if (this.dialog.isShowing())
            this.dialog.dismiss();
    }
}
