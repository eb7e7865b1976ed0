/*
 * Shows a screen with a transparent status bar whose only wired action, the back control, closes
 * the activity.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;

import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityCpCenterNewBinding;

public class PointsShopActivity extends CommonActivity<ActivityCpCenterNewBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        viewBinding.tvBack.setOnClickListener(v -> finish());


    }
}
