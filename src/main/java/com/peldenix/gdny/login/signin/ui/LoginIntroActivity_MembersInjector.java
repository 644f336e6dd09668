/*
 * Fills nine fields of a LoginIntroActivity: the legacy repository, the login and local
 * repositories, the app database, the two account interactors, the signup view-model factory, a
 * chat client and the voice repository. The constructor and create take one provider per field in
 * the same order. injectMembers follows that order, calls each provider's get() once, and passes
 * the result to the matching static setter. The setters write the activity's fields directly and
 * can also be called alone.
 */
package com.peldenix.gdny.login.signin.ui;

import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector;
import com.peldenix.gdny.repository.login.LoginRepository;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import app.chat.client.basic.BasicClient;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginIntroActivity_MembersInjector implements MembersInjector<LoginIntroActivity> {
    /**
     * Each provider field is final and set once in the constructor. The provider, not this class,
     * decides whether get() returns a shared object or a new one.
     */
    private final Provider<Repository> repositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;
    private final Provider<RemoveGdnyAccountInterector> removeGdnyAccountInterectorProvider;
    /**
     * Supplies a SignupViewModelFactory, which ends up in the activity's viewModelFactory field.
     */
    private final Provider<SignupViewModelFactory> viewModelFactoryProvider;
    private final Provider<BasicClient> basicClientProvider;
    private final Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider;


    /**
     * Providers are stored as given and not called here, so nothing is built until injectMembers
     * runs. A null provider only fails there, with a NullPointerException on get().
     */
    public LoginIntroActivity_MembersInjector(Provider<Repository> repositoryProvider,
                                              Provider<LoginRepository> loginRepositoryProvider,
                                              Provider<LocalRepository> localRepositoryProvider,
                                              Provider<AppDatabase> appDatabaseProvider,
                                              Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
                                              Provider<RemoveGdnyAccountInterector> removeGdnyAccountInterectorProvider,
                                              Provider<SignupViewModelFactory> viewModelFactoryProvider,
                                              Provider<BasicClient> basicClientProvider, Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
        this.removeGdnyAccountInterectorProvider = removeGdnyAccountInterectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.basicClientProvider = basicClientProvider;
        this.twilioVoiceRepositoryProvider = twilioVoiceRepositoryProvider;
    }

    /**
     * Same parameter order as the constructor. It returns the instance as a MembersInjector, so
     * callers need not name this class.
     */
    public static MembersInjector<LoginIntroActivity> create(Provider<Repository> repositoryProvider,
                                                             Provider<LoginRepository> loginRepositoryProvider,
                                                             Provider<LocalRepository> localRepositoryProvider,
                                                             Provider<AppDatabase> appDatabaseProvider,
                                                             Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
                                                             Provider<RemoveGdnyAccountInterector> removeGdnyAccountInterectorProvider,
                                                             Provider<SignupViewModelFactory> viewModelFactoryProvider,
                                                             Provider<BasicClient> basicClientProvider, Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider) {
        return new LoginIntroActivity_MembersInjector(repositoryProvider,
                                                      loginRepositoryProvider,
                                                      localRepositoryProvider,
                                                      appDatabaseProvider,
                                                      getGdnyAccountInteractorProvider,
                                                      removeGdnyAccountInterectorProvider,
                                                      viewModelFactoryProvider,
                                                      basicClientProvider, twilioVoiceRepositoryProvider);
    }

    @Override
    public void injectMembers(LoginIntroActivity instance) {
        // The order of these calls fixes the order in which the providers are asked for values,
        // from the legacy repository first to the voice repository last. If one provider throws,
        // the fields before it are already written and the fields after it stay unset.
        injectRepository(instance, repositoryProvider.get());
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
        injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
        injectRemoveGdnyAccountInterector(instance, removeGdnyAccountInterectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectBasicClient(instance, basicClientProvider.get());
        // After this last step returns, all nine fields hold the values obtained in this call.
        injectTwilioVoiceRepository(instance, twilioVoiceRepositoryProvider.get());
    }

    /**
     * Like every setter in this class, this assigns the field with no check, so passing null
     * clears it.
     */
    public static void injectRepository(LoginIntroActivity instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectLoginRepository(LoginIntroActivity instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectLocalRepository(LoginIntroActivity instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    /**
     * The database is stored exactly as the provider returns it; this class neither opens nor
     * closes it.
     */
    public static void injectAppDatabase(LoginIntroActivity instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void injectGetGdnyAccountInteractor(LoginIntroActivity instance, GetGdnyAccountInteractor getGdnyAccountInteractor) {
        instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
    }

    public static void injectRemoveGdnyAccountInterector(LoginIntroActivity instance, RemoveGdnyAccountInterector removeGdnyAccountInterector) {
        instance.removeGdnyAccountInterector = removeGdnyAccountInterector;
    }

    public static void injectViewModelFactory(LoginIntroActivity instance, SignupViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectBasicClient(LoginIntroActivity instance, BasicClient basicClient) {
        instance.basicClient = basicClient;
    }

    /**
     * Public and static like the other setters, so the field can be set without building this
     * injector.
     */
    public static void injectTwilioVoiceRepository(LoginIntroActivity instance, TwilioVoiceRepository twilioVoiceRepository) {
        instance.twilioVoiceRepository = twilioVoiceRepository;
    }

}
