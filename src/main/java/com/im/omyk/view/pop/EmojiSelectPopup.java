/*
 * A bottom popup that shows the user's custom emoticons in a paged, four-column grid loaded from
 * the server 12 at a time. On the first page it puts a placeholder entry with id -1 in front.
 * Tapping the placeholder opens the image picker and uploads the picked image to the oss endpoint.
 * The returned URL, along with the image's height and width, is then posted to the add-emoticon
 * endpoint, and a success reloads the list from page 1. Tapping a real emoticon passes it to the
 * listener and dismisses. The page counter is shared by the refresh, load-more and upload
 * callbacks, and responses whose page no longer matches it are dropped.
 */
package com.im.omyk.view.pop;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.bean.CommonResultBean;
import com.im.omyk.bean.OssBean;
import com.im.omyk.databinding.PopupSelectEmojiBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.utils.ToastUtils;
import com.im.omyk.utils.UriUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.yunxin.kit.chatkit.ui.custom.adapter.EmojiSelectAdapter;
import com.netease.yunxin.kit.chatkit.ui.model.EmojiBean;
import com.netease.yunxin.kit.chatkit.ui.model.EmojiParamBean;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class EmojiSelectPopup extends BottomPopupView implements OnRefreshLoadMoreListener {


    private PopupSelectEmojiBinding viewBinding;

    private EmojiSelectAdapter adapter;

    private OnSelectListener onSelectListener;
    /**
     * A 1-based page number. It is moved forward before a load-more request is sent and moved back
     * when that request fails.
     */
    private int page = 1;

    Context context;

    public EmojiSelectPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupSelectEmojiBinding.bind(getPopupImplView());
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Both canScroll methods return false, so the RecyclerView itself never scrolls.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        adapter = new EmojiSelectAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        // This runs after the adapter is attached, because the response handler writes its results
        // into the adapter.
        loadData();

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A negative id marks the placeholder that loadData puts first on page 1, not a real
            // emoticon.
            if (((EmojiBean) adapter.getData().get(position)).getId() < 0) {
                PictureSelectorUtils.openSingle(ActivityUtils.getTopActivity(), new ArrayList<LocalMedia>(), new PictureSelectorUtils.OnSelectResultsListener() {
                    @Override
                    public void onSelectResults(ArrayList<LocalMedia> result) {
                        // Every ending of the upload chain dismisses this loading indicator: each
                        // error, non-200 and exception branch in oss and http does so.
                        showLoading();
                        // 结果回调
                        LocalMedia media = result.get(0);
                        String upImagePath;
                        // The picker's compressed copy is uploaded when one exists, otherwise the
                        // original path.
                        if (media.isCompressed()) {
                            upImagePath = media.getCompressPath();
                        } else {
                            upImagePath = media.getPath();
                        }
                        try {
                            // The path is first resolved as a Uri. Any exception from that falls
                            // back to treating it as a plain file path.
                            File file = UriUtils.getFileFromUri(Uri.parse(upImagePath), getContext());
                            oss(file, media.getHeight(), media.getWidth());
                        } catch (Exception e) {
                            File file = new File(upImagePath);
                            oss(file, media.getHeight(), media.getWidth());
                        }


                    }
                }, true);
            } else {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected((EmojiBean) adapter.getData().get(position));
                }
                dismiss();
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pagination advances before the request. loadData records this value so the callbacks can
        // roll it back or spot that it went stale.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts at page 1, and a page-1 response replaces the adapter contents
        // instead of appending.
        page = 1;
        loadData();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Sends a JSON body such as {"pageNum":2,"pageSize":12} with the stored token in the
     * Authorization header.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The requested page is captured so that callbacks arriving after a refresh or another
        // load-more can tell the shared counter has moved.
        final int requestPage = page;
        map.put("pageNum", requestPage);
        map.put("pageSize", 12);
        OkHttpUtils.postString().url(ConstantUrl.emoticonsPageList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls back only a failed load-more that is still current. For example, a failed
                // request for page 3 sets page back to 2, so the next load-more asks for 3 again.
                // Page 1 has nothing to roll back.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                // Both the refresh and load-more indicators are finished, whichever one started
                // this request.
                finishDelayedLoadMoreRefresh(viewBinding.refreshLayout);
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                finishDelayedLoadMoreRefresh(viewBinding.refreshLayout);
                // A stale response is ignored. For example, a refresh may have reset page to 1
                // while page 3 was still in flight. The indicators were already finished above.
                if (requestPage != page) {
                    return;
                }
                Logger.json(response);
                try {
                    Logger.json(response);
                    try {
                        Type type = new TypeToken<ResultBean<List<EmojiBean>>>() {
                        }.getType();
                        Gson gson = new Gson();
                        ResultBean<List<EmojiBean>> result = gson.fromJson(response, type);
                        // A failed result code undoes the load-more increment. After the check
                        // above, page still equals requestPage here.
                        if (!ToastUtils.toastHttpSuccess(result)) {
                            if (requestPage > 1) {
                                page--;
                            }
                            return;
                        }
                        List<EmojiBean> list = new ArrayList<>();
                        // Only the first page gets the add placeholder, so it always sits in the
                        // grid's first cell.
                        if (page == 1) {
                            EmojiBean bean = new EmojiBean();
                            bean.setId(-1);
                            list.add(bean);
                        }
                        // An empty later page leaves the grid as it is and only shows the no-more
                        // message. An empty first page still shows the grid with just the
                        // placeholder.
                        if (result.getData() == null || result.getData().isEmpty()) {
                            if (page != 1) {
                                Toaster.show("没有更多了");
                                return;
                            }
                        } else {
                            list.addAll(result.getData());
                        }
                        viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            if (page == 1) {
                                // Page 1 replaces all items, including any earlier placeholder.
                                // Later pages append after what is already shown.
                                adapter.setNewInstance(list);
                            } else {
                                adapter.addData((Collection<? extends EmojiBean>) list);
                            }
                        }
                    } catch (Exception e) {
                        Toaster.show("服务器错误,请稍后再试");
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    finishDelayedLoadMoreRefresh(viewBinding.refreshLayout);
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Uploads the file as multipart field "file" with fileType "1". The part name is the current
     * milliseconds prefixed to the file name, for example "<millis>photo.jpg". Only a code string
     * equal to "200" continues to http with the returned URL, height and width.
     */
    private void oss(File mFile, int height, int wide) {
        Map<String, String> params = new HashMap<>();
        params.put("fileType", "1");
        ((PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addFile("file", System.currentTimeMillis() + mFile.getName(), mFile).url(ConstantUrl.oss)).params(params)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                dismissLoading();
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    OssBean data = new Gson().fromJson(response, OssBean.class);
                    if (data.getCode().equals("200")) {
                        http(data.getData().getOssUrl(), height, wide);
                    } else {
                        dismissLoading();
                        Toaster.show(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoading();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }


    /**
     * The 100 ms delay lets the indicators finish after the list update that follows this call.
     */
    protected void finishDelayedLoadMoreRefresh(final SmartRefreshLayout view) {
        if (view != null) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        view.finishLoadMore();
                        view.finishRefresh();
                    }
                }
            }, 100);
        }
    }

    /**
     * The indicator appears only when the top activity is a BaseActivity that is not finishing;
     * otherwise nothing is shown. dismissLoading below applies the same test.
     */
    protected void showLoading() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
    }

    protected void dismissLoading() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoading();
        }
    }

    /**
     * Registers the uploaded image as an emoticon by posting a one-element list under
     * "customEmoticonsReq". On success it resets to page 1 and reloads, so the new emoticon
     * appears after the placeholder.
     */
    protected void http(String ossUrl, int height, int wide) {
        EmojiParamBean bean = new EmojiParamBean();
        bean.setHeight(height);
        bean.setWide(wide);
        bean.setImageUrl(ossUrl);
        List<EmojiParamBean> emojiParamBeanList = new ArrayList<>();
        emojiParamBeanList.add(bean);
        Map<String, Object> map = new HashMap<>();
        map.put("customEmoticonsReq", emojiParamBeanList);
        OkHttpUtils.postString().url(ConstantUrl.emoticonsAddPost).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // Loading is dismissed before parsing, so it closes whatever the response
                // contains.
                dismissLoading();
                Logger.json(response);
                try {
                    CommonResultBean data = new Gson().fromJson(response, CommonResultBean.class);
                    if (data.getCode().equals("200")) {
                        // 添加表情包成功，刷新数据
                        page = 1;
                        loadData();
                    } else {
                        Toaster.show(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_emoji;
    }

    public interface OnSelectListener {
        void onItemSelected(EmojiBean item);
    }
}
