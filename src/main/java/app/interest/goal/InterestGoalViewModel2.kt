/*
 * Keeps the interest lists and loading flag for the goal screen and saves the user's choices;
 * building the view model starts fetchMyInterests at once. saveGoals branches on guest status:
 * guests have their selection, locale and goal rows stored locally, while members send the
 * selected ids to the server and a consumer continues after the reply.
 */
package app.interest.goal

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.LoginConfig
import timber.log.Timber
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class InterestGoalViewModel2 @Inject constructor(private val repository: Repository, internal val localRepository: LocalRepository, internal val appDatabase: AppDatabase)  : BaseViewModel() {
    internal val myInterests: MutableLiveData<List<Interest>> = MutableLiveData()
    internal val interestsLoading: MutableLiveData<Boolean> = MutableLiveData()
    internal val interests: MutableLiveData<List<Interest>> = MutableLiveData()

    init {
        fetchMyInterests()
    }

    fun getInterests(): LiveData<List<Interest>> = interests

    fun getInterestsLoading(): LiveData<Boolean> = interestsLoading

    fun getMyInterests(): LiveData<List<Interest>> = myInterests

    fun fetchMyInterests() {
        interestsLoading.value = true
        // The transformer is applied before retryWhen, so each retry resubscribes to the
        // transformed stream, and both outcomes reach consumers holding this view model.
        compositeDisposable += repository.getInterests()
                .compose(createObservableTransformer())
                .retryWhen(RetryWithStateFunction<Throwable, Any>(this))
                .subscribe(InterestsLoadedConsumer(this), InterestsLoadErrorConsumer(this))
    }

    /**
     * Reads every goal name and only hands the result to a logger.
     */
    fun getGoalAllName() {
        compositeDisposable += appDatabase.interestGoalTableDao()
                .getAllGoalName()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        GoalNameListLogger,
                        InterestGoalFetchErrorConsumer)
    }

    fun getGoalNameByGoalIdx(idx:Long) {
        compositeDisposable += appDatabase.interestGoalTableDao()
                .getGoalNameByGoalIdx(idx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        GoalNameLogger,
                        GoalStateErrorConsumer)
    }

    /**
     * The interest id is read from the interest_id key, which the guest branch of saveGoals fills
     * from the first selected pair.
     */
    fun getGoalNameByInterestIdx() {
        compositeDisposable += appDatabase.interestGoalTableDao()
                .getGoalIdxByInterestIdx(localRepository.getLong("interest_id"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        InterestGoalIdLogger(this),
                        InterestSaveErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun saveGoals(selectedIds: List<Pair<Long, String>>, localItems: List<InterestGoalTable>, onComplete: () -> Unit) {
        val isGuest = LoginConfig.IS_GUEST
        if (isGuest) {
            Timber.d("isProvisionalMember " + isGuest)
            // Only the first pair becomes the stored current interest, e.g. [(3, "Art"), (7,
            // "Music")] stores 3 and "Art"; an empty selection skips these saves, but the rest of
            // the guest path still runs.
            val firstInterest = selectedIds.firstOrNull()

            firstInterest?.run {
                localRepository.save("interest_id", first)
                localRepository.save("interest_name", second)
                localRepository.save(LocalRepository.Interest(first, second))
            }

            val country = Locale.getDefault().country
            localRepository.save("lounge_user_locale_", country)
            // localItems are inserted row by row inside saveGuestSelection and are also handed to
            // saveLocalGoals; both run separately on io.
            saveGuestSelection(selectedIds, localItems)
            saveLocalGoals(localItems)
            // onComplete runs once the local work is scheduled, so the io writes may still be
            // pending.
            onComplete()
        } else {
            // Only the ids are sent to the server; names, localItems and onComplete go to
            // SaveInterestSelectionConsumer for use after the reply.
            val param = selectedIds.map { it.first }
            compositeDisposable += repository.saveGoalsInterest(param)
                    .compose(createObservableTransformer())
                    .subscribe(SaveInterestSelectionConsumer(this, selectedIds, localItems, onComplete),
                    PrintStackTraceConsumer)
        }
    }

    /**
     * 게스트 모드 시 로컬 데이터베이스로 관심사 저장
     */
    private fun saveGuestSelection(interestIds: List<Pair<Long, String>>, foundGoals: List<InterestGoalTable>) {
        // Clearing first leaves only this call's ids, stored as strings, e.g. ids 3 and 7 become
        // ["3", "7"].
        localRepository.clear("GUEST_MODE_SELECT_INTEREST")
        ArrayList<String>().run {
            interestIds.map {
                this.add(it.first.toString())
            }
            localRepository.save("GUEST_MODE_SELECT_INTEREST", this)

            insertLocalGoals(foundGoals)
        }
    }


    internal fun insertLocalGoals(foundGoals: List<InterestGoalTable>) {
        foundGoals.forEach {
            // Each row gets its own Completable, so a failed insert is only logged by
            // InsertLogObserver and does not stop the other rows.
            Completable.fromAction(SaveInterestGoalAction(it,this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(InsertLogObserver())
        }
    }
    @SuppressLint("CheckResult")
    internal fun saveLocalGoals(foundGoals: List<InterestGoalTable>) {
        // The whole list goes to one ReplaceInterestGoalsAction, so the replacement is a single io
        // step with its own success and error handlers.
        compositeDisposable += Completable.fromAction(ReplaceInterestGoalsAction(this,foundGoals))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReplaceGoalsSuccessAction, ReplaceGoalsErrorConsumer)
    }

}
