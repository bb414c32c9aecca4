/*
 * Gives an existing GiftNeoShareFragment its Provider of GiftNeoEmailViewModel. injectMembers
 * stores the Provider unresolved, so injection creates no view model; the fragment calls get()
 * later when it needs one.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.giftNeo.GiftNeoEmailViewModel;

public final class GiftNeoShareFragment_MembersInjector implements MembersInjector<GiftNeoShareFragment> {
  private final Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider;

  public GiftNeoShareFragment_MembersInjector(
      Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider) {
    this.giftNeoEmailViewModelProvider = giftNeoEmailViewModelProvider;
  }

  public static MembersInjector<GiftNeoShareFragment> create(
      Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider) {
    return new GiftNeoShareFragment_MembersInjector(giftNeoEmailViewModelProvider);
  }

  @Override
  public void injectMembers(GiftNeoShareFragment instance) {
    injectGiftNeoEmailViewModelProvider(instance, giftNeoEmailViewModelProvider);
  }

  /**
   * Direct field assignment with no null check. The field must stay accessible from this package.
   */
  public static void injectGiftNeoEmailViewModelProvider(GiftNeoShareFragment instance,
      Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider) {
    instance.giftNeoEmailViewModelProvider = giftNeoEmailViewModelProvider;
  }
}
