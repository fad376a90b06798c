/*
 * Click listener that opens one of two pages through MainActivity.showPage, chosen by mode.
 */
package app.ui;

import android.view.View;

import com.mivavio.mojarstatus.MainActivity;

/**
 * Mode 0 opens page 15 (EighthContentFragment); any other value opens page 7 (TipsFragment).
 */
public final class ViewActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public ViewActionListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 picks EighthContentFragment; any other value opens TipsFragment, and each
        // click builds a new fragment.
        activity.showPage(mode == 0 ? new EighthContentFragment() : new TipsFragment());
    }
}
