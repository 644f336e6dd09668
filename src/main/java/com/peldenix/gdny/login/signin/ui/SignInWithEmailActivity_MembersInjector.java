/*
 * Fills five fields of a GdprStepTwoFragment: the login and local repositories, the signup
 * view-model factory, the app database and the legacy repository. The constructor and create take
 * the providers in that order and only store them. injectMembers calls each provider's get() once,
 * in the same order, and passes each value to a static setter that can also be used on its own.
 */
package com.peldenix.gdny.login.signin.ui;

import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.login.LoginRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWithEmailActivity_MembersInjector implements MembersInjector<GdprStepTwoFragment> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<SignupViewModelFactory> viewModelFactoryProvider;
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * No provider is called here, so constructing the injector builds no repository and touches no
     * database.
     */
    public SignInWithEmailActivity_MembersInjector(Provider<LoginRepository> loginRepositoryProvider, Provider<LocalRepository> localRepositoryProvider,
                                                   Provider<SignupViewModelFactory> viewModelFactoryProvider,
                                                   Provider<AppDatabase> appDatabaseProvider,
                                                   Provider<Repository> repositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GdprStepTwoFragment> create(Provider<LoginRepository> loginRepositoryProvider, Provider<LocalRepository> localRepositoryProvider,
                                                             Provider<SignupViewModelFactory> viewModelFactoryProvider,
                                                             Provider<AppDatabase> appDatabaseProvider,
                                                             Provider<Repository> repositoryProvider) {
        // Arguments must keep the constructor's order, with the login repository first and the
        // legacy repository last.
        return new SignInWithEmailActivity_MembersInjector(loginRepositoryProvider, localRepositoryProvider,
                                                           viewModelFactoryProvider, appDatabaseProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(GdprStepTwoFragment instance) {
        // If a provider throws partway through, the fields set before it stay written and the
        // later ones keep their old values.
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Each setter assigns the field directly; null is stored without complaint.
     */
    public static void injectLoginRepository(GdprStepTwoFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectLocalRepository(GdprStepTwoFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(GdprStepTwoFragment instance, SignupViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppDatabase(GdprStepTwoFragment instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    /**
     * Last setter used by injectMembers, so the legacy repository is the final field filled.
     */
    public static void injectRepository(GdprStepTwoFragment instance, Repository repository) {
        instance.repository = repository;
    }

}
