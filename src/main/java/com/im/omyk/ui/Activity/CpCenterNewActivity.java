/*
 * Shows a layout under a transparent status bar whose back button closes the screen; it loads no
 * data and handles no other input.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;

import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityCpCenterNewBinding;

public class CpCenterNewActivity extends CommonActivity<ActivityCpCenterNewBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        viewBinding.tvBack.setOnClickListener(v -> finish());
    }
}
