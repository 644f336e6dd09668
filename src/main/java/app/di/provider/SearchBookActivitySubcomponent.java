/*
 * Declares the AndroidInjector for SearchBookActivity and the abstract AndroidInjector.Builder
 * nested beside it.
 */
package app.di.provider;

import com.peldenix.gdny.group.searchbook.ui.SearchBookActivity;

import dagger.android.AndroidInjector;

public interface SearchBookActivitySubcomponent extends AndroidInjector<SearchBookActivity> {
    abstract class SearchBookActivitySubcomponentBuilder extends AndroidInjector.Builder<SearchBookActivity> { }
}
