/*
 * Member injector for SearchQuestionsActivity, with an abstract AndroidInjector.Builder subclass
 * nested for creating it.
 */
package app.di.provider;

import com.peldenix.gdny.post.rawtext.SearchQuestionsActivity;

import dagger.android.AndroidInjector;

public interface SearchQuestionsActivitySubcomponent extends AndroidInjector<SearchQuestionsActivity> {
    abstract class SearchQuestionsActivitySubcomponentBuilder extends AndroidInjector.Builder<SearchQuestionsActivity> { }
}
