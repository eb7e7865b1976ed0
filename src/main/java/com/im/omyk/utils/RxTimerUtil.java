package com.im.omyk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One-shot delayed actions on the main thread, kept by tag: a new timer under a tag replaces
 * the pending one, and cancel(tag) drops it.
 */
public class RxTimerUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<String, Runnable> TIMERS = new HashMap<>();

    /** Runs action once on the main thread after delay (in unit). */
    public static synchronized void timer(long delay, String tag, TimeUnit unit, Runnable action) {
        cancel(tag);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (RxTimerUtil.class) {
                    if (TIMERS.get(tag) != this) return;
                    TIMERS.remove(tag);
                }
                action.run();
            }
        };
        TIMERS.put(tag, task);
        HANDLER.postDelayed(task, Math.max(0, unit.toMillis(delay)));
    }

    /** Drops the pending timer of the tag, if any. */
    public static synchronized void cancel(String tag) {
        Runnable task = TIMERS.remove(tag);
        if (task != null) HANDLER.removeCallbacks(task);
    }
}
