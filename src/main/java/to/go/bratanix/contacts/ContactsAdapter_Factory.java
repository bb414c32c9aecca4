/*
 * Builds ContactsAdapter objects from five dependencies: the contacts service, a Context, a String
 * from selfEmailProvider, a performance tracker and the sessions manager. get resolves every
 * provider on each call and passes the values to newInstance in constructor order, so each call
 * returns a new adapter. The static create and newInstance methods build the factory, or an
 * adapter, without going through get.
 */
package to.go.bratanix.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.zentarel.ContactsService;
import to.go.solnenor.PerformanceTracker;

public final class ContactsAdapter_Factory implements Factory<ContactsAdapter> {
  private final Provider<ContactsService> contactsServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * A plain String provider, so which string reaches the adapter depends only on how this provider
   * was bound; it becomes the third ContactsAdapter constructor argument.
   */
  private final Provider<String> selfEmailProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public ContactsAdapter_Factory(Provider<ContactsService> contactsServiceProvider,
      Provider<Context> contextProvider, Provider<String> selfEmailProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.contactsServiceProvider = contactsServiceProvider;
    this.contextProvider = contextProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public ContactsAdapter get() {
    // All five providers are resolved, left to right, before the constructor runs, so a provider
    // that throws stops creation before any adapter exists.
    return newInstance(contactsServiceProvider.get(), contextProvider.get(), selfEmailProvider.get(), performanceTrackerProvider.get(), sessionsManagerProvider.get());
  }

  public static ContactsAdapter_Factory create(Provider<ContactsService> contactsServiceProvider,
      Provider<Context> contextProvider, Provider<String> selfEmailProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new ContactsAdapter_Factory(contactsServiceProvider, contextProvider, selfEmailProvider, performanceTrackerProvider, sessionsManagerProvider);
  }

  public static ContactsAdapter newInstance(ContactsService contactsService, Context context,
      String selfEmail, PerformanceTracker performanceTracker, SessionsManager sessionsManager) {
    return new ContactsAdapter(contactsService, context, selfEmail, performanceTracker, sessionsManager);
  }
}
