/*
 * Receives a goal name and posts it to the owner's goal with a leading '#', so "abc" becomes
 * "#abc"; a null or empty name posts nothing.
 */
package app.poll.edit

import timber.log.Timber

internal class GoalNameConsumer : io.reactivex.functions.Consumer<String> {

    private val owner : BoardAuthorViewModel

    constructor(owner: BoardAuthorViewModel) {
        this.owner = owner
    }

    override fun accept(goalName: String?) {
        Timber.d("getGoalNameByInterestIdx $goalName")
        if (goalName.isNullOrEmpty()) return
        owner._goal.postValue("#" + goalName)
    }
}
