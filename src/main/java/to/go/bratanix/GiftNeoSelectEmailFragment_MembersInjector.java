/*
 * Hands an existing GiftNeoSelectEmailFragment its Provider of GiftNeoEmailViewModel.
 * injectMembers stores the Provider itself without calling get(), so the fragment resolves the
 * view model only when it asks. The fragment must be injected before it reads that field.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.giftNeo.GiftNeoEmailViewModel;

public final class GiftNeoSelectEmailFragment_MembersInjector implements MembersInjector<GiftNeoSelectEmailFragment> {
  private final Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider;

  public GiftNeoSelectEmailFragment_MembersInjector(
      Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider) {
    this.giftNeoEmailViewModelProvider = giftNeoEmailViewModelProvider;
  }

  public static MembersInjector<GiftNeoSelectEmailFragment> create(
      Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider) {
    return new GiftNeoSelectEmailFragment_MembersInjector(giftNeoEmailViewModelProvider);
  }

  @Override
  public void injectMembers(GiftNeoSelectEmailFragment instance) {
    injectGiftNeoEmailViewModelProvider(instance, giftNeoEmailViewModelProvider);
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package. The Provider is
   * stored as given, with no null check.
   */
  public static void injectGiftNeoEmailViewModelProvider(GiftNeoSelectEmailFragment instance,
      Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider) {
    instance.giftNeoEmailViewModelProvider = giftNeoEmailViewModelProvider;
  }
}
