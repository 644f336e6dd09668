/*
 * Runs an all-content search for a keyword and exposes the grouped results. startSearch sends
 * target and keyword to repository.searchAllData. SearchTotalSuccess then posts one model per
 * non-empty group to searchItems, and failures go to SearchTotalError.
 */
package app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import c.h.a.content.ContentType
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.TotalSearchModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

class SearchTotalViewModel @Inject constructor(private val repository: Repository) : BaseViewModel() {
    internal val searchItems: MutableLiveData<List<TotalSearchModel>>? = MutableLiveData()

    fun getTotalSearchItems(): LiveData<List<TotalSearchModel>>? {
        return searchItems
    }

    /**
     * target defaults to ContentType.ALL.type; each call adds a new subscription to
     * compositeDisposable.
     */
    fun startSearch(target: String = ContentType.ALL.type, keyword: String) {
        Timber.d("SearchTotalViewModel $keyword")
        compositeDisposable += repository.searchAllData(target, keyword)
            .compose(createObservableTransformer())
            .subscribe(SearchTotalSuccess(this), SearchTotalError)
    }
}
