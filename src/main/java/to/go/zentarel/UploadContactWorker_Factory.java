/*
 * Builds UploadContactWorker instances, taking ContactsService from a provider and the two
 * WorkManager arguments from the caller. UploadContactWorker_Factory_Impl wraps it as
 * UploadContactWorker.Factory.
 */
package to.go.zentarel;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

/**
 * Not a Factory<T>: only ContactsService comes from injection, while Context and WorkerParameters
 * are supplied on each call.
 */
public final class UploadContactWorker_Factory {
  private final Provider<ContactsService> contactsServiceProvider;

  public UploadContactWorker_Factory(Provider<ContactsService> contactsServiceProvider) {
    this.contactsServiceProvider = contactsServiceProvider;
  }

  public UploadContactWorker get(Context appContext, WorkerParameters workerParams) {
    // The provider is asked again on every call, so whether workers share a ContactsService
    // depends on the scope of its binding.
    return newInstance(contactsServiceProvider.get(), appContext, workerParams);
  }

  public static UploadContactWorker_Factory create(
      Provider<ContactsService> contactsServiceProvider) {
    return new UploadContactWorker_Factory(contactsServiceProvider);
  }

  /**
   * Builds the worker directly, with no provider.
   */
  public static UploadContactWorker newInstance(ContactsService contactsService, Context appContext,
      WorkerParameters workerParams) {
    return new UploadContactWorker(contactsService, appContext, workerParams);
  }
}
