/*
 * Click listener that opens the running app's store listing through an ACTION_VIEW intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivavio.mojarstatus.MainActivity;

/**
 * Opens this app's page in the store.
 */
public final class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The id comes from getPackageName at click time, so the link follows the package the app
        // is installed under.
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}
