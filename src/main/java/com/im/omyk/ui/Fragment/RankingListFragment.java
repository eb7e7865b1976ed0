/*
 * Shows one leaderboard, picked by the "id" argument ("0" loads from the nabob endpoint, "1" from
 * the gift endpoint), with day, week and month tabs. initView reads the argument, wires the list,
 * the tabs and the three podium avatars, then requests period "1". Each tab click updates the
 * shared type field and requests period "1", "2" or "3". Both request methods parse the reply into
 * NabobBean, fill the podium from the previous list, replace the list rows with the current list,
 * and show the logged-in user's rank or gap. A reply whose period no longer equals type + 1 is
 * dropped, so a late answer for an abandoned tab cannot overwrite the visible one.
 */
package com.im.omyk.ui.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.RankingListItemAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.bean.NabobBean;
import com.im.omyk.databinding.FragmentRankingListBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 排行榜列表
 */
public class RankingListFragment extends CommonFragment<FragmentRankingListBinding> {


    // 0代表贵族  1代表礼物
    private String id = "";
    // 0代表今天，1代表本周，2代表本月
    private int type = 0;

    /**
     * Created once in initView. Each successful response hands it the same dataList instance
     * through setList.
     */
    private RankingListItemAdapter listItemAdapter;

    /**
     * Rows behind the adapter, in display order. The item click handler indexes into this list by
     * adapter position, so it must hold exactly what the adapter shows. It is cleared and refilled
     * on every successful response.
     */
    List<NabobBean.DataBean.CurrentBean> dataList = new ArrayList<>();

    /**
     * User ids behind the three podium avatars. An empty string marks a vacant slot, and taps on
     * that avatar then do nothing. All three are reset to "" before each podium refill.
     */
    private String uid1 = "";
    private String uid2 = "";
    private String uid3 = "";

    /**
     * Stores the board selector in the arguments bundle under "id", the same key initView reads
     * back. The fragment framework keeps arguments across recreation.
     */
    public static RankingListFragment newInstance(String id) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The board id must be read here before any comparison on it. Any value other than "0" or "1"
     * leaves the tabs working visually but fires no request.
     */
    @Override
    protected void initView() {

        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            id = bundle1.getString("id");
        }
        // Marks the day tab as selected, matching the initial type of 0 and the initial period "1"
        // requested below.
        viewBinding.tvDaily.setSelected(true);

        listItemAdapter = new RankingListItemAdapter();

        viewBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvData.setAdapter(listItemAdapter);
        listItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position maps straight into dataList because the adapter was given that same
                // list, so both share one order.
                Goto.goMySpace(getContext(), "other", dataList.get(position).getUserId());
            }
        });

        // Shown by the adapter whenever the row list is empty, for example after a reply with an
        // empty current list.
        listItemAdapter.setEmptyView(R.layout.view_empty);

        // The first load always asks for period "1". That matches type 0, so the staleness check
        // in the callback lets the reply through.
        if (id.equals("0")) {
            //贵族
            nabob("1");
        } else if (id.equals("1")) {
            //礼物
            gift("1");
        }

        viewBinding.tvDaily.setOnClickListener(v -> {
            // Tapping the tab that is already active returns early. No request is sent and the
            // list is not reloaded.
            if (type == 0) {
                return;
            }
            // type must change before the request goes out, because the callback accepts only a
            // period equal to type + 1. Here type 0 gives "1".
            type = 0;
            viewBinding.tvDaily.setSelected(true);
            viewBinding.tvWeek.setSelected(false);
            viewBinding.tvMonth.setSelected(false);
            viewBinding.tvListTitle.setText("今日榜单");

            if (id.equals("0")) {
                //贵族
                nabob("1");
            } else if (id.equals("1")) {
                //礼物
                gift("1");
            }
        });

        viewBinding.tvWeek.setOnClickListener(v -> {
            if (type == 1) {
                return;
            }
            // Week tab: type 1 pairs with period "2" in the staleness check.
            type = 1;
            viewBinding.tvDaily.setSelected(false);
            viewBinding.tvWeek.setSelected(true);
            viewBinding.tvMonth.setSelected(false);
            viewBinding.tvListTitle.setText("本周榜单");

            if (id.equals("0")) {
                //贵族
                nabob("2");
            } else if (id.equals("1")) {
                //礼物
                gift("2");
            }

        });
        viewBinding.tvMonth.setOnClickListener(v -> {
            if (type == 2) {
                return;
            }
            // Month tab: type 2 pairs with period "3" in the staleness check.
            type = 2;
            viewBinding.tvDaily.setSelected(false);
            viewBinding.tvWeek.setSelected(false);
            viewBinding.tvMonth.setSelected(true);
            viewBinding.tvListTitle.setText("本月榜单");

            if (id.equals("0")) {
                //贵族
                nabob("3");
            } else if (id.equals("1")) {
                //礼物
                gift("3");
            }

        });

        // Each podium avatar opens that user's space only when its slot was filled by the last
        // accepted response.
        viewBinding.ivHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(uid1)) {
                    Goto.goMySpace(getContext(), "other", uid1);
                }
            }
        });

        viewBinding.ivHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(uid2)) {
                    Goto.goMySpace(getContext(), "other", uid2);
                }
            }
        });

        viewBinding.ivHead3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(uid3)) {
                    Goto.goMySpace(getContext(), "other", uid3);
                }
            }
        });
    }


    /**
     * s is the period code "1", "2" or "3", appended directly to ConstantUrl.nabob. The request
     * carries the token from AppUtils.getToken as the Authorization header. The callback reads and
     * writes the shared fields type, uid1-3 and dataList.
     */
    private void nabob(String s) {

        OkHttpUtils.get().url(ConstantUrl.nabob + s).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Closes the loading indicator on failure as well, then tells the user to retry
                // and logs the exception message.
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // Closes the loading indicator before the staleness check, so a dropped reply
                // still clears it.
                dismissLoading();
                Logger.json(response);
                // Drops replies for a period the user has left. For example, if the user taps week
                // (type 1) and then month (type 2) before the week reply arrives, that reply has s
                // "2", which differs from "3", so it is ignored.
                if (!s.equals(String.valueOf(type + 1))) return;
                // Any exception from parsing or from filling the views, such as a missing data
                // block, ends here with a generic server-error toast. Views updated before the
                // failure keep their new values.
                try {
                    NabobBean nabobBean1 = getGson().fromJson(response, NabobBean.class);
                    // The result code is compared as the string "200". Any other code shows the
                    // server's own msg instead.
                    if (nabobBean1.getCode().equals("200")) {
                        // 添加排行榜信息
                        List<NabobBean.DataBean.PreviousBean> p1 = nabobBean1.getData().getPrevious();
                        // Cleared first, so a slot that becomes vacant cannot keep opening the
                        // profile of the previous occupant.
                        uid1 = uid2 = uid3 = "";
                        // Branches on how many previous entries arrived. Default covers three or
                        // more and uses only the first three. Cases 2, 1 and 0 fill the missing
                        // slots with the launcher icon, "虚位以待" and grey #333333. For example, a
                        // size of 2 fills slots 1 and 2 from p1[0] and p1[1], and uid3 stays "".
                        switch (p1.size()) {
                            default:
                                Glide.with(getContext()).load(p1.get(0).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead1);
                                viewBinding.tvRankingName1.setText(p1.get(0).getNickName());
                                // The name color comes from getColor, keyed on the entry's sex
                                // label.
                                viewBinding.tvRankingName1.setTextColor(Color.parseColor(getColor(p1.get(0).getSex())));
                                uid1 = p1.get(0).getUserId();

                                Glide.with(getContext()).load(p1.get(1).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead2);
                                viewBinding.tvRankingName2.setText(p1.get(1).getNickName());
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor(getColor(p1.get(1).getSex())));
                                uid2 = p1.get(1).getUserId();

                                Glide.with(getContext()).load(p1.get(2).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead3);
                                viewBinding.tvRankingName3.setText(p1.get(2).getNickName());
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor(getColor(p1.get(2).getSex())));
                                uid3 = p1.get(2).getUserId();
                                break;
                            case 2:
                                Glide.with(getContext()).load(p1.get(0).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead1);
                                viewBinding.tvRankingName1.setText(p1.get(0).getNickName());
                                viewBinding.tvRankingName1.setTextColor(Color.parseColor(getColor(p1.get(0).getSex())));
                                uid1 = p1.get(0).getUserId();

                                Glide.with(getContext()).load(p1.get(1).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead2);
                                viewBinding.tvRankingName2.setText(p1.get(1).getNickName());
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor(getColor(p1.get(1).getSex())));
                                uid2 = p1.get(1).getUserId();

                                // A vacant slot loads the local launcher icon directly, so no
                                // placeholder is needed.
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead3);
                                viewBinding.tvRankingName3.setText("虚位以待");
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor("#333333"));
                                break;
                            case 1:
                                Glide.with(getContext()).load(p1.get(0).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead1);
                                viewBinding.tvRankingName1.setText(p1.get(0).getNickName());
                                viewBinding.tvRankingName1.setTextColor(Color.parseColor(getColor(p1.get(0).getSex())));
                                uid1 = p1.get(0).getUserId();

                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead2);
                                viewBinding.tvRankingName2.setText("虚位以待");
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor("#333333"));

                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead3);
                                viewBinding.tvRankingName3.setText("虚位以待");
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor("#333333"));
                                break;
                            case 0:
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead1);
                                viewBinding.tvRankingName1.setText("虚位以待");
                                viewBinding.tvRankingName1.setTextColor(Color.parseColor("#333333"));

                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead2);
                                viewBinding.tvRankingName2.setText("虚位以待");
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor("#333333"));

                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead3);
                                viewBinding.tvRankingName3.setText("虚位以待");
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor("#333333"));
                                break;
                        }

                        // 添加列表信息
                        dataList.clear();
                        // The list rows come from current, while the podium above comes from
                        // previous.
                        dataList.addAll(nabobBean1.getData().getCurrent());
                        // Passes the same dataList reference, which keeps the click handler's
                        // indexing in step with the rows on screen.
                        listItemAdapter.setList(dataList);


                        // 添加当前登录用户信息
                        Glide.with(getContext()).load(nabobBean1.getData().getCurrentUser().getUserProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
                        viewBinding.tvName.setText(nabobBean1.getData().getCurrentUser().getNickName());
                        viewBinding.tvName.setTextColor(Color.parseColor(getColor(nabobBean1.getData().getCurrentUser().getSex())));

                        // This int s is a new local holding the logged-in user's index in current.
                        // It is separate from the period string s checked earlier. -1 means the
                        // user was not found.
                        int s = -1;
                        // 判断用户是否在榜单中
                        for (int i = 0; i < nabobBean1.getData().getCurrent().size(); i++) {
                            // The loop checks every entry and keeps the last match. The displayed
                            // rank is index + 1, so a match at index 4 shows "第5名！".
                            if (nabobBean1.getData().getCurrentUser().getUserId().equals(nabobBean1.getData().getCurrent().get(i).getUserId())) {
                                s = i;
                            }
                        }
                        if (s != -1) {
                            viewBinding.tvText1.setText("当前榜单排位：");
                            viewBinding.tvPoint.setText("第" + (s + 1) + "名！");
                        } else {
                            viewBinding.tvText1.setText("距上榜还差");
                            // The gap is shown as the raw string the server returns.
                            viewBinding.tvPoint.setText(nabobBean1.getData().getCurrentUser().getGapAmountTotal());
                        }
                    } else {
                        // The server reported a non-200 code, and its message is shown as-is.
                        Toaster.show(nabobBean1.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The stack trace is printed while the user sees only the generic message.
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });

    }

    /**
     * Same flow as nabob, step for step; only the base URL differs (ConstantUrl.gift). Any change
     * to parsing or to the podium logic must be made in both methods.
     */
    private void gift(String s) {

        OkHttpUtils.get().url(ConstantUrl.gift + s).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                Logger.json(response);
                // The same staleness rule applies here: the period must equal type + 1, or the
                // reply is dropped.
                if (!s.equals(String.valueOf(type + 1))) return;
                try {
                    NabobBean nabobBean1 = getGson().fromJson(response, NabobBean.class);
                    if (nabobBean1.getCode().equals("200")) {
                        // 添加排行榜信息
                        List<NabobBean.DataBean.PreviousBean> p1 = nabobBean1.getData().getPrevious();
                        // Resets the podium ids, so vacant slots do not open the profile of
                        // whoever held them last.
                        uid1 = uid2 = uid3 = "";
                        // The cases match nabob: three or more entries fill the whole podium,
                        // while fewer leave the trailing slots grey with the launcher icon.
                        switch (p1.size()) {
                            default:
                                Glide.with(getContext()).load(p1.get(0).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead1);
                                viewBinding.tvRankingName1.setText(p1.get(0).getNickName());
                                viewBinding.tvRankingName1.setTextColor(Color.parseColor(getColor(p1.get(0).getSex())));
                                uid1 = p1.get(0).getUserId();

                                Glide.with(getContext()).load(p1.get(1).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead2);
                                viewBinding.tvRankingName2.setText(p1.get(1).getNickName());
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor(getColor(p1.get(1).getSex())));
                                uid2 = p1.get(1).getUserId();

                                Glide.with(getContext()).load(p1.get(2).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead3);
                                viewBinding.tvRankingName3.setText(p1.get(2).getNickName());
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor(getColor(p1.get(2).getSex())));
                                uid3 = p1.get(2).getUserId();
                                break;
                            case 2:
                                Glide.with(getContext()).load(p1.get(0).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead1);
                                viewBinding.tvRankingName1.setText(p1.get(0).getNickName());
                                viewBinding.tvRankingName1.setTextColor(Color.parseColor(getColor(p1.get(0).getSex())));
                                uid1 = p1.get(0).getUserId();

                                Glide.with(getContext()).load(p1.get(1).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead2);
                                viewBinding.tvRankingName2.setText(p1.get(1).getNickName());
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor(getColor(p1.get(1).getSex())));
                                uid2 = p1.get(1).getUserId();

                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead3);
                                viewBinding.tvRankingName3.setText("虚位以待");
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor("#333333"));
                                break;
                            case 1:
                                Glide.with(getContext()).load(p1.get(0).getUserProfile()).placeholder(R.mipmap.ic_launcher).into(viewBinding.ivHead1);
                                viewBinding.tvRankingName1.setText(p1.get(0).getNickName());
                                viewBinding.tvRankingName1.setTextColor(Color.parseColor(getColor(p1.get(0).getSex())));
                                uid1 = p1.get(0).getUserId();

                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead2);
                                viewBinding.tvRankingName2.setText("虚位以待");
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor("#333333"));

                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead3);
                                viewBinding.tvRankingName3.setText("虚位以待");
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor("#333333"));
                                break;
                            case 0:
                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead1);
                                viewBinding.tvRankingName1.setText("虚位以待");
                                viewBinding.tvRankingName1.setTextColor(Color.parseColor("#333333"));

                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead2);
                                viewBinding.tvRankingName2.setText("虚位以待");
                                viewBinding.tvRankingName2.setTextColor(Color.parseColor("#333333"));

                                Glide.with(getContext()).load(R.mipmap.ic_launcher).into(viewBinding.ivHead3);
                                viewBinding.tvRankingName3.setText("虚位以待");
                                viewBinding.tvRankingName3.setTextColor(Color.parseColor("#333333"));
                                break;
                        }

                        // 添加列表信息
                        dataList.clear();
                        // Rows come from current. The adapter below receives this same list.
                        dataList.addAll(nabobBean1.getData().getCurrent());
                        listItemAdapter.setList(dataList);


                        // 添加当前登录用户信息
                        Glide.with(getContext()).load(nabobBean1.getData().getCurrentUser().getUserProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
                        viewBinding.tvName.setText(nabobBean1.getData().getCurrentUser().getNickName());
                        viewBinding.tvName.setTextColor(Color.parseColor(getColor(nabobBean1.getData().getCurrentUser().getSex())));

                        // Shadows the period parameter s with the user's row index, starting at -1
                        // for "not on the board".
                        int s = -1;
                        // 判断用户是否在榜单中
                        for (int i = 0; i < nabobBean1.getData().getCurrent().size(); i++) {
                            // Compares userId strings. If the same id appears twice, the later row
                            // wins.
                            if (nabobBean1.getData().getCurrentUser().getUserId().equals(nabobBean1.getData().getCurrent().get(i).getUserId())) {
                                s = i;
                            }
                        }
                        if (s != -1) {
                            viewBinding.tvText1.setText("当前榜单排位：");
                            viewBinding.tvPoint.setText("第" + (s + 1) + "名！");
                        } else {
                            viewBinding.tvText1.setText("距上榜还差");
                            // The user is not among the rows, so the server's gap string is shown.
                            viewBinding.tvPoint.setText(nabobBean1.getData().getCurrentUser().getGapAmountTotal());
                        }
                    } else {
                        Toaster.show(nabobBean1.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });

    }

    /**
     * Maps a sex label to a hex color for Color.parseColor: "男" gives #65b9ff, "女" #ff5c90, "CD"
     * #16d300, "MTF" #ffb30a and "FTM" #d54aff. Any other label gives #999999. A null label throws
     * NullPointerException, which inside the response handlers falls into their catch block.
     */
    private String getColor(String s) {
        return s.equals("男") ? "#65b9ff" : s.equals("女") ? "#ff5c90" : s.equals("CD") ? "#16d300" : s.equals("MTF") ? "#ffb30a" : s.equals("FTM") ? "#d54aff" : "#999999";
    }
}
