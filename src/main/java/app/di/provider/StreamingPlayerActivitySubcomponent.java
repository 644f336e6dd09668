/*
 * Ties StreamingPlayerActivity to a Dagger Android injector, with a Builder that only narrows the
 * generic type.
 */
package app.di.provider;

import com.peldenix.gdny.play.player.StreamingPlayerActivity;

import dagger.android.AndroidInjector;

public interface StreamingPlayerActivitySubcomponent extends AndroidInjector<StreamingPlayerActivity> {
    abstract class Builder extends AndroidInjector.Builder<StreamingPlayerActivity> {}
}
