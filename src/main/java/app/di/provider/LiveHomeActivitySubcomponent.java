/*
 * Declares the Dagger Android injector for LiveHomeActivity, with a nested Builder that creates
 * it.
 */
package app.di.provider;

import com.peldenix.gdny.subhome.live.ui.LiveHomeActivity;

import dagger.android.AndroidInjector;

public interface LiveHomeActivitySubcomponent extends AndroidInjector<LiveHomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<LiveHomeActivity> {}
}
