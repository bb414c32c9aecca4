/*
 * Fills the injectable fields of a ThreadsFragment from eight Providers that the constructor or
 * create stores. When injectMembers runs for an instance, it first hands the view-model Provider
 * to HomeFragment_MembersInjector and then sets the fragment's own fields in a fixed order. Most
 * fields receive an object resolved with get() at that moment. The HomeFragmentViewModel and
 * GiftNeoBannerViewModel fields receive the Provider itself, so the fragment chooses when to
 * resolve them and may do so more than once. Each static inject method writes one field and can be
 * called on its own, the same way this class calls
 * HomeFragment_MembersInjector.injectViewModelProvider.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.home.navigationDrawer.FolderListAdapter;
import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.TopThreadSyncService;

public final class ThreadsFragment_MembersInjector implements MembersInjector<ThreadsFragment> {
  /**
   * Passed on unresolved, so the fragment holds a Provider and builds or fetches the
   * HomeFragmentViewModel itself, later.
   */
  private final Provider<HomeFragmentViewModel> viewModelProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<ThreadsFragmentViewModel.Factory> threadsFragmentViewModelFactoryProvider;

  private final Provider<ThreadItemViewModel.Factory> threadItemViewModelFactoryProvider;

  private final Provider<FolderListAdapter.Factory> folderListAdapterFactoryProvider;

  private final Provider<TopThreadSyncService> topThreadSyncServiceProvider;

  /**
   * Like viewModelProvider, this is handed to the fragment as a Provider, never called here; each
   * later get() by the fragment returns whatever the binding supplies, a fresh or a shared
   * instance.
   */
  private final Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public ThreadsFragment_MembersInjector(Provider<HomeFragmentViewModel> viewModelProvider,
      Provider<DataService> dataServiceProvider,
      Provider<ThreadsFragmentViewModel.Factory> threadsFragmentViewModelFactoryProvider,
      Provider<ThreadItemViewModel.Factory> threadItemViewModelFactoryProvider,
      Provider<FolderListAdapter.Factory> folderListAdapterFactoryProvider,
      Provider<TopThreadSyncService> topThreadSyncServiceProvider,
      Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.threadsFragmentViewModelFactoryProvider = threadsFragmentViewModelFactoryProvider;
    this.threadItemViewModelFactoryProvider = threadItemViewModelFactoryProvider;
    this.folderListAdapterFactoryProvider = folderListAdapterFactoryProvider;
    this.topThreadSyncServiceProvider = topThreadSyncServiceProvider;
    this.giftNeoBannerViewModelProvider = giftNeoBannerViewModelProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
  }

  public static MembersInjector<ThreadsFragment> create(
      Provider<HomeFragmentViewModel> viewModelProvider,
      Provider<DataService> dataServiceProvider,
      Provider<ThreadsFragmentViewModel.Factory> threadsFragmentViewModelFactoryProvider,
      Provider<ThreadItemViewModel.Factory> threadItemViewModelFactoryProvider,
      Provider<FolderListAdapter.Factory> folderListAdapterFactoryProvider,
      Provider<TopThreadSyncService> topThreadSyncServiceProvider,
      Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider) {
    return new ThreadsFragment_MembersInjector(viewModelProvider, dataServiceProvider, threadsFragmentViewModelFactoryProvider, threadItemViewModelFactoryProvider, folderListAdapterFactoryProvider, topThreadSyncServiceProvider, giftNeoBannerViewModelProvider, taskEventsPublisherProvider);
  }

  /**
   * Each call resolves the six direct dependencies again; with unscoped bindings, two fragments
   * injected by the same injector receive distinct DataService and factory objects.
   */
  @Override
  public void injectMembers(ThreadsFragment instance) {
    // This field is assigned through HomeFragment_MembersInjector, not a setter in this class, so
    // its assignment logic is owned by that injector.
    HomeFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider);
    injectDataService(instance, dataServiceProvider.get());
    injectThreadsFragmentViewModelFactory(instance, threadsFragmentViewModelFactoryProvider.get());
    injectThreadItemViewModelFactory(instance, threadItemViewModelFactoryProvider.get());
    injectFolderListAdapterFactory(instance, folderListAdapterFactoryProvider.get());
    injectTopThreadSyncService(instance, topThreadSyncServiceProvider.get());
    // No get() here: the fragment receives the Provider, so no GiftNeoBannerViewModel exists just
    // because the fragment was injected.
    injectGiftNeoBannerViewModelProvider(instance, giftNeoBannerViewModelProvider);
    injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
  }

  /**
   * Writes the field directly, so this field and the others these setters touch must be visible to
   * this class in the to.go.bratanix package.
   */
  public static void injectDataService(ThreadsFragment instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectThreadsFragmentViewModelFactory(ThreadsFragment instance,
      ThreadsFragmentViewModel.Factory threadsFragmentViewModelFactory) {
    instance.threadsFragmentViewModelFactory = threadsFragmentViewModelFactory;
  }

  public static void injectThreadItemViewModelFactory(ThreadsFragment instance,
      ThreadItemViewModel.Factory threadItemViewModelFactory) {
    instance.threadItemViewModelFactory = threadItemViewModelFactory;
  }

  public static void injectFolderListAdapterFactory(ThreadsFragment instance,
      FolderListAdapter.Factory folderListAdapterFactory) {
    instance.folderListAdapterFactory = folderListAdapterFactory;
  }

  public static void injectTopThreadSyncService(ThreadsFragment instance,
      TopThreadSyncService topThreadSyncService) {
    instance.topThreadSyncService = topThreadSyncService;
  }

  public static void injectGiftNeoBannerViewModelProvider(ThreadsFragment instance,
      Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider) {
    instance.giftNeoBannerViewModelProvider = giftNeoBannerViewModelProvider;
  }

  public static void injectTaskEventsPublisher(ThreadsFragment instance,
      TaskEventsPublisher taskEventsPublisher) {
    instance.taskEventsPublisher = taskEventsPublisher;
  }
}
