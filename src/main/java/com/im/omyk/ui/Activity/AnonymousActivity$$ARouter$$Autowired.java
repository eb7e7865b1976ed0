/*
 * Fills AnonymousActivity's @Autowired field. ARouter calls inject when the activity runs
 * ARouter.getInstance().inject(this), and inject copies the "id" string extra from the activity's
 * intent into id, which is null if the extra is absent.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnonymousActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnonymousActivity substitute = (AnonymousActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
