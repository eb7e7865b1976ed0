/*
 * Copies the launching Intent's extras into TagsActivity's public fields, casting the two
 * serializable extras to string lists and reading the title as a string, under the same keys that
 * TagsActivity.startActivity writes.
 */
package com.im.omyk.ui.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TagsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagsActivity substitute = (TagsActivity)target;
    // A missing extra leaves the field null rather than an empty list.
    substitute.selfList = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("selfList");
    substitute.systemList = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("systemList");
    substitute.typeTitle = substitute.getIntent().getStringExtra("typeTitle");
  }
}
