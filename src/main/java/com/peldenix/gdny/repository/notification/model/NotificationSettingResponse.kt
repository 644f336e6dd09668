/*
 * Carries the notification settings object as the body of a settings reply, on top of Response.
 */
package com.peldenix.gdny.repository.notification.model

import com.peldenix.gdny.repository.common.model.Response

data class NotificationSettingResponse (
        val noti_setting_data: NotiSettingData
) : Response()
