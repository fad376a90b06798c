/*
 * Click listener that picks one of two pages by its mode and hands a new fragment to
 * MainActivity.showPage.
 */
package app.ui;

import android.view.View;

import com.mivavio.mojarstatus.MainActivity;

/**
 * Mode 0 opens page 13 (MessageListFragment6); any other value opens page 5 (TipsListFragment).
 */
public final class PasswordOrNavClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public PasswordOrNavClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects MessageListFragment6; every other mode, negatives included, opens
        // TipsListFragment.
        activity.showPage(mode == 0 ? new MessageListFragment6() : new TipsListFragment());
    }
}
