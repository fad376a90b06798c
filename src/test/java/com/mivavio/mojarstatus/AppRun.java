package com.mivavio.mojarstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app as Android would, and builds each activity it starts in turn. */
final class AppRun {
    private AppRun() {
    }

    /** Creates the manifest's content provider, then the launcher's activity. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.mivavio.mojarstatus.androidx-startup");
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
    }

    /** Builds the activity that the app started last, which must be of the given class. */
    static <T extends Activity> ActivityController<T> follow(Class<T> expected) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** From the launcher through the splash and the native page to the menu, its ads answered. */
    static ActivityController<MainActivity> menu() throws Exception {
        launch();
        idle(3000);
        NativePage page = follow(NativePage.class).get();
        idle(3000);
        page.resultView.performClick();
        ActivityController<MainActivity> menu = follow(MainActivity.class);
        idle(0);
        return menu;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }
}
