/*
 * Copies the school id, sido and gugun of each filter change into the current query. The school
 * name only feeds the school LiveData and never reaches the query.
 */
package app.expert.feed2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class SchoolFilterObserver(private val query: MediatorLiveData<ExpertUserFeedViewModel.ExpertUserFeedQuery>) : Observer<ExpertUserFeedViewModel.ExpertUserFeedFilter> {
    override fun onChanged(t: ExpertUserFeedViewModel.ExpertUserFeedFilter) {
        query.postValue(query.value?.copy(schoolId = t.schoolId, sido = t.sido, gugun = t.gugun))
    }
}
