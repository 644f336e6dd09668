/*
 * Supplies an RxPermissions object that BoardModule builds for a QuestionReplyListFragment. get()
 * resolves the fragment from its Provider and hands it to the module method, and a null result is
 * rejected.
 */
package app.board.di2;

import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
  private final BoardModule module;

  private final Provider<QuestionReplyListFragment> fragment;

  public ProvideRxPermissionsFactory(BoardModule module,
      Provider<QuestionReplyListFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(module, fragment);
  }

  public static ProvideRxPermissionsFactory create(BoardModule module,
      Provider<QuestionReplyListFragment> fragment) {
    return new ProvideRxPermissionsFactory(module, fragment);
  }

  public static RxPermissions provideInstance(BoardModule module,
      Provider<QuestionReplyListFragment> fragment) {
    // The fragment Provider is asked again on every call, so each call works with whatever
    // fragment the Provider returns at that moment.
    return proxyProviderRxPermissions(module, fragment.get());
  }

  public static RxPermissions proxyProviderRxPermissions(BoardModule instance,
      QuestionReplyListFragment fragment) {
    // A null from providerRxPermissions is not returned; it throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.providerRxPermissions(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
