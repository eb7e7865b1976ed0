/*
 * Custom-emoji panel that shows the user's emojis in a 4-column grid, fetched 12 per page from a
 * remote service through pull-to-refresh and load-more. On page 1 a placeholder item with id -1 is
 * put first; tapping it opens a single-image picker, uploads the file to the storage endpoint,
 * registers the returned URL via batchAdd and then reloads page 1. Tapping any other item hands it
 * to the listener. The page counter is shared between the refresh callbacks and the network
 * callbacks, which compare it with the page they asked for to drop stale replies and to roll back
 * failed page advances.
 */
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.PictureSelectorUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.adapter.EmojiSelectAdapter;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatEmojiCustomLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.EmojiBean;
import com.netease.yunxin.kit.chatkit.ui.model.EmojiParamBean;
import com.netease.yunxin.kit.chatkit.ui.model.OssBean;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class EmojiCustomView extends RelativeLayout implements OnRefreshLoadMoreListener {

  private ChatEmojiCustomLayoutBinding viewBinding;
  private Context context;

  /**
   * 1-based page counter: load-more increments it, refresh and a successful emoji add reset it to
   * 1, and failed requests for later pages decrement it again.
   */
  private int page = 1;
  /**
   * Set by show after the first fetch is started, so later show calls only update the listener.
   */
  private boolean loaded = false;

  String baseUrl = "";
  private EmojiSelectAdapter adapter;
  private IEmojiCustomSelectedListener listener;

  public EmojiCustomView(@NonNull Context context) {
    super(context);
    init(context);
  }

  public EmojiCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public EmojiCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public EmojiCustomView(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page is advanced before the delayed fetch, so loadCustomEmoji reads the new value when
    // the runnable runs 200 ms later.
    page++;
    postDelayed(
        () -> {
          loadCustomEmoji();
        },
        200);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    page = 1;
    postDelayed(
        () -> {
          loadCustomEmoji();
        },
        200);
  }

  private void init(Context context) {
    this.context = context;
    // Service root comes from the system property omyk.emojiUrl, falling back to the built-in
    // default; every request URL is built from it.
    baseUrl = System.getProperty("omyk.emojiUrl", "https://api.emoji-service.example");
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.chat_emoji_custom_layout, this);
    viewBinding =
        ChatEmojiCustomLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    // With 4 columns, page 1 holds 13 items (the add cell plus 12), which fills 4 rows, and each
    // later page of 12 adds 3 more rows.
    viewBinding.recyclerView.setLayoutManager(
        new GridLayoutManager(context, 4) {
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        });
    adapter = new EmojiSelectAdapter();
    viewBinding.recyclerView.setAdapter(adapter);
    viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    adapter.setOnItemClickListener(
        (adapter, view, position) -> {
          EmojiBean item = (EmojiBean) adapter.getData().get(position);
          // A negative id marks the add placeholder that loadCustomEmoji inserts with id -1; real
          // emojis go to the send branch.
          if (item.getId() < 0) {
            // 添加
            PictureSelectorUtils.openSingle(
                ActivityUtils.getTopActivity(),
                new ArrayList<>(),
                new PictureSelectorUtils.OnSelectResultsListener() {
                  @Override
                  public void onSelectResults(ArrayList<LocalMedia> localMedia) {
                    // The picker is opened for a single image, so only the first result is used.
                    LocalMedia media = localMedia.get(0);
                    String path;
                    // The compressed copy is used when compression ran, otherwise the original
                    // path.
                    if (media.isCompressed()) {
                      // 如果压缩开启
                      path = media.getCompressPath();
                    } else {
                      path = media.getPath();
                    }
                    File file = null;
                    // The path is first resolved through getFileFromUri; if that throws, it is
                    // treated as a plain filesystem path instead.
                    try {
                      file = getFileFromUri(Uri.parse(path), getContext());
                      oss(file, media.getHeight(), media.getWidth());
                    } catch (Exception e) {
                      file = new File(path);
                      oss(file, media.getHeight(), media.getWidth());
                    }
                  }
                },
                true);
          } else {
            // 发送
            if (listener != null) {
              listener.onEmojiSendClick((EmojiBean) adapter.getData().get(position));
            }
          }
        });
  }

  /**
   * A null listener is ignored by setListener, so an earlier listener stays in place.
   */
  public void show(IEmojiCustomSelectedListener listener) {
    setListener(listener);
    if (loaded) {
      return;
    }
    loadCustomEmoji();
    // The flag is set as soon as the request starts, not on success, so a failed first load is
    // only retried through refresh or load-more.
    loaded = true;
  }

  /** 加载自定义表情 */
  private void loadCustomEmoji() {
    Map<String, Object> map = new HashMap<>();
    // The page is captured at request time so the callbacks can tell whether refresh or load-more
    // has moved the counter since.
    final int requestPage = page;
    map.put("pageNum", requestPage);
    map.put("pageSize", 12);
    String json = new Gson().toJson(map);
    OkHttpUtils.postString()
        .url(baseUrl + "/custom/emoticons/pageList")
        .mediaType(MediaType.parse("application/json; charset=utf-8"))
        .content(json)
        .addHeader("Authorization", SPStaticUtils.getString("token"))
        .build()
        .execute(
            new StringCallback() {
              @Override
              public void onError(Call call, Exception e, int id) {
                finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                // Rolls back only a later page that is still current, so the next load-more asks
                // for the same page again; for example a failed page-2 request sets page back to
                // 1.
                if (requestPage > 1 && requestPage == page) {
                  page--;
                }
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
              }

              @Override
              public void onResponse(String response, int id) {
                finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                // Replies for a page that is no longer current are dropped; for example, a refresh
                // that resets page to 1 while a page-3 request is in flight makes the page-3 reply
                // ignored. The refresh indicator is still finished first.
                if (requestPage != page) {
                  return;
                }
                Logger.json(response);
                try {
                  Logger.json(response);
                  try {
                    ResultBean<List<EmojiBean>> bean =
                        new Gson()
                            .fromJson(
                                response,
                                new TypeToken<ResultBean<List<EmojiBean>>>() {}.getType());
                    // toastHttpSuccess shows its own message; here only the page counter for a
                    // later page is rolled back.
                    if (!toastHttpSuccess(bean)) {
                      if (requestPage > 1) {
                        page--;
                      }
                      return;
                    }
                    List<EmojiBean> data = new ArrayList<>();
                    // Only page 1 gets the add cell, so it always appears once, at the top.
                    if (page == 1) {
                      EmojiBean emojiBean = new EmojiBean();
                      emojiBean.setId(-1);
                      data.add(emojiBean);
                    }
                    // An empty later page shows a "no more" toast and adds nothing; an empty first
                    // page still shows the grid holding just the add cell.
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                      if (page != 1) {
                        Toaster.show("没有更多了");
                        return;
                      }
                    } else {
                      data.addAll(bean.getData());
                    }
                    viewBinding.recyclerView.setVisibility(VISIBLE);
                    if (adapter != null) {
                      // Page 1 replaces the adapter data, so a refresh clears earlier pages; later
                      // pages are appended.
                      if (page == 1) {
                        adapter.setNewInstance(data);
                      } else {
                        adapter.addData(data);
                      }
                    }
                  } catch (Exception e) {
                    Toaster.show("服务器错误,请稍后再试");
                    e.printStackTrace();
                  }
                } catch (Exception e) {
                  finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                  e.printStackTrace();
                  Toaster.show("服务器错误,请稍后再试");
                }
              }
            });
  }

  public void setListener(IEmojiCustomSelectedListener listener) {
    if (listener != null) {
      this.listener = listener;
    }
  }
  /**
   * Ends whichever load-more or refresh animation is running, 100 ms after the call.
   */
  protected void finishDelayedLoadMoreRefresh(final SmartRefreshLayout refreshLayout) {
    if (refreshLayout != null) {
      refreshLayout.postDelayed(() -> {
        if (refreshLayout != null) {
          refreshLayout.finishLoadMore();
          refreshLayout.finishRefresh();
        }
      }, 100);
    }
  }
  /**
   * 提示http请求是否成功 注意，会进行toast
   *
   * @param bean
   * @return 成功为true，否则为false
   */
  private boolean toastHttpSuccess(ResultBean bean) {
    String code = "200";
    String msg = "服务器错误,请稍后再试";
    if (bean == null) {
      Toaster.show(msg);
      return false;
    }
    if (!(bean.getCode()).equals(code)) {
      if (!TextUtils.isEmpty(bean.getMsg())) {
        msg = bean.getMsg();
      }
      Toaster.show(msg);
      return false;
    }
    return true;
  }

  /**
   * Uploads the image as a multipart field "file" with fileType "1"; the filename gets the current
   * time in milliseconds as a prefix. On code "200" the returned ossUrl and the picked image's
   * height and width are passed to http; other codes toast the server message.
   */
  private void oss(File file, int height, int wide) {
    Map<String, String> map = new HashMap<>();
    map.put("fileType", "1");
    PostFormBuilder post =
        OkHttpUtils.post()
            .addFile("file", System.currentTimeMillis() + file.getName(), file)
            .url(baseUrl + "/common/upload/oss");
    post.params(map)
        .addHeader("Authorization", SPStaticUtils.getString("token"))
        .build()
        .execute(
            new StringCallback() {
              @Override
              public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
              }

              @Override
              public void onResponse(String response, int id) {
                try {
                  OssBean bean = new Gson().fromJson(response, OssBean.class);
                  if (bean.getCode().equals("200")) {
                    http(bean.getData().getOssUrl(), height, wide);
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
   * Registers one emoji with a fixed name and remark through batchAdd; on success the counter is
   * reset to 1 and the list reloaded, so the new emoji appears in the first page.
   */
  protected void http(String imageUrl, int height, int wide) {
    EmojiParamBean emojiBean = new EmojiParamBean();
    emojiBean.setHeight(height);
    emojiBean.setWide(wide);
    emojiBean.setImageUrl(imageUrl);
    emojiBean.setName("表情包");
    emojiBean.setRemark("表情包");
    List<EmojiParamBean> customEmoticonsReq = new ArrayList<>();
    customEmoticonsReq.add(emojiBean);
    Map<String, Object> map = new HashMap<>();
    map.put("customEmoticonsReq", customEmoticonsReq);
    String json = new Gson().toJson(map);
    OkHttpUtils.postString()
        .url(baseUrl + "/custom/emoticons/batchAdd")
        .mediaType(MediaType.parse("application/json; charset=utf-8"))
        .content(json)
        .addHeader("Authorization", SPStaticUtils.getString("token"))
        .build()
        .execute(
            new StringCallback() {
              @Override
              public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
              }

              @Override
              public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                  ResultBean<Boolean> bean =
                      new Gson()
                          .fromJson(response, new TypeToken<ResultBean<Boolean>>() {}.getType());
                  if (bean.getCode().equals("200")) {
                    page = 1;
                    loadCustomEmoji();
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
   * content URIs are resolved through the MediaStore DATA column, file URIs and URIs without a
   * scheme use their path, and any other scheme, or a content row with no match, yields null.
   */
  private File getFileFromUri(Uri uri, Context context) {
    String filePath = null;
    if (uri != null && uri.getScheme() != null) {
      if (uri.getScheme().equals("content")) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        try {
          if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            filePath = cursor.getString(columnIndex);
          }
        } finally {
          if (cursor != null) {
            cursor.close();
          }
        }
      } else if (uri.getScheme().equals("file")) {
        filePath = uri.getPath();
      }
    } else {
      filePath = uri.getPath();
    }

    if (filePath != null) {
      return new File(filePath);
    } else {
      return null;
    }
  }

}
