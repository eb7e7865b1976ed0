/*
 * First step of a speed-match profile form hosted by SpeedInfoActivity: it preloads photos,
 * introduction and two tag groups from the activity's localSpeedBean, lets the user manage photos,
 * and opens separate editors for the introduction and tags. The selected tags live only as child
 * views of two FlowLayouts and are read back from their labels with getTabList. On submit the
 * inputs are validated in a fixed order and passed to the activity's saveFirstSpeedData. The
 * fragment casts its host to SpeedInfoActivity, so it only works inside that activity.
 */
package com.im.omyk.ui.Fragment.speed_info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.TaskChooseAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.biz.SpeedBiz;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentSpeedFirstStepBinding;
import com.im.omyk.ui.Activity.SpeedEditInfoActivity;
import com.im.omyk.ui.Activity.SpeedInfoActivity;
import com.im.omyk.ui.Activity.TagsActivity;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.view.FlowLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpeedFirstFragment extends CommonLazyFragment<FragmentSpeedFirstStepBinding> implements View.OnClickListener {
    /**
     * Built in code rather than inflated, and each is re-added to its container whenever tags are
     * set.
     */
    private FlowLayout xxFlowLayout, xgFlowLayout;
    private TaskChooseAdapter mAdapter;
    /**
     * Cap used both by the photo adapter and by the picker.
     */
    private static final int MAX_IMAGE_SIZE = 6; //最多允许的数量


    /**
     * Chosen photos; every change here is followed by notifyDataSetChanged on the adapter.
     */
    private List<LocalMedia> mPictureList = new ArrayList<>();

    @Override
    protected void setListener() {
        // Listeners are only attached if initView has created the adapter.
        if (mAdapter != null) {
            mAdapter.setPicItemClickListener((view, position) -> {
                onClickPic(position);
            });
            mAdapter.setAddItemClickListener((view, position) -> {
                onClickAdd();
            });
            mAdapter.setDelItemClickListener((view, position) -> {
                // A delete position past the end of the list removes nothing but still refreshes
                // the adapter.
                if (mPictureList.size() > position) {
                    mPictureList.remove(position);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        viewBinding.btnEditInfo.setOnClickListener(this);
        viewBinding.btnEditUserInfo.setOnClickListener(this);
        viewBinding.btnEditXx.setOnClickListener(this);
        viewBinding.btnEditXg.setOnClickListener(this);
        viewBinding.btnSubmit.setOnClickListener(this);

    }

    @Override
    protected void initView() {
        xxFlowLayout = new FlowLayout(getActivity());
        xgFlowLayout = new FlowLayout(getActivity());
        viewBinding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The activity's image list may be null, in which case the form starts with no photos.
        if (getCurActivity().localSpeedBean.imageList != null) {
            mPictureList.addAll(getCurActivity().localSpeedBean.imageList);
        }
        mAdapter = new TaskChooseAdapter(getContext(), mPictureList, MAX_IMAGE_SIZE, 94);
        // Item size is 94dp converted to pixels.
        mAdapter.setItemSize(SizeUtils.dp2px(94));
        mAdapter.setHasStableIds(false);
        viewBinding.albumRecyclerView.setAdapter(mAdapter);
        setInfoContent(getCurActivity().localSpeedBean.introduction);
        setSelfXxTags(getCurActivity().localSpeedBean.styleList);
        setSelfXgTags(getCurActivity().localSpeedBean.characterList);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btnEditInfo || v == viewBinding.btnEditUserInfo) {
            // Both edit buttons open the same introduction editor, seeded with the activity's
            // current text, under request code 1002.
            SpeedEditInfoActivity.startActivity(getActivity(), getCurActivity().localSpeedBean.introduction, 1002);
        } else if (v == viewBinding.btnEditXx) {
            // 形象风格
            ArrayList<String> tags = new ArrayList<>();
            // Style choices depend on the gender from UserCache; the tags now shown are passed
            // along with the full choice list.
            if (UserCache.isMan()) {
                tags.addAll(Arrays.asList(SpeedBiz.SYSTEM_STYLE_MAN));
            } else {
                tags.addAll(Arrays.asList(SpeedBiz.SYSTEM_STYLE_FE_MAN));
            }
            TagsActivity.startActivity(getActivity(), getTabList(xxFlowLayout), tags, "形象风格", 1003);
        } else if (v == viewBinding.btnEditXg) {
            // 性格类型
            ArrayList<String> tags = new ArrayList<>();
            tags.addAll(Arrays.asList(SpeedBiz.CHARACTER));
            TagsActivity.startActivity(getActivity(), getTabList(xgFlowLayout), tags, "性格类型", 1004);
        } else if (v == viewBinding.btnSubmit) {

            // Checks run in this order and the first failure shows a toast and stops; with 2
            // photos the user sees the three-photo minimum message.
            if (mPictureList.isEmpty()) {
                Toaster.show("请添加图片");
                return;
            }
            if (mPictureList.size() < 3) {
                Toaster.show("最少添加3张图片");
                return;
            }
            // The text view is checked, not the bean, so a view showing only the hint counts as
            // empty.
            if (TextUtils.isEmpty(viewBinding.tvUserIno.getText())) {
                Toaster.show("请先输入自我介绍");
                return;
            }
            if (xxFlowLayout == null || xxFlowLayout.getChildCount() <= 0) {
                Toaster.show("请先添加形象风格");
                return;
            }
            if (xgFlowLayout == null || xgFlowLayout.getChildCount() <= 0) {
                Toaster.show("请先添加性格类型");
                return;
            }
            ((SpeedInfoActivity) getActivity()).saveFirstSpeedData(viewBinding.tvUserIno.getText().toString(), getTabList(xxFlowLayout), getTabList(xgFlowLayout), mPictureList);
        }
    }

    private void onClickAdd() {
        // The picker receives the current photos, and its result replaces the whole list.
        PictureSelectorUtils.openMultiple(getActivity(), MAX_IMAGE_SIZE, mPictureList, result -> {
            mPictureList.clear();
            mPictureList.addAll(result);
            mAdapter.notifyDataSetChanged();
        });

    }

    private void onClickPic(int position) {
        List<String> list = new ArrayList<>();
        for (LocalMedia localMedia : mPictureList) {
            String path = PictureSelectorUtils.getPicturePath(getContext(), localMedia);
            list.add(path);
        }
        // A position past the end of the path list falls back to the first photo.
        Goto.goPhotoView(getContext(), list, position >= list.size() ? 0 : position);
    }

    public void setInfoContent(String remark) {
        // An empty introduction shows the hint and the extra edit button; otherwise the text is
        // shown and that button hidden.
        if (TextUtils.isEmpty(remark)) {
            viewBinding.tvUserIno.setHint("一句简洁有力的自我介绍，给人留下深刻印象...");
            viewBinding.btnEditUserInfo.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvUserIno.setText(remark);
            viewBinding.btnEditUserInfo.setVisibility(View.GONE);
        }
    }


    public void setSelfXxTags(List<String> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Both the flow layout and its container are cleared first, so repeated calls neither
        // stack tags nor add the flow layout twice.
        xxFlowLayout.removeAllViews();
        viewBinding.xxLinearLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View viewTab = getView(data.get(i));
            xxFlowLayout.addView(viewTab);
        }
        viewBinding.xxLinearLayout.addView(xxFlowLayout);
    }

    public void setSelfXgTags(List<String> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        xgFlowLayout.removeAllViews();
        viewBinding.xgLinearLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {

            View viewTab = getView(data.get(i));
            xgFlowLayout.addView(viewTab);
        }

        viewBinding.xgLinearLayout.addView(xgFlowLayout);
    }


    private View getView(String data) {
        View viewTab = LayoutInflater.from(getActivity()).inflate(R.layout.item_tags, null);
        TextView tvLabel = viewTab.findViewById(R.id.mItemLabelTv);
        ImageView imgDel = viewTab.findViewById(R.id.mItemDelect);
        tvLabel.setText(data);
        // The delete icon is hidden, so tags can only be changed through the tag editor.
        imgDel.setVisibility(View.GONE);
        return viewTab;
    }


    /**
     * Reads each child's label in order; a null or empty layout gives an empty list.
     */
    private ArrayList<String> getTabList(FlowLayout mFlowLayout) {
        ArrayList<String> tagList = new ArrayList<>();
        if (mFlowLayout == null || mFlowLayout.getChildCount() <= 0) {
            return tagList;
        }
        for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
            View viewItem = mFlowLayout.getChildAt(i);
            TextView tagView = viewItem.findViewById(R.id.mItemLabelTv);
            tagList.add(tagView.getText().toString());
        }
        return tagList;
    }

    private SpeedInfoActivity getCurActivity() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        return (SpeedInfoActivity) getActivity();
    }
}
