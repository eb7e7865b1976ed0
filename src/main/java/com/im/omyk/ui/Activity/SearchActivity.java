/*
 * Looks up another user by ID or by nickname and opens that user's space. A picker sets
 * searchType, which decides whether the typed text is sent as platNo or as nickName. Pressing send
 * or enter in the search box runs search(), which sends the user token in the Authorization
 * header. A "200" reply with data opens the found profile, and a "200" reply with null data shows
 * a not-found toast.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.SearchBean;
import com.im.omyk.databinding.ActivitySearchBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.CommonPickerPopup;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class SearchActivity extends CommonActivity<ActivitySearchBinding> {
    /**
     * Holds the picker's last choice, "ID" or "昵称". Any value other than "ID" is searched as a
     * nickname.
     */
    private String searchType = "ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        // Each tap builds a fresh two-item picker, and XPopup destroys it on dismiss.
        viewBinding.tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> dataList = new ArrayList<>();
                dataList.add("ID");
                dataList.add("昵称");
                CommonPickerPopup commonPickerPopup = new CommonPickerPopup(SearchActivity.this, dataList, 0);
                // The chosen label is shown, stored in searchType and used to switch the input
                // hint.
                commonPickerPopup.setOnSelectListener(s -> {
                    viewBinding.tvSearchType.setText(s);
                    searchType = s;
                    if (s.equals("ID")) {
                        viewBinding.etSearch.setHint("输入TA的ID进行搜索");
                    } else {
                        viewBinding.etSearch.setHint("请完整输入TA的的昵称");
                    }
                });
                new XPopup.Builder(SearchActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(commonPickerPopup)
                        .show();
            }
        });
    }

    private void initListener() {
        // The exit control closes the screen.
        viewBinding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView et, int actionId, KeyEvent event) {
                // IME send action, or the enter key
                if (actionId == 4 || (event != null && event.getKeyCode() == 66)) {
                    // only search once, on key up
                    if (event != null && event.getAction() != 1) {
                        return true;
                    } else {
                        // An IME action with no key event reaches here directly and searches at
                        // once.
                        search();
                        return true;
                    }
                } else {
                    // Other actions are not consumed, so the editor's default handling still
                    // applies.
                    return false;
                }
            }
        });
    }

    /**
     * Empty input stops with a toast before any request. Otherwise the text goes out unchanged
     * under the key chosen by searchType.
     */
    private void search() {
        if (TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            Toaster.show("请输入您要搜索的内容");
            return;
        }
        showLoading();
        Map<String, String> encodeMap = getParam();
        if (searchType.equals("ID")) {
            encodeMap.put("platNo", viewBinding.etSearch.getText().toString());
        } else {
            encodeMap.put("nickName", viewBinding.etSearch.getText().toString());
        }
        OkHttpUtils
                .postString()
                .url(ConstantUrl.search)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(encodeMap))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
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
                            SearchBean searchBean = getGson().fromJson(response, SearchBean.class);
                            // A null code or bad JSON throws inside the try and shows the generic
                            // error, while a non-"200" code shows the server's msg.
                            if (searchBean.getCode().equals("200")) {
                                if (searchBean.getData() == null) {
                                    Toaster.show("没搜到");
                                } else {
                                    // The space screen opens in "other" mode with the found
                                    // userId.
                                    Goto.goMySpace(SearchActivity.this, "other", searchBean.getData().getUserId());
                                }
                            } else {
                                Toaster.show(searchBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
