package com.im.omyk.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.Callable;

/** The phone's media reader (robolectric.properties registers it): a video says what it holds (its length, size,
 *  first frame) from its content, wherever it is read: a file, a descriptor, a content address or the server it went to.
 *  Robolectric's reader answers what is registered for a source: the device registers its video's under {@link #key}. */
@Implements(MediaMetadataRetriever.class)
public class DeviceMediaRetriever extends ShadowMediaMetadataRetriever {

    /** The source that a file of this content is read as. */
    public static DataSource key(InputStream in) throws Exception {
        try (InputStream i = in) {
            MessageDigest d = MessageDigest.getInstance("SHA-1");
            byte[] b = new byte[8192];
            for (int n; (n = i.read(b)) > 0; ) {
                d.update(b, 0, n);
            }
            return DataSource.toDataSource("media:" + new BigInteger(1, d.digest()).toString(16));
        }
    }

    /** Reads the source's content; one that can't be read is known by its name, and says nothing. */
    private void read(String name, Callable<InputStream> in) {
        DataSource d;
        try {
            d = key(in.call());
        } catch (Exception e) {
            d = DataSource.toDataSource(name);
        }
        setDataSource(d);
    }

    @Implementation
    @Override
    protected void setDataSource(String path) {
        setDataSource(path, null);
    }

    @Implementation
    @Override
    protected void setDataSource(String path, Map<String, String> headers) {
        read(path, () -> path.matches("(?i)https?:.*") ? new URL(path).openStream() : new FileInputStream(path));
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        read(uri.toString(), () -> context.getContentResolver().openInputStream(uri));
    }

    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd, long offset, long length) {
        // the descriptor stays open for its owner
        read(fd + "" + offset, () -> new FilterInputStream(new FileInputStream(fd)) {
            @Override
            public void close() {
            }
        });
    }

    /** A short video's one key frame, the first, whatever the time asked. */
    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        return super.getFrameAtTime(0, option);
    }
}
