/*
 * Shows a coin purchase screen as a three-column grid of nine empty placeholder items. Tapping any
 * item calls setChoose(true) on the adapter, and the back view closes the activity.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.omyk.adapter.PurchaseCoinAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityPurchaseCoinBinding;
import com.im.omyk.view.RecyclerViewSpace;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买金币
 */
public class PurchaseCoinActivity extends CommonActivity<ActivityPurchaseCoinBinding> {

    private PurchaseCoinAdapter coinAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        coinAdapter = new PurchaseCoinAdapter();
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this, 3));
        // The 3 here matches the three-column GridLayoutManager span above.
        viewBinding.rvData.addItemDecoration(RecyclerViewSpace.itemDecoration(3, 8, false));
        viewBinding.rvData.setAdapter(coinAdapter);

        coinAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped position is not passed, so the same call is made whichever cell is
                // tapped.
                coinAdapter.setChoose(true);
            }
        });

        // Nine empty strings only size the grid, giving three rows of three cells.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add("");
        }
        coinAdapter.setList(list);

        viewBinding.tvBack.setOnClickListener(view -> finish());
    }
}
