/*
 * Counts ticks: a background Timer fires a one-shot task after each interval, and that task posts
 * a message to a Handler. The Handler adds one to time, reports it through second, and schedules
 * the next task while the timer still exists. start and stop report themselves to the same
 * ChjTimerInter.
 */
package com.im.omyk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class ChjTimer {

    private static final int WHAT_REFREH = 0;

    private ChjTimerInter chjTimerInter;
    private Timer timer;

    private int interval = 1000;

    private TimeHandler timeHandler;
    private int time = 0;

    public ChjTimer(Context context, ChjTimerInter chjTimerInter) {
        this.chjTimerInter = chjTimerInter;
        timeHandler = new TimeHandler(context);
    }

    public ChjTimer(Context context, int interval, ChjTimerInter chjTimerInter) {
        this.chjTimerInter = chjTimerInter;
        this.interval = interval;
        timeHandler = new TimeHandler(context);
    }

    /**
     * Toggles: if the timer is already running, start stops it instead of restarting. With the
     * default 1000 ms, second(1) comes after about one second and second(2) after about two.
     */
    public void start() {
        if (timer == null) {
            timer = new Timer();
            if (chjTimerInter != null) {
                chjTimerInter.start();
            }
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timeHandler.sendMessage(Message.obtain());
                }
            }, interval);
        } else {
            stop();
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The count resets, so the next start reports from 1 again.
        time = 0;
        if (timeHandler != null) {
            // Drops a tick already posted but not yet handled, so second is not called after stop.
            // Posted messages use what 0, the value of WHAT_REFREH.
            timeHandler.removeMessages(WHAT_REFREH);
        }
        if (chjTimerInter != null) {
            chjTimerInter.stop();
        }
    }

    /**
     * Built with no Looper argument, so it runs on the thread that constructed ChjTimer, which
     * needs a Looper.
     */
    class TimeHandler extends Handler {
        private final WeakReference<Context> mWeakReference;

        public TimeHandler(Context context) {
            mWeakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_REFREH:
                    time += 1;
                    if (chjTimerInter != null) {
                        chjTimerInter.second(time);
                    }
                    if (timer != null) {
                        // Each tick schedules the next one-shot task after handling, so handler
                        // delays add up instead of holding a fixed rate.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                sendMessage(Message.obtain());
                            }
                        }, interval);
                    }
                    break;
            }
        }
    }

    public interface ChjTimerInter {
        void start();

        void stop();

        void second(int second);
    }
}
