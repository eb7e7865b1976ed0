/*
 * Downloads a file from a URL on the IntentService worker thread, saves it to the app's external
 * Download folder (or internal files if that is unavailable), then opens it as an APK install.
 * launch packs the URL and file name into an Intent and sets the static busy flag before starting
 * the service. onHandleIntent streams the body to disk, posts toasts to the main thread and clears
 * the flag in finally; onDestroy clears it again. Queued intents run one after another on the
 * single worker thread.
 */
package com.im.omyk.Service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.hjq.toast.Toaster;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the app update (an APK) in the background into the app's external Download folder,
 * then opens the installer. isIntentServiceRunning is true while a download is under way, so
 * the update popup does not start a second one.
 */
public class DownloadService extends IntentService {
    /**
     * Volatile because launch writes it on the caller's thread while onHandleIntent and onDestroy
     * write it on other threads; it reads true from launch until the download finishes or fails.
     */
    public static volatile boolean isIntentServiceRunning;
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_PATH = "path";

    public DownloadService() {
        super("DownloadService");
    }

    /** Starts downloading url into a file named path (a file name) in the Download folder. */
    public static void launch(Context context, String url, String path) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PATH, path);
        // Set here as well as in onHandleIntent, so the flag is already true before the service
        // picks up the intent.
        isIntentServiceRunning = true;
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        isIntentServiceRunning = true;
        String url = intent.getStringExtra(EXTRA_URL);
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = getFilesDir();
        // Only the last name segment of the given path is kept, so "a/b/app.apk" becomes
        // dir/app.apk.
        File apk = new File(dir, new File(intent.getStringExtra(EXTRA_PATH)).getName());
        toast("开始下载新版本");
        // try-with-resources closes the Response, and with it the body, on both success and
        // failure.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status or a missing body is sent to the catch below and handled as a
            // failed download.
            if (!response.isSuccessful() || response.body() == null) throw new IllegalStateException("HTTP " + response.code());
            dir.mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            }
            toast("下载完成");
            install(apk);
        } catch (Exception e) {
            Logger.e("update download failed: " + e);
            // Removes any partly written file so a truncated APK is not left in the folder.
            apk.delete();
            toast("下载失败，请稍后重试");
        } finally {
            isIntentServiceRunning = false;
        }
    }

    private void install(File apk) {
        try {
            // The authority must match a FileProvider declared under package name +
            // ".fileprovider"; otherwise getUriForFile throws and the catch below only logs it.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e("cannot open the installer for " + apk + ": " + e);
        }
    }

    private static void toast(String text) {
        // Toasts are posted to the main looper because onHandleIntent runs on a worker thread.
        new Handler(Looper.getMainLooper()).post(() -> Toaster.show(text));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isIntentServiceRunning = false;
    }
}
