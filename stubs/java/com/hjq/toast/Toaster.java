// Stand-in for Toaster (com.hjq:toast, not served): shows an Android Toast once init(Application) has been called.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Shows text's string form (some beans' getMsg() is an Object). Does nothing before init or for null; any thread. */
    public static void show(Object text) {
        if (application == null || text == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(application, String.valueOf(text), Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
