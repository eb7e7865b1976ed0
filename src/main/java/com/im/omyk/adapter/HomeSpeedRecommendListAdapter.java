/*
 * Builds one profile card per HomeSpeedBean. Each card gets a background that cycles through three
 * drawables by list position, plus the avatar, name, age, province, VIP and auth badges, a sex
 * icon, a one-line summary of orientation, emotion status and circle age, an optional
 * self-introduction, and a horizontal strip of extra photos. Tapping the avatar or any strip photo
 * opens Goto.goPhotoView on one list: the profile image first, then the comma-split imageUrls. For
 * that reason, strip positions are shifted by one when the viewer opens.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.utils.Goto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeSpeedRecommendListAdapter extends BaseQuickAdapter<HomeSpeedBean, BaseViewHolder> {
    public HomeSpeedRecommendListAdapter() {
        super(R.layout.item_speed_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeSpeedBean item) {
        View rootView = helper.getView(R.id.rootView);
        // indexOf scans the data and returns the first equal element, so equal beans share one
        // background. For example, position 4 gives 4 % 3 = 1, which selects bg_speed_item2. If
        // the item is not found, -1 % 3 = -1 falls to the default branch.
        int i = getData().indexOf(item) % 3;
        switch (i) {
            case 0:
                rootView.setBackgroundResource(R.drawable.bg_speed_item1);
                break;
            case 1:
                rootView.setBackgroundResource(R.drawable.bg_speed_item2);
                break;
            default:
                rootView.setBackgroundResource(R.drawable.bg_speed_item3);
                break;
        }
        ShapeableImageView ivHead = helper.getView(R.id.ivHead);
        // A new listener is built on every bind and captures this item, so a recycled holder never
        // opens the previous item's photos.
        ivHead.setOnClickListener(v -> {
            List<String> photoList = new ArrayList<>();
            photoList.add(item.getProfile());
            if (!TextUtils.isEmpty(item.getImageUrls())) {
                // String.split drops trailing empty strings, so "a,b," yields two URLs. Empty
                // entries in the middle are kept.
                photoList.addAll(Arrays.asList(item.imageUrls.split(",")));
            }
            // Index 0 opens the viewer on the profile image.
            Goto.goPhotoView(getContext(), photoList, 0);
        });
        helper.setText(R.id.tvName, item.getNickName());
        // Concatenating with an empty string makes the value text, so the CharSequence overload of
        // setText is used rather than one taking a resource id.
        helper.setText(R.id.tvAge, "" + item.age);
        // A null province is shown as the literal text "null".
        helper.setText(R.id.tvAddress, "" + item.getProvince());
        showVip(item.getVipData(), helper.getView(R.id.ivVipSign), helper.getView(R.id.ivScoreSign));
        ImageView img_sex = helper.getView(R.id.iv_sex);
        String sex = item.getSex();
        // INVISIBLE keeps the icon's space, so the row does not shift.
        if (TextUtils.isEmpty(sex)) {
            //未设置性别
            img_sex.setVisibility(View.INVISIBLE);
        } else {
            img_sex.setVisibility(View.VISIBLE);
            // Any non-empty value other than "男" gets the female icon.
            img_sex.setImageResource(sex.equals("男") ? R.mipmap.ic_male_new : R.mipmap.ic_female_new);
        }
        // Traced example: orientation "X", empty emotion status and circleAge 2 give "X·" → "X·· "
        // → "X·· 3年圈龄".
        String s = "";
        if (!TextUtils.isEmpty(item.sexualOrientation)) {
            s = item.sexualOrientation + "·";
        } else {
            s = "未知" + "·";
        }
        if (!TextUtils.isEmpty(item.emotionStatus)) {
            s = s + item.emotionStatus + "· ";
        } else {
            s = s + "· ";
        }
        // A circleAge outside 0–4 appends nothing, so the text ends with "· ".
        switch (item.circleAge) {
            case 0:
                s = s + "未知圈龄";
                break;
            case 1:
                s = s + "1年圈龄";
                break;
            case 2:
                s = s + "3年圈龄";
                break;
            case 3:
                s = s + "5年圈龄";
                break;
            case 4:
                s = s + "5年以上圈龄";
                break;
        }

        helper.setText(R.id.tvLike, s);
        // Both branches set visibility, so a recycled row never keeps the previous item's
        // introduction.
        if (!TextUtils.isEmpty(item.selfIntroduction)) {
            helper.getView(R.id.tvContent).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvContent, item.selfIntroduction);
        } else {
            helper.getView(R.id.tvContent).setVisibility(View.GONE);
        }
        Glide.with(getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivHead);


        // The strip gets a new layout manager and adapter on each bind. The else branch hides it,
        // so a recycled row never shows another user's photos.
        if (!TextUtils.isEmpty(item.imageUrls)) {
            List<String> picList = new ArrayList<>();
            picList.addAll(Arrays.asList(item.imageUrls.split(",")));
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            SpeedImageAdapter speedImageAdapter = new SpeedImageAdapter(picList);
            recyclerView.setAdapter(speedImageAdapter);
            speedImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    List<String> photoList = new ArrayList<>();
                    photoList.add(item.getProfile());
                    if (!TextUtils.isEmpty(item.getImageUrls())) {
                        photoList.addAll(Arrays.asList(item.imageUrls.split(",")));
                    }
                    // The viewer's list starts with the profile image, so strip position 0 opens
                    // at index 1.
                    Goto.goPhotoView(getContext(), photoList, position + 1);
                }
            });
        } else {
            helper.getView(R.id.recyclerView).setVisibility(View.GONE);
        }


    }

    //设置Vip效果
    private void showVip(QueryRightsBean.DataBean vipData, ImageView ivVipSign, ImageView ivScoreSign) {
        // The badge checks run in sequence and each later match overrides the earlier one. Annual
        // SVIP therefore wins over annual VIP, then SVIP, then VIP. For example, vipFlag and
        // annualVipFlag both true shows vip30year.
        if (vipData != null && (vipData.isVipFlag() || vipData.isAnnualVipFlag() || vipData.isSvipFlag() || vipData.isAnnualSVipFlag())) {
            //显示Vip标记
            ivVipSign.setVisibility(View.VISIBLE);
            //设置是哪一种类型的Vip
            if (vipData.isVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.vip30);
            }
            if (vipData.isSvipFlag()) {
                ivVipSign.setImageResource(R.mipmap.svip30);
            }
            if (vipData.isAnnualVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.vip30year);
            }
            if (vipData.isAnnualSVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.svip30year);
            }
        } else {
            //隐藏Vip标记
            ivVipSign.setVisibility(View.INVISIBLE);
        }
        // A null vipData hides both badges. Any non-empty authType other than "high_quality_dom"
        // gets the sado26 image.
        if (vipData != null && !TextUtils.isEmpty(vipData.getAuthType())) {
            //显示S级标志
            ivScoreSign.setVisibility(View.VISIBLE);
            //1.高质量S 2.高质量M
            if (vipData.getAuthType().equals("high_quality_dom")) {
                ivScoreSign.setImageResource(R.mipmap.dom26);
            } else {
                ivScoreSign.setImageResource(R.mipmap.sado26);
            }
        } else {
            //隐藏S级标志
            ivScoreSign.setVisibility(View.INVISIBLE);
        }
    }
}
