package com.im.omyk.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picker result into a File that can be uploaded: a file Uri or plain path is used as
 * it is, a content Uri is copied into the app cache under its display name. A copy that fails
 * leaves no file behind, so its upload fails and says so instead of sending broken data.
 */
public class UriUtils {

    public static File getFileFromUri(Uri uri, Context context) {
        String scheme = uri.getScheme();
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return new File(uri.getPath() == null ? uri.toString() : uri.getPath());
        }
        File out = new File(StorageUtils.getAppCacheDir(context), System.currentTimeMillis() + "_" + displayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
            out.delete();
        }
        return out;
    }

    private static String displayName(Context context, Uri uri) {
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(name)) name = uri.getLastPathSegment();
        return TextUtils.isEmpty(name) ? "file" : name.replace('/', '_');
    }
}
