/*
 * Dagger factory that assembles a SearchActivityViewModel from seven dependencies, each held as a
 * Provider and resolved only when get() runs. The constructor and create() just store the
 * providers. get() asks each provider once, in field order, and hands the results to newInstance,
 * which passes them to the view model constructor in the same order. Because providers are
 * resolved per call, two view models may or may not share dependency instances, depending on how
 * each provider is bound.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer;
import to.go.dordetro.FolderService;
import to.go.solnenor.PerformanceTracker;

public final class SearchActivityViewModel_Factory implements Factory<SearchActivityViewModel> {
  private final Provider<SearchService> searchServiceProvider;

  /**
   * The type argument ThreadItemViewModel must match the adapter parameter of newInstance and of
   * the view model constructor.
   */
  private final Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider;

  private final Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider;

  private final Provider<SuggestionsService> suggestionsServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public SearchActivityViewModel_Factory(Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.adapterProvider = adapterProvider;
    this.threadItemViewModelContainerProvider = threadItemViewModelContainerProvider;
    this.suggestionsServiceProvider = suggestionsServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.searchSuggestionsAdapterProvider = searchSuggestionsAdapterProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public SearchActivityViewModel get() {
    // The seven argument types are all distinct, so a reordering mistake here fails to compile
    // rather than wiring the wrong dependency into a slot.
    return newInstance(searchServiceProvider.get(), adapterProvider.get(), threadItemViewModelContainerProvider.get(), suggestionsServiceProvider.get(), folderServiceProvider.get(), searchSuggestionsAdapterProvider.get(), performanceTrackerProvider.get());
  }

  public static SearchActivityViewModel_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new SearchActivityViewModel_Factory(searchServiceProvider, adapterProvider, threadItemViewModelContainerProvider, suggestionsServiceProvider, folderServiceProvider, searchSuggestionsAdapterProvider, performanceTrackerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies without touching any provider. The
   * parameter order is the contract that get() relies on.
   */
  public static SearchActivityViewModel newInstance(SearchService searchService,
      SearchAdapter<ThreadItemViewModel> adapter,
      ThreadItemViewModelContainer threadItemViewModelContainer,
      SuggestionsService suggestionsService, FolderService folderService,
      SearchSuggestionsAdapter searchSuggestionsAdapter,
      PerformanceTracker performanceTracker) {
    return new SearchActivityViewModel(searchService, adapter, threadItemViewModelContainer, suggestionsService, folderService, searchSuggestionsAdapter, performanceTracker);
  }
}
