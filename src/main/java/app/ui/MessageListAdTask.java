package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

/**
 * k opens MessageListFragment4 and starts loading the next interstitial; m and p drop the current
 * one.
 */
public final class MessageListAdTask extends androidx.activity.result.c_2 {
    public final MainActivity activity;
    public final h2.e_2 adRequest;

    public MessageListAdTask(MainActivity activity, h2.e_2 adRequest) {
        super();
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void k() {
        MainActivity mainActivity = this.activity;
        MessageListFragment4 fragment = new MessageListFragment4();
        int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
        // The fragment is shown before the load starts, so the list never waits on the ad.
        mainActivity.showFragment(fragment);

        FragmentContainerView fragmentContainerView = (FragmentContainerView)this.activity.findCachedView(R.id.fragmentContainer);
        fragmentContainerView.setVisibility(View.VISIBLE);

        LinearLayout linearLayout = (LinearLayout)this.activity.findCachedView(R.id.linear);
        linearLayout.setVisibility(View.GONE);

        MainActivity loadActivity = this.activity;
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        MessageAdLoadCallback loadCallback = new MessageAdLoadCallback(loadActivity);
        // The result reaches the activity only through MessageAdLoadCallback.
        r2.a_2.b(loadActivity, adUnitId, adRequest, loadCallback);
    }

    @Override
    public final void m(h2.a_2 it) {
        // Cleared so the click listeners' null check opens fragments until a new load sets it.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void p() {
        this.activity.interstitialAd = null;
    }


}
