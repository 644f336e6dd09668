/*
 * Copies each new sort order, null included, into the current feed query and leaves the other
 * fields unchanged.
 */
package app.expert.feed2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class OrderObserver(private val query: MediatorLiveData<ExpertUserFeedViewModel.ExpertUserFeedQuery>) : Observer<String> {
    override fun onChanged(t: String?) {
        query.postValue(query.value?.copy(order = t))
    }
}
