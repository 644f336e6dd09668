/*
 * Handles a successful add-manager request: sets isSettingsChanged so back returns RESULT_OK, logs
 * the response, then reloads users from page 1.
 */
package com.peldenix.gdny.group.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class AddManagerSuccessConsumer
    (private val dialogListener: AddManagerDialogListener) : Consumer<Response>
{
    override fun accept(response: Response) {
        dialogListener.activity.isSettingsChanged = true

        timber.log.Timber.d("${response.meta.alert_type}  " + response.meta.status + "  addManager = " + response)

        dialogListener.activity.loadUsers()
    }
}
