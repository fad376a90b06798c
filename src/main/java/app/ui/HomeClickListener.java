/*
 * Handles a click by showing a QuoteListFragment through the activity. It then makes the fragment
 * container visible and removes the linear view from layout so the fragment takes its place.
 */
package app.ui;

import android.view.View;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class HomeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showFragment(new QuoteListFragment());
        activity.findCachedView(R.id.fragmentContainer).setVisibility(View.VISIBLE);
        activity.findCachedView(R.id.linear).setVisibility(View.GONE);
    }
}
