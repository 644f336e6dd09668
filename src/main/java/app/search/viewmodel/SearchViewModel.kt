/*
 * Keeps keyword search history in the Room AppDatabase and shares the keyword, tab position and
 * history list with observers. startSearch builds a history entry stamped with the current time
 * and looks it up by name. The lookup's success, error and completion handlers receive this view
 * model and the new entry. Each database call runs on the io scheduler and reports back on the
 * main thread, each to its own runnable or observer class.
 */
package app.search.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.search.database.SearchHistory
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class SearchViewModel @Inject constructor(internal val database: AppDatabase) : BaseViewModel() {
    var keyword : MutableLiveData<String> = MutableLiveData()
    var tabPosition: MutableLiveData<Int> = MutableLiveData()
    /**
     * Typed as read-only LiveData, so code outside this class cannot set it through this property.
     */
    val searchHistory: LiveData<SearchHistory> = MutableLiveData()
    val searchHistoryList: MutableLiveData<List<SearchHistory>> = MutableLiveData()

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not stored.
     */
    @SuppressLint("CheckResult")
    private fun upsertSearchHistory(searchHistory: SearchHistory) {
        database.searchHistoryDao().getSearchHistoryByName(searchHistory.name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchByNameSuccess(this, searchHistory), SearchByNameError, SearchByNameComplete(this, searchHistory))
    }

    /**
     * Internal, so other classes in this module can call it; the insert itself runs inside
     * InsertSearchRunnable.
     */
    internal fun insertSearchHistory(searchHistory: SearchHistory) {
        Completable.fromAction(InsertSearchRunnable(this, searchHistory)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InsertSearchObserver())
    }

    internal fun updateSearchHistory(searchHistory: SearchHistory) {
        Completable.fromAction(UpdateSearchRunnable(this, searchHistory)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateSearchObserver())
    }

    fun deleteAllSearchData() {
        Completable.fromAction(DeleteAllSearchRunnable(this)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteAllSearchObserver())
    }

    fun deleteSearch(searchHistory: SearchHistory) {
        Completable.fromAction(DeleteSearchRunnable(this, searchHistory)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteSearchObserver())
    }

    @SuppressLint("CheckResult")
    fun getRoomSearchHistory() {
        Timber.d("getRoomSearchHistory")
        // Loads the whole history; each result goes to SearchHistoryConsumer together with this
        // view model.
        database.searchHistoryDao().getSearchHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchHistoryConsumer(this), SearchHistoryError, SearchHistoryComplete)

    }

    fun startSearch(searchKeyword: String) {
        // The timestamp is milliseconds since the epoch as a decimal string, and the id is passed
        // as 0.
        upsertSearchHistory(SearchHistory(0, searchKeyword, System.currentTimeMillis().toString()))
    }

}
