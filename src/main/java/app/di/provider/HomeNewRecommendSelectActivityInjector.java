/*
 * Declares the Dagger Android members-injector for HomeNewRecommendSelectActivity, with a nested
 * abstract Builder that the generated component code extends.
 */
package app.di.provider;

import com.peldenix.gdny.interest.ui.HomeNewRecommendSelectActivity;

import dagger.android.AndroidInjector;

public interface HomeNewRecommendSelectActivityInjector extends AndroidInjector<HomeNewRecommendSelectActivity> {
    abstract class Builder extends AndroidInjector.Builder<HomeNewRecommendSelectActivity> {}
}
