/*
 * Dagger factory that asks the module's providerTelteVoChatReviewDialog for a ReviewDialogFragment
 * on every get, with no other inputs. get, provideInstance and
 * proxyProviderTelteVoChatReviewDialog each pass the same module one step down.
 */
package app.teltevo.providers;

import com.peldenix.gdny.photo_qna.chat.ui.ReviewDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderTelteVoChatReviewDialogFactory
    implements Factory<ReviewDialogFragment> {
  private final TelteVoChatModule module;

  public ProviderTelteVoChatReviewDialogFactory(TelteVoChatModule module) {
    this.module = module;
  }

  @Override
  public ReviewDialogFragment get() {
    return provideInstance(module);
  }

  public static ReviewDialogFragment provideInstance(TelteVoChatModule module) {
    return proxyProviderTelteVoChatReviewDialog(module);
  }

  public static ProviderTelteVoChatReviewDialogFactory create(TelteVoChatModule module) {
    return new ProviderTelteVoChatReviewDialogFactory(module);
  }

  public static ReviewDialogFragment proxyProviderTelteVoChatReviewDialog(
      TelteVoChatModule instance) {
    // A null from the module throws NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.providerTelteVoChatReviewDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
