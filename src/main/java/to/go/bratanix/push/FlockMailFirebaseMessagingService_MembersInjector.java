/*
 * Sets the dependency fields of an existing FlockMailFirebaseMessagingService. The injector keeps
 * ten providers given to its constructor or to create(). injectMembers asks each provider for one
 * value and passes it to a matching static inject method, which writes one field on the instance.
 * The static methods can also be called on their own to set a single field. injectMembers must run
 * before the service relies on these fields, since nothing else in this injector assigns them.
 */
package to.go.bratanix.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;
import to.go.bratanix.intercom.IntercomService;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.bratanix.notification.ReadReceiptNotificationHandler;
import to.go.bratanix.notification.ScheduleCancelNotificationHandler;
import to.go.bratanix.session.SessionsManager;
import to.go.synetra.annotations.Email;
import to.go.synetra.annotations.MailIdNumber;
import to.go.melvirex.cassie.PushService;

public final class FlockMailFirebaseMessagingService_MembersInjector implements MembersInjector<FlockMailFirebaseMessagingService> {
  /**
   * Each provider is called once per injectMembers call and the injector caches nothing, so
   * injecting two service instances asks every provider twice.
   */
  private final Provider<PushService> pushServiceProvider;

  private final Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

  private final Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider;

  private final Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider;

  private final Provider<ScheduleCancelNotificationHandler> scheduleCancelNotificationHandlerProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<IntercomService> intercomServiceProvider;

  private final Provider<String> emailProvider;

  /**
   * Boxed Long provider whose value is unboxed to long when passed to injectMailId.
   */
  private final Provider<Long> mailIdProvider;

  /**
   * Only stores the ten providers, in parameter order, without calling them, so no dependency is
   * built until injectMembers runs.
   */
  public FlockMailFirebaseMessagingService_MembersInjector(
      Provider<PushService> pushServiceProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider,
      Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider,
      Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider,
      Provider<ScheduleCancelNotificationHandler> scheduleCancelNotificationHandlerProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<IntercomService> intercomServiceProvider, Provider<String> emailProvider,
      Provider<Long> mailIdProvider) {
    this.pushServiceProvider = pushServiceProvider;
    this.newEmailNotificationHandlerProvider = newEmailNotificationHandlerProvider;
    this.eventReminderNotificationHandlerProvider = eventReminderNotificationHandlerProvider;
    this.readReceiptNotificationHandlerProvider = readReceiptNotificationHandlerProvider;
    this.scheduleCancelNotificationHandlerProvider = scheduleCancelNotificationHandlerProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.emailProvider = emailProvider;
    this.mailIdProvider = mailIdProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; it only forwards its arguments to the
   * constructor in the same order.
   */
  public static MembersInjector<FlockMailFirebaseMessagingService> create(
      Provider<PushService> pushServiceProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider,
      Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider,
      Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider,
      Provider<ScheduleCancelNotificationHandler> scheduleCancelNotificationHandlerProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<IntercomService> intercomServiceProvider, Provider<String> emailProvider,
      Provider<Long> mailIdProvider) {
    return new FlockMailFirebaseMessagingService_MembersInjector(pushServiceProvider, newEmailNotificationHandlerProvider, eventReminderNotificationHandlerProvider, readReceiptNotificationHandlerProvider, scheduleCancelNotificationHandlerProvider, calendarServiceProvider, sessionsManagerProvider, intercomServiceProvider, emailProvider, mailIdProvider);
  }

  /**
   * Writes the fields in the listed order with one provider call each; if a provider throws, the
   * fields before it are already set and the later ones are left as they were.
   */
  @Override
  public void injectMembers(FlockMailFirebaseMessagingService instance) {
    injectPushService(instance, pushServiceProvider.get());
    injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
    injectEventReminderNotificationHandler(instance, eventReminderNotificationHandlerProvider.get());
    injectReadReceiptNotificationHandler(instance, readReceiptNotificationHandlerProvider.get());
    injectScheduleCancelNotificationHandler(instance, scheduleCancelNotificationHandlerProvider.get());
    injectCalendarService(instance, calendarServiceProvider.get());
    injectSessionsManager(instance, sessionsManagerProvider.get());
    injectIntercomService(instance, intercomServiceProvider.get());
    injectEmail(instance, emailProvider.get());
    // Unboxing happens at this call: a provider returning Long 42 stores 42L, while a null return
    // throws NullPointerException before the mailId field is touched.
    injectMailId(instance, mailIdProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, so that field must be visible from this
   * package; there is no null check, and a second call overwrites the earlier value.
   */
  public static void injectPushService(FlockMailFirebaseMessagingService instance,
      PushService pushService) {
    instance.pushService = pushService;
  }

  public static void injectNewEmailNotificationHandler(FlockMailFirebaseMessagingService instance,
      NewEmailNotificationHandler newEmailNotificationHandler) {
    instance.newEmailNotificationHandler = newEmailNotificationHandler;
  }

  public static void injectEventReminderNotificationHandler(
      FlockMailFirebaseMessagingService instance,
      EventReminderNotificationHandler eventReminderNotificationHandler) {
    instance.eventReminderNotificationHandler = eventReminderNotificationHandler;
  }

  public static void injectReadReceiptNotificationHandler(
      FlockMailFirebaseMessagingService instance,
      ReadReceiptNotificationHandler readReceiptNotificationHandler) {
    instance.readReceiptNotificationHandler = readReceiptNotificationHandler;
  }

  public static void injectScheduleCancelNotificationHandler(
      FlockMailFirebaseMessagingService instance,
      ScheduleCancelNotificationHandler scheduleCancelNotificationHandler) {
    instance.scheduleCancelNotificationHandler = scheduleCancelNotificationHandler;
  }

  public static void injectCalendarService(FlockMailFirebaseMessagingService instance,
      CalendarService calendarService) {
    instance.calendarService = calendarService;
  }

  public static void injectSessionsManager(FlockMailFirebaseMessagingService instance,
      SessionsManager sessionsManager) {
    instance.sessionsManager = sessionsManager;
  }

  public static void injectIntercomService(FlockMailFirebaseMessagingService instance,
      IntercomService intercomService) {
    instance.intercomService = intercomService;
  }

  @Email
  public static void injectEmail(FlockMailFirebaseMessagingService instance, String email) {
    instance.email = email;
  }

  @MailIdNumber
  public static void injectMailId(FlockMailFirebaseMessagingService instance, long mailId) {
    instance.mailId = mailId;
  }
}
