// Stand-in for CountDownTimerSupport (in.xiandan:countdowntimer, not served): counts down on the main looper, telling
// the listener onTick right away and every interval, then onFinish.
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener listener;
    private long end;

    public CountDownTimerSupport(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts over if already running. */
    public void start() {
        handler.removeCallbacks(tick);
        end = SystemClock.uptimeMillis() + millisInFuture;
        tick.run();
    }

    public void stop() {
        // Only the pending tick is dropped and onCancel is never called, whereas the library's
        // stop reports onCancel to the listener.
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = end - SystemClock.uptimeMillis();
            if (left <= 0) {
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            handler.postDelayed(this, Math.min(interval, left));
        }
    };
}
