package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;

import app.chat.client.basic.BasicClient;
import app.di.provider.ApiServiceFactory;
import app.di.provider.AppModule;
import app.di.provider.AwsS3ApiServiceFactory;
import app.di.provider.BasicChatClientFactory;
import app.di.provider.ChatApiServiceFactory;
import app.di.provider.ChatRepositoryFactory;
import app.di.provider.ExpertApiServiceFactory;
import app.di.provider.ExpertRepositoryFactory;
import app.di.provider.GdnyAccountsRepositoryFactory;
import app.di.provider.HttpLoggingInterceptorFactory;
import app.di.provider.LocalRepositoryFactory;
import app.di.provider.NetworkApiModule;
import app.di.provider.OkHttpClientFactory;
import app.di.provider.ProvideMoshiFactory;
import app.di.provider.ProvidePlatformLoggerFactory;
import app.di.provider.RepositoryFactory;
import app.di.provider.RepositoryModule;
import app.di.provider.SchoolSearchActivitySubcomponent;
import app.di.provider.SharedPreferencesFactory;
import app.di.provider.TwilioVoiceApiServiceFactory;
import app.di.provider.TutorApiServiceFactory;
import app.di.provider.TwilioVoiceRepositoryFactory;

import chat.rocket.common.util.PlatformLogger;

import com.peldenix.gdny.app.GdnyApplication;
import com.peldenix.gdny.app.GdnyApplication_MembersInjector;
import com.peldenix.gdny.expert.school.SchoolSearchActivity;
import com.peldenix.gdny.expert.school.SchoolSearchActivityMembersInjector;
import com.peldenix.gdny.expert.school.SchoolSearchFragment;
import com.peldenix.gdny.expert.school.SchoolSearchFragmentMembersInjector;
import com.peldenix.gdny.expert.school.SchoolSearchViewModel;
import com.peldenix.gdny.expert.school.SchoolSearchViewModelFactory;
import com.peldenix.gdny.expert.school.injection.SchoolSearchFragmentSubcomponent;
import com.peldenix.gdny.push.FirebaseTokenService;
import com.peldenix.gdny.push.FirebaseTokenServiceInjector;
import com.peldenix.gdny.repository.chat.ChatApiService;
import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.expert.ExpertApiService;
import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.legacy.ApiService;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor_Factory;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceApiService;
import com.peldenix.gdny.repository.tutor.TutorApiService;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;
import com.squareup.moshi.Moshi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app component, written the way Dagger generates one: singletons behind DoubleCheck, each
 * screen's subcomponent reached through the dispatching injectors' maps. It holds the bindings of
 * the classes that are in the build.
 */
public final class AppComponentImpl implements AppComponent {
  private final Provider<Application> applicationProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<LocalRepository> localRepositoryProvider;
  private final Provider<PlatformLogger> platformLoggerProvider;
  private final Provider<Moshi> moshiProvider;
  private final Provider<GdnyAccountsRepository> gdnyAccountsRepositoryProvider;
  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;
  private final Provider<Repository> repositoryProvider;
  private final Provider<BasicClient> basicChatClientProvider;
  private final Provider<TwilioVoiceApiService> twilioVoiceApiServiceProvider;
  private final Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider;
  private final Provider<ChatApiService> chatApiServiceProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;
  private final Provider<ExpertApiService> expertApiServiceProvider;
  private final Provider<TutorApiService> tutorApiServiceProvider;
  private final Provider<ExpertRepository> expertRepositoryProvider;

  private AppComponentImpl(Application application) {
    AppModule appModule = new AppModule();
    RepositoryModule repositoryModule = new RepositoryModule();
    NetworkApiModule networkApiModule = new NetworkApiModule();
    applicationProvider = InstanceFactory.create(application);
    sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(repositoryModule, applicationProvider));
    localRepositoryProvider = DoubleCheck.provider(LocalRepositoryFactory.create(repositoryModule, sharedPreferencesProvider));
    platformLoggerProvider = DoubleCheck.provider(ProvidePlatformLoggerFactory.create(appModule));
    moshiProvider = DoubleCheck.provider(ProvideMoshiFactory.create(appModule, platformLoggerProvider));
    gdnyAccountsRepositoryProvider = DoubleCheck.provider(GdnyAccountsRepositoryFactory.create(repositoryModule, sharedPreferencesProvider, moshiProvider));
    getGdnyAccountInteractorProvider = GetGdnyAccountInteractor_Factory.create(gdnyAccountsRepositoryProvider);
    httpLoggingInterceptorProvider = DoubleCheck.provider(HttpLoggingInterceptorFactory.create(networkApiModule));
    okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkApiModule, httpLoggingInterceptorProvider));
    apiServiceProvider = ApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    awsS3ApiServiceProvider = DoubleCheck.provider(AwsS3ApiServiceFactory.create(networkApiModule));
    repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(repositoryModule, apiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    basicChatClientProvider = DoubleCheck.provider(BasicChatClientFactory.create(appModule, applicationProvider));
    twilioVoiceApiServiceProvider = TwilioVoiceApiServiceFactory.create(networkApiModule, okHttpClientProvider);
    twilioVoiceRepositoryProvider = DoubleCheck.provider(TwilioVoiceRepositoryFactory.create(repositoryModule, twilioVoiceApiServiceProvider));
    chatApiServiceProvider = ChatApiServiceFactory.create(networkApiModule, okHttpClientProvider);
    chatRepositoryProvider = DoubleCheck.provider(ChatRepositoryFactory.create(repositoryModule, chatApiServiceProvider, getGdnyAccountInteractorProvider));
    expertApiServiceProvider = ExpertApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    tutorApiServiceProvider = TutorApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    expertRepositoryProvider = DoubleCheck.provider(ExpertRepositoryFactory.create(repositoryModule, expertApiServiceProvider, tutorApiServiceProvider, getGdnyAccountInteractorProvider));
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /** Activity class -> the builder of its subcomponent; grows as screens come into the build. */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    map.put(SchoolSearchActivity.class, SchoolSearchActivitySubcomponentBuilder::new);
    return map;
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> serviceInjectorFactories() {
    return new HashMap<>();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> receiverInjectorFactories() {
    return new HashMap<>();
  }

  private <T> DispatchingAndroidInjector<T> dispatchingInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
    return DispatchingAndroidInjector_Factory.newInstance(factories,
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(GdnyApplication app) {
    GdnyApplication_MembersInjector.injectActivityDispatchingAndroidInjector(app, this.<Activity>dispatchingInjector(activityInjectorFactories()));
    GdnyApplication_MembersInjector.injectServiceDispatchingAndroidInjector(app, this.<Service>dispatchingInjector(serviceInjectorFactories()));
    GdnyApplication_MembersInjector.injectBroadcastReceiverInjector(app, this.<BroadcastReceiver>dispatchingInjector(receiverInjectorFactories()));
    GdnyApplication_MembersInjector.injectLocalRepository(app, localRepositoryProvider.get());
    GdnyApplication_MembersInjector.injectBasicChatClient(app, basicChatClientProvider.get());
  }

  @Override
  public void inject(FirebaseTokenService service) {
    FirebaseTokenServiceInjector.create(getGdnyAccountInteractorProvider, repositoryProvider, localRepositoryProvider,
        twilioVoiceRepositoryProvider, chatRepositoryProvider, basicChatClientProvider).injectMembers(service);
  }

  private final class SchoolSearchActivitySubcomponentBuilder extends SchoolSearchActivitySubcomponent.SchoolSearchActivitySubcomponentBuilder {
    @Override
    public void seedInstance(SchoolSearchActivity activity) {
    }

    @Override
    public SchoolSearchActivitySubcomponent build() {
      return new SchoolSearchActivitySubcomponentImpl();
    }
  }

  /** The school search screen and its one fragment, whose view model reads the expert repository. */
  private final class SchoolSearchActivitySubcomponentImpl implements SchoolSearchActivitySubcomponent {
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(SchoolSearchFragment.class, SchoolSearchFragmentSubcomponentBuilder::new);
      return map;
    }

    @Override
    public void inject(SchoolSearchActivity activity) {
      SchoolSearchActivityMembersInjector.injectSupportFragmentInjector(activity, AppComponentImpl.this.<Fragment>dispatchingInjector(fragmentInjectorFactories()));
    }

    private final class SchoolSearchFragmentSubcomponentBuilder extends SchoolSearchFragmentSubcomponent.Builder {
      @Override
      public void seedInstance(SchoolSearchFragment fragment) {
      }

      @Override
      public SchoolSearchFragmentSubcomponent build() {
        return fragment -> SchoolSearchFragmentMembersInjector.injectViewModelFactory(fragment,
            new CommonViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                SchoolSearchViewModel.class, (Provider) SchoolSearchViewModelFactory.create(expertRepositoryProvider))));
      }
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(application);
    }
  }
}
