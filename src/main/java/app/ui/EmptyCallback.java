/*
 * Video lifecycle callback that ignores the end of every video.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;

public final class EmptyCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
        // No-op
    }
}
