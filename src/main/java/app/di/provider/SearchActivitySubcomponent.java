/*
 * Injector interface for SearchActivity, nesting its abstract AndroidInjector.Builder subclass.
 */
package app.di.provider;

import com.peldenix.gdny.search.ui.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    abstract class SearchActivitySubcomponentBuilder extends AndroidInjector.Builder<SearchActivity> { }
}
