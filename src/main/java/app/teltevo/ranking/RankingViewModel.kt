/*
 * Loads the user's ranking summary and the full ranking list for the interest id stored in
 * LocalRepository. Both are exposed through read-only LiveData backed by MutableLiveData.
 * fetchMyInfo and fetchRakingList each fetch one part alone, while fetchRankingData fetches both
 * together and posts the same values. Every subscription is added to compositeDisposable. Failures
 * are dropped in the single fetches and logged through Timber in the combined one.
 */
package app.teltevo.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingInfoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingListResponse
import com.peldenix.gdny.repository.photo_qna.model.Ranking
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import unnamed.DateTimeFormatHelper

class RankingViewModel @Inject constructor(private val localRepository: LocalRepository, private val telteVoRepository: TelteVoRepository) : BaseViewModel() {

    private val _accumulatedMoney = MutableLiveData<String>()
    private val _viewDate = MutableLiveData<String>()
    private val _myData = MutableLiveData<Ranking>()
    private val _myRankingData = MutableLiveData<String>()
    val _bestRankingData = MutableLiveData<List<Ranking>>()
    val _rankingData = MutableLiveData<List<Ranking>>()

    val accumulatedMoney: LiveData<String>
        get() = _accumulatedMoney
    val view_date: LiveData<String>
        get() = _viewDate
    val myData: LiveData<Ranking>
        get() = _myData
    val myRankingData: LiveData<String>
        get() = _myRankingData
    val bestRankingData: LiveData<List<Ranking>>
        get() = _bestRankingData
    val rankingData: LiveData<List<Ranking>>
        get() = _rankingData

    // Ranks from 20 on are shown as "-"
    private fun formatMyRanking(data: Ranking) {
        var rank: String? = "-"
        if(!data.ranking.isNullOrEmpty() && (data.ranking?.toInt() ?: 0) < 20) rank = data.ranking
        _myRankingData.postValue(String.format("%s위 / %s개", rank, data.answer_count))
    }

    private fun postBestRanking(data: List<Ranking>){
        // Sorts by ranking with RankingComparator before posting, so best is published in
        // ascending ranking order.
        _bestRankingData.postValue(data.sortedWith(RankingComparator()))
    }

    fun fetchMyInfo() {
        // Results go out through postValue, so observers receive them on the main thread whatever
        // thread the transformer delivers on.
        compositeDisposable += telteVoRepository.getRankingInfo(localRepository.getLong("interest_id"))
                .compose(createObservableTransformer())
                .subscribe({
                    _myData.postValue(it.result.my_data)
                    _accumulatedMoney.postValue("${it.result.accumulated_money}원")
                    _viewDate.postValue("${it.result.view_date}")
                    formatMyRanking(it.result.my_data)
                    postBestRanking(it.result.best)
                }, RankingInfoErrorIgnorer)
    }

    fun fetchRakingList() {
        compositeDisposable += telteVoRepository.getRankingLists(localRepository.getLong("interest_id"))
                .compose(createObservableTransformer())
                .subscribe({
                    _rankingData.postValue(it.list)
                }, RankingListErrorIgnorer)
    }

    fun fetchRankingData(){
        // concatArrayEager subscribes to both requests at once but emits in source order. With one
        // item per response, index 0 is the info and index 1 is the list. toList waits for both,
        // so an error from either one skips all posting.
        compositeDisposable += Observable.concatArrayEager<Any>(
                telteVoRepository.getRankingInfo(localRepository.getLong("interest_id")),
                telteVoRepository.getRankingLists(localRepository.getLong("interest_id"))
        )
                .compose(createObservableTransformer())
                .toList()
                .subscribe({
                    val rankingInfo = it[0] as TelteVoRankingInfoResponse
                    val rankingLists = it[1] as TelteVoRankingListResponse

                    rankingInfo?.let {
                        _myData.postValue(it.result.my_data)
                        _accumulatedMoney.postValue("${it.result.accumulated_money}원")
                        _viewDate.postValue("${it.result.view_date}")
                        formatMyRanking(it.result.my_data)
                        postBestRanking(it.result.best)
                    }

                    rankingLists?.let {
                        _rankingData.postValue(it.list)
                    }
                }, ErrorLogger)
    }

    /**
     * Returns an empty string when no interest name is stored.
     */
    fun getAuthenticationString(): String {
        return localRepository.get("interest_name")?:""
    }

    /**
     * Joins the first and last day of the current month from DateTimeFormatHelper with " ~ ".
     */
    fun getRankMonth(): String {
        return "${DateTimeFormatHelper.getLocalDateFirstDayOfMonth()} ~ ${DateTimeFormatHelper.getLocalDateLastDayOfMonth()}"
    }

    fun getDefaulfString(): String = ""
}
