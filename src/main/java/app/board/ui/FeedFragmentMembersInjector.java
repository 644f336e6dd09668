/*
 * Fills the dependency fields of a PlusForMeFragment that already exists. injectMembers takes one
 * value from each of five providers and writes it into the fragment, starting with the
 * child-fragment injector. The static create method builds an injector from the providers. Each
 * static inject method sets one field from a value the caller already holds. The fields are
 * assigned directly rather than through a constructor, so they must stay non-private and reachable
 * from this package.
 */
package app.board.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;

import com.peldenix.gdny.repository.local.LocalRepository;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeedFragmentMembersInjector implements MembersInjector<PlusForMeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BoardMapper> feedViewModelMapperProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public FeedFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoardMapper> feedViewModelMapperProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.feedViewModelMapperProvider = feedViewModelMapperProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public void injectMembers(PlusForMeFragment instance) {
    // The child-fragment injector goes through the DaggerFragment_MembersInjector helper, unlike
    // the four fields below, which are written straight onto the instance.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Each get() is called at injection time; whether it returns the same object on every call
    // depends on the provider, not on this class.
    instance.localRepository = localRepositoryProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.feedViewModelMapper = feedViewModelMapperProvider.get();
    instance.rxPermissions = rxPermissionsProvider.get();
  }

  public static MembersInjector<PlusForMeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoardMapper> feedViewModelMapperProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new FeedFragmentMembersInjector(
        childFragmentInjectorProvider,
        localRepositoryProvider,
        viewModelFactoryProvider,
        feedViewModelMapperProvider,
        rxPermissionsProvider);
  }

  /**
   * These single-field setters need no provider and leave the child-fragment injector untouched,
   * so calling only them leaves that field unset.
   */
  public static void injectLocalRepository(
      PlusForMeFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(
      PlusForMeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeedViewModelMapper(
      PlusForMeFragment instance, BoardMapper feedViewModelMapper) {
    instance.feedViewModelMapper = feedViewModelMapper;
  }

  public static void injectRxPermissions(
      PlusForMeFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
