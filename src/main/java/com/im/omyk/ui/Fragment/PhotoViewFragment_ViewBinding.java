/*
 * Generated ButterKnife binder for PhotoViewFragment. The constructor finds R.id.photo_view in the
 * inflated view and assigns it to photoView. unbind sets that field to null and drops the target.
 */
package com.im.omyk.ui.Fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.im.omyk.R;

public class PhotoViewFragment_ViewBinding implements Unbinder {
    private PhotoViewFragment target;

    @UiThread
    public PhotoViewFragment_ViewBinding(PhotoViewFragment target, View source) {
        this.target = target;

        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    }

    @Override
    public void unbind() {
        PhotoViewFragment target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoView = null;
    }
}
