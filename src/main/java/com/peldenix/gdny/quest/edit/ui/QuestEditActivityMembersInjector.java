/*
 * Fills two fields of a QuestEditActivity that already exists: the fragment-dispatching Android
 * injector and the legacy Repository. injectMembers resolves each provider once per call and
 * passes the value to a static setter, setting the dispatching injector before the repository. The
 * setters write the fields directly, so those fields must be accessible from this package. Either
 * setter can also be called on its own to set a single field.
 */
package com.peldenix.gdny.quest.edit.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestEditActivityMembersInjector implements MembersInjector<QuestEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<Repository> repositoryProvider;

  public QuestEditActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Repository> repositoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QuestEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Repository> repositoryProvider) {
    return new QuestEditActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(QuestEditActivity instance) {
    // Providers are queried anew on every injectMembers call, so two activities share instances
    // only if the providers return the same one.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(QuestEditActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectRepository(QuestEditActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
