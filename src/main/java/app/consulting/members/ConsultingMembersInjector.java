/*
 * Keeps a provider of ViewModelProvider.Factory. injectMembers fetches one factory and assigns it
 * to the AppActivity through the static injectViewModelFactory, and create is a static way to
 * build the injector.
 */
package app.consulting.members;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultingMembersInjector implements MembersInjector<AppActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConsultingMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AppActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<AppActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConsultingMembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(AppActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write: viewModelFactory has to stay non-private so that this class, in the
    // same package, can reach it.
    instance.viewModelFactory = viewModelFactory;
  }
}
