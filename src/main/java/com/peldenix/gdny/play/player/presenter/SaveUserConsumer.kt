/*
 * After a save-user request, logs the alert type and status from the response meta, then calls
 * onSaveUser on the view.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

class SaveUserConsumer(private val presenter: StreamingPlayerPresenter): Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("${response.meta.alert_type}  ${response.meta.status}  saveUser = ${response}")
        presenter.view.onSaveUser()
    }

}
