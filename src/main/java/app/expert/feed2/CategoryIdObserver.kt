/*
 * Copies the id from each new category pair into the current feed query and keeps the query's
 * other fields; the category name is not used.
 */
package app.expert.feed2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class CategoryIdObserver(private val query: MediatorLiveData<ExpertUserFeedViewModel.ExpertUserFeedQuery>) : Observer<Pair<Long, String>> {
    override fun onChanged(t: Pair<Long, String>) {
        // When the query has no value, the copy is null and null is posted.
        query.postValue(query.value?.copy(categoryId = t.first))
    }
}
