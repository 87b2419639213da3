/*
 * Lets a test open single screens directly from intents instead of going through the launcher.
 * Construction starts the backend for the Robolectric application. open and caller build
 * activities through controllers that stop later destroys. started moves Robolectric's record of
 * launched intents into a list that only grows, oldest first. runUntil and waitFor alternate
 * looper steps with short real sleeps until a condition holds or 20 s pass, and a timeout reports
 * the toasts and texts shown, matching on what the user sees.
 */
package qualador.aihuishouapp.recycle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;
import qualador.aihuishouapp.AppStart;

/**
 * Host side of the side-screen tests (scheme links, web page, update, push, location, share, RN):
 * the backend stand-in on loopback with the app pointed at it, activities started from intents as
 * the system would resolve them, and the main looper run until the awaited state.
 */
public final class SideHost {

    public final BackendServer backend;
    public final Application app;
    /**
     * Every activity built here, so that stop can take each one down.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /**
     * Robolectric removes intents as it hands them out, so they are kept here; otherwise a second
     * call to started would lose the earlier ones.
     */
    private final List<Intent> started = new ArrayList<>();

    private SideHost() {
        app = RuntimeEnvironment.getApplication();
        backend = AppStart.startBackend(app);
    }

    public static SideHost start() {
        return new SideHost();
    }

    /** The activity class the intent reaches: its component, else what the manifest's filters resolve. */
    public Class<? extends Activity> resolve(Intent intent) {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                throw new AssertionError("no activity for " + intent);
            }
            name = info.activityInfo.name;
        }
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity the intent resolves to (created, started, resumed, shown). */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible, so it
        // is in front when returned.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(resolve(intent), intent).setup();
        controllers.add(c);
        // The cast is unchecked: if the caller's T differs from the resolved class, the
        // ClassCastException comes at the call site.
        return (T) c.get();
    }

    /** A plain activity in front, as the screen that calls a start(context, ...) helper. */
    public Activity caller() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        controllers.add(c);
        return c.get();
    }

    /** The activity intents the app started so far, oldest first. */
    public List<Intent> started() {
        List<Intent> fresh = new ArrayList<>();
        // Drains the pending intents until Robolectric answers null, inserting each at the front
        // to reverse its newest-first order.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            fresh.add(0, i); // Robolectric hands out the newest first
        }
        started.addAll(fresh);
        return started;
    }

    /** Runs the looper until the app has started the activity, and answers that intent. */
    public Intent awaitStarted(Class<? extends Activity> type) {
        return awaitStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()),
                type.getSimpleName());
    }

    /** Runs the looper until the app has started an activity intent that matches. */
    public Intent awaitStarted(Predicate<Intent> which, String what) {
        // A one-slot array lets the lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        runUntil(() -> (found[0] = started().stream().filter(which).findFirst().orElse(null)) != null,
                what + " to be started (started: " + started + ")");
        return found[0];
    }

    public void runUntil(BooleanSupplier done, String what) {
        // The deadline is wall-clock time, not looper time, so a test never waits more than about
        // 20 s here.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited for " + what + "; toasts " + toasts());
            }
            step();
        }
    }

    /** Runs the looper until the activity (or a dialog over it, or a toast) shows the text. */
    public void waitFor(Activity activity, String text) {
        runUntil(() -> texts(activity).toString().contains(text) || toasts().contains(text),
                "\"" + text + "\" on " + activity.getClass().getSimpleName() + " showing " + texts(activity));
    }

    public void step() {
        // Each step runs 50 ms of looper time, then sleeps 30 ms of real time, so work from other
        // threads, such as backend replies, can arrive before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the activity shows, with those of the dialog over it. */
    public List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        // Only the latest dialog is read, and only while it is showing.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            collect(d.getWindow().getDecorView(), out);
        }
        return out;
    }

    public List<String> toasts() {
        List<String> out = new ArrayList<>();
        // Toasts with custom views give their texts through collect. The latest toast's own text
        // is added as well, so the same text can appear twice.
        for (Toast t : shadowOf(app).getShownToasts()) {
            if (t.getView() != null) {
                collect(t.getView(), out);
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.add(ShadowToast.getTextOfLatestToast());
        }
        return out;
    }

    /**
     * Walks the tree depth-first, parents before children. A view that isn't VISIBLE hides its
     * whole subtree, and empty texts are skipped.
     */
    public static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public void stop() {
        for (ActivityController<? extends Activity> c : controllers) {
            // Only activities not yet destroyed go through pause, stop and destroy, in that order;
            // the backend stops after them.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        backend.stop();
    }
}
