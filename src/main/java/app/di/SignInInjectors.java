/*
 * Wires the sign-in, sign-up, account recovery, onboarding and interest screens by hand. The
 * constructor keeps the app component's providers and derives the rest: account save and remove
 * interactors, a memoized login repository and database, analytics, an SMS receiver and several
 * view-model factory providers. addTo then registers one injector factory per activity in the
 * caller's class-keyed map. Activities that host fragments get a provider of the dispatcher built
 * by fragments(), whose map pairs each fragment class with its members injector. Only providers
 * are passed, so nothing is created until an activity or fragment is injected.
 */
package app.di;

import static app.di.AppComponentImpl.factory;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.client.basic.BasicClient;
import app.di.provider.AppModule;
import app.di.provider.LoginRepositoryFactory;
import app.di.provider.NetworkApiModule;
import app.di.provider.ProvideAppDatabaseFactory;
import app.di.provider.ProvideFirebaseAnalyticsFactory;
import app.di.provider.ProvideLoginApiServiceFactory;
import app.di.provider.RepositoryModule;
import app.home.curate.PickViewModelFactory;
import app.interest.goal.InterestGoalViewModelFactory;
import app.interest.goal.NewInterestViewModelFactory;
import app.sms.di.ProvideSmsReceiverFactory;
import app.sms.di.SmsReceiverProvider;
import app.sms.receiver.SmsReceiver;

import com.peldenix.gdny.interest.ui.HomeNewRecommendSelectActivity;
import com.peldenix.gdny.interest.ui.HomeNewRecommendSelectActivityMembersInjector;
import com.peldenix.gdny.interest.ui.NewInterestActivity;
import com.peldenix.gdny.interest.ui.NewInterestActivityMembersInjector;
import com.peldenix.gdny.interest.ui.SaveGoalInterestActivityMembersInjector;
import com.peldenix.gdny.interest.ui.SelectGoalFragment;
import com.peldenix.gdny.login.findId.ui.FindIdActivity;
import com.peldenix.gdny.login.findId.ui.FindIdActivity_MembersInjector;
import com.peldenix.gdny.login.findId.ui.FindIdFragment_MembersInjector;
import com.peldenix.gdny.login.findId.ui.FindIdStepOneFragment;
import com.peldenix.gdny.login.findId.ui.FindIdStepTwoFragment;
import com.peldenix.gdny.login.findPwd.ui.FindPwdActivity;
import com.peldenix.gdny.login.findPwd.ui.FindPwdActivity_MembersInjector;
import com.peldenix.gdny.login.findPwd.ui.FindPwdFragment_MembersInjector;
import com.peldenix.gdny.login.findPwd.ui.FindPwdStepOneFragment;
import com.peldenix.gdny.login.findPwd.ui.FindPwdStepTwoFragment;
import com.peldenix.gdny.login.findPwd.ui.FindPwdViewModel_MembersInjector;
import com.peldenix.gdny.login.signin.ui.ExistingLoginActivity;
import com.peldenix.gdny.login.signin.ui.ExistingLoginActivityMembersInjector;
import com.peldenix.gdny.login.signin.ui.ExistingLoginFragment;
import com.peldenix.gdny.login.signin.ui.FacebookStepOneFragment;
import com.peldenix.gdny.login.signin.ui.FacebookStepTwoFragment;
import com.peldenix.gdny.login.signin.ui.GdprStepOneFragment;
import com.peldenix.gdny.login.signin.ui.GdprStepTwoFragment;
import com.peldenix.gdny.login.signin.ui.LoginActivity;
import com.peldenix.gdny.login.signin.ui.LoginActivityMembersInjector;
import com.peldenix.gdny.login.signin.ui.LoginIdFragment;
import com.peldenix.gdny.login.signin.ui.LoginIntroActivity;
import com.peldenix.gdny.login.signin.ui.LoginIntroActivity_MembersInjector;
import com.peldenix.gdny.login.signin.ui.SignInActivity_MembersInjector;
import com.peldenix.gdny.login.signin.ui.SignInForFacebookActivity;
import com.peldenix.gdny.login.signin.ui.SignInForFacebookActivity_MembersInjector;
import com.peldenix.gdny.login.signin.ui.SignInFragment_MembersInjector;
import com.peldenix.gdny.login.signin.ui.SignInViewModel_MembersInjector;
import com.peldenix.gdny.login.signin.ui.SignInWithEmailActivity_MembersInjector;
import com.peldenix.gdny.login.signin.ui.SignInWithGoogleActivity_MembersInjector;
import com.peldenix.gdny.login.signup.ui.LoginFragmentMembersInjector;
import com.peldenix.gdny.login.signup.ui.SignupActivity;
import com.peldenix.gdny.login.signup.ui.SignupActivityMembersInjector;
import com.peldenix.gdny.login.signup.ui.SignupFragment;
import com.peldenix.gdny.login.signup.ui.SignupFragmentMembersInjector;
import com.peldenix.gdny.login.signup.ui.SignupStepOneFragment;
import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector;
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector_Factory;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor_Factory;
import com.peldenix.gdny.repository.login.LoginRepository;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper_Factory;
import com.peldenix.gdny.welcome.auth.ui.AuthWebViewActivity;
import com.peldenix.gdny.welcome.auth.ui.AuthWebViewActivityMembersInjector;
import com.peldenix.gdny.welcome.onboarding.ui.AnalyticsHelperMembersInjector;
import com.peldenix.gdny.welcome.onboarding.ui.HomeOnBoardingActivity;
import com.peldenix.gdny.welcome.onboarding.ui.HomeOnBoardingActivityMembersInjector;
import com.peldenix.gdny.welcome.onboarding.ui.IntroFragment;
import com.peldenix.gdny.welcome.onboarding.ui.LocalRepositoryMembersInjector;
import com.peldenix.gdny.welcome.onboarding.ui.OnBoardingRecommendFragment;

import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The injectors of the sign-in, sign-up, recovery and onboarding screens, as Dagger generates them
 * for the subcomponents in app/di/provider and app/login: each activity gets its members and a
 * dispatching injector for the fragments it hosts. The app component hands in its singletons and
 * adds these activities to its activity map.
 */
final class SignInInjectors {
  /**
   * Providers received from the app component are kept as given; the constructor builds the
   * remaining ones.
   */
  private final Provider<LocalRepository> localRepository;
  private final Provider<Repository> repository;
  private final Provider<GetGdnyAccountInteractor> getAccount;
  /**
   * Both account interactors are built from the accounts provider by their own factories and are
   * not wrapped in DoubleCheck here.
   */
  private final Provider<SaveGdnyAccountInteractor> saveAccount;
  private final Provider<RemoveGdnyAccountInterector> removeAccount;
  private final Provider<BasicClient> basicClient;
  private final Provider<TwilioVoiceRepository> twilioVoiceRepository;
  private final Provider<LoginRepository> loginRepository;
  private final Provider<AppDatabase> appDatabase;
  private final Provider<FirebaseAnalyticsHelper> analytics;
  private final Provider<SignupViewModelFactory> signupViewModelFactory;
  private final Provider<PickViewModelFactory> pickViewModelFactory;
  private final Provider<InterestGoalViewModelFactory> goalViewModelFactory;
  private final Provider<ViewModelProvider.Factory> newInterestViewModelFactory;
  private final Provider<SmsReceiver> smsReceiver;

  SignInInjectors(Provider<Application> application,
      Provider<LocalRepository> localRepository,
      Provider<Repository> repository,
      Provider<GdnyAccountsRepository> accounts,
      Provider<GetGdnyAccountInteractor> getAccount,
      Provider<BasicClient> basicClient,
      Provider<TwilioVoiceRepository> twilioVoiceRepository,
      Provider<OkHttpClient> okHttpClient,
      Provider<Moshi> moshi) {
    // No provider is called during construction; each one is read only when an injector or factory
    // asks for it.
    this.localRepository = localRepository;
    this.repository = repository;
    this.getAccount = getAccount;
    this.basicClient = basicClient;
    this.twilioVoiceRepository = twilioVoiceRepository;
    this.saveAccount = SaveGdnyAccountInteractor_Factory.create(accounts);
    this.removeAccount = RemoveGdnyAccountInterector_Factory.create(accounts);
    // DoubleCheck memoizes this: one LoginRepository, built on first get from a login API service
    // over the OkHttp client and Moshi, is shared by every screen below.
    this.loginRepository = DoubleCheck.provider(LoginRepositoryFactory.create(new RepositoryModule(),
        ProvideLoginApiServiceFactory.create(new NetworkApiModule(), okHttpClient, moshi)));
    // Also memoized: a single AppDatabase built from the application on its first get, shared by
    // the goal and new-interest view models and by the sign-in injectors.
    this.appDatabase = DoubleCheck.provider(ProvideAppDatabaseFactory.create(new RepositoryModule(), application));
    // An analytics helper over a Firebase Analytics provider from AppModule; nothing here memoizes
    // it, so its scoping rests on those factories.
    this.analytics = FirebaseAnalyticsHelper_Factory.create(ProvideFirebaseAnalyticsFactory.create(new AppModule(), application));
    // Lambda factories: each get returns a new SignupViewModelFactory, but because loginRepository
    // is memoized, they all share one repository.
    this.signupViewModelFactory = () -> new SignupViewModelFactory(localRepository.get(), loginRepository.get(), getAccount.get(), saveAccount.get());
    this.pickViewModelFactory = () -> new PickViewModelFactory(repository.get(), localRepository.get());
    this.goalViewModelFactory = () -> new InterestGoalViewModelFactory(repository.get(), localRepository.get(), appDatabase.get());
    // Obtained once at construction and captured by the factory below.
    Provider<? extends ViewModel> newInterestViewModel = NewInterestViewModelFactory.create(repository, localRepository, appDatabase);
    this.newInterestViewModelFactory = () -> new ViewModelProvider.Factory() {
      @SuppressWarnings("unchecked")
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never consulted: every create returns what this provider yields, so the
        // factory suits only hosts that ask for that one view model. Because the cast is
        // unchecked, a request for another class fails only where the caller uses the result.
        return (T) newInterestViewModel.get();
      }
    };
    // A new SmsReceiverProvider module whose receiver provider goes only to the auth web view
    // injector.
    this.smsReceiver = ProvideSmsReceiverFactory.create(new SmsReceiverProvider());
  }

  /** Adds each screen's injector factory to the app component's activity map. */
  void addTo(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities) {
    // A method reference: each get builds a new dispatcher from fragments(), so hosts build
    // nothing until they inject a fragment.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    // The intro activity takes the widest set of providers, including account removal, BasicClient
    // and TwilioVoiceRepository, and gets no fragment dispatcher.
    activities.put(LoginIntroActivity.class, factory(LoginIntroActivity_MembersInjector.create(repository, loginRepository,
        localRepository, appDatabase, getAccount, removeAccount, signupViewModelFactory, basicClient, twilioVoiceRepository)));
    activities.put(LoginActivity.class, factory(LoginActivityMembersInjector.create(localRepository, fragments)));
    activities.put(ExistingLoginActivity.class, factory(ExistingLoginActivityMembersInjector.create(fragments, localRepository,
        loginRepository, signupViewModelFactory)));
    activities.put(SignInForFacebookActivity.class, factory(SignInForFacebookActivity_MembersInjector.create(fragments, localRepository)));
    activities.put(SignupActivity.class, factory(SignupActivityMembersInjector.create(fragments, signupViewModelFactory, localRepository)));
    activities.put(FindIdActivity.class, factory(FindIdActivity_MembersInjector.create(fragments)));
    activities.put(FindPwdActivity.class, factory(FindPwdActivity_MembersInjector.create(fragments)));
    // The auth web view receives the save, remove and get account interactors together with the
    // SMS receiver provider, and no fragment dispatcher.
    activities.put(AuthWebViewActivity.class, factory(AuthWebViewActivityMembersInjector.create(localRepository, saveAccount,
        removeAccount, getAccount, basicClient, repository, smsReceiver)));
    activities.put(HomeOnBoardingActivity.class, factory(HomeOnBoardingActivityMembersInjector.create(fragments, localRepository)));
    // This activity gets the class-ignoring factory from the constructor, so every view model it
    // requests through that factory comes from NewInterestViewModelFactory.
    activities.put(NewInterestActivity.class, factory(NewInterestActivityMembersInjector.create(fragments, newInterestViewModelFactory,
        localRepository, analytics)));
    activities.put(HomeNewRecommendSelectActivity.class, factory(HomeNewRecommendSelectActivityMembersInjector.create(pickViewModelFactory,
        localRepository, repository, fragments, analytics)));
  }

  /** The fragments these screens host; a host's dispatcher injects whichever of them it adds. */
  private DispatchingAndroidInjector<Fragment> fragments() {
    // A new map on every call; each key put here is a distinct fragment class, so no entry
    // replaces another.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    map.put(LoginIdFragment.class, factory(SignInWithGoogleActivity_MembersInjector.create(loginRepository, signupViewModelFactory,
        localRepository, repository, appDatabase)));
    map.put(ExistingLoginFragment.class, factory(SignInFragment_MembersInjector.create(loginRepository, signupViewModelFactory)));
    map.put(GdprStepOneFragment.class, factory(SignInActivity_MembersInjector.create(signupViewModelFactory, loginRepository,
        localRepository, appDatabase, repository)));
    map.put(GdprStepTwoFragment.class, factory(SignInWithEmailActivity_MembersInjector.create(loginRepository, localRepository,
        signupViewModelFactory, appDatabase, repository)));
    map.put(FacebookStepOneFragment.class, factory(SignInViewModel_MembersInjector.create(loginRepository, signupViewModelFactory)));
    // A no-op injector, like the one for FindIdStepTwoFragment, so dispatch finds a factory for
    // the class while setting no field.
    map.put(FacebookStepTwoFragment.class, factory(instance -> { }));
    map.put(SignupStepOneFragment.class, factory(SignupFragmentMembersInjector.create(signupViewModelFactory)));
    map.put(SignupFragment.class, factory(LoginFragmentMembersInjector.create(loginRepository, localRepository, signupViewModelFactory)));
    map.put(FindIdStepOneFragment.class, factory(FindIdFragment_MembersInjector.create(loginRepository, localRepository)));
    map.put(FindIdStepTwoFragment.class, factory(instance -> { }));
    map.put(FindPwdStepOneFragment.class, factory(FindPwdViewModel_MembersInjector.create(loginRepository)));
    map.put(FindPwdStepTwoFragment.class, factory(FindPwdFragment_MembersInjector.create(loginRepository)));
    map.put(OnBoardingRecommendFragment.class, factory(AnalyticsHelperMembersInjector.create(repository, localRepository, analytics)));
    map.put(IntroFragment.class, factory(LocalRepositoryMembersInjector.create(localRepository)));
    // The goal fragment takes both the pick and the goal view-model factory providers along with
    // the local repository.
    map.put(SelectGoalFragment.class, factory(SaveGoalInterestActivityMembersInjector.create(pickViewModelFactory, goalViewModelFactory,
        localRepository)));
    // String keys are empty, so lookup is by fragment class only, and a class absent from map gets
    // no factory from this dispatcher.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }
}
