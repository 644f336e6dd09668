/*
 * Fills the dependency fields of an existing PlusLiveFragment from three providers. injectMembers
 * first hands the child-fragment injector to DaggerFragment_MembersInjector, then writes
 * viewModelFactory and localRepository directly. create wraps the providers in a new injector. The
 * two static inject methods each set one field from a ready value and leave the child-fragment
 * injector alone.
 */
package app.fragment.di;

import androidx.fragment.app.Fragment;

import app.ui.vod.viewmodel.VodViewModelFactory;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<PlusLiveFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VodViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public FragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VodViewModelFactory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public void injectMembers(PlusLiveFragment instance) {
    // Only the child-fragment injector is set through the base-class helper. The other two fields
    // are assigned directly, so they must stay non-private for this same-package write to compile.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.localRepository = localRepositoryProvider.get();
  }

  public static MembersInjector<PlusLiveFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VodViewModelFactory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new FragmentMembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider, localRepositoryProvider);
  }

  public static void injectViewModelFactory(
      PlusLiveFragment instance, VodViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalRepository(
      PlusLiveFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
