/*
 * Initializes the Mobile Ads SDK, then looks up the loading and result views and wires the result
 * view to open MainActivity. Finally it starts an InternetCheckTimer with this activity and 3000.
 */
package com.mivavio.mojarstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.ui.InternetCheckTimer;
import app.ui.NativeNoOpListener;

/**
 * Checks the connection while InternetCheckTimer runs; its result view, shown when the timer ends,
 * opens the menu.
 */
public final class NativePage extends AppCompatActivity {
    public final String TAG = "NativePage";
    public TextView loadingView;
    public View resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_page);
        MobileAds.initialize(this, NativeNoOpListener.INSTANCE);
        loadingView = findViewById(R.id.checking);
        resultView = findViewById(R.id.start);
        // Each tap starts a new MainActivity; the listener does not finish this activity.
        resultView.setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)));
        new InternetCheckTimer(this, 3000).start();
    }
}
