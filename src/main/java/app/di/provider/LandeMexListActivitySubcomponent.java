/*
 * Declares the per-activity injector type for LandeMexListActivity, kept in the same provider
 * package.
 */
package app.di.provider;

import com.peldenix.gdny.fifteen_qna.home.ui.LandeMexListActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into LandeMexListActivity through an AndroidInjector.
 */
public interface LandeMexListActivitySubcomponent extends AndroidInjector<LandeMexListActivity> {
  /**
   * AndroidInjector.Builder's create(instance) seeds the activity first and then calls build().
   */
  abstract class Builder extends AndroidInjector.Builder<LandeMexListActivity> {}
}
