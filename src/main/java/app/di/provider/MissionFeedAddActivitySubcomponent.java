/*
 * Declares MissionFeedAddActivity's Dagger Android injector; the Builder adds nothing beyond
 * AndroidInjector.Builder narrowed to this activity.
 */
package app.di.provider;

import com.peldenix.gdny.post.legacy.MissionFeedAddActivity;

import dagger.android.AndroidInjector;

public interface MissionFeedAddActivitySubcomponent extends AndroidInjector<MissionFeedAddActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissionFeedAddActivity> {
    }
}
