/*
 * Supplies a PlusPagerAdapter by passing a PlusHomeFragment, taken from a provider, to
 * PagerAdapterModule.providerPagerAdapter. get and provideInstance follow the same path through
 * proxyProviderPagerAdapter. create only stores the module and the provider.
 */
package app.home.di;

import app.teltevo.adapter.PlusPagerAdapter;

import com.peldenix.gdny.plus.home.ui.PlusHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagerAdapterFactory implements Factory<PlusPagerAdapter> {
    private final PagerAdapterModule module;

    /**
     * Read on each get(), so a fragment is requested only when an adapter is asked for.
     */
    private final Provider<PlusHomeFragment> pagerProvider;

    public PagerAdapterFactory(PagerAdapterModule module, Provider<PlusHomeFragment> pagerProvider) {
        this.module = module;
        this.pagerProvider = pagerProvider;
    }

    @Override
    public PlusPagerAdapter get() {
        return proxyProviderPagerAdapter(module, pagerProvider.get());
    }

    public static PagerAdapterFactory create(
            PagerAdapterModule module, Provider<PlusHomeFragment> pagerProvider) {
        return new PagerAdapterFactory(module, pagerProvider);
    }

    public static PlusPagerAdapter provideInstance(
            PagerAdapterModule module, Provider<PlusHomeFragment> pagerProvider) {
        return proxyProviderPagerAdapter(module, pagerProvider.get());
    }

    /**
     * A null adapter from the module is never passed on. checkNotNull throws a
     * NullPointerException carrying this message instead.
     */
    public static PlusPagerAdapter proxyProviderPagerAdapter(
            PagerAdapterModule instance, PlusHomeFragment home) {
        return Preconditions.checkNotNull(
                instance.providerPagerAdapter(home),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
