/*
 * Formats a user's gender-and-age badge and a "/region/orientation" line onto two views, in three
 * variants that share one gender styling table. Each variant picks an icon, a badge fill through
 * the shape builder and a text colour from the gender string, then writes the badge text and the
 * second line. When required inputs are empty, both views get the placeholder "无" instead.
 * setAgeLike derives the age from a birthday through DateUtil, the two ToAge variants show the age
 * string as given, and setAgeLikeToAgeBlur draws the second line blurred.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.utils.DateUtil;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * Holds no fields; each method works only on the views and strings passed to it.
 */
public class ViewUtils {

        /**
         * 设置 年龄、取向、地区
         *
         * @param tvAge
         * @param tvAddress
         * @param gender    性别
         * @param age       生日
         * @param address   地区
         * @param xingxiang 取向
         */
        public static void setAgeLike(ShapeTextView tvAge, TextView tvAddress, String gender, String age, String address,
                        String xingxiang) {
                // Only gender and age decide the placeholder path here. Address and xingxiang are
                // not checked, so a null one shows as empty once this passes.
                if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(age)) {
                        // Only the text is replaced here, so the icon, fill and colour from an
                        // earlier call on the same view stay as they were; each view is
                        // null-checked, so either may be absent on this path.
                        if (tvAge != null) {
                                tvAge.setText("无");
                        }
                        if (tvAddress != null) {
                                tvAddress.setText("无");
                        }
                } else {
                        // From here on tvAge is used without a null check, so callers passing a
                        // gender and an age must supply the badge view. Only the two binary
                        // genders get a leading icon; every other value falls to the branch below.
                        if (gender.equals("男")) {
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                                                tvAge.getContext().getResources().getDrawable(R.mipmap.ic_male), null,
                                                null, null);
                                tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#EBF4FB"))
                                                .intoBackground();
                                tvAge.setTextColor(Color.parseColor("#65b9ff"));
                        } else if (gender.equals("女")) {
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                                                tvAge.getContext().getResources().getDrawable(R.mipmap.ic_female),
                                                null, null, null);
                                tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffeef4"))
                                                .intoBackground();
                                tvAge.setTextColor(Color.parseColor("#ff5c90"));
                        } else {
                                // Clears any icon left by an earlier male or female call on this
                                // view, since the other styles carry no icon.
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                // Matching uses case-sensitive equals, so "cd" or "Mtf" fall
                                // through to the default style at the end.
                                if (gender.equals("CD")) {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#e7fbe5"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#16d300"));
                                } else if (gender.equals("MTF")) {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fff7e5"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#ffb30a"));
                                } else if (gender.equals("FTM")) {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fbecff"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#d54aff"));
                                } else {
                                        // Any other non-empty gender string gets the neutral
                                        // default fill and text colour.
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#efefef"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#999999"));
                                }
                        }
                        if (TextUtils.isEmpty(age)) {
                                tvAge.setText("无");
                        } else {
                                // Badges without an icon carry the gender as text. If
                                // DateUtil.calculateAge turns the birthday into 25, gender "MTF"
                                // shows "MTF·25", while "男" shows just "25" beside the male icon.
                                if (!gender.equals("男") && !gender.equals("女")) {
                                        tvAge.setText(gender + "·" + DateUtil.calculateAge(age));
                                } else {
                                        // Concatenating with "" makes the value a String, so the
                                        // text overload of setText is the one called.
                                        tvAge.setText(DateUtil.calculateAge(age) + "");
                                }
                        }

                        // Null address or orientation become empty strings, so with both null the
                        // line reads "//". replaceAll takes a regex, and this pattern has no
                        // special characters: address "A" with xingxiang "主流情趣" gives "/A/主流".
                        if (tvAddress != null) {
                                tvAddress.setText("/" + (address == null ? "" : address) + "/"
                                                + (xingxiang == null ? "" : xingxiang.replaceAll("主流情趣", "主流")));
                        }
                }

        }

        /**
         * 设置 年龄、取向、地区
         *
         * @param tvAge
         * @param tvAddress
         * @param gender    性别
         * @param age       年龄
         * @param address   地区
         * @param xingxiang 取向
         */
        public static void setAgeLikeToAge(ShapeTextView tvAge, TextView tvAddress, String gender, String age,
                        String address,
                        String xingxiang) {
                // Stricter than setAgeLike: all four strings must be non-empty, otherwise both
                // views show "无" and keep their earlier styling.
                if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(age) || TextUtils.isEmpty(address)
                                || TextUtils.isEmpty(xingxiang)) {
                        if (tvAge != null) {
                                tvAge.setText("无");
                        }
                        if (tvAddress != null) {
                                tvAddress.setText("无");
                        }
                } else {
                        // The age is written exactly as passed, not computed from a birthday; for
                        // the binary genders the badge text is just that age beside the icon.
                        if (gender.equals("男")) {
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                                                tvAge.getContext().getResources().getDrawable(R.mipmap.ic_male), null,
                                                null, null);
                                tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#EBF4FB"))
                                                .intoBackground();
                                tvAge.setTextColor(Color.parseColor("#65b9ff"));
                                tvAge.setText(age);
                        } else if (gender.equals("女")) {
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                                                tvAge.getContext().getResources().getDrawable(R.mipmap.ic_female),
                                                null, null, null);
                                tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffeef4"))
                                                .intoBackground();
                                tvAge.setTextColor(Color.parseColor("#ff5c90"));
                                tvAge.setText(age);
                        } else {
                                // Removes an icon left by a previous binary-gender call, because
                                // the other styles have none.
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                if (gender.equals("CD")) {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#e7fbe5"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#16d300"));
                                } else if (gender.equals("MTF")) {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fff7e5"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#ffb30a"));
                                } else if (gender.equals("FTM")) {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fbecff"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#d54aff"));
                                } else {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#efefef"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#999999"));
                                }
                                // Gender "FTM" with age "30" yields "FTM·30"; an unlisted gender
                                // is still prefixed by name and uses the default colours.
                                tvAge.setText(gender + "·" + age);
                        }
                        // Both strings were checked non-empty above, so no null fallback is needed
                        // here; tvAddress is used unguarded and must be non-null.
                        tvAddress.setText("/" + address + "/" + xingxiang
                                        .replaceAll("主流情趣", "主流"));
                }
        }

        /**
         * 设置 年龄、取向（模糊显示）、地区（模糊显示）
         *
         * @param tvAge
         * @param tvAddress
         * @param gender    性别
         * @param age       年龄
         * @param address   地区
         * @param xingxiang 取向
         */
        public static void setAgeLikeToAgeBlur(ShapeTextView tvAge, TextView tvAddress, String gender, String age,
                        String address,
                        String xingxiang) {
                // Same input gate and badge styling as setAgeLikeToAge; only the second line is
                // drawn differently.
                if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(age) || TextUtils.isEmpty(address)
                                || TextUtils.isEmpty(xingxiang)) {
                        if (tvAge != null) {
                                tvAge.setText("无");
                        }
                        if (tvAddress != null) {
                                tvAddress.setText("无");
                        }
                } else {
                        if (gender.equals("男")) {
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                                                tvAge.getContext().getResources().getDrawable(R.mipmap.ic_male), null,
                                                null, null);
                                tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#EBF4FB"))
                                                .intoBackground();
                                tvAge.setTextColor(Color.parseColor("#65b9ff"));
                                tvAge.setText(age);
                        } else if (gender.equals("女")) {
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                                                tvAge.getContext().getResources().getDrawable(R.mipmap.ic_female),
                                                null, null, null);
                                tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffeef4"))
                                                .intoBackground();
                                tvAge.setTextColor(Color.parseColor("#ff5c90"));
                                tvAge.setText(age);
                        } else {
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                if (gender.equals("CD")) {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#e7fbe5"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#16d300"));
                                } else if (gender.equals("MTF")) {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fff7e5"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#ffb30a"));
                                } else if (gender.equals("FTM")) {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fbecff"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#d54aff"));
                                } else {
                                        tvAge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#efefef"))
                                                        .intoBackground();
                                        tvAge.setTextColor(Color.parseColor("#999999"));
                                }
                                tvAge.setText(gender + "·" + age);
                        }

                        // Builds the same "/address/orientation" text as setAgeLikeToAge, so the
                        // blurred line takes the same width as the plain one would.
                        SpannableString s = new SpannableString(
                                        "/" + address + "/" + xingxiang
                                                        .replaceAll("主流情趣", "主流"));
                        // A NORMAL blur of radius 20 is drawn through a MaskFilterSpan, smearing
                        // the glyphs so the text keeps its space but cannot be read.
                        MaskFilterSpan textBgStyle = new MaskFilterSpan(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL));
                        // The span runs from 0 to s.length(), covering the whole string; the
                        // inclusive/exclusive flag only affects text inserted later, and this
                        // SpannableString is never edited.
                        s.setSpan(textBgStyle, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvAddress.setText(s);
                }
        }
}
