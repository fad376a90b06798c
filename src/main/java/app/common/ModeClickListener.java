/*
 * Click handler that always opens MessageListFragment4 through the activity, whatever mode holds.
 */
package app.common;

import android.view.View;

import com.mivavio.mojarstatus.MainActivity;

import app.ui.MessageListFragment4;

/**
 * Mode 1, button nine, opens page 9 (MessageListFragment4).
 */
public final class ModeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public ModeClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Each click constructs a new fragment instance rather than reusing one, then passes it to
        // showPage.
        activity.showPage(new MessageListFragment4());
    }
}
