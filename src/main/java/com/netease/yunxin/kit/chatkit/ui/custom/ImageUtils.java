/*
 * Works out the display width and height for a chat image from the image's own aspect ratio,
 * capped by a maximum width for landscape images and a maximum height for portrait ones. The size
 * comes from a custom-emoji attachment's stored dimensions when both are positive. Otherwise
 * getSize decodes the URL with Glide, passes the size back through the private SizeListener, and
 * stores it in EmojiSizeCacheManager so that later lookups of the same URL skip the decode. Both
 * public showImageViewSize overloads apply the same landscape/portrait rule and ratio clamp, then
 * report through ImageSizeListener.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageUtils {

    // 最大横向尺寸与竖向尺寸比
    private static final double verticalRatio = 3/4D;
    /**
     * Landscape ratios between 1 and 4/3 are raised to 4/3, so a nearly square landscape image is
     * shown no taller than 3/4 of its width. verticalRatio works the same way for portrait images,
     * raising any ratio below 3:4.
     */
    private static final double horizontalRatio = 4/3D;

    /**
     * 获取图片资源的大小，结果会缓存
     */
    private static void getSize(Context context, final String url, final SizeListener  listener ) {
        if(listener == null){
            return;
        }
        // Each call creates a new array. It holds 1x1 for the missing-context or missing-URL case;
        // otherwise the decoded size is written into it, and that same array object is both cached
        // and passed to the listener.
        final int[] result = {1, 1};

        if(context == null || TextUtils.isEmpty(url)){
            if( null!= listener) {
                listener.size(result);
            }
            return;
        }

        // A cache hit answers synchronously, before any Glide request is made.
        int[] cache = EmojiSizeCacheManager.getInstance().get(url);
        if (cache != null) {
            if( null!= listener) {
                listener.size(cache);
            }
            return;
        }


        // Decoding at SIZE_ORIGINAL makes the bitmap report the source's real pixel size rather
        // than a view-scaled size. Only onResourceReady is overridden, so a failed load calls no
        // listener and caches nothing.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .override(SIZE_ORIGINAL, SIZE_ORIGINAL))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width  = resource.getWidth ();
                        int height  = resource.getHeight ();
                        result[0] = width;
                        result[1] = height;
                        EmojiSizeCacheManager.getInstance().put(url, result);
                        if( null!= listener) {
                            listener.size(result);
                        }
                    }
                });
    }

    //如果是自定义表情，用自定义配置
    public static void showImageViewSize(Context context, int maxWidth , int maxHight ,  final CustomerEmojiAttachment attachment , final ImageSizeListener listener) {
        if(context == null|| attachment == null|| listener == null){
            return;
        }

        double w = attachment.getWide();
        double h = attachment.getHeight();

        // When both stored dimensions are positive, the answer is synchronous and no URL is read.
        if(w > 0 && h > 0){
            double ratio = w / h;
          // 比较长短边
            int width =    maxWidth;
            // Landscape images (ratio above 1) use maxWidth as the display width; portrait and
            // square images use maxHight as the width.
            if(ratio <= 1){
                width =    maxHight;
            }

            float imgWidth = width;
            // 大于 1 为横向图片，否则为竖向图片
            if( ratio <= 1) {
                if (ratio < verticalRatio) {
                    ratio = verticalRatio;
                }
            }else {
                if (ratio < horizontalRatio) {
                    ratio = horizontalRatio;
                }
            }
            // Example: an 800x400 image has ratio 2.0, which is above 4/3 and stays unchanged, so
            // with maxWidth 300 the result is 300x150. A 300x600 image has ratio 0.5, raised to
            // 0.75, so with maxHight 300 the result is 300x400. The int cast truncates any
            // fraction.
            int retHeight = (int)(imgWidth / ratio);

            //新宽高
            if(listener!=null) {
                listener.size(width, retHeight);
    }
        }else{

            // http 图片再获取一下
            if(!TextUtils.isEmpty(attachment.getImageUrl())){

                // This path runs only when a stored dimension is zero or negative and a URL is
                // present. With no URL, the listener is never called.
                int width =    maxWidth;
                int height =    maxHight;
                getSize(context, attachment.getImageUrl(), new SizeListener() {
                    @Override
                    public void size(int[] result) {
                        double ratio = ((double) result[0]) / result[1];

                        int w1 = width;
                        int h1 = height;

                        if(ratio <= 1){
                            w1 = h1;
                        }
                        float imgWidth = w1;

                        // 大于 1 为横向图片，否则为竖向图片
                        if( ratio <= 1) {
                            if (ratio < verticalRatio) {
                                ratio = verticalRatio;
                            }
                        }else {
                            if (ratio < horizontalRatio) {
                                ratio = horizontalRatio;
                            }
                        }

                        int retHeight = (int)(imgWidth / ratio);

                        //新宽高
                        if(listener!=null) {
                            listener.size(w1, retHeight);
                        }
                    }
                });
            }

        }

    }

    /**
     * 获取图片资源的大小
     */
    public static void showImageViewSize(Context context, int maxWidth , int maxHight , String imgUrl, final ImageSizeListener listener) {
        if(context == null || TextUtils.isEmpty(imgUrl) || listener == null){
            return;
        }

        int width =    maxWidth;
        int height =    maxHight;
        // The size always comes through getSize, so the answer is synchronous for a cached URL and
        // arrives after Glide decodes it otherwise.
        getSize(context, imgUrl, new SizeListener() {
            @Override
            public void size(int[] result) {
                double ratio = ((double) result[0]) / result[1];

                int w = width;
                int h = height;

                // A square image (ratio exactly 1) falls on the portrait side and is not clamped,
                // so it gets a maxHight by maxHight box.
                if(ratio <= 1){
                    w = h;
                }

                float imgWidth = w;

                // 大于 1 为横向图片，否则为竖向图片
                if( ratio <= 1) {
                    if (ratio < verticalRatio) {
                        ratio = verticalRatio;
                    }
                }else {
                    if (ratio < horizontalRatio) {
                        ratio = horizontalRatio;
                    }
                }

                int retHeight = (int)(imgWidth / ratio);

                //新宽高
                if(listener!=null) {
                    listener.size(w, retHeight);
                }
            }
        });
    }
    private interface SizeListener {
        void size(int[] result);
    }
    public interface ImageSizeListener {
        void size(int w, int h);
    }
}
