package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivavio.mojarstatus.MainActivity;

/**
 * Mode 0 opens page 10 (TipsFragment2); any other value, the more-apps button, opens the store's
 * page of the maker's apps.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public NavigationClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            activity.showPage(new TipsFragment2());
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Mivavio")));
        }
    }
}
