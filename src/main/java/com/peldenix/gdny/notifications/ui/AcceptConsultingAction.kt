/*
 * Adapts an accept-consulting tap into a no-argument function that reads the shared Ref holders
 * when invoked and forwards their current values to the fragment's acceptConsulting.
 */
package com.peldenix.gdny.notifications.ui

import com.peldenix.gdny.repository.legacy.model.Notifications
import kotlin.jvm.internal.Ref

class AcceptConsultingAction(private val presenter: NotificationsFragment, val userIdRef: Ref.ObjectRef<Long?>, val notification : Notifications, val sidRef : Ref.ObjectRef<String?>, val nameRef : Ref.ObjectRef<String?>) : () -> Unit{
    override fun invoke() {
        /* accept */
        userIdRef.element?.apply {
            // Runs only when a user id is present; a null sid or name is sent as an empty string.
            presenter.acceptConsulting(
                    this,
                    notification.id,
                    sidRef.element ?: "",
                    nameRef.element ?: "")
        }
    }
}
