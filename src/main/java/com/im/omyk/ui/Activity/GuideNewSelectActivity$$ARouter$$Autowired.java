/*
 * Sets GuideNewSelectActivity.isNewUser from the boolean extra "isNewUser" and keeps the field's
 * current value when the extra is absent. The activity's ARouter inject call in initView runs it.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuideNewSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuideNewSelectActivity substitute = (GuideNewSelectActivity)target;
    substitute.isNewUser = substitute.getIntent().getBooleanExtra("isNewUser", substitute.isNewUser);
  }
}
