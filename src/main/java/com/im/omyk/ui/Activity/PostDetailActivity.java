/*
 * Shows one community post, loaded by the id passed in the launching Intent, with its images,
 * author, text, counts and a pager of comments underneath. onCreate registers for EventBus events,
 * wires click listeners and starts postDetail; each successful load feeds initView and, on the
 * first success only, initFragment, then queryRights for the author's badges. Like, collect and
 * comment requests reuse postDetail to refresh the page afterwards. Delete, like and comment
 * success broadcast EventBus events to other screens. The isInited flag and the postDetailBean
 * field are the state these callbacks share, so one-off setup runs only on the first load.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.CommentCreateBean;
import com.im.omyk.bean.PostDetailBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.databinding.ActivityPostDetailBinding;
import com.im.omyk.demo.adapter.BannerImageAdapter;
import com.im.omyk.event.ClickPingEvent;
import com.im.omyk.event.CommentCreateEvent;
import com.im.omyk.event.PostDetailDelEvent;
import com.im.omyk.event.PostDetailLikeEvent;
import com.im.omyk.listener.AppBarStateChangeListener;
import com.im.omyk.ui.Fragment.PostDetailPingFragment;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.CommentCreatePopup;
import com.im.omyk.view.pop.PostMorePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 帖子详情
 */
public class PostDetailActivity extends CommonActivity<ActivityPostDetailBinding> implements View.OnClickListener {
    /**
     * Pages shown by CusAdapter; filled once by initFragment and read through the adapter's
     * getItem and getCount.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Latest parsed detail response; null until the first load returns, so click handlers that
     * read it check for null first.
     */
    PostDetailBean postDetailBean;
    /**
     * Set by initFragment after the first successful load; initView and postDetail read it to skip
     * one-off setup on later refreshes.
     */
    private boolean isInited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must match the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity and keeps delivering ClickPingEvent to it.
        EventBus.getDefault().register(this);
        initListener();
        // Starts the request for the first load; the views stay empty until its callback calls
        // initView.
        postDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on every successful load; the like icon and counts above the isInited check are
     * refreshed each time, while banner, author, text, topic and time are set only once.
     */
    private void initView(PostDetailBean.DataBean bean) {
        Drawable like_drawable;
        // isSelfLikeFlag picks filled or empty heart, and both like views get the same drawable so
        // the header and bottom bar agree.
        if (bean.isSelfLikeFlag()) {
            like_drawable = getResources().getDrawable(R.mipmap.icon_like_yes);
        } else {
            like_drawable = getResources().getDrawable(R.mipmap.icon_like_no);
        }
        viewBinding.ivLike.setCompoundDrawablesWithIntrinsicBounds(like_drawable, null, null, null);
        viewBinding.ivLike2.setCompoundDrawablesWithIntrinsicBounds(like_drawable, null, null, null);
        viewBinding.ivLike.setText(bean.getTotalLikes());
        viewBinding.ivLike2.setText(bean.getTotalLikes());
        viewBinding.tvPing.setText(bean.getTotalComments());
        viewBinding.tvPing2.setText(bean.getTotalComments());
        // Tab labels embed the counts, e.g. 5 comments gives "全部评论(5)", and 12 likes gives "点赞
        // 12".
        viewBinding.tvPingNum.setText("全部评论(" + bean.getTotalComments() + ")");
        viewBinding.tvLikeNum.setText("点赞 " + bean.getTotalLikes());
        // 以下内容只在首次加载时设置
        if (isInited) {
            return;
        }
        // An empty image list hides the banner entirely; the text views below use the same test to
        // choose their style.
        if (bean.getImageUrlList().size() == 0) {
            viewBinding.banner.setVisibility(View.GONE);
        } else {
            viewBinding.banner.setVisibility(View.VISIBLE);
            // The banner is bound to this activity's lifecycle, uses a circle indicator, and a tap
            // opens the photo viewer on the tapped image's position in the list.
            viewBinding.banner.setAdapter(new BannerImageAdapter(bean.getImageUrlList(), this)).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this)).setIntercept(false).setIndicatorGravity(1).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Goto.goPhotoView(PostDetailActivity.this, bean.getImageUrlList(), position);
                }
            });
        }
        Glide.with(this).load(bean.getSendUserProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
        viewBinding.tvName.setText(bean.getSendUserName());
        ViewUtils.setAgeLikeToAge(viewBinding.tvAge, viewBinding.tvLike, bean.getSendUserSex(), bean.getSendUserAge(), bean.getSendUserSexualOrientation(), bean.getSendUserEmotionAttitude());
        viewBinding.tvCity.setText(bean.getBelongProvince());
        // Two text views hold the same content: with no images the backgrounded one is shown, with
        // images the plain one under the banner; empty text hides both.
        if (TextUtils.isEmpty(bean.getTextContent())) {
            viewBinding.tvTextNoBg.setVisibility(View.GONE);
            viewBinding.tvTextHaveBg.setVisibility(View.GONE);
        } else {
            viewBinding.tvTextNoBg.setText(bean.getTextContent());
            viewBinding.tvTextHaveBg.setText(bean.getTextContent());
            if (bean.getImageUrlList().size() == 0) {
                viewBinding.tvTextNoBg.setVisibility(View.GONE);
                viewBinding.tvTextHaveBg.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvTextNoBg.setVisibility(View.VISIBLE);
                viewBinding.tvTextHaveBg.setVisibility(View.GONE);
            }
        }
        viewBinding.tvHT.setText("# " + bean.getAppCommunityTopicName());
        // A send time that fails to parse leaves the online-time view at its layout default
        // instead of breaking the rest of the load.
        try {
            viewBinding.tvOnlineTime.setText(TimeDifferenceCalculator.calculateTimeDifference(bean.getSeadTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the page as set up and attaches the pager with one comment fragment built from the
     * post id and the sender id.
     */
    private void initFragment(PostDetailBean.DataBean bean) {
        isInited = true;
        mFragments.add(PostDetailPingFragment.newInstance(bean.getAppCommunityPostId(), bean.getSendUserId()));
        viewBinding.viewPager.setAdapter(new CusAdapter(getSupportFragmentManager()));
        // Switching pages restyles the two tab labels: the selected one is dark and bold, the
        // other grey and normal.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    viewBinding.tvPingNum.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvPingNum.setTypeface(null, Typeface.BOLD);
                    viewBinding.tvLikeNum.setTextColor(Color.parseColor("#777777"));
                    viewBinding.tvLikeNum.setTypeface(null, Typeface.NORMAL);
                } else {
                    viewBinding.tvPingNum.setTextColor(Color.parseColor("#777777"));
                    viewBinding.tvPingNum.setTypeface(null, Typeface.NORMAL);
                    viewBinding.tvLikeNum.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvLikeNum.setTypeface(null, Typeface.BOLD);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Every clickable view routes to onClick; both like views share one handler.
     */
    private void initListener() {
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.tvPingNum.setOnClickListener(this);
        viewBinding.tvLikeNum.setOnClickListener(this);
        viewBinding.etText.setOnClickListener(this);
        viewBinding.ivLike.setOnClickListener(this);
        viewBinding.ivLike2.setOnClickListener(this);
        viewBinding.ivMore.setOnClickListener(this);
        viewBinding.rlItem.setOnClickListener(this);
        // The divider under the header is shown only when the app bar is fully collapsed; expanded
        // and intermediate states hide it.
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onAlphaChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    viewBinding.ivLine.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    viewBinding.ivLine.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAlphaChanged(float expandAlpha, String mState) {

            }
        });
    }

    /**
     * Fetches the post by the Intent's "id" extra, sending it both in the path and as a query
     * parameter with the stored auth token.
     */
    private void postDetail() {
        OkHttpUtils.get().url(ConstantUrl.postDetail + getIntent().getStringExtra("id")).addParams("id", getIntent().getStringExtra("id")).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                    postDetailBean = getGson().fromJson(response, PostDetailBean.class);
                    // Code "200" renders the data, "1000" closes the screen, any other code shows
                    // the server message; a parse failure or missing code lands in the catch.
                    if (postDetailBean.getCode().equals("200")) {
                        initView(postDetailBean.getData());
                        // Guards initFragment so refreshes after like, collect or comment do not
                        // add a second fragment or adapter.
                        if (!isInited) {
                            initFragment(postDetailBean.getData());
                        }
                        // Badge lookup is repeated after every successful load, using the sender
                        // id from the fresh data.
                        queryRights();
                    } else if (postDetailBean.getCode().equals("1000")) {
                        finish();
                    } else {
                        Toaster.show(postDetailBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each case maps a view id to one action; ids not listed are ignored.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvPingNum:
                // Tab labels switch the pager; onPageSelected then restyles them.
                viewBinding.viewPager.setCurrentItem(0);
                break;
            case R.id.tvLikeNum:
                viewBinding.viewPager.setCurrentItem(1);
                break;
            case R.id.ivLike:
            case R.id.ivLike2:
                likeOrCancel();
                break;
            case R.id.ivMore:
                // Menu and author links need the loaded data; taps before postDetail succeeds do
                // nothing.
                if (postDetailBean == null || postDetailBean.getData() == null) {
                    break;
                }
                // The popup receives the sender id, so it can tell whether the post is the
                // viewer's, plus the post id and the current collected flag.
                PostMorePopup morePopup = new PostMorePopup(this, postDetailBean.getData().getSendUserId(), postDetailBean.getData().getAppCommunityPostId(), postDetailBean.getData().isSelfCollectFlag());
                morePopup.setOnSelectListener(new PostMorePopup.OnSelectListener() {
                    @Override
                    public void onItemSelected(String flag, String id, boolean isCollection) {
                        // flag is the chosen menu label: report opens the report screen, delete
                        // asks for confirmation before deletePost, collect toggles with the flag
                        // captured when the popup opened.
                        switch (flag) {
                            case "举报":
                                Goto.goImpeach(PostDetailActivity.this, "1", id);
                                break;
                            case "删除":
                                new XPopup.Builder(PostDetailActivity.this).asConfirm("提示", "是否确定删除", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        deletePost(id);
                                    }
                                }).show();
                                break;
                            case "收藏":
                                collectOrCancel(id, isCollection);
                                break;
                        }
                    }
                });
                // isDestroyOnDismiss releases the popup when it closes, so a fresh one is built on
                // each tap.
                new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(morePopup).show();
                break;
            case R.id.rlItem:
                if (postDetailBean == null || postDetailBean.getData() == null) {
                    break;
                }
                Goto.goMySpace(PostDetailActivity.this, "other", postDetailBean.getData().getSendUserId());
                break;
            // The input bar opens a comment popup for a top-level comment: type "0" with the post
            // id as both target and post.
            case R.id.etText:
                CommentCreatePopup createPopup = new CommentCreatePopup(this);
                createPopup.setOnSelectListener(new CommentCreatePopup.OnSelectListener() {
                    @Override
                    public void onItemSelected(String str) {
                        commentCreate("0", getIntent().getStringExtra("id"), str, getIntent().getStringExtra("id"));
                    }
                });
                new XPopup.Builder(this).autoOpenSoftInput(true).hasShadowBg(false).autoFocusEditText(true).asCustom(createPopup).show();
                break;
        }
    }

    /**
     * Empty content is rejected before the loading dialog is shown, so no dismissLoading is needed
     * on that path.
     */
    private void commentCreate(String commentType, String commentTypeId, String content, String postId) {
        if (TextUtils.isEmpty(content)) {
            Toaster.show("评论内容不能为空");
            return;
        }
        showLoading();
        // getParam supplies the base map; the four comment fields are added and the whole map is
        // sent as a JSON body.
        Map<String, String> map = getParam();
        map.put("commentType", commentType);
        map.put("commentTypeId", commentTypeId);
        map.put("content", content);
        map.put("postId", postId);
        OkHttpUtils.postString().url(ConstantUrl.commentCreate).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                    CommentCreateBean commentCreateBean = getGson().fromJson(response, CommentCreateBean.class);
                    // On success the comment list is told via CommentCreateEvent and the detail is
                    // reloaded so the comment count updates.
                    if (commentCreateBean.getCode().equals("200")) {
                        Toaster.show("发布成功");
                        EventBus.getDefault().post(new CommentCreateEvent());
                        postDetail();
                    } else {
                        Toaster.show(commentCreateBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Toggles the like on the server; the request carries only the post id, and the server decides
     * whether to like or unlike.
     */
    private void likeOrCancel() {
        OkHttpUtils.get().url(ConstantUrl.likeOrCancel + getIntent().getStringExtra("id")).addParams("id", getIntent().getStringExtra("id")).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                    CommNewBean commNewBean = getGson().fromJson(response, CommNewBean.class);
                    if (commNewBean.getCode().equals("200")) {
                        // The flag still holds the state before the toggle because postDetail has
                        // not reloaded yet, so true means the like was just removed.
                        if (postDetailBean.getData().isSelfLikeFlag()) {
                            Toaster.show("取消点赞成功");
                        } else {
                            Toaster.show("点赞成功");
                        }
                        postDetail();
                        // Other screens listen for this event; it is posted right after the reload
                        // request is queued.
                        EventBus.getDefault().post(new PostDetailLikeEvent());
                    } else {
                        Toaster.show(commNewBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Delivered on the main thread when a comment in the fragment is tapped; opens the same input
     * popup as a reply, type "1", targeting the event's comment id while keeping the post id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickPingEvent eventBean) {
        CommentCreatePopup createPopup = new CommentCreatePopup(this);
        createPopup.setOnSelectListener(new CommentCreatePopup.OnSelectListener() {
            @Override
            public void onItemSelected(String str) {
                commentCreate("1", eventBean.getId(), str, getIntent().getStringExtra("id"));
            }
        });
        new XPopup.Builder(this).autoOpenSoftInput(true).hasShadowBg(false).autoFocusEditText(true).asCustom(createPopup).show();
    }

    /**
     * isCollection is the state before the toggle, taken when the menu popup was opened, and picks
     * the success message.
     */
    private void collectOrCancel(String id, boolean isCollection) {
        OkHttpUtils.get().url(ConstantUrl.collectOrCancel + id).addParams("id", id).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                    CommNewBean commNewBean = getGson().fromJson(response, CommNewBean.class);
                    if (commNewBean.getCode().equals("200")) {
                        if (isCollection) {
                            Toaster.show("取消收藏成功");
                        } else {
                            Toaster.show("收藏成功");
                        }
                        // Reload refreshes postDetailBean, so the next menu popup gets the updated
                        // collected flag.
                        postDetail();
                    } else {
                        Toaster.show(commNewBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Deletes the post by id, sent in both the path and the form parameters.
     */
    private void deletePost(String idString) {
        showLoading();
        Map<String, String> map = getParam();
        map.put("id", idString);
        OkHttpUtils.post().url(ConstantUrl.deletePost + idString).params(map).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                    CommNewBean commNewBean = getGson().fromJson(response, CommNewBean.class);
                    if (commNewBean.getCode().equals("200")) {
                        Toaster.show("删除成功");
                        // Listeners receive the deleted id before this screen closes, so they can
                        // drop the post from their own lists.
                        EventBus.getDefault().post(new PostDetailDelEvent(idString));
                        finish();
                    } else {
                        Toaster.show(commNewBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Asks for the rights of a single user, the post's sender, sent as JSON
     * {"userIds":[senderId]}.
     */
    private void queryRights() {
        List list = new ArrayList();
        list.add(postDetailBean.getData().getSendUserId());
        Map<String, List> map = new HashMap<>();
        map.put("userIds", list);
        OkHttpUtils.postString().url(ConstantUrl.queryRights).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                    QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);
                    if (bean.getCode().equals("200")) {
                        // Only the first entry is used because one id was sent; an empty result
                        // hides both the VIP and score badges.
                        if (bean.getData().size() != 0) {
                            ViewUtils.setVipSign(viewBinding.ivVipSign, viewBinding.ivScoreSign, null, null, null, bean.getData().get(0));
                        } else {
                            viewBinding.ivVipSign.setVisibility(View.GONE);
                            viewBinding.ivScoreSign.setVisibility(View.GONE);
                        }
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
     * Pager adapter that serves whatever mFragments holds; its page count equals that list's size.
     */
    class CusAdapter extends FragmentPagerAdapter {
        public CusAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
