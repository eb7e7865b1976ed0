/*
 * When ARouter.inject is called on SpeedSelfApplicationListActivity, copies its "id" and "num" int
 * intent extras into the matching fields. A missing extra leaves the field at its current value.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpeedSelfApplicationListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpeedSelfApplicationListActivity substitute = (SpeedSelfApplicationListActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
  }
}
