/*
 * Injects the shared fields of BaseQuestDetailFragment and is generic over the fragment's data
 * binding type. injectMembers sets the child fragment injector, the view model factory and the
 * local repository in that order, each taken from its provider at call time. The static inject
 * helpers are public so that injectors for subclasses, such as QuestDetailFragmentMembersInjector,
 * can reuse them before setting their own fields.
 */
package com.peldenix.gdny.quest.detail.ui.info;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ViewModelFragmentMembersInjector<BINDING extends ViewDataBinding> implements MembersInjector<BaseQuestDetailFragment<BINDING>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<LocalRepository> localRepository;

  public ViewModelFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<LocalRepository> localRepository) {
    this.childFragmentInjector = childFragmentInjector;
    this.viewModelFactory = viewModelFactory;
    this.localRepository = localRepository;
  }

  /**
   * BINDING is carried only for type checking, so the same three providers serve fragments of any
   * binding type.
   */
  public static <BINDING extends ViewDataBinding> MembersInjector<BaseQuestDetailFragment<BINDING>> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<LocalRepository> localRepository) {
    return new ViewModelFragmentMembersInjector<BINDING>(childFragmentInjector, viewModelFactory, localRepository);
  }

  @Override
  public void injectMembers(BaseQuestDetailFragment<BINDING> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
    injectLocalRepository(instance, localRepository.get());
  }

  /**
   * Assigns the field directly, so BaseQuestDetailFragment must keep viewModelFactory visible
   * within this package.
   */
  public static <BINDING extends ViewDataBinding> void injectViewModelFactory(BaseQuestDetailFragment<BINDING> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is the same kind of direct field write, so localRepository on the base fragment must also
   * stay package-visible.
   */
  public static <BINDING extends ViewDataBinding> void injectLocalRepository(BaseQuestDetailFragment<BINDING> instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
