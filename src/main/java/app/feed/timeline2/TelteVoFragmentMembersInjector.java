/*
 * Dagger members injector that sets four fields on a TelteVoHomeFragment: the child injector
 * inherited from DaggerFragment, the fragment's own dispatching injector, a local repository and a
 * ViewModelProvider.Factory. injectMembers reads the providers and passes each value to a static
 * setter that assigns the field directly, while create wraps the three providers.
 */
package app.feed.timeline2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of TelteVoHomeFragment, including the inherited DaggerFragment child
 * injector.
 */
public final class TelteVoFragmentMembersInjector
    implements MembersInjector<TelteVoHomeFragment> {
  /**
   * Feeds two fields: the inherited child injector and the fragment's own
   * fragmentDispatchingAndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TelteVoFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelteVoHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TelteVoFragmentMembersInjector(fragmentDispatchingAndroidInjectorProvider, localRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TelteVoHomeFragment instance) {
    // The inherited field is set through DaggerFragment_MembersInjector rather than here. The
    // dispatching provider is then read a second time for the fragment's own field, so unless that
    // provider is scoped the two fields may hold different instances.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's own field, which is separate from the child injector field that
   * DaggerFragment_MembersInjector sets.
   */
  public static void injectFragmentDispatchingAndroidInjector(TelteVoHomeFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(TelteVoHomeFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(TelteVoHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
