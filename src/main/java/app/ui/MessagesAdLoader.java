/*
 * Binds the shared interstitial callback to page 1, so a dismissed or failed ad opens
 * FirstTabFragment.
 */
package app.ui;

import com.google.android.gms.ads.AdRequest;
import com.mivavio.mojarstatus.MainActivity;

/**
 * The interstitial's callback for page 1.
 */
public final class MessagesAdLoader extends PageAdCallback {
    public MessagesAdLoader(MainActivity activity, AdRequest adRequest) {
        super(activity, adRequest, FirstTabFragment::new);
    }
}
