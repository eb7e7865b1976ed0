/*
 * When ARouter.inject is called on SpeedVerifyActivity, copies the "num" int intent extra into its
 * num field. If the extra is missing, num keeps its current value.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpeedVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpeedVerifyActivity substitute = (SpeedVerifyActivity)target;
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
  }
}
