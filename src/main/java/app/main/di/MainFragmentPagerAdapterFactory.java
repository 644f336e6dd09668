/*
 * Produces a MainPagerAdapter by calling provideMainFragmentPagerAdapter on a held
 * MainFragmentPagerModule instance, passing a MainActivity taken from a provider. get routes
 * through provideInstance, which resolves the activity. It then goes through
 * proxyProvideMainFragmentPagerAdapter, which rejects a null result.
 */
package app.main.di;

import app.main.pager.MainPagerAdapter;

import com.peldenix.gdny.main.ui.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentPagerAdapterFactory implements Factory<MainPagerAdapter> {
  /**
   * The module is held directly rather than behind a provider, since its provide method is an
   * instance method invoked on this object.
   */
  private final MainFragmentPagerModule mainFragmentPagerAdapterModule;

  private final Provider<MainActivity> mainActivityProvider;

  public MainFragmentPagerAdapterFactory(
      MainFragmentPagerModule mainFragmentPagerAdapterModule,
      Provider<MainActivity> mainActivityProvider) {
    this.mainFragmentPagerAdapterModule = mainFragmentPagerAdapterModule;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public MainPagerAdapter get() {
    return provideInstance(mainFragmentPagerAdapterModule, mainActivityProvider);
  }

  public static MainPagerAdapter provideInstance(
      MainFragmentPagerModule mainFragmentPagerAdapterModule,
      Provider<MainActivity> mainActivityProvider) {
    return proxyProvideMainFragmentPagerAdapter(mainFragmentPagerAdapterModule, mainActivityProvider.get());
  }

  public static MainFragmentPagerAdapterFactory create(
      MainFragmentPagerModule mainFragmentPagerAdapterModule,
      Provider<MainActivity> mainActivityProvider) {
    return new MainFragmentPagerAdapterFactory(mainFragmentPagerAdapterModule, mainActivityProvider);
  }

  public static MainPagerAdapter proxyProvideMainFragmentPagerAdapter(
      MainFragmentPagerModule instance, MainActivity mainActivity) {
    // Throws a NullPointerException with this message if the module returns null, so get never
    // yields null.
    return Preconditions.checkNotNull(instance.provideMainFragmentPagerAdapter(mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
