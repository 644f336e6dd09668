/*
 * Loads user rankings into two LiveData values: a ranking list through UserRankingsConsumer and
 * the user's own ranking through MyRankingConsumer. The two fetches are independent and can be
 * called in any order. Failures are only logged, and each value then keeps its previous content.
 */
package com.peldenix.gdny.quest.banner

import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.domain.QuestUserRanking
import com.peldenix.gdny.repository.quest.model.QuestMyRankingResponse
import com.peldenix.gdny.repository.quest.model.QuestUserRankingsResponse
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class UserRankingViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val questRepository: QuestRepository
) : BaseViewModel() {

    val userRankings = MutableLiveData<List<QuestUserRanking>>()
    val myRanking = MutableLiveData<QuestUserRanking>()

    fun fetchUserRanking() {
        // Uses the same fixed ranking key and trailing arguments as the school ranking list, but
        // without a school type; a null or empty result leaves userRankings unchanged.
        val disposable = questRepository.getUserRanking("weeklycerti", null, 4, 1)
            .compose(createObservableTransformer<QuestUserRankingsResponse>())
            .subscribe(
                UserRankingsConsumer(this),
                UserRankingsErrorLogger
            )

        compositeDisposable += disposable
    }

    fun fetchMyRanking() {
        val disposable = questRepository.getMyRanking("weeklycerti")
            .compose(createObservableTransformer<QuestMyRankingResponse>())
            .subscribe(
                MyRankingConsumer(this),
                MyRankingErrorLogger
            )

        compositeDisposable += disposable
    }

}
