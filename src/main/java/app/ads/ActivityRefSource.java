package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Gives the holder of the current activity's reference. */
public final class ActivityRefSource implements InstanceSource {
    public final Holder holder;

    public ActivityRefSource(Holder holder) {
        this.holder = holder;
    }

    @Override
    public Object provide() {
        return holder;
    }

    /** Holds a weak reference to the activity; null while there is none. */
    public static final class Holder {
        public volatile WeakReference<Activity> activityRef;
    }
}
