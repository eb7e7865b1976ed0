/*
 * Copies the String intent extras "userProfile", "nickName" and "uid" into GuideNewComerActivity's
 * public fields. ARouter.getInstance().inject(this) in that activity's initView runs it, so the
 * fields are set before the adapter is built.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuideNewComerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuideNewComerActivity substitute = (GuideNewComerActivity)target;
    substitute.userProfile = substitute.getIntent().getStringExtra("userProfile");
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
    substitute.uid = substitute.getIntent().getStringExtra("uid");
  }
}
