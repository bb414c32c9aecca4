/*
 * Implements TitanMaxBanner.Factory by passing each banner type unchanged to
 * TitanMaxBanner_Factory.
 */
package to.go.bratanix.banner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TitanMaxBanner_Factory_Impl implements TitanMaxBanner.Factory {
  private final TitanMaxBanner_Factory delegateFactory;

  TitanMaxBanner_Factory_Impl(TitanMaxBanner_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TitanMaxBanner create(TitanMaxBannerType bannerType) {
    return delegateFactory.get(bannerType);
  }

  public static Provider<TitanMaxBanner.Factory> create(TitanMaxBanner_Factory delegateFactory) {
    // InstanceFactory returns this same Impl on every get of the Provider.
    return InstanceFactory.create(new TitanMaxBanner_Factory_Impl(delegateFactory));
  }
}
