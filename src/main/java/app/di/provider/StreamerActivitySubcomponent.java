/*
 * Declares a Dagger Android injector for StreamerActivity and an empty Builder fixed to that
 * activity type.
 */
package app.di.provider;

import com.peldenix.gdny.play.streamer.StreamerActivity;

import dagger.android.AndroidInjector;

public interface StreamerActivitySubcomponent extends AndroidInjector<StreamerActivity> {
    abstract class Builder extends AndroidInjector.Builder<StreamerActivity> {

    }
}
