/*
 * A Runnable for WhatisZiliAct. It gives interstitialAd an anonymous b_2 whose e() dismisses the
 * dialog, and then dismisses that dialog straight away if it is showing.
 */
package app.guide;

import android.app.Dialog;

import com.jalbelor.zili_guide.Activity.WhatisZiliAct;

import c.d.b.c.a.b_2;

public class WhatisZiliGuideDismissTask implements Runnable {
    public final WhatisZiliAct activity;
    public final Dialog dialog;


    public WhatisZiliGuideDismissTask(WhatisZiliAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.activity.interstitialAd.a(new b_2() {
            @Override
            public void d(){
                WhatisZiliGuideDismissTask.this.activity.interstitialAd.a.b();
            }
            @Override
            public void e(){
                WhatisZiliGuideDismissTask.this.dialog.dismiss();
            }
        });
        // This call runs before either callback can fire, so the dialog normally closes here
        // first.
        if (this.dialog.isShowing())
            this.dialog.dismiss();
    }
}
