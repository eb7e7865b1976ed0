package com.im.omyk.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;
import stubserver.TestHook;

/**
 * The device: starts the app as a phone would and plays a steps file on it.
 * {@code mvn test -Dtest=DeviceLauncher -Dsurefire.failIfNoSpecifiedTests=false -Domyk.steps=FILE}
 * (optional: -Domyk.baseUrl=URL of a running backend, else the stand-in starts in this process;
 * -Domyk.device.dir=DIR for the screenshots, default target/device; -Domyk.lat/-Domyk.lng).
 * Steps, one a line, # starts a comment: {@code click ID [n]} (n: the item at position n, from 0, of
 * that list), {@code type ID TEXT}, {@code type ID sms:PHONE} (the last code the stand-in sent to
 * PHONE), {@code back}, {@code wait [MS]} (until the screen stays still, at most MS, default 8000).
 * ID is a view id name, looked up on the top screen and the popups over it.
 */
@RunWith(DeviceLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DeviceLauncher {

    static {
        Device.backend();
    }

    private Device device;

    /** Loads this class, so the static block above runs, before the Application is made. */
    @BeforeClass
    public static void beforeTheApp() {
    }

    @Test
    public void run() throws Exception {
        device = new Device(new File(System.getProperty("omyk.device.dir", "target/device"))).start();
        String steps = System.getProperty("omyk.steps");
        if (steps != null) {
            for (String line : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    device.step(line);
                }
            }
        }
    }

    @After
    public void off() {
        if (device != null) {
            device.close();
        }
    }

    /** Robolectric, with the backend stand-in loaded once for the whole JVM (outside the sandboxes). */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> c) throws InitializationError {
            super(c);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod m) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m))
                    .doNotAcquirePackage("stubserver.").build();
        }
    }

    /** A phone running the app: its screens, the popups over them, the toasts shown. */
    public static class Device {
        private static final String PKG = "com.im.omyk";
        public final List<Class<?>> opened = new ArrayList<>();
        public final List<String> toasts = new ArrayList<>();
        private final List<ActivityController<?>> stack = new ArrayList<>();
        private final Application app = RuntimeEnvironment.getApplication();
        private final File shots;
        private int steps;
        private int printed;

        /** Screenshots and a printout after each step go to shots; null: neither. */
        public Device(File shots) {
            this.shots = shots;
            if (shots != null) {
                shots.mkdirs();
            }
        }

        /** The backend's URL (set before any app class loads) and the fixed location. */
        public static String backend() {
            if (System.getProperty("omyk.lat") == null) {
                System.setProperty("omyk.lat", "31.2304");
                System.setProperty("omyk.lng", "121.4737");
                System.setProperty("omyk.city", "上海市");
            }
            if (System.getProperty("omyk.baseUrl") == null) {
                System.setProperty("omyk.baseUrl", TestHook.server().baseUrl());
            }
            return System.getProperty("omyk.baseUrl");
        }

        /** Taps the app's icon: the launcher intent to SplashActivity, then waits for the screen to settle. */
        public Device start() {
            open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(PKG, PKG + ".ui.Activity.SplashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            waitFor(8000);
            show("start");
            return this;
        }

        public void step(String line) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                if (w[0].equals("click") && w.length == 2) {
                    find(w[1]).performClick();
                } else if (w[0].equals("click")) {
                    item(find(w[1]), Integer.parseInt(w[2].trim()));
                } else if (w[0].equals("type") && w.length == 3) {
                    String text = w[2];
                    if (text.startsWith("sms:")) {
                        text = BackendServer.lastSmsCode(text.substring(4));
                        if (text == null) {
                            throw new AssertionError("the backend sent no SMS to " + w[2].substring(4));
                        }
                    }
                    TextView v = (TextView) find(w[1]);
                    v.requestFocus();
                    v.setText(text);
                } else if (w[0].equals("back")) {
                    top().onBackPressed();
                } else if (w[0].equals("wait")) {
                    waitFor(w.length > 1 ? Long.parseLong(w[1]) : 8000);
                } else {
                    throw new IllegalArgumentException("unknown step: " + line);
                }
                // a person's pause between two taps
                pass(600);
            } finally {
                show(line);
            }
        }

        /** The screen on top. */
        public Activity top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        }

        /** The top-most shown view with that id name, on the top screen or a popup over it. */
        public View find(String name) {
            int id = app.getResources().getIdentifier(name, "id", PKG);
            if (id == 0) {
                throw new AssertionError("the app has no id " + name);
            }
            List<View> roots = roots();
            for (boolean onScreen : new boolean[]{true, false}) {
                for (int i = roots.size() - 1; i >= 0; i--) {
                    View v = find(roots.get(i), id, onScreen);
                    if (v != null) {
                        return v;
                    }
                }
            }
            throw new AssertionError("no view " + name + " shown on " + (top() == null ? "no screen" : top().getClass().getSimpleName()));
        }

        private static View find(View v, int id, boolean onScreen) {
            if (v.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (v instanceof ViewGroup) {
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                    View f = find(((ViewGroup) v).getChildAt(i), id, onScreen);
                    if (f != null) {
                        return f;
                    }
                }
            }
            return v.getId() == id && (!onScreen || v.getGlobalVisibleRect(new Rect())) ? v : null;
        }

        private void item(View list, int n) {
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(n);
                pass(50);
                RecyclerView.ViewHolder h = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
                if (h == null) {
                    throw new AssertionError("the list has no item " + n);
                }
                h.itemView.performClick();
            } else if (list instanceof AdapterView) {
                AdapterView<?> a = (AdapterView<?>) list;
                a.performItemClick(a.getChildAt(n - a.getFirstVisiblePosition()), n, a.getItemIdAtPosition(n));
            } else {
                ((ViewGroup) list).getChildAt(n).performClick();
            }
        }

        /** Texts a person sees: shown TextViews on screen, an empty field's hint. */
        public List<String> texts() {
            List<String> out = new ArrayList<>();
            for (View r : roots()) {
                texts(r, out);
            }
            return out;
        }

        private static void texts(View v, List<String> out) {
            if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0) {
                return;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    texts(((ViewGroup) v).getChildAt(i), out);
                }
            } else if (v instanceof TextView && v.getGlobalVisibleRect(new Rect())) {
                CharSequence s = ((TextView) v).getText();
                if (v instanceof EditText && s.length() == 0) {
                    s = ((TextView) v).getHint() == null ? "" : "[" + ((TextView) v).getHint() + "]";
                }
                String t = s.toString().trim().replace('\n', ' ');
                if (!t.isEmpty()) {
                    out.add(t);
                }
            }
        }

        /** Waits for the app's requests: runs the main looper as time passes until the screen stays still. */
        public void waitFor(long max) {
            long start = System.currentTimeMillis();
            long still = start;
            String last = state();
            while (System.currentTimeMillis() - start < max && System.currentTimeMillis() - still < 1200) {
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                pass(40);
                String now = state();
                if (!now.equals(last)) {
                    last = now;
                    still = System.currentTimeMillis();
                }
            }
        }

        private String state() {
            return top() + " " + texts() + " " + toasts.size();
        }

        /** Lets ms of the device's time pass, running what comes due and starting the screens asked for. */
        private void pass(long ms) {
            for (long t = 0; t < ms; t += 20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                settle();
            }
        }

        private void settle() {
            for (int guard = 0; guard < 100; guard++) {
                shadowOf(Looper.getMainLooper()).idle();
                List<Toast> shown = shadowOf(app).getShownToasts();
                for (int i = toasts.size(); i < shown.size(); i++) {
                    toasts.add(String.valueOf((Object) ReflectionHelpers.getField(Shadow.extract(shown.get(i)), "text")));
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    open(next);
                } else if (!closeFinished()) {
                    return;
                }
            }
        }

        private void open(Intent intent) {
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(PKG)) {
                System.out.println("(leaves the app: " + intent + ")");
                return;
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(intent.getComponent().getClassName(), true, app.getClassLoader()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("no screen " + intent.getComponent().getClassName());
            }
            ActivityController<?> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    close(stack.size() - 1);
                }
                below = null;
            } else if (below != null) {
                below.pause();
            }
            opened.add(cls);
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            if (below != null) {
                below.stop();
            }
        }

        /** Closes finished screens; the one below a finished top screen gets its result and comes back. */
        private boolean closeFinished() {
            boolean any = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (!a.isFinishing()) {
                    continue;
                }
                boolean wasTop = i == stack.size() - 1;
                close(i);
                any = true;
                if (wasTop && !stack.isEmpty()) {
                    try {
                        shadowOf(top()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code: nothing to hand back
                    }
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
            return any;
        }

        private void close(int i) {
            ActivityController<?> c = stack.remove(i);
            if (i == stack.size()) {
                c.pause();
            }
            c.stop().destroy();
        }

        /** Shuts the app down: every screen is destroyed. */
        public void close() {
            while (!stack.isEmpty()) {
                close(stack.size() - 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** The windows of the top screen: its own, then dialogs and popup windows over it. */
        private List<View> roots() {
            List<View> out = new ArrayList<>();
            Activity a = top();
            if (a == null) {
                return out;
            }
            out.add(a.getWindow().getDecorView());
            WindowManagerGlobal g = WindowManagerGlobal.getInstance();
            for (String name : g.getViewRootNames()) {
                View v = g.getRootView(name);
                if (v != null && v != out.get(0) && v.isShown() && activity(v.getContext()) == a) {
                    out.add(v);
                }
            }
            return out;
        }

        private static Activity activity(Context c) {
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            return c instanceof Activity ? (Activity) c : null;
        }

        /** Prints the screen and the toasts since the last printout, and writes the screenshot. */
        private void show(String step) {
            if (shots == null) {
                return;
            }
            Activity a = top();
            String file = String.format("%02d-%s.png", steps++, step.replaceAll("[^\\p{L}\\p{N}._-]+", "_"));
            System.out.println("--- " + step);
            System.out.println("screen: " + (a == null ? "(none: the app has closed)" : a.getClass().getName()));
            System.out.println("texts:  " + String.join(" | ", texts()));
            System.out.println("toasts: " + String.join(" | ", toasts.subList(printed, toasts.size())));
            printed = toasts.size();
            if (a == null) {
                return;
            }
            View decor = a.getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            for (View r : roots()) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) r.getLayoutParams();
                Rect at = new Rect();
                Gravity.apply(r == decor ? Gravity.TOP | Gravity.LEFT : lp.gravity, r.getWidth(), r.getHeight(),
                        new Rect(0, 0, b.getWidth(), b.getHeight()), lp.x, lp.y, at);
                if (r != decor && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    c.drawColor((int) (lp.dimAmount * 255) << 24);
                }
                c.save();
                c.translate(at.left, at.top);
                r.draw(c);
                c.restore();
            }
            File f = new File(shots, file);
            try (FileOutputStream o = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            } catch (Exception e) {
                throw new AssertionError("screenshot " + f, e);
            }
            System.out.println("shot:   " + f.getPath());
        }
    }
}
