/*
 * Opens an image picker for one or several images once runtime permissions are granted, and hands
 * the picked media back through OnSelectResultsListener. Both open methods check
 * REQUESTED_PERMISSIONS, show a PermissionPopup through XPopup if any permission is missing, and
 * then request them with AndPermission under request code 200. When permission is granted they
 * check again and configure a PictureSelector gallery that compresses picks with
 * ImageFileCompressEngine. forSelectResult wraps the caller's listener in
 * MeOnResultCallbackListener, which forwards results through analyticalSelectResults and only logs
 * a cancel. ImageFileCompressEngine runs Luban over the picked URIs and reports each compressed
 * path, or null on error, back to the picker.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.hjq.toast.Toaster;
import com.im.omyk.utils.GlideEngine;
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
import com.netease.yunxin.kit.chatkit.ui.custom.pop.PermissionPopup;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * @Description:相册图片选择工具类
 */
public class PictureSelectorUtils {

    /**
     * All of these permissions must be held before either picker opens. From Android 13 the media
     * image permission replaces the legacy storage permissions.
     */
    private static final String[] REQUESTED_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /**
     * 选择一张图
     */
    public static void openSingle(Activity activity, List<LocalMedia> mData, OnSelectResultsListener onSelectResultsListener) {
        // Passes isGif false, so GIFs are hidden from the gallery and compression uses the larger
        // 5120 ignoreBy threshold.
        openSingle(activity, mData, onSelectResultsListener, false);
    }

    /**
     * 选择一张图
     */
    public static void openSingle(Activity activity, List<LocalMedia> mData, OnSelectResultsListener onSelectResultsListener, boolean isGif) {
        // 选择一张图
        PermissionPopup finalPopup1 = null;
        // The popup is built and shown only when some permission is missing; otherwise finalPopup
        // stays null and both callbacks skip the dismiss. The popup is always given
        // READ_EXTERNAL_STORAGE and CAMERA, whichever SDK branch REQUESTED_PERMISSIONS took.
        if (!AndPermission.hasPermission(activity, Arrays.asList(REQUESTED_PERMISSIONS))) {
            List<String> perList = new ArrayList<>();
            perList.add("android.permission.READ_EXTERNAL_STORAGE");
            perList.add("android.permission.CAMERA");
            PermissionPopup popup = new PermissionPopup(activity, perList);

            // Back and outside touches cannot close this popup, so here it is removed by the
            // dismiss calls in onSucceed and onFailed.
            new XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(true)
                    .hasShadowBg(true)
                    .isCenterHorizontal(true)
                    .offsetY(200)
                    .asCustom(popup)
                    .show();

            finalPopup1 = popup;
        }
        // Copied into an effectively final local so the anonymous PermissionListener can capture
        // it.
        final PermissionPopup finalPopup = finalPopup1;
        // The request is made even when every permission is already held. Both callbacks act only
        // on request code 200 apart from dismissing the popup.
        AndPermission.with(activity)
                .requestCode(200)
                .permission(REQUESTED_PERMISSIONS)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if (finalPopup != null) {
                            finalPopup.dismiss();
                        }


                        if (requestCode == 200) {

                            // Permissions are checked again after success. If any one of them
                            // is still missing, the gallery silently does not open.
                            if (AndPermission.hasPermission(activity, Arrays.asList(REQUESTED_PERMISSIONS))) {

                                // Single mode with a maximum of 1. mData marks earlier picks as
                                // selected, and isGif both shows GIFs and picks the compression
                                // threshold.
                                forSelectResult(PictureSelector.create(activity)
                                        .openGallery(SelectMimeType.ofImage())// 获取图片资源类型参考SelectMimeType
                                        .setImageEngine(GlideEngine.createGlideEngine()) // 设置图片加载缓存框架
                                        .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选
                                        .isDisplayCamera(true) // 列表是否显示拍照按钮
                                        .isMaxSelectEnabledMask(true)  // 选择数到了最大阀值列表是否启用蒙层效果
                                        .setMaxSelectNum(1) // 最大图片选择数量
                                        .isGif(isGif) // 是否显示gif图片
                                        .setCompressEngine(new ImageFileCompressEngine(isGif))
                                        .setSelectedData(mData)// 已选数据
                                        , onSelectResultsListener);

                            }
                        }

                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        if (finalPopup != null) {
                            finalPopup.dismiss();
                        }

                        if (requestCode == 200) {

                            // A denial only shows this toast; the gallery does not open and the
                            // caller's listener is never called.
                            Toaster.show("存储权限(媒体和文件)已被拒绝，更新应用、头像图片设置、保存图片功能可能会无法使用，如需使用请手动开启权限");


                        }
                    }
                })
                .start();

    }


    /**
     * 选择多张图
     *
     * @param num 最多选择几张图
     */
    public static void openMultiple(Activity activity, int num, List<LocalMedia> mData, OnSelectResultsListener onSelectResultsListener) {
        // 选择多张图

        PermissionPopup finalPopup1 = null;
        // Uses the same popup and permission flow as openSingle.
        if (!AndPermission.hasPermission(activity, Arrays.asList(REQUESTED_PERMISSIONS))) {
            List<String> perList = new ArrayList<>();
            perList.add("android.permission.READ_EXTERNAL_STORAGE");
            perList.add("android.permission.CAMERA");
            PermissionPopup popup = new PermissionPopup(activity, perList);

            new XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(true)
                    .hasShadowBg(true)
                    .isCenterHorizontal(true)
                    .offsetY(200)
                    .asCustom(popup)
                    .show();

            finalPopup1 = popup;
        }
        final PermissionPopup finalPopup = finalPopup1;
        AndPermission.with(activity)
                .requestCode(200)
                .permission(REQUESTED_PERMISSIONS)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if (finalPopup != null) {
                            finalPopup.dismiss();
                        }


                        if (requestCode == 200) {

                            if (AndPermission.hasPermission(activity, Arrays.asList(REQUESTED_PERMISSIONS))) {

                                // Unlike openSingle, GIFs are always excluded and num is passed to
                                // the picker unchanged as the selection cap.
                                forSelectResult(PictureSelector.create(activity)
                                        .openGallery(SelectMimeType.ofImage())// 获取图片资源类型参考SelectMimeType
                                        .setImageEngine(GlideEngine.createGlideEngine()) // 设置图片加载缓存框架
                                        .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
                                        .isDisplayCamera(true) // 列表是否显示拍照按钮
                                        .isMaxSelectEnabledMask(true)  // 选择数到了最大阀值列表是否启用蒙层效果
                                        .setMaxSelectNum(num) // 最大图片选择数量
                                        .isGif(false) // 是否显示gif图片
                                        .setCompressEngine(new ImageFileCompressEngine(false))
                                        .setSelectedData(mData)// 已选数据

                                        , onSelectResultsListener);

                            }
                        }

                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        if (finalPopup != null) {
                            finalPopup.dismiss();
                        }

                        if (requestCode == 200) {

                            Toaster.show("存储权限(媒体和文件)已被拒绝，更新应用、头像图片设置、保存图片功能可能会无法使用，如需使用请手动开启权限");


                        }
                    }
                })
                .start();


    }

    /**
     * 打开选择器并回调选择结果
     *
     * @param model
     */
    public static void forSelectResult(PictureSelectionModel model, OnSelectResultsListener onSelectResultsListener) {
        // forResult delivers picks later to MeOnResultCallbackListener, which forwards them to the
        // caller's listener.
        model.forResult(new MeOnResultCallbackListener(onSelectResultsListener));

    }

    /**
     * 选择图片回调
     *
     * @param result
     * @param onSelectResultsListener 解析选择后的图片
     */
    public static void analyticalSelectResults(ArrayList<LocalMedia> result, OnSelectResultsListener onSelectResultsListener) {
        // With a null listener the results are dropped without notice.
        if (onSelectResultsListener != null) {
            onSelectResultsListener.onSelectResults(result);
        }
    }

    /**
     * Adapts the picker's callback to OnSelectResultsListener. A cancel is only logged, so the
     * caller hears nothing in that case.
     */
    public static class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        OnSelectResultsListener onSelectResultsListener;

        public MeOnResultCallbackListener(OnSelectResultsListener onSelectResultsListener) {
            this.onSelectResultsListener = onSelectResultsListener;
        }


        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result, onSelectResultsListener);
        }

        @Override
        public void onCancel() {
            Log.i("~!@", "PictureSelector Cancel");
        }
    }

    /**
     * 选择图片后解析图片地址到想要赋值的集合中
     */
    public interface OnSelectResultsListener {
        /**
         * 结果集
         *
         * @param list
         */
        void onSelectResults(ArrayList<LocalMedia> list);

    }

    /**
     * 压缩
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {

        /**
         * Fixed at construction; it decides the size passed to Luban's ignoreBy.
         */
        private boolean isGif;

        public ImageFileCompressEngine(boolean isGif) {
            this.isGif = isGif;
        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Threshold 300 when GIFs are allowed, 5120 otherwise. Luban leaves source files under
            // the ignoreBy size uncompressed.
            Luban.with(context).load(source).ignoreBy(isGif ? 300 : 5120).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Keeps the last extension of the path, or uses .jpg when the path has no dot.
                    // For example, a path ending in a.png gets a DateUtils name with the CMP_
                    // prefix followed by .png.
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // Each source is answered with the absolute path of its compressed file, keyed
                    // by the source string Luban reports.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    // On a compression error, null is reported for that source instead of a path.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    /**
     * Although this is an instance method, it writes the static field below, so one listener value
     * is shared across all instances.
     */
    public void setOnSelectResultsListener(OnSelectResultsListener onSelectResultsListener) {
        this.OnSelectResultsListener = onSelectResultsListener;
    }

    public static OnSelectResultsListener OnSelectResultsListener;

}
