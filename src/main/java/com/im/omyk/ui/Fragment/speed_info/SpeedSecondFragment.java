/*
 * Second step of the SpeedInfoActivity form, with two read-only tag groups (xc and cp) seeded from
 * the host's localSpeedBean. Each group is a FlowLayout created here and placed inside a
 * LinearLayout from the binding. The tag TextViews in those layouts are the only record of the
 * current choice. The edit buttons open TagsActivity with the current tags, while submit reads the
 * tags back and passes them to saveSecondSpeedData.
 */
package com.im.omyk.ui.Fragment.speed_info;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.biz.SpeedBiz;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentSpeedSecondStepBinding;
import com.im.omyk.ui.Activity.SpeedInfoActivity;
import com.im.omyk.ui.Activity.TagsActivity;
import com.im.omyk.view.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpeedSecondFragment extends CommonLazyFragment<FragmentSpeedSecondStepBinding> implements View.OnClickListener {

    @Override
    protected void setListener() {
        viewBinding.btnEditXc.setOnClickListener(this);
        viewBinding.btnEditCp.setOnClickListener(this);
        viewBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Both layouts must exist before the setSelf calls below add children to them.
        // getCurActivity casts, so this fragment only works inside SpeedInfoActivity.
        xcFlowLayout = new FlowLayout(getActivity());
        cpFlowLayout = new FlowLayout(getActivity());
        setSelfXcTags(getCurActivity().localSpeedBean.alongList);
        setSelfCpTags(getCurActivity().localSpeedBean.cpList);
    }

    @Override
    public void initData() {

    }

    public void setSelfTags(FlowLayout flowLayout, LinearLayout parent, List<String> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Clearing both keeps repeated calls from stacking duplicates, and detaching flowLayout
        // lets it be re-added, since a View may have only one parent.
        flowLayout.removeAllViews();
        parent.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            flowLayout.addView(getView(list.get(i)));
        }
        parent.addView(flowLayout);
    }

    public void setSelfXcTags(List<String> tags) {
        setSelfTags(xcFlowLayout, viewBinding.xcLinearLayout, tags);
    }

    public void setSelfCpTags(List<String> tags) {
        setSelfTags(cpFlowLayout, viewBinding.cpLinearLayout, tags);
    }

    private View getView(String tab) {
        // The item is inflated with a null root, so its root layout params are not applied. The
        // delete icon is hidden because tags change only through TagsActivity.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_tags, null);
        TextView mItemLabelTv = (TextView) inflate.findViewById(R.id.mItemLabelTv);
        ImageView mItemDelect = (ImageView) inflate.findViewById(R.id.mItemDelect);
        mItemLabelTv.setText(tab);
        mItemDelect.setVisibility(View.GONE);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private FlowLayout xcFlowLayout, cpFlowLayout;

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btnEditXc) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(Arrays.asList(SpeedBiz.ALONG));
            // TagsActivity receives the current tags, the full option list, a title and a request
            // code; 1005 and 1006 tell the two results apart.
            TagsActivity.startActivity(getActivity(), getTabList(xcFlowLayout), arrayList, "期望相处方式", 1005);
        } else if (v == viewBinding.btnEditCp) {
            ArrayList<String> arrayList = new ArrayList<>();
            // A true UserCache.isMan() offers SYSTEM_STYLE_FE_MAN, and false offers
            // SYSTEM_STYLE_MAN.
            arrayList.addAll(UserCache.isMan() ? Arrays.asList(SpeedBiz.SYSTEM_STYLE_FE_MAN) : Arrays.asList(SpeedBiz.SYSTEM_STYLE_MAN));
            TagsActivity.startActivity(getActivity(), getTabList(cpFlowLayout), arrayList, "期望CP类型", 1006);
        } else if (v == viewBinding.btnSubmit) {
            // Both groups need a tag. With two xc tags and no cp tags, the cp toast shows and
            // nothing is saved.
            if (xcFlowLayout != null && xcFlowLayout.getChildCount() > 0) {
                if (cpFlowLayout == null || cpFlowLayout.getChildCount() <= 0) {
                    Toaster.show("请先添加期望CP类型");
                    return;
                }
                ((SpeedInfoActivity) getActivity()).saveSecondSpeedData(getTabList(xcFlowLayout), getTabList(cpFlowLayout));
            } else {
                Toaster.show("请先添加期望相处方式");
            }
        }
    }

    private SpeedInfoActivity getCurActivity() {
        return (SpeedInfoActivity) getActivity();
    }

    /**
     * Returns a new list of tag texts in display order, or an empty one for a null or empty
     * layout. Children here come only from getView, so each holds mItemLabelTv.
     */
    private ArrayList<String> getTabList(FlowLayout xcFlowLayout) {
        if (xcFlowLayout == null || xcFlowLayout.getChildCount() <= 0)
            return new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < xcFlowLayout.getChildCount(); i++) {
            View child = xcFlowLayout.getChildAt(i);
            TextView mItemLabelTv = (TextView) child.findViewById(R.id.mItemLabelTv);
            String s = mItemLabelTv.getText().toString();
            list.add(s);
        }
        return list;
    }
}
