/*
 * Shows the user's authentication record and the users invited for it, and lets the user act on
 * that record. Each resume or un-hide calls record(), which parses the server response and picks
 * the dom or sado artwork. It then switches the status panels through setStatusView and
 * setTopHead, and rebuilds dataList, the ten-slot list behind the five-column grid, through
 * setRecycleList. Invitees whose markFlag is "0" get a deadline 24 hours after their accept time,
 * and one shared CountDownTimerSupport ticks all of those deadlines each second. The button
 * handlers call changeUser, authReAuth or goodsList, and the first two end by calling record()
 * again.
 */
package com.im.omyk.ui.Fragment;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.UserScoreInviteUserAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.bean.HomepageBean;
import com.im.omyk.bean.RecordBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentUserScoreBinding;
import com.im.omyk.event.GoChatEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;
import in.xiandan.countdowntimer.TimerState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class UserScoreFragment extends CommonFragment<FragmentUserScoreBinding> {

    private UserScoreInviteUserAdapter userAdapter;
    /**
     * Backs the grid adapter and is shared by record(), setRecycleList, the click listeners and
     * the timer's onTick. It starts as ten placeholder entries, and setRecycleList keeps it at
     * exactly ten. In this file a placeholder is told apart from a real invitee only by a null
     * markFlag.
     */
    private List<RecordBean.DataBean.AcceptInviteUserListBean> dataList = new ArrayList<>();
    /**
     * Holds the last parsed record response. It is assigned before the code check, so it can hold
     * a non-200 response, which is why the re-invite handler checks each level for null.
     */
    private RecordBean recordBean;
    /**
     * Set to "dom" or "sado" by record() from the auth type. It stays empty until the first
     * successful record, and the renew handler treats empty like "sado". It is also appended to
     * the success and renew labels in setStatusView.
     */
    private String buyType = "";

    @Override
    protected void initView() {
        userAdapter = new UserScoreInviteUserAdapter();
        // Five columns, so the ten slots of dataList always fill two rows.
        viewBinding.tvInviteUser.setLayoutManager(new GridLayoutManager(getContext(), 5));
        viewBinding.tvInviteUser.setAdapter(userAdapter);

        // Fills the grid with empty slots so it has its full shape before the first record()
        // response arrives.
        for (int i = 0; i < 10; i++) {
            dataList.add(new RecordBean.DataBean.AcceptInviteUserListBean());
        }
        userAdapter.setList(dataList);


        // Only the user's own avatar is loaded here, once per view creation. The record itself is
        // loaded in onResume and onHiddenChanged, not here.
        homepage();
        initListener();
    }

    private void initListener() {
        viewBinding.tvInviteAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until a record with an auth record has loaded, because its id is
                // what authReAuth appends to the URL.
                if (recordBean == null || recordBean.getData() == null || recordBean.getData().getAppHighQualityAuthRecordVO() == null) {
                    return;
                }
                authReAuth(recordBean.getData().getAppHighQualityAuthRecordVO().getId());
            }
        });

        viewBinding.tvChangeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This text is what setStatusView writes when replaceUserTimes is "3" (3 - 3 = 0).
                // Any other remaining count lets the tap through.
                if (viewBinding.tvChangeUser.getText().toString().equals("申请换人(0/3)")) {
                    Toaster.show("换人次数为0，无法更换");
                    return;
                }
                // Flips the change flag on every slot, placeholders included, so a second tap
                // turns the mode back off. The adapter is then given the same list again so it
                // redraws.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChange(!dataList.get(i).isChange());
                }
                userAdapter.setList(dataList);
            }
        });

        userAdapter.addChildClickViewIds(R.id.ivChange);
        userAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivChange) {
                    // The position is read from dataList only when the user confirms. The record
                    // id and invited user id of that entry go to changeUser.
                    new XPopup.Builder(getContext()).asConfirm("提示", "是否确定更换此用户", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            changeUser(dataList.get(position).getHighQualityAuthRecordId(), dataList.get(position).getInvitedUserId());
                        }
                    }).show();
                }
            }
        });

        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Opens a chat only for a real invitee (a non-null markFlag) and only while change
                // mode is off. It does this by posting a GoChatEvent with the invitee's id to the
                // default EventBus.
                if (dataList.get(position).getMarkFlag() != null && !dataList.get(position).isChange()) {
                    EventBus.getDefault().post(new GoChatEvent(dataList.get(position).getInvitedUserId()));
                }
            }
        });

        viewBinding.tvRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type;
                // Maps buyType to the goods item type. Any value other than "dom", including the
                // empty value before a record has loaded, selects the sado goods.
                if (buyType.equals("dom")) {
                    type = "high_quality_dom";
                } else {
                    type = "high_quality_sado";
                }
                goodsList(type);
            }
        });

        viewBinding.tvFailTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Info-only dialog with an empty confirm action. The final true argument to
                // XPopup's asConfirm hides the cancel button, so "知道了" just closes it.
                new XPopup.Builder(getContext()).asConfirm("提示", "很遗憾，您申请优质Dom/Sado过程中可能存在违规行为，或平均分数不及格的情况，所以该次认证失败，请您重新发起认证，谢谢", "", "知道了", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }, null, true).show();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume so the status and the countdowns reflect the server after
        // returning from other screens, such as the payment flow.
        record();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticking while the fragment is not visible. onResume restarts the timer indirectly:
        // record() calls setRecycleList, which calls initCountDown.
        stopCountDown();
    }

    @Override
    public void onDestroyView() {
        stopCountDown();
        super.onDestroyView();
    }

    /**
     * Clears countDownIng even when no timer exists, so a later initCountDown starts cleanly. A
     * stopped timer's onFinish does not run, so the flag must be cleared here.
     */
    private void stopCountDown() {
        if (mTimer != null) {
            mTimer.stop();
        }
        countDownIng = false;
    }

    /**
     * Loads the auth record and redraws the whole screen from it. It is called on resume, on
     * un-hide, after changeUser and authReAuth succeed, and from onTick when a countdown hits
     * zero.
     */
    private void record() {
        OkHttpUtils.get().url(ConstantUrl.record)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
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
                        try {
                            RecordBean bean = getGson().fromJson(response, RecordBean.class);
                            recordBean = bean;
                            if (bean.getCode().equals("200")) {
                                // When the record has no auth record, the header and status panels
                                // keep whatever they showed before, and only the grid is rebuilt
                                // below.
                                if (bean.getData().getAppHighQualityAuthRecordVO() != null) {
                                    // Any auth type other than "high_quality_dom" is treated as
                                    // sado, both for buyType and for the background image.
                                    if (bean.getData().getAppHighQualityAuthRecordVO().getAuthType().equals("high_quality_dom")) {
                                        buyType = "dom";
                                        viewBinding.ivUserBG.setImageResource(R.mipmap.ic_score_dom);
                                    } else {
                                        buyType = "sado";
                                        viewBinding.ivUserBG.setImageResource(R.mipmap.ic_score_sado);
                                    }
                                    // Status "2" replaces the three-avatar header row with a
                                    // success badge. Every other status shows the header row and
                                    // fills it through setTopHead.
                                    if (bean.getData().getAppHighQualityAuthRecordVO().getAuthStatus().equals("2")) {
                                        viewBinding.rlHead.setVisibility(View.INVISIBLE);
                                        viewBinding.ivSuccess.setVisibility(View.VISIBLE);
                                        viewBinding.ivSuccess.setImageResource(buyType.equals("dom")?R.mipmap.ic_dom_success:R.mipmap.ic_sado_success);
                                    } else {
                                        viewBinding.rlHead.setVisibility(View.VISIBLE);
                                        viewBinding.ivSuccess.setVisibility(View.INVISIBLE);
                                        setTopHead(bean);
                                    }
                                    setStatusView(bean);
                                }

                                // The grid is reset to ten placeholders on every 200 response,
                                // even one without an auth record. setRecycleList then puts real
                                // invitees in front of them.
                                dataList.clear();
                                for (int i = 0; i < 10; i++) {
                                    dataList.add(new RecordBean.DataBean.AcceptInviteUserListBean());
                                }
                                userAdapter.setList(dataList);

                                setRecycleList(bean);
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * Chooses one of three panels from the auth status string. "0" and "1" both show the
     * in-progress panel; "0" also shows the change-user controls and "1" hides them. "2" shows the
     * success panel, and any other value shows the failure panel. It must only be called when the
     * auth record is non-null.
     */
    private void setStatusView(RecordBean bean) {
        // Status "3" grays the avatars. Every other status removes the filter, because a refresh
        // may move the record out of status "3".
        if (bean.getData().getAppHighQualityAuthRecordVO().getAuthStatus().equals("3")) {
            setGray(true);
        } else {
            setGray(false);
        }
        if (bean.getData().getAppHighQualityAuthRecordVO().getAuthStatus().equals("0")) {
            viewBinding.llInCertify.setVisibility(View.VISIBLE);
            viewBinding.llCertifyFail.setVisibility(View.GONE);
            viewBinding.llCertifySuccess.setVisibility(View.GONE);

            viewBinding.ivState.setVisibility(View.INVISIBLE);
            viewBinding.tvChangeUser.setVisibility(View.VISIBLE);
            viewBinding.tvChangeTime.setVisibility(View.VISIBLE);
            viewBinding.tvRZStatus.setText("认证中");
            viewBinding.tvRZText.setVisibility(View.VISIBLE);
        } else if (bean.getData().getAppHighQualityAuthRecordVO().getAuthStatus().equals("1")) {
            viewBinding.llInCertify.setVisibility(View.VISIBLE);
            viewBinding.llCertifyFail.setVisibility(View.GONE);
            viewBinding.llCertifySuccess.setVisibility(View.GONE);

            viewBinding.ivState.setVisibility(View.INVISIBLE);
            viewBinding.tvChangeUser.setVisibility(View.INVISIBLE);
            viewBinding.tvChangeTime.setVisibility(View.INVISIBLE);
            viewBinding.tvRZStatus.setText("审核中");
            viewBinding.tvRZText.setVisibility(View.INVISIBLE);
        } else if (bean.getData().getAppHighQualityAuthRecordVO().getAuthStatus().equals("2")) {
            viewBinding.llInCertify.setVisibility(View.GONE);
            viewBinding.llCertifyFail.setVisibility(View.GONE);
            viewBinding.llCertifySuccess.setVisibility(View.VISIBLE);

            viewBinding.ivState.setVisibility(View.VISIBLE);
            viewBinding.ivState.setImageResource(R.mipmap.ic_invite_success);
            viewBinding.tvChangeUser.setVisibility(View.INVISIBLE);
            viewBinding.tvChangeTime.setVisibility(View.INVISIBLE);

            viewBinding.tvRatingStatus.setText("你好，优质" + buyType);
            viewBinding.tvRenew.setText("续费优质" + buyType);
            // Only the success state fetches the expiry date, and it does so on every refresh that
            // lands in this state.
            baseInfo();
        } else {
            viewBinding.llInCertify.setVisibility(View.GONE);
            viewBinding.llCertifyFail.setVisibility(View.VISIBLE);
            viewBinding.llCertifySuccess.setVisibility(View.GONE);

            viewBinding.ivState.setVisibility(View.VISIBLE);
            viewBinding.ivState.setImageResource(R.mipmap.ic_invite_fail);
            viewBinding.tvChangeUser.setVisibility(View.INVISIBLE);
            viewBinding.tvChangeTime.setVisibility(View.INVISIBLE);
            // Remaining re-auth chances are 1 minus the server count: reAuthTimes "0" shows 1/1
            // and "1" shows 0/1. A non-numeric value throws NumberFormatException, which
            // record()'s catch turns into the generic toast.
            viewBinding.tvFailText.setText("您还有" + (1 - Integer.valueOf(bean.getData().getAppHighQualityAuthRecordVO().getReAuthTimes())) + "/1次认证机会，请重新认证");
        }

        // Runs for every status, even when these views are hidden. For example, replaceUserTimes
        // "1" gives "(2/3)" and "2" chances. This label text is what the change-user click handler
        // compares against.
        viewBinding.tvChangeUser.setText("申请换人(" + (3 - Integer.valueOf(bean.getData().getAppHighQualityAuthRecordVO().getReplaceUserTimes())) + "/3" + ")");
        viewBinding.tvChangeTime.setText("您还有" + (3 - Integer.valueOf(bean.getData().getAppHighQualityAuthRecordVO().getReplaceUserTimes())) + "次机会，每次只能申请换1个人");
    }

    /**
     * Fills up to three header avatars from lastInviteUserList. A null list hides all three slots,
     * a list longer than three shows only its first three, and a shorter list hides the unused
     * slots. Each slot's label comes from acceptFlag first ("1" means accepted), then from
     * markFlag.
     */
    private void setTopHead(RecordBean bean) {
        if (bean.getData().getLastInviteUserList() == null) {
            viewBinding.ivHead1.setVisibility(View.INVISIBLE);
            viewBinding.ivHead2.setVisibility(View.INVISIBLE);
            viewBinding.ivHead3.setVisibility(View.INVISIBLE);
            viewBinding.tvStatus1.setVisibility(View.INVISIBLE);
            viewBinding.tvStatus2.setVisibility(View.INVISIBLE);
            viewBinding.tvStatus3.setVisibility(View.INVISIBLE);
        } else {
            // Logs each nickname only; the loop does not touch any view.
            for (int i = 0; i < bean.getData().getLastInviteUserList().size(); i++) {
                Log.i("!@#", bean.getData().getLastInviteUserList().get(i).getNickName().replaceAll("用户", ""));
            }

            if (bean.getData().getLastInviteUserList().size() >= 1) {
                viewBinding.ivHead1.setVisibility(View.VISIBLE);
                viewBinding.tvStatus1.setVisibility(View.VISIBLE);
                // The placeholder image shows while the profile image loads.
                Glide.with(getContext()).load(bean.getData().getLastInviteUserList().get(0).getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead1);
                if (bean.getData().getLastInviteUserList().get(0).getAcceptFlag().equals("1")) {
//                    0 是 未打分  1 是已打分
                    if (bean.getData().getLastInviteUserList().get(0).getMarkFlag().equals("1")) {
                        viewBinding.tvStatus1.setText("已打分");
                    } else {
                        viewBinding.tvStatus1.setText("未打分");
                    }
                } else {
                    viewBinding.tvStatus1.setText("未同意");
                }
            } else {
                viewBinding.ivHead1.setVisibility(View.INVISIBLE);
                viewBinding.tvStatus1.setVisibility(View.INVISIBLE);
            }

            if (bean.getData().getLastInviteUserList().size() >= 2) {
                viewBinding.ivHead2.setVisibility(View.VISIBLE);
                viewBinding.tvStatus2.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(bean.getData().getLastInviteUserList().get(1).getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead2);
                if (bean.getData().getLastInviteUserList().get(1).getAcceptFlag().equals("1")) {
//                    0 是 未打分  1 是已打分
                    if (bean.getData().getLastInviteUserList().get(1).getMarkFlag().equals("1")) {
                        viewBinding.tvStatus2.setText("已打分");
                    } else {
                        viewBinding.tvStatus2.setText("未打分");
                    }
                } else {
                    viewBinding.tvStatus2.setText("未同意");
                }
            } else {
                viewBinding.ivHead2.setVisibility(View.INVISIBLE);
                viewBinding.tvStatus2.setVisibility(View.INVISIBLE);
            }

            if (bean.getData().getLastInviteUserList().size() >= 3) {
                viewBinding.ivHead3.setVisibility(View.VISIBLE);
                viewBinding.tvStatus3.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(bean.getData().getLastInviteUserList().get(2).getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead3);
                if (bean.getData().getLastInviteUserList().get(2).getAcceptFlag().equals("1")) {
//                    0 是 未打分  1 是已打分
                    if (bean.getData().getLastInviteUserList().get(2).getMarkFlag().equals("1")) {
                        viewBinding.tvStatus3.setText("已打分");
                    } else {
                        viewBinding.tvStatus3.setText("未打分");
                    }
                } else {
                    viewBinding.tvStatus3.setText("未同意");
                }
            } else {
                viewBinding.ivHead3.setVisibility(View.INVISIBLE);
                viewBinding.tvStatus3.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Puts the eligible invitees in front of the ten placeholders and starts the countdowns. An
     * entry is eligible when replaceFlag is "0" and markFlag is not "2". Inserting each one at
     * index 0 reverses the server order, so A then B becomes [B, A, placeholder, ...]. A null list
     * leaves the ten placeholders from record() in place.
     */
    private void setRecycleList(RecordBean bean) {
        if (bean.getData().getAcceptInviteUserList() != null) {
            // addList is the same list object as dataList, not a copy, so these inserts grow
            // dataList itself.
            List<RecordBean.DataBean.AcceptInviteUserListBean> addList = dataList;
            int lastSize = 0;
            for (int i = 0; i < bean.getData().getAcceptInviteUserList().size(); i++) {
                if (bean.getData().getAcceptInviteUserList().get(i).getReplaceFlag().equals("0") && !bean.getData().getAcceptInviteUserList().get(i).getMarkFlag().equals("2")) {
                    addList.add(0, bean.getData().getAcceptInviteUserList().get(i));
                    lastSize++;
                }
            }

            // drop as many placeholders from the end as users were inserted at the front
            List<RecordBean.DataBean.AcceptInviteUserListBean> sortList = dataList.subList(0, dataList.size() - lastSize);
            // The copy is needed because sortList is a view backed by dataList. Clearing dataList
            // and then reading the view would throw ConcurrentModificationException. After
            // trimming, the size is always 10: with 3 inserts, 13 entries are cut to 10, which
            // drops three placeholders; with 12 inserts, only the first ten invitees are kept.
            ArrayList<RecordBean.DataBean.AcceptInviteUserListBean> list = new ArrayList<>(sortList);
            dataList.clear();
            dataList.addAll(list);

            maxDuration = 0L;
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getMarkFlag() != null) {
//                    0 是 未打分  1 是已打分
                    if (dataList.get(i).getMarkFlag().equals("0")) {
                        RecordBean.DataBean.AcceptInviteUserListBean bean2 = dataList.get(i);
                        // Deadline is accept time plus 24 hours, minus now. For example, an
                        // invitee who accepted 20 hours ago gets 14,400,000 ms. An entry past its
                        // deadline gets a negative value, which does not raise maxDuration.
                        long remainingTime = (int) (DateUtil.add24Hours(bean2.getAcceptTime()) - System.currentTimeMillis());
                        // maxDuration is reset on each refresh. It sets the length of the
                        // timer to the longest remaining countdown in this refresh.
                        if (remainingTime > maxDuration) {
                            maxDuration = remainingTime;
                        }
                        bean2.setRemainingTime(remainingTime);
                        // START marks the entries whose remaining time onTick decrements.
                        bean2.setState(TimerState.START);
                        dataList.set(i, bean2);
                    }
                }

            }
            // The timer starts only when some countdown in this refresh was positive. initCountDown
            // replaces any running timer.
            if (maxDuration != 0L) {
                initCountDown();
            }
            // Re-feeds the adapter so it shows the new order and the remaining times.
            userAdapter.setList(dataList);
        }
    }

    /**
     * Saturation 0 turns the filter into grayscale. Passing null removes any filter set by an
     * earlier call.
     */
    private void setGray(boolean isGray) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter grayFilter = new ColorMatrixColorFilter(matrix);
        viewBinding.ivHead1.setColorFilter(isGray ? grayFilter : null);
        viewBinding.ivHead2.setColorFilter(isGray ? grayFilter : null);
        viewBinding.ivHead3.setColorFilter(isGray ? grayFilter : null);

        viewBinding.ivUserHead.setColorFilter(isGray ? grayFilter : null);
        // The inverted condition gives the same result as the lines above: gray when isGray is
        // true, no filter otherwise.
        viewBinding.ivHeadBG.setColorFilter(!isGray ? null : grayFilter);
    }

    private void homepage() {
        OkHttpUtils.get().url(ConstantUrl.homepage)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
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
                        try {
                            HomepageBean bean = getGson().fromJson(response, HomepageBean.class);

                            if (bean.getCode().equals("200")) {
                                // Only the 200 case is handled. Any other code leaves the avatar
                                // as it was, without a toast.
                                Glide.with(getContext()).load(bean.getData().getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivUserHead);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            record();
        } else {
            stopCountDown();
        }
    }

    /**
     * The one timer shared by every invitee countdown. It is replaced by each initCountDown call
     * and stopped by stopCountDown.
     */
    private CountDownTimerSupport mTimer;
    /**
     * Longest remaining countdown in ms in the latest refresh.
     */
    long maxDuration = 0l;
    /**
     * Set while a timer is running.
     */
    private boolean countDownIng = false;

    private void initCountDown() {
        // Each call replaces any running timer, which reads the items' remaining times from
        // dataList on each tick.
        if (countDownIng) {
            stopCountDown();
        }
        countDownIng = true;
        // Runs for the longest deadline in this refresh and ticks every 1000 ms. Each tick
        // subtracts exactly 1000 from every started entry, whatever time has actually passed.
        mTimer = new CountDownTimerSupport(maxDuration, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("CountDownTimerSupport", "onTick : " + millisUntilFinished + "ms");
                // Only real entries with markFlag "0" that are still in START are decremented. For
                // example, 2,500 ms becomes 1,500, then 500, then -500 clamped to 0, at which
                // point the entry is marked FINISH on the third tick.
                for (RecordBean.DataBean.AcceptInviteUserListBean item : dataList) {
                    if (item.getMarkFlag() != null) {
                        if (item.getMarkFlag().equals("0")) {
                            if (item.getState() == TimerState.START) {
                                long newTime = item.getRemainingTime() - 1000;
                                newTime = Math.max(0, newTime);
                                item.setRemainingTime(newTime);
                                if (newTime <= 0) {
                                    item.setState(TimerState.FINISH);
                                    // Each entry that reaches zero triggers its own full refresh.
                                    // That refresh rebuilds dataList and can restart the timer
                                    // through setRecycleList.
                                    record();
                                }

                            }
                        }
                    }
                }
                // Re-feeds the adapter on every tick so the shown remaining times redraw.
                userAdapter.setList(dataList);
            }

            @Override
            public void onFinish() {
                Log.d("CountDownTimerSupport", "onFinish");
                // Only a natural finish clears the flag here. A stop goes through stopCountDown,
                // which clears it itself.
                countDownIng = false;
            }

            @Override
            public void onCancel() {
                Log.d("CountDownTimerSupport", "onCancel");
            }
        });

        mTimer.start();
    }

    /**
     * Asks the server to replace one invitee. The record id is appended to the URL and the invitee
     * goes as a query parameter. The loading dialog is shown before the request and dismissed in
     * both callbacks, and a 200 response triggers record() so the grid and the remaining-swap
     * label update.
     */
    private void changeUser(String id, String inviteUserId) {
        showLoading();
        OkHttpUtils.get().url(ConstantUrl.changeUser + id)
                .addParams("inviteUserId", inviteUserId)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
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
                        try {
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);

                            if (bean.getCode().equals("200")) {
                                Toaster.show("更换成功");
                                record();
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * Restarts authentication for the record whose id is appended to the URL. A 200 response
     * refreshes the screen through record(); any other code shows the server's message.
     */
    private void authReAuth(String id) {
        OkHttpUtils.get().url(ConstantUrl.authReAuth + id)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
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
                        try {
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);

                            if (bean.getCode().equals("200")) {
                                Toaster.show("重新邀请成功");
                                record();
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    private void goodsList(String itemType) {
        showLoading();
        // Starts from the shared getParam() map and adds empty filters, the item type, page 1 and
        // a page size of 1000. The map is sent as a JSON body.
        Map<String, String> goods = getParam();
        goods.put("createEndTime", "");
        goods.put("createStartTime", "");
        goods.put("createSysUserId", "");
        goods.put("createSysUserNickName", "");
        goods.put("goodsCategoryId", "");
        goods.put("goodsName", "");
        goods.put("itemType", itemType);
        goods.put("pageNum", "1");
        goods.put("pageSize", "1000");

        OkHttpUtils.postString().url(ConstantUrl.goodsList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goods))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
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
                        try {
                            GoodsListBean bean = getGson().fromJson(response, GoodsListBean.class);

                            if (bean.getCode().equals("200")) {
                                // Only the first goods entry is used, with fixed arguments for the
                                // payment screen. An empty data list makes get(0) throw, which the
                                // catch below turns into the generic error toast.
                                Goto.goPay(getContext(), bean.getData().get(0).getId(), bean.getData().get(0).getGoodsName(), "1", "1", bean.getData().get(0).getPrice(), false, "rating");
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * Called from setStatusView only in the success state. It caches the returned user data in
     * UserCache and writes the expiry date formatted as yyyy.MM.dd. No loading dialog is involved,
     * so neither callback dismisses one.
     */
    private void baseInfo() {
        OkHttpUtils.get().url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            BaseInfoBean bean = getGson().fromJson(response, BaseInfoBean.class);

                            if (bean.getCode().equals("200")) {
                                UserCache.setUserBean(bean.getData());
                                viewBinding.tvRatingText1.setText("到期时间：" + DateUtil.convertIsoToDesiredFormat(bean.getData().getAuthLastDay(), "yyyy.MM.dd"));
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }
}
