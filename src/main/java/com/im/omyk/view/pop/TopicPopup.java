/*
 * Bottom sheet that lets the user pick one post topic or clear the current pick. On create it asks
 * the server for topic types, then loads the topics of the first type, or of type -1 when the type
 * list is empty or missing. It shows them in a list whose rows are highlighted by comparing their
 * id with selectId. Tapping a row toggles selectId and redraws the list. After a 300 ms timer
 * keyed "SELECT_TIMER", it reports the result to OnClick and closes. selectId is the one piece of
 * state shared by the click handler and the adapter.
 */
package com.im.omyk.view.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.bean.PostTopicListBean;
import com.im.omyk.bean.PostTopicNewListBean;
import com.im.omyk.net.ApiCallback;
import com.im.omyk.net.ApiRepository;
import com.im.omyk.utils.RxTimerUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.yunxin.kit.chatkit.ui.databinding.PopupPostTopicBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TopicPopup extends BottomPopupView {

    private PopupPostTopicBinding viewBinding;

    protected ApiRepository apiRepository;

    /**
     * Currently chosen topic id, seeded by the caller; -1 means none is chosen. Adapter rows read
     * it on every bind, so it must be changed before notifyDataSetChanged runs.
     */
    private int selectId;

    private OnClick onClick;

    public TopicPopup(@NonNull Context context, int selectId) {
        super(context);
        this.selectId = selectId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupPostTopicBinding.bind(getPopupImplView());
        apiRepository = new ApiRepository();
        initView();
        getPostTopicList();
    }

    private void initView() {
        viewBinding.ivExit.setOnClickListener(v -> {
           dismiss();
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getPostTopicList();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getPostTopicList() {
        apiRepository.postTopicTypeList(new ApiCallback<PostTopicListBean>() {
            @Override
            public void onSuccess(PostTopicListBean data) {
                // An empty or missing type list still loads topics with type -1, so the sheet is
                // not left blank, and it also shows the server-error toast.
                if (data == null || data.getData() == null || data.getData().isEmpty()) {
                    getTopicList(-1);
                    Toaster.show("服务器错误，请稍后重试");
                } else {
                    // Only the first type's topics are loaded; for example, types [5, 8] load the
                    // topics of type 5.
                    getTopicList(data.getData().get(0).getId());
                }
            }

            @Override
            public void onError(String msg) {
                Toaster.show(msg);
            }
        });
    }

    private void getTopicList(int postTypeId) {
        apiRepository.postTopicList(postTypeId, new ApiCallback<PostTopicNewListBean>() {
            @Override
            public void onSuccess(PostTopicNewListBean data) {
                if (data == null || data.getData() == null) {
                    Toaster.show("服务器错误，请稍后重试");
                } else {
                    // A new adapter is built for each successful load and bound to the returned
                    // list.
                    Adapter adapter = new Adapter(data.getData());
                    viewBinding.recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                            PostTopicNewListBean.DataBean dataBean = (PostTopicNewListBean.DataBean) baseQuickAdapter.getData().get(i);
                            // Tapping the already-selected topic clears the choice. With selectId
                            // 7, tapping topic 7 sets -1, while tapping topic 9 sets 9.
                            if (selectId == dataBean.getId()) {
                                selectId = -1;
                            } else {
                                selectId = dataBean.getId();
                            }
                            adapter.notifyDataSetChanged();
                            // The pending timer is cancelled first, so rapid taps restart the 300
                            // ms wait and only the last choice is reported before the sheet
                            // dismisses.
                            RxTimerUtil.cancel("SELECT_TIMER");
                            RxTimerUtil.timer(300, "SELECT_TIMER", TimeUnit.MILLISECONDS, () -> {
                                RxTimerUtil.cancel("SELECT_TIMER");
                                if (onClick != null) {
                                    // A cleared choice reports id -1 with an empty name; otherwise
                                    // the tapped row's id and topic name are reported.
                                    onClick.onSelectId(selectId, selectId == -1 ? "" : dataBean.getTopicName());
                                }
                                dismiss();
                            });
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                Toaster.show(msg);
            }
        });

    }

    /**
     * Inner class so that convert can read the outer selectId. The row whose id matches gets the
     * selected background, and every other row gets the unselected one.
     */
    public class Adapter extends BaseQuickAdapter<PostTopicNewListBean.DataBean, BaseViewHolder> {

        public Adapter(List<PostTopicNewListBean.DataBean> data) {
            super(R.layout.item_topic, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder vh, PostTopicNewListBean.DataBean item) {
            View rootView = vh.getView(R.id.rootView);
            TextView tvTitle = vh.getView(R.id.tvTitle);
            tvTitle.setText(item.getTopicName());
            if (item.getId() == selectId) {
                rootView.setBackgroundResource(R.drawable.bg_item_topic_select);
            } else {
                rootView.setBackgroundResource(R.drawable.bg_item_topic_select_none);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_post_topic; // 页面内容布局ID
    }

    public interface OnClick {
        void onSelectId(int id, String topic);
    }

}
