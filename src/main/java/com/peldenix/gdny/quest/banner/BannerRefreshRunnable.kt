/*
 * Rx action that, when run, asks the view model to dispatch its next quest home type.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Action

internal class BannerRefreshRunnable(private val presenter: QuestHomeViewModel) : Action {
    @Throws(Exception::class)
    override fun run() {
        presenter.dispatchNextQuestHomeType()
    }
}
