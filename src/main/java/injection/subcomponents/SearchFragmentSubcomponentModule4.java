/*
 * Declares an AndroidInjector for SearchFeedFragment, whose nested Builder extends
 * AndroidInjector.Builder to create it for a given instance.
 */
package injection.subcomponents;

import com.peldenix.gdny.search.ui.SearchFeedFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponentModule4 extends AndroidInjector<SearchFeedFragment> {
  abstract class Builder extends AndroidInjector.Builder<SearchFeedFragment> {}
}
