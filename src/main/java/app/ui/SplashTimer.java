/*
 * Drives the splash screen: a countdown updates the loading text, and when it ends the app-open ad
 * is offered and the native page is started. The splash activity is finished in both branches, so
 * back navigation from the native page does not return to it.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.mivavio.mojarstatus.MyApplication;
import com.mivavio.mojarstatus.NativePage;
import com.mivavio.mojarstatus.SplashActivity;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity, long timeInMillies) {
        // Ticks every 8000 ms for the caller-given duration.
        super(timeInMillies, 8000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long l) {
        Log.d(activity.TAG, "onTick: " + l);

        TextView view = activity.loadingTextView;
        view.setText("Loading...");
    }

    @Override
    public final void onFinish() {
        Log.d(activity.TAG, "onFinish: ");

        TextView view = activity.loadingTextView;
        view.setText("Loaded...");
        // Show the ad, then open the native page.
        Application application = activity.getApplication();
        // Without the custom application there is no app-open ad manager to ask, so the else
        // branch goes straight to the native page.
        if (application instanceof MyApplication) {
            ((MyApplication) application).appOpenAdManager.showAdIfAvailable(
                    activity,
                    /* onShowAdCompleteListener= */ () -> {
                        Log.d(activity.TAG, "onFinish: ");
                        activity.startActivity(new Intent(activity, NativePage.class));
                        activity.finish();
                    });
        } else {

            {
                Log.d(activity.TAG, "onFinish: Failed to cast application to MyApplication");
                activity.startActivity(new Intent(activity, NativePage.class));
                activity.finish();
            }
        }
    }
}
