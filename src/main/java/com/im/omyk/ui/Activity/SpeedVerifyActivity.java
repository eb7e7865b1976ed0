/*
 * Shows a count passed as the "num" extra, with a back button and a button that opens the "vip"
 * service page and then closes this screen. initView runs inject before setting tvNum, so the text
 * shows the injected value, or 0 when no extra was given.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.databinding.ActivitySpeedVerifyBinding;
import com.im.omyk.utils.Goto;

@Route(path = "/ui/Activity/SpeedVerifyActivity")
public class SpeedVerifyActivity extends VMBaseActivity<ActivitySpeedVerifyBinding> {

    @Autowired(name = "num")
    public int num;

    public static void startActivity(int num) {
        ARouter.getInstance().build("/ui/Activity/SpeedVerifyActivity").withInt("num", num).navigation();
    }


    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        ARouter.getInstance().inject(this);
        viewBinding.tvNum.setText(String.valueOf(num));
    }

    @Override
    protected void initListener() {
        viewBinding.ivBack.setOnClickListener(view -> finish());
        viewBinding.llVip.setOnClickListener(view -> {
            // The service page opens before finish(), so this screen is removed from the back
            // stack and returning goes to the screen beneath it.
            Goto.goVipService(this, "vip");
            finish();
        });
    }
}
