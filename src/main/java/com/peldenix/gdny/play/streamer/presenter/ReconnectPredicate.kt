/*
 * Keeps the presenter's five-second retry interval alive while the presenter's connect flag is
 * false, so takeWhile completes the interval at the first tick after a connection succeeds.
 */
package com.peldenix.gdny.play.streamer.presenter

import com.peldenix.gdny.play.streamer.model.StreamerModel
import io.reactivex.functions.Predicate

internal class ReconnectPredicate internal constructor(internal val presenter: StreamerPresenter, internal val model: StreamerModel, internal val rotation: Int) : Predicate<Long> {

    override fun test(tick: Long): Boolean {
        return !presenter.connect
    }
}
