/*
 * Declares the Dagger Android members-injector for HomeFeedShowAllActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.ui.feed.detail.ui.HomeFeedShowAllActivity;

import dagger.android.AndroidInjector;

public interface HomeFeedShowAllActivityInjector extends AndroidInjector<HomeFeedShowAllActivity> {
    abstract class Builder extends AndroidInjector.Builder<HomeFeedShowAllActivity> {}
}
