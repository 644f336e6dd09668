/*
 * Stores the user's selected goals in the local database and, for signed-in users, also sends them
 * through the remote repository. Each local write is a Completable action subscribed on the io
 * scheduler and observed on the main thread. The action classes call back into appDatabase or
 * insertInterestGoalTableList. saveGoal branches on LoginConfig.IS_GUEST: guests get local rows
 * plus an interest list in LocalRepository, while others go through repository.saveGoalInterest
 * and SaveGoalsConsumer. saveGoals sends the combined goal and interest ids remotely and hands the
 * result to ConvertGoalsConsumer, which receives this view model and goalsMap.
 */
package app.interest.goal

import android.annotation.SuppressLint
import app.base.BaseViewModel
import app.config.LoginConfig
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Saves user selected goals and interests.
 * Wraps app database with insert method.
 *
 * @constructor injected
 * @property localRepository local storage
 * @property appDatabase room db
 */
class InterestGoalViewModel @Inject constructor(
        private val repository: Repository,
        private val localRepository: LocalRepository,
        internal val appDatabase: AppDatabase,
) : BaseViewModel() {
    /**
     * goals map 을 변환해서 local db 에 저장한다
     *
     */
    internal fun convertGoalsMap(goalsMap: Map<Long, Pair<Long, String>>) {
        // first() throws NoSuchElementException when goalsMap is empty. Otherwise this start value
        // is overwritten by the loop before it is used.
        var interestId = goalsMap.keys.first()
        var goalId = -1L
        var goalName = ""
        // Each entry is saved as its own row, e.g.
        // {1:(10,"a"), 2:(20,"b")} saves goal 10 "a" with interest 1 and goal 20 "b" with interest 2.
        goalsMap.forEach { (key, value) ->
            interestId = key
            goalId = value.first
            goalName = value.second
            // Each row gets its own subscription, so rows are written independently. An error in
            // one insert goes to SaveGoalErrorConsumer and does not stop the other inserts.
            insertInterestGoal(InterestGoalTable(goalId, interestId, goalName))
        }
    }

    /**
     * Starts one Completable for each goal, passing the goal and this view model to
     * InsertGoalAction. An empty list starts nothing, and these subscriptions are not added to
     * compositeDisposable.
     */
    internal fun insertInterestGoalTableList(goals: List<InterestGoalTable>) {
        goals.forEach {
            Completable
                    .fromAction(InsertGoalAction(item = it, goalManager = this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(InsertLogObserver())
        }
    }

    /**
     * Inserts one row off the main thread. LogInterestGoalAction logs the row on completion, and
     * SaveGoalErrorConsumer handles failure. The subscription is not added to compositeDisposable.
     */
    private fun insertInterestGoal(goal: InterestGoalTable) {
        Completable
                .fromAction(InsertInterestGoalAction(this, goal))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LogInterestGoalAction(goal), SaveGoalErrorConsumer)
    }

    private fun saveGuestInterests(goals: List<InterestGoalTable>) {
        // The key is cleared before it is read back and extended. The saved list is therefore
        // whatever getList returns after the clear, plus this call's ids.
        localRepository.clear("GUEST_MODE_SELECT_INTEREST")
        val interests = localRepository.getList("GUEST_MODE_SELECT_INTEREST")
        // Adds one string for each goal, so repeated interest ids repeat. For example, two goals
        // with interestId 3 add "3" and "3". If getList returns null, nothing is added or saved.
        interests?.addAll(goals.map { it.interestId.toString() }.toList())
        interests?.let { localRepository.save("GUEST_MODE_SELECT_INTEREST", it) }
    }

    /**
     * Unlike the per-goal inserts, this subscription is added to compositeDisposable, so the view
     * model's disposables hold it.
     */
    internal fun insertGoalsInBackground(goals: List<InterestGoalTable>) {
        compositeDisposable += Completable
                .fromAction(InsertInterestGoalListAction(this, goals))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InsertInterestGoalSuccessAction, SaveGoalsErrorConsumer)
    }
    /**
     * Save user's goals to remote, or only locally for guest users.
     *
     * When save operation is successful, save into local repo.
     * @see LocalRepository
     */
    @SuppressLint("CheckResult")
    fun saveGoal(updateGoals: List<InterestGoalTable>, onComplete: () -> Unit) {
        // The flag is read once at call time, so later changes to it do not affect this call.
        val isGuestUser = LoginConfig.IS_GUEST

        // When getLongIfNotNegative returns null, nothing is saved locally or remotely and
        // onComplete is never called.
        localRepository.getLongIfNotNegative("interest_id")?.let { interestId ->
            val goalIds = updateGoals.map { it.goalId }
            // The guest path calls onComplete right after starting the background insert, before
            // the insert has finished. The other path sends interestId and the goal ids remotely.
            // On success, SaveGoalsConsumer receives this view model, updateGoals and onComplete.
            when (isGuestUser) {
                true -> {
                    // guest: save locally only
                    insertGoalsInBackground(updateGoals)
                    saveGuestInterests(updateGoals)
                    onComplete()
                }
                else -> {
                    // 관심사 등록도 같이 한다
                    repository
                            .saveGoalInterest(interestId, goalIds)
                            .compose(createObservableTransformer())
                            .subscribe(
                                    SaveGoalsConsumer<Any>(
                                            this, updateGoals, onComplete
                                    ), StackTraceConsumer)
                }
            }
        }
    }

    /**
     * Update Goals remote and local
     */
    @SuppressLint("CheckResult")
    fun saveGoals(goalsMap: Map<Long, Pair<Long, String>>, interestIds: LongArray?, onComplete: () -> Unit) {
        // Example: goalsMap {1:(10,"a")} with interestIds [5,6] gives goalIds [10], so the list
        // sent is [10,5,6]. Goal ids always come first, then interest ids.
        val goalIds = goalsMap.map { it.value.first }
        // A null array adds nothing, so only the goal ids are sent.
        val interestIdList = interestIds?.toList() ?: emptyList()
        // This same combined list goes to saveGoalsInterest and to ConvertGoalsConsumer; errors go
        // to ErrorLogConsumer.
        val interestIdLongs = goalIds + interestIdList

        // update remote
        repository
                .saveGoalsInterest(interestIdLongs)
                .compose(createObservableTransformer())
                .subscribe(ConvertGoalsConsumer<Any>(interestIdLongs, this, goalsMap, onComplete), ErrorLogConsumer)
    }
}
