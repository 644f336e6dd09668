package app.poll.edit

import m.a.b_2

internal class GoalNameConsumer : f.a.d.g_2<String> {

    private val owner : BoardAuthorViewModel

    constructor(owner: BoardAuthorViewModel) {
        this.owner = owner
    }

    /**
     * Null or empty names are ignored. Otherwise goal becomes the name prefixed with "#".
     */
    override fun accept(goalName: String?) {
        b_2.d("getGoalNameByInterestIdx $goalName")
        if (goalName.isNullOrEmpty()) return
        owner._goal.postValue("#" + goalName)
    }
}
