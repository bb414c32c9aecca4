/*
 * Supplies FeaturePaywallAPIHelper, which takes no dependencies; create returns one shared factory
 * held in a holder class, while each get builds a fresh helper.
 */
package to.go.bratanix.feature_paywall;

import dagger.internal.Factory;

public final class FeaturePaywallAPIHelper_Factory implements Factory<FeaturePaywallAPIHelper> {
  @Override
  public FeaturePaywallAPIHelper get() {
    return newInstance();
  }

  public static FeaturePaywallAPIHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeaturePaywallAPIHelper newInstance() {
    return new FeaturePaywallAPIHelper();
  }

  /**
   * The JVM initialises the holder once, on first access to INSTANCE, and does so thread-safely.
   */
  private static final class InstanceHolder {
    private static final FeaturePaywallAPIHelper_Factory INSTANCE = new FeaturePaywallAPIHelper_Factory();
  }
}
