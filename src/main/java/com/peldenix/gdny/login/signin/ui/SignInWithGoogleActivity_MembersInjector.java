/*
 * Fills five fields of a LoginIdFragment: the login repository, the signup view-model factory, the
 * local repository, the legacy repository and the app database. Providers are held from
 * construction in that order. injectMembers reads each once per call in the same order and writes
 * the values through public static setters, which also accept values directly without a provider.
 */
package com.peldenix.gdny.login.signin.ui;

import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.login.LoginRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWithGoogleActivity_MembersInjector implements MembersInjector<LoginIdFragment> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<SignupViewModelFactory> viewModelFactoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<AppDatabase> appDatabaseProvider;


    /**
     * Only stores the providers; none is asked for a value until injectMembers runs.
     */
    public SignInWithGoogleActivity_MembersInjector(Provider<LoginRepository> loginRepositoryProvider,
                                                    Provider<SignupViewModelFactory> viewModelFactoryProvider,
                                                    Provider<LocalRepository> localRepositoryProvider,
                                                    Provider<Repository> repositoryProvider,
                                                    Provider<AppDatabase> appDatabaseProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static MembersInjector<LoginIdFragment> create(Provider<LoginRepository> loginRepositoryProvider,
                                                          Provider<SignupViewModelFactory> viewModelFactoryProvider,
                                                          Provider<LocalRepository> localRepositoryProvider,
                                                          Provider<Repository> repositoryProvider,
                                                          Provider<AppDatabase> appDatabaseProvider) {
        // Arguments keep the constructor's order: login repository, factory, local repository,
        // legacy repository, database.
        return new SignInWithGoogleActivity_MembersInjector(loginRepositoryProvider, viewModelFactoryProvider,
                                                            localRepositoryProvider, repositoryProvider, appDatabaseProvider);
    }

    @Override
    public void injectMembers(LoginIdFragment instance) {
        // A provider that throws stops the sequence there, leaving the earlier fields set and the
        // later ones unchanged. Calling injectMembers again overwrites every field with fresh
        // provider results.
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
    }

    /**
     * Every setter in this class assigns without checks, so passing null clears the field.
     */
    public static void injectLoginRepository(LoginIdFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectViewModelFactory(LoginIdFragment instance, SignupViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLocalRepository(LoginIdFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectRepository(LoginIdFragment instance, Repository repository) {
        instance.repository = repository;
    }

    /**
     * The database is written last and stored as given; this class does not open or close it.
     */
    public static void injectAppDatabase(LoginIdFragment instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

}
