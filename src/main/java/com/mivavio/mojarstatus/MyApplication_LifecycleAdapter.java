package com.mivavio.mojarstatus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.d_2;
import androidx.lifecycle.q_2;

import java.util.Map;

public class MyApplication_LifecycleAdapter implements d_2 {
  public final MyApplication application;

  public MyApplication_LifecycleAdapter(MyApplication application) {
    this.application = application;
  }

  @Override
  public void a(Lifecycle.Event event, boolean sLastAnyCalled, q_2 validator) {
    boolean hasLogger = (validator != null);
    if(sLastAnyCalled) return;
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Records the call in the logger and skips it if it was already made
        Map calledMethods = (Map) validator.i;
        Integer previousMask = (Integer) calledMethods.get("onMoveToForGround");
        // A missing entry counts as mask 0, and bit 1 is set before the early return. With a
        // logger, 0 becomes 1 and the method runs; 1 stays 1 and it returns.
        int mask = previousMask != null ? previousMask : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        calledMethods.put("onMoveToForGround", mask | 1);
        if (alreadyCalled) return;
      }
      application.onMoveToForGround();
    }
  }
}
