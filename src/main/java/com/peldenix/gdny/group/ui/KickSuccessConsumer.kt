/*
 * Handles a successful kick: sets isSettingsChanged so leaving the users screen returns RESULT_OK,
 * logs the response, then reloads users from page 1.
 */
package com.peldenix.gdny.group.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class KickSuccessConsumer
    (private val dialogListener: KickUserDialogListener) : Consumer<Response>
{
    override fun accept(response: Response) {
        dialogListener.activity.isSettingsChanged = true

        timber.log.Timber.d("${response.meta.alert_type}  " + response.meta.status + "  kickFromChannel = " + response)

        dialogListener.activity.loadUsers()
    }
}
