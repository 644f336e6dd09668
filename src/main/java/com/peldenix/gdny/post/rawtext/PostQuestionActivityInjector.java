/*
 * Injects a PostQuestionActivity with a Repository, a LocalRepository and a Dagger Android
 * dispatcher for androidx fragments. The three providers are kept from construction and resolved
 * in injectMembers in that fixed order, and each value is written by its own static setter. Those
 * setters can also be called directly with values that are already resolved.
 */
package com.peldenix.gdny.post.rawtext;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostQuestionActivityInjector implements MembersInjector<PostQuestionActivity> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Resolves to the dispatcher the activity holds for injecting its androidx fragments; this class
   * only assigns it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public PostQuestionActivityInjector(
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PostQuestionActivity> create(
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new PostQuestionActivityInjector(
        repositoryProvider, localRepositoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Assigns repository, localRepository and the fragment dispatcher in that order, calling get()
   * on each provider anew every time it runs.
   */
  @Override
  public void injectMembers(PostQuestionActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectRepository(
      PostQuestionActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(
      PostQuestionActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Takes the dispatcher itself rather than its provider, so nothing is resolved here and the
   * argument is stored unchanged.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      PostQuestionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
