/*
 * Declares the Dagger Android injector for LiveShowActivity, with a nested Builder that creates
 * it.
 */
package app.di.provider;

import com.peldenix.gdny.subhome.live.ui.LiveShowActivity;

import dagger.android.AndroidInjector;

public interface LiveShowActivitySubcomponent extends AndroidInjector<LiveShowActivity> {
  abstract class Builder extends AndroidInjector.Builder<LiveShowActivity> {}
}
