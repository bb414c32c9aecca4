/*
 * Supplies PerformanceTracker instances by resolving a MedusaEventManager from its provider and
 * passing it to the tracker's constructor, so get() builds a new tracker on every call.
 */
package to.go.solnenor;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.MedusaEventManager;

public final class PerformanceTracker_Factory implements Factory<PerformanceTracker> {

    private final Provider<MedusaEventManager> medusaEventManagerProvider;

    public PerformanceTracker_Factory(Provider<MedusaEventManager> medusaEventManagerProvider) {
        this.medusaEventManagerProvider = medusaEventManagerProvider;
    }

    @Override
    public PerformanceTracker get() {
        return newInstance(medusaEventManagerProvider.get());
    }

    /**
     * create wraps a provider in a factory for later use, while newInstance skips providers when
     * the manager is already at hand.
     */
    public static PerformanceTracker_Factory create(Provider<MedusaEventManager> medusaEventManagerProvider) {
        return new PerformanceTracker_Factory(medusaEventManagerProvider);
    }

    public static PerformanceTracker newInstance(MedusaEventManager medusaEventManager) {
        return new PerformanceTracker(medusaEventManager);
    }
}
