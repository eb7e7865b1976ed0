/*
 * Copies the launch intent's extras into a TaskGiftSelectActivity's autowired fields when
 * ARouter.getInstance().inject is called on it, matching each field to the extra key of the same
 * name.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskGiftSelectActivity$$ARouter$$Autowired implements ISyringe  {

  private SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskGiftSelectActivity substitute = (TaskGiftSelectActivity)target;
    substitute.goodId = substitute.getIntent().getStringExtra("goodId");
    // Each int extra falls back to the field's current value, so a missing key leaves that field
    // unchanged; goodId becomes null when its extra is absent.
    substitute.peopleNum = substitute.getIntent().getIntExtra("peopleNum", substitute.peopleNum);
    substitute.selectNum = substitute.getIntent().getIntExtra("selectNum", substitute.selectNum);
    substitute.codes = substitute.getIntent().getIntExtra("codes", substitute.codes);
  }
}
