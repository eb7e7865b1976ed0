package com.im.omyk.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubserver.BackendServer;
import stubserver.TestHook;

/**
 * The device: starts the app as a phone would and plays a steps file on it.
 * {@code mvn test -Dtest=DeviceLauncher -Dsurefire.failIfNoSpecifiedTests=false -Domyk.steps=FILE}
 * (optional: -Domyk.baseUrl=URL of a running backend, else the stand-in starts in this process;
 * -Domyk.device.dir=DIR for the screenshots, default target/device; -Domyk.lat/-Domyk.lng).
 * Steps, one a line, # starts a comment: {@code click ID [n]} (n: the item at position n, from 0, of
 * that list; for a view that is no list, the n-th of the shown views with that id), {@code press ID [n]}
 * (the same, a long press), {@code type ID TEXT}, {@code type ID sms:PHONE} (the last code the stand-in
 * sent to PHONE; ID may be [HINT], an empty field by its hint), {@code enter ID} (the keyboard's action
 * key on that field: its imeOptions action), {@code scroll ID [n]} (the scrolling parents of that shown
 * view, or of the n-th, scroll until it is in sight), {@code tap TEXT} (a shown text, e.g. a popup's
 * button), {@code back}, {@code wait [MS]} (until the screen stays still, at most MS, default 8000).
 * ID is a view id name, looked up on the top screen and the popups over it; a click or press is a touch (down, up)
 * at the view's centre, which the view under the finger takes. A covered screen's window is hidden.
 * After each step: the screen's class, texts and toasts on stdout, a PNG in the screenshot folder.
 * The phone has a fixed location, three pictures and a short video (its length, size and first frame known
 * to the media reader, DeviceMediaRetriever) in its gallery, and its permissions granted; it runs the
 * services the app starts, and its WebView (DeviceWebView) ends each load.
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

    /** The phone's MediaStore: the pictures in DCIM/Camera, one album, newest first, and a video last (offered to a
     *  query for videos: media_type=? with 3); pages by limit and offset. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            Bundle b = new Bundle();
            b.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sort);
            b.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
            b.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args);
            return query(uri, projection, b, null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle q, CancellationSignal signal) {
            File[] files = pictures();
            q = q == null ? new Bundle() : q;
            String where = q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION, "");
            String[] a = q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
            String last = uri.getLastPathSegment();
            if (where.matches("(?i).*\\b(_id|image_id)\\s*=\\s*\\?.*")) {
                last = a[0];
            }
            boolean byId = last != null && last.matches("\\d+"), typed = where.contains("media_type") && a != null && a.length > 0;
            List<Integer> rows = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {
                if (byId ? Long.parseLong(last) == i + 1 : video(files[i]) ? typed && (a[0].equals("3") || a.length > 1 && a[1].equals("3"))
                        : !typed || a[0].equals("1")) {
                    rows.add(i);
                }
            }
            String sql = q.getString("android:query-arg-sql-limit");
            sql = sql != null ? "limit " + sql : q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
            Matcher m = Pattern.compile("(?i)limit\\s+(\\d+)(\\s+offset\\s+(\\d+))?").matcher(sql == null ? "" : sql);
            boolean paged = m.find();
            int limit = q.containsKey(ContentResolver.QUERY_ARG_LIMIT) ? q.getInt(ContentResolver.QUERY_ARG_LIMIT)
                    : paged ? Integer.parseInt(m.group(1)) : rows.size();
            int offset = q.containsKey(ContentResolver.QUERY_ARG_OFFSET) ? q.getInt(ContentResolver.QUERY_ARG_OFFSET)
                    : paged && m.group(3) != null ? Integer.parseInt(m.group(3)) : 0;
            String[] cols = projection != null ? projection.clone() : new String[]{"_id", "_data", "mime_type", "_display_name"};
            for (int c = 0; c < cols.length; c++) {
                cols[c] = cols[c].replaceAll("(?i).*\\sas\\s+", "").trim();
            }
            MatrixCursor out = new MatrixCursor(cols);
            for (int r = offset; r < Math.min(rows.size(), offset + limit); r++) {
                int i = rows.get(r);
                File f = files[i];
                Object[] row = new Object[cols.length];
                for (int c = 0; c < cols.length; c++) {
                    switch (cols[c]) {
                        case "_id": row[c] = (long) i + 1; break;
                        case "_data": row[c] = f.getAbsolutePath(); break;
                        case "mime_type": row[c] = video(f) ? "video/mp4" : "image/png"; break;
                        case "media_type": row[c] = video(f) ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                        case "duration": row[c] = video(f) ? 5000L : 0L; break;
                        case "width": row[c] = 480; break;
                        case "height": row[c] = 640; break;
                        case "_size": row[c] = f.length(); break;
                        case "_display_name": row[c] = f.getName(); break;
                        case "bucket_id": row[c] = 1L; break;
                        case "bucket_display_name": row[c] = "Camera"; break;
                        case "relative_path": row[c] = "DCIM/Camera/"; break;
                        case "count": row[c] = rows.size(); break;
                        case "date_added": case "date_modified": case "datetaken": row[c] = f.lastModified() / 1000; break;
                        default: row[c] = 0;
                    }
                }
                out.addRow(row);
            }
            return out;
        }

        private static File[] pictures() {
            File[] f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
            f = f == null ? new File[0] : f;
            Arrays.sort(f, (a, b) -> video(a) != video(b) ? Boolean.compare(video(a), video(b)) : b.getName().compareTo(a.getName()));
            return f;
        }

        private static boolean video(File f) {
            return f.getName().endsWith(".mp4");
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // a saved picture lands in the camera folder
            File f = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"),
                    values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            Uri saved = Uri.fromFile(f);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(saved, () -> {
                try {
                    return new FileOutputStream(f);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return saved;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A phone running the app: its screens, the popups over them, the toasts shown. */
    public static class Device {
        private static final String PKG = "com.im.omyk";
        public final List<Class<?>> opened = new ArrayList<>();
        public final List<String> toasts = new ArrayList<>();
        /** The intents that went to other apps (the installer, the browser). */
        public final List<Intent> left = new ArrayList<>();
        private final List<ActivityController<?>> stack = new ArrayList<>();
        private final List<ServiceController<?>> services = new ArrayList<>();
        private final Application app = RuntimeEnvironment.getApplication();
        private final File shots;
        private int steps;
        private int printed;
        private long since = System.currentTimeMillis();

        /** Screenshots and a printout after each step go to shots; null: neither. */
        public Device(File shots) {
            this.shots = shots;
            if (shots != null) {
                shots.mkdirs();
            }
            // the clock starts again for each test: the picture chooser's double-tap guard forgets the last test's taps
            ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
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
            if (System.getProperty("omyk.emojiUrl") == null) {
                // the chat's custom emoji service is part of the backend stand-in
                System.setProperty("omyk.emojiUrl", System.getProperty("omyk.baseUrl"));
            }
            return System.getProperty("omyk.baseUrl");
        }

        /** Taps the app's icon: the launcher intent to SplashActivity, then waits for the screen to settle. */
        public Device start() {
            gallery();
            // the process starts with what is stored now (the test stored it after the Application was made),
            // and ARouter, which keeps the Application statically, forgets an earlier test's
            ReflectionHelpers.setStaticField(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit", false);
            app.onCreate();
            open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(PKG, PKG + ".ui.Activity.SplashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            waitFor(8000);
            show("start");
            return this;
        }

        public void step(String line) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                if (w[0].equals("click") || w[0].equals("press")) {
                    View v = find(w[1]);
                    int n = w.length > 2 ? Integer.parseInt(w[2].trim()) : -1;
                    if (n >= 0 && v instanceof AdapterView && w[0].equals("click")) {
                        AdapterView<?> a = (AdapterView<?>) v;
                        a.performItemClick(reach(item(v, n)), n, a.getItemIdAtPosition(n));
                    } else {
                        // looked up again as the finger lands: a list redrawn meanwhile (a countdown's tick) has new rows
                        touch(() -> {
                            View at = find(w[1]);
                            return n < 0 ? at : at instanceof RecyclerView || at instanceof AdapterView ? item(at, n) : nth(w[1], n);
                        }, w[0].equals("click") ? 0 : ViewConfiguration.getLongPressTimeout() + 200);
                    }
                } else if (w[0].equals("enter")) {
                    // the keyboard's action key, as the field's imeOptions name it
                    TextView t = (TextView) find(w[1]);
                    t.onEditorAction(t.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                } else if (w[0].equals("scroll")) {
                    // a swipe on the scrolling parents until the view is in sight
                    View v = nth(w[1], w.length > 2 ? Integer.parseInt(w[2].trim()) : 0);
                    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                    pass(100);
                    reach(v);
                } else if (w[0].equals("type") && w.length == 3) {
                    String text = w[2];
                    if (text.startsWith("sms:")) {
                        text = BackendServer.lastSmsCode(text.substring(4));
                        if (text == null) {
                            throw new AssertionError("the backend sent no SMS to " + w[2].substring(4));
                        }
                    }
                    type((TextView) (w[1].startsWith("[") ? shown(w[1].substring(1, w[1].length() - 1)) : find(w[1])), text);
                } else if (w[0].equals("tap")) {
                    tap(line.trim().substring(4).trim());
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

        /** Presses v long, after checking that a person can see and tap it, and lets the screen answer. */
        public void longClick(View v) {
            touch(() -> v, ViewConfiguration.getLongPressTimeout() + 200);
            pass(600);
        }

        /** Types text into a field a person can see. */
        public void type(TextView v, String text) {
            reach(v).requestFocus();
            v.setText(text);
        }

        /** What the phone's owner allowed once, and the gallery: three pictures and a video, offered through MediaStore. */
        private void gallery() {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            dir.mkdirs();
            int[] colours = {0xE57373, 0x64B5F6, 0x81C784};
            for (int i = 0; i < colours.length; i++) {
                BufferedImage img = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(colours[i]));
                g.fillRect(0, 0, 480, 640);
                g.setColor(Color.WHITE);
                g.fillOval(140 - 40 * i, 220, 200 + 80 * i, 200);
                g.dispose();
                try {
                    ImageIO.write(img, "png", new File(dir, "IMG_" + (i + 1) + ".png"));
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
            try {
                // a 5 s video as the gallery lists it, 480x640, which says so to the phone's media reader, with its first frame
                File video = new File(dir, "VID_1.mp4");
                Files.write(video.toPath(), new byte[2048]);
                DataSource v = DeviceMediaRetriever.key(new FileInputStream(video));
                ShadowMediaMetadataRetriever.addMetadata(v, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
                ShadowMediaMetadataRetriever.addMetadata(v, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "480");
                ShadowMediaMetadataRetriever.addMetadata(v, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "640");
                ShadowMediaMetadataRetriever.addMetadata(v, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
                byte[] frame = Files.readAllBytes(new File(dir, "IMG_1.png").toPath());
                ShadowMediaMetadataRetriever.addFrame(v, 0, BitmapFactory.decodeByteArray(frame, 0, frame.length));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            // the gallery's content addresses, read as streams
            File[] pics = Gallery.pictures();
            for (int i = 0; i < pics.length; i++) {
                File f = pics[i];
                for (Uri u : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.getContentUri("external")}) {
                    shadowOf(app.getContentResolver()).registerInputStreamSupplier(ContentUris.withAppendedId(u, i + 1), () -> {
                        try {
                            return new FileInputStream(f);
                        } catch (FileNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                }
            }
        }

        /** The screen on top. */
        public Activity top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        }

        /** The open screen of that class nearest the top (e.g. one under a see-through screen), or null. */
        public <A extends Activity> A screen(Class<A> cls) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (cls.isInstance(stack.get(i).get())) {
                    return cls.cast(stack.get(i).get());
                }
            }
            return null;
        }

        /** The top-most view with that id name that a person can see and tap, on the top screen or a popup over it. */
        public View find(String name) {
            int id = id(name);
            return uncovered(() -> {
                List<View> all = new ArrayList<>();
                List<View> roots = roots();
                for (int i = roots.size() - 1; i >= 0; i--) {
                    find(roots.get(i), id, all);
                }
                return reachable(all, "no view " + name + " a person can tap on " + (top() == null ? "no screen" : top().getClass().getSimpleName()));
            });
        }

        /** What look finds; while a window of the screen covers it (a loading spinner), a person waits up to 8 s for it to go. */
        private View uncovered(java.util.function.Supplier<View> look) {
            long until = System.currentTimeMillis() + 8000;
            while (true) {
                try {
                    return look.get();
                } catch (AssertionError e) {
                    if (!String.valueOf(e.getMessage()).contains("under the window") || System.currentTimeMillis() > until) {
                        throw e;
                    }
                    try {
                        Thread.sleep(40);
                    } catch (InterruptedException stop) {
                        throw e;
                    }
                    pass(40);
                }
            }
        }

        private int id(String name) {
            int id = app.getResources().getIdentifier(name, "id", PKG);
            if (id == 0) {
                throw new AssertionError("the app has no id " + name);
            }
            return id;
        }

        /** The views with that id, top-most first; not those inside one of them (a list's rows holding a list of the same id). */
        private static void find(View v, int id, List<View> out) {
            if (v.getId() == id) {
                out.add(v);
            } else if (v instanceof ViewGroup) {
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                    find(((ViewGroup) v).getChildAt(i), id, out);
                }
            }
        }

        /** The first of the views a person can see and tap; else fails with why each can't be. */
        private static View reachable(List<View> views, String none) {
            StringBuilder why = new StringBuilder();
            for (View v : views) {
                String no = unreachable(v);
                if (no == null) {
                    return v;
                }
                why.append("\n  ").append(v.getClass().getSimpleName()).append(' ').append(no);
            }
            throw new AssertionError(none + why);
        }

        /** Null when a person can see and tap v: it and its parents shown, at least 1 px each way, its centre on the
         *  screen, not cut off by a parent (a pager's neighbour page, a row scrolled away) and under no window that takes
         *  the touch there (a dialog, a popup); else what is wrong. */
        public static String unreachable(View v) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            String place = v.getWidth() + "x" + v.getHeight() + " px at " + at[0] + "," + at[1];
            if (!v.isAttachedToWindow() || !v.isShown()) {
                return "is hidden (" + place + ")";
            }
            if (v.getWidth() < 1 || v.getHeight() < 1) {
                return "is " + place;
            }
            Rect seen = new Rect();
            View root = v.getRootView();
            int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
            if (!v.getGlobalVisibleRect(seen) || !seen.contains(x, y) || x >= root.getWidth() || y >= root.getHeight()) {
                return "is " + place + ", its centre off the screen or cut off (seen: " + seen.toShortString() + ")";
            }
            Rect own = frame(root);
            View over = over(root, activity(v.getContext()), own.left + x, own.top + y);
            return over == null ? null : "is " + place + ", under the window " + over.getClass().getSimpleName();
        }

        /** The shown window of screen a over root's that takes a touch at x, y on the screen (one that is touch-modal takes
         *  all), or null. */
        private static View over(View root, Activity a, int x, int y) {
            WindowManagerGlobal g = WindowManagerGlobal.getInstance();
            boolean above = false;
            for (String name : g.getViewRootNames()) {
                View w = g.getRootView(name);
                if (above && w != null && w.isShown() && activity(w.getContext()) == a) {
                    int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
                    boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
                    if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (modal || frame(w).contains(x, y))) {
                        return w;
                    }
                }
                above |= w == root;
            }
            return null;
        }

        /** Where a window lies on the screen, as its layout params place it; a screen's own window fills it. */
        private static Rect frame(View w) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            Rect at = new Rect();
            Gravity.apply(lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? Gravity.TOP | Gravity.LEFT : lp.gravity, w.getWidth(),
                    w.getHeight(), new Rect(0, 0, w.getResources().getDisplayMetrics().widthPixels, w.getResources().getDisplayMetrics().heightPixels),
                    lp.x, lp.y, at);
            return at;
        }

        /** Taps v as a finger does, after checking that a person can see and tap it. */
        public void click(View v) {
            touch(() -> v, 0);
        }

        /** A finger for hold ms on the centre of the view v that look gives as it lands: down and up on its window, which
         *  hands the touch to the view under the finger. That must be v, one inside it or one holding it; another (a popup
         *  over v) takes it: v is covered. */
        private void touch(java.util.function.Supplier<View> look, long hold) {
            // the screen has drawn what came in before the finger lands
            pass(20);
            View v = look.get();
            View root = reach(v).getRootView();
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long down = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            View took = root;
            for (Object t; took instanceof ViewGroup && (t = ReflectionHelpers.getField(took, "mFirstTouchTarget")) != null; ) {
                took = ReflectionHelpers.getField(t, "child");
            }
            if (!holds(v, took) && !holds(took, v)) {
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
                throw new AssertionError(v.getClass().getSimpleName() + " is covered by " + took.getClass().getSimpleName());
            }
            pass(hold);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }

        private static boolean holds(View outer, View inner) {
            for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p == outer) {
                    return true;
                }
            }
            return false;
        }

        /** v, when a person can see and tap it; else fails with what is wrong. */
        private static View reach(View v) {
            String no = unreachable(v);
            if (no != null) {
                throw new AssertionError(v.getClass().getSimpleName() + " " + no);
            }
            return v;
        }

        /** Clicks the top-most shown text equal to s (or its clickable parent): a popup's button without an id. */
        public void tap(String s) {
            View v = shown(s);
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            click(v);
        }

        /** The top-most view a person sees with the text s (an empty field: with the hint s, so "type [HINT] TEXT" fills it). */
        public View shown(String s) {
            return uncovered(() -> {
                List<View> all = new ArrayList<>();
                List<View> roots = roots();
                for (int i = roots.size() - 1; i >= 0; i--) {
                    withText(roots.get(i), s, all);
                }
                return reachable(all, "no text " + s + " shown");
            });
        }

        private static void withText(View v, String s, List<View> out) {
            for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
                withText(((ViewGroup) v).getChildAt(i), s, out);
            }
            boolean hint = v instanceof EditText && ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null
                    && s.contentEquals(((TextView) v).getHint());
            if (v instanceof TextView && (hint || s.contentEquals(((TextView) v).getText()))) {
                out.add(v);
            }
        }

        /** The row at position n of a list, scrolled into the list's sight. */
        private View item(View list, int n) {
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(n);
                pass(50);
                RecyclerView.ViewHolder h = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
                if (h == null) {
                    throw new AssertionError("the list has no item " + n);
                }
                return h.itemView;
            }
            AdapterView<?> a = (AdapterView<?>) list;
            View row = a.getChildAt(n - a.getFirstVisiblePosition());
            if (row == null) {
                throw new AssertionError("item " + n + " is not on the screen");
            }
            return row;
        }

        /** The n-th (from 0) of the shown views with that id name, in the order of the top-most window holding any,
         *  on the screen or scrolled away. */
        private View nth(String name, int n) {
            int id = id(name);
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                List<View> all = new ArrayList<>();
                find(roots.get(i), id, all);
                all.removeIf(v -> !v.isShown());
                Collections.reverse(all);
                if (n < all.size()) {
                    return all.get(n);
                }
                if (!all.isEmpty()) {
                    throw new AssertionError("only " + all.size() + " views " + name + " shown");
                }
            }
            throw new AssertionError("no view " + name + " shown");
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
            // digits aside: a running countdown is no news
            return top() + " " + texts().toString().replaceAll("\\d", "") + " " + toasts.size();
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
                    Object text = ReflectionHelpers.getField(Shadow.extract(shown.get(i)), "text");
                    toasts.add(String.valueOf(text == null ? textIn(shown.get(i).getView()) : text));
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                Intent service = next == null ? shadowOf(app).getNextStartedService() : null;
                if (next != null) {
                    open(next);
                } else if (service != null) {
                    run(service);
                } else if (!closeFinished()) {
                    return;
                }
            }
        }

        /** The text of a toast made with its own view (the first TextView in it). */
        private static CharSequence textIn(View v) {
            for (int i = v instanceof ViewGroup ? 0 : -1; i >= 0 && i < ((ViewGroup) v).getChildCount(); i++) {
                CharSequence t = textIn(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
            return v instanceof TextView ? ((TextView) v).getText() : null;
        }

        private void open(Intent intent) {
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(PKG)) {
                System.out.println("(leaves the app: " + intent + ")");
                left.add(intent);
                return;
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(intent.getComponent().getClassName(), true, app.getClassLoader()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("no screen " + intent.getComponent().getClassName());
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && screen(cls) != null) {
                // the screens over the one asked for close; with SINGLE_TOP it gets the intent, else it is made anew
                while (!cls.isInstance(top())) {
                    close(stack.size() - 1);
                }
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    stack.get(stack.size() - 1).newIntent(intent).restart().resume().visible();
                    return;
                }
                close(stack.size() - 1);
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
            try {
                stack.add(Robolectric.buildActivity(cls, intent).setup());
            } catch (RuntimeException e) {
                throw new AssertionError("the app crashed opening " + cls.getSimpleName(), e);
            }
            if (below != null) {
                below.stop();
                hide(below, top());
            }
        }

        /** Runs a service the app started, as a phone does (an IntentService works on its own thread). */
        private void run(Intent intent) {
            try {
                Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName(), true, app.getClassLoader()).asSubclass(Service.class);
                services.add(Robolectric.buildService(cls, intent).create().startCommand(0, services.size() + 1));
            } catch (ClassNotFoundException e) {
                throw new AssertionError("no service " + intent.getComponent().getClassName());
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
                    stack.get(stack.size() - 1).restart().resume().visible();
                }
            }
            return any;
        }

        /** The window of a screen that another covers whole is hidden, as a phone's window manager does (a see-through
         *  or floating one leaves it shown). */
        private static void hide(ActivityController<?> below, Activity over) {
            android.content.res.TypedArray see = over.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
            if (!see.getBoolean(0, false) && !over.getWindow().isFloating()) {
                below.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
            }
            see.recycle();
        }

        private void close(int i) {
            ActivityController<?> c = stack.remove(i);
            if (i == stack.size()) {
                c.pause();
            }
            c.stop().destroy();
        }

        /** Shuts the app down: every screen and service is destroyed. */
        public void close() {
            while (!stack.isEmpty()) {
                try {
                    close(stack.size() - 1);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            for (ServiceController<?> s : services) {
                s.destroy();
            }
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
            System.out.println("--- " + step + " (" + (System.currentTimeMillis() - since) + " ms)");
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
            since = System.currentTimeMillis();
        }
    }
}
