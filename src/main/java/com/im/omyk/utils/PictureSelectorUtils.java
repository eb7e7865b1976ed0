/*
 * Wraps PictureSelector image and video picking behind a runtime permission request, and turns
 * picked media into usable file paths. Each open method checks the permissions, shows an
 * explanation popup when any is missing, and then requests them through AndPermission. Either
 * callback dismisses the popup. On success the gallery is configured and launched through
 * forSelectResult. Picked items reach the caller's OnSelectResultsListener through
 * MeOnResultCallbackListener and analyticalSelectResults. Image picks are compressed by Luban
 * through ImageFileCompressEngine, and getPicturePath later chooses the best available path from a
 * LocalMedia, resolving content URIs to file paths.
 */
package com.im.omyk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.hjq.toast.Toaster;
import com.im.omyk.view.PermissionPopup;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class PictureSelectorUtils {

    /**
     * Static and shared across every instance, and written only by the instance setter below; the
     * open methods and callbacks take their listener as a parameter and do not read this field.
     */
    public static OnSelectResultsListener OnSelectResultsListener;

    /**
     * Both callbacks act only when the request code they receive equals this value, so a request
     * with another code is ignored here.
     */
    private static final int REQUESTED_PERMISSION_REQUEST_CODE = 200;

    // From Android 13 the media image permission replaces the legacy storage permissions.
    private final static String[] REQUESTED_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Same as the four-argument overload with isGif false, so GIFs are excluded and compression
     * uses the default threshold.
     */
    public static void openSingle(final Activity activity, List<LocalMedia> mData, OnSelectResultsListener onSelectResultsListener){
        openSingle(activity,mData,onSelectResultsListener,false);
    }
    public static void openSingle(final Activity activity, List<LocalMedia> mData, OnSelectResultsListener onSelectResultsListener, boolean isGif){
        // The popup check, the request and the success re-check all use this same array, so the
        // permission set follows the SDK level chosen in REQUESTED_PERMISSIONS.
        String[] sNeedPermissions = REQUESTED_PERMISSIONS;

        PermissionPopup finalPermissionPopup = null;
        // The explanation popup only appears when any of the permissions is missing. It
        // lists only the read-storage and camera entries, not write-storage.
        if (!AndPermission.hasPermission(activity, Arrays.asList(sNeedPermissions))) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.CAMERA);
            finalPermissionPopup = new PermissionPopup(activity, permissionList);
            new XPopup.Builder(activity).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(true)
                    .hasShadowBg(true)
                    .isCenterHorizontal(true)
                    .offsetY(200)
                    .asCustom(finalPermissionPopup).show();
        }

        // Copied into a variable that is never reassigned, because the anonymous listener below
        // can only capture effectively final locals, and finalPermissionPopup is reassigned above.
        PermissionPopup finalPermissionPopup1 = finalPermissionPopup;
        AndPermission.with(activity)
                .requestCode(REQUESTED_PERMISSION_REQUEST_CODE)
                .permission(sNeedPermissions)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // Null when every permission was already held on entry, since no popup was
                        // built in that case.
                        if(finalPermissionPopup1 !=null){finalPermissionPopup1.dismiss();}
                        // Even on success the gallery opens only if every permission in
                        // REQUESTED_PERMISSIONS is now held; otherwise nothing opens and no toast
                        // is shown.
                        if (requestCode == REQUESTED_PERMISSION_REQUEST_CODE) {
                            /** 权限请求成功 */
                            if(AndPermission.hasPermission(activity, Arrays.asList(REQUESTED_PERMISSIONS))) {
                                // Single pick from images with the camera tile shown; isGif is
                                // passed both to the picker and to the compress engine, which then
                                // uses a threshold of 300 instead of the default of 5120.
                                forSelectResult(PictureSelector.create(activity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setSelectionMode(SelectModeConfig.SINGLE)/*****单选模式***/
                                        .isDisplayCamera(true)
                                        .isMaxSelectEnabledMask(true)/**选择的数量未达到maxSelectNum的时候灰色遮照是否可见**/
                                        .setMaxSelectNum(1)
                                        .isGif(isGif)
                                        .setCompressEngine(new ImageFileCompressEngine(isGif))
                                        .setSelectedData(mData),onSelectResultsListener);

                            }
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // Denial shows a toast about storage permission and does not call the
                        // listener, so the caller gets no result in that case.
                        if(finalPermissionPopup1 !=null){finalPermissionPopup1.dismiss();}
                        if (requestCode == REQUESTED_PERMISSION_REQUEST_CODE) {
                            /** 权限请求失败 */
                            Toaster.show("存储权限(媒体和文件)已被拒绝，更新应用、头像图片设置、保存图片功能可能会无法使用，如需使用请手动开启权限");
                        }
                    }
                }).start();
    }


    /**
     * mN caps how many images can be picked, and mData is passed as the already selected items so
     * the gallery opens with them marked.
     */
    public static void openMultiple(final Activity activity, int mN, List<LocalMedia> mData, OnSelectResultsListener onSelectResultsListener){
        String[] sNeedPermissions = REQUESTED_PERMISSIONS;

        PermissionPopup finalPermissionPopup = null;
        if (!AndPermission.hasPermission(activity, Arrays.asList(sNeedPermissions))) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.CAMERA);
            finalPermissionPopup = new PermissionPopup(activity, permissionList);
            new XPopup.Builder(activity).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(true)
                    .hasShadowBg(true)
                    .isCenterHorizontal(true)
                    .offsetY(200)
                    .asCustom(finalPermissionPopup).show();
        }

        // Effectively final copy that the anonymous listener below can capture.
        PermissionPopup finalPermissionPopup1 = finalPermissionPopup;
        AndPermission.with(activity)
                .requestCode(REQUESTED_PERMISSION_REQUEST_CODE)
                .permission(sNeedPermissions)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if(finalPermissionPopup1 !=null){finalPermissionPopup1.dismiss();}
                        if (requestCode == REQUESTED_PERMISSION_REQUEST_CODE) {
                            /** 权限请求成功 */
                            if(AndPermission.hasPermission(activity, Arrays.asList(REQUESTED_PERMISSIONS))) {
                                // Multiple pick with GIFs turned off; the engine gets 300 through
                                // its int constructor, and since isGif stays false, Luban's
                                // ignoreBy receives that 300.
                                forSelectResult(PictureSelector.create(activity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setSelectionMode(SelectModeConfig.MULTIPLE)/*****多选模式***/
                                        .isDisplayCamera(true)
                                        .isMaxSelectEnabledMask(true)/**选择的数量未达到maxSelectNum的时候灰色遮照是否可见**/
                                        .setMaxSelectNum(mN)
                                        .isGif(false)
                                        .setCompressEngine(new ImageFileCompressEngine(300))
                                        .setSelectedData(mData),onSelectResultsListener);

                            }
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        if(finalPermissionPopup1 !=null){finalPermissionPopup1.dismiss();}
                        if (requestCode == REQUESTED_PERMISSION_REQUEST_CODE) {
                            /** 权限请求失败 */
                            Toaster.show("存储权限(媒体和文件)已被拒绝，更新应用、头像图片设置、保存图片功能可能会无法使用，如需使用请手动开启权限");
                        }
                    }
                }).start();
    }

    /**
     * Takes no pick count: selection is fixed at one video, and no compress engine is set, so
     * videos are returned as picked.
     */
    public static void openVideo(final Activity activity, List<LocalMedia> mData, OnSelectResultsListener onSelectResultsListener){
        String[] sNeedPermissions = REQUESTED_PERMISSIONS;

        PermissionPopup finalPermissionPopup = null;
        if (!AndPermission.hasPermission(activity, Arrays.asList(sNeedPermissions))) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.CAMERA);
            finalPermissionPopup = new PermissionPopup(activity, permissionList);
            new XPopup.Builder(activity).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(true)
                    .hasShadowBg(true)
                    .isCenterHorizontal(true)
                    .offsetY(200)
                    .asCustom(finalPermissionPopup).show();
        }

        PermissionPopup finalPermissionPopup1 = finalPermissionPopup;
        AndPermission.with(activity)
                .requestCode(REQUESTED_PERMISSION_REQUEST_CODE)
                .permission(sNeedPermissions)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if(finalPermissionPopup1 !=null){finalPermissionPopup1.dismiss();}
                        if (requestCode == REQUESTED_PERMISSION_REQUEST_CODE) {
                            /** 权限请求成功 */
                            if(AndPermission.hasPermission(activity, Arrays.asList(REQUESTED_PERMISSIONS))) {

                                // Only videos of 3 to 60 seconds can be picked, recording in the
                                // camera is bounded to the same range, and the camera runs as a
                                // foreground service.
                                forSelectResult(PictureSelector.create(activity)
                                        .openGallery(SelectMimeType.ofVideo())
                                        .setSelectMinDurationSecond(3)
                                        .setSelectMaxDurationSecond(60)
                                        .setRecordVideoMaxSecond(60)
                                        .setRecordVideoMinSecond(3)
                                        .setMaxSelectNum(1)
                                        .isCameraForegroundService(true)
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setSelectedData(mData),onSelectResultsListener);

                            }
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        if(finalPermissionPopup1 !=null){finalPermissionPopup1.dismiss();}
                        if (requestCode == REQUESTED_PERMISSION_REQUEST_CODE) {
                            /** 权限请求失败 */
                            Toaster.show("存储权限(媒体和文件)已被拒绝，更新应用、头像图片设置、保存图片功能可能会无法使用，如需使用请手动开启权限");
                        }
                    }
                }).start();
    }


    /**
     * Launches the configured picker; the picker's result callback is wrapped so the caller only
     * implements OnSelectResultsListener.
     */
    public static void forSelectResult(PictureSelectionModel selectionModel,OnSelectResultsListener onSelectResultsListener){
        selectionModel. forResult(new MeOnResultCallbackListener(onSelectResultsListener));
    }
    public static void analyticalSelectResults(ArrayList<LocalMedia> result, OnSelectResultsListener onSelectResultsListener) {
        // A null listener drops the result silently.
        if (onSelectResultsListener!=null) onSelectResultsListener.onSelectResults(result);
    }

    /**
     * Instance method that writes the static field, so the last call from any instance wins.
     */
    public void setOnSelectResultsListener(OnSelectResultsListener onSelectResultsListener) {
        OnSelectResultsListener = onSelectResultsListener;
    }

    public interface OnSelectResultsListener{
        void onSelectResults(ArrayList<LocalMedia> result);
    }


    /**
     * Tries the compressed path first, but only when the item is marked compressed, then the real
     * path, then the path, then the sandbox path. Each is run through getFilePath and the first
     * non-empty result wins, so a content URI that cannot be resolved falls through to the next
     * candidate. Returns null when context or media is null or no candidate resolves.
     */
    public static String getPicturePath(Context context, LocalMedia media) {
        if (context != null && media != null) {
            if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                String compressPath = getFilePath(context, media.getCompressPath());
                if (!TextUtils.isEmpty(compressPath))
                    return compressPath;
            }

            if (!TextUtils.isEmpty(media.getRealPath())) {
                String realPath = getFilePath(context, media.getRealPath());
                if (!TextUtils.isEmpty(realPath))
                    return realPath;
            }
            if (!TextUtils.isEmpty(media.getPath())) {
                String path = getFilePath(context, media.getPath());
                if (!TextUtils.isEmpty(path))
                    return path;
            }

            if (!TextUtils.isEmpty(media.getSandboxPath())) {
                String sandboxPath = getFilePath(context, media.getSandboxPath());
                if (!TextUtils.isEmpty(sandboxPath))
                    return sandboxPath;
            }
        }
        return null;
    }

    private static String getFilePath(Context context, String path) {
        if (!TextUtils.isEmpty(path) && path.startsWith("content://")) {
            String pathFromUri = null;

            try {
                Uri uri = Uri.parse(path);
                Uri cr = Uri.parse(path);
                if ("content".equals(cr.getScheme())) {
                    String[] proj = new String[]{"_data"};
                    Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
                    if (cursor != null) {
                        String str = null;
                        int index = 0;
                        // getColumnIndexOrThrow throws when the _data column is absent; the catch
                        // below then returns the still-null pathFromUri.
                        if (cursor.moveToFirst() && (index = cursor.getColumnIndexOrThrow("_data")) > -1) {
                            str = cursor.getString(index);
                        }
                        // Closed before pathFromUri is set, so the path is only read while the
                        // cursor is still open.
                        cursor.close();
                        pathFromUri = str;
                    }
                }

                return pathFromUri;
            } catch (Exception e) {
                // Any failure during the parse or the query yields whatever was resolved so far,
                // which here is null.
                return pathFromUri;
            }
        } else {
            return path;
        }
    }

    /**
     * Adapter between PictureSelector's result interface and OnSelectResultsListener; it holds the
     * listener given at launch, so each picker call delivers to its own caller.
     */
    public static class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        OnSelectResultsListener onSelectResultsListener;

        public MeOnResultCallbackListener(OnSelectResultsListener onSelectResultsListener) {
            this.onSelectResultsListener = onSelectResultsListener;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result,onSelectResultsListener);
        }

        @Override
        public void onCancel() {
            // Cancel only logs; the listener is not called, so callers see nothing when the user
            // backs out.
            Log.i("~!@", "PictureSelector Cancel");
        }
    }
    /**
     * 自定义压缩
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {

        /**
         * When true, the threshold passed to Luban is 300 whatever ignoreSize holds.
         */
        private boolean isGif;
        /**
         * Default threshold of 20 * 256 = 5120, used by the boolean constructor when isGif is
         * false.
         */
        private int ignoreSize = 20 * 256;

        public ImageFileCompressEngine(boolean isGif) {
            this.isGif = isGif;
        }

        /**
         * Leaves isGif false, so the given size is the threshold actually used.
         */
        public ImageFileCompressEngine(int ignoreSize) {
            this.ignoreSize = ignoreSize;
        }


        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Compresses each source URI; the threshold is 300 for GIF mode, otherwise ignoreSize
            // (for example 5120 from openSingle without GIFs, or 300 from openMultiple).
            Luban.with(context).load(source).ignoreBy(isGif ? 300 : ignoreSize).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // The suffix is taken from the last dot in the whole path, for example
                    // /x/a.png gives .png, and a path with no dot gets .jpg.
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    // Output names start with CMP_, followed by a name built by DateUtils and then
                    // the source's suffix.
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).setCompressListener(new OnNewCompressListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {

                    // Reports the source and the compressed file's absolute path back to
                    // PictureSelector, keyed by the source.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {

                    // On failure the source is reported with a null path, so the picker still gets
                    // a callback for that source.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

}
