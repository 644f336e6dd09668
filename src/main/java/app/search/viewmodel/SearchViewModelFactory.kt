/*
 * ViewModelProvider factory that always returns a new SearchViewModel built from the injected
 * AppDatabase, whatever class is requested.
 */
package app.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.search.database.AppDatabase
import javax.inject.Inject

class SearchViewModelFactory @Inject constructor(val appDatabase: AppDatabase):ViewModelProvider.Factory{
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SearchViewModel(appDatabase) as T
    }

}
