/*
 * Fills the injectable fields of a BasePostEditActivity: injectMembers takes one value from each
 * of six providers and writes it straight into the matching field through the static inject
 * methods. Because those methods assign the fields directly, the fields must stay visible from
 * this package; each method can also be called alone to set a single field. Every injectMembers
 * call asks each provider again, so shared instances come only from the providers' own scoping.
 */
package app.markdown.editor;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.post.md.util.SpannableStringMaker;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.post.PostRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostEditFragment_MembersInjector implements MembersInjector<BasePostEditActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ItemEditor> mdPostEditorProvider;

  private final Provider<SpannableStringMaker> spannableStringMakerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public PostEditFragment_MembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<PostRepository> postRepositoryProvider,
      Provider<ItemEditor> mdPostEditorProvider,
      Provider<SpannableStringMaker> spannableStringMakerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.mdPostEditorProvider = mdPostEditorProvider;
    this.spannableStringMakerProvider = spannableStringMakerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BasePostEditActivity> create(
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider,
      Provider<PostRepository> postRepositoryProvider, Provider<ItemEditor> mdPostEditorProvider,
      Provider<SpannableStringMaker> spannableStringMakerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    // All six provider types differ, so passing arguments in the wrong order fails to compile
    // rather than wiring the wrong field.
    return new PostEditFragment_MembersInjector(localRepositoryProvider, repositoryProvider, postRepositoryProvider, mdPostEditorProvider, spannableStringMakerProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(BasePostEditActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // The field is written with no null check, so whatever the caller passes, null included, is
    // stored.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(BasePostEditActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectMdPostEditor(BasePostEditActivity instance, ItemEditor mdPostEditor) {
    instance.mdPostEditor = mdPostEditor;
  }

  public static void injectPostRepository(BasePostEditActivity instance,
      PostRepository postRepository) {
    instance.postRepository = postRepository;
  }

  public static void injectRepository(BasePostEditActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectSpannableStringMaker(BasePostEditActivity instance,
      SpannableStringMaker spannableStringMaker) {
    instance.spannableStringMaker = spannableStringMaker;
  }

  @Override
  public void injectMembers(BasePostEditActivity instance) {
    // Fields are set in a fixed order: local repository, legacy repository, post repository,
    // editor, string maker, then fragment injector. If a provider throws, the fields before it are
    // already assigned and the rest keep their prior values.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPostRepository(instance, postRepositoryProvider.get());
    injectMdPostEditor(instance, mdPostEditorProvider.get());
    injectSpannableStringMaker(instance, spannableStringMakerProvider.get());
    // The fragment injector is set last, and each provider's get() runs exactly once per
    // injectMembers call.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
