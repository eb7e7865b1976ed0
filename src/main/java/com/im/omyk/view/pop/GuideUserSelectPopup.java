/*
 * Bottom filter sheet for picking sex, circle age and emotional attitude, each as a single choice
 * in its own four-column grid. The options come from LeadNewBiz arrays, and the initial choices
 * are read back from the map passed in. Commit builds a fresh map with the keys sexList,
 * emotionAttitudeList and circleAgeList, each holding either null or a one-element list. It passes
 * that map to the listener and closes. Reset clears all three choices without closing.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.im.omyk.R;
import com.im.omyk.adapter.GuideSiftPopAdapter;
import com.im.omyk.biz.LeadNewBiz;
import com.im.omyk.databinding.PopupGuideUserSiftBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 引导新人-筛选底部弹窗
 */
public class GuideUserSelectPopup extends BottomPopupView {
    /**
     * Defaults to an empty map so the LeadNewBiz lookups never receive null. A null constructor
     * argument keeps this default.
     */
    private Map<String, Object> map = new HashMap<>();

    public GuideUserSelectPopup(@NonNull Context context, Map<String, Object> map) {
        super(context);
        if (null != map)
            this.map = map;
    }

    private PopupGuideUserSiftBinding viewBinding;

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupGuideUserSiftBinding.bind(getPopupImplView());
        initView();


    }

    private void initView() {
        viewBinding.sexRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        viewBinding.qlRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        viewBinding.qqRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // mQqAdapter pairs with qqList and the emotion-attitude key; mQLAdapter pairs with qlList
        // and the circle-age key.
        mSexAdapter = new GuideSiftPopAdapter(Arrays.asList(LeadNewBiz.sexList));
        mQqAdapter = new GuideSiftPopAdapter(Arrays.asList(LeadNewBiz.qqList));
        mQLAdapter = new GuideSiftPopAdapter(Arrays.asList(LeadNewBiz.qlList));
        viewBinding.sexRecyclerView.setAdapter(mSexAdapter);
        viewBinding.qlRecyclerView.setAdapter(mQLAdapter);
        viewBinding.qqRecyclerView.setAdapter(mQqAdapter);
        // Pre-selects each grid from the incoming map, and an empty name leaves that grid
        // unselected. The local variable sex is reused for all three lookups.
        String sex = LeadNewBiz.getInstance().getSexName(map);
        if (!TextUtils.isEmpty(sex)) {
            mSexAdapter.setSelectText(sex);
        }
        sex = LeadNewBiz.getInstance().getCircleAgeName(map);
        if (!TextUtils.isEmpty(sex)) {
            mQLAdapter.setSelectText(sex);
        }
        sex = LeadNewBiz.getInstance().getEmotionAttitudeName(map);
        if (!TextUtils.isEmpty(sex)) {
            mQqAdapter.setSelectText(sex);
        }

        // The position indexes the same array the adapter was built from, so the stored text
        // always matches one of the shown options.
        mSexAdapter.setOnItemClickListener(((adapter, view, position) -> {
            mSexAdapter.setSelectText(LeadNewBiz.sexList[position]);
        }));
        mQLAdapter.setOnItemClickListener(((adapter, view, position) -> {
            mQLAdapter.setSelectText(LeadNewBiz.qlList[position]);
        }));
        mQqAdapter.setOnItemClickListener(((adapter, view, position) -> {
            mQqAdapter.setSelectText(LeadNewBiz.qqList[position]);
        }));

        viewBinding.btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        viewBinding.ivExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewBinding.btnCommit.setOnClickListener(v -> {
            // With no listener, commit only closes and builds no map.
            if (onSelectListener == null) {
                dismiss();
                return;
            }
            Map<String, Object> tempMap = new HashMap<>();
            if (TextUtils.isEmpty(mSexAdapter.getSelectText())) {
                // The key is still present with a null value, which marks the filter as unset
                // rather than absent.
                tempMap.put("sexList", null);
            } else {
                List<String> list = new ArrayList<>();
                list.add(mSexAdapter.getSelectText());
                tempMap.put("sexList", list);
            }
            // For emotional attitude only, the "不限" option is sent as null, the same as an empty
            // choice. The other two grids send whatever text is selected.
            if (TextUtils.isEmpty(mQqAdapter.getSelectText())||"不限".equals(mQqAdapter.getSelectText())) {
                tempMap.put("emotionAttitudeList", null);
            } else {
                List<String> list = new ArrayList<>();
                list.add(mQqAdapter.getSelectText());
                tempMap.put("emotionAttitudeList", list);
            }
            if (TextUtils.isEmpty(mQLAdapter.getSelectText())) {
                tempMap.put("circleAgeList", null);
            } else {
                List<Integer> list = new ArrayList<>();
                // Circle age is sent as its LeadNewBiz index rather than its text, so this list
                // holds Integers while the other two hold Strings.
                list.add(LeadNewBiz.getInstance().getCircleAgeIndex(mQLAdapter.getSelectText()));
                tempMap.put("circleAgeList", list);
            }
            onSelectListener.onItemSelected(tempMap);
            dismiss();
        });
    }

    public GuideSiftPopAdapter mSexAdapter;
    public GuideSiftPopAdapter mQLAdapter;
    public GuideSiftPopAdapter mQqAdapter;


    /**
     * The null checks let reset run before onCreate has built the adapters. An empty string is
     * what commit treats as no selection.
     */
    public void reset() {
        if (null != mSexAdapter)
            mSexAdapter.setSelectText("");
        if (null != mQLAdapter)
            mQLAdapter.setSelectText("");
        if (null != mQqAdapter)
            mQqAdapter.setSelectText("");
    }

    public interface OnSelectListener {
        void onItemSelected(Map<String, Object> map);
    }
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_guide_user_sift;
    }
}
