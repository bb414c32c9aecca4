/*
 * Builds ThreadItemViewModel objects that need two values known only at call time, a UiThread and
 * a callback over an ActionType.SingleThread and a ThreadAction, plus five injected collaborators.
 * Because get takes these runtime arguments, the class does not implement Factory.
 * ThreadItemViewModel_Factory_Impl wraps it to expose the ThreadItemViewModel.Factory interface
 * instead. On each get call the five providers are queried and their results are passed, after the
 * runtime arguments, to the constructor through newInstance.
 */
package to.go.bratanix.home.thread;

import android.content.Context;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.go.zentarel.ContactsService;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;

public final class ThreadItemViewModel_Factory {
  private final Provider<ContactsService> contactsServiceProvider;

  /**
   * Supplies the plain String passed on as selfEmail. No check is made here, so a null or empty
   * value goes through unchanged.
   */
  private final Provider<String> selfEmailProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public ThreadItemViewModel_Factory(Provider<ContactsService> contactsServiceProvider,
      Provider<String> selfEmailProvider, Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.contactsServiceProvider = contactsServiceProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.contextProvider = contextProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  public ThreadItemViewModel get(UiThread uiThread,
      Function2<? super ActionType.SingleThread, ? super ThreadAction, Unit> threadUpdateAction) {
    // Runtime arguments come first and the services follow. The provider calls run left to right:
    // contacts, self email, context, data service, event manager. If one throws, the view model is
    // never constructed.
    return newInstance(uiThread, threadUpdateAction, contactsServiceProvider.get(), selfEmailProvider.get(), contextProvider.get(), dataServiceProvider.get(), medusaEventManagerProvider.get());
  }

  public static ThreadItemViewModel_Factory create(
      Provider<ContactsService> contactsServiceProvider, Provider<String> selfEmailProvider,
      Provider<Context> contextProvider, Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new ThreadItemViewModel_Factory(contactsServiceProvider, selfEmailProvider, contextProvider, dataServiceProvider, medusaEventManagerProvider);
  }

  /**
   * Static, so a caller holding every value can build a view model without providers. The `?
   * super` bounds accept a callback declared over supertypes of ActionType.SingleThread and
   * ThreadAction.
   */
  public static ThreadItemViewModel newInstance(UiThread uiThread,
      Function2<? super ActionType.SingleThread, ? super ThreadAction, Unit> threadUpdateAction,
      ContactsService contactsService, String selfEmail, Context context,
      DataService dataService, MedusaEventManager medusaEventManager) {
    return new ThreadItemViewModel(uiThread, threadUpdateAction, contactsService, selfEmail, context, dataService, medusaEventManager);
  }
}
