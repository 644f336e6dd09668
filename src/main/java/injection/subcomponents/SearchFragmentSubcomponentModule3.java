/*
 * Declares an AndroidInjector for SearchLectureFragment, whose nested Builder extends
 * AndroidInjector.Builder to create it for a given instance.
 */
package injection.subcomponents;

import com.peldenix.gdny.search.ui.SearchLectureFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponentModule3 extends AndroidInjector<SearchLectureFragment> {

  abstract class Builder extends AndroidInjector.Builder<SearchLectureFragment> {}
}
