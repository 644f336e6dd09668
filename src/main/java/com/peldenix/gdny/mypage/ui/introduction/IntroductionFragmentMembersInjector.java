/*
 * Sets the viewModelFactory field of an IntroductionFragment. injectMembers asks the stored
 * provider for an IntroductionViewModelFactory and passes it to the static setter, which writes
 * the field directly.
 */
package com.peldenix.gdny.mypage.ui.introduction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionFragmentMembersInjector implements MembersInjector<IntroductionFragment> {
    private final Provider<IntroductionViewModelFactory> viewModelFactoryProvider;

    public IntroductionFragmentMembersInjector(Provider<IntroductionViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<IntroductionFragment> create(Provider<IntroductionViewModelFactory> viewModelFactoryProvider) {
        return new IntroductionFragmentMembersInjector(viewModelFactoryProvider);
    }

    /**
     * Callers that already hold a factory can use this without a provider; it only writes the
     * field, so a null argument is stored unchanged.
     */
    public static void injectViewModelFactory(IntroductionFragment instance, IntroductionViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(IntroductionFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
