/*
 * Completes a PostQnaWithPollActivity by filling seven dependencies from providers handed to the
 * constructor or to create, in the same parameter order. Six of them are written through
 * PostEditFragment_MembersInjector's static setters rather than here, so their assignment logic
 * stays with that injector. Only the view-model factory is set by a setter of this class. All
 * seven providers are resolved when injectMembers runs, not when the injector is built.
 */
package com.peldenix.gdny.post.md.qna_poll.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.markdown.editor.ItemEditor;
import app.markdown.editor.PostEditFragment_MembersInjector;

import com.peldenix.gdny.post.md.util.SpannableStringMaker;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.post.PostRepository;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostQnaWithPollActivityInjector implements MembersInjector<PostQnaWithPollActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ItemEditor> mdPostEditorProvider;

  private final Provider<SpannableStringMaker> spannableStringMakerProvider;

  /**
   * Dagger Android dispatcher for androidx fragments. It is only resolved here and stored on the
   * activity, which uses it to inject the fragments it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The seven type arguments are all distinct, so passing the providers in a different order here
   * or in create fails to compile rather than wiring the wrong object.
   */
  public PostQnaWithPollActivityInjector(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ItemEditor> mdPostEditorProvider,
      Provider<SpannableStringMaker> spannableStringMakerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.mdPostEditorProvider = mdPostEditorProvider;
    this.spannableStringMakerProvider = spannableStringMakerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PostQnaWithPollActivity> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ItemEditor> mdPostEditorProvider,
      Provider<SpannableStringMaker> spannableStringMakerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PostQnaWithPollActivityInjector(
        localRepositoryProvider,
        repositoryProvider,
        postRepositoryProvider,
        mdPostEditorProvider,
        spannableStringMakerProvider,
        fragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  /**
   * The six fields handled by the shared editor injector are written first and the activity's own
   * viewModelFactory last. A provider that throws partway leaves every later field unassigned.
   */
  @Override
  public void injectMembers(PostQnaWithPollActivity instance) {
    PostEditFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    PostEditFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    PostEditFragment_MembersInjector.injectPostRepository(instance, postRepositoryProvider.get());
    PostEditFragment_MembersInjector.injectMdPostEditor(instance, mdPostEditorProvider.get());
    PostEditFragment_MembersInjector.injectSpannableStringMaker(instance, spannableStringMakerProvider.get());
    PostEditFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that code holding an already built factory can set it without going through a
   * provider; the value is stored as given.
   */
  public static void injectViewModelFactory(
      PostQnaWithPollActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
