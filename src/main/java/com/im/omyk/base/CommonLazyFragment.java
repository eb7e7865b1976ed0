/*
 * Abstract base fragment that builds its view from a ViewBinding subclass found by reflection,
 * then holds back the first data load until the fragment is both set up and visible. onCreateView
 * inflates the binding and then calls initView and setListener. onActivityCreated marks the
 * fragment prepared, and setUserVisibleHint tracks visibility and fires onVisible or onInvisible.
 * Both of those call lazyLoad, which runs initData once, only when the fragment is prepared,
 * visible and not yet loaded. A single loading dialog field is shared by showLoading and both
 * dismissLoading overloads, and a delayed helper closes a refresh layout.
 */
package com.im.omyk.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 *基类Fragment
 */
public abstract class CommonLazyFragment<VB extends ViewBinding> extends Fragment {
    //这种标记是否是第一次加载的方式可以不用，根据实际业务而定
    public boolean isFirst = true;
    protected ApiRepository apiRepository;
    protected LoadingDialog loadingDialog;
    public Activity mActivity;
    /**
     * Set in onCreateView by reflection; it stays null if the inflate call throws or the
     * superclass is not parameterized.
     */
    protected VB viewBinding;
    /**
     * 是否对用户可见
     */
    protected boolean isVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        mActivity=(Activity) context;
    }

    protected void onAttachToContext(Context context) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //处理兼容问题
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 this overload also runs the attach hook and records the activity.
            onAttachToContext(activity);
            mActivity=activity;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back from the superclass rather than taken from the argument; isVisible
        // is set before lazyLoad so that lazyLoad's visibility check can pass.
        if (this.getUserVisibleHint()) {//可见
            isVisible = true;
            lazyLoad();
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        apiRepository=new ApiRepository();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            // Precondition: the concrete class directly extends CommonLazyFragment with a concrete
            // generated binding type, because only then is the first type argument a Class that
            // can be cast here.
            Class mClass=(Class) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            try {
                // 通过反射调用 ViewBinding 的 inflate(LayoutInflater) 方法
                Method m = mClass.getMethod("inflate",LayoutInflater.class);
                // The binding's inflate(LayoutInflater) is static, so the receiver is null; the
                // fragment's own inflater is used, and the container argument is not passed.
                viewBinding=(VB) m.invoke(null,getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // initView and setListener run after inflation, so they can use viewBinding, and before
        // the root view is returned.
        initView();
        setListener();
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // Prepared is set before lazyLoad. For example, if setUserVisibleHint(true) arrived first,
        // its lazyLoad returned early because isPrepared was false, and this call then passes all
        // three checks and runs initData.
        isPrepared=true;
        lazyLoad();
    }

    protected abstract void initView();
    protected abstract void setListener();
    public abstract void initData();
    /**
     * 标志位，标志Fragment是否已经初始化完成 */
    private boolean isPrepared;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 可见时调用
     */
    protected void onVisible(){
    }

    /**
     * 不可见时调用
     */
    protected void onInvisible(){

    }

    protected void lazyLoad(){
        // All three must hold: prepared, visible and first time. isVisible starts as false, so if
        // no visible hint ever arrives, initData is not run from here.
        if(!isPrepared || !isVisible || !isFirst){
            return;
        }
        //填充各控件的数据
        initData();
        //这种标记是的方式可以不用，根据实际业务而定
        isFirst = false;

    }

    /**
     * 参数
     */
    protected Map<String, String> getParam() {
        // A new empty map is returned on each call, so callers can fill it without affecting each
        // other; subclasses can override it to add shared parameters.
        return new HashMap<>();
    }
    protected void showLoading() {
        showLoading("");
    }
    protected void showLoading(String content) {
        // Null or empty text falls back to the default loading label.
        if (TextUtils.isEmpty(content)) {
            content = "加载中...";
        }
        // An open dialog is reused and only its text changes; a new dialog is created and shown
        // only when none is held.
        if (loadingDialog != null) {
            loadingDialog.setLoadingText(content);
        } else {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.toShow();
            loadingDialog.setLoadingText(content);
        }
    }
    /**
     * 去除加载中弹框
     */
    protected void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.toHide();
                // Clearing the field makes the next showLoading build and show a fresh dialog; any
                // exception from hiding is caught and ignored.
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 关闭加载框
     *
     * @param view 刷新加载的view
     */
    protected void dismissLoading(SmartRefreshLayout view) {
        if (loadingDialog != null) {
            loadingDialog.toHide();
            loadingDialog = null;
        }
        // Both refresh and load-more are finished, so whichever one is in progress stops.
        if (view != null) {
            view.finishRefresh();
            view.finishLoadMore();
        }
    }

    protected Gson getGson() {
        return new Gson();
    }

    /**
     * 延时结束刷新和加载更多
     */
    protected void finishDelayedLoadMoreRefresh(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            // Both finish calls run on the layout's message queue about 100 ms later.
            smartRefreshLayout.postDelayed(() -> {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }, 100);
        }
    }

}
