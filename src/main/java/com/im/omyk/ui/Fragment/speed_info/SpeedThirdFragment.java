/*
 * Third and last step of the SpeedInfoActivity form. It shows two read-only tag groups seeded from
 * localSpeedBean's intolerablyAlongList and intolerablyEmotionList. Each group is a FlowLayout
 * created here and hosted in a LinearLayout from the binding, and its TextViews hold the current
 * choice. The edit buttons open TagsActivity with request codes 1007 and 1008. Submit reads both
 * groups back and hands them to the host's submit method.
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
import com.im.omyk.databinding.FragmentSpeedThirdStepBinding;
import com.im.omyk.ui.Activity.SpeedInfoActivity;
import com.im.omyk.ui.Activity.TagsActivity;
import com.im.omyk.view.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpeedThirdFragment extends CommonLazyFragment<FragmentSpeedThirdStepBinding> implements View.OnClickListener {

    @Override
    protected void setListener() {
        viewBinding.btnEditXc.setOnClickListener(this);
        viewBinding.btnEditCp.setOnClickListener(this);
        viewBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Created before the setSelf calls, which fill them; the same two instances are reused on
        // every rebuild.
        alongXcFlowLayout = new FlowLayout(getActivity());
        alongCpFlowLayout = new FlowLayout(getActivity());
        setSelfXcTags(getCurActivity().localSpeedBean.intolerablyAlongList);
        setSelfCpTags(getCurActivity().localSpeedBean.intolerablyEmotionList);
        // The label follows the host's isPublish flag, so one step serves both publishing and
        // applying.
        viewBinding.btnSubmit.setText(getCurActivity().isPublish ? "发布速配" : "立即申请");

    }

    @Override
    public void initData() {

    }

    /**
     * Rebuilds one group from the list, and a null list gives an empty group.
     */
    public void setSelfTags(FlowLayout flowLayout, LinearLayout parent, List<String> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Clearing first stops repeated calls from duplicating tags. The FlowLayout leaves parent
        // so it can be added again, because a View can have only one parent.
        flowLayout.removeAllViews();
        parent.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            flowLayout.addView(getView(list.get(i)));
        }
        parent.addView(flowLayout);
    }

    public void setSelfXcTags(List<String> tags) {
        setSelfTags(alongXcFlowLayout, viewBinding.xcLinearLayout, tags);
    }

    public void setSelfCpTags(List<String> tags) {
        setSelfTags(alongCpFlowLayout, viewBinding.cpLinearLayout, tags);
    }

    private View getView(String tab) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_tags, null);
        TextView mItemLabelTv = (TextView) inflate.findViewById(R.id.mItemLabelTv);
        ImageView mItemDelect = (ImageView) inflate.findViewById(R.id.mItemDelect);
        mItemLabelTv.setText(tab);
        // The delete icon stays hidden; removing a tag goes through TagsActivity.
        mItemDelect.setVisibility(View.GONE);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private FlowLayout alongXcFlowLayout, alongCpFlowLayout;

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btnEditXc) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(Arrays.asList(SpeedBiz.ALONG_INTOLERABLY));
            // The current tags go along so TagsActivity can start from them; the option list is a
            // fresh copy of SpeedBiz.ALONG_INTOLERABLY.
            TagsActivity.startActivity(getActivity(), getTabList(alongXcFlowLayout), arrayList, "无法容忍的相处方式", 1007);
        } else if (v == viewBinding.btnEditCp) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(Arrays.asList(SpeedBiz.EMOTION_INTOLERABLY));
            TagsActivity.startActivity(getActivity(), getTabList(alongCpFlowLayout), arrayList, "感情上无法忍受的类型", 1008);
        } else if (v == viewBinding.btnSubmit) {
            // Order of checks: an empty first group shows its toast whatever the second holds.
            // With tags in the first group but none in the second, the second toast shows and
            // submit is not called.
            if (alongXcFlowLayout != null && alongXcFlowLayout.getChildCount() > 0) {
                if (alongCpFlowLayout == null || alongCpFlowLayout.getChildCount() <= 0) {
                    Toaster.show("感情上无法忍受的类型");
                    return;
                }

                getCurActivity().submit(getTabList(alongXcFlowLayout), getTabList(alongCpFlowLayout));
            } else {
                Toaster.show("请先添加无法容忍的相处方式");
            }
        }
    }

    /**
     * Builds a new list of label texts in child order, empty for a null or childless layout. Every
     * child comes from getView, so each holds mItemLabelTv.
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

    private SpeedInfoActivity getCurActivity() {
        return (SpeedInfoActivity) getActivity();
    }
}
