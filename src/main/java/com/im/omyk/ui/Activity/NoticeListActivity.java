/*
 * Shows a one-column list of notice strings and closes when the back arrow is tapped.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.im.omyk.adapter.NoticeListAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityNoticeListBinding;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends CommonActivity<ActivityNoticeListBinding> {

    private List<String> dataList=new ArrayList<>();
    private NoticeListAdapter noticeListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The list is filled before the adapter is built, so the adapter starts with these four
        // entries on its first layout.
        dataList.add("12321321");
        dataList.add("12321321");
        dataList.add("12321321");
        dataList.add("12321321");
        // A GridLayoutManager with a span count of 1 lays the items out as a plain vertical
        // single-column list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this,1));
        noticeListAdapter=new NoticeListAdapter(dataList);
        viewBinding.rvData.setAdapter(noticeListAdapter);
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
