/*
 * Declares the contract for reading and updating notification settings as RxJava Observables, and
 * exposes makeHeaders so implementations can supply the header map their requests need.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.notification.model.NotificationSettingResponse

import io.reactivex.Observable

interface NotificationRepository {
    fun makeHeaders(): Map<String,String>
    fun getNotificationSettings(): Observable<NotificationSettingResponse>
    fun updateNotificationSettings(send_push: Boolean, send_email: Boolean, send_push_from: String?, send_push_time: String?): Observable<Response>
}
