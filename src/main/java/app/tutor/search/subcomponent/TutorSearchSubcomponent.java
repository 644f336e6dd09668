/*
 * Declares a Dagger Android injector for SearchWebFragment, along with the abstract builder the
 * generated component extends.
 */
package app.tutor.search.subcomponent;

import com.peldenix.gdny.tutor.search.view.SearchWebFragment;

import dagger.android.AndroidInjector;

public interface TutorSearchSubcomponent extends AndroidInjector<SearchWebFragment> {

    abstract class TutorSearchSubcomponentBuilder extends AndroidInjector.Builder<SearchWebFragment> {

    }
}
