/*
 * Builds a new AdComponent on every provide() call from nine injected sources plus a fixed clock,
 * passing the ten values to its constructor in one set order. Five sources are asked through
 * provide(). The context, activity reference, time info and listener set are read through casts to
 * narrower source types, so those four sources must really be of those types or a
 * ClassCastException follows.
 */
package app.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdComponentFactory implements InstanceFactory {
    public final InstanceSource configProvider;
    public final InstanceSource contextProvider;
    public final InstanceSource executorProvider;
    public final InstanceSource listenersProvider;
    public final InstanceSource scheduledExecutorProvider;
    public final InstanceSource timeProvider;
    public final InstanceSource workerProvider;
    public final InstanceSource activityHolderProvider;
    public final InstanceSource settingsProvider;

    @Override
    public final Object provide() {
        Executor executor = (Executor) this.executorProvider.provide();
        Context context = ((ContextSource) this.contextProvider).getContext();
        // The reference is read straight from the holder field of the source, not through
        // provide(), so it is whatever the holder stores at the moment of the call.
        WeakReference activityRef = (WeakReference) ((ActivityRefSource) this.activityHolderProvider).holder.activityRef;
        NullChecks.checkNotNull(activityRef);
        // The clock is not injected; every component gets WallClocks.DEFAULT.
        WallClock clock = WallClocks.DEFAULT;
        NullChecks.checkNotNull(clock);
        AdConfig config = (AdConfig) this.configProvider.provide();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.scheduledExecutorProvider.provide();
        AdSettings settings = (AdSettings) this.settingsProvider.provide();
        TimeInfo timeInfo = ((TimeInfoSource) this.timeProvider).getTimeInfo();
        // The set comes from the setFactory inside the listener source, not from that source
        // itself, and is then wrapped in a ListenerSet.
        Set listeners = ((SetFactory) ((ListenerSetSource) this.listenersProvider).setFactory).provide();
        ListenerSet listenerSet = new ListenerSet(listeners);
        BackgroundWorker worker = (BackgroundWorker) this.workerProvider.provide();
        return new AdComponent(executor, context, activityRef, clock, config, scheduler, settings, timeInfo, listenerSet, worker);
    }

    /**
     * Parameter order differs from the field order. Every parameter is typed InstanceSource, so a
     * swapped argument compiles and only fails at the casts in provide().
     */
    public AdComponentFactory(InstanceSource executorProvider, InstanceSource contextProvider, InstanceSource activityHolderProvider, InstanceSource configProvider, InstanceSource scheduledExecutorProvider, InstanceSource settingsProvider, InstanceSource timeProvider, InstanceSource listenersProvider, InstanceSource workerProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.activityHolderProvider = activityHolderProvider;
        this.configProvider = configProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.settingsProvider = settingsProvider;
        this.timeProvider = timeProvider;
        this.listenersProvider = listenersProvider;
        this.workerProvider = workerProvider;
    }

}
