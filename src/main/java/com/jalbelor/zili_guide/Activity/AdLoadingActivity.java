package com.jalbelor.zili_guide.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.scale.ScaleDrawable;
import c.d.b.c.a.h;

/**
 * A screen that opens behind the ad-loading dialog with its pulsing dots; the screen's DismissTask
 * closes the dialog after a short delay.
 */
public abstract class AdLoadingActivity extends AppCompatActivity {
    /**
     * Milliseconds from showing the dialog until the dismiss task runs; tests wait exactly this
     * long.
     */
    public static final long DISMISS_DELAY_MILLIS = 2000;
    public h interstitialAd;
    public Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are made here, so subclasses must call super.onCreate before showLoading.
        interstitialAd = new h(this);
        loadingDialog = new Dialog(this);
    }

    /** Shows the loading dialog and posts the task that closes it. */
    public void showLoading(Runnable dismissTask) {
        final ScaleDrawable dots = new ScaleDrawable();
        ImageView dotsView = new ImageView(this);
        dotsView.setImageDrawable(dots);
        float density = getResources().getDisplayMetrics().density;
        // 120 by 40 dp in pixels; at density 2.0 that is 240 by 80.
        loadingDialog.setContentView(dotsView,
                new ViewGroup.LayoutParams((int) (120 * density), (int) (40 * density)));
        // Back cannot close the dialog; only the posted task does.
        loadingDialog.setCancelable(false);
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops the dots whenever the dialog goes, so their animators do not keep running.
                dots.stop();
            }
        });
        loadingDialog.show();
        dots.start();
        // Posted on the main looper, where the dialog's views live.
        new Handler(Looper.getMainLooper()).postDelayed(dismissTask, DISMISS_DELAY_MILLIS);
    }
}
