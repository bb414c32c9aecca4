/*
 * Assembles PushService from a PushAPI, an IntercomService and two FirebaseInstanceId handles, one
 * passed as the mail ID and one as the calendar ID. create stores the four providers without
 * calling them. get resolves each provider in turn and forwards the results to newInstance, which
 * is the only place here that calls the PushService constructor.
 */
package to.go.melvirex.cassie;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.intercom.IntercomService;

public final class PushService_Factory implements Factory<PushService> {
  private final Provider<PushAPI> pushAPIProvider;

  private final Provider<IntercomService> intercomServiceProvider;

  /**
   * Has the same type as the calendar provider below, so only its constructor position tells the
   * two apart.
   */
  private final Provider<FirebaseInstanceId> mailFirebaseInstanceIdProvider;

  private final Provider<FirebaseInstanceId> calendarFirebaseInstanceIdProvider;

  public PushService_Factory(
      Provider<PushAPI> pushAPIProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<FirebaseInstanceId> mailFirebaseInstanceIdProvider,
      Provider<FirebaseInstanceId> calendarFirebaseInstanceIdProvider) {
    this.pushAPIProvider = pushAPIProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.mailFirebaseInstanceIdProvider = mailFirebaseInstanceIdProvider;
    this.calendarFirebaseInstanceIdProvider = calendarFirebaseInstanceIdProvider;
  }

  @Override
  public PushService get() {
    // Arguments follow the PushService constructor's parameter order, and the mail
    // FirebaseInstanceId must stay before the calendar one because the compiler cannot catch a
    // swap.
    return newInstance(
        pushAPIProvider.get(),
        intercomServiceProvider.get(),
        mailFirebaseInstanceIdProvider.get(),
        calendarFirebaseInstanceIdProvider.get());
  }

  public static PushService_Factory create(
      Provider<PushAPI> pushAPIProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<FirebaseInstanceId> mailFirebaseInstanceIdProvider,
      Provider<FirebaseInstanceId> calendarFirebaseInstanceIdProvider) {
    return new PushService_Factory(
        pushAPIProvider,
        intercomServiceProvider,
        mailFirebaseInstanceIdProvider,
        calendarFirebaseInstanceIdProvider);
  }

  public static PushService newInstance(
      PushAPI pushAPI,
      IntercomService intercomService,
      FirebaseInstanceId mailFirebaseInstanceId,
      FirebaseInstanceId calendarFirebaseInstanceId) {
    return new PushService(
        pushAPI, intercomService, mailFirebaseInstanceId, calendarFirebaseInstanceId);
  }
}
