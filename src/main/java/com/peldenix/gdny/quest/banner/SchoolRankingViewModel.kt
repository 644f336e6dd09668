/*
 * Loads school rankings for the selected school type: a short list goes into schoolRankings and
 * the user's own school into mySchoolRanking. Changing the type by position stores it and
 * refetches both. Both requests read schoolType when they are built, so the type must be set
 * before fetching.
 */
package com.peldenix.gdny.quest.banner

import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestApiConstants
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.domain.QuestSchoolRanking
import com.peldenix.gdny.repository.quest.model.QuestMySchoolRankingResponse
import com.peldenix.gdny.repository.quest.model.QuestSchoolRankingsResponse
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SchoolRankingViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val questRepository: QuestRepository
) : BaseViewModel() {

    val schoolRankings = MutableLiveData<List<QuestSchoolRanking>>()
    val mySchoolRanking = MutableLiveData<QuestSchoolRanking>()
    /**
     * Starts as ELEMENTARY, and both fetches read it when the request is made.
     */
    var schoolType: QuestApiConstants.SchoolType = QuestApiConstants.SchoolType.ELEMENTARY

    fun fetchUserRanking() {
        // SchoolRankingsConsumer publishes an empty list for a null result; errors are only
        // logged, which leaves the old list.
        val disposable = questRepository.getSchoolRankings("weeklycerti", schoolType.value, null, 4, 1)
            .compose(createObservableTransformer<QuestSchoolRankingsResponse>())
            .subscribe(
                SchoolRankingsConsumer(this),
                SchoolRankingsErrorLogger
            )

        compositeDisposable += disposable
    }

    fun fetchMyRanking() {
        val disposable = questRepository.getMySchoolRanking("weeklycerti", schoolType.value)
            .compose(createObservableTransformer<QuestMySchoolRankingResponse>())
            .subscribe(
                MySchoolRankingConsumer(this),
                MySchoolRankingErrorLogger
            )

        compositeDisposable += disposable
    }

    fun setSchoolType (position: Int) {
        // The position indexes the enum's declaration order; a position outside values() throws
        // before anything is fetched.
        this.schoolType = QuestApiConstants.SchoolType.values()[position]

        this.fetchUserRanking()
        this.fetchMyRanking()
    }
}
