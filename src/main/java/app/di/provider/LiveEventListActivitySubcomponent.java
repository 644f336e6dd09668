/*
 * Declares the Dagger Android injector for LiveEventListActivity; its nested Builder yields the
 * subcomponent instance.
 */
package app.di.provider;

import com.peldenix.gdny.subhome.live.ui.LiveEventListActivity;

import dagger.android.AndroidInjector;

public interface LiveEventListActivitySubcomponent extends AndroidInjector<LiveEventListActivity> {
  abstract class Builder extends AndroidInjector.Builder<LiveEventListActivity> {}
}
