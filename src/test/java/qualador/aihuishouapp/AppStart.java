/*
 * Plays the activity manager for a Robolectric run of the whole app. launch starts a local
 * BackendServer and points the app at it, grants the permissions, binds the app's location and
 * download services, and starts the launcher activity. After that, every wait (runUntil, runFor,
 * settle) is a loop of step. Each step advances the main looper by 50 ms, starts the activities
 * the app asked for, tears down finishing ones, resumes the one below, and publishes the task.
 * current and the below stack are the state shared by these methods; requests, callers and results
 * carry activity results back to the activity that asked. stop must be called last.
 */
package qualador.aihuishouapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.config.UrlConfig;
import com.qualador.officiallibrary.request.UrlConstant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import backend.BackendServer;
import qualador.aihuishouapp.recycle.activity.home.update.DownloadService;
import qualador.aihuishouapp.recycle.map.LocationService;

/**
 * The host's part of starting the app under Robolectric, and no more: it starts the backend
 * stand-in on loopback and points the app at it, grants the permissions the app asks for (the
 * user's "allow"), keeps the public folders in the external storage as a phone does, binds the
 * app's own location and download services when the app asks for them, launches the manifest's
 * launcher activity, and then plays the activity manager: it runs the main looper, starts each
 * activity the app starts, finishes those the app finishes, brings back the one below when the one
 * in front finishes, hands a finished activity's result to the one that started it for a result,
 * and reports the app's task as the running one.
 */
public final class AppStart {

    /** One round of the loop, in both the real and the looper's clock. */
    private static final long STEP_MS = 50;

    /** The permissions the start asks for: storage and phone state (splash), location. */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    /**
     * Started in launch and stopped in stop; its URL is what the app's base URLs are set to.
     */
    final BackendServer backend;
    final Application app;
    /**
     * Controller of the activity in front; null before the first start and after the last activity
     * has finished.
     */
    private ActivityController<? extends Activity> current;
    /** The activities below the one in front, the nearest first. */
    private final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
    /** Each activity the start went through, in order, by simple class name. */
    final List<String> screens = new ArrayList<>();
    /** Each activity started for a result, with the activity that asked and the start it answers. */
    private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();
    /**
     * Paired with requests: for each activity started for a result, the activity that started it.
     * finished removes both entries together.
     */
    private final Map<Activity, Activity> callers = new HashMap<>();
    /** Results an activity gets when it comes back to the front, as Android hands them over. */
    private final Map<Activity, List<Runnable>> results = new HashMap<>();

    /**
     * app is Robolectric's application, the same one startBackend configures.
     */
    private AppStart(BackendServer backend) {
        this.backend = backend;
        this.app = RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the backend stand-in on a free loopback port and launches the launcher activity. The
     * looper has not run yet: call {@link #runUntil}.
     */
    static AppStart launch() {
        // prepareHost runs before the launcher starts, so the permissions and service bindings
        // exist by the first onCreate.
        AppStart start = new AppStart(startBackend(RuntimeEnvironment.getApplication()));
        start.prepareHost();
        // The launcher comes from the manifest through the package manager; startActivity only
        // sets it up, and no looper task has run yet.
        Intent launcher = start.app.getPackageManager().getLaunchIntentForPackage(start.app.getPackageName());
        if (launcher == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        start.startActivity(launcher);
        return start;
    }

    /**
     * The part every test host shares: starts the backend stand-in on a free loopback port and
     * points the app at it, and resets what a sandbox reused from an earlier test still holds.
     */
    public static BackendServer startBackend(Application app) {
        // Port 0 asks for a free port, so runs do not clash over a fixed one.
        BackendServer backend = BackendServer.start(0);
        System.setProperty("app.backend.url", backend.url());
        // A sandbox reused from an earlier test may already have read the property.
        UrlConstant.OFFICIAL_API_BASE_URL = backend.url();
        // Both base URLs are static fields. They are set directly, so neither keeps an earlier
        // test's server.
        UrlConfig.baseUrl = backend.url();
        // ARouter starts once per sandbox and keeps the application it started with: the routes'
        // activities would start on a stale one.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppStart.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // Its interceptors, made once too, keep the context they were started with.
        List<com.alibaba.android.arouter.facade.template.IInterceptor> interceptors = ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(AppStart.class.getClassLoader(), "com.alibaba.android.arouter.core.Warehouse"), "interceptors");
        // Each interceptor is initialised again with this run's application.
        for (com.alibaba.android.arouter.facade.template.IInterceptor interceptor : interceptors) {
            interceptor.init(app);
        }
        // ButterKnife's static debounce flag is re-armed by a posted runnable an earlier test may have dropped.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // FileProvider keeps the folders it shares (the external storage among them) as it first found them.
        ReflectionHelpers.<Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
        return backend;
    }

    private void prepareHost() {
        // Granting every permission up front means no permission prompt waits for an answer.
        shadowOf(app).grantPermissions(PERMISSIONS);
        // As on a phone, the public folders (Download, where the update apk goes) lie in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Both services are bound before the launcher starts, so a bindService call from the first
        // screens already finds a binder.
        bindOwnService(LocationService.class);
        bindOwnService(DownloadService.class);
    }

    /** bindService of the app's own service (by its class) gets the binder of a created one. */
    private void bindOwnService(Class<? extends Service> type) {
        Intent intent = new Intent(app, type);
        // The service is created, but not started through onStartCommand. Its onBind result is
        // returned for every bindService call with an equal intent.
        IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
    }

    /**
     * Null before anything has started and after the last activity has finished.
     */
    Activity activity() {
        return current == null ? null : current.get();
    }

    /**
     * Runs the main looper, following the app from activity to activity, until the predicate
     * holds for the activity in front; fails after the timeout, naming where the start stopped.
     */
    void runUntil(Predicate<Activity> done, long timeoutMs) {
        // The timeout is wall-clock time. Each step takes at least its 50 ms sleep, so a 60 000 ms
        // timeout allows at most 1 200 steps.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // The step runs before the check, so the predicate is only tested after the looper has
            // run. A null front activity never satisfies it.
            step();
            if (activity() != null && done.test(activity())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the start stopped at " + screens + ", showing " + visibleTexts());
            }
        }
    }

    /** Runs for the given time, following the app as {@link #runUntil} does. */
    void runFor(long ms) {
        // Also wall-clock time: runFor(1_000) is at most 20 steps of 50 ms.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /**
     * Runs until the texts on screen stay the same for the given time (the requests have come
     * back), at most for the timeout.
     */
    void settle(long quietMs, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        List<String> last = visibleTexts();
        long quietSince = System.currentTimeMillis();
        // quietSince restarts whenever the texts differ from the last ones seen. The loop ends
        // after quietMs without a change, or at the timeout, and never fails. With quietMs of 2
        // 000 and changes at 0.5 s and 1.2 s, it returns at about 3.2 s.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMs) {
            step();
            List<String> now = visibleTexts();
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
            }
        }
    }

    private void step() {
        // The looper clock advances by the same 50 ms the thread sleeps below, so delays posted by
        // the app keep pace with real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        ShadowActivity.IntentForResult next;
        // Drains every start recorded so far, including any made while the activity before it in
        // this loop was being set up.
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            Activity caller = activity();
            startActivity(next.intent);
            // Only a request code of 0 or more counts as a start for a result. The front activity
            // must also have changed, which leaves out starts that startActivity dropped.
            if (next.requestCode >= 0 && caller != null && activity() != caller) {
                requests.put(activity(), next);
                callers.put(activity(), caller);
            }
        }
        // Activities below the front one can finish too. The iterator's remove takes them out of
        // below without a ConcurrentModificationException, and finished passes on their results.
        for (Iterator<ActivityController<? extends Activity>> it = below.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                c.destroy();
                it.remove();
                finished(c.get());
            }
        }
        // The check runs after the looper round, so finish() calls made during this step are seen
        // now and not one step later.
        if (current != null && current.get().isFinishing()) {
            current.pause().stop().destroy();
            screens.add("(" + current.get().getClass().getSimpleName() + " finished)");
            finished(current.get());
            // poll returns null when below is empty, and current then stays null with no activity
            // in front.
            current = below.poll();
            if (current != null) {
                // Waiting results are handed over between restart and resume, so, as on Android,
                // onActivityResult runs before onResume.
                current.restart();
                List<Runnable> waiting = results.remove(current.get());
                if (waiting != null) {
                    waiting.forEach(Runnable::run);
                }
                current.resume();
                screens.add(current.get().getClass().getSimpleName());
            }
        }
        // The task is published every step, so ActivityManager always reflects the latest front
        // activity.
        reportTask();
        try {
            // The real sleep gives the backend server and the app's worker threads time to answer
            // between looper rounds.
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    /**
     * A finished activity started for a result leaves its result (RESULT_CANCELED unless it set
     * one) for the activity that asked, which gets it in onActivityResult when it is back in front;
     * the support library passes it on to the fragment that asked.
     */
    private void finished(Activity activity) {
        ShadowActivity.IntentForResult request = requests.remove(activity);
        Activity caller = callers.remove(activity);
        // Results still waiting for this activity are dropped, because it will not come back to
        // the front.
        results.remove(activity);
        // A result is queued only when the activity was started for a result and the caller is not
        // itself finishing.
        if (request != null && !caller.isFinishing()) {
            int code = shadowOf(activity).getResultCode();
            Intent data = shadowOf(activity).getResultIntent();
            // Delivery is queued rather than run now, so the caller receives it when step brings
            // it back to the front.
            results.computeIfAbsent(caller, c -> new ArrayList<>())
                    .add(() -> shadowOf(caller).receiveResult(request.intent, code, data));
        }
    }

    /** The app's task, as the activity manager reports the running ones: its activities, the front one on top. */
    private void reportTask() {
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (current != null) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = current.get().getComponentName();
            // push adds at the head of below, so its last entry is the oldest activity. With two
            // activities below, baseActivity is the oldest one, topActivity is the front one, and
            // numActivities is 3. With no front activity, an empty list is set.
            task.baseActivity = (below.isEmpty() ? current : below.getLast()).get().getComponentName();
            task.numActivities = below.size() + 1;
            tasks.add(task);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);
    }

    private void startActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        // An implicit intent is resolved through the package manager. An intent nothing resolves,
        // or a class missing from the classpath, is logged in screens and dropped, and the front
        // activity stays.
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                screens.add("(no activity for " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            screens.add("(no class " + component.getClassName() + ")");
            return;
        }
        ActivityController<? extends Activity> previous = current;
        // The old front activity is paused before the new one is set up, the order Android uses.
        // One that is already finishing is not paused here.
        if (previous != null && !previous.get().isFinishing()) {
            previous.pause();
        }
        // setup takes the new activity through create, start, post-create and resume, and makes it
        // visible.
        current = Robolectric.buildActivity(type, intent).setup();
        screens.add(type.getSimpleName());
        if (previous != null) {
            if (previous.get().isFinishing()) {
                // An activity that finished while starting the next one is destroyed instead of
                // kept below, and any result it owes is passed on.
                previous.stop().destroy();
                finished(previous.get());
            } else {
                // stop returns the same controller, and push puts it at the head, so below stays
                // ordered nearest first.
                below.push(previous.stop());
            }
        }
    }

    /** Presses the back key on the activity in front. */
    void back() {
        // An activity must be in front; there is no null check.
        activity().onBackPressed();
    }

    /** Clicks the view with this id name in the activity in front, as a tap would. */
    boolean tap(String idName) {
        View view = find(idName);
        // Returns false when no view has that id name or when performClick reports that no click
        // listener ran.
        return view != null && view.performClick();
    }

    View find(String idName) {
        Activity activity = activity();
        if (activity == null) {
            return null;
        }
        // getIdentifier returns 0 for an unknown name, and in that case null is returned without a
        // lookup by id 0.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    /**
     * The texts the activity in front shows, top to bottom and left to right, with those of a
     * dialog shown over it.
     */
    List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        Activity activity = activity();
        if (activity != null) {
            collectTexts(activity.getWindow().getDecorView(), texts);
        }
        // Only the most recent dialog is looked at, and its texts are added after the activity's
        // texts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            if (!dialogTexts.isEmpty()) {
                // A dialog showing two texts adds one entry, "[dialog] first | second".
                texts.add("[dialog] " + String.join(" | ", dialogTexts));
            }
        }
        return texts;
    }

    private static void collectTexts(View root, List<String> out) {
        List<int[]> places = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        walk(root, places, texts);
        // The indexes are sorted, not the texts, so each text stays paired with its place from
        // walk. Arrays.sort on objects is stable, so texts at the same place keep walk order.
        Integer[] order = new Integer[texts.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        // Sorted by top, then by left: a text at (200, 40) comes before one at (10, 80).
        java.util.Arrays.sort(order, (a, b) -> places.get(a)[1] != places.get(b)[1]
                ? Integer.compare(places.get(a)[1], places.get(b)[1])
                : Integer.compare(places.get(a)[0], places.get(b)[0]));
        for (Integer i : order) {
            out.add(texts.get(i));
        }
    }

    private static void walk(View view, List<int[]> places, List<String> texts) {
        // isShown also checks every ancestor, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            Rect rect = new Rect();
            // Blank texts and views with no visible area are left out. Runs of whitespace collapse
            // to a single space, so a text with a line break between two words reads as the two
            // words with one space.
            if (text != null && text.toString().trim().length() > 0 && view.getGlobalVisibleRect(rect)) {
                places.add(new int[]{rect.left, rect.top});
                texts.add(text.toString().trim().replaceAll("\\s+", " "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), places, texts);
            }
        }
    }

    /**
     * Draws the activity in front, laid out at the display's size, into a PNG. Needs Robolectric's
     * native graphics.
     */
    File screenshot(File file) throws IOException {
        // Needs an activity in front. The decor is measured and laid out at the display size
        // first, so the drawing covers the full display whatever its last layout was.
        View decor = activity().getWindow().getDecorView();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first makes any transparent area white in the PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    void stop() {
        if (current != null) {
            // The front activity goes through pause and stop before it is destroyed. Those below
            // were stopped when they were covered, so they are only destroyed, nearest first.
            current.pause().stop().destroy();
            current = null;
        }
        while (!below.isEmpty()) {
            below.pop().destroy();
        }
        // The server stops after all the activities, so none of them is cut off from it while
        // still alive.
        backend.stop();
    }
}
