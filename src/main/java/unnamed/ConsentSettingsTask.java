/*
 * Runnable that forwards consent settings to the remote service held by a RemoteServiceClient.
 */
package unnamed;

import android.os.RemoteException;

public final class ConsentSettingsTask implements Runnable {
  public final ConsentSettings request;
  public final RemoteServiceClient owner;

  public ConsentSettingsTask(RemoteServiceClient owner, ConsentSettings settings) {
    this.request = settings;
    this.owner = owner;
  }

  @Override
  public final void run() {
    RemoteService service = RemoteServiceClient.getService(this.owner);
    // Without a service there is nowhere to send the settings, so the task logs an error and ends.
    if (service == null) {
      this.owner.getLogger().error().log("Failed to send consent settings to service");
      return;
    }
    try {
      ArgumentChecks.checkNotNull(this.request);
      service.setConsentSettings(this.request);
      // Reached only when setConsentSettings returns normally. A RemoteException skips this
      // notification and is logged rather than rethrown.
      RemoteServiceClient.onServiceCallDone(this.owner);
    } catch (RemoteException e) {
      this.owner.getLogger().error().logWithCause("Failed to send consent settings to the service", e);
    }
  }
}
