/*
 * Checks how the ad components are wired, under Robolectric, which supplies the application
 * context and a main looper whose time the test moves by hand. The factory test feeds every
 * dependency through a supplier or source wrapper and expects the built component to hold those
 * same objects. It then shows that the activity holder is read again on each provide call. The
 * other tests cover callback registration by the legacy requester, message timing of the default
 * handler factory, and fixed charset constants.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adComponentFactoryBuildsComponentFromItsSources() {
        // Runs each command on the calling thread, so nothing here needs waiting.
        Executor executor = Runnable::run;
        // A real thread; the finally block shuts it down even when an assertion fails.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        AdConfig config = new AdConfig();
        AdSettings settings = new AdSettings();
        TimeInfo timeInfo = new TimeInfo();
        BackgroundWorker worker = new BackgroundWorker();
        ActivityRefSource.Holder holder = new ActivityRefSource.Holder();
        holder.activityRef = new WeakReference<>(Robolectric.buildActivity(Activity.class).get());
        AdComponentFactory factory = new AdComponentFactory(() -> executor, new ContextSource(context),
                new ActivityRefSource(holder), () -> config, () -> scheduler, () -> settings,
                new TimeInfoSource(timeInfo), new ListenerSetSource(new SetFactory(() -> "a", () -> "b")),
                () -> worker);
        try {
            AdComponent component = (AdComponent) factory.provide();
            assertSame(executor, component.executor);
            assertSame(context, component.context);
            assertSame(holder.activityRef, component.activityRef);
            // No clock is given to the factory; the component gets WallClocks.DEFAULT.
            assertSame(WallClocks.DEFAULT, component.clock);
            assertSame(config, component.config);
            assertSame(scheduler, component.scheduler);
            assertSame(settings, component.settings);
            assertSame(timeInfo, component.timeInfo);
            // Compared by equality, since the listener set is filled from the two suppliers'
            // values.
            assertEquals(Set.of("a", "b"), component.listenerSet.listeners);
            assertSame(worker, component.worker);
            // Clearing the holder after a successful build makes the next provide throw, so the
            // holder's reference is read on every call, not once.
            holder.activityRef = null;
            assertThrows(NullPointerException.class, factory::provide);
        } finally {
            scheduler.shutdown();
        }
    }

    @Test
    public void legacyRequesterRegistersInheritedCallback() throws Exception {
        LiteSdkInfo info = new LiteSdkInfo();
        LegacyRequester requester = new LegacyRequester(Runnable::run, WallClocks.DEFAULT, info, new Capability(), context);
        // Constructing the requester is enough to leave its callback as the only entry in
        // info.callbacks.
        assertEquals(List.of(requester.callback), info.callbacks);
        JSONObject json = new JSONObject("{\"signal\":1}");
        info.callbacks.get(0).onJsonReceived("tag", json);
        // JSON delivered through the registered callback is stored under its tag as the same
        // object.
        assertSame(json, requester.received.get("tag"));
    }

    @Test
    public void handlerClockDefaultFactoryMakesHandlersTimedByItsClock() {
        List<Integer> seen = new ArrayList<>();
        HandlerWrapper wrapper = HandlerClock.DEFAULT_FACTORY.createHandler(Looper.getMainLooper(), message -> seen.add(message.what));
        // Scheduled 100 ms past the factory's now(); delivery after exactly 100 ms of idling shows
        // that now() shares the looper's time base.
        wrapper.handler.sendEmptyMessageAtTime(7, HandlerClock.DEFAULT_FACTORY.now() + 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(7), seen);
    }

    @Test
    public void charsetConstantsHoldUtf8NullAndInitialState() {
        // é encodes in UTF-8 as the two bytes C3 A9.
        assertArrayEquals(new byte[] {(byte) 0xC3, (byte) 0xA9}, "\u00e9".getBytes(CharsetConstants.UTF_8));
        assertNull(CharsetConstants.NULL_HOLDER.value);
        assertSame(DecoderState.INITIAL, CharsetConstants.DEFAULT_STATE);
    }
}
