/*
 * Declares the Dagger Android injector for LiveHomeSubListActivity, created through the nested
 * AndroidInjector Builder subclass.
 */
package app.di.provider;

import com.peldenix.gdny.subhome.live.ui.LiveHomeSubListActivity;

import dagger.android.AndroidInjector;

public interface LiveHomeSubListActivitySubcomponent extends AndroidInjector<LiveHomeSubListActivity> {
  abstract class Builder extends AndroidInjector.Builder<LiveHomeSubListActivity> {}
}
