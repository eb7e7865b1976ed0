/*
 * Copies the isPublish and speedMatchPublishRecordId extras from the target activity's launching
 * intent into its public fields. When an extra is absent, the field keeps its current value: false
 * for isPublish and 0 for the id.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpeedInfoActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpeedInfoActivity substitute = (SpeedInfoActivity)target;
    substitute.isPublish = substitute.getIntent().getBooleanExtra("isPublish", substitute.isPublish);
    substitute.speedMatchPublishRecordId = substitute.getIntent().getIntExtra("speedMatchPublishRecordId", substitute.speedMatchPublishRecordId);
  }
}
