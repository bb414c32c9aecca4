/*
 * Creates ThreadInteractionStore objects from an Android Context and a String prefix, each taken
 * from its own provider when get() runs. Because get() calls newInstance every time, each call
 * constructs a separate store.
 */
package to.go.teltavo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadInteractionStore_Factory implements Factory<ThreadInteractionStore> {
    private final Provider<Context> contextProvider;
    private final Provider<String> prefixProvider;

    public ThreadInteractionStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
        this.contextProvider = contextProvider;
        this.prefixProvider = prefixProvider;
    }

    @Override
    public ThreadInteractionStore get() {
        // The context is fetched before the prefix, matching the order of the constructor's
        // parameters.
        return newInstance(contextProvider.get(), prefixProvider.get());
    }

    public static ThreadInteractionStore_Factory create(Provider<Context> contextProvider, Provider<String> prefixProvider) {
        return new ThreadInteractionStore_Factory(contextProvider, prefixProvider);
    }

    public static ThreadInteractionStore newInstance(Context context, String prefix) {
        return new ThreadInteractionStore(context, prefix);
    }
}
