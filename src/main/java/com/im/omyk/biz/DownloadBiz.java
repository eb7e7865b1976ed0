/*
 * A single background thread at a time drains a locked queue of urls and streams each one into the
 * gallery, posting progress to the main thread. queue and running are guarded by the object's
 * lock. listener, call and destroyed are volatile, so the worker and main-thread runnables see
 * changes without locking. Once destory has run the instance stays stopped, because destroyed is
 * never reset.
 */
package com.im.omyk.biz;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves images to the phone's gallery, one after another: addDownload queues a url (http(s) or
 * a local path), processQueue starts working through the queue in the background. Each image
 * lands in Pictures/omyk/&lt;dir&gt;; the listener (the fragment, if it is one) hears the progress
 * and each success on the main thread. destory() stops and forgets everything.
 */
public class DownloadBiz {
    /**
     * Both callbacks run on the main thread. updateProgress gets the bytes written so far for the
     * current image and a total that is never below that count. downSuccess fires once for each
     * image saved.
     */
    public interface DownLoadListener {
        void updateProgress(int progress, int total);

        void downSuccess();
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LinkedList<String> queue = new LinkedList<>();
    private final String dir;
    private final Context context;
    private volatile DownLoadListener listener;
    private volatile Call call;
    private volatile boolean destroyed;
    /**
     * Read and written only under the lock; it is true from the moment processQueue starts a
     * thread until that thread finds nothing left to do.
     */
    private boolean running;

    public DownloadBiz(String dir, Fragment fragment) {
        // Strips leading and trailing slashes, so "/chat/" gives the folder "omyk/chat"; null,
        // empty or all-slash input gives plain "omyk".
        String d = dir == null ? "" : dir.replaceAll("^/+|/+$", "");
        this.dir = d.isEmpty() ? "omyk" : "omyk/" + d;
        // requireContext throws if the fragment is not attached.
        this.context = fragment.requireContext().getApplicationContext();
        this.listener = fragment instanceof DownLoadListener ? (DownLoadListener) fragment : null;
    }

    public synchronized void addDownload(String url) {
        // Null and empty urls are dropped and duplicates are saved twice. Adding starts nothing by
        // itself, but a worker that is already running will pick the url up.
        if (url != null && !url.isEmpty()) queue.add(url);
    }

    /** Starts saving the queued images unless that is already going on. */
    public synchronized void processQueue() {
        if (running || destroyed || queue.isEmpty()) return;
        running = true;
        new Thread(this::work, "download-biz").start();
    }

    public synchronized void destory() {
        destroyed = true;
        queue.clear();
        listener = null;
        // Copied to a local so the worker clearing call between the check and the cancel cannot
        // cause a null dereference. The cancelled execute then throws, which the worker handles as
        // a failure.
        Call c = call;
        if (c != null) c.cancel();
    }

    private void work() {
        while (true) {
            String url;
            synchronized (this) {
                // This check and the reset of running share the lock with processQueue, so a
                // processQueue call made right after this point starts a fresh thread.
                if (destroyed || queue.isEmpty()) {
                    running = false;
                    return;
                }
                url = queue.poll();
            }
            try {
                // Runs outside the lock, so addDownload and destory never wait on network or disk
                // work.
                save(url);
                post(() -> {
                    DownLoadListener l = listener;
                    if (l != null) l.downSuccess();
                });
            } catch (Exception e) {
                // A failure ends only this url, and the loop moves on to the next one. After
                // destory no toast is shown, so a cancelled save is not reported as a failure.
                Logger.e("save failed: " + e);
                if (!destroyed) post(() -> Toaster.show("保存失败"));
            }
        }
    }

    private void save(String url) throws Exception {
        String name = "img_" + System.currentTimeMillis() + "." + extension(url);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Kept in the field so destory can cancel it, and cleared in finally once the call has
            // finished.
            call = CLIENT.newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new IllegalStateException("HTTP " + response.code());
                long total = response.body().contentLength();
                write(response.body().byteStream(), name, total);
            } finally {
                call = null;
            }
        } else {
            File src = new File(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
            try (InputStream in = new FileInputStream(src)) {
                write(in, name, src.length());
            }
        }
    }

    private void write(InputStream in, String name, long total) throws Exception {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        File file = null;
        OutputStream out;
        // From Android 10 the image is inserted through MediaStore under Pictures/omyk/...; on
        // older versions it is written directly into the public Pictures folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, mime == null ? "image/jpeg" : mime);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dir);
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) throw new IllegalStateException("gallery refused the image");
            out = resolver.openOutputStream(uri);
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
            if (!folder.exists() && !folder.mkdirs()) throw new IllegalStateException("cannot create " + folder);
            file = new File(folder, name);
            out = new FileOutputStream(file);
        }
        if (out == null) throw new IllegalStateException("no output for " + name);
        try (OutputStream os = out) {
            byte[] buf = new byte[8192];
            long done = 0;
            int n;
            while ((n = in.read(buf)) != -1) {
                // Checked on every chunk, so destory stops a long copy quickly.
                if (destroyed) throw new IllegalStateException("cancelled");
                os.write(buf, 0, n);
                done += n;
                // With a 20000-byte total, the first 8192-byte chunk posts 8192 of 20000. When the
                // total is unknown (-1), the max makes the total equal the bytes done.
                int progress = (int) done, all = (int) Math.max(total, done);
                post(() -> {
                    DownLoadListener l = listener;
                    if (l != null) l.updateProgress(progress, all);
                });
            }
        } catch (Exception e) {
            // On any failure, including a cancel, the partly written gallery entry or file is
            // removed before the error goes up to work().
            if (uri != null) resolver.delete(uri, null, null);
            if (file != null) file.delete();
            throw e;
        }
        // Only the pre-Android-10 path calls the media scanner; the MediaStore path registers the
        // image when it is inserted.
        if (file != null) MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    private static String extension(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String ext = path == null || !path.contains(".") ? "" : path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        // No dot, or any extension other than jpg, jpeg, png, gif or webp, falls back to "jpg";
        // for example "b.bmp" gives "jpg".
        return ext.matches("jpe?g|png|gif|webp") ? ext : "jpg";
    }

    private void post(Runnable r) {
        // The listener is read only when the runnable runs on the main looper, so updates queued
        // before destory are dropped once it is null.
        main.post(r);
    }
}
