/*
 * Supplies an ItemEditor by calling PostModule's provideMDPostEditor on every get(), with no
 * caching here, and rejects a null result.
 */
package app.di.post.providers;

import app.markdown.editor.ItemEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdPostEditorFactory implements Factory<ItemEditor> {
  private final PostModule module;

  public MdPostEditorFactory(PostModule module) {
    this.module = module;
  }

  public static MdPostEditorFactory create(PostModule module) {
    return new MdPostEditorFactory(module);
  }

  public static ItemEditor provideInstance(PostModule module) {
    return proxyProvideMDPostEditor(module);
  }

  public static ItemEditor proxyProvideMDPostEditor(PostModule instance) {
    // If the module method returns null, checkNotNull throws with this message instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(instance.provideMDPostEditor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemEditor get() {
    return provideInstance(module);
  }
}
