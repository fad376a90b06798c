/*
 * Runs the app on Robolectric: start installs the manifest's content providers, launches the
 * launcher activity, then does tap, runTime and report for each entry. runTime advances the main
 * looper, turns started intents into in-app activities or logged outside intents, and tears down
 * finishing activities. report lays out and draws the foreground window, printing its texts, a
 * screenshot, outside intents, new toasts and clipboard changes. The running and foreground fields
 * act as the back stack, while toastsSeen and clipSeen make each toast or clip print once.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start on the Robolectric host: does what Android would (content providers, the
 * launcher's activity, every activity the app starts, time passing), then taps the views named in
 * -Dtaps (ids, or "back") and prints what each step shows. Not a test: run by `mvn -Pstart test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.mivavio.mojarstatus.MyApplication.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in start order; the last one is brought back when the foreground finishes.
     */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private ActivityController<? extends Activity> foreground;
    private int step;
    private int toastsSeen;
    private String clipSeen;
    /**
     * Intents aimed outside the app, gathered by runTime, then printed and cleared at the next
     * report.
     */
    private final List<String> intentsOut = new ArrayList<>();

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        PackageManager pm = app.getPackageManager();
        // Providers are set up before the launch, as Android creates them before any activity.
        for (android.content.pm.ProviderInfo provider : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
        startActivity(pm.getLaunchIntentForPackage(app.getPackageName()));
        runTime();
        report("launch");
        // taps defaults to empty, giving only the launch report; blank entries, as from a trailing
        // comma, are skipped. For example, taps=start,back gives three reports.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isBlank()) continue;
            tap(tap.trim());
            runTime();
            report("tap " + tap.trim());
        }
    }

    private void startActivity(Intent intent) throws Exception {
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // The previous activity is paused and stopped but kept in running, as on a back stack.
        if (foreground != null) foreground.pause().stop();
        // setup takes the new activity through create, start, postCreate, resume and visible.
        foreground = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
        running.add(foreground);
    }

    /** Lets time run on the main looper, following started activities, until nothing is due (two minutes at most). */
    private void runTime() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A deadline on uptime, so timers that keep rescheduling can't keep the loop running.
        long end = SystemClock.uptimeMillis() + 120_000;
        while (true) {
            looper.idle();
            // Each started intent is taken once; the loop then idles again, since the new activity
            // may post work.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // Only intents naming a component in this package become activities; implicit
                // ones, such as ACTION_VIEW or a share chooser, are only recorded.
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    startActivity(next);
                } else {
                    intentsOut.add(describe(next));
                }
                continue;
            }
            // Iterates a copy because finished controllers are removed from running inside the
            // loop.
            for (ActivityController<? extends Activity> c : new ArrayList<>(running)) {
                if (c.get().isFinishing()) {
                    running.remove(c);
                    // When the foreground finishes, the newest remaining activity is restarted and
                    // resumed; foreground becomes null when none is left.
                    if (c == foreground) {
                        c.pause().stop();
                        foreground = running.isEmpty() ? null : running.get(running.size() - 1);
                        if (foreground != null) foreground.restart().resume();
                    }
                    c.destroy();
                }
            }
            Duration due = looper.getNextScheduledTaskTime();
            // Zero means nothing is queued; a task due past the deadline ends the run with it
            // pending.
            if (due.isZero() || due.toMillis() > end) break;
            // Idles just up to the next task, clamped to zero if it is already due. For example,
            // at uptime 1000 a task due at 4000 runs after 3000 ms.
            looper.idleFor(Duration.ofMillis(Math.max(0, due.toMillis() - SystemClock.uptimeMillis())));
        }
    }

    private void tap(String name) {
        Activity activity = foreground.get();
        if (name.equals("back")) {
            activity.onBackPressed();
            return;
        }
        // getIdentifier returns 0 for an unknown name, which is reported like a view that isn't
        // shown.
        int id = activity.getResources().getIdentifier(name, "id", app.getPackageName());
        View view = id == 0 ? null : findShown(activity.getWindow().getDecorView(), id);
        if (view == null) {
            System.out.println("  no shown view with id " + name);
            return;
        }
        view.performClick();
    }

    private static View findShown(View view, int id) {
        // A hidden view hides its whole subtree, so the search stops there; the first shown match
        // in depth-first order wins.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void report(String what) throws Exception {
        step++;
        Activity activity = foreground == null ? null : foreground.get();
        System.out.println("== " + step + ". " + what + ": foreground " + (activity == null ? "none" : activity.getClass().getName()));
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            // A fixed 480 by 800 measure and layout gives every report the same size, whatever the
            // window had.
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            List<String> texts = new ArrayList<>();
            collectTexts(decor, texts);
            System.out.println("  on screen: " + texts);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // Files are numbered by step, so each run rewrites the same names.
            File png = new File("target/start-" + step + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + png);
        }
        for (String intent : intentsOut) System.out.println("  intent outside the app: " + intent);
        intentsOut.clear();
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // toastsSeen carries over between reports, so each toast is counted once.
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        String clipText = clip == null ? null : String.valueOf(clip.getItemAt(0).getText());
        // Clipboard text prints only when it differs from what the last report saw.
        if (clipText != null && !clipText.equals(clipSeen)) System.out.println("  clipboard: " + clipText);
        clipSeen = clipText;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        // Empty TextViews are left out and texts are trimmed; a hidden parent hides its children's
        // text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder("action " + intent.getAction());
        if (intent.getData() != null) s.append(", data ").append(intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // A nested Intent extra, such as a chooser's wrapped intent, is described
                // recursively in brackets.
                s.append(", ").append(key).append("=").append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
            }
        }
        return s.toString();
    }
}
