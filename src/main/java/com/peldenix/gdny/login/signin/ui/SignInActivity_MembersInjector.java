/*
 * Fills five fields of a GdprStepOneFragment: the signup view-model factory, the login and local
 * repositories, the app database and the legacy repository. Providers are stored in the
 * constructor and read only in injectMembers. That method asks each provider once per call,
 * factory first, and hands each value to its static setter.
 */
package com.peldenix.gdny.login.signin.ui;

import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.login.LoginRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<GdprStepOneFragment> {
    private final Provider<SignupViewModelFactory> viewModelFactoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * Providers are not called here, so building the injector has no effect on the repositories or
     * the database.
     */
    public SignInActivity_MembersInjector(Provider<SignupViewModelFactory> viewModelFactoryProvider, Provider<LoginRepository> loginRepositoryProvider,
                                          Provider<LocalRepository> localRepositoryProvider,
                                          Provider<AppDatabase> appDatabaseProvider,
                                          Provider<Repository> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GdprStepOneFragment> create(Provider<SignupViewModelFactory> viewModelFactoryProvider,
                                                             Provider<LoginRepository> loginRepositoryProvider,
                                                             Provider<LocalRepository> localRepositoryProvider,
                                                             Provider<AppDatabase> appDatabaseProvider,
                                                             Provider<Repository> repositoryProvider) {
        // Arguments must follow the constructor's order: factory, login repository, local
        // repository, database, then legacy repository.
        return new SignInActivity_MembersInjector(viewModelFactoryProvider, loginRepositoryProvider,
                                                  localRepositoryProvider, appDatabaseProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(GdprStepOneFragment instance) {
        // These calls follow the constructor's parameter order. If a provider throws, the fields
        // set before it keep their new values and the rest stay as they were.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Each setter here assigns without checks, so a null argument leaves the field null.
     */
    public static void injectViewModelFactory(GdprStepOneFragment instance, SignupViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLoginRepository(GdprStepOneFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectLocalRepository(GdprStepOneFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectAppDatabase(GdprStepOneFragment instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void injectRepository(GdprStepOneFragment instance, Repository repository) {
        instance.repository = repository;
    }

}
