/*
 * Declares an AndroidInjector for SearchLectureFragment3, whose nested Builder extends
 * AndroidInjector.Builder to create it for a given instance.
 */
package injection.subcomponents;

import com.peldenix.gdny.search.ui.SearchLectureFragment3;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponentModule2 extends AndroidInjector<SearchLectureFragment3> {
  abstract class Builder extends AndroidInjector.Builder<SearchLectureFragment3> {}
}
