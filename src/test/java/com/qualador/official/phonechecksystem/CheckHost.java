/*
 * Wraps each test. before starts the backend, grants permissions, declares hardware features and
 * two camera infos, and registers on the default EventBus; after undoes these. In between, tests
 * drive everything through step: it advances the main looper by 50 ms, turns each activity the app
 * started into a controller on the stack, destroys a finishing top and resumes the one below, then
 * sleeps so the module's own threads can progress. launch, enterCheck and the runUntil methods are
 * loops over step, and the view helpers act on whichever activity is on top.
 */
package com.qualador.official.phonechecksystem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.business.test.event.TestCanceledEvent;
import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;
import com.qualador.official.phonechecksystem.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import qualador.aihuishouapp.AppStart;
import qualador.aihuishouapp.databinding.ActivityHomeBinding;
import qualador.aihuishouapp.recycle.TradeHost;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.Permission;

/**
 * The host of the phone-check module under Robolectric, as a rule: the backend stand-in on
 * loopback, the permissions granted, a phone's features and its two cameras, and an activity
 * manager that starts the module's activities on a stack (back to the one below when one
 * finishes) and records those outside it. It collects the result events the module posts.
 */
public class CheckHost extends ExternalResource {

    /**
     * The route that enterCheck, and tests that enter by hand, pass to CommonUtil.navigateToRoute.
     */
    public static final String CHECK_ROUTE = "examplephone://app.shop.example/phone/check";

    public BackendServer backend;
    public Application app;
    /**
     * Controllers in start order; the last one is the activity in front, and only start and step
     * change the list.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every TestFinishedEvent and TestCanceledEvent posted, in order. */
    public final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    /** Intents of activities outside the module: the dialer, the app's screens. */
    public final List<Intent> outside = new ArrayList<>();
    /** The screens gone through, by simple class name. */
    public final List<String> screens = new ArrayList<>();

    @Override
    protected void before() {
        app = RuntimeEnvironment.getApplication();
        backend = AppStart.startBackend(app);
        shadowOf(app).grantPermissions(Permission.PHONE_CHECK); // the check's own, asked on entry
        for (String feature : new String[]{PackageManager.FEATURE_CAMERA, PackageManager.FEATURE_CAMERA_FRONT,
                PackageManager.FEATURE_TELEPHONY, PackageManager.FEATURE_SENSOR_PROXIMITY, PackageManager.FEATURE_WIFI}) {
            shadowOf(app.getPackageManager()).setSystemFeature(feature, true);
        }
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            // Both facings are registered so that tests of either camera find one.
            ShadowCamera.addCameraInfo(facing, info);
        }
        // Registered last, once the environment is ready, so the subscriber methods below collect
        // events for the whole test.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void after() {
        // Unregistering first stops late events from the module's threads landing in the list
        // during teardown.
        EventBus.getDefault().unregister(this);
        // The top activity is destroyed first, the reverse of start order.
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                stack.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already stopped
            }
        }
        // ShadowCamera keeps camera infos statically, so they are cleared here or they would carry
        // over into the next test.
        ShadowCamera.clearCameraInfo();
        backend.stop();
    }

    @Subscribe
    public void onFinished(TestFinishedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onCanceled(TestCanceledEvent event) {
        events.add(event);
    }

    /** A result event as the module posts it for a test (no selected value). */
    public static TestFinishedEvent finished(String test, int code, String message) {
        // Integer.MIN_VALUE is the no-selection value, so an expected event built here has the
        // same fields as one the module posts.
        return new TestFinishedEvent(test, code, message, Integer.MIN_VALUE);
    }

    public Activity activity() {
        // Null before the first launch and after the last activity has finished.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T launch(Intent intent) {
        // start builds and resumes the activity; step then runs what it posted, plus any activity
        // it starts straight away.
        start(intent);
        step();
        // The cast is unchecked: if the launched activity starts another at once, the newer one is
        // returned.
        return (T) activity();
    }

    /**
     * Enters the check as the app does, by its route through PhoneCheckHelper, up to the module's
     * home screen; a position above 0 is where an earlier check stopped, the main button goes on
     * there.
     */
    public HomeActivity enterCheck(int position) {
        if (position > 0) {
            // Only a positive position is written, so 0 leaves whatever AppConfig already holds.
            AppConfig.setCurrentTestItemPos(position);
        }
        // A bare Activity is launched first so that the route has an activity to start from.
        CommonUtil.navigateToRoute(launch(new Intent(app, Activity.class)), CHECK_ROUTE);
        runUntilOn(HomeActivity.class, 30_000);
        return (HomeActivity) activity();
    }

    /** Taps the home screen's main button (start, pause, continue, ask the price). */
    public void tapMainButton() {
        // The generated binding listener type finds the main button without an id; if none
        // matches, clickOf returns null and this line throws.
        clickOf(activity().getWindow().getDecorView(), ActivityHomeBinding.OnClickListenerImpl1.class).performClick();
    }

    /** Runs the main looper, and real time for the module's own threads, until the condition holds. */
    public void runUntil(String what, BooleanSupplier done, long timeoutMs) {
        // Wall-clock time bounds the wait, because each step also sleeps for real.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The message lists the screens, events and visible texts, so a timeout shows
                // where the flow stopped.
                throw new AssertionError("waited for " + what + "; " + screens + " " + events + " " + texts());
            }
            step();
        }
    }

    public void runUntilOn(Class<? extends Activity> type, long timeoutMs) {
        runUntil(type.getSimpleName(), () -> type.isInstance(activity()), timeoutMs);
    }

    public void runFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    public void step() {
        // Moves the paused main looper's clock forward 50 ms and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Drains every start request recorded since the last step, in order, so a chain of starts
        // is handled within one step.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            start(next);
        }
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Only the top is checked on each step; a finishing activity lower down waits until it
        // reaches the top.
        if (top != null && top.get().isFinishing()) {
            stack.remove(top);
            top.pause().stop().destroy();
            screens.add("(" + top.get().getClass().getSimpleName() + " finished)");
            if (!stack.isEmpty()) {
                // restart then resume mirrors returning to the activity below, so its onRestart
                // and onResume run.
                stack.get(stack.size() - 1).restart().resume();
            }
        }
        try {
            // The real 20 ms sleep lets the module's own threads, which run outside the looper,
            // make progress.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves for an outside activity (the dialer). */
    public void leave() {
        // Pause and stop without finishing, as when another app covers the screen; a later
        // reorder-to-front, or the finish of the activity above, brings it back.
        stack.get(stack.size() - 1).pause().stop();
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        // An intent without a component is resolved through the package manager; if nothing
        // matches, it is recorded as outside.
        ResolveInfo info = component == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
        if (component == null && info != null) {
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // The first activity is always hosted, whatever its package; after that, only classes in
        // the module's package are, because && binds tighter than ||.
        if (component == null || !stack.isEmpty() && !component.getClassName().startsWith("com.qualador.official.phonechecksystem.")) {
            // The dialer, and the app's screens after the check (others' to run): recorded only.
            outside.add(intent);
            screens.add("(outside " + (component == null ? intent.getAction() : component.getClassName().replaceAll(".*\\.", "")) + ")");
            return;
        }
        Class<? extends Activity> type = ReflectionHelpers.loadClass(getClass().getClassLoader(), component.getClassName())
                .asSubclass(Activity.class);
        // With REORDER_TO_FRONT, an instance already on the stack is moved to the top and
        // restarted instead of built anew; if no instance matches, a new one is built below.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                if (type.isInstance(c.get())) {
                    stack.remove(c);
                    stack.add(c);
                    c.restart().resume();
                    screens.add(type.getSimpleName() + " (to front)");
                    return;
                }
            }
        }
        ActivityController<? extends Activity> previous = activity() == null ? null : stack.get(stack.size() - 1);
        // A previous activity that is finishing is left alone, since step will destroy it.
        if (previous != null && !previous.get().isFinishing()) {
            previous.pause();
        }
        // setup creates, starts and resumes the new activity before the previous one is stopped,
        // the order in which a device runs them.
        stack.add(Robolectric.buildActivity(type, intent).setup());
        screens.add(type.getSimpleName());
        if (previous != null && !previous.get().isFinishing()) {
            previous.stop();
        }
    }

    /** The view whose click listener is of this type. */
    public static View clickOf(View view, Class<?> listener) {
        // The view itself is checked before its children, depth-first, so the first match in tree
        // order wins.
        if (listener.isInstance(shadowOf(view).getOnClickListener())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickOf(((ViewGroup) view).getChildAt(i), listener);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with this id name in the activity in front. */
    public <V extends View> V find(String idName) {
        Activity a = activity();
        // The id is looked up by name on every call, in the front activity's package.
        return a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
    }

    public void tap(String idName) {
        find(idName).performClick();
    }

    /** Taps, then lets the screen settle: the screens drop a second tap that comes too fast. */
    public void tapSlowly(String idName) {
        tap(idName);
        step();
    }

    /** Taps the shown text in the activity in front as a finger would: it or its clickable parent. */
    public void tapText(String text) {
        View view = TradeHost.findText(activity().getWindow().getDecorView(), text);
        // Climbs to the nearest clickable ancestor, as a touch would reach it, and stops at the
        // root, whose parent is not a View.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick returning false, meaning no listener handled the click, also counts as a
        // missed tap.
        if (view == null || !view.performClick()) {
            throw new AssertionError("no clickable \"" + text + "\" in " + texts());
        }
    }

    /** The texts the activity in front shows. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (activity() != null) {
            collect(activity().getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        // Hidden views and blank texts are skipped, and the children of a hidden group are never
        // visited, so the list holds what is on screen, in tree order.
        if (view.isShown() && !text.isEmpty()) {
            out.add(text);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
