/*
 * Injects MentionQuestionFragment with its child fragment injector and a
 * ViewModelProvider.Factory. Both providers are stored at construction, and injectMembers reads
 * them each time it is called and writes the results onto the given fragment. Only the factory has
 * a setter here, because the child injector field belongs to DaggerFragment and is set through
 * that class's own injector.
 */
package com.peldenix.gdny.metion_question;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MentionQuestionFragment_MembersInjector implements MembersInjector<MentionQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MentionQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MentionQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MentionQuestionFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Writes straight to the fragment's field, so viewModelFactory must stay visible to this
   * package; a null argument is stored as is.
   */
  public static void injectViewModelFactory(MentionQuestionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

    /**
     * The child fragment injector is set first through DaggerFragment_MembersInjector, then the
     * ViewModel factory is set; both come straight from their providers.
     */
    @Override
    public void injectMembers(MentionQuestionFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
