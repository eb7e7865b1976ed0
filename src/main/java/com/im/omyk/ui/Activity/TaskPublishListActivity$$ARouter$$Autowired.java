/*
 * Sets a TaskPublishListActivity's isEdit from the boolean extra isEdit when
 * ARouter.getInstance().inject is called; if the extra is absent, the field keeps its current
 * value.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskPublishListActivity$$ARouter$$Autowired implements ISyringe  {

  private SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskPublishListActivity substitute = (TaskPublishListActivity)target;
    substitute.isEdit = substitute.getIntent().getBooleanExtra("isEdit", substitute.isEdit);
  }
}
