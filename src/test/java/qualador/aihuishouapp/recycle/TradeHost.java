package qualador.aihuishouapp.recycle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;
import qualador.aihuishouapp.AppStart;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

/**
 * The host side of the trade-screen tests (not a test): starts the backend stand-in and points the
 * app at it, signs a user in as the login screen leaves it, launches screens with their extras and
 * plays the activity manager (runs the main looper, starts the activities the app starts).
 */
public final class TradeHost {

    /**
     * Used both as the virtual main-looper time and as the real sleep of one step; reach idles two
     * steps' worth.
     */
    private static final long STEP_MS = 40;

    public final BackendServer backend;
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Names of the activities started, in order, with a marker for each intent that could not be
     * started; read only by failure messages.
     */
    private final List<String> screens = new ArrayList<>();
    /**
     * The activity in front, or null once step has torn down a finished one.
     */
    private ActivityController<? extends Activity> current;
    /**
     * Screens paused and stopped, but not destroyed, because another was started over them;
     * returnResult restarts one of them, and stop destroys the rest.
     */
    private final List<ActivityController<? extends Activity>> behind = new ArrayList<>();
    /**
     * Session token from the latest reply that carried a token header; null until then, and sent
     * on every later call.
     */
    private String token;

    private TradeHost(BackendServer backend) {
        this.backend = backend;
    }

    public static TradeHost start() {
        return new TradeHost(AppStart.startBackend(RuntimeEnvironment.getApplication()));
    }

    /** Signs the mobile in at the backend by SMS captcha and stores the user as the login screen does. */
    public void signIn(String mobile) {
        call("POST", "common/getsmscaptcha", "mobile=" + mobile + "&type=1");
        call("POST", "user/loginbycaptcha", "mobile=" + mobile + "&smsCaptcha=" + backend.lastSmsCaptcha(mobile));
        LoginUserEntity user = new LoginUserEntity();
        user.setMobile(mobile);
        user.setUserKey(token);
        UserUtils.saveLoginUser(user);
    }

    /** A request to the backend as this user (form fields, or a JSON body when it starts with "{"). */
    public JsonObject call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            // A null body sends nothing; a body starting with "{" goes as JSON, and any other body
            // as form fields.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Replies of 400 and up are read from the error stream, so their JSON reaches the test
            // instead of an IOException.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            // A reply without a token header keeps the token held so far.
            token = c.getHeaderField("token") != null ? c.getHeaderField("token") : token;
            // Every reply must be a JSON object; anything else makes the parser or getAsJsonObject
            // throw.
            return new JsonParser().parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            // IO failures become assertion errors, so tests need not declare them.
            throw new AssertionError(e);
        }
    }

    /** Prices an inquiry of the product with the chosen value ids; returns its key. */
    public String inquire(int productId, int... valueIds) {
        // Joins the ids with commas and no spaces inside the JSON array: 3, 5, 7 become [3,5,7],
        // and no ids give [].
        StringBuilder ids = new StringBuilder();
        for (int id : valueIds) {
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        JsonObject reply = call("POST", "inquiry/create", "{\"productId\":\"" + productId + "\",\"pricePropertyValues\":[" + ids + "]}");
        return reply.getAsJsonObject("data").get("inquiryKey").getAsString();
    }

    /** Submits an order of the inquiry to be sent by express (pick-up type 4); returns its number. */
    public String expressOrder(String inquiryKey) {
        // Sent with the session token that signIn obtained, so the order belongs to that user.
        JsonObject reply = call("POST", "order/submit", "{\"inquiryKeys\":[\"" + inquiryKey + "\"],\"pickUpType\":4,\"contact\":\"张三\"}");
        return reply.getAsJsonObject("data").get("orderNo").getAsString();
    }

    public Intent intent(Class<? extends Activity> type) {
        return new Intent(app, type);
    }

    /**
     * Starts the intent as the app would and returns whatever is then in front, cast to the type
     * the caller expects; if the intent could not be started, this is the earlier front screen or
     * null.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T launch(Intent intent) {
        startActivity(intent);
        return (T) activity();
    }

    public Activity activity() {
        return current == null ? null : current.get();
    }

    /** Runs the app until the predicate holds for the activity in front (null when none); fails after the timeout. */
    public void runUntil(Predicate<Activity> done, long timeoutMs) {
        // The timeout is wall-clock time; each step sleeps STEP_MS, so 2000 ms allows at most
        // about 50 steps.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            step();
            // The predicate is tested only after a step, so the app always moves at least once.
            if (done.test(activity())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("stopped at " + screens + ", showing " + texts() + ", toast " + toast());
            }
        }
    }

    public void waitForText(String text, long timeoutMs) {
        // Matches inside the printed list, so part of a longer text also counts.
        runUntil(a -> texts().toString().contains(text), timeoutMs);
    }

    /** Runs until the texts on screen stay the same for the given time, at most for the timeout. */
    public void settle(long quietMs, long timeoutMs) {
        // Returns once no text changed for quietMs, or when timeoutMs has passed, and never fails:
        // with quietMs 300, a change at 200 ms restarts the quiet period, so the return comes no
        // earlier than about 500 ms.
        long end = System.currentTimeMillis() + timeoutMs;
        List<String> last = texts();
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMs) {
            step();
            if (!texts().equals(last)) {
                last = texts();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /**
     * One move of the app: runs what is due on the main looper within STEP_MS of virtual time,
     * starts every activity queued since the last step, drops a front screen that finished, then
     * sleeps in real time so work off the main thread, such as network replies, can progress.
     */
    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        Intent next;
        // Queued intents start in the order they were queued, and each pushes the previous front
        // onto behind.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            startActivity(next);
        }
        // A finished front is destroyed and not put back; the screen under it stays in behind
        // until returnResult brings it forward.
        if (current != null && current.get().isFinishing()) {
            current.pause().stop().destroy();
            current = null;
        }
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private void startActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        // An intent without a component is resolved through the package manager; when nothing
        // resolves, component stays null and the NullPointerException below records it as not
        // started.
        if (component == null && app.getPackageManager().resolveActivity(intent, 0) != null) {
            component = new ComponentName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | NullPointerException e) {
            screens.add("(not started: " + intent + ")");
            return;
        }
        // A front that has not finished is parked in behind; a finishing one is destroyed here,
        // since step will not see it again.
        if (current != null && !current.get().isFinishing()) {
            current.pause().stop();
            behind.add(current);
        } else if (current != null) {
            current.pause().stop().destroy();
        }
        // setup() creates, starts and resumes the new activity and makes it visible.
        current = Robolectric.buildActivity(type, intent).setup();
        screens.add(type.getSimpleName());
    }

    /** Brings the caller back to the front with the result the finished screen set, as after startActivityForResult. */
    public void returnResult(Activity finished, Activity caller, int requestCode) {
        // The step lets the finished screen be torn down and drains queued starts before the
        // caller returns.
        step();
        // Iterates over a copy because the matching controller is removed from behind inside the
        // loop; restart brings the stopped caller back to started.
        for (ActivityController<? extends Activity> c : new ArrayList<>(behind)) {
            if (c.get() == caller) {
                behind.remove(c);
                current = c.restart();
            }
        }
        // The result is delivered before resume, the order Android uses, where onActivityResult
        // comes before onResume.
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        current.resume();
    }

    public View find(String idName) {
        // The id is looked up by name in the app's resources; an unknown name gives 0 and so a
        // null view.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        return activity() == null || id == 0 ? null : activity().findViewById(id);
    }

    /** Clicks the view with this id name in the activity in front. */
    public void tap(String idName) {
        // Pending main-looper work runs first, so the view shows the latest state before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(idName);
        // performClick returns false when the view has no click listener, which also fails the
        // tap.
        if (view == null || !view.performClick()) {
            throw new AssertionError("no clickable " + idName + " on " + screens);
        }
    }

    /** Taps the shown text (of the screen, else of the dialog over it) as a finger would: its clickable parent or its list row. */
    public void tapText(String text) {
        // Walks up from the text to the first clickable ancestor; if an AdapterView is met first,
        // the child below it is treated as a row and clicked as an item at the position the list
        // reports.
        View view = textView(text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        // When no clickable ancestor is found, performClick is tried on the topmost view reached.
        if (view == null || !view.performClick()) {
            throw new AssertionError("no clickable \"" + text + "\" in " + texts());
        }
    }

    /** The shown text view with this text, of the screen, else of the dialog over it; null when none. */
    public View textView(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Needs an activity in front; the latest dialog is searched only when the screen has no
        // match.
        View view = findText(activity().getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = findText(dialog.getWindow().getDecorView(), text);
        }
        return view;
    }

    /**
     * Scrolls the view's scrolling parent, as a finger would, until the view is in sight; whether
     * it then shows whole on the screen, with some size, so that it can be read and tapped.
     */
    public boolean reach(View view) {
        // a frame passes, so the screen is laid out as it now stands
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * STEP_MS));
        // A null or hidden view counts as out of reach, and nothing is scrolled.
        if (view == null || !view.isShown()) {
            return false;
        }
        // Adds getTop of the view and of each ancestor up to the first ScrollView or
        // NestedScrollView, giving the view's offset in that scroller's content: a view at 30 in a
        // layout at 500 inside the scroller scrolls it to 530. With no scroller, nothing moves.
        int top = 0;
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            top += v.getTop();
            if (parent instanceof ScrollView || parent instanceof NestedScrollView) {
                parent.scrollTo(0, top);
                break;
            }
        }
        // Only a view shown whole counts; a view cut by the screen edge or by a parent has a
        // visible rectangle smaller than its own size.
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
                && rect.width() == view.getWidth() && rect.height() == view.getHeight();
    }

    /** The shown text view with exactly this text under the view, or null. */
    public static View findText(View view, String text) {
        // A hidden branch is skipped whole, and children are searched depth-first in order, so the
        // first match in layout order wins; texts are compared after trim.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown by the activity in front and the dialog over it. */
    public List<String> texts() {
        // The activity's texts come first, then those of the latest dialog if it is showing.
        List<String> texts = new ArrayList<>();
        if (activity() != null) {
            collect(activity().getWindow().getDecorView(), texts, true);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), texts, true);
        }
        return texts;
    }

    private static void collect(View view, List<String> out, boolean shownOnly) {
        // toast() passes false, so a toast's view is read whatever its shown state.
        if (shownOnly && !view.isShown()) {
            return;
        }
        // Blank texts are skipped, and any run of whitespace, line breaks included, becomes one
        // space, so "a\n  b" reads "a b".
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim().replaceAll("\\s+", " "));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out, shownOnly);
        }
    }

    /** The text of the latest toast, also of one that shows its own view; null when none was shown. */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a view has its text taken from the shadow; one with a view is read from
        // that view's texts, joined with no separator.
        if (toast == null || toast.getView() == null) {
            return toast == null ? null : String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts, false);
        return String.join("", texts);
    }

    /**
     * Ends every screen the test left, those behind included: an activity left alive stays on the
     * sandbox's EventBus and answers later tests' events with an earlier stand-in's address.
     */
    public void stop() {
        if (current != null) {
            current.pause().stop().destroy();
        }
        for (ActivityController<? extends Activity> c : behind) {
            c.destroy();
        }
        backend.stop();
    }
}
