package com.mivavio.mojarstatus;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
  public final MyApplication application;

  public MyApplication_LifecycleAdapter(MyApplication application) {
    this.application = application;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean sLastAnyCalled, MethodCallsLogger validator) {
    boolean hasLogger = (validator != null);
    if(sLastAnyCalled) return;
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Records the call in the logger and skips it if it was already made
        // A missing entry counts as mask 0, and bit 1 is set before the early return. With a
        // logger, 0 becomes 1 and the method runs; 1 stays 1 and it returns.
        if (!validator.approveCall("onMoveToForGround", 1)) return;
      }
      application.onMoveToForGround();
    }
  }
}
