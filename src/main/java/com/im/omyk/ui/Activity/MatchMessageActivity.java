/*
 * Shows a single-column list of strings and a settings popup placed under the title bar. initView
 * fills the list with eight identical strings, binds it to MatchMessageAdapter, and wires the
 * settings icon to open MatchMessagePopup.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.im.omyk.adapter.MatchMessageAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityMatchMessageBinding;
import com.im.omyk.view.pop.MatchMessagePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

public class MatchMessageActivity extends CommonActivity<ActivityMatchMessageBinding> {
    private MatchMessageAdapter matchMessageAdapter;
    private List<String> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

    }

    private void initView() {
        dataList.add("12321321");
        dataList.add("12321321");
        dataList.add("12321321");
        dataList.add("12321321");
        dataList.add("12321321");
        dataList.add("12321321");
        dataList.add("12321321");
        dataList.add("12321321");
        // A GridLayoutManager with a span count of 1 lays the rows out like a plain vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this,1));
        matchMessageAdapter = new MatchMessageAdapter(dataList);
        viewBinding.rvData.setAdapter(matchMessageAdapter);

        viewBinding.ivSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The popup is anchored to the title bar and opens below it. A new
                // MatchMessagePopup is built on each click, and isDestroyOnDismiss releases it
                // when it closes.
                new XPopup.Builder(MatchMessageActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(viewBinding.rlTitle)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new MatchMessagePopup(MatchMessageActivity.this))
                        .show();
            }
        });
    }
}
