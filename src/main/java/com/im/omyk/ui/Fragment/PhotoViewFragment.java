/*
 * Shows one image URL in a zoomable PhotoView and lets the user save it from a long-press menu.
 * newInstance puts the URL in the arguments, and onCreateView reads it back and loads it with
 * Glide. It also wires a long press to a storage-permission request, which on success queues the
 * URL on a DownloadBiz and starts processing. The fragment is the DownloadBiz listener, so
 * completion comes back through downSuccess. onDestroyView releases the view bindings and tears
 * down the downloader.
 */
package com.im.omyk.ui.Fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.im.omyk.R;
import com.im.omyk.biz.DownloadBiz;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.common.ui.utils.Permission;

import java.util.List;

public class PhotoViewFragment extends Fragment implements DownloadBiz.DownLoadListener {
    @BindView(R.id.photo_view)
    PhotoView photoView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the generated
     * binder throws if it is unbound twice.
     */
    Unbinder unbinder;
    /**
     * Stays null when the fragment was created without arguments.
     */
    String url;
    private View view;
    private DownloadBiz mDownloadBiz;

    /**
     * Keeping the URL in the arguments Bundle, not a constructor, lets it survive the system
     * recreating the fragment.
     */
    public static PhotoViewFragment newInstance(String url) {
        PhotoViewFragment photoViewFragment = new PhotoViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        photoViewFragment.setArguments(args);
        return photoViewFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_photo_view, container, false);
        // Must run after inflation, because the binder looks up R.id.photo_view inside this view
        // to fill photoView.
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
        }
        // A new downloader is built each time the view is created, with "/avatar" as its first
        // argument and this fragment as listener; onDestroyView destroys it.
        mDownloadBiz = new DownloadBiz("/avatar", this);
        Glide.with(getContext()).load(url).into(photoView);
        // Returning false below means the long press is not reported as consumed.
        photoView.setOnLongClickListener(v -> {
            String[] mData = new String[]{"保存至相册"};
            // Picking the single list entry starts the permission request; the callback's position
            // and text are not used.
            new XPopup.Builder(getContext()).asBottomList("保存图片", mData, (position, text) -> Permission.requirePermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new Permission.PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            // The download starts only if this exact permission is in the granted
                            // list; otherwise the same message as a denial is shown.
                            if (permissionsGranted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // The URL must be queued before processQueue is called, so the
                                // queue is not empty when processing starts.
                                mDownloadBiz.addDownload(url);
                                mDownloadBiz.processQueue();
                            } else {
                                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.permission_default), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onDenial(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                            // Denial, including permanent denial, and the exception path below all
                            // show the same permission message.
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.permission_default), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onException(Exception e) {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.permission_default), Toast.LENGTH_SHORT).show();
                        }
                    })).show();
            return false;
        });
        return view;
    }

    /**
     * Progress is ignored; only completion is shown to the user.
     */
    @Override
    public void updateProgress(int progress, int total) {

    }

    @Override
    public void downSuccess() {
        ToastUtils.showShort("已保存到相册");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears photoView through the generated binding.
        unbinder.unbind();
        if (mDownloadBiz != null) {
            // Any exception from destory is swallowed, so the field is still set to null and
            // teardown always finishes.
            try {
                mDownloadBiz.destory();
            } catch (Exception ignored) {

            }
            mDownloadBiz = null;
        }
    }
}
