/*
 * Declares an AndroidInjector for SearchLectureFragment2, whose nested Builder extends
 * AndroidInjector.Builder to create it for a given instance.
 */
package injection.subcomponents;

import com.peldenix.gdny.search.ui.SearchLectureFragment2;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponentModule5 extends AndroidInjector<SearchLectureFragment2> {
  abstract class Builder extends AndroidInjector.Builder<SearchLectureFragment2> {}
}
