/*
 * Fills four fields of a CallToActionFragment: a DispatchingAndroidInjector for child fragments, a
 * TelteVoRepository, a legacy Repository and a LocalRepository. injectMembers resolves the four
 * stored Providers in that order. It routes each result through a public static setter that
 * assigns the matching field. The setters can also be called on their own to set one field without
 * resolving the others.
 */
package com.peldenix.gdny.calltoaction.view;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CallToActionFragment_MembersInjector implements dagger.MembersInjector<CallToActionFragment> {
    /**
     * The dispatching injector from this Provider ends up in the fragment's
     * supportFragmentInjector field.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<TelteVoRepository> telteVoRepositoryProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;

    public CallToActionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<TelteVoRepository> telteVoRepositoryProvider, Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.telteVoRepositoryProvider = telteVoRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static dagger.MembersInjector<CallToActionFragment> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<TelteVoRepository> telteVoRepositoryProvider, Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new CallToActionFragment_MembersInjector(supportFragmentInjectorProvider, telteVoRepositoryProvider, repositoryProvider, localRepositoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CallToActionFragment instance) {
        // A Provider that throws stops the sequence here, leaving the fields after it unset.
        injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        injectTelteVoRepository(instance, this.telteVoRepositoryProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
        injectLocalRepository(instance, this.localRepositoryProvider.get());
    }

    /**
     * Assignment only: there is no null check, and any earlier value is overwritten.
     */
    public static void injectSupportFragmentInjector(CallToActionFragment instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectTelteVoRepository(CallToActionFragment instance, TelteVoRepository telteVoRepository) {
        instance.telteVoRepository = telteVoRepository;
    }

    /**
     * Uses the same Repository type that CallToActionMembersInjector sets on
     * CallToActionBaseFragment, but this setter writes the field declared on CallToActionFragment.
     */
    public static void injectRepository(CallToActionFragment instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectLocalRepository(CallToActionFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }
}
