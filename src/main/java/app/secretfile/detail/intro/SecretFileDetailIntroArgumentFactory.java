/*
 * Supplies SecretFileDetailIntroArgument: get() resolves a SecretFileDetailIntroFragment from the
 * stored provider and hands it through the proxy method to
 * SecretFileDetailIntroModule.provideSecretFileDetailIntroArgument. The fragment is fetched again
 * on every get() call, and nothing is cached.
 */
package app.secretfile.detail.intro;

import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroArgument;
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecretFileDetailIntroArgumentFactory implements Factory<SecretFileDetailIntroArgument> {
  /**
   * Provider of the SecretFileDetailIntroFragment that is passed to the module method.
   */
  private final Provider<SecretFileDetailIntroFragment> providerProvider;

  public SecretFileDetailIntroArgumentFactory(Provider<SecretFileDetailIntroFragment> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SecretFileDetailIntroArgument get() {
    return provideInstance(providerProvider);
  }

  public static SecretFileDetailIntroArgumentFactory create(Provider<SecretFileDetailIntroFragment> providerProvider) {
    return new SecretFileDetailIntroArgumentFactory(providerProvider);
  }

  public static SecretFileDetailIntroArgument provideInstance(
      Provider<SecretFileDetailIntroFragment> providerProvider) {
    return proxyProvideSecretFileDetailIntroArgument(providerProvider.get());
  }

  public static SecretFileDetailIntroArgument proxyProvideSecretFileDetailIntroArgument(
      SecretFileDetailIntroFragment fragment) {
    SecretFileDetailIntroArgument argument =
        SecretFileDetailIntroModule.provideSecretFileDetailIntroArgument(fragment);
    // Throws a NullPointerException with this message if the module returns null, so this binding
    // never hands out null.
    Preconditions.checkNotNull(argument, "Cannot return null from a non-@Nullable @Provides method");
    return argument;
  }
}
