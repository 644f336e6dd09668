/*
 * Fills two fields of a SignInForFacebookActivity: the fragment DispatchingAndroidInjector and the
 * local repository. injectMembers gets one value from each stored provider, the injector first,
 * and writes it through the matching static setter. The setters can be called on their own when
 * the values are already in hand.
 */
package com.peldenix.gdny.login.signin.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignInForFacebookActivity_MembersInjector implements MembersInjector<SignInForFacebookActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    private final Provider<LocalRepository> localRepositoryProvider;


    /**
     * Stores both providers without calling them, so neither value is created until injectMembers
     * runs.
     */
    public SignInForFacebookActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static MembersInjector<SignInForFacebookActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new SignInForFacebookActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, localRepositoryProvider);
    }

    @Override
    public void injectMembers(SignInForFacebookActivity instance) {
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
        // If the first provider throws, this line is never reached and the local repository field
        // stays unset.
        injectLocalRepository(instance, localRepositoryProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(SignInForFacebookActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectLocalRepository(SignInForFacebookActivity instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

}
