/*
 * Supplies a SpannableStringMaker from PostModule's provideSpannableStringMaker. Each get() goes
 * through provideInstance and the proxy method, so every call runs the module method again and
 * fails on a null result.
 */
package app.di.post.providers;

import com.peldenix.gdny.post.md.util.SpannableStringMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpannableStringMakerFactory implements Factory<SpannableStringMaker> {
  private final PostModule module;

  public SpannableStringMakerFactory(PostModule module) {
    this.module = module;
  }

  public static SpannableStringMakerFactory create(PostModule module) {
    return new SpannableStringMakerFactory(module);
  }

  public static SpannableStringMaker provideInstance(PostModule module) {
    return proxyProvideSpannableStringMaker(module);
  }

  public static SpannableStringMaker proxyProvideSpannableStringMaker(PostModule instance) {
    // If the module returns null, checkNotNull throws with this message.
    return Preconditions.checkNotNull(instance.provideSpannableStringMaker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SpannableStringMaker get() {
    return provideInstance(module);
  }
}
