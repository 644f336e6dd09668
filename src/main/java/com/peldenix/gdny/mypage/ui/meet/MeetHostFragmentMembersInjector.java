/*
 * Wires three dependencies into a MeetApplyDialogFragment: the child fragment injector it inherits
 * from DaggerDialogFragment, a LocalRepository and a ViewModelProvider.Factory. The providers are
 * stored at construction or through create, and each injectMembers call resolves them in turn. The
 * inherited field is written through DaggerDialogFragment_MembersInjector rather than a helper of
 * this class. The other two fields go through this class's static helpers, which can also be
 * called directly with existing values.
 */
package com.peldenix.gdny.mypage.ui.meet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects MeetApplyDialogFragment, including its child fragment injector, so fragments nested in the
 * dialog can be injected.
 */
public final class MeetHostFragmentMembersInjector implements MembersInjector<MeetApplyDialogFragment> {
  /**
   * This provider supplies the dispatching injector for the dialog's inherited child fragment
   * injector field, which none of this class's own helpers writes.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetHostFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentDispatchingInjectorProvider = fragmentDispatchingInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetApplyDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetHostFragmentMembersInjector(
        fragmentDispatchingInjectorProvider, localRepositoryProvider, viewModelFactoryProvider);
  }

  public static void injectLocalRepository(MeetApplyDialogFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(MeetApplyDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MeetApplyDialogFragment instance) {
    // The inherited child fragment injector is set first, then the repository, then the factory.
    // An exception from any provider stops the remaining assignments.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentDispatchingInjectorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
