package app.poll.edit

import m.a.b_2

internal object GoalNameErrorConsumer : f.a.d.g_2<Throwable> {
    /**
     * Only logs, so goal stays unset on error.
     */
    override fun accept(t: Throwable) {
        b_2.e("error getGoalNameByInterestIdx $t")
    }
}
