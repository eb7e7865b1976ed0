/*
 * Shows a ranking of paired users with day, week and month tabs: a podium of up to three pairs
 * from the response's previous list, a full list from its current list, and a panel for the
 * current user's pair. setListener wires the three tabs and the three podium slots, initView reads
 * the id argument and sets up the list, and initData loads the day ranking. The cp method fetches
 * one ranking and fills all three areas from a single response. The click handlers and the
 * response handler share type, uid1 to uid3 and dataList, and the response handler needs the
 * adapter that initView creates.
 */
package com.im.omyk.ui.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.RankingListItemForAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.CpBean;
import com.im.omyk.databinding.FragmentRankingListForCpBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.RxTextTool;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * CP排行榜
 */
public class RankingListForCpFragment extends CommonLazyFragment<FragmentRankingListForCpBinding> {
    /**
     * 0日排行，1周排行，2月排行
     */
    private int type = 0;
    /**
     * Holds the rows shown in the list; the item click handler reads a pair id from it by
     * position, so it is cleared and refilled together with the adapter on each successful
     * response.
     */
    List<CpBean.DataBean.CurrentBean> dataList = new ArrayList<>();
    private RankingListItemForAdapter listItemAdapter;
    /**
     * Read from the arguments in initView; getString can still store null here if the bundle has
     * no "id" entry.
     */
    private String id = "";
    /**
     * Pair ids behind the three podium slots, in rank order; an empty string means the slot shows
     * the placeholder and its click does nothing.
     */
    private String uid1 = "";
    private String uid2 = "";
    private String uid3 = "";

    /**
     * Builds the fragment with its id in the arguments bundle, so the value survives re-creation
     * of the fragment by the system; initView reads it back under the same "id" key.
     */
    public static RankingListForCpFragment newInstance(String id) {
        RankingListForCpFragment newsFragment = new RankingListForCpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Each tab handler sets type and the selected states, then requests the ranking whose path
     * suffix is type + 1, so day, week and month map to "1", "2" and "3".
     */
    @Override
    protected void setListener() {
        //日
        viewBinding.tvDaily.setOnClickListener(v -> {
            // Tapping the tab that is already selected returns early, so no duplicate request is
            // sent for the ranking on screen.
            if (type == 0) {
                return;
            }
            type = 0;
            viewBinding.tvDaily.setSelected(true);
            viewBinding.tvWeek.setSelected(false);
            viewBinding.tvMonth.setSelected(false);
            viewBinding.tvListTitle.setText("今日榜单");
            // The suffix must equal String.valueOf(type + 1), here 0 + 1 = "1", or the stale check
            // in onResponse drops the result.
            cp("1");
        });
        //周
        viewBinding.tvWeek.setOnClickListener(v -> {
            if (type == 1) {
                return;
            }
            type = 1;
            viewBinding.tvDaily.setSelected(false);
            viewBinding.tvWeek.setSelected(true);
            viewBinding.tvMonth.setSelected(false);
            viewBinding.tvListTitle.setText("本周榜单");
            cp("2");
        });
        //月
        viewBinding.tvMonth.setOnClickListener(v -> {
            if (type == 2) {
                return;
            }
            type = 2;
            viewBinding.tvDaily.setSelected(false);
            viewBinding.tvWeek.setSelected(false);
            viewBinding.tvMonth.setSelected(true);
            viewBinding.tvListTitle.setText("本月榜单");
            cp("3");
        });
        // Podium clicks open the pair detail only when the last accepted response filled this
        // slot; uid1 is reset to empty before each refill, so an empty slot ignores taps.
        viewBinding.rlHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(uid1)) {
                    Goto.goCpDetail(getContext(), uid1);
                }
            }
        });
        viewBinding.rlHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(uid2)) {
                    Goto.goCpDetail(getContext(), uid2);
                }
            }
        });
        viewBinding.rlHead3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(uid3)) {
                    Goto.goCpDetail(getContext(), uid3);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Without arguments, id keeps its initial empty string.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        // Marks the day tab as selected at start, which matches type's initial 0 and the "1"
        // request in initData.
        viewBinding.tvDaily.setSelected(true);
        listItemAdapter = new RankingListItemForAdapter();
        viewBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvData.setAdapter(listItemAdapter);
        // The empty layout is shown by the adapter when setList receives an empty list, for
        // example when current has no entries.
        listItemAdapter.setEmptyView(R.layout.view_empty);
        listItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes dataList, which holds the same rows just passed to setList,
                // so the row tapped and the id opened stay in step.
                Goto.goCpDetail(getContext(), dataList.get(position).getCoupleId());
            }
        });
    }

    @Override
    public void initData() {
        // First load uses the day ranking, matching type 0 and the day tab selected in initView.
        cp("1");
    }

    /**
     * date is the path suffix "1", "2" or "3"; it is also captured by the callback and compared
     * with the current tab, because a user can switch tabs before an earlier request returns.
     */
    private void cp(String date) {
        // The request sends the token from AppUtils in the Authorization header and appends date
        // to the base address held in ConstantUrl.cp.
        OkHttpUtils.get().url(ConstantUrl.cp + date)
                .addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The loading indicator is dismissed before the stale check, so it closes even
                // when this response is discarded.
                dismissLoading();
                Logger.json(response);
                // Drops a response for a tab that is no longer selected: after tapping week then
                // month, type is 2, so a late week response with date "2" fails "2".equals("3")
                // and is ignored.
                if (!date.equals(String.valueOf(type + 1))) return;
                // Any exception while parsing or reading the response is caught here and shown as
                // the server-error toast. This covers malformed JSON and null fields.
                try {
                    CpBean cpBean = getGson().fromJson(response, CpBean.class);
                    // The code is compared as the string "200"; any other code shows the server's
                    // msg and leaves the screen unchanged.
                    if (cpBean.getCode().equals("200")) {
                        List<CpBean.DataBean.PreviousBean> previous = cpBean.getData().getPrevious();
                        // Clears the podium ids before the switch, so slots that the new response
                        // does not fill cannot keep a pair from an earlier tab.
                        uid1 = "";
                        uid2 = "";
                        uid3 = "";
                        // Fills the podium from the first entries of previous: zero, one or two
                        // entries fill that many slots and put the placeholder in the rest, and
                        // three or more fill all three slots and ignore later entries.
                        switch (previous.size()) {
                            // With no entries, every slot gets the launcher image and the gray
                            // placeholder text, and all uids stay empty.
                            case 0:
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead11);
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead12);
                                viewBinding.tvRankingName1.setText("虚位以待");
                                viewBinding.tvRankingName1.setTextColor(Color.parseColor("#333333"));
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead21);
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead22);
                                viewBinding.tvRankingName2.setText("虚位以待");
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor("#333333"));
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead31);
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead32);
                                viewBinding.tvRankingName3.setText("虚位以待");
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor("#333333"));
                                break;
                            case 1:
                                Glide.with(getContext()).load(previous.get(0).getCoupleProfileA()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead11);
                                Glide.with(getContext()).load(previous.get(0).getCoupleProfileB()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead12);
                                // Builds the slot name as "A ♥ B" in bold, centered text, each
                                // nickname colored by getColor for that person's sex and the heart
                                // in a fixed red.
                                RxTextTool.getBuilder("").setBold().setAlign(Layout.Alignment.ALIGN_CENTER)
                                        .append(previous.get(0).getCoupleNickNameA()).setForegroundColor(Color.parseColor(getColor(previous.get(0).getCoupleSexA())))
                                        .append(" ♥ ").setForegroundColor(Color.parseColor("#FF3D54"))
                                        .append(previous.get(0).getCoupleNickNameB()).setForegroundColor(Color.parseColor(getColor(previous.get(0).getCoupleSexB())))
                                        .into(viewBinding.tvRankingName1);
                                uid1 = previous.get(0).getCoupleId();
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead21);
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead22);
                                viewBinding.tvRankingName2.setText("虚位以待");
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor("#333333"));
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead31);
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead32);
                                viewBinding.tvRankingName3.setText("虚位以待");
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor("#333333"));
                                break;
                            // Two entries: slots one and two come from entries 0 and 1, and slot
                            // three keeps the placeholder.
                            case 2:
                                Glide.with(getContext()).load(previous.get(0).getCoupleProfileA()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead11);
                                Glide.with(getContext()).load(previous.get(0).getCoupleProfileB()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead12);
                                RxTextTool.getBuilder("").setBold().setAlign(Layout.Alignment.ALIGN_CENTER)
                                        .append(previous.get(0).getCoupleNickNameA()).setForegroundColor(Color.parseColor(getColor(previous.get(0).getCoupleSexA())))
                                        .append(" ♥ ").setForegroundColor(Color.parseColor("#FF3D54"))
                                        .append(previous.get(0).getCoupleNickNameB()).setForegroundColor(Color.parseColor(getColor(previous.get(0).getCoupleSexB())))
                                        .into(viewBinding.tvRankingName1);
                                uid1 = previous.get(0).getCoupleId();
                                Glide.with(getContext()).load(previous.get(1).getCoupleProfileA()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead21);
                                Glide.with(getContext()).load(previous.get(1).getCoupleProfileB()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead22);
                                RxTextTool.getBuilder("").setBold().setAlign(Layout.Alignment.ALIGN_CENTER)
                                        .append(previous.get(1).getCoupleNickNameA()).setForegroundColor(Color.parseColor(getColor(previous.get(1).getCoupleSexA())))
                                        .append(" ♥ ").setForegroundColor(Color.parseColor("#FF3D54"))
                                        .append(previous.get(1).getCoupleNickNameB()).setForegroundColor(Color.parseColor(getColor(previous.get(1).getCoupleSexB())))
                                        .into(viewBinding.tvRankingName2);
                                uid2 = previous.get(1).getCoupleId();
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead31);
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead32);
                                viewBinding.tvRankingName3.setText("虚位以待");
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor("#333333"));
                                break;
                            // Covers three or more entries, so size 5 shows entries 0 to 2 only.
                            default:
                                Glide.with(getContext()).load(previous.get(0).getCoupleProfileA()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead11);
                                Glide.with(getContext()).load(previous.get(0).getCoupleProfileB()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead12);
                                RxTextTool.getBuilder("").setBold().setAlign(Layout.Alignment.ALIGN_CENTER)
                                        .append(previous.get(0).getCoupleNickNameA()).setForegroundColor(Color.parseColor(getColor(previous.get(0).getCoupleSexA())))
                                        .append(" ♥ ").setForegroundColor(Color.parseColor("#FF3D54"))
                                        .append(previous.get(0).getCoupleNickNameB()).setForegroundColor(Color.parseColor(getColor(previous.get(0).getCoupleSexB())))
                                        .into(viewBinding.tvRankingName1);
                                uid1 = previous.get(0).getCoupleId();
                                Glide.with(getContext()).load(previous.get(1).getCoupleProfileA()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead21);
                                Glide.with(getContext()).load(previous.get(1).getCoupleProfileB()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead22);
                                RxTextTool.getBuilder("").setBold().setAlign(Layout.Alignment.ALIGN_CENTER)
                                        .append(previous.get(1).getCoupleNickNameA()).setForegroundColor(Color.parseColor(getColor(previous.get(1).getCoupleSexA())))
                                        .append(" ♥ ").setForegroundColor(Color.parseColor("#FF3D54"))
                                        .append(previous.get(1).getCoupleNickNameB()).setForegroundColor(Color.parseColor(getColor(previous.get(1).getCoupleSexB())))
                                        .into(viewBinding.tvRankingName2);
                                uid2 = previous.get(1).getCoupleId();
                                Glide.with(getContext()).load(previous.get(2).getCoupleProfileA()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead31);
                                Glide.with(getContext()).load(previous.get(2).getCoupleProfileB()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead32);
                                RxTextTool.getBuilder("").setBold().setAlign(Layout.Alignment.ALIGN_CENTER)
                                        .append(previous.get(2).getCoupleNickNameA()).setForegroundColor(Color.parseColor(getColor(previous.get(2).getCoupleSexA())))
                                        .append(" ♥ ").setForegroundColor(Color.parseColor("#FF3D54"))
                                        .append(previous.get(2).getCoupleNickNameB()).setForegroundColor(Color.parseColor(getColor(previous.get(2).getCoupleSexB())))
                                        .into(viewBinding.tvRankingName3);
                                uid3 = previous.get(2).getCoupleId();
                                break;
                        }
                        // The list is cleared and refilled in place, not replaced, because the
                        // item click handler reads this same list object.
                        dataList.clear();
                        dataList.addAll(cpBean.getData().getCurrent());
                        // The adapter gets the refilled list, so rows and the positions used by
                        // the click handler match.
                        listItemAdapter.setList(dataList);
                        // currentUserCp present means the user has a pair; its coupleId is then
                        // looked up in current to choose between rank and gap text.
                        if (cpBean.getData().getCurrentUserCp() != null) {
                            int a = -1;
                            // The scan does not stop early, so a ends as the index of the last
                            // matching row, or stays -1 when no row matches.
                            for (int i = 0; i < cpBean.getData().getCurrent().size(); i++) {
                                if (cpBean.getData().getCurrentUserCp().getCoupleId().equals(cpBean.getData().getCurrent().get(i).getCoupleId())) {
                                    a = i;
                                }
                            }
                            // Not found in current: the panel shows the gap amount from the server
                            // as text, with no parsing.
                            if (a == -1) {
                                viewBinding.tvText1.setText("距上榜还差");
                                viewBinding.tvPoint.setText(cpBean.getData().getCurrentUserCp().getGapAmountTotal());
                            } else {
                                viewBinding.tvText1.setText("当前榜单排位：");
                                // Found: shows the one-based rank, so index 0 becomes rank 1 and
                                // index 4 becomes rank 5.
                                viewBinding.tvPoint.setText("第" + (a + 1) + "名！");
                            }
                            Glide.with(getContext()).load(cpBean.getData().getCurrentUserCp().getCoupleProfileA()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead1);
                            Glide.with(getContext()).load(cpBean.getData().getCurrentUserCp().getCoupleProfileB()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead2);
                            // This plain text is at once replaced by the colored version built
                            // below on the same view.
                            viewBinding.tvName.setText(cpBean.getData().getCurrentUserCp().getCoupleNickNameA() + " ♥ " + cpBean.getData().getCurrentUserCp().getCoupleNickNameB());
                            RxTextTool.getBuilder("").setBold().setAlign(Layout.Alignment.ALIGN_CENTER)
                                    .append(cpBean.getData().getCurrentUserCp().getCoupleNickNameA()).setForegroundColor(Color.parseColor(getColor(cpBean.getData().getCurrentUserCp().getCoupleSexA())))
                                    .append(" ♥ ").setForegroundColor(Color.parseColor("#FF3D54"))
                                    .append(cpBean.getData().getCurrentUserCp().getCoupleNickNameB()).setForegroundColor(Color.parseColor(getColor(cpBean.getData().getCurrentUserCp().getCoupleSexB())))
                                    .into(viewBinding.tvName);
                        } else {
                            // Without currentUserCp, the no-pair view is shown instead of the
                            // panel data.
                            viewBinding.rlNoHaveCp.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The server message is shown as the toast text; podium, list and panel
                        // keep whatever they showed before.
                        Toaster.show(cpBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Maps a sex label from the server to a hex color string for Color.parseColor. Unknown labels
     * fall back to gray #999999, as does a null label. The comparison is exact and case-sensitive,
     * so "mtf" gets gray.
     */
    private String getColor(String sex) {
        if (sex == null) {
            return "#999999";
        } else if (sex.equals("男")) {
            return "#65b9ff";
        } else if (sex.equals("女")) {
            return "#ff5c90";
        } else if (sex.equals("CD")) {
            return "#16d300";
        } else if (sex.equals("MTF")) {
            return "#ffb30a";
        } else if (sex.equals("FTM")) {
            return "#d54aff";
        } else {
            return "#999999";
        }
    }

}
