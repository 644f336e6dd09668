/*
 * Declares an injector for ViewMoreFragment, with a Builder that takes the fragment instance and
 * creates that injector.
 */
package app.timeline.factory;

import com.peldenix.gdny.viewmore.ui.ViewMoreFragment;

import dagger.android.AndroidInjector;

public interface ViewMoreSubcomponent extends AndroidInjector<ViewMoreFragment> {
  abstract class Builder extends AndroidInjector.Builder<ViewMoreFragment> {
  }
}
