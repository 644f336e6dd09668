/*
 * Declares an AndroidInjector for SearchDataFragment, whose nested Builder extends
 * AndroidInjector.Builder to create it for a given instance.
 */
package injection.subcomponents;

import com.peldenix.gdny.search.ui.SearchDataFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponentModule extends AndroidInjector<SearchDataFragment> {
  abstract class Builder extends AndroidInjector.Builder<SearchDataFragment> {}
}
