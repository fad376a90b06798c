package com.mivavio.mojarstatus;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashTimer;

/**
 * The launcher: shows the loading label while SplashTimer runs, which then moves on to NativePage.
 */
public final class SplashActivity extends AppCompatActivity {
    public final String TAG = "SplashActivity";
    public TextView loadingTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        loadingTextView = findViewById(R.id.loading);
        new SplashTimer(this, 3000).start();
    }
}
