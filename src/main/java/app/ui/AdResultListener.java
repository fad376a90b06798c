package app.ui;

import com.mivavio.mojarstatus.MainActivity;

public final class AdResultListener implements o5.b_2 {
  public final MainActivity activity;

  public AdResultListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void d(Object result) {
    f5.a_2 response = (f5.a_2) result;
    // Start the update flow when the update info allows it.
    if (response.o() == 2 && response.b(f5.c_2.c()) != null) {
      f5.b_2 updateManager = this.activity.appUpdateManager;
      // If no update manager is set, the result is dropped.
      if (updateManager != null) {
        updateManager.b(response, this.activity, this.activity.updateRequestCode);
      }
    }
  }
}
