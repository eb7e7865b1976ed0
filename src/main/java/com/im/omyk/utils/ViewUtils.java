/*
 * Static helpers that write profile data onto Android views, and, as they touch views, must run on
 * the UI thread. They cover 300 ms fade animations, star-rating images built from a numeric score,
 * a colored gender/age badge with a region and interests line, and VIP and auth badges read from
 * QueryRightsBean.DataBean. The class has no fields, so each call depends only on its arguments
 * and the current state of the views passed in. fadeIn and fadeOut work together through the
 * view's enabled flag: fadeOut disables the view until its fade ends, and fadeIn reads that flag
 * to detect a fade-out still in progress.
 */
package com.im.omyk.utils;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.QueryRightsBean;

import java.text.DecimalFormat;

public class ViewUtils {

    /**
     * Fades the view from alpha 0 to 1 over 300 ms. The view becomes VISIBLE at once and is
     * re-enabled only when the fade ends. It returns early when the view is already shown and is
     * not partway through a fade-out.
     */
    public static void fadeIn(final View view) {
        //已经显示了
        Animation running = view.getAnimation();
        if (view.getVisibility() == View.VISIBLE
                && (running == null || running.hasEnded() || view.isEnabled())) {
            // A running fade-out leaves the view VISIBLE but disabled until it ends; that case
            // falls through so the fade-out is replaced and the view stays shown.
            return;
        }
        // The animation being replaced may be a fade-out. Clearing its listener stops its end
        // callback, which would set the view INVISIBLE, from running after this fade-in takes
        // over.
        if (running != null) {
            running.setAnimationListener(null);
        }
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Until this point the view keeps whatever enabled state it had, so a view
                // disabled by fadeOut stays disabled until it is fully opaque.
                view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
        // The view is VISIBLE right away, so a repeat fadeIn during this fade hits the early
        // return, because the view is also not disabled.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Fades a VISIBLE view to alpha 0 over 300 ms and sets it INVISIBLE when the fade ends.
     * INVISIBLE, unlike GONE, keeps the view's layout space. INVISIBLE and GONE views are left
     * alone.
     */
    public static void fadeOut(final View view) {
        //已经隐藏
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Disabling the view here is the marker fadeIn reads to tell a running fade-out from a
        // view that is already shown. It also blocks clicks while the view fades.
        view.setEnabled(false);
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Until this callback the view is still VISIBLE. If fadeIn replaced the animation
                // first, this listener was cleared and the view is not hidden.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    // 设置星级评分
    public static void setStarRating(ImageView[] starViews, double rating, LinearLayout layout, TextView emptyView, TextView textView) {
        // Hides the star row and shows emptyView when rating is zero or negative. In that case the
        // stars and the text are not touched. Otherwise it shows the score and fills starViews as
        // full, half or empty stars.
        if (rating <= 0) {
            layout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // The "0.0" pattern gives one decimal with DecimalFormat's default half-even rounding, so
        // 4.75 gives "4.8". The separator follows the default locale.
        textView.setText(new DecimalFormat("0.0").format(rating));
        layout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // The cast truncates toward zero, so 3.7 gives 3 full stars with about 0.7 left over.
        int fullStars = (int) rating; // 实心星数量
        double decimalPart = rating - fullStars; // 小数部分

        // With five views, 3.5 gives indexes 0–2 full, 3 half and 4 empty, while 3.4 leaves index
        // 3 empty. A rating at or above the array length marks every view full.
        for (int i = 0; i < starViews.length; i++) {
            if (i < fullStars) {
                // 整数部分之前的星：设置为实心
                starViews[i].setImageResource(R.mipmap.star_yes); // 实心星图标
            } else if (i == fullStars && decimalPart >= 0.5) {
                // 小数部分 >= 0.5，设置为半星
                starViews[i].setImageResource(R.mipmap.star_helf); // 半星图标
            } else {
                // 空星
                starViews[i].setImageResource(R.mipmap.star_no); // 空星图标
            }
        }
    }

    // 设置星级评分
    public static void setStarRating2(ImageView[] starViews, double rating) {
        // Uses the same star mapping as setStarRating but has no text and no empty state. A rating
        // of zero or below returns at once, so the views keep the images they had.
        if (rating <= 0) {
            return;
        }
        int fullStars = (int) rating; // 实心星数量
        double decimalPart = rating - fullStars; // 小数部分

        // Worked case: rating 2.6 over five views gives two full stars, a half star at index 2,
        // and empty stars at 3 and 4.
        for (int i = 0; i < starViews.length; i++) {
            if (i < fullStars) {
                // 整数部分之前的星：设置为实心
                starViews[i].setImageResource(R.mipmap.star_yes); // 实心星图标
            } else if (i == fullStars && decimalPart >= 0.5) {
                // 小数部分 >= 0.5，设置为半星
                starViews[i].setImageResource(R.mipmap.star_helf); // 半星图标
            } else {
                // 空星
                starViews[i].setImageResource(R.mipmap.star_no); // 空星图标
            }
        }
    }

    /**
     * Styles ageLike as a colored gender badge whose text is the age computed from birthday by
     * DateUtil.calculateAge, then fills clubName with region and interests. If gender or birthday
     * is empty, "无" goes into whichever views are non-null. Past that early return ageLike must be
     * non-null, while clubName may be null throughout.
     */
    public static void setAgeLike(ShapeTextView ageLike, TextView clubName, String gender, String birthday, String userRegion, String interestsName) {
        if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(birthday)) {
            if (ageLike != null) {
                ageLike.setText("无");
            }
            if (clubName != null) {
                clubName.setText("无");
            }
            return;
        }

        // "男" and "女" each get a left icon with their own background and text color, and the badge
        // text is the age alone.
        if (gender.equals("男")) {
            Drawable drawable = ageLike.getContext().getResources().getDrawable(R.mipmap.ic_male);
            ageLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#EBF4FB")).intoBackground();
            ageLike.setTextColor(Color.parseColor("#65b9ff"));
            if (TextUtils.isEmpty(birthday)) {
                ageLike.setText("无");
            } else {
                ageLike.setText("" + DateUtil.calculateAge(birthday));
            }
        } else if (gender.equals("女")) {
            Drawable drawable = ageLike.getContext().getResources().getDrawable(R.mipmap.ic_female);
            ageLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffeef4")).intoBackground();
            ageLike.setTextColor(Color.parseColor("#ff5c90"));
            if (TextUtils.isEmpty(birthday)) {
                ageLike.setText("无");
            } else {
                ageLike.setText("" + DateUtil.calculateAge(birthday));
            }
        } else {
            // Other genders clear any compound drawable left from an earlier call on the same
            // view. Their text puts the gender before the age, for example "CD·25".
            ageLike.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // CD, MTF and FTM each get their own background and text color. Any other value falls
            // back to grey #efefef with #999999 text.
            if (gender.equals("CD")) {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#e7fbe5")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#16d300"));
            } else if (gender.equals("MTF")) {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fff7e5")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#ffb30a"));
            } else if (gender.equals("FTM")) {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fbecff")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#d54aff"));
            } else {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#efefef")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#999999"));
            }
            if (TextUtils.isEmpty(birthday)) {
                ageLike.setText("无");
            } else {
                ageLike.setText(gender + "·" + DateUtil.calculateAge(birthday));
            }
        }
        if (clubName != null) {
            // replaceAll takes a regex, but this pattern has no special characters, so it acts as
            // a plain replace. The result looks like " / region / interests"; a null one shows as
            // empty.
            clubName.setText(" / " + (userRegion == null ? "" : userRegion) + " / "
                    + (interestsName == null ? "" : interestsName.replaceAll("主流情趣", "主流")));
        }
    }

    /**
     * Works like setAgeLike, but shows a ready-made age string as given. It also requires region
     * and interests: if any of the four strings is empty, both views (when non-null) show "无".
     * Past that return ageLike must be non-null.
     */
    public static void setAgeLikeToAge(ShapeTextView ageLike, TextView clubName, String gender, String age, String userRegion, String interestsName) {
        if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(age) || TextUtils.isEmpty(userRegion) || TextUtils.isEmpty(interestsName)) {
            if (ageLike != null) {
                ageLike.setText("无");
            }
            if (clubName != null) {
                clubName.setText("无");
            }
            return;
        }

        // Badge colors and icons per gender match setAgeLike, and only the source of the text
        // differs.
        if (gender.equals("男")) {
            Drawable drawable = ageLike.getContext().getResources().getDrawable(R.mipmap.ic_male);
            ageLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#EBF4FB")).intoBackground();
            ageLike.setTextColor(Color.parseColor("#65b9ff"));
            ageLike.setText(age);
        } else if (gender.equals("女")) {
            Drawable drawable = ageLike.getContext().getResources().getDrawable(R.mipmap.ic_female);
            ageLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffeef4")).intoBackground();
            ageLike.setTextColor(Color.parseColor("#ff5c90"));
            ageLike.setText(age);
        } else {
            ageLike.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (gender.equals("CD")) {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#e7fbe5")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#16d300"));
            } else if (gender.equals("MTF")) {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fff7e5")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#ffb30a"));
            } else if (gender.equals("FTM")) {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fbecff")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#d54aff"));
            } else {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#efefef")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#999999"));
            }
            // For example gender "MTF" with age "25" shows "MTF·25".
            ageLike.setText(gender + "·" + age);
        }
        if (clubName != null) {
            // Region and interests are known to be non-empty from the first check, so no null
            // fallback is needed. For example region "A" with interests "主流情趣" gives " / A / 主流".
            clubName.setText(" / " + userRegion + " / " + interestsName.replaceAll("主流情趣", "主流"));
        }
    }

    /**
     * Builds the same badge as setAgeLikeToAge, but draws the region and interests line blurred.
     * After the early return both ageLike and clubName must be non-null.
     */
    public static void setAgeLikeToAgeBlur(ShapeTextView ageLike, TextView clubName, String gender, String age, String userRegion, String interestsName) {
        if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(age) || TextUtils.isEmpty(userRegion) || TextUtils.isEmpty(interestsName)) {
            if (ageLike != null) {
                ageLike.setText("无");
            }
            if (clubName != null) {
                clubName.setText("无");
            }
            return;
        }

        if (gender.equals("男")) {
            Drawable drawable = ageLike.getContext().getResources().getDrawable(R.mipmap.ic_male);
            ageLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#EBF4FB")).intoBackground();
            ageLike.setTextColor(Color.parseColor("#65b9ff"));
            ageLike.setText(age);
        } else if (gender.equals("女")) {
            Drawable drawable = ageLike.getContext().getResources().getDrawable(R.mipmap.ic_female);
            ageLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffeef4")).intoBackground();
            ageLike.setTextColor(Color.parseColor("#ff5c90"));
            ageLike.setText(age);
        } else {
            ageLike.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (gender.equals("CD")) {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#e7fbe5")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#16d300"));
            } else if (gender.equals("MTF")) {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fff7e5")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#ffb30a"));
            } else if (gender.equals("FTM")) {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fbecff")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#d54aff"));
            } else {
                ageLike.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#efefef")).intoBackground();
                ageLike.setTextColor(Color.parseColor("#999999"));
            }
            ageLike.setText(gender + "·" + age);
        }
        // This line has no spaces around the slashes, unlike the other variants: region "A" with
        // interests "主流情趣" gives "/A/主流".
        SpannableString spannableString = new SpannableString("/" + userRegion + "/" + interestsName.replaceAll("主流情趣", "主流"));
        // A NORMAL blur with radius 20 is applied to the glyphs, so the text stays laid out and
        // sized but cannot be read.
        MaskFilterSpan maskFilterSpan = new MaskFilterSpan(new BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL));
        // The span covers every character from 0 to length. A SpannableString's text cannot
        // change, so the inclusive/exclusive flag has no visible effect.
        spannableString.setSpan(maskFilterSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clubName.setText(spannableString);
    }

    /**
     * Shows the gender as an image (boy_big or girl_big) for "男" and "女", and as colored text
     * otherwise, hiding whichever view is not used. It then writes age, region and interests into
     * detail. If any input is empty, the image is hidden and "无" goes into both texts, while
     * textView's visibility is left as it was.
     */
    public static void setAgeLikeNew(ImageView gender, TextView textView, TextView detail, String genderName, String age, String
            userRegion, String interestsName) {
        if (TextUtils.isEmpty(genderName) || TextUtils.isEmpty(age) || TextUtils.isEmpty(userRegion) || TextUtils.isEmpty(interestsName)) {
            if (gender != null) {
                gender.setVisibility(View.GONE);
            }
            if (textView != null) {
                textView.setText("无");
            }
            if (detail != null) {
                detail.setText("无");
            }
            return;
        }

        if (genderName.equals("男")) {
            gender.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            gender.setImageResource(R.mipmap.boy_big);
        } else if (genderName.equals("女")) {
            gender.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            gender.setImageResource(R.mipmap.girl_big);
        } else {
            // For other genders the image is hidden and textView shows the name, using the same
            // per-gender text colors as the badges above.
            gender.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(genderName);
            if (genderName.equals("CD")) {
                textView.setTextColor(Color.parseColor("#16d300"));
            } else if (genderName.equals("MTF")) {
                textView.setTextColor(Color.parseColor("#ffb30a"));
            } else if (genderName.equals("FTM")) {
                textView.setTextColor(Color.parseColor("#d54aff"));
            } else {
                textView.setTextColor(Color.parseColor("#999999"));
            }
        }
        // Age "25", region "A" and interests "主流情趣" give "25  / A / 主流", with two spaces before
        // the first slash.
        detail.setText(age + "  / " + userRegion + " / " + interestsName.replaceAll("主流情趣", "主流"));
    }

    /**
     * Passes isNotBg as false, so the layout gets an opaque background: white, or pink-to-white
     * for authenticated users.
     */
    public static void setVipSign(ImageView iconVipSmall, ImageView iconAuthSmall, ImageView iconAuth, ShapeRelativeLayout shapeRelativeLayout, ImageView signDetail, QueryRightsBean.DataBean baseInfo) {
        setVipSign(iconVipSmall, iconAuthSmall, iconAuth, shapeRelativeLayout, signDetail, baseInfo, false);
    }

    /**
     * Sets the small VIP icon from the membership flags, and the auth icons and layout background
     * from the auth type. iconVipSmall and iconAuthSmall are required, while iconAuth,
     * shapeRelativeLayout and signDetail may be null. With isNotBg every background drawn here is
     * fully transparent #00ffffff.
     */
    public static void setVipSign(ImageView iconVipSmall, ImageView iconAuthSmall, ImageView iconAuth, ShapeRelativeLayout shapeRelativeLayout, ImageView signDetail, QueryRightsBean.DataBean baseInfo, boolean isNotBg) {
        // With no rights data, every badge is hidden and the background is reset, the same result
        // as an empty auth type.
        if (baseInfo == null) {
            iconVipSmall.setVisibility(View.GONE);
            iconAuthSmall.setVisibility(View.GONE);
            if (iconAuth != null) {
                iconAuth.setVisibility(View.GONE);
            }
            if (shapeRelativeLayout != null) {
                if (isNotBg) {
                    shapeRelativeLayout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#00ffffff"), Color.parseColor("#00ffffff")).intoBackground();
                } else {
                    shapeRelativeLayout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#ffffff"), Color.parseColor("#ffffff")).intoBackground();
                }
            }
            if (signDetail != null) {
                signDetail.setVisibility(View.GONE);
            }
            return;
        }
        if (baseInfo.isVipFlag() || baseInfo.isAnnualVipFlag() || baseInfo.isSvipFlag() || baseInfo.isAnnualSVipFlag()) {
            //vip
            iconVipSmall.setVisibility(View.VISIBLE);
            // Each later check overwrites the one before, so annual SVIP wins over annual VIP,
            // then SVIP, then VIP. For example vipFlag and annualVipFlag both true show vip30year.
            if (baseInfo.isVipFlag()) {
                iconVipSmall.setImageResource(R.mipmap.vip30);
            }
            if (baseInfo.isSvipFlag()) {
                iconVipSmall.setImageResource(R.mipmap.svip30);
            }
            if (baseInfo.isAnnualVipFlag()) {
                iconVipSmall.setImageResource(R.mipmap.vip30year);
            }
            if (baseInfo.isAnnualSVipFlag()) {
                iconVipSmall.setImageResource(R.mipmap.svip30year);
            }
        } else {
            iconVipSmall.setVisibility(View.GONE);
        }

        // An empty auth type hides all auth views and uses the plain background, even for VIP
        // members.
        if (TextUtils.isEmpty(baseInfo.getAuthType())) {
            iconAuthSmall.setVisibility(View.GONE);
            if (iconAuth != null) {
                iconAuth.setVisibility(View.GONE);
            }
            if (signDetail != null) {
                signDetail.setVisibility(View.GONE);
            }
            if (shapeRelativeLayout != null) {
                if (isNotBg) {
                    shapeRelativeLayout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#00ffffff"), Color.parseColor("#00ffffff")).intoBackground();
                } else {
                    shapeRelativeLayout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#ffffff"), Color.parseColor("#ffffff")).intoBackground();
                }
            }
        } else {
            iconAuthSmall.setVisibility(View.VISIBLE);
            if (iconAuth != null) {
                iconAuth.setVisibility(View.VISIBLE);
            }
            if (signDetail != null) {
                signDetail.setVisibility(View.VISIBLE);
            }
            // Only "high_quality_dom" selects the dom icons, and any other non-empty auth type
            // uses the sado set.
            if (baseInfo.getAuthType().equals("high_quality_dom")) {
                iconAuthSmall.setImageResource(R.mipmap.dom26);
                if (iconAuth != null) {
                    iconAuth.setImageResource(R.mipmap.dom36);
                }
                if (signDetail != null) {
                    signDetail.setImageResource(R.mipmap.visitor_dom);
                }
            } else {
                iconAuthSmall.setImageResource(R.mipmap.sado26);
                if (iconAuth != null) {
                    iconAuth.setImageResource(R.mipmap.sado36);
                }
                if (signDetail != null) {
                    signDetail.setImageResource(R.mipmap.visitor_sado);
                }
            }
            if (shapeRelativeLayout != null) {
                if (isNotBg) {
                    shapeRelativeLayout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#00ffffff"), Color.parseColor("#00ffffff")).intoBackground();
                } else {
                    // Authenticated users get a pink-to-white gradient unless isNotBg is set.
                    shapeRelativeLayout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FCD9F9"), Color.parseColor("#ffffff")).intoBackground();
                }
            }
        }
    }

    /**
     * Sets the space-page badges: the VIP icon (grey vip_gary when there is no membership), the
     * dom or sado icon, the large auth icon, both header images and the add button background. The
     * header images are loaded with Glide only when spaceBg is empty, and are left as they are
     * otherwise. sexuality is read only when baseInfo is null or the auth type is empty, and must
     * then be non-null.
     */
    public static void setVipSignForSpace(ImageView vipForSpace, ImageView dom, ImageView auth, ImageView headBg, ImageView headBg1, TextView addBtn, QueryRightsBean.DataBean baseInfo, String spaceBg, String sexuality) {
        if (baseInfo == null) {
            vipForSpace.setImageResource(R.mipmap.vip_gary);
            // "Sado" and "Maso" get the grey sado icon, and every other value, including an empty
            // string, gets the grey dom icon.
            if (sexuality.equals("Sado") || sexuality.equals("Maso")) {
                dom.setImageResource(R.mipmap.sado_gary);
            } else {
                dom.setImageResource(R.mipmap.dom_gary);
            }
            auth.setVisibility(View.GONE);
            if (TextUtils.isEmpty(spaceBg)) {
                Glide.with(headBg.getContext()).load(R.mipmap.space_bg_normal).into(headBg);
                Glide.with(headBg1.getContext()).load(R.mipmap.space_bg_normal).into(headBg1);
            }
            addBtn.setBackgroundResource(R.mipmap.add_pic_normal);
        } else {
            if (baseInfo.isVipFlag() || baseInfo.isAnnualVipFlag() || baseInfo.isSvipFlag() || baseInfo.isAnnualSVipFlag()) {
                //vip
                if (baseInfo.isVipFlag()) {
                    vipForSpace.setImageResource(R.mipmap.vip40);
                }
                if (baseInfo.isSvipFlag()) {
                    vipForSpace.setImageResource(R.mipmap.svip40);
                }
                if (baseInfo.isAnnualVipFlag()) {
                    vipForSpace.setImageResource(R.mipmap.vip40year);
                }
                if (baseInfo.isAnnualSVipFlag()) {
                    vipForSpace.setImageResource(R.mipmap.svip40year);
                }
            } else {
                vipForSpace.setImageResource(R.mipmap.vip_gary);
            }
            // Without an auth type, the rest of the screen looks the same as when baseInfo is
            // null, and only the VIP icon can differ.
            if (TextUtils.isEmpty(baseInfo.getAuthType())) {
                if (sexuality.equals("Sado") || sexuality.equals("Maso")) {
                    dom.setImageResource(R.mipmap.sado_gary);
                } else {
                    dom.setImageResource(R.mipmap.dom_gary);
                }
                auth.setVisibility(View.GONE);
                if (TextUtils.isEmpty(spaceBg)) {
                    Glide.with(headBg.getContext()).load(R.mipmap.space_bg_normal).into(headBg);
                    Glide.with(headBg1.getContext()).load(R.mipmap.space_bg_normal).into(headBg1);
                }
                addBtn.setBackgroundResource(R.mipmap.add_pic_normal);
            } else {
                auth.setVisibility(View.VISIBLE);
                // Authenticated users get the vip header art and the vip add button, with the
                // header again loaded only when spaceBg is empty.
                if (TextUtils.isEmpty(spaceBg)) {
                    Glide.with(headBg.getContext()).load(R.mipmap.space_bg_vip).into(headBg);
                    Glide.with(headBg1.getContext()).load(R.mipmap.space_bg_vip).into(headBg1);
                }
                addBtn.setBackgroundResource(R.mipmap.add_pic_vip);
                // "high_quality_dom" picks the dom icons, and any other auth type picks the sado
                // ones.
                if (baseInfo.getAuthType().equals("high_quality_dom")) {
                    dom.setImageResource(R.mipmap.dom36);
                    auth.setImageResource(R.mipmap.dom62);
                } else {
                    dom.setImageResource(R.mipmap.sado36);
                    auth.setImageResource(R.mipmap.sado62);
                }
            }
        }
    }

}
