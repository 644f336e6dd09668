/*
 * Fills the injectable fields of a MeetHomeFragment from three providers: a fragment
 * DispatchingAndroidInjector, a ViewModelProvider.Factory and a LocalRepository. injectMembers
 * first sets the child fragment injector inherited from DaggerFragment. It then assigns the view
 * model factory, the repository and the fragment's own dispatching injector through the static
 * inject helpers, which write the fragment's non-private fields directly.
 */
package app.meet.fragment.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injection 주입
 */
public final class MeetFragmentMembersInjector implements MembersInjector<MeetHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;


  public MeetFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Only wraps the constructor; no provider is resolved until injectMembers runs.
   */
  public static MembersInjector<MeetHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeetFragmentMembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(MeetHomeFragment instance) {
    // The dispatching injector provider is read twice, here and again for the fragment's own
    // field; the two values are the same object only if that provider returns the same instance.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectViewModelFactory( instance,                viewModelFactoryProvider.get());
    injectLocalRepository( instance,                 localRepositoryProvider.get());
    injectFragmentDispatchingAndroidInjector( instance, dispatchingInjectorProvider.get());
  }

  /**
   * Each static helper assigns one field from a value passed in directly, and can be called
   * without an injector instance.
   */
  public static void injectFragmentDispatchingAndroidInjector(MeetHomeFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(MeetHomeFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(MeetHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
