/*
 * Shows, in a two-column grid, the items that the blessPageList endpoint returns for one couple
 * id, loaded in a single request when initData runs. The couple id comes in through newInstance
 * arguments and is sent as the coupleId filter.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.GiftCenterItemAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.BlessPageListBean;
import com.im.omyk.databinding.FragmentGiftCenterBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.RecyclerViewSpace;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class GiftCenterFragment extends CommonLazyFragment<FragmentGiftCenterBinding> {

    /**
     * Couple id from the arguments; it stays 0 if there are none.
     */
    private int id = 0;

    private GiftCenterItemAdapter itemAdapter;
    private List<BlessPageListBean.DataBean> dataList = new ArrayList<>();

    /**
     * Stores the id under "id" in the arguments Bundle for initView.
     */
    public static GiftCenterFragment newInstance(int id) {
        GiftCenterFragment fragment = new GiftCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id");
        }

        itemAdapter = new GiftCenterItemAdapter();
        // Two spans give two items per row; RecyclerViewSpace adds the spacing between them.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.rvData.addItemDecoration(RecyclerViewSpace
                .itemDecoration(2, 15, false));
        viewBinding.rvData.setAdapter(itemAdapter);
        // The empty view stays visible until setList supplies items, which also covers a null data
        // response.
        itemAdapter.setEmptyView(R.layout.view_empty);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void initData() {
        blessPageList();
    }

    /**
     * Asks for page 1 with a page size of 1000, so everything the server returns for the couple
     * arrives at once and there is no load-more. The id is sent as a string.
     */
    private void blessPageList() {
        showLoading();
        Map<String, String> params = getParam();
        params.put("coupleId", id + "");
        params.put("pageNum", "1");
        params.put("pageSize", "1000");

        OkHttpUtils.postString().url(ConstantUrl.blessPageList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                            BlessPageListBean bean = getGson().fromJson(response, BlessPageListBean.class);
                            if (bean.getCode().equals("200")) {

                                // Results are appended to dataList and the whole list is given to
                                // the adapter; null data leaves the list unchanged.
                                if (bean.getData() != null) {
                                    dataList.addAll(bean.getData());
                                    itemAdapter.setList(dataList);
                                }
                            } else {
                                // Any code other than "200" shows the server's msg; a parse
                                // failure is caught below and shows a generic error.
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
