/*
 * Click handler that replaces MainActivity's content with a new fragment chosen by mode. It then
 * makes the fragment container visible and hides the view with id linear. Mode 0 opens
 * MessagesFragment, and any other value opens FeedFragment.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class FragmentSwitchListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Picks the target: 0 for MessagesFragment, anything else for FeedFragment.
     */
    public final int mode;


    @Override
    public final void onClick(View view) {
    switch (this.mode){
        case 0:
            MainActivity mainActivity = this.activity;
            // Each click creates a fresh fragment instance rather than reusing one.
            mainActivity.showFragment(new MessagesFragment());
            ((FragmentContainerView) mainActivity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
            ((LinearLayout) mainActivity.findCachedView(R.id.linear)).setVisibility(View.GONE);
    break;

        default:
            MainActivity mainActivity2 = this.activity;
            mainActivity2.showFragment(new FeedFragment());
            ((FragmentContainerView) mainActivity2.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
            ((LinearLayout) mainActivity2.findCachedView(R.id.linear)).setVisibility(View.GONE);
    }}

    public FragmentSwitchListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;

    }
}
