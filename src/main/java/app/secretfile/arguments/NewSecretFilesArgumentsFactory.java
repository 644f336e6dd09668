/*
 * Supplies SecretFilesArguments by taking a NewSecretFilesActivity from its provider and passing
 * it to NewSecretFilesModule.provideSecretFilesArguments. get() and provideInstance resolve the
 * activity, and proxyProvideSecretFilesArguments does the module call and the null check.
 */
package app.secretfile.arguments;

import com.peldenix.gdny.secretfile.secretfiles.ui.NewSecretFilesActivity;
import com.peldenix.gdny.secretfile.secretfiles.ui.SecretFilesArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewSecretFilesArgumentsFactory implements Factory<SecretFilesArguments> {
  private final Provider<NewSecretFilesActivity> activityProvider;

  public NewSecretFilesArgumentsFactory(Provider<NewSecretFilesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SecretFilesArguments get() {
    return provideInstance(activityProvider);
  }

  public static NewSecretFilesArgumentsFactory create(
      Provider<NewSecretFilesActivity> activityProvider) {
    return new NewSecretFilesArgumentsFactory(activityProvider);
  }

  public static SecretFilesArguments provideInstance(
      Provider<NewSecretFilesActivity> activityProvider) {
    return proxyProvideSecretFilesArguments(activityProvider.get());
  }

  public static SecretFilesArguments proxyProvideSecretFilesArguments(
      NewSecretFilesActivity activity) {
    SecretFilesArguments arguments = NewSecretFilesModule.provideSecretFilesArguments(activity);
    // A null from the module method throws a NullPointerException with this message, so consumers
    // of SecretFilesArguments never receive null from here.
    Preconditions.checkNotNull(arguments, "Cannot return null from a non-@Nullable @Provides method");
    return arguments;
  }
}
