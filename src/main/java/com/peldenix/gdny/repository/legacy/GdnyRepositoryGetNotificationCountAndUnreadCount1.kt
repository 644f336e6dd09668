/*
 * Folds two combined responses into one Long total, for use as an RxJava mapping step.
 */
package com.peldenix.gdny.repository.legacy

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.NotificationCountResponse
import com.peldenix.gdny.repository.legacy.model.UnreadCountsResponse

import io.reactivex.functions.Function

internal object GdnyRepositoryGetNotificationCountAndUnreadCount1 : Function<List<Response>, Long> {
    override fun apply(responses: List<Response>): Long {
        // Order matters: index 0 must be the NotificationCountResponse and index 1 the
        // UnreadCountsResponse, or these casts throw ClassCastException.
        val notificationCount = responses[0] as NotificationCountResponse
        val unreadCount = responses[1] as UnreadCountsResponse
        // A null unread_counts counts as zero, so counts 3 with null unread gives 3, and with 2
        // gives 5.
        return notificationCount.counts + (unreadCount.unread_counts ?: 0L)
    }

}
