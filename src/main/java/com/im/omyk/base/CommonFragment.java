/*
 * Base Fragment that inflates its ViewBinding from the subclass's type argument through
 * CommonActivity.inflateBinding and calls the subclass's initView before returning the root view.
 * It offers the same loading dialog and helpers as BaseActivity. Each instance holds one
 * ApiRepository, made in onCreate, and at most one LoadingDialog at a time.
 */
package com.im.omyk.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.im.omyk.net.ApiRepository;
import com.im.omyk.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Non-lazy twin of CommonLazyFragment: VB is inflated from the type argument and initView runs as
 * soon as the view is created.
 */
public abstract class CommonFragment<VB extends ViewBinding> extends Fragment {
    protected ApiRepository apiRepository;
    protected LoadingDialog loadingDialog;
    protected VB viewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiRepository = new ApiRepository();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateBinding returns null when no ViewBinding type argument is found up the hierarchy,
        // and getRoot below would then throw; initView runs after viewBinding is set, so it can
        // use the binding.
        viewBinding = CommonActivity.inflateBinding(getClass(), inflater);
        initView();
        return viewBinding.getRoot();
    }

    protected abstract void initView();

    protected Map<String, String> getParam() {
        return new HashMap<>();
    }

    protected void showLoading() {
        showLoading("");
    }

    protected void showLoading(String content) {
        if (TextUtils.isEmpty(content)) {
            content = "加载中...";
        }
        // Calling showLoading again while the dialog is up only replaces its text, so no second
        // dialog is stacked.
        if (loadingDialog != null) {
            loadingDialog.setLoadingText(content);
        } else {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.toShow();
            loadingDialog.setLoadingText(content);
        }
    }

    protected void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.toHide();
                // Nulled so the next showLoading creates a fresh dialog; any exception from hiding
                // is swallowed.
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    protected void dismissLoading(SmartRefreshLayout view) {
        dismissLoading();
        if (view != null) {
            view.finishRefresh();
            view.finishLoadMore();
        }
    }

    protected Gson getGson() {
        return new Gson();
    }
}
