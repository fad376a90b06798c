/*
 * Receives the result of an app-update availability check and, when an immediate update is both
 * available and allowed, asks the activity's update manager to launch the full-screen update flow.
 * The outcome of that flow comes back to the activity under the activity's own request code.
 */
package app.ui;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.mivavio.mojarstatus.MainActivity;

public final class AdResultListener implements OnSuccessListener<AppUpdateInfo> {
  public final MainActivity activity;

  public AdResultListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(AppUpdateInfo response) {
    // Start the update flow when the update info allows it.
    if (response.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && response.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
      // The manager is read from the activity when the callback runs; if it is null, no flow
      // starts and nothing else happens.
      AppUpdateManager updateManager = this.activity.appUpdateManager;
      if (updateManager != null) {
        try {
          updateManager.startUpdateFlowForResult(response, AppUpdateType.IMMEDIATE, this.activity, this.activity.requestCode);
        } catch (IntentSender.SendIntentException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
