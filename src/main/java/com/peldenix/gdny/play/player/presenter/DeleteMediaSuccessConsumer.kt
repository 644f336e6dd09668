/*
 * Once a delete request succeeds, passes the dialog given at construction to onDelete on a
 * StreamingPlayerView; other view types get nothing.
 */
package com.peldenix.gdny.play.player.presenter

import android.content.DialogInterface
import com.peldenix.gdny.play.player.StreamingPlayerView
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class DeleteMediaSuccessConsumer(private val presenter: StreamingPlayerPresenter, private val dialog: DialogInterface) : Consumer<Response> {
    override fun accept(response: Response) {
        if (presenter.view is StreamingPlayerView) presenter.view.onDelete(dialog)
    }
}
