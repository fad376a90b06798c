/*
 * Counts down a caller-given time while the native page shows a checking message, then reveals the
 * page's result view and hides the loading view.
 */
package app.ui;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mivavio.mojarstatus.NativePage;

public final class InternetCheckTimer extends CountDownTimer {
    public final NativePage page;

    public InternetCheckTimer(NativePage page, long timeInMillies) {
        // Ticks come every 5000 ms; the total length is given by the caller in milliseconds.
        super(timeInMillies, 5000);
        this.page = page;
    }

    @Override
    public final void onTick(long l) {
        Log.d(page.TAG, "onTick: " + l);

        TextView view = page.loadingView;
        view.setText("Checking Internet...");
    }

    @Override
    public final void onFinish() {
        Log.d(page.TAG, "onFinish: ");

        if (page.resultView != null) {
            page.resultView.setVisibility(View.VISIBLE);
        }
        if (page.loadingView != null) {
            page.loadingView.setVisibility(View.INVISIBLE);
        }

    }
}
