/*
 * Declares an AndroidInjector for SearchTotalFragment, whose nested Builder extends
 * AndroidInjector.Builder to create it for a given instance.
 */
package injection.subcomponents;

import com.peldenix.gdny.search.ui.SearchTotalFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponentModule9 extends AndroidInjector<SearchTotalFragment> {
  abstract class Builder extends AndroidInjector.Builder<SearchTotalFragment> {}
}
