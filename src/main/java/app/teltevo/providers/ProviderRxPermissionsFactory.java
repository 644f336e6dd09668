/*
 * Dagger factory for an RxPermissions binding: get reads a TelteVoChatFragment from the provider
 * and passes it to the module's providerRxPermissions. The result is checked for null, so a module
 * that returns null fails here instead of later. create keeps the module and provider, and
 * proxyProviderRxPermissions calls the module directly when a fragment is already at hand.
 */
package app.teltevo.providers;

import com.peldenix.gdny.photo_qna.chat.ui.TelteVoChatFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RxPermissions built by the module for the TelteVoChatFragment taken from the provider.
 */
public final class ProviderRxPermissionsFactory
    implements Factory<RxPermissions> {
  /**
   * The one module instance this factory calls on every get.
   */
  private final TelteVoChatModule module;

  /**
   * The provider yields a TelteVoChatFragment even though the field name mentions the review
   * dialog.
   */
  private final Provider<TelteVoChatFragment> telteVoChatReviewDialogProvider;

  public ProviderRxPermissionsFactory(
      TelteVoChatModule module,
      Provider<TelteVoChatFragment> telteVoChatReviewDialogProvider) {
    this.module = module;
    this.telteVoChatReviewDialogProvider = telteVoChatReviewDialogProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(module, telteVoChatReviewDialogProvider);
  }

  public static RxPermissions provideInstance(TelteVoChatModule module,
      Provider<TelteVoChatFragment> telteVoChatReviewDialogProvider) {
    return proxyProviderRxPermissions(module, telteVoChatReviewDialogProvider.get());
  }

  public static ProviderRxPermissionsFactory create(TelteVoChatModule module,
      Provider<TelteVoChatFragment> telteVoChatReviewDialogProvider) {
    return new ProviderRxPermissionsFactory(module, telteVoChatReviewDialogProvider);
  }

  public static RxPermissions proxyProviderRxPermissions(TelteVoChatModule instance,
      TelteVoChatFragment activity) {
    // The parameter named activity receives the fragment; a null from the module raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providerRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
