/*
 * Filter sheet where the user picks one gender tab, any number of tag labels, one distance and one
 * time range. On commit it reports a SpeedScreenBean only if something differs from what it was
 * opened with. The popup keeps its own bean, filled in the constructor from five getters of the
 * passed bean. Pending choices live in selectSex, selfList and the two SpeedSiftAdapter selections
 * until commit compares them with that bean. onCreate binds the views before initView, which seeds
 * selfList, builds the tag views and wires every click.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.im.omyk.R;
import com.im.omyk.adapter.SpeedSiftAdapter;
import com.im.omyk.bean.SpeedScreenBean;
import com.im.omyk.biz.SpeedBiz;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.PopupSpeedSiftBinding;
import com.im.omyk.view.FlowLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpeedSelectPopup extends BottomPopupView {
    /**
     * Container for the tag views, created in initView and placed inside xxLinearLayout by
     * setAllTags.
     */
    private FlowLayout allFlowLayout;
    /**
     * Label of the highlighted gender tab; empty means none is highlighted.
     */
    private String selectSex = "";
    /**
     * Tag labels the user has selected so far; compared with the bean's list on commit.
     */
    private List<String> selfList = new ArrayList<>();
    /**
     * All tag labels offered, rebuilt by setAllTags.
     */
    private List<String> list = new ArrayList<>();
    private PopupSpeedSiftBinding viewBinding;
    /**
     * Five options each, matching the five-column grids, so each set fits on one row.
     */
    private static String[] distanceStr = {"1km", "5km", "10km", "15km", "20km"};
    private static String[] timeStr = {"1天内", "3天", "5天", "7天", "14天"};
    private SpeedSiftAdapter mDistanceAdapter, mTimeAdapter;
    private OnSelectListener onSelectListener;
    private SpeedScreenBean mSpeedScreenBean = new SpeedScreenBean();

    public SpeedSelectPopup(Context context, SpeedScreenBean speedScreenBean) {
        super(context);
        this.mSpeedScreenBean.setExpectedCpTypeList(speedScreenBean.getExpectedCpTypeList());
        this.mSpeedScreenBean.setExpectedWayOfGetAlongList(speedScreenBean.getExpectedWayOfGetAlongList());
        this.mSpeedScreenBean.setSex(speedScreenBean.getSex());
        this.mSpeedScreenBean.setSelectDistance(speedScreenBean.getSelectDistance());
        this.mSpeedScreenBean.setSelectTim(speedScreenBean.getSelectTim());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupSpeedSiftBinding.bind(getPopupImplView());

        // An empty or null sex in the bean leaves selectSex as the empty string.
        if(mSpeedScreenBean != null&&!TextUtils.isEmpty(mSpeedScreenBean.getSex())){
            selectSex = mSpeedScreenBean.getSex();
        }
        initView();
    }

    private void initView() {
        selfList.clear();
        // Seeding selfList must come before setAllTags, because each tag view takes its initial
        // style from isSelfSelect.
        if (mSpeedScreenBean.getExpectedCpTypeList() != null && !mSpeedScreenBean.getExpectedCpTypeList().isEmpty()) {
            selfList.addAll(mSpeedScreenBean.getExpectedCpTypeList());
        }
        allFlowLayout = new FlowLayout(getContext());
        setAllTags();
        viewBinding.distanceRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mDistanceAdapter = new SpeedSiftAdapter(Arrays.asList(distanceStr), mSpeedScreenBean.getSelectDistance(), false);
        viewBinding.distanceRecyclerView.setAdapter(mDistanceAdapter);
        // Tapping the selected option clears it and tapping another selects it: with 5km selected,
        // tapping 5km gives an empty selection and tapping 10km gives 10km. The time grid below
        // behaves the same.
        mDistanceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mDistanceAdapter.getSelectText().equals(adapter.getData().get(position))) {
                mDistanceAdapter.setSelectText("");
            } else {
                mDistanceAdapter.setSelectText((String) adapter.getData().get(position));
            }
        });

        viewBinding.timeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mTimeAdapter = new SpeedSiftAdapter(Arrays.asList(timeStr), mSpeedScreenBean.getSelectTim(), false);
        viewBinding.timeRecyclerView.setAdapter(mTimeAdapter);
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mTimeAdapter.getSelectText().equals(adapter.getData().get(position))) {
                mTimeAdapter.setSelectText("");
            } else {
                mTimeAdapter.setSelectText((String) adapter.getData().get(position));
            }
        });
        viewBinding.ivExit.setOnClickListener(view -> this.dismiss());
        viewBinding.btnCommit.setOnClickListener(view -> {
            // The bean is compared and updated only when a listener is set, and each field that
            // differs is copied in and flags a change. For instance, opened with distance 5km and
            // closed after clearing it, the distance becomes empty and the listener fires; with
            // nothing changed it isn't called. The sheet closes in every case.
            if (onSelectListener != null) {
                boolean isChangged = false;
                if (!selectSex.equals(mSpeedScreenBean.getSex())) {
                    mSpeedScreenBean.setSex(selectSex);
                    isChangged = true;
                }
                // List equality is order-sensitive: if the bean held A, B and the user deselected
                // then reselected A, selfList is B, A and counts as a change.
                if (!selfList.equals(mSpeedScreenBean.getExpectedCpTypeList())) {
                    mSpeedScreenBean.getExpectedCpTypeList().clear();
                    mSpeedScreenBean.getExpectedCpTypeList().addAll(selfList);
                    isChangged = true;
                }
                if(!mSpeedScreenBean.getSelectDistance().equals(mDistanceAdapter.getSelectText())){
                    mSpeedScreenBean.setSelectDistance(mDistanceAdapter.getSelectText());
                    isChangged = true;
                }
                if(!mSpeedScreenBean.getSelectTim().equals(mTimeAdapter.getSelectText())){
                    mSpeedScreenBean.setSelectTim(mTimeAdapter.getSelectText());
                    isChangged = true;
                }
                if(isChangged){
                    onSelectListener.onItemSelected(mSpeedScreenBean);
                }
            }
            this.dismiss();
        });
        // Each tab stores its own label as the pick, so a gender can be switched but not cleared
        // once tapped.
        viewBinding.llMale.setOnClickListener(view -> {
            selectSex = viewBinding.tvMale.getText().toString();
            selectSex();
        });
        viewBinding.llFeMale.setOnClickListener(view -> {
            selectSex = viewBinding.tvFeMale.getText().toString();
            selectSex();
        });
        viewBinding.llMore.setOnClickListener(view -> {
            selectSex = viewBinding.tvMore.getText().toString();
            selectSex();
        });
        // Draws the tabs once for the value taken from the bean.
        selectSex();
    }

    /**
     * Clears only the distance and time picks; the null checks cover calls made before onCreate
     * has built the adapters. Gender and tags are untouched.
     */
    public void reset() {
        if (mDistanceAdapter != null) {
            mDistanceAdapter.setSelectText("");
        }
        if (mTimeAdapter != null) {
            mTimeAdapter.setSelectText("");
        }
    }

    /**
     * Restyles all three tabs: the one whose label equals selectSex gets the selected background,
     * black text and the select icon, and the others get the none variants.
     */
    public void selectSex() {
        viewBinding.llMale.setBackgroundResource(selectSex.equals(viewBinding.tvMale.getText()) ? R.drawable.bg_speed_select : R.drawable.bg_speed_select_none);
        viewBinding.tvMale.setTextColor(selectSex.equals(viewBinding.tvMale.getText()) ? Color.parseColor("#000000") : Color.parseColor("#A9B2C3"));
        viewBinding.ivMale.setImageResource(selectSex.equals(viewBinding.tvMale.getText()) ? R.mipmap.ic_speed_sift_male_select : R.mipmap.ic_speed_sift_male_none);
        viewBinding.llFeMale.setBackgroundResource(selectSex.equals(viewBinding.tvFeMale.getText()) ? R.drawable.bg_speed_select : R.drawable.bg_speed_select_none);
        viewBinding.tvFeMale.setTextColor(selectSex.equals(viewBinding.tvFeMale.getText()) ? Color.parseColor("#000000") : Color.parseColor("#A9B2C3"));
        viewBinding.ivFemale.setImageResource(selectSex.equals(viewBinding.tvFeMale.getText()) ? R.mipmap.ic_speed_sift_female_select : R.mipmap.ic_speed_sift_female_none);
        viewBinding.llMore.setBackgroundResource(selectSex.equals(viewBinding.tvMore.getText()) ? R.drawable.bg_speed_select : R.drawable.bg_speed_select_none);
        viewBinding.tvMore.setTextColor(selectSex.equals(viewBinding.tvMore.getText()) ? Color.parseColor("#000000") : Color.parseColor("#A9B2C3"));
        viewBinding.ivMore.setImageResource(selectSex.equals(viewBinding.tvMore.getText()) ? R.mipmap.ic_speed_sift_more_select : R.mipmap.ic_speed_sift_more_none);
    }

    public void setAllTags() {
        list.clear();
        // When UserCache.isMan() is true the SYSTEM_STYLE_FE_MAN labels are offered, otherwise
        // SYSTEM_STYLE_MAN.
        list.addAll((UserCache.isMan() ? Arrays.asList(SpeedBiz.SYSTEM_STYLE_FE_MAN) : Arrays.asList(SpeedBiz.SYSTEM_STYLE_MAN)));

        // Both containers are emptied first, so calling this again replaces the tags instead of
        // adding a second set.
        allFlowLayout.removeAllViews();
        viewBinding.xxLinearLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = getSystemView(list.get(i));
            allFlowLayout.addView(view);
        }
        viewBinding.xxLinearLayout.addView(allFlowLayout);
    }

    private View getSystemView(String txt) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_system, null);
        TextView mItemLabelTv = inflate.findViewById(R.id.mItemLabelTv);
        mItemLabelTv.setText(txt);
        setSystemTextBack(mItemLabelTv);
        // Multi-select toggle: a selected tag is removed from selfList and greyed, and an
        // unselected one is added and highlighted, so taps put a label in selfList at most once.
        inflate.setOnClickListener(view -> {
            if (isSelfSelect(mItemLabelTv.getText().toString())) {
                selfList.remove(mItemLabelTv.getText().toString());
                mItemLabelTv.setBackgroundResource(R.drawable.bg_speed_select_none);
                mItemLabelTv.setTextColor(Color.parseColor("#A9B2C3"));
            } else {
                selfList.add(mItemLabelTv.getText().toString());
                mItemLabelTv.setBackgroundResource(R.drawable.bg_speed_select);
                mItemLabelTv.setTextColor(Color.parseColor("#000000"));
            }
        });
        return inflate;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onItemSelected(SpeedScreenBean speedScreenBean);
    }

    /**
     * Styles a tag by whether its label is in selfList and returns that state.
     */
    private boolean setSystemTextBack(TextView mItemLabelTv) {
        boolean state;
        if (isSelfSelect(mItemLabelTv.getText().toString())) {
            mItemLabelTv.setBackgroundResource(R.drawable.bg_speed_select);
            mItemLabelTv.setTextColor(Color.parseColor("#000000"));
            state = true;
        } else {
            mItemLabelTv.setBackgroundResource(R.drawable.bg_speed_select_none);
            mItemLabelTv.setTextColor(Color.parseColor("#A9B2C3"));
            state = false;
        }
        return state;
    }

    /**
     * Linear scan with equals, so matching is exact and case-sensitive.
     */
    private boolean isSelfSelect(String content) {
        for (String text : selfList) {
            if (content.equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_speed_sift;
    }
}
