/*
 * Click listener that hands MainActivity.showPage a page to open.
 */
package app.ui;

import android.view.View;

import com.mivavio.mojarstatus.MainActivity;

/**
 * Mode 0, the privacy button, opens PrivacyFragment.
 */
public final class NavClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public NavClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // A new PrivacyFragment is built on every click rather than reused between taps.
        activity.showPage(new PrivacyFragment());
    }
}
