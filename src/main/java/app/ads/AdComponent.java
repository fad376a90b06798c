/*
 * Holds the ten collaborators an ad uses as final fields set once by the constructor, with no
 * logic of its own. ScheduledExecutorService is itself an Executor, so swapping the executor and
 * scheduler arguments still compiles; callers must keep the positional order.
 */
package app.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** What an ad needs, as AdComponentFactory gathers it. */
public final class AdComponent {
    public final Executor executor;
    public final Context context;
    /**
     * Raw WeakReference: get() returns null once the referent has been collected, so readers must
     * check it.
     */
    public final WeakReference activityRef;
    public final WallClock clock;
    public final AdConfig config;
    public final ScheduledExecutorService scheduler;
    public final AdSettings settings;
    public final TimeInfo timeInfo;
    public final ListenerSet listenerSet;
    public final BackgroundWorker worker;

    public AdComponent(Executor executor, Context context, WeakReference activityRef, WallClock clock, AdConfig config, ScheduledExecutorService scheduler, AdSettings settings, TimeInfo timeInfo, ListenerSet listenerSet, BackgroundWorker worker) {
        this.executor = executor;
        this.context = context;
        this.activityRef = activityRef;
        this.clock = clock;
        this.config = config;
        this.scheduler = scheduler;
        this.settings = settings;
        this.timeInfo = timeInfo;
        this.listenerSet = listenerSet;
        this.worker = worker;
    }
}
