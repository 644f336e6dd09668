/*
 * Implements NotificationRepository by forwarding each call to NotificationApiService with headers
 * that Account.getHeader builds from the account interactor. Reads pass the headers alone. Updates
 * first nest the four flat arguments in a NotificationSetting, then wrap that in a
 * NotificationSettingRequest before sending.
 */
package com.peldenix.gdny.repository.notification

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.notification.model.NotificationSetting
import com.peldenix.gdny.repository.notification.model.NotificationSettingRequest
import com.peldenix.gdny.repository.notification.model.NotificationSettingResponse
import com.peldenix.gdny.repository.profile.NotificationApiService
import com.peldenix.gdny.repository.profile.NotificationRepository
import com.peldenix.gdny.util.Account
import io.reactivex.Observable

class GdnyNotificationRepository(
    private val apiService: NotificationApiService,
    private val getGdnyAccountInteractor: GetGdnyAccountInteractor
): NotificationRepository {
    /**
     * Called per request rather than cached, so each API call gets a freshly built header map.
     */
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }
    override fun getNotificationSettings(): Observable<NotificationSettingResponse> {
        return apiService.getNotificationSettings(makeHeaders())
    }

    override fun updateNotificationSettings(
        notification_open: Boolean,
        interruption_time_open: Boolean,
        started_at: String?,
        finished_at: String?
    ): Observable<Response> {
        // Arguments map onto NotificationSetting by position, and null started_at or finished_at
        // pass through unchanged.
        return apiService.updateNotificationSettings(makeHeaders(), NotificationSettingRequest(
            NotificationSetting(notification_open,interruption_time_open,started_at,finished_at)))
    }
}
