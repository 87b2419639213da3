package qualador.aihuishouapp.recycle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import qualador.aihuishouapp.AppStart;
import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

/**
 * Base of the user-side screen tests: the backend stand-in on loopback with the app pointed at it,
 * a user signed in through the stand-in's SMS login, one screen launched and the main looper run
 * until the screen (or a dialog or toast over it) shows what is awaited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class UserScreens {

    protected final BackendServer backend = AppStart.startBackend(RuntimeEnvironment.getApplication());
    /** Every screen the test launched, the one in front last: an activity left alive stays on the sandbox's EventBus and answers later tests' events. */
    private final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    @After
    public void stopScreens() {
        // Screens the test already destroyed are skipped; the others go through pause, stop and
        // destroy in that order.
        for (ActivityController<? extends Activity> c : launched) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        backend.stop();
    }

    /** Signs the mobile in at the stand-in (SMS captcha login) and stores the user as the app does. */
    protected void signIn(String mobile) {
        call("POST", "common/getsmscaptcha", "mobile=" + mobile + "&type=1");
        call("POST", "user/loginbycaptcha", "mobile=" + mobile + "&smsCaptcha=" + backend.lastSmsCaptcha(mobile));
        // After the login, the user's flags and name are fetched so the stored user matches the
        // server; a missing name stays null.
        JsonObject user = call("GET", "user/getloginuser", null).getAsJsonObject("data");
        LoginUserEntity entity = new LoginUserEntity();
        entity.setMobile(mobile);
        entity.setUserKey(user.get("userKey").getAsString());
        entity.setLoginPwdSet(user.get("loginPwdSet").getAsBoolean());
        entity.setPayPwdSet(user.get("payPwdSet").getAsBoolean());
        entity.setIdentitySet(user.get("identitySet").getAsBoolean());
        entity.setName(user.has("name") ? user.get("name").getAsString() : null);
        UserUtils.saveLoginUser(entity);
    }

    /** Binds a card of the bank to the signed-in user with the SMS captcha the stand-in sends. */
    protected void bindCard(int bankId, String account) {
        // No mobile is sent with type 3; the captcha is then looked up under the mobile of the
        // stored user.
        call("POST", "common/getsmscaptcha", "type=3");
        String mobile = UserUtils.getUserMobile();
        call("POST", "user/bindbankcard", "bankId=" + bankId + "&bankAccount=" + account + "&smsCaptcha=" + backend.lastSmsCaptcha(mobile));
    }

    /** An inquiry of iPhone X 64G at the stand-in; its key. */
    protected String inquiry() {
        return call("POST", "inquiry/create", "{\"productId\":101,\"ppvIds\":[1101,1201,1301]}")
                .getAsJsonObject("data").get("inquiryKey").getAsString();
    }

    /** A call to the stand-in as the signed-in client (form fields, query or a JSON body). */
    protected JsonObject call(String method, String path, String form) {
        try {
            // A GET sends the fields as the query string with no body; any other method sends a
            // body, empty when form is null.
            boolean get = "GET".equals(method);
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path + (get && form != null ? "?" + form : "")).openConnection();
            c.setRequestMethod(method);
            // The token comes from the app's own state, not from replies, so each call acts as
            // whatever user the app currently holds.
            if (!AppApplication.getInstance().userToken.isEmpty()) {
                c.setRequestProperty("token", AppApplication.getInstance().userToken);
            }
            if (!get) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", form != null && form.startsWith("{")
                        ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write((form == null ? "" : form).getBytes(StandardCharsets.UTF_8));
                }
            }
            // Replies of 400 and up are read from the error stream, so their JSON still comes
            // back.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            return new JsonParser().parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected JsonObject user() {
        return call("GET", "user/getloginuser", null).getAsJsonObject("data");
    }

    protected JsonObject wallet() {
        return call("GET", "user/wallet-info", null).getAsJsonObject("data");
    }

    /** Launches the screen with the intent's extras (null for none): created, started, resumed. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // The type replaces any class already set on the intent, and its extras stay.
        intent = intent == null ? new Intent() : intent;
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        // setup() creates, starts and resumes the screen and makes it visible; it is added last,
        // so it becomes the front screen.
        launched.add(Robolectric.buildActivity(type, intent).setup());
        return (T) front();
    }

    /** The screen launched last. */
    private Activity front() {
        // Throws when nothing was launched yet.
        return launched.get(launched.size() - 1).get();
    }

    protected static Intent extra(String name, int value) {
        return new Intent().putExtra(name, value);
    }

    /** Runs the main looper (and lets the stand-in answer) until the condition holds. */
    protected void runUntil(BooleanSupplier done, String what) {
        // Fixed 20-second wall-clock timeout; the condition is tested before each step, so one
        // that already holds returns without running the looper.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited for " + what + "; the screen shows " + texts() + ", toasts " + toasts());
            }
            step();
        }
    }

    /** Runs the looper until the screen, a dialog over it or a toast shows the text. */
    protected void waitFor(String text) {
        // Matches inside the printed lists, so part of a longer text also counts.
        runUntil(() -> texts().toString().contains(text) || toasts().toString().contains(text), "\"" + text + "\"");
    }

    protected void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The view with this id name on the screen or in a dialog over it. */
    protected View view(String idName) {
        // The front screen is searched first; only when it lacks the view are dialogs tried,
        // newest first, and once v is found later dialogs leave it as it is.
        Activity a = front();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : a.findViewById(id);
        for (Dialog d : dialogs()) {
            v = v != null || id == 0 ? v : d.getWindow().getDecorView().findViewById(id);
        }
        if (v == null) {
            throw new AssertionError("no view " + idName + " on " + a.getClass().getSimpleName());
        }
        return v;
    }

    protected void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        step();
    }

    protected void click(String idName) {
        view(idName).performClick();
        step();
    }

    /** Clicks the shown view whose text is exactly this, in the newest dialog first, as a finger would: it or its clickable parent. */
    protected void clickText(String text) {
        // Walks up to the first clickable ancestor; with none, the topmost view is clicked.
        View v = shownText(text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        step();
    }

    /** Types into the shown field that hints this, in the newest dialog first. */
    protected void typeHint(String hint, String text) {
        for (View v : shownViews()) {
            // The hint must match exactly, without trimming.
            if (v instanceof TextView && ((TextView) v).getHint() != null && hint.equals(((TextView) v).getHint().toString())) {
                ((TextView) v).setText(text);
                step();
                return;
            }
        }
        throw new AssertionError("no field hinting \"" + hint + "\" on screen: " + texts());
    }

    /** The shown view whose text is exactly this, in the newest dialog first. */
    protected View shownText(String text) {
        for (View v : shownViews()) {
            // Exact text without trimming, so surrounding spaces make it miss.
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no \"" + text + "\" on screen: " + texts());
    }

    private List<View> shownViews() {
        List<View> views = new ArrayList<>();
        // Dialog views come before the screen's, so a match in a dialog over the screen wins.
        for (Dialog d : dialogs()) {
            shown(d.getWindow().getDecorView(), views);
        }
        shown(front().getWindow().getDecorView(), views);
        return views;
    }

    /** The views shown under the root, the root first. */
    private static void shown(View v, List<View> out) {
        // Only each view's own visibility flag is checked; a view that is not VISIBLE leaves out
        // its whole subtree.
        if (v.getVisibility() == View.VISIBLE) {
            out.add(v);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A private field of the object, such as a binding's view without a public name. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so a field declared in a
            // superclass is not found and fails.
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The class of the activity started next, or null; taken off the queue. */
    protected Class<?> startedNext() {
        // Takes the intent off the queue; an empty queue or an intent without a component gives
        // null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return next == null || next.getComponent() == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the looper until the screen starts another activity, and returns that intent. */
    protected Intent awaitStarted() {
        // peek leaves the intent queued while waiting; get then takes it off, so a later
        // startedNext sees the one after it.
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, "the next screen");
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts the screen shows, with those of the dialogs over it. */
    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(front().getWindow().getDecorView(), out);
        for (Dialog d : dialogs()) {
            collect(d.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        // Inserting at index 0 reverses the order ShadowDialog lists them, so the last listed
        // comes first; closed dialogs and those without a window are dropped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                out.add(0, d);
            }
        }
        return out;
    }

    /** The texts of the toasts shown so far. */
    protected List<String> toasts() {
        List<String> out = new ArrayList<>();
        // Every toast shown during the test counts, not only the latest, and only toasts with a
        // view are read.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null) {
                collect(t.getView(), out);
            }
        }
        return out;
    }

    private static void collect(View root, List<String> out) {
        List<View> views = new ArrayList<>();
        shown(root, views);
        for (View v : views) {
            // Empty texts are skipped, and the others are kept as they are, without trimming.
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
    }
}
