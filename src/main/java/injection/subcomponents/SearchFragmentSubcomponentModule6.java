/*
 * Declares an AndroidInjector for SearchQnaFragment, whose nested Builder extends
 * AndroidInjector.Builder to create it for a given instance.
 */
package injection.subcomponents;

import com.peldenix.gdny.search.ui.SearchQnaFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponentModule6 extends AndroidInjector<SearchQnaFragment> {
  abstract class Builder extends AndroidInjector.Builder<SearchQnaFragment> {}
}
