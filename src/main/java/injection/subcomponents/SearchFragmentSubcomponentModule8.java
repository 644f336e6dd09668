/*
 * Declares an AndroidInjector for SearchQuestFragment, whose nested Builder extends
 * AndroidInjector.Builder to create it for a given instance.
 */
package injection.subcomponents;

import com.peldenix.gdny.search.ui.SearchQuestFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponentModule8 extends AndroidInjector<SearchQuestFragment> {
  abstract class Builder extends AndroidInjector.Builder<SearchQuestFragment> {}
}
