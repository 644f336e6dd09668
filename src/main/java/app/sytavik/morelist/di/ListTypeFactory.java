/*
 * Supplies the ListType for the more-list screen. provideInstance takes the activity from the
 * provider and passes it through proxyProvideListType to the module, and a null answer is rejected
 * there.
 */
package app.sytavik.morelist.di;

import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the list type for the more-list screen by asking SytaVikMoreListModule with the
 * activity taken from the provider.
 */
public final class ListTypeFactory implements Factory<SytaVikMoreListActivity.ListType> {
  private final Provider<SytaVikMoreListActivity> activityProvider;

  public ListTypeFactory(Provider<SytaVikMoreListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SytaVikMoreListActivity.ListType get() {
    return provideInstance(activityProvider);
  }

  public static SytaVikMoreListActivity.ListType provideInstance(
      Provider<SytaVikMoreListActivity> activityProvider) {
    // The activity is fetched from the provider on each call, so the list type reflects whatever
    // activity the provider returns at that moment.
    return proxyProvideListType(activityProvider.get());
  }

  public static ListTypeFactory create(Provider<SytaVikMoreListActivity> activityProvider) {
    return new ListTypeFactory(activityProvider);
  }

  public static SytaVikMoreListActivity.ListType proxyProvideListType(
      SytaVikMoreListActivity activity) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of this factory never receive a null list type.
    return Preconditions.checkNotNull(SytaVikMoreListModule.provideListType(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
