/*
 * Holds five providers and, in injectMembers, resolves them one by one and writes each result into
 * TelteVoChatFragment. The child fragment injector goes through the library's DaggerFragment
 * helper; the other four go through this class's static helpers, which assign package-visible
 * fields directly. Because resolution is sequential, a provider that throws leaves the earlier
 * fields set and the later ones untouched.
 */
package com.peldenix.gdny.photo_qna.chat.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills all injected fields of TelteVoChatFragment: the child fragment injector, the repository,
 * RxPermissions, the view model factory and a review dialog.
 */
public final class TelteVoChatFragmentMembersInjector implements MembersInjector<TelteVoChatFragment> {
  /**
   * Feeds the child fragment injector, which is set through the DaggerFragment helper rather than
   * through a helper of this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<TelteVoRepository> telteVoRepositoryProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the ReviewDialogFragment held by the chat fragment; that dialog's own fields are
   * filled by TelteVoChatReviewDialogMembersInjector, not here.
   */
  private final Provider<ReviewDialogFragment> telteVoChatReviewDialogProvider;

  public TelteVoChatFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<TelteVoRepository> telteVoRepositoryProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReviewDialogFragment> telteVoChatReviewDialogProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.telteVoRepositoryProvider = telteVoRepositoryProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.telteVoChatReviewDialogProvider = telteVoChatReviewDialogProvider;
  }

  /**
   * Argument order must match the constructor's: injector, repository, permissions, factory,
   * dialog.
   */
  public static MembersInjector<TelteVoChatFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<TelteVoRepository> telteVoRepositoryProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReviewDialogFragment> telteVoChatReviewDialogProvider) {
    return new TelteVoChatFragmentMembersInjector(fragmentDispatchingAndroidInjectorProvider, telteVoRepositoryProvider, rxPermissionsProvider, viewModelFactoryProvider, telteVoChatReviewDialogProvider);
  }

  @Override
  public void injectMembers(TelteVoChatFragment instance) {
    // Passing the fragment to DaggerFragment_MembersInjector means TelteVoChatFragment must be a
    // DaggerFragment. This step runs first, before any field declared in the subclass is written.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectTelteVoRepository(instance, telteVoRepositoryProvider.get());
    // RxPermissions is used as given; its field is named rxPermissions.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A dialog instance is obtained at injection time; whether it is new or shared depends on how
    // its provider is bound.
    injectTelteVoChatReviewDialog(instance, telteVoChatReviewDialogProvider.get());
  }

  /**
   * Static, so callers holding a repository can set the field without building this injector.
   */
  public static void injectTelteVoRepository(TelteVoChatFragment instance,
      TelteVoRepository telteVoRepository) {
    instance.telteVoRepository = telteVoRepository;
  }

  public static void injectRxPermissions(TelteVoChatFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectViewModelFactory(TelteVoChatFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTelteVoChatReviewDialog(TelteVoChatFragment instance,
      ReviewDialogFragment telteVoChatReviewDialog) {
    // Direct write, so telteVoChatReviewDialog must be non-private in the fragment.
    instance.telteVoChatReviewDialog = telteVoChatReviewDialog;
  }
}
