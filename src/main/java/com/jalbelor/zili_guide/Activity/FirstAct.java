package com.jalbelor.zili_guide.Activity;

import android.os.Bundle;

import app.guide.FirstGuideDismissTask;

import com.jalbelor.zili_guide.R;

/**
 * A guide screen, opened by an explicit intent, behind the ad-loading dialog.
 */
public class FirstAct extends AdLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // The task gets this screen's loading dialog and closes it after the delay.
        showLoading(new FirstGuideDismissTask(this, loadingDialog));
    }
}
