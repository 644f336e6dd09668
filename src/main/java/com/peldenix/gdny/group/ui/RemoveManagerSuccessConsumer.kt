/*
 * After a manager is removed, marks the settings as changed and reloads the users, so the managers
 * section reflects the removal.
 */
package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer
import com.peldenix.gdny.repository.common.model.Response
import timber.log.Timber

internal class RemoveManagerSuccessConsumer(private val parent: RemoveManagerClickListener): Consumer<Response> {
    override fun accept(response: Response) {
        parent.activity.isSettingsChanged = true
        Timber.d("${response.meta.alert_type}  ${response.meta.status}  removeManager = $response")

        parent.activity.loadUsers()
    }
}
