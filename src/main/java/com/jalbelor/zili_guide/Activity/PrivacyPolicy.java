/*
 * Shows the privacy policy layout with the privacy_policy string as its title; it reads no extras
 * and keeps no state.
 */
package com.jalbelor.zili_guide.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalbelor.zili_guide.R;

/**
 * Shows the privacy policy.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.privacy_policy);
        setContentView(R.layout.activity_privacy_policy);
    }
}
