/*
 * On a successful accuse-live response, calls onAccuse on the presenter's view without reading the
 * response.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class AccuseLiveSuccessConsumer(private val presenter: StreamingPlayerPresenter, private val accuseKey: String) : Consumer<Response> {
    override fun accept(response: Response) {
        presenter.view.onAccuse()
    }
}
