/*
 * Creates LookupContactWorker objects by combining an injected ContactsService with the Context
 * and WorkerParameters supplied at creation time. It does not implement Factory because get()
 * needs those runtime arguments.
 */
package to.go.zentarel;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class LookupContactWorker_Factory {
  private final Provider<ContactsService> contactsServiceProvider;

  public LookupContactWorker_Factory(Provider<ContactsService> contactsServiceProvider) {
    this.contactsServiceProvider = contactsServiceProvider;
  }

  /**
   * The ContactsService comes from the provider on each call, while the Context and parameters
   * come from the caller.
   */
  public LookupContactWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(contactsServiceProvider.get(), appContext, workerParams);
  }

  public static LookupContactWorker_Factory create(
      Provider<ContactsService> contactsServiceProvider) {
    return new LookupContactWorker_Factory(contactsServiceProvider);
  }

  public static LookupContactWorker newInstance(ContactsService contactsService, Context appContext,
      WorkerParameters workerParams) {
    return new LookupContactWorker(contactsService, appContext, workerParams);
  }
}
