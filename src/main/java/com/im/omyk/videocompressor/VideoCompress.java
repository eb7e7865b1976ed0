package com.im.omyk.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Video "compression" for uploads. No video compressor library is available to this build, so the
 * video is kept as it is: the source file is copied unchanged to the destination in the
 * background and success is reported (progress runs 0..100 with the copy). Callbacks come on the
 * main thread; onFail when the source cannot be read or the destination written.
 */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            boolean ok = false;
            File src = new File(srcPath);
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
                long total = Math.max(1, src.length()), done = 0;
                int lastPercent = -1;
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        main.post(() -> listener.onProgress(percent));
                    }
                }
                ok = true;
            } catch (Exception e) {
                e.printStackTrace();
                new File(destPath).delete();
            }
            boolean success = ok;
            main.post(success ? listener::onSuccess : listener::onFail);
        }, "video-compress").start();
    }
}
